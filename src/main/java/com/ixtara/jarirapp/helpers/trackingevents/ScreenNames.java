/*
 * Defines fixed labels for screens, dialogs, pop-ups and page types as public static final String
 * constants, grouped by app area. Holds no behavior or state; callers reference a constant instead
 * of typing the label. Each value is a compile-time constant, so the Java compiler copies it into
 * the classes that use it. A changed value therefore takes effect only in classes compiled again
 * after the change.
 */
package com.ixtara.jarirapp.helpers.trackingevents;

/**
 * Contains only constants; the implicit public constructor allows instances, but they would hold
 * nothing.
 */
public class ScreenNames {

    //BaseScreen
    public static final String SplashScreen = "Splash Screen";
    /**
     * The value, not the field name, is the text any receiver sees; labels are title-case words
     * ending in Screen, Dialog or PopUp.
     */
    public static final String OnBoardingScreen = "On Boarding Screen";
    public static final String MainWebViewScreen = "Main Web View Screen";

    //BaseDialog
    public static final String RenewalDialog = "Renewal Dialog";
    public static final String ProtectionServiceDialog = "Protection Service Dialog";

    //BaseProductPopUp
    public static final String LoginPopUp = "Login PopUp";
    /**
     * Pop-up labels end in PopUp with a capital U. Keep that casing when adding one, since Java
     * string equality is case-sensitive.
     */
    public static final String RegisterPopUp = "Register PopUp";
    public static final String VerifyOTPPopUp = "Verify OTP PopUp";
    public static final String CityPopUp = "City PopUp";
    public static final String CountryPopUp = "Country PopUp";
    public static final String ManualAddressPopUp = "Manual Address PopUp";
    public static final String SortPopUp = "Sort PopUp";
    public static final String FilterPopUp = "Filter PopUp";
    public static final String VerificationPopUp = "Verification PopUp";
    public static final String DiscountPopUp = "Discount PopUp";
    public static final String CategoryPopUp = "Category PopUp";


    //Home
    public static final String HomeScreen = "Home Screen";

    /**
     * Sits under the Home heading although it names the categories screen; the grouping comments
     * carry no meaning for the compiler.
     */
    public static final String CategoriesScreen = "Categories Screen";
    //Search
    public static final String PDPShareScreen = "PDP Share Screen";
    public static final String BarCodeResultScreen = "Bar Code Result Screen";
    public static final String QRScanScreen = "QRScan Screen";
    public static final String SearchScreen = "Search Screen";

    //WishList
    public static final String WishListScreen = "WishList Screen";

    //Menu
    public static final String MenuScreen = "Menu Screen";
    public static final String AccountScreen = "Account Screen";
    public static final String LinkDiscountCardScreen = "Link Discount Card Screen";
    /**
     * Its value ends in "PopUp Screen", unlike the other pop-up labels that end in just PopUp, so
     * match it exactly.
     */
    public static final String LinkDiscountCardPopUpScreen = "Link Discount Card PopUp Screen";
    public static final String NewDiscountCardScreen = "New Discount Card Screen";
    public static final String NoDiscountCardScreen = "No Discount Card Screen";
    public static final String BenefitsScreen = "Benefits Screen";
    public static final String JarirDiscountCardScreen = "Jarir Discount Card Screen";
    public static final String DeletePaymentMethodPopUp = "Delete Payment Method PopUp";
    public static final String ChangePasswordScreen = "Change Password Screen";
    public static final String CreateBusinessAccountPopUp = "Create Business Account PopUp";
    public static final String ConvertBusinessAccountPopUp = "Convert Business Account PopUp";
    /**
     * The value starts with "User", a word the field name lacks, so a text search for the field
     * name's words will not find this value.
     */
    public static final String AccountInformationScreen = "User Account Information Screen";
    public static final String PurchasesNeededScreen = "Purchases Needed Screen";
    public static final String BalanceInformationScreen = "Balance Information Screen";
    public static final String EditAccountInformationScreen = "Edit Account Information Screen";
    public static final String AddNewAddressScreen = "Add New Address Screen";
    public static final String AddressBookScreen = "Address Book Screen";
    public static final String EditAddressBookScreen = "Edit Address Book Screen";
    public static final String ForgetPasswordPopUp = "Forget Password PopUp";

    //My Orders
    public static final String MyOrdersScreen = "My Orders Screen";

    /**
     * Separate from ReviewsScreen and ProductReviewsScreen under Product Details; each review
     * label is its own string.
     */
    public static final String MyReviewsScreen = "My Reviews Screen";
    public static final String ProReviewsScreen = "Pro Reviews Screen";
    public static final String OrderDetailsScreen = "Order Details Screen";
    public static final String RefundRequestsScreen = "Refund Requests Screen";

    //More
    public static final String PickupLocationsScreen = "Pickup Locations Screen";
    /**
     * Banner and CMS labels sit with the More group; the value keeps CMS in upper case.
     */
    public static final String BannerScreen = "Banner Screen";
    public static final String CMSScreen = "CMS Screen";
    public static final String HelpScreen = "Help Screen";

    //Local
    public static final String ChooseCityScreen = "Choose City Screen";

    //Categories
    public static final String ProductListingScreen = "Product Listing Screen";

    //Product Details
    public static final String ProductDetailsScreen = "Product Details Screen";
    public static final String ReviewsScreen = "Reviews Screen";
    public static final String GalleryScreen = "Gallery Screen";
    public static final String SpecificationsScreen = "Specifications Screen";
    public static final String ShowroomsScreen = "Showrooms Screen";
    public static final String PDPOffersScreen = "PDP Offers Screen";
    /**
     * Casing differs from WishListScreen: here the value writes "Wish list" as two words.
     */
    public static final String ProductAddedToWishListScreen = "Product Added to Wish list Screen";
    public static final String StoreAvailabilityScreen = "Store Availability Screen";
    public static final String ProductReviewsScreen = "Product Reviews Screen";

    //ProductImagesScreen
    public static final String ProductImageZoomScreen = "Product Image Zoom Screen";
    /**
     * ImagesScreen and ImageScreen differ by a single letter, and both differ from
     * ProductImageZoomScreen, so choose the constant carefully.
     */
    public static final String ImagesScreen = "Images Screen";
    public static final String ImageScreen = "Image Screen";
    public static final String VideoScreen = "Video Screen";

    //Shopping Cart
    public static final String ShoppingCartScreen = "Shopping Cart Screen";
    /**
     * List and map views of the same feature get separate labels, so the two stay distinguishable.
     */
    public static final String HoldAtLocationListScreen = "Hold at Location List Screen";
    public static final String HoldAtLocationMapScreen = "Hold at Location Map Screen";
    public static final String ShoppingGuidScreen = "Shopping Guid Screen";

    //Checkout
    public static final String CheckoutOnePageScreen = "Checkout One Page Screen";
    /**
     * Labels in this group begin with "Checkout", except CartConfirmationScreen,
     * OrderConfirmationScreen and SavedPaymentMethodsScreen below.
     */
    public static final String CheckoutWebViewScreen = "Checkout Web View Screen";
    public static final String CheckoutVerifyGustMobileScreen = "Checkout Verify Gust Mobile Screen";
    public static final String CheckoutAddressListScreen = "Checkout Address List Screen";
    public static final String CheckoutChoosePickupShowroomScreen = "Checkout Choose Pickup Showroom Screen";
    public static final String CheckoutChooseAddressOnMapScreen = "Checkout Choose Address On Map Screen";
    public static final String CheckoutPaymentScreen = "Checkout Payment Screen";
    public static final String CheckoutMobileGustScreen = "Checkout Mobile Gust Screen";
    public static final String CartConfirmationScreen = "Cart Confirmation Screen";
    public static final String OrderConfirmationScreen = "Order Confirmation Screen";
    public static final String CheckoutShippingMethodScreen = "Checkout Shipping Method Screen";
    public static final String CheckoutShippingOptionScreen = "Checkout Shipping Option Screen";
    public static final String CheckoutGustInformationScreen = "Checkout Gust Information Screen";
    public static final String CheckoutLoadingScreen = "Checkout Loading Screen";
    public static final String SavedPaymentMethodsScreen = "Saved Payment Methods Screen";

    //Reviews
    public static final String WriteReviewScreen = "Write Review Screen";

    //Gift Cards and Service
    public static final String SellTpsScreen = "Sell Tps Screen";
    public static final String WarrantyScreen = "Warranty Screen";
    public static final String ServiceOrderScreen = "Service Order Screen";
    public static final String ServiceOrderDetailsScreen = "Service Order Details Screen";
    /**
     * The value includes "Survey", which the field name omits.
     */
    public static final String OrderCancellationScreen = "Order Cancellation Survey Screen";

    //Page Type
    public static final String CategoryPageType = "category";
    /**
     * Page types are short lower-case keys rather than display titles, a separate set from the
     * screen labels above: CategoryPageType is "category", not "Categories Screen".
     */
    public static final String HomePageType = "home";
    public static final String PlpPageType = "plp";
    public static final String CmsPageType = "cms";
    public static final String SearchPageType = "search";

}
