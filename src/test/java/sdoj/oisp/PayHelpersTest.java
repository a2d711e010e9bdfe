/*
 * Tests the pay helpers against a PayServer started fresh for each test, with DebugLog's static
 * URLs pointed at it. One-off servers from answering() supply replies that PayServer does not
 * give. Handler messages go into messages and callback or listener calls into calls, each in
 * arrival order. The helpers run a task, idle the main looper so the posted messages arrive, and
 * return what was collected. After each test, the server is stopped and the shared loading dialog
 * is closed, so neither affects the next test.
 */
package sdoj.oisp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.wechatsdk.info.GoodsInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import payserver.PayServer;

@RunWith(RobolectricTestRunner.class)
public class PayHelpersTest {
    private final GoodsInfo goods = new GoodsInfo("gems", "600", "60 gems");
    private final List<Integer> messages = new ArrayList<Integer>();
    private final List<String> calls = new ArrayList<String>();
    private PayServer server;
    private Activity activity;
    private Handler handler;

    @Before
    public void start() throws Exception {
        server = new PayServer();
        DebugLog.orderUrl = server.url("/order");
        DebugLog.payUrl = server.url("/pay");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Bound to the main looper, so messages reach the list only when a test idles it.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        };
    }

    @After
    public void stop() {
        server.stop();
        // The loading dialog is shared between calls, so if a test left it open, later tests would
        // see it.
        LoadingDialogs.dismissLoading();
    }

    /** A server that answers every request with body, for the replies the stand-in never gives. */
    private static String answering(final String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL; the
        // context "/" matches every path.
        HttpServer canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", exchange -> {
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        canned.start();
        return "http://127.0.0.1:" + canned.getAddress().getPort() + "/";
    }

    private CreateOrderTask createOrder() throws Exception {
        CreateOrderTask task = new CreateOrderTask(activity, goods, handler);
        task.execute().get();
        // execute().get() waits for the background work, and the idle then delivers the messages
        // the task posted.
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    private int query(OrderResult order) throws Exception {
        messages.clear();
        new QueryOrderTask(activity, order, handler).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first message after the list was cleared, so a query that posts nothing
        // throws IndexOutOfBoundsException here.
        return messages.get(0);
    }

    private List<String> pay() throws Exception {
        calls.clear();
        Thread thread = new WechatPayThread(activity, goods, new PayCallback() {
            public void onStart() { calls.add("start"); }
            public void onSuccess() { calls.add("success"); }
            public void onFailure() { calls.add("failure"); }
        });
        thread.start();
        // The list is read right after join, with no looper idle, so the callbacks must already be
        // done when the thread ends.
        thread.join();
        return calls;
    }

    @Test
    public void createOrderThenQueryIt() throws Exception {
        ServerStatus.markUnavailable(false);
        OrderResult order = createOrder().getResult();
        assertEquals("[1]", messages.toString());
        assertFalse(order.orderId.isEmpty());
        // The order's url is the pay URL with the order id as the orderid parameter; querying it
        // gives 3, and an unknown id gives 4.
        assertEquals(server.url("/pay") + "?orderid=" + order.orderId, order.url);
        assertEquals(3, query(order));
        assertFalse(ServerStatus.unavailable);
        order.orderId = "unknown";
        assertEquals(4, query(order));
    }

    @Test
    public void createOrderFailures() throws Exception {
        // A reply without status 0000 makes getResult return null.
        DebugLog.orderUrl = answering("{\"status\":\"1001\"}");
        assertNull(createOrder().getResult());
        server.stop();
        DebugLog.orderUrl = server.url("/order");
        createOrder();
        // Both failures post 0; the toast and ServerStatus.unavailable are checked after the
        // second one, the unreachable server.
        assertEquals("[0, 0]", messages.toString());
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
        assertTrue(ServerStatus.unavailable);
    }

    @Test
    public void queryMapsTheReply() throws Exception {
        OrderResult order = new OrderResult();
        // Each pair is a reply body and the expected message: result "0" gives 2, "1" gives 3, and
        // any other result, a non-0000 status or text that isn't JSON gives 4.
        String[][] cases = {{"{\"status\":\"0000\",\"result\":\"0\"}", "2"}, {"{\"status\":\"0000\",\"result\":\"1\"}", "3"},
                {"{\"status\":\"0000\",\"result\":\"7\"}", "4"}, {"{\"status\":\"1002\"}", "4"}, {"not json", "4"}};
        for (String[] c : cases) {
            order.result = answering(c[0]);
            assertEquals(c[0], Integer.parseInt(c[1]), query(order));
        }
        server.stop();
        // An unreachable query URL and a null order both give 3, the same message as result "1".
        order.result = server.url("/query");
        assertEquals(3, query(order));
        assertEquals(3, query(null));
    }

    @Test
    public void orderParserNeedsStatus0000() {
        assertNull(OrderParser.parseOrderResponse(null));
        assertNull(OrderParser.parseOrderResponse("{"));
        assertNull(OrderParser.parseOrderResponse("{\"orderid\":\"1\"}"));
        assertNull(OrderParser.parseOrderResponse("{\"status\":\"0001\",\"orderid\":\"1\"}"));
        OrderResult order = OrderParser.parseOrderResponse("{\"status\":\"0000\",\"orderid\":\"7\",\"result\":\"r\"}");
        assertEquals("7", order.orderId);
        assertEquals("", order.url);
        assertEquals("r", order.result);
    }

    @Test
    public void wechatPaySendsThePayReq() throws Exception {
        WechatConfig.appId = "wx-test";
        assertEquals("[start, success]", pay().toString());
        String sent = ShadowLog.getLogsForTag("WXAPI").get(0).msg;
        // The first WXAPI log line records the request sent under the configured app id, with a
        // PayReq filled from PayServer's reply.
        assertTrue(sent, sent.matches("sendReq to wx-test: PayReq\\{appId=wx\\d+, partnerId=\\d+, prepayId=wx\\w+, .*"));
        DebugLog.payUrl = answering("{\"status\":\"1001\"}");
        // A non-0000 pay reply and an unreachable server both lead to start followed by failure.
        assertEquals("[start, failure]", pay().toString());
        server.stop();
        DebugLog.payUrl = server.url("/pay");
        assertEquals("[start, failure]", pay().toString());
    }

    private View button(ConfirmDialog dialog, String text) {
        ArrayList<View> found = new ArrayList<View>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view whose text matches and throws when there is none, so a missing
        // label fails the test here.
        return found.get(0);
    }

    @Test
    public void confirmDialogShowsAndCallsItsListeners() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.title = "Pay";
        dialog.message = "Buy gems?";
        dialog.setConfirmListener(() -> calls.add("confirm"));
        dialog.setCancelListener(() -> calls.add("cancel"));
        dialog.showIfActive();
        assertTrue(dialog.isShowing());
        assertNotNull(button(dialog, "Pay"));
        assertNotNull(button(dialog, "Buy gems?"));
        // The button labelled "安装" is the confirm button: clicking it calls the confirm listener
        // and closes the dialog.
        button(dialog, "安装").performClick();
        assertFalse(dialog.isShowing());
        // show() reopens the same dialog directly, without the activity check that showIfActive
        // makes.
        dialog.show();
        button(dialog, "取消").performClick();
        assertEquals("[confirm, cancel]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmDialogButtonModeCloseIconAndFinishingActivity() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.buttonMode = 1;
        dialog.showIfActive();
        ViewGroup buttons = (ViewGroup) button(dialog, "安装").getParent();
        // With buttonMode 1, the third child of the button row is hidden.
        assertEquals(View.GONE, buttons.getChildAt(2).getVisibility());
        // The close icon is the second child of the button row's grandparent and must have a
        // drawable with a width.
        ImageView closeIcon = (ImageView) ((ViewGroup) buttons.getParent().getParent()).getChildAt(1);
        assertTrue(closeIcon.getDrawable().getIntrinsicWidth() > 0);
        closeIcon.performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        activity.finish();
        // Once the activity is finishing, a confirm click leaves the dialog showing, and
        // showIfActive on a new dialog shows nothing.
        button(dialog, "安装").performClick();
        assertTrue(dialog.isShowing());
        ConfirmDialog late = new ConfirmDialog(activity);
        late.showIfActive();
        assertFalse(late.isShowing());
    }

    @Test
    public void loadingDialogIsSharedAndPostsResults() throws Exception {
        LoadingDialogs.showLoading(activity);
        Dialog shown = ShadowDialog.getLatestDialog();
        LoadingDialogs.showLoadingWithText(activity, "t", "m");
        // A second show call reuses the dialog that is already showing instead of creating
        // another.
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertTrue(shown.isShowing());
        LoadingDialogs.dismissLoading();
        assertFalse(shown.isShowing());
        LoadingDialogs.sendSuccessMessage(handler);
        LoadingDialogs.sendErrorMessage(handler);
        // The timeout arrives later from a timer, so the loop idles the main looper every 200 ms,
        // for up to 25 s, until three messages are in.
        LoadingDialogs.scheduleTimeout(handler);
        long end = System.currentTimeMillis() + 25000;
        while (messages.size() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Success posts 100, and the direct error and the timeout each post 102.
        assertEquals("[100, 102, 102]", messages.toString());
    }
}
