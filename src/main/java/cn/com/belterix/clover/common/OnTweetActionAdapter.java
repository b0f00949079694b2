/*
 * Opens the gallery screen when a picture in a tweet is tapped, passing one GalleryParam per
 * picture, the tapped index and a gallery type as extras. For a cached tweet, each entry points at
 * its local file URI and the chat-images type is used. Otherwise thumbnail, display and original
 * URLs are built from the HTTP host and each picture, with its size, under the tweet-images type.
 * Nothing opens for an uncached tweet without pictures.
 */
package cn.com.belterix.clover.common;

import android.content.Context;
import android.content.Intent;

import cn.com.belterix.clover.common.gallery.GalleryParam;
import cn.com.belterix.clover.common.gallery.GalleryType;
import cn.com.belterix.clover.common.listener.OnTweetActionListener;
import cn.com.belterix.clover.manager.utils.Constants;
import cn.com.belterix.clover.view.GalleryViewActivity;
import cn.com.belterix.tweet.entity.TweetItem;

import com.media.FoxBitmap;
import com.tools.HttpUtils;

import java.util.ArrayList;

public class OnTweetActionAdapter implements OnTweetActionListener<TweetItem>{
	
	private Context mContext;
	
	
	public OnTweetActionAdapter(Context context){
		mContext = context;
	}


	@Override
	public void onGalleryItemClicked(int pictureIndex, TweetItem tweet) {
		// Cached pictures are read from their local URIs, so no host lookup is needed.
		if(tweet.isCache()){
			ArrayList<GalleryParam> params = new ArrayList<>();
			for (FoxBitmap pic : tweet.getPictures()) {
				GalleryParam param = new GalleryParam();
				param.setFilePath(pic.getUri());
				params.add(param);
			}
			
			Intent intent = new Intent(mContext, GalleryViewActivity.class);
		    intent.putExtra("galleryParams", params);
		    intent.putExtra("defIndex", pictureIndex);
		    intent.putExtra("type", GalleryType.chatImages.getType());
		    mContext.startActivity(intent);
		} else {
			if(tweet.getPictures() != null){
				Intent intent = new Intent(mContext, GalleryViewActivity.class);
				// The host is looked up once per tap from the bean registry and reused for all
				// three URLs of every picture.
				HttpUtils httpUtils = (HttpUtils) BeanFactoryProxy.getBean("httpUtils");
				ArrayList<GalleryParam> params = new ArrayList<>();
				for (int i = 0; i < tweet.getPictures().size(); i++) {
					GalleryParam param = new GalleryParam();
					FoxBitmap fb = tweet.getPictures().get(i);
					param.setThumbUrl(Constants.buildThumbPictureUrl(httpUtils.getHost(), fb));
					param.setUrl(Constants.buildPictureUrl(httpUtils.getHost(), fb));
					param.setOrgiUrl(Constants.buildOriginPictureUrl(httpUtils.getHost(), fb));
					param.setSize(fb.getSize());
					params.add(param);
				}
				intent.putExtra("galleryParams", params);
				intent.putExtra("defIndex", pictureIndex);
				intent.putExtra("type", GalleryType.tweetImages.getType());
				mContext.startActivity(intent);
			
			}
		}
		
	}
	

}
