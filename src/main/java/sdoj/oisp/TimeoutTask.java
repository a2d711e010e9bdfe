/*
 * Posts the error message to the handler when the loading dialog has waited too long.
 */
package sdoj.oisp;

import android.os.Handler;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {
    private final Handler handler;

    public TimeoutTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        LoadingDialogs.sendErrorMessage(handler);
    }
}
