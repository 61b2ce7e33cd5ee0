/*
 * Holds the single required navigation argument, a non-null story id, and reads it from a Bundle
 * under the key "storyId". The static fromBundle forwards to the Companion, which checks the key
 * and its value before building the object. Equality, hashing and toString all depend only on that
 * id.
 */
package app.story.player;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoryHostActivityArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    @NonNull
    public final String storyId;

    public StoryHostActivityArgs(@NonNull String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        this.storyId = storyId;
    }

    @NonNull
    public final String getStoryId() {
        return this.storyId;
    }

    @NonNull
    public static final StoryHostActivityArgs fromBundle(@NonNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * Two instances are equal when they are the same object or both carry equal story ids.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoryHostActivityArgs) {
                StoryHostActivityArgs otherArgs = (StoryHostActivityArgs)other;
                if (Intrinsics.areEqual((Object) this.storyId, (Object) otherArgs.storyId)) {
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
        return "StoryHostActivityArgs(storyId=" + this.storyId + ")";
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final StoryHostActivityArgs fromBundle(@NonNull Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Sets the loader the Bundle uses when unparcelling its values, before any key is
            // read.
            bundle.setClassLoader(StoryHostActivityArgs.class.getClassLoader());
            String storyId;
            // A missing key and a key mapped to null are rejected with different
            // IllegalArgumentException messages, so a Bundle without a story id never yields an
            // instance.
            if (bundle.containsKey("storyId")) {
                storyId = bundle.getString("storyId");
                if (storyId == null) {
                    throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue");
            }

            return new StoryHostActivityArgs(storyId);
        }
    }
}
