/*
 * Plain serializable bean for one image: url, density, modification time, three separate type
 * flags and a type string.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

// this class is used to model image-related data
public class Image implements Serializable{
	private static final long serialVersionUID = 1L;
	private String density;
	private long modificationTime;
	private String url;
	private boolean isBaseImage;
	private boolean isSmallImage;
	private boolean isThumbnail;
	private String mImageType;

	public Image() {}
	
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
	 * Setter names differ from the getters: setImageTypeBase, setImageTypeSmall and
	 * setImageTypeThumbnail pair with isBaseImage, isSmallImage and isThumbnail.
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

	/**
	 * The type string is stored apart from the three flags; setting it does not change them, and
	 * setting them does not change it.
	 */
	public void setImageType(String imageType) {
		mImageType = imageType;
	}

	public String getImageType() {
		return mImageType;
	}
}
