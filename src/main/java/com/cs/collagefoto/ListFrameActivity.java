/*
 * Shows a full-screen grid of frame images from the basic string array and opens MainActivity for
 * the one tapped, passing its type, number and aspect ratio as extras. It records the display size
 * in static fields, both here and in ListMagazineActivity. A banner ad is pinned to the bottom of
 * the root layout and released in onDestroy.
 */
package com.cs.collagefoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lib.soutmag.CustomGridMagazine;
import com.lib.soutmag.Util;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

public class ListFrameActivity extends AppCompatActivity {

    /**
     * Display size captured in onCreate and shared statically; it holds meaningful values only
     * after this activity has been created.
     */
    public static int width;
    public static int heigh;
    public String[] frame;
    StickyGridHeadersGridView gridView;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.list_magazine);

        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        heigh = display.getHeight();

        // Also fills ListMagazineActivity's size fields, so they are set even if that activity
        // never runs.
        ListMagazineActivity.width = width;
        ListMagazineActivity.heigh = heigh;

        frame = getResources().getStringArray(R.array.basic);

        CustomGridMagazine cus = new CustomGridMagazine(this, frame, R.layout.item);

        GridView gridView = (GridView) findViewById(R.id.grid);
        gridView.setAdapter(cus);

        gridView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                                    long arg3) {
                Intent i = new Intent(ListFrameActivity.this, MainActivity.class);
                // The asset is decoded only to compute its width over height ratio for the next
                // screen.
                Bitmap b = Util.getBitmapFromAsset(ListFrameActivity.this.getApplicationContext(), frame[pos]);
                float ratio = (float) b.getWidth() / (float) b.getHeight();
                String currFrame = frame[pos];
                // The first character of the asset name is taken as the frame type, so the name
                // must start with a single digit or parseInt throws.
                int type = Integer.parseInt(frame[pos].substring(0,1));
                // The frame number is the text between the 17-character prefix and a
                // four-character extension; for example "1_icon_background12.png" yields
                // substring(17, 19), which is 12.
                i.putExtra("current_index_frame", Integer.parseInt(frame[pos].substring("1_icon_background".length(), currFrame.length() - 4)));
                i.putExtra("type", type);
                i.putExtra("ratio", ratio);
                ListFrameActivity.this.startActivity(i);
            }
        });

        FrameLayout layout = (FrameLayout) findViewById(R.id.root);
        // Instantiate an AdView object.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_320_50);

        // Add the ad view to your activity layout
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Pins the wrap-content banner to the bottom edge of the root FrameLayout.
        lp.gravity = Gravity.BOTTOM;
        adView.setLayoutParams(lp);
        layout.addView(adView);

        // Add the test device ID for this device
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        // Request an ad
        adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
