/*
 * Builds the navigation action that opens the story vocabulary destination for one story.
 * forStoryId, static or on the Companion, checks that the id is non-null and wraps it in a
 * StoryVocabularyAction. That action's argument Bundle stores the id under "storyId", the key
 * StoryHostActivityArgs.fromBundle reads. Actions compare, hash and print by story id alone.
 */
package app.story.player;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import app.res.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoryVocabularyDirections {
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public static NavDirections forStoryId(@NonNull String storyId) {
        return Companion.forStoryId(storyId);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final NavDirections forStoryId(@NonNull String storyId) {
            Intrinsics.checkParameterIsNotNull(storyId, "storyId");
            return (NavDirections)(new StoryVocabularyAction(storyId));
        }
    }

    public static final class StoryVocabularyAction implements NavDirections {
        @NonNull
        public final String storyId;

        public StoryVocabularyAction(@NonNull String storyId) {
            Intrinsics.checkParameterIsNotNull(storyId, "storyId");
            this.storyId = storyId;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changes to a returned Bundle do not alter
            // the action.
            Bundle result = new Bundle();
            result.putString("storyId", this.storyId);
            return result;
        }

        @Override
        public int getActionId() {
            // The navigation controller uses this id to pick which action to perform.
            return ViewIds.storyVocabulary;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof StoryVocabularyAction) {
                    StoryVocabularyAction otherAction = (StoryVocabularyAction)other;
                    if (Intrinsics.areEqual((Object) this.storyId, (Object) otherAction.storyId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String id = this.storyId;
            return id != null ? id.hashCode() : 0;
        }

        @NonNull
        public String toString() {
            return "StoryVocabulary(storyId=" + this.storyId + ")";
        }
    }
}
