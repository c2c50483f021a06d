/*
 * Binds the survey_question_item layout, whose LinearLayout root holds a question title, a
 * RecyclerView for the answers and a TajwalBold view with the place_order_button id. The inflate
 * overloads create the view tree and hand it to bind, which resolves each child in turn, so a
 * binding exists only once all three are found. Callers read the public fields directly; the class
 * holds no other state.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class SurveyQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final TajwalBold placeOrderButton;

  @NonNull
  public final TajwalBold question;

  private SurveyQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answersList, @NonNull TajwalBold placeOrderButton,
      @NonNull TajwalBold question) {
    this.rootView = rootView;
    this.answersList = answersList;
    this.placeOrderButton = placeOrderButton;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params in the XML are not resolved against any
    // container until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // Each lookup overwrites id before searching, so a break names the first view not found. For
    // example, a layout lacking answers_list reports that id even if the other two are also
    // absent.
    missingId: {
      id = R.id.answers_list;
      RecyclerView answersList = ViewBindings.findChildViewById(rootView, id);
      if (answersList == null) {
        break missingId;
      }

      id = R.id.place_order_button;
      TajwalBold placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.question;
      TajwalBold question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new SurveyQuestionItemBinding((LinearLayout) rootView, answersList, placeOrderButton,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
