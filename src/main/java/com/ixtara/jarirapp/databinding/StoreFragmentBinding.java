/*
 * Holds typed references to the store_fragment layout: a TabLayout and a
 * ViewPagerFixedPointerIndexCrash under a LinearLayout root. inflate creates the layout detached,
 * adds it to the parent only when asked, and passes the root to bind. bind finds both children by
 * id and either returns the holder or throws, naming the first id it could not find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.ViewPagerFixedPointerIndexCrash;

public final class StoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPagerFixedPointerIndexCrash viewPager;

  private StoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPagerFixedPointerIndexCrash viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the result is the layout root, not the parent.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // tabs is checked before viewPager, so if both are missing the message names tabs. id keeps
    // the id of the lookup that failed for the message below.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerFixedPointerIndexCrash viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException after both
      // lookups succeed.
      return new StoreFragmentBinding((LinearLayout) rootView, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
