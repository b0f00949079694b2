/*
 * Static name-to-object map shared by the process: putBean replaces any earlier bean of that name,
 * and getBean gives null for unknown names.
 */
package cn.com.belterix.clover.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared beans by name.
 */
public class BeanFactoryProxy {

	private static final Map<String, Object> beans = new HashMap<>();

	public static Object getBean(String name) {
		return beans.get(name);
	}

	public static void putBean(String name, Object bean) {
		beans.put(name, bean);
	}
}
