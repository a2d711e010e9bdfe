/*
 * The close icon's click: closes the dialog.
 */
package sdoj.oisp;

import android.view.View;

/**
 * Closes its ConfirmDialog through dismissIfActive and calls neither the confirm listener nor the
 * cancel listener.
 */
public class CloseClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    public CloseClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissIfActive();
    }
}
