/*
 * Drives one run of the app under Robolectric: the first activity comes up, a dialog it shows is
 * confirmed, and the activity it then asks for is built from the recorded intent, with each
 * screen's class name and texts printed.
 */
package com.evnedor.consultant

import android.app.Activity
import android.view.View
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The README's start command: the app from its launcher against the backend replacement; prints the screen it reaches. */
class StartApp : AppTest() {
    @Test
    fun start() {
        val splash = launchApp()
        println("Screen: ${splash.javaClass.simpleName} ${texts(splash.window.decorView)}")
        // The first activity may either start another activity right away or show a dialog first,
        // so either one ends the wait.
        waitFor("the splash to go on") { shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog: ${texts(dialog.window!!.decorView)}")
            dialog.findViewById<View>(R.id.btnConfirm).performClick()
            waitFor("the splash to open the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        }
        // Robolectric only records started activities, and nextStartedActivity, unlike peek,
        // consumes the intent, so the next screen is built here from its component class.
        val intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        waitFor { true }
        println("Screen: ${screen.javaClass.simpleName} ${texts(screen.window.decorView)}")
    }
}
