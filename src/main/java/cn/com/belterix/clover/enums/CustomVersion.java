package cn.com.belterix.clover.enums;

/**
 * The custom versions the app is built as; BuildConfig.M_CUSTOM_VERSON names one.
 */
public enum CustomVersion {
	NORMAL, APPSTORE, DAXING, BJ8Z, BJSYEX, BJZXX, HSZYD, MMJY, FTEDU, CDSSZX, WHSGGWX, BEIJINGZX,
	HDQJKYJY, SCSJYZX, CDPTSXQ, CDQZ, JXT
}
