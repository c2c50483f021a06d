/*
 * Binds the add-new-address form layout to typed fields. inflate expands the layout without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind looks up 31
 * descendant views by id in a fixed order and stops at the first one that is not found. That
 * failure throws a NullPointerException naming the missing resource. The root NestedScrollView is
 * used directly and is also exposed as scrollView. The result is an immutable holder whose 32
 * public view fields are each assigned once.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class AddNewAddressFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind also stores this same object in
   * scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every view field here, this one is non-null once bind returns, because bind checks each
   * lookup before building the holder.
   */
  @NonNull
  public final MaterialButton addAddressMapButton;

  @NonNull
  public final CheckoutInputField additionalPostcodeAddAddressFragment;

  @NonNull
  public final LinearLayout addressClassLayout;

  /**
   * The home and work address types each come as a FrameLayout container plus a separate
   * TajwalBold text view, held in separate fields.
   */
  @NonNull
  public final FrameLayout addressTypeHomeButtonAddAddressFragment;

  @NonNull
  public final TajwalBold addressTypeHomeTextAddAddressFragment;

  @NonNull
  public final FrameLayout addressTypeWorkButtonAddAddressFragment;

  @NonNull
  public final TajwalBold addressTypeWorkTextAddAddressFragment;

  @NonNull
  public final CheckoutInputField apartmentNoAddAddressFragment;

  @NonNull
  public final CheckoutInputField buildingNameAddAddressFragment;

  @NonNull
  public final CheckoutInputField buildingNumberAddAddressFragment;

  @NonNull
  public final TajwalRegular buyingForCompanyText;

  @NonNull
  public final CheckoutInputField cityAddAddressFragment;

  @NonNull
  public final CheckoutInputField citydisplayAddAddressFragment;

  @NonNull
  public final CheckoutInputField companyNameAddAddressFragment;

  /**
   * Typed as StateMaterialDesignButton. A view of another class under confirm_button makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final StateMaterialDesignButton confirmButton;

  @NonNull
  public final CheckoutInputField countryAddAddressFragment;

  @NonNull
  public final CheckoutInputField countryCode;

  @NonNull
  public final CheckoutInputField districtAddAddressFragment;

  @NonNull
  public final CheckoutInputField firstNameAddAddressFragment;

  @NonNull
  public final CheckoutInputField gpsCoordinatesAddAddressFragment;

  @NonNull
  public final CheckoutInputField landMarkAddAddressFragment;

  @NonNull
  public final CheckoutInputField lastNameAddAddressFragment;

  @NonNull
  public final CheckoutInputField nationalAddressId;

  @NonNull
  public final CheckoutInputField nationalId;

  @NonNull
  public final CheckoutInputField phoneNumber;

  /**
   * A RelativeLayout looked up independently of the phoneNumber field, so both ids must exist in
   * the layout.
   */
  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final CheckoutInputField poBoxNumberText;

  @NonNull
  public final CheckoutInputField postcodeAddAddressFragment;

  /**
   * Same object as rootView, because bind takes it by cast instead of by id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckoutInputField stateAddAddressFragment;

  @NonNull
  public final CheckoutInputField streetAddAddressFragment;

  /**
   * Last field in the holder; like the others it is required, so the layout must declare it even
   * if it is hidden.
   */
  @NonNull
  public final CheckoutInputField vatNoAddAddressFragment;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AddNewAddressFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addAddressMapButton,
      @NonNull CheckoutInputField additionalPostcodeAddAddressFragment,
      @NonNull LinearLayout addressClassLayout,
      @NonNull FrameLayout addressTypeHomeButtonAddAddressFragment,
      @NonNull TajwalBold addressTypeHomeTextAddAddressFragment,
      @NonNull FrameLayout addressTypeWorkButtonAddAddressFragment,
      @NonNull TajwalBold addressTypeWorkTextAddAddressFragment,
      @NonNull CheckoutInputField apartmentNoAddAddressFragment,
      @NonNull CheckoutInputField buildingNameAddAddressFragment,
      @NonNull CheckoutInputField buildingNumberAddAddressFragment,
      @NonNull TajwalRegular buyingForCompanyText,
      @NonNull CheckoutInputField cityAddAddressFragment,
      @NonNull CheckoutInputField citydisplayAddAddressFragment,
      @NonNull CheckoutInputField companyNameAddAddressFragment,
      @NonNull StateMaterialDesignButton confirmButton,
      @NonNull CheckoutInputField countryAddAddressFragment,
      @NonNull CheckoutInputField countryCode,
      @NonNull CheckoutInputField districtAddAddressFragment,
      @NonNull CheckoutInputField firstNameAddAddressFragment,
      @NonNull CheckoutInputField gpsCoordinatesAddAddressFragment,
      @NonNull CheckoutInputField landMarkAddAddressFragment,
      @NonNull CheckoutInputField lastNameAddAddressFragment,
      @NonNull CheckoutInputField nationalAddressId, @NonNull CheckoutInputField nationalId,
      @NonNull CheckoutInputField phoneNumber, @NonNull RelativeLayout phoneNumberLayout,
      @NonNull CheckoutInputField poBoxNumberText,
      @NonNull CheckoutInputField postcodeAddAddressFragment,
      @NonNull NestedScrollView scrollView, @NonNull CheckoutInputField stateAddAddressFragment,
      @NonNull CheckoutInputField streetAddAddressFragment,
      @NonNull CheckoutInputField vatNoAddAddressFragment) {
    this.rootView = rootView;
    this.addAddressMapButton = addAddressMapButton;
    this.additionalPostcodeAddAddressFragment = additionalPostcodeAddAddressFragment;
    this.addressClassLayout = addressClassLayout;
    this.addressTypeHomeButtonAddAddressFragment = addressTypeHomeButtonAddAddressFragment;
    this.addressTypeHomeTextAddAddressFragment = addressTypeHomeTextAddAddressFragment;
    this.addressTypeWorkButtonAddAddressFragment = addressTypeWorkButtonAddAddressFragment;
    this.addressTypeWorkTextAddAddressFragment = addressTypeWorkTextAddAddressFragment;
    this.apartmentNoAddAddressFragment = apartmentNoAddAddressFragment;
    this.buildingNameAddAddressFragment = buildingNameAddAddressFragment;
    this.buildingNumberAddAddressFragment = buildingNumberAddAddressFragment;
    this.buyingForCompanyText = buyingForCompanyText;
    this.cityAddAddressFragment = cityAddAddressFragment;
    this.citydisplayAddAddressFragment = citydisplayAddAddressFragment;
    this.companyNameAddAddressFragment = companyNameAddAddressFragment;
    this.confirmButton = confirmButton;
    this.countryAddAddressFragment = countryAddAddressFragment;
    this.countryCode = countryCode;
    this.districtAddAddressFragment = districtAddAddressFragment;
    this.firstNameAddAddressFragment = firstNameAddAddressFragment;
    this.gpsCoordinatesAddAddressFragment = gpsCoordinatesAddAddressFragment;
    this.landMarkAddAddressFragment = landMarkAddAddressFragment;
    this.lastNameAddAddressFragment = lastNameAddAddressFragment;
    this.nationalAddressId = nationalAddressId;
    this.nationalId = nationalId;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.poBoxNumberText = poBoxNumberText;
    this.postcodeAddAddressFragment = postcodeAddAddressFragment;
    this.scrollView = scrollView;
    this.stateAddAddressFragment = stateAddAddressFragment;
    this.streetAddAddressFragment = streetAddAddressFragment;
    this.vatNoAddAddressFragment = vatNoAddAddressFragment;
  }

  /**
   * The narrowed return type lets callers use NestedScrollView methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.add_new_address_fragment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AddNewAddressFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Only when all 31 lookups succeed does control reach the return inside the block. Falling out
    // of the block always means a lookup failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. If several views are absent, only
      // the earliest one in this sequence is reported.
      id = R.id.add_address_map_button;
      // The lookup result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException.
      MaterialButton addAddressMapButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressMapButton == null) {
        break missingId;
      }

      id = R.id.additional_postcode_addAddressFragment;
      CheckoutInputField additionalPostcodeAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (additionalPostcodeAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.address_class_layout;
      LinearLayout addressClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressClassLayout == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under the root, so how these views are nested inside
      // the layout does not matter.
      id = R.id.addressTypeHomeButton_addAddressFragment;
      FrameLayout addressTypeHomeButtonAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeHomeButtonAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.addressTypeHomeText_addAddressFragment;
      TajwalBold addressTypeHomeTextAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeHomeTextAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.addressTypeWorkButton_addAddressFragment;
      FrameLayout addressTypeWorkButtonAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeWorkButtonAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.addressTypeWorkText_addAddressFragment;
      TajwalBold addressTypeWorkTextAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeWorkTextAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.apartment_no_addAddressFragment;
      CheckoutInputField apartmentNoAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNoAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.building_name_addAddressFragment;
      CheckoutInputField buildingNameAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (buildingNameAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.building_number_addAddressFragment;
      CheckoutInputField buildingNumberAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumberAddAddressFragment == null) {
        break missingId;
      }

      // This is a TajwalRegular text view, not an input field. A CheckoutInputField placed under
      // this id would fail the cast.
      id = R.id.buying_for_company_text;
      TajwalRegular buyingForCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (buyingForCompanyText == null) {
        break missingId;
      }

      id = R.id.city_addAddressFragment;
      CheckoutInputField cityAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (cityAddAddressFragment == null) {
        break missingId;
      }

      // city and citydisplay are separate ids with separate fields. Both must be present, because
      // view visibility does not affect finding a view by id.
      id = R.id.citydisplay_addAddressFragment;
      CheckoutInputField citydisplayAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (citydisplayAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.company_name_addAddressFragment;
      CheckoutInputField companyNameAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (companyNameAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      StateMaterialDesignButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.country_addAddressFragment;
      CheckoutInputField countryAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (countryAddAddressFragment == null) {
        break missingId;
      }

      // Example: if the layout lacked country_code, id would stay R.id.country_code when the block
      // breaks, and the exception message would name that resource.
      id = R.id.country_code;
      CheckoutInputField countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.district_addAddressFragment;
      CheckoutInputField districtAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (districtAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.firstName_addAddressFragment;
      CheckoutInputField firstNameAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstNameAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.gps_coordinates_addAddressFragment;
      CheckoutInputField gpsCoordinatesAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (gpsCoordinatesAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.land_mark_addAddressFragment;
      CheckoutInputField landMarkAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (landMarkAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.lastName_addAddressFragment;
      CheckoutInputField lastNameAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (lastNameAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.national_address_id;
      CheckoutInputField nationalAddressId = ViewBindings.findChildViewById(rootView, id);
      if (nationalAddressId == null) {
        break missingId;
      }

      id = R.id.national_id;
      CheckoutInputField nationalId = ViewBindings.findChildViewById(rootView, id);
      if (nationalId == null) {
        break missingId;
      }

      id = R.id.phone_number;
      CheckoutInputField phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Found independently of phone_number. Each lookup starts from the root, so one view being
      // nested inside the other changes nothing.
      id = R.id.phone_number_layout;
      RelativeLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.po_box_number_text;
      CheckoutInputField poBoxNumberText = ViewBindings.findChildViewById(rootView, id);
      if (poBoxNumberText == null) {
        break missingId;
      }

      id = R.id.postcode_addAddressFragment;
      CheckoutInputField postcodeAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (postcodeAddAddressFragment == null) {
        break missingId;
      }

      // The root is the scroll view itself, so it is cast rather than searched for. A root of any
      // other class throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // id still holds postcode's id at this point, which is harmless because it is reassigned
      // here before any later break.
      id = R.id.state_addAddressFragment;
      CheckoutInputField stateAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (stateAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.street_addAddressFragment;
      CheckoutInputField streetAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (streetAddAddressFragment == null) {
        break missingId;
      }

      // Last required view. Passing this check means all 31 lookups succeeded.
      id = R.id.vat_no_addAddressFragment;
      CheckoutInputField vatNoAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (vatNoAddAddressFragment == null) {
        break missingId;
      }

      // Arguments are positional and many share the type CheckoutInputField. Swapping two would
      // still compile but would bind the wrong views to the fields.
      return new AddNewAddressFragmentBinding((NestedScrollView) rootView, addAddressMapButton,
          additionalPostcodeAddAddressFragment, addressClassLayout,
          addressTypeHomeButtonAddAddressFragment, addressTypeHomeTextAddAddressFragment,
          addressTypeWorkButtonAddAddressFragment, addressTypeWorkTextAddAddressFragment,
          apartmentNoAddAddressFragment, buildingNameAddAddressFragment,
          buildingNumberAddAddressFragment, buyingForCompanyText, cityAddAddressFragment,
          citydisplayAddAddressFragment, companyNameAddAddressFragment, confirmButton,
          countryAddAddressFragment, countryCode, districtAddAddressFragment,
          firstNameAddAddressFragment, gpsCoordinatesAddAddressFragment, landMarkAddAddressFragment,
          lastNameAddAddressFragment, nationalAddressId, nationalId, phoneNumber, phoneNumberLayout,
          poBoxNumberText, postcodeAddAddressFragment, scrollView, stateAddAddressFragment,
          streetAddAddressFragment, vatNoAddAddressFragment);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no partial binding: either every view is found or this exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
