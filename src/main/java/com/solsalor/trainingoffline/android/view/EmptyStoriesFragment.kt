/*
 * Shows the screen for when there are no stories and leaves it as soon as the shared view model
 * reports stories. Creating the view hides the tabs through the activity-scoped view model. Each
 * resume shows loading and waits for one result from `storiesWithToken`; a non-empty list
 * navigates to the stories list. The bound callback leaves for the home screen and closes the
 * activity.
 */
package com.solsalor.trainingoffline.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.story.model.StoryModel
import com.solsalor.app.R
import app.stories.adapter.NavigationActions
import app.story.viewmodel.TrainingOfflineViewModel
import app.player.databinding.EmptyStoriesBinding
import com.midatix.project.baseui.BaseFragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel

class EmptyStoriesFragment : BaseFragment() {

    private lateinit var binding: EmptyStoriesBinding

    // Resolved from the host activity's ViewModelStore so it is shared with sibling fragments
    private val viewModel: TrainingOfflineViewModel by lazy {
        val koin = getKoin()
        koin.getViewModel(
            ViewModelParameters(
                TrainingOfflineViewModel::class,
                this,
                null,
                { activity as ViewModelStoreOwner },
                null
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty_stories, container, false)
        binding.lifecycleOwner = this
        binding.callback = NavigateAndFinishAction()
        viewModel.hideTabs()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        showLoading()
        // Dropping any earlier observer first keeps repeated resumes from stacking observers that
        // would each react to the same result.
        viewModel.storiesWithToken.removeObservers(this)
        viewModel.storiesWithToken.observe(this, object : ResultObserver<Pair<List<StoryModel>, String>>() {
            override fun onReceived(result: Pair<List<StoryModel>, String>) {
                hideLoading()
                // An empty list only hides loading, so the user stays on this screen with its home
                // action.
                if (result.first.isNotEmpty()) {
                    findNavController().navigate((NavigationActions.Companion).toStoriesList())
                }
                // Only the first result is handled, so later emissions cannot navigate again.
                viewModel.storiesWithToken.removeObserver(this)
            }
        })
    }

    inner class NavigateAndFinishAction {
        fun navigateAndFinish() {
            startActivity(navigator.createHomeIntent())
            // Finishing the activity after starting home means back does not return to this empty
            // screen.
            requireActivity().finish()
        }
    }
}
