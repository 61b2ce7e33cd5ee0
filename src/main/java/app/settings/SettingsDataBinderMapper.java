/*
 * Maps the settings fragment layout to its binding class for the data-binding runtime:
 * getDataBinder turns a layout resource ID into local ID 1 through layoutIdLookup, checks the root
 * view's tag and builds SettingBindingImpl, while getLayoutId and convertBrIdToString answer
 * reverse lookups from the two nested tables. A layout absent from layoutIdLookup yields null or
 * 0, and collectDependencies lists two further mappers.
 */
package app.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midatix.project.baseui.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.settings.ui.SettingBindingImpl;

public class SettingsDataBinderMapper extends DataBinderMapper
{
    /**
     * Lookups of an absent key return 0, which is why local IDs start at 1 and getDataBinder tests
     * for > 0.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

    static
    {
        layoutIdLookup.put(com.solsalor.app.R.layout.fragment_settings, 1);
    }

    public SettingsDataBinderMapper()
    {
    }

    @Override
    public List<DataBinderMapper> collectDependencies()
    {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(final int localId)
    {
        // An ID absent from BrIdMap gives null, since SparseArray.get returns null for a missing
        // key.
        return BrIdMap.brIds.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId)
    {
        final int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) { final Object tag = view.getTag();
            // A root without a tag throws rather than returning null, and any tag other than the
            // exact string below throws IllegalArgumentException.
            if (tag == null) { throw new RuntimeException("view must have a tag");
            } switch (localizedLayoutId) { case 1: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            } } }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) { if (tag == null) { return 0; } final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId)
    {
        // Every path returns null or throws: null or empty input and unknown layouts give null, a
        // known layout whose first view has no tag throws, and a tagged one still gives null.
        if (views == null || views.length == 0) { return null;
        } if (layoutIdLookup.get(layoutId) <= 0) { return null; } if (views[0].getTag() == null) { throw new RuntimeException("view must have a tag"); } return null;
    }


    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
        static { layoutIds.put("layout/fragment_settings_0", com.solsalor.app.R.layout.fragment_settings); } }

    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<String>(4);
        static { brIds.put(0, "_all");
            brIds.put(1, "handler");
            brIds.put(2, "sizeSubtitleType"); } } }
