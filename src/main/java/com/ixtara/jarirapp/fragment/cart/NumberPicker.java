/*
 * Offers a bottom sheet for picking a number from an evenly spaced range and hands the choice back
 * as text. The caller sets the range, the listeners and the step through the chained setters
 * before the dialog is set up. The platform picker shows positions from the minimum upward, one
 * per step, and each position shows a label from mValues. The wheel and the two arrow buttons keep
 * mNewValue in sync, and OK passes it, or the default when nothing was chosen, to the select
 * listener.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;

public class NumberPicker extends BottomSheetDialogFragment {

    /**
     * With mMaximum, mDefaultValue and mIncrement, this must be set through setValues before
     * setupDialog runs, because the picker range and labels are computed from these fields.
     */
    private int mMinimum;
    private int mMaximum;
    private int mDefaultValue;
    private int mIncrement;
    /**
     * Zero means no choice has been made yet, so OK falls back to the default value.
     */
    private int mNewValue;
    private String[] mValues;
    private SelectListener mListener;
    private DismissListener dismissListener;

    /**
     * Dismisses the dialog when the sheet is dragged to the hidden state.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View view, int i) {
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View view, float v) {
        }
    };

    public NumberPicker setValues(int minimum, int maximum, int defaultValue, int incrementValue) {
        // A minimum of 0 becomes 1, and a zero step becomes the minimum when it is positive and 1
        // otherwise; setValues(0, 10, 2, 0) gives minimum 1 and step 1, while setValues(5, 50, 10,
        // 0) gives step 5.
        if(minimum==0)
            minimum=1;
        mMinimum = minimum;
        mMaximum = maximum;
        mDefaultValue = defaultValue;
        if ((incrementValue == 0) && (minimum > 0))
            mIncrement = minimum;
        else if (incrementValue == 0)
            mIncrement = 1;
        else
            mIncrement = incrementValue;
        return this;
    }

    public NumberPicker setOnSelectListener(SelectListener listener) {
        mListener = listener;
        return this;
    }

    public NumberPicker setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final View root = View.inflate(getContext(), R.layout.number_picker, null);
        dialog.setContentView(root);
        root.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
                // The listener must be set before OK is pressed; the value is sent as a decimal
                // string.
                mListener.onSelect(String.valueOf(mNewValue == 0 ? mDefaultValue : mNewValue));
            }
        });

        final android.widget.NumberPicker yearPicker = (android.widget.NumberPicker) root.findViewById(R.id.picker_year);
        try {
            yearPicker.setMinValue(mMinimum);
            // One position per step from the minimum: min 1, max 5 and increment 2 give positions
            // 1 to 3 for the labels 1, 3 and 5.
            yearPicker.setMaxValue(mMinimum + (mMaximum - mMinimum) / mIncrement);
            // Starts on the position that holds the default; integer division rounds down, so min
            // 1, default 4 and step 2 give position 2, labelled 3.
            yearPicker.setValue(mMinimum + (mDefaultValue - mMinimum) / mIncrement);
            yearPicker.setDisplayedValues(getDisplayedValuesArray());
        } catch (Exception e) {
            // If setup fails, the error is logged and the rest of the dialog is still built.
            e.printStackTrace();
        }
        yearPicker.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker numberPicker, int i, int i1) {
                // Position p shows label mValues[p - minimum]. The label is parsed back into the
                // chosen number.
                mNewValue = Integer.valueOf(mValues[i1 - mMinimum]);

            }
        });
        root.findViewById(R.id.right_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Setting the value in code does not fire the value change listener, so
                    // mNewValue is updated here directly.
                    int value = yearPicker.getValue() + 1;
                    yearPicker.setValue(value < 0 ? 0 : value);
                    // mNewValue changes only when the picker took exactly this position; a clamped
                    // or wrapped value leaves it as it was.
                    if (yearPicker.getValue() == value) {
                        mNewValue = Integer.valueOf(mValues[value - mMinimum]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        root.findViewById(R.id.left_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Same as the right arrow, one position back.
                    int value = yearPicker.getValue() - 1;
                    yearPicker.setValue(value < 0 ? 0 : value);
                    if (yearPicker.getValue() == value) {
                        mNewValue = Integer.valueOf(mValues[value - mMinimum]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The sheet's container sits in a CoordinatorLayout, and its BottomSheetBehavior takes the
        // hide callback.
        CoordinatorLayout.LayoutParams params = (
                (CoordinatorLayout.LayoutParams) ((View) root.getParent()).getLayoutParams());
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        // The delay lets layout finish before the height is read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                height = root.getHeight();
            }
        }, 100);

    }

    /**
     * Stays 0 until the delayed read after setupDialog has run.
     */
    private int height;

    public int getHeight() {
        return height;
    }

    private String[] getDisplayedValuesArray() {
        // One label per picker position. A count of 0 or less falls back to the single
        // label "1".
        int count = (mMaximum - mMinimum) / mIncrement + 1;
        mValues = new String[count];
        if (count <= 0) {
            mValues = new String[]{"1"};
            return mValues;
        }
        for (int i = 0; i < mValues.length; i++) {
            // Entry i is minimum + i * increment, so 1 to 5 step 2 gives 1, 3, 5.
            mValues[i] = (mMinimum + mIncrement * i) + "";
        }

        return mValues;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface SelectListener {
        public void onSelect(String value);
    }

    public interface DismissListener {
        public void onDismiss();
    }
}
