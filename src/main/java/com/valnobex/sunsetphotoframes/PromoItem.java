package com.valnobex.sunsetphotoframes;

import android.content.Context;

/**
 * One promoted app on the exit screen: its icon, its name and its store id.
 */
public class PromoItem {
	final Context context;
	private int picture;
	private String name;
	private String appLink;

	public PromoItem(Context context) {
		this.context = context;
	}

	public void setIcon(int picture) {
		this.picture = picture;
	}

	public int getPicture() {
		return picture;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setAppLink(String appLink) {
		this.appLink = appLink;
	}

	public String getAppLink() {
		return appLink;
	}
}
