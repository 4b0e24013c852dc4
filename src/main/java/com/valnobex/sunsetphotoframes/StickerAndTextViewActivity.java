/*
 * Lets the user put text and stickers on a photo and save the result as a PNG, then opens a share
 * screen. onCreate loads the image from the "imageToShare-uri" extra into the bottom image view
 * and sizes the composition layout to the screen. It also hands this activity to one listener
 * object per tool button. The handlers that take a View switch on the pressed view's id and change
 * whichever text view or sticker is current in currentTextView or currentSticker. Saving runs
 * captureLayout, then saveBitmapToGallery, and passes the resulting savedImageUri to ShareImage
 * while an interstitial ad shows if one has loaded.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.MediaColumns;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity sets touch listeners on views it builds, so the clickable-view lint warning is
 * turned off for the whole class.
 */
@SuppressLint("ClickableViewAccessibility")
public class StickerAndTextViewActivity extends Activity 
{
	
	final Context context = this;
	RelativeLayout rootLayout;
	int screenWidth;
	/**
	 * The sticker that sticker picks go to; setNewSticker creates it lazily or replaces it.
	 */
	StickerView currentSticker;
	private InterstitialAd interstitialAd;
	/**
	 * sourceBitmap is the decoded input photo; savedBitmap holds the most recent capture written
	 * by either saveImage method.
	 */
	Bitmap sourceBitmap,savedBitmap;
	/**
	 * Last shadow color picked in applyShadowColor; it stays set after the call.
	 */
	int shadowColor;
	int defaultOpacity = 150;
	/**
	 * When set, saving first tells the current text view or sticker to hide its control items.
	 */
	boolean stickerControlsHidden = false, textControlsHidden = false;
	 public boolean interstitialEnabled = true;
	 AdRequest adRequest;
	 boolean imageSaved = false;
	 boolean adShown = false;
	 /**
	  * Set by saveBitmapToGallery to the file Uri of the last written PNG, or to null when writing
	  * failed.
	  */
	 Uri savedImageUri = null;
	 private Uri pendingUri = null;
	 /**
	  * currentTextView is the target of every text tool: fonts, colors, shadow, alignment, bold,
	  * underline and the edit dialog.
	  */
	 StickerTextView spareTextView, currentTextView;
	 /**
	  * Radius passed with every shadow color in applyShadowColor.
	  */
	 int shadowRadius = 5, textPadding = 10;
	 RelativeLayout mainLayout;
	 ImageView bottomImage;
	 LinearLayout colorLayout;
	 LinearLayout modifyTextLayout;
	 LinearLayout fontLayout;
	 LinearLayout shadowColorLayout;
	 ScrollView stickerScrollView;
	 HorizontalScrollView colorScroll, fontScroll,shadowColorScroll;
	 SeekBar opacitySeekBar, shadowColorSeekBar;
	 LinearLayout mainButtonLayout;
	 LinearLayout alignmentLayout;
	 ImageButton addTextButton,stickersButton,alignmentButton,changeColorButton,fontChangeButton, shadowButton;
	 ImageButton textSizeButton;
	 ImageButton alignRightButton,leftAlignButton, centerAlignButton, boldButton,underlineButton;
	 /**
	  * Boxed Floats, so they stay null until something assigns them.
	  */
	 Float touchDownX, touchDownY;
	 /**
	  * The dialog gets the current text view through its field before show, so it edits that view;
	  * the view must be set before this is called.
	  */
	 public void showTextAlertDialog(){
		 
		 StickerTextDialog dialog = new StickerTextDialog();
		 dialog.stickerText=currentTextView;
		 dialog.show(getFragmentManager(), "My alert");
			
	 }
	 
	 /**
	  * Writes the bitmap as PNG under the SunsetPhotoFrames folder and records a MediaStore row.
	  * Does nothing at all for a null or recycled bitmap, and then savedImageUri keeps its earlier
	  * value. A file that can't be written is not registered and leaves savedImageUri null.
	  */
	 public void saveBitmapToGallery(Bitmap bitmap) 
	 {
			// Both checks must pass; otherwise no file, no MediaStore row and no change to
			// savedImageUri.
			if ((null != bitmap) && (!bitmap.isRecycled())) 
			{
				// Suffix is drawn from 0 to 999; a taken name moves on to the next free number.
				int r = new Random().nextInt(1000);
				// Folder is at the root of external storage, not inside an app directory.
				File fileUri = new File(Environment.getExternalStorageDirectory()+ "/SunsetPhotoFrames");
				if (!fileUri.exists()) 
				{
					// The result of mkdirs is not checked; a folder that can't be made surfaces as
					// a failed write below.
					fileUri.mkdirs();
				}

				File file = new File(fileUri,String.format("%s_%d.png","SunsetPhotoFrames", r));
				// Linear probe upward from the random start: if SunsetPhotoFrames_417.png and
				// _418.png exist, the file becomes _419.png; the number can pass 999.
				while (file.exists())
				{
					file = new File(fileUri,String.format("%s_%d.png","SunsetPhotoFrames", ++r));
				}
				FileOutputStream fOut = null;
				try 
				{
					fOut = new FileOutputStream(file);
					// PNG is lossless, so the quality argument of 100 has no effect on the output.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					fOut.close();
				} 
				catch (Exception e) 
				{

					// Nothing is registered for a file that was not written.
					e.printStackTrace();
					savedImageUri = null;
					return;
				} 
				catch (Throwable e) 
				{
					// Errors that are not Exceptions are only logged, and control falls through to
					// registration below.
					e.printStackTrace();
				}

				// Capacity three matches the three columns put next.
				ContentValues values = new ContentValues(3);
				values.put(MediaColumns.TITLE, "SunsetPhotoFrames");
				values.put(MediaColumns.MIME_TYPE, "image/png");
				// DATA carries the absolute path so the MediaStore row points at the file just
				// written.
				values.put(MediaColumns.DATA, file.getAbsolutePath());
				savedImageUri = Uri.fromFile(file.getAbsoluteFile());
				getContentResolver().insert(
						(Images.Media.EXTERNAL_CONTENT_URI), values);
			}
		}
	 /**
	  * Highlights the pressed text-tool button, clears the others and hides every tool panel.
	  * Returns whether the given panel was showing, so its button can toggle it.
	  */
	 boolean selectTool(View button, View panel)
	 {
			// Visibility must be read before the loop below hides every panel, including this one.
			// Example: with the color strip showing, pressing the color button returns true and
			// the caller can leave it hidden; with it hidden, false tells the caller to show it.
			boolean showing = panel.getVisibility() == View.VISIBLE;
			for (View tool : new View[] {changeColorButton, alignmentButton, fontChangeButton, shadowButton, textSizeButton}) {
				// Exactly one of the five tool buttons ends up highlighted when button is one of
				// them; any other view clears all five.
				tool.setBackgroundColor(tool == button ? Color.parseColor("#414a4c") : Color.TRANSPARENT);
			}
			for (View tools : new View[] {colorScroll, fontScroll, shadowColorScroll, shadowColorSeekBar, alignmentLayout, opacitySeekBar}) {
				tools.setVisibility(View.INVISIBLE);
			}
			return showing;
		}
	 /**
	  * Scales both axes from startScale to endScale around the view's left edge and bottom edge.
	  * Example: 1f to 1.2f grows the view by a fifth up and to the right, with its bottom-left
	  * corner fixed.
	  */
	 public void scaleView(View v, float startScale, float endScale) 
	 {
			Animation anim = new ScaleAnimation(startScale, endScale, startScale,
					endScale, Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, 1f);
			anim.setFillAfter(true); // Needed to keep the result of the animation
			// At 50 ms the change is close to instant; fillAfter keeps the end scale after it
			// finishes.
			anim.setDuration(50);
			v.startAnimation(anim);
		}
	 /**
	  * Maps each font button id to one asset font and applies it to the current text view; unknown
	  * ids do nothing. Typeface.createFromAsset loads the font on each press.
	  */
	 public void applyFonts(View view) 
	 {
			switch (view.getId()) 
			{
	        case R.id.font1_alzer:
	            currentTextView.setFontType(Typeface
	                    .createFromAsset(getAssets(), "fonts/ALGER.TTF"));
	            break;
	        case R.id.font2_arialbd:
	            currentTextView.setFontType(Typeface
	                    .createFromAsset(getAssets(), "fonts/arialbd.ttf"));
	            break;
	        case R.id.font3_arizonia_regular:
	            currentTextView.setFontType(Typeface.createFromAsset(
	                    getAssets(), "fonts/arizonia_regular_0.ttf"));
	            break;
	        case R.id.font4_bernhc:
	            currentTextView.setFontType(Typeface
	                    .createFromAsset(getAssets(), "fonts/bernhc.TTF"));
	            break;

	        case R.id.font5_brushsci:
	            currentTextView.setFontType(Typeface
	                    .createFromAsset(getAssets(), "fonts/brushsci.TTF"));
	            break;
	        case R.id.font6_castler:
	            currentTextView.setFontType(Typeface.createFromAsset(
	                    getAssets(), "fonts/castelar.TTF"));
	            break;
	        case R.id.font7_dancingscript:
	            currentTextView.setFontType(Typeface.createFromAsset(
	                    getAssets(), "fonts/dancingScript-Regular.otf"));
	            break;
	        case R.id.font8_forte:
	            currentTextView.setFontType(Typeface.createFromAsset(
	                    getAssets(), "fonts/forte.TTF"));
	            break;
	        case R.id.font9_harangton:
	            currentTextView.setFontType(Typeface.createFromAsset(
	                    getAssets(), "fonts/harangton.TTF"));
	            break;
	        case R.id.font10_magnet:
	            currentTextView.setFontType(Typeface
	                    .createFromAsset(getAssets(), "fonts/magnet.TTF"));
	            break;
	        case R.id.font11_misteral:
	            currentTextView.setFontType(Typeface.createFromAsset(
	                    getAssets(), "fonts/misteral.TTF"));
	            break;
	        case R.id.font12_rage:
	            currentTextView.setFontType(Typeface
	                    .createFromAsset(getAssets(), "fonts/rage.TTF"));
	            break;
	        case R.id.font13_showng:
	            currentTextView.setFontType(Typeface
	                    .createFromAsset(getAssets(), "fonts/showg.TTF"));
	            break;
	        case R.id.font14_broadw:
	            currentTextView.setFontType(Typeface.createFromAsset(
	                    getAssets(), "fonts/broadw.TTF"));
	            break;
	        default:
	            break;
			}
		}
	 
	 /**
	  * Each swatch stores its opaque color in shadowColor and applies it with shadowRadius; ids
	  * that match no swatch leave both the field and the text unchanged.
	  */
	 public void applyShadowColor(View view) 
	 {
			
			
			switch (view.getId()) 
			{
	        case R.id.shadow_color1:
	            shadowColor = Color.argb(255, 0, 255, 0);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;
	        case R.id.shadow_color2:
	            shadowColor = Color.argb(255, 0, 0, 255);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;
	        case R.id.shadow_color3:
	            shadowColor = Color.argb(255, 0, 255, 255);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;
	        case R.id.shadow_color4:
	            shadowColor = Color.argb(255, 0, 0, 0);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;

	        case R.id.shadow_color5:
	            shadowColor = Color.argb(255, 255, 255, 0);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;
	        case R.id.shadow_color6:
	            shadowColor = Color.argb(255, 68, 68, 68);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;
	        case R.id.shadow_color7:
	            shadowColor = Color.argb(255, 136, 136, 136);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;
	        case R.id.shadow_color8:
	            shadowColor = Color.argb(255, 204, 204, 204);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;
	        case R.id.shadow_color9:
	            shadowColor = Color.argb(255, 255, 0, 255);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;
	        case R.id.shadow_color10:
	            shadowColor = Color.argb(255, 255, 0, 0);
	            currentTextView.applyShadow(shadowColor, shadowRadius);
	            break;

	        default:
	            break;
			}
		}

		/**
		 * Alignment ids pass Gravity values to the text view. Bold toggles and underline defers to
		 * the text view.
		 */
		public void apply_format(View view) 
		{
			switch (view.getId()) 
			{
			case R.id.right_align:
				currentTextView.setText_Allignment(Gravity.RIGHT);
				
				break;
			case R.id.center_align:
				currentTextView.setText_Allignment(Gravity.CENTER);
				
				break;
			case R.id.leftAlign:
				currentTextView.setText_Allignment(Gravity.LEFT);
				
				break;
			case R.id.bold:
				// Identity compare with the shared DEFAULT_BOLD instance: any other typeface,
				// asset fonts included, switches to bold, and a second press goes back to
				// Typeface.DEFAULT, not to the earlier font.
				if (currentTextView.getFontType()==Typeface.DEFAULT_BOLD) 
				{
					currentTextView.setFontType(Typeface.DEFAULT);
				}
				else
				{
					currentTextView.setFontType(Typeface.DEFAULT_BOLD);
				}
				
				break;
			case R.id.underline:
				currentTextView.applyUnderline();
				break;
			default:
				break;
			}
		}

		/**
		 * Sets an opaque text color per swatch id and does nothing when no text view is current or
		 * the id has no case.
		 */
		public void applycolor(View view) 
		{
			if (currentTextView!=null) 
			{

				switch (view.getId()) 
				{
				case R.id.color1_indian_black:
					currentTextView.setTextColor(Color.parseColor("#000000"));
					break;
				case R.id.color1_indian_white:
					currentTextView.setTextColor(Color.parseColor("#ffffff"));
					break;
				case R.id.color1_indian_red:
					currentTextView.setTextColor(Color.argb(255, 176, 23, 31));
					break;
				case R.id.color2:
					currentTextView.setTextColor(Color.argb(255, 255, 255, 0));
					break;
				case R.id.color3:
					currentTextView.setTextColor(Color.argb(255, 255, 0, 0));
					break;
				case R.id.color4:
					currentTextView.setTextColor(Color.argb(255, 0, 255, 255));
					break;
				case R.id.color5:
					currentTextView.setTextColor(Color.argb(255, 0, 0, 255));
					break;
				case R.id.color6:
					currentTextView.setTextColor(Color.argb(255, 255, 0, 255));
					break;
				case R.id.color7:
					currentTextView.setTextColor(Color.argb(255, 142, 56, 142));
					break;
				case R.id.color8:
					currentTextView.setTextColor(Color.argb(255, 113, 113, 198));
					break;
				case R.id.color9:
					currentTextView.setTextColor(Color.argb(255, 142, 142, 56));
					break;
				case R.id.color10:
					currentTextView.setTextColor(Color.argb(255, 198, 113, 113));
					break;
				case R.id.color11:
					currentTextView.setTextColor(Color.argb(255, 255, 165, 0));
					break;
					
				case R.id.color12:
					currentTextView.setTextColor(Color.parseColor("#2e9f83"));
					break;
				case R.id.color13:
					currentTextView.setTextColor(Color.parseColor("#666633"));
					break;
				case R.id.color14:
					currentTextView.setTextColor(Color.parseColor("#ffcc66"));
					break;
				case R.id.color15:
					currentTextView.setTextColor(Color.parseColor("#006699"));
					break;
				
				case R.id.color17:
					currentTextView.setTextColor(Color.parseColor("#f58996"));
					break;
				case R.id.color18:
					currentTextView.setTextColor(Color.parseColor("#900c3e"));
					break;
			
				default:
					break;
				}
			}
		}
	 /**
	  * Snapshots the composition layout rootRelative1 at its current laid-out size.
	  */
	 public Bitmap captureLayout()
		{	
			View v = findViewById(R.id.rootRelative1);
			// The drawing cache is turned on only long enough to read a snapshot, and only that
			// snapshot's width and height are used.
			v.setDrawingCacheEnabled(true);
			Bitmap bm1 = Bitmap.createBitmap(v.getDrawingCache());
			v.setDrawingCacheEnabled(false);
			
			// ARGB_8888 keeps full alpha, so transparent parts of the layout stay transparent in
			// the saved PNG.
			Bitmap bm = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(),
					Bitmap.Config.ARGB_8888);
			
			// The layout draws itself directly into the new bitmap, so the result reflects the
			// view tree at this moment.
			v.draw(new Canvas(bm));
			
			return bm;
			
		}
		
		/**
		 * Shows the ad only if one has finished loading; otherwise it does nothing and the caller
		 * carries on.
		 */
		void showInterstitialAd() 
		{
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}

		/**
		 * Builds a fresh request on each call rather than reusing the adRequest field.
		 */
		void loadInterstitialAd() {
				interstitialAd.loadAd(new AdRequest.Builder()
				.addTestDevice(getResources().getString(R.string.interstial_ad_unit_id))
				.build());
		}
		@Override
		protected void onActivityResult(int requestCode, int resultCode,
				Intent intent) {
			// Acts only on request 102 returning result code 101; any other pair is ignored.
			if(requestCode == 102 && resultCode == 101)
			{
				
				// A missing "positionValue" extra reads as 0 and selects the first font; values
				// outside 0 to 38 match no case and leave the font unchanged.
				int val = intent.getIntExtra("positionValue", 0);
				switch(val)
				{
				case 0:
	 	            currentTextView.setFontType(Typeface
	 	                    .createFromAsset(getAssets(), "fonts/ALGER.TTF"));
	 	            break;
	 	        

	 	        case 1:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/arialbd.ttf"));
	 	            break;
	 	       
	 	        
	 	        case 2:
	 	            currentTextView.setFontType(Typeface
	 	                    .createFromAsset(getAssets(), "fonts/remachinescript_personal_use.ttf"));
	 	            break;
	 	            
	 	        case 3:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/arizonia_regular_0.ttf"));
	 	            break;
	 	       
	 	       	
	 	        case 4:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/bernhc.TTF"));
	 	            break;
	 	            
	 	        
	 	        case 5:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/showg.TTF"));
	 	            break;
	 	              
	 	       	case 6:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/brushsci.TTF"));
	 	            break;
	 	            
	 	        case 7:
	 	            currentTextView.setFontType(Typeface
	 	                    .createFromAsset(getAssets(), "fonts/castelar.TTF"));
	 	            break;
	 	            
	 	        case 8:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/dancingScript-Regular.otf"));
	 	            break;
	 	       
	 	        case 9:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/forte.TTF"));
	 	            break;
	 	        case 10:
	 	            currentTextView.setFontType(Typeface
	 	                    .createFromAsset(getAssets(), "fonts/harangton.TTF"));
	 	            break;
	 	       
	 	       
	 	        case 11:
	 	            currentTextView.setFontType(Typeface
	 	                    .createFromAsset(getAssets(), "fonts/rage.TTF"));
	 	            break;
	 	        
	 	        case 12:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/misteral.TTF"));
	 	            break;
	 	       
	 	        
	 	        
	 	        case 13:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/magnet.TTF"));
	 	            break;
	 	        
	 	        case 14:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/showg.TTF"));
	 	            break;
	 	            
	 	        case 15:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BOD_B.TTF"));
		 	            break;
		 	       
		 	     
		 	        case 16:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BOD_BI.TTF"));
		 	            break;
		 	            
		 	        case 17:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BOD_BLAR.TTF"));
		 	            break;
		 	       
		 	       
		 	        case 18:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BOD_CB.TTF"));
		 	            break;
		 	       
		 	        case 19:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BOD_CBI.TTF"));
		 	            break;
		 	        case 20:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BOD_CI.TTF"));
		 	            break;
		 	      
		 	        case 21:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BOD_CR.TTF"));
		 	            break;
		 	        
		 	        
		 	        case 22:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BOD_I.TTF"));
		 	            break;
		 	        
		 	        case 23:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BOD_R.TTF"));
		 	            break;
		 	        case 24:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));
		 	            break;
		 	        case 25:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/CalendaryHands_PERSONAL_USE_ONLY.ttf"));
		 	            break;

		 	        case 26:
	 	            currentTextView.setFontType(Typeface.createFromAsset(
	 	                    getAssets(), "fonts/GIGI.TTF"));
	 	            break;
		 	        case 27:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf"));
		 	            break;
		 	        case 28:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/Mathlete-Bulky.otf"));
		 	            break;
		 	        case 29:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/MTCORSVA.TTF"));
		 	            break;
		 	            
		 	        case 30:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/mtscriptcapitals.ttf"));
		 	            break;
		 	            
		 	        case 31:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/NIAGENG.TTF"));
		 	            break;
		 	            
		 	        case 32:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/SCRIPTBL.TTF"));
		 	            break;
		 	            
		 	        case 33:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/SNAP____.TTF"));
		 	            break;
		 	            
		 	        case 34:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/Sofia-Regular.otf"));
		 	            break;
		 	            
		 	        case 35:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf"));
		 	            break;
		 	            
		 	        case 36:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/VINERITC.TTF"));
		 	            break;
		 	            
		 	        case 37:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/VIVALDII.TTF"));
		 	            break;
		 	            
		 	        case 38:
		 	            currentTextView.setFontType(Typeface.createFromAsset(
		 	                    getAssets(), "fonts/VLADIMIR.TTF"));
		 	            break;
				}
			}
		}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Before Jelly Bean the fullscreen flag is set before the content view is attached.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)  
		{  
			  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		    		   WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		} 
		setContentView(R.layout.activity_sticker_and_text_view);
		
		// Added again after setContentView on every version, so fullscreen applies on newer
		// releases too.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// AdMob integration
		adRequest = new AdRequest.Builder().build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		// The first load uses the shared adRequest; the listener is attached after loadAd is
		// called.
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		
		
		
		colorLayout=(LinearLayout)findViewById(R.id.linear_colorEffect_scrollView);
		
		shadowColorLayout=(LinearLayout)findViewById(R.id.linear_shadow_colorEffect_scrollView);
		
		fontLayout=(LinearLayout)findViewById(R.id.linear_font_scrollView);
		
		bottomImage=(ImageView)findViewById(R.id.bottom);
		
		addTextButton=(ImageButton)findViewById(R.id.add_On_text);
		
		stickersButton=(ImageButton)findViewById(R.id.stickers);
		
		mainButtonLayout=(LinearLayout)findViewById(R.id.linear_mainButton);
		
		alignmentButton=(ImageButton)findViewById(R.id.font_alligment);
		
		changeColorButton=(ImageButton)findViewById(R.id.changeColor);
		
		fontChangeButton=(ImageButton)findViewById(R.id.font_changing);
		
		textSizeButton=(ImageButton)findViewById(R.id.Text_size);
		
		shadowButton=(ImageButton)findViewById(R.id.shadow_btnID);
		
		 alignmentLayout=(LinearLayout)findViewById(R.id.format_allignment);
		 
			alignRightButton=(ImageButton)findViewById(R.id.right_align);
			
			leftAlignButton=(ImageButton)findViewById(R.id.leftAlign);
			
			centerAlignButton=(ImageButton)findViewById(R.id.center_align);
			
			boldButton=(ImageButton)findViewById(R.id.bold);
			
			underlineButton=(ImageButton)findViewById(R.id.underline);
			
			
			colorScroll=(HorizontalScrollView)findViewById(R.id.color_test);
			
			
			fontScroll=(HorizontalScrollView)findViewById(R.id.font_test);
			
			
			opacitySeekBar=(SeekBar)findViewById(R.id.textOpacoty_seek);
			
			shadowColorScroll=(HorizontalScrollView)findViewById(R.id.shadow_color_test);
			
			shadowColorSeekBar=(SeekBar)findViewById(R.id.seek_shadowColor);
			
			mainLayout=(RelativeLayout)findViewById(R.id.rootRelative);
			
			modifyTextLayout=(LinearLayout)findViewById(R.id.linear_modifytextButton);
			
			stickerScrollView=(ScrollView)findViewById(R.id.sticker_scrollView);
			
			
			// Stores this activity in a static field until it is destroyed or replaced.
			ActivityHolder.activity = this;
	
			// Width and height are in physical pixels from the display metrics.
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			
			int width = metrics.widthPixels;
			
			int height = metrics.heightPixels;
			
			screenWidth = width;
			
			rootLayout=(RelativeLayout)findViewById(R.id.rootRelative1);
			
			// The composition layout fills the screen width and leaves 60 pixels of height free.
			// Example: a 1080x1920 display gives a 1080x1860 layout.
			rootLayout.getLayoutParams().width=width;
			
			rootLayout.getLayoutParams().height=height-60;
			
			InputStream stream = null;
			try {
				// The image Uri comes as a string extra; a Uri that can't be opened only logs,
				// leaving stream null.
				stream = this.getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra("imageToShare-uri")));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// Decoding reads the whole stream into memory; the stream is closed afterwards only
			// when it was opened.
			sourceBitmap = BitmapFactory.decodeStream(stream);
			try {
				if (stream != null) stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
			System.out.println(" width :---------- "+sourceBitmap.getWidth()+" height :---- "+sourceBitmap.getHeight());
			
			bottomImage.setImageBitmap(sourceBitmap);
			
			// Each listener is constructed with this activity, so it can reach the fields and
			// methods declared here.
			addTextButton.setOnClickListener(new AddTextClickListener(this));
			stickersButton.setOnClickListener(new StickersClickListener(this));
			changeColorButton.setOnClickListener(new ChangeColorClickListener(this));
			alignmentButton.setOnClickListener(new AlignmentClickListener(this));
			fontChangeButton.setOnClickListener(new FontClickListener(this));
			shadowButton.setOnClickListener(new ShadowClickListener(this));
			textSizeButton.setOnClickListener(new TextSizeClickListener(this));
			opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
			shadowColorSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
			alignRightButton.setOnClickListener(new RightAlignClickListener(this));
			leftAlignButton.setOnClickListener(new LeftAlignClickListener(this));
			centerAlignButton.setOnClickListener(new CenterAlignClickListener(this));
			boldButton.setOnClickListener(new BoldClickListener(this));
			underlineButton.setOnClickListener(new UnderlineClickListener(this));

	
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The holder lets go of a finished screen.
		if (ActivityHolder.activity == this)
			ActivityHolder.activity = null;
	}
	/**
	 * Captures and saves without touching any controls, and sets imageSaved even when the write
	 * failed.
	 */
	public void saveImage(){
		
		savedBitmap=captureLayout();
		
		saveBitmapToGallery(savedBitmap);
		
		imageSaved = true;
		
		System.out.println("savedImageUri"+savedImageUri);
		
	}
	/**
	 * Hides control items and tool panels and clears tool highlights before capturing, then saves.
	 * It opens the share screen only when a Uri was produced.
	 */
	public void saveImage(View view)
	{
	

		
		if(textControlsHidden)
			currentTextView.setControlItemsHidden(true);
		
		if(stickerControlsHidden)
			currentSticker.setControlItemsHidden(true);
		
		// Panels use GONE, but the sticker list uses INVISIBLE, so it keeps its space in the
		// layout.
		alignmentLayout.setVisibility(LinearLayout.GONE);
		shadowColorLayout.setVisibility(LinearLayout.GONE);
		colorLayout.setVisibility(LinearLayout.GONE);
		fontLayout.setVisibility(LinearLayout.GONE);
		opacitySeekBar.setVisibility(LinearLayout.GONE);
		modifyTextLayout.setVisibility(LinearLayout.GONE);
		stickerScrollView.setVisibility(ScrollView.INVISIBLE);
		
		// Highlights are cleared only on buttons that are enabled.
		if(textSizeButton.isEnabled())
			textSizeButton.setBackgroundColor(Color.TRANSPARENT);
		
		if(changeColorButton.isEnabled())
			changeColorButton.setBackgroundColor(Color.TRANSPARENT);
		
		if(alignmentButton.isEnabled())
			alignmentButton.setBackgroundColor(Color.TRANSPARENT);
		
		if(fontChangeButton.isEnabled())
			fontChangeButton.setBackgroundColor(Color.TRANSPARENT);
		
		if(shadowButton.isEnabled())
			shadowButton.setBackgroundColor(Color.TRANSPARENT);
		
		// captureLayout always returns a new bitmap, so saveBitmapToGallery reaches the lines that
		// set savedImageUri, which the share intent below reads; it is null when the write failed.
		savedBitmap=captureLayout();
		
		saveBitmapToGallery(savedBitmap);
		if (savedImageUri == null)
		{
			Toast.makeText(this, "Image could not be saved", Toast.LENGTH_LONG).show();
			return;
		}
		// The success toast runs only after savedImageUri is non-null.
		Toast.makeText(this, "Image saved successfully in SunsetPhotoFrames folder", Toast.LENGTH_LONG).show();
		

	    
		Intent shareIntent = new Intent(this, ShareImage.class);
	    // The share screen gets the saved file Uri under the same extra key that this activity
	    // reads in onCreate.
	    shareIntent.putExtra("imageToShare-uri", savedImageUri.toString());
	    // Request code 2 is not handled in onActivityResult, so a result from the share screen is
	    // ignored.
	    startActivityForResult(shareIntent, 2);
	    // The ad is requested after the share activity starts, so it shows over it if it has
	    // loaded.
	    showInterstitialAd();
		
	}
	
	/**
	 * Sticker ids 1 to 28 put a drawable on the current sticker, replacing its image, and hide the
	 * picker. newSticker0 builds and adds a fresh sticker instead.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public void setNewSticker(View view)
	{	
		
		// Lazily created with this activity so the cases below always have a target; this instance
		// is not added to any layout here.
		if(currentSticker==null)
		{
		
		currentSticker=new StickerView(this);
		}
		
		switch (view.getId()) 
		{
		case R.id.newSticker1:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker1));
			
                 
			break;
		case R.id.newSticker2:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker2));
			
			break;
		case R.id.newSticker3:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker3));
			break;
		case R.id.newSticker4:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker4));
			break;
			
		case R.id.newSticker5:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker5));
			break;
		case R.id.newSticker6:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker6));
			break;
		case R.id.newSticker7:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker7));
			break;
		case R.id.newSticker8:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker8));
			break;
		case R.id.newSticker9:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker9));
			break;
		case R.id.newSticker10:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker10));
			break;
		case R.id.newSticker11:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker11));
			break;
		case R.id.newSticker12:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker12));
			break;
		case R.id.newSticker13:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker13));
			break;
		case R.id.newSticker14:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker14));
			break;
			
		case R.id.newSticker15:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker15));
			break;
		case R.id.newSticker16:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker16));
			break;
		case R.id.newSticker17:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker17));
			break;
		case R.id.newSticker18:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker18));
			break;
		case R.id.newSticker19:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker19));
			break;
		case R.id.newSticker20:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker20));
			break;
		case R.id.newSticker21:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker21));
			break;
			
		case R.id.newSticker22:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker22));
			break;
		case R.id.newSticker23:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker23));
			break;
		case R.id.newSticker24:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker2));
			
			break;
			
		case R.id.newSticker25:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker1));
			break;
		case R.id.newSticker26:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker5));
			break;
		case R.id.newSticker27:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker8));
			break;
		case R.id.newSticker28:
			stickerScrollView.setVisibility(ScrollView.INVISIBLE);
			currentSticker.setImageDrawable(getResources().getDrawable(R.drawable.sticker9));
			break;
		// Hides the control items of the current text view or sticker when the flags are set,
		// before a new sticker takes over.
		case R.id.newSticker0:
			if(textControlsHidden)
				currentTextView.setControlItemsHidden(true);
			
			if(stickerControlsHidden)
				currentSticker.setControlItemsHidden(true);
		
		// Built with the application context, not the activity, then added to the composition
		// layout so it is part of the capture.
		StickerView newImage=new StickerView(getApplicationContext());
		newImage.setText("PICK STICKER");
		newImage.setTextSize(24f);
		newImage.setTextColor(Color.RED);
		
		rootLayout.addView(newImage);
		// A new sticker starts with sticker1 until a pick replaces it through currentSticker.
		newImage.setImageDrawable(getResources().getDrawable(R.drawable.sticker1));
		// From here on, picks from the sticker list go to this new view.
		currentSticker=newImage;
	
		// Each new sticker gets its own touch listener tied to this activity.
		newImage.setOnTouchListener(new StickerTouchListener(this));
			break;
	  
		default:
			break;
		}
	}
}
