/*
 * Exposes story repository and settings operations to the UI, each run on the io scheduler and
 * turned into LiveData of ResultObject through the private toResult bridges at the end. Most load
 * methods build a fresh chain and LiveData on every call, while loadStoriesWithToken writes into
 * the shared storiesWithToken field instead. Tab selection is kept in one event value (0 stories,
 * 1 download, -1 hidden) together with a loading flag, and the tab click handlers also fire the
 * navigation events. Sorting and cancel actions run repository work without returning a result.
 */
package app.story.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.solsalor.app.data.model.masterdata.WebViewConfiguration
import com.midatix.project.baseui.BaseViewModel
import com.midatix.project.baseui.ResultEvent
import com.midatix.project.baseui.ResultObject
import com.midatix.project.baseui.ext.MutableLiveData
import com.midatix.project.baseui.ext.SingleLiveEvent
import com.midatix.project.baseui.ext.toLiveData
import com.midatix.project.baseui.ext.ResultExtKt
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import app.settings.StorySettingsFacade
import app.story.model.StoryModel
import app.story.repository.StoryRepository
import app.training.playlist.DownloadStatusModel

class TrainingOfflineViewModel(
    private val trainingOfflineInteractor: StoryRepository,
    private val settingInteractor: StorySettingsFacade
) : BaseViewModel() {

    /**
     * Filled only by loadStoriesWithToken; observers see each combined emission.
     */
    private val storiesWithTokenData = MutableLiveData<ResultObject<Pair<List<StoryModel>, String>>>()
    val storiesWithToken = storiesWithTokenData as LiveData<ResultObject<Pair<List<StoryModel>, String>>>

    private val showLoadingEvent = SingleLiveEvent<Boolean>()
    val showLoading = showLoadingEvent as LiveData<Boolean>

    /**
     * Holds 0 for the stories tab, 1 for the download tab and -1 after hideTabs; the click guards
     * read it back.
     */
    private val tabState = SingleLiveEvent<Int>()
    val tabStateLive = tabState as LiveData<Int>

    private val navigateDownloadEvent = SingleLiveEvent<Any>()
    val navigateDownload = navigateDownloadEvent as LiveData<Any>

    private val navigateStoriesEvent = SingleLiveEvent<Any>()
    val navigateStories = navigateStoriesEvent as LiveData<Any>

    var listState: Parcelable? = null
    var pendingListState: Parcelable? = null

    /**
     * Takes the master data and keeps only its webViews.oferta configuration.
     */
    fun loadWebViewConfig(): LiveData<ResultObject<WebViewConfiguration>> {
        val configurationSingle = trainingOfflineInteractor.getMasterData()
            .map {
                it.webViews.oferta
            }

        return configurationSingle
            .toResult(Schedulers.io())
            .toLiveData()
    }

    fun loadTrainingData(): LiveData<ResultObject<DownloadStatusModel>> {
        return trainingOfflineInteractor.syncRemoteStories()
            .toResult(Schedulers.io())
            .toLiveData()
    }

    fun loadStoriesList(): SingleLiveEvent<ResultObject<List<StoryModel>>> {
        return trainingOfflineInteractor.getDownloadedStories()
            .toResult(Schedulers.io())
            .toLiveData()
    }

    /**
     * Titles are updated first. The pending list is fetched only after that Completable finishes,
     * and an error there ends the chain without a fetch.
     */
    fun loadDownloadedStories(): LiveData<ResultObject<List<StoryModel>>> {
        return trainingOfflineInteractor.updateLocalStoryTitles()
            .andThen(trainingOfflineInteractor.getPendingToDownloadStories())
            .toResult(Schedulers.io())
            .toLiveData()
    }

    /**
     * Subscribed on io but not wrapped by toResult, so the LiveData carries plain Boolean values.
     */
    fun observeDownloadState(): LiveData<Boolean> {
        return trainingOfflineInteractor.observeNewPlayedStories()
            .subscribeOn(Schedulers.io())
            .toLiveData(false)
    }

    fun loadSettingValue(): SingleLiveEvent<ResultObject<Int>> {
        return settingInteractor.loadSettingCount()
            .toResult(Schedulers.io())
            .toLiveData()
    }

    fun loadDownloadStatus(): SingleLiveEvent<ResultObject<Boolean>> {
        return trainingOfflineInteractor.needsInitialSync()
            .toResult(Schedulers.io())
            .toLiveData()
    }

    /**
     * combineLatest emits once both sources have emitted and again whenever either one emits.
     * getUserId is a Single, so every later stories emission is paired with that same id, which
     * travels as the token. Values are delivered on the main thread, and the subscription goes
     * through addDisposable.
     */
    fun loadStoriesWithToken() {
        addDisposable(
            Observable.combineLatest(
                trainingOfflineInteractor.getStoriesWithSync(),
                trainingOfflineInteractor.getUserId().toObservable(),
                StoriesTokenZipper
            )
                .toResult(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    storiesWithTokenData.value = it
                }
        )
    }

    fun loadStoryList(): LiveData<ResultObject<List<StoryModel>>> {
        return trainingOfflineInteractor.getSyncedStories()
            .toResult(Schedulers.io())
            .toLiveData()
    }

    fun showDownloadTab() {
        tabState.value = 1
        showLoadingEvent.value = true
    }

    fun showStoriesTab() {
        tabState.value = 0
        showLoadingEvent.value = true
    }

    /**
     * Acts only if the download tab is not already active, so a repeat click does nothing, while a
     * click from -1 after hideTabs switches tabs. Switching also fires navigateStoriesEvent.
     */
    fun onDownloadTabClick() {
        if (tabState.value == null || tabState.value != 1) {
            showDownloadTab()
            navigateStoriesEvent.call()
        }
    }

    /**
     * Mirror of onDownloadTabClick for tab 0, which fires navigateDownloadEvent instead.
     */
    fun onStoriesTabClick() {
        if (tabState.value == null || tabState.value != 0) {
            showStoriesTab()
            navigateDownloadEvent.call()
        }
    }

    /**
     * Starts the shuffle on io and ignores its outcome; the subscription is registered through
     * addDisposable.
     */
    fun sortRandom() {
        addDisposable(
            trainingOfflineInteractor.shuffleStories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    fun sortRecent() {
        addDisposable(
            trainingOfflineInteractor.sortStoriesDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    /**
     * Runs applyVideoQualityToStories on io and ignores the result; unlike the sort methods, it is
     * not passed to addDisposable.
     */
    fun cancelDownloads() {
        trainingOfflineInteractor.applyVideoQualityToStories()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * The story's trainingId is passed to syncTrainingSubtitles, and the outcome is returned as a
     * one-shot ResultEvent.
     */
    fun removeStory(story: StoryModel): SingleLiveEvent<ResultEvent> {
        return trainingOfflineInteractor.syncTrainingSubtitles(story.trainingId)
            .toResult(Schedulers.io())
            .toLiveData()
    }

    /**
     * Drops stories with no localPath: of three stories where one has a null localPath, two are
     * paired with the token.
     */
    object StoriesTokenZipper : BiFunction<List<StoryModel>, String, Pair<List<StoryModel>, String>> {
        override fun apply(list: List<StoryModel>, token: String): Pair<List<StoryModel>, String> {
            return Pair(list.filter { it.localPath != null }, token)
        }
    }

    companion object

    /**
     * -1 matches neither tab, so the next click on either tab passes its guard.
     */
    fun hideTabs() {
        tabState.value = -1
        showLoadingEvent.value = false
    }
}

// ResultExtKt is Java: its statics are reached here under the extension form the calls use.
private fun <T> Single<T>.toResult(scheduler: Scheduler) = ResultExtKt.toResult(this, scheduler)
/**
 * Same bridge for Observable, used by the combineLatest chain in loadStoriesWithToken.
 */
private fun <T> Observable<T>.toResult(scheduler: Scheduler) = ResultExtKt.toResult(this, scheduler)
private fun Completable.toResult(scheduler: Scheduler) = ResultExtKt.toResult(this, scheduler)
