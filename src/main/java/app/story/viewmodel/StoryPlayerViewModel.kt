/*
 * Holds the story player screen's state as LiveData, each value paired with a read-only view for
 * observers. Loading a story drives loading its subtitle word list: onStoryLoaded stores the
 * result and, on success, calls loadWords with the story's id, which queries the repository on the
 * io scheduler and posts the outcome on the main thread. Playback speeds are read from the
 * repository once at construction, and speedMultiplier turns the chosen speed into a numeric
 * factor. The subtitle toggles keep the English and native flags from being switched on together.
 */
package app.story.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.midatix.project.baseui.BaseViewModel
import com.midatix.project.baseui.ResultObject
import com.midatix.project.baseui.ext.MutableLiveData
import com.midatix.project.baseui.ext.SingleLiveEvent
import com.midatix.project.baseui.ext.toLiveData

import app.story.subtitles.SubtitleSize
import app.story.model.StoryModel
import app.story.repository.StoryRepository
import app.training.playlist.OfflineSubtitleModel
import app.training.playlist.PlaybackSpeed
import app.training.playlist.SubtitleMode

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class StoryPlayerViewModel(private val trainingOfflineInteractor: StoryRepository) : BaseViewModel() {

    val visible = MutableLiveData(true)
    val visibleData: LiveData<Boolean> = visible

    val title = MutableLiveData("")
    val titleData: LiveData<String> = title

    val engSubtitlesOn = MutableLiveData(false)
    val engSubtitlesOnData: LiveData<Boolean> = engSubtitlesOn

    val subtitleOption = MutableLiveData(SubtitleMode.ENG_SUBTITLES)
    val subtitleOptionData: LiveData<SubtitleMode> = subtitleOption

    val nativeSubtitlesOn = MutableLiveData(false)
    val nativeSubtitlesOnData: LiveData<Boolean> = nativeSubtitlesOn

    val speed = MutableLiveData(PlaybackSpeed.NORMAL)
    val speedData: LiveData<PlaybackSpeed> = speed
    /**
     * blockingGet stalls the constructing thread until the repository emits, and throws if it
     * fails, so the view model cannot be built without the speed table.
     */
    val speedOptions: Map<PlaybackSpeed, Float> = trainingOfflineInteractor.getPlaybackSpeeds().blockingGet()
    val speedMultiplier: LiveData<Float> = Transformations.map(speed) {
        // A speed with no entry in the table plays at normal rate, e.g. a missing key yields 1f.
        speedOptions[it] ?: 1f
    }
    val expanded = MutableLiveData<Boolean>()
    val expandedData: LiveData<Boolean> = expanded

    val story = MutableLiveData<ResultObject<StoryModel>>()
    val storyData: LiveData<ResultObject<StoryModel>> = story

    val words = MutableLiveData<ResultObject<List<OfflineSubtitleModel>>>()
    val wordsData: LiveData<ResultObject<List<OfflineSubtitleModel>>> = words

    val subtitle = MutableLiveData(Pair("", ""))
    val subtitleData: LiveData<Pair<String, String>> = subtitle

    val events: SingleLiveEvent<SubtitleSize> = trainingOfflineInteractor.getSubtitleSize().toLiveData()

    /**
     * The word list is requested only when the result is a success, using the loaded story's id.
     */
    fun onStoryLoaded(result: ResultObject<StoryModel>) {
        story.value = result
        story.value?.let {
            if (it.isSuccess()) {
                loadWords(it.valueOrError.id)
            }
        }
    }

    fun toggleExpanded() {
        // An unset value becomes false rather than true, so the first toggle never expands;
        // afterwards true and false alternate.
        expanded.value = expanded.value?.not() ?: false
    }

    fun toggleNativeSubtitles() {
        // Turning native subtitles on first clears English subtitles; an unset flag is reset to
        // false instead of toggled.
        nativeSubtitlesOn.value?.let { on ->
            if (!on) engSubtitlesOn.value = false
            nativeSubtitlesOn.value = !on
        } ?: run { nativeSubtitlesOn.value = false }
    }

    fun toggleEngSubtitles() {
        // Mirrors toggleNativeSubtitles: turning English on first clears native, and an unset flag
        // becomes false.
        engSubtitlesOn.value?.let { on ->
            if (!on) nativeSubtitlesOn.value = false
            engSubtitlesOn.value = !on
        } ?: run { engSubtitlesOn.value = false }
    }

    fun disableNativeSubtitles() {
        nativeSubtitlesOn.value = false
    }

    fun disableEngSubtitles() {
        engSubtitlesOn.value = false
    }

    fun selectSubtitleMode(mode: SubtitleMode) {
        // The mode and subtitle are set at once on the main thread, then after a 300 ms timer
        // English subtitles are switched off; the chain is handed to addDisposable.
        addDisposable(Completable.fromAction {
            subtitleOption.value = mode
            // Re-emit the current subtitle so observers redraw it with the new mode
            subtitle.value = subtitle.value
        }.subscribeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.timer(300, TimeUnit.MILLISECONDS))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                disableEngSubtitles()
            })
    }

    fun selectSpeed(option: PlaybackSpeed) {
        // The speed is applied at once, and 300 ms later native subtitles are switched off.
        addDisposable(Completable.fromAction {
            speed.value = option
        }.subscribeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.timer(300, TimeUnit.MILLISECONDS))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                disableNativeSubtitles()
            })
    }

    // Playback position in seconds, as the player reports it and as the resume position is kept.
    val position = MutableLiveData(0f)
    val positionData: LiveData<Float> = position

    fun setPlaybackPosition(seconds: Float) {
        position.value = seconds
    }

    /**
     * Whole seconds are widened to the shared float position, e.g. 90L becomes 90.0f.
     */
    fun setPositionSeconds(seconds: Long) {
        position.value = seconds.toFloat()
    }

    fun setSpeedMultiplier(multiplier: Float) {

    }

    fun setExpanded(value: Boolean) {
        // Assigning only on change keeps observers from being notified again for the same value;
        // an unset value is assigned in any case.
        expanded.value?.let {
            if (it != value) {
                expanded.value = value
            }
        } ?: run {
            expanded.value = value
        }
    }

    fun setSubtitle(value: Pair<String, String>) {
        // Pairs compare both strings, so setting ("a", "b") over ("a", "b") emits nothing;
        // selectSubtitleMode re-emits directly to get past this check.
        subtitle.value?.let {
            if (it != value) {
                subtitle.value = value
            }
        } ?: run {
            subtitle.value = value
        }
    }

    fun setVisible(value: Boolean) {
        visible.value = value
    }

    fun setTitle(value: String) {
        title.value = value
    }

    fun loadWords(storyId: String) {
        addDisposable(
            trainingOfflineInteractor.getStoryTitles(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    words.value = ResultObject.success(list)
                }, { error ->
                    words.value = ResultObject.failure(error)
                })
        )
    }
}
