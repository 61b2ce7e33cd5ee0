/*
 * Activity that reads a story id, binds the player service and loads that story only once the
 * service is connected. On connection it installs a watched-segments tracker as the player proxy
 * and mirrors play and pause into playState for the binding. When the story completes, it observes
 * the story result for the comprehension step. sendVideoStatistics later reads the tracker's
 * counts to save the record, and onDestroy stops the subscriptions, pauses the player and unbinds.
 */
package com.solsalor.trainingoffline.android.player

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import app.player.databinding.ActivityStoryHostBinding
import app.story.player.StoryHostActivityArgs
import app.story.player.StoryVocabularyDirections
import app.story.player.WatchedSegmentsTracker
import app.story.viewmodel.StoryDetailViewModel
import com.midatix.project.baseui.BaseActivity
import com.midatix.zappexoplayer.ExoPlayerService
import com.solsalor.app.R
import com.solsalor.dialog.ComprehensionDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the story player and the vocabulary of one story (argument storyId), reached by the
 * goStoryVideoActivity action. It binds the player service, hands its proxy to the fragments, and
 * at the end of the story asks the comprehension question and sends the statistics.
 */
class StoryHostActivity : BaseActivity() {

    interface StoryHostListener {
        fun onPreviousClick()
        fun onPlayPauseClick()
        fun onNextClick()
    }

    private val viewModel by viewModel<StoryDetailViewModel>()
    private lateinit var binding: ActivityStoryHostBinding
    private lateinit var storyId: String
    private var playerProxy: WatchedSegmentsTracker? = null
    /**
     * 0 means paused and 1 means playing; the binding reads this value and the play/pause
     * subscription writes it.
     */
    private val playState = MutableLiveData(0)
    private val subscriptions = CompositeDisposable()
    var comprehensionDialog: ComprehensionDialog? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as ExoPlayerService.ProxyBinder
            binder.setPlayerProxy(WatchedSegmentsTracker())
            // A service kept from an earlier visit keeps its proxy of the same class.
            val proxy = binder.playerProxy as WatchedSegmentsTracker
            playerProxy = proxy
            // Both streams are moved to the main thread because LiveData.setValue and the
            // observers started from them need it.
            subscriptions.add(proxy.onPlayPauseListener.observeOn(AndroidSchedulers.mainThread())
                .subscribe { playState.value = if (it) 1 else 0 })
            subscriptions.add(proxy.onCompletionListener.observeOn(AndroidSchedulers.mainThread())
                .subscribe { showComprehension() })
            // Loading waits for the connection, so the story never loads before a proxy exists.
            viewModel.showLoading()
            viewModel.loadStory(storyId)
        }

        // Called only when the service is lost unexpectedly; the subscriptions stay in place until
        // onDestroy.
        override fun onServiceDisconnected(name: ComponentName?) {
            playerProxy = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to an empty Bundle rather than null.
        storyId = StoryHostActivityArgs.fromBundle(intent.extras ?: Bundle()).storyId
        binding = ActivityStoryHostBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.setState(playState)
        binding.setListener(object : StoryHostListener {
            override fun onPreviousClick() {
                // Previous first tries to go up one screen, and when navigateUp returns false the
                // video restarts from 0.
                if (!navController().navigateUp()) playerProxy?.seekTo(0)?.subscribe()
            }

            override fun onPlayPauseClick() {
                playerProxy?.togglePlay()?.subscribe()
            }

            override fun onNextClick() {
                // Next works only from the player destination, so repeated taps cannot stack
                // vocabulary screens.
                if (navController().currentDestination?.id == R.id.storyVideoPlayerFragment) {
                    navController().navigate(StoryVocabularyDirections.forStoryId(storyId))
                }
            }
        })
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Both LiveData carry string resource ids, which are resolved here for the action bar.
        viewModel.progressLive.observe(this) { supportActionBar?.title = getString(it) }
        viewModel.scoreLive.observe(this) { supportActionBar?.subtitle = getString(it) }
        viewModel.refreshTrigger.observe(this) { finish() }
        // Binding is asynchronous, so playerProxy stays null and the buttons do nothing until
        // onServiceConnected runs.
        ExoPlayerService.bind(this, connection)
    }

    override fun onDestroy() {
        // Subscriptions are disposed first so that no completion or play event reaches a dying
        // activity. The pause then ignores both its result and any error, and after that the
        // connection is released.
        subscriptions.dispose()
        playerProxy?.pause()?.subscribe({}, {})
        unbindService(connection)
        super.onDestroy()
    }

    private fun navController() = Navigation.findNavController(this, R.id.nav_host_fragment)

    fun getPlayerProxy(): WatchedSegmentsTracker? = playerProxy

    private fun showComprehension() {
        // Each completion adds another observer tied to this activity's lifecycle.
        viewModel.getStoryResult().observe(this, comprehensionObserver())
    }

    /**
     * Called when the comprehension dialog closes, with the chosen answer or null.
     */
    fun sendVideoStatistics(answer: Int?) {
        // Without a proxy both figures are 0. For example, changeCount 3 and watchedPercent 80 are
        // saved as 3.0 and 80.0 together with the answer.
        val tracker = playerProxy
        viewModel.saveActivityRecord(
            (tracker?.changeCount ?: 0).toFloat(),
            (tracker?.watchedPercent ?: 0).toFloat(),
            answer
        )
        comprehensionDialog?.dismiss()
        comprehensionDialog = null
    }

    fun hideSystemBars() {
        findViewById<View>(R.id.toolbar)?.visibility = View.GONE
        findViewById<View>(R.id.llBottomBar)?.visibility = View.GONE
        // Hides the status and navigation bars, and the sticky immersive flag lets a swipe show
        // them briefly without leaving this mode.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    fun showSystemBars() {
        findViewById<View>(R.id.toolbar)?.visibility = View.VISIBLE
        findViewById<View>(R.id.llBottomBar)?.visibility = View.VISIBLE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
