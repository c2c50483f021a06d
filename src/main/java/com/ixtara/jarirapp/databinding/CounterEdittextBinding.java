/*
 * Binds a counter layout made of an edit text between add and minus image views. inflate inflates
 * the layout into the given parent and then binds that parent, so the parent becomes the binding's
 * root. bind finds each child by id and either returns a binding with all three or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class CounterEdittextBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind; this class never creates it.
   */
  private final View rootView;

  public final AppCompatEditText editText;

  public final ImageView ivAdd;

  public final ImageView ivMinus;

  private CounterEdittextBinding(View rootView, AppCompatEditText editText, ImageView ivAdd,
      ImageView ivMinus) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified parent.
   * @param parent for inflated layout parameters.
   */
  @NonNull
  public static CounterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent itself rather than the value returned here.
    inflater.inflate(R.layout.counter_edittext, parent);
    return bind(parent);
  }

  /**
   * Bind an already-inflated view hierarchy.
   * @return a view binding.
   */
  @NonNull
  public static CounterEdittextBinding bind(@NonNull View root) {
    int id;
    // Each step writes its id into id before the lookup, so a break lands below with the id of the
    // first missing view; if ivAdd is absent, id holds R.id.ivAdd and ivMinus is never searched.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(root, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(root, id);
      if (ivMinus == null) {
        break missingId;
      }

      return new CounterEdittextBinding(root, editText, ivAdd, ivMinus);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
