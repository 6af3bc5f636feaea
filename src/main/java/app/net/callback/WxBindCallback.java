/*
 * Relays the WeChat bind response to an optional listener: the data on success, or the code and
 * message on error after NetCallback's own error handling. The tag is handed to the base
 * constructor.
 */
package app.net.callback;

import android.content.Context;

import com.cai.music.guess.bean.WxBindBean;
import com.cai.music.net.bean.BaseBean;

import app.core.http.NetCallback;
import app.ui.listener.DataListener;

/**
 * <pre>
 *  desc   : 微信绑定 Callback
 * </pre>
 */
public class WxBindCallback extends NetCallback<WxBindBean> {
    public final DataListener listener;


    public WxBindCallback(Context context, String tag, DataListener listener) {
        super(context, tag);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<WxBindBean> t) {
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
