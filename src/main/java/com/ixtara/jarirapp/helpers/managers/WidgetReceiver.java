/*
 * Drives a home-screen app widget that shows three products with names, prices, gift text, images
 * and tags. A system update or any other action reaching onReceive runs onUpdate, which pushes the
 * base layout to every placed widget and starts WidgetService. That service fetches products and
 * broadcasts them back as ACTION_DATA_FETCHED. onReceive then stores the list and type in
 * mProducts and mType, fills a fresh RemoteViews in processProducts, attaches the tap action and
 * pushes the result to all instances. Images arrive later through Glide, which pushes the same
 * RemoteViews again to the widgets as each bitmap loads.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.customview.MasterTagView;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse.InnerHits;

import java.util.List;

public class WidgetReceiver extends AppWidgetProvider {
    private static final String TAG = "WidgetReceiver";
    private static final String ACTION_UPDATE_WIDGET = "android.appwidget.action.APPWIDGET_UPDATE";
    /**
     * Action of the broadcast WidgetService sends after a fetch; intent actions must match
     * character for character, so the sender and the case label in onReceive both use this
     * constant.
     */
    public static final String ACTION_DATA_FETCHED = " com.dcaa.aas.widgets.WidgetBranchesReceiver.DATA_FETCHED";
    /**
     * Extra keys shared with WidgetService.populateWidget: a Serializable list of InnerHits under
     * PRODUCTS and an int type flag under TYPE.
     */
    public static final String PRODUCTS = "products";
    public static final String TYPE = "type";
    /**
     * Set only by an ACTION_DATA_FETCHED broadcast and read by processProducts and registerOnClick
     * during the same onReceive call. mType starts at 0, which equals
     * WidgetService.FLAG_RECENTLY_VIEW, so until data arrives the widget is treated as recently
     * viewed.
     */
    private List<InnerHits> mProducts;
    private int mType;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Ids come from the manager rather than the appWidgetIds argument, so the update covers
        // every placed instance of this provider, including when onReceive calls in with its own
        // lookup.
        int[] appIds = getAppIds(context, appWidgetManager);

        // With no widget on the home screen there is nothing to draw and no reason to start the
        // fetch.
        if (appIds.length == 0) {
            return;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);

        // The same RemoteViews object goes to each id; repeated registerOnClick calls record the
        // click again for the same view, and the later record replaces the earlier one.
        for (int appId : appIds) {
            registerOnClick(context, remoteViews);
            appWidgetManager.updateAppWidget(appId, remoteViews);
        }
        // Starting the service begins the fetch that ends in an ACTION_DATA_FETCHED broadcast back
        // to this class; if the start is refused, the widget just keeps the layout pushed above.
        try {
            context.startService(new Intent(context, WidgetService.class));
        } catch (IllegalStateException e) {
            // Background service start is not allowed while the app is in the background
        }
    }

    /**
     * Looks up every instance of this provider currently placed, giving an empty array when there
     * are none.
     */
    private int[] getAppIds(Context context, AppWidgetManager appWidgetManager) {
        return appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetReceiver.class));
    }

    /**
     * Attaches a tap on view_all that opens the favorites screen with its parent activities
     * stacked behind it, but only when mType is FLAG_WISHLIST; for any other type no click action
     * is added here.
     */
    private void registerOnClick(Context context, RemoteViews remoteViews) {
        if (mType == WidgetService.FLAG_WISHLIST) {
            Intent favIntent = UserAccountActivity.getMyFavoritesIntent(context);
            // The request code is the current time in milliseconds cast to int, which wraps to an
            // arbitrary int but differs between calls, so each PendingIntent gets its own
            // identity. FLAG_IMMUTABLE exists only from API 23 (M), so older versions use
            // FLAG_UPDATE_CURRENT instead.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? TaskStackBuilder.create(context).
                    addNextIntentWithParentStack(favIntent).getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_IMMUTABLE) :
                    TaskStackBuilder.create(context).
                            addNextIntentWithParentStack(favIntent).getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.view_all, pendingIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // Broadcasts without an action cannot be routed, so they are dropped after the base class
        // has handled them.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);

        switch (intent.getAction()) {
            case WidgetReceiver.ACTION_DATA_FETCHED:
                // The fields are filled before processProducts and registerOnClick because both
                // read mType. A missing TYPE extra yields -1, the same value as
                // WidgetService.FLAG_ERROR, which makes the title fall back to the app name.
                mProducts = (List<InnerHits>) intent.getSerializableExtra(PRODUCTS);
                mType = intent.getIntExtra(TYPE, -1);
                processProducts(context, mRemoteViews, mProducts);
                registerOnClick(context, mRemoteViews);
                // Pushed to all instances at once through the provider's component rather than id
                // by id.
                pushWidgetUpdate(context, mRemoteViews);
                break;

            // Any other action, including the system update, reruns onUpdate to restart the fetch.
            default:
                mRemoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                onUpdate(context, appWidgetManager, getAppIds(context, appWidgetManager));
                break;
        }

    }

    /**
     * Fills the RemoteViews from the first three products: a title chosen by mType, three name,
     * price and gift rows, three images loaded asynchronously, offer tags and, for the recently
     * viewed type, drawn tag images. Products after the third are ignored.
     */
    private void processProducts
            (Context context, RemoteViews remoteViews, List<InnerHits> products) {


        // The progress view is hidden on both the error path and the success path.
        remoteViews.setViewVisibility(R.id.widget_progress, View.GONE);

        // Every row below indexes 0 to 2, so three items is the minimum; with, say, two products
        // the widget shows error_message and the app name instead of a partial list.
        if (products == null || products.size() < 3) {
            remoteViews.setViewVisibility(R.id.error_message, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.products_container, View.GONE);
            remoteViews.setTextViewText(R.id.widget_title, context.getString(R.string.app_name));
            return;
        }

        remoteViews.setViewVisibility(R.id.error_message, View.GONE);
        remoteViews.setViewVisibility(R.id.products_container, View.VISIBLE);

        // A type other than the two known flags, such as -1, falls back to the app name.
        switch (mType) {
            case WidgetService.FLAG_WISHLIST:
                remoteViews.setTextViewText(R.id.widget_title, context.getString(R.string.menu_lblwishlist));
                break;
            case WidgetService.FLAG_RECENTLY_VIEW:
                remoteViews.setTextViewText(R.id.widget_title, context.getString(R.string.recently_view));
                break;
            default:
                remoteViews.setTextViewText(R.id.widget_title, context.getString(R.string.app_name));
                break;
        }

        remoteViews.setTextViewText(R.id.name_1, products.get(0).getProduct().getName());
        remoteViews.setTextViewText(R.id.name_2, products.get(1).getProduct().getName());
        remoteViews.setTextViewText(R.id.name_3, products.get(2).getProduct().getName());

        // Price rule, repeated for each row: one price is shown unless both are non-zero and
        // differ. Regular 120.0 with special 99.5 shows 120.0 struck through beside 99.5; regular
        // 50.0 with special 0 shows 50.0; regular 0 with special 30.0 shows 30.0. String.valueOf
        // on a float always prints a decimal part, so 50 appears as 50.0.
        float regularId = products.get(0).getProduct().getRegularPrice();
        float spacialId = products.get(0).getProduct().getSpecialPrice();

        if (regularId == 0 || spacialId == 0 || regularId == spacialId) {
            // INVISIBLE rather than GONE keeps the space of the old-price slot reserved.
            remoteViews.setViewVisibility(R.id.old_price_1, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.price_1, View.VISIBLE);
            remoteViews.setTextViewText(R.id.price_1, spacialId == 0 ? String.valueOf(regularId) : String.valueOf(spacialId));
        } else {
            // RemoteViews calls setPaintFlags on the TextView with this int, replacing its flags
            // with strike-through plus anti-aliasing.
            remoteViews.setInt(R.id.old_price_1, "setPaintFlags", Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            remoteViews.setViewVisibility(R.id.price_1, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.old_price_1, View.VISIBLE);
            remoteViews.setTextViewText(R.id.old_price_1, String.valueOf(regularId));
            remoteViews.setTextViewText(R.id.price_1, String.valueOf(spacialId));
        }

        // An empty gift text hides the bar while keeping its space; otherwise the text is shown.
        String giftOne = PriceHelper.getGiftBarText(context, products.get(0).getProduct());
        if (giftOne.isEmpty()) {
            remoteViews.setViewVisibility(R.id.gift_bar_1, View.INVISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.gift_bar_1, View.VISIBLE);
            remoteViews.setTextViewText(R.id.gift_bar_1, giftOne);
        }

        regularId = products.get(1).getProduct().getRegularPrice();
        spacialId = products.get(1).getProduct().getSpecialPrice();

        if (regularId == 0 || spacialId == 0 || regularId == spacialId) {
            remoteViews.setViewVisibility(R.id.old_price_2, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.price_2, View.VISIBLE);
            remoteViews.setTextViewText(R.id.price_2, spacialId == 0 ? String.valueOf(regularId) : String.valueOf(spacialId));
        } else {
            remoteViews.setInt(R.id.old_price_2, "setPaintFlags", Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            remoteViews.setViewVisibility(R.id.price_2, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.old_price_2, View.VISIBLE);
            remoteViews.setTextViewText(R.id.old_price_2, String.valueOf(regularId));
            remoteViews.setTextViewText(R.id.price_2, String.valueOf(spacialId));
        }

        String giftTwo = PriceHelper.getGiftBarText(context, products.get(1).getProduct());
        if (giftTwo.isEmpty()) {
            remoteViews.setViewVisibility(R.id.gift_bar_2, View.INVISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.gift_bar_2, View.VISIBLE);
            remoteViews.setTextViewText(R.id.gift_bar_2, giftTwo);
        }

        regularId = products.get(2).getProduct().getRegularPrice();
        spacialId = products.get(2).getProduct().getSpecialPrice();


        if (regularId == 0 || spacialId == 0 || regularId == spacialId) {
            remoteViews.setViewVisibility(R.id.old_price_3, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.price_3, View.VISIBLE);
            remoteViews.setTextViewText(R.id.price_3, spacialId == 0 ? String.valueOf(regularId) : String.valueOf(spacialId));
        } else {
            remoteViews.setInt(R.id.old_price_3, "setPaintFlags", Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            remoteViews.setViewVisibility(R.id.price_3, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.old_price_3, View.VISIBLE);
            remoteViews.setTextViewText(R.id.old_price_3, String.valueOf(regularId));
            remoteViews.setTextViewText(R.id.price_3, String.valueOf(spacialId));
        }


        String giftThree = PriceHelper.getGiftBarText(context, products.get(2).getProduct());
        if (giftThree.isEmpty()) {
            remoteViews.setViewVisibility(R.id.gift_bar_3, View.INVISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.gift_bar_3, View.VISIBLE);
            remoteViews.setTextViewText(R.id.gift_bar_3, giftThree);
        }


        // Each AppWidgetTarget holds these ids and the RemoteViews and pushes the views again once
        // Glide delivers the bitmap, so images appear after the text update sent by onReceive.
        int[] appWidgetIds = getAppIds(context, AppWidgetManager.getInstance(context));

        AppWidgetTarget awt_1 = new AppWidgetTarget(context, R.id.image_1, remoteViews, appWidgetIds);
        // The URL is the image base URL from SharedPreferencesManger with the product's image path
        // appended directly, with no separator added in between.
        Glide.with(context).
                asBitmap().
                load(SharedPreferencesManger.getInstance(context).getImageBaseUrl() + products.get(0).getProduct().getImage())
                .into(awt_1);

        AppWidgetTarget awt_2 = new AppWidgetTarget(context, R.id.image_2, remoteViews, appWidgetIds);
        Glide.with(context).
                asBitmap().
                load(SharedPreferencesManger.getInstance(context).getImageBaseUrl() + products.get(1).getProduct().getImage())
                .into(awt_2);

        AppWidgetTarget awt_3 = new AppWidgetTarget(context, R.id.image_3, remoteViews, appWidgetIds);
        Glide.with(context).
                asBitmap().
                load(SharedPreferencesManger.getInstance(context).getImageBaseUrl() + products.get(2).getProduct().getImage())
                .into(awt_3);


        // Offer tags are only switched on here; for a product without the offer no visibility
        // action is recorded, so that view keeps the visibility the layout gives it.
        if (products.get(0).getProduct().isOxOffer())
            remoteViews.setViewVisibility(R.id.exclusive_online_tag_1, View.VISIBLE);
        if (products.get(1).getProduct().isOxOffer())
            remoteViews.setViewVisibility(R.id.exclusive_online_tag_2, View.VISIBLE);
        if (products.get(2).getProduct().isOxOffer())
            remoteViews.setViewVisibility(R.id.exclusive_online_tag_3, View.VISIBLE);

        // Tag images are drawn only for the recently viewed type. Each MasterTagView is created
        // off-screen with a value parsed from getJarirMasterTag when AppConfigHelper.isValid
        // accepts it, and 0 otherwise. It is laid out at 200 by 100 and drawn onto a 200 by 200
        // ARGB bitmap, whose lower half stays transparent, and that bitmap goes into the matching
        // ImageView.
        if (mType == WidgetService.FLAG_RECENTLY_VIEW) {
            MasterTagView masterTagView = new MasterTagView(context);
            masterTagView.setTagValue(AppConfigHelper.isValid(products.get(0).getProduct().getJarirMasterTag()) ? Integer.parseInt(products.get(0).getProduct().getJarirMasterTag()) : 0, context);

            Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            masterTagView.layout(0, 0, 200, 100);
            masterTagView.draw(canvas);
            remoteViews.setImageViewBitmap(R.id.master_tag_1, bitmap);

            masterTagView = new MasterTagView(context);
            masterTagView.setTagValue(AppConfigHelper.isValid(products.get(1).getProduct().getJarirMasterTag()) ? Integer.parseInt(products.get(1).getProduct().getJarirMasterTag()) : 0, context);

            bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            masterTagView.layout(0, 0, 200, 100);
            masterTagView.draw(canvas);
            remoteViews.setImageViewBitmap(R.id.master_tag_2, bitmap);

            masterTagView = new MasterTagView(context);
            masterTagView.setTagValue(AppConfigHelper.isValid(products.get(2).getProduct().getJarirMasterTag()) ? Integer.parseInt(products.get(2).getProduct().getJarirMasterTag()) : 0, context);

            bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            masterTagView.layout(0, 0, 200, 100);
            masterTagView.draw(canvas);
            remoteViews.setImageViewBitmap(R.id.master_tag_3, bitmap);
        }

    }


    /**
     * Replaces the views of every instance of this provider in one call; being static, it needs no
     * receiver instance.
     */
    public static void pushWidgetUpdate(Context context, RemoteViews remoteViews) {
        ComponentName myWidget = new ComponentName(context, WidgetReceiver.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(myWidget, remoteViews);
    }

    /**
     * Builds a RemoteViews and records the click action for the wishlist type, but does not push
     * these views, so the visible widget first changes through onUpdate.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
        registerOnClick(context, mRemoteViews);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }
}
