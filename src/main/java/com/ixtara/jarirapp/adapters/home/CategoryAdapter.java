/*
 * Shows a home-screen category list. Row 0 is an expandable "all categories" header, and each
 * later row is one special category that opens that category's product listing when tapped.
 * getItemCount and getItemViewType decide the kind of each row, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the two lists and the isOpened and
 * isChangeStyle flags. Touching the header flips isOpened, restyles the header at once and reports
 * the change to the listener, so binding and the touch handler share that flag.
 */
package com.ixtara.jarirapp.adapters.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductListingActivity;
import com.ixtara.jarirapp.dialogs.OnCategorySelectedListener;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.home.CategoryModel;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CategoryModel> specialCategories;
    private List<CategoryModel> mainCategory;
    private OnCategorySelectedListener listener;
    /**
     * Whether the header is expanded. It is read when the header is bound and flipped by the
     * header's touch handler.
     */
    private boolean isOpened = false;
    /**
     * Chooses between the flat and raised card looks for every row. It takes effect only when rows
     * are bound.
     */
    private boolean isChangeStyle = false;


    public boolean isChangeStyle() {
        return isChangeStyle;
    }

    public void setChangeStyle(boolean changeStyle) {
        isChangeStyle = changeStyle;
    }

    public boolean isOpened() {
        return isOpened;
    }

    /**
     * Changing the flag here does not touch any view, so the header shows the new state only when
     * it is bound again.
     */
    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public CategoryAdapter(Context mContext, List<CategoryModel> specialCategories,
                           List<CategoryModel> mainCategory, OnCategorySelectedListener listener) {
        this.mContext = mContext;
        this.specialCategories = specialCategories;
        this.mainCategory = mainCategory;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView;
        // getItemViewType returns the position, so only position 0 gets the header layout and
        // every other position gets the category row layout.
        if (viewType == 0) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_category_layout, parent, false);
            return new ViewHolderMain(convertView);
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_layout, parent, false);
            return new ViewHolderSpecial(convertView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is printed and ends binding for that row, leaving its views
        // partly updated.
        try {
            if (holder.getItemViewType() == 0) {
                ViewHolderMain viewHolder = (ViewHolderMain) holder;
                viewHolder.card.setTag(this);
                viewHolder.card.setTag(position);
                // With an empty main list the header card is hidden, but the open or closed colors
                // below are still applied to it.
                if (mainCategory.size() > 0) {
                    viewHolder.card.setVisibility(View.VISIBLE);
                    viewHolder.lySpinner.setVisibility(View.VISIBLE);
                    setMainCardStyle(viewHolder.card, isChangeStyle);

                } else {

                    viewHolder.card.setVisibility(View.GONE);
                }
                // These branches run after setMainCardStyle and replace the background color it
                // chose, keeping its elevation and radius. The colors match the ones the touch
                // handler sets, so a rebound header looks like it did just after the last toggle.
                if (!isOpened) {
                    viewHolder.card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder.tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                    viewHolder.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
                    viewHolder.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);
                } else {
                    viewHolder.card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                    viewHolder.tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
                    viewHolder.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);

                }
                viewHolder.line1.setBackground(ContextCompat.getDrawable(mContext, R.color.text_gray_bold));

            } else {
                // position 0 is the main category header, special categories follow it
                CategoryModel category = specialCategories.get(position - 1);
                ViewHolderSpecial viewHolder = (ViewHolderSpecial) holder;
                viewHolder.lyCategory.setVisibility(View.VISIBLE);
                viewHolder.tvCategory.setText(category.getName());
                viewHolder.card.setTag(this);
                viewHolder.card.setTag(position);
                // One color per category is used for the row's underline and is passed again to
                // the listing page when the row is clicked.
                int color = AppConfigHelper.getColor(mContext, category);
                viewHolder.line2.setBackgroundColor(color);
                // The lambda captures this row's category, so a click opens the listing with that
                // category's color, name and id, the id passed as a string.
                viewHolder.lyCategory.setOnClickListener(view -> {
                    mContext.startActivity(ProductListingActivity.goToProductListingPage(mContext, AppConfigHelper.getColor(mContext, category), category.getName(), String.valueOf(category.getId())));
                });
                setCardStyle(viewHolder.card, isChangeStyle);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The header row is always counted. For example, three special categories give 4 rows,
        // where position 2 binds specialCategories.get(1). A null or empty list gives only the
        // header.
        return (specialCategories == null || specialCategories.isEmpty()) ? 1 : (1 + specialCategories.size());
    }

    // every position is its own view type; 0 is the main category header
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Inactive gives a flat card with square corners on a transparent background. Active gives
     * elevation 3, corner radius 8 and a white background. All values are in pixels.
     */
    public void setCardStyle(CardView card, boolean activeStyle) {
        if (!activeStyle) {
            card.setCardElevation(0f);
            card.setRadius(0f);
            card.setMaxCardElevation(0f);
            card.setCardBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));

        } else {
            card.setCardElevation(3f);
            card.setMaxCardElevation(3f);
            card.setMaxCardElevation(3f);
            card.setRadius(8f);
            card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Same as setCardStyle except that the corner radius stays 8 in both styles, so the header
     * keeps rounded corners when flat.
     */
    public void setMainCardStyle(CardView card, boolean activeStyle) {
        if (!activeStyle) {
            card.setCardElevation(0f);
            card.setRadius(8f);
            card.setMaxCardElevation(0f);
            card.setCardBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));

        } else {
            card.setCardElevation(3f);
            card.setMaxCardElevation(3f);
            card.setRadius(8f);
            card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Holds the views of one special-category row, and ButterKnife fills its fields from the row
     * layout.
     */
    public class ViewHolderSpecial extends RecyclerView.ViewHolder {

        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.line2)
        View line2;
        @BindView(R.id.lyCategory)
        LinearLayout lyCategory;
        @BindView(R.id.tvCategory)
        TextView tvCategory;

        public ViewHolderSpecial(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the header row's views. Its touch handler uses the adapter's shared isOpened flag and
     * listener, not state of its own.
     */
    class ViewHolderMain extends RecyclerView.ViewHolder {
        @BindView(R.id.lySpinner)
        LinearLayout lySpinner;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.line1)
        View line1;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.tvAllCategory)
        TextView tvAllCategory;

        public ViewHolderMain(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once when the holder is created and restyles this holder's own
            // views directly instead of asking the adapter to rebind.
            lySpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    try {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // The toggle happens only on ACTION_UP, so each touch flips isOpened
                            // once and a scroll, which ends in ACTION_CANCEL, does not flip it. The
                            // listener then gets OnShow when the header opens and OnCancelPage when
                            // it closes.
                            isOpened = !isOpened;
                            // With no listener the header still toggles and restyles, and only the
                            // notification is skipped.
                            if (listener != null) {
                                if (isOpened)
                                    listener.OnShow();
                                else
                                    listener.OnCancelPage();
                            }
                            // Opened shows a gray card with white text and an up arrow. Closed
                            // shows a white card with gray text and a black down arrow.
                            if (isOpened) {
                                card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                                tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
                                ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
                                ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
                            } else {
                                card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                                tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                                ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
                                ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);
                                ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // ACTION_DOWN is consumed so that the rest of the touch reaches this listener.
                    // Later events are left unconsumed.
                    return event.getAction() == MotionEvent.ACTION_DOWN;
                }
            });
        }
    }
}
