/*
 * Shows a two-column grid of app icons with names, built in code over the all_products2 layout,
 * with a title bar at the top and a footer holding Exit, RATE and Back. Sizes come from this
 * class's own static witdhScreen and heightScreen, set here to 90% of the display. Data comes from
 * the static LoadInforAds.adsList: if it already holds entries the grid is filled at once with a
 * LazyAdapter, otherwise the list is reset and a LoadInforAds task is started with the grid and
 * loading overlay. Tapping an item opens the Play Store page for that entry's link.
 */
package com.renronex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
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

import com.cs.collagefoto.R;
import com.lib.soutmag.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class AllProductsActivity extends Activity {

	GridView lv;

	LazyAdapter adapter;
	/**
	 * Set in onCreate to 90% of the display width and height, and used for every size on this
	 * screen.
	 */
	public static int witdhScreen;
	public static int heightScreen;
	FrameLayout layoutRoot;
	FrameLayout layoutLoad;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.all_products2);

		// Display.getWidth and getHeight give the size in pixels; a 1080x1920 display makes the
		// fields 972 and 1728.
		Display dm = getWindowManager().getDefaultDisplay();
		witdhScreen = (int) (0.9 * dm.getWidth());
		heightScreen = (int) (0.9 * dm.getHeight());

		layoutRoot = (FrameLayout) findViewById(R.id.frameRoot);
		layoutRoot.setBackgroundColor(Color.WHITE);

		// The list area starts at 10% of the height and is 80% tall, leaving room for the title
		// and footer; for a height of 1728 that is an offset of 172 and a height of 1555.
		FrameLayout layoutList = Util.createLayerTop(AllProductsActivity.this,
				0, (int) (0.1 * heightScreen), witdhScreen,
				(int) (heightScreen - (0.2 * heightScreen)));
		layoutList.setBackgroundColor(Color.WHITE);
		layoutRoot.addView(layoutList);

		// The grid is created empty here; it gets its adapter either below or from the load task.
		lv = new GridView(this);
		FrameLayout.LayoutParams paramList = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		paramList.gravity = Gravity.CENTER;
		lv.setNumColumns(2);
		lv.setLayoutParams(paramList);
		layoutList.addView(lv);

		// The title bar covers the top 10% of the height, the same band the list area starts
		// below.
		FrameLayout titleLayout = new FrameLayout(this);
		FrameLayout.LayoutParams paramTitleLayout = new FrameLayout.LayoutParams(
				witdhScreen, (int) (0.1 * this.heightScreen));
		paramTitleLayout.gravity = Gravity.TOP;
		titleLayout.setLayoutParams(paramTitleLayout);
		titleLayout.setBackgroundResource(R.drawable.item_title_ad);
		layoutRoot.addView(titleLayout);

		FrameLayout.LayoutParams param_a = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		param_a.gravity = Gravity.CENTER;

		TextView title = new TextView(this);

		title.setTextAppearance(AllProductsActivity.this,
				android.R.style.TextAppearance_Large);
		title.setLayoutParams(param_a);
		title.setText("EXAMPLE SOFTWORKS");
		title.setTextColor(Color.parseColor("#7a7979"));
		titleLayout.addView(title);

		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				// Taps are ignored while the list is missing or empty; otherwise position arg2
				// indexes adsList, so the grid must show entries in list order.
				if (LoadInforAds.adsList == null
						|| LoadInforAds.adsList.size() == 0) {

				} else {
					try {
						String url = "https://play.google.com/store/apps/details?id="
								+ LoadInforAds.adsList.get(arg2).get("link");
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);

					} catch (Exception e) {
						Toast.makeText(AllProductsActivity.this, "Can't open Google Play", Toast.LENGTH_SHORT)
								.show();
					}
				}

			}
		});

		// The grid stays hidden until there is data to show, and the overlay with the spinning
		// icon covers it meanwhile.
		lv.setVisibility(View.INVISIBLE);
		layoutLoad = new FrameLayout(this);
		FrameLayout.LayoutParams paramLoad = new FrameLayout.LayoutParams(
				witdhScreen, heightScreen);
		layoutLoad.setLayoutParams(paramLoad);
		layoutRoot.addView(layoutLoad);

		ImageView icon_load = new ImageView(this);
		// The icon is added to its parent before its layout params are read, because an ImageView
		// has no layout params to change until addView gives it default ones.
		layoutLoad.addView(icon_load);
		icon_load.getLayoutParams().width = (int) (witdhScreen * 0.3);
		icon_load.getLayoutParams().height = (int) (witdhScreen * 0.3);

		// Two full turns around its own center every 4000 ms, repeated without end.
		RotateAnimation anim = new RotateAnimation(0.0f, 720f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		anim.setDuration(4000);
		anim.setRepeatCount(Animation.INFINITE);
		icon_load.setAnimation(anim);

		FrameLayout footerLayout = new FrameLayout(this);
		FrameLayout.LayoutParams paramFoot = new FrameLayout.LayoutParams(
				witdhScreen, (int) (0.1 * heightScreen));
		// The footer is 10% tall and pushed down by 88% of the height, 1520 for a height of 1728.
		paramFoot.topMargin = (int) (heightScreen * 0.88);
		paramFoot.leftMargin = 0;
		paramFoot.gravity = Gravity.BOTTOM;
		footerLayout.setLayoutParams(paramFoot);
		footerLayout.setBackgroundColor(Color.parseColor("#ebebeb"));
		layoutRoot.addView(footerLayout);

		TextView txt_Exit = new TextView(this);
		FrameLayout.LayoutParams paramExit = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		paramExit.gravity = Gravity.CENTER_VERTICAL;
		paramExit.leftMargin = (int) (witdhScreen * 0.1);
		txt_Exit.setText("Exit");
		txt_Exit.setLayoutParams(paramExit);
		txt_Exit.setTextAppearance(AllProductsActivity.this,
				android.R.style.TextAppearance_Large);
		txt_Exit.setTextColor(Color.parseColor("#494949"));
		footerLayout.addView(txt_Exit);

		TextView txt_rate = new TextView(this);
		FrameLayout.LayoutParams paramRate = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		paramRate.gravity = Gravity.CENTER;
		txt_rate.setText("RATE");
		txt_rate.setLayoutParams(paramRate);
		txt_rate.setTextAppearance(AllProductsActivity.this,
				android.R.style.TextAppearance_Large);
		txt_rate.setTextColor(Color.parseColor("#494949"));
		footerLayout.addView(txt_rate);

		TextView txt_back = new TextView(this);
		FrameLayout.LayoutParams paramBack = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		paramBack.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
		paramBack.rightMargin = (int) (witdhScreen * 0.1);
		txt_back.setText("Back");
		txt_back.setLayoutParams(paramBack);
		txt_back.setTextAppearance(AllProductsActivity.this,
				android.R.style.TextAppearance_Large);
		txt_back.setTextColor(Color.parseColor("#494949"));
		footerLayout.addView(txt_back);
		txt_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		txt_Exit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// finishAffinity closes this activity and the ones below it in the task that share
				// its affinity, not only this screen.
				finishAffinity();
			}
		});

		txt_rate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// RATE opens the Play Store page for this app's own package name.
				String url = "https://play.google.com/store/apps/details?id="
						+ getPackageName();
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		// A missing or empty list counts as not loaded and starts a fetch; a non-empty list is
		// reused as a cache with no network call.
		if (LoadInforAds.adsList == null || LoadInforAds.adsList.size() == 0) {
			LoadInforAds.adsList = new ArrayList<HashMap<String, String>>();
			new LoadInforAds(this, lv, layoutLoad, true, adapter).execute();
		} else {
			lv.setVisibility(View.VISIBLE);
			layoutLoad.setVisibility(View.INVISIBLE);
			icon_load.clearAnimation();

			// updating listview
			String[] link = new String[LoadInforAds.adsList.size()];
			String[] name = new String[LoadInforAds.adsList.size()];
			for (int i = 0; i < LoadInforAds.adsList.size(); i++) {
				// Icon URLs start with the ads.server system property when set, else the default
				// host, followed by the icon folder and the stored image file name.
				link[i] = System.getProperty("ads.server", "http://203.0.113.20") + "/public_html/android_ads/image/icon/"
						+ LoadInforAds.adsList.get(i).get("image");
				name[i] = LoadInforAds.adsList.get(i).get("name");
			}
			// Cells are half the width and 1.31 times that tall; the width is halved with integer
			// division first, so 972 gives 486 by 636.
			adapter = new LazyAdapter(this, link, name, witdhScreen / 2,
					(int) (witdhScreen / 2 * 1.31));
			lv.setAdapter(adapter);

		}

	}
}
