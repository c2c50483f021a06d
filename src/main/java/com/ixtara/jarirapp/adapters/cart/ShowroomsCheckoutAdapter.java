/*
 * Shows showrooms on the checkout screen. Each row has a name, expected date, address, working
 * hours and, when a location has been set, a distance. Selection lives on the ShowRooms objects
 * themselves through isSelected/setSelected, so it is shared with whoever owns the list. A tap
 * clears every item's flag, sets the tapped one, reports it through CollectionListener and redraws
 * the whole list.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.CollectionStoreItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.util.ArrayList;

public class ShowroomsCheckoutAdapter extends RecyclerView.Adapter<ShowroomsCheckoutAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list and held by reference; the adapter changes the items'
     * selected flags in place.
     */
    ArrayList<ShowRooms> arrayList = new ArrayList<>();
    CollectionListener mListener;
    Context mContext;
    /**
     * Both values must be made non-zero through the setters before rows show a distance; a zero in
     * either one counts as no location.
     */
    double latitude= 0, longitude =0;

    public ShowroomsCheckoutAdapter(ArrayList<ShowRooms> arrayList, Context context, CollectionListener mListener) {
        this.arrayList = arrayList;
        mContext=context;
        this.mListener = mListener;
    }

    /**
     * The location setters do not rebind rows, so rows already on screen keep their distance state
     * until they are bound again.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CollectionStoreItemBinding customerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.collection_store_item, parent, false);
        return new ViewHolder(customerBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int holderPosition) {

        final int position = holderPosition;
        final ShowRooms location = arrayList.get(position);

        holder.customerBinding.locationName.setText(location.getName());
        holder.customerBinding.expectedDateText.setText(location.getEta_date());
        holder.customerBinding.address.setText(location.getShowroomAddress());

        if (latitude != 0 && longitude != 0){
            // A showroom whose latitude or longitude string does not parse as a number gets no
            // distance row.
            try {
                // The distance comes from AppConfigHelper.getDistance with the "K" unit argument
                // and is shown as the String.valueOf of the double, with no rounding.
                double dis = AppConfigHelper.getDistance(latitude,longitude,Double.parseDouble(location.getLatitude()),
                        Double.parseDouble(location.getLongitude()),"K");

                holder.customerBinding.distance.setVisibility(View.VISIBLE);
                holder.customerBinding.distance.setText(String.valueOf(dis));
            } catch (NumberFormatException | NullPointerException e) {
                holder.customerBinding.distance.setVisibility(View.GONE);
            }
        }else{
            holder.customerBinding.distance.setVisibility(View.GONE);
        }

        holder.customerBinding.workingHours.setText(location.getTiming_info());

        // Selected rows get the blue border, blue name and date text, the selected marker and the
        // active circle. The else branch resets each of these, which matters because holders are
        // reused across rows.
        if (location.isSelected()) {
            holder.customerBinding.container.setBackgroundResource(R.drawable.blue_border_bg);
            holder.customerBinding.locationName.setTextColor(mContext.getResources().getColor(R.color.blue_text_marker));
            holder.customerBinding.expectedDateText.setTextColor(mContext.getResources().getColor(R.color.blue_text_marker));

            // The marker icon reaches logoImage as Glide's placeholder drawable.
            Glide.with(mContext).load("").placeholder(R.drawable.map_tag_jarir_selected)
                    .into(holder.customerBinding.logoImage);

            holder.customerBinding.image.setBackgroundResource(R.drawable.cities_circle_active);

        } else {
            holder.customerBinding.container.setBackground(null);
            holder.customerBinding.locationName.setTextColor(mContext.getResources().getColor(R.color.black2));
            holder.customerBinding.expectedDateText.setTextColor(mContext.getResources().getColor(R.color.black2));

            Glide.with(mContext).load("").placeholder(R.drawable.map_tag_jarir)
                    .into(holder.customerBinding.logoImage);
            holder.customerBinding.image.setBackgroundResource(R.drawable.cities_circle);
        }

        holder.customerBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three showrooms where the first is selected, tapping the third
                // clears all three flags and sets the third. The listener is called if one is set,
                // then notifyDataSetChanged rebinds every row so the first loses its border.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelected(false);
                }
                location.setSelected(true);
                if (mListener != null) {
                    mListener.onSelectShowroom(location);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero for a null list, so no row is ever bound against it.
        return arrayList == null ? 0 : arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CollectionStoreItemBinding customerBinding;

        public ViewHolder(CollectionStoreItemBinding customerBinding) {
            super(customerBinding.getRoot());
            this.customerBinding = customerBinding;
        }

    }

    /**
     * Receives the tapped showroom after its selected flag is set and before the list is redrawn.
     */
    public interface CollectionListener {
        void onSelectShowroom(ShowRooms location);
    }
}
