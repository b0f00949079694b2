// Stand-in for the in-house media library's FoxBitmap, which can't be had: a picture's URI and
// size, the members this project calls.
package com.media;

public class FoxBitmap {

	private final String uri;
	private final int size;

	public FoxBitmap(String uri, int size) {
		this.uri = uri;
		this.size = size;
	}

	public String getUri() {
		return uri;
	}

	public int getSize() {
		return size;
	}
}
