/*
 * Listener that uploads a received list to the server: a non-empty list is serialized to JSON with
 * Gson and sent through ListCacheEntity.put under key v2. The request runs on the io scheduler and
 * its result is observed on the main thread but ignored, as are listener failures.
 */
package app.net.callback;

import com.cai.music.base.App;
import com.cai.music.net.bean.BaseBean;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

import app.core.http.HttpManager;
import app.core.http.NetCallback;
import app.net.api.ListCacheEntity;
import app.ui.listener.DataListener;

public class ListCacheListener implements DataListener {


    @Override
    public void onSuccess(Object data) {
        // The data must be a List or null; any other type throws ClassCastException here.
        List list = (List) data;
        // Null and empty lists send no request at all.
        if (list != null && list.size() > 0) {
            HttpManager.getInstance().create(ListCacheEntity.class)
                    .put("v2", new Gson().toJson(list))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetCallback<JSONObject>(App.instance.getApplicationContext()) {
                        @Override
                        public void onSuccess(BaseBean<JSONObject> t) {

                        }

                        @Override
                        public void onError(BaseBean baseBean) {

                        }
                    });
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {

    }
}
