/*
 * Plays a story video with a scrolling subtitle list, moving a single player between a portrait
 * layout and a full-screen landscape layout. onCreateView builds the subtitle view once the
 * subtitle size setting arrives, starts the rotation listener and waits for the story host's
 * loading state. Each loading state re-subscribes the player streams, which drive subtitle
 * scrolling and the player viewmodel, and rebinds the controls. expandedData in the player
 * viewmodel is the shared orientation state: configuration changes write it, its observer locks
 * the activity orientation, and the rotation listener releases that lock once the device is
 * turned. The playback position is saved to the story host viewmodel on pause and restored by
 * seeking when the story model arrives.
 */
package com.solsalor.trainingoffline.android.player

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.story.model.StoryModel
import com.solsalor.app.R
import app.story.subtitles.SubtitleSize
import app.story.subtitles.SubtitleView
import app.story.viewmodel.StoryDetailViewModel as StoryHostViewModel
import app.story.viewmodel.TrainingOfflineViewModel
import app.story.viewmodel.StoryPlayerViewModel as VideoPlayerViewModel
import app.player.databinding.StoryVideoPlayerBinding as FragmentStoryVideoPlayerBinding
import app.player.databinding.StoryVideoPlayerFullscreenBinding as FragmentStoryVideoPlayerFullscreenBinding
import app.player.databinding.FragmentVideoPlayerBinding
import app.player.databinding.VideoControllersBinding
import app.player.databinding.VideoControllersFullscreenBinding
import app.training.playlist.OfflineSubtitleModel
import app.training.playlist.PlaybackSpeed
import app.training.playlist.StoryPlayable
import app.training.playlist.SubtitleMode
import com.google.android.exoplayer2.ui.PlayerView
import com.midatix.project.baseui.BaseFragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StoryVideoPlayerFragment : BaseFragment() {

    // Main binding, always inflated, holds the containers for any orientation.
    private val binding by lazy { FragmentVideoPlayerBinding.inflate(layoutInflater) }

    // Player viewmodel.
    private val viewModel by inject<VideoPlayerViewModel>()

    // Subtitles
    private lateinit var subtitleComponent: SubtitleView

    // Player stream subscriptions, released with the view.
    private val playerDisposables = CompositeDisposable()

    // Shared viewmodel with the training, it is used to load the subtitles settings.
    private val trainingViewModel by sharedViewModel<TrainingOfflineViewModel>()

    // Viewmodel provides the information of the current story.
    private val storyViewModel by sharedViewModel<StoryHostViewModel>()

    /**
     * Both orientation layouts live inside the main binding at once, so this binds the already
     * inflated portrait view rather than inflating a new one; the !! throws if the id is absent
     * from the layout.
     */
    private val portraitBinding by lazy {
        binding.root.findViewById<View>(R.id.llVideoPlayerLayoutPortrait)!!.bindTo<FragmentStoryVideoPlayerBinding>()
    }

    /**
     * Binds the controller bar nested inside the portrait layout, so it needs portraitBinding
     * first and throws if the controller id is missing.
     */
    private val portraitControllerHandler by lazy {
        VideoControllersBinding.bind(
            portraitBinding.root.findViewById(R.id.llVideoController)!!
        )
    }

    private val landscapeBinding by lazy {
        binding.root.findViewById<View>(R.id.llVideoPlayerLayoutLandscape)!!.bindTo<FragmentStoryVideoPlayerFullscreenBinding>()
    }

    private val landscapeControllerHandler by lazy {
        VideoControllersFullscreenBinding.bind(
            landscapeBinding.root.findViewById(R.id.llVideoControllerFullScreen)!!
        )
    }

    // Orientation pending variables.
    private var pendingLandscape = false
    /**
     * Each pending flag records that the device was seen in the pose matching the locked
     * orientation; only after that does a turn to the other pose release the lock, so a lock
     * applied while the device still points the other way is not undone at once.
     */
    private var pendingPortrait = false

    // Listen to the rotation of the device while this fragment is visible.
    private val orientationEventListener: OrientationEventListener by lazy {
        object :
            OrientationEventListener(
                context,
                SensorManager.SENSOR_DELAY_NORMAL
            ) {

            // Handles the auto-landscape.
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onOrientationChanged(orientation: Int) {
                // A tolerance of 20 degrees, so l covers 70..110, r covers 250..290, and o covers
                // 0..20 plus 340..360. A reading of ORIENTATION_UNKNOWN (-1), as when the device
                // lies flat, matches none of them.
                val t = 20
                // Worked example while expanded: a reading of 95 sets pendingLandscape, and a
                // later reading of 5 releases the lock to SENSOR so the system can rotate back to
                // portrait.
                val l: Boolean = (90 - t) <= orientation && (90 + t) >= orientation
                val r: Boolean = (270 - t) <= orientation && (270 + t) >= orientation
                val o: Boolean = (orientation in 0..t) || (orientation in (360 - t)..360)

                // A null value counts as not expanded, so before the viewmodel has a value the
                // portrait branch runs.
                if (viewModel.expandedData.value == true) {
                    if (l || r) {
                        pendingLandscape = true
                        pendingPortrait = false
                    }

                    // The release window here is narrower than o: 351..360 or 0..10, so a reading
                    // of 15 sets nothing and releases nothing.
                    if (pendingLandscape && (orientation > 350 || (orientation in 0..10))) {
                        pendingPortrait = false
                        pendingLandscape = false
                        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }
                } else {
                    // Worked example while not expanded: a reading of 10 sets pendingPortrait, and
                    // a later reading of 265 falls in 260..280 and releases the lock.
                    if (o) {
                        pendingPortrait = true
                        pendingLandscape = false
                    }

                    if (pendingPortrait && ((80 <= orientation && 100 >= orientation) || (260 <= orientation && 280 >= orientation))) {
                        pendingPortrait = false
                        pendingLandscape = false
                        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }
                }
            }
        }
    }

    /**
     * Casts the host to StoryHostActivity, so it throws if the fragment is attached anywhere else;
     * callers skip their work when the proxy is null.
     */
    private fun getTracker() =
        (requireActivity() as StoryHostActivity).getPlayerProxy()

    /**
     * DataBindingUtil.bind returns null for a view whose layout is not a data binding layout; the
     * !! turns that into an immediate crash.
     */
    private fun <T : ViewDataBinding> View.bindTo(): T = DataBindingUtil.bind<T>(this)!!


    private fun observePlayer() {
        val impl = getTracker()
        // Clearing first keeps repeated calls from stacking duplicate subscriptions; clear
        // disposes the current ones but leaves the composite usable, unlike dispose.
        playerDisposables.clear()

        if (impl != null) {
            // Progress in seconds.
            impl.onProgressListener.map {
                // Progress arrives in milliseconds, e.g. 12500 becomes 12.5 seconds, the unit
                // scrollToTime and setPlaybackPosition take.
                it.progress.toFloat() / 1000
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // These subscriptions call subtitleComponent directly, so it must already be
                // assigned by the subtitle setting observer before the player emits.
                subtitleComponent.scrollToTime(it)
                viewModel.setPlaybackPosition(it)
                // The selected subtitle text is read after scrolling, so it reflects the line at
                // the new time.
                viewModel.setSubtitle(subtitleComponent.getSelectedText())
            }.let { playerDisposables.add(it) }

            // The paused position arrives in milliseconds too; scrollToTime takes seconds.
            impl.onSeekinPauseState.map {
                it.toFloat() / 1000
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                subtitleComponent.scrollToTime(it)
                viewModel.setSubtitle(subtitleComponent.getSelectedText())
            }.let { playerDisposables.add(it) }

            impl.onPlayPauseListener.observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.setVisible(it)
            }.let { playerDisposables.add(it) }

            // On completion the video is paused and rewound to 0, so it stays at the start rather
            // than at its end.
            impl.onCompletionListener.doOnNext {
                impl.pause().andThen(impl.seekTo(0)).observeOn(AndroidSchedulers.mainThread()).subscribe()
            }.observeOn(AndroidSchedulers.mainThread()).subscribe().let { playerDisposables.add(it) }
        }
    }

    private fun observeViewModel() {
        // Restores the saved position: play gets position <= 0 as its second argument, then after
        // the first onVideoReady only (take(1)) it seeks to position * 1000 milliseconds, e.g. 42
        // seconds becomes 42000, and finally resyncs orientation.
        viewModel.storyData.observe(viewLifecycleOwner, object : ResultObserver<StoryModel>() {
            override fun onReceived(t: StoryModel) {
                viewModel.setTitle(t.title)
                getTracker()?.let { tracker ->
                    val position = storyViewModel.getPositionSeconds()
                    tracker.play(
                        StoryPlayable(t),
                        position <= 0
                    )
                        .andThen(
                            tracker
                                .onVideoReady
                                .take(1)
                                .flatMapCompletable { if (position > 0) tracker.seekTo((position * 1000)) else Completable.complete() }
                        )
                        .andThen(Completable.fromAction { syncOrientation() })
                        .subscribe()
                    // hideLoading runs as soon as the chain is subscribed, not when playback or
                    // the seek finishes.
                    hideLoading()
                }
            }
        })

        viewModel.wordsData.observe(viewLifecycleOwner, object : ResultObserver<List<OfflineSubtitleModel>>() {
            override fun onReceived(t: List<OfflineSubtitleModel>) {
                subtitleComponent.setSubtitles(t)
                hideLoading()
            }
        })

        // Locks the activity to the user's landscape or portrait; the rotation listener later
        // returns it to SENSOR once the device is turned.
        viewModel.expandedData.observe(viewLifecycleOwner) {
            requireActivity().requestedOrientation =
                if (it) ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        viewModel.speedMultiplier.observe(viewLifecycleOwner) {
            // Applies every speed change to the player; nothing happens if there is no proxy yet.
            getTracker()?.setSpeed(it)?.subscribe()
        }

        portraitBinding.viewModel = viewModel
        // Setting a lifecycle owner lets each binding observe the viewmodel's LiveData and refresh
        // its views.
        portraitBinding.lifecycleOwner = this

        landscapeBinding.viewModel = viewModel
        landscapeBinding.lifecycleOwner = this

        // Starts in SENSOR mode; a later expandedData value replaces this with a user portrait or
        // landscape lock.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Copies the story host's saved position into the player viewmodel before any view is
        // bound.
        viewModel.setPositionSeconds(storyViewModel.getPositionSeconds())

        // The subtitle view is only created when the setting arrives; its size comes from that
        // value, and the !! throws for a value SubtitleSize does not map.
        trainingViewModel.loadSettingValue().observe(viewLifecycleOwner, object : ResultObserver<Int>() {
            override fun onReceived(value: Int) {
                subtitleComponent =
                    SubtitleView(
                        portraitBinding.recyclerView,
                        SubtitleSeekListener(),
                        SubtitleSize.fromValue(value)!!.fontSize
                    )
            }
        })

        // Devices without an orientation sensor skip the listener and rely on configuration
        // changes only.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
        syncOrientation()

        storyViewModel.storyResultLive.observe(viewLifecycleOwner) {
            viewModel.onStoryLoaded(it)
        }
        // The emitted value is not read; each emission re-subscribes the player, rebinds
        // controllers and resyncs orientation.
        storyViewModel.loadingStateLive.observe(viewLifecycleOwner) {
            observePlayer()
            bindControllers()
            syncOrientation()
        }

        viewModel.subtitleOptionData.observe(viewLifecycleOwner) {
            // A mode that arrives before the subtitle view exists is dropped and is not applied
            // once the view is created, unless the mode changes again.
            if (::subtitleComponent.isInitialized && it != null) {
                when (it) {
                    SubtitleMode.ENG_SUBTITLES -> subtitleComponent.highlightAll()
                    SubtitleMode.ENG_SPA_SUBTITLES -> subtitleComponent.unhighlightAll()
                    else -> {}
                }
            }
        }

        storyViewModel.setProgress(R.string.offline_training)
        storyViewModel.setScore(R.string.offline_subtitle)

        observeViewModel()

        return binding.root
    }

    /**
     * Saves the current time in seconds (milliseconds divided by 1000) to the story host viewmodel
     * and then pauses; errors from either step are ignored.
     */
    override fun onPause() {
        getTracker()?.let { tracker ->
            tracker.currentTime.flatMapCompletable {
                storyViewModel.setPositionSeconds(it/1000)
                tracker.pause()
            }.subscribe({}, {})
        }

        // Disabling here and enabling in onResume keeps the listener active only while the
        // fragment is visible.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.disable()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncOrientation()
    }

    /**
     * A rotation while in SENSOR mode reaches here, writes expandedData, and its observer then
     * locks the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        viewModel.setExpanded(landscape)
        applyOrientation(landscape)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started; while expanded, back collapses to portrait instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
            if (viewModel.expandedData.value == true) {
                viewModel.setExpanded(false)
            } else {
                storyViewModel.clearRefreshTrigger()
            }
        }})
    }

    /**
     * Only the portrait layout gets the Listener as playerData; the landscape layout just flushes
     * its pending bindings.
     */
    private fun bindControllers() {
        portraitControllerHandler.apply {
            setViewModel(viewModel)
            setLifecycleOwner(this@StoryVideoPlayerFragment)
            executePendingBindings()
        }

        portraitBinding.playerData = Listener()
        portraitBinding.executePendingBindings()

        landscapeControllerHandler.apply {
            setViewModel(viewModel)
            setLifecycleOwner(this@StoryVideoPlayerFragment)
            executePendingBindings()
        }

        landscapeBinding.executePendingBindings()
    }


    /**
     * Reads the orientation from the current resources, so it matches the layout actually shown,
     * and pushes it into the viewmodel and the views.
     */
    private fun syncOrientation() {
        val landscape: Boolean =
            (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        viewModel.setExpanded(landscape)
        applyOrientation(landscape)
    }

    // Applies the system UI and the player controls for the given orientation.
    private fun applyOrientation(landscape: Boolean) {
        if (landscape) {
            hideSystemUi()
            setupLandscapeControls()
        } else {
            showSystemUi()
            setupPortraitControls()
        }
    }

    /**
     * Turning off fitsSystemWindows lets the landscape content extend under the hidden bars.
     */
    private fun hideSystemUi() {
        binding.root.fitsSystemWindows = false
        (requireActivity() as StoryHostActivity).hideSystemBars()
    }

    /**
     * The bars are shown before fitsSystemWindows is restored, so the portrait layout is padded
     * for them again.
     */
    private fun showSystemUi() {
        (requireActivity() as StoryHostActivity).showSystemBars()
        binding.root.fitsSystemWindows = true
    }

    /**
     * Points the proxy at the portrait player view and controls, then moves the player surface
     * there from the landscape view.
     */
    @SuppressLint("CheckResult")
    private fun setupPortraitControls() {
        getTracker()?.let { tracker ->
            tracker.setExoPlayerView(portraitBinding.playerView)
            tracker.setExoPlayerPlayback(portraitBinding.playbackControls)

            portraitBinding.videoFrame.setAspectRatio(16f / 9f)

            portraitBinding.playerView.setOnTouchListener(null)
            // Returning false leaves the touch unconsumed, so the player view still handles it
            // after playback is toggled.
            portraitBinding.playerView.setOnTouchListener { _, _ ->
                tracker.togglePlay()?.subscribe()
                false
            }

            portraitBinding.root.invalidate()
            portraitBinding.root.requestLayout()

            portraitBinding.playerView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            portraitBinding.playbackControls.show()

            // switchTargetView attaches the player to the portrait view and detaches it from the
            // landscape view; errors are ignored.
            tracker.player.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { player ->
                        PlayerView.switchTargetView(
                            player,
                            landscapeBinding.playerView,
                            portraitBinding.playerView
                        )
                    },
                    {}
                )
        }
    }

    /**
     * Mirrors the portrait setup for the full-screen layout, with touch first revealing hidden
     * controls.
     */
    @SuppressLint("CheckResult")
    private fun setupLandscapeControls() {
        getTracker()?.let { tracker ->
            tracker.setExoPlayerView(landscapeBinding.playerView)
            tracker.setExoPlayerPlayback(landscapeBinding.playbackControlViewFullScreen)

            landscapeBinding.aspectRatioFrame.setAspectRatio(16f / 9f)

            landscapeBinding.playerView.setOnTouchListener(null)
            // The first tap on hidden controls only shows them for 2000 ms; a tap while they are
            // visible toggles playback.
            landscapeBinding.playerView.setOnTouchListener { _, _ ->
                if (landscapeBinding.playbackControlViewFullScreen.isVisible) {
                    tracker.togglePlay().subscribe()
                } else {
                    landscapeBinding.playbackControlViewFullScreen.show()
                    landscapeBinding.playbackControlViewFullScreen.showTimeoutMs = 2000
                }

                false
            }

            // Makes the overlay fill the coordinator and not inset for system windows, matching
            // the hidden bars.
            landscapeBinding.overlay.fitsSystemWindows = false
            landscapeBinding.overlay.layoutParams =
                CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.MATCH_PARENT
                )
            landscapeBinding.overlay.invalidate()
            landscapeBinding.overlay.requestLayout()

            landscapeBinding.playerView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            landscapeBinding.playbackControlViewFullScreen.showTimeoutMs = 2000

            tracker.player.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { player ->
                        PlayerView.switchTargetView(
                            player,
                            portraitBinding.playerView,
                            landscapeBinding.playerView
                        )
                    },
                    {}
                )
        }
    }

    /**
     * Stops the player stream subscriptions with the view; the LiveData observers on
     * viewLifecycleOwner are removed automatically.
     */
    override fun onDestroyView() {
        playerDisposables.clear()
        super.onDestroyView()
    }

    /**
     * A tapped subtitle gives its time in seconds, which is sent to the player in milliseconds,
     * e.g. 3.25 becomes 3250, and is also stored as the playback position.
     */
    inner class SubtitleSeekListener : SubtitleView.TimeListener {
        override fun onPositionChanged(position: Float) {
            getTracker()?.let { it.seekTo(position.times(1000).toLong())?.subscribe() }
            viewModel.setPlaybackPosition(position)
        }
    }

    /**
     * Click handlers for the portrait layout, bound as playerData in bindControllers; each
     * forwards to the player viewmodel or the proxy.
     */
    inner class Listener {
        fun onSubtitleModeSelected(option: SubtitleMode) {
            viewModel.selectSubtitleMode(option)
        }

        fun togglePlayPause() {
            // Does nothing when the host activity has no player proxy.
            getTracker()?.togglePlay()?.subscribe()
        }

        fun showSettings() {
            viewModel.toggleNativeSubtitles()
        }

        fun onEngSubtitlesClick() {
            viewModel.disableEngSubtitles()
        }

        fun onNativeSubtitlesClick() {
            viewModel.disableNativeSubtitles()
        }

        fun onSpeedSelected(option: PlaybackSpeed) {
            viewModel.selectSpeed(option)
        }
    }

}
