/*
 * Chooses the first screen of the stories flow. While its view is created, it shows the loading
 * indicator, asks the view model for the download status, and navigates to showStoriesList when
 * the status is true or showEmptyStories when it is false. The view it returns is an empty
 * FrameLayout.
 */
package com.solsalor.trainingoffline.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.solsalor.app.R
import app.story.viewmodel.TrainingOfflineViewModel
import com.midatix.project.baseui.BaseFragment

/**
 * Fragmento que resuelve si existen historias descargadas para mostrar la lista de las mismas o muestra un estado vacío.
 */
class StoriesNavHostFragment: BaseFragment() {

    /**
     * Resolved on first access from the activity's ViewModelStoreOwner, so the instance is kept at
     * activity scope; if the fragment is detached, the cast in ActivityViewModelStoreProvider
     * fails.
     */
    private val viewModel: TrainingOfflineViewModel by lazy(
        TrainingOfflineViewModelResolver(this, null, null, ActivityViewModelStoreProvider(this), null)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        showLoading()
        viewModel.loadDownloadStatus().observe(this, object :ResultObserver<Boolean>(){
            override fun onReceived(hasStories: Boolean) {
                hideLoading()
                if(hasStories){
                    this@StoriesNavHostFragment.findNavController().navigate(
                        R.id.showStoriesList
                    )
                }
                else{
                    this@StoriesNavHostFragment.findNavController().navigate(
                        R.id.showEmptyStories
                    )
                }
            }

        })
        return FrameLayout(inflater.context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
