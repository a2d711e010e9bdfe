/*
 * Reads the settings from the assets and hands events to the Unity game.
 */
package com.mole.sdk;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MoleUtil {
	/**
	 * The game object that receives the SDK's events.
	 */
	private static final String UNITY_OBJECT = "MoleSDK";

	/**
	 * Gives the asset's lines joined without their line ends, or "" when it can't be read.
	 */
	public static String getFromAssets(Context context, String fileName){
		StringBuilder result = new StringBuilder();
		try{
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
			String line;
			while((line = reader.readLine()) != null){
				result.append(line);
			}
			reader.close();
		}catch(IOException e){
			MoleLog.e("getFromAssets error:" + fileName);
			return "";
		}
		return result.toString();
	}

	public static void SendUnityEvent(String event, String data){
		MoleLog.i("SendUnityEvent:" + event + " " + data);
		UnityPlayer.UnitySendMessage(UNITY_OBJECT, event, data);
	}
}
