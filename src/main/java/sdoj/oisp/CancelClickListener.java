/*
 * The cancel button's click: calls the dialog's cancel listener where one is set, then closes the
 * dialog.
 */
package sdoj.oisp;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    public CancelClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.cancelListener != null) {
            dialog.cancelListener.onClick();
        }
        dialog.dismissIfActive();
    }
}
