/*
 * Forwards a JSONObject response's data to an optional listener. On error it first runs
 * NetCallback's own error handling and then passes the code and message on. The tag goes to the
 * base constructor; apart from the super call in onError, it behaves like JsonCallback.
 */
package app.net.callback;

import android.content.Context;

import com.cai.music.net.bean.BaseBean;

import org.json.JSONObject;

import app.core.http.NetCallback;
import app.ui.listener.DataListener;

/**
 * <pre>
 *   desc   : Json解析成JSONObject回调
 *
 * </pre>
 */
public class SafeJsonCallback extends NetCallback<JSONObject> {
    public final DataListener listener;

    public SafeJsonCallback(Context context, String tag, DataListener listener) {
        super(context, tag);
        this.listener = listener;
    }


    @Override
    public void onSuccess(BaseBean<JSONObject> baseBean) {
        if (listener != null) {
            listener.onSuccess(baseBean.getData());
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
