/*
 * Answers the data binding runtime's lookups from tables that are empty or nearly so:
 * getDataBinder returns null once its tag check passes, getLayoutId returns 0 for any tag, and
 * convertBrIdToString names only id 0. collectDependencies gives the runtime one further mapper to
 * try for layouts this one does not know.
 */
package com.midatix.project.baseui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the base UI module: it has no layouts of its own and depends on the runtime's
 * adapters module only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty, so get returns its default 0 for every layout id and neither tag check below can
     * throw.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the tag check rather than failing on views[0].
        if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so any non-null tag also ends up as 0.
        Integer lookup = LayoutIdMap.layoutIds.get(tag);
        return lookup == null ? 0 : lookup.intValue();
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get gives null for an id it does not hold, so only 0 yields a name ("_all").
        return BrIdMap.brNames.get(brId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrIdMap {

        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }
}
