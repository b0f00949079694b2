package cn.com.belterix.clover.common.gallery;

/**
 * What a gallery shows; its int code travels in the "type" extra.
 */
public enum GalleryType {
	chatImages(1), tweetImages(2);

	private final int type;

	GalleryType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
