/*
 * The key/value sets that the game and the SDK pass to each other as JSON object text.
 */
package com.mole.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MoleSDKData {

	public static class BaseData {
		private Map<String, String> data = new LinkedHashMap<String, String>();

		public void SetData(String key, String value){
			data.put(key, value);
		}

		/**
		 * Gives "" for a key that is not set.
		 */
		public String GetData(String key){
			String value = data.get(key);
			return value == null ? "" : value;
		}

		/**
		 * Gives 0 for a key that is not set or not a number.
		 */
		public int GetInt(String key){
			try{
				return Integer.parseInt(GetData(key).trim());
			}catch(NumberFormatException e){
				return 0;
			}
		}

		/**
		 * Adds every key of the JSON object text, each value as its text.
		 */
		public void StringToData(String json){
			try{
				JSONObject obj = new JSONObject(json);
				Iterator<String> keys = obj.keys();
				while(keys.hasNext()){
					String key = keys.next();
					SetData(key, obj.optString(key));
				}
			}catch(JSONException e){
				MoleLog.e("StringToData error:" + json);
			}
		}

		public String DataToString(){
			return new JSONObject(data).toString();
		}
	}

	public static class RoleInfoData extends BaseData {
	}

	public static class PayInfoData extends BaseData {
	}

	public static class LoginResultData extends BaseData {
	}

	public static class PayResultData extends BaseData {
	}
}
