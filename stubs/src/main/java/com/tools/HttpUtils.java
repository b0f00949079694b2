// Stand-in for the in-house HTTP library's HttpUtils, which can't be had: it keeps the host it is
// given, the only member this project calls.
package com.tools;

public class HttpUtils {

	private final String host;

	public HttpUtils(String host) {
		this.host = host;
	}

	public String getHost() {
		return host;
	}
}
