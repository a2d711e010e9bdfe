/*
 * The game's SDK interface: the activity lifecycle calls that BaseActivity passes on, and the
 * calls that the Unity game makes through GetImplInst().
 */
package com.mole.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Declares the contract between the game's activity and a channel implementation. The lifecycle
 * methods mirror Activity callbacks, and BaseActivity calls each one right after the platform's
 * own. The game-facing methods take or return strings. ChannelExample finds the game-facing
 * methods by name and argument count, and it always passes its argument as a String. A calls file
 * can therefore reach only the methods that take no parameters or one String.
 */
public abstract class MoleSDKApi {
	public abstract void onCreate(Activity _act, Bundle savedInstanceState);
	public abstract void onStart(Activity act);
	public abstract void onResume(Activity _act);
	public abstract void onPause(Activity _act);
	public abstract void onStop(Activity act);
	public abstract void onRestart(Activity act);
	public abstract void onDestroy(Activity act);
	public abstract void onBackPressed(Activity _act);
	public abstract void onWindowFocusChanged(Activity act, boolean hasFocus);
	public abstract void onNewIntent(Activity act, Intent intent);
	public abstract void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);
	public abstract void onRequestPermissionsResult(Activity act, int requestCode, String[] permissions, int[] grantResults);
	public abstract void onSaveInstanceState(Bundle outState);
	public abstract void onConfigurationChanged(Activity act, Configuration newConfig);

	public abstract void InitSDK();
	public abstract void Login();
	public abstract void Logout();
	public abstract void SwitchAccount();
	/**
	 * AgameSDKImplTest passes role JSON here with data_type, role_id, role_name and server_id.
	 */
	public abstract void SubmitGameData(String roleInfo);
	public abstract void ShowToolBar(boolean _b);
	public abstract void ExitGame();
	public abstract String GetChannel();
	public abstract String GetVersion();
	/**
	 * The tests pass order JSON here with bill_number, real_price and item_name.
	 */
	public abstract void PayItem(String _ddata);
	public abstract void AddLocalPush(Context _in_context, String _in_data);
	public abstract void RemoveLocalPush(Context _in_context, String _in_data);
	public abstract void RemoveAllLocalPush(Context _in_context);
}
