/*
 * Stand-in for the Unity engine: prints each message that the SDK sends to the game, so that a
 * run shows the events the game gets.
 */
package com.unity3d.player;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String data){
		System.out.println("UnitySendMessage " + gameObject + " " + method + " " + data);
	}
}
