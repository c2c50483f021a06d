/*
 * Turns one CMS content line, whose fields are separated by "||", into a typed content item, and
 * holds the string keys and numeric item codes the subclasses use. createInstance splits the line
 * and picks a subclass from the first field, or from the second field for "banners" lines, then
 * hands that subclass the split parts. Each subclass constructor passes its numeric code up to the
 * CmsItem constructor, where it becomes the final type field. Subclasses unpack their own fields
 * with getCommaSeparatedArray and getFilters. A line that is not recognised, or that throws while
 * being built, yields null, so callers must expect null.
 */
package com.ixtara.jarirapp.models.cms;

import com.ixtara.jarirapp.helpers.AppConfigHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class CmsItem {
    /**
     * Numeric item code that each subclass passes to the constructor, taken from the ITEM_
     * constants, for example 3 for a header or 10 for a linkable image; it cannot change once the
     * item is built.
     */
    public final int type;

    /**
     * Keys compared with the first field after it is trimmed and lower-cased, so a key added here
     * must be lower case or it will never match.
     */
    private static final String TYPE_HEADER        = "header";
    private static final String TYPE_PARAGRAPH     = "paragraph";
    private static final String TYPE_COLLECTION    = "collection";
    private static final String TYPE_COLLECTION_V2 = "new_collection";
    private static final String TYPE_COLLECTION_V3 = "collection_v3";
    private static final String TYPE_COLLECTION_LIST     = "collectionlist";
    private static final String TYPE_IMAGE         = "image";
    /**
     * Both spellings build the same CmsLinkableImage.
     */
    private static final String TYPE_LINKABLE_IMAGE      = "linkable_image";
    private static final String TYPE_LINKABLE_IMAGE2     = "linkableimage";
    /**
     * The "banners" key alone does not pick a class; the second field, the banner action, does.
     */
    private static final String TYPE_BANNER_IMAGE = "banners";
    private static final String TYPE_VIDEO         = "video";
    private static final String TYPE_PRODUCTS      = "products";
    private static final String TYPE_PRODUCTS_V3      = "productv3";
    private static final String TYPE_BUTTON        = "button";
    private static final String TYPE_ADD_TO_CART        = "add_to_cart";
    private static final String TYPE_IFRAME        = "iframe";
    private static final String TYPE_PRODUCT_LIST  = "productlist";
    private static final String TYPE_CMS_ELEMENT  = "cms";
    /**
     * Banner actions tested against the cleaned second field; "banner" must match exactly,
     * "banners_collection" uses equals, and the others use contains, so a longer action holding
     * one of them still matches.
     */
    private static final String TYPE_BANNER  = "banner";
    private static final String TYPE_BANNER_COURSEL  = "banner_coursel";
    private static final String TYPE_BANNER_FULL_WIDTH  = "full_width";
    private static final String TYPE_BANNER_COLLECTION  = "banners_collection";
    private static final String TYPE_BANNER_BACKGROUND_COLLECTION  = "banners_collection_background";

    public static final String TYPE_TOP_MAIN_HEADER                  = "top_main_header";
    public static final String TYPE_TOP_CATEGORY_HEADER              = "top_category_header";


    /**
     * Codes are spread across the class and not in numeric order; taken together, the values 0 to
     * 54 are each used exactly once.
     */
    public static final int ITEM_TYPE_HEADER             = 3;
    public static final int ITEM_TYPE_PARAGRAPH          = 2;
    public static final int ITEM_TYPE_COLLECTION         = 7;
    public static final int ITEM_TYPE_COLLECTION_V2      = 12;
    public static final int ITEM_TYPE_COLLECTION_V3      = 42;
    public static final int ITEM_TYPE_IMAGE              = 4;
    public static final int ITEM_TYPE_VIDEO              = 5;
    public static final int ITEM_TYPE_PRODUCTS           = 6;

    public static final int ITEM_TOP_HEADER              = 0;
    public static final int ITEM_TOP_BANNER              = 1;


    public static final int ITEM_TYPE_BUTTON             = 8;
    public static final int ITEM_TYPE_ADD_TO_CART        = 9;
    public static final int ITEM_TYPE_LINKABALE_IMAGE    = 10;
    public static final int ITEM_TYPE_BANNER_IMAGE       = 11;
    /**
     * Regex for the literal separator "||"; the pipes are escaped because a bare | means
     * alternation, and "||" unescaped would match the empty string and split the line into single
     * characters.
     */
    public static final String REGEX      = "\\|\\|";
    /**
     * Index where getFilters starts reading key/value pairs; fields 0 to 2 are left to the calling
     * constructor.
     */
    private static final int REQUIRED_LENGTH = 3;
    public static final int ITEM_BANNER_COURSEL = 13;
    public static final int ITEM_BANNER_COL = 14;
    public static final int ITEM_BANNER_COLLECTIONS = 15;
    public static final int ITEM_TOP_HEADER_CATEGORY = 16;
    public static final int ITEM_IFRAME = 17;
    public static final int ITEM_PRODUCT_LIST = 18;
    public static final int ITEM_COLLECTION_LIST = 19;
    public static final int ITEM_CMS_ELEMENT = 20;
    public static final int ITEM_BANNERS_COL = 21;
    public static final int ITEM_TYPE_HTML = 22;
    public static final int ITEM_BANNER_1_1_CAROUSEL_THUMBS = 23;
    public static final int ITEM_BANNER_1_1_CAROUSEL = 24;
    public static final int ITEM_BANNER_3_1_CAROUSEL = 25;
    public static final int ITEM_BANNER_4_2_CAROUSEL = 26;
    public static final int ITEM_BANNER_5_2_CAROUSEL = 27;
    public static final int ITEM_BANNER_6_3_CAROUSEL = 28;
    public static final int ITEM_BANNER_1_1_COL = 29;
    public static final int ITEM_BANNER_2_1_COL = 30;
    public static final int ITEM_BANNER_2_2_COL = 31;
    public static final int ITEM_BANNER_3_1_COL = 32;
    public static final int ITEM_BANNER_3_3_COL = 33;
    public static final int ITEM_BANNER_4_2_COL = 34;
    public static final int ITEM_BANNER_6_2_COL = 35;
    public static final int ITEM_BANNER_6_3_COL = 36;
    public static final int ITEM_BANNER_7_COL = 37;
    public static final int ITEM_BANNER_8_COL = 38;
    public static final int ITEM_BANNER_9_COL = 39;
    public static final int ITEM_BANNER_10_COL = 40;
    public static final int ITEM_BANNER_BACKGROUND_COLLECTIONS = 41;
    public static final int ITEM_PRODUCT_V3 = 54;


    /**
     * Searched with contains; "_banners_col" is tested before "_col" because any action holding
     * the first also holds the second.
     */
    public static final String TYPE_BANNERS_COL = "_banners_col";
    public static final String TYPE_BANNER_COL = "_col";
    /**
     * Exact actions matched by the inner banner switch, each built as CmsBannersColType with the
     * ITEM_BANNER_ code of the same name; they use hyphens, so none of them contains "_col" and
     * none is caught by the contains tests before that switch.
     */
    public static final String TYPE_BANNER_1_1_CAROUSEL_THUMBS = "banner-1-1carousel-thumbs";
    public static final String TYPE_BANNER_1_1_CAROUSEL = "banner-1-1carousel";
    public static final String TYPE_BANNER_3_1_CAROUSEL = "banner-3-1carousel";
    public static final String TYPE_BANNER_4_2_CAROUSEL = "banner-4-2carousel";
    public static final String TYPE_BANNER_5_2_CAROUSEL = "banner-5-2carousel";
    public static final String TYPE_BANNER_6_3_CAROUSEL = "banner-6-3carousel";
    public static final String TYPE_BANNER_1_1_COL = "banner-1-1col";
    public static final String TYPE_BANNER_2_1_COL = "banner-2-1col";
    public static final String TYPE_BANNER_2_2_COL = "banner-2-2col";
    public static final String TYPE_BANNER_3_1_COL = "banner-3-1col";
    public static final String TYPE_BANNER_3_3_COL = "banner-3-3col";
    public static final String TYPE_BANNER_4_2_COL = "banner-4-2col";
    public static final String TYPE_BANNER_6_2_COL = "banner-6-2col";
    public static final String TYPE_BANNER_6_3_COL = "banner-6-3col";
    public static final String TYPE_BANNER_7_COL = "banner-7col";
    public static final String TYPE_BANNER_8_COL = "banner-8col";
    public static final String TYPE_BANNER_9_COL = "banner-9col";
    public static final String TYPE_BANNER_10_COL = "banner-10col";

    public static final String TYPE_VIEW_ALL_PRODUCTS = "view_all_products";
    public static final int ITEM_VIEW_ALL_PRODUCTS = 52;

    public static final String TYPE_ADD_ALL_TO_CART = "addalltocart";
    public static final int ITEM_ADD_ALL_TO_CART = 53;

    /**
     * Subclasses call this with their own item code.
     */
    public CmsItem(int type) {
        this.type = type;
    }

    /**
     * Returns the item for one CMS line, or null when the line is a lone "<br/>", has too few
     * fields, has an unknown key or banner action, or throws while being built.
     */
    public static CmsItem createInstance(String str) {
        try {
            // For example "header||Welcome" gives ["header", "Welcome"], reaches the switch and
            // becomes a CmsHeader.
            String[] parts = str.split(REGEX);
            // HTML is checked first and only when the line has no separator, so markup is kept
            // whole; a lone "<br/>", in any letter case, is dropped.
            if (AppConfigHelper.isHTML(str) && parts.length == 1) {
                if (!str.equalsIgnoreCase("<br/>")) {
                    return new CmsHtml(str);
                } else {
                    return null;
                }
            } else if (parts.length == 1 && str.equalsIgnoreCase(TYPE_SUBSCRIBE)) {
                return new CmsFooterSubscribe(parts);
            } else if (parts.length < 2) {
                return null;
            } else {
                // Only the key is trimmed and lower-cased, so " Header " matches "header"; later
                // fields are passed as they are, and a constructor that indexes past the end
                // throws into the catch below.
                switch (parts[0].trim().toLowerCase()) {
                    case TYPE_HEADER:
                        return new CmsHeader(parts);

                    case TYPE_PARAGRAPH:
                        return new CmsParagraph(parts);

                    case TYPE_FOOTER_SOCIAL_PHARAGRAPH:
                        return new CmsFooterSocialParagraph(parts);

                    case TYPE_IMAGE:
                        return new CmsImage(parts);

                    case TYPE_COLLECTION:
                        return new CmsCollection(parts);

                    case TYPE_COLLECTION_V2:
                        return new CmsCollectionV2(parts);

                    case TYPE_COLLECTION_V3:
                        return new CmsCollectionV3(parts);

                    case TYPE_VIDEO:
                        return new CmsVideo(parts);

                    case TYPE_BUTTON:
                        return new CmsButton(parts);

                    case TYPE_ADD_TO_CART:
                        return new CmsAddToCart(parts);

                    case TYPE_PRODUCTS:
                        return new CmsProducts(parts);

                    case TYPE_PRODUCTS_V3:
                        return new CmsProductV3(parts);

                    case TYPE_LINKABLE_IMAGE:
                    case TYPE_LINKABLE_IMAGE2:
                        return new CmsLinkableImage(parts);

                    case TYPE_FOOTER_SOCIAL_IMAGES:
                        return new CmsFooterSocialImages(parts);

                    case TYPE_FOOTER_BENEFITS:
                        // Gets the whole raw line instead of the split parts.
                        return new CmsFooterBenefits(str);

                    case TYPE_FOOTER_PAYMENT:
                        return new CmsFooterPayment(parts);

                    case TYPE_FOOTER_COPYRIGHT_PARAGRAPH:
                        return new CmsFooterPharagraphCopyRight(parts);

                    case TYPE_IFRAME:
                        return new CmsIFrame(parts);

                    case TYPE_PRODUCT_LIST:
                        return new CmsProductList(parts);

                    case TYPE_COLLECTION_LIST:
                        return new CmsCollectionList(parts);

                    case TYPE_CMS_ELEMENT:
                        return new CmsElement(parts);

                    case TYPE_BANNER_IMAGE:
                        String action;

                        // Spaces are removed as well as case, so " Banner-3-1Col " becomes
                        // "banner-3-1col".
                        action = parts[1].trim().toLowerCase().replaceAll(" ", "");

                        // The tests run in order and the first match wins:
                        // "banners_collection_background" fails the equals test for
                        // "banners_collection", is caught by the background test, and never
                        // reaches the "_col" test, which both collection actions would also pass.
                        if (action.contains(TYPE_BANNER_COURSEL) || action.equalsIgnoreCase(TYPE_BANNER)) {
                            // a carousel without banner entries is still a carousel item
                            return new CmsCoursel(parts);
                        } else if (action.contains(TYPE_BANNER_FULL_WIDTH)) {
                            return new CmsBannerFullImage(parts);
                        } else if (action.equals(TYPE_BANNER_COLLECTION)) {
                            return new CmsBannersCollection(parts);
                        } else if (action.contains(TYPE_BANNER_BACKGROUND_COLLECTION)) {
                            return new CmsBannersBackgroundCollection(parts);
                        }else if (action.contains(TYPE_BANNERS_COL)) {
                            return new CmsColBanners(parts);
                        }else if (action.contains(TYPE_BANNER_COL)) {
                            return new CmsColBanner(parts);
                        }
                        // Actions reach this switch only if none of the tests above matched; the
                        // long and wide 4-2 carousels share the plain 4-2 carousel code.
                        switch (action) {
                            case TYPE_BANNER_1_1_CAROUSEL:
                                return new CmsBannersColType(ITEM_BANNER_1_1_CAROUSEL, parts);
                            case TYPE_BANNER_3_1_CAROUSEL:
                                return new CmsBannersColType(ITEM_BANNER_3_1_CAROUSEL, parts);
                            case TYPE_BANNER_4_2_CAROUSEL:
                            case "banner-4-2carousel-long":
                            case "banner-4-2carousel-wide":
                                return new CmsBannersColType(ITEM_BANNER_4_2_CAROUSEL, parts);
                            case TYPE_BANNER_5_2_CAROUSEL:
                                return new CmsBannersColType(ITEM_BANNER_5_2_CAROUSEL, parts);
                            case TYPE_BANNER_6_3_CAROUSEL:
                                return new CmsBannersColType(ITEM_BANNER_6_3_CAROUSEL, parts);
                            case TYPE_BANNER_1_1_CAROUSEL_THUMBS:
                                return new CmsBannersColType(ITEM_BANNER_1_1_CAROUSEL_THUMBS, parts);
                            case TYPE_BANNER_1_1_COL:
                                return new CmsBannersColType(ITEM_BANNER_1_1_COL, parts);
                            case TYPE_BANNER_2_1_COL:
                                return new CmsBannersColType(ITEM_BANNER_2_1_COL, parts);
                            case TYPE_BANNER_2_2_COL:
                                return new CmsBannersColType(ITEM_BANNER_2_2_COL, parts);
                            case TYPE_BANNER_3_1_COL:
                                return new CmsBannersColType(ITEM_BANNER_3_1_COL, parts);
                            case TYPE_BANNER_3_3_COL:
                                return new CmsBannersColType(ITEM_BANNER_3_3_COL, parts);
                            case TYPE_BANNER_4_2_COL:
                                return new CmsBannersColType(ITEM_BANNER_4_2_COL, parts);
                            case TYPE_BANNER_6_2_COL:
                                return new CmsBannersColType(ITEM_BANNER_6_2_COL, parts);
                            case TYPE_BANNER_6_3_COL:
                                return new CmsBannersColType(ITEM_BANNER_6_3_COL, parts);
                            case TYPE_BANNER_7_COL:
                                return new CmsBannersColType(ITEM_BANNER_7_COL, parts);
                            case TYPE_BANNER_8_COL:
                                return new CmsBannersColType(ITEM_BANNER_8_COL, parts);
                            case TYPE_BANNER_9_COL:
                                return new CmsBannersColType(ITEM_BANNER_9_COL, parts);
                            case TYPE_BANNER_10_COL:
                                return new CmsBannersColType(ITEM_BANNER_10_COL, parts);
                            case "special-stands":
                                return new CmsSpecialStandsType(ITEM_TYPE_SPECIAL_STANDS, parts);
                        }
                        // An action with no match leaves the switch here, and the method returns
                        // null at its end.
                        break;
                    case TYPE_VIEW_ALL_PRODUCTS:
                        // No field after the key is read.
                        return new CmsViewAllProducts(ITEM_VIEW_ALL_PRODUCTS);
                    case TYPE_ADD_ALL_TO_CART:
                        return new CmsAddAllToCart(parts,ITEM_ADD_ALL_TO_CART);

                }

            }
        } catch (Exception e) {
            // Failures while building are only logged, so the caller sees null, just as for an
            // unknown line.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Splits a field on commas and trims each piece, so "101, 102 ,103" gives ["101", "102",
     * "103"]; String.split drops trailing empty pieces, so "101,102," gives two entries.
     */
    String[] getCommaSeparatedArray(String str) {
        String[] split = str.split(",");
        for (int i = 0; i < split.length; i++) {
            split[i] = split[i].trim();
        }
        return split;
    }

    /**
     * Reads fields from index 3 as key/value pairs into a new map; a repeated key gathers its
     * values comma-joined in order, so [.., "brand", "x", "brand", "y"] gives brand=x,y. Values
     * are trimmed and keys are not, so "brand" and " brand" are separate keys.
     */
    public HashMap<String, String> getFilters(String[] parts) {
        HashMap<String, String> mapFilters = new HashMap<>();
        try {
            for (int i = REQUIRED_LENGTH; i < parts.length; i+=2) {
                // The value is read before the bounds checks below, so a last key with no value
                // throws here, and the catch returns the pairs already read.
                String oldValue = parts[i + 1].trim();
                if (mapFilters.containsKey(parts[i])) {
                    if ((i + 1) < parts.length) {
                        String value = mapFilters.get(parts[i]);
                        // encoded slashes are kept as a placeholder
                        if (oldValue.contains("%2F") || oldValue.contains("%2f"))
                            oldValue = oldValue.replaceAll("%2F", "*slash*").replaceAll("%2f", "*slash*");
                        mapFilters.put(parts[i], value + "," + oldValue);
                    }
                } else {
                    if ((i + 1) < parts.length) {
                        if (oldValue.contains("%2F") || oldValue.contains("%2f"))
                            oldValue = oldValue.replaceAll("%2F", "*slash*").replaceAll("%2f", "*slash*");
                        mapFilters.put(parts[i], oldValue);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapFilters;
    }

    /**
     * Counts entries from 1 and returns the key whose count equals the map size, which is the last
     * key in HashMap iteration order and not necessarily the last one inserted; with three entries
     * the third one visited is returned, and an empty map skips the loop and returns "".
     */
    public static String getLastKey(HashMap<String, String> mapFilters) {
        int counter = 1;
        for (Map.Entry<String, String> entry : mapFilters.entrySet()) {
            if (counter == mapFilters.size()) {
                return entry.getKey();
            }
            counter++;
        }
        return "";
    }

    /**
     * "special-stands" is also written out as a literal in the banner switch of createInstance.
     */
    public static final String TYPE_SPECIAL_STANDS = "special-stands";
    public static final int ITEM_TYPE_SPECIAL_STANDS = 51;
    public static final int ITEM_TYPE_SUBSCRIBE = 45;
    public static final int ITEM_TYPE_FOOTER_SOCIAL_PHARAGRAPH = 43;
    public static final int ITEM_TYPE_FOOTER_SOCIAL_IMAGES = 44;
    public static final int ITEM_TYPE_FOOTER_BENEFITS = 46;
    public static final int ITEM_TYPE_FOOTER_PAYMENT = 47;
    public static final int ITEM_TYPE_FOOTER_COPYRIGHT_PARAGRAPH = 48;
    /**
     * Compared with the whole line, brackets included, not with a first field.
     */
    public static final String TYPE_SUBSCRIBE = "[subscribe]";
    public static final String TYPE_FOOTER_SOCIAL_PHARAGRAPH = "footer_social_paragraph";
    public static final String TYPE_FOOTER_SOCIAL_IMAGES = "footer_social_images";
    public static final String TYPE_FOOTER_BENEFITS = "footer_benefits_block";
    public static final String TYPE_FOOTER_PAYMENT = "footer_payment_icon";
    public static final String TYPE_FOOTER_COPYRIGHT_PARAGRAPH = "footer_copyright_paragraph";
    public static final String TYPE_BANNER_4_2_CAROUSEL_LONG = "banner-4-2carousel-long";
    public static final String TYPE_BANNER_4_2_CAROUSEL_WIDE = "banner-4-2carousel-wide";
    public static final int ITEM_TYPE_BANNER_4_2_CAROUSEL_LONG = 49;
    public static final int ITEM_TYPE_BANNER_4_2_CAROUSEL_WIDE = 50;
    public static final String CROP_URL = "https://store.example/cdn-cgi/image/fit=contain,trim=0;530;0;530,width=1200,height=auto,metadata=none,format=jpeg/";
}
