/*
 * View binding for an add-to-cart button layout whose root is a CardView. inflate inflates the
 * layout and passes the root to bind. bind looks up four descendants by id and either builds the
 * binding or throws an exception naming the first id it could not find. The root is stored twice,
 * as rootView and as cardAddToCart, and both refer to the same object.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class PdpRectAddToCartButtonBinding implements ViewBinding {
    /**
     * getRoot returns this field.
     */
    @NonNull
    private final CardView rootView;

    /**
     * This is the same view object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final CardView cardAddToCart;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TajwalBold mText;

    @NonNull
    public final LinearLayout productAddToCart;

    @NonNull
    public final ProgressBar progressAddCart;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private PdpRectAddToCartButtonBinding(@NonNull CardView rootView, @NonNull CardView cardAddToCart,
            @NonNull ImageView image, @NonNull TajwalBold mText,
            @NonNull LinearLayout productAddToCart, @NonNull ProgressBar progressAddCart) {
        this.rootView = rootView;
        this.cardAddToCart = cardAddToCart;
        this.image = image;
        this.mText = mText;
        this.productAddToCart = productAddToCart;
        this.progressAddCart = progressAddCart;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PdpRectAddToCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdpRectAddToCartButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so the parent still supplies layout params. Attaching
        // happens next, and only on request.
        View root = inflater.inflate(R.layout.pdp_rect_add_to_cart_button, parent, false);
        // When attachToParent is true, the parent must not be null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same lookup path is used whether the root was attached or not.
        return bind(root);
    }

    @NonNull
    public static PdpRectAddToCartButtonBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the error after the block can name the one
        // that failed.
        int id;
        // A failed lookup breaks out of this labeled block to the throw. Reaching the return means
        // all four views were found.
        missingId: {
            // The root itself is the card. The cast throws ClassCastException if the root is not a
            // CardView.
            CardView cardAddToCart = (CardView) rootView;

            id = R.id.image;
            // findChildViewById searches the root's descendants rather than the root itself, and
            // returns null when no view has the id.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mText;
            TajwalBold mText = ViewBindings.findChildViewById(rootView, id);
            if (mText == null) {
                break missingId;
            }

            id = R.id.product_add_to_cart;
            LinearLayout productAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (productAddToCart == null) {
                break missingId;
            }

            id = R.id.progressAddCart;
            ProgressBar progressAddCart = ViewBindings.findChildViewById(rootView, id);
            if (progressAddCart == null) {
                break missingId;
            }

            // The root is cast again only to match the constructor's parameter type.
            return new PdpRectAddToCartButtonBinding((CardView) rootView, cardAddToCart, image,
                    mText, productAddToCart, progressAddCart);
        }
        // Turns the failing id into its full resource name, for example package:id/mText, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
