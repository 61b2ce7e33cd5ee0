/*
 * Supplies a splash fragment that only inflates a fixed layout and does nothing more with it.
 * Views are looked up through an id cache that belongs to this fragment and is emptied when its
 * view is destroyed.
 */
package com.solsalor.splash.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midatix.project.baseui.BaseFragment;

import com.solsalor.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class EmptySplashFragment extends BaseFragment {

    @Override
    public View    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_empty_splash, container, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) _$_findViewCache = new HashMap();
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before the view exists, or after it is destroyed, there is nothing to search. Null
            // is returned and nothing is cached.
            if (view2 == null) return null;
            view = view2.findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
