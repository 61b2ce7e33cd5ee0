package app.audio.playback;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.story.model.StoryModel;
import app.training.playlist.PlayListItemModel;

import com.solsalor.trainingoffline.android.playlist.PlaylistFragment;
import com.midatix.project.baseui.recyclerview.BaseAdapter;
import com.midatix.project.baseui.recyclerview.Idable;

import e.o.v;
import e.u.c.f_2;

import i.n.k_2;
import i.n.l_2;
import i.s.d.s;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists playlist stories. Each row binds its item, the handler and the token string.
 */
public final class PlaylistAdapter extends BaseAdapter<BaseAdapter.BaseViewHolder> {
    public final PlaylistFragment.PlaylistItemListener handler;
    public final LiveData<String> currentStory;
    public String authToken;
    public List<PlayListItemModel> items;

    @Override
    public int getItemCount () {
        return items.size();
    }

    @Override
    public int getLayout() {
        return LayoutIds.layout_playlist_item;
    }

    public PlaylistAdapter(@NonNull LiveData<String> currentStory, @NonNull PlaylistFragment.PlaylistItemListener handler) {
        super();

        this.authToken = "";
        this.items = k_2.a();
        s.b(currentStory, "currentStory");
        s.b(handler, "handler");
        this.currentStory = currentStory;
        this.handler = handler;

        // Stable ids depend on getItemId returning a distinct id per item.
        setHasStableIds(true);
    }

    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        s.b(holder, "holder");


        ((ImageView) holder.itemView.findViewById(ViewIds.ivPlayListItemImage)).setImageDrawable(null);
        PlayListItemModel item = this.items.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(BindingVariables.item, item);
        holder.getBinding().setVariable(BindingVariables.currentStory, this.authToken);
        holder.getBinding().setVariable(BindingVariables.handler, this.handler);
    }

    /**
     * Every call builds a new LiveData that is true while currentStory equals this id. Nothing is
     * cached.
     */
    public final LiveData<Boolean> isCurrentStory(final String id) {
        LiveData<Boolean> data = v.a(this.currentStory, new PlaylistCurrentStoryMapper(id));
        s.a(data, "Transformations.map(currentStory) { it == id }");
        return data;
    }

    public final void updateItems(@NonNull List<StoryModel> list, @NonNull String authToken) {
        s.b(list, "list");
        s.b(authToken, "authToken");
        // The size passed here is only an initial capacity.
        List<PlayListItemModel> dataList = new ArrayList<>(l_2.a(list, 10));
        for (Object item: list) {
            StoryModel story = (StoryModel) item;
            PlayListItemModel t =  new PlayListItemModel(story.getStoryId(), story.getTitle(), story.getPictureUrl(),
                    isCurrentStory(story.getStoryId()));
            dataList.add(t);
        }

        // A changed token rebinds every row, because each row binds the token and a diff of
        // otherwise equal items would not refresh them. An unchanged token diffs only the item
        // changes.
        if (!s.a((Object) this.authToken, (Object) authToken)) {
            this.authToken = authToken;
            this.items = dataList;;
            this.notifyDataSetChanged();
        } else {
            // The argument order is new list, then old list, which matches PlaylistDiffCallback's
            // constructor.
            f_2.c diffResult = f_2.a(new PlaylistDiffCallback(dataList, this.items), true);
            s.a(diffResult, "DiffUtil.calculateDiff(P\u2026wData, this.items), true)");
            // The new list is stored before updates are dispatched, so the counts reported during
            // dispatch match the new data.
            this.items = dataList;
            diffResult.a(this);
        }

    }

    public final class PlaylistDiffCallback extends BaseDiffItems {
        public final List<Idable> newItems;
        public final List<Idable> oldItems;

        /**
         * Contents count as unchanged whenever the two items' hash codes match.
         */
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Idable oldItem = (Idable)this.oldItems.get(oldItemPosition);
            Idable newItem = (Idable)this.newItems.get(newItemPosition);
            boolean same;
            if (oldItem.hashCode() == newItem.hashCode()) {
                same = true;
            } else {
                same = false;
            }

            return same;
        }

        public PlaylistDiffCallback(@NonNull List<? extends Idable> newItems, @NonNull List<? extends Idable> oldItems) {
            super(newItems, oldItems);
            s.b(newItems, "newItems");
            s.b(oldItems, "oldItems");
            this.newItems = (List)newItems;
            this.oldItems = (List)oldItems;
        }
    }

}
