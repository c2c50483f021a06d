// Stand-in for the 2.x API of ExpandableRecyclerView (bignerdranch) that the app is written against:
// 2.1.1 is served but built on the old support RecyclerView, and the served 3.0.0-RC1 has another API.
// The view holder of a child row.
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
