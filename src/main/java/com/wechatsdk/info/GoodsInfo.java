/*
 * What a caller sells: the order and pay requests send toJson() under "o".
 */
package com.wechatsdk.info;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsInfo {
    public String name;
    public String price;
    public String desc;

    public GoodsInfo(String name, String price, String desc) {
        this.name = name;
        this.price = price;
        this.desc = desc;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("price", price);
        json.put("desc", desc);
        return json;
    }
}
