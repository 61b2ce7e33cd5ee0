package com.solsalor.login.view

import android.os.Bundle
import app.login.viewmodel.LoginViewModel
import com.midatix.project.baseui.BaseActivity
import com.solsalor.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of LoginFragment for action.solsalor.login. The extras go into the view model that the
 * fragment shares with this activity: ANONYMOUS_LOGIN into loading, HOME_ACTION into message.
 */
class LoginActivity : BaseActivity() {

    private val viewModel by viewModel<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        intent.extras?.let {
            viewModel.loading.value = it.getBoolean("ANONYMOUS_LOGIN")
            viewModel.message.value = it.getString("HOME_ACTION")
        }
    }
}
