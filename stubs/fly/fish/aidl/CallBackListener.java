/*
 * Stand-in for the channel SDK's launch callback: the launch result and whether the channel has an
 * exit box.
 */
package fly.fish.aidl;

public interface CallBackListener {
	void callback(int code, boolean isHasExitBox);
}
