/*
 * Lists service links taken from the CMS footer data served by MainViewModel. When the LiveData
 * emits, the first footer group's items are scanned for the services entry; its title fills the
 * heading and its child items fill the vertical list. If the response is null or has no groups, or
 * the first group has no items, the list is hidden. The progress view is hidden after every
 * emission.
 */
package com.ixtara.jarirapp.activities.home;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.CmsSubContentFooterAdapter;
import com.ixtara.jarirapp.databinding.ActivityJarirServicesBinding;
import com.ixtara.jarirapp.models.cms.CmsFooter;
import com.ixtara.jarirapp.viewmodel.MainViewModel;

public class JarirServicesActivity extends AppCompatActivity {

    ActivityJarirServicesBinding bind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_jarir_services);
        initViews();
        getJarirServicesData();
    }

    private void initViews() {
        bind.rvFooterLinks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getJarirServicesData() {
        // setActivity is called before getCmsFooter. The observer is tied to this activity's
        // lifecycle, so updates stop when the activity is destroyed.
        MainViewModel mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mainViewModel.setActivity(this);
        mainViewModel.getCmsFooter().observe(this, cmsFooterArrayBaseResponse -> {
            if (cmsFooterArrayBaseResponse != null && cmsFooterArrayBaseResponse.getResponse() != null) {
                if (!cmsFooterArrayBaseResponse.getResponse().isEmpty()) {
                    // Only the first group of the response is examined; later groups are ignored.
                    if (!cmsFooterArrayBaseResponse.getResponse().get(0).getItems().isEmpty()) {
                        bind.rvFooterLinks.setVisibility(View.VISIBLE);
                        for (CmsFooter.Items items : cmsFooterArrayBaseResponse.getResponse().get(0).getItems()) {
                            // The first item whose slug contains the services marker wins, and the
                            // break stops the scan; with no match the list stays visible but gets
                            // no adapter.
                            if (items.getSlug().contains("jarir-services")) {
                                CmsSubContentFooterAdapter cmsSubContentFooterAdapter = new CmsSubContentFooterAdapter(this, items.getChild_items(), items);
                                cmsSubContentFooterAdapter.setChangeColor(true);
                                // English slugs are shown left to right
                                if(items.getSlug().contains("-en-")){
                                    bind.rvFooterLinks.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                                    bind.rvFooterLinks.setTextDirection(View.TEXT_DIRECTION_LTR);
                                }
                                bind.jarirServicesTitle.setText(items.getTitle());
                                bind.rvFooterLinks.setAdapter(cmsSubContentFooterAdapter);

                                break;
                            }
                        }
                    } else {
                        bind.rvFooterLinks.setVisibility(View.GONE);
                    }
                } else {
                    bind.rvFooterLinks.setVisibility(View.GONE);
                }
            } else {
                bind.rvFooterLinks.setVisibility(View.GONE);
            }
            // Runs after every branch, so the progress view clears whether or not data arrived.
            bind.progress.setVisibility(View.GONE);
        });
    }
      /**
       * Exceptions during touch dispatch are swallowed, and the event is reported as consumed.
       */
      @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }
}
