/*
 * The WeChat app id, which the library's caller sets.
 */
package sdoj.oisp;

public class WechatConfig {
    public static String appId;

    public static String getAppId() {
        return appId;
    }
}
