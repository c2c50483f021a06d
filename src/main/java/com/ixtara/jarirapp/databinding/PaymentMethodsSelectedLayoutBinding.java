/*
 * Holds typed references to the views of the payment_methods_selected_layout resource, so checkout
 * code can read, show and hide the payment option widgets without looking views up again. Callers
 * get an instance from one of the static inflate overloads, which inflate the layout, or from
 * bind, which wraps a view tree that already exists. Each of these ends in a ViewDataBinding call
 * and passes a binding component, using the default one when the caller gives none. The protected
 * constructor receives every view already located and stores it in a public final field, so the
 * set of referenced views is fixed for the life of the binding. Fields and constructor parameters
 * are both ordered alphabetically by name, which spreads one payment option's widgets across the
 * class, so search by prefix before changing an option.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so an instance only ever exists as a subclass that supplies the located views. The
 * static factories below return that subclass object typed as this class. Extending
 * ViewDataBinding gives it the root view, the binding component and listener storage sized by the
 * local field count. This class hands all three to the superclass and does not touch them again
 * after the constructor.
 */
public abstract class PaymentMethodsSelectedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreementCheckbox;
    /**
     * This starts a shape that several options repeat under a shared name prefix: a CardView
     * container ending in Layout, an ImageView, a LinearLayout ending in DetailsLayout, and a
     * CardView BuyNowButton with a TajwalBold BuyNowText label. The benefit prefix has all five,
     * and the same five-part shape appears again for paypal, tapBenefit, tapKnet, knet and knetv2.
     */
    @NonNull
    public final CardView benefitBuyNowButton;
    @NonNull
    public final TajwalBold benefitBuyNowText;
    @NonNull
    public final LinearLayout benefitDetailsLayout;
    @NonNull
    public final ImageView benefitImage;
    @NonNull
    public final CardView benefitLayout;
    /**
     * buyNowButton and buyNowText have no option prefix, so their names tie them to no single
     * group. Among the groups with card input fields, only the credit prefix has no BuyNowButton
     * of its own, while mada and payfort each have one.
     */
    @NonNull
    public final CardView buyNowButton;
    /**
     * The buyNowPayLater container and title are stored here. Because of alphabetical ordering,
     * the rest of this group (the lyBuyNowPayLaterDetails LinearLayout and the three RecyclerViews
     * rvBuyNowPayLater, rvBuyNowPayLaterDetails and rvBuyNowPayLaterIcon) sits much further down.
     * The installment and loyaltyProgram groups follow the same container, title, details and
     * three-list shape.
     */
    @NonNull
    public final CardView buyNowPayLaterLayout;
    @NonNull
    public final TajwalBold buyNowPayLaterTitleText;
    @NonNull
    public final TajwalBold buyNowText;
    /**
     * cardTypeImage, chooseFromSavedCards and chooseServiceProviderText carry no option prefix.
     * With buyNowButton, buyNowText, scrollLayout and smsSentLabel, they are the views whose names
     * tie them to no single payment group. madaTypeImage and payfortTypeImage, by contrast, keep
     * their prefixes.
     */
    @NonNull
    public final ImageView cardTypeImage;
    @NonNull
    public final LinearLayout chooseFromSavedCards;
    @NonNull
    public final TajwalBold chooseServiceProviderText;
    /**
     * The coc group has the usual button, label, details, image and container, with the image
     * named cocImages in the plural. It also has a TajwalRegular cocDescription. The showroom and
     * tap groups carry the same description variant, and tap also uses the plural tapImages.
     */
    @NonNull
    public final CardView cocBuyNowButton;
    @NonNull
    public final TajwalBold cocBuyNowText;
    @NonNull
    public final TajwalRegular cocDescription;
    @NonNull
    public final LinearLayout cocDetailsLayout;
    @NonNull
    public final ImageView cocImages;
    @NonNull
    public final CardView cocLayout;
    /**
     * The cod group differs from its neighbours. Its codDescription is a RecyclerView rather than
     * a text view, so its content goes through an adapter, not a setText call. The group also
     * holds two CheckoutInputField inputs, codIqamaNumber and codOtpNumber. codOtpNumber sits
     * inside its own codOtpLayout LinearLayout, a separate container that can be shown or hidden
     * apart from the rest of codDetailsLayout.
     */
    @NonNull
    public final CardView codBuyNowButton;
    @NonNull
    public final TajwalBold codBuyNowText;
    @NonNull
    public final RecyclerView codDescription;
    @NonNull
    public final LinearLayout codDetailsLayout;
    @NonNull
    public final ImageView codImage;
    @NonNull
    public final CheckoutInputField codIqamaNumber;
    @NonNull
    public final CardView codLayout;
    @NonNull
    public final LinearLayout codOtpLayout;
    @NonNull
    public final CheckoutInputField codOtpNumber;
    /**
     * The credit group has four CheckoutInputField inputs: creditCardNumber, creditCvv,
     * creditExpDate and creditHolderName. They sit with creditDetailsLayout inside the
     * creditCardLayout container. The mada and payfort groups repeat the same four inputs under
     * their own prefixes, so validation or formatting written for one set has two sibling sets
     * worth comparing against.
     */
    @NonNull
    public final CardView creditCardLayout;
    @NonNull
    public final CheckoutInputField creditCardNumber;
    @NonNull
    public final CheckoutInputField creditCvv;
    @NonNull
    public final LinearLayout creditDetailsLayout;
    @NonNull
    public final CheckoutInputField creditExpDate;
    @NonNull
    public final CheckoutInputField creditHolderName;
    /**
     * This is the first field typed as another binding rather than a view, so the views inside
     * emkanDetailsLayout are reached through that object's own fields. The other fields whose
     * types end in DetailsItemLayoutBinding work the same way. None of the groups holding such a
     * nested binding has a BuyNowButton field, only an image and a CardView container.
     */
    @NonNull
    public final EmkanDetailsItemLayoutBinding emkanDetailsLayout;
    @NonNull
    public final ImageView emkanImage;
    @NonNull
    public final CardView emkanLayout;
    /**
     * The installment group has a CardView container and a TajwalBold title. Its
     * lyInstallmentDetails LinearLayout, its rvInstallment, rvInstallmentDetails and
     * rvInstallmentIcons lists, and its selectedInstallmentLayout all appear later in the
     * alphabetical order. Note that its icon list is named Icons, plural, while the matching
     * buyNowPayLater list is rvBuyNowPayLaterIcon.
     */
    @NonNull
    public final CardView installmentLayout;
    @NonNull
    public final TajwalBold installmentTitleText;
    /**
     * kentBuyNowText is spelled kent, while the button, details, image and container beside it use
     * knet. kentv2BuyNowText against knetv2 and tapKentBuyNowText against tapKnet have the same
     * mismatch, so a search for knet alone misses these three labels.
     */
    @NonNull
    public final TajwalBold kentBuyNowText;
    @NonNull
    public final TajwalBold kentv2BuyNowText;
    @NonNull
    public final CardView knetBuyNowButton;
    @NonNull
    public final LinearLayout knetDetailsLayout;
    @NonNull
    public final ImageView knetImage;
    @NonNull
    public final CardView knetLayout;
    /**
     * The knetv2 group mirrors the knet group field for field: button, details, image and
     * container, with its label stored as kentv2BuyNowText. It has its own selectedKnetv2Button,
     * so the two groups can be changed independently.
     */
    @NonNull
    public final CardView knetv2BuyNowButton;
    @NonNull
    public final LinearLayout knetv2DetailsLayout;
    @NonNull
    public final ImageView knetv2Image;
    @NonNull
    public final CardView knetv2Layout;
    /**
     * The loyaltyProgram group has the same shape as installment. Its selected view is named
     * selectedLoyalLayout, a shortened form, so a search for selectedLoyaltyProgram finds nothing.
     * Its lists are rvLoyaltyProgram, rvLoyaltyProgramDetails and rvLoyaltyProgramIcons.
     */
    @NonNull
    public final CardView loyaltyProgramLayout;
    @NonNull
    public final TajwalBold loyaltyProgramTitleText;
    /**
     * These three ly-prefixed LinearLayouts are the details containers of the three list groups.
     * They take the place of the DetailsLayout suffix that the single-option groups use.
     */
    @NonNull
    public final LinearLayout lyBuyNowPayLaterDetails;
    @NonNull
    public final LinearLayout lyInstallmentDetails;
    @NonNull
    public final LinearLayout lyLoyaltyProgramDetails;
    /**
     * The mada group holds a BuyNowButton, its label, the madaCardLayout container, four card
     * inputs, madaDetailsLayout and two ImageViews, madaImages and madaTypeImage. Its save row,
     * saveMadaCardLayout with saveMadaCheck, is stored further down among the save fields.
     */
    @NonNull
    public final CardView madaBuyNowButton;
    @NonNull
    public final TajwalBold madaBuyNowText;
    @NonNull
    public final CardView madaCardLayout;
    @NonNull
    public final CheckoutInputField madaCardNumber;
    @NonNull
    public final CheckoutInputField madaCvv;
    @NonNull
    public final LinearLayout madaDetailsLayout;
    @NonNull
    public final CheckoutInputField madaExpDate;
    @NonNull
    public final CheckoutInputField madaHolderName;
    @NonNull
    public final ImageView madaImages;
    @NonNull
    public final ImageView madaTypeImage;
    /**
     * The nested binding here is named mokafaDetailsItemLayout, with an ItemLayout suffix, where
     * emkanDetailsLayout and the tabby and tamara bindings end in DetailsLayout.
     * qitafDetailsItemLayout follows the ItemLayout form too, so the suffix alone does not say
     * whether a field is a view or a binding; check the declared type instead.
     */
    @NonNull
    public final MokafaDetailsItemLayoutBinding mokafaDetailsItemLayout;
    @NonNull
    public final ImageView mokafaImage;
    @NonNull
    public final CardView mokafaLayout;
    /**
     * The payfort group holds two distinct LinearLayouts, payfortDetails and payfortDetailsLayout,
     * which differ in name only by the suffix. Its other views are spread by alphabetical order:
     * rvPayfortInstallment, savePayfortLayout, and the tvPayfortMsg and tvPayfortTerms texts.
     * Unlike the credit and mada save rows, savePayfortLayout has no checkbox field beside it.
     */
    @NonNull
    public final CardView payfortBuyNowButton;
    @NonNull
    public final TajwalBold payfortBuyNowText;
    @NonNull
    public final CheckoutInputField payfortCardNumber;
    @NonNull
    public final CheckoutInputField payfortCvv;
    @NonNull
    public final LinearLayout payfortDetails;
    @NonNull
    public final LinearLayout payfortDetailsLayout;
    @NonNull
    public final CheckoutInputField payfortExpDate;
    @NonNull
    public final CheckoutInputField payfortHolderName;
    @NonNull
    public final CardView payfortLayout;
    @NonNull
    public final ImageView payfortTypeImage;
    /**
     * The paypal group is a plain instance of the five-part shape: button, TajwalBold label,
     * details LinearLayout, ImageView and CardView container. It holds no input fields.
     */
    @NonNull
    public final CardView paypalBuyNowButton;
    @NonNull
    public final TajwalBold paypalBuyNowText;
    @NonNull
    public final LinearLayout paypalDetailsLayout;
    @NonNull
    public final ImageView paypalImage;
    @NonNull
    public final CardView paypalLayout;
    @NonNull
    public final QitafDetailsItemLayoutBinding qitafDetailsItemLayout;
    @NonNull
    public final ImageView qitafImage;
    @NonNull
    public final CardView qitafLayout;
    /**
     * The type names here do not line up with the field names. quaraDetailsLayout is a
     * Quara99DetailsItemLayoutBinding, while quaraFinanceDetailsLayout is a
     * QuaraDetailsItemLayoutBinding. When changing either group, go by the declared type, not by
     * the field name, to reach the right nested views.
     */
    @NonNull
    public final Quara99DetailsItemLayoutBinding quaraDetailsLayout;
    @NonNull
    public final QuaraDetailsItemLayoutBinding quaraFinanceDetailsLayout;
    @NonNull
    public final ImageView quaraFinanceImage;
    @NonNull
    public final CardView quaraFinanceLayout;
    @NonNull
    public final ImageView quaraImage;
    @NonNull
    public final CardView quaraLayout;
    /**
     * Each list group has three RecyclerViews, one plain, one ending in Details and one for icons.
     * Each is a separate view, so adapters and layout managers have to be set on each one
     * individually. Code that fills one list and not its siblings leaves the others as they were
     * inflated.
     */
    @NonNull
    public final RecyclerView rvBuyNowPayLater;
    @NonNull
    public final RecyclerView rvBuyNowPayLaterDetails;
    @NonNull
    public final RecyclerView rvBuyNowPayLaterIcon;
    @NonNull
    public final RecyclerView rvInstallment;
    @NonNull
    public final RecyclerView rvInstallmentDetails;
    @NonNull
    public final RecyclerView rvInstallmentIcons;
    @NonNull
    public final RecyclerView rvLoyaltyProgram;
    @NonNull
    public final RecyclerView rvLoyaltyProgramDetails;
    @NonNull
    public final RecyclerView rvLoyaltyProgramIcons;
    /**
     * rvPayfortInstallment is the only RecyclerView tied to a single-option group rather than to
     * one of the three list groups. It sits apart from the other payfort fields because of
     * alphabetical ordering.
     */
    @NonNull
    public final RecyclerView rvPayfortInstallment;
    /**
     * Besides the button, label, details, image and container, the sadad group has a
     * CheckoutInputField, sadadUserField, and an AppCompatCheckBox, sadadSave. Unlike the credit
     * and mada save checks, sadadSave has no surrounding save LinearLayout field.
     */
    @NonNull
    public final CardView sadadBuyNowButton;
    @NonNull
    public final TajwalBold sadadBuyNowText;
    @NonNull
    public final LinearLayout sadadDetailsLayout;
    @NonNull
    public final ImageView sadadImage;
    @NonNull
    public final CardView sadadLayout;
    @NonNull
    public final AppCompatCheckBox sadadSave;
    @NonNull
    public final CheckoutInputField sadadUserField;
    /**
     * The credit and mada save rows each pair a LinearLayout container with an AppCompatCheckBox,
     * so the row can be hidden as a whole while the checked state is read from the checkbox.
     * savePayfortLayout is the container only, with no checkbox field stored for it.
     */
    @NonNull
    public final LinearLayout saveCreditCardLayout;
    @NonNull
    public final AppCompatCheckBox saveCreditCheck;
    @NonNull
    public final LinearLayout saveMadaCardLayout;
    @NonNull
    public final AppCompatCheckBox saveMadaCheck;
    @NonNull
    public final LinearLayout savePayfortLayout;
    /**
     * scrollLayout is the one scroll container referenced by this binding. NestedScrollView offers
     * scrollTo and smoothScrollTo for bringing a group's view into sight after its content
     * changes.
     */
    @NonNull
    public final NestedScrollView scrollLayout;
    /**
     * There are twenty-nine selected-prefixed RelativeLayouts, one per option name. They include
     * selectedInstallmentLayout and selectedLoyalLayout for two of the list groups, while
     * buyNowPayLater has none. They are RelativeLayout, not CardView like the containers, so code
     * that treats them alongside the containers should only use methods common to View.
     */
    @NonNull
    public final RelativeLayout selectedBenefitButton;
    @NonNull
    public final RelativeLayout selectedCocButton;
    @NonNull
    public final RelativeLayout selectedCodButton;
    @NonNull
    public final RelativeLayout selectedCreditCardButton;
    @NonNull
    public final RelativeLayout selectedEmkanButton;
    @NonNull
    public final RelativeLayout selectedInstallmentLayout;
    @NonNull
    public final RelativeLayout selectedKnetButton;
    @NonNull
    public final RelativeLayout selectedKnetv2Button;
    @NonNull
    public final RelativeLayout selectedLoyalLayout;
    @NonNull
    public final RelativeLayout selectedMadaButton;
    @NonNull
    public final RelativeLayout selectedMokafaButton;
    @NonNull
    public final RelativeLayout selectedPayfortButton;
    @NonNull
    public final RelativeLayout selectedPaypalButton;
    @NonNull
    public final RelativeLayout selectedQitafButton;
    @NonNull
    public final RelativeLayout selectedQuaraButton;
    @NonNull
    public final RelativeLayout selectedQuaraFinanceButton;
    @NonNull
    public final RelativeLayout selectedSadadButton;
    @NonNull
    public final RelativeLayout selectedShowroomButton;
    @NonNull
    public final RelativeLayout selectedTabbyButton;
    @NonNull
    public final RelativeLayout selectedTabbyPackageButton;
    @NonNull
    public final RelativeLayout selectedTabbySixButton;
    @NonNull
    public final RelativeLayout selectedTabbySixPackageButton;
    @NonNull
    public final RelativeLayout selectedTamaraButton;
    @NonNull
    public final RelativeLayout selectedTamaraPackageButton;
    @NonNull
    public final RelativeLayout selectedTamaraSixButton;
    @NonNull
    public final RelativeLayout selectedTamaraSixPackageButton;
    @NonNull
    public final RelativeLayout selectedTapBenefitButton;
    @NonNull
    public final RelativeLayout selectedTapButton;
    @NonNull
    public final RelativeLayout selectedTapKnetButton;
    /**
     * The showroom group follows the coc shape, with a TajwalRegular showroomDescription. It adds
     * a TajwalBold showroomDeadlineText, the only deadline field in the class.
     */
    @NonNull
    public final CardView showroomBuyNowButton;
    @NonNull
    public final TajwalBold showroomBuyNowText;
    @NonNull
    public final TajwalBold showroomDeadlineText;
    @NonNull
    public final TajwalRegular showroomDescription;
    @NonNull
    public final LinearLayout showroomDetailsLayout;
    @NonNull
    public final ImageView showroomImage;
    @NonNull
    public final CardView showroomLayout;
    /**
     * smsSentLabel is a TajwalRegular with no option prefix. The cod group is the one whose inputs
     * are named Otp, but the name alone does not link this label to it.
     */
    @NonNull
    public final TajwalRegular smsSentLabel;
    /**
     * This starts a block of four variants under one prefix: plain, Package, Six and SixPackage.
     * Each variant has a nested details binding, an ImageView, a CardView container, a
     * TajwalRegular PaymentChargeText and a TajwalBold TitleText. Each also has its own selected
     * RelativeLayout, so a change to one variant's behaviour has three siblings to keep in step.
     */
    @NonNull
    public final TabbyDetailsItemLayoutBinding tabbyDetailsLayout;
    @NonNull
    public final ImageView tabbyImage;
    @NonNull
    public final CardView tabbyLayout;
    @NonNull
    public final TabbyPackageDetailsItemLayoutBinding tabbyPackageDetailsLayout;
    @NonNull
    public final ImageView tabbyPackageImage;
    @NonNull
    public final CardView tabbyPackageLayout;
    @NonNull
    public final TajwalRegular tabbyPackagePaymentChargeText;
    @NonNull
    public final TajwalBold tabbyPackageTitleText;
    @NonNull
    public final TajwalRegular tabbyPaymentChargeText;
    @NonNull
    public final TabbySixDetailsItemLayoutBinding tabbySixDetailsLayout;
    @NonNull
    public final ImageView tabbySixImage;
    @NonNull
    public final CardView tabbySixLayout;
    @NonNull
    public final TabbySixPackageDetailsItemLayoutBinding tabbySixPackageDetailsLayout;
    @NonNull
    public final ImageView tabbySixPackageImage;
    @NonNull
    public final CardView tabbySixPackageLayout;
    @NonNull
    public final TajwalRegular tabbySixPackagePaymentChargeText;
    @NonNull
    public final TajwalBold tabbySixPackageTitleText;
    @NonNull
    public final TajwalRegular tabbySixPaymentChargeText;
    @NonNull
    public final TajwalBold tabbySixTitleText;
    @NonNull
    public final TajwalBold tabbyTitleText;
    /**
     * This block repeats the preceding four-variant block exactly, field for field, under another
     * prefix. It has its own nested binding types for each variant and its own selected
     * RelativeLayouts.
     */
    @NonNull
    public final TamaraDetailsItemLayoutBinding tamaraDetailsLayout;
    @NonNull
    public final ImageView tamaraImage;
    @NonNull
    public final CardView tamaraLayout;
    @NonNull
    public final TamaraPackageDetailsItemLayoutBinding tamaraPackageDetailsLayout;
    @NonNull
    public final ImageView tamaraPackageImage;
    @NonNull
    public final CardView tamaraPackageLayout;
    @NonNull
    public final TajwalRegular tamaraPackagePaymentChargeText;
    @NonNull
    public final TajwalBold tamaraPackageTitleText;
    @NonNull
    public final TajwalRegular tamaraPaymentChargeText;
    @NonNull
    public final TamaraSixDetailsItemLayoutBinding tamaraSixDetailsLayout;
    @NonNull
    public final ImageView tamaraSixImage;
    @NonNull
    public final CardView tamaraSixLayout;
    @NonNull
    public final TamaraSixPackageDetailsItemLayoutBinding tamaraSixPackageDetailsLayout;
    @NonNull
    public final ImageView tamaraSixPackageImage;
    @NonNull
    public final CardView tamaraSixPackageLayout;
    @NonNull
    public final TajwalRegular tamaraSixPackagePaymentChargeText;
    @NonNull
    public final TajwalBold tamaraSixPackageTitleText;
    @NonNull
    public final TajwalRegular tamaraSixPaymentChargeText;
    @NonNull
    public final TajwalBold tamaraSixTitleText;
    @NonNull
    public final TajwalBold tamaraTitleText;
    /**
     * The tapBenefit group is a full five-part group, named separately from the benefit group at
     * the top of the class. Each has its own selected RelativeLayout, selectedTapBenefitButton and
     * selectedBenefitButton, so the two are toggled independently.
     */
    @NonNull
    public final CardView tapBenefitBuyNowButton;
    @NonNull
    public final TajwalBold tapBenefitBuyNowText;
    @NonNull
    public final LinearLayout tapBenefitDetailsLayout;
    @NonNull
    public final ImageView tapBenefitImage;
    @NonNull
    public final CardView tapBenefitLayout;
    /**
     * The tap group follows the coc shape: button, label, TajwalRegular tapDescription, details,
     * tapImages and container.
     */
    @NonNull
    public final CardView tapBuyNowButton;
    @NonNull
    public final TajwalBold tapBuyNowText;
    @NonNull
    public final TajwalRegular tapDescription;
    @NonNull
    public final LinearLayout tapDetailsLayout;
    @NonNull
    public final ImageView tapImages;
    /**
     * The tapKnet group has its label stored as tapKentBuyNowText, so its five views do not share
     * one exact prefix.
     */
    @NonNull
    public final TajwalBold tapKentBuyNowText;
    @NonNull
    public final CardView tapKnetBuyNowButton;
    @NonNull
    public final LinearLayout tapKnetDetailsLayout;
    @NonNull
    public final ImageView tapKnetImage;
    @NonNull
    public final CardView tapKnetLayout;
    @NonNull
    public final CardView tapLayout;
    /**
     * tvPayfortMsg and tvPayfortTerms are TajwalRegular texts of the payfort group, kept apart
     * from the other payfort fields by the tv prefix. They are the only fields here with that
     * prefix.
     */
    @NonNull
    public final TajwalRegular tvPayfortMsg;
    @NonNull
    public final TajwalRegular tvPayfortTerms;

    /**
     * Receives every view already located and does no lookups of its own. Parameters follow the
     * same alphabetical order as the fields, and many neighbours share a type, such as runs of
     * CardView or RelativeLayout. Swapping two same-typed arguments at a call site would compile
     * and silently wire the wrong view to a field.
     */
    protected PaymentMethodsSelectedLayoutBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, CheckBox agreementCheckbox,
                                                  CardView benefitBuyNowButton, TajwalBold benefitBuyNowText,
                                                  LinearLayout benefitDetailsLayout, ImageView benefitImage,
                                                  CardView benefitLayout, CardView buyNowButton,
                                                  CardView buyNowPayLaterLayout, TajwalBold buyNowPayLaterTitleText,
                                                  TajwalBold buyNowText, ImageView cardTypeImage,
                                                  LinearLayout chooseFromSavedCards,
                                                  TajwalBold chooseServiceProviderText, CardView cocBuyNowButton,
                                                  TajwalBold cocBuyNowText, TajwalRegular cocDescription,
                                                  LinearLayout cocDetailsLayout, ImageView cocImages, CardView cocLayout,
                                                  CardView codBuyNowButton, TajwalBold codBuyNowText,
                                                  RecyclerView codDescription, LinearLayout codDetailsLayout,
                                                  ImageView codImage, CheckoutInputField codIqamaNumber,
                                                  CardView codLayout, LinearLayout codOtpLayout,
                                                  CheckoutInputField codOtpNumber, CardView creditCardLayout,
                                                  CheckoutInputField creditCardNumber, CheckoutInputField creditCvv,
                                                  LinearLayout creditDetailsLayout, CheckoutInputField creditExpDate,
                                                  CheckoutInputField creditHolderName,
                                                  EmkanDetailsItemLayoutBinding emkanDetailsLayout, ImageView emkanImage,
                                                  CardView emkanLayout, CardView installmentLayout,
                                                  TajwalBold installmentTitleText, TajwalBold kentBuyNowText,
                                                  TajwalBold kentv2BuyNowText, CardView knetBuyNowButton,
                                                  LinearLayout knetDetailsLayout, ImageView knetImage,
                                                  CardView knetLayout, CardView knetv2BuyNowButton,
                                                  LinearLayout knetv2DetailsLayout, ImageView knetv2Image,
                                                  CardView knetv2Layout, CardView loyaltyProgramLayout,
                                                  TajwalBold loyaltyProgramTitleText,
                                                  LinearLayout lyBuyNowPayLaterDetails,
                                                  LinearLayout lyInstallmentDetails, LinearLayout lyLoyaltyProgramDetails,
                                                  CardView madaBuyNowButton, TajwalBold madaBuyNowText,
                                                  CardView madaCardLayout, CheckoutInputField madaCardNumber,
                                                  CheckoutInputField madaCvv, LinearLayout madaDetailsLayout,
                                                  CheckoutInputField madaExpDate, CheckoutInputField madaHolderName,
                                                  ImageView madaImages, ImageView madaTypeImage,
                                                  MokafaDetailsItemLayoutBinding mokafaDetailsItemLayout,
                                                  ImageView mokafaImage, CardView mokafaLayout,
                                                  CardView payfortBuyNowButton, TajwalBold payfortBuyNowText,
                                                  CheckoutInputField payfortCardNumber, CheckoutInputField payfortCvv,
                                                  LinearLayout payfortDetails, LinearLayout payfortDetailsLayout,
                                                  CheckoutInputField payfortExpDate,
                                                  CheckoutInputField payfortHolderName, CardView payfortLayout,
                                                  ImageView payfortTypeImage, CardView paypalBuyNowButton,
                                                  TajwalBold paypalBuyNowText, LinearLayout paypalDetailsLayout,
                                                  ImageView paypalImage, CardView paypalLayout,
                                                  QitafDetailsItemLayoutBinding qitafDetailsItemLayout,
                                                  ImageView qitafImage, CardView qitafLayout,
                                                  Quara99DetailsItemLayoutBinding quaraDetailsLayout,
                                                  QuaraDetailsItemLayoutBinding quaraFinanceDetailsLayout,
                                                  ImageView quaraFinanceImage, CardView quaraFinanceLayout,
                                                  ImageView quaraImage, CardView quaraLayout,
                                                  RecyclerView rvBuyNowPayLater, RecyclerView rvBuyNowPayLaterDetails,
                                                  RecyclerView rvBuyNowPayLaterIcon, RecyclerView rvInstallment,
                                                  RecyclerView rvInstallmentDetails, RecyclerView rvInstallmentIcons,
                                                  RecyclerView rvLoyaltyProgram,
                                                  RecyclerView rvLoyaltyProgramDetails,
                                                  RecyclerView rvLoyaltyProgramIcons,
                                                  RecyclerView rvPayfortInstallment, CardView sadadBuyNowButton,
                                                  TajwalBold sadadBuyNowText, LinearLayout sadadDetailsLayout,
                                                  ImageView sadadImage, CardView sadadLayout,
                                                  AppCompatCheckBox sadadSave, CheckoutInputField sadadUserField,
                                                  LinearLayout saveCreditCardLayout, AppCompatCheckBox saveCreditCheck,
                                                  LinearLayout saveMadaCardLayout, AppCompatCheckBox saveMadaCheck,
                                                  LinearLayout savePayfortLayout, NestedScrollView scrollLayout,
                                                  RelativeLayout selectedBenefitButton,
                                                  RelativeLayout selectedCocButton, RelativeLayout selectedCodButton,
                                                  RelativeLayout selectedCreditCardButton,
                                                  RelativeLayout selectedEmkanButton,
                                                  RelativeLayout selectedInstallmentLayout,
                                                  RelativeLayout selectedKnetButton, RelativeLayout selectedKnetv2Button,
                                                  RelativeLayout selectedLoyalLayout, RelativeLayout selectedMadaButton,
                                                  RelativeLayout selectedMokafaButton,
                                                  RelativeLayout selectedPayfortButton,
                                                  RelativeLayout selectedPaypalButton,
                                                  RelativeLayout selectedQitafButton, RelativeLayout selectedQuaraButton,
                                                  RelativeLayout selectedQuaraFinanceButton,
                                                  RelativeLayout selectedSadadButton,
                                                  RelativeLayout selectedShowroomButton,
                                                  RelativeLayout selectedTabbyButton,
                                                  RelativeLayout selectedTabbyPackageButton,
                                                  RelativeLayout selectedTabbySixButton,
                                                  RelativeLayout selectedTabbySixPackageButton,
                                                  RelativeLayout selectedTamaraButton,
                                                  RelativeLayout selectedTamaraPackageButton,
                                                  RelativeLayout selectedTamaraSixButton,
                                                  RelativeLayout selectedTamaraSixPackageButton,
                                                  RelativeLayout selectedTapBenefitButton,
                                                  RelativeLayout selectedTapButton, RelativeLayout selectedTapKnetButton,
                                                  CardView showroomBuyNowButton, TajwalBold showroomBuyNowText,
                                                  TajwalBold showroomDeadlineText, TajwalRegular showroomDescription,
                                                  LinearLayout showroomDetailsLayout, ImageView showroomImage,
                                                  CardView showroomLayout, TajwalRegular smsSentLabel,
                                                  TabbyDetailsItemLayoutBinding tabbyDetailsLayout,
                                                  ImageView tabbyImage, CardView tabbyLayout,
                                                  TabbyPackageDetailsItemLayoutBinding tabbyPackageDetailsLayout,
                                                  ImageView tabbyPackageImage, CardView tabbyPackageLayout,
                                                  TajwalRegular tabbyPackagePaymentChargeText,
                                                  TajwalBold tabbyPackageTitleText, TajwalRegular tabbyPaymentChargeText,
                                                  TabbySixDetailsItemLayoutBinding tabbySixDetailsLayout,
                                                  ImageView tabbySixImage, CardView tabbySixLayout,
                                                  TabbySixPackageDetailsItemLayoutBinding tabbySixPackageDetailsLayout,
                                                  ImageView tabbySixPackageImage, CardView tabbySixPackageLayout,
                                                  TajwalRegular tabbySixPackagePaymentChargeText,
                                                  TajwalBold tabbySixPackageTitleText,
                                                  TajwalRegular tabbySixPaymentChargeText,
                                                  TajwalBold tabbySixTitleText, TajwalBold tabbyTitleText,
                                                  TamaraDetailsItemLayoutBinding tamaraDetailsLayout,
                                                  ImageView tamaraImage, CardView tamaraLayout,
                                                  TamaraPackageDetailsItemLayoutBinding tamaraPackageDetailsLayout,
                                                  ImageView tamaraPackageImage, CardView tamaraPackageLayout,
                                                  TajwalRegular tamaraPackagePaymentChargeText,
                                                  TajwalBold tamaraPackageTitleText,
                                                  TajwalRegular tamaraPaymentChargeText,
                                                  TamaraSixDetailsItemLayoutBinding tamaraSixDetailsLayout,
                                                  ImageView tamaraSixImage, CardView tamaraSixLayout,
                                                  TamaraSixPackageDetailsItemLayoutBinding tamaraSixPackageDetailsLayout,
                                                  ImageView tamaraSixPackageImage, CardView tamaraSixPackageLayout,
                                                  TajwalRegular tamaraSixPackagePaymentChargeText,
                                                  TajwalBold tamaraSixPackageTitleText,
                                                  TajwalRegular tamaraSixPaymentChargeText,
                                                  TajwalBold tamaraSixTitleText, TajwalBold tamaraTitleText,
                                                  CardView tapBenefitBuyNowButton, TajwalBold tapBenefitBuyNowText,
                                                  LinearLayout tapBenefitDetailsLayout, ImageView tapBenefitImage,
                                                  CardView tapBenefitLayout, CardView tapBuyNowButton,
                                                  TajwalBold tapBuyNowText, TajwalRegular tapDescription,
                                                  LinearLayout tapDetailsLayout, ImageView tapImages,
                                                  TajwalBold tapKentBuyNowText, CardView tapKnetBuyNowButton,
                                                  LinearLayout tapKnetDetailsLayout, ImageView tapKnetImage,
                                                  CardView tapKnetLayout, CardView tapLayout, TajwalRegular tvPayfortMsg,
                                                  TajwalRegular tvPayfortTerms) {
        // The super call has to be the first statement. It hands ViewDataBinding the binding
        // component, the root view and the local field count, which ViewDataBinding uses to size
        // its storage for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field has to be assigned exactly once in this constructor, or the class will
        // not compile. Adding a view therefore means adding a field, a parameter and an assignment
        // together.
        this.agreementCheckbox = agreementCheckbox;
        this.benefitBuyNowButton = benefitBuyNowButton;
        this.benefitBuyNowText = benefitBuyNowText;
        this.benefitDetailsLayout = benefitDetailsLayout;
        this.benefitImage = benefitImage;
        this.benefitLayout = benefitLayout;
        this.buyNowButton = buyNowButton;
        this.buyNowPayLaterLayout = buyNowPayLaterLayout;
        this.buyNowPayLaterTitleText = buyNowPayLaterTitleText;
        this.buyNowText = buyNowText;
        this.cardTypeImage = cardTypeImage;
        this.chooseFromSavedCards = chooseFromSavedCards;
        this.chooseServiceProviderText = chooseServiceProviderText;
        this.cocBuyNowButton = cocBuyNowButton;
        this.cocBuyNowText = cocBuyNowText;
        this.cocDescription = cocDescription;
        this.cocDetailsLayout = cocDetailsLayout;
        this.cocImages = cocImages;
        this.cocLayout = cocLayout;
        this.codBuyNowButton = codBuyNowButton;
        this.codBuyNowText = codBuyNowText;
        this.codDescription = codDescription;
        this.codDetailsLayout = codDetailsLayout;
        this.codImage = codImage;
        this.codIqamaNumber = codIqamaNumber;
        this.codLayout = codLayout;
        this.codOtpLayout = codOtpLayout;
        this.codOtpNumber = codOtpNumber;
        this.creditCardLayout = creditCardLayout;
        this.creditCardNumber = creditCardNumber;
        this.creditCvv = creditCvv;
        this.creditDetailsLayout = creditDetailsLayout;
        this.creditExpDate = creditExpDate;
        this.creditHolderName = creditHolderName;
        // The nested binding is stored as given, so this field and the object the caller passed
        // are the same instance.
        this.emkanDetailsLayout = emkanDetailsLayout;
        this.emkanImage = emkanImage;
        this.emkanLayout = emkanLayout;
        this.installmentLayout = installmentLayout;
        this.installmentTitleText = installmentTitleText;
        this.kentBuyNowText = kentBuyNowText;
        this.kentv2BuyNowText = kentv2BuyNowText;
        this.knetBuyNowButton = knetBuyNowButton;
        this.knetDetailsLayout = knetDetailsLayout;
        this.knetImage = knetImage;
        this.knetLayout = knetLayout;
        this.knetv2BuyNowButton = knetv2BuyNowButton;
        this.knetv2DetailsLayout = knetv2DetailsLayout;
        this.knetv2Image = knetv2Image;
        this.knetv2Layout = knetv2Layout;
        this.loyaltyProgramLayout = loyaltyProgramLayout;
        this.loyaltyProgramTitleText = loyaltyProgramTitleText;
        this.lyBuyNowPayLaterDetails = lyBuyNowPayLaterDetails;
        this.lyInstallmentDetails = lyInstallmentDetails;
        this.lyLoyaltyProgramDetails = lyLoyaltyProgramDetails;
        this.madaBuyNowButton = madaBuyNowButton;
        this.madaBuyNowText = madaBuyNowText;
        this.madaCardLayout = madaCardLayout;
        this.madaCardNumber = madaCardNumber;
        this.madaCvv = madaCvv;
        this.madaDetailsLayout = madaDetailsLayout;
        this.madaExpDate = madaExpDate;
        this.madaHolderName = madaHolderName;
        this.madaImages = madaImages;
        this.madaTypeImage = madaTypeImage;
        this.mokafaDetailsItemLayout = mokafaDetailsItemLayout;
        this.mokafaImage = mokafaImage;
        this.mokafaLayout = mokafaLayout;
        this.payfortBuyNowButton = payfortBuyNowButton;
        this.payfortBuyNowText = payfortBuyNowText;
        this.payfortCardNumber = payfortCardNumber;
        this.payfortCvv = payfortCvv;
        this.payfortDetails = payfortDetails;
        this.payfortDetailsLayout = payfortDetailsLayout;
        this.payfortExpDate = payfortExpDate;
        this.payfortHolderName = payfortHolderName;
        this.payfortLayout = payfortLayout;
        this.payfortTypeImage = payfortTypeImage;
        this.paypalBuyNowButton = paypalBuyNowButton;
        this.paypalBuyNowText = paypalBuyNowText;
        this.paypalDetailsLayout = paypalDetailsLayout;
        this.paypalImage = paypalImage;
        this.paypalLayout = paypalLayout;
        this.qitafDetailsItemLayout = qitafDetailsItemLayout;
        this.qitafImage = qitafImage;
        this.qitafLayout = qitafLayout;
        this.quaraDetailsLayout = quaraDetailsLayout;
        this.quaraFinanceDetailsLayout = quaraFinanceDetailsLayout;
        this.quaraFinanceImage = quaraFinanceImage;
        this.quaraFinanceLayout = quaraFinanceLayout;
        this.quaraImage = quaraImage;
        this.quaraLayout = quaraLayout;
        this.rvBuyNowPayLater = rvBuyNowPayLater;
        this.rvBuyNowPayLaterDetails = rvBuyNowPayLaterDetails;
        this.rvBuyNowPayLaterIcon = rvBuyNowPayLaterIcon;
        this.rvInstallment = rvInstallment;
        this.rvInstallmentDetails = rvInstallmentDetails;
        this.rvInstallmentIcons = rvInstallmentIcons;
        this.rvLoyaltyProgram = rvLoyaltyProgram;
        this.rvLoyaltyProgramDetails = rvLoyaltyProgramDetails;
        this.rvLoyaltyProgramIcons = rvLoyaltyProgramIcons;
        this.rvPayfortInstallment = rvPayfortInstallment;
        this.sadadBuyNowButton = sadadBuyNowButton;
        this.sadadBuyNowText = sadadBuyNowText;
        this.sadadDetailsLayout = sadadDetailsLayout;
        this.sadadImage = sadadImage;
        this.sadadLayout = sadadLayout;
        this.sadadSave = sadadSave;
        this.sadadUserField = sadadUserField;
        this.saveCreditCardLayout = saveCreditCardLayout;
        this.saveCreditCheck = saveCreditCheck;
        this.saveMadaCardLayout = saveMadaCardLayout;
        this.saveMadaCheck = saveMadaCheck;
        this.savePayfortLayout = savePayfortLayout;
        this.scrollLayout = scrollLayout;
        this.selectedBenefitButton = selectedBenefitButton;
        this.selectedCocButton = selectedCocButton;
        this.selectedCodButton = selectedCodButton;
        this.selectedCreditCardButton = selectedCreditCardButton;
        this.selectedEmkanButton = selectedEmkanButton;
        this.selectedInstallmentLayout = selectedInstallmentLayout;
        this.selectedKnetButton = selectedKnetButton;
        this.selectedKnetv2Button = selectedKnetv2Button;
        this.selectedLoyalLayout = selectedLoyalLayout;
        this.selectedMadaButton = selectedMadaButton;
        this.selectedMokafaButton = selectedMokafaButton;
        this.selectedPayfortButton = selectedPayfortButton;
        this.selectedPaypalButton = selectedPaypalButton;
        this.selectedQitafButton = selectedQitafButton;
        this.selectedQuaraButton = selectedQuaraButton;
        this.selectedQuaraFinanceButton = selectedQuaraFinanceButton;
        this.selectedSadadButton = selectedSadadButton;
        this.selectedShowroomButton = selectedShowroomButton;
        this.selectedTabbyButton = selectedTabbyButton;
        this.selectedTabbyPackageButton = selectedTabbyPackageButton;
        this.selectedTabbySixButton = selectedTabbySixButton;
        this.selectedTabbySixPackageButton = selectedTabbySixPackageButton;
        this.selectedTamaraButton = selectedTamaraButton;
        this.selectedTamaraPackageButton = selectedTamaraPackageButton;
        this.selectedTamaraSixButton = selectedTamaraSixButton;
        this.selectedTamaraSixPackageButton = selectedTamaraSixPackageButton;
        this.selectedTapBenefitButton = selectedTapBenefitButton;
        this.selectedTapButton = selectedTapButton;
        this.selectedTapKnetButton = selectedTapKnetButton;
        this.showroomBuyNowButton = showroomBuyNowButton;
        this.showroomBuyNowText = showroomBuyNowText;
        this.showroomDeadlineText = showroomDeadlineText;
        this.showroomDescription = showroomDescription;
        this.showroomDetailsLayout = showroomDetailsLayout;
        this.showroomImage = showroomImage;
        this.showroomLayout = showroomLayout;
        this.smsSentLabel = smsSentLabel;
        this.tabbyDetailsLayout = tabbyDetailsLayout;
        this.tabbyImage = tabbyImage;
        this.tabbyLayout = tabbyLayout;
        this.tabbyPackageDetailsLayout = tabbyPackageDetailsLayout;
        this.tabbyPackageImage = tabbyPackageImage;
        this.tabbyPackageLayout = tabbyPackageLayout;
        this.tabbyPackagePaymentChargeText = tabbyPackagePaymentChargeText;
        this.tabbyPackageTitleText = tabbyPackageTitleText;
        this.tabbyPaymentChargeText = tabbyPaymentChargeText;
        this.tabbySixDetailsLayout = tabbySixDetailsLayout;
        this.tabbySixImage = tabbySixImage;
        this.tabbySixLayout = tabbySixLayout;
        this.tabbySixPackageDetailsLayout = tabbySixPackageDetailsLayout;
        this.tabbySixPackageImage = tabbySixPackageImage;
        this.tabbySixPackageLayout = tabbySixPackageLayout;
        this.tabbySixPackagePaymentChargeText = tabbySixPackagePaymentChargeText;
        this.tabbySixPackageTitleText = tabbySixPackageTitleText;
        this.tabbySixPaymentChargeText = tabbySixPaymentChargeText;
        this.tabbySixTitleText = tabbySixTitleText;
        this.tabbyTitleText = tabbyTitleText;
        this.tamaraDetailsLayout = tamaraDetailsLayout;
        this.tamaraImage = tamaraImage;
        this.tamaraLayout = tamaraLayout;
        this.tamaraPackageDetailsLayout = tamaraPackageDetailsLayout;
        this.tamaraPackageImage = tamaraPackageImage;
        this.tamaraPackageLayout = tamaraPackageLayout;
        this.tamaraPackagePaymentChargeText = tamaraPackagePaymentChargeText;
        this.tamaraPackageTitleText = tamaraPackageTitleText;
        this.tamaraPaymentChargeText = tamaraPaymentChargeText;
        this.tamaraSixDetailsLayout = tamaraSixDetailsLayout;
        this.tamaraSixImage = tamaraSixImage;
        this.tamaraSixLayout = tamaraSixLayout;
        this.tamaraSixPackageDetailsLayout = tamaraSixPackageDetailsLayout;
        this.tamaraSixPackageImage = tamaraSixPackageImage;
        this.tamaraSixPackageLayout = tamaraSixPackageLayout;
        this.tamaraSixPackagePaymentChargeText = tamaraSixPackagePaymentChargeText;
        this.tamaraSixPackageTitleText = tamaraSixPackageTitleText;
        this.tamaraSixPaymentChargeText = tamaraSixPaymentChargeText;
        this.tamaraSixTitleText = tamaraSixTitleText;
        this.tamaraTitleText = tamaraTitleText;
        this.tapBenefitBuyNowButton = tapBenefitBuyNowButton;
        this.tapBenefitBuyNowText = tapBenefitBuyNowText;
        this.tapBenefitDetailsLayout = tapBenefitDetailsLayout;
        this.tapBenefitImage = tapBenefitImage;
        this.tapBenefitLayout = tapBenefitLayout;
        this.tapBuyNowButton = tapBuyNowButton;
        this.tapBuyNowText = tapBuyNowText;
        this.tapDescription = tapDescription;
        this.tapDetailsLayout = tapDetailsLayout;
        this.tapImages = tapImages;
        this.tapKentBuyNowText = tapKentBuyNowText;
        this.tapKnetBuyNowButton = tapKnetBuyNowButton;
        this.tapKnetDetailsLayout = tapKnetDetailsLayout;
        this.tapKnetImage = tapKnetImage;
        this.tapKnetLayout = tapKnetLayout;
        this.tapLayout = tapLayout;
        this.tvPayfortMsg = tvPayfortMsg;
        this.tvPayfortTerms = tvPayfortTerms;
    }

    /**
     * Inflates the layout with the default binding component. The call passes its arguments
     * through unchanged to the four-argument overload, which does the inflation.
     */
    @NonNull
    public static PaymentMethodsSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set through DataBindingUtil, which
        // may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated but still working; it lets a caller choose the binding component
     * explicitly. Following the usual LayoutInflater rules, root supplies layout parameters, and
     * when attachToRoot is true the inflated views are also added to root.
     */
    @NonNull
    @Deprecated
    public static PaymentMethodsSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this class directly, so no cast
        // is needed. It inflates the resource named by R.layout.payment_methods_selected_layout
        // and builds the binding over the inflated views.
        return ViewDataBinding.<PaymentMethodsSelectedLayoutBinding>inflateInternal(inflater, R.layout.payment_methods_selected_layout, root, attachToRoot, component);
    }

    /**
     * This is the shortest path. inflate(inflater) goes to inflate(inflater, defaultComponent),
     * which calls inflateInternal with a null root and attachToRoot false, so the caller gets an
     * unattached view tree to add wherever it likes.
     */
    @NonNull
    public static PaymentMethodsSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The component is fetched at call time, so a default component set after this class loads
        // is still picked up.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root there is no parent to take layout parameters from, so the layout root's own
     * layout attributes may be ignored until the view is added to a parent.
     */
    @NonNull
    @Deprecated
    public static PaymentMethodsSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Passing null and false here matches the two-argument path, so both unattached overloads
        // behave the same apart from the component used.
        return ViewDataBinding.<PaymentMethodsSelectedLayoutBinding>inflateInternal(inflater, R.layout.payment_methods_selected_layout, null, false, component);
    }

    public static PaymentMethodsSelectedLayoutBinding bind(@NonNull View view) {
        // It delegates with the default component, the same as the inflate overloads that take no
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant of bind that takes the binding component explicitly. The view passed in
     * is expected to be the root of a payment_methods_selected_layout tree.
     */
    @Deprecated
    public static PaymentMethodsSelectedLayoutBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for this view is of some
        // other type.
        return (PaymentMethodsSelectedLayoutBinding)bind(component, view, R.layout.payment_methods_selected_layout);
    }
}
