package com.selrovik.yb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.RechargeRecordActivity;
import com.selrovik.yb.activity.store.RechargeActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.backend.Backend;

/** Recharging gold from the store; no payment goes through, so nothing is credited. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private static final String PHONE = "13800000022";
    private String token;

    /** A user with 100 gold opens the recharge page from the store. */
    private Phone openRecharge() throws Exception {
        AppDriver.backend();
        token = AppDriver.signUp(PHONE, true);
        Backend.get().setCoins(PHONE, 100, 0);
        Phone phone = Phone.launch();
        phone.tap("发现");
        phone.run(500);
        phone.tap("商城");
        phone.run(3000);
        phone.view(R.id.bt_recharge).performClick();
        phone.run(2000);
        assertEquals(RechargeActivity.class, phone.top().getClass());
        return phone;
    }

    /** Picks the pay way in the open chooser and confirms. */
    private static void payBy(Phone phone, int way) {
        Phone.dialog().findViewById(way).performClick();
        Phone.dialog().findViewById(R.id.bt_ok).performClick();
        phone.run(2000);
    }

    private int gold() throws Exception {
        return AppDriver.call("GET", "user/info", token).getJSONObject("result").getInt("gold_coin");
    }

    @Test
    public void rechargeStaysUnpaidAndIsListed() throws Exception {
        Phone phone = openRecharge();
        assertTrue(phone.texts().containsAll(List.of("100", "￥6充值", "￥30充值", "￥98充值")));
        phone.tap("￥6充值");
        payBy(phone, R.id.rbt_zfb);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        phone.tap("￥30充值");
        payBy(phone, R.id.rbt_wx);
        // WeChat is not on the phone: no payment screen opens and nothing is paid
        assertEquals(RechargeActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("100"));
        assertEquals(100, gold());

        Phone.dialog().findViewById(R.id.bt_cancel).performClick();
        phone.back();
        phone.back();
        phone.tap("我的");
        phone.run(500);
        phone.tap("我的订单");
        phone.run(1000);
        phone.tap("充值记录");
        phone.run(2000);
        assertEquals(RechargeRecordActivity.class, phone.top().getClass());
        List<String> texts = phone.texts();
        assertEquals(2, Collections.frequency(texts, "充值失败"));
        assertTrue(texts.containsAll(List.of("￥30.00", "300", "￥6.00", "60")));

        // a recharge again from the record asks for the same scale
        phone.tap("再次充值");
        payBy(phone, R.id.rbt_zfb);
        JSONArray records = AppDriver.call("GET", "order/recharge", token).getJSONObject("result").getJSONArray("lists");
        assertEquals(3, records.length());
        assertEquals("6", records.getJSONObject(0).getString("recharge_order_money"));
        assertEquals(0, records.getJSONObject(0).getInt("recharge_order_success"));
        assertEquals(100, gold());
    }

    @Test
    public void paidAtAlipayCountsOnlyWhenTheServerSaysSo() throws Exception {
        Phone phone = openRecharge();
        phone.tap("￥6充值");
        payBy(phone, R.id.rbt_zfb);
        // Alipay's answer for that order, set to paid by this test alone: the message that the
        // pay thread hands to the page
        Field field = RechargeActivity.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Handler alipay = (Handler) field.get(phone.top());
        alipay.sendMessage(alipay.obtainMessage(1, Map.of("resultStatus", "9000")));
        phone.run(2000);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.texts().contains("100"));
        assertEquals(100, gold());
    }
}
