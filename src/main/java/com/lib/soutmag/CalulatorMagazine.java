/*
 * Builds the outline polygons for magazine collage cells. Each createList method takes a layout
 * type and the pixel size of each image, and returns one point list per image in the order the
 * sizes were passed. Points are in each image's own frame with (0,0) at its top-left, so a full
 * rectangle is (0,0),(w,0),(w,h),(0,h). The type picks a shape for each image: a full rectangle, a
 * polygon with a cut corner, or the point list from Util.getListCricle. A type that no branch
 * covers gives empty lists rather than null.
 */
package com.lib.soutmag;

import android.graphics.Point;

import com.cs.collagefoto.MainActivity;
import com.cs.collagefoto.MainMagazineActivity;

import java.util.ArrayList;
import java.util.List;

public class CalulatorMagazine {
	private static int padding = MainActivity.screenWidth;

	/**
	 * For types 1 to 19 the single outline is the full w by h rectangle; any other type returns a
	 * list holding one empty outline.
	 */
	public static List<List<Point>> createListOne(int type, int with, int height) {
		List<Point> list1 = new ArrayList<Point>();
		padding = MainMagazineActivity.screenWidth;
		if (type >= 1 && type <= 19) {
			list1.add(new Point(0, 0));
			list1.add(new Point(with, 0));
			list1.add(new Point(with, height));
			list1.add(new Point(0, height));

		}
		List<List<Point>> lpList = new ArrayList<List<Point>>();
		lpList.add(list1);
		return lpList;

	}

	/**
	 * The branches are tested in sequence but their type ranges do not overlap, so at most one
	 * fills the lists; type 5, type 0 or anything above 30 leaves both outlines empty.
	 */
	public static List<List<Point>> createListTwo(int type, int image1With,
			int image1Height, int Image2With, int Image2Height) {
		List<Point> list1 = new ArrayList<Point>();
		List<Point> list2 = new ArrayList<Point>();
		padding = MainMagazineActivity.screenWidth;
		// For types 21 to 30 both outlines come from Util.getListCricle, called with the image's
		// centre and half its width as the radius.
		if (type >= 21 && type <= 30) {
			list1 = Util.getListCricle(image1With / 2, image1Height / 2,
					image1With / 2);
			list2 = Util.getListCricle(Image2With / 2, Image2Height / 2,
					Image2With / 2);
		}
		if (type == 3) {
			list1.add(new Point(0, 0));
			list1.add(new Point(image1With, 0));
			list1.add(new Point(image1With, image1Height));
			list1.add(new Point(0, image1Height));
			// For a 100 by 100 second image this branch gives the points (0,0), (100,0),
			// (100,100), (20,100), (0,70), (0,100), in that order.
			list2.add(new Point(0, (int) (Image2Height * 0.0)));
			list2.add(new Point(Image2With, 0));
			list2.add(new Point(Image2With, Image2Height));
			list2.add(new Point((int) (Image2With * 0.2), Image2Height));
			list2.add(new Point(0, (int) (Image2Height * 0.7)));
			list2.add(new Point(0, Image2Height));
		}
		if (type >= 6 && type <= 9) {
			list1.add(new Point(0, 0));
			list1.add(new Point(image1With, 0));
			list1.add(new Point(image1With, image1Height));
			list1.add(new Point(0, image1Height));
			// This cuts the top-left corner of the second image; for 200 by 100 the outline is
			// (0,20), (90,0), (200,0), (200,100), (0,100).
			list2.add(new Point(0, (int) (Image2Height * 0.2)));
			list2.add(new Point((int) (Image2With * 0.45),
					0));
			list2.add(new Point(Image2With, 0));
			list2.add(new Point(Image2With, Image2Height));
			list2.add(new Point(0, Image2Height));
		}
		if (type == 2 || type == 4) {
			list1.add(new Point(0, 0));
			list1.add(new Point(image1With, 0));
			list1.add(new Point(image1With, image1Height));
			list1.add(new Point(0, image1Height));
			list2.add(new Point(0, 0));
			list2.add(new Point(Image2With, 0));
			list2.add(new Point(Image2With, Image2Height));
			list2.add(new Point(0, Image2Height));
		}
		// Type 1 and types 10 to 20 use plain rectangles for both images, the same shapes as types
		// 2 and 4.
		if (type == 1 || (type >= 10 && type <= 20 )) {
			list1.add(new Point(0, 0));
			list1.add(new Point(image1With, 0));
			list1.add(new Point(image1With, image1Height));
			list1.add(new Point(0, image1Height));
			list2.add(new Point(0, 0));
			 list2.add(new Point(Image2With, 0));
			list2.add(new

			Point(Image2With, Image2Height));
			list2.add(new

			Point(0, Image2Height));
		}
		List<List<Point>> lpList = new ArrayList<List<Point>>();
		lpList.add(list1);
		lpList.add(list2);
		return lpList;

	}

	public static List<List<Point>> createListThree(int type, int image1With,
			int image1Height, int Image2With, int Image2Height, int Image3With,
			int Image3Height) {
		List<Point> list1 = new ArrayList<Point>();
		List<Point> list2 = new ArrayList<Point>();
		List<Point> list3 = new ArrayList<Point>();
		padding = MainMagazineActivity.screenWidth;
		// Types 1 to 7 make all three outlines from Util.getListCricle; any other type returns
		// three empty outlines.
		if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5
				|| type == 6 || type == 7) {
			list1 = Util.getListCricle(image1With / 2, image1Height / 2,
					image1With / 2);
			list2 = Util.getListCricle(Image2With / 2, Image2Height / 2,
					Image2With / 2);
			list3 = Util.getListCricle(Image3With / 2, Image3Height / 2,
					Image3With / 2);
		}
		List<List<Point>> lpList = new ArrayList<List<Point>>();
		lpList.add(list1);
		lpList.add(list2);
		lpList.add(list3);
		return lpList;

	}

	/**
	 * Types 0 and below match no branch and return four empty outlines.
	 */
	public static List<List<Point>> createListFour(int type, int image1With,
			int image1Height, int Image2With, int Image2Height, int Image3With,
			int Image3Height, int Image4With, int Image4Height) {
		List<Point> list1 = new ArrayList<Point>();
		List<Point> list2 = new ArrayList<Point>();
		List<Point> list3 = new ArrayList<Point>();
		List<Point> list4 = new ArrayList<Point>();
		padding = MainMagazineActivity.screenWidth;
		// Types 11 and up give the same shapes as types 1 to 4: three full rectangles, and a
		// fourth whose top-right corner sits at 95.5% of the width. For width 200 that corner is
		// (191,0), and the right edge slants down to (200,h).
		if (type >= 11) {
			list1.add(new Point(0, 0));
			list1.add(new Point(image1With, 0));
			list1.add(new Point(image1With, image1Height));
			list1.add(new Point(0, image1Height));
			list2.add(new Point(0, 0));
			list2.add(new Point(Image2With, 0));
			list2.add(new Point(Image2With, Image2Height));
			list2.add(new Point(0, Image2Height));
			list3.add(new Point(0, 0));
			list3.add(new Point(Image3With, 0));
			list3.add(new Point(Image3With, Image3Height));
			list3.add(new Point(0, Image3Height));
			list4.add(new Point(0, 0));
			list4.add(new Point((int) (Image4With * 0.955), 0));
			list4.add(new Point(Image4With, Image4Height));
			list4.add(new Point(0, Image4Height));
		}
		// Types 5 to 10 keep the three rectangles but make the fourth outline from
		// Util.getListCricle.
		if (type >= 5 && type <= 10) {
			list1.add(new Point(0, 0));
			list1.add(new Point(image1With, 0));
			list1.add(new Point(image1With, image1Height));
			list1.add(new Point(0, image1Height));
			list2.add(new Point(0, 0));
			list2.add(new Point(Image2With, 0));
			list2.add(new Point(Image2With, Image2Height));
			list2.add(new Point(0, Image2Height));
			list3.add(new Point(0, 0));
			list3.add(new Point(Image3With, 0));
			list3.add(new Point(Image3With, Image3Height));
			list3.add(new Point(0, Image3Height));
			list4 = Util.getListCricle(Image4With / 2, Image4Height / 2,
					Image4With / 2);
		}
		if (type >= 1 && type <= 4) {
			list1.add(new Point(0, 0));
			list1.add(new Point(image1With, 0));
			list1.add(new Point(image1With, image1Height));
			list1.add(new Point(0, image1Height));
			list2.add(new Point(0, 0));
			list2.add(new Point(Image2With, 0));
			list2.add(new Point(Image2With, Image2Height));
			list2.add(new Point(0, Image2Height));
			list3.add(new Point(0, 0));
			list3.add(new Point(Image3With, 0));
			list3.add(new Point(Image3With, Image3Height));
			list3.add(new Point(0, Image3Height));
			list4.add(new Point(0, 0));
			list4.add(new Point((int) (Image4With * 0.955), 0));
			list4.add(new Point(Image4With, Image4Height));
			list4.add(new Point(0, Image4Height));
		}

		List<List<Point>> lpList = new ArrayList<List<Point>>();
		lpList.add(list1);
		lpList.add(list2);
		lpList.add(list3);
		lpList.add(list4);
		return lpList;
	}
}
