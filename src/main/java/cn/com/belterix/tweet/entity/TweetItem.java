package cn.com.belterix.tweet.entity;

import com.media.FoxBitmap;

import java.util.List;

/**
 * A tweet's pictures; a cached tweet's picture URIs are local file paths.
 */
public class TweetItem {

	private boolean cache;
	private List<FoxBitmap> pictures;

	public boolean isCache() {
		return cache;
	}

	public void setCache(boolean cache) {
		this.cache = cache;
	}

	public List<FoxBitmap> getPictures() {
		return pictures;
	}

	public void setPictures(List<FoxBitmap> pictures) {
		this.pictures = pictures;
	}
}
