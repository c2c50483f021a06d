/*
 * Declares typed, final references to every view in pdp_offers_info_layout, together with static
 * factories that return a binding for that layout. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that has
 * already been inflated. Both paths produce a subclass that fills these fields through the
 * protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Each field is
 * assigned once, so it refers to the same view object for the life of the binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PdpOffersInfoLayoutBinding extends ViewDataBinding {
  /**
   * The card, image, layout, progress bar and text fields form three parallel groups, one per
   * format suffix: Audio, Ebook and Printed. The same kinds of view repeat under each suffix, so a
   * change to one format's views usually needs the same change in the other two.
   */
  @NonNull public final CardView cardAudio;

  @NonNull public final CardView cardEbook;

  @NonNull public final CardView cardPrinted;

  /**
   * The gift fields (the header card, the currency and value texts, the expanded header and
   * layout, and the recycler) come from one block of the layout. The impl class maps them to
   * consecutive slots 1 to 8.
   */
  @NonNull public final CardView giftsHeaderLayout;

  @NonNull public final ImageView ivAudio;

  @NonNull public final ImageView ivEbook;

  @NonNull public final ImageView ivPrinted;

  @NonNull public final RelativeLayout lyAudio;

  @NonNull public final RelativeLayout lyEbook;

  @NonNull public final LinearLayout lyFormat;

  @NonNull public final LinearLayout lyPriceAudio;

  @NonNull public final LinearLayout lyPriceEbook;

  @NonNull public final LinearLayout lyPricePrinted;

  @NonNull public final RelativeLayout lyPrinted;

  @NonNull public final LinearLayout lyTitleAudio;

  @NonNull public final LinearLayout lyTitleEbook;

  @NonNull public final LinearLayout lyTitlePrinted;

  @NonNull public final TajwalRegular pdpDiscountText;

  @NonNull public final LinearLayout pdpDiscountsLayout;

  @NonNull public final TajwalRegular pdpGiftCurrencyText;

  @NonNull public final TajwalRegular pdpGiftExpandedCurrencyText;

  @NonNull public final TajwalBold pdpGiftExpandedValueText;

  @NonNull public final TajwalBold pdpGiftValueText;

  @NonNull public final LinearLayout pdpGiftsExpandedHeader;

  @NonNull public final LinearLayout pdpGiftsExpandedLayout;

  /**
   * Only this field is a RecyclerView. Its adapter and layout manager are not set here, so code
   * that uses this binding must supply both before any gift rows can show.
   */
  @NonNull public final RecyclerView pdpGiftsRecycler;

  @NonNull public final LinearLayout pdpOfferDeadlineLayout;

  @NonNull public final TajwalBold pdpOfferDeadlineText;

  @NonNull public final TajwalBold pdpPeopleBoughtCountText;

  @NonNull public final LinearLayout pdpPeopleBoughtLayout;

  @NonNull public final LinearLayout pdpSaveLayout;

  @NonNull public final TajwalRegular pdpSaveText;

  @NonNull public final LinearLayout pdpTermsLayout;

  @NonNull public final TajwalBold pdpTitleText;

  @NonNull public final ProgressBar progressAudio;

  @NonNull public final ProgressBar progressEbook;

  @NonNull public final ProgressBar progressPrinted;

  @NonNull public final TajwalRegular tvAudioNote;

  @NonNull public final TajwalBold tvAudioTitle;

  @NonNull public final TajwalRegular tvEbookNote;

  @NonNull public final TajwalBold tvEbookTitle;

  @NonNull public final TajwalBold tvPriceAudio;

  @NonNull public final TajwalRegular tvPriceAudioTitle;

  @NonNull public final TajwalBold tvPriceEbook;

  @NonNull public final TajwalRegular tvPriceEbookTitle;

  @NonNull public final TajwalBold tvPricePrinted;

  @NonNull public final TajwalRegular tvPricePrintedTitle;

  @NonNull public final TajwalBold tvPrintedTitle;

  @NonNull public final TajwalRegular tvVatAudio;

  @NonNull public final TajwalRegular tvVatEbook;

  @NonNull public final TajwalRegular tvVatPrinted;

  /**
   * Parameters are listed in alphabetical order of field name, and the subclass passes views in
   * this same order. Adding or removing a view means changing this list, the matching assignment
   * and the cast list in the subclass together. The _localFieldCount argument tells the base class
   * how many observable fields to track; the subclass passes 0.
   */
  protected PdpOffersInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAudio, CardView cardEbook, CardView cardPrinted, CardView giftsHeaderLayout,
      ImageView ivAudio, ImageView ivEbook, ImageView ivPrinted, RelativeLayout lyAudio,
      RelativeLayout lyEbook, LinearLayout lyFormat, LinearLayout lyPriceAudio,
      LinearLayout lyPriceEbook, LinearLayout lyPricePrinted, RelativeLayout lyPrinted,
      LinearLayout lyTitleAudio, LinearLayout lyTitleEbook, LinearLayout lyTitlePrinted,
      TajwalRegular pdpDiscountText, LinearLayout pdpDiscountsLayout,
      TajwalRegular pdpGiftCurrencyText, TajwalRegular pdpGiftExpandedCurrencyText,
      TajwalBold pdpGiftExpandedValueText, TajwalBold pdpGiftValueText,
      LinearLayout pdpGiftsExpandedHeader, LinearLayout pdpGiftsExpandedLayout,
      RecyclerView pdpGiftsRecycler, LinearLayout pdpOfferDeadlineLayout,
      TajwalBold pdpOfferDeadlineText, TajwalBold pdpPeopleBoughtCountText,
      LinearLayout pdpPeopleBoughtLayout, LinearLayout pdpSaveLayout, TajwalRegular pdpSaveText,
      LinearLayout pdpTermsLayout, TajwalBold pdpTitleText, ProgressBar progressAudio,
      ProgressBar progressEbook, ProgressBar progressPrinted, TajwalRegular tvAudioNote,
      TajwalBold tvAudioTitle, TajwalRegular tvEbookNote, TajwalBold tvEbookTitle,
      TajwalBold tvPriceAudio, TajwalRegular tvPriceAudioTitle, TajwalBold tvPriceEbook,
      TajwalRegular tvPriceEbookTitle, TajwalBold tvPricePrinted, TajwalRegular tvPricePrintedTitle,
      TajwalBold tvPrintedTitle, TajwalRegular tvVatAudio, TajwalRegular tvVatEbook,
      TajwalRegular tvVatPrinted) {
    // The base constructor must run before any field assignment, because Java requires the super
    // call first. Each final field is then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAudio = cardAudio;
    this.cardEbook = cardEbook;
    this.cardPrinted = cardPrinted;
    this.giftsHeaderLayout = giftsHeaderLayout;
    this.ivAudio = ivAudio;
    this.ivEbook = ivEbook;
    this.ivPrinted = ivPrinted;
    this.lyAudio = lyAudio;
    this.lyEbook = lyEbook;
    this.lyFormat = lyFormat;
    this.lyPriceAudio = lyPriceAudio;
    this.lyPriceEbook = lyPriceEbook;
    this.lyPricePrinted = lyPricePrinted;
    this.lyPrinted = lyPrinted;
    this.lyTitleAudio = lyTitleAudio;
    this.lyTitleEbook = lyTitleEbook;
    this.lyTitlePrinted = lyTitlePrinted;
    this.pdpDiscountText = pdpDiscountText;
    this.pdpDiscountsLayout = pdpDiscountsLayout;
    this.pdpGiftCurrencyText = pdpGiftCurrencyText;
    this.pdpGiftExpandedCurrencyText = pdpGiftExpandedCurrencyText;
    this.pdpGiftExpandedValueText = pdpGiftExpandedValueText;
    this.pdpGiftValueText = pdpGiftValueText;
    this.pdpGiftsExpandedHeader = pdpGiftsExpandedHeader;
    this.pdpGiftsExpandedLayout = pdpGiftsExpandedLayout;
    this.pdpGiftsRecycler = pdpGiftsRecycler;
    this.pdpOfferDeadlineLayout = pdpOfferDeadlineLayout;
    this.pdpOfferDeadlineText = pdpOfferDeadlineText;
    this.pdpPeopleBoughtCountText = pdpPeopleBoughtCountText;
    this.pdpPeopleBoughtLayout = pdpPeopleBoughtLayout;
    this.pdpSaveLayout = pdpSaveLayout;
    this.pdpSaveText = pdpSaveText;
    this.pdpTermsLayout = pdpTermsLayout;
    this.pdpTitleText = pdpTitleText;
    this.progressAudio = progressAudio;
    this.progressEbook = progressEbook;
    this.progressPrinted = progressPrinted;
    this.tvAudioNote = tvAudioNote;
    this.tvAudioTitle = tvAudioTitle;
    this.tvEbookNote = tvEbookNote;
    this.tvEbookTitle = tvEbookTitle;
    this.tvPriceAudio = tvPriceAudio;
    this.tvPriceAudioTitle = tvPriceAudioTitle;
    this.tvPriceEbook = tvPriceEbook;
    this.tvPriceEbookTitle = tvPriceEbookTitle;
    this.tvPricePrinted = tvPricePrinted;
    this.tvPricePrintedTitle = tvPricePrintedTitle;
    this.tvPrintedTitle = tvPrintedTitle;
    this.tvVatAudio = tvVatAudio;
    this.tvVatEbook = tvVatEbook;
    this.tvVatPrinted = tvVatPrinted;
  }

  @NonNull
  public static PdpOffersInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater does not apply
    // the root element's layout_ attributes, so the caller must add the view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpOffersInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reaches the layout through R.layout.pdp_offers_info_layout. The result is cast to this
    // abstract type, and the concrete object is whichever subclass the data binding mapper creates
    // for that layout.
    return ViewDataBinding.<PdpOffersInfoLayoutBinding>inflateInternal(inflater, R.layout.pdp_offers_info_layout, null, false, component);
  }

  @NonNull
  public static PdpOffersInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout parameters be generated from that parent. Passing
    // true for attachToRoot also adds the view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpOffersInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpOffersInfoLayoutBinding>inflateInternal(inflater, R.layout.pdp_offers_info_layout, root, attachToRoot, component);
  }

  public static PdpOffersInfoLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one found inside a larger hierarchy. The
    // view must be the root of a pdp_offers_info_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpOffersInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the mapper can build the matching binding for this view. The cast
    // assumes the mapper's result for this layout extends this class.
    return (PdpOffersInfoLayoutBinding)bind(component, view, R.layout.pdp_offers_info_layout);
  }
}
