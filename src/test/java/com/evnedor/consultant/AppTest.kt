/*
 * Base for the app's Robolectric tests. Each test gets its own BackendServer on loopback, whose
 * URL is set as a system property, and the backend is stopped only after settle has drained every
 * HTTP call. waitFor advances the main looper's clock while real threads do the network work. The
 * launch, next, texts and toast helpers let tests drive activities and read the screen.
 */
package com.evnedor.consultant

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.modules.NetworkClients
import backend.BackendServer
import com.evnedor.consultant.app.features.splash.SplashActivity
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The app under Robolectric against a fresh backend replacement on loopback. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendServer
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun startBackend() {
        // Port 0 lets the system pick a free port, so tests never collide on one.
        backend = BackendServer.start(0)
        System.setProperty("consultant.backend", backend.url())
        // Granted by default so the splash is not held up by permission prompts; a test that wants
        // the prompts revokes them first.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /** Lets the app's calls still in flight end, and their answers reach the main looper, before the backend stops. */
    @After
    fun stopBackend() {
        settle()
        backend.stop()
    }

    /** Lets the app's calls still in flight end, and their answers reach the main looper. */
    fun settle() {
        val koin = GlobalContext.get().koin
        // Dispatchers of the three OkHttp clients Koin holds under these names. Running plus
        // queued calls across them is the in-flight count.
        val clients = listOf(NetworkClients.mockClientName, NetworkClients.anonymousClientName, NetworkClients.authenticatedClientName)
            .map { koin.get<OkHttpClient>(named(it)).dispatcher() }
        fun inFlight() = clients.sumOf { it.runningCallsCount() + it.queuedCallsCount() }
        // Idling the looper can deliver an answer that starts a new call, so the count is checked
        // again and the loop repeats until it stays at zero.
        do {
            waitFor("the app's calls to end") { inFlight() == 0 }
            shadowOf(Looper.getMainLooper()).idle()
        } while (inFlight() > 0)
    }

    /** Runs the main looper, its clock 100 ms a step, until the condition holds (network calls run on other threads). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // Ten seconds of real time in all. Each round moves the looper clock 100 ms, so waitFor {
        // true } is one 100 ms step, and 25 such calls advance the clock by 2.5 s.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            // The condition is tested before the deadline, so one that turns true in the last
            // round still passes; otherwise check throws with the description.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun state() = backend.state()

    /** The activity the launcher starts, as a phone would. */
    fun launchApp(): SplashActivity = launch(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * setup drives create, start, postCreate, resume and visible, so the returned activity is
     * already on screen.
     */
    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The next activity the given one started, launched with that intent. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // Takes the intent off the started-activity queue, so a later call sees whatever is
        // started after it.
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        return launch(type, intent)
    }

    /** Counts the times a list's rows are all redrawn. */
    fun redraws(list: RecyclerView) = AtomicInteger().also { n ->
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { n.incrementAndGet() } })
    }

    /** The texts a person sees on the screen, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank text falls back to the hint, so an empty field with a hint still shows that hint;
        // with neither, the view adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        // Children are visited in index order, depth first, which gives the layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
