/*
 * Binds one large scrollable layout of payment options to Java fields. A static table gives every
 * id-mapped view a fixed slot in a 222-entry array, and thirteen included sub-layouts get binding
 * slots 14–26 under container slots 1–13. The constructor has mapBindings fill that array from the
 * inflated tree and hands the cast views to the superclass. It then clears lookup tags, registers
 * the thirteen child bindings and schedules a first full bind. The layout declares no variables,
 * so invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * children in one fixed order, and a 14-bit dirty mask records child changes and full
 * invalidation.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

/**
 * The superclass declares the public view fields, and the private constructor fills them
 * positionally, so the order of the casts in the super call must match the superclass parameter
 * list exactly.
 */
public class PaymentMethodsSelectedLayoutBindingImpl extends PaymentMethodsSelectedLayoutBinding  {

    /**
     * Records which container slot hosts which included layout. It is built once per class, shared
     * by every instance, and in this code only passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, with one slot per id and no
     * gaps. SparseIntArray keeps the int keys unboxed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 222 is the size of the bindings array: slot 0 is the root, 1–13 the include containers,
        // 14–26 the included bindings, and 27–221 the id-mapped views. Adding a view means raising
        // this count and the one passed to mapBindings together, or the new slot falls outside the
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(222);
        // Container slot 1 holds one include. The string names the include, the int gives the slot
        // its binding fills (here 14), and the resource is the layout to inflate. Every later call
        // follows the same pattern, with container n feeding slot n + 13, so container 13 feeds
        // slot 26.
        sIncludes.setIncludes(1, 
            new String[] {"qitaf_details_item_layout"},
            new int[] {14},
            new int[] {com.ixtara.jarirapp.R.layout.qitaf_details_item_layout});
        // The binding in slot 15 is cast to the type declared for that layout in the super call
        // and is later registered with setContainedBinding like the other twelve.
        sIncludes.setIncludes(2, 
            new String[] {"mokafa_details_item_layout"},
            new int[] {15},
            new int[] {com.ixtara.jarirapp.R.layout.mokafa_details_item_layout});
        // Container 3 yields slot 16. The superclass receives it as a
        // QuaraDetailsItemLayoutBinding, and this class reaches it through the field
        // quaraFinanceDetailsLayout, not quaraDetailsLayout; the latter holds slot 25 from
        // container 12.
        sIncludes.setIncludes(3, 
            new String[] {"quara_details_item_layout"},
            new int[] {16},
            new int[] {com.ixtara.jarirapp.R.layout.quara_details_item_layout});
        // Containers 4–7 include four related layouts into slots 17–20, each under its own
        // LinearLayout container.
        sIncludes.setIncludes(4, 
            new String[] {"tamara_details_item_layout"},
            new int[] {17},
            new int[] {com.ixtara.jarirapp.R.layout.tamara_details_item_layout});
        sIncludes.setIncludes(5, 
            new String[] {"tamara_package_details_item_layout"},
            new int[] {18},
            new int[] {com.ixtara.jarirapp.R.layout.tamara_package_details_item_layout});
        sIncludes.setIncludes(6, 
            new String[] {"tamara_six_details_item_layout"},
            new int[] {19},
            new int[] {com.ixtara.jarirapp.R.layout.tamara_six_details_item_layout});
        sIncludes.setIncludes(7, 
            new String[] {"tamara_six_package_details_item_layout"},
            new int[] {20},
            new int[] {com.ixtara.jarirapp.R.layout.tamara_six_package_details_item_layout});
        // Containers 8–11 repeat the four-include pattern of containers 4–7 for another family of
        // layouts, filling slots 21–24.
        sIncludes.setIncludes(8, 
            new String[] {"tabby_details_item_layout"},
            new int[] {21},
            new int[] {com.ixtara.jarirapp.R.layout.tabby_details_item_layout});
        sIncludes.setIncludes(9, 
            new String[] {"tabby_package_details_item_layout"},
            new int[] {22},
            new int[] {com.ixtara.jarirapp.R.layout.tabby_package_details_item_layout});
        sIncludes.setIncludes(10, 
            new String[] {"tabby_six_details_item_layout"},
            new int[] {23},
            new int[] {com.ixtara.jarirapp.R.layout.tabby_six_details_item_layout});
        sIncludes.setIncludes(11, 
            new String[] {"tabby_six_package_details_item_layout"},
            new int[] {24},
            new int[] {com.ixtara.jarirapp.R.layout.tabby_six_package_details_item_layout});
        sIncludes.setIncludes(12, 
            new String[] {"quara99_details_item_layout"},
            new int[] {25},
            new int[] {com.ixtara.jarirapp.R.layout.quara99_details_item_layout});
        // Container 13 is the last include, and its slot 26 is the highest include slot, so
        // id-mapped views start at 27.
        sIncludes.setIncludes(13, 
            new String[] {"emkan_details_item_layout"},
            new int[] {26},
            new int[] {com.ixtara.jarirapp.R.layout.emkan_details_item_layout});
        // The per-option view groups follow, mostly made of a card, a selection button, an image,
        // a details panel and a buy-now button with its label, each group on consecutive slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // The first group runs from slot 27 to 39. The constructor casts its inputs at 31, 33, 34
        // and 35 to CheckoutInputField and its checkbox at 37 to AppCompatCheckBox.
        sViewsWithIds.put(R.id.credit_card_layout, 27);
        sViewsWithIds.put(R.id.selected_credit_card_button, 28);
        sViewsWithIds.put(R.id.credit_details_layout, 29);
        sViewsWithIds.put(R.id.choose_from_saved_cards, 30);
        sViewsWithIds.put(R.id.credit_card_number, 31);
        sViewsWithIds.put(R.id.card_type_image, 32);
        sViewsWithIds.put(R.id.credit_exp_date, 33);
        sViewsWithIds.put(R.id.credit_holder_name, 34);
        sViewsWithIds.put(R.id.credit_cvv, 35);
        sViewsWithIds.put(R.id.save_credit_card_layout, 36);
        sViewsWithIds.put(R.id.save_credit_check, 37);
        sViewsWithIds.put(R.id.buy_now_button, 38);
        sViewsWithIds.put(R.id.buy_now_text, 39);
        // Slots 40–52 mirror the group at 27–39 but add an image slot at 42. Its inputs at 44, 46,
        // 47 and 48 and its checkbox at 50 are cast the same way.
        sViewsWithIds.put(R.id.mada_card_layout, 40);
        sViewsWithIds.put(R.id.selected_mada_button, 41);
        sViewsWithIds.put(R.id.mada_images, 42);
        sViewsWithIds.put(R.id.mada_details_layout, 43);
        sViewsWithIds.put(R.id.mada_card_number, 44);
        sViewsWithIds.put(R.id.mada_type_image, 45);
        sViewsWithIds.put(R.id.mada_exp_date, 46);
        sViewsWithIds.put(R.id.mada_holder_name, 47);
        sViewsWithIds.put(R.id.mada_cvv, 48);
        sViewsWithIds.put(R.id.save_mada_card_layout, 49);
        sViewsWithIds.put(R.id.save_mada_check, 50);
        sViewsWithIds.put(R.id.mada_buy_now_button, 51);
        sViewsWithIds.put(R.id.mada_buy_now_text, 52);
        // Slots 53–64 include an OTP section, with a layout at 58 and an input at 60. The label at
        // 59 is passed as TajwalRegular, and slot 61 is cast to RecyclerView.
        sViewsWithIds.put(R.id.cod_layout, 53);
        sViewsWithIds.put(R.id.selected_cod_button, 54);
        sViewsWithIds.put(R.id.cod_image, 55);
        sViewsWithIds.put(R.id.cod_details_layout, 56);
        sViewsWithIds.put(R.id.cod_iqama_number, 57);
        sViewsWithIds.put(R.id.cod_otp_layout, 58);
        sViewsWithIds.put(R.id.sms_sent_label, 59);
        sViewsWithIds.put(R.id.cod_otp_number, 60);
        sViewsWithIds.put(R.id.cod_description, 61);
        sViewsWithIds.put(R.id.agreement_checkbox, 62);
        sViewsWithIds.put(R.id.cod_buy_now_button, 63);
        sViewsWithIds.put(R.id.cod_buy_now_text, 64);
        sViewsWithIds.put(R.id.coc_layout, 65);
        sViewsWithIds.put(R.id.selected_coc_button, 66);
        sViewsWithIds.put(R.id.coc_images, 67);
        sViewsWithIds.put(R.id.coc_details_layout, 68);
        sViewsWithIds.put(R.id.coc_description, 69);
        sViewsWithIds.put(R.id.coc_buy_now_button, 70);
        sViewsWithIds.put(R.id.coc_buy_now_text, 71);
        sViewsWithIds.put(R.id.tap_layout, 72);
        sViewsWithIds.put(R.id.selected_tap_button, 73);
        sViewsWithIds.put(R.id.tap_images, 74);
        sViewsWithIds.put(R.id.tap_details_layout, 75);
        sViewsWithIds.put(R.id.tap_description, 76);
        sViewsWithIds.put(R.id.tap_buy_now_button, 77);
        sViewsWithIds.put(R.id.tap_buy_now_text, 78);
        sViewsWithIds.put(R.id.showroom_layout, 79);
        sViewsWithIds.put(R.id.selected_showroom_button, 80);
        sViewsWithIds.put(R.id.showroom_image, 81);
        sViewsWithIds.put(R.id.showroom_details_layout, 82);
        sViewsWithIds.put(R.id.showroom_deadline_text, 83);
        sViewsWithIds.put(R.id.showroom_description, 84);
        sViewsWithIds.put(R.id.showroom_buy_now_button, 85);
        sViewsWithIds.put(R.id.showroom_buy_now_text, 86);
        // Slots 87–93 hold a list-driven section: icon, main and details RecyclerViews at 89, 92
        // and 93 instead of fixed option cards. The same shape repeats for 103–109 and 201–207.
        sViewsWithIds.put(R.id.loyalty_program_layout, 87);
        sViewsWithIds.put(R.id.selected_loyal_layout, 88);
        sViewsWithIds.put(R.id.rvLoyaltyProgramIcons, 89);
        sViewsWithIds.put(R.id.loyalty_program_title_text, 90);
        sViewsWithIds.put(R.id.lyLoyaltyProgramDetails, 91);
        sViewsWithIds.put(R.id.rvLoyaltyProgram, 92);
        sViewsWithIds.put(R.id.rvLoyaltyProgramDetails, 93);
        // Each of the three groups at 94–102 maps only a card, a button and an image; no details
        // panel or buy-now button is mapped for them.
        sViewsWithIds.put(R.id.qitaf_layout, 94);
        sViewsWithIds.put(R.id.selected_qitaf_button, 95);
        sViewsWithIds.put(R.id.qitaf_image, 96);
        sViewsWithIds.put(R.id.mokafa_layout, 97);
        sViewsWithIds.put(R.id.selected_mokafa_button, 98);
        sViewsWithIds.put(R.id.mokafa_image, 99);
        sViewsWithIds.put(R.id.quara_finance_layout, 100);
        sViewsWithIds.put(R.id.selected_quara_finance_button, 101);
        sViewsWithIds.put(R.id.quara_finance_image, 102);
        sViewsWithIds.put(R.id.buy_now_pay_later_layout, 103);
        sViewsWithIds.put(R.id.rvBuyNowPayLaterIcon, 104);
        sViewsWithIds.put(R.id.buy_now_pay_later_title_text, 105);
        sViewsWithIds.put(R.id.lyBuyNowPayLaterDetails, 106);
        sViewsWithIds.put(R.id.choose_service_provider_text, 107);
        sViewsWithIds.put(R.id.rvBuyNowPayLater, 108);
        sViewsWithIds.put(R.id.rvBuyNowPayLaterDetails, 109);
        // Slots 110–129 form four parallel groups of five views: card, button, image, title and
        // charge text. The titles at 113, 118, 123 and 128 are cast to TajwalBold, and the charge
        // texts at 114, 119, 124 and 129 to TajwalRegular.
        sViewsWithIds.put(R.id.tamara_layout, 110);
        sViewsWithIds.put(R.id.selected_tamara_button, 111);
        sViewsWithIds.put(R.id.tamara_image, 112);
        sViewsWithIds.put(R.id.tamara_title_text, 113);
        sViewsWithIds.put(R.id.tamara_payment_charge_text, 114);
        sViewsWithIds.put(R.id.tamara_package_layout, 115);
        sViewsWithIds.put(R.id.selected_tamara_package_button, 116);
        sViewsWithIds.put(R.id.tamara_package_image, 117);
        sViewsWithIds.put(R.id.tamara_package_title_text, 118);
        sViewsWithIds.put(R.id.tamara_package_payment_charge_text, 119);
        sViewsWithIds.put(R.id.tamara_six_layout, 120);
        sViewsWithIds.put(R.id.selected_tamara_six_button, 121);
        sViewsWithIds.put(R.id.tamara_six_image, 122);
        sViewsWithIds.put(R.id.tamara_six_title_text, 123);
        sViewsWithIds.put(R.id.tamara_six_payment_charge_text, 124);
        sViewsWithIds.put(R.id.tamara_six_package_layout, 125);
        sViewsWithIds.put(R.id.selected_tamara_six_package_button, 126);
        sViewsWithIds.put(R.id.tamara_six_package_image, 127);
        sViewsWithIds.put(R.id.tamara_six_package_title_text, 128);
        sViewsWithIds.put(R.id.tamara_six_package_payment_charge_text, 129);
        // The group at 130–144 carries a full card form plus an installment list at 140. Its two
        // text views at 141 and 142 are the last two arguments of the super call.
        sViewsWithIds.put(R.id.payfort_layout, 130);
        sViewsWithIds.put(R.id.payfortDetails, 131);
        sViewsWithIds.put(R.id.selected_payfort_button, 132);
        sViewsWithIds.put(R.id.payfort_details_layout, 133);
        sViewsWithIds.put(R.id.payfort_card_number, 134);
        sViewsWithIds.put(R.id.payfort_type_image, 135);
        sViewsWithIds.put(R.id.payfort_exp_date, 136);
        sViewsWithIds.put(R.id.payfort_holder_name, 137);
        sViewsWithIds.put(R.id.payfort_cvv, 138);
        sViewsWithIds.put(R.id.save_payfort_layout, 139);
        sViewsWithIds.put(R.id.rvPayfortInstallment, 140);
        sViewsWithIds.put(R.id.tv_payfort_msg, 141);
        sViewsWithIds.put(R.id.tv_payfort_terms, 142);
        sViewsWithIds.put(R.id.payfort_buy_now_button, 143);
        sViewsWithIds.put(R.id.payfort_buy_now_text, 144);
        // Slots 145–164 repeat the four-group, five-view pattern of 110–129, with the same Bold
        // and Regular casts for titles and charge texts.
        sViewsWithIds.put(R.id.tabby_layout, 145);
        sViewsWithIds.put(R.id.selected_tabby_button, 146);
        sViewsWithIds.put(R.id.tabby_image, 147);
        sViewsWithIds.put(R.id.tabby_title_text, 148);
        sViewsWithIds.put(R.id.tabby_payment_charge_text, 149);
        sViewsWithIds.put(R.id.tabby_package_layout, 150);
        sViewsWithIds.put(R.id.selected_tabby_package_button, 151);
        sViewsWithIds.put(R.id.tabby_package_image, 152);
        sViewsWithIds.put(R.id.tabby_package_title_text, 153);
        sViewsWithIds.put(R.id.tabby_package_payment_charge_text, 154);
        sViewsWithIds.put(R.id.tabby_six_layout, 155);
        sViewsWithIds.put(R.id.selected_tabby_six_button, 156);
        sViewsWithIds.put(R.id.tabby_six_image, 157);
        sViewsWithIds.put(R.id.tabby_six_title_text, 158);
        sViewsWithIds.put(R.id.tabby_six_payment_charge_text, 159);
        sViewsWithIds.put(R.id.tabby_six_package_layout, 160);
        sViewsWithIds.put(R.id.selected_tabby_six_package_button, 161);
        sViewsWithIds.put(R.id.tabby_six_package_image, 162);
        sViewsWithIds.put(R.id.tabby_six_package_title_text, 163);
        sViewsWithIds.put(R.id.tabby_six_package_payment_charge_text, 164);
        // Slots 165–200 are six compact groups of six slots each: card, selection button, image,
        // details panel, buy-now button and its label.
        sViewsWithIds.put(R.id.knet_layout, 165);
        sViewsWithIds.put(R.id.selected_knet_button, 166);
        sViewsWithIds.put(R.id.knet_image, 167);
        sViewsWithIds.put(R.id.knet_details_layout, 168);
        sViewsWithIds.put(R.id.knet_buy_now_button, 169);
        sViewsWithIds.put(R.id.kent_buy_now_text, 170);
        sViewsWithIds.put(R.id.knetv2_layout, 171);
        sViewsWithIds.put(R.id.selected_knetv2_button, 172);
        sViewsWithIds.put(R.id.knetv2_image, 173);
        sViewsWithIds.put(R.id.knetv2_details_layout, 174);
        sViewsWithIds.put(R.id.knetv2_buy_now_button, 175);
        sViewsWithIds.put(R.id.kentv2_buy_now_text, 176);
        sViewsWithIds.put(R.id.benefit_layout, 177);
        sViewsWithIds.put(R.id.selected_benefit_button, 178);
        sViewsWithIds.put(R.id.benefit_image, 179);
        sViewsWithIds.put(R.id.benefit_details_layout, 180);
        sViewsWithIds.put(R.id.benefit_buy_now_button, 181);
        sViewsWithIds.put(R.id.benefit_buy_now_text, 182);
        sViewsWithIds.put(R.id.tap_knet_layout, 183);
        sViewsWithIds.put(R.id.selected_tap_knet_button, 184);
        sViewsWithIds.put(R.id.tap_knet_image, 185);
        sViewsWithIds.put(R.id.tap_knet_details_layout, 186);
        sViewsWithIds.put(R.id.tap_knet_buy_now_button, 187);
        sViewsWithIds.put(R.id.tap_kent_buy_now_text, 188);
        sViewsWithIds.put(R.id.tap_benefit_layout, 189);
        sViewsWithIds.put(R.id.selected_tap_benefit_button, 190);
        sViewsWithIds.put(R.id.tap_benefit_image, 191);
        sViewsWithIds.put(R.id.tap_benefit_details_layout, 192);
        sViewsWithIds.put(R.id.tap_benefit_buy_now_button, 193);
        sViewsWithIds.put(R.id.tap_benefit_buy_now_text, 194);
        sViewsWithIds.put(R.id.paypal_layout, 195);
        sViewsWithIds.put(R.id.selected_paypal_button, 196);
        sViewsWithIds.put(R.id.paypal_image, 197);
        sViewsWithIds.put(R.id.paypal_details_layout, 198);
        sViewsWithIds.put(R.id.paypal_buy_now_button, 199);
        sViewsWithIds.put(R.id.paypal_buy_now_text, 200);
        sViewsWithIds.put(R.id.installment_layout, 201);
        sViewsWithIds.put(R.id.selected_installment_layout, 202);
        sViewsWithIds.put(R.id.rvInstallmentIcons, 203);
        sViewsWithIds.put(R.id.installment_title_text, 204);
        sViewsWithIds.put(R.id.lyInstallmentDetails, 205);
        sViewsWithIds.put(R.id.rvInstallment, 206);
        sViewsWithIds.put(R.id.rvInstallmentDetails, 207);
        sViewsWithIds.put(R.id.quara_layout, 208);
        sViewsWithIds.put(R.id.selected_quara_button, 209);
        sViewsWithIds.put(R.id.quara_image, 210);
        sViewsWithIds.put(R.id.emkan_layout, 211);
        sViewsWithIds.put(R.id.selected_emkan_button, 212);
        sViewsWithIds.put(R.id.emkan_image, 213);
        // The last group, at 214–221, adds a user input at 218 and a save checkbox at 219. Slot
        // 221 is the highest index, which is why the array holds 222 entries.
        sViewsWithIds.put(R.id.sadad_layout, 214);
        sViewsWithIds.put(R.id.selected_sadad_button, 215);
        sViewsWithIds.put(R.id.sadad_image, 216);
        sViewsWithIds.put(R.id.sadad_details_layout, 217);
        sViewsWithIds.put(R.id.sadad_user_field, 218);
        sViewsWithIds.put(R.id.sadad_save, 219);
        sViewsWithIds.put(R.id.sadad_buy_now_button, 220);
        sViewsWithIds.put(R.id.sadad_buy_now_text, 221);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The thirteen container layouts at slots 1–13 get private fields here rather than in the
     * superclass. Each is a LinearLayout that parents exactly one include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated root and places each mapped view and each include binding
     * into a 222-slot Object array, which the private constructor then consumes. bindingComponent
     * may be null.
     */
    public PaymentMethodsSelectedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The literal 222 also appears in the static IncludedLayouts, and both must equal the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 222, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast here assumes that the view found at a slot has the stated class. If a layout
     * change swaps a view's type, construction throws ClassCastException.
     */
    private PaymentMethodsSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields the superclass tracks, matching localFieldId
        // 0–12 in onFieldChange. Arguments follow the superclass parameter order, not slot order,
        // so slot 62 comes first and the root at slot 0 appears far down as the NestedScrollView.
        super(bindingComponent, root, 13
            , (android.widget.CheckBox) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[181]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[182]
            , (android.widget.LinearLayout) bindings[180]
            , (android.widget.ImageView) bindings[179]
            , (androidx.cardview.widget.CardView) bindings[177]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[103]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[105]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[107]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[71]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[69]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageView) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageView) bindings[55]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (android.widget.LinearLayout) bindings[58]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[31]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[33]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[34]
            , (com.ixtara.jarirapp.databinding.EmkanDetailsItemLayoutBinding) bindings[26]
            , (android.widget.ImageView) bindings[213]
            , (androidx.cardview.widget.CardView) bindings[211]
            , (androidx.cardview.widget.CardView) bindings[201]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[204]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[170]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[176]
            , (androidx.cardview.widget.CardView) bindings[169]
            , (android.widget.LinearLayout) bindings[168]
            , (android.widget.ImageView) bindings[167]
            , (androidx.cardview.widget.CardView) bindings[165]
            , (androidx.cardview.widget.CardView) bindings[175]
            , (android.widget.LinearLayout) bindings[174]
            , (android.widget.ImageView) bindings[173]
            , (androidx.cardview.widget.CardView) bindings[171]
            , (androidx.cardview.widget.CardView) bindings[87]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[90]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[205]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[44]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[46]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (com.ixtara.jarirapp.databinding.MokafaDetailsItemLayoutBinding) bindings[15]
            , (android.widget.ImageView) bindings[99]
            , (androidx.cardview.widget.CardView) bindings[97]
            , (androidx.cardview.widget.CardView) bindings[143]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[144]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[134]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[138]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[133]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[136]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[137]
            , (androidx.cardview.widget.CardView) bindings[130]
            , (android.widget.ImageView) bindings[135]
            , (androidx.cardview.widget.CardView) bindings[199]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[200]
            , (android.widget.LinearLayout) bindings[198]
            , (android.widget.ImageView) bindings[197]
            , (androidx.cardview.widget.CardView) bindings[195]
            , (com.ixtara.jarirapp.databinding.QitafDetailsItemLayoutBinding) bindings[14]
            , (android.widget.ImageView) bindings[96]
            , (androidx.cardview.widget.CardView) bindings[94]
            , (com.ixtara.jarirapp.databinding.Quara99DetailsItemLayoutBinding) bindings[25]
            , (com.ixtara.jarirapp.databinding.QuaraDetailsItemLayoutBinding) bindings[16]
            , (android.widget.ImageView) bindings[102]
            , (androidx.cardview.widget.CardView) bindings[100]
            , (android.widget.ImageView) bindings[210]
            , (androidx.cardview.widget.CardView) bindings[208]
            , (androidx.recyclerview.widget.RecyclerView) bindings[108]
            , (androidx.recyclerview.widget.RecyclerView) bindings[109]
            , (androidx.recyclerview.widget.RecyclerView) bindings[104]
            , (androidx.recyclerview.widget.RecyclerView) bindings[206]
            , (androidx.recyclerview.widget.RecyclerView) bindings[207]
            , (androidx.recyclerview.widget.RecyclerView) bindings[203]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[140]
            , (androidx.cardview.widget.CardView) bindings[220]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[221]
            , (android.widget.LinearLayout) bindings[217]
            , (android.widget.ImageView) bindings[216]
            , (androidx.cardview.widget.CardView) bindings[214]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[219]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[218]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[37]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[50]
            , (android.widget.LinearLayout) bindings[139]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[178]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[212]
            , (android.widget.RelativeLayout) bindings[202]
            , (android.widget.RelativeLayout) bindings[166]
            , (android.widget.RelativeLayout) bindings[172]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.widget.RelativeLayout) bindings[196]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[209]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[215]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[151]
            , (android.widget.RelativeLayout) bindings[156]
            , (android.widget.RelativeLayout) bindings[161]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.RelativeLayout) bindings[190]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[184]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[86]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[83]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[84]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.ImageView) bindings[81]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[59]
            , (com.ixtara.jarirapp.databinding.TabbyDetailsItemLayoutBinding) bindings[21]
            , (android.widget.ImageView) bindings[147]
            , (androidx.cardview.widget.CardView) bindings[145]
            , (com.ixtara.jarirapp.databinding.TabbyPackageDetailsItemLayoutBinding) bindings[22]
            , (android.widget.ImageView) bindings[152]
            , (androidx.cardview.widget.CardView) bindings[150]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[154]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[153]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[149]
            , (com.ixtara.jarirapp.databinding.TabbySixDetailsItemLayoutBinding) bindings[23]
            , (android.widget.ImageView) bindings[157]
            , (androidx.cardview.widget.CardView) bindings[155]
            , (com.ixtara.jarirapp.databinding.TabbySixPackageDetailsItemLayoutBinding) bindings[24]
            , (android.widget.ImageView) bindings[162]
            , (androidx.cardview.widget.CardView) bindings[160]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[164]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[163]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[159]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[158]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[148]
            , (com.ixtara.jarirapp.databinding.TamaraDetailsItemLayoutBinding) bindings[17]
            , (android.widget.ImageView) bindings[112]
            , (androidx.cardview.widget.CardView) bindings[110]
            , (com.ixtara.jarirapp.databinding.TamaraPackageDetailsItemLayoutBinding) bindings[18]
            , (android.widget.ImageView) bindings[117]
            , (androidx.cardview.widget.CardView) bindings[115]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[119]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[118]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[114]
            , (com.ixtara.jarirapp.databinding.TamaraSixDetailsItemLayoutBinding) bindings[19]
            , (android.widget.ImageView) bindings[122]
            , (androidx.cardview.widget.CardView) bindings[120]
            , (com.ixtara.jarirapp.databinding.TamaraSixPackageDetailsItemLayoutBinding) bindings[20]
            , (android.widget.ImageView) bindings[127]
            , (androidx.cardview.widget.CardView) bindings[125]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[129]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[128]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[124]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[123]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[113]
            , (androidx.cardview.widget.CardView) bindings[193]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[194]
            , (android.widget.LinearLayout) bindings[192]
            , (android.widget.ImageView) bindings[191]
            , (androidx.cardview.widget.CardView) bindings[189]
            , (androidx.cardview.widget.CardView) bindings[77]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[78]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[76]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.ImageView) bindings[74]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[188]
            , (androidx.cardview.widget.CardView) bindings[187]
            , (android.widget.LinearLayout) bindings[186]
            , (android.widget.ImageView) bindings[185]
            , (androidx.cardview.widget.CardView) bindings[183]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[141]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[142]
            );
        // The containers are captured after super returns; bindings[n] for n from 1 to 13 is the
        // LinearLayout that setIncludes index n names as an include's parent.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker used to locate the view during mapping.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setContainedBinding links each child binding to this one as its container, so a child's
        // changes reach onFieldChange below.
        setContainedBinding(this.qitafDetailsItemLayout);
        setContainedBinding(this.mokafaDetailsItemLayout);
        setContainedBinding(this.quaraFinanceDetailsLayout);
        setContainedBinding(this.tamaraDetailsLayout);
        setContainedBinding(this.tamaraPackageDetailsLayout);
        setContainedBinding(this.tamaraSixDetailsLayout);
        setContainedBinding(this.tamaraSixPackageDetailsLayout);
        setContainedBinding(this.tabbyDetailsLayout);
        setContainedBinding(this.tabbyPackageDetailsLayout);
        setContainedBinding(this.tabbySixDetailsLayout);
        setContainedBinding(this.tabbySixPackageDetailsLayout);
        setContainedBinding(this.quaraDetailsLayout);
        setContainedBinding(this.emkanDetailsLayout);
        // The root NestedScrollView at slot 0 is held by the superclass as scrollLayout, and its
        // tag is cleared like the containers' tags.
        this.scrollLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial value of the mask with bit 13 alone and schedules the
        // first executeBindings, so the children bind once before any change arrives.
        invalidateAll();
    }

    /**
     * Marks this binding and all thirteen children as fully stale and asks for a rebind. The
     * children are invalidated outside the lock, so no child work runs while this object's monitor
     * is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any per-child bits already set are dropped,
                // because bit 13 (0x2000, decimal 8192) already means everything is stale.
                mDirtyFlags = 0x2000L;
        }
        qitafDetailsItemLayout.invalidateAll();
        mokafaDetailsItemLayout.invalidateAll();
        quaraFinanceDetailsLayout.invalidateAll();
        tamaraDetailsLayout.invalidateAll();
        tamaraPackageDetailsLayout.invalidateAll();
        tamaraSixDetailsLayout.invalidateAll();
        tamaraSixPackageDetailsLayout.invalidateAll();
        tabbyDetailsLayout.invalidateAll();
        tabbyPackageDetailsLayout.invalidateAll();
        tabbySixDetailsLayout.invalidateAll();
        tabbySixPackageDetailsLayout.invalidateAll();
        quaraDetailsLayout.invalidateAll();
        emkanDetailsLayout.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    /**
     * Returns true if any own dirty bit is set or if any child reports pending work. The checks
     * run in a fixed order and stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of the mask is synchronized; the child queries run after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qitafDetailsItemLayout.hasPendingBindings()) {
            return true;
        }
        if (mokafaDetailsItemLayout.hasPendingBindings()) {
            return true;
        }
        if (quaraFinanceDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (tamaraDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (tamaraPackageDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (tamaraSixDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (tamaraSixPackageDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (tabbyDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (tabbyPackageDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (tabbySixDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (tabbySixPackageDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (quaraDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (emkanDetailsLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when the own mask is 0 and none of the thirteen children reports pending
        // bindings.
        return false;
    }

    /**
     * The layout holds no bindable variables, so the argument is ignored and the constant below is
     * returned whatever variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is passed to every child as well as to the superclass, so each child observes its
     * data against the same owner. Passing null is forwarded unchanged to all fourteen bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qitafDetailsItemLayout.setLifecycleOwner(lifecycleOwner);
        mokafaDetailsItemLayout.setLifecycleOwner(lifecycleOwner);
        quaraFinanceDetailsLayout.setLifecycleOwner(lifecycleOwner);
        tamaraDetailsLayout.setLifecycleOwner(lifecycleOwner);
        tamaraPackageDetailsLayout.setLifecycleOwner(lifecycleOwner);
        tamaraSixDetailsLayout.setLifecycleOwner(lifecycleOwner);
        tamaraSixPackageDetailsLayout.setLifecycleOwner(lifecycleOwner);
        tabbyDetailsLayout.setLifecycleOwner(lifecycleOwner);
        tabbyPackageDetailsLayout.setLifecycleOwner(lifecycleOwner);
        tabbySixDetailsLayout.setLifecycleOwner(lifecycleOwner);
        tabbySixPackageDetailsLayout.setLifecycleOwner(lifecycleOwner);
        quaraDetailsLayout.setLifecycleOwner(lifecycleOwner);
        emkanDetailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The superclass calls this when a registered child reports a change. localFieldId identifies
     * which of the 13 children fired, and the result tells the superclass whether a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow include order: id 0 is the slot-24 child and id 11 the
        // slot-14 child. Read the bit each handler sets from the handler itself, not from the
        // include list.
        switch (localFieldId) {
            case 0 :
                return onChangeTabbySixPackageDetailsLayout((com.ixtara.jarirapp.databinding.TabbySixPackageDetailsItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeQuaraDetailsLayout((com.ixtara.jarirapp.databinding.Quara99DetailsItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEmkanDetailsLayout((com.ixtara.jarirapp.databinding.EmkanDetailsItemLayoutBinding) object, fieldId);
            case 3 :
                return onChangeTamaraSixPackageDetailsLayout((com.ixtara.jarirapp.databinding.TamaraSixPackageDetailsItemLayoutBinding) object, fieldId);
            case 4 :
                return onChangeTamaraSixDetailsLayout((com.ixtara.jarirapp.databinding.TamaraSixDetailsItemLayoutBinding) object, fieldId);
            case 5 :
                return onChangeTamaraDetailsLayout((com.ixtara.jarirapp.databinding.TamaraDetailsItemLayoutBinding) object, fieldId);
            case 6 :
                return onChangeTabbyDetailsLayout((com.ixtara.jarirapp.databinding.TabbyDetailsItemLayoutBinding) object, fieldId);
            case 7 :
                return onChangeTamaraPackageDetailsLayout((com.ixtara.jarirapp.databinding.TamaraPackageDetailsItemLayoutBinding) object, fieldId);
            case 8 :
                return onChangeTabbyPackageDetailsLayout((com.ixtara.jarirapp.databinding.TabbyPackageDetailsItemLayoutBinding) object, fieldId);
            case 9 :
                return onChangeTabbySixDetailsLayout((com.ixtara.jarirapp.databinding.TabbySixDetailsItemLayoutBinding) object, fieldId);
            case 10 :
                return onChangeMokafaDetailsItemLayout((com.ixtara.jarirapp.databinding.MokafaDetailsItemLayoutBinding) object, fieldId);
            case 11 :
                return onChangeQitafDetailsItemLayout((com.ixtara.jarirapp.databinding.QitafDetailsItemLayoutBinding) object, fieldId);
            case 12 :
                return onChangeQuaraFinanceDetailsLayout((com.ixtara.jarirapp.databinding.QuaraDetailsItemLayoutBinding) object, fieldId);
        }
        // Any id outside 0–12 is ignored and causes no rebind.
        return false;
    }
    /**
     * Each handler below follows one rule: only fieldId 0, the all-fields change, sets its bit and
     * returns true. Any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeTabbySixPackageDetailsLayout(com.ixtara.jarirapp.databinding.TabbySixPackageDetailsItemLayoutBinding TabbySixPackageDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Worked case: starting from an empty mask, this sets it to 0x1.
                // hasPendingBindings then returns true until executeBindings zeroes the mask.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is the slot-25 child, whose bit is 0x2.
     */
    private boolean onChangeQuaraDetailsLayout(com.ixtara.jarirapp.databinding.Quara99DetailsItemLayoutBinding QuaraDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is the slot-26 child, whose bit is 0x4.
     */
    private boolean onChangeEmkanDetailsLayout(com.ixtara.jarirapp.databinding.EmkanDetailsItemLayoutBinding EmkanDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is the slot-20 child, whose bit is 0x8.
     */
    private boolean onChangeTamaraSixPackageDetailsLayout(com.ixtara.jarirapp.databinding.TamaraSixPackageDetailsItemLayoutBinding TamaraSixPackageDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is the slot-19 child, whose bit is 0x10.
     */
    private boolean onChangeTamaraSixDetailsLayout(com.ixtara.jarirapp.databinding.TamaraSixDetailsItemLayoutBinding TamaraSixDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is the slot-17 child, whose bit is 0x20. If bit 0x2 is already set from id 1, the
     * OR gives 0x22, decimal 34, so both changes stay recorded until the next pass.
     */
    private boolean onChangeTamaraDetailsLayout(com.ixtara.jarirapp.databinding.TamaraDetailsItemLayoutBinding TamaraDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is the slot-21 child, whose bit is 0x40.
     */
    private boolean onChangeTabbyDetailsLayout(com.ixtara.jarirapp.databinding.TabbyDetailsItemLayoutBinding TabbyDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is the slot-18 child, whose bit is 0x80.
     */
    private boolean onChangeTamaraPackageDetailsLayout(com.ixtara.jarirapp.databinding.TamaraPackageDetailsItemLayoutBinding TamaraPackageDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is the slot-22 child, whose bit is 0x100.
     */
    private boolean onChangeTabbyPackageDetailsLayout(com.ixtara.jarirapp.databinding.TabbyPackageDetailsItemLayoutBinding TabbyPackageDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 is the slot-23 child, whose bit is 0x200.
     */
    private boolean onChangeTabbySixDetailsLayout(com.ixtara.jarirapp.databinding.TabbySixDetailsItemLayoutBinding TabbySixDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 is the slot-15 child, whose bit is 0x400.
     */
    private boolean onChangeMokafaDetailsItemLayout(com.ixtara.jarirapp.databinding.MokafaDetailsItemLayoutBinding MokafaDetailsItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 is the slot-14 child, whose bit is 0x800.
     */
    private boolean onChangeQitafDetailsItemLayout(com.ixtara.jarirapp.databinding.QitafDetailsItemLayoutBinding QitafDetailsItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 is the slot-16 child. Its bit 0x1000 is the highest per-child bit, one below the
     * invalidate-all bit 0x2000.
     */
    private boolean onChangeQuaraFinanceDetailsLayout(com.ixtara.jarirapp.databinding.QuaraDetailsItemLayoutBinding QuaraFinanceDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask, then forwards to each child in the same order as invalidateAll. This
     * binding has no expressions of its own, so the mask's bits are only reset, never read here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because the mask is reset before the child calls, a change that arrives during them
            // sets a fresh bit and requests another pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings immediately, so the children are bound
        // within this same pass.
        executeBindingsOn(qitafDetailsItemLayout);
        executeBindingsOn(mokafaDetailsItemLayout);
        executeBindingsOn(quaraFinanceDetailsLayout);
        executeBindingsOn(tamaraDetailsLayout);
        executeBindingsOn(tamaraPackageDetailsLayout);
        executeBindingsOn(tamaraSixDetailsLayout);
        executeBindingsOn(tamaraSixPackageDetailsLayout);
        executeBindingsOn(tabbyDetailsLayout);
        executeBindingsOn(tabbyPackageDetailsLayout);
        executeBindingsOn(tabbySixDetailsLayout);
        executeBindingsOn(tabbySixPackageDetailsLayout);
        executeBindingsOn(quaraDetailsLayout);
        // After this last child, the pass is complete. The mask field below starts at all ones,
        // but the constructor's invalidateAll replaces that value with 0x2000 before any pass
        // runs.
        executeBindingsOn(emkanDetailsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TabbySixPackageDetailsLayout.allFields
        flag 1 (0x2L): QuaraDetailsLayout.allFields
        flag 2 (0x4L): EmkanDetailsLayout.allFields
        flag 3 (0x8L): TamaraSixPackageDetailsLayout.allFields
        flag 4 (0x10L): TamaraSixDetailsLayout.allFields
        flag 5 (0x20L): TamaraDetailsLayout.allFields
        flag 6 (0x40L): TabbyDetailsLayout.allFields
        flag 7 (0x80L): TamaraPackageDetailsLayout.allFields
        flag 8 (0x100L): TabbyPackageDetailsLayout.allFields
        flag 9 (0x200L): TabbySixDetailsLayout.allFields
        flag 10 (0x400L): MokafaDetailsItemLayout.allFields
        flag 11 (0x800L): QitafDetailsItemLayout.allFields
        flag 12 (0x1000L): QuaraFinanceDetailsLayout.allFields
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
