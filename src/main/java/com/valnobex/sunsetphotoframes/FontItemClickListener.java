/*
 * Returns the tapped row index as "positionValue", using the list activity's fontCategory as the
 * result code, then finishes the activity so that the caller's onActivityResult receives it.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/* Hands the tapped font's position back to the sticker editor (request 102) */
class FontItemClickListener implements AdapterView.OnItemClickListener {
	final FontCategory_withText activity;

	FontItemClickListener(final FontCategory_withText fontActivity) {
		activity = fontActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent data = new Intent();
		data.putExtra("positionValue", position);
		// fontCategory is 101, the result code onActivityResult waits for.
		activity.setResult(activity.fontCategory, data);
		activity.finish();
	}
}
