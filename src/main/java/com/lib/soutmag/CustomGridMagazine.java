/*
 * Adapts an array of asset paths to a grid or list of thumbnails. Each row is inflated once from
 * magazine_item_list and caches its ImageView in a ViewHolder tag. Every getView call decodes the
 * asset at that position again and shows it at a size derived from ListMagazineActivity.width.
 */
package com.lib.soutmag;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cs.collagefoto.ListMagazineActivity;
import com.cs.collagefoto.R;

import java.io.BufferedInputStream;
import java.io.IOException;

public class CustomGridMagazine extends BaseAdapter {
	private Context mContext;
	private final String[] imageLink;
	AssetManager manager;
	BufferedInputStream buf;
	private int mItemResId;
	private LayoutInflater mInflater;

	public CustomGridMagazine(Context c, String[] web, int itemResId) {
		mContext = c;
		imageLink = web;
		manager = mContext.getAssets();
		mInflater = LayoutInflater.from(mContext);
		this.mItemResId = itemResId;
		

	}

	@Override
	public int getCount() {
		return imageLink.length;
	}

	@Override
	public Object getItem(int position) {
		return imageLink[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder hContainer;
		if (convertView == null) {
			
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.magazine_item_list, parent, false);
			hContainer = new ViewHolder();
			hContainer.imageframe = (ImageView) convertView
					.findViewById(R.id.grid_image);
			
			convertView.setTag(hContainer);
		}else {
			hContainer = (ViewHolder) convertView.getTag();
		}

		try {
			
			// The image is decoded on the calling thread every time a row is bound; no bitmap is
			// kept between calls.
			buf = new BufferedInputStream(manager.open(imageLink[position]));
			Bitmap b = BitmapFactory.decodeStream(buf);
			// The view is 0.3 × ListMagazineActivity.width wide and as tall as the image's aspect
			// ratio needs. With width 1000 and a 400 by 600 image, the ratio 0.667 gives 300 by
			// 450, and the top and bottom margins are 1000/20 = 50.
			float ratio = b.getWidth() / (float)b.getHeight() ;
			LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
									(int)(ListMagazineActivity.width*0.3) , 
									(int)(ListMagazineActivity.width*0.3/ratio));
			para.gravity = Gravity.TOP;
			para.setMargins(0, ListMagazineActivity.width/20, 0, ListMagazineActivity.width/20);
			hContainer.imageframe.setLayoutParams(para);
			hContainer.imageframe.setImageBitmap(b);
			buf.close();
		} catch (IOException e) {
			// On an IOException the row keeps whatever bitmap and layout params it already had.
			e.printStackTrace();
		}

		return convertView;
	}

	

	protected class ViewHolder {
		public ImageView imageframe;
	}
}
