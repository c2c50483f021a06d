/*
 * Runs the guest checkout step: the guest picks a shipping country and proves a phone number by
 * SMS code or an email address by email code, and then the host activity moves to its next
 * fragment. onViewCreated sets up view models, the cached cart, the shipping country list and a
 * phone text watcher, then wires the buttons. The selected country decides which field is shown
 * and which verification path runs. The SMS path goes through validateVerificationSMS,
 * sendOTPPhone and possibly requestOtpID to showVerificationSMSOTP. The email path goes through
 * checkEmailExist and sendOTPEmail to showVerificationEmailOTP. Both share mSelectedCountry,
 * mCountries, countryCode, mobile and addressFieldModel, and both need the host to be a
 * NewCheckoutActivity.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.FragmentNewGustCheckoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.model.checkout.GustCheckoutInformation;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.List;

public class GustCheckoutFragment extends Fragment {
   /**
    * Default dialing prefix until the phone watcher or the email branch of applyVerification
    * overwrites it; it is always stored with a leading "+".
    */
   private String countryCode = "+966";
   /**
    * Written only by requestOtpID; the id handed to the activity comes from mOtpId instead.
    */
   private String otp_id = "";
   /**
    * Raw text of the phone field, copied on every edit by the watcher from bindTextWatcher;
    * showVerificationSMSOTP normalizes it before use.
    */
   String mobile = "";
   String gust_email = "";
   /**
    * Null until the shipping country list first arrives; showAllowedIsdCodes uses null to mean
    * "not loaded" and empty to mean "loaded with no countries".
    */
   private List<Country> mCountries;
   /**
    * Latest address field rules for the selected country, fed to checkIsdCodeAndMobileFields; it
    * stays at its old value, or null, when offline or before the request answers.
    */
   ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
   /**
    * Replaced by a new instance on each openLoginSheetDialog call.
    */
   LoginBottomSheetDialog loginBottomSheet = new LoginBottomSheetDialog();
   private AuthenticationViewModel authenticationViewModel;
   MasterDataViewModel masterDataViewModel;
   AddressViewModel addressViewModel;
   CheckoutViewModel checkoutViewModel;
   private CartResponse mCart;
   /**
    * Starts from the saved shopping preference and is replaced when the user picks a country; its
    * verification method chooses between the SMS and the email flow.
    */
   private Country mSelectedCountry;
   /**
    * Code id from the last successful request, passed to the activity with the contact details.
    */
   private String mOtpId;
   /**
    * Set in onCreateView; every view access goes through it, so all other methods must run after
    * the view exists.
    */
   private FragmentNewGustCheckoutBinding binding;

   /**
    * Fragments are recreated by the framework through a public no-argument constructor.
    */
   public GustCheckoutFragment() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout Mobile Gust Screen");

      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      binding = FragmentNewGustCheckoutBinding.inflate(inflater, container, false);
      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // These run once per created view, so view model lookups, observers and text watchers are
      // set up when the view is built rather than each time the fragment becomes visible.
      init();
      init_listener();
   }

   @Override
   public void onResume() {
      super.onResume();
      ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(0, 1);
      // The availability row is hidden again each time the screen returns, so a status from an
      // earlier attempt does not stay visible.
      binding.lyRegisterVerification.lyAvailability.setVisibility(View.GONE);
   }

   private void init() {
      // AuthenticationViewModel is built with the application-based factory; the other view models
      // use the default factory, and all are scoped to this fragment.
      authenticationViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
      authenticationViewModel.setActivity(getActivity());
      masterDataViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
      masterDataViewModel.setActivity(getActivity());
      addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
      checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
      checkoutViewModel.setActivity(getActivity());
      // The cart is fetched from the network only when the checkout cache has none; getCartInfo
      // writes its result back to the cache, not to mCart.
      mCart = CheckoutCacheManger.getInstance().getCachedCart();
      if (mCart == null)
         getCartInfo();
      // Keeps the "+code" digits laid out left to right even when the interface uses a
      // right-to-left language.
      binding.lyRegisterVerification.countryCode.setTextDirection(View.TEXT_DIRECTION_LTR);
      // Needs masterDataViewModel from the lines above, so the view model lookups must come first.
      getShippingCountry();
      bindTextWatcher();
   }

   private void init_listener() {
      // Both verification buttons below call the same method, which picks SMS or email from the
      // selected country, not from the button that was tapped.
      binding.loginButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            openLoginSheetDialog();
         }
      });

      binding.lyRegisterVerification.verificationSmsButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            applyVerification();
         }
      });

      binding.lyRegisterVerification.verificationEmailButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            applyVerification();
         }
      });

   }

   private void bindTextWatcher() {
      binding.lyRegisterVerification.phoneNumber.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void afterTextChanged(Editable editable) {
            // Runs after every edit of the phone field, so mobile always mirrors the field text.
            mobile = editable.toString();
            // countryCode is read from the code field only when the phone field changes; picking a
            // new code alone leaves this value until the next phone edit.
            countryCode = "+" + binding.lyRegisterVerification.countryCode.getText();
         }
      });
   }

   private void getIsdCodeAndMobileFiled(String country_code) {
      // Offline, no request is made and addressFieldModel keeps its previous value.
      if (ResourceUtil.isNetworkAvailable(getActivity()))
         masterDataViewModel.getAddressFiled(country_code).observe(getActivity(), new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
            @Override
            public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressFieldsModel) {
               addressFieldModel = addressFieldsModel;
            }
         });
   }

   private void getCartInfo() {
      if (ResourceUtil.isNetworkAvailable(getActivity())) {
         // The CartViewModel is scoped to the activity, so its instance is shared with other
         // fragments of that activity.
         CartViewModel mCartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
         mCartViewModel.setActivity(getActivity());
         mCartViewModel.getCart().observe(getActivity(), result -> {
            //Check is not empty
            if (result != null && result.getResponse() != null) {
               // Only a non-null response with a body updates the checkout cache and the
               // add-to-cart manager's cart and item list.
               CheckoutCacheManger.getInstance().setCachedCart(result.getResponse());
               AddToCartManger.getInstance().setCart(result.getResponse());
               AddToCartManger.getInstance().setProductList(result.getResponse().getItems());
            }
         });
      }
   }

   private void getShippingCountry() {
      // The saved country is shown at once, so the right verification field appears before the
      // country list has loaded.
      mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
      showEmailOrPhoneVerificationView();
      if (ResourceUtil.isNetworkAvailable(getActivity())) {
         masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<List<Country>>() {
            @Override
            public void onChanged(List<Country> countries) {
               // The observer is tied to the activity's lifecycle and can fire after this fragment
               // is removed, when binding and getActivity are no longer usable.
               if (!isAdded()) return;
               mCountries = countries;
               ArrayAdapter<Country> adapter = new ArrayAdapter<Country>(getActivity(), android.R.layout.simple_dropdown_item_1line, mCountries);
               binding.lyRegisterVerification.countryField.setAdapter(adapter);
               // With a valid saved country, the field is prefilled and its address rules and
               // allowed codes are loaded, just as after a manual pick.
               if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
                  binding.lyRegisterVerification.countryField.setText(mSelectedCountry.toString());
                  getIsdCodeAndMobileFiled(mSelectedCountry.getCountryCode());
                  showAllowedIsdCodes();
                  showEmailOrPhoneVerificationView();
               }

               //selected country
               binding.lyRegisterVerification.countryField.setOnItemClickListener((parent, view, position, id) -> {
                  // A new country wipes the code and phone fields so values from the previous
                  // country are not sent with the new one.
                  Country selectedCountry = (Country) parent.getItemAtPosition(position);
                  if (selectedCountry == null) return;
                  mSelectedCountry = selectedCountry;
                  binding.lyRegisterVerification.countryCode.setText("");
                  binding.lyRegisterVerification.phoneNumber.setText("");
                  // When the email field is showing, the verification buttons are re-enabled
                  // because a new country starts a new attempt.
                  if (binding.lyRegisterVerification.emailVerifyField.getVisibility() == View.VISIBLE)
                     toggleVisibleVerificationBtn(true);
                  // The rules request goes first, then the code list, then the field visibility;
                  // the last step may clear the phone field again.
                  getIsdCodeAndMobileFiled(mSelectedCountry.getCountryCode());
                  showAllowedIsdCodes();
                  showEmailOrPhoneVerificationView();
               });


            }
         });
      }
   }

   /**
    * Shows allowed dialing codes for the selected country; a loaded but empty country list does
    * nothing.
    */
   private void showAllowedIsdCodes() {
      binding.lyRegisterVerification.countryCode.setFocus();
      // A country list that has not been loaded yet triggers a load, which registers another
      // observer on the shipping country data.
      if (mCountries != null && !mCountries.isEmpty())
         getAllowedPhonesCodes();
      else if (mCountries == null)
         getShippingCountry();
   }

   /**
    * Builds the dialing code choices from the countries whose code appears in the selected
    * country's comma-separated allowed list, compared without spaces and ignoring case. For
    * example, an allowed value "XX, YY" splits into "XX" and " YY", and these become "XX" and
    * "YY". Items follow the order of mCountries, and a code listed twice in the allowed value adds
    * that country twice. If no item is built, the field's adapter and listener stay as they were.
    */
   private void getAllowedPhonesCodes() {

      ArrayList<CountryIsdCodeItem> countryIsdCodeItemArrayList = new ArrayList<>();

      if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry) && AppConfigHelper.isValid(mSelectedCountry.getAllowed_isd_codes())) {

         String[] allowedCountryCodes = mSelectedCountry.getAllowed_isd_codes().split(",");
         // mCountries is non-null here because the only caller checks it first.
         if (!mCountries.isEmpty()) {

            for (Country country : mCountries) {
               for (String allowedCode : allowedCountryCodes)
                  if (country.getCountryCode().equalsIgnoreCase(allowedCode.replace(" ", "")))
                     countryIsdCodeItemArrayList.add(new CountryIsdCodeItem(country.getCountryCode(),
                            country.getPhoneCode(),
                            country.toString()));
            }
         }
      }
      if (!countryIsdCodeItemArrayList.isEmpty()) {
         ArrayAdapter<CountryIsdCodeItem> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, countryIsdCodeItemArrayList);
         binding.lyRegisterVerification.countryCode.setAdapter(adapter);
         // Preselects the first item whose country code equals the selected country's; with no
         // match, the code field keeps its current text.
         if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
            for (int i = 0; i < countryIsdCodeItemArrayList.size(); i++)
               if (countryIsdCodeItemArrayList.get(i).getCountryCode().equalsIgnoreCase(mSelectedCountry.getCountryCode())) {
                  binding.lyRegisterVerification.countryCode.setText(countryIsdCodeItemArrayList.get(i).getIsdCode());
                  break;
               }
         }

         //selected isd code
         binding.lyRegisterVerification.countryCode.setOnItemClickListener((parent, view, position, id) -> {
            // Picking a code clears the phone field and its correct mark, so a number typed for
            // the old code is not accepted with the new one.
            try {
               CountryIsdCodeItem mSelectedCode = (CountryIsdCodeItem) parent.getItemAtPosition(position);
               if (mSelectedCode == null) return;
               binding.lyRegisterVerification.countryCode.setText(mSelectedCode.getIsdCode());
               binding.lyRegisterVerification.phoneNumber.setText("");
               binding.lyRegisterVerification.phoneNumber.setCorrect(false);
            } catch (Exception e) {
               e.printStackTrace();
            }
         });
      }
   }

   private void saveShippingPreferences() {
      // The country is always saved locally; the server call is made only for a logged-in user,
      // and its result is shown as a success or error message. Any exception is printed and
      // ignored.
      try {
         ShoppingPreferenceHelper.saveCountry(getContext(), mSelectedCountry);
         if (SharedPreferencesManger.getInstance(getContext()).isLogin())
            checkoutViewModel.saveShippingPreferences().observe(getActivity(), new Observer<ObjectBaseResponse>() {
               @Override
               public void onChanged(ObjectBaseResponse response) {
                  if (response != null && response.getResponse() != null) {
                     if (response.getStatus())
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                     else
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());

                  }
               }
            });
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private void showEmailOrPhoneVerificationView() {
      // All four verification views are hidden first, so each branch below only has to reveal its
      // own views; an invalid country, or a method that is neither SMS nor email, leaves them all
      // hidden.
      binding.lyRegisterVerification.emailVerifyField.setVisibility(View.GONE);
      binding.lyRegisterVerification.verificationEmailButton.setVisibility(View.GONE);
      binding.lyRegisterVerification.verificationSmsButton.setVisibility(View.GONE);
      binding.lyRegisterVerification.phoneNumberLayout.setVisibility(View.GONE);

      // The button label is two string resources joined with no separator.
      binding.lyRegisterVerification.continueRegister.setText(getResources().getString(R.string.continue_small) + getResources().getString(R.string.to_checkout));

      if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry))
         if (AppConfigHelper.isValid(mSelectedCountry.getVerification_method())) {
            // SMS mode shows the phone field and the SMS button; email mode shows the email field
            // and button and clears the email text, its correct mark and any availability message.
            if (mSelectedCountry.getVerification_method().equalsIgnoreCase(Country.SMS_OTP)) {

               binding.lyRegisterVerification.emailVerifyField.setVisibility(View.GONE);
               binding.lyRegisterVerification.verificationEmailButton.setVisibility(View.GONE);
               binding.lyRegisterVerification.verificationSmsButton.setVisibility(View.VISIBLE);
               binding.lyRegisterVerification.phoneNumberLayout.setVisibility(View.VISIBLE);

            } else if (mSelectedCountry.getVerification_method().equalsIgnoreCase(Country.EMAIL_OTP)) {

               binding.lyRegisterVerification.emailVerifyField.setVisibility(View.VISIBLE);
               binding.lyRegisterVerification.verificationEmailButton.setVisibility(View.VISIBLE);
               binding.lyRegisterVerification.verificationSmsButton.setVisibility(View.GONE);
               binding.lyRegisterVerification.phoneNumberLayout.setVisibility(View.GONE);
               binding.lyRegisterVerification.emailVerifyField.setText("");

               binding.lyRegisterVerification.mobileAvailabilityText.setText("");
               binding.lyRegisterVerification.lyAvailability.setVisibility(View.GONE);
               binding.lyRegisterVerification.emailVerifyField.setCorrect(false);
            }
         } else {

            // A valid country with no verification method falls back to the SMS layout and also
            // clears the phone number.
            binding.lyRegisterVerification.emailVerifyField.setVisibility(View.GONE);
            binding.lyRegisterVerification.verificationEmailButton.setVisibility(View.GONE);
            binding.lyRegisterVerification.verificationSmsButton.setVisibility(View.VISIBLE);
            binding.lyRegisterVerification.phoneNumberLayout.setVisibility(View.VISIBLE);
            binding.lyRegisterVerification.phoneNumber.setText("");
            binding.lyRegisterVerification.phoneNumber.setCorrect(false);
         }
   }

   private void applyVerification() {
      // Buttons are re-enabled first; each successful request disables them again before moving
      // on.
      toggleVisibleVerificationBtn(true);
      // Uses the same branches as showEmailOrPhoneVerificationView, so the action always matches
      // the visible field; an invalid country does nothing beyond re-enabling the buttons.
      if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry))
         if (AppConfigHelper.isValid(mSelectedCountry.getVerification_method())) {
            if (mSelectedCountry.getVerification_method().equalsIgnoreCase(Country.SMS_OTP)) {
               validateVerificationSMS();
            } else if (mSelectedCountry.getVerification_method().equalsIgnoreCase(Country.EMAIL_OTP)) {
               // The email flow takes the dialing prefix from the country's phone code, because
               // the phone field is not used there.
               countryCode = "+" + mSelectedCountry.getPhoneCode();
               checkEmailExist();
            }
         } else {
            validateVerificationSMS();
         }
   }

   private void checkEmailExist() {
      // Only local checks run here: an empty address gets the required error, a bad format gets
      // the incorrect-email error, and only a valid address is sent.
      if (!AppConfigHelper.isValid(binding.lyRegisterVerification.emailVerifyField.getText())) {
         binding.lyRegisterVerification.emailVerifyField.setError(getString(R.string.lblemailrequired));
      } else if (!ValidationManager.getInstance().validEmail(getActivity(), binding.lyRegisterVerification.emailVerifyField.getText())) {
         binding.lyRegisterVerification.emailVerifyField.setError(getString(R.string.incorrect_email));
      } else {
         binding.lyRegisterVerification.emailVerifyField.setError(null);
         // Each valid submit adds one more watcher; after an edit, the buttons are enabled again
         // and the correct mark is cleared.
         binding.lyRegisterVerification.emailVerifyField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
               //reset value
               toggleVisibleVerificationBtn(true);
               binding.lyRegisterVerification.emailVerifyField.setCorrect(false);
            }
         });
         sendOTPEmail();
      }


   }

   private void validateVerificationSMS() {
      // The code request is sent only when the view model accepts the code and number against
      // addressFieldModel.
      if (addressViewModel.checkIsdCodeAndMobileFields(addressFieldModel, binding.lyRegisterVerification.countryCode, binding.lyRegisterVerification.phoneNumber, getActivity()))
         sendOTPPhone();

      // This watcher is added whether or not the check passed; on an edit in phone mode it resets
      // the buttons, the correct mark and the availability row.
      binding.lyRegisterVerification.phoneNumber.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void afterTextChanged(Editable editable) {
            if (binding.lyRegisterVerification.emailVerifyField.getVisibility() != View.VISIBLE) {
               //reset value
               toggleVisibleVerificationBtn(true);
               binding.lyRegisterVerification.phoneNumber.setCorrect(false);
               binding.lyRegisterVerification.lyAvailability.setVisibility(View.GONE);
               binding.lyRegisterVerification.verificationSmsButton.setVisibility(View.VISIBLE);
            }
         }
      });
   }

   /**
    * Removes whitespace and a known prefix. For example, "+966 50 123 4567" becomes
    * "+966501234567"; it starts with "+966", so four characters are dropped to leave "501234567".
    * "0501234567" is numeric and loses its leading "0".
    */
   private String getCorrectedMobileNumber() {
      String mobileNumber = binding.lyRegisterVerification.phoneNumber.getText().trim().replaceAll("\\s", "");
      // The nested if-else chain belongs to the inner if, so only the first matching prefix is
      // removed; text that is not numeric and lacks "+966" is returned as is.
      if (AppConfigHelper.isNumeric(mobileNumber) || mobileNumber.startsWith("+966"))
         if (mobileNumber.startsWith("+966"))
            mobileNumber = mobileNumber.substring(4);
         else if (mobileNumber.startsWith("966"))
            mobileNumber = mobileNumber.substring(3);
         else if (mobileNumber.startsWith("0"))
            mobileNumber = mobileNumber.substring(1);
      return mobileNumber;
   }

   private void sendOTPPhone() {
      binding.lyRegisterVerification.verificationSmsButton.setState(StateMaterialDesignButton.STATE_LOADING);
      String mobileNumber = getCorrectedMobileNumber();

      // The request carries the purpose "guest_checkout" with the code field text and the
      // corrected number.
      authenticationViewModel.requestMobileVerificationCode(binding.lyRegisterVerification.countryCode.getText(), mobileNumber, "guest_checkout").observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
         @Override
         public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
            if (!isAdded()) return;
            // A null type is mapped to "" because a switch on a null String throws a
            // NullPointerException.
            if (response == null)
               ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
            else
               switch (response.getType() == null ? "" : response.getType()) {
                  // A number that already belongs to a customer still gets a code, through a
                  // second request in requestOtpID.
                  case "COMMERCE_CUSTOMER_MOBILE_NUMBER_ALREADY_EXIST":
                     requestOtpID();
                     break;
                  // Any other response type generates no code, shows an error and then resets
                  // the button state below.
                  case "COMMERCE_OTP_ADAPTOR_OTP_GENERATED":
                     showVerificationSMSOTP(response.getResponse().getOtp_id(), response.getMessage());
                     toggleVisibleVerificationBtn(false);
                     break;
                  default:
                     ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", AppConfigHelper.isValid(response.getMessage()) ? response.getMessage() : getString(R.string.error_try));
                     break;
               }

            // Runs after every outcome, including a null response, so the SMS button never stays
            // in loading state here.
            binding.lyRegisterVerification.verificationSmsButton.setState(StateMaterialDesignButton.STATE_NORMAL);
         }
      });
   }

   private void sendOTPEmail() {


      binding.lyRegisterVerification.verificationEmailButton.setState(StateMaterialDesignButton.STATE_LOADING);
      // The address is checked again here, and no request is made if the check fails.
      if (AppConfigHelper.isValid(binding.lyRegisterVerification.emailVerifyField.getText())
            && ValidationManager.getInstance().validEmail(getActivity(), binding.lyRegisterVerification.emailVerifyField.getText())) {
         authenticationViewModel.generateOtpEmail(binding.lyRegisterVerification.emailVerifyField.getText()).observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<VerificationCodeResponse> verificationCodeResponseObjectBaseResponse) {
               if (!isAdded()) return;
               // A null response is reported as a connection problem, and a false status shows the
               // server's message.
               if (verificationCodeResponseObjectBaseResponse == null)
                  ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", getString(R.string.error_in_internet_connection));
               else if (!verificationCodeResponseObjectBaseResponse.getStatus())
                  ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "", verificationCodeResponseObjectBaseResponse.getMessage());
               else {
                  ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", verificationCodeResponseObjectBaseResponse.getMessage());
                  // Preferences are saved and the buttons disabled before the screen switches, so
                  // these steps run while this fragment is still added.
                  saveShippingPreferences();
                  toggleVisibleVerificationBtn(false);
                  showVerificationEmailOTP(verificationCodeResponseObjectBaseResponse.getResponse().getOtp_id());
               }

               binding.lyRegisterVerification.verificationEmailButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            }
         });
      }

   }

   private void showVerificationSMSOTP(String otp_id, String msg) {

      this.mOtpId = otp_id;
      // Normalizes mobile the same way as getCorrectedMobileNumber, but starts from the watcher's
      // copy of the field text.
      String mobileNumber = mobile.replaceAll("\\s", "");

      if (AppConfigHelper.isNumeric(mobileNumber) || mobileNumber.startsWith("+966"))
         if (mobileNumber.startsWith("+966"))
            mobileNumber = mobileNumber.substring(4);
         else if (mobileNumber.startsWith("966"))
            mobileNumber = mobileNumber.substring(3);
         else if (mobileNumber.startsWith("0"))
            mobileNumber = mobileNumber.substring(1);

      ((NewCheckoutActivity) getActivity()).setCountryCodeAndMobileData(countryCode, mobileNumber, this.mOtpId, "");

      // The cache's guest information is used directly, so it must already hold an object; it gets
      // the raw mobile text, while setGustMobile gets the normalized number.
      GustCheckoutInformation gustCheckoutInformation = CheckoutCacheManger.getInstance().getGustCheckoutInformation();
      gustCheckoutInformation.setMobileCode(countryCode);
      gustCheckoutInformation.setMobileNumber(mobile);
      gustCheckoutInformation.setMessage(msg);
      CheckoutCacheManger.getInstance().setGustCheckoutInformation(gustCheckoutInformation);
      CheckoutCacheManger.getInstance().setGustCountryCodeMobile(countryCode);
      CheckoutCacheManger.getInstance().setGustMobile(mobileNumber, "");
      ((NewCheckoutActivity) getActivity()).switchFragment(1);

   }

   private void showVerificationEmailOTP(String otp_id) {
      // Passes the countryCode set in applyVerification, the current mobile text and the email
      // address, then moves the activity to its next fragment.
      this.mOtpId = otp_id;
      ((NewCheckoutActivity) getActivity()).setCountryCodeAndMobileData(countryCode, mobile, this.mOtpId, binding.lyRegisterVerification.emailVerifyField.getText());
      ((NewCheckoutActivity) getActivity()).switchFragment(1);
   }

   /**
    * Enables or disables both buttons together and sets their background colour to match,
    * whichever button is visible.
    */
   private void toggleVisibleVerificationBtn(boolean isShow) {
      if (isShow) {
         binding.lyRegisterVerification.verificationEmailButton.setEnabled(true);
         binding.lyRegisterVerification.verificationSmsButton.setEnabled(true);
         binding.lyRegisterVerification.verificationEmailButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_text_marker));
         binding.lyRegisterVerification.verificationSmsButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_text_marker));

      } else {
         binding.lyRegisterVerification.verificationEmailButton.setEnabled(false);
         binding.lyRegisterVerification.verificationSmsButton.setEnabled(false);
         binding.lyRegisterVerification.verificationEmailButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.very_light_gray));
         binding.lyRegisterVerification.verificationSmsButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.very_light_gray));
      }

   }

   private void requestOtpID() {
      String mobileNumber = getCorrectedMobileNumber();
      authenticationViewModel.generateOtpPhoneRegister(binding.lyRegisterVerification.countryCode.getText(), mobileNumber).observe(getActivity(), new Observer<ObjectBaseResponse<VerificationCodeResponse>>() {
         @Override
         public void onChanged(ObjectBaseResponse<VerificationCodeResponse> response) {
            if (!isAdded()) return;
            // Resets the continue button rather than the SMS button; sendOTPPhone resets the SMS
            // button after starting this request.
            binding.lyRegisterVerification.continueRegister.setState(StateMaterialDesignButton.STATE_NORMAL);
            if (response == null)
               ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_in_internet_connection));
            else if (!response.getStatus())
               ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
            else {
               ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
               // On success the id is kept in otp_id and also passed to showVerificationSMSOTP,
               // which stores it in mOtpId.
               otp_id = response.getResponse().getOtp_id();
               saveShippingPreferences();
               toggleVisibleVerificationBtn(false);
               showVerificationSMSOTP(response.getResponse().getOtp_id(), response.getMessage());
            }
         }
      });
   }

   private void openLoginSheetDialog() {
      // A new sheet is built on every tap and flagged to continue to checkout after login.
      loginBottomSheet = new LoginBottomSheetDialog();
      loginBottomSheet.setGoToCheckout(true);
      if (!loginBottomSheet.isVisible() && !loginBottomSheet.isAdded()) {
         // Pending fragment transactions are run first, so show works on an up-to-date fragment
         // manager.
         getActivity().getSupportFragmentManager().executePendingTransactions();
         loginBottomSheet.show(getActivity().getSupportFragmentManager(), "loginBottomSheetDialog");
      }
   }
}
