/*
 * Base for RecyclerView adapters in which every row is inflated from the one layout that getLayout
 * returns and is wrapped in a holder bound through data binding. Each holder is its own
 * LifecycleOwner. It reaches CREATED when it is built, moves to RESUMED when its view is attached
 * to the window and falls back on ON_PAUSE when the view is detached, so LiveData in the binding
 * follows the row's visibility. BaseDiffItems lets DiffUtil compare two lists of Idable items,
 * matching them by id and then checking them for equality.
 */
package com.midatix.project.baseui.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class BaseAdapter<T extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * The cast is unchecked and only holds when the adapter's holder type is BaseViewHolder
     * itself, so an adapter with a holder subclass must override this.
     */
    @NotNull
    public <T extends BaseViewHolder> T getViewHolder(@NotNull View v) {
        return (T) new BaseViewHolder(v);
    }

    @NotNull
    @Override
    public T onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The parent is passed so layout params resolve, and attachToRoot is false because
        // RecyclerView attaches item views itself; viewType is ignored, so every row uses
        // getLayout.
        return getViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayout(), parent, false));
    }

    @Override
    public void onViewAttachedToWindow(@NotNull T holder) {
        super.onViewAttachedToWindow(holder);
        // Raising to ON_RESUME takes the registry through STARTED as well, which activates
        // observers bound to this holder.
        holder.onAttach();
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull T holder) {
        super.onViewDetachedFromWindow(holder);
        // ON_PAUSE leaves the registry in STARTED; nothing here sends ON_STOP or ON_DESTROY.
        holder.onDetach();
    }

    /**
     * Must be a data-binding layout, because building the holder throws NullPointerException when
     * DataBindingUtil.bind finds no binding.
     */
    public abstract int getLayout();

    /**
     * Inner, not static, so an instance needs an enclosing adapter.
     */
    public class BaseDiffItems extends DiffUtil.Callback {

        public final List<Idable> newItems;
        public final List<Idable> oldItems;

        /**
         * The lists are kept as given, not copied, and DiffUtil reads them while it computes the
         * diff, so they should stay unchanged until then.
         */
        public BaseDiffItems(@NotNull List<? extends Idable> newItems, @NotNull List<? extends Idable> oldItems) {
            this.newItems = (List<Idable>) newItems;
            this.oldItems = (List<Idable>) oldItems;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Idable newItem = this.newItems.get(newItemPosition);
            Idable oldItem = this.oldItems.get(oldItemPosition);
            // Null-safe equals, so this depends on the Idable type's equals; without an override,
            // two items with equal content but different instances count as changed.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Long oldId = this.oldItems.get(oldItemPosition).getId();
            Long newId = this.newItems.get(newItemPosition).getId();
            // Identity is the id alone, e.g. old id 7 at position 0 and new id 7 at position 3
            // count as the same item moved.
            return oldId.longValue() == newId.longValue();
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {

        @NotNull
        public final ViewDataBinding binding;
        public LifecycleRegistry lifecycleRegistry;

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        @Override
        public Lifecycle getLifecycle() {
            return this.lifecycleRegistry;
        }

        public final void onAttach() {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        public final void onDetach() {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        /**
         * The registry is created and moved to CREATED before the binding receives this owner, so
         * the binding never sees an owner in INITIALIZED.
         */
        public BaseViewHolder(@NotNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            this.binding.setLifecycleOwner((LifecycleOwner) this);
        }

        public BaseViewHolder(@NotNull View v) {
            this(requireBinding(v));
        }

        // Resolves the binding before delegating to the binding constructor.
        private static ViewDataBinding requireBinding(@NotNull View v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            ViewDataBinding binding = DataBindingUtil.bind(v);
            if (binding != null) {
                // DataBindingUtil.bind returns null for a view that is not a data-binding layout
                // root; that case falls to throwNpe, which raises NullPointerException, and the
                // throw after it only satisfies the compiler.
                Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.bind<ViewDataBinding>(v)!!");
                return binding;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
