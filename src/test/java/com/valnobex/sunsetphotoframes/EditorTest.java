/*
 * Exercises the sticker and text editor, StickerAndTextViewActivity, reached through the frames
 * editor's share button. Tests add stickers and text, move them with timed touch events and press
 * the tool buttons. Results are read back from the views: layout margins, text paint, gravity,
 * shadow and alpha. Saving is checked through the share intent, the file it names and the
 * content-resolver inserts, with Screens.blockSaves forcing a failed save.
 */
package com.valnobex.sunsetphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Stickers, text, the fonts list and saving in the sticker editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

	/** The frames editor's share: the sticker editor with the saved picture. */
	static StickerAndTextViewActivity editor() throws Exception {
		// Opens the intent the frames editor's share button started. The looper is then run so the
		// editor is laid out before tests read its sizes.
		Imageselection frames = FramesTest.frames();
		frames.findViewById(R.id.shareimagebutton).performClick();
		StickerAndTextViewActivity editor = Screens.open(StickerAndTextViewActivity.class,
				shadowOf(frames).getNextStartedActivity());
		Screens.idle();
		return editor;
	}

	/**
	 * Takes an explicit time so a test can space its events, as the double tap below needs.
	 */
	static void touch(View view, long time, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static FitTextView text(StickerTextView sticker) {
		// Child 0 of a StickerTextView is the FitTextView that holds the text.
		return (FitTextView) sticker.getChildAt(0);
	}

	static int stickerColor(StickerView sticker) {
		// The sticker's picture is the first child of its first child, and its pixel at (60,60)
		// stands for the sticker's colour.
		ImageView image = (ImageView) ((ViewGroup) sticker.getChildAt(0)).getChildAt(0);
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(60, 60);
	}

	@Test
	public void pictureFillsTheCanvas() throws Exception {
		StickerAndTextViewActivity editor = editor();
		// The canvas is as wide as the screen and 60 px shorter than it.
		assertEquals(editor.getResources().getDisplayMetrics().widthPixels, editor.rootLayout.getWidth());
		assertEquals(editor.getResources().getDisplayMetrics().heightPixels - 60, editor.rootLayout.getLayoutParams().height);
		// The bottom image shows sourceBitmap itself, not a copy of it.
		assertSame(editor.sourceBitmap, ((BitmapDrawable) editor.bottomImage.getDrawable()).getBitmap());
	}

	@Test
	public void stickersAreAddedPickedDraggedScaledAndRemoved() throws Exception {
		StickerAndTextViewActivity editor = editor();
		// The stickers button opens the sticker list and adds a first sticker, so rootLayout has
		// two children. Each sticker added later adds one more child.
		editor.findViewById(R.id.stickers).performClick();
		assertEquals(View.VISIBLE, editor.stickerScrollView.getVisibility());
		assertEquals(2, editor.rootLayout.getChildCount());
		StickerView first = editor.currentSticker;
		assertEquals(Color.parseColor("#e53935"), stickerColor(first));

		// newSticker0 adds a second sticker and makes it current. newSticker5 then colours the
		// current sticker #3949ab and closes the list.
		editor.findViewById(R.id.newSticker0).performClick();
		StickerView second = editor.currentSticker;
		assertNotEquals(first, second);
		assertEquals(3, editor.rootLayout.getChildCount());
		editor.findViewById(R.id.newSticker5).performClick();
		assertEquals(Color.parseColor("#3949ab"), stickerColor(second));
		assertEquals(View.INVISIBLE, editor.stickerScrollView.getVisibility());
		Screens.idle();

		// Touching the first sticker makes it current, shows its controls and hides the others'.
		long t = SystemClock.uptimeMillis();
		// Moving the finger by (20,40), from (75,75) to (95,115), moves the sticker's margins by
		// the same amount, from 0 to 20 and 40.
		touch(first, t, MotionEvent.ACTION_DOWN, 75, 75);
		touch(first, t + 20, MotionEvent.ACTION_MOVE, 95, 115);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) first.getLayoutParams();
		assertEquals(20, params.leftMargin);
		assertEquals(40, params.topMargin);
		assertSame(first, editor.currentSticker);
		// Child 2 of a sticker is its resize handle, and only the current sticker shows it.
		assertEquals(View.VISIBLE, first.getChildAt(2).getVisibility());
		assertEquals(View.INVISIBLE, second.getChildAt(2).getVisibility());
		touch(first, t + 40, MotionEvent.ACTION_UP, 95, 115);
		Screens.idle();

		// The handle grows the sticker when dragged away from its centre, shrinks it back towards it.
		View handle = first.getChildAt(2);
		// The handle works in screen coordinates, so the sticker's centre adds the status-bar
		// height to its position inside its parent.
		int status = first.getResources().getDimensionPixelSize(
				first.getResources().getIdentifier("status_bar_height", "dimen", "android"));
		float cx = ((View) first.getParent()).getX() + first.getX() + first.getWidth() / 2f;
		float cy = status + ((View) first.getParent()).getY() + first.getY() + first.getHeight() / 2f;
		int size = first.getLayoutParams().width;
		// Moving along the diagonal from offset 60 to 80 widens the sticker by 20. Moving back to
		// 70 leaves it 10 wider than at the start. The direction stays at 45 degrees, so the
		// rotation stays 0.
		touch(handle, t + 60, MotionEvent.ACTION_DOWN, cx + 60, cy + 60);
		touch(handle, t + 80, MotionEvent.ACTION_MOVE, cx + 80, cy + 80);
		assertEquals(size + 20, first.getLayoutParams().width);
		assertEquals(0f, first.getRotation(), 1e-3);
		touch(handle, t + 100, MotionEvent.ACTION_MOVE, cx + 70, cy + 70);
		assertEquals(size + 10, first.getLayoutParams().width);
		touch(handle, t + 120, MotionEvent.ACTION_UP, cx + 70, cy + 70);

		// Child 3 is the delete button; it detaches the sticker and leaves rootLayout with two
		// children again.
		first.getChildAt(3).performClick();
		assertNull(first.getParent());
		assertEquals(2, editor.rootLayout.getChildCount());
	}

	@Test
	public void textIsAddedDraggedAndEditedByDoubleTap() throws Exception {
		StickerAndTextViewActivity editor = editor();
		editor.findViewById(R.id.add_On_text).performClick();
		StickerTextView sticker = editor.currentTextView;
		// New text starts with the placeholder and opens the text tools.
		assertEquals("Double click to open text", sticker.getText());
		assertEquals(View.VISIBLE, editor.modifyTextLayout.getVisibility());
		Screens.idle();

		long t = SystemClock.uptimeMillis();
		// Moving from (75,75) to (85,100) shifts the left margin by 10.
		touch(sticker, t, MotionEvent.ACTION_DOWN, 75, 75);
		touch(sticker, t + 10, MotionEvent.ACTION_MOVE, 85, 100);
		assertEquals(10, ((RelativeLayout.LayoutParams) sticker.getLayoutParams()).leftMargin);
		touch(sticker, t + 20, MotionEvent.ACTION_UP, 85, 100);
		Screens.idle();
		t = SystemClock.uptimeMillis();
		// Two taps 100 ms apart at one point make a double tap, which opens the text dialog.
		touch(sticker, t, MotionEvent.ACTION_DOWN, 85, 100);
		touch(sticker, t + 20, MotionEvent.ACTION_UP, 85, 100);
		touch(sticker, t + 100, MotionEvent.ACTION_DOWN, 85, 100);
		touch(sticker, t + 120, MotionEvent.ACTION_UP, 85, 100);
		Screens.idle();

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		EditText entry = (EditText) dialog.findViewById(R.id.textEdit_update);
		assertEquals("Double click to open text", entry.getText().toString());
		// Spaces around the entry are trimmed before the text is set, and the dialog then closes.
		entry.setText("  Sunset  ");
		dialog.findViewById(R.id.setText_inStickerView).performClick();
		assertEquals("Sunset", sticker.getText());
		assertTrue(!dialog.isShowing());
	}

	@Test
	public void textToolsChangeTheCurrentText() throws Exception {
		StickerAndTextViewActivity editor = editor();
		editor.findViewById(R.id.add_On_text).performClick();
		FitTextView text = text(editor.currentTextView);

		// Each tool panel hides the one opened before it: colours, then alignment, then shadow.
		editor.findViewById(R.id.changeColor).performClick();
		assertEquals(View.VISIBLE, editor.colorScroll.getVisibility());
		editor.findViewById(R.id.color3).performClick();
		assertEquals(Color.RED, text.getCurrentTextColor());

		editor.findViewById(R.id.font_alligment).performClick();
		assertEquals(View.VISIBLE, editor.alignmentLayout.getVisibility());
		assertEquals(View.INVISIBLE, editor.colorScroll.getVisibility());
		editor.findViewById(R.id.right_align).performClick();
		// Only the horizontal gravity bits are compared, so any vertical gravity doesn't affect
		// the check.
		assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		editor.findViewById(R.id.leftAlign).performClick();
		assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		editor.findViewById(R.id.center_align).performClick();
		assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		editor.findViewById(R.id.underline).performClick();
		assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);

		editor.findViewById(R.id.shadow_btnID).performClick();
		assertEquals(View.VISIBLE, editor.shadowColorScroll.getVisibility());
		assertEquals(View.VISIBLE, editor.shadowColorSeekBar.getVisibility());
		assertEquals(View.INVISIBLE, editor.alignmentLayout.getVisibility());
		editor.findViewById(R.id.shadow_color2).performClick();
		assertEquals(Color.BLUE, text.getShadowColor());
		// The bar's progress becomes the shadow radius, and changing it keeps the shadow colour
		// already chosen.
		editor.shadowColorSeekBar.setProgress(7);
		assertEquals(7f, text.getShadowRadius(), 1e-3);
		assertEquals(Color.BLUE, text.getShadowColor());

		editor.findViewById(R.id.Text_size).performClick();
		assertEquals(View.VISIBLE, editor.opacitySeekBar.getVisibility());
		// The size button is highlighted while its opacity bar shows.
		assertEquals(Color.parseColor("#414a4c"), ((android.graphics.drawable.ColorDrawable) editor.textSizeButton.getBackground()).getColor());
		// Progress 51 gives an alpha of 51/255 = 0.2.
		editor.opacitySeekBar.setProgress(51);
		assertEquals(0.2f, editor.currentTextView.getAlpha(), 1e-3);

		Typeface before = text.getTypeface();
		editor.findViewById(R.id.font14_broadw).performClick();
		assertNotEquals(before, text.getTypeface());
	}

	@Test
	public void boldTogglesOnAndOff() throws Exception {
		StickerAndTextViewActivity editor = editor();
		editor.findViewById(R.id.add_On_text).performClick();
		editor.findViewById(R.id.bold).performClick();
		// Bold switches between the shared DEFAULT_BOLD and DEFAULT instances.
		assertSame(Typeface.DEFAULT_BOLD, editor.currentTextView.getFontType());
		editor.findViewById(R.id.bold).performClick();
		assertSame(Typeface.DEFAULT, editor.currentTextView.getFontType());
	}

	@Test
	public void textShrinksToFitItsBox() throws Exception {
		StickerAndTextViewActivity editor = editor();
		editor.findViewById(R.id.add_On_text).performClick();
		Screens.idle();
		FitTextView text = text(editor.currentTextView);
		float fitted = text.getTextSize();
		// Longer text keeps the same box, so the fitted text size drops.
		editor.currentTextView.setText("a much longer line of text that has to shrink to stay inside the sticker's box");
		assertTrue(text.getTextSize() < fitted);

		// The checker: a size fits when the text's bounds lie inside the space.
		TextFitChecker checker = new TextFitChecker(text);
		// Within the view's own width and height, size 6 fits (-1) and size 40 doesn't (1).
		assertEquals(-1, checker.checkFit(6, new android.graphics.RectF(0, 0, text.getWidth(), text.getHeight())));
		assertEquals(1, checker.checkFit(40, new android.graphics.RectF(0, 0, text.getWidth(), text.getHeight())));
	}

	@Test
	public void fontsListReturnsThePositionAndTheEditorAppliesThatFont() throws Exception {
		StickerAndTextViewActivity editor = editor();
		editor.findViewById(R.id.add_On_text).performClick();
		// The fonts button shows the font list and starts FontCategory_withText for a result with
		// request code 102.
		editor.findViewById(R.id.font_changing).performClick();
		assertEquals(View.VISIBLE, editor.fontScroll.getVisibility());
		IntentForResult open = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(102, open.requestCode);
		FontCategory_withText fonts = Screens.open(FontCategory_withText.class, open.intent);
		ListView list = (ListView) fonts.findViewById(R.id.fontsListtext);
		assertEquals(39, list.getAdapter().getCount());

		// Picking row 3 finishes the list with result code 101 and puts the row under
		// "positionValue".
		list.performItemClick(null, 3, 3);
		assertTrue(fonts.isFinishing());
		assertEquals(101, shadowOf(fonts).getResultCode());
		assertEquals(3, shadowOf(fonts).getResultIntent().getIntExtra("positionValue", -1));

		// Each row's font is the one the editor applies for its position.
		Paint expected = new Paint();
		Paint applied = new Paint();
		String sample = "Sunset Photo Frames 0123456789";
		// Fonts are compared by the width each one gives one sample string, not by Typeface
		// identity.
		for (int position = 0; position < 39; position++) {
			// Each pass feeds the position back as the list's result, then measures the sample
			// with the editor's current font.
			shadowOf(editor).receiveResult(open.intent, 101, new Intent().putExtra("positionValue", position));
			expected.setTypeface(Typeface.createFromAsset(editor.getAssets(), "fonts/" + FontsAdapter.FONTS[position]));
			applied.setTypeface(editor.currentTextView.getFontType());
			assertEquals("position " + position, expected.measureText(sample), applied.measureText(sample), 1e-3);
		}
	}

	@Test
	public void saveHidesTheControlsSavesAndOpensTheShareScreen() throws Exception {
		StickerAndTextViewActivity editor = editor();
		editor.findViewById(R.id.add_On_text).performClick();
		StickerTextView text = editor.currentTextView;
		// The save button is child 2 of linear_mainButton.
		File earlier = Screens.takeEveryName("SunsetPhotoFrames");
		((ViewGroup) editor.findViewById(R.id.linear_mainButton)).getChildAt(2).performClick();

		assertEquals("Image saved successfully in SunsetPhotoFrames folder", ShadowToast.getTextOfLatestToast());
		// Saving hides the text's handle and the text tools.
		assertEquals(View.INVISIBLE, text.getChildAt(2).getVisibility());
		assertEquals(View.GONE, editor.modifyTextLayout.getVisibility());
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(ShareImage.class.getName(), share.getComponent().getClassName());
		// The share screen gets the saved file's URI string under "imageToShare-uri".
		File saved = new File(Uri.parse(share.getStringExtra("imageToShare-uri")).getPath());
		assertTrue(saved.getName().matches("SunsetPhotoFrames_\\d{4,}\\.png"));
		assertTrue(saved.length() > 0);
		Screens.assertEveryNameKept(earlier);
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getUri());

		// A save that can't be written says so, registers nothing and opens no share screen.
		int rows = shadowOf(editor.getContentResolver()).getInsertStatements().size();
		Screens.blockSaves();
		((ViewGroup) editor.findViewById(R.id.linear_mainButton)).getChildAt(2).performClick();
		assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());
		assertEquals(rows, shadowOf(editor.getContentResolver()).getInsertStatements().size());
	}

	@Test
	public void textDialogRebuiltWithItsScreenCloses() throws Exception {
		Imageselection frames = FramesTest.frames();
		frames.findViewById(R.id.shareimagebutton).performClick();
		// The activity is built through a controller so it can be recreated, as it would be on a
		// rotation.
		ActivityController<StickerAndTextViewActivity> controller = Robolectric.buildActivity(
				StickerAndTextViewActivity.class, shadowOf(frames).getNextStartedActivity()).setup();
		controller.get().findViewById(R.id.add_On_text).performClick();
		// showTextAlertDialog is called directly to open the text dialog.
		controller.get().showTextAlertDialog();
		Screens.idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// After recreation no fragment tagged "My alert" exists, so the dialog is not rebuilt with
		// the new activity.
		controller.recreate();
		Screens.idle();
		assertNull(controller.get().getFragmentManager().findFragmentByTag("My alert"));
	}
}
