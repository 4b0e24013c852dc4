/*
 * Opens a full-screen list of fonts, backed by a FontsAdapter built with both this activity and
 * the application context, and passes item taps to a FontItemClickListener that holds this
 * activity. The category title is drawn in a typeface loaded from the app's assets.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

@SuppressLint({ "ViewHolder", "InflateParams" })
public class FontCategory_withText extends Activity
{
	ListView fontsListView;
	TextView fontCategoryTextView;
	FontsAdapter fontsAdapter;
	int fontCategory = 101;
	Resources resources;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		FontCategory_withText.this.getActionBar().hide();
		
		// Below API 16 the fullscreen flag is set before the layout is inflated. After
		// setContentView it is added again on every API level.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
		setContentView(R.layout.activity_font_category_with_text);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		fontsListView = (ListView) findViewById(R.id.fontsListtext);
		fontsAdapter = new FontsAdapter(FontCategory_withText.this, getApplicationContext());
		fontsListView.setAdapter(fontsAdapter);
		fontCategoryTextView = (TextView) findViewById(R.id.fontCategoryIDtext);
		
		//Use the Forte font for the category title
		fontCategoryTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/forte.TTF"));
		
		fontsListView.setOnItemClickListener(new FontItemClickListener(FontCategory_withText.this));
	}
}
