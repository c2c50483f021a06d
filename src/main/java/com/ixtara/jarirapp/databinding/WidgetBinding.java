/*
 * Binds the widget layout, a LinearLayout with a header, a progress bar, an error message and a
 * product area laid out as three numbered slots. Each slot, numbered 1 to 3, has its own image,
 * name, price, old price, gift bar and two tag images, so code filling the widget addresses slot n
 * through the fields ending in n. inflate creates the layout and hands its root to bind. bind
 * resolves all 27 children in a fixed order and either builds the holder or throws naming the
 * first missing one.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class WidgetBinding implements ViewBinding {
  /**
   * The root is the inflated layout itself, cast in bind. It is not found by ID and has no
   * counterpart among the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * The tag, gift-bar, image, name, price and old-price fields come in three copies with suffixes
   * 1 to 3. Each suffix maps to the layout ID with the same suffix, for example
   * exclusiveOnlineTag2 to exclusive_online_tag_2.
   */
  @NonNull
  public final ImageView exclusiveOnlineTag1;

  @NonNull
  public final ImageView exclusiveOnlineTag2;

  @NonNull
  public final ImageView exclusiveOnlineTag3;

  @NonNull
  public final TextView giftBar1;

  @NonNull
  public final TextView giftBar2;

  @NonNull
  public final TextView giftBar3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView masterTag1;

  @NonNull
  public final ImageView masterTag2;

  @NonNull
  public final ImageView masterTag3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView oldPrice1;

  @NonNull
  public final TextView oldPrice2;

  @NonNull
  public final TextView oldPrice3;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  /**
   * Looked up by its own ID among the root's descendants, so it is a view distinct from the root
   * layout.
   */
  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final LinearLayout widgetHeader;

  @NonNull
  public final ProgressBar widgetProgress;

  @NonNull
  public final TextView widgetTitle;

  /**
   * Private so that instances only come from bind, where every argument has been found and is
   * non-null. The argument order must match the call in bind, since many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private WidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage,
      @NonNull ImageView exclusiveOnlineTag1, @NonNull ImageView exclusiveOnlineTag2,
      @NonNull ImageView exclusiveOnlineTag3, @NonNull TextView giftBar1,
      @NonNull TextView giftBar2, @NonNull TextView giftBar3, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView masterTag1,
      @NonNull ImageView masterTag2, @NonNull ImageView masterTag3, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView oldPrice1,
      @NonNull TextView oldPrice2, @NonNull TextView oldPrice3, @NonNull TextView price1,
      @NonNull TextView price2, @NonNull TextView price3, @NonNull LinearLayout productsContainer,
      @NonNull TextView viewAll, @NonNull LinearLayout widgetHeader,
      @NonNull ProgressBar widgetProgress, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.exclusiveOnlineTag1 = exclusiveOnlineTag1;
    this.exclusiveOnlineTag2 = exclusiveOnlineTag2;
    this.exclusiveOnlineTag3 = exclusiveOnlineTag3;
    this.giftBar1 = giftBar1;
    this.giftBar2 = giftBar2;
    this.giftBar3 = giftBar3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.masterTag1 = masterTag1;
    this.masterTag2 = masterTag2;
    this.masterTag3 = masterTag3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.oldPrice1 = oldPrice1;
    this.oldPrice2 = oldPrice2;
    this.oldPrice3 = oldPrice3;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.productsContainer = productsContainer;
    this.viewAll = viewAll;
    this.widgetHeader = widgetHeader;
    this.widgetProgress = widgetProgress;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, with the parent only supplying layout parameters. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code below. Control
    // reaches the return statement inside it only when all 27 lookups succeed.
    missingId: {
      // Lookups run in field order, so the error names the first missing view in this sequence.
      // For example, if error_message exists but exclusive_online_tag_1 does not, id holds
      // R.id.exclusive_online_tag_1 when the block is left, and later IDs are never checked.
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.exclusive_online_tag_1;
      ImageView exclusiveOnlineTag1 = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveOnlineTag1 == null) {
        break missingId;
      }

      id = R.id.exclusive_online_tag_2;
      ImageView exclusiveOnlineTag2 = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveOnlineTag2 == null) {
        break missingId;
      }

      id = R.id.exclusive_online_tag_3;
      ImageView exclusiveOnlineTag3 = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveOnlineTag3 == null) {
        break missingId;
      }

      id = R.id.gift_bar_1;
      TextView giftBar1 = ViewBindings.findChildViewById(rootView, id);
      if (giftBar1 == null) {
        break missingId;
      }

      id = R.id.gift_bar_2;
      TextView giftBar2 = ViewBindings.findChildViewById(rootView, id);
      if (giftBar2 == null) {
        break missingId;
      }

      id = R.id.gift_bar_3;
      TextView giftBar3 = ViewBindings.findChildViewById(rootView, id);
      if (giftBar3 == null) {
        break missingId;
      }

      // Lookups are grouped by kind, not by slot: all three gift bars are resolved before any
      // image. A layout missing both gift_bar_3 and image_1 therefore reports gift_bar_3.
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.master_tag_1;
      ImageView masterTag1 = ViewBindings.findChildViewById(rootView, id);
      if (masterTag1 == null) {
        break missingId;
      }

      id = R.id.master_tag_2;
      ImageView masterTag2 = ViewBindings.findChildViewById(rootView, id);
      if (masterTag2 == null) {
        break missingId;
      }

      id = R.id.master_tag_3;
      ImageView masterTag3 = ViewBindings.findChildViewById(rootView, id);
      if (masterTag3 == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.old_price_1;
      TextView oldPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice1 == null) {
        break missingId;
      }

      id = R.id.old_price_2;
      TextView oldPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice2 == null) {
        break missingId;
      }

      id = R.id.old_price_3;
      TextView oldPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice3 == null) {
        break missingId;
      }

      id = R.id.price_1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price_2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price_3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      // The containers and header views are looked up after all slot views, so a missing slot view
      // is reported even if these are also absent.
      id = R.id.products_container;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.widget_header;
      LinearLayout widgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeader == null) {
        break missingId;
      }

      id = R.id.widget_progress;
      ProgressBar widgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgress == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup passes, so a root of
      // another type fails with a ClassCastException, not the missing-view message. Arguments
      // follow the constructor's parameter order exactly.
      return new WidgetBinding((LinearLayout) rootView, errorMessage, exclusiveOnlineTag1,
          exclusiveOnlineTag2, exclusiveOnlineTag3, giftBar1, giftBar2, giftBar3, image1, image2,
          image3, masterTag1, masterTag2, masterTag3, name1, name2, name3, oldPrice1, oldPrice2,
          oldPrice3, price1, price2, price3, productsContainer, viewAll, widgetHeader,
          widgetProgress, widgetTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, and
    // the failure surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
