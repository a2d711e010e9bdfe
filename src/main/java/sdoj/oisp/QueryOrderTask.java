/*
 * Checks an order's status. It shows a loading dialog, requests the order's result URL with its
 * orderId as a query parameter in the background, then dismisses the dialog and maps the reply to
 * a handler code.
 */
package sdoj.oisp;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import org.json.JSONObject;

public class QueryOrderTask extends AsyncTask<Void, Void, String> {
	private Activity activity;
	private OrderResult order;
	private Handler handler;

	public QueryOrderTask(Activity activity,OrderResult order, Handler handler) {
		super();
		this.order = order;
		this.handler = handler;
		this.activity = activity;
	}
	
	/**
	 * Posts 2 when status is "0000" and result is "0", and 3 for result "1" or a null reply. Any
	 * other status or result, or malformed JSON, posts 4. For example, status "0000" with result
	 * "1" posts 3.
	 */
	private void handleStatusResponse(String response){
		if(response == null){
			handler.sendEmptyMessage(3);
			return;
		}
		try{
			JSONObject json = new JSONObject(response);
			String status = json.getString("status");
			if("0000".equals(status)){
				String result = json.getString("result");
				if("0".equals(result)){
					handler.sendEmptyMessage(2);
					return;
				}else if("1".equals(result)){
					handler.sendEmptyMessage(3);
					return;
				}else{
					handler.sendEmptyMessage(4);
				}
			}else{
				handler.sendEmptyMessage(4);
			}
		}catch (Exception e){
			handler.sendEmptyMessage(4);
		}
	}

	@Override
	protected String doInBackground(Void... params) {
		// A null order skips the request and returns null, which handleStatusResponse reports as
		// 3.
		if(order != null){
			// "?orderid=" is appended directly, so order.result must not already carry a query
			// string.
			HttpResponse response = HttpUtils.getRequest(activity, order.result + "?orderid=" + order.orderId, true);
			if(response == null){
				return null;
			}
			String requestResult = response.content;
			DebugLog.log("检查订单返回的值：\n" + requestResult);
			return requestResult;
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		LoadingDialogs.dismissLoading();
		handleStatusResponse(result);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		LoadingDialogs.showLoadingWithText(activity, "请稍后..", "正在检查订单中...");
	}

}
