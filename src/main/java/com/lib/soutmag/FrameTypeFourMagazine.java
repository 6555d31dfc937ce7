/*
 * Holds the four decoded photos of a four-image magazine layout in static slots shared by all
 * callers. Each prepearImage call loads one photo from a content URI into the slot chosen by
 * number, then scales it to a size picked by the layout type and slot. destroy recycles and clears
 * all slots, after which the old bitmaps must not be drawn. Sizes come from MainActivity's screen
 * fields, which prepearImage first overwrites with MainMagazineActivity's values.
 */
package com.lib.soutmag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.cs.collagefoto.MainActivity;
import com.cs.collagefoto.MainMagazineActivity;

import java.io.IOException;
import java.io.InputStream;

public class FrameTypeFourMagazine {
	public static Bitmap bitmap1;
	public static Bitmap bitmap2;
	public static Bitmap bitmap3;
	public static Bitmap bitmap4;

	/**
	 * Recycling frees each bitmap's pixels, and nulling the slot afterwards stops a recycled
	 * bitmap from being handed out again.
	 */
	public static void destroy() {
		if (bitmap1 != null) {
			bitmap1.recycle();
		}
		bitmap1 = null;
		if (bitmap2 != null) {
			bitmap2.recycle();
		}
		bitmap2 = null;
		if (bitmap3 != null) {
			bitmap3.recycle();
		}
		bitmap3 = null;
		if (bitmap4 != null) {
			bitmap4.recycle();
		}
		bitmap4 = null;
	}

	/**
	 * number selects slot 1 to 4; any other value decodes nothing and scales nothing.
	 */
	public static void prepearImage(Context context, int type, int number,
			Uri bitmapUri2) {
		// Copies the magazine screen size into MainActivity's static fields, because every resize
		// below reads MainActivity.screenHeight and screenWidth.
		MainActivity.screenHeight = MainMagazineActivity.screenHeight;
		MainActivity.screenWidth = MainMagazineActivity.screenWidth;
		BitmapFactory.Options btmapOptions = new BitmapFactory.Options();
		// Try-with-resources closes the stream when the block ends, whether decoding succeeds or
		// throws.
		try (InputStream is = context.getContentResolver().openInputStream(
					bitmapUri2)) {

			if (number == 1) {
				// decodeStream returns null when the data cannot be decoded, and the check below
				// treats that the same as a failure to open the stream.
				bitmap1 = BitmapFactory.decodeStream(is, null, btmapOptions);
			}
			if (number == 2) {
				bitmap2 = BitmapFactory.decodeStream(is, null, btmapOptions);
			}
			if (number == 3) {
				bitmap3 = BitmapFactory.decodeStream(is, null, btmapOptions);
			}
			if (number == 4) {
				bitmap4 = BitmapFactory.decodeStream(is, null, btmapOptions);
			}

		} catch (IOException e) {
			e.printStackTrace();
			if (number == 1) {
				bitmap1 = null;
			}
			if (number == 2) {
				bitmap2 = null;
			}
			if (number == 3) {
				bitmap3 = null;
			}
			if (number == 4) {
				bitmap4 = null;
			}
		}

		// Stops when the requested slot is still empty after decoding, leaving it null and
		// unscaled.
		if ((bitmap1 == null && number == 1)||
			(bitmap2 == null && number == 2)
				|| (bitmap3 == null && number == 3)
				|| (bitmap4 == null && number == 4)) {
			return;
		}
		// In every branch the two sizes passed to Util.getResizedBitmap keep the width-to-height
		// ratio. The smaller size is a fraction of screenHeight for landscape (ratio > 1) or of
		// screenWidth otherwise, and the larger follows from the ratio. Type 11 uses 0.6 for every
		// slot, so a 600 by 800 photo (ratio 0.75) on a 1080-wide screen gets the sizes 864 and
		// 648.
		if (type == 11) {
			if (number == 1) {
				// The float cast keeps the fraction; with integer division 800/600 would equal 1,
				// and that landscape photo would fail the ratio > 1 test.
				float ratio = bitmap1.getWidth() / (float) bitmap1.getHeight();
				if (ratio > 1) {
					bitmap1 = Util.getResizedBitmap(bitmap1,
							((int) (MainActivity.screenHeight * 0.6f)),
							(int) (MainActivity.screenHeight * 0.6 * ratio));
				} else {
					bitmap1 = Util.getResizedBitmap(bitmap1,
							((int) (MainActivity.screenWidth * 0.6 / ratio)),
							((int) (MainActivity.screenWidth * 0.6)));
				}

			}
			if (number == 2) {
				float ratio = bitmap2.getWidth() / (float) bitmap2.getHeight();
				if (ratio > 1) {
					bitmap2 = Util.getResizedBitmap(bitmap2,
							((int) (MainActivity.screenHeight * 0.6f)),
							(int) (MainActivity.screenHeight * 0.6 * ratio));
				} else {
					bitmap2 = Util.getResizedBitmap(bitmap2,
							((int) (MainActivity.screenWidth * 0.6 / ratio)),
							((int) (MainActivity.screenWidth * 0.6)));
				}
			}
			if (number == 3) {
				float ratio = bitmap3.getWidth() / (float) bitmap3.getHeight();
				if (ratio > 1) {
					bitmap3 = Util.getResizedBitmap(bitmap3,
							((int) (MainActivity.screenHeight * 0.6f)),
							(int) (MainActivity.screenHeight * 0.6 * ratio));
				} else {
					bitmap3 = Util.getResizedBitmap(bitmap3,
							((int) (MainActivity.screenWidth * 0.6 / ratio)),
							((int) (MainActivity.screenWidth * 0.6)));
				}
			}
			if (number == 4) {
				float ratio = bitmap4.getWidth() / (float) bitmap4.getHeight();
				if (ratio > 1) {
					bitmap4 = Util.getResizedBitmap(bitmap4,
							((int) (MainActivity.screenHeight * 0.6f)),
							(int) (MainActivity.screenHeight * 0.6 * ratio));
				} else {
					bitmap4 = Util.getResizedBitmap(bitmap4,
							((int) (MainActivity.screenWidth * 0.6 / ratio)),
							((int) (MainActivity.screenWidth * 0.6)));
				}
			}


		}

		// Types 5 to 10 give slot 1 the largest size, 0.55 of screen height or 0.8 of screen
		// width. Slots 2 and 3 use 0.5 or 0.55, and slot 4 uses 0.5 either way.
		if (type >= 5 && type <= 10) {
			if (number == 1) {
				float ratio = bitmap1.getWidth() / (float) bitmap1.getHeight();
				if (ratio > 1) {
					bitmap1 = Util.getResizedBitmap(bitmap1,
							((int) (MainActivity.screenHeight * 0.55f)),
							(int) (MainActivity.screenHeight * 0.55 * ratio));
				} else {
					bitmap1 = Util.getResizedBitmap(bitmap1,
							((int) (MainActivity.screenWidth * 0.8 / ratio)),
							((int) (MainActivity.screenWidth * 0.8)));
				}
			}
			if (number == 2) {
				float ratio = bitmap2.getWidth() / (float) bitmap2.getHeight();
				if (ratio > 1) {
					bitmap2 = Util.getResizedBitmap(bitmap2,
							((int) (MainActivity.screenHeight * 0.5f)),
							(int) (MainActivity.screenHeight * 0.5 * ratio));
				} else {
					bitmap2 = Util.getResizedBitmap(bitmap2,
							((int) (MainActivity.screenWidth * 0.55 / ratio)),
							((int) (MainActivity.screenWidth * 0.55)));
				}
			}
			if (number == 3) {
				float ratio = bitmap3.getWidth() / (float) bitmap3.getHeight();
				if (ratio > 1) {
					bitmap3 = Util.getResizedBitmap(bitmap3,
							((int) (MainActivity.screenHeight * 0.5f)),
							(int) (MainActivity.screenHeight * 0.5 * ratio));
				} else {
					bitmap3 = Util.getResizedBitmap(bitmap3,
							((int) (MainActivity.screenWidth * 0.55 / ratio)),
							((int) (MainActivity.screenWidth * 0.55)));
				}
			}
			if (number == 4) {
				float ratio = bitmap4.getWidth() / (float) bitmap4.getHeight();
				if (ratio > 1) {
					bitmap4 = Util.getResizedBitmap(bitmap4,
							((int) (MainActivity.screenHeight * 0.5f)),
							(int) (MainActivity.screenHeight * 0.5 * ratio));
				} else {
					bitmap4 = Util.getResizedBitmap(bitmap4,
							((int) (MainActivity.screenWidth * 0.5 / ratio)),
							((int) (MainActivity.screenWidth * 0.5)));
				}
			}


		}
		// Types 1 to 4 use these fractions, screen height for landscape first and screen width
		// second: slot 1 uses 0.6 and 0.7, slot 2 uses 0.8 and 0.7, slot 3 uses 0.6 and slot 4
		// uses 0.5. Types 12 and up, and types below 1, keep the decoded size.
		if (type >= 1 && type <= 4) {
			if (number == 1) {
				float ratio = bitmap1.getWidth() / (float) bitmap1.getHeight();
				if (ratio > 1) {
					bitmap1 = Util.getResizedBitmap(bitmap1,
							((int) (MainActivity.screenHeight * 0.6f)),
							(int) (MainActivity.screenHeight * 0.6 * ratio));
				} else {
					bitmap1 = Util.getResizedBitmap(bitmap1,
							((int) (MainActivity.screenWidth * 0.7 / ratio)),
							((int) (MainActivity.screenWidth * 0.7)));
				}
			}
			if (number == 2) {
				float ratio = bitmap2.getWidth() / (float) bitmap2.getHeight();
				if (ratio > 1) {
					bitmap2 = Util.getResizedBitmap(bitmap2,
							((int) (MainActivity.screenHeight * 0.8f)),
							(int) (MainActivity.screenHeight * 0.8 * ratio));
				} else {
					bitmap2 = Util.getResizedBitmap(bitmap2,
							((int) (MainActivity.screenWidth * 0.7 / ratio)),
							((int) (MainActivity.screenWidth * 0.7)));
				}
			}
			if (number == 3) {
				float ratio = bitmap3.getWidth() / (float) bitmap3.getHeight();
				if (ratio > 1) {
					bitmap3 = Util.getResizedBitmap(bitmap3,
							((int) (MainActivity.screenHeight * 0.6f)),
							(int) (MainActivity.screenHeight * 0.6 * ratio));
				} else {
					bitmap3 = Util.getResizedBitmap(bitmap3,
							((int) (MainActivity.screenWidth * 0.6 / ratio)),
							((int) (MainActivity.screenWidth * 0.6)));
				}
			}
			if (number == 4) {
				float ratio = bitmap4.getWidth() / (float) bitmap4.getHeight();
				if (ratio > 1) {
					bitmap4 = Util.getResizedBitmap(bitmap4,
							((int) (MainActivity.screenHeight * 0.5f)),
							(int) (MainActivity.screenHeight * 0.5 * ratio));
				} else {
					bitmap4 = Util.getResizedBitmap(bitmap4,
							((int) (MainActivity.screenWidth * 0.5 / ratio)),
							((int) (MainActivity.screenWidth * 0.5)));
				}
			}


		}
		

	}

}
