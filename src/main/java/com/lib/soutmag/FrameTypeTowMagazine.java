/*
 * Loads one of two photos from a content Uri into a shared static slot and resizes it according to
 * the collage type. prepearImage decodes into the slot chosen by number (1 or 2) and returns early
 * if that slot ends up null. It then runs the scaling block whose type range matches. The ranges
 * 1, 2 to 13, 14 and 16, 15, 17 to 20, 21 to 24 and 25 to 30 do not overlap, so at most one block
 * runs, and any other type keeps the decoded size. Sizes come from MainActivity's screen fields as
 * they stand, since nothing here sets them.
 */
package com.lib.soutmag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.cs.collagefoto.MainActivity;

import java.io.IOException;
import java.io.InputStream;

public class FrameTypeTowMagazine {
	
	public static Bitmap bitmap1;
	public static Bitmap bitmap2;
	
	/**
	 * Recycles each non-null slot and then nulls both unconditionally.
	 */
	public static void destroy () {
		if (bitmap1 != null) bitmap1.recycle(); bitmap1 = null;
		if (bitmap2 != null) bitmap2.recycle(); bitmap2 = null;
	}
	
    /*---Prepear Image---*/
    public static void prepearImage(Context context, int type, int number, Uri streamBitmap) {
                   
        BitmapFactory.Options options = new BitmapFactory.Options();
        
        // try-with-resources closes the stream after decoding; a number other than 1 or 2 decodes
        // nothing and changes no slot.
        try (InputStream is = context.getContentResolver().openInputStream(streamBitmap)) {
        	if (number == 1) bitmap1 = BitmapFactory.decodeStream(is, null, options);
        	if (number == 2) bitmap2 = BitmapFactory.decodeStream(is, null, options);
                           
        } catch (IOException e) {
            // On an open or read failure the chosen slot is nulled, so the check below returns
            // before scaling.
            e.printStackTrace();
        	if (number == 1) bitmap1 = null;
        	if (number == 2) bitmap2 = null;
        }
    	
        // Nothing to change in the image
    	if (bitmap1 == null && number == 1) return;
    	// Only the requested slot is checked, so an empty other slot does not stop this photo from
    	// being scaled.
    	if (bitmap2 == null && number == 2) return;
    	
    	
    	// Scale image
		if (type >= 25 && type <= 30) {
			// Types 25 to 30 size the two photos differently. The first gets 0.8 of screen height
			// when landscape, or 0.8 of screen width when not, and the second gets 0.7 in both
			// cases. Example: screenHeight 1000 and a 1600x800 first photo (form 2) give 800 and
			// 1600.
			if (number == 1) {
				// form is width divided by height. When landscape, the first size is a
				// screen-height fraction and the second is that times form. Otherwise the first is
				// a screen-width fraction divided by form and the second is that fraction itself,
				// so both branches keep the photo's proportions.
				float form = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
				if (form > 1) {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenHeight*0.8f), (int)(MainActivity.screenHeight*0.8*form));
				} else {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenWidth*0.8/form), (int)(MainActivity.screenWidth*0.8));
				}
			}
			if (number == 2) {
				float form = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
				if (form > 1) {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
				} else {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenWidth*0.7/form), (int)(MainActivity.screenWidth*0.7));
				}
			}
		}
		
		if (type >= 21 && type <= 24) {
			// Types 21 to 24 give both slots 0.7 of screen height when landscape but 0.8 of screen
			// width otherwise. Example: screenWidth 720 and a 720x960 photo (form 0.75) give 768
			// and 576.
			if (number == 1) {
				float form = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
				if (form > 1) {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
				} else {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenWidth*0.8/form), (int)(MainActivity.screenWidth*0.8));
				}
			}
			if (number == 2) {
				float form = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
				if (form > 1) {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
				} else {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenWidth*0.8/form), (int)(MainActivity.screenWidth*0.8));
				}
			}
		}
		
		if (type >= 17 && type <= 20) {
			// Types 17 to 20 use exactly the same fractions as 21 to 24 for both slots.
			if (number == 1) {
				float form = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
				if (form > 1) {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
				} else {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenWidth*0.8/form), (int)(MainActivity.screenWidth*0.8));
				}
			}
			if (number == 2) {
				float form = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
				if (form > 1) {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
				} else {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenWidth*0.8/form), (int)(MainActivity.screenWidth*0.8));
				}
			}
		}
    	
		if (type == 14 || type == 16) {

    			// Types 14 and 16 use 0.8 of screen height for landscape photos and 0.7 of screen
    			// width for portrait or square ones, in both slots.
    			if (number == 1) {
    				float form = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
    				if (form > 1) {
    					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenHeight*0.8f), (int)(MainActivity.screenHeight*0.8*form));
    				} else {
    					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenWidth*0.7/form), (int)(MainActivity.screenWidth*0.7));
    				}
    			}

    			if (number == 2) {
    				float form = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
    				if (form > 1) {
    					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenHeight*0.8f), (int)(MainActivity.screenHeight*0.8*form));
    				} else {
    					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenWidth*0.7/form), (int)(MainActivity.screenWidth*0.7));
    				}
    			}
    	}
		
		// Type 15 uses 0.7 for both orientations and both slots, the same fractions as type 1 and
		// types 2 to 13.
		if (type == 15) {

			if (number == 1) {
				float form = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
				if (form > 1) {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
				} else {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenWidth*0.7/form), (int)(MainActivity.screenWidth*0.7));
				}
			}

			if (number == 2) {
				float form = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
				if (form > 1) {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
				} else {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenWidth*0.7/form), (int)(MainActivity.screenWidth*0.7));
				}
			}
		}
		
		// Type 1 gets its own block but the same 0.7 fractions as type 15 and types 2 to 13.
		if (type == 1) {

			if (number == 1) {
				float form = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
				if (form > 1) {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
				} else {
					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenWidth*0.7/form), (int)(MainActivity.screenWidth*0.7));
				}
			}

			if (number == 2) {
				float form = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
				if (form > 1) {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
				} else {
					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenWidth*0.7/form), (int)(MainActivity.screenWidth*0.7));
				}
			}
		}
		
		
		
		// Types 2 to 13 close the range of handled types. Types above 30, below 1, or otherwise
		// unmatched skip every block.
		if (type >= 2 && type <= 13) {

			/*---Prepear Image1---*/
				if (number == 1) {
					float form = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
					if (form > 1) {
						bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
					} else {
						bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenWidth*0.7/form), (int)(MainActivity.screenWidth*0.7));
					}
				}

			/*---Prepear Image2---*/
				if (number == 2) {
					float form = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
					if (form > 1) {
						bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenHeight*0.7f), (int)(MainActivity.screenHeight*0.7*form));
					} else {
						bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenWidth*0.7/form), (int)(MainActivity.screenWidth*0.7));
					}
				}
	}
		
		

    }

}
