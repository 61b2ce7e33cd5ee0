/*
 * Data binding mapper for the single layout fragment_training_online_previous. It maps that
 * layout's resource id to a local constant and builds MelmeVelPreviousBindingImpl when the root
 * view carries the expected tag. It answers binding-id and tag lookups from two nested tables.
 * collectDependencies lists three further mappers. The static tables are filled when each class
 * loads, before any lookup runs.
 */
package app.resources4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalor.app.R;
import app.melmevel.databinding.MelmeVelPreviousBindingImpl;

import com.midatix.project.baseui.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {


    private static final int LAYOUT_FRAGMENTTRAININGONLINEPREVIOUS = 1;

    /**
     * The constant 1 also serves as the initial capacity; SparseIntArray.get returns 0 for keys
     * not put, which the getDataBinder methods read as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(LAYOUT_FRAGMENTTRAININGONLINEPREVIOUS);

    static {
        layoutIds.put(R.layout.fragment_training_online_previous, LAYOUT_FRAGMENTTRAININGONLINEPREVIOUS);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding3.AppDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // SparseArray.get gives null for any id outside 0 to 12.
        String localizedName = BindingIdMap.names.get(localizedId);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A lookup result of 0 skips to the null return, leaving the layout to another mapper.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTTRAININGONLINEPREVIOUS: {
                    // Only this exact tag string is accepted; any other non-null tag throws
                    // IllegalArgumentException instead of returning null.
                    if("layout/fragment_training_online_previous_0".equals(tag)) {
                        return new MelmeVelPreviousBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_training_online_previous is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags give 0 rather than null, the same not-found value used by layoutIds.
        Integer tmpVal = LayoutIdMap.layouts.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        int localizedId = layoutIds.get(layoutId);
        // Only the first view's tag is checked, and even a known, tagged layout ends in null
        // because no multi-view binding is listed.
        if(localizedId > 0 && views != null && views.length != 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class BindingIdMap {

        /**
         * Capacity 14 covers the 13 entries put below, ids 0 to 12.
         */
        public final static SparseArray<String> names = new SparseArray<>(14);

        static {
            names.put(0, "_all");
                names.put(1, "lightToolbar");
                names.put(2, "button");
                names.put(3, "handler");
                names.put(4, "secondButton");
                names.put(5, "icon");
                names.put(6, "model");
                names.put(7, "dialogModel");
                names.put(8, "text");
                names.put(9, "loading");
                names.put(10, "title");
                names.put(11, "thirdButton");
                names.put(12, "converter");
        }
    }


    public static class LayoutIdMap {

        /**
         * Keys are the view tag strings getLayoutId receives; the single entry maps back to the
         * layout that getDataBinder handles.
         */
        public final static HashMap<String, Integer> layouts = new HashMap<String, Integer>(1);

        static {
                layouts.put("layout/fragment_training_online_previous_0",  R.layout.fragment_training_online_previous);


        }
    }

}
