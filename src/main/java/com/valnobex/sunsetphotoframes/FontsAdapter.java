/*
 * Backs the fonts list with the static FONTS array of asset file names; getItem returns the name
 * and getItemId returns the position. getView reuses a TextView row when it is given one. It loads
 * each typeface from assets/fonts the first time that position is shown and keeps it in typefaces,
 * so scrolling back does not reload the file. Because the editor applies fonts by row number, the
 * order of FONTS must stay fixed, and new names can only go at the end.
 */
package com.valnobex.sunsetphotoframes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The fonts list: one row a font, showing its name in that font. Row N is the font that
 * StickerAndTextViewActivity.onActivityResult applies for "positionValue" N.
 */
public class FontsAdapter extends BaseAdapter {
	/**
	 * One file name can appear at more than one position; each position still gets its own cache
	 * slot.
	 */
	static final String[] FONTS = { "ALGER.TTF", "arialbd.ttf", "remachinescript_personal_use.ttf",
			"arizonia_regular_0.ttf", "bernhc.TTF", "showg.TTF", "brushsci.TTF", "castelar.TTF",
			"dancingScript-Regular.otf", "forte.TTF", "harangton.TTF", "rage.TTF", "misteral.TTF",
			"magnet.TTF", "showg.TTF", "BOD_B.TTF", "BOD_BI.TTF", "BOD_BLAR.TTF", "BOD_CB.TTF",
			"BOD_CBI.TTF", "BOD_CI.TTF", "BOD_CR.TTF", "BOD_I.TTF", "BOD_R.TTF",
			"BACK_TO_BLACK_DEMO_REGULAR.TTF", "CalendaryHands_PERSONAL_USE_ONLY.ttf", "GIGI.TTF",
			"Hugs & Kisses xoxo Demo.ttf", "Mathlete-Bulky.otf", "MTCORSVA.TTF", "mtscriptcapitals.ttf",
			"NIAGENG.TTF", "SCRIPTBL.TTF", "SNAP____.TTF", "Sofia-Regular.otf",
			"ufonts.com_matura-mt-script-capitals.ttf", "VINERITC.TTF", "VIVALDII.TTF", "VLADIMIR.TTF" };

	final Activity activity;
	final Context context;
	/**
	 * Indexed like FONTS; a null slot means that font has not been loaded yet.
	 */
	private final Typeface[] typefaces = new Typeface[FONTS.length];

	public FontsAdapter(Activity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return FONTS.length;
	}

	@Override
	public Object getItem(int position) {
		return FONTS[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view that is not a TextView is dropped, and a new row is made.
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		if (typefaces[position] == null) {
			typefaces[position] = Typeface.createFromAsset(context.getAssets(), "fonts/" + FONTS[position]);
		}
		row.setTypeface(typefaces[position]);
		// Cuts the name at its last dot, so "ALGER.TTF" shows as "ALGER". A name with no dot would
		// make lastIndexOf return -1 and substring throw.
		row.setText(FONTS[position].substring(0, FONTS[position].lastIndexOf('.')));
		// The single-argument setTextSize takes sp.
		row.setTextSize(24);
		row.setPadding(20, 20, 20, 20);
		return row;
	}
}
