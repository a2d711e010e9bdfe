/*
 * Stand-in for the WeChat API's pay request, a billing service: the fields of a payment that the
 * pay server prepared.
 */
package com.tencent.mm.sdk.modelpay;

public class PayReq {
	public String appId;
	public String partnerId;
	public String prepayId;
	public String packageValue;
	public String nonceStr;
	public String timeStamp;
	public String sign;

	@Override
	public String toString() {
		return "PayReq{appId=" + appId + ", partnerId=" + partnerId + ", prepayId=" + prepayId
				+ ", packageValue=" + packageValue + ", nonceStr=" + nonceStr + ", timeStamp=" + timeStamp
				+ ", sign=" + sign + "}";
	}
}
