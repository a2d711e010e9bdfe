/*
 * Activity that passes each lifecycle call on to the SDK implementation that GetImplInst() gives,
 * with itself as the activity. Subclasses fill _impl_inst.
 */
package com.mole.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Forwards each Activity lifecycle callback to the MoleSDKApi that GetImplInst() returns, always
 * after the platform's own handling in the super call, and passes itself as the activity in every
 * callback except onSaveInstanceState. Every callback dereferences GetImplInst(), so a subclass
 * must assign _impl_inst before its call to super.onCreate. If it is left null, the first callback
 * throws a NullPointerException.
 */
public class BaseActivity extends Activity {
	/**
	 * Protected so that a subclass can assign it; this class only reads it.
	 */
	protected MoleSDKApi _impl_inst;

	public MoleSDKApi GetImplInst(){
		return _impl_inst;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		GetImplInst().onCreate(this, savedInstanceState);
	}

	@Override
	protected void onStart(){
		super.onStart();
		GetImplInst().onStart(this);
	}

	@Override
	protected void onResume(){
		super.onResume();
		GetImplInst().onResume(this);
	}

	@Override
	protected void onPause(){
		super.onPause();
		GetImplInst().onPause(this);
	}

	@Override
	protected void onStop(){
		super.onStop();
		GetImplInst().onStop(this);
	}

	@Override
	protected void onRestart(){
		super.onRestart();
		GetImplInst().onRestart(this);
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		GetImplInst().onDestroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		GetImplInst().onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		GetImplInst().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		GetImplInst().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		// Only the bundle is passed on, because the interface's onSaveInstanceState takes no
		// activity.
		GetImplInst().onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		GetImplInst().onConfigurationChanged(this, newConfig);
	}

	@Override
	public void onBackPressed(){
		super.onBackPressed();
		// The platform's back handling runs first, so the implementation learns of the press after
		// it.
		GetImplInst().onBackPressed(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		GetImplInst().onWindowFocusChanged(this, hasFocus);
	}
}
