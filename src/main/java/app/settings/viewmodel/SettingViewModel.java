/*
 * Holds the settings screen's state and runs its load, save and clear operations. quality is a
 * MutableLiveData of the type SettingBinding.setQuality accepts, and it starts at QUALITY1. Every
 * other method gets a Single or Completable from StorySettingsFacade, has toResult run it on the
 * io scheduler, and wraps the outcome in a new LiveData. Each call builds a separate LiveData, so
 * callers must observe the instance it returns.
 */
package app.settings.viewmodel;

import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BaseViewModel;
import com.midatix.project.baseui.ResultEvent;
import com.midatix.project.baseui.ResultObject;
import com.midatix.project.baseui.ext.ExtLiveDataReactiveStreamsKt;
import com.midatix.project.baseui.ext.ResultExtKt;
import com.midatix.project.baseui.ext.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import app.settings.StorySettingsFacade;
import app.settings.model.Quality;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class SettingViewModel extends BaseViewModel {
    public final StorySettingsFacade interactor;
    public final MutableLiveData<Quality> quality;

    public final MutableLiveData<Quality> getQuality() {
        return this.quality;
    }

    /**
     * The size is read through loadSettingCount here, and saveSize writes it through
     * saveSettingFlag.
     */
    public final SingleLiveEvent<ResultObject<Integer>> loadSavedSize() {
        Single<Integer> single = this.interactor.loadSettingCount();
        Scheduler scheduler = Schedulers.io();
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(single, scheduler));
    }


    /**
     * The quality is read through loadSettingLevel, and saveQuality writes it through
     * saveSettingValue.
     */
    public final SingleLiveEvent<ResultObject<Integer>> loadSavedQuality() {
        Single<Integer> single = this.interactor.loadSettingLevel();
        Scheduler scheduler = Schedulers.io();
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(single, scheduler));
    }

    public final LiveData<ResultEvent> saveSize(int size) {
        Completable completable = this.interactor.saveSettingFlag(size);
        Scheduler scheduler = Schedulers.io();
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(completable, scheduler));
    }

    public final LiveData<ResultEvent> saveQuality(int quality) {
        Completable completable = this.interactor.saveSettingValue(quality);
        Scheduler scheduler = Schedulers.io();
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(completable, scheduler));
    }

    public final LiveData<ResultEvent> clearSettings() {
        Completable completable = this.interactor.clearStoryCache();
        Scheduler scheduler = Schedulers.io();
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(completable, scheduler));
    }

    public SettingViewModel(StorySettingsFacade settingInteractor) {
        super();
        this.interactor = settingInteractor;
        MutableLiveData<Quality> qualityData = new MutableLiveData<>();
        // Set at construction, so the first value an observer sees is QUALITY1 rather than null,
        // unless it is changed before anyone observes.
        qualityData.setValue(Quality.QUALITY1);
        this.quality = qualityData;
    }
}
