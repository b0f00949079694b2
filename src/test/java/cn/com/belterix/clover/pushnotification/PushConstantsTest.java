/*
 * Checks that PushConstants.getMiBean picks the push pair from the static SCHOOL_TYPE and
 * DEVICE_APP_ROLE. Both values are restored after each test, because the second test changes them.
 */
package cn.com.belterix.clover.pushnotification;

import static org.junit.Assert.assertEquals;

import cn.com.belterix.clover.enums.AppType;
import cn.com.belterix.clover.enums.CustomVersion;
import cn.com.belterix.clover.manager.utils.Constants;

import org.junit.After;
import org.junit.Test;

public class PushConstantsTest {

	private final CustomVersion schoolType = Constants.SCHOOL_TYPE;
	private final AppType role = Constants.DEVICE_APP_ROLE;

	@After
	public void restore() {
		Constants.SCHOOL_TYPE = schoolType;
		Constants.DEVICE_APP_ROLE = role;
	}

	private void assertPair(String id, String key) {
		MipushBean bean = PushConstants.getMiBean();
		assertEquals(id, bean.getMi_app_id());
		assertEquals(key, bean.getMi_app_key());
	}

	@Test
	public void builtVersionGetsItsPair() {
		assertPair("<MI_APP_ID_CDQZ_NORM>", "<MI_APP_KEY_CDQZ_NORM>");
	}

	@Test
	public void pairFollowsVersionAndRole() {
		// Role alone changes the pair: TEACHER under the built version gives a different pair from
		// NORM.
		Constants.DEVICE_APP_ROLE = AppType.TEACHER;
		assertPair("<MI_APP_ID_CDQZ_OTHER>", "<MI_APP_KEY_CDQZ_OTHER>");
		Constants.SCHOOL_TYPE = CustomVersion.BJSYEX;
		assertPair("<MI_APP_ID_BJSYEX>", "<MI_APP_KEY_BJSYEX>");
		Constants.SCHOOL_TYPE = CustomVersion.HDQJKYJY;
		// A version with no pair yields a bean with a null id and key, not a null bean.
		assertPair(null, null);
		Constants.SCHOOL_TYPE = CustomVersion.JXT;
		Constants.DEVICE_APP_ROLE = AppType.NORM;
		assertPair("<MI_APP_ID_NORMAL_NORM>", "<MI_APP_KEY_NORMAL_NORM>");
	}
}
