/*
 * Picks image URLs that match the screen's density bucket out of lists of image variants from
 * several model types. A single instance is built on the first call to getInstance. It reads the
 * display's densityDpi once and stores one of three tags: 1x, 2x or 3x. Most lookups compare each
 * item's density, and usually its image type, with that tag without regard to case. Single-URL
 * lookups return the first match in list order, and list methods collect every match. A null list
 * gives an empty string or an empty list.
 */
package com.ixtara.jarirapp.helpers.images;

import android.content.Context;
import android.util.DisplayMetrics;

import com.ixtara.jarirapp.models.CategoryData;
import com.ixtara.jarirapp.models.image.ImageProductModel;
import com.ixtara.jarirapp.models.internal.shop.InternalImage;
import com.ixtara.jarirapp.models.internal.shop.UserReview;
import com.ixtara.jarirapp.models.shop.Image;

import java.util.ArrayList;
import java.util.List;

public class DensityHelper {
    private static final String DENSITY_1X = "1x";
    private static final String DENSITY_2X = "2x";
    private static final String DENSITY_3X = "3x";

    private static final String IMAGE_TYPE_STANDARD = "standard";
    private static final String IMAGE_TYPE_MAIN = "main";
    private static final String IMAGE_TYPE_THUMB = "thumb";
    /**
     * Created by the first getInstance call; later calls reuse it and ignore the Context they
     * pass, so the density tag is never recomputed.
     */
    private static DensityHelper sInstance;

    /**
     * Holds one of the three DENSITY_ tags, set once in the constructor and compared with each
     * image's density field.
     */
    private String mDensity;

    public static DensityHelper getInstance(Context mContext) {
        if (sInstance == null) {
            sInstance = new DensityHelper(mContext);
        }

        return sInstance;
    }

    private DensityHelper(Context context) {
        getDeviceDensity(context);
    }

    /**
     * Sets mDensity instead of returning. Below 200 dpi gives 1x, above 400 gives 3x, and 200
     * through 400 inclusive gives 2x. For example, 160 dpi maps to 1x, 320 to 2x and 480 to 3x.
     */
    private void getDeviceDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics.densityDpi < 200) {
            mDensity = DENSITY_1X;

        } else if (metrics.densityDpi > 400) {
            mDensity = DENSITY_3X;
        } else {
            mDensity = DENSITY_2X;
        }
    }

    /**
     * Returns the URL of the first review image whose density equals the device tag and whose type
     * is thumb when isThumb is set, otherwise standard. Each item's density and type must be
     * non-null, because equalsIgnoreCase is called on them.
     */
    public String getBestDensityImgUrlReviews(List<UserReview.Images> imagesList, boolean isThumb) {
        if (imagesList == null) {
            return "";
        }
        for (int i = 0, length = imagesList.size(); i < length; i++) {
            if (isThumb) {
                if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity) && imagesList.get(i).getImage_type().equalsIgnoreCase(IMAGE_TYPE_THUMB)) {
                    return imagesList.get(i).getImage();
                }
            } else {
                if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity) && imagesList.get(i).getImage_type().equalsIgnoreCase(IMAGE_TYPE_STANDARD)) {
                    return imagesList.get(i).getImage();
                }
            }
        }
        // With no exact match, any image beats none: the first entry is used whatever its density
        // or type, and an empty list gives an empty string.
        return !imagesList.isEmpty() ? imagesList.get(0).getImage() : "";
    }

    /**
     * Uses the same matching and first-entry fallback as getBestDensityImgUrlReviews, but for shop
     * Image items, reading getImageType and getUrl.
     */
    public String getBestDensityImgUrl(List<Image> imagesList, boolean isThumb) {
        if (imagesList == null) {
            return "";
        }
        for (int i = 0, length = imagesList.size(); i < length; i++) {
            if (isThumb) {
                if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity) && imagesList.get(i).getImageType().equalsIgnoreCase(IMAGE_TYPE_THUMB)) {
                    return imagesList.get(i).getUrl();
                }
            } else {
                if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity) && imagesList.get(i).getImageType().equalsIgnoreCase(IMAGE_TYPE_STANDARD)) {
                    return imagesList.get(i).getUrl();
                }
            }
        }
        return !imagesList.isEmpty() ? imagesList.get(0).getUrl() : "";
    }

    /**
     * Unlike the two methods above, returns an empty string rather than the first image when no
     * item matches both density and type, so callers must handle a blank URL.
     */
    public String getBestDensityProductImgUrl(List<ImageProductModel> imagesList, boolean isThumb) {
        if (imagesList == null) {
            return "";
        }
        for (int i = 0, length = imagesList.size(); i < length; i++) {
            if (isThumb) {
                if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity) && imagesList.get(i).getImage_type().equalsIgnoreCase(IMAGE_TYPE_THUMB)) {
                    return imagesList.get(i).getImage();
                }
            } else {
                if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity) && imagesList.get(i).getImage_type().equalsIgnoreCase(IMAGE_TYPE_STANDARD)) {
                    return imagesList.get(i).getImage();
                }
            }
        }
        return "";
    }

    /**
     * Same as getBestDensityProductImgUrl for InternalImage items: the first match on density and
     * type, otherwise an empty string.
     */
    public String getBestDensityProductImgUrl2(List<InternalImage> imagesList, boolean isThumb) {
        if (imagesList == null) {
            return "";
        }
        for (int i = 0, length = imagesList.size(); i < length; i++) {
            if (isThumb) {
                if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity) && imagesList.get(i).getImage_type().equalsIgnoreCase(IMAGE_TYPE_THUMB)) {
                    return imagesList.get(i).getImage();
                }
            } else {
                if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity) && imagesList.get(i).getImage_type().equalsIgnoreCase(IMAGE_TYPE_STANDARD)) {
                    return imagesList.get(i).getImage();
                }
            }
        }
        return "";
    }

    /**
     * Collects every thumb image at the device density in list order and skips null URLs. A null
     * list yields a new empty ArrayList.
     */
    public List<String> getOrderThumbImagesUrlList(List<ImageProductModel> imagesList) {
        List<String> imagesUrlList = new ArrayList<>();
        if (imagesList == null) {
            return imagesUrlList;
        }

        for (int i = 0; i < imagesList.size(); i++) {
            if (imagesList.get(i).getImage_type().equalsIgnoreCase(IMAGE_TYPE_THUMB) && imagesList.get(i).getDensity().equalsIgnoreCase(mDensity)) {
                if (imagesList.get(i).getImage() != null) {
                    imagesUrlList.add(imagesList.get(i).getImage());
                }
            }
        }
        return imagesUrlList;
    }

    /**
     * Collects every standard image at the device density in list order; null URLs are not
     * filtered here.
     */
    public List<String> getProductStandardImagesUrlList2(List<ImageProductModel> imagesList) {
        List<String> imagesUrlList = new ArrayList<>();
        if (imagesList == null) {
            return imagesUrlList;
        }

        for (int i = 0; i < imagesList.size(); i++) {
            if (imagesList.get(i).getImage_type().equalsIgnoreCase(IMAGE_TYPE_STANDARD) && imagesList.get(i).getDensity().equalsIgnoreCase(mDensity)) {
                imagesUrlList.add(imagesList.get(i).getImage());
            }
        }
        return imagesUrlList;
    }

    /**
     * Ignores density entirely and keeps the URL of every item typed main, in list order.
     */
    public List<String> getProductMainImagesUrlList(List<Image> imagesList) {
        List<String> imagesUrlList = new ArrayList<>();
        if (imagesList == null) {
            return imagesUrlList;
        }

        for (int i = 0; i < imagesList.size(); i++) {
            if (imagesList.get(i).getImageType().equalsIgnoreCase(IMAGE_TYPE_MAIN)) {
                imagesUrlList.add(imagesList.get(i).getUrl());
            }
        }
        return imagesUrlList;
    }


    /**
     * Returns the first category image whose density matches, whatever its type. A null list or no
     * match gives an empty string.
     */
    public String getHomeImgUrl2(java.util.List<CategoryData.InternalImage> imagesList) {
        if (imagesList == null) {
            return "";
        }
        for (int i = 0, length = imagesList.size(); i < length; i++) {
            if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity)) {
                return imagesList.get(i).getImage();
            }
        }
        return "";
    }

    /**
     * Same density-only first match as getHomeImgUrl2, for product models.
     */
    public String getHomeProductImgUrl(List<ImageProductModel> imagesList) {
        if (imagesList == null) {
            return "";
        }
        for (int i = 0, length = imagesList.size(); i < length; i++) {
            if (imagesList.get(i).getDensity().equalsIgnoreCase(mDensity)) {
                return imagesList.get(i).getImage();
            }
        }
        return "";
    }
}
