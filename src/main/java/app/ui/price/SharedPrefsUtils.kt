/*
 * Extension helpers that write and read single SharedPreferences values, swallowing failures.
 */
package app.ui.price

import android.content.SharedPreferences

/**
 * Commits with apply, which writes asynchronously.
 */
inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    val editor = this.edit()
    operation(editor)
    editor.apply()
}

fun SharedPreferences.setPref(key:String, value: Any?) {
    try {
        // Null matches String? first, so putString(key, null) removes the key; other types throw
        // and nothing is written.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
inline fun <reified T> SharedPreferences.getPref(key:String, value: T? = null): T? {
    try {
        val any = this.all
        // A missing key or a value of another type throws, and the catch returns null.
        return any[key]!! as T
    } catch (e: Exception) {
        //our key has no value
        return null
    }
}
