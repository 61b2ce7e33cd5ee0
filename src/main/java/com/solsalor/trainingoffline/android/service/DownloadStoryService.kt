/*
 * Runs story downloads as a bound Android service and turns their outcomes into progress and
 * per-story events. Clients queue stories through DownloadBinder: each one is added to
 * pendingStories and pushed through storyPublisher, whose subscription in onCreate hands it to the
 * download interactor on the main thread. downloadStories listens to the interactor's status
 * stream. For each finished or failed story it updates the repository, the pendingStories entry
 * and currentStoryEvent, then calls updateProgress. pendingStories is the shared state behind
 * every progress value, and a stop broadcast or cancelAll clears it together with the interactor's
 * downloads.
 */
package com.solsalor.trainingoffline.android.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.LiveData
import app.story.model.StoryModel
import app.databinding2.DownloadInteractor
import com.solsalor.exception.DownloadStoryException
import app.story.repository.StoryRepository as TrainingOfflineInteractor
import com.midatix.project.baseui.ResultObject
import com.midatix.project.baseui.ext.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoin
import java.util.concurrent.TimeUnit

class DownloadStoryService : Service() {

    /**
     * Both dependencies are looked up from Koin on first use, not when the service is constructed.
     */
    private val downloadInteractorDelegate by lazy { getKoin().get<DownloadInteractor>() }
    private val trainingOfflineInteractorDelegate by lazy { getKoin().get<TrainingOfflineInteractor>() }

    private val trainingOfflineInteractor get() = trainingOfflineInteractorDelegate
    private val downloadInteractor get() = downloadInteractorDelegate

    private val binder = DownloadBinder()
    private lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * Stories queued since the last reset; every progress value is derived from their trainingId
     * and existsFile, so entries are added here before being emitted to storyPublisher.
     */
    private val pendingStories = arrayListOf<StoryModel>()
    /**
     * Holds (downloaded stories to queued stories) to (finished trainings to trainings); all zeros
     * is posted when the queue is reset or fully done.
     */
    val progressEvent = SingleLiveEvent<Pair<Pair<Int, Int>, Pair<Int, Int>>>()
    val currentStoryEvent = SingleLiveEvent<StoryModel>()
    private val storyPublisher: PublishSubject<StoryModel> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    override fun onBind(intent: Intent): IBinder = binder

    inner class StopReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // Other actions are ignored; a matching one drops queued downloads, zeroes progress
            // and stops the service.
            if (intent?.action == "com.solsalor.app.stop_download_service") {
                downloadInteractor.clearDownloads()
                resetProgress()
                stopSelf()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        registerStopReceiver()
        downloadStories()
        // Each story emitted by the binder reaches the interactor on the main thread; if the
        // subject completes, progress is reset.
        disposables.add(storyPublisher
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ story ->
                downloadInteractor.enqueueStory(story)
            }, { e ->
                Log.e("--->", "Error descargando video", e)
            }, {
                resetProgress()
            }))
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // The system does not recreate this service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Disposing after unregistering also makes the isDisposed check in downloadStories stop
        // resubscribing.
        unregisterReceiver(broadcastReceiver)
        disposables.dispose()
        super.onDestroy()
    }

    fun updateProgress() {
        // Suppose training A holds one downloaded and one pending story and training B one
        // downloaded story. trainingFinished is then 1 of 2, so ((2 to 3) to (1 to 2)) is posted.
        val trainings = pendingStories.groupBy { it.trainingId }
        val trainingFinished = trainings.values.count { list -> list.all { it.existsFile } }
        // Also true for an empty queue, where both counts are 0.
        if (trainingFinished == trainings.size) {
            pendingStories.clear()
            progressEvent.postValue((0 to 0) to (0 to 0))
        } else {
            val downloaded = pendingStories.count { it.existsFile }
            progressEvent.postValue((downloaded to pendingStories.size) to (trainingFinished to trainings.size))
        }
    }

    fun resetProgress() {
        pendingStories.clear()
        progressEvent.postValue((0 to 0) to (0 to 0))
    }

    fun registerStopReceiver() {
        val filter = IntentFilter()
        filter
            .addAction("com.solsalor.app.stop_download_service")
        broadcastReceiver = StopReceiver()
        registerReceiver(broadcastReceiver, filter)
    }

    fun downloadStories() {
        // Each resubscription starts from an empty queue, so stories tracked before the status
        // stream ended stop counting toward progress.
        pendingStories.clear()
        // The isDisposed check ends the resubscribe loop once onDestroy has disposed the
        // container; the empty error handler leaves recovery to that loop.
        disposables.add(downloadInteractor
            .getStatusSubjectOrRenew()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Resubscribes once the status stream terminates
            .doFinally { if (!disposables.isDisposed) this.downloadStories() }
            .subscribe({ result ->
                when (result) {
                    is ResultObject.Failure -> {
                        // The storyId is read from the DownloadStoryException. The failed story is
                        // removed from the queue so it no longer counts toward either total.
                        val ex = result.e as DownloadStoryException
                        val failedStory = pendingStories.find { it.storyId == ex.storyId }
                        failedStory?.let { pendingStories.remove(it) }

                        disposables.add(trainingOfflineInteractor.getStoryById(ex.storyId)
                            .flatMap { story -> trainingOfflineInteractor.updateStory(story).toSingleDefault(story) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ story ->
                                Log.e("--->", "Fallo en la historia ${story.storyId}")
                                // The reloaded story, already re-saved through updateStory, is
                                // emitted with localPath set to an empty string.
                                currentStoryEvent.value = story.copy(
                                    localPath = ""
                                )
                                updateProgress()
                            }, { e ->
                                Log.e("--->", "Fallo en la historia ${ex.storyId}", e)
                                // If reloading fails, the queued copy is emitted instead when one
                                // was found; progress is recomputed in both branches.
                                failedStory?.let { currentStoryEvent.value = it.copy(localPath = "") }
                                updateProgress()
                            }))
                    }
                    is ResultObject.Success -> {
                        // result.data is the finished story's id. Its record is saved with the
                        // local file path and existsFile = true before anything is emitted.
                        disposables.add(trainingOfflineInteractor.getStoryById(result.data)
                            .flatMap { story ->
                                val storedStory = story.copy(
                                    localPath = story.getLocalFilePath(this),
                                    existsFile = true
                                )
                                trainingOfflineInteractor.markDownloaded(storedStory).toSingleDefault(storedStory)
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ story ->
                                pendingStories.find { it.storyId == story.storyId }?.existsFile =
                                    true
                                currentStoryEvent.value = story
                                // Runs after the queued entry was flagged, so this story counts as
                                // downloaded.
                                updateProgress()
                            }, { e ->
                                Log.e("--->", "Error guardando la historia ${result.data}", e)
                                // The queued entry is flagged even when saving fails, so progress
                                // still advances.
                                pendingStories.find { it.storyId == result.data }?.existsFile =
                                    true
                                updateProgress()
                            }))
                    }
                    else -> {}
                }
            }, {}))
    }

    inner class DownloadBinder : Binder() {
        fun enqueue(story: StoryModel) {
            // Queued before emission so the progress posted here already includes it in the total.
            pendingStories += story
            refreshProgress()
            storyPublisher.onNext(story)
        }

        fun refreshProgress() {
            updateProgress()
        }

        fun getProgress(): LiveData<Pair<Pair<Int, Int>, Pair<Int, Int>>> {
            return progressEvent
        }

        fun cancelAll() {
            downloadInteractor.clearDownloads()
            resetProgress()
        }

        fun enqueueAll(stories: List<StoryModel>) {
            val pendientes = stories.filter { !it.existsFile }

            // A nonzero placeholder lets observers see work starting before the first story is
            // emitted 150 ms later.
            progressEvent.postValue((0 to 1) to (0 to 1))
            // zip pairs each pending story with one interval tick, so with 3 pending the stories
            // go out at 150, 300 and 450 ms. The interval is limited to stories.size ticks, which
            // is never less than the pending count.
            pendingStories += pendientes

            // Emits the pending stories one every 150 ms
            disposables.add(Observable.zip<StoryModel, Long, StoryModel>(
                Observable.fromIterable(pendientes),
                Observable.interval(150, TimeUnit.MILLISECONDS).take(
                    stories.size.toLong()
                ), BiFunction<StoryModel, Long, StoryModel> { story, _ -> story }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Progress is refreshed before each story is passed to storyPublisher.
                    refreshProgress()
                }
                .subscribe(storyPublisher::onNext))
        }
    }
}
