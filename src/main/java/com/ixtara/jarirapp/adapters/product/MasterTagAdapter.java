/*
 * Picks one brand tag from a product's tag list and shows its list-page image, loaded from the
 * brand base URL. The constructor does the choosing: it finds the tag with the highest numeric
 * priority and then shrinks the caller's own list in place to just that tag. If no tag has a valid
 * priority, the list is left as given. onCreateViewHolder stores each new binding in a shared
 * field, and the view holder constructor reads its views from that field.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.databinding.MasterTagItemListBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import java.util.List;

public class MasterTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private List<ElasticProduct.JarirTag> masterTags;
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row.
     */
    MasterTagItemListBinding itemBinding;

    private ElasticProduct.JarirTag selectedMaterTag;

    private String imageBaserURL = "";

    public MasterTagAdapter(Activity context, List<ElasticProduct.JarirTag> masterTags) {
        this.mContext = context;
        this.masterTags = masterTags;
        // The base URL is read once here, so later changes to the stored brand base URL do not
        // reach this adapter.
        imageBaserURL = SharedPreferencesManger.getInstance(context).getBrandBaseUrl();
        //pick a single tag by comparing priorities; the list is then reduced to it
        for (ElasticProduct.JarirTag masterTagA : masterTags) {
            // Comparing every pair, including a tag with itself, keeps the highest priority seen,
            // and ties go to the earliest tag in list order. For priorities "2","5","5": the pair
            // (t0,t0) selects t0 (best 2), then (t0,t1) selects t1 (5 > 2), and later 5s never
            // beat 5.
            for (ElasticProduct.JarirTag masterTagB : masterTags) {
                if (masterTagA != null && masterTagB != null){
                    if (AppConfigHelper.isValid(masterTagA.getPriority()) && AppConfigHelper.isValid(masterTagB.getPriority())){
                        // A priority that passes isValid but is not a whole number makes parseInt
                        // throw a NumberFormatException out of the constructor.
                        int priorityA = Integer.parseInt(masterTagA.getPriority());
                        int priorityB = Integer.parseInt(masterTagB.getPriority());
                        int priorityBest = selectedMaterTag == null ? Integer.MIN_VALUE : Integer.parseInt(selectedMaterTag.getPriority());
                        if (priorityA >= priorityB && priorityA > priorityBest)
                            selectedMaterTag = masterTagA;
                        else if (priorityB > priorityA && priorityB > priorityBest)
                            selectedMaterTag = masterTagB;
                    }
                }
            }
        }

        if (selectedMaterTag != null){
            // This changes the list the caller passed in, not a copy, so the caller sees a
            // single-element list afterwards.
            masterTags.clear();
            masterTags.add(selectedMaterTag);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemBinding = MasterTagItemListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MasterTagAdapter.MasterTagViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try{
            MasterTagViewHolder viewHolder = (MasterTagViewHolder) holder;
            ElasticProduct.JarirTag masterTag = masterTags.get(position);
            if (masterTag != null ) {
                // The row shows only when both image fields are valid, yet only the list-page
                // image is loaded. Otherwise the layout is set to GONE, so a recycled row never
                // keeps an earlier tag's visibility.
                if (AppConfigHelper.isValid(masterTag.getImage()) && AppConfigHelper.isValid(masterTag.getListpageimage())) {
                    viewHolder.lyMasterTag.setVisibility(View.VISIBLE);
                    String url = imageBaserURL + masterTag.getListpageimage();
                    GlideHelper.provideGlideSettings(mContext, url).into(viewHolder.masterTag);
                }else
                    viewHolder.lyMasterTag.setVisibility(View.GONE);
            }else
                viewHolder.lyMasterTag.setVisibility(View.GONE);
        }catch (Exception e){
            // Any exception while binding is only printed, which leaves that row's views as they
            // were before this bind.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return masterTags.size();
    }

    private class MasterTagViewHolder extends RecyclerView.ViewHolder {
       ImageView masterTag ;
       View lyMasterTag ;

        MasterTagViewHolder(View itemView) {
            super(itemView);
            // These views come from the shared itemBinding, not from itemView, so a holder must be
            // built right after the inflate that set that field, as in onCreateViewHolder.
            masterTag = itemBinding.masterTag;
            lyMasterTag = itemBinding.lyMasterTag ;
        }
    }
}
