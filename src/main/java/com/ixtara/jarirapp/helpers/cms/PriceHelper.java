/*
 * Static helpers that turn product and order price data into text and view state for display. One
 * group looks up an entry by id in lists of prices, discount prices or order totals and returns a
 * blank object, empty string, null or -1 when nothing matches. The view binders take an
 * ElasticProduct, pick which price to show (OX final price first, then special price, then the
 * plain price), write the raw numbers into TextViews and reformat them through AppConfigHelper.
 * The two setPriceValues overloads and setNewPriceValues end by calling
 * setPriceInternationalShipping, which replaces the figures with ex-tax prices only when the used
 * country is valid and not the main country, so that call has to stay last. The gift bar text
 * builds discount and gift-value strings from resources, with the currency taken from
 * SharedPreferencesManger.
 */
package com.ixtara.jarirapp.helpers.cms;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.internal.cart.JBDiscountPrice;
import com.ixtara.jarirapp.models.internal.cart.VisaDiscountPrice;
import com.ixtara.jarirapp.models.model.user.OrderDetailsTotalsItem;
import com.ixtara.jarirapp.models.shop.Price;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and a log tag, so there is no per-instance state and no setup order to
 * follow.
 */
public class PriceHelper {
    /**
     * Used only by the two discount-price lookups, which log an error when an id is not found.
     */
    private static final String TAG = "PriceHelper";

    /**
     * Picks one of three strings from the discount and gift checks. For example, with a discount
     * of 10 and gifts worth "50", the discount text is followed by " + ", the gifts label, the
     * currency and 50. A product with an empty price list returns "" even when it has gifts, and
     * so does one with neither a discount nor gifts.
     */
    public static String getGiftBarText(Context context, Product product) {
        String currency = SharedPreferencesManger.getInstance(context).getCurrency();
        if(product.getPrices().isEmpty())
            return "";
        // The first two branches exclude each other and the third covers the case where both hold,
        // so the order of the tests only matters for readability.
        if (isHasDiscount(product) && !isHasGifts(product)) {
            return context.getString(R.string.extra_percent_discount, product.getJarirMegaDiscount())
                    + " " + context.getString(R.string.extra_percent_discount_card);
        } else if (!isHasDiscount(product) && isHasGifts(product))
            return context.getString(R.string.gifts_worth)  + " " + currency + " " + product.getGift_items_value();
        else if (isHasDiscount(product) && isHasGifts(product)) {
            return context.getString(R.string.extra_percent_discount, product.getJarirMegaDiscount())
                    + " " + context.getString(R.string.extra_percent_discount_card) + " + "  + context.getString(R.string.gifts_worth)  + " " + currency + " " + product.getGift_items_value();
        }
        return "";
    }

    /**
     * Same three-way choice for search results, but without the empty-prices guard; the discount
     * percent is turned into text with String.valueOf before it fills the format argument.
     */
    public static String getGiftBarText(Context context, ElasticProduct product) {
        String currency = SharedPreferencesManger.getInstance(context).getCurrency();
        if (isHasDiscount(product) && !isHasGifts(product)) {
            return context.getString(R.string.extra_percent_discount, String.valueOf(product.getOxDiscountPercent()))
                    + " " + context.getString(R.string.extra_percent_discount_card);
        } else if (!isHasDiscount(product) && isHasGifts(product))
            return context.getString(R.string.gifts_worth)  + " " + currency + " " + product.getGiftsWorth();
        else if (isHasDiscount(product) && isHasGifts(product)) {
            return context.getString(R.string.extra_percent_discount, String.valueOf(product.getOxDiscountPercent()))
                    + " " + context.getString(R.string.extra_percent_discount_card) + " + "  + context.getString(R.string.gifts_worth)  + " " + currency + " " + product.getGiftsWorth();
        }
        return "";
    }


	/**
	 * Matches ids case-insensitively, and priceId must not be null because it is the receiver of
	 * equalsIgnoreCase. An empty list, a missing id and a matched entry whose value is null or 0
	 * all produce a new Price whose value is "0.0", so the result is never null.
	 */
	public static Price getProductPriceById(List<Price> prices, String priceId) {
        if (prices.isEmpty())
            return new Price("", "", "", "0.0");
        for (Price price : prices) {
            if (priceId.equalsIgnoreCase(price.getId())) {
                // A zero or missing value is treated like a missing entry, so callers get the same
                // blank Price in both cases.
                if(price.getValue() == null || price.getValue() == 0) return new Price("","","","0.0");
                return price;
            }
        }
        return new Price("", "", "", "0.0");
    }

    /**
     * Reads only the sub-prices of the first Price in the list. Two separate passes make the
     * discounted unit price win over the unit price whatever their order. For example, sub-prices
     * [unit, discount_unit] return discount_unit.
     */
    public static Price getOrderFinalPrice(List<Price> prices) {
        if (prices.isEmpty())
            return new Price("", "", "", "0.0");
        List<Price> subPrices = prices.get(0).getSubPrices();
        if (subPrices.isEmpty())
            return new Price("", "", "", "0.0");
        for (Price subPrice : subPrices) {
            if (subPrice.getId().equalsIgnoreCase(Price.PRICE_DISCOUNT_UNIT_PRICE))
                return subPrice;
        }
        // Reached only when no discounted unit price exists, so the plain unit price is the
        // fallback.
        for (Price subPrice : subPrices) {
            if (subPrice.getId().equalsIgnoreCase(Price.PRICE_UNIT_PRICE))
                return subPrice;
        }
        return new Price("", "", "", "0.0");
    }

    /**
     * Unlike the Price lookups, this match is exact and case-sensitive. On a miss it logs an error
     * and returns a new empty JBDiscountPrice rather than null.
     */
    public static JBDiscountPrice getVbDiscountPriceById(List<JBDiscountPrice> discountPrices, String discountPriceId) {
        for (JBDiscountPrice discountPrice : discountPrices) {
            if (discountPriceId.equals(discountPrice.getId()))
                return discountPrice;
        }
        Log.e(TAG, "getVbDiscountPriceById: visa discount price not found" );
        return new JBDiscountPrice();
    }

    /**
     * Same exact-match lookup for VisaDiscountPrice, returning a new empty instance when nothing
     * matches.
     */
    public static VisaDiscountPrice getVisaDiscountPriceById(List<VisaDiscountPrice> discountPrices, String discountPriceId) {
        for (VisaDiscountPrice discountPrice : discountPrices) {
            if (discountPriceId.equals(discountPrice.getId()))
                return discountPrice;
        }
        Log.e(TAG, "getVisaDiscountPrice: visa discount price not found" );
        return new VisaDiscountPrice();
    }

    /**
     * A discount counts only when the save object, its text and a non-empty formatted value are
     * all present.
     */
    private static boolean isHasDiscount(Product product) {
        return (product.getProduct_save() != null && product.getProduct_save().getText() != null && product.getProduct_save().getFormatted_value() != null && !product.getProduct_save().getFormatted_value().isEmpty());
    }

    /**
     * Only the exact string "0" means no gifts, so any other non-null text, including "" or "0.0",
     * counts as having gifts.
     */
    private static boolean isHasGifts(Product product) {
        return product.getGift_items_value() != null && !product.getGift_items_value().equals("0");
    }


    /**
     * For search results a discount is any non-null, non-empty save string.
     */
    private static boolean isHasDiscount(ElasticProduct product) {
        return (product.getProductSave() != null && !product.getProductSave().isEmpty());
    }

    /**
     * Same "0"-only rule as the Product version, applied to the gifts-worth string.
     */
    private static boolean isHasGifts(ElasticProduct product) {
        return product.getGiftsWorth() != null && !product.getGiftsWorth().equals("0");
    }




    /**
     * Returns the formatted value of the first total whose id matches, ignoring case, or "" when
     * none matches or the list is empty.
     */
    public static String getOrderPriceFormattedById(String priceId, List<OrderDetailsTotalsItem> prices) {
        for (OrderDetailsTotalsItem price : prices) {
            if (priceId.equalsIgnoreCase(price.getId())) {
                return price.getFormatted_value();
            }
        }
        return "";
    }

    /**
     * Returns the raw value of the first matching total, or "" when there is no match.
     */
    public static String getOrderPriceValue(String priceId, List<OrderDetailsTotalsItem> prices) {
        for (OrderDetailsTotalsItem price : prices) {
            if (priceId.equalsIgnoreCase(price.getId())) {
                return price.getValue();
            }
        }
        return "";
    }

    /**
     * Performs the same case-insensitive lookup as getOrderPriceValue and returns the same result.
     */
    public static String getOrderPriceValueById(String priceId, List<OrderDetailsTotalsItem> prices) {
        for (OrderDetailsTotalsItem price : prices) {
            if (priceId.equalsIgnoreCase(price.getId())) {
                return price.getValue();
            }
        }
        return "";
    }

    /**
     * Same preference order as getOrderFinalPrice, but it reads the product's own price list. It
     * has no separate empty sub-price check; an empty list falls through both loops to the blank
     * Price.
     */
    public static Price getProductFinalPrice(Product product) {
        List<Price> prices = product.getPrices();
        if (prices.isEmpty())
            return new Price("", "", "", "0.0");
        List<Price> subPrices = prices.get(0).getSubPrices();
        for (Price subPrice : subPrices) {
            if (subPrice.getId().equalsIgnoreCase(Price.PRICE_DISCOUNT_UNIT_PRICE))
                return subPrice;
        }
        for (Price subPrice : subPrices) {
            if (subPrice.getId().equalsIgnoreCase(Price.PRICE_UNIT_PRICE))
                return subPrice;
        }
        return new Price("", "", "", "0.0");
    }

    /**
     * Unlike the other Price lookups, this returns null on an empty list or a miss, so callers
     * have to check for null.
     */
    public static Price getStoreCreditPrice(String priceId, List<Price> prices) {
        if (prices.isEmpty())
            return null;
        for (Price price : prices) {
            if (priceId.equalsIgnoreCase(price.getId())) {
                return price;
            }
        }
        return null;
    }

    /**
     * Looks for the entry with the fixed id store_credit_transaction_id and returns its label, or
     * "" when that entry is missing.
     */
    public static String getStoreCreditTransactionLabel(List<Price> prices) {
        if (prices.isEmpty())
            return "";
        for (Price price : prices) {
            if ("store_credit_transaction_id".equalsIgnoreCase(price.getId())) {
                return price.getLabel();
            }
        }
        return "";
    }

    /**
     * -1.0f marks "not found" or "no value" so that it stays distinct from a real 0 credit.
     */
    public static float getStoreCreditValueById(String priceId, List<Price> prices) {
        if (prices.isEmpty())
            return -1.0f;
        for (Price price : prices) {
            if (priceId.equalsIgnoreCase(price.getId())) {
                return price.getValue() != null ? price.getValue() : -1.0f;
            }
        }
        return -1.0f;
    }

    /**
     * Returns two numbers: the price to show, then the price to strike through. For example, OX
     * final 80 with price 100 gives [80, 100]; special 90 with price 100 gives [90, 100]; with
     * neither set, a price of 100 gives [100, 0.0].
     */
    public static ArrayList<Double> getPriceValues(ElasticProduct product) {
        ArrayList<Double>  prices=new ArrayList<>();

        double finalPrice=0;
        double price=0;

        if (product.getOxFinalPrice() > 0 || (product.getDisplayButtonValue().trim().equals("ADD_TO_CART") && product.getDisplayButtonValue().trim().equals("OX_ADD_TO_CART"))) {
            price = product.getPrice();
            finalPrice = product.getOxFinalPrice();
            prices.add(finalPrice);
            prices.add(price);

        } else {
            if (product.getSpecialPrice() > 0) {
                price = product.getPrice();
                finalPrice = product.getSpecialPrice();

                prices.add(finalPrice);
                prices.add(price);
            } else {
                price = product.getPrice();

                prices.add(price);
                prices.add(0.0);
            }
        }

        return prices;
    }

    /**
     * Writes the raw numbers first and formats them afterwards. The old-price container stays
     * visible only when regularPrice was set above 0, which happens only in the OX-final or
     * special-price branches. For example, special 90 with price 100 shows a formatted 90 and a
     * struck-through 100. A plain price of 100 alone ends with the container hidden, because
     * regularPrice stays 0.
     */
    public static void setPriceValues(Context context, View container, TextView currencyOld, TextView currency, TextView priceOld, TextView price, ElasticProduct product , View bukshah) {
        double finalPrice=0, regularPrice=0;
        currency.setText(AppConfigHelper.getCurrency(context));
        currencyOld.setText(AppConfigHelper.getCurrency(context));

        if (product.getOxFinalPrice() > 0 || (product.getDisplayButtonValue().trim().equals("ADD_TO_CART") && product.getDisplayButtonValue().trim().equals("OX_ADD_TO_CART"))) {
            regularPrice = product.getPrice();
            finalPrice = product.getOxFinalPrice();
            priceOld.setText(String.valueOf(regularPrice));
            price.setText(String.valueOf(finalPrice));
            price.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            currency.setVisibility(View.VISIBLE);

        } else {
            if (product.getSpecialPrice() > 0) {
                regularPrice = product.getPrice();
                finalPrice = product.getSpecialPrice();

                priceOld.setText(String.valueOf(regularPrice));
                price.setText(String.valueOf(finalPrice));
                price.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                currency.setVisibility(View.VISIBLE);
            } else {
                double listPrice = product.getPrice();

                // This branch never writes priceOld and does not show the container; the
                // regularPrice check below hides the container.
                if (listPrice>0) {
                    price.setText(String.valueOf(listPrice));
                    price.setVisibility(View.VISIBLE);
                    currency.setVisibility(View.VISIBLE);
                }
                else{
                    price.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    currency.setVisibility(View.GONE);
                }


                // bukshah may be null and is hidden only when no OX final or special price
                // applies.
                if (bukshah != null)
                    bukshah.setVisibility(View.GONE);
            }
        }

        // Reformats the old price from the text written above, because AppConfigHelper works on
        // strings.
        if (regularPrice>0) {
            priceOld.setText(AppConfigHelper.getPriceDecimalValue(priceOld.getText().toString()));

        }
        else{
            container.setVisibility(View.GONE);
        }

        // When the list price is 0 or less, price text is not written in this call, so this check
        // runs on whatever text the view already held and clears it unless it passes isValid.
        if (AppConfigHelper.isValid(price.getText().toString()))
            price.setText(AppConfigHelper.getPriceDecimalValue(price.getText().toString()));
        else
            price.setText("");

        // Runs last so that, for an international country, the ex-tax prices replace what was
        // written above.
        setPriceInternationalShipping(context , container , currencyOld , currency , priceOld , price ,product );

    }

    /**
     * Same steps as the overload above, but with no bukshah view to hide.
     */
    public static void setPriceValues(Context context, View container, TextView currencyOld, TextView currency, TextView priceOld, TextView price, ElasticProduct product ) {
        double finalPrice=0, regularPrice=0;
        currency.setText(AppConfigHelper.getCurrency(context));
        currencyOld.setText(AppConfigHelper.getCurrency(context));

        if (product.getOxFinalPrice() > 0 || (product.getDisplayButtonValue().trim().equals("ADD_TO_CART") && product.getDisplayButtonValue().trim().equals("OX_ADD_TO_CART"))) {
            regularPrice = product.getPrice();
            finalPrice = product.getOxFinalPrice();
            priceOld.setText(String.valueOf(regularPrice));
            price.setText(String.valueOf(finalPrice));
            price.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            currency.setVisibility(View.VISIBLE);

        } else {
            if (product.getSpecialPrice() > 0) {
                regularPrice = product.getPrice();
                finalPrice = product.getSpecialPrice();

                priceOld.setText(String.valueOf(regularPrice));
                price.setText(String.valueOf(finalPrice));
                price.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                currency.setVisibility(View.VISIBLE);
            } else {
                double listPrice = product.getPrice();

                if (listPrice>0) {
                    price.setText(String.valueOf(listPrice));
                    price.setVisibility(View.VISIBLE);
                    currency.setVisibility(View.VISIBLE);
                }
                else{
                    price.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    currency.setVisibility(View.GONE);
                }


            }
        }

        if (regularPrice>0) {
            priceOld.setText(AppConfigHelper.getPriceDecimalValue(priceOld.getText().toString()));

        }
        else{
            container.setVisibility(View.GONE);
        }

        if (AppConfigHelper.isValid(price.getText().toString()))
            price.setText(AppConfigHelper.getPriceDecimalValue(price.getText().toString()));
        else
            price.setText("");
        setPriceInternationalShipping(context , container , currencyOld , currency , priceOld , price ,product );
    }

    /**
     * Shows only the current price, with no old price or container. Null container, old currency
     * and old price are passed on because setPriceInternationalShipping null-checks those three.
     * When every price is 0 or less the text is not written here and goes through the isValid
     * check as it stands.
     */
    public static void setNewPriceValues(Context context, TextView currency,  TextView price, ElasticProduct product ) {
        double finalPrice=0, regularPrice=0;
        currency.setText(AppConfigHelper.getCurrency(context));

        if (product.getOxFinalPrice() > 0 || (product.getDisplayButtonValue().trim().equals("ADD_TO_CART") && product.getDisplayButtonValue().trim().equals("OX_ADD_TO_CART"))) {
             finalPrice = product.getOxFinalPrice();
             price.setText(String.valueOf(finalPrice));

        } else {
            if (product.getSpecialPrice() > 0) {
                 finalPrice = product.getSpecialPrice();
                price.setText(String.valueOf(finalPrice));
            } else {
                regularPrice = product.getPrice();

                if (regularPrice>0) {
                    price.setText(String.valueOf(regularPrice));

                }

            }
        }

        if (AppConfigHelper.isValid(price.getText().toString()))
            price.setText(AppConfigHelper.getPriceDecimalValue(price.getText().toString()));
        else
            price.setText("");
        setPriceInternationalShipping(context , null , null , currency , null , price ,product );
    }

    /**
     * Works out the same prices as setPriceValues, then moves the formatted current price into
     * priceOld and replaces price with the free label in the delivered colour. For example,
     * special 90 with price 100 ends with priceOld showing 90 and price showing the free label. It
     * does not call setPriceInternationalShipping.
     */
    public static void setPriceValuesGift(Context context, View container, TextView currencyOld, TextView currency, TextView priceOld, TextView price, ElasticProduct product, View bukshah) {
        double finalPrice=0, regularPrice=0;
        currency.setText(AppConfigHelper.getCurrency(context));
        currencyOld.setText(AppConfigHelper.getCurrency(context));

        if (product.getOxFinalPrice() > 0 || (product.getDisplayButtonValue().trim().equals("ADD_TO_CART") && product.getDisplayButtonValue().trim().equals("OX_ADD_TO_CART"))) {
            regularPrice = product.getPrice();
            finalPrice = product.getOxFinalPrice();
            priceOld.setText(String.valueOf(regularPrice));
            price.setText(String.valueOf(finalPrice));
            price.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            currency.setVisibility(View.VISIBLE);

        } else {
            if (product.getSpecialPrice() > 0) {
                regularPrice = product.getPrice();
                finalPrice = product.getSpecialPrice();

                priceOld.setText(String.valueOf(regularPrice));
                price.setText(String.valueOf(finalPrice));
                price.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                currency.setVisibility(View.VISIBLE);
            } else {
                double listPrice = product.getPrice();

                if (listPrice>0) {
                    price.setText(String.valueOf(listPrice));
                    price.setVisibility(View.VISIBLE);
                    currency.setVisibility(View.VISIBLE);
                }
                else{
                    price.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    currency.setVisibility(View.GONE);
                }

                if (bukshah != null)
                    bukshah.setVisibility(View.GONE);
            }
        }

        if (regularPrice>0) {
            priceOld.setText(AppConfigHelper.getPriceDecimalValue(priceOld.getText().toString()));

        }
        else{
            container.setVisibility(View.GONE);
        }

        // These two calls override the visibility chosen above, so the container ends visible and
        // the currency ends hidden in every branch.
        container.setVisibility(View.VISIBLE);
        currency.setVisibility(View.GONE);

        // Overwrites the regular price written into priceOld above with the formatted current
        // price.
        if (AppConfigHelper.isValid(price.getText().toString()))
            priceOld.setText(AppConfigHelper.getPriceDecimalValue(price.getText().toString()));
        else
            priceOld.setText("");
        price.setTextColor(ContextCompat.getColor(context,R.color.status_delivered));
        price.setText(context.getResources().getString(R.string.lblfree));
    }

    /**
     * Same as the gift overload above, but with no bukshah view.
     */
    public static void setPriceValuesGift(Context context, View container, TextView currencyOld, TextView currency, TextView priceOld, TextView price, ElasticProduct product) {
        double finalPrice=0, regularPrice=0;
        currency.setText(AppConfigHelper.getCurrency(context));
        currencyOld.setText(AppConfigHelper.getCurrency(context));

        if (product.getOxFinalPrice() > 0 || (product.getDisplayButtonValue().trim().equals("ADD_TO_CART") && product.getDisplayButtonValue().trim().equals("OX_ADD_TO_CART"))) {
            regularPrice = product.getPrice();
            finalPrice = product.getOxFinalPrice();
            priceOld.setText(String.valueOf(regularPrice));
            price.setText(String.valueOf(finalPrice));
            price.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            currency.setVisibility(View.VISIBLE);

        } else {
            if (product.getSpecialPrice() > 0) {
                regularPrice = product.getPrice();
                finalPrice = product.getSpecialPrice();

                priceOld.setText(String.valueOf(regularPrice));
                price.setText(String.valueOf(finalPrice));
                price.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                currency.setVisibility(View.VISIBLE);
            } else {
                double listPrice = product.getPrice();

                if (listPrice>0) {
                    price.setText(String.valueOf(listPrice));
                    price.setVisibility(View.VISIBLE);
                    currency.setVisibility(View.VISIBLE);
                }
                else{
                    price.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    currency.setVisibility(View.GONE);
                }


            }
        }

        if (regularPrice>0) {
            priceOld.setText(AppConfigHelper.getPriceDecimalValue(priceOld.getText().toString()));

        }
        else{
            container.setVisibility(View.GONE);
        }

        container.setVisibility(View.VISIBLE);
        currency.setVisibility(View.GONE);

        if (AppConfigHelper.isValid(price.getText().toString()))
            priceOld.setText(AppConfigHelper.getPriceDecimalValue(price.getText().toString()));
        else
            priceOld.setText("");
        price.setTextColor(ContextCompat.getColor(context,R.color.status_delivered));
        price.setText(context.getResources().getString(R.string.lblfree));
    }

    /**
     * Rewrites the shown prices with ex-tax values for a non-main shipping country. currency and
     * priceFinal must not be null; container, currencyOld and priceOld may be null. For example,
     * final 87 with price 100 shows 87 and a struck-through 100; final 0 with price 50 shows 50
     * and hides the container, because regularPrice becomes 0.
     */
    public static void setPriceInternationalShipping(Context context, View container, TextView currencyOld, TextView currency, TextView priceOld, TextView priceFinal, ElasticProduct product ) {

        if(product == null)
            return;

        double finalPrice=0, regularPrice=0;
        // The currency texts are written before the country check, so they change even when the
        // method returns early.
        currency.setText(AppConfigHelper.getCurrency(context));
        if(currencyOld != null)
            currencyOld.setText(AppConfigHelper.getCurrency(context));

        // Returns early when the used country fails checkValidCountry or is the main country,
        // which leaves the caller's values untouched.
        if(!ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(context)) || ShoppingPreferenceHelper.isMainCountry(context , ShoppingPreferenceHelper.getUsedCountry(context))){
           return;
        }

            if(product.getFinal_price_ex_tax() > 0 ){
                finalPrice = product.getFinal_price_ex_tax();
                regularPrice = product.getPrice_ex_tax();
                priceFinal.setVisibility(View.VISIBLE);
                if(container != null)
                    container.setVisibility(View.VISIBLE);
                currency.setVisibility(View.VISIBLE);
                priceFinal.setText(String.valueOf(finalPrice));

                if(priceOld != null)
                    priceOld.setText(String.valueOf(regularPrice));
            } else {

                 // Reached only when the final ex-tax price is 0 or less; the list ex-tax price
                 // becomes the shown price and the non-positive final price becomes regularPrice.
                 if (product.getFinal_price_ex_tax() < product.getPrice_ex_tax()){
                     finalPrice = product.getPrice_ex_tax();
                     regularPrice = product.getFinal_price_ex_tax();
                     priceFinal.setVisibility(View.VISIBLE);
                     if(container != null)
                         container.setVisibility(View.VISIBLE);
                     currency.setVisibility(View.VISIBLE);
                     priceFinal.setText(String.valueOf(finalPrice));

                     if(priceOld != null)
                         priceOld.setText(String.valueOf(regularPrice));
                }

                }


        // regularPrice is 0 or less when neither branch applied or the second branch ran, and then
        // the old-price container is hidden.
        if (regularPrice>0) {
            if(priceOld != null)
                priceOld.setText(AppConfigHelper.getPriceDecimalValue(priceOld.getText().toString()));

        }
        else{
            if(container != null)
                container.setVisibility(View.GONE);
        }

        // Equal prices leave nothing to strike through, so the container is hidden. For example,
        // final 100 with price 100.
        if(regularPrice == finalPrice){
            if(container != null)
                container.setVisibility(View.GONE);
        }

        // Formats the shown price only after a non-main country reached this point; an early
        // return leaves the caller's formatting as it was.
        if (AppConfigHelper.isValid(priceFinal.getText().toString()))
            priceFinal.setText(AppConfigHelper.getPriceDecimalValue(priceFinal.getText().toString()));
        else
            priceFinal.setText("");

    }

    /**
     * Returns the ex-tax price that setPriceInternationalShipping would show, or -1 when the
     * product is null, the country is not an international one, or neither ex-tax price applies.
     * For example, final 87 returns 87; final 0 with price 50 returns 50; final 0 with price 0
     * returns -1.
     */
    public static double getPriceInternationalShipping( Context context ,  ElasticProduct product ) {

        if(product == null)
            return -1;

        double finalPrice=-1, regularPrice=-1;

        if(!ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(context)) || ShoppingPreferenceHelper.isMainCountry(context , ShoppingPreferenceHelper.getUsedCountry(context))){
            return -1;
        }

        if(product.getFinal_price_ex_tax() > 0 ){
            finalPrice = product.getFinal_price_ex_tax();
            regularPrice = product.getPrice_ex_tax();
            return  finalPrice;
        } else {

            if (product.getFinal_price_ex_tax() < product.getPrice_ex_tax()){
                finalPrice = product.getPrice_ex_tax();
                regularPrice = product.getFinal_price_ex_tax();
                return finalPrice;
            }

        }
        return -1;
    }



}
