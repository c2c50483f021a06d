/*
 * Drives a category strip in which at most one row is visible: when subCategories is non-empty,
 * position 0 is an "all subcategories" card, and every other row, one per quick link, is inflated
 * but hidden at bind time. Tapping the card's spinner toggles the shared isOpened flag, recolours
 * the card and arrow, and tells the OnCategorySelectedListener to show or cancel the category
 * page. onBindViewHolder reads the same flag, so a rebind keeps the open look. showPopup opens a
 * dropdown listing a quick link's children through MainCategoryAdapter and restores the row's
 * closed look when that dropdown is dismissed.
 */
package com.ixtara.jarirapp.adapters.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.dialogs.OnCategorySelectedListener;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.ColorUtil;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.home.QuickLink;

import java.util.List;

public class CategoryQuickLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sets the row count; with non-empty subCategories one extra row is added for the main card.
     */
    private List<QuickLink> quickLinks;
    private Context mContext;
    private List<CategoryModel> subCategories;
    /**
     * Only the most recent popup is kept; hidePopup dismisses whatever this field refers to.
     */
    private PopupWindow popUp;
    private OnCategorySelectedListener listener;
    /**
     * Base card colour; the open state uses this colour passed through ColorUtil.darken with 12.
     */
    private int mainColor;
    /**
     * Toggled by the main card's touch listener and read in onBindViewHolder, so both show the
     * same state; setOpened lets the host reset it.
     */
    private boolean isOpened = false;
    private boolean isChangeStyle = false;
    /**
     * When true, tapping the main card only calls listener.OnShow and never toggles isOpened.
     */
    private boolean isIntenalRecycler = false;
    /**
     * Chooses the horizontal offset of the popup in showPopup.
     */
    private boolean isScrolledUp = false;

    public CategoryQuickLinkAdapter(Context context, List<QuickLink> quickLinks, List<CategoryModel> subCategories, OnCategorySelectedListener listener, int MainColor) {
        this.mContext = context;
        this.quickLinks = quickLinks;
        this.subCategories = subCategories;
        this.listener = listener;
        this.mainColor = MainColor;
    }

    /**
     * Same as the five-argument constructor, which leaves isIntenalRecycler false.
     */
    public CategoryQuickLinkAdapter(Context context, List<QuickLink> quickLinks, List<CategoryModel> subCategories, OnCategorySelectedListener listener, int MainColor, boolean isIntenalRecycler) {
        this.mContext = context;
        this.quickLinks = quickLinks;
        this.subCategories = subCategories;
        this.listener = listener;
        this.mainColor = MainColor;
        this.isIntenalRecycler = isIntenalRecycler;
    }

    public boolean isChangeStyle() {
        return isChangeStyle;
    }

    public void setChangeStyle(boolean changeStyle) {
        isChangeStyle = changeStyle;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public boolean isScrolledUp() {
        return isScrolledUp;
    }

    public void setScrolledUp(boolean scrolledUp) {
        isScrolledUp = scrolledUp;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns the position, so viewType 0 means position 0; it becomes the
        // main card only when subCategories is non-empty, and a special row otherwise.
        if (viewType == 0 && !subCategories.isEmpty()) {
            return new ViewHolderMain(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_category_layout, parent, false));
        } else {
            return new ViewHolderSpecial(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Same test as onCreateViewHolder, so the cast to ViewHolderMain matches the holder
            // created for this position.
            if (holder.getItemViewType() == 0 && !subCategories.isEmpty()) {
                final ViewHolderMain main = (ViewHolderMain) holder;
                main.card.setTag(this);
                // The second setTag replaces the first, leaving the position as the card's tag.
                main.card.setTag(position);
                main.tvAllCategory.setText(mContext.getResources().getString(R.string.lblallsubcategories));
                main.tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                main.line1.setBackground(ContextCompat.getDrawable(mContext, R.color.white));
                // The spinner area and card style apply only when there is at least one quick
                // link; isChangeStyle chooses the raised or flat style.
                if (quickLinks.size() > 0) {
                    main.lySpinner.setVisibility(View.VISIBLE);
                    setMainCardStyle(main.card, isChangeStyle);
                }

                if (isOpened) {
                    main.card.setCardBackgroundColor(ColorUtil.darken(mainColor, 12));
                    main.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
                } else {
                    main.card.setCardBackgroundColor(mainColor);
                    main.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
                }

                main.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
            } else {
                // Every row other than the main card is hidden, including position 0 when
                // subCategories is empty.
                holder.itemView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The special row's card is darkened and its arrow flipped up before the popup opens;
     * hidePopup reverses both.
     */
    public void showPopup(final ViewHolderSpecial special, final View anchorView, QuickLink quickLink) {
        special.card.setCardBackgroundColor(ColorUtil.darken(mainColor, 12));
        special.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
        special.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        // inflate the layout of the popup window
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View popupView = inflater.inflate(R.layout.item_quicklink_layout, null, false);
        // create the popup window
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        popUp = new PopupWindow(popupView, width, height, false);
        popUp.setTouchable(true);
        popUp.setFocusable(true);
        Rect location = AppConfigHelper.locateView(anchorView);
        // show the popup window
        if (isScrolledUp) {
            popUp.showAsDropDown(anchorView, -300, 0);
        } else {
            popUp.showAsDropDown(anchorView, 49, 0);
        }

        // Any dismissal of the popup restores the special row's closed look through hidePopup.
        popUp.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidePopup(special);
            }
        });

        popUp.setOutsideTouchable(false);

        RecyclerView rvChild = popupView.findViewById(R.id.rvChild);
        rvChild.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The popup lists the quick link's child items; a click on one of them closes the popup
        // through hidePopup.
        MainCategoryAdapter mainAdapter = new MainCategoryAdapter(mContext, quickLink.getChild_items(), new MainCategoryAdapter.OnQuickLinkListener() {
            @Override
            public void onQuickLinkClick() {
                hidePopup(special);
            }
        });
        rvChild.setAdapter(mainAdapter);

        popUp.showAsDropDown(anchorView);
    }

    /**
     * Resets the colour, arrow and tint to the closed state, then dismisses the current popup if
     * one was created.
     */
    private void hidePopup(ViewHolderSpecial special) {
        special.card.setCardBackgroundColor(mainColor);
        special.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
        special.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        if (popUp != null) {
            popUp.dismiss();
        }
    }

    /**
     * Returning the position gives every row its own view type, so holders are never reused across
     * positions and onCreateViewHolder can single out position 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The extra row is the main card. For 3 quick links and 2 subcategories this returns 4:
        // the card plus three hidden rows.
        if (!subCategories.isEmpty()) {
            return quickLinks.size() + 1;
        } else {
            return quickLinks.size();
        }
    }

    /**
     * Elevation is in pixels, 3 when animatable and 0 otherwise, with a fixed corner radius of 8
     * pixels.
     */
    public void setCardStyle(CardView card, boolean animatable) {
        if (!animatable) {
            card.setCardElevation(0);
            card.setMaxCardElevation(0);
        } else {
            card.setCardElevation(3);
            card.setMaxCardElevation(3);
            card.setMaxCardElevation(3);
        }
        card.setRadius(8);
        card.setCardBackgroundColor(mainColor);
    }

    /**
     * Gives the same result as setCardStyle; onBindViewHolder applies it to the main card.
     */
    public void setMainCardStyle(CardView card, boolean animatable) {
        if (!animatable) {
            card.setCardElevation(0);
            card.setRadius(8);
            card.setMaxCardElevation(0);
        } else {
            card.setCardElevation(3);
            card.setMaxCardElevation(3);
            card.setRadius(8);
        }
        card.setCardBackgroundColor(mainColor);
    }

    /**
     * Created for every position except the main card; only showPopup and hidePopup change its
     * views.
     */
    public class ViewHolderSpecial extends RecyclerView.ViewHolder {

        View line2;
        CardView card;
        ImageView ivArrow;
        TextView tvCategory;
        LinearLayout lyCategory;

        public ViewHolderSpecial(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card);
            lyCategory = itemView.findViewById(R.id.lyCategory);
            line2 = itemView.findViewById(R.id.line2);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            tvCategory = itemView.findViewById(R.id.tvCategory);

        }
    }

    class ViewHolderMain extends RecyclerView.ViewHolder {

        View line1;
        CardView card;
        ImageView ivArrow;
        TextView tvAllCategory;
        LinearLayout lySpinner;

        public ViewHolderMain(@NonNull final View itemView) {
            super(itemView);
            lySpinner = itemView.findViewById(R.id.lySpinner);
            card = itemView.findViewById(R.id.card);
            line1 = itemView.findViewById(R.id.line1);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            tvAllCategory = itemView.findViewById(R.id.tvAllCategory);

            try {
                // Acts only on ACTION_UP, so a scroll, which ends in ACTION_CANCEL, does not act.
                // ACTION_DOWN is consumed so that the rest of the touch reaches this listener.
                lySpinner.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent motionEvent) {
                        try {
                            if (motionEvent.getAction()==MotionEvent.ACTION_UP) {
                                // Outside an internal recycler, each tap flips isOpened and
                                // reports the new state: OnShow when opening, OnCancelPage when
                                // closing.
                                if (!isIntenalRecycler) {
                                    isOpened = !isOpened;
                                    if (listener != null) {
                                        if (isOpened) {
                                            listener.OnShow();
                                        } else {
                                            listener.OnCancelPage();
                                        }
                                    }
                                    if (isOpened) {
                                        card.setCardBackgroundColor(ColorUtil.darken(mainColor, 12));
                                        tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                        ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
                                    } else {
                                        card.setCardBackgroundColor(mainColor);
                                        tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                        ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
                                    }

                                    ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
                                } else {
                                    // Inside an internal recycler, each tap only calls OnShow;
                                    // listener is not null-checked here, so a null listener's
                                    // exception is printed by the catch below.
                                    listener.OnShow();
                                }
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returns true for ACTION_DOWN to claim the gesture, and false for
                        // ACTION_UP and every other action.
                        return motionEvent.getAction() == MotionEvent.ACTION_DOWN;
                    }
                }) ;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
