/*
 * Turns an RxJava stream of server answers into two hooks: onNext sends an answer whose code is
 * 200 to onSuccess and any other code to onError(BaseBean), while a failed call is wrapped as a
 * BaseBean with code -1 and a fixed message, so subclasses handle both kinds of error in one
 * onError. An optional ProgressDialog opens in onSubscribe and closes in onComplete or
 * onError(Throwable).
 */
package app.core.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cai.music.net.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base of every callback: an answer with the success code goes to onSuccess, any other code and a
 * failed call to onError.
 */
public abstract class NetCallback<T> implements Observer<BaseBean<T>> {
    private static final int SUCCESS = 200;
    /** The code of a call that got no answer. */
    private static final int NO_ANSWER = -1;

    private final Context context;
    private final String tag;
    private final boolean showLoading;
    private ProgressDialog loading;

    public NetCallback() {
        this(null, null, false);
    }

    public NetCallback(Context context) {
        this(context, null, false);
    }

    public NetCallback(Context context, String tag) {
        this(context, tag, false);
    }

    public NetCallback(Context context, boolean showLoading) {
        this(context, null, showLoading);
    }

    private NetCallback(Context context, String tag, boolean showLoading) {
        this.context = context;
        // The tag only names the log entry written for a failed call.
        this.tag = tag == null ? "NetCallback" : tag;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(BaseBean<T> baseBean);

    /** Shows the server's message to the user. */
    public void onError(BaseBean<T> baseBean) {
        HttpManager.showMessage(baseBean.getMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showLoading && context != null) {
            // Needs both the flag and a context; the dialog stays open after onNext and closes
            // only on completion or failure.
            loading = ProgressDialog.show(context, null, "加载中...");
        }
    }

    @Override
    public void onNext(BaseBean<T> baseBean) {
        if (baseBean.getCode() == SUCCESS) {
            onSuccess(baseBean);
        } else {
            onError(baseBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.w(tag, "request failed", e);
        // Closing the dialog before calling onError means an overriding onError never sees it
        // still open.
        hideLoading();
        onError(new BaseBean<T>(NO_ANSWER, "网络连接失败，请稍后重试"));
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
