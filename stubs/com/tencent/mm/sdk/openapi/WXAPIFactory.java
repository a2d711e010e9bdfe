/*
 * Stand-in for the WeChat API's factory, a billing service: the API it gives logs each request
 * that it gets and pays nothing.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, final String appId) {
		return new IWXAPI() {
			public boolean sendReq(PayReq req) {
				Log.i("WXAPI", "sendReq to " + appId + ": " + req);
				return true;
			}
		};
	}
}
