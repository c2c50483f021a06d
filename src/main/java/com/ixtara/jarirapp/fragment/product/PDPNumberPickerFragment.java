/*
 * Shows a bottom-sheet number picker whose labels step from a minimum to a maximum by an
 * increment, and reports each picked label to a listener as a string. Callers chain setValues and
 * the listener setters before the dialog is set up, because setupDialog reads the stored range to
 * size the picker and build the labels through getDisplayedValuesArray. The value-change listener
 * maps picker values back into the labels array that method fills. Dragging the sheet until it
 * hides dismisses the fragment, and onDismiss then notifies the dismiss listener.
 */
package com.ixtara.jarirapp.fragment.product;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.NumberPicker;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;

public class PDPNumberPickerFragment extends BottomSheetDialogFragment {
    /**
     * mNewValue holds the last label chosen. height is filled in about 100 ms after setup and
     * stays 0 until then.
     */
    private int mDefaultValue, mMaximum, mMinimum, mIncrement, mNewValue, height;
    private String[] mValues;
    private SelectListener mListener;
    private PDPNumberPickerFragment.DismissListener dismissListener;


    public interface SelectListener {
        void onSelect(String quantity);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Stores the range and returns this for chaining. A minimum of 0 becomes 1. An increment of 0
     * falls back to the minimum when the minimum is positive, so minimum 3 with increment 0 steps
     * by 3; otherwise it falls back to 1.
     */
    public PDPNumberPickerFragment setValues(int minimum, int maximum, int defaultValue, int increment) {
        mMinimum = (minimum == 0 ? 1 : minimum);
        mMaximum = maximum;
        mDefaultValue = defaultValue;
        if (increment == 0 && mMinimum > 0) {
            mIncrement = mMinimum;
        } else if (increment == 0) {
            mIncrement = 1;
        } else {
            mIncrement = increment;
        }
        return this;
    }

    public PDPNumberPickerFragment setOnSelectListener(SelectListener listener) {
        mListener = listener;
        return this;
    }

    public PDPNumberPickerFragment setOnDismissListener(DismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_pdpnumber_picker, null);
        dialog.setContentView(contentView);

        NumberPicker mNumberPicker = (NumberPicker) contentView.findViewById(R.id.picker_year);
        mNumberPicker.setMinValue(mMinimum);
        // The range holds one value per label from getDisplayedValuesArray. For example, minimum
        // 1, maximum 10 and increment 1 give 1 + 9 / 1 = 10, so the range is 1..10 and there are
        // 10 labels.
        mNumberPicker.setMaxValue(mMinimum + (mMaximum - mMinimum) / mIncrement);
        // The default is given as a picker value in the range set above, not as a label index; the
        // picker shows the label at value minus minimum.
        mNumberPicker.setValue(mDefaultValue);
        mNumberPicker.setDisplayedValues(getDisplayedValuesArray());

        mNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Maps the picker value back to a label index. The minimum value maps to
                // index 0.
                mNewValue = Integer.valueOf(mValues[newVal - mMinimum]);
                if (mListener != null) {
                    mListener.onSelect(String.valueOf(mNewValue));
                }
            }
        });

        // The content view's parent is the bottom sheet container. Its CoordinatorLayout behavior
        // is type-checked before the hide callback is attached.
        View parent = (View) contentView.getParent();
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        final View finalContentView = contentView;
        // The view has no measured size right after setContentView, so its height is read in a
        // post about 100 ms later; getHeight returns 0 before that.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                height = finalContentView.getHeight();
            }
        }, 100);
    }

    /**
     * Dismisses the fragment once the sheet reaches the hidden state, for example after the user
     * drags it down; slide progress is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

    };

    private String[] getDisplayedValuesArray() {
        // One label per picker value. For example, minimum 1, maximum 5 and increment 1 give
        // length 5, with labels "1" to "5".
        final int length = ((mMaximum - mMinimum) / mIncrement) + 1;
        // Kept in a field because the value-change listener indexes into this array.
        mValues = new String[length];

        // A zero or negative length, as when the maximum is below the minimum, gives a single
        // label "1".
        if (length <= 0) {
            mValues = new String[1];
            mValues[0] = "1";
        } else {
            // The first label is always the minimum and the last is always the maximum. Middle
            // entries are minimum + i * increment.
            mValues[0] = String.valueOf(mMinimum);
            mValues[length - 1] = String.valueOf(mMaximum);
            for (int i = 1; i < mValues.length - 1; i++) {
                mValues[i] = "" + (mMinimum + i * mIncrement);
            }
        }
        return mValues;
    }

    /**
     * Runs the dialog fragment's own dismissal first, then tells the optional dismiss listener.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissListener!=null)
            dismissListener.onDismiss();
    }
}
