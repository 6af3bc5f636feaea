/*
 * Checks RewardCoinCallback, which reaches a shown RewardDialog through
 * RewardDialogAdapter.Listener. A reward must update UserDataStore, point the ad SDK filter at the
 * reward-video placement, hide the loading view, close the dialog and hand the coin to its
 * callback once; an error must only hide loading and toast.
 */
package app.net.callback;

import static app.net.callback.Answers.answer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.cai.music.guess.bean.AppConfigBean;
import com.cai.music.guess.bean.Reward;
import com.cai.music.guess.bean.RewardCoin;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ad.config.AdConfigManager;
import app.net.data.UserDataStore;
import app.ui.RewardDialog;
import app.ui.RewardDialogAdapter;

@RunWith(RobolectricTestRunner.class)
public class RewardCoinCallbackTest {
    private final List<RewardCoin> rewards = new ArrayList<>();
    private RewardDialog dialog;
    private RewardCoinCallback callback;

    @Before
    public void setUp() {
        // Setting the field directly makes AdConfigManager.getPlacementId return r1 without
        // reading preferences.
        AdConfigManager.getInstance().adCodeConfig = new Gson().fromJson("{ad_reward_video:'r1'}", AppConfigBean.AdCodeConfigBean.class);
        dialog = new RewardDialog(Robolectric.buildActivity(Activity.class).setup().get());
        // Records each coin handed to the dialog's callback; the int code is ignored.
        dialog.callback = (coin, code) -> rewards.add(coin);
        dialog.show();
        callback = new RewardCoinCallback(new RewardDialogAdapter.Listener(new RewardDialogAdapter(dialog)));
    }

    private boolean loadingShown() {
        // The ProgressBar RewardDialog sets as its content view is the first child of
        // android.R.id.content.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getVisibility() == View.VISIBLE;
    }

    @Test
    public void rewardUpdatesStoreFiltersAdsAndReachesTheDialogOnce() {
        String json = "{code:200,data:{reward_coin:{my_money:'2.00',show_video_ad:'1'},play_ad_type:['1','2']}}";
        answer(json, Reward.class).subscribe(callback);
        assertEquals("2.00", UserDataStore.getInstance().money);
        assertTrue(UserDataStore.getInstance().showVideoAd);
        // The allowed firm ids are registered for placement r1, and AdFilter keeps only them: "3"
        // is filtered out, "2" is kept.
        assertEquals(Arrays.asList("1", "2"), ATSDK.filterNetworkFirmIds.get("r1"));
        assertArrayEquals(new String[]{"r1"}, ATSDK.filterPlacementIds);
        assertTrue(ATSDK.adFilter.isFilteredOut("3"));
        assertFalse(ATSDK.adFilter.isFilteredOut("2"));
        assertFalse(loadingShown());
        assertFalse(dialog.isShowing());
        assertEquals(1, rewards.size());
        assertEquals("2.00", rewards.get(0).getMy_money());

        // A second answer to the same callback adds no coin, so the dialog is reached at most once
        // per callback.
        answer(json, Reward.class).subscribe(callback);
        assertEquals(1, rewards.size());
    }

    @Test
    public void noPlayAdTypeClearsTheFilter() {
        answer("{code:200,data:{reward_coin:{}}}", Reward.class).subscribe(callback);
        // Without play_ad_type the list for r1 becomes just "0" and the placement filter is set to
        // null.
        assertEquals(Collections.singletonList("0"), ATSDK.filterNetworkFirmIds.get("r1"));
        assertNull(ATSDK.filterPlacementIds);
    }

    @Test
    public void rewardWithoutDataStillClosesTheDialog() {
        answer("{code:200}", Reward.class).subscribe(callback);
        assertFalse(dialog.isShowing());
        // With no data the callback still closes the dialog and hands its callback a null coin.
        assertEquals(Collections.singletonList(null), rewards);
    }

    @Test
    public void errorHidesLoadingAndShowsTheMessage() {
        assertTrue(loadingShown());
        answer("{code:500,message:'busy'}", Reward.class).subscribe(callback);
        assertFalse(loadingShown());
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        // On an error the dialog's callback receives nothing.
        assertTrue(rewards.isEmpty());
    }
}
