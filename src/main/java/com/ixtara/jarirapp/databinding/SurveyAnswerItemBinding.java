/*
 * Binds the survey_answer_item layout: a LinearLayout root holding a TajwalRegular answer label, a
 * RadioButton and an EditText. A caller either inflates the layout through an inflate overload or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each child by id
 * and throws if any is absent. The fields are final, so one instance stays tied to one view tree.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class SurveyAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular answer;

  @NonNull
  public final RadioButton answerItemRadioBotton;

  @NonNull
  public final EditText otherEt;

  private SurveyAnswerItemBinding(@NonNull LinearLayout rootView, @NonNull TajwalRegular answer,
      @NonNull RadioButton answerItemRadioBotton, @NonNull EditText otherEt) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerItemRadioBotton = answerItemRadioBotton;
    this.otherEt = otherEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.survey_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyAnswerItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.answer;
      TajwalRegular answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_item_radio_botton;
      RadioButton answerItemRadioBotton = ViewBindings.findChildViewById(rootView, id);
      if (answerItemRadioBotton == null) {
        break missingId;
      }

      id = R.id.other_et;
      EditText otherEt = ViewBindings.findChildViewById(rootView, id);
      if (otherEt == null) {
        break missingId;
      }

      // The cast assumes the root passed in is the layout's LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new SurveyAnswerItemBinding((LinearLayout) rootView, answer, answerItemRadioBotton,
          otherEt);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
