/*
 * Checks that the launcher intent opens the splash screen and that its viewModel is a
 * SplashViewModel.
 */
package com.evnedor.consultant

import app.features.splash.ui.SplashViewModel
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : AppTest() {
    @Test
    fun launcherShowsSplashWithItsViewModelFromKoin() {
        val splash = launchApp()
        assertTrue(splash.viewModel is SplashViewModel)
    }
}
