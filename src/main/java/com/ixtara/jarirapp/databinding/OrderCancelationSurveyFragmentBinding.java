/*
 * Gives typed access to the cancellation survey layout's root FrameLayout, its progress bar and
 * its questions RecyclerView. Both inflate overloads inflate order_cancelation_survey_fragment,
 * optionally attach it, and pass the root to bind, which looks up each child by id and builds the
 * instance through the private constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class OrderCancelationSurveyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar orderProgress;

  @NonNull
  public final RecyclerView questionsList;

  private OrderCancelationSurveyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar orderProgress, @NonNull RecyclerView questionsList) {
    this.rootView = rootView;
    this.orderProgress = orderProgress;
    this.questionsList = questionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancelationSurveyFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancelationSurveyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout's own root, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.order_cancelation_survey_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelationSurveyFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's id, while
    // full success returns from inside.
    missingId: {
      id = R.id.orderProgress;
      ProgressBar orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.questions_list;
      RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      // Casts without checking, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new OrderCancelationSurveyFragmentBinding((FrameLayout) rootView, orderProgress,
          questionsList);
    }
    // Turns the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
