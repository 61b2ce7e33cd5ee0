/*
 * Binds the image dialog: a model supplies the title and HTML message text, and an observed
 * LiveData of Boolean shows or hides the container. Bit 0x1 marks the LiveData, 0x2 the model and
 * 0x4 a full invalidation. Setters and LiveData change notices set bits and request a rebind, and
 * executeBindings applies only the groups whose bits are set. The LiveData is registered in local
 * field slot 0, which is why the constructor passes one local field and onFieldChange handles only
 * id 0.
 */
package app.comprehension;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.solsalor.dialog.ImageDialog;
import com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt;

import com.midatix.project.baseui.BR;
import app.dialog.databinding.ViewIds;

public class ImageDialogBindingImpl extends ImageDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are found by id and land at indices 4 to 6 of the seven-entry bindings
        // array. The constructor passes the view at 4 as closeIcon and the one at 5 as
        // closeDialogView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivImageDialog, 4);
        sViewsWithIds.put(ViewIds.ivCloseDialog, 5);
        sViewsWithIds.put(ViewIds.barrier, 6);
    }
    public final ConstraintLayout mboundView0;

    public ImageDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ImageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Barrier) bindings[6]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the views mapped into the array by binding tag have their tags cleared; the three
        // id-mapped views are left as they are.
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation rebinds the
                // container visibility and both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ImageDialog.ImageDialogModel) variable);
        }
        else if (BR.liveData == variableId) {
            setLiveData((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ImageDialog.ImageDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setLiveData(LiveData<Boolean> LiveData) {
        // Registering the LiveData in slot 0 links its change notices to onFieldChange with
        // localFieldId 0. This is done before the field itself is stored.
        updateLiveDataRegistration(0, LiveData);
        this.mDataLiveData = LiveData;
        synchronized(this) {
            // 0x1 with 0x4 forms the 0x5 mask, which recomputes only the container visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveData);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageDialog.ImageDialogModel model = mModel;
        java.lang.String modelText = null;
        int containerViewVISIBLEViewGONE1 = 0;
        LiveData<java.lang.Boolean> dataLiveData = mDataLiveData;
        java.lang.Boolean dataLiveDataGetValue = null;
        java.lang.String modelTitle = null;
        boolean dataLiveDataGetValue1 = false;

        // 0x6 is the model bit plus the invalidation bit; a null model leaves the title and text
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // 0x5 is the LiveData bit plus the invalidation bit. A null LiveData or a null value
        // unboxes to false and makes the container GONE; only a value of true makes it VISIBLE.
        // The branch bits 0x8 and 0x10 live only in the local copy.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dataLiveData != null) {
                    // read dataLiveData.getValue()
                    dataLiveDataGetValue = dataLiveData.getValue();
                }


                // read safeUnbox(dataLiveData.getValue())
                dataLiveDataGetValue1 = ViewDataBinding.safeUnbox(dataLiveDataGetValue);
                if ((dirtyFlags & 0x5L) != 0) {
                    if(dataLiveDataGetValue1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read safeUnbox(dataLiveData.getValue()) ? View.VISIBLE : View.GONE
                containerViewVISIBLEViewGONE1 = ((dataLiveDataGetValue1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(containerViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The message goes through the HTML text adapter, while the title is set as plain
            // text.
            TextViewBindingAdapterKt.setHtmlText(this.messageView, modelText);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in setLiveData; any other slot reports no
                // change.
                return onLiveDataChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(LiveData<java.lang.Boolean> oldLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the LiveData bit and returns true; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
