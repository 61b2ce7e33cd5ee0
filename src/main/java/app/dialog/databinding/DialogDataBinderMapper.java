/*
 * Connects four dialog layouts to their binding classes. `layoutIdIndex` turns a layout resource
 * id into a local index from 1 to 4, and `getDataBinder` uses that index to pick a binding class,
 * building it only when the root view's tag matches the expected string. `getLayoutId` does the
 * reverse lookup, from that tag string to the layout id. `convertBrIdToString` turns binding
 * variable ids into names. `collectDependencies` lists two further mappers that this one depends
 * on.
 */
package app.dialog.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.solsalor.app.R;
import app.comprehension.ComprehensionPopupBinding;
import app.comprehension.DownloadTrainingDialogBindingImpl;
import app.comprehension.ImageDialogBindingImpl;
import app.comprehension.MessageDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogDataBinderMapper extends DataBinderMapper {

    /**
     * Local indexes start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 can
     * only mean "not one of these layouts"; the `> 0` checks in both `getDataBinder` methods rely
     * on that.
     */
    private static final int LAYOUT_DIALOGBASEMESSAGE = 1;
    private static final int LAYOUT_DIALOGDOWNLOADTRAINING = 2;
    private static final int LAYOUT_DIALOGIMAGE = 3;
    private static final int LAYOUT_DIALOGTRAININGCOMPREHENSION = 4;

    /**
     * Keys are layout resource ids and values are the local indexes above; the 4 is only a
     * capacity hint.
     */
    public static final SparseIntArray layoutIdIndex = new SparseIntArray(4);

    static {
        layoutIdIndex.put(R.layout.dialog_base_message, LAYOUT_DIALOGBASEMESSAGE);
        layoutIdIndex.put(R.layout.dialog_download_training, LAYOUT_DIALOGDOWNLOADTRAINING);
        layoutIdIndex.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
        layoutIdIndex.put(R.layout.dialog_training_comprehension, LAYOUT_DIALOGTRAININGCOMPREHENSION);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list with fresh mapper instances on every call, so no two calls share these
        // objects.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.midatix.project.baseui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table yields 0, skips the whole block and ends at `return
        // null`.
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose view has no tag throws instead of returning null, while an
            // unknown layout quietly returns null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGBASEMESSAGE: {
                    // The tag must match exactly, including the `_0` suffix; any other string,
                    // such as one ending in `_1`, throws `IllegalArgumentException`.
                    if ("layout/dialog_base_message_0".equals(tag)) {
                        return new MessageDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_base_message is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDOWNLOADTRAINING: {
                    if ("layout/dialog_download_training_0".equals(tag)) {
                        return new DownloadTrainingDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_download_training is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGIMAGE: {
                    if ("layout/dialog_image_0".equals(tag)) {
                        return new ImageDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTRAININGCOMPREHENSION: {
                    if ("layout/dialog_training_comprehension_0".equals(tag)) {
                        return new ComprehensionPopupBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_training_comprehension is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so `views[0]` below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        // For a known layout, this method only checks that the first view has a tag; every path
        // here either throws or returns null, so it never builds a binding.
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
        // Both a null tag and an unknown tag give 0; the null check on the boxed value keeps
        // unboxing from throwing.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 10, for example 11, are not in the table, so the caller gets null.
        String tmpVal = BrIdLookup.brIdNames.get(localId);
        return tmpVal;
    }

    public static class BrIdLookup {
        /**
         * Eleven entries, with keys 0 through 10, are stored under a capacity hint of 12.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(12);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "button");
            brIdNames.put(2, "handler");
            brIdNames.put(3, "secondButton");
            brIdNames.put(4, "icon");
            brIdNames.put(5, "model");
            brIdNames.put(6, "dialogModel");
            brIdNames.put(7, "text");
            brIdNames.put(8, "loading");
            brIdNames.put(9, "title");
            brIdNames.put(10, "thirdButton");
        }
    }

    public static class LayoutIdLookup {

        /**
         * These strings must stay identical to the tag checks in `getDataBinder`, or `getLayoutId`
         * and `getDataBinder` would disagree about which tags are valid.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

        static {
            tagToLayoutId.put("layout/dialog_base_message_0", R.layout.dialog_base_message);
            tagToLayoutId.put("layout/dialog_download_training_0", R.layout.dialog_download_training);
            tagToLayoutId.put("layout/dialog_image_0", R.layout.dialog_image);
            tagToLayoutId.put("layout/dialog_training_comprehension_0", R.layout.dialog_training_comprehension);
        }
    }
}
