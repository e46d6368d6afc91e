package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A page of a paged calendar, with the adapter whose callbacks its clicks go to. */
public class PagerViewHolder extends RecyclerView.ViewHolder {
    public final CalendarPagerAdapter adapter;

    public PagerViewHolder(View view, CalendarPagerAdapter adapter) {
        super(view);
        this.adapter = adapter;
    }
}
