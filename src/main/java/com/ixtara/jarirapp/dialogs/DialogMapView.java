/*
 * Shows a dialog for one showroom that, when the branch has coordinates, opens a map search at its
 * location. newInstance stores the branch on the fragment, onCreate sets the theme and cancelable
 * flag, and onCreateView inflates the bound layout and then calls initViews to fill the subtitle
 * and attach click handlers. The Open button builds a maps search URL from the branch latitude and
 * longitude and hands it to whatever app can view it, showing a toast when that is impossible.
 */
package com.ixtara.jarirapp.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.DialogMapLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.genral.ShowRooms;

public class DialogMapView extends DialogFragment {
    /**
     * Set in onCreateView before initViews runs, because initViews reads every view through it.
     */
    DialogMapLayoutBinding bind;

    /**
     * Supplied only through newInstance; when null, initViews sets no subtitle text and attaches
     * no handler to the Open button.
     */
    private ShowRooms branch;

    public static DialogMapView newInstance(ShowRooms branch)
    {
        DialogMapView dia = new DialogMapView();
        // The branch is kept on the instance field rather than in the fragment arguments.
        dia.branch=branch;
        return dia;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back button and a touch outside the dialog dismiss it.
        setCancelable(true);
        setStyle(STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        bind = DataBindingUtil.inflate(inflater,
                R.layout.dialog_map_layout, container, false);

        View root=bind.getRoot();

        initViews();
        // A transparent window background lets only the layout's own drawn shape show, instead of
        // the theme's default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return root;
    }

    private void initViews() {
        try {
            // Close is wired before the null check, so it works even when no branch was given.
            bind.ivClose.setOnClickListener(view -> dismiss());
            if (branch != null)
            {
                bind.tvSubTitle.setVisibility(View.VISIBLE);
                // Builds the subtitle as a string resource, a space, the branch name, a space and
                // a second string resource; a name that fails isValid hides the line instead.
                if (AppConfigHelper.isValid(branch.getName()))
                {
                    bind.tvSubTitle.setText(getResources().getString(R.string.pdp_lbljarirpanoramamall)+" "+branch.getName()+" "+getResources().getString(R.string.pdp_lblapplemap));

                }else
                {
                    bind.tvSubTitle.setVisibility(View.GONE);
                }

                bind.btOpen.setOnClickListener(
                        view -> {

                                // Both coordinates must pass isValid; if either fails, the dialog
                                // stays open and only the not-found toast is shown.
                                if (AppConfigHelper.isValid(branch.getLatitude()) && AppConfigHelper.isValid(branch.getLongitude()))
                                 {

                                     dismiss();
                                     StringBuilder sb = new StringBuilder();
                                     // The query takes the form "lat,lng", so latitude 24.7 and
                                     // longitude 46.6 give "...?api=1&query=24.7,46.6".
                                     sb.append("https://www.google.com/maps/search/?api=1");
                                     sb.append("&query=");
                                     sb.append(branch.getLatitude());
                                     sb.append(",");
                                     sb.append(branch.getLongitude());
                                     Uri mapUri = Uri.parse(sb.toString());
                                      Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                                    try {
                                        // ACTION_VIEW lets the system choose any app for the URL
                                        // and throws ActivityNotFoundException when none can
                                        // handle it.
                                        getActivity().startActivity(mapIntent);
                                    } catch (ActivityNotFoundException e) {
                                        String lat = branch.getLatitude();
                                        String lng = branch.getLongitude();
                                        String uriString = "https://www.google.com/maps/search/?api=1&query=" + lat + "," + lng;
                                        Uri uri = Uri.parse(uriString);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        // setPackage(null) clears any package restriction so the
                                        // system may resolve the same URL to any matching app; if
                                        // that also fails, the error is printed and the not-found
                                        // toast shown.
                                        intent.setPackage(null);
                                        try {
                                            getActivity().startActivity(intent);
                                        } catch (ActivityNotFoundException ex) {
                                            ex.printStackTrace();
                                            Toast.makeText(getActivity(), R.string.location_not_found, Toast.LENGTH_LONG).show();
                                        }


                                    }

                                }else {
                                    Toast.makeText(getActivity(), R.string.location_not_found,Toast.LENGTH_LONG).show();
                                }

                        }
                );
            }
        }catch (Exception exp)
        {
            // Any exception during setup is only printed, so handlers attached before the failure
            // stay in place.
            exp.printStackTrace();
        }



    }
}
