// Stand-in for the 2.x API of ExpandableRecyclerView (bignerdranch) that the app is written against:
// 2.1.1 is served but built on the old support RecyclerView, and the served 3.0.0-RC1 has another API.
// The view holder of a parent row: a click on the row expands or collapses the parent.
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Told when the user expands or collapses the parent at an adapter position. */
    public interface ParentListItemExpandCollapseListener {
        void onParentListItemExpanded(int adapterPosition);

        void onParentListItemCollapsed(int adapterPosition);
    }

    private ParentListItemExpandCollapseListener listener;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Called on a click that changes the state; the argument is the state before the change. */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        boolean wasExpanded = expanded;
        setExpanded(!wasExpanded);
        onExpansionToggled(wasExpanded);
        if (listener != null) {
            if (wasExpanded) listener.onParentListItemCollapsed(getAdapterPosition());
            else listener.onParentListItemExpanded(getAdapterPosition());
        }
    }
}
