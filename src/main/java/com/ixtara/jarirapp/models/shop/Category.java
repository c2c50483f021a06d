/*
 * Holds one shop category as a mutable, serializable bean. It stores the category's id and title,
 * its parent's id and title, and a more-items flag. It also holds lists of images, subcategories
 * and products, the filter and sort modificators, banners and special category items. The images,
 * categories and products lists start empty, and their setters never leave them null, while
 * banners and specail_categories start null. Fixed top-level and special category ids are declared
 * as string constants.
 */
package com.ixtara.jarirapp.models.shop;

import com.ixtara.jarirapp.models.CategoryData;
import com.ixtara.jarirapp.models.internal.shop.BannerInfo;
import com.ixtara.jarirapp.models.internal.shop.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public class Category extends SimpleCategory {
	private static final long serialVersionUID = 1L;
	private String categoryId;
	private String categoryTitle;
	private String parentCategoryId;
	private String parentCategoryTitle;
	private boolean isMoreItemsAvailable;
	private int productCount;
	/**
	 * These three lists are returned live by their getters, so a caller that adds to or removes
	 * from a returned list changes this category directly.
	 */
	private List<CategoryData.InternalImage> images = new ArrayList<CategoryData.InternalImage>();
	private List<SimpleCategory> categories = new ArrayList<SimpleCategory>();
	private List<Product> products = new ArrayList<Product>();
	private CategoryModificators modificators;
	/**
	 * Package access and no initializer, unlike the lists above, so getBanners() and
	 * getSpecail_categories() return null until their setters run.
	 */
	List<BannerInfo> banners;
	List<CategoryItem> specail_categories;

	public List<BannerInfo> getBanners() {
		return banners;
	}

	public List<CategoryItem> getSpecail_categories() {
		return specail_categories;
	}

	public void setBanners(List<BannerInfo> banners) {
		this.banners = banners;
	}

	public void setSpecail_categories(List<CategoryItem> specail_categories) {
		this.specail_categories = specail_categories;
	}

	/**
	 * Top-level category ids, held as strings, the same type as categoryId.
	 */
	public final static String
			CATEGORY_ID_OFFICE_SUPPLIES = "3",
			CATEGORY_ID_SCHOOL_SUPPLIES = "4",
			CATEGORY_ID_KIDS_DEVELOPMENT = "5",
			CATEGORY_ID_ARTS_CRAFTS = "6",
			CATEGORY_ID_ARABIC_BOOKS = "7",
			CATEGORY_ID_ENGLISH_BOOKS = "9",
			CATEGORY_ID_COMPUTERS_PERIPHERALS = "10",
			CATEGORY_ID_COMPUTER_SUPPLIES = "11",
			CATEGORY_ID_SMARTPHONES_ACCESSORIES = "12",
			CATEGORY_ID_CAMERAS_ELECTRONICS = "14",
			CATEGORY_ID_VIDEO_GAMES = "15";

	/**
	 * Special category ids, also strings; they are a separate group from the top-level ids above.
	 */
	public final static String
			SPECIAL_CATEGORY_ID_RENEWED_ITEMS = "1293",
			SPECIAL_CATEGORY_ID_WEEKLY_OFFERS = "1145",
			SPECIAL_CATEGORY_ID_NEW_ARRIVALS = "1146",
			SPECIAL_CATEGORY_ID_ITEMS_CLEARANCE = "1272",
			SPECIAL_CATEGORY_ID_ONLINE_EXCLUSIVE = "1273",
			SPECIAL_CATEGORY_ID_TRENDING_NOW = "1274",
			SPECIAL_CATEGORY_ID_BEST_SELLERS = "1282";

	public String getId() {
		return categoryId;
	}

	public void setId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getParentCategoryId() {
		return parentCategoryId;
	}

	public void setParentCategoryId(String parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
	}

	public String getTitle() {
		return categoryTitle;
	}

	public void setTitle(String categoryTitle) {
		this.categoryTitle = categoryTitle;
	}

	public List<CategoryData.InternalImage> getImages() {
		return images;
	}

	/**
	 * A null argument empties the current list in place instead of storing null, so getImages()
	 * never returns null. A non-null list is kept by reference, not copied, so later changes
	 * through either reference are shared.
	 */
	public void setImages(List<CategoryData.InternalImage> images) {
		if(images==null)
			this.images.clear();
		else
			this.images = images;
	}

	public String getParentCategoryTitle() {
		return parentCategoryTitle;
	}

	public void setParentCategoryTitle(String parentCategoryTitle) {
		this.parentCategoryTitle = parentCategoryTitle;
	}

	public boolean isMoreItemsAvailable() {
		return isMoreItemsAvailable;
	}

	public void setMoreItemsAvailable(boolean moreItemsAvailable) {
		isMoreItemsAvailable = moreItemsAvailable;
	}

	public List<SimpleCategory> getSubCategories() {
		return categories;
	}

	/**
	 * Same null rule as setImages: null clears the existing list, and any other list is adopted by
	 * reference.
	 */
	public void setSubCategories(List<SimpleCategory> categories) {
		if(categories==null)
			this.categories.clear();
		else
			this.categories = categories;
	}

	public List<Product> getProducts() {
		return products;
	}

	/**
	 * Null clears the product list in place; a non-null list replaces it by reference.
	 */
	public void setProducts(List<Product> products) {
		if(products==null)
			this.products.clear();
		else
			this.products = products;
	}

	public CategoryModificators getModificators() {
		return modificators;
	}

	public void setModificators(CategoryModificators modificators) {
		this.modificators = modificators;
	}

	@Override
	public String toString() {
		// Each list and the modificators print through their own toString, so a category with many
		// products gives a long string.
		return "Category{" +
				"categoryId='" + categoryId + '\'' +
				", categoryTitle='" + categoryTitle + '\'' +
				", parentCategoryId='" + parentCategoryId + '\'' +
				", parentCategoryTitle='" + parentCategoryTitle + '\'' +
				", isMoreItemsAvailable=" + isMoreItemsAvailable +
				", productCount=" + productCount +
				", images=" + images +
				", categories=" + categories +
				", products=" + products +
				", modificators=" + modificators +
				", banners=" + banners +
				", specail_categories=" + specail_categories +
				'}';
	}
}
