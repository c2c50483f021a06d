/*
 * Shows footer payment logos as images loaded through GlideHelper, each forced to the same fixed
 * width. That width is the screen width divided by 3.5, computed once in the constructor from the
 * Activity's screen dimensions and applied to every row on bind. Views come from the shared
 * itemBinding, which onCreateViewHolder sets right before the ViewHolder is built.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.databinding.ItemFooterPaymentLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.cms.CmsFooterPayment;

import java.util.ArrayList;

/**
 * Cms Footer Payment Adapter
 */
public class CmsFooterPaymentAdapter extends RecyclerView.Adapter<CmsFooterPaymentAdapter.ViewHolder> {

    public ArrayList<CmsFooterPayment> images = new ArrayList<>();
    private Context mContext;
    private int width, height;
    private ItemFooterPaymentLayoutBinding itemBinding;


    public CmsFooterPaymentAdapter(Activity context, ArrayList<CmsFooterPayment> list) {
        width=0;height=0;
        this.images = list;
        this.mContext = context;

        Point point = AppConfigHelper.screenDimensions(context);
        // The width is truncated to an integer after division, so a 1080 px screen gives 1080 /
        // 3.5 = 308.57, stored as 308.
        width = (int) (point.x/3.5);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemBinding = ItemFooterPaymentLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is fetched outside the try, so an out-of-range position is not caught here.
        final CmsFooterPayment item = images.get(position);
        try {
            holder.ivImg.getLayoutParams().width = width;
            GlideHelper.provideGlideSettingsDefault((Activity) mContext, item.imageUrl)
                    .into(holder.ivImg);
        } catch (Exception e) {
            // If sizing the image throws, the logo is still loaded, at whatever width the layout
            // already had.
            GlideHelper.provideGlideSettingsDefault((Activity) mContext, item.imageUrl)
                    .into(holder.ivImg);
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImg;
        private View lyContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemBinding.ivImg;
            lyContainer = itemBinding.lyContainer;
        }
    }

}
