/*
 * Shows a confirmation dialog that empties the saved product-compare list. On confirm it logs the
 * SKUs being removed to Firebase with the UI language, stores an empty list, and opens
 * MainActivity with clear-top and clear-task flags; cancel and close only dismiss.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.databinding.DialogCompareClearBinding;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import java.util.ArrayList;
import java.util.List;

public class DialogClearCompare extends DialogFragment {


    DialogCompareClearBinding bind;
    private String languageCD = "English";


    public static DialogClearCompare newInstance() {
        return new DialogClearCompare();
    }


    /**
     * The activity must be a FragmentActivity; any earlier dialog under the "ClearCompare" tag is
     * removed in the same transaction, so repeated calls do not stack copies.
     */
    public static void showClearCompareDialog(Activity activity) {
        FragmentActivity ac = (FragmentActivity) activity;
        FragmentTransaction ft = ac.getSupportFragmentManager().beginTransaction();
        Fragment prev = ac.getSupportFragmentManager().findFragmentByTag("ClearCompare");
        if (prev != null) {
            ft.remove(prev);
        }
        DialogClearCompare dialog = DialogClearCompare.newInstance();
        dialog.show(ft, "ClearCompare");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the dialog closable by back press and outside taps and applies the app dialog
        // theme before the dialog is built.
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_compare_clear, container, false);
        View root = bind.getRoot();
        // Holds only the language label sent with the analytics event.
        languageCD = SharedPreferencesManger.getInstance(root.getContext()).isArabic() ? "Arabic":"English";

        initViews();
        // Makes the window background transparent so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return root;
    }

    private void initViews() {
        try {
            bind.ivClose.setOnClickListener(v -> dismiss());
            bind.btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //All compare products removed
                    StringBuilder compareProductsList = new StringBuilder();
                    List<ElasticProduct> compareProducts = new ArrayList<>();
                    compareProducts = SharedPreferencesManger.getInstance(App.getContext()).getCompareProducts();

                    // Joins the SKUs with colons and none after the last; "A1","B2","C3" gives
                    // "A1:B2:C3", one product gives "A1", and an empty list gives "".
                    for (int i = 0; i < compareProducts.size(); i++) {
                        if (i != compareProducts.size() - 1) {
                            compareProductsList.append(compareProducts.get(i).getSku());
                            compareProductsList.append(":");
                        } else {
                            compareProductsList.append(compareProducts.get(i).getSku());
                        }
                    }
                    // Logged before the list is cleared, because the SKUs are read from the stored
                    // list.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("remove product compare all", compareProductsList.toString(),languageCD, FirebaseEventHelper.Product_Compare_Remove_All);
                    SharedPreferencesManger.getInstance(getActivity()).setCompareProducts(new ArrayList<>());
                    dismiss();
                    Intent mainIntent = new Intent(getActivity(), MainActivity.class);
                    // Opens the main screen with clear-top and clear-task flags after the list is
                    // emptied.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainIntent);

                }
            });

            bind.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
