/*
 * Keeps one shared ProgressDialog in a static field so tasks can show and hide a loading indicator
 * without holding a reference, and posts result codes to a Handler. A show call does nothing while
 * a dialog is held, and dismissLoading clears the field so the next call creates a new one.
 */
package sdoj.oisp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;

public class LoadingDialogs {
    private static ProgressDialog progressDialog = null;
    private static final Timer timer = new Timer();

    /**
     * The field is cleared even when the dialog is no longer showing, so a stale dialog never
     * blocks the next show.
     */
    public static void dismissLoading() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            progressDialog = null;
        }
    }

    public static void showLoading(Context context) {
        showLoadingInternal(context, null, null);
    }

    public static void showLoadingWithText(Context context, String title, String message) {
        showLoadingInternal(context, title, message);
    }

    public static void scheduleTimeout(Handler handler) {
        // Runs TimeoutTask with the handler once, after 20,000 ms, on the one shared Timer thread.
        timer.schedule(new TimeoutTask(handler), 20000);
    }

    private static void showLoadingInternal(Context context, String title, String message) {
        if (progressDialog == null) {
            // If either text is empty, both are replaced by the default pair, so a lone title is
            // never shown.
            if (HttpUtils.isEmpty(title) || HttpUtils.isEmpty(message)) {
                title = "请稍后..";
                message = "正在支付中..";
            }
            progressDialog = ProgressDialog.show(context, title, message);
        }
    }

    public static void sendErrorMessage(Handler handler) {
        Message message = new Message();
        // The error path posts what 102, and sendSuccessMessage posts 100.
        message.what =102;
        handler.sendMessage(message);
    }

    public static void sendSuccessMessage(Handler handler) {
        Message message = new Message();
        message.what = 100;
        handler.sendMessage(message);
    }
}
