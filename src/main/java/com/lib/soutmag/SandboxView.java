/*
 * A View that shows one bitmap the user can drag with one finger and pinch to scale and rotate
 * with two. onTouch feeds each MotionEvent to a TouchManager, updates position, scale and angle
 * from the pointer movement, and invalidates. onDraw rebuilds a Matrix from those three values on
 * every frame and draws the bitmap through it. Helper methods also build a blank white bitmap, a
 * text label, a bordered copy and a rounded-corner copy.
 */
package com.lib.soutmag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.cs.collagefoto.MainActivity;

public class SandboxView extends View implements View.OnTouchListener {
		private Uri treamBitmap;
		private Matrix transform = new Matrix();
		private TouchManager touchManager = new TouchManager(2);
		
		/**
		 * position is the screen point where the bitmap's centre lands. scale is a multiplier, and
		 * angle is kept in radians and converted for Matrix.postRotate in onDraw.
		 */
		private Vector2D position = new Vector2D();
		private float scale = 1;
		private float angle = 0;
		/**
		 * Flipped to true by the first onDraw, once the view has a size, so the bitmap starts
		 * centred.
		 */
		private boolean isInitialized = false;
		/**
		 * Size of the constructor's bitmap, which onDraw uses as the pivot. updateBitmap does not
		 * change it.
		 */
		private int width = 0;
		private int height = 0;
		private Vector2D vca = null;
		private Vector2D vcb = null;
		private Vector2D vpa = null;
		private Vector2D vpb = null;
		private Bitmap bitmap;
		private int rotation = 0;
		private Typeface typeFace;
		private int colorText = Color.WHITE;
	
		public SandboxView(Context context, Bitmap bitmap, int texture, String samplText, int horizontalOrientation, Typeface typeFace) {
			super(context);
			this.typeFace = typeFace;
			this.bitmap = bitmap;
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			setOnTouchListener(this);
		}
	
		/**
		 * Stores the source Uri only; the displayed bitmap is not reloaded.
		 */
		public void setStreamBitmap(Uri bitmap) {
			this.treamBitmap = bitmap;
		}
		
		public Uri getStream() {
			return treamBitmap;
		}
		
		public Bitmap getBitmap() {
			return bitmap;
		}
		
		public void updateBitmap(Bitmap temp) {
			this.bitmap = temp;
			// Requests a redraw so the new bitmap appears with the current position, scale and
			// angle.
			invalidate();
		}
		
	// White bitmap larger than the given one by "ad" pixels on each side
		public Bitmap creatEmpty(int ad, Bitmap temp) {
			int width = temp.getWidth() + ad * 2;
			int height = temp.getHeight() + ad * 2;
			// Takes temp's config so the blank bitmap matches its pixel format. For example, a
			// 100x80 bitmap with ad 10 gives 120x100.
			Bitmap overleyBitmap = Bitmap.createBitmap(width, height, temp.getConfig());
			Canvas canvas = new Canvas();
			canvas.setBitmap(overleyBitmap);
			canvas.drawColor(Color.WHITE);
			return overleyBitmap;
		}

		public Bitmap creatEmptyText(int texture, int electedTexture, String samplText) {
			// Text size is a tenth of screen width, but the bitmap is a fixed 200x112, so any text
			// past its edges is clipped.
			int TextSize = MainActivity.screenWidth / 10;
			int width = 200;
			int height = 112;
			Bitmap overleyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(overleyBitmap);
			Paint paint = new Paint();
			paint.setColor(colorText);
			paint.setTypeface(typeFace);
			paint.setTextSize(TextSize);
			// ascent is negative and descent positive, so subtracting half their sum from the
			// middle centres the text's vertical span on the bitmap.
			canvas.drawText(samplText, 0, height / 2 - (paint.ascent() + paint.descent()) / 2, paint);
			return overleyBitmap;
		}
		
		private Bitmap addWhiteBorder(Bitmap bmp, int borderSize, int color) {
			// The border appears on both sides, so a 100x100 bitmap with borderSize 5 becomes
			// 110x110 filled with color, with the original drawn at (5, 5).
			int paddingSize  = borderSize * 2;
		    Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + paddingSize, bmp.getHeight() + paddingSize, bmp.getConfig());
		    Canvas canvas = new Canvas(bmpWithBorder);
		    canvas.drawColor(color);
		    canvas.drawBitmap(bmp, borderSize, borderSize, null);
		    return bmpWithBorder;
		}
		
		 /**
		  * Draws an opaque rounded rectangle as a mask on a transparent ARGB_8888 canvas. It then
		  * draws the bitmap with SRC_IN, so only pixels inside the rectangle survive, and corners
		  * of radius pixels become transparent.
		  */
		 public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
		      Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		      Canvas canvas = new Canvas(output);
		       
		      // Under SRC_IN only the mask's alpha affects the result, so this colour's RGB never
		      // shows.
		      final int color = 0xff424242;
		      final Paint paint = new Paint();
		      final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		      final RectF rectF = new RectF(rect);
		      
		      paint.setAntiAlias(true);
		      canvas.drawARGB(0, 0, 0, 0);
		      paint.setColor(color);
		      canvas.drawRoundRect(rectF, pixels, pixels, paint);
		      
		      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		      canvas.drawBitmap(bitmap, rect, rect, paint);
		       
		      return output;
	    }
		
		
		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
	
			// getWidth and getHeight are zero before layout, so centring waits for the first draw.
			if(!isInitialized) {
				int cx = getWidth();
				int cy = getHeight();
				position.set(cx / 2, cy / 2);
				isInitialized = !isInitialized;
			}
	
			Paint paint = new Paint();
			// The order matters. The first translate moves the bitmap's centre to the origin so
			// rotation and scaling pivot there, and the last translate puts that centre at
			// position. Example: a 200x100 bitmap at scale 2, angle 0 and position (300, 400)
			// covers x 100 to 500 and y 300 to 500.
			transform.reset();
			transform.postTranslate(-width / 2.0f, -height / 2.0f);
			transform.postRotate(getDegreesFromRadians(angle));
			transform.postScale(scale, scale);
			transform.postTranslate(position.getX(), position.getY());
	
			// Drawing a recycled bitmap throws, so a bitmap freed elsewhere is simply not drawn.
			if (!bitmap.isRecycled()) 
				
				canvas.drawBitmap(bitmap, transform, paint);
		}
	
		@Override
		public boolean onTouch(View view, MotionEvent me) {
	
			vca = null;
			vcb = null;
			vpa = null;
			vpb = null;
					try {
						touchManager.update(me);
					
					
					// One pointer pans by adding the first pointer's movement to position.
					if (touchManager.getPressCount() == 1) {
						vca = touchManager.getPoint(0);
						vpa = touchManager.getPreviousPoint(0);
						position.add(touchManager.moveDelta(0));
					}
					else if (touchManager.getPressCount() == 2) {
						vca = touchManager.getPoint(0);
						vpa = touchManager.getPreviousPoint(0);
						vcb = touchManager.getPoint(1);
						vpb = touchManager.getPreviousPoint(1);
		
						Vector2D currentIncident = touchManager.getVector(0, 1);
						Vector2D previousIncident = touchManager.getPreviousVector(0, 1);
		
						// Scale is multiplied by the ratio of finger distances. For example, 300
						// apart now after 250 before multiplies it by 1.2. The pl check avoids
						// dividing by zero when both pointers were at one spot.
						float cl = currentIncident.getLength();
						float pl = previousIncident.getLength();
		
						if(pl != 0) {
							scale *= (cl / pl);
						}
						angle -= Vector2D.getSignedAngleBetween(currentIncident, previousIncident);
					}
		
					invalidate();
					} catch (Throwable e) {
					}
		
			// Returning true claims every event, even after a swallowed error, so the view keeps
			// getting the rest of the gesture.
			return true;
		}
	
		/**
		 * Matrix.postRotate takes degrees while angle accumulates radians; for example, π/2 gives
		 * 90.
		 */
		private static float getDegreesFromRadians(float r) {
			return (float) (r * 180.0 / Math.PI);
		}
}
