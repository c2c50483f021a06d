/*
 * Lists hold-at-location showrooms one per RecyclerView row, each showing name, working hours and
 * cost, and passes a tapped location to an OnSelectLocation listener. Unlike the three-column list
 * adapter, it keeps no selection: each holder remembers the location from its last bind, and its
 * click handler reports that. The listener has to be set before rows can be tapped, because the
 * click handler calls it directly. The private helpers build the same pickup text as the list
 * adapter from a year-month-day-hour string.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HoldAtLocationMapAdapter extends RecyclerView.Adapter<HoldAtLocationMapAdapter
        .LocationsViewHolder> {
    private final Context mContext;
    /**
     * Replaced by setList, which keeps the caller's list itself and makes no notify call; it has
     * to stay non-null, because getItemCount reads its size.
     */
    private List<ShowRooms> mCollectionLocations = new ArrayList<>();


    private OnSelectLocation mOnSelectLocationListener;

    public HoldAtLocationMapAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnSelectLocationListener(OnSelectLocation onSelectLocationListener) {
        this.mOnSelectLocationListener = onSelectLocationListener;
    }

    public void setList(List<ShowRooms> list) {
        this.mCollectionLocations = list;
    }

    @Override
    public LocationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .hal_map_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LocationsViewHolder holder, int position) {
        // Row position maps directly to the list index.
        holder.bind(mCollectionLocations.get(position));
    }

    @Override
    public int getItemCount() {
        return mCollectionLocations.size();
    }

    /**
     * Returns an empty string for null, empty or unparseable input. Otherwise it builds the pickup
     * label, a space and the date, followed, when an hour is available, by two spaces, a dash, two
     * spaces, the after label, a space and the hour.
     */
    private String getFormattedCollectionText(String dateTime){
        StringBuilder text = new StringBuilder("");
        if(dateTime == null || dateTime.isEmpty())
            return text.toString();

        String datePart = getFormattedDate(dateTime);

        if(datePart == null || datePart.isEmpty())
            return text.toString();

        text = new StringBuilder(mContext.getString(R.string.pickup));
        text.append(" ");
        text.append(datePart);

        String hourPart = getFormattedTime(dateTime);
        if(hourPart == null || hourPart.isEmpty())
            return text.toString();

        text.append(" ")
            .append(" - ")
            .append(" ")
            .append(mContext.getString(R.string.after))
            .append(" ")
            .append(hourPart);

        return text.toString();
    }

    /**
     * Parses year-month-day and a 1-12 hour from the start of the text, and formats it as English
     * weekday, day, short month and year whatever the device locale. A failure prints a stack
     * trace and gives an empty string.
     */
    private String getFormattedDate(String stringDate){


        SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd hh", Locale.ENGLISH);
        Date date = null;
        try {
            date = currentFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat newFormat = new SimpleDateFormat("EEEE, dd-MMM-yyyy", Locale.ENGLISH);
        String datePart = "";

        if(date == null)
            return datePart;

        datePart = newFormat.format(date);
        return datePart;
    }

    /**
     * Parses the same way, then formats as the hour with an AM/PM marker, such as 9 AM; returns an
     * empty string when the parse fails.
     */
    private String getFormattedTime(String stringDate){

        SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd hh", Locale.ENGLISH);
        Date date = null;
        try {
            date = currentFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat newFormat = new SimpleDateFormat("h a", Locale.ENGLISH);
        String datePart = "";

        if(date == null)
            return datePart;

        datePart = newFormat.format(date);
        return datePart;
    }

    public interface OnSelectLocation {
        void onSelect(ShowRooms location);
    }

    class LocationsViewHolder extends RecyclerView.ViewHolder {

        private TextView mName;
        private TextView mWorkingHours;
        private TextView mCollectionDate;
        private TextView mCost;
        private TextView mDistance;

        private ImageView mLogo;

        /**
         * Location from the last bind, reported when the row is tapped.
         */
        private ShowRooms mLocation;

        public LocationsViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mWorkingHours = itemView.findViewById(R.id.working_times);
            mCollectionDate = itemView.findViewById(R.id.collection_date);
            mCost = itemView.findViewById(R.id.cost);
            mDistance = itemView.findViewById(R.id.distance);

            mLogo = itemView.findViewById(R.id.logo);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Sends whatever bind stored, so the listener gets the location currently
                    // shown in this row.
                    mOnSelectLocationListener.onSelect(mLocation);

                }
            });
        }

        public void bind(ShowRooms location) {
            this.mLocation = location;
            SharedPreferencesManger sharedPreferencesManger = SharedPreferencesManger.getInstance(mContext);
            String currency = sharedPreferencesManger.getCurrency();
            // The name text comes from the location's toString, not from getName as in the
            // three-column adapter.
            mName.setText(location.toString());
            mWorkingHours.setText(location.getTiming_info());
            AddToCartManger.getInstance().getCart();
            String text = "";
            // Cleared on every bind, so a recycled row carries no earlier collection text.
            mCollectionDate.setText(text);
            // A cost of exactly 0 shows the free label; any other cost is the number followed
            // directly by the currency text.
            mCost.setText(location.getCost() == 0.f ? mContext.getString(R.string.lblfree) :
                    (location.getCost() + currency));
        }
    }
}
