/*
 * Shows a WebView screen whose title, back handling and error and loading signals come from a
 * strategy passed in the navigation arguments, or from DefaultWebviewStrategy when the fragment
 * has no arguments. onCreateView builds the binding and toolbar and subscribes to the strategy's
 * error and loading LiveData. onViewCreated then exposes JsBridge to page scripts. The toolbar
 * home item, the system back button and the error dialog all ask the strategy asynchronously
 * whether it handled the back action, and only if it did not does the fragment navigate up, go
 * back in web history or finish the activity.
 */
package com.solsalor.webcontent.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.content.webview.BuildConfig
import com.solsalor.app.R
import webview.args.WebviewFragmentArgs
import webview.databinding.WebviewBindingBase
import com.solsalor.dialog.WebViewErrorDialog
import com.solsalor.exception.WebViewException
import com.solsalor.webcontent.strategy.DefaultWebviewStrategy
import com.midatix.project.baseui.BaseActivity
import com.midatix.project.baseui.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class WebviewFragment : BaseFragment() {

    lateinit var binding: WebviewBindingBase
    private var backCallbackAdded = false
    /**
     * Resolved on first access and then fixed for the fragment's lifetime; the arguments bundle is
     * parsed again separately for lightToolbar.
     */
    private val strategy by lazy {
        arguments?.let {
            WebviewFragmentArgs.fromBundle(it)
                .strategy
        } ?: DefaultWebviewStrategy()
    }
    /**
     * Falls back to false when the fragment was created without arguments.
     */
    private val lightToolbar by lazy {
        arguments?.let {
            WebviewFragmentArgs.fromBundle(it)
                .lightStyle
        } ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.setLightStyle(lightToolbar)
        (activity as BaseActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.title = strategy.title
        // The safe call skips tinting when the toolbar has no navigation icon.
        binding.toolbar.navigationIcon?.setTint(
            ContextCompat.getColor(
                inflater.context,
                R.color.white
            )
        )

        // WebView debugging is a process-wide static switch, so it is turned on here only when the
        // build type string equals "develop".
        if (BuildConfig.BUILD_TYPE == "develop") {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Loading is shown before the strategy starts, and stays until LoadingObserver receives
        // false.
        showLoading()
        strategy.handleBack(binding.webView)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again with each new view.
        strategy.errorLiveData.observe(viewLifecycleOwner, WebViewErrorObserver())
        strategy.loadingLiveData.observe(viewLifecycleOwner, LoadingObserver())
        setHasOptionsMenu(true)
        return binding.root
    }

    inner class WebViewErrorObserver : ResultObserver<Throwable>() {
        override fun onReceived(t: Throwable) {
            // Only a WebViewException gets the retry dialog; any other throwable goes to
            // onFailure.
            if (t is WebViewException) {
                // The page stays hidden while the dialog is up; the positive button makes it
                // visible again and reloads it.
                binding.webView.visibility = View.INVISIBLE
                WebViewErrorDialog.Builder()
                    .setMessage(t.code)
                    .setNegativeButton(DialogInterface.OnClickListener { dialog, which ->
                        handleBackPress()
                    })
                    .setOnCancel {
                        handleBackPress()
                    }
                    .setOnDismiss(DialogInterface.OnDismissListener {
                        handleBackPress()
                    })
                    .setPositiveButton(DialogInterface.OnClickListener { dialog, which ->
                        showLoading()
                        binding.webView.visibility = View.VISIBLE
                        binding.webView.reload()
                    }).build()
                    .show(fragmentManager!!, null)
            } else {
                onFailure(t)
            }
        }
    }

    inner class LoadingObserver : ResultObserver<Boolean>() {

        /**
         * A true value maps to showLoading and false to hideLoading.
         */
        fun setLoading(loading: Boolean) {
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        override fun onReceived(received: Boolean) {
            setLoading(received)
        }
    }

    override fun onDestroyView() {
        // The strategy's subscriptions are cleared before the base class tears down the view.
        strategy.clearDisposables()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The emitted Boolean is true when the strategy has consumed the back action, and
                // it is observed on the main thread because the handler touches views and
                // navigation.
                disposables.add(strategy.checkGotoBackAsync(binding.webView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        if (!it) {
                            if (!findNavController().navigateUp()) {
                                // Example: navigateUp returns false, backToAppLinks is not empty
                                // and the WebView can go back, so the WebView goes back; with an
                                // empty list the activity finishes instead.
                                if (strategy.configuration?.backToAppLinks!!.isEmpty()) {
                                    requireActivity().finish()
                                } else if (requireView().findViewById<WebView>(R.id.webview)!!.canGoBack()) {
                                    requireView().findViewById<WebView>(R.id.webview)!!.goBack()
                                } else {
                                    requireActivity().finish()
                                }
                            } else if (requireView().findViewById<WebView>(R.id.webview)!!.canGoBack()) {
                                requireView().findViewById<WebView>(R.id.webview)!!.goBack()
                            }
                        }
                    }, Consumer {
                        Log.e("--->", "Error", it)
                    }))


                // Returns true right away, before the asynchronous check has finished.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Added once. The callback is bound to this fragment's lifecycle and is only active while
        // it is started.
        if (backCallbackAdded) return
        // The flag is set before registering, so later resumes skip this step and only one
        // callback is ever added per fragment.
        backCallbackAdded = true
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            // System back uses the same decision path as the toolbar home item.
            handleBackPress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page scripts reach JsBridge methods through the global name "Android".
        view.findViewById<WebView>(R.id.webview)!!
            .addJavascriptInterface(JsBridge(), "Android")
    }

    // When the strategy does not consume the back action, fall back to the
    // web history or close the hosting activity.
    private fun handleBackPress() {
        // The loading indicator is hidden before the back check runs, so it does not stay on
        // screen after leaving.
        hideLoading()
        disposables.add(strategy.checkGotoBackAsync(binding.webView)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The same decision tree as the toolbar home item, shared by system back and the
                // error dialog.
                if (!it) {
                    if (!findNavController().navigateUp()) {
                        if (strategy.configuration?.backToAppLinks!!.isEmpty()) {
                            requireActivity().finish()
                        } else if (requireView().findViewById<WebView>(R.id.webview)!!.canGoBack()) {
                            requireView().findViewById<WebView>(R.id.webview)!!.goBack()
                        } else {
                            requireActivity().finish()
                        }
                    } else if (requireView().findViewById<WebView>(R.id.webview)!!.canGoBack()) {
                        requireView().findViewById<WebView>(R.id.webview)!!.goBack()
                    }
                }
            }, Consumer {
                Log.e("--->", "Error", it)
            }))

    }

    inner class JsBridge {
        @JavascriptInterface
        fun shareLink(link: String, shareTitle: String?) {
            var sendIntent: Intent = navigator.createShareIntent(shareTitle, link)
            // shareTitle may be null, in which case the chooser is shown without a title.
            startActivity(Intent.createChooser(sendIntent, shareTitle))
        }

        @JavascriptInterface
        fun gotoMelmeVel() {
            // Starts the task stack that navigator builds, then finishes the hosting activity.
            navigator.createPreviousTrainingTaskStack()
                .startActivities()
            requireActivity().finish()
        }
    }
}
