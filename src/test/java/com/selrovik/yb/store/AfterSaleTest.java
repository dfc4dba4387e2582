/*
 * Takes a user's order through payment, shipping and receipt on the backend, then handles
 * after-sale requests from the app. receivedOrder sets the token that order() uses, so every test
 * calls it first. The first test attaches a gallery picture by answering the picker library's
 * intent with a LocalMedia result, then files the request and sees orderStatus 201. It then
 * cancels the request and sees orderStatus 4. The second test files a return by API, sets the
 * merchant's agreement on the backend, and sends the goods back through the express-company popup,
 * then checks the order's status and express fields on the server.
 */
package com.selrovik.yb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.RefundListActivity;
import com.selrovik.yb.activity.my.order.RefundEditActivity;
import com.selrovik.yb.activity.my.order.SendGoodsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;

/** After-sale of a received order: filed with pictures, listed, cancelled, goods sent back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AfterSaleTest {
    /**
     * Set by receivedOrder and read by order().
     */
    private String token;

    /** A user's order that was sent and received. */
    private String receivedOrder(String phone) throws Exception {
        AppDriver.backend();
        token = AppDriver.signUp(phone, true);
        String sn = OrderTest.order(token);
        // State 2 with sub-state 0 is the state OrderTest also gives an order before shipOrder.
        Backend.get().setOrderState(sn, 2, 0);
        Backend.get().shipOrder(sn, "shunfeng", "SF1001");
        // orders() lists newest first, so index 0 is the order just placed; the receive call takes
        // its numeric id, not its sn.
        AppDriver.call("POST", "api/mall/order/receive?id=" + OrderTest.orders(token).getJSONObject(0).getInt("id"), token);
        return sn;
    }

    private JSONObject order() throws Exception {
        // Index 0 is this user's only order in these tests.
        return OrderTest.orders(token).getJSONObject(0);
    }

    @Test
    public void fileWithPictureListAndCancel() throws Exception {
        receivedOrder("13800000051");
        Phone phone = OrderTest.openOrders("已完成");
        // The first row of the 已完成 list holds the received order and its after-sale button.
        AppDriver.tap(phone.row(R.id.recyclerView, 0).findViewById(R.id.bt_after_sale));
        phone.run(2000);
        assertEquals(RefundEditActivity.class, phone.top().getClass());

        // a picture from the gallery (a library screen), with the storage permission granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        RecyclerView pictures = (RecyclerView) phone.view(R.id.recycler_img);
        ((android.view.ViewGroup) pictures.getChildAt(0)).getChildAt(0).performClick();
        phone.run(500);
        Phone.tap(Phone.popup(), "从相册选择");
        phone.run(500);
        // The gallery request is the last intent recorded in phone.outside, and it is the one
        // answered below.
        Intent gallery = phone.outside.get(phone.outside.size() - 1);
        File file = File.createTempFile("damage", ".png");
        // Writing only four leading bytes is enough to give LocalMedia an existing file whose
        // content starts like a PNG.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picture = new LocalMedia();
        picture.setPath(file.getPath());
        picture.setCompressPath(file.getPath());
        picture.setCompressed(true);
        picture.setMimeType("image/png");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture);
        // putIntentResult packs the list the way the picker library returns it, and afterwards the
        // grid holds two items, one of them the picture.
        phone.answer(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertEquals(2, pictures.getAdapter().getItemCount());

        phone.tap("收到商品破损");
        phone.tap("提交");
        phone.run(3000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(RefundListActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("申请退货"));
        // orderStatus 201 on the server shows the request was filed, not just listed on screen.
        assertEquals(201, order().getInt("orderStatus"));

        AppDriver.tap(phone.row(R.id.recycler_view, 0).findViewById(R.id.bt_cancle_application));
        phone.run(300);
        Phone.dialog().findViewById(R.id.bt_confirm).performClick();
        phone.run(2000);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!phone.texts().contains("申请退货"));
        // Cancelling returns orderStatus to 4, the value OrderTest sees after receipt is
        // confirmed.
        assertEquals(4, order().getInt("orderStatus"));
    }

    @Test
    public void goodsSentBackWithExpressCompany() throws Exception {
        String sn = receivedOrder("13800000052");
        // %7B%22afterType%22:1%7D is the URL-encoded form of {"afterType":1}, so the return is
        // filed without going through the app.
        AppDriver.call("POST", "api/mall/order/afterSale?id=" + order().getInt("id") + "&mallOrderAfterStr=%7B%22afterType%22:1%7D", token);
        Backend.get().setOrderState(sn, 202, 202); // the merchant agrees
        Phone phone = Phone.launch();
        phone.tap("我的");
        phone.run(500);
        phone.tap("我的订单");
        phone.run(1000);
        phone.tap("退款/售后");
        phone.run(2000);
        assertTrue(phone.texts().contains("商家已同意，请寄回商品"));
        AppDriver.tap(phone.row(R.id.recycler_view, 0).findViewById(R.id.bt_send_goods));
        phone.run(2000);
        assertEquals(SendGoodsActivity.class, phone.top().getClass());

        AppDriver.tap(phone.view(R.id.et_express_companies));
        phone.run(300);
        Phone.tap(Phone.popup(), "中通快递");
        phone.tap("提交");
        // No run happens between the two taps, so the missing-number toast comes from the click
        // itself.
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        phone.type(R.id.et_express_code, "ZT2002");
        phone.tap("提交");
        phone.run(2000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = order();
        assertEquals(203, sent.getInt("subStatus"));
        // The popup's 中通快递 reaches the server as the code zhongtong, just as OrderTest ships with
        // shunfeng and sees 顺丰速运 on screen.
        assertEquals("zhongtong", sent.getJSONObject("expressReturn").getString("expressCom"));
        assertEquals("ZT2002", sent.getJSONObject("expressReturn").getString("expressCode"));
    }
}
