/*
 * Shows the first-run onboarding screen as a bottom sheet sized to 90% of the screen height.
 * onCreate applies the custom sheet theme, onCreateView inflates the layout and wires the launch
 * button, and onViewCreated sizes the sheet on global layout and registers the state callback. The
 * sheet closes either through the launch button or by being swiped to hidden. Both paths set the
 * first-run preference to false before dismissing, so the screen is marked as seen however it was
 * closed.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.OnboardingViewLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

public class DialogBoarding extends BottomSheetDialogFragment {


    OnboardingViewLayoutBinding bind;
    /**
     * Both are set inside the global layout listener, so they are null until the first layout
     * pass.
     */
    private BottomSheetBehavior mBehavior;
    private FrameLayout bottomSheet;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                try {
                    // The flag is cleared before dismissing so a swipe-away counts the same as
                    // pressing launch.
                    SharedPreferencesManger.getInstance(getActivity()).setRunFirstTime(false);
                    // dismiss after the fragment state is saved would throw IllegalStateException,
                    // so in that case the flag is saved and the sheet is left showing.
                    if (!isStateSaved()) {
                        dismiss();
                    }
                } catch (Exception e) {
                    // Any failure here is printed and swallowed so a sheet state change cannot
                    // crash the app.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public static DialogBoarding newInstance() {
        DialogBoarding fragment = new DialogBoarding();
        return fragment;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is never removed, so this sizing runs again on every layout pass with the
        // same result.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // sheet takes 90% of the screen height
                int screenSize = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.9);

                // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog;
                // design_bottom_sheet is Material's sheet container inside it.
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                mBehavior = BottomSheetBehavior.from(bottomSheet);

                // Using the same value for height and peek height makes the sheet open fully at
                // 90% rather than partly collapsed.
                bottomSheet.getLayoutParams().height = screenSize;
                mBehavior.setPeekHeight(screenSize);
                bottomSheet.getLayoutParams().height = screenSize;


                // setBottomSheetCallback keeps a single callback, so repeated layout passes
                // replace it instead of stacking copies.
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);

            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run in onCreate, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);



        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "On Boarding Screen");

        bind = DataBindingUtil.inflate(inflater, R.layout.onboarding_view_layout, container, false);
        View view = bind.getRoot();


        bind.btnLaunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks onboarding as done so it is not offered again on the next launch.
                SharedPreferencesManger.getInstance(getActivity()).setRunFirstTime(false);


                dismiss();

            }
        });


        return view;
    }
}
