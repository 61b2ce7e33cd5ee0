/*
 * Binds the webview layout's lightStyle variable to the toolbar's height and elevation. Setting
 * the variable marks a dirty bit and requests a rebind. executeBindings later snapshots and clears
 * the dirty flags under a lock and, when the variable or a full invalidation is pending, picks the
 * light or default toolbar dimensions. The constructor maps the inflated views into a three-slot
 * array and invalidates everything, so the first pass always runs.
 */
package webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midatix.project.baseui.bindingadapter.ViewBindingAdapterKt;

import app.databinding3.DataBindingConstants;
import com.solsalor.app.R;
import app.resources2.ViewIds;

public class WebviewBindingImpl extends WebviewBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Lets mapBindings place the WebView, found by its id, in slot 2 of the bindings array.
        sViewsWithIds.put(ViewIds.webview, 2);
    }

    // views
    @NonNull
    public final LinearLayout container;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public WebviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLightStyle(@Nullable Boolean lightStyle) {
        this.lightStyle = lightStyle;
        synchronized (this) {
            // Bit 0x1 marks lightStyle as changed; the lock keeps this from racing with
            // executeBindings clearing the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingConstants.LAYOUT_VERSION);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean lightStyle = this.lightStyle;

        float elevationXml = 0f;
        float layoutHeightXml = 0f;

        // 0x1 is a lightStyle change and 0x2 a full invalidation; either one recomputes the
        // toolbar values.
        long dirtyFlagsCopy = dirtyFlags & 0x3L;
        if (dirtyFlagsCopy != 0) {

            // A null lightStyle unboxes to false, which selects the default dimensions.
            boolean ifFalseBoolean = ViewDataBinding.safeUnbox(lightStyle);
            if (dirtyFlagsCopy != 0) {
                if (ifFalseBoolean) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }

            // Example: lightStyle true reads toolbarElevationLight and toolbarHeightLight, while
            // false or null reads toolbarElevation and toolbarHeight.
            elevationXml = toolbar.getResources().getDimension(ifFalseBoolean ? R.dimen.toolbarElevationLight : R.dimen.toolbarElevation);

            int layoutHeightXml1;
            if (ifFalseBoolean) {
                layoutHeightXml1 = R.dimen.toolbarHeightLight;
            } else {
                layoutHeightXml1 = R.dimen.toolbarHeight;
            }
            layoutHeightXml = toolbar.getResources().getDimension(layoutHeightXml1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            {
                ViewBindingAdapterKt.setLayoutHeight(this.toolbar, layoutHeightXml);
            }

            // View.setElevation exists only from API level 21, so older devices receive the height
            // change alone.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                {
                    this.toolbar.setElevation(elevationXml);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit, which executeBindings
            // treats the same as a lightStyle change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only DataBindingConstants.LAYOUT_VERSION is accepted; any other id returns false without
        // changing state.
        if (DataBindingConstants.LAYOUT_VERSION == variableId) {
            setLightStyle((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change notification triggers a rebind.
        return false;
    }

    public WebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (WebView) bindings[2]
        );
        // Slot 0 is the root container, slot 1 the toolbar and slot 2 the WebView.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the toolbar gets its dimensions even if lightStyle
        // is never set.
        invalidateAll();
    }

}
