/*
 * A dialog lets the user pick one of three sort options and flip a checkbox flag, then reports
 * both through OnFilterClickedListener when the filter button is pressed. onCreateView loads an
 * empty and a filled circle drawable and routes the clicks of all five views to onClick. onClick
 * keeps the choice in selectedSort and isJarirOnly and swaps the circles to show what is selected.
 * Nothing reaches the listener before the filter button is pressed, and if no listener was set the
 * choice is dropped when the dialog is dismissed.
 */
package com.ixtara.jarirapp.fragment.product;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentSortDialogBinding;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

public class SortDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Values passed as sortBy to onFilterClicked; they are distinct from the initial 0 of
     * selectedSort.
     */
    public static final int SORT_OPTION_SHORTEST_TIME = 1;
    public static final int SORT_OPTION_CLOSEST = 2;
    public static final int SORT_OPTION_CHEAPEST = 3;
    private OnFilterClickedListener mListener;
    private FragmentSortDialogBinding mBinding;
    private Drawable emptyCircle, filledCircle;
    /**
     * Stays 0 until a sort option is tapped, so pressing the filter button first reports 0.
     */
    private int selectedSort = 0;
    private boolean isJarirOnly = false;

    public SortDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public SortDialogFragment setOnFilterClickedListener(OnFilterClickedListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnFilterClickedListener {
        void onFilterClicked(int sortBy, boolean jarirOnly);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Sort PopUp");
        mBinding = FragmentSortDialogBinding.inflate(inflater, container, false);
        // Makes the dialog window background transparent, leaving only the inflated layout
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Context.getDrawable exists from API 21; older versions use Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            emptyCircle = getContext().getDrawable(R.drawable.cities_circle);
            filledCircle = getContext().getDrawable(R.drawable.cities_circle_active);
        } else {
            emptyCircle = getResources().getDrawable(R.drawable.cities_circle);
            filledCircle = getResources().getDrawable(R.drawable.cities_circle_active);
        }

        mBinding.filterButton.setOnClickListener(this);
        mBinding.cheapestText.setOnClickListener(this);
        mBinding.closestText.setOnClickListener(this);
        mBinding.shortestTimeText.setOnClickListener(this);
        mBinding.jarirOnlyCheck.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_button: {
                if (mListener != null)
                    mListener.onFilterClicked(selectedSort, isJarirOnly);

                dismiss();
                break;
            }
            case R.id.jarir_only_check:
                // Each tap flips the flag and shows the filled circle when it is true and the
                // empty circle when it is false.
                isJarirOnly = !isJarirOnly;

                Drawable checkIcon = null;

                if (isJarirOnly) {
                    checkIcon = filledCircle;
                } else {
                    checkIcon = emptyCircle;
                }

                mBinding.jarirOnlyCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(checkIcon, null, null, null);
                break;
            case R.id.cheapest_text:
                // Tapping the option that is already selected returns early. Any other tap fills
                // the chosen option's circle and empties the other two; for example, tapping
                // closest and then cheapest leaves selectedSort at 3 with only the cheapest circle
                // filled.
                if (selectedSort == SORT_OPTION_CHEAPEST) return;
                selectedSort = SORT_OPTION_CHEAPEST;
                mBinding.cheapestText.setCompoundDrawablesRelativeWithIntrinsicBounds(filledCircle, null, null, null);
                mBinding.closestText.setCompoundDrawablesRelativeWithIntrinsicBounds(emptyCircle, null, null, null);
                mBinding.shortestTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(emptyCircle, null, null, null);
                break;
            case R.id.closest_text:
                if (selectedSort == SORT_OPTION_CLOSEST) return;
                selectedSort = SORT_OPTION_CLOSEST;
                mBinding.cheapestText.setCompoundDrawablesRelativeWithIntrinsicBounds(emptyCircle, null, null, null);
                mBinding.closestText.setCompoundDrawablesRelativeWithIntrinsicBounds(filledCircle, null, null, null);
                mBinding.shortestTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(emptyCircle, null, null, null);
                break;
            case R.id.shortest_time_text:
                if (selectedSort == SORT_OPTION_SHORTEST_TIME) return;
                selectedSort = SORT_OPTION_SHORTEST_TIME;
                mBinding.cheapestText.setCompoundDrawablesRelativeWithIntrinsicBounds(emptyCircle, null, null, null);
                mBinding.closestText.setCompoundDrawablesRelativeWithIntrinsicBounds(emptyCircle, null, null, null);
                mBinding.shortestTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(filledCircle, null, null, null);
                break;
        }
    }


}
