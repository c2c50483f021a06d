package com.ixtara.jarirapp.fragment.product;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;

public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {

    private ProductDetailsFragmentBinding binding;

    private int mTotalRateCount;

    /**
     * Clickable span that scrolls the product details view to the specifications section
     * and is drawn in blue without an underline.
     */
    class MySpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Any exception, such as a null binding, is printed and swallowed, so the click does
            // nothing.
            try {

                // Which offset is used depends on whether the label reads the localized "show
                // more" text, compared ignoring case; any other label text takes the half-height
                // offset below.
                if (binding.pdpSpecificationsLayout.showAllText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.pdp_show_more)))
                {

                    if (mTotalRateCount > 0)
                    {
                        // Targets are the section's top Y plus a multiple of mainLayout's height,
                        // truncated to int. With Y=1000 and height=400: 1.5× gives 1600 and 2×
                        // gives 1800. The rating count only changes the result when warranty is
                        // hidden, where it subtracts 200 (1600).
                        if (binding.pdpWarrantyLayout.getRoot().getVisibility() == View.VISIBLE)
                        {
                            ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 1.5)).start();
                        }
                        else
                        {
                            ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 2 - 200)).start();
                        }

                    }
                    else
                    {
                        if (binding.pdpWarrantyLayout.getRoot().getVisibility() == View.VISIBLE)
                        {
                            ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 1.5)).start();
                        }
                        else
                        {
                            ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 2)).start();
                        }

                    }
                }
                else
                {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 0.5)).start();

                }
                binding.pdpImagePriceLayout.productShortDescText.setBackgroundResource(R.drawable.white);


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Base link styling is applied first, then its color and underline are overridden.
            super.updateDrawState(ds);
            try {
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }


}
