/*
 * Renders footer sections as collapsible rows. Each row shows its HTML title and, when the section
 * has child items, a nested vertical list built with CmsSubContentFooterAdapter. Every bind starts
 * the nested list collapsed with a down arrow, and tapping the title toggles it open or closed and
 * flips the arrow. Sections with a null or empty child list instead open a web view for the
 * section through MainViewModel.goToWebView. The ViewHolder reads its views from the shared
 * itemBinding field, so it is only built right after onCreateViewHolder inflates that binding.
 */
package com.ixtara.jarirapp.adapters.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ItemContentCmsFooterLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.cms.CmsFooter;
import com.ixtara.jarirapp.viewmodel.MainViewModel;

import java.util.ArrayList;

/**
 * Cms footer adapter
 */
public class CmsFooterAdapter extends RecyclerView.Adapter<CmsFooterAdapter.ViewHolder> {

    private ArrayList<CmsFooter.Items> items = new ArrayList<>();
    private Context mContext;
    /**
     * Last inflated row binding, read by the ViewHolder constructor, so it has to be set before
     * each holder is created.
     */
    private ItemContentCmsFooterLayoutBinding itemBinding;

    public CmsFooterAdapter(Activity context, ArrayList<CmsFooter.Items> items) {
        this.items = items;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemBinding = ItemContentCmsFooterLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final CmsFooter.Items item = items.get(position);

            // The title is shown as parsed HTML only when AppConfigHelper.isValid accepts it;
            // otherwise it is hidden, so a recycled row does not keep an earlier title.
            if (AppConfigHelper.isValid(item.getTitle())) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(Html.fromHtml(item.getTitle()));
            }else {
                holder.title.setVisibility(View.GONE);
            }


            // Every bind resets the row to collapsed because holders are recycled and a previous
            // row may have been left expanded.
            holder.rvFooterSubContent.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);

            if(item.getChild_items() != null){
                if(!item.getChild_items().isEmpty()){

                    CmsSubContentFooterAdapter adapter;

                    holder.rvFooterSubContent.setLayoutManager(new LinearLayoutManager(mContext,
                            RecyclerView.VERTICAL, false));

                    // A new nested adapter and layout manager are created on each bind, and the
                    // parent item is passed along with its children. mContext must be an Activity
                    // for the cast.
                    adapter = new CmsSubContentFooterAdapter((Activity) mContext, item.getChild_items(),item);

                    holder.rvFooterSubContent.setAdapter(adapter);
                }
                else{
                    holder.rvFooterSubContent.setVisibility(View.GONE);
                }
            }else {
                holder.rvFooterSubContent.setVisibility(View.GONE);
            }


            // The child list is checked again when the title is tapped instead of reusing the
            // result from binding. The list's current visibility is the only record of whether the
            // section is expanded.
            holder.lyTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.getChild_items() != null){
                        if(!item.getChild_items().isEmpty()){

                            if(holder.rvFooterSubContent.getVisibility() == View.GONE) {
                                holder.rvFooterSubContent.setVisibility(View.VISIBLE);
                                holder.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
                            } else {
                                holder.rvFooterSubContent.setVisibility(View.GONE);
                                holder.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
                            }
                        }else{
                            MainViewModel.goToWebView(mContext,null, item);
                        }
                    }else {
                        MainViewModel.goToWebView(mContext,null, item);
                    }
                }
            });
        } catch (Exception e) {
            // Failures during binding are printed and the row is left in whatever state it
            // reached.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivArrow;
        private TextView title;
        private View lyTitle;
        private RecyclerView rvFooterSubContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivArrow = itemBinding.ivArrow;
            title = itemBinding.title;
            rvFooterSubContent = itemBinding.rvFooterSubContent;
            lyTitle = itemBinding.lyTitle;
        }
    }

}
