/*
 * Holds the four values of one banner item, set together through the constructor and individually
 * replaceable by setters.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;

public class BannerEntity implements Serializable {
	/**
	 * pageType and iconIcon are raw ints; no range or validity check is made.
	 */
	private int pageType;
	private String titleBig;
	private String titleSmall;
	private int iconIcon;

	/**
	 * The only constructor, so all four values are required up front.
	 */
	public BannerEntity(int pageType, String titleBig, String titleSmall, int iconIcon) {
		this.pageType = pageType;
		this.titleBig = titleBig;
		this.titleSmall = titleSmall;
		this.iconIcon = iconIcon;
	}

	public int getPageType() {
		return pageType;
	}

	public void setPageType(int pageType) {
		this.pageType = pageType;
	}

	public String getTitleBig() {
		return titleBig;
	}

	public void setTitleBig(String titleBig) {
		this.titleBig = titleBig;
	}

	public String getTitleSmall() {
		return titleSmall;
	}

	public void setTitleSmall(String titleSmall) {
		this.titleSmall = titleSmall;
	}

	public int getIconIcon() {
		return iconIcon;
	}

	public void setIconIcon(int iconIcon) {
		this.iconIcon = iconIcon;
	}
}
