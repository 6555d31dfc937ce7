/*
 * Builds the corner points of the clipping shapes for collage layouts with three or four photos,
 * one list of android.graphics.Point per photo, in that photo's own frame coordinates (origin at
 * its top-left, y growing downward). The caller passes a layout number plus each frame's width and
 * height. The method picks the matching branch and fills every list with vertices in outline
 * order. Insets from the frame edges come either from the frame's own width or from the shared
 * static padding, which is re-read from MainActivity.screenWidth at the start of each call. A
 * layout number that matches no branch returns lists that are empty.
 */
package com.cs.collagefoto;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state apart from the static padding field, so concurrent calls from different
 * threads would overwrite each other's padding.
 */
public class CalulatorList {

	/**
	 * Base length for most insets, taken from the screen width rather than from any frame. The
	 * initializer runs once at class load, so its value is only as current as
	 * MainActivity.screenWidth was at that moment.
	 */
	private static int padding = MainActivity.screenWidth;

	/** Create list point for three photo
	 */
	public static List<List<Point>> createListThree(int type, int p1Width, int p1Height,
			int p2Width, int p2Height, int p3Width, int p3Height) {
		// The lists start empty, and only the branch whose number equals type adds to them. Any
		// other value, including zero or a negative number, returns three empty lists.
		List<Point> pList1 = new ArrayList<Point>();
		List<Point> pList2 = new ArrayList<Point>();
		List<Point> pList3 = new ArrayList<Point>();

		// Re-read on every call so the insets follow the current screen width instead of the width
		// at class load. With a width of 1080, padding/50 is 21, padding/100 is 10 (integer
		// division drops the .8), padding/25 is 43, and padding/85 is 12.
		padding = MainActivity.screenWidth;
		// Layouts 1 to 3 derive their insets from each frame's own width instead of padding. With
		// p1Width 600, the left, right and top inset is 600/40 = 15 and the bottom inset is 600/80
		// = 7.
		if (type == 1) {
			pList1.add(new Point(p1Width / 40, p1Width / 40));
			pList1.add(new Point(p1Width - p1Width / 40, p1Width / 40));
			pList1.add(new Point(p1Width - p1Width / 40, p1Height - p1Width / 80));
			pList1.add(new Point(p1Width / 40, p1Height - p1Width / 80));

			pList2 = new ArrayList<Point>();
			pList2.add(new Point(p2Width / 40, p2Width / 80));
			pList2.add(new Point(p2Width - p2Width / 40, p2Width / 80));
			pList2.add(new Point(p2Width - p2Width / 40, p2Height - p2Width / 80));
			pList2.add(new Point(p2Width / 40, p2Height - p2Width / 80));

			pList3 = new ArrayList<Point>();
			pList3.add(new Point(p3Width / 40, p3Width / 80));
			pList3.add(new Point(p3Width - p3Width / 40, p3Width / 80));
			pList3.add(new Point(p3Width - p3Width / 40, p3Height - p3Width / 40));
			pList3.add(new Point(p3Width / 40, p3Height - p3Width / 40));

		}
		// Chevron-edged shapes. With a width of 500, /50 = 10, /10 = 50 and /100 = 5. The first
		// shape's bottom edge dips to a point at the middle, 5 above the bottom, while its sides
		// stop 50 higher. The second shape has a V notch on top, at 10 + 50 = 60 in the middle
		// against 16 at the corners, and a point at the bottom. The third shape has only the top
		// notch.
		if (type == 2) {
			pList1.add(new Point(p1Width / 50, p1Width / 50));
			pList1.add(new Point(p1Width - p1Width / 50, p1Width / 50));
			pList1.add(new Point(p1Width - p1Width / 50, p1Height - p1Width / 10));
			pList1.add(new Point(p1Width / 2, p1Height - p1Width / 100));
			pList1.add(new Point(p1Width / 50, p1Height - p1Width / 10));

			pList2.add(new Point(p2Width / 50, p2Width / 30));
			pList2.add(new Point(p2Width / 2, p2Width / 50 + p2Width / 10));
			pList2.add(new Point(p2Width - p2Width / 50, p2Width / 30));
			pList2.add(new Point(p2Width - p2Width / 50, p2Height - p2Width / 50 - p2Width / 10));
			pList2.add(new Point(p2Width / 2, p2Height - p2Width / 50));
			pList2.add(new Point(p2Width / 50, p2Height - p2Width / 50 - p2Width / 10));

			pList3.add(new Point(p3Width / 50, p3Width / 100));
			pList3.add(new Point(p3Width / 2, p3Width / 100 + p3Width / 10));
			pList3.add(new Point(p3Width - p3Width / 50, p3Width / 100));
			pList3.add(new Point(p3Width - p3Width / 50, p3Height - p3Width / 50));
			pList3.add(new Point(p3Width / 50, p3Height - p3Width / 50));
		}
		// Slanted pieces. The first is a triangle whose tip sits on the right edge at half height.
		// The second has its left edge running from the top-left corner down to the bottom middle.
		// The third has its left edge running from the bottom-left corner up to the top middle.
		if (type == 3) {
			pList1.add(new Point(p1Width / 25, p1Width / 12));
			pList1.add(new Point(p1Width - p1Width / 50, p1Height / 2));
			pList1.add(new Point(p1Width / 25, p1Height - p1Width / 12));

			pList2.add(new Point(p2Width / 50, p2Width / 50));
			pList2.add(new Point(p2Width / 2, p2Height - p2Width / 100));
			pList2.add(new Point(p2Width - p2Width / 50, p2Height - p2Width / 100));
			pList2.add(new Point(p2Width - p2Width / 50, p2Width / 50));

			pList3.add(new Point(p3Width / 50, p3Height - p3Width / 50));
			pList3.add(new Point(p3Width / 2, p3Width / 100));
			pList3.add(new Point(p3Width - p3Width / 50, p3Width / 100));
			pList3.add(new Point(p3Width - p3Width / 50, p3Height - p3Width / 50));
		}
		// From here on, insets scale with the screen width through padding rather than with each
		// frame. The first shape's right edge kinks at half height. The third shape is a triangle
		// whose tip points down to the bottom middle.
		if (type == 4) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 85, p1Height / 2));
			pList1.add(new Point(p1Width - padding / 85, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point(p2Width - padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, p2Height - padding / 50));
			pList2.add(new Point(padding / 85, p2Height - padding / 50));
			pList2.add(new Point(padding / 85, p2Height / 2));

			pList3.add(new Point(padding / 25, padding / 50));
			pList3.add(new Point(p3Width / 2, p3Height - padding / 50));
			pList3.add(new Point(p3Width - padding / 25, padding / 50));
		}
		// The first two frames are inset rectangles with a slightly smaller margin on one
		// horizontal edge: 1080/120 = 9 or 1080/100 = 10, against 21.
		if (type == 5) {

			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, p1Height - padding / 120));
			pList1.add(new Point(padding / 50, p1Height - padding / 100));

			pList2.add(new Point(padding / 50, padding / 100));
			pList2.add(new Point(p2Width - padding / 50, padding / 100));
			pList2.add(new Point(p2Width - padding / 50, p2Height - padding / 50));
			pList2.add(new Point(padding / 50, p2Height - padding / 50));

			// The third shape is the whole frame with no inset at all.
			pList3.add(new Point(0, 0));
			pList3.add(new Point(p3Width + 0, 0));
			pList3.add(new Point(p3Width + 0, p3Height + 0));
			pList3.add(new Point(0, p3Height + 0));

		}
		// The first piece is a right triangle whose long side runs from top-right to bottom-left.
		// The second is a parallelogram that slopes upward to the right. The third is a triangle
		// whose long side runs from bottom-left to top-right.
		if (type == 6) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 100));

			pList2.add(new Point(padding / 50, p2Height / 2 + padding / 100));
			pList2.add(new Point(p2Width - padding / 50, padding / 25));
			pList2.add(new Point(p2Width - padding / 50, p2Height / 2 - padding / 100));
			pList2.add(new Point(padding / 50, p2Height - padding / 50));

			pList3.add(new Point(padding / 25, p3Height - padding / 50));
			pList3.add(new Point(p3Width - padding / 50, padding / 100));
			pList3.add(new Point(p3Width - padding / 50, p3Height - padding / 50));

		}
		// Three rectangles with different side insets. With padding 1080, the left and right
		// insets are 21/10 for the first, 10/10 for the second and 10/21 for the third. The top
		// and bottom insets are 21 throughout.
		if (type == 7) {

			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 100, padding / 50));
			pList1.add(new Point(p1Width - padding / 100, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point(padding / 100, padding / 50));
			pList2.add(new Point(p2Width - padding / 100, padding / 50));
			pList2.add(new Point(p2Width - padding / 100, p2Height - padding / 50));
			pList2.add(new Point(padding / 100, p2Height - padding / 50));

			pList3.add(new Point(padding / 100, padding / 50));
			pList3.add(new Point(p3Width - padding / 50, padding / 50));
			pList3.add(new Point(p3Width - padding / 50, p3Height - padding / 50));
			pList3.add(new Point(padding / 100, p3Height - padding / 50));

		}
		// The first shape's top edge slants from the top-left down to two-thirds across at half
		// height, then runs flat to the right edge. The second shape mirrors that step, rising
		// from one third across to the top-right. The third is a trapezoid that narrows toward the
		// bottom.
		if (type == 8) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - p1Width / 3, p1Height / 2 - padding / 50));
			pList1.add(new Point(p1Width - padding / 100, p1Height / 2 - padding / 50));
			pList1.add(new Point(p1Width - padding / 100, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point(padding / 100, p2Height / 2 - padding / 50));
			pList2.add(new Point(p2Width / 3, p2Height / 2 - padding / 50));
			pList2.add(new Point(p2Width - padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, p2Height - padding / 50));
			pList2.add(new Point(padding / 100, p2Height - padding / 50));

			pList3.add(new Point(padding / 25, padding / 50));
			// The bottom edge is centred with a half-width of (int)(p3Width / 6.35). With a width
			// of 635 that is 100, so the edge runs from x 217 to 417, 1080/30 = 36 above the
			// bottom.
			pList3.add(new Point(p3Width / 2 - (int) (p3Width / 6.35), p3Height - padding / 30));
			pList3.add(new Point(p3Width / 2 + (int) (p3Width / 6.35), p3Height - padding / 30));
			pList3.add(new Point(p3Width - padding / 25, padding / 50));

		}
		// Three inset rectangles. Each edge uses either the padding/50 or the padding/100 margin,
		// and the choice differs per frame.
		if (type == 9) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 100, padding / 50));
			pList1.add(new Point(p1Width - padding / 100, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point(padding / 100, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, p2Height - padding / 100));
			pList2.add(new Point(padding / 100, p2Height - padding / 100));

			pList3.add(new Point(padding / 100, padding / 100));
			pList3.add(new Point(p3Width - padding / 50, padding / 100));
			pList3.add(new Point(p3Width - padding / 50, p3Height - padding / 50));
			pList3.add(new Point(padding / 100, p3Height - padding / 50));

		}
		// The second shape's top edge slopes from half height on the left up to padding/45 on the
		// right. The third shape's right edge slopes from its top, pulled in by padding/25, down
		// to the bottom middle.
		if (type == 10) {
			pList1.add(new Point(padding / 50, padding / 100));
			pList1.add(new Point(p1Width - padding / 100, padding / 100));
			pList1.add(new Point(p1Width - padding / 100, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point(padding / 100, p2Height / 2 + padding / 100));
			pList2.add(new Point(p2Width - padding / 50, padding / 45));
			pList2.add(new Point(p2Width - padding / 50, p2Height - padding / 50));
			pList2.add(new Point(padding / 100, p2Height - padding / 50));

			pList3.add(new Point(padding / 50, padding / 50));
			pList3.add(new Point(p3Width - padding / 25, padding / 50));
			pList3.add(new Point(p3Width / 2, p3Height - padding / 100));
			pList3.add(new Point(padding / 50, p3Height - padding / 100));

		}
		// Arrow-shaped pieces pointing right. Each tip is at half height, and the second and third
		// pieces also have a notch on the left at half height.
		if (type == 11) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width / 2 + padding / 100, padding / 50));
			// The tip's x comes from subtracting a truncated fraction and then the small inset.
			// With p1Width 860 and padding 1080: 860 - (int)(860 / 4.3) - 10 = 860 - 200 - 10 =
			// 650.
			pList1.add(new Point(p1Width - (int) (p1Width / 4.3) - padding / 100,
					p1Height / 2));
			pList1.add(new Point(p1Width / 2 + padding / 100, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point(padding / 50, padding / 50));
			pList2.add(
					new Point((int) (p2Width / 1.5) + padding / 100, padding / 50));
			pList2.add(new Point(p2Width - p2Width / 12 - padding / 100, p2Height / 2));
			pList2.add(
					new Point((int) (p2Width / 1.5) + padding / 100, p2Height - padding / 50));
			pList2.add(new Point(padding / 50, p2Height - padding / 50));
			// This last vertex is the notch, set a quarter of the width in from the left, that
			// closes the arrow's back edge.
			pList2.add(new Point(p2Width / 4 + padding / 100, p2Height / 2));

			// The third piece starts a sixth of the width in, and its notch at (int)(w / 2.5) +
			// padding/100 points into the shape.
			pList3.add(new Point(p3Width / 6 + padding / 50, padding / 50));
			pList3.add(new Point(p3Width - padding / 50, padding / 50));
			pList3.add(new Point(p3Width - padding / 50, p3Height - padding / 50));
			pList3.add(new Point(p3Width / 6 + padding / 50, p3Height - padding / 50));
			pList3.add(new Point((int) (p3Width / 2.5) + padding / 100, p3Height / 2));

		}
		// The first frame is an evenly inset rectangle. The second and third are tilted quads
		// built from fixed fractions of their own frame.
		if (type == 12) {

			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point((int) (p2Width * 0.2), (int) (p2Height * 0.2)));
			pList2.add(new Point((int) (p2Width * 0.9), (int) (p2Height * 0.1)));
			pList2.add(new Point((int) (p2Width * 0.9), (int) (p2Height * 0.9)));
			pList2.add(new Point((int) (p2Width * 0.2), (int) (p2Height * 0.8)));

			// Each x is the second shape's x mirrored, w - (int)(w * f). With a width of 500, the
			// second shape's x of 100 becomes 400 here and its x of 450 becomes 50, while the y
			// values stay the same.
			pList3.add(new Point(p3Width - (int)(p3Width * 0.2), (int)(p3Height * 0.2)));
			pList3.add(new Point(p3Width - (int)(p3Width * 0.9), (int)(p3Height * 0.1)));
			pList3.add(new Point(p3Width - (int)(p3Width * 0.9), (int)(p3Height * 0.9)));
			pList3.add(new Point(p3Width - (int)(p3Width * 0.2), (int)(p3Height * 0.8)));

		}
		// Like layout 12 but with five-point shapes. The third list is again the horizontal mirror
		// of the second, computed through w - (int)(w * f).
		if (type == 13) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point((int) (p2Width * 0.2), (int) (p2Height * 0.2)));
			pList2.add(new Point((int) (p2Width * 0.55), (int) (p2Height * 0.1)));
			pList2.add(new Point((int) (p2Width * 0.975), (int) (p2Height * 0.2)));
			pList2.add(new Point((int) (p2Width * 0.975), (int) (p2Height * 0.9)));
			pList2.add(new Point((int) (p2Width * 0.2), (int) (p2Height * 0.7)));

			pList3.add(new Point(p3Width - (int)(p3Width * 0.2), (int)(p3Height * 0.2)));
			pList3.add(new Point(p3Width - (int)(p3Width * 0.55), (int)(p3Height * 0.1)));
			pList3.add(new Point(p3Width - (int)(p3Width * 0.975), (int)(p3Height * 0.2)));
			pList3.add(new Point(p3Width - (int)(p3Width * 0.975), (int)(p3Height * 0.9)));
			pList3.add(new Point(p3Width - (int)(p3Width * 0.2), (int)(p3Height * 0.7)));
		}
		// The outer list always has exactly three entries, one per photo in argument order, even
		// when the inner lists are empty.
		List<List<Point>> pList = new ArrayList<List<Point>>();
		pList.add(pList1);
		pList.add(pList2);
		pList.add(pList3);
		return pList;

	}

	/**Create list point for four photo
	 */
	public static List<List<Point>> createListFour(int type, int p1Width, int p1Height,
			int p2Width, int p2Height, int p3Width, int p3Height, int p4Width,
			int p4Height) {

		// As with three photos, an unmatched type returns four empty lists.
		List<Point> pList1 = new ArrayList<Point>();
		List<Point> pList2 = new ArrayList<Point>();
		List<Point> pList3 = new ArrayList<Point>();
		List<Point> pList4 = new ArrayList<Point>();

		// Refreshed from the screen width on every call for the same reason as in createListThree.
		padding = MainActivity.screenWidth;
		// Four rectangles. The first uses padding/50 on its left and top and padding/100 on its
		// right and bottom. The second flips that left to right, the third flips it top to bottom,
		// and the fourth flips both.
		if (type == 1) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 100, padding / 50));
			pList1.add(new Point(p1Width - padding / 100, p1Height - padding / 100));
			pList1.add(new Point(padding / 50, p1Height - padding / 100));

			pList2.add(new Point(padding / 100, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, p2Height - padding / 100));
			pList2.add(new Point(padding / 100, p2Height - padding / 100));

			pList3.add(new Point(padding / 50, padding / 100));
			pList3.add(new Point(p3Width - padding / 100, padding / 100));
			pList3.add(new Point(p3Width - padding / 100, p3Height - padding / 50));
			pList3.add(new Point(padding / 50, p3Height - padding / 50));

			pList4.add(new Point(padding / 100, padding / 100));
			pList4.add(new Point(p4Width - padding / 50, padding / 100));
			pList4.add(new Point(p4Width - padding / 50, p4Height - padding / 50));
			pList4.add(new Point(padding / 100, p4Height - padding / 50));
		}
		// The first rectangle keeps the padding/50 inset on both sides. The others trade one side
		// or both for padding/100, varying by frame.
		if (type == 2) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, p1Height - padding / 100));
			pList1.add(new Point(padding / 50, p1Height - padding / 100));

			pList2.add(new Point(padding / 50, padding / 100));
			pList2.add(new Point(p2Width - padding / 100, padding / 100));
			pList2.add(new Point(p2Width - padding / 100, p2Height - padding / 50));
			pList2.add(new Point(padding / 50, p2Height - padding / 50));

			pList3.add(new Point(padding / 100, padding / 100));
			pList3.add(new Point(p3Width - padding / 100, padding / 100));
			pList3.add(new Point(p3Width - padding / 100, p3Height - padding / 50));
			pList3.add(new Point(padding / 100, p3Height - padding / 50));

			pList4.add(new Point(padding / 100, padding / 100));
			pList4.add(new Point(p4Width - padding / 50, padding / 100));
			pList4.add(new Point(p4Width - padding / 50, p4Height - padding / 50));
			pList4.add(new Point(padding / 100, p4Height - padding / 50));
		}
		// Four inset rectangles. The top and bottom insets vary per frame between padding/100 and
		// padding/50.
		if (type == 3) {
			pList1.add(new Point(padding / 50, padding / 100));
			pList1.add(new Point(p1Width - padding / 50, padding / 100));
			pList1.add(new Point(p1Width - padding / 50, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point(padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 100, padding / 50));
			pList2.add(new Point(p2Width - padding / 100, p2Height - padding / 100));
			pList2.add(new Point(padding / 50, p2Height - padding / 100));

			pList3.add(new Point(padding / 100, padding / 50));
			pList3.add(new Point(p3Width - padding / 100, padding / 50));
			pList3.add(new Point(p3Width - padding / 100, p3Height - padding / 100));
			pList3.add(new Point(padding / 100, p3Height - padding / 100));

			pList4.add(new Point(padding / 100, padding / 50));
			pList4.add(new Point(p4Width - padding / 50, padding / 50));
			pList4.add(new Point(p4Width - padding / 50, p4Height - padding / 100));
			pList4.add(new Point(padding / 100, p4Height - padding / 100));
		}
		// Four inset rectangles. The first two have the wider top inset, and the last two have
		// padding/100 on top.
		if (type == 4) {

			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 100, padding / 50));
			pList1.add(new Point(p1Width - padding / 100, p1Height - padding / 50));
			pList1.add(new Point(padding / 50, p1Height - padding / 50));

			pList2.add(new Point(padding / 100, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, p2Height - padding / 100));
			pList2.add(new Point(padding / 100, p2Height - padding / 100));

			pList3.add(new Point(padding / 100, padding / 100));
			pList3.add(new Point(p3Width - padding / 50, padding / 100));
			pList3.add(new Point(p3Width - padding / 50, p3Height - padding / 100));
			pList3.add(new Point(padding / 100, p3Height - padding / 100));

			pList4.add(new Point(padding / 100, padding / 100));
			pList4.add(new Point(p4Width - padding / 50, padding / 100));
			pList4.add(new Point(p4Width - padding / 50, p4Height - padding / 50));
			pList4.add(new Point(padding / 100, p4Height - padding / 50));
		}
		// Four inset rectangles. Only the first frame's left edge and the last frame's bottom edge
		// keep padding/50 together with differing partners.
		if (type == 5) {
			pList1.add(new Point(padding / 100, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, p1Height - padding / 50));
			pList1.add(new Point(padding / 100, p1Height - padding / 50));

			pList2.add(new Point(padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 100, padding / 50));
			pList2.add(new Point(p2Width - padding / 100, p2Height - padding / 100));
			pList2.add(new Point(padding / 50, p2Height - padding / 100));

			pList3.add(new Point(padding / 50, padding / 100));
			pList3.add(new Point(p3Width - padding / 100, padding / 100));
			pList3.add(new Point(p3Width - padding / 100, p3Height - padding / 100));
			pList3.add(new Point(padding / 50, p3Height - padding / 100));

			pList4.add(new Point(padding / 50, padding / 100));
			pList4.add(new Point(p4Width - padding / 100, padding / 100));
			pList4.add(new Point(p4Width - padding / 100, p4Height - padding / 50));
			pList4.add(new Point(padding / 50, p4Height - padding / 50));

		}
		// The first shape's later vertices come from the full screen size, not from p1Width and
		// p1Height. With a 1080 by 1920 screen, the points after the top edge are (540, 480),
		// (675, 720), (405, 1200), (270, 960) and (21, 960).
		if (type == 6) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(MainActivity.screenWidth / 2, padding / 50));
			pList1.add(new Point(MainActivity.screenWidth / 2, MainActivity.screenHeight / 4));
			pList1.add(new Point((int) (MainActivity.screenWidth * 0.625), (int) (MainActivity.screenHeight * 0.375)));
			pList1.add(new Point((int) (MainActivity.screenWidth * 0.375), (int) (MainActivity.screenHeight * 0.625)));
			pList1.add(new Point((int) (MainActivity.screenWidth * 0.25), (int) (MainActivity.screenHeight * 0.5)));
			pList1.add(new Point(padding / 50, (int) (MainActivity.screenHeight * 0.5)));

			// The second shape touches the frame's left edge and bottom with no inset, and its
			// lower-left corner is cut diagonally from the bottom middle to half height.
			pList2.add(new Point(0, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, p2Height));
			pList2.add(new Point((int) (p2Width * 0.5), p2Height));
			pList2.add(new Point(0, p2Height / 2));

			// A seven-point outline. Its top-left is cut diagonally from 40% across the top to 60%
			// across at 20% height, and its left side steps in to 20% of the width.
			pList3.add(new Point(0 + (int) (p3Width * 0.4), 0));
			pList3.add(new Point(0 + (int) (p3Width * 0.6), 0 + (int) (p3Height * 0.2)));
			pList3.add(new Point(p3Width - padding / 50, 0 + (int) (p3Height * 0.2)));
			pList3.add(new Point(p3Width - padding / 50, p3Height - padding / 50));
			pList3.add(new Point(0 + (int) (p3Width * 0.2), p3Height - padding / 50));
			pList3.add(new Point(0 + (int) (p3Width * 0.2), (int) (p3Height * 0.6)));
			pList3.add(new Point(0, (int) (p3Height * 0.4)));

			// The fourth shape cuts its top-right corner from the top middle down to half height
			// on the right edge, which it reaches with no inset.
			pList4.add(new Point(padding / 50, 0));
			pList4.add(new Point((int) (p4Width * 0.5), 0));
			pList4.add(new Point(0 + p4Width, p4Height / 2));
			pList4.add(new Point(0 + p4Width, p4Height - padding / 50));
			pList4.add(new Point(padding / 50, p4Height - padding / 50));

		}
		// Several vertices here sit exactly on the frame edge (x = w or y = h). p1Height * 2 / 3
		// multiplies before dividing, so a height of 900 gives 600 rather than a truncated third
		// times two.
		if (type == 7) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width, padding / 50));
			pList1.add(new Point(0 + p1Width, p1Height * 2 / 3));
			pList1.add(new Point(padding / 50, 0 + p1Height));

			// The second shape's bottom comes to a point at the middle of the bottom edge, with
			// its sides ending at two-thirds height.
			pList2.add(new Point(0, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, p2Height * 2 / 3));
			pList2.add(new Point((int) (p2Width * 0.5), p2Height + 0));
			pList2.add(new Point(0, p2Height * 2 / 3));

			// The third shape has a peak at the top middle, with its shoulders a quarter of the
			// height down.
			pList3.add(new Point(padding / 50 + 0, p3Height / 4 + 0));
			pList3.add(new Point(p3Width / 2, 0));
			pList3.add(new Point(0 + p3Width, p3Height / 4 + 0));
			pList3.add(new Point(0 + p3Width, p3Height - padding / 50));
			pList3.add(new Point(padding / 50, p3Height - padding / 50));

			// The fourth shape's top edge rises from a quarter height on the left to the top-right
			// corner, less padding/50 on the right.
			pList4.add(new Point(0, p4Height / 4 + 0));
			pList4.add(new Point(p4Width - padding / 50, 0));
			pList4.add(new Point(p4Width - padding / 50, p4Height - padding / 50));
			pList4.add(new Point(0, p4Height - padding / 50));
		}
		// Four triangles. Each one has two vertices near corners or edges and a third at a
		// fractional position inside the frame, such as 40% across on the bottom edge for the
		// first.
		if (type == 8) {
			pList1.add(new Point(padding / 50, padding / 50));
			pList1.add(new Point(p1Width - padding / 50, padding / 50));
			pList1.add(new Point((int) (p1Width * 0.4), p1Height));

			pList2.add(new Point(p2Width - padding / 50, padding / 50));
			pList2.add(new Point(p2Width - padding / 50, p2Height - padding / 50));
			pList2.add(new Point((int) (p2Width * 0.2), (int) (p2Height * 0.4)));

			pList3.add(new Point(padding / 50 + 0, p3Height - padding / 50));
			pList3.add(new Point((int) (p3Width * 0.6), 0));
			pList3.add(new Point(p3Width - padding / 50, p3Height - padding / 50));

			pList4.add(new Point(padding / 50 + 0, padding / 50));
			pList4.add(new Point((int) (p4Width * 0.8), (int) (p4Height * 0.6)));
			pList4.add(new Point(padding / 50, p4Height - padding / 50));

		}

		// The outer list always holds exactly four entries, in the order of the photo arguments.
		List<List<Point>> pList = new ArrayList<List<Point>>();
		pList.add(pList1);
		pList.add(pList2);
		pList.add(pList3);
		pList.add(pList4);
		return pList;

	}

}
