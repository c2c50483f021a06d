/*
 * Shows a list of country-and-language cards and tracks which one is chosen. Each card is sized to
 * 40% of the screen width. onCreateViewHolder inflates a binding into the shared binding field,
 * and the ViewHolder constructor then reads it, so a holder only gets the right views when it is
 * built from there. onBindViewHolder labels each card in Arabic or English according to the
 * entry's lang. It highlights the card whose lang and code both match selectedCountry, and on tap
 * it records the entry as selected, saves it through SharedPreferencesManger and passes it to the
 * listener.
 */
package com.ixtara.jarirapp.adapters.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ChooseCountryItemLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;

import java.util.ArrayList;

public class ChooseCountryAdapter extends RecyclerView.Adapter<ChooseCountryAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ResultCountry> countries;
    private OnChooseCountryListener listener;
    /**
     * Holds the most recently inflated row binding. The ViewHolder constructor copies its views,
     * so it must be assigned immediately before each ViewHolder is created.
     */
    ChooseCountryItemLayoutBinding binding;
    /**
     * Entry to highlight; while it is null no card is highlighted.
     */
    private ResultCountry selectedCountry;

    public ResultCountry getSelectedCountry() {
        return selectedCountry;
    }

    /**
     * Replaces the selection and rebinds every row, so the previous card loses its highlight and
     * the new one gains it.
     */
    public void setSelectedCountry(ResultCountry selectedCountry) {
        this.selectedCountry = selectedCountry;
        notifyDataSetChanged();
    }

    public ChooseCountryAdapter(Context context, ArrayList<ResultCountry> countries,
                                OnChooseCountryListener listener) {
        this.mContext = context;
        this.countries = countries;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ChooseCountryItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ResultCountry country = countries.get(position);

            // Entries whose lang is "ara" in any case show the Arabic name and lay the card out
            // right to left. Every other lang shows the English name, laid out left to right.
            if (country.getLang().equalsIgnoreCase("ara")) {
                holder.tvCounry.setText(country.getName_ar());
                holder.tvLanguage.setText("عربية");
                holder.card.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                holder.tvCounry.setText(country.getName_en());
                holder.tvLanguage.setText("English");
                holder.card.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            holder.ivFlag.setImageResource(country.getFlag());


            // A card is highlighted only when both lang and code match, ignoring case, so one code
            // listed once per language gives two separate choices. For example, a selected entry
            // with code SA and lang ara highlights only the Arabic SA card. In every other case
            // the background is cleared because holders are reused.
            if (selectedCountry != null) {
                if (country.getLang().equalsIgnoreCase(selectedCountry.getLang())
                        && country.getCode().equalsIgnoreCase(selectedCountry.getCode())) {
                    holder.lyCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selected_rounded_blue_card));
                } else {
                    holder.lyCountry.setBackground(null);
                }

            } else {
                holder.lyCountry.setBackground(null);
            }

            // The click captures this row's entry. setSelectedCountry triggers a full rebind,
            // which redraws the highlight from selectedCountry, and the preference is saved before
            // the listener is told.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.lyCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selected_rounded_blue_card));
                    setSelectedCountry(country);
                    SharedPreferencesManger.getInstance(view.getContext()).setCountry(country);
                    listener.onChooseCountry(country);
                }
            });
        } catch (Exception e) {
            // Any exception while binding, such as one from a null lang, is printed and the row
            // keeps whatever it showed before.
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return countries.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCounry, tvLanguage;
        ImageView ivFlag;
        View lyCountry;
        CardView card;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each card is 40% of the screen width, so a 1080 px screen gives 432 px. mContext
            // must be an Activity for the cast to succeed, and layout params exist because the row
            // was inflated against its parent.
            int itemWidth = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.4);
            itemView.getLayoutParams().width = itemWidth;

            ivFlag = binding.ivFlag;
            tvCounry = binding.tvCounry;
            tvLanguage = binding.tvLanguage;
            lyCountry = binding.lyCountry;
            card = binding.card;

        }

    }


    public interface OnChooseCountryListener {

        void onChooseCountry(ResultCountry country);

    }

}
