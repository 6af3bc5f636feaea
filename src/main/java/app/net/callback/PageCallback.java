/*
 * JSONObject NetCallback that does nothing on success or on error. It also skips the base error
 * handling, because onError does not call super.
 */
package app.net.callback;

import android.content.Context;

import com.cai.music.net.bean.BaseBean;

import org.json.JSONObject;

import app.core.http.NetCallback;

public class PageCallback extends NetCallback<JSONObject> {


    public PageCallback(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(BaseBean<JSONObject> baseBean) {

    }

    @Override
    public void onError(BaseBean baseBean) {

    }
}
