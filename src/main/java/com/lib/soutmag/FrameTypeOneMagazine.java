/*
 * Loads one photo from a content URI into the static bitmap1 slot. For types 1 to 19 it then
 * scales the photo so its smaller size matches the full MainActivity screen height (landscape) or
 * width (portrait or square). destroy recycles and clears the slot.
 */
package com.lib.soutmag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.cs.collagefoto.MainActivity;

import java.io.IOException;
import java.io.InputStream;

public class FrameTypeOneMagazine {
	public static Bitmap bitmap1;


	public static void destroy() {
		if (bitmap1 != null) {
			bitmap1.recycle();
		}
		bitmap1 = null;

	}


	public static void prepearImage(Context context, int type, int number,
			Uri bitmapUri2) {
    	
		BitmapFactory.Options btmapOptions = new BitmapFactory.Options();
		try (InputStream is = context.getContentResolver().openInputStream(
					bitmapUri2)) {

			if (number == 1) {
				bitmap1 = BitmapFactory.decodeStream(is, null, btmapOptions);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
			if (number == 1) {
				bitmap1 = null;
			}
		}

		// Only a failed load with number 1 stops here, and a null result from decodeStream counts
		// as a failed load.
		if ((bitmap1 == null && number == 1)
				) {
			return;
		}
		// With the factor 1.0, a 1000 by 500 photo on a 1920-high screen gets the sizes 1920 and
		// 3840.
		if (type >= 1 && type <= 19) {
			float ratio = bitmap1.getWidth()
					/ (float) bitmap1.getHeight();
			if (ratio > 1) {
				bitmap1 = Util.getResizedBitmap(
						bitmap1,
						((int) ( MainActivity.screenHeight * 1.0f)),
						(int) (MainActivity.screenHeight * 1.0
								* ratio));
			} else {
				bitmap1 = Util.getResizedBitmap(
						bitmap1,
						((int) (MainActivity.screenWidth * 1.0
								/ ratio)),
						((int) (MainActivity.screenWidth * 1.0)));
			}

		}
		

	}

}
