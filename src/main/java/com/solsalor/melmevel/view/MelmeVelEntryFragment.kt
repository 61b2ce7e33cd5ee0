/*
 * Routes the user from an entry point either straight to a web view or to a previous screen.
 * onCreate shows a loading state. If the hosting activity's intent carries the skip flag, it goes
 * straight to observing the shared view model's WebViewConfiguration. Otherwise it first waits for
 * melmeVelEnabled, and handleSkipResult picks the branch. Both navigations share navOptions, so
 * this fragment never stays on the back stack.
 */
package com.solsalor.melmevel.view

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.solsalor.app.data.model.masterdata.WebViewConfiguration
import app.resources4.IdResources
import app.ui.navigation.MelmeVelViewModel
import app.ui.navigation.NavHostActions
import com.solsalor.webcontent.strategy.MelmeVelStrategy
import com.midatix.project.baseui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MelmeVelEntryFragment : BaseFragment() {
    private val viewModel by sharedViewModel<MelmeVelViewModel>()
    /**
     * Read once, on first access, from the hosting activity's intent; a missing activity, intent,
     * extras or key all give false.
     */
    private val skipPreviousScreen by lazy { activity?.intent?.extras?.getBoolean("SKIP_PREVIOUS_SCREEN", false) ?: false }
    /**
     * Pops the back stack up to and including the training_online nav graph, so pressing back
     * after navigating does not return to this entry screen.
     */
    private val navOptions = NavOptions.Builder()
        .setPopUpTo(IdResources.training_online_nav_graph, true)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
        if (skipPreviousScreen) {
            hideLoading()
            observeWebViewConfiguration()
        } else {
            // The observer is tied to the fragment's own lifecycle (this), not its view, which
            // fits a fragment that shows no content of its own.
            viewModel.melmeVelEnabled.observe(this, object : ResultObserver<Boolean>() {
                override fun onReceived(response: Boolean) {
                    handleSkipResult(response)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeWebViewConfiguration() {
        viewModel.webViewConfiguration.observe(this, object : ResultObserver<WebViewConfiguration>() {
            override fun onReceived(response: WebViewConfiguration) {
                showLoading()
                // The first argument is left empty; initLink and the whole configuration are
                // passed on to the web view.
                val strategy = MelmeVelStrategy("", response.initLink, response)
                val action = NavHostActions.factory.toWebview(strategy, true)
                findNavController().navigate(action, navOptions)
            }
        })
    }

    private fun handleSkipResult(response: Boolean) {
        hideLoading()
        // true goes on to the web view once a configuration arrives; false goes to the previous
        // screen.
        if (response) {
            observeWebViewConfiguration()
        } else {
            val action = NavHostActions.factory.toPreviousFragment()
            findNavController().navigate(action, navOptions)
        }
    }
}
