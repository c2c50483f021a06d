/*
 * Lays out hold-at-location showrooms three to a RecyclerView row, each slot showing name, working
 * hours and cost, plus a radio button for choosing one location. Row r shows flat list indexes 3r,
 * 3r+1 and 3r+2, and slots past the end of the list are made INVISIBLE. The choice is held as one
 * flat list index in mSelectedItem. A tap stores that index, reports the ShowRooms to
 * OnSelectLocationListener and rebinds the rows, so bind recomputes which radio is checked.
 * setOnSelectLocationListener has to be called before the first tap, because the click handlers
 * call the listener directly.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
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

public class HoldAtLocationListAdapter extends RecyclerView.Adapter<HoldAtLocationListAdapter
        .LocationsViewHolder> {
    private static final String TAG = "HoldAtLocationListAdapter";
    /**
     * Rows are derived from this flat list, not stored. setList replaces the reference, so later
     * edits to the caller's list appear on the next bind.
     */
    private List<ShowRooms> mList = new ArrayList<>();
    /**
     * Flat list index of the chosen location (row * 3 + slot), or -1 for none; setList does not
     * reset it.
     */
    private int mSelectedItem = -1;
    private OnSelectLocationListener mOnSelectLocationListener;

    Context mContext;

    public HoldAtLocationListAdapter(Context ctx) {
        mContext = ctx;
    }

    public void setOnSelectLocationListener(OnSelectLocationListener onSelectLocationListener) {
        this.mOnSelectLocationListener = onSelectLocationListener;
    }

    @Override
    public LocationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hal_list_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(LocationsViewHolder holder, int position) {

        // Each row holds up to three locations.
        int secondPosition = position * 3 + 1;
        int thirdPosition = position * 3 + 2;

        // Example with 7 locations: rows 0 and 1 have third indexes 2 and 5, both below 7, so they
        // show all three slots. For row 2, thirdPosition is 8 and secondPosition is 7, neither
        // below 7, so only index 6 is shown.
        if (thirdPosition < mList.size()) {
            holder.bind(mList.get(position * 3), mList.get(position * 3 + 1), mList.get(position * 3 + 2), position);
            holder.mLocationView2.setVisibility(View.VISIBLE);
            holder.mLocationView1.setVisibility(View.VISIBLE);
            holder.mLocationView3.setVisibility(View.VISIBLE);
        } else {

            if (secondPosition < mList.size()){
                holder.bind(mList.get(position * 3), mList.get(position * 3 + 1), null, position);
                holder.mLocationView1.setVisibility(View.VISIBLE);
                holder.mLocationView2.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
                holder.mLocationView3.setVisibility(View.INVISIBLE);
            }
            else {
                // Index 3r always exists here, because getItemCount counts only rows that hold at
                // least one location.
                holder.bind(mList.get(position * 3), null, null, position);
                holder.mLocationView1.setVisibility(View.VISIBLE);
                holder.mLocationView2.setVisibility(View.INVISIBLE);
                holder.mLocationView3.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {

        // A null list, possible after setList(null), yields no rows, so onBindViewHolder is not
        // reached.
        if (mList == null)
            return 0;

        else {
            // Divides by 3.0 so the remainder is not dropped: 7 locations give 2.33, which rounds
            // up to 3 rows, while 6 give exactly 2.
            double count = mList.size() / 3.0;
            return (int) Math.ceil(count);

        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and makes no notify call.
     */
    public void setList(List<ShowRooms> mList) {
        this.mList = mList;
    }

    public List<ShowRooms> getList() {
        return this.mList;
    }

    class LocationsViewHolder extends RecyclerView.ViewHolder {

        private View mLocationView1;
        private View mLocationView2;
        private View mLocationView3;

        private TextView mTitle1;
        private TextView mTitle2;
        private TextView mTitle3;

        private TextView mDistance1;
        private TextView mDistance2;
        private TextView mDistance3;

        private TextView mWorkingHours1;
        private TextView mWorkingHours2;
        private TextView mWorkingHours3;

        private TextView mCollectionDate1;
        private TextView mCollectionDate2;
        private TextView mCollectionDate3;

        private TextView mCost1;
        private TextView mCost2;
        private TextView mCost3;

        private ImageView mLogo1;
        private ImageView mLogo2;
        private ImageView mLogo3;

        private RadioButton mRadio1;
        private RadioButton mRadio2;
        private RadioButton mRadio3;

        /**
         * Locations last bound to each slot, or null for empty slots; the click handlers report
         * these.
         */
        private ShowRooms mLocation1;
        private ShowRooms mLocation2;
        private ShowRooms mLocation3;


        LocationsViewHolder(View itemView) {
            super(itemView);

            mLocationView1 = itemView.findViewById(R.id.location_1);
            mLocationView2 = itemView.findViewById(R.id.location_2);
            mLocationView3 = itemView.findViewById(R.id.location_3);

            mTitle1 = itemView.findViewById(R.id.name_1);
            mTitle2 = itemView.findViewById(R.id.name_2);
            mTitle3 = itemView.findViewById(R.id.name_3);

            mDistance1 = itemView.findViewById(R.id.distance_1);
            mDistance2 = itemView.findViewById(R.id.distance_2);
            mDistance3 = itemView.findViewById(R.id.distance_3);

            mWorkingHours1 = itemView.findViewById(R.id.working_hours_1);
            mWorkingHours2 = itemView.findViewById(R.id.working_hours_2);
            mWorkingHours3 = itemView.findViewById(R.id.working_hours_3);

            mCollectionDate1 = itemView.findViewById(R.id.collection_date_1);
            mCollectionDate2 = itemView.findViewById(R.id.collection_date_2);
            mCollectionDate3 = itemView.findViewById(R.id.collection_date_3);

            mCost1 = itemView.findViewById(R.id.cost_1);
            mCost2 = itemView.findViewById(R.id.cost_2);
            mCost3 = itemView.findViewById(R.id.cost_3);

            mLogo1 = itemView.findViewById(R.id.logo_1);
            mLogo2 = itemView.findViewById(R.id.logo_2);
            mLogo3 = itemView.findViewById(R.id.logo_3);

            mRadio1 = itemView.findViewById(R.id.radio_1);
            mRadio2 = itemView.findViewById(R.id.radio_2);
            mRadio3 = itemView.findViewById(R.id.radio_3);


            // Checks slot 1 at once for feedback, then stores its flat index and rebinds the rows,
            // so bind clears the radios in every other row.
            mLocationView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mRadio1.setChecked(true);
                    mRadio2.setChecked(false);
                    mRadio3.setChecked(false);

                    mSelectedItem = getLayoutPosition() * 3;
                    notifyDataSetChanged();
                    // Reports the location bound to slot 1 at the last bind.
                    mOnSelectLocationListener.onSelect(mLocation1);

                }
            });

            // Same steps as slot 1, with flat index row * 3 + 1.
            mLocationView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mRadio1.setChecked(false);
                    mRadio2.setChecked(true);
                    mRadio3.setChecked(false);

                    mSelectedItem = (getLayoutPosition() * 3) + 1;
                    notifyDataSetChanged();
                    mOnSelectLocationListener.onSelect(mLocation2);
                }
            });

            // Same steps as slot 1, with flat index row * 3 + 2.
            mLocationView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mRadio2.setChecked(false);
                    mRadio1.setChecked(false);
                    mRadio3.setChecked(true);
                    mSelectedItem = (getLayoutPosition() * 3) + 2;
                    notifyDataSetChanged();
                    mOnSelectLocationListener.onSelect(mLocation3);
                }
            });
        }

        void bind(ShowRooms location1, ShowRooms location2, ShowRooms location3, int position) {

            mLocation1 = location1;
            mLocation2 = location2;
            mLocation3 = location3;
            // Flat list indexes of the three slots, compared with mSelectedItem below; for row 2
            // they are 6, 7 and 8.
            int pos1 = (position) * 3;
            int pos2 = (position) * 3 + 1;
            int pos3 = (position) * 3 + 2;
            SharedPreferencesManger sharedPreferencesManger = SharedPreferencesManger.getInstance(mContext);
            // Currency text from preferences, appended to each non-zero cost.
            String currency = sharedPreferencesManger.getCurrency();
            AddToCartManger.getInstance().getCart();
            if (location1 != null) {
                mTitle1.setText(location1.getName());
                mWorkingHours1.setText(location1.getTiming_info());
                String text = "";
                // Cleared on every bind, so a recycled row carries no earlier collection text.
                mCollectionDate1.setText(text);
                // A cost of exactly 0 shows the free label; any other cost is the number joined
                // directly to the currency text, with no space between them.
                mCost1.setText(location1.getCost() == 0.f ? mContext.getString(R.string.lblfree) :
                        (location1.getCost() + currency));
            }
            // A null slot keeps its old texts, but onBindViewHolder has made that slot INVISIBLE,
            // so they are not seen.
            if (location2 != null) {
                mTitle2.setText(location2.getName());
                mWorkingHours2.setText(location2.getTiming_info());
                String text = "";
                mCollectionDate2.setText(text);
                mCost2.setText(location2.getCost() == 0.f ? mContext.getString(R.string.lblfree) :
                        (location2.getCost() + currency));
            }
            if (location3 != null) {
                mTitle3.setText(location3.getName());
                mWorkingHours3.setText(location3.getTiming_info());
                String text = "";
                mCollectionDate3.setText(text);
                mCost3.setText(location3.getCost() == 0.f ? mContext.getString(R.string.lblfree) :
                        (location3.getCost() + currency));

            }

            // Sets all three radios from mSelectedItem, which is how a tap in one row clears the
            // radios in other rows once notifyDataSetChanged rebinds them. With mSelectedItem at
            // 7, only row 2's second radio ends up checked.
            if (mSelectedItem == pos1) {
                mRadio1.setChecked(true);
                mRadio2.setChecked(false);
                mRadio3.setChecked(false);
            } else if (mSelectedItem == pos2) {
                mRadio2.setChecked(true);
                mRadio1.setChecked(false);
                mRadio3.setChecked(false);
            } else if (mSelectedItem == pos3) {
                mRadio3.setChecked(true);
                mRadio1.setChecked(false);
                mRadio2.setChecked(false);
            } else {
                mRadio1.setChecked(false);
                mRadio2.setChecked(false);
                mRadio3.setChecked(false);
            }
        }

        /**
         * Returns an empty string for null, empty or unparseable input. Otherwise it builds the
         * pickup label, a space and the date. When an hour can be formatted, it then appends two
         * spaces, a dash, two spaces, the after label, a space and the hour.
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
         * Reads year-month-day, a space and a 1-12 hour from the start of the input, and writes it
         * as full weekday, day, short month and year. Locale.ENGLISH keeps the names English
         * whatever the device locale. A parse failure prints the stack trace and returns an empty
         * string.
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
         * Parses the same way as getFormattedDate, then formats with pattern h a as the hour plus
         * an AM/PM marker, such as 9 AM; returns an empty string when parsing fails.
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
    }


    public interface OnSelectLocationListener {
        void onSelect(ShowRooms showRooms);
    }
}
