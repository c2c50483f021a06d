/*
 * Shows a dialog where the user writes or edits a note on a wishlist product and saves it.
 * newInstance stores the product, listener and edit flag in fields, and onCreate dismisses the
 * dialog when the listener is missing. onCreateView inflates the layout and runs initViews, which
 * loads the image, fills in the name and brand, and wires the close and save buttons. Saving goes
 * through the activity-scoped WishlistViewModel. After any reply the dialog shows a message, calls
 * the listener and closes.
 */
package com.ixtara.jarirapp.dialogs;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.DialogAddNoteWishlistBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;

import org.apache.commons.lang3.StringUtils;

public class AddNoteWishlistDialog extends DialogFragment {

  public static String mDialogName = "addNotesWishlist";
  DialogAddNoteWishlistBinding bind;
  OnAddNoteListener listener;
  ElasticProduct product;
  WishlistViewModel wishlistViewModel;

  boolean isEditNote;

  /**
   * Arguments are kept in fields, not in a Bundle, so a dialog recreated by the system has none and
   * closes. With isEdit, the text field starts with the product's current comment.
   */
  public static AddNoteWishlistDialog newInstance(ElasticProduct product, OnAddNoteListener listener, boolean isEdit) {
    AddNoteWishlistDialog frag = new AddNoteWishlistDialog();
    frag.product = product;
    frag.listener = listener;
    frag.isEditNote = isEdit;
    return frag;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (listener == null) {
      dismiss();
    }
    setCancelable(true);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    bind = DataBindingUtil.inflate(inflater, R.layout.dialog_add_note_wishlist, container, false);

    View view = bind.getRoot();

    initViews();

    // A transparent window background lets the layout's own shape show instead of the default
    // window background.
    getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    return view;
  }

  private void initViews() {
    try {

      Point point = AppConfigHelper.screenDimensions(getActivity());
      double width = point.x;

      // The save button is sized to 70% of the screen width, for example 756 px on a 1080 px wide
      // screen.
      bind.btnSave.getLayoutParams().width = (int) (width * 0.7);
      // Scoped to the activity, so this instance is shared with anything else in that activity
      // that asks for WishlistViewModel.
      wishlistViewModel = ViewModelProviders.of(getActivity()).get(WishlistViewModel.class);
      wishlistViewModel.setActivity(getActivity());


      String imageUrl = SharedPreferencesManger.getInstance(getActivity()).getImageBaseUrl() + product.getImage();
      GlideHelper.provideGlideSettings(getActivity(), imageUrl)
          .into(bind.productImage);

      bindProductName();

      if(isEditNote){
        bind.edMessages.setText(product.getComment());
      }

      bind.ivClose.setOnClickListener(view -> dismiss());

      bind.btnSave.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Nothing is sent unless the view model accepts the text field, and in that case the
          // button stays in its normal state.
          if(wishlistViewModel.validateInputAddNotesWishlist(getActivity(), bind.edMessages)){
            bind.btnSave.setState(StateMaterialDesignButton.STATE_LOADING);
            String message = bind.edMessages.getText().toString();
            // Observed with the view lifecycle owner, so replies stop being delivered once the
            // dialog's view is destroyed.
            wishlistViewModel.addNotesWishlist(product.getItem_id(), message).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse>() {
              @Override
              public void onChanged(ObjectBaseResponse response) {
                if (response != null) {
                  if (response.getStatus()) {
                      ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "success", response.getMessage());
                  } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), getDialog().getWindow().getDecorView(), "error", response.getMessage());
                  }
                } else {
                  // A null reply is reported with the timeout message.
                  ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),getDialog().getWindow().getDecorView(), "error",getResources().getString(R.string.timeout_desc_error));
                }
                // The listener is told about the product and the dialog closes whatever the
                // outcome: success, an error reply or a null reply.
                listener.onNoteAdded(product);
                bind.btnSave.setState(StateMaterialDesignButton.STATE_NORMAL);
                dismiss();
              }
            });
          }
        }
      });
    }catch (Exception e){
      // Any exception during setup only resets the button and prints the stack trace. Views wired
      // after the failing step are left without listeners.
      bind.btnSave.setState(StateMaterialDesignButton.STATE_NORMAL);
      e.printStackTrace();
    }
  }

  /**
   * Shows the brand only when AppConfigHelper.isValid accepts it, and splits the product name at
   * commas. The first piece becomes the title, and the rest, rejoined with commas, becomes the
   * short description. For example, "Pen, blue, 0.5mm" gives the title "Pen" and the description "
   * blue, 0.5mm", keeping the leading space. A blank name leaves both text views as the layout set
   * them, and a name without commas leaves the description unchanged.
   */
  private void bindProductName() {
    if (AppConfigHelper.isValid(product.getBrand())){
      bind.brandNameText.setVisibility(View.VISIBLE);
      bind.brandNameText.setText(product.getBrand());
    }else{
      bind.brandNameText.setVisibility(View.GONE);
    }

    if(StringUtils.isBlank(product.getName()))
      return;

    String[] description = product.getName().split(",");
    bind.productNameText.setText(description[0]);

    if(description.length > 1){
      StringBuilder shortDes = new StringBuilder();

      for (int i = 1; i < description.length; i++) {
        shortDes.append(description[i]);
        if(i != description.length - 1)
          shortDes.append(",");
      }

      bind.productShortDescText.setText(shortDes.toString());
    }
  }

  /**
   * For communicate with parent
   */
  public interface OnAddNoteListener {
    /**
     * Called once after each save reply, with the product the dialog was created with.
     */
    void onNoteAdded(ElasticProduct product);
  }


}
