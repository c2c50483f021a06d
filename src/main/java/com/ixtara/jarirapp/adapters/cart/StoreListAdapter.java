/*
 * Lists store branches, showing each branch's name, localized working hours and address, plus a
 * map link and a call button. setList copies the given branches into a new list. Each row's holder
 * keeps the branch it last bound, so the map click opens a Google Maps search for that branch's
 * coordinates. The call click first tells an optional listener and then opens the dialer with the
 * branch's phone number. The localized fields are chosen by matching each locale entry against the
 * locale stored in shared preferences.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreListItemViewHolder> {

    private static final String TAG = StoreListAdapter.class.getSimpleName();

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setList is called.
     */
    private List<ShowRooms> mList = new ArrayList<>();

    OnCallClickListener mOnCallClickListner;

    public StoreListAdapter(Context context){
        mContext = context;
    }

    public void setOnCallClickListener(OnCallClickListener onCallClickListener){
        mOnCallClickListner = onCallClickListener;
    }

    public List<ShowRooms> getList() {
        return mList;
    }

    /**
     * Copies into a fresh list so later edits to the caller's list don't change the rows; it does
     * not notify, so callers must refresh the adapter after setting it.
     */
    public void setList(List<ShowRooms> list) {

        mList = new ArrayList<>();
        mList.addAll(list);
    }

    @Override
    public StoreListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.store_list_item, parent,false);
        return new StoreListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreListAdapter.StoreListItemViewHolder holder, int position) {

        if (holder == null && getItemCount() <= 0 &&
                position >= getItemCount()) return;

        holder.bind(mList.get(position), position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class StoreListItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView mBranchName;
        private final TextView mBranchIsNearestTv;
        private final TextView mWorkingHours;
        private final TextView mAddress;
        private ImageView mCallBranch;
        private LinearLayout mShowMap;
        /**
         * The branch last bound to this holder; the map click reads it, so it follows the row
         * through recycling.
         */
        private ShowRooms mBranch;

        private TextView mBranchDistanceTv;

        StoreListItemViewHolder(View view) {
            super(view);
            mBranchName = view.findViewById(R.id.branch_name);
            mBranchIsNearestTv = view.findViewById(R.id.branch_is_nearest_store);
            mWorkingHours = view.findViewById(R.id.branch_working_hours);
            mAddress = view.findViewById(R.id.branch_address);
            mCallBranch = view.findViewById(R.id.branch_call_us);
            mBranchDistanceTv = view.findViewById(R.id.branch_distance);
            mShowMap = view.findViewById(R.id.show_map);

            mShowMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The query is latitude and longitude joined by a comma, so a branch at 10.5
                    // and 20.25 searches for query=10.5,20.25.
                    String uriString = "https://www.google.com/maps/search/?api=1&query="+mBranch.getLatitude()+","+mBranch.getLongitude();
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uriString));
                    mContext.startActivity(intent);
                }
            });
        }

        public void bind(ShowRooms branch, int position) {

            mBranch = branch;
            mBranchName.setText(mContext.getString(R.string.branch)+ " " + branch.toString());

            // Cleared first so a recycled row never keeps the previous branch's hours or address
            // when no locale matches.
            mWorkingHours.setText("");
            mAddress.setText("");
            if (mBranch.getLocales().size() > 0) {

                String local = SharedPreferencesManger.getInstance(mContext).getLocal();

                // Every locale entry is scanned without stopping, so if several match the stored
                // locale, the last match wins.
                for(int i=0;i<mBranch.getLocales().size();i++){

                    if(mBranch.getLocales().get(i).getLocale().equalsIgnoreCase(local)){

                        mWorkingHours.setText(mContext.getString(R.string.working_hours)+ " " + mBranch.getLocales().get(i).getTiming_info());
                        mAddress.setText(mBranch.getLocales().get(i).getCentre_address());
                    }
                }
            }

            // Always hidden here; nothing in this adapter marks a branch as nearest.
            mBranchIsNearestTv.setVisibility(View.GONE);

            // A new listener is set on each bind so that it captures the branch now being shown.
            mCallBranch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnCallClickListner != null)
                        mOnCallClickListner.onCallClick(branch.toString());

                    // Builds tel:+ followed by the country code and the number, so code 1 and
                    // number 5550100 dial tel:+15550100.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + branch.getMobile_code() + branch.getMobile_number()));
                    mContext.startActivity(intent);
                }
            });
        }


    }

    /**
     * Lets the host react before the dialer opens; it receives the branch's toString text, not its
     * phone number.
     */
    public interface OnCallClickListener {
        void onCallClick(String branchNumber);
    }
}
