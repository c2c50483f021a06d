/*
 * Shows the text confirming an account deletion as one styled paragraph with tappable contact
 * links. Four message strings are interleaved with a phone link and an email link, each wrapped in
 * its own colored font tag. Html.fromHtml parses the markup into the title view.
 */
package com.ixtara.jarirapp.fragment.user;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentDeleteAcoountBinding;

public class DeleteAccountFragment extends Fragment {

    FragmentDeleteAcoountBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_acoount, container, false);

        binding.executePendingBindings();

        // Each segment but the last ends with a space so the parsed text reads as one paragraph;
        // colors are set inline per segment.
        StringBuilder sb = new StringBuilder();
        sb.append("<font color="+"#13ce66"+"><b>").append(getResources().getString(R.string.delete_account_success_message1)).
                append("</b></font> ");

        sb.append("<font color="+"#1f2d3d"+">").append(getResources().getString(R.string.delete_account_success_message2)).
                append("</font> ");

        sb.append("<font color="+"#0077ff"+"><a href='tel:5550100'>").append(getResources().getString(R.string.delete_account_phone)).
                append("</a></font> ");

        sb.append("<font color="+"#1f2d3d"+">").append(getResources().getString(R.string.delete_account_success_message3)).
                append("</font> ");

        sb.append("<font color="+"#0077ff"+"><a href='mailto:support@shop.example'>").append(getResources().getString(R.string.delete_account_email)).
                append("</a></font> ");

        sb.append("<font color="+"#1f2d3d"+">").append(getResources().getString(R.string.delete_account_success_message4)).
                append("</font>");


        // LinkMovementMethod makes the tel and mailto anchors respond to taps; without it they
        // render as links but do nothing when touched.
        binding.tvTitle.setClickable(true);
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTitle.setText(Html.fromHtml(sb.toString()));
        return binding.getRoot();
    }


}
