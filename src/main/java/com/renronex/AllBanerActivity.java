/*
 * Shows a full-screen, one-column grid of banner images, each opening a Play Store page when
 * tapped. The screen is the all_products layout plus a red title bar with a Back button added in
 * code, all sized from MainMenu.witdhScreen and MainMenu.heightScreen. The grid stays hidden
 * behind a spinning loading icon until banners are available. If the static LoadBanerAds.adsList
 * already holds entries they are shown at once; otherwise a LoadBanerAds task is started to fetch
 * them and fill the grid. Item taps use the grid position as an index into that same list.
 */
package com.renronex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cs.collagefoto.MainMenu;
import com.cs.collagefoto.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AllBanerActivity extends Activity {

	GridView lv;

	BanerAdapter adapter;
	FrameLayout layoutLoad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The no-title feature must be requested before setContentView, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.all_products);

		// initGallery has to run before any line below that touches lv, since it is what binds the
		// field to the grid view.
		initGallery();

		// The loading area is full width and 84% of the height, under a 6% title strip; with a
		// height of 1920 that is a top margin of 115 and a height of 1612.
		FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
				(int) MainMenu.witdhScreen,
				(int) (MainMenu.heightScreen * 0.84));
		params2.topMargin = (int) (MainMenu.heightScreen * 0.06);
		params2.leftMargin = 0;

		FrameLayout root = (FrameLayout) findViewById(R.id.frameRoot);
		root.getLayoutParams().height = (int) (MainMenu.heightScreen);
		root.getLayoutParams().width = (int) (MainMenu.witdhScreen);

		FrameLayout titleLayout = new FrameLayout(this);
		titleLayout.setLayoutParams(new FrameLayout.LayoutParams((int) MainMenu.witdhScreen,
				(int) (MainMenu.heightScreen * 0.06)));
		titleLayout.setBackgroundColor(Color.parseColor("#ef5959"));
		root.addView(titleLayout);

		FrameLayout.LayoutParams param_a = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		param_a.gravity = Gravity.CENTER;

		TextView title = new TextView(this);
		title.setText("EXAMPLE SOFTWORKS");
		title.setTextAppearance(this, android.R.style.TextAppearance_Large);
		title.setLayoutParams(param_a);
		title.setTextColor(Color.WHITE);
		titleLayout.addView(title);

		TextView icon_back = new TextView(this);
		icon_back.setText("Back");
		icon_back.setGravity(Gravity.CENTER);
		icon_back.setTextColor(Color.WHITE);
		icon_back.setBackgroundResource(R.drawable.icon_back);
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
				(int) (MainMenu.witdhScreen * 0.1), (int) (MainMenu.witdhScreen * 0.1));
		icon_back.setLayoutParams(param);
		titleLayout.addView(icon_back);

		icon_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back closes only this screen, returning to whatever started it.
				finish();

			}
		});

		lv.setVisibility(View.INVISIBLE);

		layoutLoad = (FrameLayout) findViewById(R.id.frame_loading);
		layoutLoad.setLayoutParams(params2);

		ImageView icon_load = (ImageView) findViewById(R.id.load_icon);

		icon_load.getLayoutParams().width = (int) (MainMenu.witdhScreen * 0.3);
		icon_load.getLayoutParams().height = (int) (MainMenu.witdhScreen * 0.3);

		RotateAnimation anim = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(2000);
		anim.setRepeatCount(Animation.INFINITE);
		icon_load.setAnimation(anim);

		// A missing or empty list counts as not loaded, so a fresh list is set and the task
		// fetches it, then shows the grid itself in onPostExecute. A non-empty list is reused as a
		// cache, so reopening this screen makes no network call.
		if (LoadBanerAds.adsList == null || LoadBanerAds.adsList.size() == 0) {
			LoadBanerAds.adsList = new ArrayList<HashMap<String, String>>();
			new LoadBanerAds(this, lv, layoutLoad, true, adapter).execute();
		} else {
			lv.setVisibility(View.VISIBLE);
			layoutLoad.setVisibility(View.INVISIBLE);
			layoutLoad.clearAnimation();

			// updating listview
			String[] link = new String[LoadBanerAds.adsList.size()];
			String[] name = new String[LoadBanerAds.adsList.size()];

			for (int i = 0; i < LoadBanerAds.adsList.size(); i++) {
				// Image URLs start with the ads.server system property when it is set, else the
				// default host, followed by the banner image folder and the file name stored under
				// TAG_IMAGE.
				link[i] = System.getProperty("ads.server", "http://203.0.113.10") + "/public_html/android_ads/image/baner/"
						+ LoadBanerAds.adsList.get(i).get(LoadBanerAds.TAG_IMAGE);
				name[i] = LoadBanerAds.adsList.get(i).get(LoadBanerAds.TAG_NAME);
			}
			// Each cell is full width and width/1.226 tall, so a width of 1080 gives 880.
			adapter = new BanerAdapter(this, link, name,
					(int) MainMenu.witdhScreen,
					(int) (MainMenu.witdhScreen / 1.226));
			lv.setAdapter(adapter);

		}

	}

	public void initGallery() {
		lv = (GridView) findViewById(R.id.grid);
		lv.setBackgroundColor(Color.parseColor("#282828"));
		// Top and bottom padding are 1/120 of the screen height, 16 for a height of 1920.
		lv.setPadding(0,
				(int)(MainMenu.heightScreen / 120),
				0,
				(int)(MainMenu.heightScreen / 120));
		// The grid fills 94% of the height below the 6% title strip, so together they span the
		// screen.
		FrameLayout.LayoutParams paramList = new FrameLayout.LayoutParams(
				(int) MainMenu.witdhScreen, (int) (MainMenu.heightScreen * 0.94));
		paramList.topMargin = (int) (MainMenu.heightScreen * 0.06);
		lv.setLayoutParams(paramList);
		// init list
		lv.setNumColumns(1);
		lv.setVerticalSpacing((int)(MainMenu.heightScreen / 100));
		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				// Taps are ignored while the list is missing or empty; otherwise position arg2
				// indexes adsList, which relies on the grid showing entries in list order.
				if (LoadBanerAds.adsList == null
						|| LoadBanerAds.adsList.size() == 0) {

				} else {
					try {
						// The stored link is used as the Play Store app id; if starting the view
						// intent throws, for example when no app can handle it, a toast is shown
						// instead.
						String url = "https://play.google.com/store/apps/details?id="
								+ LoadBanerAds.adsList.get(arg2)
								.get(LoadBanerAds.tag_link);
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);

					} catch (Exception e) {
						Toast.makeText(AllBanerActivity.this, "Can't open Google Play", Toast.LENGTH_SHORT)
								.show();
					}
				}

			}
		});

	}

	public void getRandomPicturePath(GridView lv) {
		LoadBanerAds adsProducts = new LoadBanerAds(AllBanerActivity.this, lv,
				layoutLoad, true, adapter);
	}
}
