package com.solsalor.trainingoffline.android.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.databinding.ListFragmentBinding
import app.stories.adapter.NavigationDirections
import app.stories.adapter.StoriesAdapter
import app.story.model.StoryModel
import app.story.viewmodel.TrainingOfflineViewModel
import com.midatix.project.baseui.BaseFragment
import com.solsalor.app.R
import com.solsalor.trainingoffline.android.service.DownloadStoryService

/**
 * Stories tab: the stories of the current trainings with the download header, bound to
 * [DownloadStoryService] for the downloads it starts.
 */
class StoriesListFragment : BaseFragment() {

    val viewModel: TrainingOfflineViewModel by lazy(
        TrainingOfflineViewModelResolver(this, null, null, ActivityViewModelStoreProvider(this), null)
    )

    lateinit var binding: ListFragmentBinding
    val presenter = StoriesListPresenter()
    private val adapter by lazy { StoriesAdapter(presenter) }
    private var downloadBinder: DownloadStoryService.DownloadBinder? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as DownloadStoryService.DownloadBinder
            downloadBinder = binder
            binder.getProgress().observe(viewLifecycleOwner, Observer { progress ->
                adapter.updateProgress(progress.first, progress.second)
            })
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            downloadBinder = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stories_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        viewModel.showStoriesTab()
        viewModel.storiesWithToken.observe(viewLifecycleOwner, StoriesListStateObserver(this))
        viewModel.navigateStories.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(R.id.goToPlaylist)
        })
        requireContext().bindService(Intent(requireContext(), DownloadStoryService::class.java), connection, Context.BIND_AUTO_CREATE)
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.listState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        requireContext().unbindService(connection)
        downloadBinder = null
        super.onDestroyView()
    }

    inner class StoriesListPresenter {
        val fragment: StoriesListFragment get() = this@StoriesListFragment

        /** The stories to show, with the session token their pictures are loaded with. */
        fun showStories(stories: List<StoryModel>?, token: String?) {
            adapter.updateStories(stories ?: emptyList(), token ?: "")
        }

        /** The stories of a training to download: all are handed to the download service. */
        fun showStories(stories: List<StoryModel>) {
            downloadBinder?.enqueueAll(stories)
        }

        /** The download button of a row not yet on the device. */
        fun openStory(story: StoryModel) {
            downloadBinder?.enqueue(story)
        }

        /** The revisit button of a downloaded row: the story opens in the player. */
        fun downloadStory(story: StoryModel) {
            findNavController().navigate((NavigationDirections.Companion).toStoryVideo(story.storyId))
        }

        /** The header's download message: the training status decides what the dialog offers. */
        fun retryDownload() {
            showLoading()
            viewModel.loadTrainingData().observe(viewLifecycleOwner, DownloadDialogObserver(this))
        }

        fun cancelDownload() {
            downloadBinder?.cancelAll()
        }
    }
}
