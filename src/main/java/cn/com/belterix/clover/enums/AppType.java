package cn.com.belterix.clover.enums;

/**
 * The role the app is installed for.
 */
public enum AppType {
	NORM, TEACHER
}
