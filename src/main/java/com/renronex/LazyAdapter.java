/*
 * Turns arrays of icon URLs and names into grid cells, each holding an image loaded by Glide with
 * the name beneath it. Every getView call inflates item_frame anew and adds an ImageView and a
 * TextView to its layout_item frame. Cell sizes are computed from MainMenu.witdhScreen when each
 * cell is drawn. When Glide reports the image ready, the frame shrinks from full screen width to
 * the cell size.
 */
package com.renronex;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cs.collagefoto.MainMenu;
import com.cs.collagefoto.R;

public class LazyAdapter extends BaseAdapter {

    private Context activity;
    private String link[];
    private String name[];
    /**
     * Static and replaced by each new adapter, so every instance inflates with the most recently
     * given context.
     */
    private static LayoutInflater inflater = null;
    int sizex;
    int sizey;

    public LazyAdapter(Context a, String[] link1, String[] name1, int sizex, int sizey) {
        activity = a;
        link = link1;
        this.sizex = sizex;
        this.sizey = sizey;
        this.name = name1;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return link.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is not reused; since children are
        // added with addView, a reused view would stack another image and label over the old ones.
        View vi = inflater.inflate(R.layout.item_frame, null);

        // Each cell is 90% of half the screen width and 1.31 times that tall; a width of 1080
        // gives 486 by 636.
        int sizex = (int) ((MainMenu.witdhScreen / 2f) * 0.9);
        int sizey = (int) (((MainMenu.witdhScreen / 2f) * 1.31)  * 0.9);
        final FrameLayout layoutRot = (FrameLayout)vi.findViewById(R.id.layout_item);
        // Until the image arrives, the frame spans the whole screen width at the final cell
        // height.
        layoutRot.setLayoutParams(new LinearLayout.LayoutParams((int) MainMenu.witdhScreen, sizey));
        final ImageView image = new ImageView(activity);

        // The image is a square 80% of the cell width, placed 9% of the width from the top: 388
        // square at 43 down in the 486 example.
        FrameLayout.LayoutParams parma = new FrameLayout.LayoutParams((int) (0.8 * sizex), (int) (0.8 * sizex));
        parma.topMargin = (int)(0.09 * sizex);
        parma.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        image.setLayoutParams(parma);
        layoutRot.addView(image);
        Glide.with(activity).load(link[position]).listener(new RequestListener<String, GlideDrawable>() {
            // Returning false leaves the failure to Glide's own error handling.
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        sizex,
                        sizey);
                layoutRot.setLayoutParams(param);
                FrameLayout.LayoutParams parma = new FrameLayout.LayoutParams((int) (0.8 * sizex), (int) (0.8 * sizex));
                parma.topMargin = (int)(0.09 * sizex);
                parma.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                image.setLayoutParams(parma);
                return false;
            }
        }).into(image);

        TextView nameView = new TextView(activity);
        nameView.setText(name[position]);
        nameView.setTextColor(Color.BLACK);
        FrameLayout.LayoutParams tvparam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tvparam.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        nameView.setGravity(Gravity.CENTER);
        // The label sits 90% of the cell width from the top: 437 in the 486 example, just below
        // the image's bottom edge at 43 + 388 = 431.
        tvparam.topMargin = (int)(sizex * 0.9);
        nameView.setLayoutParams(tvparam);
        layoutRot.addView(nameView);
        return vi;
    }

}
