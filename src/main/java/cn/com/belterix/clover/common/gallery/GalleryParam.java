package cn.com.belterix.clover.common.gallery;

import java.io.Serializable;

/**
 * One gallery picture: a local file for chat images, URLs and a size for tweet images.
 */
public class GalleryParam implements Serializable {

	private String filePath;
	private String thumbUrl;
	private String url;
	private String orgiUrl;
	private long size;

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setOrgiUrl(String orgiUrl) {
		this.orgiUrl = orgiUrl;
	}

	public void setSize(long size) {
		this.size = size;
	}
}
