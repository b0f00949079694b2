/*
 * Picks the push app id and app key for the running build from two static settings in Constants:
 * SCHOOL_TYPE, which selects a customized version, and DEVICE_APP_ROLE, which is compared with
 * AppType.NORM. getMiBean reads both on every call and fills a fresh MipushBean, so a change to
 * either setting before the call changes the result. Most versions carry one id/key pair per role,
 * some use a single pair for every role, and some set a pair only for the NORM role.
 */
package cn.com.belterix.clover.pushnotification;

import cn.com.belterix.clover.enums.AppType;
import cn.com.belterix.clover.enums.CustomVersion;
import cn.com.belterix.clover.manager.utils.Constants;

/**
 * Holds no state of its own; its only member is the static factory below.
 */
public class PushConstants {
	/**
	 * Each call builds and returns a new bean, so callers never share one instance and may modify
	 * what they get back.
	 */
	public static MipushBean getMiBean(){
		MipushBean bean=new MipushBean();
		// The enum constants are compared by identity, and each branch tests a different constant,
		// so at most one branch runs; a CustomVersion added later without its own branch drops
		// through to the final else.
		if (Constants.SCHOOL_TYPE == CustomVersion.NORMAL){
            // Any role other than NORM takes the else pair, including a null DEVICE_APP_ROLE,
            // because null == AppType.NORM is false.
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
				bean.setMi_app_id("<MI_APP_ID_NORMAL_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_NORMAL_NORM>");
            } else {
				bean.setMi_app_id("<MI_APP_ID_NORMAL_OTHER>");
				bean.setMi_app_key("<MI_APP_KEY_NORMAL_OTHER>");
            }
        } else if(Constants.SCHOOL_TYPE == CustomVersion.APPSTORE){
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
				bean.setMi_app_id("<MI_APP_ID_APPSTORE_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_APPSTORE_NORM>");
            } else {
				bean.setMi_app_id("<MI_APP_ID_APPSTORE_OTHER>");
				bean.setMi_app_key("<MI_APP_KEY_APPSTORE_OTHER>");
            }
        } else if (Constants.SCHOOL_TYPE == CustomVersion.DAXING) {
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
				bean.setMi_app_id("<MI_APP_ID_DAXING_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_DAXING_NORM>");
            } else {
				bean.setMi_app_id("<MI_APP_ID_DAXING_OTHER>");
				bean.setMi_app_key("<MI_APP_KEY_DAXING_OTHER>");
            }
        }else if (Constants.SCHOOL_TYPE == CustomVersion.BJ8Z) {
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
				bean.setMi_app_id("<MI_APP_ID_BJ8Z_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_BJ8Z_NORM>");
            } else {
				bean.setMi_app_id("<MI_APP_ID_BJ8Z_OTHER>");
				bean.setMi_app_key("<MI_APP_KEY_BJ8Z_OTHER>");
            }
        }else if (Constants.SCHOOL_TYPE == CustomVersion.BJSYEX) {
			// BJSYEX, BJZXX, HSZYD and FTEDU never read DEVICE_APP_ROLE, so every role gets the
			// same pair.
			bean.setMi_app_id("<MI_APP_ID_BJSYEX>");
			bean.setMi_app_key("<MI_APP_KEY_BJSYEX>");
        }else if (Constants.SCHOOL_TYPE == CustomVersion.BJZXX) {
			bean.setMi_app_id("<MI_APP_ID_BJZXX>");
			bean.setMi_app_key("<MI_APP_KEY_BJZXX>");
        }else if (Constants.SCHOOL_TYPE == CustomVersion.HSZYD) {
			bean.setMi_app_id("<MI_APP_ID_HSZYD>");
			bean.setMi_app_key("<MI_APP_KEY_HSZYD>");
        }else if (Constants.SCHOOL_TYPE == CustomVersion.MMJY) {
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
				bean.setMi_app_id("<MI_APP_ID_MMJY_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_MMJY_NORM>");
            } else {
				bean.setMi_app_id("<MI_APP_ID_MMJY_OTHER>");
				bean.setMi_app_key("<MI_APP_KEY_MMJY_OTHER>");
            }
        }else if (Constants.SCHOOL_TYPE == CustomVersion.FTEDU) {
            bean.setMi_app_id("<MI_APP_ID_FTEDU>");
            bean.setMi_app_key("<MI_APP_KEY_FTEDU>");
        }else if (Constants.SCHOOL_TYPE == CustomVersion.CDSSZX) {
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
				bean.setMi_app_id("<MI_APP_ID_CDSSZX_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_CDSSZX_NORM>");
            } else {
				bean.setMi_app_id("<MI_APP_ID_CDSSZX_OTHER>");
				bean.setMi_app_key("<MI_APP_KEY_CDSSZX_OTHER>");
            }
        }else if(Constants.SCHOOL_TYPE == CustomVersion.WHSGGWX){
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
                bean.setMi_app_id("<MI_APP_ID_WHSGGWX_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_WHSGGWX_NORM>");
            } else {
				bean.setMi_app_id("<MI_APP_ID_WHSGGWX_OTHER>");
				bean.setMi_app_key("<MI_APP_KEY_WHSGGWX_OTHER>");
            }
        }else if(Constants.SCHOOL_TYPE == CustomVersion.BEIJINGZX){
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
                bean.setMi_app_id("<MI_APP_ID_BEIJINGZX_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_BEIJINGZX_NORM>");
            } else {
				bean.setMi_app_id("<MI_APP_ID_BEIJINGZX_OTHER>");
				bean.setMi_app_key("<MI_APP_KEY_BEIJINGZX_OTHER>");
            }
        }else if (Constants.SCHOOL_TYPE == CustomVersion.HDQJKYJY) {
            // For HDQJKYJY, SCSJYZX and CDPTSXQ only the NORM role sets values; for any other role
            // neither setter is called, so the bean keeps whatever id and key its constructor
            // leaves.
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
				bean.setMi_app_id("<MI_APP_ID_HDQJKYJY_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_HDQJKYJY_NORM>");
            }
        }else if (Constants.SCHOOL_TYPE == CustomVersion.SCSJYZX) {
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
				bean.setMi_app_id("<MI_APP_ID_SCSJYZX_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_SCSJYZX_NORM>");
            }
        }else if (Constants.SCHOOL_TYPE == CustomVersion.CDPTSXQ) {
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
				bean.setMi_app_id("<MI_APP_ID_CDPTSXQ_NORM>");
				bean.setMi_app_key("<MI_APP_KEY_CDPTSXQ_NORM>");
            }
        }else if (Constants.SCHOOL_TYPE == CustomVersion.CDQZ) {
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
                bean.setMi_app_id("<MI_APP_ID_CDQZ_NORM>");
                bean.setMi_app_key("<MI_APP_KEY_CDQZ_NORM>");
            } else {
                bean.setMi_app_id("<MI_APP_ID_CDQZ_OTHER>");
                bean.setMi_app_key("<MI_APP_KEY_CDQZ_OTHER>");
            }
        } else {
            // other versions fall back to the NORMAL credentials
            if (Constants.DEVICE_APP_ROLE == AppType.NORM) {
                // A null SCHOOL_TYPE also lands in this branch, since == against every listed
                // constant is false.
                bean.setMi_app_id("<MI_APP_ID_NORMAL_NORM>");
                bean.setMi_app_key("<MI_APP_KEY_NORMAL_NORM>");
            } else {
                bean.setMi_app_id("<MI_APP_ID_NORMAL_OTHER>");
                bean.setMi_app_key("<MI_APP_KEY_NORMAL_OTHER>");
            }
        }
		// For example, SCHOOL_TYPE == DAXING with a role other than NORM returns the pair from the
		// else half of the DAXING block.
		return bean;
	}
}
