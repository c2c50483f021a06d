/*
 * Holds the views of one banner row in a RecyclerView: it finds a ViewPager and a CircleIndicator
 * in the item layout and links the indicator to the pager. When the stored language setting is
 * Arabic, it also flips the pager.
 */
package com.ixtara.jarirapp.helpers.views.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import me.relex.circleindicator.CircleIndicator;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    public ViewPager  mViewPager;
    public CircleIndicator mIndicator;

    public BannerViewHolder(View itemView) {
        super(itemView);

        mViewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
        mIndicator = (CircleIndicator) itemView.findViewById(R.id.indicator);


        mIndicator.setViewPager(mViewPager);

        // Lets page content draw into the pager's padding area instead of being cut off at its
        // edge.
        mViewPager.setClipToPadding(false);

        // Mirror the pager for right-to-left layouts
        if (SharedPreferencesManger.getInstance(mViewPager.getContext()).isArabic())
            mViewPager.setRotationY(180f);
    }
}
