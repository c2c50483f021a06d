/*
 * Holds typed references to every view of the order details product item layout. It offers the
 * ways to obtain them: inflating that layout, or binding a view already inflated from it. All view
 * fields are final and assigned once in the constructor, which a concrete subclass calls after it
 * has located the views. The static methods only route to the data binding library with this
 * layout's resource, using the default binding component unless one is supplied.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class OrderDetailsProductItemBinding extends ViewDataBinding {
  /**
   * Each field is a view found in the layout once, at construction, so callers read it directly
   * instead of calling findViewById.
   */
  @NonNull
  public final TajwalBold brandName;

  @NonNull
  public final CardView cardReview;

  @NonNull
  public final CardView cardShowReview;

  @NonNull
  public final CardView editNoteButton;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lyVatCode;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TajwalBold newPrice;

  @NonNull
  public final LinearLayout newPriceLayout;

  @NonNull
  public final TajwalRegular oldCurrencyText;

  @NonNull
  public final TajwalBold oldPrice;

  @NonNull
  public final LinearLayout oldPriceLayout;

  @NonNull
  public final LinearLayout priceQtyLayout;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TajwalBold productName;

  @NonNull
  public final TajwalRegular productUnAvailable;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressRemove;

  @NonNull
  public final TajwalBold quantity;

  @NonNull
  public final LinearLayout quantityLinear;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CardView removeNoteButton;

  @NonNull
  public final TajwalBold review;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final LinearLayout skuLayout;

  @NonNull
  public final TajwalRegular skuTitle;

  @NonNull
  public final TajwalRegular skuValue;

  @NonNull
  public final TajwalRegular specialCurrencyText;

  @NonNull
  public final TajwalRegular tvDate;

  @NonNull
  public final TajwalRegular tvDescription;

  @NonNull
  public final TajwalBold tvReviewTitle;

  @NonNull
  public final TajwalRegular tvUserName;

  @NonNull
  public final TajwalBold vatCode;

  @NonNull
  public final View viewSeparator;

  /**
   * The subclass must supply the views in exactly this parameter order, and _localFieldCount is
   * the number of observable fields it tracks. This constructor only stores the references and
   * does no lookup itself.
   */
  protected OrderDetailsProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold brandName, CardView cardReview, CardView cardShowReview, CardView editNoteButton,
      LinearLayout line2, LinearLayout lyVatCode, CardView mainCard, TajwalBold newPrice,
      LinearLayout newPriceLayout, TajwalRegular oldCurrencyText, TajwalBold oldPrice,
      LinearLayout oldPriceLayout, LinearLayout priceQtyLayout, AppCompatImageView productImage,
      TajwalBold productName, TajwalRegular productUnAvailable, ProgressBar progress,
      ProgressBar progressRemove, TajwalBold quantity, LinearLayout quantityLinear,
      RatingBar ratingBar, CardView removeNoteButton, TajwalBold review, RecyclerView rvDescription,
      LinearLayout skuLayout, TajwalRegular skuTitle, TajwalRegular skuValue,
      TajwalRegular specialCurrencyText, TajwalRegular tvDate, TajwalRegular tvDescription,
      TajwalBold tvReviewTitle, TajwalRegular tvUserName, TajwalBold vatCode, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.cardReview = cardReview;
    this.cardShowReview = cardShowReview;
    this.editNoteButton = editNoteButton;
    this.line2 = line2;
    this.lyVatCode = lyVatCode;
    this.mainCard = mainCard;
    this.newPrice = newPrice;
    this.newPriceLayout = newPriceLayout;
    this.oldCurrencyText = oldCurrencyText;
    this.oldPrice = oldPrice;
    this.oldPriceLayout = oldPriceLayout;
    this.priceQtyLayout = priceQtyLayout;
    this.productImage = productImage;
    this.productName = productName;
    this.productUnAvailable = productUnAvailable;
    this.progress = progress;
    this.progressRemove = progressRemove;
    this.quantity = quantity;
    this.quantityLinear = quantityLinear;
    this.ratingBar = ratingBar;
    this.removeNoteButton = removeNoteButton;
    this.review = review;
    this.rvDescription = rvDescription;
    this.skuLayout = skuLayout;
    this.skuTitle = skuTitle;
    this.skuValue = skuValue;
    this.specialCurrencyText = specialCurrencyText;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvReviewTitle = tvReviewTitle;
    this.tvUserName = tvUserName;
    this.vatCode = vatCode;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the inflated item is added
   * to root, as with a plain LayoutInflater.
   */
  @NonNull
  public static OrderDetailsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parent-less overload below, passing this layout's
   * resource so the library builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static OrderDetailsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsProductItemBinding>inflateInternal(inflater, R.layout.order_details_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static OrderDetailsProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less inflate but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static OrderDetailsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsProductItemBinding>inflateInternal(inflater, R.layout.order_details_product_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as a reused list item view, using the
   * default component.
   */
  public static OrderDetailsProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class bind with this layout's resource id and casts the result to this
   * type.
   */
  @Deprecated
  public static OrderDetailsProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDetailsProductItemBinding)bind(component, view, R.layout.order_details_product_item);
  }
}
