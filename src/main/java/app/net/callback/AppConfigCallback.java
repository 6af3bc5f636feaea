/*
 * Handles the app-config response: it publishes the config in AppGlobal, passes the decoded video
 * banner text to WdVideo.b and loads the banner image. It then stores the ad code config in
 * AdConfigManager and persists it, along with the resolved splash code, through PrefsHolder. The
 * listener hears of success only after all of this shared state has been written. On error the
 * base handling runs first, and code 1010 ends the process instead of reporting a failure.
 */
package app.net.callback;

import android.content.Context;
import android.text.TextUtils;

import com.app.port.WdVideo;
import com.cai.music.base.App;
import com.cai.music.guess.bean.AppConfigBean;
import com.cai.music.net.bean.BaseBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.ad.config.AdConfigManager;
import app.core.http.NetCallback;
import app.ui.listener.DataListener;
import app.util.AppGlobal;
import app.util.PrefsHolder;

/**
 * <pre>
 *   desc   : App config callback
 * </pre>
 */
public class AppConfigCallback extends NetCallback<AppConfigBean> {

    /**
     * Optional receiver of the result; when it is null, the response only updates shared state.
     */
    public final DataListener listener;

    public AppConfigCallback(Context context, DataListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<AppConfigBean> resp) {
        AppConfigBean appConfig = resp.getData();
        AppGlobal.appConfig = appConfig;
        // Decoding and banner loading share one try block, so a decode exception also skips
        // loading the banner image.
        try {
            if (!TextUtils.isEmpty(appConfig.getVideo_banners())) {
                WdVideo.b(URLDecoder.decode(appConfig.getVideo_banners(), "UTF-8"));
            }
            // 保存banner图片
            if (!TextUtils.isEmpty(appConfig.getBanner_img())) {
                AppGlobal.loadBannerImg(appConfig.getBanner_img());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 广告配置存储
        AdConfigManager adConfig = AdConfigManager.getInstance();
        adConfig.adCodeConfig = appConfig.getAd_code_config();
        // init() runs before instance is read so that the holder exists on first use.
        PrefsHolder.init();
        PrefsHolder prefs = PrefsHolder.instance;
        // A null ad config is stored as an empty string under ad_config.
        String adConfigJson = adConfig.adCodeConfig == null ? "" : new Gson().toJson(adConfig.adCodeConfig);
        prefs.getStore().putString("ad_config", adConfigJson);
        // This runs after adCodeConfig has been assigned from the new response.
        String splashCode = adConfig.resolveAdCode(adConfig.getConfig().getAd_splash());
        prefs.getStore().putString("splash", splashCode);

        if (listener != null) {
            listener.onSuccess(resp.getData());
        }
    }


    @Override
    public void onError(BaseBean baseBean) {
        super.onError(baseBean);
        int code = baseBean.getCode();
        // Code 1010 tells Umeng analytics that the process is ending and then kills it, so the
        // listener is never called.
        if (1010 == code) {
            MobclickAgent.onKillProcess(App.instance.getContext());
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
        if (listener != null) {
            listener.onFailure(baseBean.getCode(), baseBean.getMessage());
        }
    }


}
