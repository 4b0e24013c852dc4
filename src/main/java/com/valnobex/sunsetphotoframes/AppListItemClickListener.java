/*
 * Turns a tap in the exit screen's app list into a store page view. The row position indexes
 * activity.appList, and that entry is cast to PromoItem to get its store id.
 */
package com.valnobex.sunsetphotoframes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/* Opens the store page of the promoted app that was clicked on the exit screen */
class AppListItemClickListener implements AdapterView.OnItemClickListener {
	final ExitActivity activity;

	AppListItemClickListener(final ExitActivity exitActivity) {
		activity = exitActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position must be a valid index into appList, and an entry that is not a PromoItem throws
		// ClassCastException at this cast.
		String appLink = ((PromoItem) activity.appList.get(position)).getAppLink();
		// The market scheme is tried first, as openStore does; without a store app the web page
		// opens.
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appLink)));
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id=" + appLink)));
		}
	}
}
