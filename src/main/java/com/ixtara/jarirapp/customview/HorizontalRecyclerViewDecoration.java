/*
 * Gives every RecyclerView item the same fixed spacing on all four sides, either one value for all
 * of them or four separate values.
 */
package com.ixtara.jarirapp.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    int bottom;
    int right;
    int top;
    int left;

    /**
     * Arguments come in the order right, top, bottom, left, which is not Rect's left, top, right,
     * bottom order.
     */
    public HorizontalRecyclerViewDecoration(int right, int top, int bottom, int left) {
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
    }

    public HorizontalRecyclerViewDecoration(int horizontalDecorate) {
        this.right = horizontalDecorate;
        this.top = horizontalDecorate;
        this.bottom = horizontalDecorate;
        this.left = horizontalDecorate;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item gets the full offsets, so two neighbours with 8 on each side end up 16 apart.
        outRect.set(left, top, right, bottom);
    }
}
