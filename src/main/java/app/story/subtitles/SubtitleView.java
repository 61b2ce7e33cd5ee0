package app.story.subtitles;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.training.playlist.OfflineSubtitleModel;

import e.u.c.g_2;

import i.f_2;
import i.s.d.s;

import java.util.List;

/**
 * Sets up a vertical list of subtitles and forwards all operations to its adapter.
 */
public final class SubtitleView {
    public final RecyclerView recyclerView;
    public final SubtitlesAdapter adapter;

    public static interface TimeListener {
        void onPositionChanged(float time);
    }

    public SubtitleView(@NonNull RecyclerView recyclerView, TimeListener listener, float fontSize) {
        super();
        s.b(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        this.adapter = new SubtitlesAdapter(listener, fontSize);
        RecyclerView view = this.recyclerView;
        view.setHasFixedSize(false);
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        Drawable dividerDrawable = e.h.k.a.c(view.getContext(), DrawableIds.background_color_16);
        // The divider is added only when the drawable resolves.
        if (dividerDrawable != null) {
            g_2 divider = new g_2(view.getContext(), 1);
            divider.a(dividerDrawable);
            view.a(divider);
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
        // Scrolls only when the selected subtitle changes, so repeated time updates inside one
        // subtitle do not scroll again.
        if (position != null) {
            int pos = position.intValue();
            this.recyclerView.i(pos);
        }

    }

    /**
     * Returns the selected caption and translation, or two empty strings when nothing is selected.
     */
    public final f_2<String, String> getSelectedText() {
        return this.adapter.getSelectedText();
    }


    public final void highlightAll() {
        this.adapter.highlightAll();
    }
}
