/*
 * Shows a list of categories in a vertical RecyclerView inside a platform DialogFragment and hands
 * the chosen one back to the caller. The dialog registers itself as the adapter's listener, so a
 * tap reaches OnItemSelected here. That method forwards the category to the caller's listener and
 * dismisses. A cancel by back key or outside touch instead calls the caller's OnCancelPage. The
 * list and listener are set only through newInstance, in plain fields, so a framework re-created
 * instance has an empty list and no listener.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.MainCategoryAdapter;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.home.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class DialogCategory extends DialogFragment implements OnCategorySelectedListener {
    LinearLayout lyContainer;
    RecyclerView rvCategorgy;

    private MainCategoryAdapter adapter;
    private List<CategoryModel> arrCategory = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;

    private View objView;
    private OnCategorySelectedListener onCategorySelectedListener;


    public DialogCategory() {
    }
    /**
     * If the caller's listener is null the exception is caught before dismiss, so the dialog stays
     * open.
     */
    @Override
    public void OnItemSelected(CategoryModel category) {
        try {
            onCategorySelectedListener.OnItemSelected(category);
            dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * No-op; the interface requires it but the dialog acts only on selection and cancel.
     */
    @Override
    public void OnShow() {

    }

    /**
     * Runs only for a cancel, not for the dismiss after a selection, so the caller gets exactly
     * one of the two callbacks.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCategorySelectedListener != null) {
            onCategorySelectedListener.OnCancelPage();
        }
    }

    @Override
    public void OnCancelPage() {

    }


    /**
     * Stores the caller's list by reference; it replaces the empty default list.
     */
    public static DialogCategory newInstance(List<CategoryModel> list, OnCategorySelectedListener onCategorySelectedListener) {
        DialogCategory dialogCategory = new DialogCategory();
        dialogCategory.onCategorySelectedListener = onCategorySelectedListener;
        dialogCategory.arrCategory = list;
        return dialogCategory;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        objView = inflater.inflate(R.layout.dialog_category_layout, container, false);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Category PopUp");

        rvCategorgy = objView.findViewById(R.id.recyclerView);
        lyContainer = objView.findViewById(R.id.lyContainer);


        initializeView();

        // A transparent window background lets the layout's own background and shape show instead
        // of the theme's frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        return objView;
    }

    private void initializeView() {
        try {
            // Passing this makes the adapter report taps to OnItemSelected above.
            adapter = new MainCategoryAdapter(getActivity(), arrCategory, this);
            mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rvCategorgy.setLayoutManager(mLayoutManager);
            rvCategorgy.setAdapter(adapter);




        } catch (Exception ex) {
            // Setup errors are printed and swallowed, leaving an empty dialog instead of a crash.
            ex.printStackTrace();
        }


    }
}
