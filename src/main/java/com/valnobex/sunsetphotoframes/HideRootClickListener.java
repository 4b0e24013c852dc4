package com.valnobex.sunsetphotoframes;

import android.view.View;

class HideRootClickListener implements View.OnClickListener {
	final ImageselectionHolder holder;

	/**
	 * Method HideRootClickListener. Click on the image will hide the root layout.
	 * 
	 * @param myholder holder of the Imageselection activity
	 */
	HideRootClickListener( final ImageselectionHolder myholder) {
		holder = myholder;
	}

	/* Layout OnClickListner for hiding layout */
	@Override
	public void onClick( final View v ) {
		// Uses INVISIBLE, not GONE, so the root layout keeps its space and the views around it do
		// not shift.
		holder.imageselection.rootLayout.setVisibility(View.INVISIBLE);
	}
}
