/*
 * Stand-in for the channel SDK's close-account callback.
 */
package fly.fish.dialog;

public interface CloseAccountCallBack {
	void callback(boolean b);
}
