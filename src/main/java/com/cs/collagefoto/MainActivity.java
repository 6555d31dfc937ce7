/*
 * Runs a photo collage editor. The launching intent gives a slot count (1 to 4), a layout number
 * and a width-to-height ratio, and setupFrame uses them to build a centered canvas, layoutSave,
 * that holds one CustomLayout per slot, each built from a list of points, plus outline overlays
 * for some layouts. Tapping a slot label selects that slot and opens the gallery with the slot
 * number as the request code. onActivityResult then starts a TaskSetFrame, which prepares the
 * picture through the matching FrameType helper off the UI thread and places it in a SandboxView
 * kept in san1 to san4. The style strip rebuilds the canvas for another layout and reloads each
 * slot's picture from its stored Uri, and the color strip recolors the canvas and its outlines.
 * Saving renders layoutSave to a bitmap, writes a JPEG on a background task and opens SaveActivity
 * with the path, while an interstitial ad is loaded at start and shown as soon as it arrives.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lib.soutmag.FrameTypeFourMagazine;
import com.lib.soutmag.FrameTypeOneMagazine;
import com.lib.soutmag.SandboxView;
import com.lib.soutmag.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registers itself as the interstitial listener in loadInterstitialAd, so the ad callbacks at the
 * end of the class arrive here; all editing state lives in instance fields except the two static
 * canvas sizes.
 */
public class MainActivity extends Activity implements InterstitialAdListener {
	/**FrameLayout root layout*/
	FrameLayout rootLayout;
	/**Layout for saved*/
	FrameLayout layoutSave;
	/**Layout for frame feature*/
	LinearLayout layout_frame_feature;
	/**Layout for image feature*/
	LinearLayout layout_image_feature;
	/**Layout for background feature*/
	LinearLayout layout_background_list;
	/**Layout for background feature choice*/
	LinearLayout layout_background_parent;
	/**Layout for style feature*/
	LinearLayout layout_stylet;
	/**Layout for style feature contain*/
	LinearLayout layout_style_contain;
	//** 4 box insert picture
	public SandboxView san1,san2,san3,san4;
	//** layout custom defrernt type frame
	public CustomLayout layoutCustom1,layoutCustom2,layoutCustom3,layoutCustom4;
	//** layout share animation and scale animation
	Animation rotateAction,remindAction,moveUpAction;
	//** pic text label
	TextView pic1Text,pic2Text,pic3Text,pic4Text;
	//** screen
	public static int screenHeight =1900;
	/**
	 * Canvas width and height in pixels, static so every instance and other classes read whatever
	 * setupFrame last wrote; the starting values hold only until onCreate calls setupFrame, which
	 * sets the width to 90% of the display width and the height to that width divided by ratio.
	 */
	public static int screenWidth=1200;
	/**
	 * Outline overlays added on top of the slots by some layouts; they stay null until such a
	 * layout is built, and each color swatch restrokes them in its own color.
	 */
	CustomLayout cusbackground_extrax1,cusbackground_extrax2;
	/**
	 * Equal to slot 1's number, so the first branch of onActivityResult serves slot 1 while slots
	 * 2 to 4 are matched by literal request codes.
	 */
	private static final int RESULT_LOAD_IMAGE = 1;
	/**
	 * Slot whose label was tapped last, from 1 to 4, and 0 before any; doActionImageFuture passes
	 * it as the gallery request code, which onActivityResult maps back to the slot.
	 */
	private int pictureSelected=0;
	/**
	 * Layout number within the current slot count, first from the launching intent and then from
	 * the style button tapped; the setup methods branch on it to place the slots.
	 */
	private int indexframeSelect;
	/**
	 * Canvas width divided by height; 1.0 gives a square canvas, and 0.75 gives a canvas a third
	 * taller than it is wide.
	 */
	private float ratio;
	/**
	 * Number of picture slots, 1 to 4, from the launching intent; it picks the setup method, the
	 * style thumbnails, which labels show and which FrameType helper prepares each picture.
	 */
	private int typeFrame;
	
	/**
	 * Created and loaded from onCreate and released in onDestroy; onAdLoaded shows it as soon as
	 * loading completes.
	 */
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, because window features
		// can't change once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// Loading starts before the layout is built, so the ad can arrive and show over the editor
		// at any point after start.
		loadInterstitialAd();
		Intent intent=getIntent();
		// When the launching intent carries no extras, the defaults give one slot, layout 1 and a
		// square canvas.
		typeFrame=intent.getIntExtra("type", 1);
		indexframeSelect=intent.getIntExtra("current_index_frame", 1);
		ratio=intent.getFloatExtra("ratio", (float) 1.0);
		// The root holds only the canvas; setupFrame empties and refills it on every layout
		// change.
		rootLayout=(FrameLayout)findViewById(R.id.FrameLayout1);
		layout_frame_feature=(LinearLayout)findViewById(R.id.layout_frame);
		layout_image_feature=(LinearLayout)findViewById(R.id.layout_item_image);
		layout_background_list=(LinearLayout)findViewById(R.id.layoutBackground);
		layout_background_parent=(LinearLayout)findViewById(R.id.layoutBackgroundParent);
		// Only the frame toolbar stays visible at start; the background, image and style strips
		// are shown by the doAction handlers.
		layout_background_parent.setVisibility(View.GONE);
		layout_image_feature.setVisibility(View.GONE);
		layout_background_list.setVisibility(View.GONE);
		layout_stylet=(LinearLayout)findViewById(R.id.layoutStyle);
		layout_style_contain=(LinearLayout)findViewById(R.id.layoutStyleContain);
		layout_stylet.setVisibility(View.GONE);
		// REVERSE mode with one repeat plays the rotation forward and then back, so the view ends
		// where it began; it marks the chosen slot and the recolored canvas.
		rotateAction=AnimationUtils.loadAnimation(this, R.anim.clockwise_rotate);
		rotateAction.setRepeatMode(Animation.REVERSE);
		rotateAction.setRepeatCount(1);
		// Pulses the first slot label forever, back and forth once a second, until
		// doActionChoiceImage clears it on the first slot choice.
		remindAction =AnimationUtils.loadAnimation(this, R.anim.scale_up);
		remindAction.setDuration(1000);
		remindAction.setRepeatCount(Animation.INFINITE);remindAction.setRepeatMode(Animation.REVERSE);
		moveUpAction =AnimationUtils.loadAnimation(this, R.anim.move);
		 // These labels are the tap targets for choosing a slot; doActionChoiceImage colors the
		 // chosen one green and the rest white.
		 pic1Text=(TextView)findViewById(R.id.textPic1);
		 pic2Text=(TextView)findViewById(R.id.textPic2);
		 pic3Text=(TextView)findViewById(R.id.textPic3);
		 pic4Text=(TextView)findViewById(R.id.textPic4);
		 // Labels for slots beyond the slot count are hidden, so typeFrame 3 keeps three labels, 2
		 // keeps two and 1 keeps only the first, while typeFrame 4 shows all four.
		 if(typeFrame==3){
			 pic4Text.setVisibility(View.GONE);
		 }
		 if(typeFrame==2){
			 pic4Text.setVisibility(View.GONE);
			 pic3Text.setVisibility(View.GONE);
		 }
		 if(typeFrame==1){
			 pic4Text.setVisibility(View.GONE);
			 pic3Text.setVisibility(View.GONE);
			 pic2Text.setVisibility(View.GONE);
		 }
		 pic1Text.startAnimation(remindAction);
		// setupFrame must run first: it sets screenWidth and screenHeight, which initStyleFrame
		// and intBackground use to size their strips and buttons.
		setupFrame();
		initStyleFrame();
		intBackground();
		// The slot views are created only when a TaskSetFrame finishes, so each one is checked for
		// null before it is disabled.
		if(san1!=null){
			san1.setEnabled(false);
		}
		if(san2!=null){
			san2.setEnabled(false);
		}
		if(san3!=null){
			san3.setEnabled(false);
		}
		if(san4!=null){
			san4.setEnabled(false);
		}
	}
	/**
	 * releases the ad and the prepared frame images
	 */
	@Override
	protected void onDestroy() {
		// The ad is released before the activity's own teardown runs.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
		// The four frame helper classes keep the prepared pictures in static fields that
		// TaskSetFrame reads, so their destroy methods are called when the editor closes.
		FrameTypeOneMagazine.destroy();
		FrameTypeTwo.destroy();
		FrameTypeThree.destroy();
		FrameTypeFourMagazine.destroy();
	}
	/**
	 * hàm back
	 */
	@Override
	public void onBackPressed() {
		// While the color swatches are showing, back returns to the frame toolbar instead of
		// closing the activity; in any other state the default back behavior runs.
		if(layout_background_list.getVisibility()==View.VISIBLE){
			layout_frame_feature.setVisibility(View.VISIBLE);
			layout_image_feature.setVisibility(View.GONE);
			layout_background_list.setVisibility(View.GONE);
			layout_image_feature.startAnimation(moveUpAction);
		}else{
		   super.onBackPressed();
		}
	}
	/**
	 * hàm chọn sự kiện trên function background
	 * @param v
	 */
	public void doActionChangeBackground(View v){
		switch (v.getId()) {
		// Both done buttons hide the background strips and bring the frame toolbar back with the
		// slide animation; the style one also hides the style strip.
		case R.id.textDoneChangeBG:
			layout_background_list.setVisibility(View.GONE);
			layout_background_parent.setVisibility(View.GONE);
			layout_frame_feature.setVisibility(View.VISIBLE);
			layout_frame_feature.startAnimation(moveUpAction);
			break;
		case R.id.textDoneChangeStyle:
			layout_background_list.setVisibility(View.GONE);
			layout_background_parent.setVisibility(View.GONE);
			layout_stylet.setVisibility(View.GONE);
			layout_frame_feature.setVisibility(View.VISIBLE);
			layout_frame_feature.startAnimation(moveUpAction);
			break;
		default:
			break;
		}
	}
	/**
	 * hàm chọn sự kiện trên function frame
	 * @param v
	 */
	public void doActionFrameFuture(View v){
		int id=v.getId();
		// Background shows the color swatches and hides the other strips; style shows the layout
		// thumbnails built by initStyleFrame.
		if(id==R.id.textBackground){
			layout_background_parent.setVisibility(View.VISIBLE);
			layout_background_list.setVisibility(View.VISIBLE);
			layout_frame_feature.setVisibility(View.GONE);
			layout_stylet.setVisibility(View.GONE);
		}
		if(id==R.id.textStyle){
			layout_background_parent.setVisibility(View.GONE);
			layout_background_list.setVisibility(View.GONE);
			layout_frame_feature.setVisibility(View.GONE);
			layout_stylet.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * hàm chọn sự kiện trên function ảnh
	 * @param v
	 */
	public void doActionImageFuture(View v){
		int id=v.getId();
		// Leaving the image toolbar resets every label to white and disables every slot view, so
		// no picture reacts to gestures until a slot is chosen again.
		if(id==R.id.textDoneImage){
			layout_image_feature.setVisibility(View.GONE);
			layout_frame_feature.setVisibility(View.VISIBLE);
			layout_frame_feature.startAnimation(moveUpAction);
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.WHITE);
			}
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.WHITE);
			}
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.WHITE);
			}
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.WHITE);
			}
			if(san1!=null){
				san1.setEnabled(false);
			}
			if(san2!=null){
				san2.setEnabled(false);
			}
			if(san3!=null){
				san3.setEnabled(false);
			}
			if(san4!=null){
				san4.setEnabled(false);
			}
		}
		// The gallery result comes back through onActivityResult, which picks the target slot from
		// this request code.
		if(id==R.id.textChangeImage){
			// pick a picture from the gallery; the request code is the selected slot
			Intent i = new Intent(
					Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(i, pictureSelected);
		}
	}
	/**
	 * hàm chọn ảnh
	 * @param v
	 */
	public void doActionChoiceImage(View v){
		int id=v.getId();
		// The pulse started in onCreate stops on the first slot choice, whichever slot is picked.
		pic1Text.clearAnimation();
		// Whatever slot is tapped, the image toolbar replaces all the other strips and slides in.
		layout_background_parent.setVisibility(View.GONE);
		layout_image_feature.setVisibility(View.VISIBLE);
		layout_frame_feature.setVisibility(View.GONE);
		layout_image_feature.startAnimation(moveUpAction);
		layout_stylet.setVisibility(View.GONE);
		layout_background_list.setVisibility(View.GONE);
		// Each case marks its own label green and the others white, plays the rotation on its slot
		// layout, enables only its own slot view for gestures, and records the slot number for the
		// next gallery pick; for example, tapping the third label leaves pictureSelected at 3 and
		// only san3 enabled.
		switch (id) {
		case R.id.textPic1:
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.GREEN);
			}
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.WHITE);
			}
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.WHITE);
			}
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.WHITE);
			}
			if(layoutCustom1!=null){
			     layoutCustom1.startAnimation(rotateAction);
			}
			if(san1!=null){
				san1.setEnabled(true);
			}
			if(san2!=null){
				san2.setEnabled(false);
			}
			if(san3!=null){
				san3.setEnabled(false);
			}
			if(san4!=null){
				san4.setEnabled(false);
			}
			pictureSelected=1;
			break;
		case R.id.textPic2:
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.GREEN);
			}
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.WHITE);
			}
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.WHITE);
			}
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.WHITE);
			}
			if(layoutCustom2!=null){
			   layoutCustom2.startAnimation(rotateAction);
			}
			if(san1!=null){
				san1.setEnabled(false);
			}
			if(san2!=null){
				san2.setEnabled(true);
			}
			if(san3!=null){
				san3.setEnabled(false);
			}
			if(san4!=null){
				san4.setEnabled(false);
			}
			pictureSelected=2;
			break;
		case R.id.textPic3:
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.GREEN);
			}
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.WHITE);
			}
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.WHITE);
			}
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.WHITE);
			}
			if(layoutCustom3!=null){
			   layoutCustom3.startAnimation(rotateAction);
			}
			if(san1!=null){
				san1.setEnabled(false);
			}
			if(san2!=null){
				san2.setEnabled(false);
			}
			if(san3!=null){
				san3.setEnabled(true);
			}
			if(san4!=null){
				san4.setEnabled(false);
			}
			pictureSelected=3;
			break;
		case R.id.textPic4:
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.GREEN);
			}
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.WHITE);
			}
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.WHITE);
			}
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.WHITE);
			}
			if(layoutCustom4!=null){
			   layoutCustom4.startAnimation(rotateAction);
			}
			if(san1!=null){
				san1.setEnabled(false);
			}
			if(san2!=null){
				san2.setEnabled(false);
			}
			if(san3!=null){
				san3.setEnabled(false);
			}
			if(san4!=null){
				san4.setEnabled(true);
			}
			pictureSelected=4;
			break;

		default:
			break;
		}
	}
	/**
	 * hàm set up layout frame 
	 */
	public void setupFrame() {
		  /** 100% is equal with 90% of the display width*/
		 Display display = getWindowManager().getDefaultDisplay();
		 // Width is 90% of the display width; for a 1080-pixel display that is 972, and with ratio
		 // 0.75 the height is 972 / 0.75 = 1296. Both sizes are recomputed from the display on
		 // each call, so repeated style switches don't compound them.
		 screenWidth=(int) (display.getWidth()*0.9f);
		 /** height follows the frame ratio*/
		 screenHeight=(int) (display.getWidth()*0.9f/ratio);
		 /**
		  * remove all view from root layout
		  * create layout with fill params
		  * and add back to root layout
		  */
		 rootLayout.removeAllViews();
		 // Every call rebuilds the canvas from scratch; the slot layout fields are then reassigned
		 // to the new layouts, while san1 to san4 still point at the old views until their
		 // pictures are reloaded below.
		 layoutSave=new FrameLayout(this);
		 // Center gravity keeps the canvas in the middle of the root whatever size the root has.
		 LayoutParams params=new LayoutParams(screenWidth, screenHeight);
		 params.gravity=Gravity.CENTER;
		 // A new canvas always starts white, so a style switch drops any color picked earlier from
		 // the swatches.
		 layoutSave.setBackgroundColor(Color.WHITE);
		 layoutSave.setLayoutParams(params);
		 rootLayout.addView(layoutSave);
		  /**
		   * @param setup frame 1_1
		   */
		 if(typeFrame==1&&(indexframeSelect==1||indexframeSelect==2)){
			    // A single slot inset by width/40 on every side; on a 972 by 1296 canvas the
			    // corners are (24,24), (948,24), (948,1272) and (24,1272). Only layouts 1 and 2
			    // build a slot for one picture.
			    List<Point>pointlist=new ArrayList<Point>();
			    pointlist.add(new Point(screenWidth/40, screenWidth/40));
				pointlist.add(new Point(screenWidth-screenWidth/40, screenWidth/40));
				pointlist.add(new Point(screenWidth-screenWidth/40, screenHeight-screenWidth/40));
				pointlist.add(new Point(screenWidth/40, screenHeight-screenWidth/40));
				layoutCustom1=new CustomLayout(this, pointlist,Color.DKGRAY);
				layoutSave.addView(layoutCustom1);
				// If slot 1 already holds a picture, it is prepared again from its stored Uri for
				// the new layout, since the previous SandboxView was detached with the old canvas.
				if(san1!=null&&san1.getBitmap()!=null){
					 Uri stream= san1.getStream();
					new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame, indexframeSelect, 1, stream).execute();
				}
			
		}
		 /**
		   * @param setup frame 2_*
		   */
		if(typeFrame==2){
			// Two-slot and three-slot canvases are built by their own methods, and the four-slot
			// case is written inline below; each fills layoutSave and reloads existing pictures
			// the same way.
			setUpFrame2();
		}
		 /**
		   * @param setup frame 3_*
		   */
		if(typeFrame==3){
			setUpFrame3();
		}
		/**
		 * @param setup frame 4_*
		 */
		if(typeFrame==4){
		    // Each layout branch creates four layers through Util.createLayer and records each
		    // layer's width and height, which CalulatorList.createListFour turns into four point
		    // lists in slot order. indexframeSelect must be from 1 to 8 here, since frame1 to
		    // frame4 are assigned only inside those branches.
		    FrameLayout frame1 = null,frame2 = null,frame3 = null,frame4 = null;
			List<Point>pointlist=new ArrayList<Point>();
			List<Point>pointlist2=new ArrayList<Point>();
			List<Point>pointlist3=new ArrayList<Point>();
			List<Point>pointlist4=new ArrayList<Point>();
								 // Layout 1 uses four layers of half the width and half the
								 // height, with offsets of plus or minus a quarter; on a 972 by
								 // 972 canvas each layer is 486 by 486, with offsets of 243.
								 if(indexframeSelect==1){
									 frame1=Util.createLayer(MainActivity.this, -screenWidth/4,
												-screenHeight/4, screenWidth/2, screenHeight/2);
									 int framew1=screenWidth/2,frameh1=screenHeight/2;
									 frame2=Util.createLayer(MainActivity.this,  screenWidth/4,
												-screenHeight/4, screenWidth/2, screenHeight/2);
									 int framew2=screenWidth/2,frameh2=screenHeight/2;
									 frame3=Util.createLayer(MainActivity.this, -screenWidth/4,
												screenHeight/4, screenWidth/2, screenHeight/2);
									 int framew3=screenWidth/2,frameh3=screenHeight/2;
									 frame4=Util.createLayer(MainActivity.this, screenWidth/4,
												screenHeight/4, screenWidth/2, screenHeight/2);
									 int framew4=screenWidth/2,frameh4=screenHeight/2;
									List<List<Point>> pointset=CalulatorList.createListFour(indexframeSelect,
										framew1, frameh1,
										framew2,  frameh2,
										framew3, frameh3,
										framew4,  frameh4);
									// The lists come back in slot order, so entry 0 shapes slot 1
									// and entry 3 shapes slot 4.
									pointlist=pointset.get(0);
									pointlist2=pointset.get(1);
									pointlist3=pointset.get(2);
									pointlist4=pointset.get(3);
								}
								// Layout 2 has one full-width layer at 40% of the height and three
								// layers, each a third of the width, at 60% of the height.
								if(indexframeSelect==2){
									 frame1=Util.createLayer(MainActivity.this,0,
												-(int)(screenHeight*0.3), screenWidth, (int)(screenHeight*0.4));
									 int framew1=screenWidth,frameh1=(int)(screenHeight*0.4);
									 
									 frame2=Util.createLayer(MainActivity.this, -screenWidth/3,
												(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
									 int framew2=screenWidth/3,frameh2=(int)(screenHeight*0.6);
									 
									 frame3=Util.createLayer(MainActivity.this, 0,
												(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
									 int framew3=screenWidth/3,frameh3=(int)(screenHeight*0.6);
									 frame4=Util.createLayer(MainActivity.this, screenWidth/3,
												(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
									 int framew4=screenWidth/3,frameh4=(int)(screenHeight*0.6);
									List<List<Point>> pointset=CalulatorList.createListFour(indexframeSelect,
										framew1, frameh1,
										framew2,  frameh2,
										framew3, frameh3,
										framew4,  frameh4);
									pointlist=pointset.get(0);
									pointlist2=pointset.get(1);
									pointlist3=pointset.get(2);
									pointlist4=pointset.get(3);
								}
								// Layout 3 has the same sizes as layout 2 but with the vertical
								// offsets swapped in sign.
								if(indexframeSelect==3){
									  frame1=Util.createLayer(MainActivity.this, 0,
												(int)(screenHeight*0.3), screenWidth, (int)(screenHeight*0.4));
									 int framew1=screenWidth,frameh1=(int)(screenHeight*0.4);

									 frame2=Util.createLayer(MainActivity.this, -screenWidth/3,
												-(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
									 int framew2=screenWidth/3,frameh2=(int)(screenHeight*0.6);
									 
									 frame3=Util.createLayer(MainActivity.this, 0,
												-(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
									 int framew3=screenWidth/3,frameh3=(int)(screenHeight*0.6);
									
									 frame4=Util.createLayer(MainActivity.this, screenWidth/3,
												-(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
									 int framew4=screenWidth/3,frameh4=(int)(screenHeight*0.6);
									List<List<Point>> pointset=CalulatorList.createListFour(indexframeSelect,
										framew1, frameh1,
										framew2,  frameh2,
										framew3, frameh3,
										framew4,  frameh4);
									pointlist=pointset.get(0);
									pointlist2=pointset.get(1);
									pointlist3=pointset.get(2);
									pointlist4=pointset.get(3);
								}
								// Layout 4 has a full-height layer at 40% of the width and three
								// layers at 60% of the width, each a third of the height.
								if(indexframeSelect==4){
									  frame1=Util.createLayer(MainActivity.this, -(int)(screenWidth*0.3),
												0, (int)(screenWidth*0.4), screenHeight*1);
									 int framew1=(int)(screenWidth*0.4),frameh1=screenHeight*1;
									 
									 frame2=Util.createLayer(MainActivity.this, (int)(screenWidth*0.2),
												-screenHeight/3, (int)(screenWidth*0.6), screenHeight/3);
									 int framew2=(int)(screenWidth*0.6),frameh2=screenHeight/3;
									 
									 frame3=Util.createLayer(MainActivity.this, (int)(screenWidth*0.2),
												0, (int)(screenWidth*0.6), screenHeight/3);
									 int framew3=(int)(screenWidth*0.6),frameh3=screenHeight/3;
									 
									 frame4=Util.createLayer(MainActivity.this,  (int)(screenWidth*0.2),
											 screenHeight/3, (int)(screenWidth*0.6), screenHeight/3);
									 int framew4=(int)(screenWidth*0.6),frameh4=screenHeight/3;
									List<List<Point>> pointset=CalulatorList.createListFour(indexframeSelect,
										framew1, frameh1,
										framew2,  frameh2,
										framew3, frameh3,
										framew4,  frameh4);
									pointlist=pointset.get(0);
									pointlist2=pointset.get(1);
									pointlist3=pointset.get(2);
									pointlist4=pointset.get(3);
								}
								// Layout 5 keeps layout 4's sizes and flips the horizontal
								// offsets: +30% of the width for the tall layer and -20% for the
								// other three.
								if(indexframeSelect==5){
									  frame1=Util.createLayer(MainActivity.this, (int)(screenWidth*0.3),
												0, (int)(screenWidth*0.4), screenHeight*1);
									 int framew1=(int)(screenWidth*0.4),frameh1=screenHeight*1;
									 
									 frame2=Util.createLayer(MainActivity.this, -(int)(screenWidth*0.2),
												-screenHeight/3, (int)(screenWidth*0.6), screenHeight/3);
									 int framew2=(int)(screenWidth*0.6),frameh2=screenHeight/3;
									 
									 frame3=Util.createLayer(MainActivity.this, -(int)(screenWidth*0.2),
												0, (int)(screenWidth*0.6), screenHeight/3);
									 int framew3=(int)(screenWidth*0.6),frameh3=screenHeight/3;
									
									 frame4=Util.createLayer(MainActivity.this, -(int)(screenWidth*0.2),
											 screenHeight/3, (int)(screenWidth*0.6), screenHeight/3);
									 int framew4=(int)(screenWidth*0.6),frameh4=screenHeight/3;
									List<List<Point>> pointset=CalulatorList.createListFour(indexframeSelect,
										framew1, frameh1,
										framew2,  frameh2,
										framew3, frameh3,
										framew4,  frameh4);
									pointlist=pointset.get(0);
									pointlist2=pointset.get(1);
									pointlist3=pointset.get(2);
									pointlist4=pointset.get(3);
								}
								// Layout 6 uses two layers of 62.5% size at offsets of plus and
								// minus 18.75%, and two half-size layers at offsets of plus and
								// minus a quarter.
								if(indexframeSelect==6){
									  frame1=Util.createLayer(MainActivity.this, -(int)(screenWidth*0.1875f),
												-(int)(screenHeight*0.1875f), (int)(screenWidth*0.625f), (int)(screenHeight*0.625f));
									 int framew1=(int)(screenWidth*0.625f),frameh1=(int)(screenHeight*0.625f);
									 
									 frame2=Util.createLayer(MainActivity.this, screenWidth/4,
											 -screenHeight/4, screenWidth/2, screenHeight/2);
									 int framew2=screenWidth/2,frameh2=screenHeight/2;
									 
									 frame3=Util.createLayer(MainActivity.this, (int)(screenWidth*0.1875f),
											 (int)(screenHeight*0.1875f), (int)(screenWidth*0.625f), (int)(screenWidth*0.625f));
									 int framew3=(int)(screenWidth*0.625f),frameh3=(int)(screenWidth*0.625f);
									
									 frame4=Util.createLayer(MainActivity.this, -screenWidth/4,
											 screenHeight/4, screenWidth/2, screenHeight/2);
									 int framew4=screenWidth/2,frameh4=screenHeight/2;
									List<List<Point>> pointset=CalulatorList.createListFour(indexframeSelect,
										framew1, frameh1,
										framew2,  frameh2,
										framew3, frameh3,
										framew4,  frameh4);
									pointlist=pointset.get(0);
									pointlist2=pointset.get(1);
									pointlist3=pointset.get(2);
									pointlist4=pointset.get(3);
								}
								// Layout 7 uses layers of a third and two thirds of the width,
								// half the height for the first two and two thirds of the height
								// for the last two.
								if(indexframeSelect==7){
									  frame1=Util.createLayer(MainActivity.this,-screenWidth/3, -screenHeight/4,
							    			screenWidth/3, screenHeight/2);
									  int framew1=screenWidth/3,frameh1=screenHeight/2;
									  
									  frame2=Util.createLayer(MainActivity.this,screenWidth*1/6,-screenHeight/4,
							    			screenWidth*2/3, screenHeight/2);
									  int framew2=screenWidth*2/3,frameh2=screenHeight/2;
									  
									  frame3=Util.createLayer(MainActivity.this,-screenWidth/6,screenHeight/6,
								    	    screenWidth*2/3, screenHeight*2/3);
									  int framew3=screenWidth*2/3,frameh3=screenHeight*2/3;
									  
									  frame4=Util.createLayer(MainActivity.this,screenWidth/3,screenHeight/6,
							    			screenWidth/3, screenHeight*2/3);
									  int framew4=screenWidth/3,frameh4=screenHeight*2/3;
									List<List<Point>> pointset=CalulatorList.createListFour(indexframeSelect,
										framew1, frameh1,
										framew2,  frameh2,
										framew3, frameh3,
										framew4,  frameh4);
									pointlist=pointset.get(0);
									pointlist2=pointset.get(1);
									pointlist3=pointset.get(2);
									pointlist4=pointset.get(3);
								}
								// Layout 8 pairs two full-width layers at 60% of the height with
								// two half-width layers at full height.
								if(indexframeSelect==8){
									  frame1=Util.createLayer(MainActivity.this, 0, -screenHeight/5,
							    			screenWidth, (int)(screenHeight*0.6));
									  int framew1=screenWidth,frameh1=(int)(screenHeight*0.6);
									  
									  frame2=Util.createLayer(MainActivity.this,screenWidth*1/4,0,
							    	        screenWidth/2,screenHeight);
									  int framew2=screenWidth/2,frameh2=(screenHeight);
									  
									  frame3=Util.createLayer(MainActivity.this,0,screenHeight/5,
							    	      screenWidth*1,(int)(screenHeight*0.6));
									  int framew3=screenWidth*1,frameh3=(int)(screenHeight*0.6);
									  
									  frame4=Util.createLayer(MainActivity.this,-screenWidth/4,0,
							    			screenWidth/2, screenHeight);
									  int framew4=screenWidth/2,frameh4=(screenHeight);
									List<List<Point>> pointset=CalulatorList.createListFour(indexframeSelect,
										framew1, frameh1,
										framew2,  frameh2,
										framew3, frameh3,
										framew4,  frameh4);
									pointlist=pointset.get(0);
									pointlist2=pointset.get(1);
									pointlist3=pointset.get(2);
									pointlist4=pointset.get(3);
								}
								// Each slot layout is built from its point list with a different
								// color value (dark gray, gray, light gray, green) and placed in
								// its layer; the layers go into layoutSave in slot order, so slot
								// 4 is added last.
								layoutCustom1=new CustomLayout(MainActivity.this, pointlist,Color.DKGRAY);
								frame1.addView(layoutCustom1);
								layoutSave.addView(frame1);
								layoutCustom2=new CustomLayout(MainActivity.this, pointlist2,Color.GRAY);
								layoutSave.addView(frame2);
								frame2.addView(layoutCustom2);
								layoutCustom3=new CustomLayout(MainActivity.this, pointlist3,Color.LTGRAY);
								layoutSave.addView(frame3);
								frame3.addView(layoutCustom3);
								layoutCustom4=new CustomLayout(MainActivity.this, pointlist4,Color.GREEN);
								layoutSave.addView(frame4);
								frame4.addView(layoutCustom4);
								 /**
								   * @param setup background extra1
								   */
								if(indexframeSelect==6){
									// Layouts 6, 7 and 8 add an outline layer after the four
									// slots, with a transparent color value and a white stroke.
									List<Point>backgroundxtra1=new ArrayList<Point>();
									backgroundxtra1.add(new Point(0,screenHeight/2));
									backgroundxtra1.add(new Point(screenWidth/4, screenHeight/2));
									backgroundxtra1.add(new Point(screenWidth/2, screenHeight*3/4));
									backgroundxtra1.add(new Point(screenWidth/2, screenHeight));
									backgroundxtra1.add(new Point(screenWidth, screenHeight));
									backgroundxtra1.add(new Point(screenWidth, screenHeight/2));
									backgroundxtra1.add(new Point(screenWidth*3/4, screenHeight/2));
									backgroundxtra1.add(new Point(screenWidth/2, screenHeight/4));
									backgroundxtra1.add(new Point(screenWidth/2, 0));
									backgroundxtra1.add(new Point(screenWidth/2, screenHeight/4));
									backgroundxtra1.add(new Point((int)(screenWidth*0.625),(int)(screenHeight*0.375)));
									backgroundxtra1.add(new Point((int)(screenWidth*0.375),(int)(screenHeight*0.625)));
									backgroundxtra1.add(new Point(screenWidth/4,screenHeight/2));
									 cusbackground_extrax1=new CustomLayout(MainActivity.this, backgroundxtra1, Color.TRANSPARENT);
									 // The stroke width is one hundredth of the canvas width, 9
									 // pixels for a width of 972; the swatches later reset it to
									 // the same width in the chosen color.
									 cusbackground_extrax1.setStokre(screenWidth/100, Color.WHITE);
									 layoutSave.addView(cusbackground_extrax1);
								}
								 /**
								   * @param setup background extra1
								   */
								if(indexframeSelect==7){
									List<Point>backgroundxtra1=new ArrayList<Point>();
									// The first and fifth points are shifted by the stroke width,
									// width/100, off the half-height and third-height lines.
									backgroundxtra1.add(new Point(0,screenHeight/2+screenWidth/100));
									backgroundxtra1.add(new Point(screenWidth/3, screenHeight/3));
									backgroundxtra1.add(new Point(screenWidth/3, 0));
									backgroundxtra1.add(new Point(screenWidth, 0));
									backgroundxtra1.add(new Point(screenWidth, screenHeight*1/3-screenWidth/100));
									backgroundxtra1.add(new Point(screenWidth*2/3, screenHeight*1/2));
									backgroundxtra1.add(new Point(screenWidth*2/3,screenHeight));
									backgroundxtra1.add(new Point(screenWidth*2/3, screenHeight*1/2));
									backgroundxtra1.add(new Point(screenWidth*1/3,screenHeight*1/3));
									 cusbackground_extrax1=new CustomLayout(MainActivity.this, backgroundxtra1, Color.TRANSPARENT);
									 cusbackground_extrax1.setStokre(screenWidth/100, Color.WHITE);
									 layoutSave.addView(cusbackground_extrax1);
								}
								 /**
								   * @param setup background extra1
								   */
								if(indexframeSelect==8){
									List<Point>backgroundxtra1=new ArrayList<Point>();
									backgroundxtra1.add(new Point(0,screenHeight));
									backgroundxtra1.add(new Point(screenWidth,0));
									backgroundxtra1.add(new Point(screenWidth/100,0));
									// This point sits at 0.5 * 0.8 = 40% of the width and 60% of
									// the height, which is (388, 777) on a 972 by 1296 canvas.
									backgroundxtra1.add(new Point((int)(screenWidth*0.5*(0.8)), (int)(screenHeight*0.6)));
									backgroundxtra1.add(new Point(0, screenHeight));
									backgroundxtra1.add(new Point(screenWidth-screenWidth/100, screenHeight));
									backgroundxtra1.add(new Point((int)(screenWidth*0.6), (int)(screenHeight*0.4)));
									 cusbackground_extrax1=new CustomLayout(MainActivity.this, backgroundxtra1, Color.TRANSPARENT);
									 cusbackground_extrax1.setStokre(screenWidth/100, Color.WHITE);
									 layoutSave.addView(cusbackground_extrax1);
								}
								// Every slot that already holds a picture is reloaded from the Uri
								// it keeps, one task per slot, so switching styles keeps the
								// user's pictures in the new slot shapes.
								if(san1!=null&&san1.getBitmap()!=null){
									 Uri stream= san1.getStream();
									new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame, indexframeSelect, 1, stream).execute();
								}
								if(san2!=null&&san2.getBitmap()!=null){
									 Uri stream= san2.getStream();
									new TaskSetFrame(MainActivity.this, layoutCustom2, typeFrame, indexframeSelect, 2, stream).execute();
								}
								if(san3!=null&&san3.getBitmap()!=null){
									 Uri stream= san3.getStream();
									new TaskSetFrame(MainActivity.this, layoutCustom3, typeFrame, indexframeSelect, 3, stream).execute();
								}
								if(san4!=null&&san4.getBitmap()!=null){
									 Uri stream= san4.getStream();
									new TaskSetFrame(MainActivity.this, layoutCustom4, typeFrame, indexframeSelect, 4, stream).execute();
								}				
			
		}
		
	
		
	}
	/**
	 * hàm set upframe 3_*
	 */
	public void setUpFrame3() {
		    // Follows the same pattern as the four-slot case, with three layers and
		    // CalulatorList.createListThree; indexframeSelect must be from 1 to 13, since frame1
		    // to frame3 are assigned only in those branches.
		    FrameLayout frame1 = null,frame2 = null,frame3=null;
			List<Point>pointlist=new ArrayList<Point>();
			List<Point>pointlist2=new ArrayList<Point>();
			List<Point>pointlist3=new ArrayList<Point>();
			// Layout 1 stacks three full-width layers, each a third of the height, at vertical
			// offsets of minus a third, zero and plus a third; for a height of 972 each one is 324
			// tall.
			if(indexframeSelect==1){
				
				frame1=Util.createLayer(MainActivity.this, 0, -screenHeight/3,
						screenWidth, screenHeight/3);
				int framew1=screenWidth,frameh1=screenHeight/3;
				
				frame2=Util.createLayer(MainActivity.this, 0, 0,
						screenWidth, screenHeight/3);
				int framew2=screenWidth,frameh2=screenHeight/3;
				
				frame3=Util.createLayer(MainActivity.this, 0, screenHeight/3,
						screenWidth, screenHeight/3);
				int framew3=screenWidth,frameh3=screenHeight/3;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			// Layout 2 keeps the outer thirds of layout 1 but makes the middle layer half the
			// height, so it is larger than the other two.
			if(indexframeSelect==2){
				
				frame1=Util.createLayer(MainActivity.this, 0, -screenHeight/3,
						screenWidth, screenHeight/3);
				int framew1=screenWidth,frameh1=screenHeight/3;
				
				frame2=Util.createLayer(MainActivity.this, 0, 0,
						screenWidth, screenHeight/2);
				int framew2=screenWidth,frameh2=screenHeight/2;
				
				frame3=Util.createLayer(MainActivity.this, 0, screenHeight/3,
						screenWidth, screenHeight/3);
				int framew3=screenWidth,frameh3=screenHeight/3;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			// Layout 3 combines one half-width, full-height layer with two full-width, half-height
			// layers; layout 4 pairs two half-width columns with one half-height band.
			if(indexframeSelect==3){
				
				frame1=Util.createLayer(MainActivity.this,  -screenWidth/4,0,
						 screenWidth/2, screenHeight);
				int framew1=screenWidth/2,frameh1=screenHeight;
				
				frame2=Util.createLayer(MainActivity.this, 0, -screenHeight/4,
						screenWidth, screenHeight/2);
				int framew2=screenWidth,frameh2=screenHeight/2;
				
				frame3=Util.createLayer(MainActivity.this, 0, screenHeight/4,
						screenWidth, screenHeight/2);
				int framew3=screenWidth,frameh3=screenHeight/2;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			if(indexframeSelect==4){
				
				frame1=Util.createLayer(MainActivity.this,  -screenWidth/4,0,
						 screenWidth/2, screenHeight);
				int framew1=screenWidth/2,frameh1=screenHeight;
				
				frame2=Util.createLayer(MainActivity.this, screenWidth/4, 0,
						screenWidth/2, screenHeight);
				int framew2=screenWidth/2,frameh2=screenHeight;
				
				frame3=Util.createLayer(MainActivity.this, 0, -screenHeight/4,
						screenWidth, screenHeight/2);
				int framew3=screenWidth,frameh3=screenHeight/2;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			if(indexframeSelect==5){
				
				frame1=Util.createLayer(MainActivity.this,0,-screenHeight/4,
						 screenWidth, screenHeight/2);
				int framew1=screenWidth,frameh1=screenHeight/2;
				
				frame2=Util.createLayer(MainActivity.this, 0, screenHeight/4
						, screenWidth, screenHeight/2);
				int framew2=screenWidth,frameh2=screenHeight/2;
				
				// The third layer is a square with sides half the canvas width, at zero offsets.
				frame3=Util.createLayer(MainActivity.this, 0, 0, screenWidth/2, screenWidth/2);
				int framew3=screenWidth/2,frameh3=screenWidth/2;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			if(indexframeSelect==6){
				
				frame1=Util.createLayer(MainActivity.this,0,-screenHeight/4,
						 screenWidth, screenHeight/2);
				int framew1=screenWidth,frameh1=screenHeight/2;
				
				frame2=Util.createLayer(MainActivity.this, 0, 0
						, screenWidth, screenHeight);
				int framew2=screenWidth,frameh2=screenHeight;
				
				frame3=Util.createLayer(MainActivity.this, 0, screenHeight/4, screenWidth, screenHeight/2);
				int framew3=screenWidth,frameh3=screenHeight/2;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			
			// Layout 7 is three layers, each a third of the width and full height, at horizontal
			// offsets of minus a third, zero and plus a third.
			if(indexframeSelect==7){
				
				frame1=Util.createLayer(MainActivity.this,  -screenWidth/3,0,
						 screenWidth/3, screenHeight);
				int framew1=screenWidth/3,frameh1=screenHeight;
				
				frame2=Util.createLayer(MainActivity.this,0,0,
						 screenWidth/3, screenHeight);
				int framew2=screenWidth/3,frameh2=screenHeight;
				
				frame3=Util.createLayer(MainActivity.this, screenWidth/3, 0
						, screenWidth/3, screenHeight);
				int framew3=screenWidth/3,frameh3=screenHeight;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			if(indexframeSelect==8){
				
				frame1=Util.createLayer(MainActivity.this,  -screenWidth/4,0,
						 screenWidth/2, screenHeight);
				int framew1=screenWidth/2,frameh1=screenHeight;
				
				frame2=Util.createLayer(MainActivity.this,screenWidth/4,0,
						 screenWidth/2, screenHeight);
				int framew2=screenWidth/2,frameh2=screenHeight;
				
				frame3=Util.createLayer(MainActivity.this, 0, -screenHeight/4,
						screenWidth, screenHeight/2);
				int framew3=screenWidth,frameh3=screenHeight/2;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			// Layout 9 pairs one half-width, full-height layer with two quarter-size layers at
			// plus a quarter horizontally; layout 10 combines a quarter-size layer, a full-height
			// half-width layer and a half-height full-width layer.
			if(indexframeSelect==9){
				
				frame1=Util.createLayer(MainActivity.this,  -screenWidth/4,0,
						 screenWidth/2, screenHeight);
				int framew1=screenWidth/2,frameh1=screenHeight;
				
				frame2=Util.createLayer(MainActivity.this,screenWidth/4,-screenHeight/4,
						 screenWidth/2, screenHeight/2);
				int framew2=screenWidth/2,frameh2=screenHeight/2;
				
				frame3=Util.createLayer(MainActivity.this, screenWidth/4, screenHeight/4,
						screenWidth/2, screenHeight/2);
				int framew3=screenWidth/2,frameh3=screenHeight/2;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			if(indexframeSelect==10){
				
				frame1=Util.createLayer(MainActivity.this, -screenWidth/4, screenHeight/4,
						 screenWidth/2, screenHeight/2);
				int framew1=screenWidth/2,frameh1=screenHeight/2;
				
				frame2=Util.createLayer(MainActivity.this,screenWidth/4,0,
						 screenWidth/2, screenHeight);
				int framew2=screenWidth/2,frameh2=screenHeight;
				
				frame3=Util.createLayer(MainActivity.this, 0, -screenHeight/4,
						screenWidth, screenHeight/2);
				int framew3=screenWidth,frameh3=screenHeight/2;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			// Layout 11 is three half-width, full-height layers at horizontal offsets of minus a
			// quarter, zero and plus a quarter.
			if(indexframeSelect==11){
				
				frame1=Util.createLayer(MainActivity.this, -screenWidth/4,0,
						 screenWidth/2, screenHeight);
				int framew1=screenWidth/2,frameh1=screenHeight;
				
				frame2=Util.createLayer(MainActivity.this,0,0,
						 screenWidth/2, screenHeight);
				int framew2=screenWidth/2,frameh2=screenHeight;
				
				frame3=Util.createLayer(MainActivity.this, screenWidth/4, 0
						, screenWidth/2, screenHeight);
				int framew3=screenWidth/2,frameh3=screenHeight;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			if(indexframeSelect==12){
				
				// Layouts 12 and 13 build the same three layers and differ only in the outlines
				// added further below.
				frame1=Util.createLayer(MainActivity.this,0,0,
						 screenWidth, screenHeight);
				int framew1=screenWidth,frameh1=screenHeight;
				
				frame2=Util.createLayer(MainActivity.this,  -screenWidth/4,0,
						 screenWidth/2, screenHeight);
				int framew2=screenWidth/2,frameh2=screenHeight;
				
				frame3=Util.createLayer(MainActivity.this, screenWidth/4, 0
						, screenWidth/2, screenHeight);
				int framew3=screenWidth/2,frameh3=screenHeight;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			if(indexframeSelect==13){
				
				frame1=Util.createLayer(MainActivity.this,0,0,
						 screenWidth, screenHeight);
				int framew1=screenWidth,frameh1=screenHeight;
				
				frame2=Util.createLayer(MainActivity.this,  -screenWidth/4,0,
						 screenWidth/2, screenHeight);
				int framew2=screenWidth/2,frameh2=screenHeight;
				
				frame3=Util.createLayer(MainActivity.this, screenWidth/4, 0
						, screenWidth/2, screenHeight);
				int framew3=screenWidth/2,frameh3=screenHeight;
			     List<List<Point>> pointset=CalulatorList.createListThree(indexframeSelect, framew1, frameh1, 
			    		 framew2, frameh2, framew3, frameh3);
			    pointlist=pointset.get(0);
			    pointlist2=pointset.get(1);
			    pointlist3=pointset.get(2);
			}
			// Slot layouts and layers are created and added here in the same order as in the
			// four-slot case.
			layoutCustom1=new CustomLayout(MainActivity.this,pointlist,Color.DKGRAY);
			frame1.addView(layoutCustom1);
			layoutSave.addView(frame1);
			layoutCustom2=new CustomLayout(MainActivity.this,pointlist2,Color.GRAY);
			layoutSave.addView(frame2);
			frame2.addView(layoutCustom2);
			layoutCustom3=new CustomLayout(MainActivity.this,pointlist3,Color.LTGRAY);
			layoutSave.addView(frame3);
			frame3.addView(layoutCustom3);
			 /**
			   * @param setup background extra1
			   */
			if(indexframeSelect==5){
				// Layout 5 outlines a square centered on the canvas, with sides half the canvas
				// width; on a 972 by 972 canvas its corners run from (243,243) to (729,729). The
				// color value 0 is the same as Color.TRANSPARENT.
				List<Point>backgroundxtra1=new ArrayList<Point>();
				backgroundxtra1.add(new Point((int)(screenWidth*0.25), (int)(screenHeight*0.5-screenWidth*0.25)));
				backgroundxtra1.add(new Point((int)(screenWidth*0.75), (int)(screenHeight*0.5-screenWidth*0.25)));
				backgroundxtra1.add(new Point((int)(screenWidth*0.75), (int)(screenHeight*0.5+screenWidth*0.25)));
				backgroundxtra1.add(new Point((int)(screenWidth*0.25), (int)(screenHeight*0.5+screenWidth*0.25)));
				 cusbackground_extrax1=new CustomLayout(MainActivity.this, backgroundxtra1, 0);
				 cusbackground_extrax1.setStokre(screenWidth/100, Color.WHITE);
				 layoutSave.addView(cusbackground_extrax1);
			}
			 /**
			   * @param setup background extra1
			   */
			if(indexframeSelect==12){
				// Layouts 12 and 13 draw two outlines: one from the second slot's point list,
				// added straight to layoutSave, and one polygon near the right edge.
				cusbackground_extrax1=new CustomLayout(MainActivity.this, pointlist2, 0);
				 cusbackground_extrax1.setStokre(screenWidth/100, Color.WHITE);
				 layoutSave.addView(cusbackground_extrax1);
				List<Point>backgroundxtra1=new ArrayList<Point>();
				// The x values count back from the right edge by fractions of half the width: for
				// a width of 972 the half is 486, so 0.2 gives 972 - 97 = 875 and 0.9 gives 972 -
				// 437 = 535.
				backgroundxtra1.add(new Point(screenWidth-(int)((int)(screenWidth*0.5)*0.2), (int)(screenHeight*0.2)));
				backgroundxtra1.add(new Point(screenWidth-(int)((int)(screenWidth*0.5)*0.9), (int)(screenHeight*0.1)));
				backgroundxtra1.add(new Point(screenWidth-(int)((int)(screenWidth*0.5)*0.9), (int)(screenHeight*0.9)));
				backgroundxtra1.add(new Point(screenWidth-(int)((int)(screenWidth*0.5)*0.2), (int)(screenHeight*0.8)));
				// The second outline is kept in cusbackground_extrax2, so swatch taps restroke it
				// too.
				cusbackground_extrax2=new CustomLayout(MainActivity.this, backgroundxtra1, 0);
				 cusbackground_extrax2.setStokre(screenWidth/100, Color.WHITE);
				 layoutSave.addView(cusbackground_extrax2);
			}
			 /**
			   * @param setup background extra1
			   */
			if(indexframeSelect==13){
				cusbackground_extrax1=new CustomLayout(MainActivity.this, pointlist2, 0);
				 cusbackground_extrax1.setStokre(screenWidth/100, Color.WHITE);
				 layoutSave.addView(cusbackground_extrax1);
				List<Point>backgroundxtra1=new ArrayList<Point>();
				backgroundxtra1.add(new Point(screenWidth-(int)((int)(screenWidth*0.5)*0.2), (int)(screenHeight*0.2)));
				// Layout 13's right-edge outline has five points instead of four, with a peak at a
				// tenth of the height.
				backgroundxtra1.add(new Point(screenWidth-(int)((int)(screenWidth*0.5)*0.55), (int)(screenHeight*0.1)));
				backgroundxtra1.add(new Point(screenWidth-(int)((int)(screenWidth*0.5)*0.975), (int)(screenHeight*0.2)));
				backgroundxtra1.add(new Point(screenWidth-(int)((int)(screenWidth*0.5)*0.975), (int)(screenHeight*0.9)));
				backgroundxtra1.add(new Point(screenWidth-(int)((int)(screenWidth*0.5)*0.2), (int)(screenHeight*0.7)));
				cusbackground_extrax2=new CustomLayout(MainActivity.this, backgroundxtra1, 0);
				 cusbackground_extrax2.setStokre(screenWidth/100, Color.WHITE);
				 layoutSave.addView(cusbackground_extrax2);
			}
			// There is one reload check per slot, as in the four-slot case.
			if(san1!=null&&san1.getBitmap()!=null){
				 Uri stream= san1.getStream();
				new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame, indexframeSelect, 1, stream).execute();
			}
			if(san2!=null&&san2.getBitmap()!=null){
				 Uri stream= san2.getStream();
				new TaskSetFrame(MainActivity.this, layoutCustom2, typeFrame, indexframeSelect, 2, stream).execute();
			}
			if(san3!=null&&san3.getBitmap()!=null){
				 Uri stream= san3.getStream();
				new TaskSetFrame(MainActivity.this, layoutCustom3, typeFrame, indexframeSelect, 3, stream).execute();
			}
		
		  }
	/**
	 * hàm set up frame 2_*
	 */
	public void setUpFrame2() {
		 // Unlike the three-slot and four-slot cases, the point lists here are built directly in
		 // each layer's coordinates; indexframeSelect must be from 1 to 5, because frame1 and
		 // frame2 are assigned only in those branches.
		 FrameLayout frame1 = null,frame2 = null;
		    List<Point>pointlist=new ArrayList<Point>();
			List<Point>pointlist2=new ArrayList<Point>();
			/**
			  * frame 2_1
			  */
			if(indexframeSelect==1){
				// Layout 1 is a top half and a bottom half. The outer edges are inset by width/50
				// and the shared middle edge by width/100 on each side; for a width of 972 that
				// leaves 19 pixels outside and 9 + 9 = 18 between the pictures, so the gaps look
				// even.
				frame1=Util.createLayer(MainActivity.this, 0, -screenHeight/4,
						screenWidth, screenHeight/2);
				int framew1=screenWidth,frameh1=screenHeight/2;
				//create point template 
				pointlist.add(new Point(screenWidth/50, screenWidth/50));
				pointlist.add(new Point(framew1-screenWidth/50, screenWidth/50));
				pointlist.add(new Point(framew1-screenWidth/50, frameh1-screenWidth/100));
				pointlist.add(new Point(screenWidth/50, frameh1-screenWidth/100));
				
				frame2=Util.createLayer(MainActivity.this, 0, screenHeight/4,
						screenWidth, screenHeight/2);
				int framew2=screenWidth,frameh2=screenHeight/2;
				pointlist2=new ArrayList<Point>();
				pointlist2.add(new Point(screenWidth/50, screenWidth/100));
				pointlist2.add(new Point(framew2-screenWidth/50, screenWidth/100));
				pointlist2.add(new Point(framew2-screenWidth/50, frameh2-screenWidth/40));
				pointlist2.add(new Point(screenWidth/50, frameh2-screenWidth/50));
			}
			/**
			  * frame 2_2
			  */
			if(indexframeSelect==2){
				// Layout 2 splits one full canvas along its diagonal: slot 1 keeps the lower-left
				// triangle and slot 2 the upper-right triangle, both inset by width/50.
				frame1=Util.createLayer(MainActivity.this, 0, 0,
						screenWidth, screenHeight);
				int framew1=screenWidth,frameh1=screenHeight;
				//create point template 
				pointlist=new ArrayList<Point>();
				pointlist.add(new Point(screenWidth/50, screenWidth/50));
				pointlist.add(new Point(screenWidth/50, frameh1-screenWidth/50));
				pointlist.add(new Point(framew1-screenWidth/50, frameh1-screenWidth/50));
			
				frame2=Util.createLayer(MainActivity.this,0 , 0,
						screenWidth, screenHeight);
				int framew2=screenWidth,frameh2=screenHeight;
				pointlist2=new ArrayList<Point>();
				pointlist2.add(new Point(screenWidth/50, screenWidth/50));
				pointlist2.add(new Point(framew2-screenWidth/50, screenWidth/50));
				pointlist2.add(new Point(framew2-screenWidth/50, frameh2-screenWidth/50));
			}
			/**
			  * frame 2_3
			  */
			if(indexframeSelect==3){
				frame1=Util.createLayer(MainActivity.this, 0, 0,
						screenWidth, screenHeight);
				int framew1=screenWidth,frameh1=screenHeight;
				//create point template 
				pointlist=new ArrayList<Point>();
				pointlist.add(new Point(screenWidth/50, screenWidth/50));
				pointlist.add(new Point(framew1-screenWidth/50, screenWidth/50));
				pointlist.add(new Point(framew1-screenWidth/50, frameh1-screenWidth/50));
				pointlist.add(new Point(screenWidth/50, frameh1-screenWidth/50));
				
				// Layout 3 places a diamond over a full rectangle: the second layer is the canvas
				// divided by 1.5 (648 by 648 for a 972 by 972 canvas), with points at the middle
				// of each edge.
				frame2=Util.createLayer(MainActivity.this,0 , 0,
						(int)(screenWidth/1.5f), (int)(screenHeight/1.5));
				int framew2=(int)(screenWidth/1.5f),frameh2=(int)(screenHeight/1.5f);
				pointlist2=new ArrayList<Point>();
				pointlist2.add(new Point(screenWidth/50, frameh2/2));
				pointlist2.add(new Point(framew2/2, screenWidth/50+0));
				pointlist2.add(new Point(framew2-screenWidth/50, frameh2/2));
				pointlist2.add(new Point(framew2/2,frameh2-screenWidth/50));
			}
			/**
			  * frame 2_4
			  */
			if(indexframeSelect==4){
				// Layout 4 gives slot 1 a five-point shape that points down at the bottom center,
				// and gives slot 2 a matching notch at its top center.
				frame1=Util.createLayer(MainActivity.this, 0, -screenHeight/4,
						screenWidth, screenHeight/2);
				int framew1=screenWidth,frameh1=screenHeight/2;
				//create point template 
				pointlist=new ArrayList<Point>();
				pointlist.add(new Point(screenWidth/50, screenWidth/50));
				pointlist.add(new Point(framew1-screenWidth/50, screenWidth/50));
				pointlist.add(new Point(framew1-screenWidth/50, frameh1-frameh1/4));
				pointlist.add(new Point(framew1/2,frameh1-screenWidth/50));
				pointlist.add(new Point(screenWidth/50,frameh1-frameh1/4));
				
				// The second layer is 70% of the height at a vertical offset of 15%; the y of its
				// outer top points is framew2/10, a tenth of the layer width, which is 97 for a
				// width of 972.
				frame2=Util.createLayer(MainActivity.this,0 , (int)(screenHeight*0.15),
						screenWidth, (int)(screenHeight*0.7));
				int framew2=screenWidth,frameh2=(int)(screenHeight*0.7f);
				pointlist2=new ArrayList<Point>();
				pointlist2.add(new Point(screenWidth/50, framew2/10));
				pointlist2.add(new Point(framew2/2, frameh2/4+screenWidth/50));
				pointlist2.add(new Point(framew2-screenWidth/50, framew2/10));
				pointlist2.add(new Point(framew2-screenWidth/50, frameh2-screenWidth/50));
				pointlist2.add(new Point(screenWidth/50, frameh2-screenWidth/50));
			}
			/**
			  * frame 2_5
			  */
			if(indexframeSelect==5){
				frame1=Util.createLayer(MainActivity.this, 0, 0,
						screenWidth, screenHeight);
				int framew1=screenWidth,frameh1=screenHeight;
				//create point template 
				pointlist=new ArrayList<Point>();
				pointlist.add(new Point(screenWidth/50, screenWidth/50));
				pointlist.add(new Point(framew1-screenWidth/50, screenWidth/50));
				pointlist.add(new Point(framew1-screenWidth/50, frameh1-screenWidth/50));
				pointlist.add(new Point(screenWidth/50, frameh1-screenWidth/50));
				
				frame2=Util.createLayer(MainActivity.this,0 , 0,
						screenWidth, screenHeight);
				int framew2=screenWidth,frameh2=screenHeight;
				pointlist2=new ArrayList<Point>();
				// Layout 5 places an eight-point shape, built from fractions of the layer such as
				// a sixth and 1/3.5, inside the full rectangle of slot 1.
				pointlist2.add(new Point(framew2/6, (int)(frameh2/3.5)));
				pointlist2.add(new Point((int)(framew2/3.5),frameh2/6));
				pointlist2.add(new Point(framew2/2, (frameh2/4)));
				pointlist2.add(new Point(framew2-(int)(framew2/3.5),frameh2/6));
				pointlist2.add(new Point(framew2-framew2/6, (int)(frameh2/3.5)));
				pointlist2.add(new Point(framew2-framew2/6, (int)(frameh2*2.2/4)));
				pointlist2.add(new Point(framew2/2,(int)(frameh2*0.8)));
				pointlist2.add(new Point(framew2/6,(int)(frameh2*2.2/4)));
			}
			// As in the other cases, each slot layout goes inside its layer, and the layers are
			// added to layoutSave in slot order.
			layoutCustom1=new CustomLayout(MainActivity.this, pointlist,Color.DKGRAY);
			frame1.addView(layoutCustom1);
			layoutSave.addView(frame1);
			layoutCustom2=new CustomLayout(MainActivity.this, pointlist2,Color.GRAY);
			layoutSave.addView(frame2);
			frame2.addView(layoutCustom2);
			 /**
			   * @param setup background extra1
			   */
			if(indexframeSelect==5){
				// These are the same eight points as the second slot, computed from the canvas
				// size, which equals that layer's size in this layout, so the outline traces the
				// shape's edge.
				int screenW=screenWidth,screenH=screenHeight;
				List<Point> backgroundxtra1=new ArrayList<Point>();
				backgroundxtra1.add(new Point(screenW/6, (int)(screenH/3.5)));
				backgroundxtra1.add(new Point((int)(screenW/3.5),screenH/6));
				backgroundxtra1.add(new Point(screenW/2, screenH/4));
				backgroundxtra1.add(new Point(screenW-(int)(screenW/3.5),screenH/6));
				backgroundxtra1.add(new Point(screenW-screenW/6, (int)(screenH/3.5)));
				backgroundxtra1.add(new Point(screenW-screenW/6, (int)(screenH*2.2/4.0)));
				backgroundxtra1.add(new Point(screenW/2,(int)(screenH*0.8)));
				backgroundxtra1.add(new Point(screenW/6,(int)(screenH*2.2/4.0)));
				cusbackground_extrax1=new CustomLayout(MainActivity.this, backgroundxtra1, 0);
				cusbackground_extrax1.setStokre(screenWidth/100, Color.WHITE);
				layoutSave.addView(cusbackground_extrax1);
			}

			 /**
			   * @param setup background extra1
			   */
			if(indexframeSelect==3){
				// Layout 3 outlines a diamond with its points at 18% and 82% of the canvas width
				// and height around the center.
				List<Point> backgroundxtra1=new ArrayList<Point>();
				backgroundxtra1.add(new Point((int)(screenWidth*0.18), screenHeight/2));
				backgroundxtra1.add(new Point(screenWidth/2,(int)(screenHeight*0.18)));
				backgroundxtra1.add(new Point((int)(screenWidth*0.82), screenHeight/2));
				backgroundxtra1.add(new Point(screenWidth*1/2,(int)(screenHeight*0.82)));
				cusbackground_extrax1=new CustomLayout(MainActivity.this, backgroundxtra1, 0);
				cusbackground_extrax1.setStokre(screenWidth/100, Color.WHITE);
				layoutSave.addView(cusbackground_extrax1);
			}
			// Slots 1 and 2 reload their pictures here, as in the other setup methods.
			if(san1!=null&&san1.getBitmap()!=null){
				 Uri stream= san1.getStream();
				new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame, indexframeSelect, 1, stream).execute();
			}
			if(san2!=null&&san2.getBitmap()!=null){
				 Uri stream= san2.getStream();
				new TaskSetFrame(MainActivity.this, layoutCustom2, typeFrame, indexframeSelect, 2, stream).execute();
			}
			
		}
	
	/**
	 * hàm set background
	 */
	public void intBackground(){
		
		// The strip is cleared first so that repeated calls don't duplicate swatches; seventeen
		// fixed colors are then added in order.
		layout_background_list.removeAllViews();
		  // The strip is half the canvas width wide and width/8 tall, which is 486 by 121 for a
		  // width of 972.
		  LayoutParams params= new LayoutParams((int)(screenWidth*(0.5)), screenWidth/8);
		  layout_background_list.setLayoutParams(params);
		  // Each swatch is a square a tenth of the canvas width per side, built by
		  // addStyleButtonBackground.
		  layout_background_list.addView(addStyleButtonBackground(Color.WHITE));
		  layout_background_list.addView(addStyleButtonBackground(Color.BLACK));
		  layout_background_list.addView(addStyleButtonBackground(Color.GRAY));
		  layout_background_list.addView(addStyleButtonBackground(Color.CYAN));
		  layout_background_list.addView(addStyleButtonBackground(Color.RED));
		  layout_background_list.addView(addStyleButtonBackground(Color.MAGENTA));
		  layout_background_list.addView(addStyleButtonBackground(Color.YELLOW));
		  layout_background_list.addView(addStyleButtonBackground(Color.BLUE));
		  layout_background_list.addView(addStyleButtonBackground(Color.DKGRAY));
		  layout_background_list.addView(addStyleButtonBackground(Color.LTGRAY));
		  // The last seven swatches use hex strings parsed here; parseColor throws on a malformed
		  // string, so each one must stay a valid #rrggbb value.
		  layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#dddddd")));
		  layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#ffddc7")));
		  layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#999999")));
		  layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#b8a3b9")));
		  layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#595959")));
		  layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#ff7373")));
		  layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#4fbbe0")));
	}
	/**
	 * hàm khởi tạo danh sach style
	 */
	public void initStyleFrame(){
		   // The thumbnail strip is half the canvas width wide and width/8 tall, so screenWidth
		   // must already have been set by setupFrame.
		   LayoutParams params= new LayoutParams((int)(screenWidth*(0.5)), screenWidth/8);
		   layout_style_contain.setLayoutParams(params);
		    // intBackground runs after this in onCreate and sets the swatch strip's size again, so
		    // its half-width size is the one that takes effect.
		    params= new LayoutParams(screenWidth, screenWidth/8);
		   layout_background_list.setLayoutParams(params);
		  // There is one thumbnail per layout of the current slot count, numbered as the setup
		  // methods number their layouts: 2 for one slot, 5 for two, 13 for three and 8 for four.
		  if(typeFrame==1){
			  layout_style_contain.removeAllViews();
			  Button btn1=addStyleButton("1_icon_background1.png", 1);
			  layout_style_contain.addView(btn1);
			  Button btn2=addStyleButton("1_icon_background2.png",2);
			  layout_style_contain.addView(btn2);
		  }
		  if(typeFrame==2){
			  Button btn1=addStyleButton("2_icon_background1.png", 1);
			  layout_style_contain.addView(btn1);
			  Button btn2=addStyleButton("2_icon_background2.png", 2);
			  layout_style_contain.addView(btn2);
			  Button btn3=addStyleButton("2_icon_background3.png", 3);
			  layout_style_contain.addView(btn3);
			  Button btn4=addStyleButton("2_icon_background4.png", 4);
			  layout_style_contain.addView(btn4);
			  Button btn5=addStyleButton("2_icon_background5.png", 5);
			  layout_style_contain.addView(btn5);
		  }
		  if(typeFrame==3){
			  Button btn1=addStyleButton("3_icon_background1.png", 1);
			  layout_style_contain.addView(btn1);
			  Button btn2=addStyleButton("3_icon_background2.png", 2);
			  layout_style_contain.addView(btn2);
			  Button btn3=addStyleButton("3_icon_background3.png", 3);
			  layout_style_contain.addView(btn3);
			  Button btn4=addStyleButton("3_icon_background4.png", 4);
			  layout_style_contain.addView(btn4);
			  Button btn5=addStyleButton("3_icon_background5.png", 5);
			  layout_style_contain.addView(btn5);
			  Button btn6=addStyleButton("3_icon_background6.png", 6);
			  layout_style_contain.addView(btn6);
			  Button btn7=addStyleButton("3_icon_background7.png", 7);
			  layout_style_contain.addView(btn7);
			  Button btn8=addStyleButton("3_icon_background8.png", 8);
			  layout_style_contain.addView(btn8);
			  Button btn9=addStyleButton("3_icon_background9.png", 9);
			  layout_style_contain.addView(btn9);
			  Button btn10=addStyleButton("3_icon_background10.png", 10);
			  layout_style_contain.addView(btn10);
			  Button btn11=addStyleButton("3_icon_background11.png", 11);
			  layout_style_contain.addView(btn11);
			  Button btn12=addStyleButton("3_icon_background12.png", 12);
			  layout_style_contain.addView(btn12);
			  Button btn13=addStyleButton("3_icon_background13.png", 13);
			  layout_style_contain.addView(btn13);
		  }
		  if(typeFrame==4){
			  layout_style_contain.removeAllViews();
			  Button btn1=addStyleButton("4_icon_background1.png", 1);
			  layout_style_contain.addView(btn1);
			  Button btn2=addStyleButton("4_icon_background2.png", 2);
			  layout_style_contain.addView(btn2);
			  Button btn3=addStyleButton("4_icon_background3.png", 3);
			  layout_style_contain.addView(btn3);
			  Button btn4=addStyleButton("4_icon_background4.png", 4);
			  layout_style_contain.addView(btn4);
			  Button btn5=addStyleButton("4_icon_background5.png", 5);
			  layout_style_contain.addView(btn5);
			  Button btn6=addStyleButton("4_icon_background6.png", 6);
			  layout_style_contain.addView(btn6);
			  Button btn7=addStyleButton("4_icon_background7.png", 7);
			  layout_style_contain.addView(btn7);
			  Button btn8=addStyleButton("4_icon_background8.png", 8);
			  layout_style_contain.addView(btn8);
		  }
	}
	/**
	 * hàm lấy kết quả khi bắt sự kiện thằng
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful pick that returns a Uri is used; a cancelled or empty result changes
		// nothing.
		if (resultCode == RESULT_OK && null != data&&null!=data.getData()) {
			// The request code is the slot number recorded in doActionChoiceImage, and the picked
			// Uri is prepared for that slot's layout; for example, after the second label is
			// tapped the gallery returns code 2 and the picture goes into layoutCustom2.
			if (requestCode == RESULT_LOAD_IMAGE) {
				new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame, indexframeSelect, 1, data.getData()).execute();
			}
            if (requestCode == 2) {
            	new TaskSetFrame(MainActivity.this, layoutCustom2, typeFrame, indexframeSelect, 2, data.getData()).execute();
			}
            if (requestCode == 3) {
            	new TaskSetFrame(MainActivity.this, layoutCustom3, typeFrame, indexframeSelect, 3, data.getData()).execute();
			}
            if (requestCode == 4) {
            	new TaskSetFrame(MainActivity.this, layoutCustom4, typeFrame, indexframeSelect, 4, data.getData()).execute();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * button showing a style thumbnail; a click switches to that frame layout
	 */
	public Button addStyleButton(String namefile,final int indexFrame){
		// The thumbnail's width-to-height ratio sizes the button and becomes the canvas ratio on
		// tap: a 200 by 300 thumbnail gives 0.667, so with a width of 972 the button is 972 *
		// 0.667 / 8 = 81 wide and 121 tall.
		Button btn=new Button(this);
		Bitmap bit= Util.getBitmapFromAsset(getApplicationContext(), namefile);
		final float ratio=(float)bit.getWidth()/(float)bit.getHeight();
		LinearLayout.LayoutParams 	params= new LinearLayout.LayoutParams((int)(screenWidth*ratio/8), screenWidth/8);
		params.setMargins(10, 10, 10, 10);
		params.gravity=Gravity.CENTER;
		btn.setLayoutParams(params);
		// The layout number is shown as the button text over the thumbnail.
		btn.setText(""+indexFrame);
		btn.setPadding(0, 0, 0, 0);
		btn.setTextColor(Color.BLACK);
		BitmapDrawable bit1=new BitmapDrawable(bit);
	     // setBackground exists only from Jelly Bean on, so older versions use
	     // setBackgroundDrawable.
	     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	    	 btn.setBackground(bit1);
	        } else {
	        	btn.setBackgroundDrawable(bit1);	
	        }
	     // A tap shows the layout number, switches to that layout and ratio, and rebuilds the
	     // canvas through setupFrame, which also reloads existing pictures into the new slots.
	     btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Toast.makeText(MainActivity.this, ""+indexFrame, Toast.LENGTH_SHORT).show();
				indexframeSelect=indexFrame;
				MainActivity.this.ratio=ratio;
				setupFrame();
			}
		});
		return btn;
	}
	public Button addStyleButtonBackground(final int color){
		Button btn=new Button(this);
		// Swatches are square, a tenth of the canvas width per side, with 10-pixel margins.
		LinearLayout.LayoutParams 	params= new LinearLayout.LayoutParams((int)(screenWidth*0.1), (int)(screenWidth*0.1));
		params.setMargins(10, 10, 10, 10);
		params.gravity=Gravity.CENTER;
		btn.setBackgroundColor(color);
		btn.setLayoutParams(params);
	     // A tap paints the canvas in the swatch color, plays the rotation on it, and restrokes
	     // any outline overlay in the same color at width/100, so the outlines take the
	     // background's color.
	     btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				layoutSave.setBackgroundColor(color);
				layoutSave.startAnimation(rotateAction);
				if(cusbackground_extrax1!=null){
					cusbackground_extrax1.setStokre(screenWidth/100, color);
				}
				if(cusbackground_extrax2!=null){
					cusbackground_extrax2.setStokre(screenWidth/100, color);
				}
			}
		});
		return btn;
	}
	
	
	/**
	 * Save captures the current canvas as a bitmap and writes it on a background task; back closes
	 * the editor.
	 */
	public void doActionSaveAndBack(View v){
		int id=v.getId();
		if(id==R.id.textSave){
			// The canvas is captured on the UI thread before the task starts, so the saved image
			// is the canvas as it looked at the tap.
			Bitmap bit=Util.getBitmapFromView(layoutSave);
			new SaveThread(bit, true).execute();
		}
		
		if(id==R.id.textBack){
			finish();
		}
	}

	
	
	/**
	 * Writes the bitmap as a JPEG at quality 100 into a folder on external storage, named from the
	 * current time, and returns the file path, or an empty string if writing fails.
	 */
	public String savePhoto(Bitmap bit) {
                String linkSave = "";
		//Create File object to save picture
		File file = new File(Environment.getExternalStorageDirectory(),
				"SOUTMAG");
		// The result of mkdir isn't checked, so an existing folder is reused as is.
		file.mkdir();
		//Create name to save
		Calendar calendar = Calendar.getInstance();
		// Month, day, year, hour, minute and second are joined without separators, each padded by
		// fromInt; Calendar months count from 0, so month index 2 with day 7 starts the name with
		// 0207. Two saves within the same second get the same name, and the later write replaces
		// the earlier file.
		StringBuilder timeStamp = new StringBuilder()
				.append(fromInt(calendar.get(Calendar.MONTH)))
				.append(fromInt(calendar.get(Calendar.DATE)))
				.append(fromInt(calendar.get(Calendar.YEAR)))
				.append(fromInt(calendar.get(Calendar.HOUR_OF_DAY)))
				.append(fromInt(calendar.get(Calendar.MINUTE)))
				.append(fromInt(calendar.get(Calendar.SECOND)));

		//Save picture
		File fSave = new File(file, timeStamp.toString() + ".jpg");
		// The path is recorded before writing so that it can be returned, and it is cleared again
		// if the write throws.
		linkSave = fSave.toString();
		// try-with-resources closes the stream even when compress or flush throws; the scan is
		// requested only after a write that completes without an exception.
		try (FileOutputStream fos = new FileOutputStream(fSave)) {
			bit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			// make the saved photo visible in the gallery
			scanPhoto(fSave.toString());
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, including a folder that can't be opened for writing, yields an empty
			// path, which SaveThread treats as failure.
			linkSave = "";
		}
		return linkSave;
	}

	// converts an int to its string form, two digits at least, so no two save times give one name
    public String fromInt(int val) {
		// Values below 10 get a leading zero: 5 becomes 05 and 12 stays 12, while a four-digit
		// year passes through unchanged.
		return (val < 10 ? "0" : "") + val;
	}

    //ham quet file len may
	public void scanPhoto(String imageFileName) {
		// From KitKat on, only the saved file is handed to the media scanner; older versions
		// broadcast a media-mounted event for the whole external storage root.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File file = new File(imageFileName);
			Uri contentUri = Uri.fromFile(file);
			mediaScanIntent.setData(contentUri);
			this.sendBroadcast(mediaScanIntent);
		} else {
			// This fallback triggers a scan of all external storage rather than of the single
			// file.
			this.sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_MOUNTED,
					Uri.parse("file://"
							+ Environment.getExternalStorageDirectory())));
		}
	}
	/**
	 * Loads one picture into one slot: the dialog shows on the UI thread, the matching FrameType
	 * helper prepares the bitmap in doInBackground, and the result replaces the slot layout's
	 * children with a new SandboxView. The helpers hand results back through shared static fields,
	 * and AsyncTask.execute runs tasks one at a time on API 11 and later, so each task reads the
	 * field its own prepare call filled.
	 */
	public class TaskSetFrame extends AsyncTask<Void, Void, Void>{
	    Bitmap bitmap;
	    CustomLayout parrentLayout;
	    int type;
	    int indexFrame;
	    int numberPic;
	    Context context;
	    /**
	     * The picture's Uri is stored on the new SandboxView, so setupFrame can prepare the same
	     * picture again for another layout.
	     */
	    Uri tream;
	    /**
	     * A non-cancelable dialog that blocks input while the picture loads; it is dismissed on
	     * both outcomes of onPostExecute.
	     */
	    public ProgressDialog showLoading;
	    /**
	     * The slot layout and layout number are captured here, so a task started before a style
	     * switch still writes into the layout it was given.
	     */
	    public TaskSetFrame(Context context,CustomLayout p, int type, int indexFrame,int numberPic,Uri tream){
	        this.parrentLayout=p;
	        this.numberPic=numberPic;
	        this.type=type;
	        this.context=context;
	        this.tream=tream;
	        this.indexFrame=indexFrame;
	    }
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showDiaglog();
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);	
			// A null bitmap, from a failed prepare or a type outside 1 to 4, shows a message and
			// leaves the slot as it was.
			if(bitmap==null){
				Toast.makeText(context, "Can't select picture", Toast.LENGTH_SHORT).show();
				showLoading.dismiss();
				return ;
			}
			// The slot layout is emptied first, so the new picture replaces any earlier one
			// instead of stacking on top of it.
			parrentLayout.removeAllViews();
			if(numberPic==1){
			    // The new view is kept in the slot field, so doActionChoiceImage can enable it and
			    // setupFrame can read its Uri later.
			    san1 = new SandboxView(context, bitmap, 0, "", 0, null);
			    san1.setStreamBitmap(tream);
			    parrentLayout.addView(san1);
			}
			if(numberPic==2){
			    san2 = new SandboxView(context, bitmap, 0, "", 0, null);
			    san2.setStreamBitmap(tream);
			    parrentLayout.addView(san2);
			}
			if(numberPic==3){
			    san3 = new SandboxView(context, bitmap, 0, "", 0, null);
			    san3.setStreamBitmap(tream);
				parrentLayout.addView(san3);
			}
			if(numberPic==4){
			    san4 = new SandboxView(context, bitmap, 0, "", 0, null);
			    san4.setStreamBitmap(tream);
				parrentLayout.addView(san4);
			}
			// Forces the slot to redraw with its new child.
			parrentLayout.invalidate();
			showLoading.dismiss();
		}
		@Override
		protected Void doInBackground(Void... arg0) {
			// One-slot frames always read bitmap1; for two, three and four slots the slot number
			// selects bitmap1 to bitmap4 of the matching helper.
			if(type==1){
				FrameTypeOneMagazine.prepearImage(context, indexFrame, 1, tream);
				bitmap=FrameTypeOneMagazine.bitmap1;
			}
			if(type==2){
				FrameTypeTwo.prepearImage(context, indexFrame, numberPic, tream);
			if(numberPic==1){
				bitmap=FrameTypeTwo.bitmap1;
			}
			if(numberPic==2){
				bitmap=FrameTypeTwo.bitmap2;
			}
			}
			if(type==3){
				FrameTypeThree.prepearImage(context, indexFrame, numberPic, tream);
			if(numberPic==1){
				bitmap=FrameTypeThree.bitmap1;
			}
			if(numberPic==2){
				bitmap=FrameTypeThree.bitmap2;
			}
			if(numberPic==3){
				bitmap=FrameTypeThree.bitmap3;
			}
			}
			if(type==4){
				FrameTypeFourMagazine.prepearImage(context, indexFrame, numberPic, tream);
				if(numberPic==1){
					bitmap=FrameTypeFourMagazine.bitmap1;
				}
				if(numberPic==2){
					bitmap=FrameTypeFourMagazine.bitmap2;
				}
				if(numberPic==3){
					bitmap=FrameTypeFourMagazine.bitmap3;
				}
				if(numberPic==4){
					bitmap=FrameTypeFourMagazine.bitmap4;
				}
			}
			return null;
		}
		/**
		 * The dialog is created on first use only, and the same task's dialog is shown again on
		 * any later call.
		 */
		public void showDiaglog(){
			if(showLoading==null){
				showLoading=new ProgressDialog(context);
				showLoading.setCancelable(false);
			}
			showLoading.show();
		}
	}
	/**
	 * Writes the captured bitmap to storage in the background while a non-cancelable dialog is
	 * shown, then opens SaveActivity with the saved path.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void>{
 		Bitmap bitmap;
 		private boolean share;
 		private String linkSave="";
 		public SaveThread(Bitmap bit,boolean share) {
 		this.bitmap=bit;
 		this.share=share;
 		}
 		@Override
 		protected Void doInBackground(Void... params) {
 		// savePhoto runs off the UI thread, since compressing and writing a full-size JPEG can
 		// take a while.
 		linkSave= savePhoto(bitmap);
 		return null;
 		}
 		public ProgressDialog showLoading;
 		
 		public void showDiaglog(){
 		// Uses the same lazy dialog creation as TaskSetFrame, with the activity as its context.
 		if(showLoading==null){
 		showLoading=new ProgressDialog(MainActivity.this);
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
 		protected void onPostExecute(Void result) {
 		super.onPostExecute(result);
 		// The dialog is dismissed whether or not the save worked; SaveActivity opens only when
 		// there is a path.
 		showLoading.dismiss();
 		// savePhoto returns an empty path when saving failed
 		if(linkSave!=null&&!linkSave.isEmpty()){
 		//show image
 	    Intent intent=new Intent(MainActivity.this, SaveActivity.class);
	    // The path travels to SaveActivity under the extra key linksave.
	    intent.putExtra("linksave", linkSave);
		startActivity(intent);
 		}
 		}
 		}

	@Override
	public void onAdClicked(Ad arg0) {
	}
	/**
	 * Shows the interstitial the moment it finishes loading, over whatever state the editor is in.
	 */
	@Override
	public void onAdLoaded(Ad arg0) {
		// Display an ad once it is loaded
		interstitialAd.show();
	}
	/**
	 * Load errors are ignored, so no ad shows and the editor carries on.
	 */
	@Override
	public void onError(Ad arg0, AdError arg1) {
		/*
		 * There was an error loading the ad
		 */
	}
	@Override
	public void onInterstitialDismissed(Ad arg0) {
	}
	@Override
	public void onInterstitialDisplayed(Ad arg0) {
	}
	@Override
	public void onLoggingImpression(Ad arg0) {
	}
	/* Load Interstial Ad */
	private void loadInterstitialAd() {
		// Creates the ad with this activity as its context, registers the activity as listener so
		// onAdLoaded and onError fire here, and starts loading; nothing waits for the result.
		interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
		// Set the adListener
		interstitialAd.setAdListener(MainActivity.this);


		// Add a test device to show Test Ads
		AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

		
		// Initiate loading
		interstitialAd.loadAd();
	}
	
	
}
