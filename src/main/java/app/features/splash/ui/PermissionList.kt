/*
 * A mutable permission list that starts with RECORD_AUDIO as its only entry.
 */
package app.features.splash.ui

import android.Manifest

class PermissionList: ArrayList<String>() {
    init {
        add(Manifest.permission.RECORD_AUDIO)
    }
}
