/*
 * Shows a list of showroom branches as rows with name, address, opening hours and a
 * stock-availability label, and passes map-link taps to the caller's listener. onCreateViewHolder
 * inflates a row into the shared itemBinding field, and the new ViewHolder's field initializers
 * read their views from that field, so each holder is tied to the binding inflated just before it.
 * onBindViewHolder turns the branch's availability status string into a numeric state, picks one
 * of two visual styles from it, and renders the chosen string resource as HTML. setBranches swaps
 * the backing list by reference.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.PdpShowroomsItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.util.HashMap;
import java.util.List;

public class PDPShowroomsAdapter extends RecyclerView.Adapter<PDPShowroomsAdapter.ViewHolder> {
    private Activity mContext;
    private List<ShowRooms> branches;
    private OnMapViewListeners listeners;
    HashMap<String, String> availability;
    /**
     * Holds the binding most recently inflated in onCreateViewHolder; ViewHolder field
     * initializers read from it, so it must be assigned before each holder is constructed.
     */
    private PdpShowroomsItemBinding itemBinding;
    /**
     * Callback that receives a branch when its map link is tapped and both of its coordinates pass
     * validation.
     */
    public interface OnMapViewListeners {
        void onMapShow(ShowRooms store);
    }

    public PDPShowroomsAdapter(Activity context, List<ShowRooms> branches, OnMapViewListeners listeners) {
        this.mContext = context;
        this.branches = branches;
        this.listeners = listeners;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must run before the ViewHolder is created, because the holder's fields copy their views
        // out of itemBinding while it is being constructed.
        itemBinding = PdpShowroomsItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShowRooms branch = branches.get(position);
        String name = branch.getName();
        // Cleared first because holders are recycled and the address is built by appending;
        // without this, a reused row would keep the previous branch's address in front of the new
        // one.
        holder.addressText.setText("");
        if (branch.getAddress() != null)
        if (branch.getAddress() != null && branch.getAddress().size()>0){
            // Each address part is followed by a space, so parts ["A", "B"] render as "A B " with
            // a trailing space; a null or empty list leaves the text empty.
            for (int i=0;i<branch.getAddress().size();i++){
                holder.addressText.append(branch.getAddress().get(i)+" ");
            }
        }
        holder.timeText.setText(branch.getTiming_info());
        holder.nameAvailabilityLabel.setText(name);

        String htmlString = "";
        String availability = branch.getAvailability_status();
        // -1 marks a status the switch does not list; the switch below produces 0, 1, 2, 4 or 5,
        // and never 3.
        int availabilityState = -1;
        // A null status is switched on as an empty string, so it stays -1 like any unlisted one.
        switch (availability == null ? "" : availability) {
            case "AVAILABLE":
                availabilityState = 0;
                break;
            case "PREORDER":
                availabilityState = 1;
                break;
            case "LIMITED":
                availabilityState = 2;
                break;
            case "OUTOFSTOCK":
                availabilityState = 4;
                break;
            case "BACKORDER":
                availabilityState = 5;
                break;
        }
        // Anything other than out of stock / back order is shown as available
        switch (availabilityState) {
            case 0:
            case 1:
            case 2:
            default:
                // Every bind sets the indicator, label colour, icon and text, so a recycled row
                // never keeps another branch's styling.
                holder.indicatorImage.setBackgroundResource(R.drawable.pdp_green_indicator_bg);
                htmlString = mContext.getString(R.string.pdp_availablein);
                holder.availabilityLabel.setTextColor(Color.parseColor("#13ce66"));
                holder.ivAvailable.setImageResource(R.drawable.ic_default);
                break;
            case 4:
            case 5:
                holder.indicatorImage.setBackgroundResource(R.drawable.pdp_red_indicator_bg);
                htmlString = mContext.getString(R.string.pdp_notavailablein);
                holder.availabilityLabel.setTextColor(Color.parseColor("#f70008"));
                holder.ivAvailable.setImageResource(R.drawable.ic_danger_red);
                break;
        }

        Spanned result;
        // From API 24 (N) fromHtml takes a mode flag; FROM_HTML_MODE_LEGACY keeps the older
        // parsing, so both branches render the string the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(htmlString);
        }
        holder.availabilityLabel.setText(result);

                // A new listener replaces the holder's old one on every bind; it captures the
                // final branch, so a tap always acts on the row's current data.
                holder.lyMapLink.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        try {


                                // Both latitude and longitude must pass AppConfigHelper.isValid;
                                // if either fails, a long toast is shown and the listener is not
                                // called.
                                if (AppConfigHelper.isValid(branch.getLatitude()) && AppConfigHelper.isValid(branch.getLongitude())) {

                                    listeners.onMapShow(branch);
                                }else {
                                    Toast.makeText(mContext , R.string.location_not_found,Toast.LENGTH_LONG).show();
                                }





                        }catch (Exception e){
                            // Any exception raised while handling the tap is printed and
                            // swallowed, so the tap ends without propagating it.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Get the data item count
     *
     * @return the data item count
     */
    @Override
    public int getItemCount() {
        // Reads whichever list the constructor or setBranches stored last.
        return branches.size();
    }
    public List<ShowRooms> getBranches() {
        return branches;
    }

    /**
     * Replaces the list reference only; getItemCount and onBindViewHolder use the new list the
     * next time they are called.
     */
    public void setBranches(List<ShowRooms> branches) {
        this.branches = branches;
    }

    /**
     * Holder class for List Items
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Text view for location address
         */

        TextView addressText = itemBinding.locationText;

        /**
         * Text view for location time
         */
        TextView timeText = itemBinding.timeText;

        /**
         * Button for show map action
         */
        ImageView mapButton = itemBinding.showMapImage;

        /**
         * Text view for showing availability
         */
        TextView availabilityLabel = itemBinding.availabilityLabel;

        /**
         * Image view for drawing indicator
         */
        ImageView indicatorImage = itemBinding.indicatorImage;

        /**
         * Like the fields above, these are taken from itemBinding when the holder is constructed,
         * not looked up from itemView.
         */
        TextView nameAvailabilityLabel = itemBinding.nameAvailabilityLabel;
        ImageView ivAvailable = itemBinding.ivAvailable;
       LinearLayout lyMapLink = itemBinding.lyMapLink;

        /**
         * @param itemView association to view holder
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
