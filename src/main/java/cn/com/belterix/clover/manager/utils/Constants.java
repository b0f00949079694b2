/*
 * Build-derived settings and picture URL builders that join a host, a path segment and the
 * picture's URI.
 */
package cn.com.belterix.clover.manager.utils;

import cn.com.belterix.clover.BuildConfig;
import cn.com.belterix.clover.enums.AppType;
import cn.com.belterix.clover.enums.CustomVersion;

import com.media.FoxBitmap;

import java.util.Locale;

public class Constants {

	/**
	 * Upper-cased with Locale.ROOT before valueOf, so a lower-case build value still matches; a
	 * name with no matching constant throws when the class loads.
	 */
	public static CustomVersion SCHOOL_TYPE = CustomVersion.valueOf(BuildConfig.M_CUSTOM_VERSON.toUpperCase(Locale.ROOT));

	public static AppType DEVICE_APP_ROLE = AppType.NORM;

	/**
	 * No separator is added, so host must end in "/": "h/" gives "h/thumb/a.png".
	 */
	public static String buildThumbPictureUrl(String host, FoxBitmap bitmap) {
		return host + "thumb/" + bitmap.getUri();
	}

	public static String buildPictureUrl(String host, FoxBitmap bitmap) {
		return host + "picture/" + bitmap.getUri();
	}

	public static String buildOriginPictureUrl(String host, FoxBitmap bitmap) {
		return host + "origin/" + bitmap.getUri();
	}
}
