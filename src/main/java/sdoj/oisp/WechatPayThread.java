/*
 * Starts a WeChat payment on a background thread: it posts the goods parameters to the pay URL,
 * turns the reply into a PayReq with PayRequestParser, and hands it to the WeChat API. The
 * callback hears onStart first, then onSuccess or onFailure; without a callback nothing runs.
 * onSuccess means the request was sent to WeChat, not that the payment finished.
 */
package sdoj.oisp;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.wechatsdk.info.GoodsInfo;

import org.json.JSONObject;

public class WechatPayThread extends Thread {
    private Activity activity;
    private GoodsInfo goodsInfo;
    private PayCallback callback = null;
    private IWXAPI wxApi;

    public WechatPayThread(Activity activity, GoodsInfo goodsInfo, PayCallback callback) {
        this.activity = activity;
        this.goodsInfo = goodsInfo;
        this.callback = callback;
    }

    /**
     * Same parameter shape as CreateOrderTask: the base parameters plus goodsInfo.toJson() under
     * "o", which is dropped if put throws.
     */
    private static String buildOrderParams(Context context, GoodsInfo goodsInfo) {
        JSONObject jsonObject = HttpUtils.buildBaseParams(context);
        try{
            jsonObject.put("o", goodsInfo.toJson());
        }catch(Exception e){
        }
        return jsonObject.toString();
    }

    @Override
    public void run() {
        super.run();
        // The callbacks run on this thread, not the UI thread, so UI work inside them has to be
        // posted to the main thread.
        if (callback == null){
            return;
        }
        callback.onStart();
        HttpResponse response = HttpUtils.postRequest(activity, DebugLog.payUrl, buildOrderParams(activity, goodsInfo), true);
        if(response == null){
            callback.onFailure();
            return;
        }
        String content = response.content;
        if(content == null){
            callback.onFailure();
            return;
        }
        DebugLog.log("获取订单返回的值：\n" + content);
        PayReq request = PayRequestParser.parsePayRequest(content);
        DebugLog.log("组装成PayReq的值是" + request);
        if (request != null) {
            // The API object is created on each run with the app id from WechatConfig and kept in
            // wxApi.
            wxApi =	WXAPIFactory.createWXAPI(activity, WechatConfig.getAppId());
            wxApi.sendReq(request);
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
