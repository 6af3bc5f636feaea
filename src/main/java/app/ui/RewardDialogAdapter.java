/*
 * Wraps a RewardDialog, and its Listener wraps the adapter, so whatever holds the Listener can
 * reach the dialog through adapter.dialog.
 */
package app.ui;

import app.net.api.RewardDialogListener;

public class RewardDialogAdapter {
    public final RewardDialog dialog;

    public RewardDialogAdapter(RewardDialog dialog) {
        this.dialog = dialog;
    }

    public static class Listener implements RewardDialogListener {
        public final RewardDialogAdapter adapter;

        public Listener(RewardDialogAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
