/*
 * Creates an order on the server in the background. onPreExecute shows the shared loading dialog,
 * doInBackground posts the goods parameters to the order URL and parses the reply with
 * OrderParser, and onPostExecute reports to the handler. A non-null result posts 1 and is kept for
 * getResult. Any failure posts 0, shows a toast and marks the server unavailable. The loading
 * dialog is not dismissed here.
 */
package sdoj.oisp;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.wechatsdk.info.GoodsInfo;

import org.json.JSONObject;

public class CreateOrderTask extends AsyncTask<Void, Void, OrderResult> {
	private Activity activity;
	private GoodsInfo goodsInfo;
	private OrderResult orderResult;
	private Handler handler;

	public CreateOrderTask(Activity activity, GoodsInfo goodsInfo, Handler handler) {
		super();
		this.activity = activity;
		this.goodsInfo = goodsInfo;
		this.handler = handler;
		this.orderResult = null;
	}
	
	/**
	 * Adds goodsInfo.toJson() under key "o" to the base parameters; if put throws, the base
	 * parameters are sent without it.
	 */
	private static String buildRequestParams(Context context, GoodsInfo goodsInfo) {
		JSONObject jsonObject = HttpUtils.buildBaseParams(context);
		try{
			jsonObject.put("o", goodsInfo.toJson());
		}catch(Exception e){
		}
		return jsonObject.toString();
	}
	
	/**
	 * Stays null until doInBackground has parsed a successful reply, so read it only after the
	 * handler has received 1.
	 */
	public OrderResult getResult(){
		return orderResult;
	}

	@Override
	protected OrderResult doInBackground(Void... params) {
		HttpResponse response = HttpUtils.postRequest(activity, DebugLog.orderUrl, buildRequestParams(activity, goodsInfo), true);
		DebugLog.log("请求参数:\n" + buildRequestParams(activity, goodsInfo));
		// A missing response or body returns null, which onPostExecute treats as a server failure.
		if(response == null){
			return null;
		}
		String content = response.content;
		if(content == null){
			return null;
		}
		DebugLog.log("获取订单返回的值：\n" + content);
		orderResult = OrderParser.parseOrderResponse(content);
		return orderResult;
	}
	
	@Override
	protected void onPostExecute(OrderResult result) {
		super.onPostExecute(result);
		if(result != null){
			handler.sendEmptyMessage(1);
		}else{
			handler.sendEmptyMessage(0);
			HttpUtils.showToast(activity, "服务器异常");
			ServerStatus.markUnavailable(true);
		}
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		LoadingDialogs.showLoading(activity);
	}
	
}
