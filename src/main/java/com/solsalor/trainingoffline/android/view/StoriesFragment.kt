/*
 * Hosts the stories toolbar screen, binding its loading flag and tab count to LiveData from the
 * activity-scoped view model. An inner `StoriesActions` instance is the binding's listener and
 * runs the sort dialog, the playlist load and playback through that view model. The toolbar
 * becomes the activity's action bar so the home item reaches `onOptionsItemSelected`, where it
 * acts as back. A playlist flag in the activity intent triggers the playlist load once while the
 * view is created.
 */
package com.solsalor.trainingoffline.android.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import app.story.model.StoryModel
import com.solsalor.app.R
import app.story.viewmodel.TrainingOfflineViewModel
import app.player.databinding.StoriesToolbarBinding
import com.midatix.project.baseui.BaseActivity
import com.midatix.project.baseui.BaseFragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel

class StoriesFragment : BaseFragment() {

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

    private lateinit var binding: StoriesToolbarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stories, container, false)
        // The lifecycle owner must be set before the LiveData fields below, or the layout would
        // not update when they change.
        binding.lifecycleOwner = this
        binding.loading = viewModel.showLoading
        binding.count = viewModel.tabStateLive
        binding.listener = StoriesActions()
        (requireActivity() as BaseActivity).setSupportActionBar(binding.toolbar)
        // Without this the fragment is never offered menu events such as the home item.
        setHasOptionsMenu(true)
        // Opened from the player's notification: the playlist tab is chosen once.
        requireActivity().intent.takeIf { it.getBooleanExtra("SHOW_PLAYLIST", false) }?.let {
            // The activity keeps its intent, so removing the extra stops a recreated view from
            // loading the playlist again.
            it.removeExtra("SHOW_PLAYLIST")
            // The listener was assigned a few lines above, so this call runs.
            binding.listener?.observeStories()
        }
        return binding.root
    }

    inner class StoriesActions {
        fun showSortDialog() {
            val anchor = binding.root
            val builder = AlertDialog.Builder(anchor.context)
                .setTitle(R.string.sort)
                .setItems(arrayOf(getString(R.string.sort_recent),
                    getString(R.string.random)), object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // Indices follow the item array order: 0 sorts by recent, 1 sorts
                        // randomly, and any other index does nothing.
                        when (i) {
                            0 -> viewModel.sortRecent()
                            1 -> viewModel.sortRandom()
                        }
                    }
                })
            val dialog = builder.create()
            dialog.show()
        }

        fun observeStories() {
            // The observer is tied to the fragment's lifecycle and is never removed, so it keeps
            // reacting to further emissions while the fragment is active.
            viewModel.loadStoriesList().observe(this@StoriesFragment, object : ResultObserver<List<StoryModel>>() {
                override fun onReceived(theList: List<StoryModel>) {
                    // An empty list shows an alert built from the "no videos" and playlist strings
                    // and leaves the tab unchanged.
                    if (theList.isEmpty()) {
                        showAlertDialog(getString(R.string.playlist_no_videos),
                            getString(R.string.playlist))
                    } else {
                        viewModel.onDownloadTabClick()
                    }
                }
            })
        }

        fun startPlayback() {
            viewModel.onStoriesTabClick()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home item is passed to the activity as back, and returning true
            // consumes the event; other items return false so other handlers can take them.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> false
        }
    }
}
