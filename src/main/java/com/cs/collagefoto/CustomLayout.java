package com.cs.collagefoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.widget.FrameLayout;

import java.util.List;

/**
 * one photo slot: the polygon through the points, painted with its colour,
 * clipping the photo added into it, with an optional outline
 */
public class CustomLayout extends FrameLayout {
	private Path polygon = new Path();
	private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint strokePaint;

	public CustomLayout(Context context, List<Point> points, int color) {
		super(context);
		for (int i = 0; i < points.size(); i++) {
			Point point = points.get(i);
			if (i == 0) {
				polygon.moveTo(point.x, point.y);
			} else {
				polygon.lineTo(point.x, point.y);
			}
		}
		polygon.close();
		fillPaint.setColor(color);
	}

	/** draws the outline of the polygon with this width and colour */
	public void setStokre(int width, int color) {
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(width);
		strokePaint.setColor(color);
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		canvas.save();
		canvas.clipPath(polygon);
		canvas.drawPath(polygon, fillPaint);
		super.dispatchDraw(canvas);
		canvas.restore();
		if (strokePaint != null) {
			canvas.drawPath(polygon, strokePaint);
		}
	}
}
