/*
 * Checks that the callbacks feeding UserDataStore copy the right fields and that RecordCallback
 * groups records. Index info sets money, countdown and the video-ad flag; user info sets the id,
 * token and binding but keeps the stored token when the new one is empty; records gain a header
 * per group, and an empty list is reported as a failure.
 */
package app.net.callback;

import static app.net.callback.Answers.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.port.WdVideo;
import com.cai.music.base.App;
import com.cai.music.guess.bean.IndexInfo;
import com.cai.music.guess.bean.RecordBean;
import com.cai.music.guess.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.net.data.UserDataStore;

@RunWith(RobolectricTestRunner.class)
public class StoreCallbacksTest {
    private final Answers listener = new Answers();
    private final UserDataStore store = UserDataStore.getInstance();

    @Test
    public void indexInfoSetsMoneyCountdownAndVideoAdFlag() {
        answer("{code:200,data:{video_money_amount:'1.50',reward_countdown_time:30,show_video_ad:'1'}}", IndexInfo.class)
                .subscribe(new IndexInfoCallback(App.instance, listener));
        assertEquals("1.50", store.money);
        assertEquals(30, store.rewardCountdownTime);
        // show_video_ad "1" must turn into true.
        assertTrue(store.showVideoAd);
        assertTrue(listener.data instanceof IndexInfo);
    }

    @Test
    public void userInfoSetsUserAndKeepsTokenAndBindingWhenMissing() {
        answer("{code:200,data:{userid:'7',usertoken:'tok',bind_wx:{wx_bind:'1'}}}", UserInfo.class)
                .subscribe(new UserInfoCallback(App.instance, listener));
        assertEquals("7", store.userId);
        // The token goes to WdVideo.value as well as to the store.
        assertEquals("tok", WdVideo.value);
        assertTrue(store.wxBound);
        assertTrue(listener.data instanceof UserInfo);

        // An empty usertoken and no bind_wx show what a partial answer leaves in place.
        answer("{code:200,data:{userid:'7',usertoken:''}}", UserInfo.class)
                .subscribe(new UserInfoCallback(App.instance, listener));
        // The store keeps "tok" while WdVideo.value takes the empty string, so only a non-empty
        // token replaces the stored one.
        assertEquals("tok", store.userToken);
        assertEquals("", WdVideo.value);
        // bindWx is overwritten with null, but wxBound keeps true from the first answer.
        assertNull(store.bindWx);
        assertTrue(store.wxBound);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recordsGetAHeaderRowBeforeEachGroup() {
        answer("{code:200,data:{list:[{group:'May'},{group:'May'},{group:'June'}]}}", RecordBean.class)
                .subscribe(new RecordCallback(App.instance, false, listener));
        List<RecordBean.ListBean> rows = (List<RecordBean.ListBean>) listener.data;
        // Two groups give two headers plus three records: May header, May, May, June header, June.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isHeader());
        assertEquals("May", rows.get(0).getGroup());
        assertFalse(rows.get(1).isHeader());
        assertFalse(rows.get(2).isHeader());
        assertTrue(rows.get(3).isHeader());
        assertEquals("June", rows.get(3).getGroup());
        assertNull(listener.code);
    }

    @Test
    public void noRecordsIsAFailure() {
        answer("{code:200,data:{list:[]}}", RecordBean.class).subscribe(new RecordCallback(App.instance, false, listener));
        // An empty list reaches onFailure with code 0 and a fixed message, and onSuccess is never
        // called.
        assertEquals(Integer.valueOf(0), listener.code);
        assertEquals("暂无提现记录", listener.message);
        assertNull(listener.data);
    }
}
