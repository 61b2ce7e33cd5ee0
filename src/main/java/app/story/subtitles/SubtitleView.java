/*
 * Sets up a RecyclerView as a vertical, divided list of subtitles and forwards subtitle operations
 * to its SubtitlesAdapter. The constructor attaches the layout manager, adapter and divider, so
 * the view is ready as soon as it is built; later calls only change the adapter's data or scroll
 * the list.
 */
package app.story.subtitles;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.training.playlist.OfflineSubtitleModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubtitleView {
    public final RecyclerView recyclerView;
    public final SubtitlesAdapter adapter;

    public static interface TimeListener {
        void onPositionChanged(float time);
    }

    public SubtitleView(@NonNull RecyclerView recyclerView, TimeListener listener, float fontSize) {
        super();
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        this.adapter = new SubtitlesAdapter(listener, fontSize);
        RecyclerView view = this.recyclerView;
        view.setHasFixedSize(false);
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        // The divider is added only when the drawable resolves; otherwise rows show with no
        // separator.
        Drawable dividerDrawable = ContextCompat.getDrawable(view.getContext(), DrawableIds.background_color_16);
        if (dividerDrawable != null) {
            // Orientation 1 is vertical, matching the default LinearLayoutManager.
            DividerItemDecoration divider = new DividerItemDecoration(view.getContext(), 1);
            divider.setDrawable(dividerDrawable);
            view.addItemDecoration(divider);
        }

    }

    public final void setSubtitles(List<OfflineSubtitleModel> items) {
        adapter.setSubtitles(items);;
    }

    public final void unhighlightAll() {
        adapter.unhighlightAll();
    }

    public final void scrollToTime(float time) {
        Integer position = this.adapter.findPositionForTime(time);
        // The adapter returns a position only when the time moves into a different subtitle line,
        // so repeated calls within one line do not scroll again.
        if (position != null) {
            int pos = position.intValue();
            this.recyclerView.smoothScrollToPosition(pos);
        }

    }

    /**
     * Gives the caption and translation of the selected line, or two empty strings when none is
     * selected.
     */
    public final Pair<String, String> getSelectedText() {
        return this.adapter.getSelectedText();
    }


    public final void highlightAll() {
        this.adapter.highlightAll();
    }
}
