/*
 * Drives a list of home-screen quick links. When mainCategory is non-empty, position 0 is an "all
 * categories" toggle row and each later position reads specialCategories at position minus one;
 * otherwise positions map straight through. Touching the toggle flips the shared isOpened flag,
 * restyles the row and calls the OnCategorySelectedListener. A "dropdown" link with children opens
 * its child list in a PopupWindow held in the single popUp field, shown through
 * MainCategoryAdapter. Any other link logs a Firebase event and navigates through LinkTypeHelper,
 * and isChangeStyle picks flat or raised cards for both row kinds.
 */
package com.ixtara.jarirapp.adapters.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.dialogs.OnCategorySelectedListener;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.home.QuickLink;

import java.util.List;

public class HomeQuickLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two lists are stored as given and read at bind and count time, so the owner must notify
     * the adapter after changing them.
     */
    private Context mContext;

    private List<QuickLink> specialCategories;
    private List<CategoryModel> mainCategory;
    private OnCategorySelectedListener listener;

    public boolean isChangeStyle() {
        return isChangeStyle;
    }

    public void setChangeStyle(boolean changeStyle) {
        isChangeStyle = changeStyle;
    }

    /**
     * Read only while binding, so a change through setChangeStyle shows only after the rows are
     * rebound.
     */
    private boolean isChangeStyle = false;

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    /**
     * Shared by binding and the toggle's touch listener; setOpened changes the flag without
     * restyling, so a rebind is needed for the new state to show.
     */
    private boolean isOpened = false;

    public HomeQuickLinkAdapter(Context mContext, List<QuickLink> specialCategories,
                                List<CategoryModel> mainCategory, OnCategorySelectedListener listener) {
        this.mContext = mContext;
        this.specialCategories = specialCategories;
        this.mainCategory = mainCategory;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type equals the position (see getItemViewType), so i == 0 means the first row,
        // which becomes the toggle only when main categories exist.
        if (i == 0 && !mainCategory.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View v = inflater.inflate(R.layout.item_main_category_layout, viewGroup, false);
            return new ViewHolderMain(v);
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View v = inflater.inflate(R.layout.item_category_layout, viewGroup, false);
            return new ViewHolderSpecial(v);
        }
    }

    /**
     * Defaults to "English" and is refreshed from the Arabic preference when a link is tapped and
     * when a toggle holder is created.
     */
    private String languageCD = "English";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Repeats the test from onCreateViewHolder so the cast below always matches the holder
            // that was created for this position.
            if (holder.getItemViewType() == 0 && !mainCategory.isEmpty()) {
                ViewHolderMain holder2 = (ViewHolderMain) holder;
                holder2.card.setTag(this);
                holder2.card.setTag(position);
                if (mainCategory.size() > 0) {
                    holder2.lySpinner.setVisibility(View.VISIBLE);
                    setMainCardStyle(holder2.card, isChangeStyle);
                } else {
                    holder2.card.setVisibility(View.GONE);
                }

                // Rebuilds the open or closed look from isOpened, so a rebind after a toggle keeps
                // the colours and arrow the touch listener set.
                if (isOpened) {
                    holder2.card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                    holder2.tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder2.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
                    holder2.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    holder2.card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder2.tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                    holder2.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
                    holder2.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                }

                holder2.line1.setBackground(ContextCompat.getDrawable(mContext, R.color.text_gray_bold));
            } else {
                // When main categories exist, row 0 is the "all categories" toggle, so links are shifted by one
                final QuickLink data;
                // Example: with three links and a non-empty mainCategory, getItemCount returns 4
                // and position 3 reads index 2.
                if (!mainCategory.isEmpty())
                    data = specialCategories.get(position - 1);
                else
                    data = specialCategories.get(position);
                ViewHolderSpecial holder1 = (ViewHolderSpecial) holder;
                // The type test ignores case, so "Dropdown" also opens a popup; a dropdown with no
                // children falls through to direct navigation.
                if (!data.getChild_items().isEmpty() && data.getLinkType().equalsIgnoreCase("dropdown")) {
                    holder1.ivArrow.setVisibility(View.VISIBLE);
                    holder1.lyCategory.setOnClickListener(view -> {

                                // popUp is one field for the whole adapter, so a tap while any
                                // popup is showing closes that popup instead of opening this
                                // row's.
                                if (popUp == null) {
                                    showPopup(holder1, view, data);


                                } else {
                                    if (popUp != null && popUp.isShowing()) {
                                        hidePopup(holder1);
                                    } else {
                                        showPopup(holder1, view, data);
                                    }
                                }
                            }
                    );
                } else {
                    holder1.ivArrow.setVisibility(View.GONE);
                    holder1.lyCategory.setOnClickListener(view -> {
                        // The language is read at tap time, so a language change after binding is
                        // still reported correctly.
                        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("quick links", String.valueOf(data.getLinkValue()), languageCD, FirebaseEventHelper.Navigation_QuickLinks);
                        // LinkTypeHelper chooses the destination from the link type, label and
                        // value.
                        LinkTypeHelper.configureBestActivity(mContext, data.getLinkType(), data.getLabel(), data.getLinkValue());
                    });
                }

                holder1.lyCategory.setVisibility(View.VISIBLE);
                holder1.tvCategory.setText(data.getLabel());
                holder1.card.setTag(this);
                holder1.card.setTag(position);
                // The accent line takes the link's own colour, converted by AppConfigHelper.
                holder1.line2.setBackgroundColor(AppConfigHelper.getColor(mContext, data.getColor()));
                setCardStyle(holder1.card, isChangeStyle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ViewHolderMain extends RecyclerView.ViewHolder {
        CardView card;
        LinearLayout lySpinner;
        View line1;
        ImageView ivArrow;
        TextView tvAllCategory;

        public ViewHolderMain(View itemView) {
            super(itemView);
            card = (CardView) itemView.findViewById(R.id.card);
            lySpinner = (LinearLayout) itemView.findViewById(R.id.lySpinner);
            line1 = itemView.findViewById(R.id.line1);
            ivArrow = (ImageView) itemView.findViewById(R.id.ivArrow);
            tvAllCategory = (TextView) itemView.findViewById(R.id.tvAllCategory);
            languageCD = SharedPreferencesManger.getInstance(itemView.getContext()).isArabic() ? "Arabic" : "English";
            try {
                lySpinner.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            // Only ACTION_UP toggles, so one press flips the state once, and a
                            // scroll, which ends in ACTION_CANCEL, does not flip it.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                isOpened = !isOpened;
                                // The listener is optional; opening calls OnShow and closing calls
                                // OnCancelPage.
                                if (listener != null) {
                                    if (isOpened == true) {
                                        listener.OnShow();
                                    } else {
                                        listener.OnCancelPage();
                                    }

                                }

                                // Restyles directly so the toggle's look changes without waiting
                                // for a rebind.
                                if (isOpened) {
                                    card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                                    tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                    ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
                                    ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                                    ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                                } else {
                                    card.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                                    tvAllCategory.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
                                    ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
                                    ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // ACTION_DOWN is consumed so that the rest of the touch sequence reaches
                        // this listener. Later events are left unconsumed.
                        return event.getAction() == MotionEvent.ACTION_DOWN;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Holds the most recently created popup; showPopup replaces it and hidePopup dismisses
     * whatever it holds.
     */
    private PopupWindow popUp;

    /**
     * Marks the tapped row as opened, inflates the child-list layout into a new window anchored
     * below the row, and fills it with a MainCategoryAdapter over the link's children.
     */
    public void showPopup(ViewHolderSpecial holder, View anchor, QuickLink quckLink) {
        holder.card.setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
        holder.tvCategory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        holder.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
        holder.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        holder.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);


        LayoutInflater inflater = null;
        inflater = LayoutInflater.from(mContext);
        View popupView = inflater.inflate(R.layout.item_quicklink_layout, null, false);

        popUp = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        popUp.setTouchable(true);
        // A focusable popup receives key events, so the back key can close it.
        popUp.setFocusable(true);

        Rect location = AppConfigHelper.locateView(anchor);
        popUp.showAsDropDown(anchor, 49, 0);

        // Every way of closing the window, including the back key, runs hidePopup and returns the
        // row to its closed colours.
        popUp.setOnDismissListener(() -> hidePopup(holder));

        popUp.setOutsideTouchable(false);

        RecyclerView rvItems = (RecyclerView) popupView.findViewById(R.id.rvChild);

        rvItems.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Tapping a child navigates inside MainCategoryAdapter and then calls back here to close
        // the popup.
        rvItems.setAdapter(new MainCategoryAdapter(mContext, quckLink.getChild_items(), new MainCategoryAdapter.OnQuickLinkListener() {
            @Override
            public void onQuickLinkClick() {
                hidePopup(holder);
            }
        }));
        popUp.showAsDropDown(anchor);
    }

    /**
     * Puts the row back to its closed look before dismissing the shared popup, if one exists.
     */
    private void hidePopup(ViewHolderSpecial holder1) {
        holder1.card.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        holder1.tvCategory.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_bold));
        holder1.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
        holder1.ivArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
        if (popUp != null)
            popUp.dismiss();
    }

    /**
     * The extra row is the toggle, present only when main categories exist.
     */
    @Override
    public int getItemCount() {
        if (!mainCategory.isEmpty()) {
            return specialCategories.size() + 1;
        } else {
            return specialCategories.size();
        }
    }


    /**
     * Public because the public showPopup takes it as a parameter.
     */
    public class ViewHolderSpecial extends RecyclerView.ViewHolder {
        CardView card;
        LinearLayout lyCategory;
        View line2;
        TextView tvCategory;
        ImageView ivArrow;

        public ViewHolderSpecial(View itemView) {
            super(itemView);
            card = (CardView) itemView.findViewById(R.id.card);
            lyCategory = (LinearLayout) itemView.findViewById(R.id.lyCategory);
            line2 = itemView.findViewById(R.id.line2);
            tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }

    }


    /**
     * Flat style is square, shadowless and transparent; raised style is white with elevation 3 and
     * radius 8, values the CardView methods take in pixels.
     */
    public void setCardStyle(CardView cardView, boolean is_colored) {
        if (!is_colored) {
            cardView.setCardElevation(0);
            cardView.setRadius(0);
            cardView.setMaxCardElevation(0);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        } else {
            cardView.setCardElevation(3);
            cardView.setMaxCardElevation(3);
            cardView.setMaxCardElevation(3);
            cardView.setRadius(8);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Same as setCardStyle, except the flat toggle card keeps its radius of 8.
     */
    public void setMainCardStyle(CardView cardView, boolean is_colored) {
        if (!is_colored) {
            cardView.setCardElevation(0);
            cardView.setRadius(8);
            cardView.setMaxCardElevation(0);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        } else {
            cardView.setCardElevation(3);
            cardView.setMaxCardElevation(3);
            cardView.setRadius(8);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }


    /**
     * Each position gets its own view type, so only position 0 can become the toggle, and
     * RecyclerView reuses a holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
