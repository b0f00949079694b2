/*
 * Builds a ViewPager whose adapter makes one ImageView per GalleryParam as pages are needed. It
 * fills each from a file or a background download, depending on the type extra, and opens at the
 * requested page.
 */
package cn.com.belterix.clover.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.belterix.clover.common.gallery.GalleryParam;
import cn.com.belterix.clover.common.gallery.GalleryType;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Shows the "galleryParams" pictures one a page, opened at "defIndex". Chat images are decoded
 * from their file path; tweet images are fetched from their URL off the main thread.
 */
public class GalleryViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be present, because getCount calls size() on it.
		final List<GalleryParam> params = (List<GalleryParam>) getIntent().getSerializableExtra("galleryParams");
		// A missing type reads as 0, which is not the chat code, so such pictures are fetched by
		// URL.
		final boolean chatImages = getIntent().getIntExtra("type", 0) == GalleryType.chatImages.getType();
		ViewPager pager = new ViewPager(this);
		pager.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return params.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(GalleryViewActivity.this);
				if (chatImages) {
					// decodeFile gives null for an unreadable path, which leaves the page blank.
					image.setImageBitmap(BitmapFactory.decodeFile(params.get(position).getFilePath()));
				} else {
					load(image, params.get(position).getUrl());
				}
				container.addView(image);
				// The view itself is returned, so isViewFromObject can match it by identity.
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// A missing defIndex opens the first page.
		pager.setCurrentItem(getIntent().getIntExtra("defIndex", 0));
		setContentView(pager);
	}

	private void load(final ImageView image, final String url) {
		new Thread(() -> {
			// Runs on its own thread because network reads are refused on the main thread;
			// try-with-resources closes the stream.
			try (InputStream in = new URL(url).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				// Views may only be touched on the UI thread, so the decoded bitmap is posted back
				// there.
				runOnUiThread(() -> image.setImageBitmap(bitmap));
			} catch (IOException e) {
				// On failure the page keeps no image.
				Log.w("GalleryViewActivity", "cannot fetch " + url, e);
			}
		}).start();
	}
}
