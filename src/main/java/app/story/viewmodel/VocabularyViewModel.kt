/*
 * Forwards vocabulary, translation and settings requests to TrainingInteractor and
 * StorySettingsFacade. Each request wraps the interactor's stream with ResultExtKt.toResult on the
 * io scheduler and exposes it as live data carrying a ResultObject. Bag words are kept in memory
 * after the first load, so later loads skip the interactor.
 */
package app.story.viewmodel

import androidx.lifecycle.LiveData

import com.midatix.project.baseui.BaseViewModel
import com.midatix.project.baseui.ResultObject
import com.midatix.project.baseui.ext.MutableLiveData
import com.midatix.project.baseui.ext.SingleLiveEvent
import com.midatix.project.baseui.ext.toLiveData
import com.midatix.project.baseui.ext.ResultExtKt

import app.settings.StorySettingsFacade
import app.story.repository.TrainingInteractor
import app.training.playlist.VocabularySubtitleModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class VocabularyViewModel(
    vocabularyUseCase: TrainingInteractor,
    settingUseCase: StorySettingsFacade
) : BaseViewModel() {

    private val vocabularyInteractor: TrainingInteractor = vocabularyUseCase
    private val settingInteractor: StorySettingsFacade = settingUseCase


    fun loadVocabulary(storyId: String): SingleLiveEvent<ResultObject<List<VocabularySubtitleModel>>> {
        // cache makes later subscribers to this stream replay the first result instead of
        // requesting again.
        val franchise = vocabularyInteractor.loadStoryVocabulary(storyId).cache()
        return ResultExtKt.toResult(franchise, Schedulers.io()).toLiveData()
    }

    fun lookupWord(word: String): SingleLiveEvent<ResultObject<String>> {
        val franchise = vocabularyInteractor.translateWord(word)
        return ResultExtKt.toResult(franchise, Schedulers.io()).toLiveData()
    }

    /**
     * Set by the first loadBagWords call: the loaded list on success, an empty list on error.
     */
    private lateinit var bagWords: List<String>

    val bagWordsData = MutableLiveData<List<String>>()

    fun loadBagWords(storyId: String): LiveData<ResultObject<List<String>>> {
        // Once bagWords is initialised, even after an error, later calls return the stored list
        // and do not query the interactor; a failed first load therefore yields an empty success
        // next time.
        val load = if (!this::bagWords.isInitialized) {
            vocabularyInteractor.loadStoryWords(storyId)
                .doOnSuccess {
                    this.bagWords = it
                }
                .doOnError {
                    this.bagWords = listOf()
                }
        } else {
            // A new list is handed out, so callers do not receive the stored instance.
            Single.just<List<String>>(bagWords.toMutableList())
        }
        // postValue is used because the success callback can run on the io scheduler; bagWordsData
        // receives every successful list, whether fresh or stored.
        return load.doOnSuccess(this.bagWordsData::postValue)
            
            .toObservable().let { ResultExtKt.toResult(it, Schedulers.io()) }.toLiveData(false)
    }

    fun loadSetting(): SingleLiveEvent<ResultObject<Int>> {
        val franchise = settingInteractor.loadSettingCount()
        return ResultExtKt.toResult(franchise, Schedulers.io()).toLiveData()
    }

    fun translateSubtitleWord(
        subtitleModel: VocabularySubtitleModel,
        index: Int,
        text: String
    ): SingleLiveEvent<ResultObject<String>> {
        val franchise = vocabularyInteractor.translateSubtitleWord(subtitleModel, index, text)
        return ResultExtKt.toResult(franchise, Schedulers.io()).toLiveData()
    }

    fun lookupToken(
        wordToken: String,
        text: String
    ): SingleLiveEvent<ResultObject<String>> {
        val franchise = vocabularyInteractor.translateToken(wordToken, text)
        return ResultExtKt.toResult(franchise, Schedulers.io()).toLiveData()
    }
}
