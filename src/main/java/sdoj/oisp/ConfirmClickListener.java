/*
 * The confirm button's click: calls the dialog's confirm listener where one is set, then closes the
 * dialog.
 */
package sdoj.oisp;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    public ConfirmClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onClick();
        }
        dialog.dismissIfActive();
    }
}
