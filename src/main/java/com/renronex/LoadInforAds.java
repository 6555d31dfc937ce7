package com.renronex;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Toast;

import com.cs.collagefoto.MainMenu;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the ad list as JSON in the background. Results go into the static adsList, which every
 * instance shares and each run replaces.
 */
public class LoadInforAds extends AsyncTask<String, String, String> {
	public static ArrayList<HashMap<String, String>> adsList;
	// Creating JSON Parser object
	JSONParser jParser = new JSONParser();

	JSONArray table_ads = null;
	public static final String TAG_SUCCESS = "success";
	public static final String TAG_TABLE_ADS = "table_ads";
	public static final String TAG_PID = "pid";
	public static final String TAG_NAME = "name";
	public static final String TAG_IMAGE = "image";
	public static final String tag_link = "link";

	// url to get all img list
	private static String url_all_products = "/public_html/android_ads/get_all_ads.php";

	Activity context;

	GridView lv;
	FrameLayout layoutLoad;
	LazyAdapter adapter;
	boolean show;

	public LoadInforAds(Activity context) {
		this.context = context;
	}

	public LoadInforAds(Activity context, GridView lv,
			FrameLayout layoutLoad, boolean show,
			LazyAdapter adapter) {
		super();
		this.context = context;
		this.lv = lv;
		this.layoutLoad = layoutLoad;
		this.show = show;
		this.adapter = adapter;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	/**
	 * getting All products from url
	 * */
	protected String doInBackground(String... args) {
		// A fresh list is created before the request, so a failed fetch leaves adsList empty
		// instead of holding the previous results.
		adsList = new ArrayList<HashMap<String, String>>();
		// Building Parameters
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		// getting JSON string from URL
		JSONObject json = jParser.makeHttpRequest(System.getProperty("ads.server", "http://203.0.113.10") + url_all_products, "GET",
				params);
		// Check your log cat for JSON reponse
		if (json == null) {
			// A null response ends the task early. onPostExecute then finds an empty list and only
			// hides the loading view.
			return "";
		}
		Log.d("All Products: ", json.toString());

		try {
			// Checking for SUCCESS TAG
			int success = json.getInt(TAG_SUCCESS);

			// Only a success value of 1 is read as data. Any other value shows a toast, posted to
			// the UI thread because this method runs on a worker thread.
			if (success == 1) {
				// products found
				// Getting Array of Products
				table_ads = json.getJSONArray(TAG_TABLE_ADS);
				final String packageName = context.getPackageName();
				// looping through All Products
				for (int i = 0; i < table_ads.length(); i++) {
					JSONObject c = table_ads.getJSONObject(i);

					// Storing each json item in variable
					String pid = c.getString(TAG_PID);
					String name = c.getString(TAG_NAME);
					String image = c.getString(TAG_IMAGE);
					String link = c.getString(tag_link);
					// Entries whose link equals this app's package name are skipped, so the app
					// never lists itself.
					if (!link.equals(packageName)) {

						// creating new HashMap
						HashMap<String, String> map = new HashMap<String, String>();

						// adding each child node to HashMap key => value
						map.put(TAG_PID, pid);
						map.put(TAG_NAME, name);
						map.put(TAG_IMAGE, image);
						map.put(tag_link, link);

						// adding HashList to ArrayList

						adsList.add(map);
					}

				}
			} else {
				// Toasts need the UI thread
				context.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(context, "Load Error", Toast.LENGTH_SHORT)
								.show();
					}
				});
			}
		} catch (JSONException e) {
			// A JSONException partway through the loop keeps the entries already added.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * After completing background task fill the grid with the loaded ads
	 * **/
	@Override
	protected void onPostExecute(String file_url) {
		// With show false, which the one-argument constructor leaves as the default, only adsList
		// is filled and no view is touched.
		if (show) {
			if (adsList.size() == 0) {
				layoutLoad.setVisibility(View.INVISIBLE);
				return;
			}
			lv.setVisibility(View.VISIBLE);
			layoutLoad.setVisibility(View.INVISIBLE);
			// onPostExecute already runs on the UI thread, so runOnUiThread runs this block at
			// once.
			context.runOnUiThread(new Runnable() {
				public void run() {
					String[] img = new String[adsList.size()];
					String[] name = new String[adsList.size()];
					for (int i = 0; i < adsList.size(); i++) {
						img[i] = System.getProperty("ads.server", "http://203.0.113.20") + "/public_html/android_ads/image/icon/"
								+ adsList.get(i).get(TAG_IMAGE);
						name[i] = adsList.get(i).get(TAG_NAME);
					}
					// Cells are 32% of MainMenu.witdhScreen wide and 1.31 times that tall. A width
					// of 1080 gives 345 by 452 px.
					adapter = new LazyAdapter(context, img, name,
							(int) (MainMenu.witdhScreen * 0.32),
							(int) (MainMenu.witdhScreen * 0.32 * 1.31));
					lv.setAdapter(adapter);

				}
			});
		}

	}

}
