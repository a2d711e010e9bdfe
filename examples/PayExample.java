/*
 * Plays the pay helpers' caller: starts the pay server stand-in, points DebugLog's URLs at it and,
 * with the goods of the goods file, creates an order, queries it and starts a WeChat payment; then
 * shows a ConfirmDialog and clicks confirm, shows and dismisses the loading dialog, and creates an
 * order once more with the server stopped. Each handler message and callback is printed.
 * Run: mvn -q test -Dtest=PayExample -Dgoods=FILE
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.wechatsdk.info.GoodsInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import payserver.PayServer;
import sdoj.oisp.ConfirmDialog;
import sdoj.oisp.CreateOrderTask;
import sdoj.oisp.DebugLog;
import sdoj.oisp.DialogListener;
import sdoj.oisp.LoadingDialogs;
import sdoj.oisp.OrderResult;
import sdoj.oisp.PayCallback;
import sdoj.oisp.QueryOrderTask;
import sdoj.oisp.WechatConfig;
import sdoj.oisp.WechatPayThread;

/**
 * Runs the pay helpers end to end against a local PayServer and prints what comes back. One
 * GoodsInfo, read from the goods file, is reused by every step. The create and query tasks post
 * their results to a main-looper Handler, so each one is followed by an idle of the main looper,
 * which delivers those messages. The WeChat payment runs on its own thread and reports through
 * PayCallback. The last step creates an order again after the server has stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {
    @Test
    public void run() throws Exception {
        // The goods file must have "name" and "price", because getString throws when either is
        // missing; "desc" may be left out and then becomes "" through optString.
        JSONObject goods = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("goods", "examples/goods.json"))), "UTF-8"));
        GoodsInfo goodsInfo = new GoodsInfo(goods.getString("name"), goods.getString("price"), goods.optString("desc"));
        PayServer server = new PayServer();
        DebugLog.orderUrl = server.url("/order");
        DebugLog.payUrl = server.url("/pay");
        WechatConfig.appId = "wx-example";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Messages sent to this handler wait in the main looper's queue until it is idled, which
        // is why each task below is followed by idle().
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                System.out.println("handler message " + msg.what);
            }
        };

        CreateOrderTask create = new CreateOrderTask(activity, goodsInfo, handler);
        // get() blocks until the task's background work ends, but its handler messages are printed
        // only by the idle on the next line.
        create.execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        OrderResult order = create.getResult();
        System.out.println("order " + order.orderId + " url " + order.url + " result " + order.result);
        // LoadingDialogs keeps one shared dialog, so it is closed here before the next step opens
        // it again.
        LoadingDialogs.dismissLoading();

        new QueryOrderTask(activity, order, handler).execute().get();
        shadowOf(Looper.getMainLooper()).idle();

        WechatPayThread pay = new WechatPayThread(activity, goodsInfo, new PayCallback() {
            public void onStart() { System.out.println("onStart"); }
            public void onSuccess() { System.out.println("onSuccess"); }
            public void onFailure() { System.out.println("onFailure"); }
        });
        pay.start();
        // join waits for the pay thread, so the callback lines are printed before the dialog steps
        // start.
        pay.join();

        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.title = "Pay";
        dialog.message = "Buy " + goodsInfo.name + " for " + goodsInfo.price + "?";
        dialog.confirmText = "OK";
        dialog.setConfirmListener(new DialogListener() {
            public void onClick() { System.out.println("confirm listener called"); }
        });
        // showIfActive shows the dialog only while the activity is not finishing, as
        // PayHelpersTest checks.
        dialog.showIfActive();
        System.out.println("confirm dialog showing " + dialog.isShowing());
        ArrayList<View> found = new ArrayList<View>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "OK", View.FIND_VIEWS_WITH_TEXT);
        // The confirm button is found by the confirmText set above; clicking it calls the confirm
        // listener and then closes the dialog, so the next line prints false.
        found.get(0).performClick();
        System.out.println("confirm dialog showing " + dialog.isShowing());

        LoadingDialogs.showLoading(activity);
        System.out.println("loading dialog showing " + ShadowDialog.getLatestDialog().isShowing());
        LoadingDialogs.dismissLoading();
        System.out.println("loading dialog showing " + ShadowDialog.getLatestDialog().isShowing());

        // With the server stopped the request can't connect, so this order fails; PayHelpersTest
        // expects handler message 0 and a toast in that case.
        server.stop();
        new CreateOrderTask(activity, goodsInfo, handler).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        LoadingDialogs.dismissLoading();
    }
}
