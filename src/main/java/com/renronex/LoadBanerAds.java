/*
 * Fetches the banner list from the ads server on a background thread and, when asked, shows it in
 * a grid. doInBackground replaces the static adsList, requests the JSON with GET and copies each
 * entry into a map keyed by the JSON node names, skipping any entry whose link is this app's own
 * package name. onPostExecute runs on the UI thread and, if show is set, hides the loading overlay
 * and builds a BanerAdapter from the list. AllBanerActivity reads the static list directly as a
 * cache.
 */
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
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Loads the banner ads list from the server
public class LoadBanerAds extends AsyncTask<String, String, String> {

	// Creating JSON Parser object
	JSONParser jParser = new JSONParser();

	// url to get all banners
	private static String url_all_products = "/public_html/android_ads/get_all_baner.php";

	// JSON NODES
	public static final String TAG_SUCCESS = "success";
	public static final String TAG_TABLE_ADS = "table_baner";
	public static final String TAG_PID = "pid";
	public static final String TAG_NAME = "name";
	/**
	 * JSON key holding the banner image file name, which is appended to the banner image folder to
	 * form its URL.
	 */
	public static final String TAG_IMAGE = "baner";
	public static final String tag_des = "description";
	public static final String tag_link = "link";

	JSONArray table_ads = null;

	/**
	 * Shared by every task and screen; each fetch replaces it first, so readers see an empty list
	 * until parsing adds entries.
	 */
	public static ArrayList<HashMap<String, String>> adsList;

	Activity context;

	GridView lv;
	FrameLayout layoutLoad;
	boolean show;
	BanerAdapter adapter;

	/**
	 * This constructor leaves show false and the views unset, so onPostExecute draws nothing.
	 */
	public LoadBanerAds(Activity con) {
		context = con;
	}

	public LoadBanerAds(Activity con, GridView lv, FrameLayout layoutLoad,
						boolean show, BanerAdapter adapter) {
		context = con;
		this.lv = lv;
		this.layoutLoad = layoutLoad;
		this.show = show;
		this.adapter = adapter;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... args) {
		// Reset first, so a failed request or a non-success reply leaves an empty list rather than
		// old entries.
		adsList = new ArrayList<HashMap<String, String>>();

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The server is taken from the ads.server system property when set, else the default host;
		// no query parameters are sent.
		JSONObject json = jParser.makeHttpRequest(System.getProperty("ads.server", "http://203.0.113.10") + url_all_products, "GET",
				params);
		if (json == null) {
			// With no reply the work ends early, leaving the list empty.
			return "";
		}
		// Check your log cat for JSON reponse
		Log.d("All Products: ", json.toString());

		try {
			int success = json.getInt(TAG_SUCCESS);

			if (success == 1) {
				// products found
				table_ads = json.getJSONArray(TAG_TABLE_ADS);
				String packagename = context.getPackageName();
				// looping through All Products, skipping this app itself
				for (int i = 0; i < table_ads.length(); i++) {
					JSONObject c = table_ads.getJSONObject(i);

					// Storing each json item in variable
					String id = c.getString(TAG_PID);
					String name = c.getString(TAG_NAME);
					String image = c.getString(TAG_IMAGE);
					String dest = c.getString(tag_des);
					String link = c.getString(tag_link);
					// An entry whose link equals this app's package name is skipped, so the app
					// never lists itself.
					if(!link.equals(packagename)) {
						// creating new HashMap
						HashMap<String, String> map = new HashMap<String, String>();
						// adding each child node to HashMap key => value
						map.put(TAG_PID, id);
						map.put(TAG_NAME, name);
						map.put(TAG_IMAGE, image);
						map.put(tag_des, dest);
						map.put(tag_link, link);
						// adding HashList to ArrayList
						adsList.add(map);
					}
				}
			} else {
				// no products found
				context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The toast goes through runOnUiThread because this code runs on the
						// worker thread.
						Toast.makeText(context, "Load Error",
								Toast.LENGTH_SHORT).show();
					}
				});

			}

		} catch (JSONException e) {
			// A parse error keeps whatever entries were added before it failed.
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * After completing background task, shows the loaded banners in the grid
	 * **/

	@Override
	protected void onPostExecute(String file_url) {
		if (show) {
			// An empty list only hides the overlay, so the grid stays invisible.
			if (adsList.size() == 0) {
				layoutLoad.setVisibility(View.INVISIBLE);
				return;
			} else {

				lv.setVisibility(View.VISIBLE);
				layoutLoad.setVisibility(View.INVISIBLE);
				// onPostExecute already runs on the UI thread, so runOnUiThread runs this Runnable
				// straight away.
				context.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// updating listview
						String[] link = new String[adsList.size()];
						String[] name = new String[adsList.size()];
						for (int i = 0; i < adsList.size(); i++) {
							link[i] = System.getProperty("ads.server", "http://203.0.113.10") + "/public_html/android_ads/image/baner/"
									+ adsList.get(i).get(TAG_IMAGE);
							name[i] = adsList.get(i).get(TAG_NAME);
						}
						// Only this task's adapter field is set; the activity's own field keeps
						// whatever it held. Cells are full width and width/1.226 tall, so 1080
						// gives 880.
						adapter = new BanerAdapter(context, link, name,
								(int) MainMenu.witdhScreen,
								(int) (MainMenu.witdhScreen / 1.226));
						lv.setAdapter(adapter);
					}
				});

			}
		}
	}
}
