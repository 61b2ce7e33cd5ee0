/*
 * Builds the navigation action to the stories list; the shared Companion instance exposes
 * toStoriesList, which wraps the action id in argument-free directions.
 */
package app.stories.adapter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.res.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NavigationActions {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call returns a new directions object that carries no arguments.
         */
        public final NavDirections toStoriesList() {
            return new ActionOnlyNavDirections(ViewIds.goStoriesListFragment);
        }
    }
}
