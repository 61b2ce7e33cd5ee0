/*
 * Aggregates what a story request returns: a session limit, past training sessions, the balance,
 * the stories and a new-session flag, each bound to a JSON key. Equality and hashing cover all
 * five fields in constructor order. The nested models supply their own value equality, so
 * comparing two instances compares the whole tree.
 */
package app.story.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoryInfoModel {

    @SerializedName("balance")
    public final BalanceModel balance;

    @SerializedName("max_training_sessions")
    public final int maxTrainingSessions;

    /**
     * The JSON key is spelled exactly as the server sends it, and changing it would stop this
     * field from filling.
     */
    @SerializedName("new_traningessesion")
    public final NewTrainingSessionModel newTrainingSession;

    @SerializedName("stories")
    public final List<StoryModel> stories;

    @SerializedName("training_sessions")
    public final List<TrainingModel> trainingSessions;

    public final BalanceModel getBalance() { return balance; }

    public final int getMaxTrainingSessions() { return maxTrainingSessions; }

    public final NewTrainingSessionModel getNewTrainingSession() { return newTrainingSession; }

    public final List<StoryModel> getStories() { return stories; }

    public final List<TrainingModel> getTrainingSessions() { return trainingSessions; }

    /**
     * maxTrainingSessions is an unchecked int, so any value, including zero or a negative one, is
     * accepted. The four reference parameters throw on null. The lists are stored as passed, so
     * later changes made through the caller's reference show up here.
     */
    public StoryInfoModel(int maxTrainingSessions, List<TrainingModel> trainingSessions, BalanceModel balance, List<StoryModel> stories, NewTrainingSessionModel newTrainingSession) {
        Intrinsics.checkParameterIsNotNull(trainingSessions, "trainingSessions");
        Intrinsics.checkParameterIsNotNull(balance, "balance");
        Intrinsics.checkParameterIsNotNull(stories, "stories");
        Intrinsics.checkParameterIsNotNull(newTrainingSession, "newTrainingSession");
        this.maxTrainingSessions = maxTrainingSessions;
        this.trainingSessions = trainingSessions;
        this.balance = balance;
        this.stories = stories;
        this.newTrainingSession = newTrainingSession;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StoryInfoModel) {
            StoryInfoModel storyInfoModel = (StoryInfoModel) obj;
            // The lists compare element by element in order, using each element's equals. The same
            // sessions in a different order make the objects unequal.
            if (this.maxTrainingSessions == storyInfoModel.maxTrainingSessions && Intrinsics.areEqual(this.trainingSessions, storyInfoModel.trainingSessions) && Intrinsics.areEqual(this.balance, storyInfoModel.balance) && Intrinsics.areEqual(this.stories, storyInfoModel.stories) && Intrinsics.areEqual(this.newTrainingSession, storyInfoModel.newTrainingSession)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The int seeds the hash directly. For example, maxTrainingSessions 3 starts at 93 before
        // the list hash is added, and each later field is folded in with *31.
        int maxHash = this.maxTrainingSessions * 31;
        List<TrainingModel> trainingSessions = this.trainingSessions;
        int hashCode = (maxHash + (trainingSessions != null ? trainingSessions.hashCode() : 0)) * 31;
        BalanceModel balance = this.balance;
        int hashCode2 = (hashCode + (balance != null ? balance.hashCode() : 0)) * 31;
        List<StoryModel> stories = this.stories;
        int hashCode3 = (hashCode2 + (stories != null ? stories.hashCode() : 0)) * 31;
        NewTrainingSessionModel newTrainingSession = this.newTrainingSession;
        return hashCode3 + (newTrainingSession != null ? newTrainingSession.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "StoryInfoModel(maxTrainingSessions=" + this.maxTrainingSessions + ", trainingSessions=" + this.trainingSessions + ", balance=" + this.balance + ", stories=" + this.stories + ", newTrainingSession=" + this.newTrainingSession + ")";
    }
}
