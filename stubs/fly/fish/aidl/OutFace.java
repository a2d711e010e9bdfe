/*
 * Stand-in for the channel's login and pay SDK, a sign-in and billing service. Like the real SDK
 * it answers on the main thread after the call has returned. Init succeeds when every id it gets
 * is non-empty, login makes a user id and session token, and pay always answers unpaid. The
 * lifecycle calls are taken and logged.
 */
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import fly.fish.dialog.CloseAccountCallBack;

import java.util.UUID;

public class OutFace {
	private static final String TAG = "OutFace";
	private static OutFace instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private FlyFishSDK sdk;

	/**
	 * The results of init, login, pay and query.
	 */
	public interface FlyFishSDK {
		void initback(String msg);
		void loginback(String sessionToken, String uuid, String msg, String errMsg);
		void payback(String billNumber, String msg, String realPrice, String priceNumber, String cRes, String errMsg);
		void queryback(String msg, String realPrice, String priceNumber, String errMsg);
	}

	public static synchronized OutFace getInstance(Context context) {
		if (instance == null) {
			instance = new OutFace();
		}
		return instance;
	}

	public void setDebug(boolean debug) {
		Log.i(TAG, "setDebug " + debug);
	}

	public void outInitLaunch(Activity activity, boolean landscape, final CallBackListener listener) {
		Log.i(TAG, "outInitLaunch");
		handler.post(new Runnable() {
			public void run() {
				listener.callback(0, true);
			}
		});
	}

	public void init(String appId, String gameId, String appKey, String gameName) {
		Log.i(TAG, "init " + appId + " " + gameId + " " + gameName);
		final boolean ok = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(gameId)
				&& !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(gameName);
		handler.post(new Runnable() {
			public void run() {
				sdk.initback(ok ? "0" : "init failed: missing id");
			}
		});
	}

	public void callBack(FlyFishSDK sdk, String appKey) {
		Log.i(TAG, "callBack registered");
		this.sdk = sdk;
	}

	public void login(Activity activity, String param, String appKey) {
		Log.i(TAG, "login");
		final String sessionToken = UUID.randomUUID().toString();
		final String uuid = String.valueOf(Math.abs(sessionToken.hashCode()));
		handler.post(new Runnable() {
			public void run() {
				sdk.loginback(sessionToken, uuid, "0", "");
			}
		});
	}

	public void pay(Activity activity, final String billNumber, String callBackUrl, final String price,
			String itemName, String extension, String appKey) {
		Log.i(TAG, "pay " + billNumber + " " + price + " " + itemName);
		handler.post(new Runnable() {
			public void run() {
				sdk.payback(billNumber, "1", price, price, "", "not paid");
			}
		});
	}

	public void outCloseAccountWithUserInfo(Activity activity, String userInfo, final CloseAccountCallBack callBack) {
		Log.i(TAG, "outCloseAccountWithUserInfo " + userInfo);
		handler.post(new Runnable() {
			public void run() {
				callBack.callback(true);
			}
		});
	}

	public void outQuit(Activity activity) {
		Log.i(TAG, "outQuit");
		activity.finish();
	}

	public void outLogout(Activity activity) {
		Log.i(TAG, "outLogout");
	}

	public void outInGame(String roleInfo) {
		Log.i(TAG, "outInGame " + roleInfo);
	}

	public void outOnCreate(Activity activity) {
		Log.i(TAG, "outOnCreate");
	}

	public void onSaveInstanceState(Activity activity, Bundle state) {
		Log.i(TAG, "onSaveInstanceState");
	}

	public void outOnStart(Activity activity) {
		Log.i(TAG, "outOnStart");
	}

	public void outOnResume(Activity activity) {
		Log.i(TAG, "outOnResume");
	}

	public void outOnPause(Activity activity) {
		Log.i(TAG, "outOnPause");
	}

	public void outOnStop(Activity activity) {
		Log.i(TAG, "outOnStop");
	}

	public void outRestart(Activity activity) {
		Log.i(TAG, "outRestart");
	}

	public void outDestroy(Activity activity) {
		Log.i(TAG, "outDestroy");
	}

	public void outNewIntent(Activity activity, Intent intent) {
		Log.i(TAG, "outNewIntent");
	}

	public void outActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "outActivityResult " + requestCode + " " + resultCode);
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		Log.i(TAG, "onRequestPermissionsResult " + requestCode);
	}
}
