/*
 * Shows a small popup holding one piece of explanatory text for a filter attribute. showDialog
 * swaps out any popup already shown under the same tag, the text travels in the arguments bundle
 * and is read back in onCreate, and initViews closes the popup at once when that text fails
 * AppConfigHelper.isValid.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.DialogInfoFilterAttributeLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;

public class DialogInfoFilterAttribute extends DialogFragment {
    private String info;
    DialogInfoFilterAttributeLayoutBinding bind;


    public static DialogInfoFilterAttribute newInstance(String info) {
        DialogInfoFilterAttribute f = new DialogInfoFilterAttribute();
        // The text is held in this field and also kept in the fragment arguments.
        f.info = info;
        // onCreate reads the text back from these arguments, which the fragment framework keeps
        // across recreation, unlike the plain field.
        Bundle args = new Bundle();
        args.putString("info", info);
        f.setArguments(args);
        return f;

    }

    /**
     * Removes any fragment already under the InfoFilterAttribute tag in the same transaction, so
     * the new popup replaces the old one. The context must be a FragmentActivity, or the cast
     * throws ClassCastException.
     */
    public static void showDialog(Activity context, String info) {
        final FragmentActivity activity = (FragmentActivity) context;
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("InfoFilterAttribute");
        if (prev != null) {
            ft.remove(prev);
        }
        DialogInfoFilterAttribute dialog = DialogInfoFilterAttribute.newInstance(info);
        dialog.show(ft, "InfoFilterAttribute");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            info = getArguments().getString("info");
        }
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_info_filter_attribute_layout, container, false);
        View v = bind.getRoot();
        initViews();

        // A transparent window background leaves only the inflated layout visible around the text.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return v;
    }

    private void initViews() {
        try {

            bind.ivClose.setOnClickListener(view -> dismiss());
            // Text that fails AppConfigHelper.isValid closes the popup right away instead of
            // showing it without a title.
            if (AppConfigHelper.isValid(info))
                bind.tvTitle.setText(info);
            else
                dismiss();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
