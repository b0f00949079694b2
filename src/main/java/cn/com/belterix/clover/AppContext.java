package cn.com.belterix.clover;

import android.app.Application;

import cn.com.belterix.clover.common.BeanFactoryProxy;

import com.tools.HttpUtils;

/**
 * The application. Keeps its instance for getInstance(), the signed-in account and the
 * "httpUtils" bean, whose host (BuildConfig.FLEAF_BASE_URL) picture URLs are built on.
 */
public class AppContext extends Application {

	private static AppContext instance;

	// This code has no sign-in, so the account starts empty.
	private Host host = new Host();

	public static AppContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		BeanFactoryProxy.putBean("httpUtils", new HttpUtils(BuildConfig.FLEAF_BASE_URL));
	}

	public Host getHost() {
		return host;
	}
}
