/*
 * Routes a CMS link, given as a type, a title and a link value, to the screen it names: CMS pages,
 * product details, product listings with or without filters, search, web links or category pages.
 * configureBestActivity and configureFilterTypeActivity share the same early guards and a switch
 * on the lowercased type. The first reads product links as SKUs and parses filters out of the link
 * string. The second reads product links as numeric ids and takes its filters ready-made. Any type
 * without its own case goes to showCategoryLinkType, which looks the link up as a category id in
 * the categories cached by SharedPreferencesManger and falls back to a product listing when none
 * matches; an optional trailing category_path gives listing screens only its first element.
 */
package com.ixtara.jarirapp.helpers.cms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.activities.product.ProductListingActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.managers.AppConfigManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.viewmodel.CategoryViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no state and has only static members. Most constants are link-type values compared against
 * the lowercased type, while REGEX and REGEX_COMMA split filter links.
 */
public class LinkTypeHelper {

    public static final String CATEGORY = "category";
    /**
     * Escaped because String.split takes a regular expression, and a bare pipe would be an
     * alternation that matches the empty string.
     */
    private static final String REGEX = "\\|";
    private static final String REGEX_COMMA = ",";
    private static final String LP = "lp";
    private static final String BOTH = "CLP/PLP/BOTH";
    private static final String PRODUCTS = "products";
    private static final String PRODUCT = "product";
    private static final String CMS = "cms";
    private static final String NO_ACTION = "No Action";
    private static final String BRAND = "brand";
    private static final String BLP = "blp";
    private static final String FILTERED = "filtered";
    private static final String FILTERED_CATEGORY = "filtered_category";
    private static final String SERVICE_ORDER = "service-order";
    private static final String SHOPPING_GUIDE = "shopping-guide";
    private static final String EXTERNAL = "external";
    private static final String INTERNAL = "internal";

    private static final String SEARCH = "search";
    private static final String PAGE = "page";

    /**
     * Opens the screen for one link. apiType must be non-null because it is lowercased without a
     * check, and context must be an Activity for the search type. Nothing is started when a guard
     * below returns or a branch finds its link unusable.
     */
    public static void configureBestActivity(Context context, String apiType, String apiTitle, String apiLink, String... category_path) {
        // Returns only when both title and link fail isValid; one valid value is enough to go on.
        if (!AppConfigHelper.isValid(apiTitle) && !AppConfigHelper.isValid(apiLink)) {
            return;
        }
        // A null link, a "#" title or link, and the hashlink and noactionlink types all end the
        // call without starting anything.
        if (apiLink == null || "#".equalsIgnoreCase(apiTitle) || apiLink.equalsIgnoreCase("#") || apiType.equalsIgnoreCase("hashlink") || apiType.equalsIgnoreCase("noactionlink")) {
            return;
        }

        // The type is lowercased and then compared ignoring case, so "no action" in any casing
        // matches.
        if (apiType.toLowerCase().equalsIgnoreCase(NO_ACTION)) {
            return;
        }

        // A type with no case of its own, blp included, reaches the default branch and is handled
        // as a category id.
        switch (apiType.toLowerCase()) {
            case PAGE:
            case CMS:
                // Only the exact value service-order, in any case, records the Insider, GTM and
                // Firebase events before opening the service-order screen. Other links go to the
                // shopping guide if they contain shopping-guide, or else to a CMS page named by
                // the link.
                if (apiLink.equalsIgnoreCase(SERVICE_ORDER)) {
                    InsiderHelper.sendEvent("my_order_checked");
                    GtmHelper.trackingMyAccount(context, "Service Order");
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "service order", SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English", FirebaseEventHelper.Navigation_TopLinks);
                    context.startActivity(UserAccountActivity.getServiceOrderIntent(context));
                } else if (apiLink.contains(SHOPPING_GUIDE)) {
                    WebViewActivity.goToShoppingGuide(context);
                } else {
                    context.startActivity(ElasticCmsActivity.getCmsIntent(context, apiLink));
                }
                break;
            case PRODUCTS:
            case PRODUCT:
                // Here the link is a SKU. The product object carries only SKU and name, and that
                // is all the click event and the details screen receive.
                ElasticProduct elasticProduct = new ElasticProduct();
                elasticProduct.setSku(apiLink);
                elasticProduct.setName(apiTitle);
                String lang = SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English";
                // The click event is sent before the details screen starts, tagged with the list
                // name, the plp source and the current language.
                EventTrackHelper.getSkuDetailsFromElastic(context, EventTrackHelper.Product_Clicks, elasticProduct, EventTrackHelper.Product_List, "plp", lang);
                context.startActivity(ProductDetailsPageActivity.getMainDetailsIntent(context, elasticProduct, AppConfigManger.getColor(context), "PDP-banner"));
                break;
            case BRAND:
            case LP:
                // Only the first category_path element is forwarded; any later elements are
                // ignored.
                if (category_path != null && category_path.length > 0) {
                    context.startActivity(ProductListingActivity.goToProductListingPage(context, AppConfigManger.getColor(context), apiTitle, apiLink, true, category_path[0]));
                } else {
                    context.startActivity(ProductListingActivity.goToProductListingPage(context, AppConfigManger.getColor(context), apiTitle, apiLink, true));
                }
                break;
            // context must be an Activity here. The current activity is finished and MainActivity
            // is started with the link as a search deep link.
            case SEARCH:
                ((Activity) context).finish();
                context.startActivity(MainActivity.getSearchDeepLinkIntent(context, apiLink));
                break;
            case FILTERED:
                if (apiLink == null || apiLink.isEmpty()) {
                    break;
                }
                // Filtered links are comma separated as category code, filter key and filter
                // value. For example "C10,brand,42" gives code C10 and filters {brand=42}, while
                // "C10,brand" gives code C10 with an empty filter map. Entries after the third are
                // dropped.
                String[] arrayValues = apiLink.split(REGEX_COMMA);
                // A link with no comma splits into one element and ends the call.
                if (arrayValues.length < 2) {
                    return;
                }
                String cate_code = arrayValues[0];
                HashMap<String, String> filters;
                filters = new HashMap<>();

                if (arrayValues.length > 2) {
                    filters.put(arrayValues[1], arrayValues[2]);
                }
                if (category_path != null && category_path.length > 0) {
                    context.startActivity(ProductListingActivity.goToFilteredProductListingPageByLinkType(context, AppConfigManger.getColor(context), apiTitle, cate_code, true, filters, category_path[0]));
                } else {
                    context.startActivity(ProductListingActivity.goToFilteredProductListingPageByLinkType(context, AppConfigManger.getColor(context), apiTitle, cate_code, true, filters));
                }
                break;

            case FILTERED_CATEGORY:

                if (apiLink == null || apiLink.isEmpty()) {
                    break;
                }
                // Pipe separated: element 0 is skipped, element 1 is the category code, and the
                // rest are key/value pairs read by parseStringFilters.
                String[] categoryFiltersArray = apiLink.split(REGEX);
                if (categoryFiltersArray.length < 2) {
                    return;
                }
                String categoryCode = categoryFiltersArray[1];
                HashMap<String, String> categoryFiltersFinal;
                if (categoryFiltersArray.length > 1) {
                    categoryFiltersFinal = parseStringFilters(categoryFiltersArray);
                } else {
                    categoryFiltersFinal = null;
                }
                if (category_path != null && category_path.length > 0) {
                    context.startActivity(ProductListingActivity.goToFilteredProductListingPageByLinkType(context, AppConfigManger.getColor(context), apiTitle, categoryCode, true, categoryFiltersFinal, category_path[0]));
                } else {
                    context.startActivity(ProductListingActivity.goToFilteredProductListingPageByLinkType(context, AppConfigManger.getColor(context), apiTitle, categoryCode, true, categoryFiltersFinal));
                }

                break;
            // Only links starting with http, which covers https, are opened, and only when some
            // installed activity resolves the view intent; otherwise nothing happens.
            case LinkTypeHelper.EXTERNAL:
                if (context == null) return;
                if (!AppConfigHelper.isValid(apiLink) || !apiLink.startsWith("http") || context.getPackageManager() == null) return;
                // The user token is added only for trade-in links on the app's own host while the
                // user is logged in. With token T, a link ending in trade-in becomes
                // trade-in?user_token=T, and a link that already has a query gets &user_token=T
                // instead.
                if (apiLink.contains("trade-in") && SharedPreferencesManger.getInstance(context).isLogin() && isAppDomainLink(context, apiLink)) {
                    apiLink = apiLink + (apiLink.contains("?") ? "&" : "?") + "user_token=" + SharedPreferencesManger.getInstance(context).getToken();
                }
                Intent action_view = new Intent(Intent.ACTION_VIEW, Uri.parse(apiLink));
                if (context.getPackageManager() == null) return;
                if (action_view.resolveActivity(context.getPackageManager()) != null)
                    context.startActivity(action_view);
                break;
            case LinkTypeHelper.INTERNAL:
                if (!AppConfigHelper.isValid(apiLink)) return;
                String domainName = SharedPreferencesManger.getInstance(context).getDomainName();
                // The stored domain name is prefixed exactly as stored, with nothing added
                // between, so any separator between the two must already be in one of the strings.
                Intent action_view1 = new Intent(Intent.ACTION_VIEW, Uri.parse(domainName + apiLink));

                // A URL that no activity can open shows a short "Page not found" toast instead of
                // doing nothing.
                if (action_view1.resolveActivity(context.getPackageManager()) != null)
                    context.startActivity(action_view1);
                else
                    Toast.makeText(context, "Page not found", Toast.LENGTH_SHORT).show();
                break;

            case BLP:
            case BOTH:
            default:
                // The link is used as a category id, and the Adjust navigation event is sent after
                // the screen has been started.
                LinkTypeHelper.showCategoryLinkType(context, apiLink, category_path);
                AdjustHelper.trackCategoryNavigation(context, apiLink);
                break;
        }

    }

    /**
     * Uses the same guards and dispatch as configureBestActivity. The differences: filters arrive
     * ready-made, product links are numeric ids, category is a named case, and CMS links have no
     * service-order branch.
     */
    public static void configureFilterTypeActivity(Context context, String apiType, String
            apiTitle, String apiLink, HashMap<String, String> filters, String... category_path) {

        if (!AppConfigHelper.isValid(apiTitle) && !AppConfigHelper.isValid(apiLink)) {
            return;
        }
        if (apiLink == null || "#".equalsIgnoreCase(apiTitle) || apiLink.equalsIgnoreCase("#") || apiType.equalsIgnoreCase("hashlink") || apiType.equalsIgnoreCase("noactionlink")) {
            return;
        }
        if (apiType.toLowerCase().equalsIgnoreCase(NO_ACTION)) {
            return;
        }

        switch (apiType.toLowerCase()) {
            case CATEGORY:
                showCategoryLinkType(context, apiLink, category_path);
                AdjustHelper.trackCategoryNavigation(context, apiLink);
                break;
            case CMS:
            case PAGE:
                if (apiLink.contains(SHOPPING_GUIDE)) {
                    WebViewActivity.goToShoppingGuide(context);

                } else {
                    context.startActivity(ElasticCmsActivity.getCmsIntent(context, apiLink));

                }
                break;
            case PRODUCTS:
            case PRODUCT:
                ElasticProduct elasticProduct = new ElasticProduct();
                // apiLink must be a decimal int here; anything else makes Integer.parseInt throw
                // NumberFormatException, which is not caught.
                elasticProduct.setProductId(Integer.parseInt(apiLink));
                elasticProduct.setName(apiTitle);
                String lang = SharedPreferencesManger.getInstance(context).isArabic() ? "Arabic" : "English";
                EventTrackHelper.getSkuDetailsFromElastic(context, EventTrackHelper.Product_Clicks, elasticProduct, EventTrackHelper.Product_List, "plp", lang);
                context.startActivity(ProductDetailsPageActivity.getMainDetailsIntent(context, elasticProduct, AppConfigManger.getColor(context), "PDP-banner"));

                break;
            case LP:
            case BRAND:
                if (category_path != null && category_path.length > 0) {
                    context.startActivity(ProductListingActivity.goToProductListingPage(context, AppConfigManger.getColor(context), apiTitle, apiLink, true, category_path[0]));
                } else {
                    context.startActivity(ProductListingActivity.goToProductListingPage(context, AppConfigManger.getColor(context), apiTitle, apiLink, true));
                }
                break;
            // As in configureBestActivity, context must be an Activity for this cast.
            case SEARCH:
                ((Activity) context).finish();
                context.startActivity(MainActivity.getSearchDeepLinkIntent(context, apiLink));
                break;
            case FILTERED:
                // Without filters nothing is opened. With them, apiLink itself is the category
                // code and the map is passed on unchanged.
                if (filters == null || filters.isEmpty()) {
                    break;
                }

                if (category_path != null && category_path.length > 0) {
                    context.startActivity(ProductListingActivity.goToFilteredProductListingPageByLinkType(context, AppConfigManger.getColor(context), apiTitle, apiLink, true, filters, category_path[0]));
                } else {
                    context.startActivity(ProductListingActivity.goToFilteredProductListingPageByLinkType(context, AppConfigManger.getColor(context), apiTitle, apiLink, true, filters));
                }
                break;
            case FILTERED_CATEGORY:
                if (apiLink == null || apiLink.isEmpty()) {
                    break;
                }
                // Parsed exactly as in configureBestActivity: element 1 is the category code, and
                // the elements from index 2 on form key/value pairs.
                String[] categoryFiltersArray = apiLink.split(REGEX);
                if (categoryFiltersArray.length < 2) {
                    return;
                }
                String categoryCode = categoryFiltersArray[1];
                HashMap<String, String> categoryFiltersFinal;
                if (categoryFiltersArray.length > 1) {
                    categoryFiltersFinal = parseStringFilters(categoryFiltersArray);
                } else {
                    categoryFiltersFinal = null;
                }
                if (category_path != null && category_path.length > 0) {
                    context.startActivity(ProductListingActivity.goToFilteredProductListingPageByLinkType(context, AppConfigManger.getColor(context), apiTitle, categoryCode, true, categoryFiltersFinal, category_path[0]));
                } else {
                    context.startActivity(ProductListingActivity.goToFilteredProductListingPageByLinkType(context, AppConfigManger.getColor(context), apiTitle, categoryCode, true, categoryFiltersFinal));
                }

                break;
            case LinkTypeHelper.EXTERNAL:
                if (context == null) return;
                if (!AppConfigHelper.isValid(apiLink) || !apiLink.startsWith("http") || context.getPackageManager() == null) return;
                // Same token rule as configureBestActivity: only for logged-in users and for links
                // whose host equals the stored domain's host.
                if (apiLink.contains("trade-in") && SharedPreferencesManger.getInstance(context).isLogin() && isAppDomainLink(context, apiLink)) {
                    apiLink = apiLink + (apiLink.contains("?") ? "&" : "?") + "user_token=" + SharedPreferencesManger.getInstance(context).getToken();
                }
                Intent action_view = new Intent(Intent.ACTION_VIEW, Uri.parse(apiLink));
                if (context.getPackageManager() == null) return;
                if (action_view.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(action_view);
                }
                break;
            case LinkTypeHelper.INTERNAL:
                if (!AppConfigHelper.isValid(apiLink)) return;

                String domainName = SharedPreferencesManger.getInstance(context).getDomainName();
                Intent action_view1 = new Intent(Intent.ACTION_VIEW, Uri.parse(domainName + apiLink));
                if (action_view1.resolveActivity(context.getPackageManager()) != null)
                    context.startActivity(action_view1);
                else
                    Toast.makeText(context, "Page not found", Toast.LENGTH_SHORT).show();
                break;
            case BOTH:
            case BLP:
            default:
                LinkTypeHelper.showCategoryLinkType(context, apiLink, category_path);
                AdjustHelper.trackCategoryNavigation(context, apiLink);

                break;
        }
    }

    /**
     * True only when the stored domain name is valid and its host equals the link's host, ignoring
     * case. A link with no parsable host gives false, because equalsIgnoreCase returns false for
     * null.
     */
    private static boolean isAppDomainLink(Context context, String link) {
        String domainName = SharedPreferencesManger.getInstance(context).getDomainName();
        if (!AppConfigHelper.isValid(domainName)) return false;
        String domainHost = Uri.parse(domainName).getHost();
        String linkHost = Uri.parse(link).getHost();
        return domainHost != null && domainHost.equalsIgnoreCase(linkHost);
    }

    /**
     * Reads key/value pairs from index 2 onward and strips square brackets from each value. For
     * example, the split array [x, C1, brand, [49,50], color, red] gives {brand=49,50, color=red}.
     * With exactly two elements the loop never runs and an empty map is returned. With an odd
     * number of elements after index 1, the last key reads past the array; the exception is
     * swallowed and null is returned instead of a partial map.
     */
    private static HashMap<String, String> parseStringFilters(String[] categoryFiltersArray) {

        try {
            HashMap<String, String> categoryFiltersFinal = new HashMap<>();
            for (int i = 2; i < categoryFiltersArray.length; i = i + 2) {
                String grouppedValues = categoryFiltersArray[i + 1];
                // replaceAll takes a regular expression, so the brackets must be escaped.
                grouppedValues = grouppedValues.replaceAll("\\]", "").replaceAll("\\[", "");
                // this contains the ex: 49,50,52
                categoryFiltersFinal.put(categoryFiltersArray[i], grouppedValues);
            }
            return categoryFiltersFinal;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Resolves category_id against the cached category list. A matching id opens that category
     * page; anything else opens a product listing for category_id.
     */
    public static void showCategoryLinkType(Context context, String category_id, String... category_path) {

        ArrayList<CategoryModel> allCategoriesData = SharedPreferencesManger.getInstance(context).getAllCategories();
        String catgegory_code = "";
        int finalCategoryID = -1;

        int finalCategoryId = -1;
        // Empty or non-numeric ids skip the lookup and leave finalCategoryId at -1. A digit string
        // too long for an int makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(category_id) && TextUtils.isDigitsOnly(category_id)) {
            int category_id_number = Integer.parseInt(category_id);
            for (CategoryModel categoryModel : allCategoriesData) {
                if (categoryModel.getId() == category_id_number) {
                    finalCategoryId = categoryModel.getId();
                    catgegory_code = categoryModel.getCategory_code();
                    break;
                }
            }
        }
        finalCategoryID = finalCategoryId;
        boolean isIntentContainsDeepLink = false;
        // Also reached for numeric ids that are not in the cached list; category_path is passed on
        // to the listing.
        if (finalCategoryId == -1) {// to open PLP
            startProductListingActivity(context, category_id, category_path);
            return;
        }

        // In MainActivity a matched category is handed to the CategoryViewModel it observes, which
        // does the navigation; elsewhere MainActivity is started with the category.
        for (CategoryModel categoryModel : allCategoriesData) {
            if (categoryModel.getId() == finalCategoryId) {
                if (context instanceof MainActivity) {
                    // The cast needs MainActivity to be a FragmentActivity, and the model is
                    // fetched from that activity's scope.
                    CategoryViewModel model = ViewModelProviders.of((FragmentActivity) context).get(CategoryViewModel.class);
                    model.setData(categoryModel);
                } else {
                    context.startActivity(MainActivity.getShowCategoryPageIntent(context, categoryModel));
                }

                isIntentContainsDeepLink = true;

                break;
            }
        }
        // The fallbacks below run only when no category page was opened above.
        if (!isIntentContainsDeepLink && AppConfigHelper.isValid(catgegory_code)) {
            startCategoryLandingPage(context, finalCategoryID, catgegory_code);

        } else if (!isIntentContainsDeepLink && (!AppConfigHelper.isValid(catgegory_code) || finalCategoryID < 0)) {
            startProductListingActivity(context, category_id, category_path);

        }
    }

    /**
     * Opens a listing keyed by category_id with color 0 and an empty title, adding only the first
     * category_path element when one is given.
     */
    private static void startProductListingActivity(Context context, String category_id, String... category_path) {

        if (category_path != null && category_path.length > 0) {

            context.startActivity(ProductListingActivity.goToProductListingPageByLinkType(context, 0, "", category_id, true, category_path[0]));

        } else
            context.startActivity(ProductListingActivity.goToProductListingPageByLinkType(context, 0, "", category_id, true));


    }


    /**
     * Builds a minimal CategoryModel with only the id, the code and an empty name, and passes the
     * id both as a string and inside the model.
     */
    private static void startCategoryLandingPage(Context context, int finalCategoryId, String categoryCode) {

        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setCategory_code(categoryCode);
        categoryModel.setName("");
        categoryModel.setId(finalCategoryId);
        context.startActivity(ProductListingActivity.goToCategoryLandingPage(context, 0, "", finalCategoryId + "", categoryModel));

    }


    /**
     * Like showCategoryLinkType, but it first checks the id against the config category list. When
     * no category page opens, it builds a back stack of home and then the listing.
     */
    public static void showCategoryLinkTypeWithIntent(Context context, String category_id, String... category_path) {
        int finalCategoryId = -1;
        ArrayList<CategoryModel.Config> allConfigCategoriesData =
                SharedPreferencesManger.getInstance(context).getAllConfigCategories();
        ArrayList<CategoryModel> allCategoriesData =
                SharedPreferencesManger.getInstance(context).getAllCategories();
        for (int i = 0; i < allConfigCategoriesData.size(); i++) {
            // category_id must be non-null. An empty string passes isDigitsOnly, so parseInt
            // throws on it as soon as the config list has an entry.
            if (TextUtils.isDigitsOnly(category_id) && allConfigCategoriesData.get(i).getId() == Integer.parseInt(category_id)) {
                finalCategoryId = allConfigCategoriesData.get(i).getId();
                break;
            }
        }


        boolean isIntentContainsDeepLink = false;
        if (finalCategoryId != -1) {

            for (int j = 0; j < allCategoriesData.size(); j++) {
                // The id must also be in the full category list, because the category page intent
                // needs its CategoryModel.
                if (allCategoriesData.get(j).getId() == finalCategoryId) {
                    isIntentContainsDeepLink = true;
                    context.startActivity(MainActivity.getShowCategoryPageIntent(context, allCategoriesData.get(j)));
                    break;
                }
            }
            if (!isIntentContainsDeepLink) {
                Intent homeIntent = MainActivity.getRestartIntent(context);
                // NEW_TASK lets this start from any context, and CLEAR_TOP removes screens above
                // an existing home. startActivities puts the last intent on top, so pressing back
                // from the listing returns to home.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent intent = category_path != null && category_path.length > 0 ? ProductListingActivity.goToProductListingPageByLinkType(context, 0, "", category_id, true, category_path[0]) : ProductListingActivity.goToProductListingPageByLinkType(context, 0, "", category_id, true);
                context.startActivities(new Intent[]{homeIntent, intent});
            }
        } else {
            // Unknown or non-numeric ids take the same home-then-listing path.
            Intent homeIntent = MainActivity.getRestartIntent(context);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent intent = category_path != null && category_path.length > 0 ? ProductListingActivity.goToProductListingPageByLinkType(context, 0, "", category_id, true, category_path[0]) : ProductListingActivity.goToProductListingPageByLinkType(context, 0, "", category_id, true);
            context.startActivities(new Intent[]{homeIntent, intent});
        }


    }


}
