/*
 * Shows a playlist of stories in a RecyclerView and binds each row's item model, the auth token
 * and the click handler into the row's data binding. updateItems turns StoryModel objects into
 * PlayListItemModel rows. Each row gets a LiveData that maps the shared currentStory id to whether
 * that row is the playing story. When the auth token changes, the whole list is replaced and
 * redrawn; otherwise old and new rows are compared with PlaylistDiffCallback and only the
 * differences are dispatched. authToken and items are the state shared between updateItems and the
 * binding methods.
 */
package app.audio.playback;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.res.ViewIds;
import app.story.model.StoryModel;
import app.training.playlist.PlayListItemModel;

import com.solsalor.trainingoffline.android.playlist.PlaylistFragment;
import com.midatix.project.baseui.recyclerview.BaseAdapter;
import com.midatix.project.baseui.recyclerview.Idable;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistAdapter extends BaseAdapter<BaseAdapter.BaseViewHolder> {
    public final PlaylistFragment.PlaylistItemListener handler;
    public final LiveData<String> currentStory;
    /**
     * Starts empty; updateItems compares against it to choose between a full redraw and a diff.
     */
    public String authToken;
    public List<PlayListItemModel> items;

    @Override
    public int getItemCount () {
        return items.size();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_playlist_item;
    }

    public PlaylistAdapter(@NonNull LiveData<String> currentStory, @NonNull PlaylistFragment.PlaylistItemListener handler) {
        super();

        this.authToken = "";
        this.items = CollectionsKt.emptyList();
        Intrinsics.checkParameterIsNotNull(currentStory, "currentStory");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        this.currentStory = currentStory;
        this.handler = handler;

        // Stable ids come from each item's getId, so RecyclerView can keep row views matched to
        // stories across updates.
        setHasStableIds(true);
    }

    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");


        ((ImageView) holder.itemView.findViewById(ViewIds.ivPlayListItemImage)).setImageDrawable(null);
        // Reads the holder's adapter position, which reflects its current place in the list,
        // rather than the position argument.
        PlayListItemModel item = this.items.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(BR.item, item);
        holder.getBinding().setVariable(BR.currentStory, this.authToken);
        holder.getBinding().setVariable(BR.handler, this.handler);
    }

    public final LiveData<Boolean> isCurrentStory(final String id) {
        // Each call creates a new mapped LiveData that emits true while currentStory equals id and
        // false otherwise; for example, id "a" with current "b" gives false.
        LiveData<Boolean> data = Transformations.map(this.currentStory, new PlaylistCurrentStoryMapper(id));
        Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(currentStory) { it == id }");
        return data;
    }

    public final void updateItems(@NonNull List<StoryModel> list, @NonNull String authToken) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        Intrinsics.checkParameterIsNotNull(authToken, "authToken");
        // Capacity is the input size, or 10 when the input is not a Collection.
        List<PlayListItemModel> dataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item: list) {
            StoryModel story = (StoryModel) item;
            PlayListItemModel t =  new PlayListItemModel(story.getStoryId(), story.getTitle(), story.getPictureUrl(),
                    isCurrentStory(story.getStoryId()));
            dataList.add(t);
        }

        // A new token forces notifyDataSetChanged, so every row is rebound with it; with the same
        // token only changed rows are updated.
        if (!Intrinsics.areEqual((Object) this.authToken, (Object) authToken)) {
            this.authToken = authToken;
            this.items = dataList;;
            this.notifyDataSetChanged();
        } else {
            // The diff must be computed before items is replaced, since it reads the old list;
            // moves are reported because detectMoves is true.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PlaylistDiffCallback(dataList, this.items), true);
            Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(P\u2026wData, this.items), true)");
            this.items = dataList;
            diffResult.dispatchUpdatesTo(this);
        }

    }

    public final class PlaylistDiffCallback extends BaseDiffItems {
        public final List<Idable> newItems;
        public final List<Idable> oldItems;

        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Idable oldItem = (Idable)this.oldItems.get(oldItemPosition);
            Idable newItem = (Idable)this.newItems.get(newItemPosition);
            boolean same;
            // Two rows count as having the same contents when their hashCode values match.
            if (oldItem.hashCode() == newItem.hashCode()) {
                same = true;
            } else {
                same = false;
            }

            return same;
        }

        /**
         * Arguments come new list first, then old, matching the order used in updateItems.
         */
        public PlaylistDiffCallback(@NonNull List<? extends Idable> newItems, @NonNull List<? extends Idable> oldItems) {
            super(newItems, oldItems);
            Intrinsics.checkParameterIsNotNull(newItems, "newItems");
            Intrinsics.checkParameterIsNotNull(oldItems, "oldItems");
            this.newItems = (List)newItems;
            this.oldItems = (List)oldItems;
        }
    }

}
