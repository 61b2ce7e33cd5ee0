/*
 * Builds navigation directions with arguments for the story video screen and for web content. The
 * shared Companion creates them. Each directions class pairs a fixed action id from ViewIds with a
 * Bundle built from its single field. Each compares by that field, so two directions holding the
 * same value are equal.
 */
package app.stories.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.res.ViewIds;

import com.solsalor.webcontent.strategy.WebviewStrategy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NavigationDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null storyId before building; the id travels in the bundle under the key
         * "storyId".
         */
        public final NavDirections toStoryVideo(String storyId) {
            Intrinsics.checkParameterIsNotNull(storyId, "storyId");
            return new GoStoryVideoActivity(storyId);
        }

        /**
         * Unlike the story id, the strategy may be null, since no null check is made here.
         */
        public final NavDirections toWebContent(WebviewStrategy strategy) {
            return new GoToWebContent(strategy);
        }
    }

    public static final class GoStoryVideoActivity implements NavDirections {

        public final String storyId;

        public GoStoryVideoActivity(String storyId) {
            super();
            Intrinsics.checkParameterIsNotNull(storyId, "storyId");
            this.storyId = storyId;
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changes to a returned bundle do not affect
            // later calls.
            Bundle bundle = new Bundle();
            bundle.putString("storyId", storyId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return ViewIds.goStoryVideoActivity;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once; otherwise the other object must be a
            // GoStoryVideoActivity with an equal storyId.
            if (this != other) {
                if (!(other instanceof GoStoryVideoActivity) || !Intrinsics.areEqual(storyId, ((GoStoryVideoActivity) other).storyId)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String value = storyId;
            // A null field hashes to 0, matching equals, which treats two nulls as equal.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "GoStoryVideoActivity(storyId=" + storyId + ")";
        }
    }

    public static final class GoToWebContent implements NavDirections {

        public final WebviewStrategy strategy;

        public GoToWebContent(WebviewStrategy strategy) {
            super();
            this.strategy = strategy;
        }

        // Bit 0 of the mask selects the default (null) strategy.
        public GoToWebContent(WebviewStrategy strategy, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 passes null whatever strategy was given, while mask 0 keeps the
            // given strategy.
            this((mask & 1) != 0 ? null : strategy);
        }

        public GoToWebContent() {
            this(null, 1, null);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is tried first, then Serializable; if WebviewStrategy is neither, the
            // bundle is returned without a "strategy" key. A null strategy is stored as a null
            // value under the key.
            if (Parcelable.class.isAssignableFrom(WebviewStrategy.class)) {
                bundle.putParcelable("strategy", (Parcelable) strategy);
            } else if (Serializable.class.isAssignableFrom(WebviewStrategy.class)) {
                bundle.putSerializable("strategy", ((Serializable) strategy));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return ViewIds.goToWebContent;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof GoToWebContent) || !Intrinsics.areEqual(strategy, ((GoToWebContent) other).strategy)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            WebviewStrategy value = strategy;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "GoToWebContent(strategy=" + strategy + ")";
        }
    }
}
