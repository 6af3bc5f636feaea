/*
 * Handles the reward-coin response: it updates the user's money and video-ad flag and configures
 * the ad SDK's network filter from the server's ad-type list. It then closes the reward dialog and
 * hands the reward coin to the dialog's pending callback, at most once. On error it hides the
 * dialog's loading state and shows the server message as a long toast. The listener must be a
 * RewardDialogAdapter.Listener, because both paths cast it.
 */
package app.net.callback;

import android.widget.Toast;

import com.anythink.core.api.ATSDK;
import com.cai.music.guess.bean.Reward;
import com.cai.music.guess.bean.RewardCoin;
import com.cai.music.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdFilter;
import app.ad.config.AdConfigManager;
import app.core.http.HttpManager;
import app.core.http.NetCallback;
import app.net.api.RewardDialogListener;
import app.net.api.ValueCallback;
import app.net.data.UserDataStore;
import app.ui.RewardDialog;
import app.ui.RewardDialogAdapter;

public class RewardCoinCallback extends NetCallback<Reward> {
    public final RewardDialogListener listener;
    public RewardCoinCallback(RewardDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<Reward> baseBean) {
        if (baseBean.getData() != null) {
            UserDataStore store = UserDataStore.getInstance();
            RewardCoin rewardCoin = baseBean.getData().getReward_coin();
            if (rewardCoin != null) {
                store.money = rewardCoin.getMy_money();
                store.showVideoAd = "1".equals(rewardCoin.getShow_video_ad());
            }
            // 按服务端下发的广告平台列表过滤，未下发时默认为 "0"
            List<String> playAdType = baseBean.getData().getPlay_ad_type();
            // A missing list becomes ["0"], which counts as the default case below.
            if (playAdType == null) {
                playAdType = new ArrayList<>();
                playAdType.add("0");
            }
            // Only the single-element list ["0"] is the default case; then the SDK filter gets a
            // null placement array. Any other list, such as ["0","3"], applies AdFilter to the
            // configured placement.
            boolean onlyDefault = playAdType.size() == 1 && "0".equals(playAdType.get(0));
            ATSDK.setFilterNetworkFirmIdList(AdConfigManager.getInstance().getPlacementId(), playAdType);
            ATSDK.setATAdFilter(onlyDefault ? null : new String[]{AdConfigManager.getInstance().getPlacementId()}, new AdFilter(playAdType));
        }
        if (listener != null) {
            Reward data = baseBean.getData();
            RewardDialogAdapter.Listener rewardListener = (RewardDialogAdapter.Listener) listener;
            rewardListener.adapter.dialog.hideLoading();
            RewardDialog dialog = rewardListener.adapter.dialog;
            RewardCoin rewardCoin = data != null ? data.getReward_coin() : null;
            if (dialog.callback != null) {
                dialog.dismiss();
                ValueCallback<RewardCoin> callback = dialog.callback;
                // The callback is cleared before it runs, so a second response cannot invoke it
                // again. rewardCoin is null when the response carried no data.
                dialog.callback = null;
                callback.onResult(rewardCoin, 0);
            }
        }
    }

    @Override
    public void onError(BaseBean baseBean) {
        if (listener != null) {
            String message = baseBean.getMessage();
            ((RewardDialogAdapter.Listener) listener).adapter.dialog.hideLoading();
            HttpManager.showMessage(message, Toast.LENGTH_LONG);
        }
    }
}
