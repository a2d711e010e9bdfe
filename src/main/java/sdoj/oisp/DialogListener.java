/*
 * Told when a ConfirmDialog's confirm or cancel button is clicked.
 */
package sdoj.oisp;

public interface DialogListener {
    void onClick();
}
