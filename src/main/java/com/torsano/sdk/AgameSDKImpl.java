/*
 * Bridges the game's Mole SDK interface to the fly.fish OutFace channel SDK. Activity lifecycle
 * calls are forwarded to one cached OutFace instance, and InitGameSettings loads settings from
 * asset files into platform, which later supplies app keys and ids. InitSDK must run first. It
 * starts the channel launch, records whether an exit dialog exists, and registers the callback
 * object. That object's initback stores the result code that CheckInit reads before Login,
 * SubmitGameData and PayItem go ahead. Results return to the game as events sent through
 * MoleUtil.SendUnityEvent, with 100 meaning success.
 */
package com.torsano.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.mole.sdk.MoleLog;
import com.mole.sdk.MoleSDKApi;
import com.mole.sdk.MoleSDKData;
import com.mole.sdk.MoleUtil;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;
import fly.fish.dialog.CloseAccountCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class AgameSDKImpl extends MoleSDKApi {

	private Activity appActivity;
	/**
	 * Created lazily by GetInst, which is how MainActivity obtains the implementation.
	 */
	private static AgameSDKImpl _inst;
	private OutFace out;
	/**
	 * Set by the outInitLaunch callback in InitSDK; ExitGame reads it to choose between the
	 * channel quit flow and a direct NotifyExitGame event.
	 */
	private boolean hasExitBox = false;
	private boolean hasInitGameSettings = false;
	/**
	 * Key/value settings parsed from agamesettings.txt plus the channel id; app_key, app_id,
	 * game_id, game_name and debug_mode are read from here.
	 */
	private MoleSDKData.BaseData platform = new MoleSDKData.BaseData();
	/**
	 * Holds only result_code: -100 once InitSDK starts, then 100 or 101 from initback; CheckInit
	 * gates calls on it.
	 */
	private MoleSDKData.BaseData initData = new MoleSDKData.BaseData();
	/**
	 * Last role JSON built by SubmitGameData, passed to the close-account call in Logout; stays
	 * null until a role has been submitted.
	 */
	private String userInfo;
	private static final String CHANNEL_ID = "channel_id";


	public static AgameSDKImpl GetInst(){
		if(_inst==null){
			_inst = new AgameSDKImpl();
		}
		return _inst;
	}
	
	@Override
	public void onCreate(Activity _act, Bundle savedInstanceState){
		Log.i("MoleSDKImpl:","onCreate");
		appActivity = _act;
		// Settings must be loaded before InitSDK reads app keys from them; the flag set here lets
		// InitSDK skip a second read.
		InitGameSettings();
		GetOutFaceInst(_act).outOnCreate(_act);
		GetOutFaceInst(_act).onSaveInstanceState(_act, savedInstanceState);
	}

	@Override
	public void onResume(Activity _act){
		Log.i("MoleSDKImpl:","onResume");
		GetOutFaceInst(_act).outOnResume(_act);
	}
	@Override
	public void onPause(Activity _act){
		Log.i("MoleSDKImpl:","onPause");
		GetOutFaceInst(_act).outOnPause(_act);
	}
	@Override
	public void onBackPressed(Activity _act) {
		
	}

	@Override
	public void onDestroy(Activity act) {
		Log.i("MoleSDKImpl:","onDestroy");
		GetOutFaceInst(act).outDestroy(act);
	}

	@Override
	public void onRestart(Activity act) {
		Log.i("MoleSDKImpl:","onRestart");
		GetOutFaceInst(act).outRestart(act);
	}
	
	@Override
	public void onStart(Activity act) {	
		GetOutFaceInst(act).outOnStart(act);
	}

	@Override
	public void onStop(Activity act) {
		Log.i("MoleSDKImpl:","onStop");
		GetOutFaceInst(act).outOnStop(act);
	}

	@Override
	public void onWindowFocusChanged(Activity act, boolean hasFocus) {
		
	}

	@Override
	public void onNewIntent(Activity act, Intent intent) {
		Log.i("MoleSDKImpl:","onNewIntent");
		GetOutFaceInst(act).outNewIntent(act,intent);
	}
	
	@Override
	public void onActivityResult(Activity act, int requestCode, int resultCode,Intent data){
		Log.i("MoleSDKImpl:","onActivityResult");
		GetOutFaceInst(act).outActivityResult(act, requestCode, resultCode, data);
	}
	
	  @Override
	  public void onRequestPermissionsResult(Activity act, int requestCode,String[] permissions,int[] grantResults){
		  Log.i("MoleSDKImpl:","onRequestPermissionsResult"+"  permissions=="+permissions.length+"  grantResults="+grantResults.length);
		  GetOutFaceInst(act).onRequestPermissionsResult(act, requestCode, permissions, grantResults);

	  }
	@Override
	public void onSaveInstanceState(Bundle outState) {
		
	}
	
	@Override
	public void onConfigurationChanged(Activity act,Configuration newConfig){
		MoleLog.i("onConfigurationChanged");
	}

	private void InitGameSettings(){
		String channelId = MoleUtil.getFromAssets(appActivity,"channel.txt");
		MoleLog.i("channelId:" + channelId);
		String settings = MoleUtil.getFromAssets(appActivity, "agamesettings.txt");
		// When agamesettings.txt is empty, platform stays unfilled and the id read from
		// channel.txt is not stored either.
		if(settings.length()>0){
			platform.StringToData(settings);
			platform.SetData(CHANNEL_ID,channelId);
			// A debug_mode of exactly 1 turns MoleLog output on; any other value turns it off.
			MoleLog.showLog = platform.GetInt("debug_mode")==1;
			MoleLog.i("Read agamesettings:"+settings);
		}else{
			MoleLog.e("Read agamesettings.txt error!");
		}
		// Marked done even when the read failed, so InitSDK will not retry it.
		hasInitGameSettings = true;
	}

	@Override
	public void InitSDK(){
		Log.i("MoleSDKImpl:", "InitSDK");
		if(!CheckAppActivity()){
			return;
		}
		if(!hasInitGameSettings){
			InitGameSettings();
		}
		    // The -100 placeholder is neither 0 nor 101, so CheckInit already passes between this
		    // point and the reply from initback.
		    initData.SetData("result_code", String.valueOf(-100));

		GetOutFaceInst(appActivity).setDebug(platform.GetInt("debug_mode")==1);

		GetOutFaceInst(appActivity).outInitLaunch(appActivity, true, new CallBackListener() {

			@Override
			public void callback(int code, boolean isHasExitBox) {
				// Only a launch code of 0 initialises the channel with ids from the settings; the
				// exit-box flag is recorded whatever the code.
				if (code == 0) {
					GetOutFaceInst(appActivity).init(platform.GetData("app_id"), platform.GetData("game_id"),
							platform.GetData("app_key"),platform.GetData("game_name"));

				}

				//是否有退包弹框
				hasExitBox = isHasExitBox;


			}
		});
		//初始化
		Log.i("MoleSDKImpl:", "调用渠道初始化==>>");
		// Registers callback, whose initback later reports the init result to the game as
		// NotifyInitFinish.
		GetOutFaceInst(appActivity).callBack(callback,platform.GetData("app_key"));


	}

	@Override
	public void Login() {
		Log.i("MoleSDKImpl:", "Login");
		if(!CheckAppActivity()){
			return ;
		}
		if(!CheckInit()){
			return ;
		}

		// runOnUiThread posts the channel login onto the activity's UI thread; the outcome arrives
		// through callback.loginback.
		appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GetOutFaceInst(appActivity).login(appActivity, "", platform.GetData("app_key"));

			}
		});

	}
	
	@Override
	public void Logout() {
		Log.i("MoleSDKImpl:", "Logout");
		// Unlike the other entry points, no activity or init check is made here; the game gets
		// NotifyLogout with code 100 at once, without waiting for the close-account callback.
		GetOutFaceInst(appActivity).outLogout(appActivity);
		OutFace.getInstance(appActivity).outCloseAccountWithUserInfo(appActivity,userInfo, new CloseAccountCallBack() {
				public void callback(boolean b) {
				}
			});

		MoleSDKData.BaseData logoutResult = new MoleSDKData.BaseData();
		logoutResult.SetData("result_code",String.valueOf(100));
		MoleUtil.SendUnityEvent("NotifyLogout", logoutResult.DataToString());

	}

	@Override
	public void SwitchAccount(){
		MoleLog.i("Call SwitchAccount");
	}

	@Override
	public void SubmitGameData(String roleInfo) {
		Log.i("MoleSDKImpl:", "UploadGameInfo"+ roleInfo);
		if(!CheckAppActivity()){
			return ;
		}
		if(!CheckInit()){
			return ;
		}
		MoleSDKData.RoleInfoData ri = new MoleSDKData.RoleInfoData();
		ri.StringToData(roleInfo);
        // data_type 对应的场景值
        int sceneValue = 0;

        String roleCTime = ri.GetData("role_create_time") ;
		int dataType = ri.GetInt("data_type");
        // Maps data_type to the channel's scene value: 1 to 0, 2 to 1, 3 to 2, 4 to 3; any other
        // type keeps 0. For example, data_type 3 yields sceneValue 2.
        switch(dataType){
            case 2:
                sceneValue = 1 ;
                break ;
            case 1:
                sceneValue = 0 ;
                break ;
            case 3:
                sceneValue = 2 ;
                break ;
            case 4:
                sceneValue = 3 ;
                break ;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("playerId", ri.GetData("role_id")); // 角色id
            json.put("roleCTime", roleCTime);// 角色创建时间
            json.put("sceneValue", sceneValue);
            json.put("payment", "");// 充值金额
            json.put("playerName", ri.GetData("role_name")); // 角色名称
            json.put("playerLevel", ri.GetData("role_level")); // 角色等级
            json.put("vipLevel", ri.GetData("vip_level")); // VIP等级
            json.put("ingot", ri.GetData("saved_balance")); // 元宝
            json.put("coin", ri.GetData("coin_num")); // 金币

            // Sex, career and camp are fixed values, payment is always empty, and experience is
            // filled from extra_params.
            json.put("roleSex", "0"); // 角色性别
            json.put("careerId", "0"); // 角色职业ID
            json.put("serverId", ri.GetData("server_id")); // 区服id
            json.put("serverName", ri.GetData("server_name")); // 区服名称
            json.put("campId", "none"); // 阵营ID
            json.put("factionName", ri.GetData("party_name")); // 帮派
            json.put("experience", ri.GetData("extra_params")); //角色经验值
        } catch (JSONException e) {
            // A JSONException leaves the keys put before it in place, and that partial object is
            // still stored and sent.
            e.printStackTrace();
        }
		// Kept so that Logout can pass the latest role data to the close-account call.
		userInfo = json.toString();
		GetOutFaceInst(appActivity).outInGame(json.toString());

	}
	
	@Override
	public void ShowToolBar(boolean _b){

	}
	
	@Override
	public void ExitGame() {
		Log.i("MoleSDKImpl:", "ExitGame");
		if(!CheckAppActivity()){
			return ;
		}
		
		// hasExitBox becomes true only after the InitSDK launch callback has run; before that,
		// code 401 is sent.
		if(hasExitBox){
			GetOutFaceInst(appActivity).outQuit(appActivity);
		}else{
			MoleSDKData.BaseData exitResult = new MoleSDKData.BaseData();
			exitResult.SetData("result_code", String.valueOf(401));
			MoleUtil.SendUnityEvent("NotifyExitGame", exitResult.DataToString());

		}

	}
	
	@Override
	public String GetChannel() {
		// Returns the id read from channel.txt, which InitGameSettings stores under channel_id.
		return platform.GetData(CHANNEL_ID);
	}
	
	@Override
	public String GetVersion() {

		return "";
	}

	@Override
	public void PayItem(String _ddata) {
		Log.i("MoleSDKImpl:", "PayItem"+ _ddata);

		if(!CheckAppActivity()){
			return ;
		}
		if(!CheckInit()){
			return ;
		}

		MoleSDKData.PayInfoData pi = new MoleSDKData.PayInfoData();
		pi.StringToData(_ddata);

		// Values go to the channel pay call as read; the outcome comes back through
		// callback.payback as NotifyPayResult.
		String billNumber = pi.GetData("bill_number");
		String payCallBackUrl = pi.GetData("cp_callback_url");
		String realPrice = pi.GetData("real_price");
		String itemName = pi.GetData("item_name");               //商品名称
		String extension = pi.GetData("extra_params");            //扩展字段
		GetOutFaceInst(appActivity).pay(appActivity,billNumber,payCallBackUrl,realPrice,itemName,extension,
				platform.GetData("app_key"));

	}

	@Override
	public void AddLocalPush(Context _in_context, String _in_data){
		        
	}
	@Override
	public void RemoveLocalPush(Context _in_context, String _in_data){
		
	}
	@Override
	public void RemoveAllLocalPush(Context _in_context){
		
	}

	public void GetVipInfo(String _json){
		MoleLog.i("Call GetVipInfo:"+ _json);
		if(!CheckAppActivity()){
			return ;
		}

	}


	private boolean CheckAppActivity(){
		if(appActivity==null){
			MoleLog.e("appActivity is null,please exit game and try again");
			return false;
		}
		return true;
	}

	/**
	 * Returns false only when result_code is 0 or 101. Because initback stores 101 on failure, a
	 * failed init blocks Login, SubmitGameData and PayItem, while success (100) and the -100
	 * placeholder both pass.
	 */
	private boolean CheckInit(){
		boolean flag = true;

		int code = initData.GetInt("result_code");
		if (code!=0&&code!=101) {
			flag = true;
		}else{
			MoleLog.e("sdk is not initialized,please exit game and try again");
			flag = false;
		}
		return flag;
	}

	/**
	 * Caches the first OutFace obtained; later calls return it whatever activity is passed.
	 */
	private OutFace GetOutFaceInst(Activity _act){
		if(out==null){
			out = OutFace.getInstance(_act);
		}
		return out;
	}

	/**
	 * Receives results from the channel SDK and turns each into a game event with Mole result
	 * codes.
	 */
	public OutFace.FlyFishSDK callback = new OutFace.FlyFishSDK(){
		//初始化
		@Override
		public void initback(String msg) {
			int code;
			// Message "0" means success (100); any other message is failure (101), which CheckInit
			// then rejects.
			if ("0".equals(msg)) {
				//成功
				code = 100;
			} else {
				System.out.println("初始化失败");
				code = 101;
			}
			initData.SetData("result_code", String.valueOf(code));
			MoleUtil.SendUnityEvent("NotifyInitFinish", initData.DataToString());

		}

		// 用户登录
		@Override
		public void loginback(String sessionToken, String uuid, String msg, String errMsg) {
			System.out.println("loginback ----> " + uuid + " = " + msg + " = " + errMsg);
			int code;
			MoleSDKData.LoginResultData loginResult = new MoleSDKData.LoginResultData();
			// Message "0" is a login (100, with user_id and session_id). Message "2" is treated as
			// a logout and sends NotifyLogout instead of a login event. Anything else is login
			// failure 202.
			if("0".equals(msg)) {
				code = 100;
				loginResult.SetData("user_id", uuid);
				loginResult.SetData("session_id", sessionToken);
			}else if("2".equals(msg)){
				MoleSDKData.BaseData logoutResult = new MoleSDKData.BaseData();
				logoutResult.SetData("result_code",String.valueOf(100));
				MoleUtil.SendUnityEvent("NotifyLogout", logoutResult.DataToString());
				return;
			}else{
				code = 202;
			}

			loginResult.SetData("result_code", String.valueOf(code));
			MoleUtil.SendUnityEvent("NotifyLogin", loginResult.DataToString());
		}

		// 支付回调
		@Override
		public void payback(String billNumber, String msg, String realPrice, String priceNumber, String cRes, String errMsg) {
			System.out.println("payback ----> " + billNumber + " = " + msg + " = " + realPrice + "=" +priceNumber + " = " + cRes + " = " + errMsg);
			MoleSDKData.PayResultData payResult = new MoleSDKData.PayResultData();
			int code = 501;
			// Only message "0" counts as paid (100); every other message reports 501.
			if("0".equals(msg)){
				code = 100;
			}
			payResult.SetData("result_code", String.valueOf(code));
			MoleUtil.SendUnityEvent("NotifyPayResult", payResult.DataToString());
		}

		// 查询回调
		@Override
		public void queryback(String msg, String realPrice, String priceNumber, String errMsg) {
			// Query results are only printed; no event reaches the game.
			System.out.println("queryback ----> " + msg + " = " + realPrice+ "=" +priceNumber + " = " + errMsg);
		}

	};

}
