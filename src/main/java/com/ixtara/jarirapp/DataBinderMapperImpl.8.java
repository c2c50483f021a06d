package com.ixtara.jarirapp;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtara.jarirapp.databinding.ShowroomsItemBindingImpl;
import com.ixtara.jarirapp.databinding.SocialLoginButtonsBindingImpl;
import com.ixtara.jarirapp.databinding.SpareTableItemBindingImpl;
import com.ixtara.jarirapp.databinding.SpecificationsItemBindingImpl;
import com.ixtara.jarirapp.databinding.StickyBottomCheckoutLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.StoreCustomDutiesBindingImpl;
import com.ixtara.jarirapp.databinding.SuccessDialogBindingImpl;
import com.ixtara.jarirapp.databinding.TabbyDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TabbyPackageDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TabbySixDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TabbySixPackageDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TagContentLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TamaraDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TamaraPackageDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TamaraSixDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TamaraSixPackageDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TotalSegmentItemBindingImpl;
import com.ixtara.jarirapp.databinding.TpsLayoutItemBindingImpl;
import com.ixtara.jarirapp.databinding.VatNoDialogBindingImpl;
import com.ixtara.jarirapp.databinding.VatTableItemBindingImpl;
import com.ixtara.jarirapp.databinding.VerificationFailedDialogBindingImpl;
import com.ixtara.jarirapp.databinding.WishlistListItemBindingImpl;
import com.ixtara.jarirapp.databinding.ZoomButtonLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 is reserved to mean "not a layout of this
   * mapper". Every stored internal id must therefore be at least 1. The 325 is only an initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(325);

  /**
   * Handles internal ids 301–325, all of which fall in group 6. Each id accepts exactly one tag
   * string; any other tag throws, so a view inflated from a different layout is never bound to the
   * wrong binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        // The literal is on the left, so a tag of another type simply fails the match instead of
        // throwing a cast error. Only the "_0" form of the tag is accepted here.
        if ("layout/showrooms_item_0".equals(tag)) {
          return new ShowroomsItemBindingImpl(component, view);
        }
        // The received tag is part of the message so a mismatch can be traced to the view that
        // carried it.
        throw new IllegalArgumentException("The tag for showrooms_item is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/social_login_buttons_0".equals(tag)) {
          return new SocialLoginButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_login_buttons is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/spare_table_item_0".equals(tag)) {
          return new SpareTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spare_table_item is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/specifications_item_0".equals(tag)) {
          return new SpecificationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for specifications_item is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/sticky_bottom_checkout_layout_0".equals(tag)) {
          return new StickyBottomCheckoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_bottom_checkout_layout is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/store_custom_duties_0".equals(tag)) {
          return new StoreCustomDutiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_custom_duties is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/success_dialog_0".equals(tag)) {
          return new SuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success_dialog is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/tabby_details_item_layout_0".equals(tag)) {
          return new TabbyDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabby_details_item_layout is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/tabby_package_details_item_layout_0".equals(tag)) {
          return new TabbyPackageDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabby_package_details_item_layout is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/tabby_six_details_item_layout_0".equals(tag)) {
          return new TabbySixDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabby_six_details_item_layout is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/tabby_six_package_details_item_layout_0".equals(tag)) {
          return new TabbySixPackageDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabby_six_package_details_item_layout is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/tag_content_layout_0".equals(tag)) {
          return new TagContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_content_layout is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/tamara_details_item_layout_0".equals(tag)) {
          return new TamaraDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tamara_details_item_layout is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/tamara_package_details_item_layout_0".equals(tag)) {
          return new TamaraPackageDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tamara_package_details_item_layout is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/tamara_six_details_item_layout_0".equals(tag)) {
          return new TamaraSixDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tamara_six_details_item_layout is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/tamara_six_package_details_item_layout_0".equals(tag)) {
          return new TamaraSixPackageDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tamara_six_package_details_item_layout is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/total_installment_package_payment_layout_0".equals(tag)) {
          return new TotalInstallmentPackagePaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_installment_package_payment_layout is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/total_installment_payment_layout_0".equals(tag)) {
          return new TotalInstallmentPaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_installment_payment_layout is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/total_segment_item_0".equals(tag)) {
          return new TotalSegmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_segment_item is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/tps_layout_item_0".equals(tag)) {
          return new TpsLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tps_layout_item is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/vat_no_dialog_0".equals(tag)) {
          return new VatNoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vat_no_dialog is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/vat_table_item_0".equals(tag)) {
          return new VatTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vat_table_item is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/verification_failed_dialog_0".equals(tag)) {
          return new VerificationFailedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_failed_dialog is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/wishlist_list_item_0".equals(tag)) {
          return new WishlistListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishlist_list_item is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/zoom_button_layout_0".equals(tag)) {
          return new ZoomButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoom_button_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in 326–350, which belong to this group but have no layout assigned.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id unknown to this mapper yields 0 and falls through to null rather than an
    // exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a miss, so this throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. For every layout, including known ones, the result is
    // null once that check passes.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for a missing key would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one entry, the binding library's base-adapters mapper, which is consulted as
    // well as this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized for the number of layout entries. A tag absent from this map makes getLayoutId return
     * 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(326);

  }
}
