/*
 * Hosts the collage editor. It builds a canvas of one to four photo slots, sized from the display
 * width and an aspect ratio, and lets the user pick a slot and fill it from the gallery, switch
 * the frame style, and save the composed view as a JPEG. Intent extras supply the slot count
 * ("type"), the frame index and the ratio; setupFrame then rebuilds layoutSave, calls the matching
 * setUpFrameN to place one layer per slot with a CustomLayout inside, and finally lays the frame
 * artwork on top. Picking a slot stores its number in pictureSelected, which becomes the gallery
 * request code; onActivityResult turns that code back into a slot and starts TaskSetFrame, which
 * prepares the bitmap through a static frame helper and installs a SandboxView in that slot. The
 * SandboxView fields survive rebuilds, so after a style change each filled slot is reloaded from
 * its stored URI.
 */
package com.cs.collagefoto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lib.soutmag.CalulatorMagazine;
import com.lib.soutmag.FrameTypeFourMagazine;
import com.lib.soutmag.FrameTypeOneMagazine;
import com.lib.soutmag.FrameTypeThreeMagazine;
import com.lib.soutmag.FrameTypeTowMagazine;
import com.lib.soutmag.SandboxView;
import com.lib.soutmag.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity also acts as the interstitial ad listener. Its callbacks are at the end, and only
 * onAdLoaded does any work.
 */
public class MainMagazineActivity extends Activity implements InterstitialAdListener {
    /**
     * Container from the layout that holds layoutSave. setupFrame empties it on every rebuild
     * before adding a fresh canvas.
     */
    FrameLayout rootLayout;
    /**
     * Canvas that holds every slot layer and the frame artwork. Each setupFrame call creates a new
     * one, and it is the view captured when saving, so anything added to it ends up in the JPEG.
     */
    FrameLayout layoutSave;
    /**
     * Frame
     */
    public CustomLayout layoutCustom1;
    public CustomLayout layoutCustom2;
    public CustomLayout layoutCustom3;
    public CustomLayout layoutCustom4;
    CustomLayout customBackground;
    /**
     * Image
     */
    SandboxView san1;
    SandboxView san2;
    SandboxView san3;
    SandboxView san4;
    /**
     * Feature image
     */
    TextView pic1Text;
    TextView pic2Text;
    TextView pic3Text;
    TextView pic4Text;
    LinearLayout layout_image_feature;
    /**
     * Slot chosen in doActionChoiceImage, 1 to 4, and 0 until a slot is picked. It is passed as
     * the gallery request code, and onActivityResult acts only on codes 1 to 4, so an image picked
     * while this is 0 is dropped.
     */
    private int pictureSelected = 0;
    /**
     * Frame feature
     */
    LinearLayout layout_frame_feature;
    /**
     * Number of photo slots, from the "type" extra (default 1). It selects which setUpFrameN runs,
     * how many picture buttons stay visible, which style icons are offered and which static helper
     * TaskSetFrame calls.
     */
    private int typeFrame;
    /**
     * Frame variant within the type, set first from the extra (default 1) and later by a style
     * button. Each setUpFrameN chooses its geometry by range on this value, and addFrameMagazine
     * uses it in the artwork asset name.
     */
    private int indexframeSelect;
    /**
     * Width-to-height ratio of the canvas. setupFrame divides by it, so it has to be non-zero. A
     * style button replaces it with the aspect ratio of that button's icon.
     */
    private float ratio;
    /**
     * Style
     */
    LinearLayout layout_style_contain;
    LinearLayout layout_stylet;
    private InterstitialAd interstitialAd;

    /**
     * Loaded and configured in onCreate. rotateAction plays once forward and once reversed,
     * remindAction pulses, and moveUpAction slides a toolbar in when it is shown again.
     */
    Animation rotateAction;
    Animation remindAction;
    Animation moveUpAction;

    /**
     * Canvas size in pixels. The fields are static, so every instance shares them. The starting
     * values hold only until setupFrame overwrites them from the display width and the ratio.
     */
    public static int screenWidth = 1200;
    public static int screenHeight = 1900;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_magazine_main);

        // Ad loading starts first. The ad shows itself from onAdLoaded whenever loading finishes,
        // independent of the editor setup below.
        loadInterstitialAd();

        // With no extras, the editor opens a single-slot frame, variant 1, on a square canvas.
        typeFrame = getIntent().getIntExtra("type", 1);
        indexframeSelect = getIntent().getIntExtra("current_index_frame", 1);
        ratio = getIntent().getFloatExtra("ratio", 1);
        rootLayout = (FrameLayout) findViewById(R.id.FrameLayout1);
        layout_frame_feature = (LinearLayout) findViewById(R.id.layout_frame);
        layout_image_feature = (LinearLayout) findViewById(R.id.layout_item_image);
        // Only the frame toolbar starts visible. The doAction handlers show the image and style
        // toolbars later.
        layout_image_feature.setVisibility(View.GONE);
        layout_stylet = (LinearLayout) findViewById(R.id.layoutStyle);
        layout_style_contain = (LinearLayout) findViewById(R.id.layoutStyleContain);
        layout_stylet.setVisibility(View.GONE);

        rotateAction = AnimationUtils.loadAnimation(this, R.anim.clockwise_rotate);
        rotateAction.setRepeatMode(Animation.REVERSE);
        rotateAction.setRepeatCount(1);
        // Scales up and back every second, indefinitely, on the first picture button.
        // doActionChoiceImage clears it on the first slot choice.
        remindAction = AnimationUtils.loadAnimation(this, R.anim.scale_up);
        remindAction.setDuration(1000);
        remindAction.setRepeatCount(Animation.INFINITE);
        remindAction.setRepeatMode(Animation.REVERSE);
        moveUpAction = AnimationUtils.loadAnimation(this, R.anim.move);
        // init text buttons
        pic1Text = (TextView) findViewById(R.id.textPic1);
        pic2Text = (TextView) findViewById(R.id.textPic2);
        pic3Text = (TextView) findViewById(R.id.textPic3);
        pic4Text = (TextView) findViewById(R.id.textPic4);
        // hide the buttons of unused pictures
        if (typeFrame == 3) {
            pic4Text.setVisibility(View.GONE);
        }
        if (typeFrame == 2) {
            pic4Text.setVisibility(View.GONE);
            pic3Text.setVisibility(View.GONE);
        }
        if (typeFrame == 1) {
            pic4Text.setVisibility(View.GONE);
            pic3Text.setVisibility(View.GONE);
            pic2Text.setVisibility(View.GONE);
        }
        pic1Text.startAnimation(remindAction);
        // setUp frame
        setupFrame();
        // Has to run after setupFrame, because the style strip and its buttons are sized from
        // screenWidth, which setupFrame has just computed.
        initStyleFrame();

        // On a fresh start these fields are null, since only TaskSetFrame creates them. When they
        // exist, disabling all of them leaves no slot active until the user picks one.
        if (san1 != null)
            san1.setEnabled(false);
        if (san2 != null)
            san2.setEnabled(false);
        if (san3 != null)
            san3.setEnabled(false);
        if (san4 != null)
            san4.setEnabled(false);

    }

    private void loadInterstitialAd() {
        // Creates the interstitial for a placement id, registers this activity for its callbacks
        // and starts loading. The test-device call registers one device hash to receive test ads.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Set listener for the ad
        interstitialAd.setAdListener(this);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // Initiate loading ad
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad first. After the base call it calls destroy on the four static frame
        // helpers whose bitmap fields TaskSetFrame reads.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
        FrameTypeOneMagazine.destroy();
        FrameTypeTowMagazine.destroy();
        FrameTypeThreeMagazine.destroy();
        FrameTypeFourMagazine.destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Closes the style toolbar and slides the frame toolbar back in. Only the done button of that
     * toolbar is handled; other ids do nothing.
     */
    public void doActionChangeBackground(View v) {
        int id = v.getId();
        if (id == R.id.textDoneChangeStyle) {
            layout_stylet.setVisibility(View.GONE);
            layout_frame_feature.setVisibility(View.VISIBLE);
            layout_frame_feature.startAnimation(moveUpAction);
        }
    }

    /**
     * Replaces the frame toolbar with the style toolbar, which holds the icons built by
     * initStyleFrame.
     */
    public void doActionFrameFuture(View v) {
        int id = v.getId();
        if (id == R.id.textStyle) {
            layout_frame_feature.setVisibility(View.GONE);
            layout_stylet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The done button returns to the frame toolbar, turns every picture button white and disables
     * every slot view, so no photo stays selected. The change button opens the gallery for the
     * current slot.
     */
    public void doActionImageFuture(View v) {
        int id = v.getId();
        if (id == R.id.textDoneImage) {
            layout_image_feature.setVisibility(View.GONE);
            layout_frame_feature.setVisibility(View.VISIBLE);
            layout_frame_feature.startAnimation(moveUpAction);
            if (pic1Text != null)
                pic1Text.setTextColor(Color.WHITE);
            if (pic2Text != null)
                pic2Text.setTextColor(Color.WHITE);
            if (pic3Text != null)
                pic3Text.setTextColor(Color.WHITE);
            if (pic4Text != null)
                pic4Text.setTextColor(Color.WHITE);

            if (san1 != null)
                san1.setEnabled(false);
            if (san2 != null)
                san2.setEnabled(false);
            if (san3 != null)
                san3.setEnabled(false);
            if (san4 != null)
                san4.setEnabled(false);
        }
        if (id == R.id.textChangeImage) {
            // The request code is the current slot number, and that is how onActivityResult knows
            // which slot receives the chosen image.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pictureSelected);
        }
    }

    public void doActionSaveAndBack(View v) {
        int id = v.getId();
        if (id == R.id.textSave) {
            // The snapshot is taken here on the UI thread, where view access belongs. Only the
            // file write runs in the background in SaveThread. The back button finishes the
            // activity without saving.
            Bitmap bitmap = Util.getBitmapFromView(layoutSave);
            new SaveThread(bitmap, true).execute();
        }
        if (id == R.id.textBack) {
            finish();
        }
    }

    /**
     * Opens the image toolbar for one slot. Each case turns its own button green and the others
     * white, plays the rotate on that slot's layout, enables only that slot's SandboxView and
     * records the slot in pictureSelected. An unknown id still switches the toolbars but keeps the
     * previous slot.
     */
    public void doActionChoiceImage(View v) {
        int id = v.getId();
        // The reminder pulse stops as soon as any slot is chosen.
        pic1Text.clearAnimation();

        layout_image_feature.setVisibility(View.VISIBLE);
        layout_frame_feature.setVisibility(View.GONE);
        layout_image_feature.startAnimation(moveUpAction);
        layout_stylet.setVisibility(View.GONE);
        switch (id) {
            case R.id.textPic1:
                if (pic1Text != null)
                    pic1Text.setTextColor(Color.GREEN);
                if (pic2Text != null)
                    pic2Text.setTextColor(Color.WHITE);
                if (pic3Text != null)
                    pic3Text.setTextColor(Color.WHITE);
                if (pic4Text != null)
                    pic4Text.setTextColor(Color.WHITE);

                if (layoutCustom1 != null)
                    layoutCustom1.startAnimation(rotateAction);
                // Slot views stay null until an image has been loaded into that slot, so each
                // enable or disable is guarded.
                if (san1 != null)
                    san1.setEnabled(true);
                if (san2 != null)
                    san2.setEnabled(false);
                if (san3 != null)
                    san3.setEnabled(false);
                if (san4 != null)
                    san4.setEnabled(false);
                pictureSelected = 1;
                break;
            case R.id.textPic2:
                if (pic2Text != null)
                    pic2Text.setTextColor(Color.GREEN);
                if (pic1Text != null)
                    pic1Text.setTextColor(Color.WHITE);
                if (pic3Text != null)
                    pic3Text.setTextColor(Color.WHITE);
                if (pic4Text != null)
                    pic4Text.setTextColor(Color.WHITE);

                if (layoutCustom2 != null)
                    layoutCustom2.startAnimation(rotateAction);
                if (san1 != null)
                    san1.setEnabled(false);
                if (san2 != null)
                    san2.setEnabled(true);
                if (san3 != null)
                    san3.setEnabled(false);
                if (san4 != null)
                    san4.setEnabled(false);
                pictureSelected = 2;
                break;
            case R.id.textPic3:
                if (pic3Text != null)
                    pic3Text.setTextColor(Color.GREEN);
                if (pic2Text != null)
                    pic2Text.setTextColor(Color.WHITE);
                if (pic1Text != null)
                    pic1Text.setTextColor(Color.WHITE);
                if (pic4Text != null)
                    pic4Text.setTextColor(Color.WHITE);

                if (layoutCustom3 != null)
                    layoutCustom3.startAnimation(rotateAction);
                if (san1 != null)
                    san1.setEnabled(false);
                if (san2 != null)
                    san2.setEnabled(false);
                if (san3 != null)
                    san3.setEnabled(true);
                if (san4 != null)
                    san4.setEnabled(false);
                pictureSelected = 3;
                break;
            case R.id.textPic4:
                if (pic4Text != null)
                    pic4Text.setTextColor(Color.GREEN);
                if (pic2Text != null)
                    pic2Text.setTextColor(Color.WHITE);
                if (pic3Text != null)
                    pic3Text.setTextColor(Color.WHITE);
                if (pic1Text != null)
                    pic1Text.setTextColor(Color.WHITE);

                if (layoutCustom4 != null)
                    layoutCustom4.startAnimation(rotateAction);
                if (san1 != null)
                    san1.setEnabled(false);
                if (san2 != null)
                    san2.setEnabled(false);
                if (san3 != null)
                    san3.setEnabled(false);
                if (san4 != null)
                    san4.setEnabled(true);
                pictureSelected = 4;
                break;
            default:
                break;
        }
    }

    /**
     * Set up Frame
     */
    public void setupFrame() {
        Display display = getWindowManager().getDefaultDisplay();
        // Width is a fraction of the display width (0.98 when the ratio is above 1, otherwise
        // 0.9), and height is that width divided by the ratio. On a 1080-pixel display with ratio
        // 1.5: width (int)1058.4 = 1058, height (int)(1058.4 / 1.5) = 705. With ratio 1, both are
        // 972.
        float hratio = 0.9f;
        if (ratio > 1.0f) {
            hratio = 0.98f;
        }
        screenWidth = (int) (display.getWidth() * hratio);
        screenHeight = (int) (display.getWidth() * hratio / ratio);
        // The rebuild starts from scratch, discarding the previous canvas and every slot layer.
        // Filled slots come back through the setUpFrameN calls, which reload each SandboxView's
        // stored URI.
        rootLayout.removeAllViews();
        layoutSave = new FrameLayout(this);
        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(screenWidth, screenHeight);
        // The canvas is centered in the root container on a white background. The two- and
        // one-slot builders switch it to black.
        viewParams.gravity = Gravity.CENTER;
        layoutSave.setBackgroundColor(Color.WHITE);
        layoutSave.setLayoutParams(viewParams);
        rootLayout.addView(layoutSave);

        // One setUpFrameN runs for types 1 to 4. Each one assigns the layoutCustom fields that the
        // slot buttons and onActivityResult target.
        if (typeFrame == 1) {
            setUpFrame1();
        }
        if (typeFrame == 2) {
            setUpFrame2();
        }
        if (typeFrame == 3) {
            setUpFrame3();
        }
        if (typeFrame == 4) {
            setUpFrame4();
        }
        // Added last so the frame artwork is drawn above every slot layer, because a FrameLayout
        // draws later children on top.
        addFrameMagazine();
    }

    public void setUpFrame1() {
        List<Point> list1 = new ArrayList<>();
        int w1 = 0;
        int h1 = 0;
        int w2 = 0;
        int h2 = 0;
        FrameLayout frame1 = null;
        // Variants 1 to 19 use one layer covering the whole canvas, and the point list is computed
        // for the full canvas size. createListOne returns a list of lists, and slot 1 takes the
        // first.
        if (indexframeSelect >= 1 && indexframeSelect <= 19) {
            layoutSave.setBackgroundColor(Color.BLACK);
            w1 = 0;
            h1 = 0;
            w2 = screenWidth;
            h2 = screenHeight;
            frame1 = Util.createLayer(this, w1, h1, w2, h2);
            int bitmapWidth = screenWidth;
            int bitmapHeight = screenHeight;
            list1 = CalulatorMagazine.createListOne(indexframeSelect, bitmapWidth, bitmapHeight).get(0);
        }
        // Slot 1 gets a CustomLayout built from the computed point list, dark gray, nested in its
        // layer, and the layer is then added to the canvas.
        layoutCustom1 = new CustomLayout(this, list1, Color.DKGRAY);

        frame1.addView(layoutCustom1);

        layoutSave.addView(frame1);
        // set bitmap image
        if (san1 != null) {
            if (san1.getBitmap() != null) {
                Uri stream = san1.getStream();
                new TaskSetFrame(this, layoutCustom1, typeFrame, indexframeSelect, 1, stream).execute();
            }
        }
    }

    /**
     * Up frame
     */
    public void setUpFrame2() {
        // Two-slot layouts. Each branch places two layers using offset and size values given as
        // fractions of the canvas, then passes each slot's size to createListTwo, whose first list
        // shapes slot 1 and whose second shapes slot 2. The variant ranges below do not overlap,
        // so at most one branch runs.
        List<Point> list1 = new ArrayList<>();
        List<Point> list2 = new ArrayList<>();
        int w1 = 0;
        int h1 = 0;
        int w2 = 0;
        int h2 = 0;
        FrameLayout frame1 = null;
        FrameLayout frame2 = null;
        if (indexframeSelect >= 25 && indexframeSelect <= 30) {
            layoutSave.setBackgroundColor(Color.BLACK);
            // The int cast truncates toward zero. On a 972-pixel square canvas this branch's first
            // layer gets 136, -145, 680 and 680.
            w1 = (int) (0.14 * screenWidth);
            h1 = (int) (-0.15 * screenHeight);
            w2 = (int) (0.7 * screenWidth);
            h2 = (int) (0.7 * screenWidth);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (-0.255 * screenWidth);
            h1 = (int) (0.265 * screenHeight);
            w2 = (int) (0.46 * screenWidth);
            h2 = (int) (0.46 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);
            int bitmapWidth1 = (int) (0.7 * screenWidth);
            int bitmapHeight1 = (int) (0.7 * screenWidth);
            int bitmapWidth2 = (int) (0.46 * screenWidth);
            int bitmapHeight2 = (int) (0.46 * screenWidth);
            List<List<Point>> points = CalulatorMagazine.createListTwo(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2);
            list1 = points.get(0);
            list2 = points.get(1);
        }
        // Variants 21 to 24 follow the same pattern with a 0.6-width square first layer and a
        // larger 0.62 second layer.
        if (indexframeSelect >= 21 && indexframeSelect <= 24) {
            layoutSave.setBackgroundColor(Color.BLACK);
            w1 = (int) (0.2 * screenWidth);
            h1 = (int) (-0.2 * screenHeight);
            w2 = (int) (0.6 * screenWidth);
            h2 = (int) (0.6 * screenWidth);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);
            w1 = (int) (-0.2 * screenWidth);
            h1 = (int) (0.075 * screenHeight);
            w2 = (int) (0.62 * screenWidth);
            h2 = (int) (0.62 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);
            int bitmapWidth1 = (int) (0.6 * screenWidth);
            int bitmapHeight1 = (int) (0.6 * screenWidth);
            int bitmapWidth2 = (int) (0.62 * screenWidth);
            int bitmapHeight2 = (int) (0.62 * screenWidth);
            List<List<Point>> points = CalulatorMagazine.createListTwo(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2);
            list1 = points.get(0);
            list2 = points.get(1);
        }

        // Variants 17 to 20 and 10 to 16 differ only in the second layer's offsets (0.02 and 0.2
        // here, -0.02 and 0.22 below). Both use layers 0.8 and 0.9 wide and half the height tall.
        if (indexframeSelect >= 17 && indexframeSelect <= 20) {
            layoutSave.setBackgroundColor(Color.BLACK);
            w1 = (int) (-0.1 * screenWidth);
            h1 = (int) (-0.28 * screenHeight);
            w2 = (int) (0.8 * screenWidth);
            h2 = (int) (0.5 * screenHeight);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (0.02 * screenWidth);
            h1 = (int) (0.2 * screenHeight);
            w2 = (int) (0.9 * screenWidth);
            h2 = (int) (0.5 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);
            int bitmapWidth1 = (int) (0.8 * screenWidth);
            int bitmapHeight1 = (int) (0.5 * screenHeight);
            int bitmapWidth2 = (int) (0.9 * screenWidth);
            int bitmapHeight2 = (int) (0.5 * screenHeight);
            List<List<Point>> points = CalulatorMagazine.createListTwo(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2);
            list1 = points.get(0);
            list2 = points.get(1);
        }
        if (indexframeSelect >= 10 && indexframeSelect <= 16) {
            layoutSave.setBackgroundColor(Color.BLACK);
            w1 = (int) (-0.1 * screenWidth);
            h1 = (int) (-0.28 * screenHeight);
            w2 = (int) (0.8 * screenWidth);
            h2 = (int) (0.5 * screenHeight);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);
            w1 = (int) (-0.02 * screenWidth);
            h1 = (int) (0.22 * screenHeight);
            w2 = (int) (0.9 * screenWidth);
            h2 = (int) (0.5 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);
            int bitmapWidth1 = (int) (0.8 * screenWidth);
            int bitmapHeight1 = (int) (0.5 * screenHeight);
            int bitmapWidth2 = (int) (0.9 * screenWidth);
            int bitmapHeight2 = (int) (0.5 * screenHeight);
            List<List<Point>> points = CalulatorMagazine.createListTwo(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2);
            list1 = points.get(0);
            list2 = points.get(1);
        }
        // Variants 6 to 9 use two layers of 0.7 width by 0.5 height at mirrored offsets of -0.15
        // and +0.15 of the width.
        if (indexframeSelect >= 6 && indexframeSelect <= 9) {
            layoutSave.setBackgroundColor(Color.BLACK);
            w1 = (int) (-0.15 * screenWidth);
            h1 = (int) (-0.15 * screenHeight);
            w2 = (int) (0.7 * screenWidth);
            h2 = (int) (0.5 * screenHeight);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);
            w1 = (int) (0.15 * screenWidth);
            h1 = (int) (0.25 * screenHeight);
            w2 = (int) (0.7 * screenWidth);
            h2 = (int) (0.5 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);
            int bitmapWidth1 = (int) (0.7 * screenWidth);
            int bitmapHeight1 = (int) (0.5 * screenHeight);
            int bitmapWidth2 = (int) (0.7 * screenWidth);
            int bitmapHeight2 = (int) (0.5 * screenHeight);
            List<List<Point>> points = CalulatorMagazine.createListTwo(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2);
            list1 = points.get(0);
            list2 = points.get(1);
        }
        // Variant 4 uses two layers, each the full width and half the height, at vertical offsets
        // of -0.25 and +0.25 of the height.
        if (indexframeSelect == 4) {
            layoutSave.setBackgroundColor(Color.BLACK);
            w1 = (int) (0.0 * screenWidth);
            h1 = (int) (-0.25 * screenHeight);
            w2 = screenWidth;
            h2 = (int) (0.5 * screenHeight);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);
            w1 = (int) (-0.0 * screenWidth);
            h1 = (int) (0.25 * screenHeight);
            w2 = screenWidth;
            h2 = (int) (0.5 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);
            int bitmapWidth1 = screenWidth;
            int bitmapHeight1 = (int) (0.5 * screenHeight);
            int bitmapWidth2 = screenWidth;
            int bitmapHeight2 = (int) (0.5 * screenHeight);
            List<List<Point>> points = CalulatorMagazine.createListTwo(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2);
            list1 = points.get(0);
            list2 = points.get(1);
        }
        // Variant 3 uses two 0.65 by 0.6 layers at opposite offsets, the first shifted left and
        // down and the second right and up in the values passed.
        if (indexframeSelect == 3) {
            layoutSave.setBackgroundColor(Color.BLACK);
            w1 = (int) (-0.25 * screenWidth);
            h1 = (int) (0.15 * screenHeight);
            w2 = (int) (0.65 * screenWidth);
            h2 = (int) (0.6 * screenHeight);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);
            w1 = (int) (0.24 * screenWidth);
            h1 = (int) (-0.18 * screenHeight);
            w2 = (int) (0.65 * screenWidth);
            h2 = (int) (0.6 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);
            int bitmapWidth1 = (int) (0.65 * screenWidth);
            int bitmapHeight1 = (int) (0.6 * screenHeight);
            int bitmapWidth2 = (int) (0.65 * screenWidth);
            int bitmapHeight2 = (int) (0.6 * screenHeight);
            List<List<Point>> points = CalulatorMagazine.createListTwo(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2);
            list1 = points.get(0);
            list2 = points.get(1);
        }
        // Variants 1 and 2 use two half-width, 0.8-height layers at horizontal offsets of -0.25
        // and +0.25 of the width with no vertical offset.
        if (indexframeSelect == 1 || indexframeSelect == 2) {
            layoutSave.setBackgroundColor(Color.BLACK);
            w1 = (int) (-0.25 * screenWidth);
            h1 = (int) (-0.0 * screenHeight);
            w2 = (int) (0.5 * screenWidth);
            h2 = (int) (0.8 * screenHeight);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);
            w1 = (int) (0.25 * screenWidth);
            h1 = (int) (0.0 * screenHeight);
            w2 = (int) (0.5 * screenWidth);
            h2 = (int) (0.8 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);
            int bitmapWidth1 = (int) (0.5 * screenWidth);
            int bitmapHeight1 = (int) (0.8 * screenHeight);
            int bitmapWidth2 = (int) (0.5 * screenWidth);
            int bitmapHeight2 = (int) (0.8 * screenHeight);
            List<List<Point>> points = CalulatorMagazine.createListTwo(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2);
            list1 = points.get(0);
            list2 = points.get(1);
        }
        // Each slot gets its own color argument: dark gray for slot 1 and gray for slot 2.
        layoutCustom1 = new CustomLayout(this, list1, Color.DKGRAY);
        frame1.addView(layoutCustom1);
        layoutSave.addView(frame1);

        // Here the layer is added to the canvas before its CustomLayout is nested in it. Either
        // order gives the same view tree.
        layoutCustom2 = new CustomLayout(this, list2, Color.GRAY);
        layoutSave.addView(frame2);
        frame2.addView(layoutCustom2);

        // set bitmap image
        if (san1 != null) {
            if (san1.getBitmap() != null) {
                Uri stream = san1.getStream();
                new TaskSetFrame(this, layoutCustom1, typeFrame, indexframeSelect, 1, stream).execute();
            }
        }
        // Each filled slot reloads on its own. The slot number passed, 1 or 2, selects the helper
        // bitmap field that TaskSetFrame reads back.
        if (san2 != null) {
            if (san2.getBitmap() != null) {
                Uri stream = san2.getStream();
                new TaskSetFrame(this, layoutCustom2, typeFrame, indexframeSelect, 2, stream).execute();
            }
        }

    }

    /**
     * Up frame three pick
     */
    public void setUpFrame3() {
        // Three-slot layout with a single geometry for variants 1 to 5. Every layer and slot size
        // uses screenWidth for both sides, so all three are square (0.65, 0.55 and 0.465 of the
        // width), and createListThree returns one list per slot in order.
        List<Point> list1 = new ArrayList<>();
        List<Point> list2 = new ArrayList<>();
        List<Point> list3 = new ArrayList<>();
        List<List<Point>> points = new ArrayList<>();
        int w1 = 0;
        int h1 = 0;
        int w2 = 0;
        int h2 = 0;
        FrameLayout frame1 = null;
        FrameLayout frame2 = null;
        FrameLayout frame3 = null;
        if (indexframeSelect >= 1 && indexframeSelect <= 5) {
            layoutSave.setBackgroundColor(Color.BLACK);
            w1 = (int) (0.18 * screenWidth);
            h1 = (int) (-0.25 * screenHeight);
            w2 = (int) (0.65 * screenWidth);
            h2 = (int) (0.65 * screenWidth);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);
            w1 = (int) (-0.24 * screenWidth);
            h1 = (int) (0.1 * screenHeight);
            w2 = (int) (0.55 * screenWidth);
            h2 = (int) (0.55 * screenWidth);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);
            w1 = (int) (0.24 * screenWidth);
            h1 = (int) (0.31 * screenHeight);
            w2 = (int) (0.465 * screenWidth);
            h2 = (int) (0.465 * screenWidth);
            frame3 = Util.createLayer(this, w1, h1, w2, h2);

            int bitmapWidth1 = (int) (0.65 * screenWidth);
            int bitmapHeight1 = (int) (0.65 * screenWidth);
            int bitmapWidth2 = (int) (0.55 * screenWidth);
            int bitmapHeight2 = (int) (0.55 * screenWidth);
            int bitmapWidth3 = (int) (0.465 * screenWidth);
            int bitmapHeight3 = (int) (0.465 * screenWidth);
            points = CalulatorMagazine.createListThree(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2, bitmapWidth3, bitmapHeight3);

            list1 = points.get(0);
            list2 = points.get(1);
            list3 = points.get(2);
        }

        layoutCustom1 = new CustomLayout(this, list1, Color.DKGRAY);
        frame1.addView(layoutCustom1);
        layoutSave.addView(frame1);

        layoutCustom2 = new CustomLayout(this, list2, Color.GRAY);
        layoutSave.addView(frame2);
        frame2.addView(layoutCustom2);

        // Slot 3 uses light gray. Wiring and reloading follow the same pattern as the two-slot
        // layout.
        layoutCustom3 = new CustomLayout(this, list3, Color.LTGRAY);
        layoutSave.addView(frame3);
        frame3.addView(layoutCustom3);
        // set bitmap image
        if (san1 != null) {
            if (san1.getBitmap() != null) {
                Uri stream = san1.getStream();
                new TaskSetFrame(this, layoutCustom1, typeFrame, indexframeSelect, 1, stream).execute();
            }
        }
        if (san2 != null) {
            if (san2.getBitmap() != null) {
                Uri stream = san2.getStream();
                new TaskSetFrame(this, layoutCustom2, typeFrame, indexframeSelect, 2, stream).execute();
            }
        }
        if (san3 != null) {
            if (san3.getBitmap() != null) {
                Uri stream = san3.getStream();
                new TaskSetFrame(this, layoutCustom3, typeFrame, indexframeSelect, 3, stream).execute();
            }
        }

    }

    /**
     * Up frame four pick
     */
    public void setUpFrame4() {
        // Four-slot layouts in three geometries: variants 1 to 4, 5 to 10, and 11 upward. Unlike
        // the one- to three-slot builders, this one never changes the canvas background, so it
        // stays white as set in setupFrame.
        List<Point> list1 = new ArrayList<>();
        List<Point> list2 = new ArrayList<>();
        List<Point> list3 = new ArrayList<>();
        List<Point> list4 = new ArrayList<>();
        int w1 = 0;
        int h1 = 0;
        int w2 = 0;
        int h2 = 0;
        FrameLayout frame1 = null;
        FrameLayout frame2 = null;
        FrameLayout frame3 = null;
        FrameLayout frame4 = null;
        // Variants 1 to 4 stack three layers of 0.35 height down the canvas, plus a taller
        // 0.47-height fourth layer offset to the right.
        if (indexframeSelect >= 1 && indexframeSelect <= 4) {
            w1 = (int) (0.15 * screenWidth);
            h1 = (int) (-0.35 * screenHeight);
            w2 = (int) (0.64 * screenWidth);
            h2 = (int) (0.35 * screenHeight);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (-0.23 * screenWidth);
            h1 = (int) (-0.04 * screenHeight);
            w2 = (int) (0.45 * screenWidth);
            h2 = (int) (0.35 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (-0.13 * screenWidth);
            h1 = (int) (0.3 * screenHeight);
            w2 = (int) (0.55 * screenWidth);
            h2 = (int) (0.35 * screenHeight);
            frame3 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (0.25 * screenWidth);
            h1 = (int) (0.06 * screenHeight);
            w2 = (int) (0.45 * screenWidth);
            h2 = (int) (0.47 * screenHeight);
            frame4 = Util.createLayer(this, w1, h1, w2, h2);

            int bitmapWidth1 = (int) (0.64 * screenWidth);
            int bitmapHeight1 = (int) (0.35 * screenHeight);
            int bitmapWidth2 = (int) (0.45 * screenWidth);
            int bitmapHeight2 = (int) (0.35 * screenHeight);
            int bitmapWidth3 = (int) (0.55 * screenWidth);
            int bitmapHeight3 = (int) (0.35 * screenHeight);
            int bitmapWidth4 = (int) (0.45 * screenWidth);
            int bitmapHeight4 = (int) (0.47 * screenHeight);
            List<List<Point>> points = CalulatorMagazine.createListFour(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2, bitmapWidth3, bitmapHeight3, bitmapWidth4, bitmapHeight4);
            list1 = points.get(0);
            list2 = points.get(1);
            list3 = points.get(2);
            list4 = points.get(3);
        }
        // Variants 5 to 10 use a large 0.58 by 0.58 fourth layer, with the other three of similar
        // height placed around it.
        if (indexframeSelect >= 5 && indexframeSelect <= 10) {
            w1 = (int) (-0.15 * screenWidth);
            h1 = (int) (-0.35 * screenHeight);
            w2 = (int) (0.64 * screenWidth);
            h2 = (int) (0.35 * screenHeight);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (-0.23 * screenWidth);
            h1 = (int) (0.22 * screenHeight);
            w2 = (int) (0.45 * screenWidth);
            h2 = (int) (0.37 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (0.23 * screenWidth);
            h1 = (int) (0.29 * screenHeight);
            w2 = (int) (0.45 * screenWidth);
            h2 = (int) (0.38 * screenHeight);
            frame3 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (0.17 * screenWidth);
            h1 = (int) (-0.09 * screenHeight);
            w2 = (int) (0.58 * screenWidth);
            h2 = (int) (0.58 * screenHeight);
            frame4 = Util.createLayer(this, w1, h1, w2, h2);

            int bitmapWidth1 = (int) (0.64 * screenWidth);
            int bitmapHeight1 = (int) (0.35 * screenHeight);
            int bitmapWidth2 = (int) (0.45 * screenWidth);
            int bitmapHeight2 = (int) (0.37 * screenHeight);
            int bitmapWidth3 = (int) (0.45 * screenWidth);
            int bitmapHeight3 = (int) (0.38 * screenHeight);
            int bitmapWidth4 = (int) (0.58 * screenWidth);
            int bitmapHeight4 = (int) (0.58 * screenHeight);
            List<List<Point>> points = CalulatorMagazine.createListFour(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2, bitmapWidth3, bitmapHeight3, bitmapWidth4, bitmapHeight4);
            list1 = points.get(0);
            list2 = points.get(1);
            list3 = points.get(2);
            list4 = points.get(3);
        }
        // Variant 11 and above uses four equal layers, half the width by 0.45 of the height, at
        // horizontal offsets of -0.25 and +0.25 of the width.
        if (indexframeSelect >= 11) {
            w1 = (int) (-0.25 * screenWidth);
            h1 = (int) (-0.15 * screenHeight);
            w2 = (int) (0.5 * screenWidth);
            h2 = (int) (0.45 * screenHeight);
            frame1 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (0.25 * screenWidth);
            h1 = (int) (-0.25 * screenHeight);
            w2 = (int) (0.5 * screenWidth);
            h2 = (int) (0.45 * screenHeight);
            frame2 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (-0.25 * screenWidth);
            h1 = (int) (0.3 * screenHeight);
            w2 = (int) (0.5 * screenWidth);
            h2 = (int) (0.45 * screenHeight);
            frame3 = Util.createLayer(this, w1, h1, w2, h2);

            w1 = (int) (0.25 * screenWidth);
            h1 = (int) (0.2 * screenHeight);
            w2 = (int) (0.5 * screenWidth);
            h2 = (int) (0.45 * screenHeight);
            frame4 = Util.createLayer(this, w1, h1, w2, h2);

            int bitmapWidth1 = (int) (0.5 * screenWidth);
            int bitmapHeight1 = (int) (0.45 * screenHeight);
            int bitmapWidth2 = (int) (0.5 * screenWidth);
            int bitmapHeight2 = (int) (0.45 * screenHeight);
            int bitmapWidth3 = (int) (0.5 * screenWidth);
            int bitmapHeight3 = (int) (0.45 * screenHeight);
            int bitmapWidth4 = (int) (0.5 * screenWidth);
            int bitmapHeight4 = (int) (0.45 * screenHeight);
            List<List<Point>> points = CalulatorMagazine.createListFour(indexframeSelect, bitmapWidth1, bitmapHeight1, bitmapWidth2, bitmapHeight2, bitmapWidth3, bitmapHeight3, bitmapWidth4, bitmapHeight4);
            list1 = points.get(0);
            list2 = points.get(1);
            list3 = points.get(2);
            list4 = points.get(3);
        }
        layoutCustom1 = new CustomLayout(this, list1, Color.DKGRAY);
        frame1.addView(layoutCustom1);
        layoutSave.addView(frame1);

        layoutCustom2 = new CustomLayout(this, list2, Color.GRAY);
        layoutSave.addView(frame2);
        frame2.addView(layoutCustom2);

        layoutCustom3 = new CustomLayout(this, list3, Color.LTGRAY);
        layoutSave.addView(frame3);
        frame3.addView(layoutCustom3);

        // Slot 4 is passed green, the fourth distinct color. Slots 1 to 3 reuse the gray shades of
        // the smaller layouts.
        layoutCustom4 = new CustomLayout(this, list4, Color.GREEN);
        layoutSave.addView(frame4);
        frame4.addView(layoutCustom4);

        // set bitmap image
        if (san1 != null) {
            if (san1.getBitmap() != null) {
                Uri stream = san1.getStream();
                new TaskSetFrame(this, layoutCustom1, typeFrame, indexframeSelect, 1, stream).execute();
            }
        }
        if (san2 != null) {
            if (san2.getBitmap() != null) {
                Uri stream = san2.getStream();
                new TaskSetFrame(this, layoutCustom2, typeFrame, indexframeSelect, 2, stream).execute();
            }
        }
        if (san3 != null) {
            if (san3.getBitmap() != null) {
                Uri stream = san3.getStream();
                new TaskSetFrame(this, layoutCustom3, typeFrame, indexframeSelect, 3, stream).execute();
            }
        }
        if (san4 != null) {
            if (san4.getBitmap() != null) {
                Uri stream = san4.getStream();
                new TaskSetFrame(this, layoutCustom4, typeFrame, indexframeSelect, 4, stream).execute();
            }
        }

    }

    public void initStyleFrame() {
        // The style strip is half the canvas wide and one eighth of it tall. addStyleButton gives
        // each icon that same height.
        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams((int) (0.5f * screenWidth), screenWidth / 8);
        layout_style_contain.setLayoutParams(viewParams);
        // Icon asset names follow "<type>_icon_ma_background<i>.png", for example
        // "2_icon_ma_background6.png". Type 1 offers 16 variants, type 3 offers 2 and type 4
        // offers 15.
        if (typeFrame == 1) {
            layout_style_contain.removeAllViews();
            for (int i = 1; i <= 16; i++) {
                Button but = addStyleButton(typeFrame + "_icon_ma_background" + i + ".png", i);
                layout_style_contain.addView(but);
            }
        }
        if (typeFrame == 2) {
            layout_style_contain.removeAllViews();

            // Type 2 offers variants 1 to 4, 6 to 13 and 15 to 28. That skips 5 and 14 and gives
            // 26 buttons in all.
            for (int i = 1; i <= 4; i++) {
                Button but = addStyleButton(typeFrame + "_icon_ma_background" + i + ".png", i);
                layout_style_contain.addView(but);
            }
            for (int i = 6; i <= 13; i++) {
                Button but = addStyleButton(typeFrame + "_icon_ma_background" + i + ".png", i);
                layout_style_contain.addView(but);
            }
            for (int i = 15; i <= 28; i++) {
                Button but = addStyleButton(typeFrame + "_icon_ma_background" + i + ".png", i);
                layout_style_contain.addView(but);
            }
        }
        if (typeFrame == 3) {
            layout_style_contain.removeAllViews();
            for (int i = 1; i <= 2; i++) {
                Button but = addStyleButton(typeFrame + "_icon_ma_background" + i + ".png", i);
                layout_style_contain.addView(but);
            }
        }
        if (typeFrame == 4) {
            layout_style_contain.removeAllViews();
            for (int i = 1; i <= 15; i++) {
                Button but = addStyleButton(typeFrame + "_icon_ma_background" + i + ".png", i);
                layout_style_contain.addView(but);
            }
        }
    }

    public void addFrameMagazine() {

        // The artwork asset is named "<type>_ma_background<index>.png"; for example, type 3
        // variant 2 loads "3_ma_background2.png". It is set as the background of a layer the full
        // canvas size, so the drawable is scaled to that layer.
        String name = typeFrame + "_ma_background" + indexframeSelect + ".png";
        Bitmap bma = Util.getBitmapFromAsset(getApplicationContext(), name);
        FrameLayout match = Util.createLayer(this, 0, 0, screenWidth, screenHeight);

        BitmapDrawable ob = new BitmapDrawable(bma);

        // setBackground exists from API 16. Older releases fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            match.setBackground(ob);
        else
            match.setBackgroundDrawable(ob);
        layoutSave.addView(match);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick that carries a URI is used; a cancel or an empty result changes
        // nothing. The request code is the slot number from pictureSelected, and each branch loads
        // the image into the matching layoutCustom field.
        if (resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                if (requestCode == 1) {

                    new TaskSetFrame(this, layoutCustom1, typeFrame, indexframeSelect, 1, data.getData()).execute();
                }
                if (requestCode == 2) {

                    new TaskSetFrame(this, layoutCustom2, typeFrame, indexframeSelect, 2, data.getData()).execute();
                }
                if (requestCode == 3) {

                    new TaskSetFrame(this, layoutCustom3, typeFrame, indexframeSelect, 3, data.getData()).execute();
                }
                if (requestCode == 4) {
                    new TaskSetFrame(this, layoutCustom4, typeFrame, indexframeSelect, 4, data.getData()).execute();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public Button addStyleButton(String namePng, final int indexFrame) {
        BitmapDrawable ob;

        // Builds one style icon button. The height is screenWidth / 8 and the width keeps the
        // icon's aspect ratio. With a 972-pixel canvas and a 300 x 400 icon: ratio 0.75, height
        // 121, width (int)(0.75 * 972 / 8) = 91.
        Button imB = new Button(this);
        Bitmap bma = Util.getBitmapFromAsset(getApplicationContext(), namePng);
        // This ratio becomes the canvas ratio when the style is chosen, so the rebuilt frame takes
        // the icon's proportions.
        final float bitmapRatio = (float) (bma.getWidth()) / bma.getHeight();
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams((int) (bitmapRatio * screenWidth / 8), screenWidth / 8);
        viewParams.setMargins(10, 10, 10, 10);
        viewParams.gravity = Gravity.CENTER;
        imB.setLayoutParams(viewParams);
        // The label shows the variant number, and the click toast shows it again.
        imB.setText("" + indexFrame);
        imB.setPadding(0, 0, 0, 0);
        imB.setTextColor(Color.BLACK);

        ob = new BitmapDrawable(bma);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            imB.setBackground(ob);
        else
            imB.setBackgroundDrawable(ob);
        // A click switches the variant and ratio, then rebuilds the whole canvas through
        // setupFrame. The strip itself is not rebuilt, and slots that held images are reloaded
        // from their URIs.
        imB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainMagazineActivity.this, "" + indexFrame, Toast.LENGTH_SHORT).show();
                indexframeSelect = indexFrame;
                ratio = bitmapRatio;
                setupFrame();
            }
        });
        return imB;
    }

    /**
     * Writes a snapshot bitmap to a file off the UI thread behind a non-cancelable progress
     * dialog, then opens SaveActivity with the saved path.
     */
    public class SaveThread extends AsyncTask<Void, Void, Void> {
        /**
         * Path returned by savePhoto. It is empty until doInBackground runs, and savePhoto returns
         * an empty string when the write fails.
         */
        private String linkSave = "";
        Bitmap bitmap;
        private boolean share;

        public SaveThread(Bitmap _bitmap, boolean _share) {
            bitmap = _bitmap;
            share = _share;
        }

        public ProgressDialog showLoading;

        /**
         * Creates the dialog on first use and reuses it after that. It is non-cancelable, so the
         * user waits for the write to finish.
         */
        public void showDiaglog() {
            if (showLoading == null) {
                showLoading = new ProgressDialog(MainMagazineActivity.this);
                showLoading.setCancelable(false);
            }
            showLoading.show();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDiaglog();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Runs on a background thread. Only the file write and the media-scan broadcast happen
            // here.
            linkSave = savePhoto(bitmap);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            showLoading.dismiss();
            // savePhoto returns an empty path when saving failed
            if (linkSave != null && !linkSave.isEmpty()) {
                // The path reaches SaveActivity under the "linksave" extra.
                Intent intent = new Intent(MainMagazineActivity.this, SaveActivity.class);
                intent.putExtra("linksave", linkSave);
                startActivity(intent);
            }
        }

    }

    public String savePhoto(Bitmap croppedBitmap) {
        // Saves under a "SOUTMAG" folder at the external storage root. The result of mkdir is not
        // checked, so an existing folder passes through, and a folder that cannot be created shows
        // up as an exception when the file is opened.
        File direct = new File(Environment
                .getExternalStorageDirectory(), "SOUTMAG");
        direct.mkdir();
        // The file name joins month, day, year, hour, minute and second with no separators, each
        // padded to two digits by fromInt. Calendar.MONTH counts from 0, so the first month
        // appears as 00. Two saves within the same second produce the same name, and the second
        // write replaces the first file.
        Calendar calendar = Calendar.getInstance();
        String mouth = fromInt(calendar.get(Calendar.MONTH));
        String day = fromInt(calendar.get(Calendar.DATE));
        String year = fromInt(calendar.get(Calendar.YEAR));
        String hour = fromInt(calendar.get(Calendar.HOUR_OF_DAY));
        String minus = fromInt(calendar.get(Calendar.MINUTE));
        String sencond = fromInt(calendar.get(Calendar.SECOND));
        String timeSave = mouth + day + year + hour + minus + sencond;

        File file = new File(direct, timeSave + ".jpg");
        // Written as JPEG at quality 100. try-with-resources closes the stream on every path, and
        // any exception, including an unwritable folder, makes this method return an empty path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The scan is requested only after the bitmap has been written and flushed, so the
            // gallery indexes the finished image.
            scanPhoto(file.toString());

            return file.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Pads to at least two digits: 7 gives "07", 12 stays "12", and a four-digit year passes
     * through unchanged.
     */
    public String fromInt(int val) {
        return (val < 10 ? "0" : "") + val;
    }

    public void scanPhoto(final String imageFileName) {
        // From KitKat on, asks the media scanner to index just this file. Older releases get a
        // media-mounted broadcast for the whole external storage root instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(imageFileName);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            MainMagazineActivity.this.sendBroadcast(mediaScanIntent);

        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * Get picture
     */

    public class TaskSetFrame extends AsyncTask<Void, Void, Void> {
        /**
         * Loads one gallery image into one slot. doInBackground has the type's static frame helper
         * prepare the image and reads back that helper's field for this slot number.
         * onPostExecute, on the UI thread, replaces the slot's contents with a new SandboxView
         * holding the bitmap and the source URI.
         */
        CustomLayout parrentLayout;
        int type;
        int numberPic;
        Bitmap bitmap;
        int indexFrame;
        Context context;
        /**
         * Source URI. It is stored on the new SandboxView so that a later rebuild can reload the
         * image.
         */
        Uri tream;

        public TaskSetFrame(Context context, CustomLayout parrentLayout, int type, int indexFrame, int numberPic, Uri uri) {
            this.parrentLayout = parrentLayout;
            this.numberPic = numberPic;
            this.type = type;
            this.context = context;
            this.tream = uri;
            this.indexFrame = indexFrame;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each task shows its own dialog, created with the task's context. onPostExecute
            // dismisses it when the load ends.
            showDiaglog();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (showLoading != null)
                showLoading.dismiss();
            // A null bitmap means the helper produced nothing for this slot. The toast reports it,
            // and the slot keeps its previous contents.
            if (bitmap == null) {
                Toast.makeText(context, "Can't select picture", Toast.LENGTH_SHORT).show();
                showLoading.dismiss();
                return;
            }
            // Clearing the slot first keeps a single SandboxView per slot. The matching san field
            // is then overwritten, so the activity no longer refers to the previous view.
            parrentLayout.removeAllViews();

            if (numberPic == 1) {
                san1 = new SandboxView(context, bitmap, 0, "", 0, null);
                // Storing the URI is what lets setUpFrameN find it through getStream after a
                // rebuild.
                san1.setStreamBitmap(tream);
                parrentLayout.addView(san1);
            }
            if (numberPic == 2) {
                san2 = new SandboxView(context, bitmap, 0, "", 0, null);
                san2.setStreamBitmap(tream);
                parrentLayout.addView(san2);
            }
            if (numberPic == 3) {
                san3 = new SandboxView(context, bitmap, 0, "", 0, null);
                san3.setStreamBitmap(tream);
                parrentLayout.addView(san3);
            }
            if (numberPic == 4) {
                san4 = new SandboxView(context, bitmap, 0, "", 0, null);
                san4.setStreamBitmap(tream);
                parrentLayout.addView(san4);
            }
            // Redraw the slot so the new view appears right away.
            parrentLayout.invalidate();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Type 1 always passes picture 1 and reads bitmap1. The other types pass the slot
            // number and read the bitmap field with that number. These are static fields, so each
            // task reads whatever the helper left there for that slot.
            if (type == 1) {
                FrameTypeOneMagazine.prepearImage(context, indexFrame, 1, tream);
                bitmap = FrameTypeOneMagazine.bitmap1;
            }
            if (type == 2) {
                FrameTypeTowMagazine.prepearImage(context, indexFrame, numberPic, tream);
                if (numberPic == 1)
                    bitmap = FrameTypeTowMagazine.bitmap1;
                if (numberPic == 2)
                    bitmap = FrameTypeTowMagazine.bitmap2;
            }
            if (type == 3) {
                FrameTypeThreeMagazine.prepearImage(context, indexFrame, numberPic, tream);
                if (numberPic == 1)
                    bitmap = FrameTypeThreeMagazine.bitmap1;
                if (numberPic == 2)
                    bitmap = FrameTypeThreeMagazine.bitmap2;
                if (numberPic == 3)
                    bitmap = FrameTypeThreeMagazine.bitmap3;
            }
            if (type == 4) {
                FrameTypeFourMagazine.prepearImage(context, indexFrame, numberPic, tream);
                if (numberPic == 1)
                    bitmap = FrameTypeFourMagazine.bitmap1;
                if (numberPic == 2)
                    bitmap = FrameTypeFourMagazine.bitmap2;
                if (numberPic == 3)
                    bitmap = FrameTypeFourMagazine.bitmap3;
                if (numberPic == 4)
                    bitmap = FrameTypeFourMagazine.bitmap4;
            }
            return null;
        }

        /**
         * Kept separate from SaveThread's dialog. It is created lazily by showDiaglog below.
         */
        public ProgressDialog showLoading;

        public void showDiaglog() {
            if (showLoading == null) {
                showLoading = new ProgressDialog(context);
                showLoading.setCancelable(false);
            }
            showLoading.show();
        }
    }

    /**
     * Facebook ad callbacks
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Ad errors are ignored, and the editor behaves the same whether or not an ad loads.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Shows the interstitial as soon as it finishes loading, which can happen while the user is
     * editing. Exceptions from show are caught and ignored.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        try {
            interstitialAd.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
