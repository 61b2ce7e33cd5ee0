/*
 * Holds the story detail screen's state as LiveData: the loaded story, a loading flag, score,
 * progress, view mode and a refresh trigger, with the playback position kept as a plain field.
 * loadStory fetches a story on an io thread and posts success or failure into storyResult on the
 * main thread. saveActivityRecord then reads that stored story to send a played record. Each
 * mutable holder is paired with a read-only LiveData view of the same object, which the getters
 * return, while getStoryResult builds a new stream of comprehension data on each call.
 */
package app.story.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.model.Comprehension;
import app.data.model.MasterDataModel;
import app.story.model.StoryModel;
import app.story.model.StoryPlayedModel;
import app.story.repository.StoryRepository;
import app.training.playlist.SourceType;

import com.midatix.project.baseui.BaseViewModel;
import com.midatix.project.baseui.ResultObject;
import com.midatix.project.baseui.ext.ExtLiveDataReactiveStreamsKt;
import com.midatix.project.baseui.ext.ResultExtKt;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class StoryDetailViewModel extends BaseViewModel {

    /**
     * Repository used by every load and save below; the constructor rejects null.
     */
    public final StoryRepository interactor;
    public final MutableLiveData<Boolean> loadingState;
    public final LiveData<Boolean> loadingStateLive;
    public final MutableLiveData<Object> refreshTrigger;
    public final LiveData<Object> refreshTriggerLive;
    public final MutableLiveData<ResultObject<StoryModel>> storyResult;
    public final LiveData<ResultObject<StoryModel>> storyResultLive;
    public final MutableLiveData<Integer> score;
    public final LiveData<Integer> scoreLive;
    public final MutableLiveData<Integer> progress;
    public final LiveData<Integer> progressLive;
    public final MutableLiveData<Integer> viewMode;
    public final LiveData<Integer> viewModeLive;
    /**
     * Not observable: callers read it through getPositionSeconds, and writes notify no one.
     */
    public long positionSeconds;

    static {
        new Companion(null);
    }

    public StoryDetailViewModel(StoryRepository trainingOfflineInteractor) {
        super();
        Intrinsics.checkParameterIsNotNull(trainingOfflineInteractor, "trainingOfflineInteractor");
        interactor = trainingOfflineInteractor;
        loadingState = new MutableLiveData<>();
        loadingStateLive = loadingState;
        storyResult = new MutableLiveData<>();
        storyResultLive = storyResult;
        refreshTrigger = new MutableLiveData<>();
        refreshTriggerLive = refreshTrigger;
        progress = new MutableLiveData<>();
        progressLive = progress;
        score = new MutableLiveData<>();
        scoreLive = score;
        viewMode = new MutableLiveData<>();
        viewModeLive = viewMode;
    }

    /**
     * Static accessor that the anonymous consumers in loadStory use to reach storyResult.
     */
    public static final MutableLiveData access$getStoryResult$p(StoryDetailViewModel viewModel) {
        return viewModel.storyResult;
    }

    public final LiveData<Object> getRefreshTrigger() {
        return refreshTriggerLive;
    }

    public final LiveData<ResultObject<Comprehension>> getStoryResult() {
        // Maps the master data to its comprehension part; each call creates a new Single and a new
        // LiveData, so observers of an earlier call do not receive values from later calls.
        Single single = interactor.getMasterData().map(ComprehensionMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(single, "trainingOfflineInteracto\u2026mprehension\n            }");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(single, scheduler));
    }

    public final long getPositionSeconds() {
        return positionSeconds;
    }

    public final LiveData<Boolean> getLoadingStateLive() {
        return loadingStateLive;
    }

    public final LiveData<Integer> getViewModeLive() {
        return viewModeLive;
    }

    public final LiveData<ResultObject<StoryModel>> getStoryResultLive() {
        return storyResultLive;
    }

    public final LiveData<Integer> getScoreLive() {
        return scoreLive;
    }

    public final LiveData<Integer> getProgressLive() {
        return progressLive;
    }

    public final void showLoading() {
        loadingState.setValue(true);
    }

    public final void setViewModeStories() {
        Integer current = viewMode.getValue();
        // Writes only when the mode differs, because setValue notifies observers even for an equal
        // value; a null start also writes. This method uses 0 and setViewModeVideos uses 1.
        if ((current == null) || ((current).intValue() != 0)) {
            viewMode.setValue(0);
        }
    }

    public final void setViewModeVideos() {
        Integer current = viewMode.getValue();
        if ((current == null) || ((current).intValue() != 1)) {
            viewMode.setValue(1);
        }
    }

    public final void loadStory(String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        // Loads on an io thread and delivers on the main thread, where setValue must be called;
        // the subscription is registered with addDisposable. A story is wrapped with
        // ResultObject.success and an error with ResultObject.failure.
        this.addDisposable(interactor.getStoryById(storyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            public final void accept(StoryModel story) {
                StoryDetailViewModel.access$getStoryResult$p(StoryDetailViewModel.this).setValue(ResultObject.Companion.success(story));
            }

            @Override
            public void accept(Object value) {
                this.accept(((StoryModel) value));
            }
        }, new Consumer() {
            public final void accept(Throwable error) {
                StoryDetailViewModel.access$getStoryResult$p(StoryDetailViewModel.this).setValue(ResultObject.Companion.failure(error));
            }

            @Override
            public void accept(Object value) {
                this.accept(((Throwable) value));
            }
        }));
    }

    public final void setProgress(int progressValue) {
        progress.setValue(progressValue);
    }

    public final void setPositionSeconds(long positionSeconds) {
        this.positionSeconds = positionSeconds;
    }

    public final void clearRefreshTrigger() {
        // Sets null rather than a marker value, so observers receive null once the trigger is
        // consumed.
        refreshTrigger.setValue(null);
    }

    /**
     * Precondition: storyResult must hold a story, as after a successful loadStory. If no result
     * was posted, or getOrNull returns null, a NullPointerException is thrown.
     */
    public final void saveActivityRecord(float value, float total, Integer score) {
        Object result = storyResult.getValue();
        if (result == null) {
            Intrinsics.throwNpe();
        }
        Object story = ((ResultObject) result).getOrNull();
        if (story == null) {
            Intrinsics.throwNpe();
        }
        StoryModel playedStory = (StoryModel) story;
        // The record takes the story id and training id, the VIDEOS source type, the given value,
        // total and score, and the current time in milliseconds.
        StoryPlayedModel storyPlayed = new StoryPlayedModel(playedStory.getId(), playedStory.getTrainingId(), SourceType.VIDEOS.getValue(), value, total, score, Calendar.getInstance().getTimeInMillis());
        // Fire and forget: it runs on io, onErrorComplete turns errors into completion, and the
        // subscription is not passed to addDisposable.
        interactor.saveRemoteStory(storyPlayed).subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
    }

    public final void setScore(int scoreValue) {
        score.setValue(scoreValue);
    }

    /**
     * Shared stateless mapper from master data to its comprehension, used by getStoryResult.
     */
    public static final class ComprehensionMapper implements Function {

        public static final ComprehensionMapper instance = new ComprehensionMapper();

        public final Comprehension apply(MasterDataModel masterData) {
            Intrinsics.checkParameterIsNotNull(masterData, "it");
            return masterData.getComprehension();
        }

        @Override
        public Object apply(Object masterData) {
            return this.apply(((MasterDataModel) masterData));
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
