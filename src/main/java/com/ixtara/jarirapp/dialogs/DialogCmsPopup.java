/*
 * Shows an AlertDialog whose body is filled from a CMS block that CmsHelper loads, in one of two
 * layouts chosen by the constructor. The two constructors that take only Strings go through
 * initCmsBlock, which hides the buttons and list and writes the block's paragraphs as plain text
 * into tvCmsContent, choosing the title by block key. The other constructors go through init,
 * which shows the CmsAdapter in the recycler and, in the add-to-cart case, wires the agree button
 * to AddProductToCart. That method calls CartViewModel.addToCart, observes the result on the
 * activity's lifecycle, and reports success to the OnCmcPopupListener before closing the dialog.
 * Each constructor assigns its fields first and builds the dialog last, because the layout code
 * reads those fields.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.databinding.DialogCmsPopupBinding;
import com.ixtara.jarirapp.fragment.cart.ElasticConfirmationPageFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.FacebookEventsHelper;
import com.ixtara.jarirapp.models.cms.CmsItem;
import com.ixtara.jarirapp.models.cms.CmsParagraph;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;

public class DialogCmsPopup {

    Activity activity;
    /**
     * CMS block key passed to CmsHelper; initCmsBlock also compares it against fixed keys to pick
     * the title and how the text is built.
     */
    String cmsBlock;
    /**
     * Left empty unless the three-String constructor sets it; initCmsBlock receives it as a
     * parameter that shadows this field.
     */
    String cmsBlockReadMore = "";
    ElasticProduct mProduct;
    /**
     * Set only by the six-argument constructor; when true, init shows the agree and cancel buttons
     * and makes agree add mProduct to the cart.
     */
    boolean isFromAddToCart = false;
    /**
     * When true, init hides the action buttons, makes close a plain dismiss with no listener call,
     * and clears the title.
     */
    boolean isFromPayment = false;
    /**
     * Origin tag forwarded to addToCart; init replaces null with "plp".
     */
    String itemOrigin;

    /**
     * Receives add-to-cart and cancel events from init's buttons, which call it without a null
     * check, so the six-argument constructor or setOnCmcPopupListener must supply it before those
     * buttons are pressed.
     */
    private OnCmcPopupListener mListener;

    public DialogCmsPopup(Activity activity, String cmsBlock) {
        this.cmsBlock = cmsBlock;
        this.activity = activity;
        // The read-more argument is empty here; initCmsBlock shows the link only if
        // AppConfigHelper.isValid accepts it.
        initCmsBlock("");
    }

    public DialogCmsPopup(Activity activity, String cmsBlock, String cmsBlockReadMore) {
        this.cmsBlock = cmsBlock;
        this.activity = activity;
        this.cmsBlockReadMore = cmsBlockReadMore;
        initCmsBlock(cmsBlockReadMore);
    }


    public DialogCmsPopup(Activity activity, String cmsBlock, boolean isFromPayment) {
        this.cmsBlock = cmsBlock;
        this.activity = activity;
        this.isFromPayment = isFromPayment;
        init();
    }

    public DialogCmsPopup(Activity activity, String cmsBlock, ElasticProduct product, boolean isFromAddToCart, String itemOrigin, OnCmcPopupListener listener) {
        this.activity = activity;
        this.cmsBlock = cmsBlock;
        this.isFromAddToCart = isFromAddToCart;
        mProduct = product;
        this.mListener = listener;
        this.itemOrigin = itemOrigin;
        // init runs last so that product, listener and origin are already set when it reads them.
        init();
    }

    /**
     * onAddedToCart fires only when the response type is COMMERCE_QUOTE_ITEM_ADD_SUCCESS; onCancel
     * fires from the close and cancel buttons of the non-payment layout.
     */
    public interface OnCmcPopupListener {
        void onAddedToCart(ObjectBaseResponse<CartResponse> response);

        void onCancel();
    }

    /**
     * The click handlers read mListener at click time, so calling this after construction still
     * affects the buttons already wired.
     */
    public void setOnCmcPopupListener(OnCmcPopupListener listener) {
        this.mListener = listener;
    }

    /**
     * Text-only layout: hides buttons, divider and list, shows tvCmsContent, and fills it when
     * CmsHelper reports content.
     */
    private void initCmsBlock(String cmsBlockReadMore) {

        DialogCmsPopupBinding dialogBinding =
                DialogCmsPopupBinding.inflate(LayoutInflater.from(activity));

        dialogBinding.agreeButton.setVisibility(View.GONE);
        dialogBinding.cancelButton.setVisibility(View.GONE);
        dialogBinding.lyLine.setVisibility(View.GONE);
        dialogBinding.recycler.setVisibility(View.GONE);
        dialogBinding.tvCmsContent.setVisibility(View.VISIBLE);

        // Both tags must be non-null before either is compared; for example, master tag "31" or a
        // tag one of "12,31" switches the title to lblrenewedproduct.
        if (mProduct != null && mProduct.getJarirMasterTag() != null && mProduct.getJarirTagOne() != null) {
            if (mProduct.getJarirMasterTag().equalsIgnoreCase(String.valueOf(31)) ||
                    mProduct.getJarirTagOne().contains(String.valueOf(31))) {
                dialogBinding.title.setText(activity.getResources().getString(R.string.lblrenewedproduct));
            }
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity, R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());
        // show returns the dialog that the listeners below dismiss; the body text is filled later,
        // inside the CmsHelper callback.
        AlertDialog dialog = builder.show();
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (AppConfigHelper.isValid(cmsBlockReadMore)) {
            dialogBinding.tvReadmore.setVisibility(View.VISIBLE);
            dialogBinding.tvReadmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link chosen depends only on the Arabic language setting, not on the
                    // block key.
                    String url = SharedPreferencesManger.getInstance(activity).isArabic() ?
                            "https://www.shop.example/uae" :
                            "https://www.shop.example/sa-en/uae";

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));

                    // Starts the intent only when some activity can handle it, so no
                    // ActivityNotFoundException is thrown when no browser is installed.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    }
                }
            });
        } else {
            dialogBinding.tvReadmore.setVisibility(View.GONE);
        }
        // CmsHelper is given a new adapter and passes it back filled; the branches below read its
        // item list as text instead of attaching it to the recycler, which stays hidden.
        new CmsHelper(activity, cmsBlock, new CmsAdapter(activity), new CmsHelper.OnCmsListener() {
            @Override
            public void onCmsContent(CmsAdapter adapter) {

                if (cmsBlock.equals("custom-duties")) {
                    dialogBinding.title.setText(R.string.custom_duties_title);
                    // Uses only the first item and casts it to CmsParagraph, so this block's
                    // content must be non-empty and begin with a paragraph.
                    dialogBinding.tvCmsContent.setText(((CmsParagraph) adapter.getmCmsItemList().get(0)).paragraph);
                    dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else if (cmsBlock.equals("seller-popup-pdp")) {
                    dialogBinding.title.setText(R.string.seller_information_title);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Appends every CmsParagraph followed by a newline and skips other item kinds;
                    // for example, paragraphs A and B give "A\nB\n".
                    for (CmsItem cmsItem : adapter.getmCmsItemList()) {
                        if (cmsItem instanceof CmsParagraph) {
                            stringBuilder.append(((CmsParagraph) cmsItem).paragraph);
                            stringBuilder.append("\n");
                        }
                    }
                    dialogBinding.tvCmsContent.setText(stringBuilder);
                }else if (cmsBlock.equals("jarir-uae")) {
                    dialogBinding.title.setText(R.string.seller_information_title);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (CmsItem cmsItem : adapter.getmCmsItemList()) {
                        if (cmsItem instanceof CmsParagraph) {
                            stringBuilder.append(((CmsParagraph) cmsItem).paragraph);
                            stringBuilder.append("\n");
                        }
                    }
                    dialogBinding.tvCmsContent.setText(stringBuilder);
                    // The link text is set here and then hidden on the next line, so this branch
                    // always leaves read-more invisible.
                    dialogBinding.tvReadmore.setText(""+activity.getText(R.string.clickhereto)+activity.getText(R.string.read_more));
                    dialogBinding.tvReadmore.setVisibility(View.GONE);
                    dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
                // Keys off the read-more key rather than cmsBlock, so any block opened with
                // read-more "jarir-uae" gets the seller information title.
                if (cmsBlockReadMore.equals("jarir-uae")) {
                    dialogBinding.title.setText(R.string.seller_information_title);

                }

            }

            @Override
            public void onCmsContentPos(CmsAdapter adapter, int position) {

            }

        });

        dialog.show();
    }

    /**
     * List layout: the recycler shows the CmsAdapter directly, and isFromPayment decides whether
     * the agree and cancel buttons and divider show and whether closing notifies the listener.
     */
    private void init() {
        DialogCmsPopupBinding dialogBinding =
                DialogCmsPopupBinding.inflate(LayoutInflater.from(activity));

        if (isFromPayment) {
            dialogBinding.agreeButton.setVisibility(View.GONE);
            dialogBinding.cancelButton.setVisibility(View.GONE);
            dialogBinding.lyLine.setVisibility(View.GONE);
        } else {
            dialogBinding.agreeButton.setVisibility(View.VISIBLE);
            dialogBinding.cancelButton.setVisibility(View.VISIBLE);
            dialogBinding.lyLine.setVisibility(View.VISIBLE);
        }
        dialogBinding.recycler.setVisibility(View.VISIBLE);
        dialogBinding.tvCmsContent.setVisibility(View.GONE);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity, R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.show();

        if (!isFromPayment) {

            // Default origin used when the caller passes none.
            if (itemOrigin == null) {
                itemOrigin = "plp";
            }

            //Check renewed products
            if (AppConfigHelper.isValid(mProduct.getJarirMasterTag()) &&
                    mProduct.getJarirMasterTag().equalsIgnoreCase(String.valueOf(31))) {
                dialogBinding.title.setText(activity.getResources().getString(R.string.lblrenewedproduct));
            }
            // Checked separately from the master tag, so a match on either one sets the renewed
            // title; isValid guards each read.
            if (AppConfigHelper.isValid(mProduct.getJarirTagOne()) && mProduct.getJarirTagOne().contains(String.valueOf(31))) {
                dialogBinding.title.setText(activity.getResources().getString(R.string.lblrenewedproduct));
            }

            // In the non-payment layout, closing by either button reports onCancel before
            // dismissing.
            dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onCancel();
                    dialog.dismiss();
                }
            });
            dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onCancel();
                    dialog.dismiss();
                }
            });
            if (isFromAddToCart) {
                dialogBinding.agreeButton.setVisibility(View.VISIBLE);
                dialogBinding.cancelButton.setVisibility(View.VISIBLE);
                dialogBinding.title.setVisibility(View.VISIBLE);
            }
        } else {
            dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        new CmsHelper(activity, cmsBlock, new CmsAdapter(activity), new CmsHelper.OnCmsListener() {
            @Override
            public void onCmsContent(CmsAdapter adapter) {

                dialogBinding.recycler.setLayoutManager(new LinearLayoutManager(activity));
                dialogBinding.recycler.setAdapter(adapter);

                // The agree handler is attached only once content arrives, so tapping agree before
                // then does nothing.
                if (isFromAddToCart && !isFromPayment)

                    dialogBinding.agreeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AddProductToCart(dialogBinding, dialog, mListener, itemOrigin);
                        }
                    });
            }

            @Override
            public void onCmsContentPos(CmsAdapter adapter, int position) {

            }

        });

        // Clears the title for the payment layout right after the CMS request is made.
        if (isFromPayment) {
            dialogBinding.title.setText("");
        }
        dialog.show();
    }

    /**
     * Adds mProduct to the cart through CartViewModel, showing the progress bar in place of the
     * agree icon and text while waiting; the activity must be a FragmentActivity and
     * LifecycleOwner, otherwise the cast throws and the catch block shows the message and restores
     * the button.
     */
    private void AddProductToCart(DialogCmsPopupBinding dialogBinding, AlertDialog dialog, OnCmcPopupListener mOnProductAddedToCart, String itemOrigin) {
        try {
            CartViewModel mViewModel = ViewModelProviders.of((FragmentActivity) activity).get(CartViewModel.class);
            String quantity = "1";
            // Sends the product's minimum sale quantity when it is positive, else 1; for example,
            // a minimum of 3 gives "3" and 0 gives "1".
            if (mProduct.getMinSaleQty() > 0) {
                quantity = String.valueOf(mProduct.getMinSaleQty());
            }
            String code = mProduct.getSku();
            // With no network nothing is sent and the button stays as it was.
            if (ResourceUtil.isNetworkAvailable(activity)) {

                dialogBinding.cartIcon.setVisibility(View.GONE);
                dialogBinding.agreeText.setVisibility(View.GONE);
                dialogBinding.progressBar.setVisibility(View.VISIBLE);

            mViewModel.addToCart(activity, code, mProduct, null, quantity,itemOrigin).observe((LifecycleOwner) activity, new Observer<ObjectBaseResponse<CartResponse>>() {

                @Override
                public void onChanged(ObjectBaseResponse<CartResponse> response) {
                    // A null response or null payload shows no message and only restores the
                    // button.
                    if (response != null && response.getResponse() != null) {

                        if (response.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                            mOnProductAddedToCart.onAddedToCart(response);

                            if (activity != null && !activity.isFinishing()) {
                                dialog.dismiss();
                            }
                            // Returning here leaves the progress bar showing, since the dialog is
                            // being dismissed unless the activity is finishing.
                            return;
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(activity, "error", response.getMessage());
                        }
                    }
                    dialogBinding.cartIcon.setVisibility(View.VISIBLE);
                    dialogBinding.agreeText.setVisibility(View.VISIBLE);
                    dialogBinding.progressBar.setVisibility(View.GONE);
                }
            });

            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessagesManger.getInstance().sendSystemMessage(activity, "error", e.getMessage());
            dialogBinding.cartIcon.setVisibility(View.VISIBLE);
            dialogBinding.agreeText.setVisibility(View.VISIBLE);
            dialogBinding.progressBar.setVisibility(View.GONE);
        }

    }


    /**
     * Opens the confirmation sheet for mProduct with the cart response; full-screen mode comes
     * from getFullScreenMode, and the activity must be an AppCompatActivity for the fragment
     * manager cast.
     */
    protected void goToOrderConfirmation(CartResponse mCartItemResponse) {
        boolean isFullscreen = ElasticConfirmationPageFragment.getFullScreenMode(mCartItemResponse, mProduct);
        ElasticConfirmationPageFragment fragment = new ElasticConfirmationPageFragment()
                .setProduct(mProduct)
                .setFromListing(false)
                .setPsAdded(false)
                .setFullScreen(isFullscreen)
                .setAddToCart(mCartItemResponse);

        fragment.show((((AppCompatActivity) activity).getSupportFragmentManager()), "confirmation");
    }


    private void tracking() {
        //Tracking ----------------------------------------------------------------------
        ElasticProduct product = new ElasticProduct();
        product.setProductId(mProduct.getProductId());
        product.setSku(mProduct.getSku());
        product.setName(mProduct.getName());

        // Logs an add-to-cart event with the product's SKU and special price.
        FacebookEventsHelper.logAddedToCartEvent(activity, mProduct.getSku(), mProduct.getSpecialPrice());
    }


}
