package app.story.subtitles;

import androidx.annotation.NonNull;

import com.midatix.project.baseui.recyclerview.BaseAdapter;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.training.playlist.OfflineSubtitleModel;

import e.o.q;
import e.u.c.f_2;

import i.n.k_2;
import i.n.l_2;
import i.s.d.s;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * timings holds each subtitle's start time followed by the last subtitle's end time, so it has one
 * more entry than subtitles.
 */
public final class SubtitlesAdapter extends BaseAdapter<BaseAdapter.BaseViewHolder> {
    public final q<Long> selectedId;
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
        return LayoutIds.layout_subtitle_item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public SubtitlesAdapter(SubtitleView.TimeListener listener, float fontSize)  {
        this.listener = listener;
        this.fontSize = fontSize;
        this.timings = new ArrayList<>();
        this.subtitles = k_2.a();
        this.setHasStableIds(true);
        // Id of the subtitle currently followed by playback. It is shared by every row binding.
        this.selectedId = new q<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        s.b(holder, "holder");
        final OfflineSubtitleModel subtitle = this.subtitles.get(holder.getAdapterPosition());
        holder.getBinding().setVariable(BindingVariables.subtitle, subtitle);
        holder.getBinding().setVariable(BindingVariables.selectedId, selectedId);
        SubtitleClickHandler handler = new SubtitleClickHandler();
        holder.getBinding().setVariable(BindingVariables.clickHandler, handler);
        holder.getBinding().setVariable(BindingVariables.fontSize, fontSize);

        // The listener variable is bound only when a listener was given.
        if (listener != null) {
            holder.getBinding().setVariable(BindingVariables.listener, listener);
        }

    }

    /**
     * Removes the highlight from all subtitles
     */
    public final void unhighlightAll() {
        Iterable<OfflineSubtitleModel> source = subtitles;
        ArrayList<OfflineSubtitleModel> items = new ArrayList<>(l_2.a(source, 10));
        Iterator<OfflineSubtitleModel> iterator = source.iterator();

        while(iterator.hasNext()) {
            OfflineSubtitleModel item = iterator.next();
            // Builds copies instead of changing items in place, so the old list stays intact for
            // the diff.
            OfflineSubtitleModel result = OfflineSubtitleModel.copy(item, 0, 0.0f, 0.0f, null, null, false, 31, null);
            items.add(result);
        }

        f_2.c diffResult = f_2.a(new BaseAdapter.BaseDiffItems(items, this.subtitles), false);
        s.a(diffResult, "DiffUtil.calculateDiff(B\u2026, this.subtitles), false)");
        // Swapped in before dispatching, so the adapter reports the new items during the updates.
        this.subtitles = items;
        diffResult.a(this);
    }


    /**
     * Returns the selected subtitle's caption and translation. If nothing is selected or the id is
     * absent, it returns two empty strings.
     */
    public final i.f_2<String, String> getSelectedText() {
       OfflineSubtitleModel selected = null;
        for (Object e: subtitles) {
            OfflineSubtitleModel subtitle = (OfflineSubtitleModel) e;
            long subtitleId = subtitle.getId();
            Long id = selectedId.getValue();
            if (id != null && subtitleId == id.longValue()) {
                selected = subtitle;
                break;
            }
        }
        i.f_2<String, String> p;
        if (selected != null) {
            p = new i.f_2<>(selected.getCaption(), selected.getTranslation());
        } else {
            p = new i.f_2<>("", "");
        }
        return p;
    }

    /**
     * Highlights the whole subtitles so the text is highlighted
     */
    public final void highlightAll() {
        Iterable<OfflineSubtitleModel> source = subtitles;
        ArrayList<OfflineSubtitleModel> items = new ArrayList<>(l_2.a(source, 10));
        Iterator<OfflineSubtitleModel> iterator = source.iterator();

        while(iterator.hasNext()) {
            OfflineSubtitleModel item = iterator.next();
            OfflineSubtitleModel result = OfflineSubtitleModel.copy(item, 0, 0.0f, 0.0f, null, null, true, 31, null);
            items.add(result);
        }

        f_2.c diffResult = f_2.a(new BaseAdapter.BaseDiffItems(items, this.subtitles), false);
        s.a(diffResult, "DiffUtil.calculateDiff(B\u2026, this.subtitles), false)");
        this.subtitles = items;
        diffResult.a(this);
    }

    /**
     * Replaces the subtitles and rebuilds the start times, followed by the end time of the last subtitle
     */
    public final void setSubtitles(@NonNull List<OfflineSubtitleModel> subtitles) {
        s.b(subtitles, "subtitles");
        // The diff is computed against the old list before the field is replaced.
        f_2.c diffResult = f_2.a(new BaseAdapter.BaseDiffItems(subtitles, this.subtitles), false);
        s.a(diffResult, "DiffUtil.calculateDiff(B\u2026, this.subtitles), false)");
        this.subtitles = subtitles;
        List<Float> timings = this.timings;
        timings.clear();
        Iterable<OfflineSubtitleModel> source = subtitles;
        Collection<Float> startTimes = (Collection)(new ArrayList(l_2.a(source, 10)));
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            OfflineSubtitleModel item = (OfflineSubtitleModel)iterator.next();
            Float startTime = item.getStartTime();
            startTimes.add(startTime);
        }

        timings.addAll((Collection)((List)startTimes));
        // Example: start times 0.0, 2.5 and 5.0 with a last end time of 7.5 give timings [0.0,
        // 2.5, 5.0, 7.5].
        timings.add(subtitles.get(k_2.a(subtitles)).getEndTime());
        diffResult.a(this);
    }

    /**
     * Finds the last timing strictly below time. With timings [0.0, 2.5, 5.0, 7.5], a time of 3.0
     * gives index 1, and a time of 0.0 gives none. A time of 8.0 gives index 3, which the range
     * check rejects because it equals the subtitle count. A position is returned only when the
     * selection changes to a subtitle with a non-negative id. Otherwise the result is null.
     */
    public final Integer findPositionForTime(float time) {
        int size = timings.size();
        ListIterator beforeCurrent = timings.listIterator(size);

        int currentIndex;
        while (true) {
            if (beforeCurrent.hasPrevious()) {
                float item = ((Number) beforeCurrent.previous()).floatValue();
                if (item < time) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    currentIndex = beforeCurrent.nextIndex();
                    break;
                }

                continue;
            }

            currentIndex = -1;
            break;
        }

        Integer result = null;

        if (currentIndex >= 0 && currentIndex < this.subtitles.size()) {
            Long selected = selectedId.getValue();
            Number id = subtitles.get(currentIndex).getId();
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
            s.b(subtitle, "subtitle");
            subtitle.toggleCollapsed();
            SubtitlesAdapter.this.notifyItemChanged((int)subtitle.getId());
        }
    }

}
