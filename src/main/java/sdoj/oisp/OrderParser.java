/*
 * Turns an order reply into an OrderResult, returning null unless the JSON parses and has status
 * "0000".
 */
package sdoj.oisp;

import org.json.JSONObject;

public class OrderParser {
    public static OrderResult parseOrderResponse(String str) {
        if (str == null){
            return null;
        }
        try{
            JSONObject jsonObject = new JSONObject(str);
            // getString throws when status is missing, and the catch turns that into null.
            if ("0000".equals(jsonObject.getString("status"))) {
                return parseOrderFields(str);
            } else {
                return null;
            }
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Parses the text a second time; optString yields an empty string for missing keys, so a
     * returned order never has null fields.
     */
    private static OrderResult parseOrderFields(String str){
        try{
            JSONObject jsonObject = new JSONObject(str);
            OrderResult order = new OrderResult();

            order.orderId = jsonObject.optString("orderid");
            order.url = jsonObject.optString("url");
            order.result = jsonObject.optString("result");
            return order;
        }catch (Exception e){
        }
        return null;
    }

}
