/*
 * Lists showrooms so the user can pick one as the shopping preference, labelling each with the
 * saved city and country when both are valid. The saved preference is read once, in the
 * constructor, so later changes to it show only in a new adapter. A row counts as selected when
 * its centre id matches mSelectedShowroom, ignoring case. A tap records the showroom, highlights
 * that row and tells OnShoppingPreferenceListener.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ItemShoppingPreferenceShowroomLayoutBinding;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.util.ArrayList;

public class ShowRoomShoppingPreferenceAdapter extends RecyclerView.Adapter<ShowRoomShoppingPreferenceAdapter.ShowRoomViewHolder> {

    private ArrayList<ShowRooms> showRooms = new ArrayList<ShowRooms>();

    private Context context;
    private ShowRooms mSelectedShowroom;
    private OnShoppingPreferenceListener listener;
    private City mSelectedCity;
    private Country mSelectedCountry;


    /**
     * The saved preference is fetched up to three times. When it is null, city and country stay
     * null and every label falls back to the showroom name alone.
     */
    public ShowRoomShoppingPreferenceAdapter(Context context, ArrayList<ShowRooms> showRooms, ShowRooms mSelectedShowRoom, OnShoppingPreferenceListener listener
    ) {
        this.context = context;
        this.showRooms = showRooms;
        this.listener = listener;
        this.mSelectedShowroom = mSelectedShowRoom;
        if (ShoppingPreferenceHelper.getSavedShoppingPreference(context) != null) {
            this.mSelectedCity = ShoppingPreferenceHelper.getSavedShoppingPreference(context).getCity();
            this.mSelectedCountry = ShoppingPreferenceHelper.getSavedShoppingPreference(context).getCountry();
        }
    }

    public void setSelectedShowroom(ShowRooms selectedShowroom) {
        this.mSelectedShowroom = selectedShowroom;
    }


    @NonNull
    @Override
    public ShowRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_preference_showroom_layout, parent, false);
        ShowRoomViewHolder showRoomViewHolder = new ShowRoomViewHolder(view);
        return showRoomViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShowRoomViewHolder holder, int position) {
        ShowRooms showRoom = showRooms.get(position);
        if (showRoom != null) {
            if (AppConfigHelper.isValid(showRoom.getName())) {
                // Example: showroom "Main", city "X" and country "Y" give "Main - X - Y"; if
                // either check fails, the label is just "Main".
                if (ShoppingPreferenceHelper.checkValidCity(mSelectedCity) && ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
                    String showRoomName = showRoom.getName() + " - " + mSelectedCity.toString() + " - " + mSelectedCountry.toString();
                    holder.binding.currentShowRoomName.setText(showRoomName);
                    holder.binding.cardCurrentShowroom.setVisibility(View.VISIBLE);
                } else {
                    String showRoomName = showRoom.getName();
                    holder.binding.currentShowRoomName.setText(showRoomName);
                    holder.binding.cardCurrentShowroom.setVisibility(View.VISIBLE);
                }
            } else {
                // A null showroom, or a name that isValid rejects, hides the card. The row is left
                // empty and cannot be tapped, since the click listener sits on the card.
                holder.binding.cardCurrentShowroom.setVisibility(View.GONE);
            }
        } else {
            holder.binding.cardCurrentShowroom.setVisibility(View.GONE);
        }

        // Ids are compared ignoring case, and a null id on either side counts as not selected.
        if (mSelectedShowroom != null && showRoom != null) {
            String selectedShowroomId = mSelectedShowroom.getCentre_id();
            String showRoomId = showRoom.getCentre_id();

            if (selectedShowroomId != null && showRoomId != null && selectedShowroomId.equalsIgnoreCase(showRoomId)) {
                holder.binding.lyContainer.setBackgroundResource(R.drawable.selected_rounded_blue_card);
            } else {
                holder.binding.lyContainer.setBackgroundResource(R.color.transparent);
            }
        } else {
            holder.binding.lyContainer.setBackgroundResource(R.color.transparent);
        }
        // The tap highlights only this row and makes no notify call. A previously highlighted row
        // therefore keeps its background until it is rebound, for example after the caller uses
        // setSelectedShowroom and notifies the adapter.
        holder.binding.cardCurrentShowroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showRoom != null) {
                    mSelectedShowroom = showRoom;
                }
                holder.binding.lyContainer.setBackgroundResource(R.drawable.selected_rounded_blue_card);
                listener.OnSelectShowRoomShoppingPreference(mSelectedShowroom);
            }
        });
    }

    @Override
    public int getItemCount() {
        return showRooms.size();
    }

    protected class ShowRoomViewHolder extends RecyclerView.ViewHolder {

        private ItemShoppingPreferenceShowroomLayoutBinding binding;

        public ShowRoomViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemShoppingPreferenceShowroomLayoutBinding.bind(itemView);
        }
    }

}
