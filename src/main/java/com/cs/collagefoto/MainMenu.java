/*
 * Full-screen start menu that records the display size when created and starts the frame list, the
 * magazine list or the more-apps banner screen depending on which menu view is tapped.
 */
package com.cs.collagefoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renronex.AllBanerActivity;
import com.renronex.AllProductsActivity;

public class MainMenu extends Activity {
	//** screen size, read by the more apps screens
	public static float witdhScreen, heightScreen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main_menu);
		Display display = getWindowManager().getDefaultDisplay();
		// Pixel size of the current orientation, stored as floats.
		witdhScreen = display.getWidth();
		heightScreen = display.getHeight();
	}

	/**
	 * The three ids are checked in turn, and an id matching none of them starts nothing.
	 */
	public void doActionMenu(View v) {
		int id = v.getId();
		if (id == R.id.textBasic) {
			startActivity(new Intent(this, ListFrameActivity.class));
		}
		if (id == R.id.textMagazine) {
			startActivity(new Intent(this, ListMagazineActivity.class));
		}
		if (id == R.id.textMoreApps) {
			startActivity(new Intent(this, AllBanerActivity.class));
		}
	}

	/** back opens the exit screen, whose Exit closes the app */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, AllProductsActivity.class));
	}
}
