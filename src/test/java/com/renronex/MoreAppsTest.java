/*
 * Robolectric tests of the more-apps and exit screens against AdsServer, a local HTTP server that
 * only serves files from a temporary folder. Each test writes the JSON answer and any pictures
 * under the ads path, and the server address goes into the "ads.server" system property before
 * MainMenu is built. The tests then open a screen the way the menu does, idle the looper and check
 * the grid, the store links its cells and buttons open, and what shows when the answer fails or
 * the server can't be reached. The static ad lists are cleared before each test, because a loaded
 * list outlives its screen.
 */
package com.renronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.collagefoto.MainMenu;
import com.cs.collagefoto.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;

import adsserver.AdsServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	/**
	 * Folder under the server root that matches the request paths, so a file at ADS +
	 * "get_all_ads.php" answers that request.
	 */
	private static final String ADS = "public_html/android_ads/";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private AdsServer server;
	private MainMenu menu;

	@Before
	public void startServer() throws Exception {
		// AsyncTasks run inline so the ad request is done once the looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		// The loaded lists are static and survive between screens; clearing them makes each test
		// load from its own server.
		LoadBanerAds.adsList = null;
		LoadInforAds.adsList = null;
		// Port 0 lets the system pick a free port, whose number address() reports.
		server = new AdsServer(folder.getRoot(), 0);
		// The address must be set before any screen asks the server.
		System.setProperty("ads.server", server.address());
		menu = Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	@After
	public void stopServer() {
		// Stops the server and clears the property so no later test reaches this server.
		server.stop();
		System.clearProperty("ads.server");
		ShadowPausedAsyncTask.reset();
	}

	private void write(String path, String text) throws Exception {
		File file = new File(folder.getRoot(), ADS + path);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	private void picture(String path) throws Exception {
		File file = new File(folder.getRoot(), ADS + path);
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/**
	 * Builds one list entry. kind names the picture field: "baner" for the banner list and "image"
	 * for the products list.
	 */
	private static String entry(String kind, String name, String picture, String link) {
		return "{\"pid\":\"1\",\"name\":\"" + name + "\",\"" + kind + "\":\"" + picture
				+ "\",\"description\":\"\",\"link\":\"" + link + "\"}";
	}

	/** opens what the menu entry or Back starts */
	private <T extends Activity> T open(Class<T> screen, int entry) {
		// Entry 0 stands for the Back key, which on the menu opens the products screen.
		if (entry == 0) {
			menu.onBackPressed();
		} else {
			menu.findViewById(entry).performClick();
		}
		return Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	/** waits until the picture in the view has been loaded */
	private static void loaded(View view) throws Exception {
		// Up to 100 rounds of 50 ms, about five seconds. The real sleep lets Glide's background
		// threads work, and idling delivers what they post to the main thread.
		for (int i = 0; i < 100 && ((ImageView) view).getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(((ImageView) view).getDrawable() != null);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static String store(Activity screen) {
		// Each store link is expected as an ACTION_VIEW intent; the URI string is returned for
		// comparison.
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}

	@Test
	public void bannersListTheMakersOtherAppsAndOpenTheirStorePage() throws Exception {
		write("get_all_baner.php", "{\"success\":1,\"table_baner\":[" + entry("baner", "Frames", "frames.png", "com.example.frames")
				+ "," + entry("baner", "Collage", "own.png", "com.cs.collagefoto")
				+ "," + entry("baner", "Editor", "editor.png", "com.example.editor") + "]}");
		picture("image/baner/frames.png");
		AllBanerActivity banners = open(AllBanerActivity.class, R.id.textMoreApps);
		idle();
		GridView grid = (GridView) banners.findViewById(R.id.grid);
		// Three entries give two cells: the one linking to this app's own package is left out.
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(View.VISIBLE, grid.getVisibility());
		// Only frames.png is served, so only the first cell's icon is waited for.
		loaded(grid.getChildAt(0).findViewById(R.id.icon));
		grid.performItemClick(null, 1, 0);
		// Position 1 is the third entry once the app's own entry is gone, so its package goes into
		// the store page address.
		assertEquals("https://play.google.com/store/apps/details?id=com.example.editor", store(banners));

		server.stop();
		banners = open(AllBanerActivity.class, R.id.textMoreApps);
		// With the server stopped, the reopened screen still lists two apps from the list kept in
		// adsList.
		assertEquals(2, ((GridView) banners.findViewById(R.id.grid)).getAdapter().getCount());
	}

	private static TextView footer(ViewGroup root, String text) {
		// The footer is the root's last child; its TextViews are matched by their text, and null
		// comes back when none matches.
		ViewGroup footer = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
		for (int i = 0; i < footer.getChildCount(); i++) {
			if (text.equals(((TextView) footer.getChildAt(i)).getText().toString())) {
				return (TextView) footer.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void exitScreenShowsProductsRatesAndCloses() throws Exception {
		write("get_all_ads.php", "{\"success\":1,\"table_ads\":[" + entry("image", "Frames", "frames.png", "com.example.frames")
				+ "," + entry("image", "Collage", "own.png", "com.cs.collagefoto") + "]}");
		picture("image/icon/frames.png");
		AllProductsActivity products = open(AllProductsActivity.class, 0);
		idle();
		GridView grid = products.lv;
		// Two entries give one cell because this app's own entry is left out.
		assertEquals(1, grid.getAdapter().getCount());
		ViewGroup cell = (ViewGroup) grid.getChildAt(0).findViewById(R.id.layout_item);
		// In each cell the last child holds the app's name and the one before it the icon.
		assertEquals("Frames", ((TextView) cell.getChildAt(cell.getChildCount() - 1)).getText().toString());
		loaded(cell.getChildAt(cell.getChildCount() - 2));
		grid.performItemClick(null, 0, 0);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.frames", store(products));

		ViewGroup root = (ViewGroup) products.findViewById(R.id.frameRoot);
		footer(root, "RATE").performClick();
		// RATE opens the store page of this app's own package.
		assertEquals("https://play.google.com/store/apps/details?id=com.cs.collagefoto", store(products));
		footer(root, "Back").performClick();
		// Back closes the screen; the screen is then opened again to try Exit.
		assertTrue(products.isFinishing());
		products = open(AllProductsActivity.class, 0);
		footer((ViewGroup) products.findViewById(R.id.frameRoot), "Exit").performClick();
		assertTrue(products.isFinishing());
	}

	@Test
	public void failedOrMissingAnswerShowsNoList() throws Exception {
		write("get_all_baner.php", "{\"success\":0}");
		AllBanerActivity banners = open(AllBanerActivity.class, R.id.textMoreApps);
		idle();
		// An answer with success 0 shows the "Load Error" toast, and the grid gets no adapter.
		assertEquals("Load Error", ShadowToast.getTextOfLatestToast());
		assertNull(((GridView) banners.findViewById(R.id.grid)).getAdapter());

		// Binding to port 0 gets a free port; closing the socket right after leaves nothing
		// listening there, so the connection is refused.
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("ads.server", "http://127.0.0.1:" + closed.getLocalPort());
		closed.close();
		AllProductsActivity products = open(AllProductsActivity.class, 0);
		idle();
		assertNull(products.lv.getAdapter());
		// After a failed connection, no list is shown and the loading view is hidden.
		assertEquals(View.INVISIBLE, products.layoutLoad.getVisibility());
	}
}
