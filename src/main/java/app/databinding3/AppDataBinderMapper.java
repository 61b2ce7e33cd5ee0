/*
 * Resolves data-binding requests for this module's layouts and names its binding variables. A
 * layout resource id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag must then match the expected tag string before a WebviewBindingImpl is built.
 * getLayoutId goes the other way, from tag string to layout resource id, and convertBrIdToString
 * turns a numeric variable id into its name. Ids and tags that are not known here give null or 0,
 * and collectDependencies lists the other mappers that cover the remaining layouts.
 */
package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalor.app.R;
import webview.databinding.WebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the
     * "> 0" checks below depend on that to tell an unknown layout from a known one.
     */
    private static final int LAYOUT_FRAGMENT_WEBVIEW = 1;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENT_WEBVIEW);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_webview gives 1, while any other layout id gives 0 and
        // the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENT_WEBVIEW: {
                    // Only the exact tag "layout/fragment_webview_0" builds a binding; any other
                    // non-null tag on a known layout throws IllegalArgumentException instead of
                    // returning null.
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new WebviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag missing from the map returns 0, the same "unknown" value the SparseIntArray
        // lookups use.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside the keys put below, here 0 to 11.
        final String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each dependency mapper covers the layouts and variable ids of its own module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.dialog.databinding.DialogDataBinderMapper());
        result.add(new com.midatix.project.baseui.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Index 0 is the "_all" entry; the other indexes are binding variable names that BR ids
         * resolve to.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "button");
            sKeys.put(2, "handler");
            sKeys.put(3, "secondButton");
            sKeys.put(4, "icon");
            sKeys.put(5, "model");
            sKeys.put(6, "dialogModel");
            sKeys.put(7, "text");
            sKeys.put(8, "loading");
            sKeys.put(9, "title");
            sKeys.put(10, "thirdButton");
            sKeys.put(11, "lightToolbar");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are root-view tag strings; each value is the layout resource id that getLayoutId
         * returns for that tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
        }
    }
}
