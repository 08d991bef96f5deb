/*
 * Registered as a Robolectric lifecycle plugin, so stopKoin runs during every test's application
 * state setup.
 */
package com.evnedor.consultant

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Each test's Application starts Koin anew: stop the previous test's Koin before it is created. */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
