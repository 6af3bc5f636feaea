/*
 * Relays the mine-page response to an optional listener, passing the data on success, or the code
 * and message on error after the base class's own error handling. showLoading is handed to
 * NetCallback.
 */
package app.net.callback;

import android.content.Context;

import com.cai.music.guess.bean.MinePageBean;
import com.cai.music.net.bean.BaseBean;

import app.core.http.NetCallback;
import app.ui.listener.DataListener;

/**
 * <pre>
 *  desc   : mine回调
 * </pre>
 */
public class MinePageCallback extends NetCallback<MinePageBean> {

    /**
     * When this is null, results are dropped after the base handling.
     */
    public final DataListener listener;

    public MinePageCallback(Context context, boolean showLoading, DataListener listener) {
        super(context, showLoading);
        this.listener = listener;
    }

    @Override
    public void onError(BaseBean<MinePageBean> baseBean) {
        super.onError(baseBean);
        if(listener != null){
            listener.onFailure(baseBean.getCode(),baseBean.getMessage());
        }
    }

    @Override
    public void onSuccess(BaseBean<MinePageBean> resp) {
        if (listener != null) {
            listener.onSuccess(resp.getData());
        }
    }
}
