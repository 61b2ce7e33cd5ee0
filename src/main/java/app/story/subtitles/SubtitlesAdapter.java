/*
 * Holds the subtitle lines shown in a RecyclerView and tracks which line matches the playback
 * time. setSubtitles stores the lines and a list of boundary times: the start of each line plus
 * the end of the last. findPositionForTime searches those times and updates selectedId. Every row
 * binds the same selectedId LiveData and font size. highlightAll and unhighlightAll rebuild the
 * list with one boolean flag changed and dispatch a diff, while row clicks toggle a line's
 * collapsed state in place.
 */
package app.story.subtitles;

import androidx.annotation.NonNull;

import com.midatix.project.baseui.recyclerview.BaseAdapter;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.training.playlist.OfflineSubtitleModel;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubtitlesAdapter extends BaseAdapter<BaseAdapter.BaseViewHolder> {
    /**
     * Id of the line currently matched to playback time; null until findPositionForTime first
     * selects a line.
     */
    public final MutableLiveData<Long> selectedId;
    /**
     * Start time of each line followed by the end time of the last, so after setSubtitles it has
     * one more entry than there are lines.
     */
    public final List<Float> timings;
    public List<OfflineSubtitleModel> subtitles;
    public final SubtitleView.TimeListener listener;
    public final float fontSize;

    @Override
    public int getItemCount() {
        return this.subtitles.size();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_subtitle_item;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so stable ids follow row order rather than line identity.
        return position;
    }

    public SubtitlesAdapter(SubtitleView.TimeListener listener, float fontSize)  {
        this.listener = listener;
        this.fontSize = fontSize;
        this.timings = new ArrayList<>();
        this.subtitles = CollectionsKt.emptyList();
        this.setHasStableIds(true);
        this.selectedId = new MutableLiveData<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        final OfflineSubtitleModel subtitle = this.subtitles.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(BR.item, subtitle);
        holder.getBinding().setVariable(BR.durationData, selectedId);
        // A new click handler is made per bind; as an inner class it reaches this adapter's list.
        SubtitleClickHandler handler = new SubtitleClickHandler();
        holder.getBinding().setVariable(BR.clickHandler, handler);
        holder.getBinding().setVariable(BR.ratio, fontSize);

        // With no listener, the timeListener variable is left as the binding already holds it.
        if (listener != null) {
            holder.getBinding().setVariable(BR.timeListener, listener);
        }

    }

    /**
     * Removes the highlight from all subtitles
     */
    public final void unhighlightAll() {
        Iterable<OfflineSubtitleModel> source = subtitles;
        ArrayList<OfflineSubtitleModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator<OfflineSubtitleModel> iterator = source.iterator();

        while(iterator.hasNext()) {
            OfflineSubtitleModel item = iterator.next();
            // With mask 31, the copy keeps the first five properties of each line and sets only
            // the boolean argument, here false; that changed flag then shows up in the diff.
            OfflineSubtitleModel result = OfflineSubtitleModel.copy$default(item, 0, 0.0f, 0.0f, null, null, false, 31, null);
            items.add(result);
        }

        // The diff compares new against old before the swap and is dispatched only after subtitles
        // points at the new list, so rebinds read the new items.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseAdapter.BaseDiffItems(items, this.subtitles), false);
        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(B\u2026, this.subtitles), false)");
        this.subtitles = items;
        diffResult.dispatchUpdatesTo(this);
    }


    public final Pair<String, String> getSelectedText() {
       OfflineSubtitleModel selected = null;
        // Takes the first line whose id equals selectedId; when selectedId is null, no line
        // matches.
        for (Object e: subtitles) {
            OfflineSubtitleModel subtitle = (OfflineSubtitleModel) e;
            long subtitleId = subtitle.getId();
            Long id = selectedId.getValue();
            if (id != null && subtitleId == id.longValue()) {
                selected = subtitle;
                break;
            }
        }
        Pair<String, String> p;
        if (selected != null) {
            p = new Pair<>(selected.getCaption(), selected.getTranslation());
        } else {
            p = new Pair<>("", "");
        }
        return p;
    }

    /**
     * Highlights the whole subtitles so the text is highlighted
     */
    public final void highlightAll() {
        Iterable<OfflineSubtitleModel> source = subtitles;
        ArrayList<OfflineSubtitleModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator<OfflineSubtitleModel> iterator = source.iterator();

        while(iterator.hasNext()) {
            OfflineSubtitleModel item = iterator.next();
            OfflineSubtitleModel result = OfflineSubtitleModel.copy$default(item, 0, 0.0f, 0.0f, null, null, true, 31, null);
            items.add(result);
        }

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseAdapter.BaseDiffItems(items, this.subtitles), false);
        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(B\u2026, this.subtitles), false)");
        this.subtitles = items;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Replaces the subtitles and rebuilds the start times, followed by the end time of the last subtitle
     */
    public final void setSubtitles(@NonNull List<OfflineSubtitleModel> subtitles) {
        Intrinsics.checkParameterIsNotNull(subtitles, "subtitles");
        // Computed against the old list before it is replaced; detectMoves is false.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseAdapter.BaseDiffItems(subtitles, this.subtitles), false);
        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(B\u2026, this.subtitles), false)");
        this.subtitles = subtitles;
        List<Float> timings = this.timings;
        timings.clear();
        Iterable<OfflineSubtitleModel> source = subtitles;
        Collection<Float> startTimes = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            OfflineSubtitleModel item = (OfflineSubtitleModel)iterator.next();
            Float startTime = item.getStartTime();
            startTimes.add(startTime);
        }

        timings.addAll((Collection)((List)startTimes));
        // Appends the last line's end time: for three lines starting at 0, 2 and 5, with the last
        // ending at 8, timings become 0, 2, 5, 8.
        timings.add(subtitles.get(CollectionsKt.getLastIndex(subtitles)).getEndTime());
        diffResult.dispatchUpdatesTo(this);
    }

    public final Integer findPositionForTime(float time) {
        int size = timings.size();
        // Walks timings backwards to find the last entry smaller than time; with timings 0, 2, 5,
        // 8, time 3 stops at 2 and gives index 1.
        ListIterator beforeCurrent = timings.listIterator(size);

        int currentIndex;
        while (true) {
            if (beforeCurrent.hasPrevious()) {
                float item = ((Number) beforeCurrent.previous()).floatValue();
                if (item < time) {
                    // After previous, nextIndex is the index of the element just returned.
                    currentIndex = beforeCurrent.nextIndex();
                    break;
                }

                continue;
            }

            // No entry is below time, for example time 0 with a first start of 0, so no line is
            // chosen.
            currentIndex = -1;
            break;
        }

        Integer result = null;

        // An index equal to the line count means time is past the last end time; for example, 9
        // with timings ending at 8 gives 3, which matches no line.
        if (currentIndex >= 0 && currentIndex < this.subtitles.size()) {
            Long selected = selectedId.getValue();
            Number id = subtitles.get(currentIndex).getId();
            // A position is returned and selectedId updated only when the line differs from the
            // selected one and its id is not negative; otherwise null comes back and the selection
            // stays.
            if ((selected == null || selected.longValue() != id.longValue()) &&
                    subtitles.get(currentIndex).getId() >= 0) {
                selectedId.setValue(this.subtitles.get(currentIndex).getId());
                result = currentIndex;
            }
        }

        return result;
    }

    public final class SubtitleClickHandler {
        public final void onSubtitleClick(@NonNull OfflineSubtitleModel subtitle) {
            Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
            // The model is changed in place, so the row is refreshed with notifyItemChanged at the
            // index indexOf finds by list equality.
            subtitle.toggleCollapsed();
            SubtitlesAdapter.this.notifyItemChanged(subtitles.indexOf(subtitle));
        }
    }

}
