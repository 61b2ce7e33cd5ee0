/*
 * Abstract binding for the vocabulary fragment layout, keeping a reference to its RecyclerView
 * list; the inflate helpers build the concrete binding from the layout resource and can attach it
 * to a parent.
 */
package app.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.app.R;

public abstract class FragmentVocabularyBinding extends ViewDataBinding {

    public final RecyclerView vocabularyList;

    /**
     * Also receives the webview container frame, but only the list is stored in a field.
     */
    public FragmentVocabularyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout webviewContainer
        , RecyclerView vocabularyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vocabularyList = vocabularyList;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
     * root view later.
     */
    public static FragmentVocabularyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVocabularyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentVocabularyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vocabulary, root, attachToRoot, component);
    }
}
