/*
 * Shows a confirmation popup for deleting a payment method and passes the user's confirmation to a
 * callback supplied through newInstance. onCreateView records a screen-tracking name, inflates the
 * layout, looks up both buttons and then wires them in initializeView, so the lookups must come
 * before that call.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

public class DialogDeletePaymentMethod extends DialogFragment {
    private View objView;
    ImageView close_button;
    TajwalBold confirm_button;
    /**
     * Set only by newInstance and may be null; in that case confirm just closes the popup.
     */
    private OnDeleteActionListener onDeleteActionListener;

    public interface OnDeleteActionListener {
        void onDelete();

    }

    public DialogDeletePaymentMethod() {

    }

    public static DialogDeletePaymentMethod newInstance(OnDeleteActionListener onDeleteActionListener) {
        DialogDeletePaymentMethod f = new DialogDeletePaymentMethod();
        f.onDeleteActionListener = onDeleteActionListener;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelable, so a back press can close the popup without either button; the style gives
        // the full-width dialog theme.
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogThemeFullWidth);    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        //tracking screen
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Delete Payment Method PopUp");

        objView = inflater.inflate(R.layout.dialog_delete_payment_method, container, false);
        close_button=objView.findViewById(R.id.close_button);
        confirm_button=objView.findViewById(R.id.confirm_button);

        initializeView();

        return objView;
    }
    private void initializeView() {
        try {
            close_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close only dismisses; the delete callback is not called on this path.
                    getDialog().dismiss();
                }
            });
            confirm_button.setOnClickListener(v -> {
                // The callback runs first, then the popup closes only while the fragment is still
                // added and its activity is not finishing, so dismiss is skipped once the host is
                // going away.
                if (onDeleteActionListener != null) {
                    onDeleteActionListener.onDelete();
                }
                try {
                    if (isAdded() && getActivity()!= null && !getActivity().isFinishing()) {
                        getDialog().dismiss();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
