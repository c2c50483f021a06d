/*
 * Shows a linked discount card in a dialog that cannot be cancelled, so it closes only through its
 * two buttons. The caller sets the card and an optional listener before showing it; onCreateView
 * binds the card once. An inactive card is hidden behind blurred text and a message, while an
 * active one loads its template image and applies the card's font colour. The link button just
 * dismisses, and the unlink button tells the listener before dismissing.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.app.Dialog;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentLinkCardPopupBinding;
import com.ixtara.jarirapp.helpers.assets.GlideApp;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.discount.CardInfoStatus;

public class LinkCardPopupFragment extends DialogFragment implements View.OnClickListener {
    private CardInfoStatus card;
    private ActionsListener listener;
    private FragmentLinkCardPopupBinding binding;

    public LinkCardPopupFragment setCard(CardInfoStatus card) {
        this.card = card;
        return this;
    }

    public LinkCardPopupFragment setListener(ActionsListener listener) {
        this.listener = listener;
        return this;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLinkCardPopupBinding.inflate(inflater, container, false);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Link Discount Card PopUp Screen");
        if(card != null){
            bindCard(card);
        }
        binding.linkCard.setOnClickListener(this);
        binding.unlinkCard.setOnClickListener(this);
        // Must run before the dialog's content is set up, which is why it is in onCreateView
        // rather than onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // The dialog takes 90% of the screen width, e.g. 1080 px gives 972 px, and wraps its
            // content in height.
            int width = (int)(getResources().getDisplayMetrics().widthPixels*0.90);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.WHITE));
        }
    }

    private void bindCard(CardInfoStatus card){
        bindDescriptionText(card.getAutoLinkBy());
        binding.cardNumberText.setText(card.getDiscountCard());
        binding.cardNameText.setText(card.getCustomerName());
        binding.cardDateText.setText(card.getExpiryDate());
        // With a null flag the unlink button keeps the visibility set in the layout; only "1"
        // shows it, any other value hides it.
        if(card.getAllowUnlink() != null){
            if(card.getAllowUnlink().equals("1")){
                binding.unlinkCard.setVisibility(View.VISIBLE);
            }else{
                binding.unlinkCard.setVisibility(View.GONE);
            }
        }
        // The status must not be null; any value other than "active", in any case, is shown as
        // inactive.
        if(!card.getDiscountCardStatus().equalsIgnoreCase("active")){
            binding.mainCard.setVisibility(View.GONE);
            binding.inActiveCard.setVisibility(View.VISIBLE);
            binding.inactiveMessageText.setVisibility(View.VISIBLE);
            binding.inactiveBgImage.setVisibility(View.VISIBLE);
            blurText(binding.cardNameText);
            blurText(binding.cardNumberText);
            blurText(binding.cardDateText);
            binding.inactiveMessageText.setText(R.string.inactive_card_message);
        }else{
            GlideApp.with(this).load(card.getTemplateUrl()).into(binding.cardTemplateImage);
            binding.mainCard.setVisibility(View.VISIBLE);
            binding.inActiveCard.setVisibility(View.GONE);
            binding.inactiveMessageText.setVisibility(View.GONE);
            binding.inactiveBgImage.setVisibility(View.GONE);
            binding.cardInfoLayout.setVisibility(View.VISIBLE);
            // All three views use the same colour string, so a value Color.parseColor rejects
            // throws at the first call and leaves every text in its default colour.
            if(card.getFontColor() != null && !card.getFontColor().isEmpty()){
                try {
                    binding.cardNameText.setTextColor(Color.parseColor(card.getFontColor()));
                    binding.cardNumberText.setTextColor(Color.parseColor(card.getFontColor()));
                    binding.cardDateText.setTextColor(Color.parseColor(card.getFontColor()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

    }

    private void bindDescriptionText(String autoLinkBy){
        if(autoLinkBy == null || autoLinkBy.isEmpty()){
            binding.descriptionText.setVisibility(View.GONE);
            return;
        }
        // The pipe is escaped because split takes a regular expression. Only exactly two pieces
        // are used: "mobile|0500" passes, while "a|b|c" or "mobile|" (the trailing empty piece is
        // dropped, leaving one) hide the text.
        String[] keyValue = autoLinkBy.split("\\|");
        if(keyValue.length != 2){
            binding.descriptionText.setVisibility(View.GONE);
            return;
        }
        String key= keyValue[0];
        String value = keyValue[1];
        StringBuilder builder = new StringBuilder();
        // Arabic uses a fixed phrase for the key, which is empty for an unknown key, while other
        // languages show the raw key, e.g. " mobile (0500)".
        if(App.sLanguage.equals("ar")){
            builder.append(getTypeArabicString(key)).append("(").append(value).append(")");
        }else {
            builder.append(" ").append(key).append(" (").append(value).append(")");
        }
        // append adds to whatever text the layout already holds instead of replacing it.
        binding.descriptionText.append(builder);
    }

    private String getTypeArabicString(String key){
        switch (key){
            case "mobile": return "رقم جوالك";
            case "id": return "رقم إقامتك";
            case "email": return "بريدك الإلكتروني";
            default: return "";
        }
    }

    /**
     * Puts each comma-separated part on its own paragraph, e.g. "A,B" becomes "A\n\nB"; if
     * splitting throws, such as on null input, the input is returned as it is.
     */
    private String buildInActiveMessage(String text){
        try {
            String[] lines = text.split(",");
            StringBuilder message = new StringBuilder();
            for (int i = 0; i < lines.length; i++) {
                message.append(lines[i]);
                if (i != lines.length - 1) {
                    message.append("\n\n");
                }
            }
            return message.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return text;
    }


    private void blurText(TextView textView){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Blur mask filters need a software layer
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The blur radius scales with the text, e.g. 42 px text gives a 14 px radius.
        float radius = textView.getTextSize() / 3;
        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        textView.getPaint().setMaskFilter(filter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.link_card:
                dismiss();break;
            case R.id.unlink_card:
                if(listener != null){
                    listener.onUnlinkPressed();
                }
                dismiss();
                break;
        }
    }

    /**
     * Only unlinking is reported; the link button just dismisses the dialog.
     */
    public interface ActionsListener{
        void onUnlinkPressed();
    }
}
