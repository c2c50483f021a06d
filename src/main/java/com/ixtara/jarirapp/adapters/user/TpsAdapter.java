/*
 * Shows a list of TpsInfoModel options. Each row has an image, name, description, price, the
 * stored currency and a VAT label. Selection is kept in each model's selected flag, inside the
 * list the caller passed in. A tap clears all flags, sets the tapped one, redraws every row and
 * reports the choice through TpsSelectionInterface. The first option is picked and reported when
 * it is bound while nothing is selected.
 */
package com.ixtara.jarirapp.adapters.user;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.TpsLayoutItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.tps.TpsInfoModel;

import java.util.ArrayList;

public class TpsAdapter extends RecyclerView.Adapter<TpsAdapter.ViewHolder> {

    /**
     * Used for Glide image loads, the preferences lookup and the VAT label.
     */
    Activity activity;
    ArrayList<TpsInfoModel> arrayList;
    TpsSelectionInterface mListener;

    public TpsAdapter(Activity context, ArrayList<TpsInfoModel> arrayList, TpsSelectionInterface mListener) {
        this.activity = context;
        this.arrayList = arrayList;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public TpsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TpsLayoutItemBinding routineBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.tps_layout_item, parent, false);
        ViewHolder myViewHolder = new ViewHolder(routineBinding);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TpsAdapter.ViewHolder customViewHolder, final int pos) {
        // Any exception while binding is printed and swallowed, so a row that fails partway stays
        // partly filled instead of stopping the app.
        try {
            final TpsInfoModel model = arrayList.get(pos);
            // The row at position 0 is marked selected, and reported to the listener, when it is
            // bound while no option is selected yet.
            if (pos == 0 && !hasSelection()) {
                // The flag is set before the listener call, so later binds of row 0 find a
                // selection and do not report it again.
                model.setSelected(true);
                mListener.selectTps(model);
            }

            if (AppConfigHelper.isValid(model.getImage())) {
                GlideHelper.provideGlideSettingsDefault(activity, model.getImage()).into(customViewHolder.customBinding.image);
            }

            if (AppConfigHelper.isValid(model.getName())) {
                customViewHolder.customBinding.tpsTitle.setText(model.getName());
            }
            if (AppConfigHelper.isValid(model.getDescription())) {
                customViewHolder.customBinding.tpsDescription.setText(model.getDescription());
            }
            // The price is turned into text before the check, so isValid judges its string form.
            if (AppConfigHelper.isValid(String.valueOf(model.getPrice()))) {
                customViewHolder.customBinding.price.setText(String.valueOf(model.getPrice()));
            }
            customViewHolder.customBinding.currency.setText(SharedPreferencesManger.getInstance(activity).getCurrency());
            // Both branches set the backgrounds, since a recycled holder may still show another
            // row's highlight; resource 0 clears the layout background.
            if (model.isSelected()) {
                customViewHolder.customBinding.tpsSelectionLayout.setBackgroundResource(R.drawable.blue_border_bg);
                customViewHolder.customBinding.selectedImage.setBackgroundResource(R.drawable.cities_circle_active);
            } else {
                customViewHolder.customBinding.tpsSelectionLayout.setBackgroundResource(0);
                customViewHolder.customBinding.selectedImage.setBackgroundResource(R.drawable.cities_circle);
            }

            customViewHolder.customBinding.tpsCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first leaves only the tapped option selected.
                    // notifyDataSetChanged then redraws all rows so the old highlight goes away,
                    // and only after that is the listener told.
                    for (TpsInfoModel tpsInfoModel : arrayList) {
                        tpsInfoModel.setSelected(false);
                    }
                    model.setSelected(true);
                    notifyDataSetChanged();
                    mListener.selectTps(model);
                }
            });

            AppConfigHelper.setVatLabel(activity, customViewHolder.customBinding.tvIncludeVat);

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Returns at the first selected model; an empty list gives false.
     */
    private boolean hasSelection() {
        for (TpsInfoModel tpsInfoModel : arrayList) {
            if (tpsInfoModel.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TpsLayoutItemBinding customBinding;

        public ViewHolder(@NonNull TpsLayoutItemBinding inflate) {
            super(inflate.getRoot());
            customBinding = inflate;

        }
    }

    /**
     * Receives the option the user tapped or the one picked by default.
     */
    public interface TpsSelectionInterface {
        void selectTps(TpsInfoModel status);
    }
}
