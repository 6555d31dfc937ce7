/*
 * Turns an array of banner image URLs into grid cells of one fixed size, loading each image
 * through an ImageLoader. getCount follows the length of the link array, and both getItem and
 * getItemId return the position itself.
 */
package com.renronex;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cs.collagefoto.R;

public class BanerAdapter extends BaseAdapter {

	private Context activity;
	private String link[];
	private String name[];
	/**
	 * Static and replaced by each new adapter, so every instance inflates with the most recently
	 * given context.
	 */
	private static LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	int sizex;
	int sizey;

	public BanerAdapter(Context a, String link1[], String name1[], int sizex,
						int sizey) {
		activity = a;
		link = link1;
		this.sizex = sizex;
		this.sizey = sizey;
		this.name = name1;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity.getApplicationContext());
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
		View vi = convertView;
		// Recycled views are reused, so each cell is resized and rebound below on every call, not
		// only when first inflated.
		if (convertView == null)
			vi = inflater.inflate(R.layout.item_frame, null);
		FrameLayout layoutRot = (FrameLayout) vi.findViewById(R.id.layout_item);
		layoutRot.getLayoutParams().width = sizex;
		layoutRot.getLayoutParams().height = sizey;
		ImageView image = (ImageView) vi.findViewById(R.id.icon);
		FrameLayout.LayoutParams parma = new FrameLayout.LayoutParams(sizex,
				sizey);
		parma.gravity = Gravity.CENTER_HORIZONTAL;
		image.setLayoutParams(parma);

		// Loading is handed to imageLoader with the URL for this position and the cell's image
		// view.
		imageLoader.DisplayImage(link[position], image);
		return vi;
	}

}
