/*
 * Shows the home screen and sends its five actions down one of two paths, chosen by the sign-in
 * state. The view model comes from Koin and is stored on the host activity. It feeds the binding's
 * progress, empty, item and banner variables, and its title value picks the left icon. When the
 * view is created, the loading value decides which presenter is used. The signed-in presenter
 * starts activities through the navigator, or moves to a web view once a configuration arrives;
 * the anonymous presenter shows a register dialog instead. onAttach must run before the view is
 * built, because setupToolbar reads the host's args.
 */
package com.solsalor.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import app.data.model.AppShare
import app.data.model.WebViewSection
import com.solsalor.app.data.model.masterdata.WebViewConfiguration
import com.solsalor.dialog.BaseMessageDialog
import com.solsalor.app.R
import app.home.viewmodel.ArgsSource
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.WebviewNavigation
import app.home.databinding.HomeFragmentBinding
import com.solsalor.webcontent.strategy.DefaultAuthWebViewStrategy
import com.midatix.project.baseui.BaseFragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel

class HomeFragment : BaseFragment() {

    private lateinit var binding: HomeFragmentBinding

    // The view model is shared with the hosting activity
    private val homeViewModel: HomeViewModel by lazy {
        // The view model is created lazily, on first use in onCreateView, after onAttach, so the
        // activity cast in the store-owner lambda is not null by then.
        val koin = getKoin()
        koin.getViewModel(
            ViewModelParameters(
                HomeViewModel::class,
                this,
                null,
                { activity as ViewModelStoreOwner },
                null
            )
        )
    }

    /**
     * This is the presenter contract handed to the layout through setPresenter; the two inner
     * classes below implement it, one for each sign-in state.
     */
    interface HomeActions {
        fun onTrainingSelected()
        fun onOfferSelected()
        fun onShareSelected()
        fun onCoffeeSelected()
        fun onChallengeSelected()
    }

    /**
     * Set in onAttach; setupToolbar reads its args, so it must be set before any toolbar setup.
     */
    private lateinit var homeListener: ArgsSource

    private fun setupToolbar() {
        val navController = findNavController()
        // This ties the toolbar to the nav controller, using the args that the host passed in.
        NavigationUI.setupWithNavController(
            binding.toolbar,
            navController,
            homeListener.args
        )
        // This runs after the setup call so the menu icon replaces whatever navigation icon the
        // setup just applied.
        binding.toolbar.setNavigationIcon(R.drawable.icn_menu)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is checked first, then the parent fragment; if neither is an
        // ArgsSource, attaching fails with IllegalStateException.
        homeListener = when (context) {
            is ArgsSource -> context
            else -> {
                when (parentFragment) {
                    is ArgsSource -> parentFragment as ArgsSource
                    else -> throw IllegalStateException("Fragment container must be HomeListener")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home,
            container, false
        )
        // Without a lifecycle owner, the LiveData values handed to the binding would not push
        // updates into the layout.
        binding.lifecycleOwner = this
        binding.setShowProgress(homeViewModel.isIndicatorShown())
        binding.setShowEmpty(homeViewModel.isAppShareShown())
        binding.setItems(homeViewModel.masterData)
        binding.setShowBanner(homeViewModel.loading)

        homeViewModel.title
            .observe(
                this,
                object : androidx.lifecycle.Observer<String> {
                    override fun onChanged(sectionValue: String?) {
                        // A section value with no match leaves the icon's current background
                        // unchanged; if iconLeft is null in this binding, the safe call skips the
                        // update.
                        when {
                            sectionValue == WebViewSection.OFERTA.value -> binding.iconLeft?.setBackgroundResource(
                                R.drawable.icn_oferta
                            )
                            sectionValue == WebViewSection.COMPARTIR.value -> binding.iconLeft?.setBackgroundResource(
                                R.drawable.icn_comparte
                            )
                            sectionValue == WebViewSection.RETO.value -> binding.iconLeft?.setBackgroundResource(
                                R.drawable.icn_reto
                            )
                            sectionValue == WebViewSection.SORPRESA.value -> binding.iconLeft?.setBackgroundResource(
                                R.drawable.icn_sorpresa
                            )
                        }
                    }
                })

        // The loading value is read once, here. For example, null or false sets up the toolbar and
        // uses the signed-in presenter, while true skips the toolbar and uses the anonymous one. A
        // later change to loading does not swap the presenter.
        when (homeViewModel.loading.value) {
            null -> {
                setupToolbar()
                binding.setPresenter(AuthenticatedHomeListener())
            }
            true -> {
                binding.setPresenter(AnonymousHomeListener())
            }
            false -> {
                setupToolbar()
                binding.setPresenter(AuthenticatedHomeListener())
            }
        }

        // This observer is tied to the view's lifecycle, so it stops when the view is destroyed;
        // each successful event reloads the messages.
        homeViewModel.events.observe(viewLifecycleOwner, object : ResultEventObserver() {
            override fun onSuccess() {
                homeViewModel.loadMessages()
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after the view is created, so
        // the master data is fetched again each time the screen returns.
        homeViewModel.refreshMasterData()
    }

    /**
     * The same optional value goes unchanged to both the register intent and the login intent; it
     * is null when the caller passes nothing.
     */
    fun showRegisterDialog(email: String? = null) {
        val dialog = BaseMessageDialog.Builder()
            .setTitle(getString(R.string.button_register_b))
            .setBody(getString(R.string.anonymous_register_description))
            .setPrimaryButton(getString(R.string.create_account)) {
                val intent = navigator.createRegisterIntent(true, email)
                startActivity(intent)
            }
            .setSecondaryButton(getString(R.string.login)) {
                val intent = navigator.createLoginIntent(true, email)
                startActivity(intent)
            }
            .setIconRes(R.drawable.icn_info)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorInfo))
            .build()

        // The !! throws if the fragment has no fragment manager, for example when it is not
        // attached.
        dialog.show(fragmentManager!!, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These handlers run when the user is signed in: training and challenge start activities right
     * away, while offer, share and coffee wait for data from the view model first.
     */
    inner class AuthenticatedHomeListener : HomeActions {
        override fun onTrainingSelected() {
            val intent = navigator.createPreviousTrainingIntent()
            startActivity(intent)
        }

        override fun onOfferSelected() {
            // Nothing happens until a configuration reaches onReceived. The arguments then carry
            // the offer title, the configuration's initLink and the configuration itself. If the
            // navigation is not valid from the current destination, the IllegalArgumentException
            // is logged instead of crashing.
            homeViewModel.masterConfig.observe(this@HomeFragment,
                object : ResultObserver<WebViewConfiguration>() {
                    override fun onReceived(value: WebViewConfiguration) {
                        val args = WebviewNavigation.GoToWebviewArgs(
                            DefaultAuthWebViewStrategy(
                                getString(R.string.offer_webview_title),
                                value.initLink,
                                value
                            ), false
                        )
                        try {
                            findNavController().navigate(args)
                        } catch (err: IllegalArgumentException) {
                            Log.e("--->", "Navigation error", err)
                        }
                    }
                })
        }

        override fun onShareSelected() {
            homeViewModel.appShare.observe(this@HomeFragment,
                object : ResultObserver<AppShare>() {
                    override fun onReceived(value: AppShare) {
                        // The share title is used both as the intent's subject and as the chooser
                        // heading.
                        val intent = navigator.createShareIntent(value.title, value.urlShare)
                        startActivity(Intent.createChooser(intent, value.title))
                    }

                })
        }

        override fun onCoffeeSelected() {
            // This works like the offer path, but reads webViewConfig and uses the coffee title.
            homeViewModel.webViewConfig.observe(this@HomeFragment,
                object : ResultObserver<WebViewConfiguration>() {
                    override fun onReceived(value: WebViewConfiguration) {
                        val args = WebviewNavigation.GoToWebviewArgs(
                            DefaultAuthWebViewStrategy(
                                getString(R.string.solsalor_coffee),
                                value.initLink,
                                value
                            ), false
                        )
                        try {
                            findNavController().navigate(args)
                        } catch (err: IllegalArgumentException) {
                            Log.e("--->", "Navigation error", err)
                        }
                    }
                })
        }

        override fun onChallengeSelected() {
            // The challenge action opens the offline training screen without waiting for any view
            // model data.
            val intent = navigator.createOfflineTrainingIntent()
            startActivity(intent)
        }
    }

    /**
     * When no one is signed in, every action shows the register dialog; only training passes a
     * value, the fixed string "training_online", which the dialog forwards to both intents.
     */
    inner class AnonymousHomeListener : HomeActions {
        override fun onTrainingSelected() {
            showRegisterDialog("training_online")
        }

        override fun onOfferSelected() {
            showRegisterDialog()
        }

        override fun onShareSelected() {
            showRegisterDialog()
        }

        override fun onCoffeeSelected() {
            showRegisterDialog()
        }

        override fun onChallengeSelected() {
            showRegisterDialog()
        }

    }
}
