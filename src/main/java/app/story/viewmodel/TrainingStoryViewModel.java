/*
 * Holds the training story screen's state: a filtered story list paired with a user token, the
 * selected story and its id, that story's subtitles, and a visibility toggle. loadStories combines
 * locally observed stories with the user id and posts the results to filteredStoriesResult, whose
 * public view keeps only stories with a local path. selectStory sets the selection, which drives
 * selectedStoryId through Transformations.map, and then loads that story's titles into
 * storiesResult. findStoryById and selectStoryByPlayable search a separate list that callers must
 * first supply with setStories.
 */
package app.story.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.story.model.StoryModel;
import app.story.repository.StoryRepository;
import app.training.playlist.OfflineSubtitleModel;
import app.training.playlist.StoryPlayable;

import com.midatix.project.baseui.BaseViewModel;
import com.midatix.project.baseui.ResultObject;
import com.midatix.project.baseui.ext.LiveDataExtKt;
import com.midatix.project.baseui.ext.ResultExtKt;
import com.midatix.project.baseui.ext.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrainingStoryViewModel extends BaseViewModel {

    public final StoryRepository offlineInteractor;
    public final MutableLiveData<ResultObject<Pair<List<StoryModel>, String>>> filteredStoriesResult;
    /**
     * Starts as an empty list, so lookups return null or select nothing until setStories is
     * called; loadStories does not fill it.
     */
    public List<StoryModel> stories;
    /**
     * A separate object from filteredStoriesResult: a mapped view that applies FilterSuccessMapper
     * to every value posted there.
     */
    public final LiveData<ResultObject<Pair<List<StoryModel>, String>>> filteredStoriesResultLive;
    public final MutableLiveData<ResultObject<List<OfflineSubtitleModel>>> storiesResult;
    public final LiveData<ResultObject<List<OfflineSubtitleModel>>> storiesResultLive;
    public final MutableLiveData<StoryModel> selectedStory;
    public final LiveData<StoryModel> selectedStoryLive;
    /**
     * Follows selectedStory only while this LiveData has an active observer, since
     * Transformations.map observes its source only then.
     */
    public final LiveData<String> selectedStoryId;
    public final MutableLiveData<Boolean> toggleState;
    public final LiveData<Boolean> toggleStateLive;

    public TrainingStoryViewModel(StoryRepository trainingOfflineInteractor) {
        super();
        Intrinsics.checkParameterIsNotNull(trainingOfflineInteractor, "trainingOfflineInteractor");
        offlineInteractor = trainingOfflineInteractor;
        // Starts false, so the first toggleVisibility call with a story selected turns it true.
        toggleState = LiveDataExtKt.MutableLiveData(false);
        toggleStateLive = toggleState;
        selectedStory = new MutableLiveData<>();
        selectedStoryLive = selectedStory;
        // Function1Adapter lets the property reference act as the androidx Function that map
        // expects, giving the story's id.
        LiveData storyId = Transformations.map(selectedStoryLive, new Function1Adapter(StoryIdProperty.instance));
        Intrinsics.checkExpressionValueIsNotNull(storyId, "Transformations.map(story, StoryModel::id)");
        selectedStoryId = storyId;
        storiesResult = new MutableLiveData<>();
        storiesResultLive = storiesResult;
        stories = CollectionsKt.emptyList();
        filteredStoriesResult = new MutableLiveData<>();
        // Values posted to the backing holder reach observers only through this mapped LiveData.
        LiveData filteredStories = Transformations.map(TrainingStoryViewModel.access$getFilteredStoriesResult$p(this), FilterSuccessMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(filteredStories, "Transformations.map(_sto\u2026        else it\n        }");
        filteredStoriesResultLive = filteredStories;
    }

    /**
     * Static accessors that the anonymous consumers below use to reach the holders.
     */
    public static final MutableLiveData access$getFilteredStoriesResult$p(TrainingStoryViewModel viewModel) {
        return viewModel.filteredStoriesResult;
    }

    public static final MutableLiveData access$getStoriesResult$p(TrainingStoryViewModel viewModel) {
        return viewModel.storiesResult;
    }

    public final LiveData<StoryModel> getSelectedStory() {
        return selectedStoryLive;
    }

    public final LiveData<ResultObject<List<OfflineSubtitleModel>>> getStoriesResult() {
        return storiesResultLive;
    }

    public final LiveData<Boolean> getToggleState() {
        return toggleStateLive;
    }

    public final void loadStories() {
        // combineLatest emits once both sources have emitted, and again on each new local story
        // list, pairing it with the user id; StoryTokenFilter drops stories whose local path is
        // null. Example: three stories, one without a local path, yield a pair of two stories and
        // the id.
        Observable observable = Observable.combineLatest(offlineInteractor.observeLocalTrainingStories(), offlineInteractor.getUserId().toObservable(), StoryTokenFilter.instance);
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest\u2026 }, token)\n            })");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        // Results are delivered on the main thread, because setValue must run there; the
        // subscription is registered with addDisposable.
        this.addDisposable(ResultExtKt.toResult(observable, scheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            public final void accept(ResultObject<Pair<List<StoryModel>, String>> object) {
                TrainingStoryViewModel.access$getFilteredStoriesResult$p(TrainingStoryViewModel.this).setValue(object);
            }

            @Override
            public void accept(Object value) {
                this.accept(((ResultObject) value));
            }
        }));
    }

    public final SingleLiveEvent<Boolean> toggleVisibility() {
        SingleLiveEvent<Boolean> event;
        // With a story selected, the state flips and a new event holding it is returned, so false
        // becomes true and null becomes false. With no story selected, the state is forced to
        // false and null is returned, so callers must check the result.
        if (selectedStory.getValue() != null) {
            event = new SingleLiveEvent<>();
            Boolean visible = toggleState.getValue();
            toggleState.setValue(visible != null ? !visible : false);
            event.setValue(toggleState.getValue());
        } else {
            toggleState.setValue(false);
            event = null;
        }
        return event;
    }

    public final LiveData<String> getSelectedStoryId() {
        return selectedStoryId;
    }

    public final LiveData<ResultObject<Pair<List<StoryModel>, String>>> getFilteredStories() {
        return filteredStoriesResultLive;
    }

    public final void setStories(List<StoryModel> stories) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");
        this.stories = stories;
    }

    /**
     * Linear search that returns the first story whose id equals the argument, or null when none
     * matches or the list is empty.
     */
    public final StoryModel findStoryById(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Iterator<StoryModel> iterator = this.stories.iterator();
        StoryModel found;
        while (true) {
            if (iterator.hasNext()) {
                StoryModel candidate = iterator.next();
                if (!Intrinsics.areEqual(candidate.getId(), id)) {
                    continue;
                }
                found = candidate;
                break;
            } else {
                found = null;
                break;
            }
        }
        return found;
    }

    /**
     * Matches by title, not id, and takes the first story with an equal title; when none matches,
     * nothing is selected and the previous selection stays.
     */
    public final void selectStoryByPlayable(StoryPlayable storyModel) {
        Intrinsics.checkParameterIsNotNull(storyModel, "storyModel");
        Iterator<StoryModel> iterator = this.stories.iterator();
        StoryModel match = null;
        while (iterator.hasNext()) {
            StoryModel candidate = iterator.next();
            if (Intrinsics.areEqual(candidate.getTitle(), storyModel.getTitle())) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            this.selectStory(match);
        }
    }

    public final void selectStory(StoryModel storyModel) {
        Intrinsics.checkParameterIsNotNull(storyModel, "storyModel");
        // Set before the request, so selectedStoryId and observers see the new story at once while
        // the titles load in the background.
        selectedStory.setValue(storyModel);
        // Fetches titles on io and observes on the main thread, and toResult is given an io
        // scheduler as well. Errors that reach the subscriber are dropped by NoOpErrorConsumer and
        // leave storiesResult unchanged.
        Single single = offlineInteractor.getStoryTitles(storyModel.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "trainingOfflineInteracto\u2026dSchedulers.mainThread())");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        this.addDisposable(ResultExtKt.toResult(single, scheduler).subscribe(new Consumer() {
            public final void accept(ResultObject<List<OfflineSubtitleModel>> object) {
                TrainingStoryViewModel.access$getStoriesResult$p(TrainingStoryViewModel.this).setValue(object);
            }

            @Override
            public void accept(Object value) {
                this.accept(((ResultObject) value));
            }
        }, NoOpErrorConsumer.instance));
    }

    // On success, keeps only the stories that have a local path.
    public static final class FilterSuccessMapper implements Function {

        public static final FilterSuccessMapper instance = new FilterSuccessMapper();

        /**
         * A result that is not a success passes through unchanged. On success a new list is built
         * and paired with the same token, leaving the original list as it was. Example: stories
         * whose local paths are set, null and set give a list of the first and third.
         */
        public final ResultObject<Pair<List<StoryModel>, String>> apply(ResultObject<Pair<List<StoryModel>, String>> result) {
            if ((result instanceof ResultObject.Success)) {
                ResultObject.Success<Pair<List<StoryModel>, String>> success = (ResultObject.Success<Pair<List<StoryModel>, String>>) result;
                List<StoryModel> filtered = new ArrayList<>();
                for (StoryModel story : success.getData().getFirst()) {
                    if (story.getLocalPath() != null) {
                        filtered.add(story);
                    }
                }
                result = ResultObject.Companion.success(new Pair<>(filtered, success.getData().getSecond()));
            }
            return result;
        }

        @Override
        public Object apply(Object input) {
            return this.apply(((ResultObject) input));
        }
    }

    // Pairs the stories that have a local path with the token.
    public static final class StoryTokenFilter implements BiFunction {

        public static final StoryTokenFilter instance = new StoryTokenFilter();

        /**
         * Null arguments are rejected; the kept stories stay in the order of the input list.
         */
        public final Pair<List<StoryModel>, String> apply(List<StoryModel> list, String token) {
            Intrinsics.checkParameterIsNotNull(list, "list");
            Intrinsics.checkParameterIsNotNull(token, "token");
            List<StoryModel> filtered = new ArrayList<>();
            Iterator<StoryModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                StoryModel story = iterator.next();
                if (story.getLocalPath() != null) {
                    filtered.add(story);
                }
            }
            return new Pair<>(filtered, token);
        }

        @Override
        public Object apply(Object list, Object token) {
            return this.apply(((List) list), ((String) token));
        }
    }

    /**
     * Shared error handler for selectStory that ignores every error it receives.
     */
    public static final class NoOpErrorConsumer implements Consumer<Throwable> {

        public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

        @Override
        public final void accept(Throwable throwable) {
        }
    }
}
