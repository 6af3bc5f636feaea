/*
 * NetCallback for JSONObject responses whose success and error handlers are both empty. onError
 * does not call super, so the base class's error handling is skipped as well.
 */
package app.net.callback;

import android.content.Context;

import com.cai.music.net.bean.BaseBean;

import org.json.JSONObject;

import app.core.http.NetCallback;

/**
 * <pre>
 *   desc   : Json解析成JSONObject回调
 * </pre>
 */
public class EmptyJsonCallback extends NetCallback<JSONObject> {

    public EmptyJsonCallback(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(BaseBean<JSONObject> baseBean) {

    }

    @Override
    public void onError(BaseBean baseBean) {

    }
}
