/*
 * A ViewHolder that exposes the row's view_foreground child. The constructor throws
 * IllegalArgumentException when the layout lacks that child, so a wrong layout fails as soon as
 * the holder is created.
 */
package com.ixtara.jarirapp.adapters.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

public class SwipeRemoveViewHolder extends RecyclerView.ViewHolder {
    public final View viewForeground;

    public SwipeRemoveViewHolder(View view) {
        super(view);
        viewForeground = view.findViewById(R.id.view_foreground);
        if (viewForeground == null) {
            throw new IllegalArgumentException("you should have a foreground view with id named view_foreground to use this class");
        }
    }

}
