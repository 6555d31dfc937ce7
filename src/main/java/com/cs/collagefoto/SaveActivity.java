/*
 * Full-screen viewer for one image file, whose path arrives in the intent extra "linksave" and is
 * decoded whole into a bitmap.
 */
package com.cs.collagefoto;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/** shows the saved collage */
public class SaveActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ImageView image = new ImageView(this);
		// If the file cannot be decoded, decodeFile returns null and the image view stays empty.
		image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("linksave")));
		setContentView(image);
	}
}
