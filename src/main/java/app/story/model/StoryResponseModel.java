/*
 * Wraps a server reply in two parts: a StoryInfoModel under "stories" and a list of Message
 * objects under "messages". Both are required at construction, and both take part in equality and
 * hashing.
 */
package app.story.model;

import app.data.model.Message;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoryResponseModel {

    /**
     * Read through this public field, since only stories has a getter.
     */
    @SerializedName("messages")
    public final List<Message> messages;

    @SerializedName("stories")
    public final StoryInfoModel stories;

    public final StoryInfoModel getStories() { return stories; }

    /**
     * Both parameters throw on null before either field is assigned.
     */
    public StoryResponseModel(StoryInfoModel stories, List<Message> messages) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        this.stories = stories;
        this.messages = messages;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StoryResponseModel) {
            StoryResponseModel storyResponseModel = (StoryResponseModel) obj;
            if (Intrinsics.areEqual(this.stories, storyResponseModel.stories) && Intrinsics.areEqual(this.messages, storyResponseModel.messages)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        StoryInfoModel stories = this.stories;
        int messagesHash = 0;
        // Computes stories*31 + messages. A null part adds 0, and the list hash depends on element
        // order.
        int hashCode = (stories != null ? stories.hashCode() : 0) * 31;
        List<Message> messages = this.messages;
        if (messages != null) {
            messagesHash = messages.hashCode();
        }
        return hashCode + messagesHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "StoryResponseModel(stories=" + this.stories + ", messages=" + this.messages + ")";
    }
}
