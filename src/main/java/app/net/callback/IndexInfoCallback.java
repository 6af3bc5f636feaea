/*
 * Copies the money amount, reward countdown time and video-ad flag from the home-page info into
 * the UserDataStore singleton, then forwards the data to the optional listener. Errors run the
 * base handling first and then reach the listener with their code and message.
 */
package app.net.callback;

import android.content.Context;

import com.cai.music.guess.bean.IndexInfo;
import com.cai.music.net.bean.BaseBean;

import app.core.http.NetCallback;
import app.net.data.UserDataStore;
import app.ui.listener.DataListener;

/**
 * <pre>
 *  desc   : 首页信息 Callback
 * </pre>
 */
public class IndexInfoCallback extends NetCallback<IndexInfo> {
    public final DataListener listener;

    public IndexInfoCallback(Context context, DataListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<IndexInfo> resp) {
        UserDataStore store = UserDataStore.getInstance();
        IndexInfo data = resp.getData();
        store.money = data.getVideo_money_amount();
        store.rewardCountdownTime = data.getReward_countdown_time();
        // Only the exact string "1" turns video ads on; any other value, or null, turns them off.
        store.showVideoAd = "1".equals(data.getShow_video_ad());
        if (listener != null) {
            listener.onSuccess(resp.getData());
        }
    }

    @Override
    public void onError(BaseBean baseBean) {
        super.onError(baseBean);
        if (listener != null) {
            listener.onFailure(baseBean.getCode(), baseBean.getMessage());
        }
    }
}
