/*
 * Replaces the nav host's default view with a bare CoordinatorLayout that adds no padding for
 * system bars. It also clears its id-to-view cache when the view is destroyed.
 */
package com.solsalor.trainingoffline.android.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FitSystemWindowNavHostFragment extends NavHostFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        CoordinatorLayout coordinatorLayout = new CoordinatorLayout(inflater.getContext());
        coordinatorLayout.setFitsSystemWindows(false);
        // The view carries the fragment's own id, so a lookup by that id finds this layout.
        coordinatorLayout.setId(getId());
        return coordinatorLayout;
    }

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is gone stops the cache from holding views of the destroyed
        // hierarchy.
        _$_clearFindViewByIdCache();
    }
}
