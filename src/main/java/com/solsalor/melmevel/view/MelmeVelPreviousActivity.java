/*
 * Shows a fixed layout when the activity is created and keeps a lazily built map from view id to
 * found view, so repeated lookups through the cache helper skip findViewById; the map can be
 * emptied when held views must be looked up again.
 */
package com.solsalor.melmevel.view;

import android.os.Bundle;
import android.view.View;

import com.midatix.project.baseui.BaseActivity;

import com.solsalor.app.R;

import java.util.HashMap;

public final class MelmeVelPreviousActivity extends BaseActivity {
   public HashMap _$_findViewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_training_online_previous);
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View view;
      // A stored null counts as a miss, so an id with no view is searched again on each call.
      if(cachedView == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      } else {
         view = cachedView;
      }

      return view;
   }
}
