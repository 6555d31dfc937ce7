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
		assertEquals(320f, MainMenu.witdhScreen, 0);
		assertTrue(MainMenu.heightScreen > 0);
		assertEquals(ListFrameActivity.class.getName(), choose(menu, R.id.textBasic).getComponent().getClassName());
		assertEquals(ListMagazineActivity.class.getName(), choose(menu, R.id.textMagazine).getComponent().getClassName());
		assertEquals(AllBanerActivity.class.getName(), choose(menu, R.id.textMoreApps).getComponent().getClassName());

		menu.onBackPressed();
		assertEquals(AllProductsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	/** taps the cell of that name and returns the editor's intent; the banner ad sits at the bottom */
	private static Intent tap(android.app.Activity list, String[] names, String name) {
		FrameLayout root = (FrameLayout) list.findViewById(R.id.root);
		AdView ad = (AdView) root.getChildAt(root.getChildCount() - 1);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
		GridView grid = (GridView) list.findViewById(R.id.grid);
		assertEquals(names.length, grid.getAdapter().getCount());
		int position = Arrays.asList(names).indexOf(name);
		grid.performItemClick(null, position, 0);
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void basicListOpensTheChosenFrame() {
		Intent open = choose(start(), R.id.textBasic);
		ListFrameActivity list = Robolectric.buildActivity(ListFrameActivity.class, open).setup().get();
		assertEquals(28, list.frame.length);
		Intent editor = tap(list, list.frame, "3_icon_background12.png");
		assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(3, editor.getIntExtra("type", 0));
		assertEquals(12, editor.getIntExtra("current_index_frame", 0));
		assertEquals(0.75f, editor.getFloatExtra("ratio", 0), 0.001f);
	}

	@Test
	public void magazineListOpensTheChosenFrame() {
		Intent open = choose(start(), R.id.textMagazine);
		ListMagazineActivity list = Robolectric.buildActivity(ListMagazineActivity.class, open).setup().get();
		assertEquals(59, list.frame.length);
		Intent editor = tap(list, list.frame, "2_icon_ma_background15.png");
		assertEquals(MainMagazineActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(2, editor.getIntExtra("type", 0));
		assertEquals(15, editor.getIntExtra("current_index_frame", 0));
		assertEquals(0.75f, editor.getFloatExtra("ratio", 0), 0.001f);
	}
}
