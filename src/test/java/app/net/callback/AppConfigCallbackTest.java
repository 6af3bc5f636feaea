/*
 * Checks AppConfigCallback with parsed answers: code 200 must store the config in AppGlobal and
 * pass it to the listener, set WdVideo.value from the URL-decoded video_banners, download the
 * banner and save the ad codes; missing codes save empty strings, a failed download keeps the old
 * file, and code 1010 kills the process without reaching the listener.
 */
package app.net.callback;

import static app.net.callback.Answers.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Process;

import com.app.port.WdVideo;
import com.cai.music.base.App;
import com.cai.music.guess.bean.AppConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.ad.config.AdConfigManager;
import app.util.AppGlobal;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AppConfigCallbackTest {
    private final Answers listener = new Answers();
    /**
     * Same preferences file, "app", that PrefsHolder.Store writes, so the test reads what the
     * callback saved.
     */
    private final SharedPreferences prefs = App.instance.getSharedPreferences("app", 0);
    private final File banner = new File(App.instance.getFilesDir(), "banner_img");

    private void config(String data, MockWebServer server) throws Exception {
        // Runs Schedulers.io() work on the calling thread, so loadBannerImg finishes before the
        // assertions; reset restores the normal scheduler for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        answer("{code:200,data:" + data.replace("$banner", server.url("/b.png").toString()) + "}", AppConfigBean.class)
                .subscribe(new AppConfigCallback(App.instance, listener));
        RxJavaPlugins.reset();
        server.shutdown();
    }

    @Test
    public void configIsStoredAndAdsSetUp() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("png"));
        config("{video_banners:'a%3D1%26b',banner_img:'$banner',ad_code_config:{ad_splash:'s1',ad_reward_video:'r1'}}", server);
        assertSame(AppGlobal.appConfig, listener.data);
        // The stored value equals 'a%3D1%26b' percent-decoded, so the callback must URL-decode
        // video_banners.
        assertEquals("a=1&b", WdVideo.value);
        assertEquals("png", new String(Files.readAllBytes(banner.toPath())));
        assertEquals("r1", AdConfigManager.getInstance().getPlacementId());
        // The saved string is the AdCodeConfigBean as JSON, the same form
        // AdConfigManager.getConfig parses back.
        assertEquals("{\"ad_splash\":\"s1\",\"ad_reward_video\":\"r1\"}", prefs.getString("ad_config", null));
        assertEquals("s1", prefs.getString("splash", null));
    }

    @Test
    public void noAdConfigSavesEmptyCodesAndAFailedDownloadKeepsTheOldBanner() throws Exception {
        Files.write(banner.toPath(), "old".getBytes());
        MockWebServer server = new MockWebServer();
        // A 404 makes URL.openStream throw, so loadBannerImg deletes the partial file and
        // banner_img keeps "old".
        server.enqueue(new MockResponse().setResponseCode(404));
        config("{banner_img:'$banner'}", server);
        // With no ad_code_config, both keys hold "" rather than nothing, the result resolveAdCode
        // gives for null.
        assertEquals("", prefs.getString("ad_config", null));
        assertEquals("", prefs.getString("splash", null));
        assertEquals("old", new String(Files.readAllBytes(banner.toPath())));
        assertTrue(listener.data instanceof AppConfigBean);
    }

    @Test
    public void code1010KillsTheProcessAndOtherErrorsReachTheListener() {
        answer("{code:1010,message:'banned'}", AppConfigBean.class).subscribe(new AppConfigCallback(App.instance, listener));
        // ShadowProcess records the kill instead of ending the test; the null code shows 1010
        // never reaches onFailure.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(listener.code);

        ShadowProcess.reset();
        answer("{code:500,message:'busy'}", AppConfigBean.class).subscribe(new AppConfigCallback(App.instance, listener));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(500), listener.code);
    }
}
