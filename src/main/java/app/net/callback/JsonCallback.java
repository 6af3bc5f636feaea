/*
 * Forwards a JSONObject response's data, or its error code and message, to an optional listener.
 * Unlike SafeJsonCallback, onError does not call super.onError, so the base error handling is
 * bypassed and only the listener sees the failure. The tag is passed through to NetCallback.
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
 * </pre>
 */
public class JsonCallback extends NetCallback<JSONObject> {
    public final DataListener listener;

    public JsonCallback(Context context, String tag, DataListener listener) {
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
        if (listener != null) {
            listener.onFailure(baseBean.getCode(), baseBean.getMessage());
        }
    }
}
