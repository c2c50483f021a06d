/*
 * Shows one of four benefit panels, each with its own icon, title and details text, chosen by an
 * integer index. newInstance puts the index in the arguments, onCreate reads it into a field, and
 * onCreateView fills the binding from it. A tap on the close button, on the back area or anywhere
 * else on the root finishes the host activity.
 */
package com.ixtara.jarirapp.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentPdpBenefitBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

public class PDPBenefitFragment extends GtmTrackableFragment {
    private static final String BENEFIT_PARAM = "benefitParam";

    /**
     * Stays 0 when there are no arguments, which selects the first panel.
     */
    private int benefit;
    private FragmentPdpBenefitBinding binding;
    /**
     * Keeping the index in the arguments, not just in a field, lets it survive re-creation,
     * because the system restores a fragment's arguments.
     */
    public static PDPBenefitFragment newInstance(int benefit){

        PDPBenefitFragment f = new PDPBenefitFragment();
        Bundle args = new Bundle();
        args.putInt(BENEFIT_PARAM, benefit);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            benefit = getArguments().getInt(BENEFIT_PARAM);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

 //track screen
 ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Benefits Screen");

        binding = FragmentPdpBenefitBinding.inflate(inflater, container, false);
        // Each case sets the icon, title and details together. A value outside 0 to 3 matches no
        // case and leaves whatever the inflated layout holds.
        switch (benefit) {
            case 0: {
                binding.image.setBackgroundResource(R.drawable.ic_check_round);
                binding.titleText.setText(R.string.pdp_lblauthproduct);
                binding.detailsText.setText(R.string.lblsecuredshoppingdetails_2);
            }
            break;
            case 1:  {
                binding.image.setBackgroundResource(R.drawable.ic_pdp_lock);
                binding.titleText.setText(R.string.pdp_lblsecureshipping);
                binding.detailsText.setText(R.string.lblsecuredshoppingdetails_1);
            }
            break;
            case 2: {
                binding.image.setBackgroundResource(R.drawable.ic_clock);
                binding.titleText.setText(R.string.lblsecuredshoppingtitle_4);
                binding.detailsText.setText(R.string.lblsecuredshoppingdetails_4);
            }
            break;
            case 3: {
                binding.image.setBackgroundResource(R.drawable.ic_pdp_return);
                binding.titleText.setText(R.string.lblsecuredshoppingtitle_3);
                binding.detailsText.setText(R.string.lblsecuredshoppingdetails_3);
            }
            break;
        }
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Child views that handle their own clicks, like the two above, get the tap first; any
        // other tap that reaches the root also closes the screen.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

}
