/*
 * Lists place autocomplete predictions in a RecyclerView, showing each prediction's description
 * with every case-insensitive occurrence of the search query in bold. The prediction list and
 * query are fixed at construction. Binding a row attaches a click handler that passes that row's
 * prediction to the OnSelectPlaceListener. highlightText is static, so it can style any TextView
 * the same way.
 */
package com.ixtara.jarirapp.adapters.Address;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ItemPlaceAutocompleteLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.address.GooglePlacesModel;

import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.ViewHolder> {
    private Context context;
    private List<GooglePlacesModel.Prediction> places;
    private OnSelectPlaceListener mListener;
    private String query;

    /**
     * The list is kept by reference and read on every bind and count, and the listener is called
     * without a null check, so it must not be null.
     */
    public PlaceAdapter(Context context, List<GooglePlacesModel.Prediction> places, String query,OnSelectPlaceListener listener) {
        this.context = context;
        this.places = places;
        this.mListener=listener;
        this.query=query;
    }

    @NonNull
    @Override
    public PlaceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params while leaving
        // attachment of the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_place_autocomplete_layout, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull PlaceAdapter.ViewHolder holder, int position) {
        GooglePlacesModel.Prediction place = places.get(position);
        highlightText(holder.binding.placeText, place.getDescription(), query);


        // A new listener is set on each bind so that a recycled row reports the prediction it
        // currently shows, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSelectPlace(place);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemPlaceAutocompleteLayoutBinding binding;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemPlaceAutocompleteLayoutBinding.bind(itemView);
        }
    }

    /**
     * Matching compares lowercase copies, and each new search starts at the previous match's end,
     * so matches never overlap. For "Main Street Main" and query "main", bold spans cover 0–4 and
     * 12–16; the next indexOf returns -1 and the loop ends. An empty query skips the loop and
     * leaves plain text.
     */
    public static  void highlightText(TextView etSearch, String completeText, String searchQuery) {
        // With either string null the method returns before setText, so the view keeps whatever
        // text it already had.
        if(completeText==null || searchQuery==null){
            return;
        }
        // Create a SpannableString to set styles within the text
        SpannableString spannableString = new SpannableString(completeText);

        // Find the index where the search query starts within the complete text
        int startIndex = searchQuery.isEmpty() ? -1 : completeText.toLowerCase().indexOf(searchQuery.toLowerCase());


        // Check if the search query is found within the complete text
        while (startIndex != -1) {

            // Calculate the end index of the search query
            int endIndex = startIndex + searchQuery.length();

            // Apply bold style to the search query
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Check if there are more occurrences of the search query in the complete text
            startIndex = completeText.toLowerCase().indexOf(searchQuery.toLowerCase(), endIndex);
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text later inserted at a
        // match's edges.
        etSearch.setText(spannableString);

        // If AppConfigHelper.isValid rejects the displayed text, the plain completeText is set
        // instead, which drops any bold spans.
        if(!AppConfigHelper.isValid(etSearch.getText().toString())){
            etSearch.setText(completeText);
        }
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    /**
     * Called once per row tap with that row's prediction.
     */
    public interface OnSelectPlaceListener {
        void onSelectPlace(GooglePlacesModel.Prediction place);
    }
}
