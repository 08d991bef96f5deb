/*
 * Hosts the main screen. On creation it asks its view model to send the Firebase token if needed.
 * It then binds the bottom navigation bar to four navigation graphs and keeps the NavController
 * LiveData that NavigationSetup returns, so up navigation can use it.
 */
package com.evnedor.consultant.app.features.mainPage

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.mainpage.firebase.MainPageViewModel
import app.shared.core.common.ui.base.NavigationSetup
import app.ui.base.ViewModelActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evnedor.consultant.R

class MainActivity : ViewModelActivity<MainPageViewModel>(MainPageViewModel::class) {

  /**
   * Stays null until setupBottomNavigation runs, and onSupportNavigateUp reads its current value.
   */
  var navControllerLiveData: LiveData<NavController>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.sendFirebaseTokenIfNeeded()
    // On a fresh start, setup runs here. After recreation it is left to onRestoreInstanceState,
    // which Android calls only when there is saved state, so setup runs exactly once either way.
    if (savedInstanceState == null)
      setupBottomNavigation()
  }

  private fun setupBottomNavigation() {
    val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)
    val navGraphIds = listOf(
        R.navigation.orders,
        R.navigation.messages,
        R.navigation.revenue,
        R.navigation.profile
    )

    // Setup the bottom navigation view with a list of navigation graphs
    navControllerLiveData = NavigationSetup.setup(
        bottomNavigationView = bottomNavigationView,
        navGraphIds = navGraphIds,
        fragmentManager = supportFragmentManager,
        containerId = R.id.nav_host_container,
        intent = intent
    )
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
    super.onRestoreInstanceState(savedInstanceState)
    setupBottomNavigation()
  }

  override fun onSupportNavigateUp(): Boolean {
    // Returns false when setup has not run yet or the LiveData holds no controller.
    return navControllerLiveData?.value?.navigateUp() ?: false
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_main
  }
}
