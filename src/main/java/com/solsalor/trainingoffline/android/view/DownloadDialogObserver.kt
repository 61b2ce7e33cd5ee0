/*
 * Turns a DownloadStatusModel into a download-trainings dialog and wires its buttons to follow-up
 * loads. On each result it hides the fragment's loading indicator and builds the dialog from the
 * model's balance and session fields. The negative button reloads the downloaded stories. The
 * neutral one fetches the story list under a loading indicator. The positive one dismisses the
 * dialog, loads the web view configuration and navigates to a purchase page. Every request goes
 * through presenter.fragment.viewModel and is observed with presenter.fragment as owner, and every
 * story list ends in presenter.showStories.
 */
package com.solsalor.trainingoffline.android.view

import android.content.DialogInterface
import androidx.navigation.Navigation
import com.solsalor.app.data.model.masterdata.WebViewConfiguration
import app.story.model.StoryModel
import com.solsalor.dialog.DownloadTrainingsDialog
import com.solsalor.app.R
import app.stories.adapter.NavigationDirections
import app.training.playlist.DownloadStatusModel
import com.solsalor.webcontent.strategy.DefaultAuthWebViewStrategy
import com.midatix.project.baseui.BaseFragment.ResultObserver

/**
 * Observador que muestra el diálogo de descarga de entrenamientos con el [DownloadStatusModel] recibido.
 */
internal fun DownloadDialogObserver(presenter: StoriesListFragment.StoriesListPresenter): ResultObserver<DownloadStatusModel> =
    // ResultObserver es una clase interna de BaseFragment: el fragment hace de receptor
    with(presenter.fragment) {
        object : ResultObserver<DownloadStatusModel>() {

            override fun onReceived(t: DownloadStatusModel) {
                presenter.fragment.hideLoading()
                // The flags come straight from the model: the dialog can be cancelled only when
                // showDownload is true, it auto-dismisses when balance.hasBalance is false, and it
                // goes full screen when showDownloadSection is true.
                DownloadTrainingsDialog.DownloadTrainingsDialogBuilder()
                    .withCancelable(t.showDownload)
                    .withAutoDismiss(!t.balance.hasBalance)
                    .withTitle(t.balance.noBalanceButtonTitle)
                    .withMessage(t.balance.noBalanceMessage)
                    .withFullScreen(t.showDownloadSection)
                    .withSessions(t.maxTrainingSessions)
                    .withNegativeButton(DialogInterface.OnClickListener { dialog, which ->
                        // Cargar historias
                        loadStories()

                    })
                    .withExtraButton(DialogInterface.OnClickListener { dialog, which ->

                    })
                    .withNeutralButton(DialogInterface.OnClickListener { dialog, which ->
                        downloadStories() //Descargar Historias
                    })
                    .withPositiveButton(DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        //Comprar paquetes
                        presenter.fragment.viewModel.loadWebViewConfig().observe(presenter.fragment, object: ResultObserver<WebViewConfiguration>(){
                            // Both links are replaced with balance.noBalanceLink, so the web view
                            // opens on that page and treats it as home.
                            override fun onReceived(webViewConfiguration: WebViewConfiguration) {
                                webViewConfiguration.initLink = t.balance.noBalanceLink
                                webViewConfiguration.homeLink = t.balance.noBalanceLink
                                val webContent = DefaultAuthWebViewStrategy(presenter.fragment.getString(R.string.buy_pack), t.balance.noBalanceLink, webViewConfiguration)
                                // The controller is looked up from the activity's
                                // nav_host_fragment, not from this fragment, and the web content
                                // built above is passed as the navigation argument.
                                Navigation.findNavController(presenter.fragment.requireActivity(),
                                    R.id.nav_host_fragment).navigate((NavigationDirections.Companion).toWebContent(webContent))
                            }
                        })
                    })
                    .build().show(presenter.fragment.childFragmentManager, null)

            }

            /**
             * Shows the loading indicator before requesting the story list and hides it when the
             * list arrives, just before handing the list to the presenter.
             */
            private fun downloadStories() {
                presenter.fragment.showLoading()
                presenter.fragment.viewModel.loadStoryList().observe(presenter.fragment,
                    object : ResultObserver<List<StoryModel>>(){
                        override fun onReceived(t: List<StoryModel>) {
                            presenter.fragment.hideLoading()
                            presenter.showStories(t)
                        }

                    })
            }

            private fun loadStories() {
                presenter.fragment.viewModel.loadDownloadedStories().observe(presenter.fragment,
                    object : ResultObserver<List<StoryModel>>(){
                        override fun onReceived(t: List<StoryModel>) {
                            presenter.showStories(t)
                        }

                    })
            }
        }
    }
