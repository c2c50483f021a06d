/*
 * Serializable bean for one image: URL, density string, modification time, three role flags and a
 * free-form type string. Nothing ties the flags to each other or to the type string, so one image
 * can be base, small and thumbnail at once.
 */
package com.ixtara.jarirapp.models.image;

import java.io.Serializable;

public class ImageModel implements Serializable {

	private static final long serialVersionUID = 1L;
	private String density;
	private long modificationTime;
	private String url;
	private boolean isBaseImage;
	private boolean isSmallImage;
	private boolean isThumbnail;
	private String mImageType;

	public String getDensity() {
		return density;
	}

	public void setDensity(String density) {
		this.density = density;
	}

	public long getModificationTime() {
		return modificationTime;
	}

	public void setModificationTime(long modificationTime) {
		this.modificationTime = modificationTime;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isBaseImage() {
		return isBaseImage;
	}

	/**
	 * The role setters carry an ImageType prefix that their getters lack, so setImageTypeBase
	 * pairs with isBaseImage.
	 */
	public void setImageTypeBase(boolean isBaseImage) {
		this.isBaseImage = isBaseImage;
	}

	public boolean isSmallImage() {
		return isSmallImage;
	}

	public void setImageTypeSmall(boolean isSmallImage) {
		this.isSmallImage = isSmallImage;
	}

	public boolean isThumbnail() {
		return isThumbnail;
	}

	public void setImageTypeThumbnail(boolean isThumbnail) {
		this.isThumbnail = isThumbnail;
	}

	public void setImageType(String imageType)
	{
		this.mImageType = imageType;
	}

	public String getImageType()
	{
		return mImageType;
	}
}
