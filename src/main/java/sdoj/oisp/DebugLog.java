/*
 * The pay helpers' log, and the pay server's addresses, which the library's caller sets.
 */
package sdoj.oisp;

import android.util.Log;

public class DebugLog {
    public static String orderUrl;
    public static String payUrl;

    public static void log(String msg) {
        Log.d("WechatPay", msg);
    }
}
