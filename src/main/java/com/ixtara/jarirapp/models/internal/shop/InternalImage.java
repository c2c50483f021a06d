/*
 * Holds one image entry read from XML attributes plus its element text, and gives bean accessors
 * for its fields. convertToPublicModel builds a public Image. It takes the URL from the image
 * attribute rather than from the element text held in url, and it turns the integer type flags
 * into booleans. The id, modification time, text URL and is_thumb_image stay on this object and
 * are read through the getters.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.shop.Image;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

/**
 * Class that holds the Image model data
 */
public class InternalImage implements Serializable,ConvertibleModel {
	private static final long serialVersionUID = 1L;

	@Attribute(name = "image_type", required = false)
	private String image_type;

	@Attribute(name = "image", required = false)
	private String image;

	@Attribute(name = "id", required = false)
	private String ImgId;
	
	/**
	 * is_base_image = 1 for base image
	 */
	@Attribute(name = "is_base_image", required = false)
	private int isBaseImage;

	/**
	 * is_small_image = 1 for small image
	 */
	@Attribute(name = "is_small_image", required = false)
	private int isSmallImage;

	/**
	 * is_thumbnail = 1 for thumbnail image
	 */
	@Attribute(name = "is_thumbnail", required = false)
	private int isThumbnail;

	@Attribute(name = "modification_time", required = false)
	private String modificationTime;

	/**
	 * Screen density.
	 */
	@Attribute(name = "density", required = false)
	private String density;

	/**
	 * Url of the image.
	 */
	@Text(required = false)
	private String url;

	@Attribute(name = "is_thumb_image", required = false)
	private int is_thumb_image;

	public String getModificationTime() {
		return modificationTime;
	}

	public void setModificationTime(String modificationTime) {
		this.modificationTime = modificationTime;
	}

	public int getIsBaseImage() {
		return isBaseImage;
	}

	public void setIsBaseImage(int isBaseImage) {
		this.isBaseImage = isBaseImage;
	}

	public int getIsSmallImage() {
		return isSmallImage;
	}

	public void setIsSmallImage(int isSmallImage) {
		this.isSmallImage = isSmallImage;
	}

	public int getIsThumbnail() {
		return isThumbnail;
	}

	public void setIsThumbnail(int isThumbnail) {
		this.isThumbnail = isThumbnail;
	}

	public String getDensity() {
		return density;
	}

	public void setDensity(String density) {
		this.density = density;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}


	/**
	 * Reads fields only and writes nothing back, so repeated calls build equal Image objects from
	 * the same state.
	 */
	@Override
	public Object convertToPublicModel () {
		Image image = new Image();

		// The image attribute becomes the public URL; an entry that carries its URL only as
		// element text gives a null URL here.
		image.setUrl(this.image);

		// Each flag is true only for exactly 1, so is_small_image="2" or a missing attribute both
		// give false.
		image.setImageTypeBase(isBaseImage == 1);
		image.setImageTypeSmall(isSmallImage == 1);
		image.setImageTypeThumbnail(isThumbnail == 1);
		image.setImageTypeThumbnail(isThumbnail == 1);

		// Density and image_type pass through as strings, null when their attributes are absent.
		image.setDensity(density);
		image.setImageType(image_type);


		return image;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getImage_type() {
		return image_type;
	}

	public void setImage_type(String image_type) {
		this.image_type = image_type;
	}

	public String getImgId() {
		return ImgId;
	}

	public void setImgId(String imgId) {
		ImgId = imgId;
	}

	public int getIs_thumb_image() {
		return is_thumb_image;
	}

	public void setIs_thumb_image(int is_thumb_image) {
		this.is_thumb_image = is_thumb_image;
	}

	/**
	 * Exposes the serialization version constant through a static accessor.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}


}
