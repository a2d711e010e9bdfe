/*
 * Turns a pay reply into a PayReq, returning null unless the JSON parses and has status "0000".
 */
package sdoj.oisp;

import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONObject;

/**
 * Builds a PayReq from the pay server's reply. getString throws when "status" is absent, and the
 * catch turns that, like any parse error, into null.
 */
public class PayRequestParser {
    public static PayReq parsePayRequest(String str) {
        if (str == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (!"0000".equals(jsonObject.getString("status"))) {
                return null;
            }
            PayReq request = new PayReq();
            // optString gives "" for an absent field, so a reply of just {"status":"0000"} gives a
            // PayReq whose seven fields are all empty.
            request.appId = jsonObject.optString("appid");
            request.partnerId = jsonObject.optString("partnerid");
            request.prepayId = jsonObject.optString("prepayid");
            request.packageValue = jsonObject.optString("package");
            request.nonceStr = jsonObject.optString("noncestr");
            request.timeStamp = jsonObject.optString("timestamp");
            request.sign = jsonObject.optString("sign");
            return request;
        } catch (Exception e) {
            return null;
        }
    }
}
