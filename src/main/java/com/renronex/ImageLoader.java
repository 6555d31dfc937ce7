package com.renronex;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

// Shows pictures from the ads server; Glide does the loading and caching
public class ImageLoader {

	private Context context;

	public ImageLoader(Context context) {
		this.context = context;
	}

	public void DisplayImage(String url, ImageView imageView) {
		Glide.with(context).load(url).into(imageView);
	}
}
