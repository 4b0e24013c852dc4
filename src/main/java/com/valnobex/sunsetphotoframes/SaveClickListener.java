/*
 * Save button listener. It shows a long "Saving image..." toast, then hands the clicked view to
 * the Imageselection activity's saveImage.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {
	
	final Imageselection activity;

	SaveClickListener(final Imageselection mactivity) {
		activity = mactivity;
	}

	/* Method for save image */
	@Override
	public void onClick(View v) {
		final Toast toast = Toast.makeText(activity.getApplicationContext(), "Saving image...", Toast.LENGTH_LONG);
		toast.show();
		activity.saveImage(v);

	}
}
