/*
 * Told how a WechatPayThread goes: onStart, then onSuccess or onFailure.
 */
package sdoj.oisp;

public interface PayCallback {
    void onStart();

    void onSuccess();

    void onFailure();
}
