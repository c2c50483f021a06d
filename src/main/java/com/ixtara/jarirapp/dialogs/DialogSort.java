/*
 * Presents a bottom sheet of sort choices and reports the chosen sort code to a listener when Done
 * is tapped. The options depend on isKlevu: six labels for the regular sort or three for the Klevu
 * sort, and the same integer means a different order in each set. SortProductAdapter renders the
 * list with the current selection marked and reports taps back into sortTypeValue, which the Done
 * handler maps to an analytics label before passing the code on. The dialog is dismissed before
 * the event is logged and the listener is called.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.SortProductAdapter;
import com.ixtara.jarirapp.databinding.DialogSortLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;

import java.util.ArrayList;

public class DialogSort extends BottomSheetDialogFragment {

    /**
     * Regular sort codes equal the position of each label in sortList when isKlevu is false.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_NAME_AZ = 1;
    public static final int SORT_NAME_ZA = 2;
    public static final int SORT_PRICE_ACS = 3;
    public static final int SORT_PRICE_DSC = 4;
    public static final int SORT_DATE_ASC = 5;
    /**
     * Klevu codes reuse 0 to 2 for the shorter list, so a code only has meaning together with
     * isKlevu.
     */
    public static final int KLEVU_SORT_DEFAULT = 0;
    public static final int KLEVU_SORT_PRICE_ACS = 1;
    public static final int KLEVU_SORT_PRICE_DSC = 2;
    DialogSortLayoutBinding bind;
    private OnSortDialogListener mListener;
    /**
     * -1 means nothing chosen, and Done then only dismisses; it becomes SORT_DEFAULT when no prior
     * sort is given, or the code of the tapped row.
     */
    private int sortTypeValue = -1;
    /**
     * Label of the currently applied sort, handed to the adapter to mark its row; replaced by the
     * default label when it fails isValid.
     */
    private String selectedSort;
    private boolean isKlevu;
    private ArrayList<String> sortList = new ArrayList<>();
    /**
     * Language name sent with the analytics event, recomputed in onCreateView from the stored
     * language preference.
     */
    String languageCD = "English";

    public static DialogSort newInstance(OnSortDialogListener mListener, String selectedSort, boolean isKlevu) {
        DialogSort dialogSort = new DialogSort();
        dialogSort.mListener = mListener;
        dialogSort.selectedSort = selectedSort;
        dialogSort.isKlevu = isKlevu;
        return dialogSort;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Sort PopUp");

        bind = DataBindingUtil.inflate(inflater,
                R.layout.dialog_sort_layout, container, false);

        View root = bind.getRoot();
        languageCD = SharedPreferencesManger.getInstance(root.getContext()).isArabic() ? "Arabic" : "English";

        // The order of these adds defines the codes: price low to high is row 3 in the regular
        // list but row 1 in the Klevu list, matching the constants above.
        if (!isKlevu) {
            sortList.add(getResources().getString(R.string.default_sort));
            sortList.add(getResources().getString(R.string.lblnamea_z));
            sortList.add(getResources().getString(R.string.lblnamez_a));
            sortList.add(getResources().getString(R.string.lblpricelth));
            sortList.add(getResources().getString(R.string.lblpricehtl));
            sortList.add(getResources().getString(R.string.lbllatest));
        } else {
            sortList.add(getResources().getString(R.string.default_sort));
            sortList.add(getResources().getString(R.string.lblpricelth));
            sortList.add(getResources().getString(R.string.lblpricehtl));
        }
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration hor_itemDecoration = new DividerItemDecoration(getActivity(), mLayoutManager.getOrientation());
        // A transparent drawable as the divider spaces the rows apart without drawing a visible
        // line.
        hor_itemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_1x8));

        // With no prior sort, the default row is preselected and its code stored, so tapping Done
        // without choosing still reports 0.
        if (!AppConfigHelper.isValid(selectedSort)) {
            sortTypeValue = SORT_DEFAULT;
            selectedSort = getResources().getString(R.string.default_sort);
        }

        SortProductAdapter sortProductAdapter = new SortProductAdapter(getActivity(), sortList, isKlevu,
                sortType -> {
                    sortTypeValue = sortType;
                    bind.tvDone.setVisibility(View.VISIBLE);
                }
                , selectedSort);
        // Done starts visible whenever a current sort label exists, and hidden only when it fails
        // isValid.
        if (AppConfigHelper.isValid(selectedSort)) {
            bind.tvDone.setVisibility(View.VISIBLE);
        } else {
            bind.tvDone.setVisibility(View.GONE);

        }

        bind.rvSort.setLayoutManager(mLayoutManager);
        bind.rvSort.addItemDecoration(hor_itemDecoration);
        bind.rvSort.setAdapter(sortProductAdapter);
        bind.ivBack.setOnClickListener(view -> dismiss());


        bind.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first; the analytics event and listener call follow.
                DialogSort.this.dismiss();
                if (sortTypeValue != -1) {

                    String Label = "";

                    // Picks the event label from the active code set: code 1 gives "price (low to
                    // high)" for Klevu but "name (a to z)" otherwise, and a code outside the set
                    // leaves the label empty.
                    if (isKlevu) {
                        if (sortTypeValue == KLEVU_SORT_DEFAULT) {
                            Label = "default sort";
                        } else if (sortTypeValue == KLEVU_SORT_PRICE_ACS) {
                            Label = "price (low to high)";
                        } else if (sortTypeValue == KLEVU_SORT_PRICE_DSC) {
                            Label = "price (high to low)";
                        }
                    } else {
                        if (sortTypeValue == SORT_DEFAULT) {
                            Label = "default sort";
                        } else if (sortTypeValue == SORT_NAME_AZ) {
                            Label = "name (a to z)";
                        } else if (sortTypeValue == SORT_NAME_ZA) {
                            Label = "name (z to a)";
                        } else if (sortTypeValue == SORT_PRICE_ACS) {
                            Label = "price (low to high)";
                        } else if (sortTypeValue == SORT_PRICE_DSC) {
                            Label = "price (high to low)";
                        } else if (sortTypeValue == SORT_DATE_ASC) {
                            Label = "latest";
                        }
                    }
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("click", Label, languageCD, FirebaseEventHelper.Sorting);


                    // The listener is optional; the analytics event is sent even when it is null.
                    if (mListener != null) {
                        mListener.getSortType(sortTypeValue);
                    }
                }
            }
        });

        return root;
    }

    public interface OnSelectSortListener {
        void getSortType(int sortType);
    }
}
