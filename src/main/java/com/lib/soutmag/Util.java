package com.lib.soutmag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Util {

	/** layer of the given size whose centre lies (x, y) from the centre of its parent */
	public static FrameLayout createLayer(Context context, int x, int y, int width, int height) {
		return createLayer(context, x, y, width, height, Gravity.CENTER);
	}

	/** layer of the given size placed (x, y) from the top-left corner of its parent */
	public static FrameLayout createLayerTop(Context context, int x, int y, int width, int height) {
		return createLayer(context, x, y, width, height, Gravity.TOP | Gravity.LEFT);
	}

	private static FrameLayout createLayer(Context context, int x, int y, int width, int height, int gravity) {
		FrameLayout layer = new FrameLayout(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		params.gravity = gravity;
		params.leftMargin = x;
		params.topMargin = y;
		layer.setLayoutParams(params);
		return layer;
	}

	public static Bitmap getBitmapFromAsset(Context context, String name) {
		try {
			InputStream is = context.getAssets().open(name);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** the view drawn into a bitmap of its size */
	public static Bitmap getBitmapFromView(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth) {
		return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}

	/** points around the circle, one every degree */
	public static List<Point> getListCricle(int centreX, int centreY, int radius) {
		List<Point> points = new ArrayList<Point>();
		for (int degree = 0; degree < 360; degree++) {
			double angle = Math.toRadians(degree);
			points.add(new Point((int) Math.round(centreX + radius * Math.cos(angle)),
					(int) Math.round(centreY + radius * Math.sin(angle))));
		}
		return points;
	}
}
