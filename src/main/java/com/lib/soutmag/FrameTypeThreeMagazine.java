/*
 * Loads one of three photos from a content Uri into a shared static slot and, for layout types 1
 * and 2, resizes it to fit the screen. prepearImage picks the slot by number (1 to 3), decodes the
 * stream into it, and returns early if that slot ends up null. Scaling reads MainActivity's screen
 * size, which this method first copies from MainMagazineActivity. The slots stay filled across
 * calls until destroy recycles and clears them.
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

public class FrameTypeThreeMagazine {
	
	public static Bitmap bitmap1;
	public static Bitmap bitmap2;
	public static Bitmap bitmap3;
	
	/**
	 * Recycles each non-null slot, then sets every slot to null whether or not it held a bitmap,
	 * so a second call does nothing more.
	 */
	public static void destroy () {
		if (bitmap1 != null) bitmap1.recycle(); bitmap1 = null;
		if (bitmap2 != null) bitmap2.recycle(); bitmap2 = null;
		if (bitmap3 != null) bitmap3.recycle(); bitmap3 = null;
	}
	
    /*---Prepear Image---*/
    public static void prepearImage(Context context, int type, int number, Uri streamBitmap) {

    	// The scaling below reads MainActivity's screen fields, so the magazine screen's size is
    	// copied into them first.
    	MainActivity.screenHeight  = MainMagazineActivity.screenHeight;      
    	MainActivity.screenWidth   = MainMagazineActivity.screenWidth;
    	                
        BitmapFactory.Options options = new BitmapFactory.Options();
        
        try (InputStream is = context.getContentResolver().openInputStream(streamBitmap)) {
        	// Only the slot matching number is written, and a number outside 1 to 3 changes no
        	// slot. decodeStream returns null for data it cannot decode, which the early return
        	// below catches.
        	if (number == 1) bitmap1 = BitmapFactory.decodeStream(is, null, options);
        	if (number == 2) bitmap2 = BitmapFactory.decodeStream(is, null, options);
        	if (number == 3) bitmap3 = BitmapFactory.decodeStream(is, null, options);
                           
        } catch (IOException e) {
            // A failure to open or read the Uri clears the chosen slot, so the method returns
            // before scaling.
            e.printStackTrace();
        	if (number == 1) bitmap1 = null;
        	if (number == 2) bitmap2 = null;
        	if (number == 3) bitmap3 = null;
        }
    	
        // Nothing to change in the image
        
    	if (bitmap1 == null && number == 1) return;
    	if (bitmap2 == null && number == 2) return;
    	if (bitmap3 == null && number == 3) return;
    	
    	
    	// Scale image
    	if (type == 1 || type == 2) {

            /*---Prepear Image1---*/
    		
    			if (number == 1) {
    				// form is width over height. A landscape photo gets 0.4 of screen height as
    				// the first size and that times form as the second. Otherwise half the screen
    				// width divided by form is the first and half the screen width is the second,
    				// so the pair keeps the photo's ratio. Example: screenWidth 720 and a 720x960
    				// photo give form 0.75, then 480 and 360.
    				float form = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
    				if (form > 1) {
    					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenHeight*0.4f), (int)(MainActivity.screenHeight*0.4*form));
    				} else {
    					bitmap1 = Util.getResizedBitmap(bitmap1, (int)(MainActivity.screenWidth*0.5/form), (int)(MainActivity.screenWidth*0.5));
    				}
    			}

            /*---Prepear Image2---*/
    			if (number == 2) {
    				// Same rule and fractions as the first slot; types other than 1 and 2 leave
    				// the photo at decoded size.
    				float form = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
    				if (form > 1) {
    					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenHeight*0.4f), (int)(MainActivity.screenHeight*0.4*form));
    				} else {
    					bitmap2 = Util.getResizedBitmap(bitmap2, (int)(MainActivity.screenWidth*0.5/form), (int)(MainActivity.screenWidth*0.5));
    				}
    			}

            /*---Prepear Image3---*/
    			if (number == 3) {
    				float form = (float) bitmap3.getWidth() / (float) bitmap3.getHeight();
    				if (form > 1) {
    					bitmap3 = Util.getResizedBitmap(bitmap3, (int)(MainActivity.screenHeight*0.4f), (int)(MainActivity.screenHeight*0.4*form));
    				} else {
    					bitmap3 = Util.getResizedBitmap(bitmap3, (int)(MainActivity.screenWidth*0.5/form), (int)(MainActivity.screenWidth*0.5));
    				}
    			}
    	}

    }

}
