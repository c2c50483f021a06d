/*
 * Adds spacing around RecyclerView items, given in dp and converted to pixels on each call, either
 * down a vertical list or across a horizontal one.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private boolean mVerticalOrientation = true;

    public CommonItemSpaceDecoration(int space) {
        this.mSpace = space;
    }

    public CommonItemSpaceDecoration(int space, boolean isVertical) {
        this.mSpace = space;
        this.mVerticalOrientation = isVertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = dp2px(view.getContext(), mSpace);

        // Vertical: the first item gets space above and below, and later items only below, so the
        // list starts with one space and each gap is one space. A view with no adapter position
        // (-1) counts as not first.
        if (mVerticalOrientation) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, dp2px(view.getContext(), mSpace), 0, dp2px(view.getContext(), mSpace));
            } else {
                outRect.set(0, 0, 0, dp2px(view.getContext(), mSpace));
            }
        } else {
            // Horizontal: the first item gets left space only and each later item gets left and
            // right space, so the first gap is one space wide and later gaps are two.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(dp2px(view.getContext(), mSpace), 0, 0, 0);
            } else {
                outRect.set(dp2px(view.getContext(), mSpace), 0, dp2px(view.getContext(), mSpace), 0);
            }
        }
    }

    /**
     * Converts dp to pixels using the screen density and rounds to the nearest pixel. Example: 8dp
     * at density 2.0 gives 16.5, which is cast to 16; 5dp at density 1.5 gives 7.5 + 0.5 = 8.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
