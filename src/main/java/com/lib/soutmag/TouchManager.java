package com.lib.soutmag;

import android.view.MotionEvent;

/** follows the pointers of a gesture, up to a given number, with where each was at the event before */
public class TouchManager {
	private final Vector2D[] points;
	private final Vector2D[] previousPoints;

	public TouchManager(int maxNumberOfTouchPoints) {
		points = new Vector2D[maxNumberOfTouchPoints];
		previousPoints = new Vector2D[maxNumberOfTouchPoints];
	}

	public void update(MotionEvent event) {
		int action = event.getActionMasked();
		// a pointer that goes up or down starts the gesture again, so no point jumps from one finger to another
		boolean moved = action == MotionEvent.ACTION_MOVE;
		int released = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		int count = 0;
		if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
			for (int i = 0; i < event.getPointerCount() && count < points.length; i++) {
				if (i != released) {
					previousPoints[count] = moved ? points[count] : null;
					points[count] = new Vector2D(event.getX(i), event.getY(i));
					count++;
				}
			}
		}
		for (int i = count; i < points.length; i++) {
			points[i] = null;
			previousPoints[i] = null;
		}
	}

	public int getPressCount() {
		int count = 0;
		for (Vector2D point : points) {
			if (point != null) {
				count++;
			}
		}
		return count;
	}

	public Vector2D getPoint(int index) {
		return points[index];
	}

	/** where the pointer was at the event before; where it is now when it has just gone down */
	public Vector2D getPreviousPoint(int index) {
		return previousPoints[index] != null ? previousPoints[index] : points[index];
	}

	/** current minus previous position of the pointer */
	public Vector2D moveDelta(int index) {
		return difference(getPreviousPoint(index), points[index]);
	}

	/** from pointer a to pointer b */
	public Vector2D getVector(int a, int b) {
		return difference(points[a], points[b]);
	}

	public Vector2D getPreviousVector(int a, int b) {
		return difference(getPreviousPoint(a), getPreviousPoint(b));
	}

	private static Vector2D difference(Vector2D from, Vector2D to) {
		return new Vector2D(to.getX() - from.getX(), to.getY() - from.getY());
	}
}
