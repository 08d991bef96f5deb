/*
 * Hosts the login navigation; the toolbar Up action is handed to the controller of
 * navHostFragment, and its result is returned.
 */
package com.evnedor.consultant.app.features.login

import androidx.navigation.Navigation
import app.ui.base.BaseActivity
import com.evnedor.consultant.R

class LoginActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.navHostFragment).navigateUp()
    }
}
