/*
 * Passes the update-check data to an optional listener on success. On error the base class handles
 * the response first, and the listener then gets its code and message. Without a listener, only
 * the base error handling takes effect.
 */
package app.net.callback;

import android.content.Context;

import com.cai.music.guess.bean.UpdateBean;
import com.cai.music.net.bean.BaseBean;

import app.core.http.NetCallback;
import app.ui.listener.DataListener;

/**
 * <pre>
 *  desc   : 更新 Callback
 * </pre>
 */
public class UpdateCallback extends NetCallback<UpdateBean> {
    public final DataListener listener;


    public UpdateCallback(Context context, DataListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<UpdateBean> t) {
        if (listener != null) {
            listener.onSuccess(t.getData());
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
