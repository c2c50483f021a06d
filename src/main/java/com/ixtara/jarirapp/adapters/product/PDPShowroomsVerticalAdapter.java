/*
 * Shows showroom branches in a vertical row layout with name, address, hours and an availability
 * label, and sends map-link taps to a listener typed as PDPShowroomsAdapter.OnMapViewListeners.
 * onCreateViewHolder inflates into the shared itemBinding field, which the ViewHolder's field
 * initializers then read, so inflation must come before each holder is built. onBindViewHolder
 * switches directly on the status string to choose one of two styles, then renders the chosen
 * string resource as HTML. setBranches swaps the backing list by reference.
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
import com.ixtara.jarirapp.databinding.PdpVerticalShowroomsItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.util.HashMap;
import java.util.List;

public class PDPShowroomsVerticalAdapter extends RecyclerView.Adapter<PDPShowroomsVerticalAdapter.ViewHolder> {
    private Activity mContext;
    private List<ShowRooms> branches;
    /**
     * Uses the horizontal adapter's callback type, so one listener implementation can be passed to
     * both adapters.
     */
    private PDPShowroomsAdapter.OnMapViewListeners listeners;
    HashMap<String, String> availability;
    /**
     * Set in onCreateViewHolder and read by the next ViewHolder's field initializers; it always
     * refers to the latest inflated row.
     */
    private PdpVerticalShowroomsItemBinding itemBinding;

    public PDPShowroomsVerticalAdapter(Activity context, List<ShowRooms> branches, PDPShowroomsAdapter.OnMapViewListeners listeners) {
        this.mContext = context;
        this.branches = branches;
        this.listeners = listeners;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Assigning itemBinding here, before constructing ViewHolder, is what binds the new
        // holder's fields to this row's views.
        itemBinding = PdpVerticalShowroomsItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShowRooms branch = branches.get(position);
        String name = branch.getName();
        // Recycled holders would otherwise keep the previous branch's address, because the loop
        // below appends rather than sets.
        holder.addressText.setText("");
        if (branch.getAddress() != null && branch.getAddress().size()>0){
            for (int i=0;i<branch.getAddress().size();i++){
                // Parts are joined with a trailing space after each one, e.g. ["A", "B"] becomes
                // "A B ".
                holder.addressText.append(branch.getAddress().get(i) + " ");
            }
        }
        holder.timeText.setText(branch.getTiming_info());
        holder.nameAvailabilityLabel.setText(name);

        String htmlString = "";
        String availability = branch.getAvailability_status();
        // A missing or unlisted status is shown as available, as PDPShowroomsAdapter shows it, so
        // every bind sets the indicator, colour, icon and label.
        switch (availability == null ? "" : availability) {
            case "AVAILABLE":
            case "PREORDER":
            case "LIMITED":
            default:
                holder.indicatorImage.setBackgroundResource(R.drawable.pdp_green_indicator_bg);
                htmlString = mContext.getString(R.string.pdp_availablein);
                holder.availabilityLabel.setTextColor(Color.parseColor("#13ce66"));
                holder.ivAvailable.setImageResource(R.drawable.ic_default);
                break;
            // Only these two statuses get the not-available string, the red indicator and the
            // limited-available icon.
            case "OUTOFSTOCK":
            case "BACKORDER":
                holder.indicatorImage.setBackgroundResource(R.drawable.pdp_red_indicator_bg);
                htmlString = mContext.getString(R.string.pdp_notavailablein);
                holder.availabilityLabel.setTextColor(Color.parseColor("#f70008"));
                holder.ivAvailable.setImageResource(R.drawable.ic_limited_available);
                break;
        }

        Spanned result;
        // API 24 (N) and later take a mode flag; FROM_HTML_MODE_LEGACY gives the same result as
        // the flagless call on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(htmlString);
        }
        holder.availabilityLabel.setText(result);
        // The listener is replaced on every bind and captures this bind's branch, so recycled rows
        // act on their current branch.
        holder.lyMapLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The listener is called only when both coordinates pass
                    // AppConfigHelper.isValid; otherwise a long toast is shown.
                    if (AppConfigHelper.isValid(branch.getLatitude()) && AppConfigHelper.isValid(branch.getLongitude())) {

                        listeners.onMapShow(branch);
                    } else {
                        Toast.makeText(mContext, R.string.location_not_found, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Exceptions in the tap handler are printed and not rethrown.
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
        // Counts the list last given to the constructor or setBranches.
        return branches.size();
    }

    public List<ShowRooms> getBranches() {
        return branches;
    }

    public void setBranches(List<ShowRooms> branches) {
        // Stores the new reference; the next count or bind reads it.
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

    /**
     * Same single-method shape as PDPShowroomsAdapter.OnMapViewListeners; the constructor takes
     * that type, not this nested one.
     */
    public interface OnMapViewListeners {
        void onMapShow(ShowRooms store);
    }
}
