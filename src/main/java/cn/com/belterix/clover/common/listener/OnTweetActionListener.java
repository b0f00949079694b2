/*
 * Callback for a tap on picture pictureIndex of a tweet of type T.
 */
package cn.com.belterix.clover.common.listener;

public interface OnTweetActionListener<T> {

	void onGalleryItemClicked(int pictureIndex, T tweet);
}
