/*
 * Two-slot counterpart of the three-image loader: it decodes a content Uri into bitmap1 or bitmap2
 * by index and resizes it for the given frame type using MainActivity's screen dimensions. The
 * static slots are shared by all callers and persist until destroy recycles and clears them.
 */
package com.cs.collagefoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.lib.soutmag.Util;

import java.io.IOException;
import java.io.InputStream;

public class FrameTypeTwo {

    /**
     * Shared slots for images 1 and 2; null means empty or failed to decode.
     */
    public static Bitmap bitmap1, bitmap2;

    /**
     * The null checks guard recycle, and nulling each field afterward stops later reads from
     * reaching a recycled bitmap.
     */
    public static void destroy() {
        if (bitmap1 != null)
            bitmap1.recycle();
        bitmap1 = null;
        if (bitmap2 != null)
            bitmap2.recycle();
        bitmap2 = null;
    }

    /**
     * Index must be 1 or 2 for anything to load. Frame types 14 and 15, and any outside 1 to 17,
     * match no group and keep the full-size decode. The groups below cover disjoint frame type
     * sets, so at most one resize happens per call.
     */
    public static void prepearImage(Context context, int frametype, int index, Uri uri) {
        // Default options decode at full resolution; resizing comes afterwards.
        BitmapFactory.Options options = new BitmapFactory.Options();

        // try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (index == 1) {
                bitmap1 = BitmapFactory.decodeStream(is, null, options);
            }

            if (index == 2) {
                bitmap2 = BitmapFactory.decodeStream(is, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (index == 1)
                bitmap1 = null;
            if (index == 2)
                bitmap2 = null;
        }
        // Covers both an IOException and a null result from decodeStream on unreadable data,
        // returning before the ratio code dereferences the slot.
        if (bitmap1 == null && index == 1)
            return;
        if (bitmap2 == null && index == 2)
            return;

        // Landscape images (r above 1) are sized from 0.6 of the screen height and the others from
        // 1.1 of the screen width; in both branches the second argument divided by the first
        // equals r.
        if (frametype == 16 || frametype == 17) {
            if (index == 1) {
                float r = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
                if (r > 1) {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenHeight * .6f), (int) (MainActivity.screenHeight * .6 * r));
                } else {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenWidth * 1.1 / r), (int) (MainActivity.screenWidth * 1.1));
                }
            }
            if (index == 2) {
                float r = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
                if (r > 1) {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenHeight * .6f), (int) (MainActivity.screenHeight * .6 * r));
                } else {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenWidth * 1.1 / r), (int) (MainActivity.screenWidth * 1.1));
                }
            }
        }

        // Scales exactly as the frame type 16 and 17 group does.
        if (frametype == 9) {
            if (index == 1) {
                float r = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
                if (r > 1) {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenHeight * .6f), (int) (MainActivity.screenHeight * .6 * r));
                } else {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenWidth * 1.1 / r), (int) (MainActivity.screenWidth * 1.1));
                }
            }
            if (index == 2) {
                float r = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
                if (r > 1) {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenHeight * .6f), (int) (MainActivity.screenHeight * .6 * r));
                } else {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenWidth * 1.1 / r), (int) (MainActivity.screenWidth * 1.1));
                }
            }
        }


        // Uses the same 0.6 height and 1.1 width factors as the groups above, for eight more frame
        // types.
        if (frametype == 1 || frametype == 6 || frametype == 7 || frametype == 8 || frametype == 10 || frametype == 11 || frametype == 12 || frametype == 13) {
            if (index == 1) {
                float r = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
                if (r > 1) {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenHeight * .6f), (int) (MainActivity.screenHeight * .6 * r));
                } else {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenWidth * 1.1 / r), (int) (MainActivity.screenWidth * 1.1));
                }
            }
            if (index == 2) {
                float r = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
                if (r > 1) {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenHeight * .6f), (int) (MainActivity.screenHeight * .6 * r));
                } else {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenWidth * 1.1 / r), (int) (MainActivity.screenWidth * 1.1));
                }
            }
        }

        // Both orientations are sized from the screen height here. Example: screenHeight 1920 and
        // a 3000 by 4000 photo give r 0.75, so the arguments are 2560 and 1920.
        if (frametype == 2) {
            if (index == 1) {
                float r = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
                if (r > 1) {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenHeight * 1f), (int) (MainActivity.screenHeight * 1.0 * r));
                } else {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenHeight * 1.0 / r), (int) (MainActivity.screenHeight * 1.0));
                }
            }
            if (index == 2) {
                float r = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
                if (r > 1) {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenHeight * 1f), (int) (MainActivity.screenHeight * 1.0 * r));
                } else {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenHeight * 1.0 / r), (int) (MainActivity.screenHeight * 1.0));
                }
            }
        }

        // Slot 1 uses the full screen height as in frame type 2, while slot 2 uses 0.7 of it in
        // both orientations.
        if (frametype == 3 || frametype == 5) {
            if (index == 1) {
                float r = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
                if (r > 1) {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenHeight * 1f), (int) (MainActivity.screenHeight * 1.0 * r));
                } else {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenHeight * 1.0 / r), (int) (MainActivity.screenHeight * 1.0));
                }
            }
            if (index == 2) {
                float r = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
                if (r > 1) {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenHeight * .7f), (int) (MainActivity.screenHeight * .7 * r));
                } else {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenHeight * .7 / r), (int) (MainActivity.screenHeight * .7));
                }
            }
        }

        // Portrait images in both slots use 1.1 times the screen width; landscape images use 0.5
        // of the screen height for slot 1 and 0.7 for slot 2.
        if (frametype == 4) {
            if (index == 1) {
                float r = (float) bitmap1.getWidth() / (float) bitmap1.getHeight();
                if (r > 1) {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenHeight * .5f), (int) (MainActivity.screenHeight * .5 * r));
                } else {
                    bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenWidth * 1.1 / r), (int) (MainActivity.screenWidth * 1.1));
                }
            }
            if (index == 2) {
                float r = (float) bitmap2.getWidth() / (float) bitmap2.getHeight();
                if (r > 1) {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenHeight * .7f), (int) (MainActivity.screenHeight * .7 * r));
                } else {
                    bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenWidth * 1.1 / r), (int) (MainActivity.screenWidth * 1.1));
                }
            }
        }
    }

}
