package app.net.callback;

import com.cai.music.net.bean.BaseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import app.ui.listener.DataListener;

/** The server's answers as the app's requests hand them to a callback, and a listener that keeps what it is told. */
class Answers implements DataListener {
    Object data;
    Integer code;
    String message;

    static <T> Observable<BaseBean<T>> answer(String json, Class<T> dataType) {
        return Observable.just(new Gson().fromJson(json, TypeToken.getParameterized(BaseBean.class, dataType).getType()));
    }

    @Override
    public void onSuccess(Object data) {
        this.data = data;
    }

    @Override
    public void onFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
