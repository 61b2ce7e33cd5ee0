/*
 * Hosts the home screen: it builds the layout binding, links the navigation drawer to the nav
 * graph, and turns view-model data into navigation, dialogs and new activities. Notification
 * extras, from the launch intent, from onNewIntent or from a stored session, are mapped by
 * handleNotificationAction to an action that runs on the main thread after a short delay. Server
 * messages are shown one at a time from a stack: each dialog's button, cancel or dismissal pops
 * the next one, and the remaining stack is saved back to the view model. The MenuActions presenter
 * closes the drawer, waits, then observes a web-view configuration and navigates according to the
 * current destination. currentDialog holds the last dialog shown, so new messages are not opened
 * over a visible one.
 */
package com.solsalor.home.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.data.model.Message
import com.solsalor.app.R
import app.home.databinding.HomeActivityBinding as ActivityHomeBinding
import app.home.viewmodel.ArgsSource
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.WebviewNavigation
import com.solsalor.app.data.model.masterdata.WebViewConfiguration
import com.solsalor.dialog.BaseMessageDialog
import com.solsalor.dialog.ImageDialog
import com.solsalor.home.view.dialog.WebViewDialog
import com.solsalor.webcontent.strategy.DefaultAuthWebViewStrategy
import webview.args.GoToWebviewDirections
import com.midatix.project.baseui.BaseActivity
import com.midatix.project.baseui.ResultObject
import com.midatix.project.baseui.notification.NotificationManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.util.Calendar
import java.util.Stack
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeActivity : BaseActivity(), ArgsSource {

    /**
     * Resolved through Koin on first access, which happens in onCreate at the earliest.
     */
    private val homeViewModel by lazy { getViewModel<HomeViewModel>() }
    /**
     * Lazy because the nav host view exists only after setContentView in onCreate has run.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.nav_host_fragment)
    }
    /**
     * Assigned in onCreate. getArgs, initViews and the drawer helpers all read it, so none of them
     * may run before onCreate.
     */
    lateinit var binding: ActivityHomeBinding
    /**
     * Used only on logout, to remove all shown notifications.
     */
    private val notificationManager = NotificationManager(this)
    /**
     * Set by every dialog path. The messages observer reads its visibility so that a fresh message
     * list is not shown while a dialog is open.
     */
    private var currentDialog: DialogFragment? = null

    /**
     * Builds a new configuration on each call from the nav graph, with the drawer layout as the up
     * target. The fallback listener returns false, so a navigate-up that has no destination to go
     * to reports itself as not handled.
     */
    override fun getArgs(): AppBarConfiguration {
            val fallbackOnNavigateUpListener = { false }
            return AppBarConfiguration.Builder(findNavController(R.id.nav_host_fragment).graph)
                    .setDrawerLayout(binding.drawerLayout)
                    .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
                    .build()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView so that binding.root exists to be set as the content
        // view.
        binding = ActivityHomeBinding.inflate(LayoutInflater.from(this))
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        binding.setTitle("v3.0.9")
        binding.setMenuItems(homeViewModel.getOptionalSection())

        homeViewModel.loading.value = this.intent?.extras?.getBoolean("ANONYMOUS_HOME")

        // Views are set up unless the extra is true. A missing key reads as false from
        // Bundle.getBoolean, and a missing intent or extras gives null, so both of those cases
        // still reach initViews.
        homeViewModel.loading.value?.let {
            if (!it) {
                initViews()
            }
        } ?: initViews()

        // Only the launch intent is checked here. Intents that arrive later go through
        // onNewIntent, which reads notification keys only.
        handleHomeAction(intent)

        homeViewModel.messages.observe(this, object : ResultObserver<List<Message>>() {
            override fun onReceived(data: List<Message>) {
                // A pending notification takes precedence over the whole message list. Otherwise
                // messages are shown only when the activity is at least resumed and no current
                // dialog is visible.
                if (hasPendingNotification()) {
                    handleIntentNotification()
                } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                    currentDialog?.isVisible != true) {
                    showMessages(data)
                }
            }
        })
        homeViewModel.refresh()

    }

    /**
     * The new intent is not stored as the activity's intent. Its extras are read from the
     * parameter only, and clearNotificationExtras, which acts on getIntent, leaves them in place.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.getString("FCM_NOTIFICATION_TYPE", null)?.let {
            val actionType =
                    intent.extras?.getString("FCM_NOTIFICATION_ACTION_TYPE", null)
            val actionData =
                    intent.extras?.getString("FCM_NOTIFICATION_ACTION_URL", null)

            handleNotificationAction(it, actionType, actionData)
        }
    }


    override fun onResume() {
        // Registered before super.onResume, on every resume. onSuccess is empty, so only the
        // subscription itself has any effect here.
        homeViewModel.syncEvents.observe(this, object : ResultEventObserver() {
            override fun onSuccess() {
            }
        })
        super.onResume()
    }

    /**
     * Removes the three keys from the activity's own intent. hasPendingNotification and
     * handleIntentNotification then stop acting on them when the messages observer fires again.
     */
    private fun clearNotificationExtras() {
        intent?.removeExtra("FCM_NOTIFICATION_TYPE")
        intent?.removeExtra("FCM_NOTIFICATION_ACTION_TYPE")
        intent?.removeExtra("FCM_NOTIFICATION_ACTION_URL")
    }

    /**
     * Runs at most once, from onCreate, and only when the ANONYMOUS_HOME extra is not true.
     */
    private fun initViews() {
        binding.setState(homeViewModel.getUserInfo())
        binding.setPresenter(MenuActions())

        // The safe call skips drawer menu setup when the binding has no navigation view.
        binding.navigationView?.let {
            NavigationUI.setupWithNavController(it, navController)
        }

        // Back press closes an open start drawer first. Otherwise it finishes the activity and
        // does not pop the nav back stack.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                finish()
            }
        }
    }

    /**
     * True when the intent carries a notification type, or whenever the view model reports an
     * established token even with no extras at all. In that second case handleIntentNotification
     * falls back to the session.
     */
    private fun hasPendingNotification(): Boolean {
        val notificationAction =
            intent?.extras?.getString("FCM_NOTIFICATION_TYPE", null)
        val tokenEstablished = homeViewModel.isTokenEstablished()
        return notificationAction != null || tokenEstablished
    }

    /**
     * Intent extras win. The session is used only when there is no type extra, and if the session
     * is null nothing happens and no extras are cleared.
     */
    private fun handleIntentNotification() {
        intent?.extras?.getString("FCM_NOTIFICATION_TYPE", null)?.let {
            val actionType =
                    intent?.extras?.getString("FCM_NOTIFICATION_ACTION_TYPE", null)
            val actionData =
                    intent?.extras?.getString("FCM_NOTIFICATION_ACTION_URL", null)
            handleNotificationAction(it, actionType, actionData)
            clearNotificationExtras()
        } ?: homeViewModel.session?.let {
            handleNotificationAction(it.type, it.action, it.url)
            clearNotificationExtras()
        }
    }

    /**
     * Only "training_online" is acted on. The extra is removed from the intent before the activity
     * starts, and any other value is ignored.
     */
    private fun handleHomeAction(intent: Intent) =
        intent
            .extras
            ?.getString("HOME_ACTION", null)
            ?.let {
                when (it) {
                    "training_online" -> {
                        intent.removeExtra("HOME_ACTION")
                        startActivity(
                            navigator.createPreviousTrainingIntent()
                        )
                    }
                }
            }


    /**
     * Every type, including "home" and unknown ones, still schedules a timer; for those types the
     * Action does nothing.
     */
    private fun handleNotificationAction(type: String?, action: String?, url: String?) {
        val next = when (type) {
            "action" -> Action {
                // Both parts are required. If either is null the action finishes without
                // navigating.
                if (action != null && url != null) {
                    homeViewModel.getConfigForAction(action, url)
                        .observe(this, object : ResultObserver<WebViewConfiguration>() {
                            override fun onReceived(config: WebViewConfiguration) {
                                // The false flag keeps the back stack, so back returns to the
                                // screen that was showing before the web view.
                                navController.navigate(
                                    WebviewNavigation.GoToWebviewArgs(
                                        DefaultAuthWebViewStrategy(
                                            getString(R.string.offer_webview_title),
                                            config.initLink,
                                            config
                                        ), false
                                    )
                                )
                            }
                        })
                }
            }
            "home" -> Action { }
            "htmlpage" -> Action {
                if (url != null) {
                    observeHtmlPage(url)
                }
            }
            "melmevel" -> Action {
                startActivity(
                    navigator.createPreviousTrainingIntent()
                )
            }
            "brainlangcoffee" -> Action {
                // A new observer is attached to the shared config LiveData on each notification of
                // this type.
                homeViewModel.webViewConfig
                    .observe(this, object : ResultObserver<WebViewConfiguration>() {
                        override fun onReceived(config: WebViewConfiguration) {
                            navController.navigate(
                                WebviewNavigation.GoToWebviewArgs(
                                    DefaultAuthWebViewStrategy(
                                        getString(R.string.solsalor_coffee),
                                        config.initLink,
                                        config
                                    ), false
                                )
                            )
                        }
                    })
            }
            else -> Action {
                //NOTHING
            }
        }
        // Completable.timer emits on RxJava's computation scheduler, so observeOn moves the chosen
        // Action to the main thread, where navigation and observe calls are allowed.
        addDisposable(
            Completable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next)
        )
    }

    private fun showMessages(messages: List<Message>) {
        // Reversed so that the first message ends up on top. For [A, B, C], pushing C, B, A in
        // that order makes pop return A first.
        val queue = Stack<Message>().apply {
            addAll(messages.reversed())
        }
        showNextMessage(queue)
    }

    /**
     * Recursion runs through dialog callbacks rather than a loop. Each call pops one message and
     * returns once a dialog is shown, or once the stack is empty.
     */
    private fun showNextMessage(messages: Stack<Message>) {
        if (messages.isEmpty()) {
            return
        }
        val message = messages.pop()
        // Saved after the pop, so the stored queue no longer contains the message being shown,
        // whether or not it is displayed.
        homeViewModel.saveMessages(messages)
        // A null expiration date passes. A date before now, or an unknown type, skips the message
        // and recurses at once. For example, three expired messages leave the stack empty without
        // showing any dialog.
        if (message.expirationDate?.before(Calendar.getInstance()) != true &&
            message.isKnownType) {
            // The HTML-page check comes before the info-image check, so a message flagged as both
            // opens the web view.
            if (message.isHtmlPage) {
                showWebViewMessage(message, messages)
            } else if (message.isInfoImage) {
                showImageDialog(message, messages)
            } else {
                val builder = BaseMessageDialog.Builder()
                    .setTitle(message.title)
                    .setBody(message.htmMessage)
                    .setPrimaryButton(message.actionTitle) {
                        // For "rate" messages the link opens only after REVIEWED is stored
                        // successfully. Other types open the link at once.
                        if (message.typeMessage == "rate") {
                            homeViewModel.setState("REVIEWED").observe(this, object : ResultEventObserver() {
                                override fun onSuccess() {
                                    message.actionLink?.let {
                                        val i = Intent(Intent.ACTION_VIEW)
                                        i.data = Uri.parse(it)
                                        startActivity(i)
                                    }
                                    Log.e("-->", "info success")
                                }
                            })
                        } else {
                            message.actionLink?.let {
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = Uri.parse(it)
                                startActivity(i)
                            }
                        }
                        // Advances straight away, without waiting for the state request, so the
                        // next dialog can appear before the request completes.
                        showNextMessage(messages)
                    }
                    .setSecondaryButton(message.actionNoTitle) {
                        // NOTHANKS is recorded only for "rate" messages. Other types just move on.
                        if (message.typeMessage == "rate") {
                            homeViewModel.setState("NOTHANKS").observe(this, object : ResultEventObserver() {
                                override fun onSuccess() {
                                    Log.e("-->", "info success")
                                }
                            })
                        }
                        showNextMessage(messages)
                    }
                    .setTertiaryButton(message.actionLaterTitle) {
                        // Unlike the other buttons, LATER is sent for every message type, not only
                        // "rate".
                        homeViewModel.setState("LATER").observe(this, object : ResultEventObserver() {
                            override fun onSuccess() {
                                Log.e("-->", "info success")
                            }
                        })
                        showNextMessage(messages)
                    }

                // Any type other than "info" or "error", including "rate", gets the warning icon.
                currentDialog = when (message.typeMessage) {
                    "info" -> builder.setIconRes(R.drawable.icn_info)
                    "error" -> builder.setIconRes(R.drawable.icn_error)
                    else -> builder.setIconRes(R.drawable.icn_warning)
                }.setOnCancelListener {
                    // Cancelling the dialog also advances the queue, so a message can be dismissed
                    // without pressing any button.
                    showNextMessage(messages)
                }.setBackgroundColor(Color.parseColor(message.color))
                    .build()

                currentDialog?.show(supportFragmentManager, null)
            }
        } else {
            showNextMessage(messages)
        }
    }

    /**
     * A missing image URL is passed as an empty string. Dismissing the dialog advances the queue.
     */
    private fun showImageDialog(message: Message, messages: Stack<Message>) {
        currentDialog = ImageDialog.Builder()
            .withTitle(message.title)
            .withText(message.htmMessage)
            .withImageUrl(message.urlImage ?: "")
            .withOnDismiss {
                showNextMessage(messages)
            }.build()
        currentDialog?.show(supportFragmentManager, null)
    }

    private fun showWebViewMessage(message: Message, messages: Stack<Message>) {
        // The dialog is built only once the token LiveData delivers a value. The session token,
        // URL, sizing, transparency and close behaviour all come from the message.
        homeViewModel.tokenState.observe(this, object : ResultObserver<String>() {
            override fun onReceived(data: String) {
                currentDialog = WebViewDialog.Builder()
                    .setSessionToken(data)
                    .setUrl(message.urlPage ?: "")
                    .setOnDismiss {
                        showNextMessage(messages)
                    }.setDismissOnTouch(message.closeOnClick)
                    .setMaxHeight(message.contentSize?.height)
                    .setMaxWidth(message.contentSize?.width)
                    .setHeightPercent(message.heightScale)
                    .setWidthPercent(message.widthScale)
                    .setTransparent(message.transparent)
                    .setSizeMode(message.contentAdjust)
                    .setShowLoading(message.showCloseButton)
                    .build()

                currentDialog?.show(supportFragmentManager, null)
            }
        })
    }

    /**
     * Same token flow as showWebViewMessage, but with no dismiss callback, so closing this dialog
     * does not advance the message queue.
     */
    private fun observeHtmlPage(url: String) {
        homeViewModel.tokenState.observe(this, object : ResultObserver<String>() {
            override fun onReceived(data: String) {
                currentDialog = WebViewDialog.Builder()
                    .setSessionToken(data)
                    .setUrl(url)
                    .build()

                currentDialog?.show(supportFragmentManager, null)
            }
        })
    }

    /**
     * Inner so that its handlers can reach the binding, the navigator and the view model.
     * initViews installs an instance as the layout's presenter.
     */
    inner class MenuActions {

        fun openHome() {
            // subscribeOn the main thread runs both steps there. The settings activity is started
            // first, then the drawer is closed.
            Completable.fromAction {
                startActivity(navigator.createSettingsIntent())
            }
                    .andThen(Completable.fromAction {
                        closeDrawer()
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe()
        }

        fun openProfile() {
            val title = getString(R.string.profile_button)
            // The false flag keeps the back stack when the profile page is opened from the home
            // fragment.
            showWebViewFromLiveData(title, false) {
                return@showWebViewFromLiveData homeViewModel.accountConfig
            }
        }

        fun showAccountInfo() {
            val title = ""
            // Opens with an empty title and clears the back stack when navigating from the home
            // fragment.
            showWebViewFromLiveData(title, true) {
                return@showWebViewFromLiveData homeViewModel.servicesConfig
            }
        }

        fun closeDrawer() {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        fun confirmLogout() {
            val logout = getString(R.string.logout_button)
            val message = getString(R.string.logout_description)
            val cancel = getString(android.R.string.cancel)
            // Only the positive button acts. It shows loading, then on logout success hides it,
            // clears notifications, broadcasts the stop-download intent and starts login.
            showAlertDialog(message, logout,
                    positiveListener = { _, _ ->
                        showLoading()
                        homeViewModel.logoutEvents.observe(this@HomeActivity, object : ResultEventObserver() {
                            override fun onSuccess() {
                                hideLoading()
                                notificationManager.removeAllNotifications()
                                sendBroadcast(navigator.createStopDownloadIntent())
                                startActivity(navigator.createLoginIntent())
                            }
                        })

                    }, negativeText = cancel)
        }

        fun openOfferPage() {
            val title = getString(R.string.offer_webview_title)
            showWebViewFromLiveData(title, false) {
                return@showWebViewFromLiveData homeViewModel.secondaryConfig
            }
        }

        fun openSupportPage() {
            val title = getString(R.string.support_title)
            showWebViewFromLiveData(title, false) {
                return@showWebViewFromLiveData homeViewModel.supportConfig
            }
        }

        /**
         * The LiveData is passed as a lambda, so the view-model property is read only after the
         * drawer has closed and the delay has elapsed.
         */
        private fun showWebViewFromLiveData(
            title: String,
            clearBackStack: Boolean,
            liveData: () -> LiveData<ResultObject<WebViewConfiguration>>,
        ) {
            // The drawer is closed on the main thread, then a 200 ms timer runs. observeOn brings
            // the observe and navigate step back to the main thread.
            Completable
                .fromAction {
                    closeDrawer()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .andThen(Completable.timer(200, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction {
                    liveData.invoke().observe(
                        this@HomeActivity,
                        object : ResultObserver<WebViewConfiguration>() {
                            override fun onReceived(config: WebViewConfiguration) {
                                val args = DefaultAuthWebViewStrategy(
                                    title,
                                    config.initLink,
                                    config
                                )
                                val navController = findNavController(R.id.nav_host_fragment)
                                // From homeFragment the route carries the caller's clearBackStack
                                // flag. From genericWebViewFragment the generated action always
                                // passes false. From any other destination nothing happens.
                                val direction = when (navController.currentDestination?.id) {
                                    R.id.homeFragment ->
                                        WebviewNavigation.GoToWebviewArgs(
                                            args,
                                            clearBackStack
                                        )
                                    R.id.genericWebViewFragment ->
                                        GoToWebviewDirections.factory.actionGoToWebview(args, false)
                                    else -> {
                                        null
                                    }
                                }
                                if (direction != null) {
                                    navController.navigate(direction)
                                }
                            }
                        }
                    )
                })
                .subscribe()
        }
    }
}
