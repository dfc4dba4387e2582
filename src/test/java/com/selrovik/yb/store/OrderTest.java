/*
 * Covers ordering goods and My orders, partly through the app and partly through direct API calls.
 * Its static helpers order, orders, openOrders, tab, frames and confirmAction are also used by
 * AfterSaleTest. orders reads the server's list newest first, so index 0 is the last order placed.
 * Each test sets up backend state first, such as friendships, an address, order states or a
 * shipment, and then launches the app. Each screen's outcome is checked against the server's
 * orderStatus, subStatus, orderType or address fields.
 */
package com.selrovik.yb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.CategoryOrderActivity;
import com.selrovik.yb.activity.my.order.LogisticsActivity;
import com.selrovik.yb.activity.my.order.WriteAddressActivity;
import com.selrovik.yb.activity.social.MyFriendsActivity;
import com.selrovik.yb.activity.store.OrderManagerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import standin.backend.Backend;

/** Ordering goods (to an address, or to a friend as a present) and My orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Token of the signed-in buyer, used for the server checks after the app has acted.
     */
    private String token;

    /** Places an unpaid order of the plush toy to an address, as the order screen does. */
    static String order(String token) throws Exception {
        // One unit of goods id 1 as JSON, URL-encoded because it travels in the query string, as
        // the address JSON below does too.
        String goods = URLEncoder.encode("{\"id\":1,\"goodsNum\":1}", StandardCharsets.UTF_8);
        String address = URLEncoder.encode("{\"consignee\":\"王五\",\"mobile\":\"13900000000\",\"address\":\"幸福路1号\"}",
                StandardCharsets.UTF_8);
        // result.orderSn identifies the order for later backend state changes and address lookups.
        return AppDriver.call("POST", "api/mall/order/buy?mallOrderGoodsStr=" + goods + "&mallOrderAddressStr=" + address, token)
                .getJSONObject("result").getString("orderSn");
    }

    /** The user's orders as the server lists them, newest first. */
    static JSONArray orders(String token) throws Exception {
        // Returns the records array of the server's paged result.
        return AppDriver.call("POST", "api/mall/order/queryPage", token).getJSONObject("result").getJSONArray("records");
    }

    /** Opens My, My orders and then one of its order states. */
    static Phone openOrders(String state) {
        Phone phone = Phone.launch();
        phone.tap("我的");
        phone.run(500);
        phone.tap("我的订单");
        phone.run(1000);
        // state is the label tapped on My orders, such as 待付款 or 已完成, and it picks which list
        // opens.
        phone.tap(state);
        phone.run(2000);
        return phone;
    }

    static void tab(Phone phone, String state) {
        // The tap searches only inside the tab layout, so a same-text view in a row is not hit;
        // frames then lets the pager reach the page.
        Phone.tap(phone.view(R.id.tab_layout), state);
        phone.run(2000);
        frames(phone);
    }

    /**
     * Draws the screen a few times, as a phone does on its frames: the pager's smooth scroll to the
     * chosen page moves on only when drawn (Robolectric draws no frames), and a finger's tap lands
     * where the page is shown.
     */
    static void frames(Phone phone) {
        View decor = phone.top().getWindow().getDecorView();
        // Width and height are at least 1, because createBitmap throws on a zero size when the
        // decor has not been laid out.
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(
                Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        // Three draws, each followed by a 50 ms run, give the pager's smooth scroll frames to move
        // on.
        for (int i = 0; i < 3; i++) {
            decor.draw(new android.graphics.Canvas(screen));
            phone.run(50);
        }
    }

    /** Taps an action of the first order row and confirms its dialog. */
    static void confirmAction(Phone phone, String action) {
        // The action is found by its text within the first order row only, so the same button in
        // another row is not tapped.
        AppDriver.tap(Phone.shown(phone.row(R.id.recyclerView, 0), action));
        phone.run(300);
        Phone.dialog().findViewById(R.id.bt_confirm).performClick();
        phone.run(2000);
    }

    /** Picks the pay way in the open chooser and confirms. */
    private static void payBy(Phone phone, int way) {
        // way is a radio button id, R.id.rbt_zfb or R.id.rbt_wx in these tests.
        Phone.dialog().findViewById(way).performClick();
        Phone.dialog().findViewById(R.id.bt_ok).performClick();
        phone.run(2000);
    }

    @Test
    public void orderToAddressAndAsPresent() throws Exception {
        AppDriver.backend();
        // The friend signs up first and is user 10001, and the buyer is 10002, as the toUserId
        // check below shows; the friend call on each side then adds the other user.
        String friend = AppDriver.signUp("13800000042", false);
        token = AppDriver.signUp("13800000041", true);
        AppDriver.call("POST", "im/friend?target_id=10002", friend);
        AppDriver.call("POST", "im/friend?target_id=10001", token);
        // The parts P, C, D and X joined together give the PCDX shown on the order screen.
        AppDriver.call("POST", "api/mall/account/address/add?consignee=A&mobile=13900000000&province=P&city=C&area=D&address=X", token);
        Phone phone = Phone.launch();
        phone.tap("发现");
        phone.run(500);
        phone.tap("商城");
        phone.run(3000);
        phone.tap("一丙毛绒公仔");
        phone.run(2000);
        phone.tap("立即购买");
        phone.run(2000);
        assertEquals(OrderManagerActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("PCDX"));
        AppDriver.tap(phone.view(R.id.bt_confirm));
        // Paying by Alipay here ends in 支付已取消 and leaves the order unpaid, with orderStatus 1.
        payBy(phone, R.id.rbt_zfb);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(CategoryOrderActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("待支付"));
        JSONObject bought = orders(token).getJSONObject(0);
        assertEquals(1, bought.getInt("orderStatus"));
        // The address the server attached to the order is the saved address, with consignee A.
        assertEquals("A", AppDriver.call("POST", "api/mall/order/address/info?type=1&orderSn=" + bought.getString("orderSn"),
                token).getJSONObject("result").getString("consignee"));

        phone.back();
        phone.back();
        phone.tap("赠送");
        phone.run(2000);
        AppDriver.tap(phone.view(R.id.bt_select));
        phone.run(2000);
        assertEquals(MyFriendsActivity.class, phone.top().getClass());
        ListView friends = (ListView) phone.view(R.id.lv_content);
        // The friend list is a ListView, so its first child row is clicked through
        // performItemClick.
        friends.performItemClick(friends.getChildAt(0), 0, 0);
        phone.run(1500);
        assertTrue(phone.texts().contains("用户0042"));
        // After a friend is chosen, the confirm button's text becomes 支付并赠送.
        assertEquals("支付并赠送", ((android.widget.TextView) phone.view(R.id.bt_confirm)).getText().toString());
        AppDriver.tap(phone.view(R.id.bt_confirm));
        payBy(phone, R.id.rbt_wx);
        JSONObject present = orders(token).getJSONObject(0);
        // orderType 2 with toUserId 10001 records a present for the friend; orderStatus 1 means it
        // is unpaid like the Alipay order above.
        assertEquals(2, present.getInt("orderType"));
        assertEquals(10001, present.getInt("toUserId"));
        assertEquals(1, present.getInt("orderStatus"));
    }

    @Test
    public void friendReceivesPresentByWritingAddress() throws Exception {
        AppDriver.backend();
        String giver = AppDriver.signUp("13800000045", false);
        token = AppDriver.signUp("13800000046", true);
        String goods = URLEncoder.encode("{\"id\":1,\"goodsNum\":1}", StandardCharsets.UTF_8);
        // The giver creates the present by API for toUserId 10002, the user who signed up second
        // and is signed in here.
        String sn = AppDriver.call("POST", "api/mall/order/present?toUserId=10002&mallOrderGoodsStr=" + goods, giver)
                .getJSONObject("result").getString("orderSn");
        Backend.get().setOrderState(sn, 2, 401); // paid, waiting for the friend's address
        Phone phone = Phone.launch();
        // On launch the app shows a dialog with 去填写 for the pending present.
        assertTrue(Phone.texts(Phone.dialog()).contains("去填写"));
        Phone.dialog().findViewById(R.id.bt_confirm).performClick();
        phone.run(2000);
        assertEquals(WriteAddressActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("一丙毛绒公仔"));
        phone.type(R.id.et_name, "赵六");
        phone.type(R.id.et_phone, "13900000001");
        AppDriver.tap(phone.view(R.id.et_area));
        phone.run(1500);
        // tv_ok accepts the picker's initial region, which the server stores with area 东城区.
        Phone.dialog().findViewById(R.id.tv_ok).performClick();
        phone.run(500);
        phone.type(R.id.et_detail_address, "幸福路2号");
        AppDriver.tap(phone.view(R.id.btn_commit));
        phone.run(2000);
        assertTrue(Phone.texts(Phone.dialog()).contains("地址已填写"));
        Phone.dialog().findViewById(R.id.bt_confirm).performClick();
        phone.run(2000);
        assertEquals(CategoryOrderActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("你已填写收货地址，等待商家发货"));
        // Writing the address moves subStatus from the 401 set above to 402.
        assertEquals(402, orders(token).getJSONObject(0).getInt("subStatus"));
        JSONObject address = AppDriver.call("POST", "api/mall/order/address/info?type=1&orderSn=" + sn, token)
                .getJSONObject("result");
        assertEquals("赵六", address.getString("consignee"));
        assertEquals("东城区", address.getString("area"));
    }

    @Test
    public void cancelAndDelete() throws Exception {
        AppDriver.backend();
        token = AppDriver.signUp("13800000043", true);
        order(token);
        // order(token) placed one unpaid order, which the 待付款 list shows as 待支付.
        Phone phone = openOrders("待付款");
        assertTrue(phone.texts().contains("待支付"));
        confirmAction(phone, "取消订单");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!phone.texts().contains("待支付"));
        // Cancelling sets orderStatus to 5.
        assertEquals(5, orders(token).getJSONObject(0).getInt("orderStatus"));

        // The cancelled order is no longer under 待付款, so the 全部 tab is opened to reach it for
        // deletion.
        tab(phone, "全部");
        assertTrue(phone.texts().contains("已取消"));
        confirmAction(phone, "删除订单");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!phone.texts().contains("已取消"));
        // Deleting removes the order from the server's list altogether.
        assertEquals(0, orders(token).length());
    }

    @Test
    public void sentOrderShowsLogisticsAndIsReceived() throws Exception {
        AppDriver.backend();
        token = AppDriver.signUp("13800000044", true);
        String sn = order(token);
        Backend.get().setOrderState(sn, 2, 0);
        // The company code shunfeng and number SF1001 are what LogisticsActivity shows as 顺丰速运 and
        // SF1001.
        Backend.get().shipOrder(sn, "shunfeng", "SF1001");
        Phone phone = openOrders("待收货");
        View row = phone.row(R.id.recyclerView, 0);
        AppDriver.tap(row.findViewById(R.id.bt_look_logistics));
        phone.run(2000);
        assertEquals(LogisticsActivity.class, phone.top().getClass());
        assertTrue(phone.texts().containsAll(java.util.List.of("物流公司：顺丰速运", "快递单号：SF1001")));
        // With no tracking events, the screen shows the registration line carrying the code and
        // the number.
        assertTrue(phone.texts().contains("运单已登记（shunfeng SF1001），暂无物流轨迹"));
        phone.back();

        confirmAction(phone, "确认收货");
        assertEquals("你已确认收货", ShadowToast.getTextOfLatestToast());
        // Confirming receipt sets orderStatus to 4, and the order then shows 申请售后 under 已完成.
        assertEquals(4, orders(token).getJSONObject(0).getInt("orderStatus"));
        tab(phone, "已完成");
        assertTrue(phone.texts().contains("申请售后"));
    }

    @Test
    public void paidOrderIsRefundedFromItsDetail() throws Exception {
        AppDriver.backend();
        token = AppDriver.signUp("13800000045", true);
        Backend.get().setOrderState(order(token), 2, 0);
        Phone phone = openOrders("待发货");
        // Tapping the row itself, rather than one of its buttons, opens OrderManagerActivity for
        // the order.
        AppDriver.tap(phone.row(R.id.recyclerView, 0));
        phone.run(2000);
        assertEquals(OrderManagerActivity.class, phone.top().getClass());
        phone.tap("申请退款");
        phone.run(300);
        Phone.dialog().findViewById(R.id.bt_confirm).performClick();
        // left as soon as it is filed: the refund list doesn't open after the screen is gone
        for (int i = 0; i < 200 && !"提交成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            phone.run(20);
        }
        // The loop above ends after at most 200 runs of 20 ms (4000 ms), or sooner once the toast
        // reads 提交成功.
        phone.back();
        phone.run(1000);
        assertEquals(CategoryOrderActivity.class, phone.top().getClass());
        // orderStatus 101 on the server shows the refund request was filed.
        assertEquals(101, orders(token).getJSONObject(0).getInt("orderStatus"));
    }
}
