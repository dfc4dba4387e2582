package com.selrovik.yb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.liaoinstan.springview.widget.SpringView;
import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.activity.store.FoodDetailActivity;
import com.selrovik.yb.activity.store.GoodsDetailActivity;
import com.selrovik.yb.activity.store.PropDetailActivity;
import com.selrovik.yb.activity.store.RechargeActivity;
import com.youth.banner.Banner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import standin.backend.Backend;

/** The store's tabs and details, and buying food or a prop with the user's coins. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private static final String PHONE = "13800000021";
    private String token;

    /** A user with a robot and these coins opens the store from the Discover tab. */
    private Phone openStore(int gold, int silver) throws Exception {
        AppDriver.backend();
        token = AppDriver.signUp(PHONE, true);
        Backend.get().setCoins(PHONE, gold, silver);
        Phone phone = Phone.launch();
        phone.tap("发现");
        phone.run(500);
        phone.tap("商城");
        phone.run(3000);
        assertEquals(StoreActivity.class, phone.top().getClass());
        return phone;
    }

    /**
     * The title is searched only inside the tab strip, so a page text equal to a tab title is
     * never tapped instead; the wait lets the new tab's list load.
     */
    private void tab(Phone phone, String title) {
        AppDriver.tap(Phone.shown(phone.view(R.id.tab_layout), title));
        phone.run(2000);
    }

    private JSONObject me() throws Exception {
        return AppDriver.call("GET", "user/info", token).getJSONObject("result");
    }

    /** How many of this prop the user has, as the server keeps it. */
    private int props(String title) throws Exception {
        // Gives 0 both when the prop is absent from the list and when the list is empty, so a
        // refused purchase reads as never owned.
        org.json.JSONArray mine = AppDriver.call("GET", "game/prop_my", token).getJSONObject("result").getJSONArray("lists");
        for (int i = 0; i < mine.length(); i++) {
            if (title.equals(mine.getJSONObject(i).getString("game_prop_title"))) {
                return mine.getJSONObject(i).getInt("prop_amount");
            }
        }
        return 0;
    }

    /** Buys one of the shown item: its detail, the buy button, the confirm dialog. */
    private void buy(Phone phone, String item, Class<?> detail) {
        phone.tap(item);
        phone.run(2000);
        assertEquals(detail, phone.top().getClass());
        phone.tap("立即兑换");
        phone.run(300);
        // Phone.dialog gives null when no dialog shows, so a missing confirm dialog fails here
        // with a NullPointerException.
        Phone.dialog().findViewById(R.id.bt_confirm).performClick();
        phone.run(2000);
    }

    @Test
    public void tabsRefreshAndDetails() throws Exception {
        Phone phone = openStore(0, 0);
        assertTrue(phone.texts().contains("一丙毛绒公仔"));
        // getRealCount counts the banner's own items, not the extra pages a looping banner adds.
        assertEquals(2, ((Banner<?, ?>) phone.view(R.id.banner)).getRealCount());
        RecyclerView goods = (RecyclerView) phone.view(R.id.rv_content);
        int rows = goods.getAdapter().getItemCount();
        ((SpringView) phone.view(R.id.springview)).callFresh();
        phone.run(2000);
        assertEquals(rows, goods.getAdapter().getItemCount());
        assertEquals(1, java.util.Collections.frequency(phone.texts(), "一丙毛绒公仔"));

        phone.tap("一丙毛绒公仔");
        phone.run(2000);
        assertEquals(GoodsDetailActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("库存50件"));
        phone.back();
        tab(phone, "食物");
        phone.tap("包年套餐(营养套餐)");
        phone.run(2000);
        assertEquals(FoodDetailActivity.class, phone.top().getClass());
        phone.back();
        tab(phone, "道具");
        phone.tap("结婚卡");
        phone.run(2000);
        assertEquals(PropDetailActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("520"));
    }

    @Test
    public void buyFoodAndPropWithEnoughCoins() throws Exception {
        // With 100 gold and 150 silver, the monthly food set takes 30 gold, leaving 70, and the
        // love card takes 100 silver, leaving 50.
        Phone phone = openStore(100, 150);
        tab(phone, "食物");
        buy(phone, "包月套餐(营养套餐)", FoodDetailActivity.class);
        assertTrue(Phone.texts(Phone.dialog()).contains("1份营养套餐"));
        assertEquals(70, me().getInt("gold_coin"));
        assertEquals(1, AppDriver.call("GET", "food/mysetmeal", token).getJSONObject("result").getJSONArray("lists").length());

        // Closes the success dialog before going back to the store's tabs.
        Phone.dialog().findViewById(R.id.bt_confirm).performClick();
        phone.back();
        tab(phone, "道具");
        buy(phone, "恋爱卡", PropDetailActivity.class);
        assertEquals(50, me().getInt("silver_coin"));
        assertEquals(1, props("恋爱卡"));
    }

    @Test
    public void notEnoughCoins() throws Exception {
        Phone phone = openStore(100, 150);
        // the balance the app holds is short: it offers a recharge and asks the server nothing
        tab(phone, "食物");
        buy(phone, "包年套餐(营养套餐)", FoodDetailActivity.class);
        assertTrue(Phone.texts(Phone.dialog()).contains("金丙余额不足，请充值~"));
        Phone.dialog().findViewById(R.id.bt_confirm).performClick();
        phone.run(1000);
        // Confirming the shortfall dialog opens the recharge page; the gold stays 100 because no
        // order reached the server.
        assertEquals(RechargeActivity.class, phone.top().getClass());
        assertEquals(100, me().getInt("gold_coin"));
        // Two back presses: one leaves the recharge page, the next the food detail, returning to
        // the store.
        phone.back();
        phone.back();

        // the coins were spent elsewhere since: the server refuses and its message is shown
        Backend.get().setCoins(PHONE, 100, 0);
        tab(phone, "道具");
        // The app still holds the 150 silver read when the store opened, so it sends the order,
        // and the server, now holding 0 silver, refuses it.
        buy(phone, "恋爱卡", PropDetailActivity.class);
        assertTrue(ShadowToast.showedToast("银丙余额不足，请先兑换"));
        // The server's message is toasted first and the app's own failure toast last, so the
        // latest toast is the generic one.
        assertEquals("兑换失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, props("恋爱卡"));
    }
}
