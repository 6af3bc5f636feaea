/*
 * Drives the request callbacks against a MockWebServer or canned answers from Answers.answer. It
 * checks that ListCacheListener posts only a non-empty list under key v2, that JSON callbacks pass
 * data on and differ in whether errors toast, that bean callbacks pass data and both toast and
 * report errors, that fire-and-forget callbacks stay silent, that MapTypeToken parses a map, and
 * that the loading dialog opens and closes around a call.
 */
package app.net.callback;

import static app.net.callback.Answers.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.cai.music.base.App;
import com.cai.music.guess.bean.MinePageBean;
import com.cai.music.guess.bean.UpdateBean;
import com.cai.music.guess.bean.WxBindBean;
import com.cai.music.net.bean.BaseBean;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.http.HttpManager;
import app.net.api.ListCacheEntity;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetCallbackTest {
    private final MockWebServer server = new MockWebServer();
    private final Answers listener = new Answers();

    @Before
    public void setUp() throws IOException {
        server.start();
        // HttpManager.create reads server.url on every call and rebuilds its Retrofit when it
        // changes, so each test's fresh server port gets its own client.
        System.setProperty("server.url", server.url("/").toString());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void listCacheSendsANonEmptyListUnderV2() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        // null and an empty list must send nothing, so the single queued answer and the one
        // recorded request belong to the a,b list.
        new ListCacheListener().onSuccess(null);
        new ListCacheListener().onSuccess(new ArrayList<>());
        new ListCacheListener().onSuccess(Arrays.asList("a", "b"));
        // takeRequest blocks up to five seconds for a request to arrive and returns null if none
        // did.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The form body is URL-encoded; decoding it shows the list sent as a JSON array under key
        // v2.
        assertEquals("key=v2&value=[\"a\",\"b\"]", URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void jsonCallbacksHandOnTheDataAndOnlySafeJsonShowsErrors() throws Exception {
        ListCacheEntity api = HttpManager.getInstance().create(ListCacheEntity.class);
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"a\":1}}"));
        // RxJava2CallAdapterFactory.create() makes the call run synchronously on subscribe, so
        // listener.data is already set when subscribe returns.
        api.put("k", "v").subscribe(new JsonCallback(App.instance, "tag", listener));
        // HttpManager's Gson adapter turns the data object into a JSONObject, so getInt reads 1.
        assertEquals(1, ((JSONObject) listener.data).getInt("a"));

        server.enqueue(new MockResponse().setBody("{\"code\":500,\"message\":\"busy\"}"));
        api.put("k", "v").subscribe(new JsonCallback(App.instance, "tag", listener));
        assertEquals(Integer.valueOf(500), listener.code);
        // JsonCallback reports the 500 to the listener but shows no toast, and nothing else in
        // this test has toasted yet.
        assertNull(ShadowToast.getLatestToast());

        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"a\":2}}"));
        api.put("k", "v").subscribe(new SafeJsonCallback(App.instance, "tag", listener));
        assertEquals(2, ((JSONObject) listener.data).getInt("a"));

        server.enqueue(new MockResponse().setBody("{\"code\":501,\"message\":\"down\"}"));
        api.put("k", "v").subscribe(new SafeJsonCallback(App.instance, "tag", listener));
        assertEquals(Integer.valueOf(501), listener.code);
        // SafeJsonCallback both reports the code and toasts the server's message.
        assertEquals("down", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beanCallbacksPassTheBeanOnAndShowAndPassOnErrors() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer("{code:200,data:{}}", MinePageBean.class).subscribe(new MinePageCallback(activity, true, listener));
        assertTrue(listener.data instanceof MinePageBean);
        answer("{code:200,data:{}}", UpdateBean.class).subscribe(new UpdateCallback(activity, listener));
        assertTrue(listener.data instanceof UpdateBean);
        answer("{code:200,data:{}}", WxBindBean.class).subscribe(new WxBindCallback(activity, "tag", listener));
        assertTrue(listener.data instanceof WxBindBean);

        answer("{code:401,message:'m1'}", MinePageBean.class).subscribe(new MinePageCallback(activity, true, listener));
        // Each error must both toast and reach the listener with the server's message.
        assertEquals("m1", ShadowToast.getTextOfLatestToast());
        assertEquals("m1", listener.message);
        answer("{code:402,message:'m2'}", UpdateBean.class).subscribe(new UpdateCallback(activity, listener));
        assertEquals("m2", ShadowToast.getTextOfLatestToast());
        assertEquals("m2", listener.message);
        answer("{code:403,message:'m3'}", WxBindBean.class).subscribe(new WxBindCallback(activity, "tag", listener));
        assertEquals("m3", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(403), listener.code);
    }

    @Test
    public void fireAndForgetCallbacksShowNothing() {
        answer("{code:500,message:'m'}", JSONObject.class).subscribe(new EmptyJsonCallback(App.instance));
        answer("{code:500,message:'m'}", JSONObject.class).subscribe(new PageCallback(App.instance));
        // Failed calls as well as error codes must stay silent.
        Observable.<BaseBean<JSONObject>>error(new IOException()).subscribe(new EmptyJsonCallback(App.instance));
        Observable.<BaseBean<JSONObject>>error(new IOException()).subscribe(new PageCallback(App.instance));
        // EmptyCallback's failure hook must accept a null first argument without toasting.
        new EmptyCallback().onFailure(null, new IOException());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void mapTypeTokenParsesAnObject() {
        // MapTypeToken's type lets Gson build a Map from a JSON object.
        Map<?, ?> map = new Gson().fromJson("{\"a\":\"b\"}", new MapTypeToken().getType());
        assertEquals("b", map.get("a"));
    }

    @Test
    public void loadingShowsWhileTheCallRunsAndAFailedCallGetsItsOwnCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PublishSubject<BaseBean<MinePageBean>> call = PublishSubject.create();
        // Subscribing triggers onSubscribe, which opens the ProgressDialog because loading is
        // requested and the context is an Activity.
        call.subscribe(new MinePageCallback(activity, true, listener));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The dialog closes on completion even though no answer ever arrived.
        call.onComplete();
        assertFalse(loading.isShowing());

        PublishSubject<BaseBean<MinePageBean>> failing = PublishSubject.create();
        failing.subscribe(new MinePageCallback(activity, true, listener));
        loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // A thrown error closes the dialog and becomes code -1 with NetCallback's fixed message,
        // which is both toasted and passed to the listener.
        failing.onError(new IOException());
        assertFalse(loading.isShowing());
        assertEquals(Integer.valueOf(-1), listener.code);
        assertEquals(listener.message, ShadowToast.getTextOfLatestToast());
    }
}
