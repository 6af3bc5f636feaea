package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.cai.music.guess.bean.RewardCoin;

import app.net.api.ValueCallback;

/**
 * Shows a loading view while the reward is fetched; callback gets the reward.
 */
public class RewardDialog extends Dialog {
    public ValueCallback<RewardCoin> callback;
    private final ProgressBar loading;

    public RewardDialog(Context context) {
        super(context);
        loading = new ProgressBar(context);
        setContentView(loading);
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }
}
