/*
 * Holds the views of the jobs list layout: a RecyclerView of jobs, a LinearLayout main frame, a
 * notes text and a progress bar. Static factories inflate R.layout.fragment_jobs_list or bind to
 * an already inflated view of it. The constructor sets each final field once, after
 * ViewDataBinding is built. The shorter factory overloads supply the default component, and where
 * no parent is given they inflate with a null, unattached parent.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentJobsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jobsRecycler;

  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TajwalRegular notesText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters follow the alphabetical order of the field names, and any subclass must pass its
   * views in this same order.
   */
  protected FragmentJobsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jobsRecycler, LinearLayout mainFrame, TajwalRegular notesText,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobsRecycler = jobsRecycler;
    this.mainFrame = mainFrame;
    this.notesText = notesText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater does not apply the root element's XML layout parameters.
    return ViewDataBinding.<FragmentJobsListBinding>inflateInternal(inflater, R.layout.fragment_jobs_list, null, false, component);
  }

  @NonNull
  public static FragmentJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobsListBinding>inflateInternal(inflater, R.layout.fragment_jobs_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentJobsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for fragment_jobs_list is this type, so the view must be
    // that layout's root.
    return (FragmentJobsListBinding)bind(component, view, R.layout.fragment_jobs_list);
  }
}
