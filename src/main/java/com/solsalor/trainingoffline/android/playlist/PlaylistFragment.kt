/*
 * Fragment that lists the stories and plays them through a bound audio service. onCreateView wires
 * the adapter, reacts to the shared offline view model, observes the filtered stories and binds
 * the service. The connection installs an audio proxy and gives it the stories. It then attaches
 * the proxy's player to the playback controls and mirrors track changes into the selection. The
 * proxy field links the list to the service, so row taps and list updates reach playback only
 * while it is set.
 */
package com.solsalor.trainingoffline.android.playlist

import android.app.PendingIntent
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.playback.AudioPlaybackProxy
import app.audio.playback.PlaylistAdapter
import app.player.databinding.FragmentPlaylistBinding
import app.story.model.StoryModel
import app.story.viewmodel.TrainingOfflineViewModel
import app.story.viewmodel.TrainingStoryViewModel
import app.training.playlist.StoryPlayable
import com.midatix.project.baseui.BaseFragment
import com.solsalor.app.R
import com.solsalor.trainingoffline.android.service.SolsalorAudioExoPlayerService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Playlist tab: the downloaded stories played one after another as audio by
 * [SolsalorAudioExoPlayerService] through an [AudioPlaybackProxy].
 */
class PlaylistFragment : BaseFragment() {

    private val viewModel: TrainingStoryViewModel by viewModel()
    /**
     * Resolved lazily from the hosting activity's store, so it is shared with the activity and
     * with its other fragments.
     */
    private val offlineViewModel by lazy {
        getSharedViewModel<TrainingOfflineViewModel>(from = { requireActivity() as ViewModelStoreOwner })
    }

    private lateinit var binding: FragmentPlaylistBinding
    private lateinit var adapter: PlaylistAdapter
    private var proxy: AudioPlaybackProxy? = null
    private val playerDisposables = CompositeDisposable()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as SolsalorAudioExoPlayerService.PlayerBinder
            // The intent is wrapped once per connection. FLAG_UPDATE_CURRENT refreshes an existing
            // PendingIntent with request code 0, and FLAG_IMMUTABLE is required on newer Android
            // versions.
            val contentIntent = PendingIntent.getActivity(requireContext(), 0,
                navigator.createOfflineTrainingIntent(true),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            binder.setPlayerProxy(AudioPlaybackProxy(contentIntent))
            // An earlier proxy of the same class stays in place, so the attached one is used.
            val audioProxy = binder.getPlayerProxy() as AudioPlaybackProxy
            proxy = audioProxy
            // Loads whatever the view model holds at connect time; a list that arrives later is
            // loaded again by the filteredStories observer.
            audioProxy.loadStories(viewModel.stories.map { StoryPlayable(it) })
            playerDisposables.add(audioProxy.player.subscribe { player ->
                binding.playbackControls.player = player
            })
            // Track changes move to the main thread before they update the selection in the view
            // model.
            playerDisposables.add(audioProxy.onChangeTrack.observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.selectStoryByPlayable(it)
            })
            // Empty handlers keep an error on this stream from reaching RxJava's global error
            // handler.
            playerDisposables.add(audioProxy.onProgressListener.subscribe({}, {}))
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            proxy = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = PlaylistAdapter(viewModel.selectedStoryId, PlaylistItemListener())
        binding.playlistView.layoutManager = LinearLayoutManager(inflater.context)
        binding.playlistView.adapter = adapter
        offlineViewModel.showDownloadTab()
        offlineViewModel.navigateDownload.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })
        viewModel.filteredStories.observe(viewLifecycleOwner, object : ResultObserver<Pair<List<StoryModel>, String>>() {
            override fun onReceived(data: Pair<List<StoryModel>, String>) {
                viewModel.setStories(data.first)
                adapter.updateItems(data.first, data.second)
                // Before the service connects, proxy is null and only the view model and the
                // adapter update; the connection then loads the stories set here.
                proxy?.loadStories(data.first.map { StoryPlayable(it) })
            }
        })
        // The load starts before binding, so the stories may reach the proxy through either path.
        viewModel.loadStories()
        (SolsalorAudioExoPlayerService.Companion).bindToService(requireContext(), connection)
        return binding.root
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable when the view, and with it the
        // binding, is created again.
        playerDisposables.clear()
        requireContext().unbindService(connection)
        proxy = null
        super.onDestroyView()
    }

    inner class PlaylistItemListener {
        /** A tapped row plays its story at once. */
        fun onItemClick(storyId: String) {
            // An id that the view model cannot find is ignored.
            val story = viewModel.findStoryById(storyId) ?: return
            viewModel.selectStory(story)
            // Playback errors go to informError, and success is ignored.
            proxy?.play(StoryPlayable(story), true)?.subscribe({}, { informError(it) })
        }
    }
}
