/*
 * Stand-in for the WeChat API, a billing service: takes the requests that the app sends.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
	boolean sendReq(PayReq req);
}
