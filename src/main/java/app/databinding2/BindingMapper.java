/*
 * Resolves data-binding lookups for this module but holds no layouts of its own. Its tag-required
 * table and layout-name map start empty, so getDataBinder returns null and getLayoutId returns 0
 * unless other code fills them. Its only content is the variable-id name table, where id 0 is
 * "_all", and a dependency list of two other mappers.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends androidx.databinding.DataBinderMapper {

    public BindingMapper() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so with the empty table this check cannot
        // fire and the tag test is skipped.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the check before views[0] is read.
        if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to 0, the same value as an unknown tag.
            return 0;
        }
        Integer lookup = LayoutIdMap.layoutIds.get(tag);
        return lookup == null ? 0 : lookup.intValue();
    }

    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int brId) {
        // Returns null for any id other than 0.
        String s = BrIdMap.brNames.get(brId);
        return s;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.midatix.project.baseui.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrIdMap {

        public static final SparseArray<String> brNames = new SparseArray<String>(2);

        static {
            brNames.put(0, "_all");
        }
    }
}
