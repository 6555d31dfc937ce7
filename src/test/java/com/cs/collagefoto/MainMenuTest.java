/*
 * Robolectric tests of the entry screens. The app's launcher intent must open MainMenu, and each
 * menu entry and Back must start its own screen. Both frame lists show a bottom banner ad over a
 * grid, and a tap on a frame cell opens the matching editor with the photo count, frame number and
 * ratio as extras.
 */
package com.cs.collagefoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.facebook.ads.AdView;
import com.renronex.AllBanerActivity;
import com.renronex.AllProductsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private static MainMenu start() {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the package manager, so the test also checks which
		// activity the manifest marks as the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainMenu.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainMenu.class, launch).setup().get();
	}

	private static Intent choose(MainMenu menu, int entry) {
		menu.findViewById(entry).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launcherSetsTheScreenAndStartsEachEntry() {
		MainMenu menu = start();
		// MainMenu stores the screen size in static fields; 320 is the width of Robolectric's
		// default screen.
		assertEquals(320f, MainMenu.witdhScreen, 0);
		assertTrue(MainMenu.heightScreen > 0);
		assertEquals(ListFrameActivity.class.getName(), choose(menu, R.id.textBasic).getComponent().getClassName());
		assertEquals(ListMagazineActivity.class.getName(), choose(menu, R.id.textMagazine).getComponent().getClassName());
		assertEquals(AllBanerActivity.class.getName(), choose(menu, R.id.textMoreApps).getComponent().getClassName());

		menu.onBackPressed();
		// Back from the menu opens the products screen before the app closes.
		assertEquals(AllProductsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	/** taps the cell of that name and checks the editor it opens; the banner ad sits at the bottom */
	private static void opens(android.app.Activity list, String[] names, String name, Class<?> editor, int type, int index) {
		FrameLayout root = (FrameLayout) list.findViewById(R.id.root);
		AdView ad = (AdView) root.getChildAt(root.getChildCount() - 1);
		// The ad is the root's last child, anchored to the bottom.
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
		GridView grid = (GridView) list.findViewById(R.id.grid);
		assertEquals(names.length, grid.getAdapter().getCount());
		// The cell is chosen by its position in the names array; the clicked view is null and the
		// id 0.
		grid.performItemClick(null, Arrays.asList(names).indexOf(name), 0);
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(editor.getName(), started.getComponent().getClassName());
		// getIntExtra falls back to 0, so a missing extra fails against the nonzero values
		// expected here.
		assertEquals(type, started.getIntExtra("type", 0));
		assertEquals(index, started.getIntExtra("current_index_frame", 0));
		assertEquals(0.75f, started.getFloatExtra("ratio", 0), 0.001f);
	}

	@Test
	public void basicListOpensTheChosenFrame() {
		Intent open = choose(start(), R.id.textBasic);
		ListFrameActivity list = Robolectric.buildActivity(ListFrameActivity.class, open).setup().get();
		assertEquals(28, list.frame.length);
		// Here the cell name's leading number equals the type and its trailing number the frame
		// index: 3 and 12.
		opens(list, list.frame, "3_icon_background12.png", MainActivity.class, 3, 12);
	}

	@Test
	public void magazineListOpensTheChosenFrame() {
		Intent open = choose(start(), R.id.textMagazine);
		ListMagazineActivity list = Robolectric.buildActivity(ListMagazineActivity.class, open).setup().get();
		assertEquals(59, list.frame.length);
		// Magazine cell "..._background15.png" under the 2 prefix opens frame 15 with two photos.
		opens(list, list.frame, "2_icon_ma_background15.png", MainMagazineActivity.class, 2, 15);
	}
}
