/*
 * Watches RecyclerView scroll events and calls the subclass when forward movement brings the final
 * adapter position on screen. The layout manager passed in supplies the orientation, item count
 * and visible positions, and a null manager turns every event into a no-op.
 */
package com.ixtara.jarirapp.helpers.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a forward scroll (down, or along a horizontal list) shows the last item of
 * the list.
 */
public abstract class EndlessLoaderScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager mLayoutManager;

    protected EndlessLoaderScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mLayoutManager == null || (mLayoutManager.getOrientation() == RecyclerView.HORIZONTAL ? dx : dy) <= 0) return;
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();
        // With 20 items this fires once position 19 is visible, and again on each later forward
        // scroll while it stays visible; an empty list never fires.
        if (totalItemCount > 0 && lastVisible >= totalItemCount - 1) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
