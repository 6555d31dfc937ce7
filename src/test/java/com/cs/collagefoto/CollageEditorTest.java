/*
 * Robolectric tests that drive the two collage editors the way a user would. Each test opens an
 * editor with the same intent extras the frame lists send, then picks pictures by answering the
 * editor's gallery request with a file URI. It then reads pixels of the drawn collage to check
 * where photos land and how they are clipped, style and background changes, touch gestures,
 * saving, and failed picks. The helper pictures have one colour in the left half and another in
 * the right, so a sampled colour shows which part of which picture is visible. AsyncTasks run
 * inline, and the main looper is idled after each pick or click so that posted work is done before
 * the assertions.
 */
package com.cs.collagefoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lib.soutmag.SandboxView;
import com.lib.soutmag.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorTest {
	/**
	 * A fresh folder for each test holds the picture files, so files left by one test never reach
	 * another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void runTasksInline() {
		// Makes any AsyncTask the editors start run on the thread that executes it, so its result
		// is ready once the looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	@After
	public void restoreTasks() {
		// Undoes the executor override so it does not carry into other test classes.
		ShadowPausedAsyncTask.reset();
	}

	/** a picture whose left half is one colour and right half another */
	private Uri picture(int left, int right, int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The whole bitmap takes the right colour first, and the left half is painted over it
		// next.
		bitmap.eraseColor(right);
		Canvas canvas = new Canvas(bitmap);
		// The clip's right edge is exclusive: for a width of 300, columns 0 to 149 get the left
		// colour and 150 to 299 keep the right one.
		canvas.clipRect(0, 0, width / 2, height);
		canvas.drawColor(left);
		File file = folder.newFile();
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the exact colours survive the file, which the exact colour
		// assertions below rely on.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return Uri.fromFile(file);
	}

	private <T extends Activity> T open(Class<T> editor, int type, int index) {
		// The extras match those that MainMenuTest checks the list screens send: photo count as
		// type, frame number, and a ratio of 0.75.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor)
				.putExtra("type", type).putExtra("current_index_frame", index).putExtra("ratio", 0.75f);
		// setup() takes the activity through create, start, resume and visible, so its views are
		// laid out before the test reads sizes or pixels.
		return Robolectric.buildActivity(editor, intent).setup().get();
	}

	private static void idle() {
		// Runs the main-looper tasks that fall due within the next 100 ms, such as work posted
		// after a picture loads.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** chooses the slot, asks for a picture and answers the gallery's request with this result */
	private static void pick(Activity editor, int textPic, int resultCode, Uri uri) {
		// Choosing the slot first tells the editor which slot the change-image button fills.
		editor.findViewById(textPic).performClick();
		editor.findViewById(R.id.textChangeImage).performClick();
		Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, request.getAction());
		// A null uri gives a result with no data intent, which is how the cancelled pick is sent.
		shadowOf(editor).receiveResult(request, resultCode, uri == null ? null : new Intent().setData(uri));
		idle();
	}

	private static SandboxView photo(CustomLayout slot) {
		// A filled slot must hold exactly one child, the photo view; an empty slot fails here
		// instead of at the cast.
		assertEquals(1, slot.getChildCount());
		return (SandboxView) slot.getChildAt(0);
	}

	/** the colour the collage shows a little left of the point at these fractions of its size */
	private static int colourAt(FrameLayout collage, float x, float y) {
		// For example, a collage 400 pixels wide sampled at x = 0.75 is read at column 292.
		return Util.getBitmapFromView(collage).getPixel((int) (collage.getWidth() * x) - 8, (int) (collage.getHeight() * y));
	}

	@Test
	public void basicEditorPlacesPhotosSwitchesStyleAndSetsBackground() throws Exception {
		// Four photos, frame 1.
		MainActivity editor = open(MainActivity.class, 4, 1);
		int[] texts = {R.id.textPic1, R.id.textPic2, R.id.textPic3, R.id.textPic4};
		int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
		Uri[] uris = new Uri[4];
		for (int i = 0; i < 4; i++) {
			// Every picture has its own left colour and a black right half, so a sample identifies
			// both the picture and its half.
			uris[i] = picture(colours[i], Color.BLACK, 300, 200);
			pick(editor, texts[i], Activity.RESULT_OK, uris[i]);
		}
		CustomLayout[] slots = {editor.layoutCustom1, editor.layoutCustom2, editor.layoutCustom3, editor.layoutCustom4};
		for (int i = 0; i < 4; i++) {
			assertEquals(uris[i], photo(slots[i]).getStream());
			// Slots run in row order over a two-by-two grid: i = 0 samples (0.25, 0.25), i = 1
			// (0.75, 0.25), i = 2 (0.25, 0.75) and i = 3 (0.75, 0.75).
			assertEquals(colours[i], colourAt(editor.layoutSave, 0.25f + i % 2 * 0.5f, 0.25f + i / 2 * 0.5f));
		}
		// each slot clips its photo to its polygon, inside the frame's white edge
		assertEquals(Color.WHITE, Util.getBitmapFromView(editor.layoutSave).getPixel(1, 1));

		LinearLayout styles = (LinearLayout) editor.findViewById(R.id.layoutStyleContain);
		// Four-photo frames offer 8 styles; the sixth is chosen below.
		assertEquals(8, styles.getChildCount());
		styles.getChildAt(5).performClick();
		idle();
		// A style change builds new slot objects, so the old references are stale from here on.
		assertNotSame(slots[0], editor.layoutCustom1);
		CustomLayout[] placed = {editor.layoutCustom1, editor.layoutCustom2, editor.layoutCustom3, editor.layoutCustom4};
		for (int i = 0; i < 4; i++) {
			// Each photo is carried into the new slot in the same position, still pointing at the
			// same picture.
			assertEquals(uris[i], photo(placed[i]).getStream());
		}

		editor.findViewById(R.id.textBackground).performClick();
		// The background button opens the colour strip, and its sixth colour is expected to be
		// magenta.
		assertEquals(View.VISIBLE, editor.findViewById(R.id.layoutBackground).getVisibility());
		((LinearLayout) editor.findViewById(R.id.layoutBackground)).getChildAt(5).performClick();
		assertEquals(Color.MAGENTA, ((ColorDrawable) editor.layoutSave.getBackground()).getColor());
		// the separator line of this style, down the middle from the top, takes the colour too
		assertEquals(Color.MAGENTA, Util.getBitmapFromView(editor.layoutSave).getPixel(editor.layoutSave.getWidth() / 2, 5));
	}

	@Test
	public void magazineEditorPlacesPhotosUnderTheOverlayAndSwitchesStyle() throws Exception {
		// Two photos, magazine frame 1.
		MainMagazineActivity editor = open(MainMagazineActivity.class, 2, 1);
		Uri first = picture(Color.RED, Color.BLACK, 200, 300);
		Uri second = picture(Color.BLUE, Color.BLACK, 200, 300);
		pick(editor, R.id.textPic1, Activity.RESULT_OK, first);
		pick(editor, R.id.textPic2, Activity.RESULT_OK, second);
		assertEquals(first, photo(editor.layoutCustom1).getStream());
		assertEquals(second, photo(editor.layoutCustom2).getStream());
		// The overlay is the last child of the collage, so it is drawn over both slots.
		View overlay = editor.layoutSave.getChildAt(editor.layoutSave.getChildCount() - 1);
		assertTrue(overlay.getBackground() instanceof BitmapDrawable);
		// Red here means the overlay lets the first photo's left half show through at that point.
		assertEquals(Color.RED, colourAt(editor.layoutSave, 0.25f, 0.5f));

		LinearLayout styles = (LinearLayout) editor.findViewById(R.id.layoutStyleContain);
		// Two-photo magazine frames offer 26 styles, more than the basic editor's 8.
		assertEquals(26, styles.getChildCount());
		styles.getChildAt(20).performClick();
		idle();
		assertEquals(first, photo(editor.layoutCustom1).getStream());
		assertEquals(second, photo(editor.layoutCustom2).getStream());
	}

	@Test
	public void magazineSlotOutlinesEndAtTheirFramesEdge() throws Exception {
		// four photos, frames 1 to 4 and 5 to 10, and two photos, frame 3: the first slot's outline
		int[][] frames = {{4, 1}, {4, 5}, {2, 3}};
		for (int[] frame : frames) {
			// Only the first slot of each opened editor is checked.
			CustomLayout slot = open(MainMagazineActivity.class, frame[0], frame[1]).layoutCustom1;
			// The slot is drawn into a bitmap twice its height. CustomLayout draws its outline
			// after canvas.restore, so the polygon clip does not limit it, and anything drawn past
			// the slot's bottom edge would land in the lower half.
			Bitmap drawn = Bitmap.createBitmap(slot.getWidth(), slot.getHeight() * 2, Bitmap.Config.ARGB_8888);
			slot.draw(new Canvas(drawn));
			// Two pixels above the bottom edge must be the outline colour, and two pixels below it
			// must be untouched.
			assertEquals(Color.DKGRAY, drawn.getPixel(slot.getWidth() / 2, slot.getHeight() - 2));
			assertEquals(Color.TRANSPARENT, drawn.getPixel(slot.getWidth() / 2, slot.getHeight() + 2));
		}
	}

	@Test
	public void emptyTextBitmapShowsTheText() throws Exception {
		MainActivity editor = open(MainActivity.class, 1, 1);
		// The picture is all red, so no white pixel in the text bitmap below can come from it.
		pick(editor, R.id.textPic1, Activity.RESULT_OK, picture(Color.RED, Color.RED, 300, 400));
		Bitmap text = editor.san1.creatEmptyText(0, 0, "Abc");
		int[] pixels = new int[text.getWidth() * text.getHeight()];
		text.getPixels(pixels, 0, text.getWidth(), 0, 0, text.getWidth(), text.getHeight());
		int drawn = 0;
		for (int pixel : pixels) {
			if (pixel == Color.WHITE) {
				drawn++;
			}
		}
		// More than 20 pure white pixels show that the glyphs of "Abc" were drawn in white, and
		// that the bitmap is not blank.
		assertTrue(drawn > 20);
	}

	/**
	 * xy holds x, y pairs, one per pointer: three floats give one pointer, and the last value is
	 * dropped.
	 */
	private static void touch(View view, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids run 0, 1, ... in the same order as the pairs.
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, with no meta state, buttons, device, edge flags,
		// source or flags. Dispatching through the view sends the event to its listener and
		// onTouchEvent as a real touch would.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void touchMovesTurnsAndZoomsOnlyTheChosenPhoto() throws Exception {
		MainActivity editor = open(MainActivity.class, 2, 1);
		pick(editor, R.id.textPic2, Activity.RESULT_OK, picture(Color.RED, Color.BLUE, 300, 200));
		// Slot 2 is filled first and slot 1 last; the click below makes slot 1 the chosen one for
		// the gestures.
		pick(editor, R.id.textPic1, Activity.RESULT_OK, picture(Color.RED, Color.BLUE, 300, 200));
		editor.findViewById(R.id.textPic1).performClick();
		SandboxView chosen = editor.san1;
		SandboxView other = editor.san2;

		Bitmap before = Util.getBitmapFromView(other);
		touch(other, MotionEvent.ACTION_DOWN, 100, 100);
		touch(other, MotionEvent.ACTION_MOVE, 140, 100);
		// A drag on the photo that is not chosen must leave its drawing unchanged, pixel for
		// pixel.
		assertTrue(before.sameAs(Util.getBitmapFromView(other)));

		before = Util.getBitmapFromView(chosen);
		touch(chosen, MotionEvent.ACTION_DOWN, 100, 100);
		touch(chosen, MotionEvent.ACTION_MOVE, 140, 100);
		touch(chosen, MotionEvent.ACTION_UP, 140, 100);
		Bitmap moved = Util.getBitmapFromView(chosen);
		int middle = chosen.getWidth() / 2;
		// Before the drag, 20 pixels right of the middle is in the picture's blue right half.
		assertEquals(Color.BLUE, before.getPixel(middle + 20, 50));
		// After a 40-pixel drag to the right, that column shows what was 20 pixels left of the
		// middle, the red half.
		assertEquals(Color.RED, moved.getPixel(middle + 20, 50));

		// two fingers turning a quarter clockwise turn the photo with them: its left half goes up
		touch(chosen, MotionEvent.ACTION_DOWN, 100, 100);
		// The pointer index 1, shifted into the action, marks the second finger as the one going
		// down at (140, 100).
		touch(chosen, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 140, 100);
		// The vector from finger one to finger two goes from (40, 0) to (0, 40). With y pointing
		// down that is a quarter turn clockwise, at the same length 40 and the same midpoint (120,
		// 100), so the photo turns but is not scaled or moved.
		touch(chosen, MotionEvent.ACTION_MOVE, 120, 80, 120, 120);
		Bitmap turned = Util.getBitmapFromView(chosen);
		int height = chosen.getHeight() / 2;
		assertEquals(Color.RED, turned.getPixel(middle + 40, height - 30));
		assertEquals(Color.BLUE, turned.getPixel(middle + 40, height + 30));
		// Column 10 above the centre stays empty after the turn, which the zoom below changes.
		assertEquals(Color.TRANSPARENT, turned.getPixel(10, height - 30));
		// spreading them four times as far apart zooms it four times
		touch(chosen, MotionEvent.ACTION_MOVE, 120, 20, 120, 180);
		// The fingers are now 160 apart against 40 before, a factor of 4, with the midpoint still
		// at (120, 100), so the grown photo reaches column 10.
		assertEquals(Color.RED, Util.getBitmapFromView(chosen).getPixel(10, height - 30));
	}

	@Test
	public void saveWritesTheCollageAndShowsIt() throws Exception {
		MainActivity editor = open(MainActivity.class, 1, 1);
		pick(editor, R.id.textPic1, Activity.RESULT_OK, picture(Color.RED, Color.RED, 300, 400));
		// Idling lets the save work and the start of the next screen finish.
		editor.findViewById(R.id.textSave).performClick();
		idle();

		Intent show = shadowOf(editor).getNextStartedActivity();
		assertEquals(SaveActivity.class.getName(), show.getComponent().getClassName());
		// The "linksave" extra carries the saved file's path.
		File saved = new File(show.getStringExtra("linksave"));
		assertEquals(new File(Environment.getExternalStorageDirectory(), "SOUTMAG"), saved.getParentFile());
		Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(editor.layoutSave.getWidth(), jpeg.getWidth());
		assertEquals(editor.layoutSave.getHeight(), jpeg.getHeight());
		int centre = jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2);
		// JPEG is lossy, so the centre is only required to be close to pure red.
		assertTrue(Color.red(centre) > 240 && Color.green(centre) < 15 && Color.blue(centre) < 15);

		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The last broadcast must ask the media scanner to index the saved file.
		Intent scan = broadcasts.get(broadcasts.size() - 1);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(saved), scan.getData());

		SaveActivity shown = Robolectric.buildActivity(SaveActivity.class, show).setup().get();
		ImageView image = (ImageView) ((FrameLayout) shown.findViewById(android.R.id.content)).getChildAt(0);
		// The shown image has the saved collage's width, so the screen shows this file.
		assertEquals(jpeg.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void cancelledPickAndNoPictureLeaveTheSlotEmpty() throws Exception {
		MainMagazineActivity editor = open(MainMagazineActivity.class, 4, 1);
		// A cancelled pick must leave slot 3 empty and must not show a toast.
		pick(editor, R.id.textPic3, Activity.RESULT_CANCELED, null);
		assertEquals(0, editor.layoutCustom3.getChildCount());
		assertNull(ShadowToast.getLatestToast());

		File text = folder.newFile();
		FileOutputStream out = new FileOutputStream(text);
		out.write("not a picture".getBytes("UTF-8"));
		out.close();
		// A file that does not decode as a picture leaves the slot empty and shows the error
		// toast.
		pick(editor, R.id.textPic3, Activity.RESULT_OK, Uri.fromFile(text));
		assertEquals(0, editor.layoutCustom3.getChildCount());
		assertEquals("Can't select picture", ShadowToast.getTextOfLatestToast());
	}
}
