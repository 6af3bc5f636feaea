package app.ui;

import app.net.api.RewardDialogListener;

public class RewardDialogAdapter {
    public final RewardDialog dialog;

    public RewardDialogAdapter(RewardDialog dialog) {
        this.dialog = dialog;
    }

    public static class Listener implements RewardDialogListener {
        /** Its adapter; named as the hidden outer reference of an inner class is. */
        public final RewardDialogAdapter this$0;

        public Listener(RewardDialogAdapter adapter) {
            this$0 = adapter;
        }
    }
}
