/*
 * Binds footer benefit entries into list rows; each entry is an image plus an optional HTML title
 * and description. The image is loaded through GlideHelper. Title and description are shown only
 * when AppConfigHelper.isValid accepts them and are hidden otherwise, so recycled rows do not keep
 * text from an earlier entry. The ViewHolder copies its views from the shared itemBinding, which
 * onCreateViewHolder sets just before constructing it.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.databinding.ItemFooterBenefitsLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.cms.CmsFooterBenefits;

import java.util.ArrayList;

public class CmsFooterBenefitAdapter extends RecyclerView.Adapter<CmsFooterBenefitAdapter.ViewHolder> {

    /**
     * Backing list, replaced by the constructor argument; the row count follows its size.
     */
    public ArrayList<CmsFooterBenefits> benefits = new ArrayList<>();
    private Context mContext;
    private ItemFooterBenefitsLayoutBinding itemBinding;

    public CmsFooterBenefitAdapter(Activity context, ArrayList<CmsFooterBenefits> list) {
        this.benefits = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemBinding = ItemFooterBenefitsLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final CmsFooterBenefits item = benefits.get(position);

            // The context must be an Activity for this cast; Glide loads the image into the row's
            // ImageView.
            GlideHelper.provideGlideSettingsDefault((Activity) mContext, item.image)
                    .into(holder.ivImg);

            if (AppConfigHelper.isValid(item.title)) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(Html.fromHtml(item.title));
            }else {
                holder.title.setVisibility(View.GONE);
            }

            if (AppConfigHelper.isValid(item.description)) {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(Html.fromHtml(item.description));
            }else {
                holder.description.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any binding error is printed, and the parts of the row not yet reached stay as they
            // were.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return benefits.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title, description;
        private ImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivImg = itemBinding.ivImg;
            title = itemBinding.title;
            description = itemBinding.description;
        }
    }

}
