/*
 * Full-style dialog fragment that inflates dialog_tamara_layout, starts a translation-label
 * request whose listener gets this dialog, and wires the close icon to dismiss it.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.DialogTamaraLayoutBinding;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.models.genral.TransitionLabel;

import java.util.ArrayList;

/**
 * Tamara popup on dialog_tamara_layout (the older form of DialogInstallmentPopup). Its label
 * listener, DialogTamara$1, fills the Tamara label fields once the labels arrive.
 */
public class DialogTamara extends DialogFragment {
    private DialogTamaraLayoutBinding bind;
    ArrayList<TransitionLabel> transitionLabels = new ArrayList<>();
    String tamara_after_amount_pdp, tamara_before_amount_pdp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A back press cancels the dialog.
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment adds the returned root itself.
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_tamara_layout, container, false);

        // The request runs with the host activity as context; bind is assigned first because the
        // listener fills its fields.
        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new DialogTamara$1(this));

        bind.ivClose.setOnClickListener(view1 -> DialogTamara.this.dismiss());
        // getDialog() is non-null only while the fragment runs as a dialog; the transparent window
        // background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return bind.getRoot();
    }
}
