/*
 * Stores the user id, token and WeChat binding from the user-info response in the UserDataStore
 * singleton and passes the token to WdVideo.b. It then forwards the data to the optional listener.
 * Errors go through the base handling and then to the listener.
 */
package app.net.callback;

import android.content.Context;
import android.text.TextUtils;

import com.app.port.WdVideo;
import com.cai.music.guess.bean.UserInfo;
import com.cai.music.net.bean.BaseBean;

import app.core.http.NetCallback;
import app.net.data.UserDataStore;
import app.ui.listener.DataListener;

public class UserInfoCallback extends NetCallback<UserInfo> {
    public final DataListener listener;

    public UserInfoCallback(Context context, DataListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<UserInfo> resp) {
        UserDataStore store = UserDataStore.getInstance();
        UserInfo data = resp.getData();
        store.userId = data.getUserid();
        // An empty or null token leaves the stored token unchanged, but WdVideo.b below still
        // receives it as it is.
        if (!TextUtils.isEmpty(data.getUsertoken())) {
            store.userToken = data.getUsertoken();
        }
        WdVideo.b(data.getUsertoken());
        store.bindWx = data.getBind_wx();
        UserInfo.BindWxBean bindWx = store.bindWx;
        // With no binding object, wxBound keeps its previous value; otherwise it is true only for
        // "1".
        if (bindWx != null) {
            store.wxBound = "1".equals(bindWx.getWx_bind());
        }
        if (listener != null) {
            listener.onSuccess(resp.getData());
        }
    }

    @Override
    public void onError(BaseBean baseBean) {
        super.onError(baseBean);
        if (listener!=null){
            listener.onFailure(baseBean.getCode(),baseBean.getMessage());
        }
    }
}
