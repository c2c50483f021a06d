/*
 * Shows at most the first two professional reviews on a product page, each with a logo, author,
 * date, star rating, extract and wrapping lists of pros and cons. onCreateViewHolder inflates a
 * binding into a shared field, and the holder constructor copies its views from that field right
 * away, so the two must run in that order. Each non-empty pros or cons array gets its own
 * TagsAdapter on a flexbox layout that wraps tags into rows.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.PdpProReviewItemBinding;
import com.ixtara.jarirapp.databinding.PdpReviewsTagsItemBinding;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReviewsList;

public class PDPProReviewsAdapter extends RecyclerView.Adapter<PDPProReviewsAdapter.ViewHolder> {

    private Activity mContext;
    private ResultProReviewsList[] resultProReviewsList;
    /**
     * Holds the binding from the latest onCreateViewHolder call only; each holder copies its views
     * out of it during construction.
     */
    private PdpProReviewItemBinding itemBinding;

    public PDPProReviewsAdapter(Activity mContext, ResultProReviewsList[] resultProReviewsList) {
        this.mContext = mContext;
        this.resultProReviewsList = resultProReviewsList;
    }

    @NonNull
    @Override
    public PDPProReviewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemBinding = PdpProReviewItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull PDPProReviewsAdapter.ViewHolder holder, int position) {

        ResultProReviewsList currentItem = resultProReviewsList[position];
        holder.timeTxt.setText(currentItem.date);
        holder.titleTxt.setText(currentItem.author);
        // The score is halved after a float cast, so a score of 7 gives 3.5 stars and 10 gives 5.
        holder.ratingBar.setRating((float) currentItem.score / 2);
        holder.reviewTxt.setText(currentItem.extract);
        GlideHelper.provideGlideSettings(mContext, currentItem.logo).into(holder.logoImage);
        // The shadow goes on the last shown row, not the last array entry: with five reviews only
        // index 1 gets it, because the count is capped at two.
        if(position == getItemCount()-1){
            holder.shadowImage.setVisibility(View.VISIBLE);
        }else{
            holder.shadowImage.setVisibility(View.GONE);
        }
        // Pros count as empty when the array is null, has no entries, or holds one empty string; a
        // list such as ["", "fast"] still shows.
        if(currentItem.pros == null || currentItem.pros.length==0 || (currentItem.pros.length==1 && currentItem.pros[0].isEmpty())){
            holder.advantagesLayout.setVisibility(View.GONE);
        }else {
            holder.advantagesLayout.setVisibility(View.VISIBLE);
            TagsAdapter tagsAdapter = new TagsAdapter(currentItem.pros);

            // A fresh layout manager and tags adapter are set on every bind, so a recycled holder
            // never keeps the previous review's tags.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setFlexWrap(FlexWrap.WRAP);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.transparent_view_1x8));

            holder.advantagesRecycler.setLayoutManager(layoutManager);
            // The spacing decoration is added only when none exists, so rebinding a recycled
            // holder does not stack extra gaps between tags.
            if (holder.advantagesRecycler.getItemDecorationCount() == 0)
                holder.advantagesRecycler.addItemDecoration(itemDecoration);
            holder.advantagesRecycler.setAdapter(tagsAdapter);
        }

        // Cons are hidden under the same three empty cases as pros.
        if(currentItem.cons == null || currentItem.cons.length == 0 || (currentItem.cons.length==1 && currentItem.cons[0].isEmpty())){
            holder.disadvantagesLayout.setVisibility(View.GONE);
        }else {
            holder.disadvantagesLayout.setVisibility(View.VISIBLE);
            TagsAdapter tagsAdapter2 = new TagsAdapter(currentItem.cons);

            FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(mContext);
            layoutManager2.setFlexDirection(FlexDirection.ROW);
            layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager2.setFlexWrap(FlexWrap.WRAP);

            DividerItemDecoration itemDecoration2 = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            itemDecoration2.setDrawable(mContext.getResources().getDrawable(R.drawable.transparent_view_1x8));

            holder.disadvantagesRecycler.setLayoutManager(layoutManager2);
            if (holder.disadvantagesRecycler.getItemDecorationCount() == 0)
                holder.disadvantagesRecycler.addItemDecoration(itemDecoration2);
            holder.disadvantagesRecycler.setAdapter(tagsAdapter2);
        }
    }

    @Override
    public int getItemCount() {
        // A null array gives no rows, and anything longer than two is cut to two.
        if(resultProReviewsList == null){
            return 0;
        }else if(resultProReviewsList.length > 2){
            return 2;
        }
        return resultProReviewsList.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoImage;
        private TextView titleTxt, reviewTxt, timeTxt;
        private RatingBar ratingBar;
        private LinearLayout advantagesLayout, disadvantagesLayout;
        private RecyclerView advantagesRecycler, disadvantagesRecycler;
        private ImageView shadowImage;

        public ViewHolder(View itemView) {
            super(itemView);

            logoImage = itemBinding.logoImage;
            titleTxt = itemBinding.reviewTitle;
            reviewTxt = itemBinding.reviewText;
            timeTxt = itemBinding.timeText;
            ratingBar = itemBinding.ratingBar;
            advantagesLayout = itemBinding.advantagesLayout;
            disadvantagesLayout = itemBinding.disadvantagesLayout;
            advantagesRecycler = itemBinding.advantagesRecycler;
            disadvantagesRecycler = itemBinding.disadvantagesRecycler;
            shadowImage = itemBinding.shadowView;
        }
    }

/**
 * Inner class, so it inflates with the outer adapter's context and needs an outer instance to
 * exist.
 */
class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagsViewHolder>{

        String[] data;
        /**
         * Like the outer adapter, the latest inflated binding is kept in a field and read by the
         * holder constructor that runs right after.
         */
        PdpReviewsTagsItemBinding tagsItemBinding;

        TagsAdapter(String[] data) {
            this.data = data;
        }

        @NonNull
        @Override
        public TagsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            tagsItemBinding = PdpReviewsTagsItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new TagsViewHolder(tagsItemBinding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull TagsViewHolder holder, int position) {
            String tag = data[position];
            // A null tag leaves the label as it was; an empty tag shows fixed placeholder text;
            // any other tag is shown trimmed.
            if(tag != null){
                holder.tagLabel.setText(tag.isEmpty()?"Awesomeness, great":tag.trim());
            }
        }

        @Override
        public int getItemCount() {
            return data == null?0:data.length;
        }

         class TagsViewHolder extends RecyclerView.ViewHolder{
            TextView tagLabel;

            public TagsViewHolder(View itemView) {
                super(itemView);

                tagLabel = tagsItemBinding.tagNameText;
            }
        }
    }
}
