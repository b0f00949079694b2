/*
 * Holds the app-specific push-receive permission name as a string constant.
 */
package cn.com.belterix.clover;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "cn.com.belterix.clover.cdqz.permission.MIPUSH_RECEIVE";
  }
}
