/*
 * The SDK's log, to Android's log while showLog is on.
 */
package com.mole.sdk;

import android.util.Log;

public class MoleLog {
	private static final String TAG = "MoleSDK";
	public static boolean showLog = true;

	public static void i(String msg){
		if(showLog){
			Log.i(TAG, msg);
		}
	}

	public static void e(String msg){
		if(showLog){
			Log.e(TAG, msg);
		}
	}
}
