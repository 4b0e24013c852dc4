package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the rectangle cropper library's crop screen. It shows the picture inside the screen
 * with a button; the button writes the crop window (here the whole picture), scaled down to fit
 * within the size asked for, as a PNG in the app's cache and returns it. A picture that can't be
 * read returns 204 with the error; back cancels.
 */
public class CropImageActivity extends Activity {
	private Bitmap picture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri source = getIntent().getParcelableExtra(h.EXTRA_SOURCE);
		try {
			InputStream in = getContentResolver().openInputStream(source);
			picture = BitmapFactory.decodeStream(in);
			in.close();
			if (picture == null) {
				throw new IOException("Can't decode " + source);
			}
		} catch (Exception e) {
			finishWith(h.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
			return;
		}
		// Built in code with a plain button over the picture, where the library's screen has a
		// crop window that can be moved and resized.
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new ImageView(this);
		u scaleType = (u) getIntent().getSerializableExtra(h.EXTRA_SCALE_TYPE);
		image.setScaleType(scaleType == null ? ImageView.ScaleType.FIT_CENTER : scaleType.scaleType);
		image.setImageBitmap(picture);
		Button crop = new Button(this);
		crop.setText("Crop");
		crop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				crop();
			}
		});
		layout.addView(crop);
		layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(layout);
	}

	/**
	 * Crops on the click's thread before returning, where the library's crop screen crops in a
	 * background task.
	 */
	void crop() {
		int maxWidth = getIntent().getIntExtra(h.EXTRA_MAX_WIDTH, picture.getWidth());
		int maxHeight = getIntent().getIntExtra(h.EXTRA_MAX_HEIGHT, picture.getHeight());
		float scale = Math.min(1f, Math.min((float) maxWidth / picture.getWidth(), (float) maxHeight / picture.getHeight()));
		Bitmap out = Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
				Math.max(1, Math.round(picture.getHeight() * scale)), true);
		File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream fos = new FileOutputStream(file)) {
			out.compress(Bitmap.CompressFormat.PNG, 100, fos);
			finishWith(RESULT_OK, Uri.fromFile(file), null);
		} catch (IOException e) {
			finishWith(h.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
		}
	}

	private void finishWith(int resultCode, Uri result, Exception error) {
		Intent data = new Intent();
		data.putExtra(h.EXTRA_RESULT, result);
		data.putExtra(h.EXTRA_ERROR, error);
		setResult(resultCode, data);
		finish();
	}
}
