/*
 * Drives the add-address and address-list screens through Phone. Each outcome is checked on screen
 * and also against the server's address list, which is fetched with the token saved by
 * openAddAddress. That helper must therefore run before addresses() in every test. The first test
 * adds, edits and deletes one address. The second presses save with each field missing or wrong in
 * turn and reads the toast that refuses it.
 */
package com.selrovik.yb.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.AddAddressActivity;
import com.selrovik.yb.activity.my.AddressListActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The user's delivery addresses, from My orders. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Set by openAddAddress and sent by addresses(), so it stays null until a test has opened the
     * add screen.
     */
    private String token;

    /** Opens the address list from My, My orders, and the add screen from there. */
    private Phone openAddAddress() throws Exception {
        AppDriver.backend();
        token = AppDriver.signUp("13800000031", true);
        Phone phone = Phone.launch();
        phone.tap("我的");
        phone.run(500);
        phone.tap("我的订单");
        phone.run(1000);
        phone.tap("收货地址");
        phone.run(2000);
        // The list screen must be on top before 添加新地址 is tapped, otherwise the tap would reach a
        // different screen.
        assertEquals(AddressListActivity.class, phone.top().getClass());
        phone.tap("添加新地址");
        phone.run(2000);
        assertEquals(AddAddressActivity.class, phone.top().getClass());
        return phone;
    }

    /** Takes the region the city picker offers first. */
    private static void pickArea(Phone phone) {
        // The picker dialog gets 1500 ms to show. tv_ok then accepts its initial choice, which the
        // add test expects to read 北京市 北京市 东城区.
        AppDriver.tap(phone.view(R.id.et_area));
        phone.run(1500);
        AppDriver.tap(Phone.dialog().findViewById(R.id.tv_ok));
        phone.run(500);
    }

    private JSONArray addresses() throws Exception {
        // Reads the list straight from the server, so these checks do not depend on what the list
        // screen shows.
        return AppDriver.call("POST", "api/mall/account/address/list", token).getJSONArray("result");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addEditListDelete() throws Exception {
        Phone phone = openAddAddress();
        assertTrue(phone.texts().containsAll(List.of("所在地区", "详细地址", "收货人", "手机号码", "设为默认地址")));
        phone.type(R.id.et_name, "张三");
        phone.type(R.id.et_phone, "13900000000");
        pickArea(phone);
        assertTrue(phone.texts().contains("北京市 北京市 东城区"));
        phone.type(R.id.et_detail_address, "幸福路1号");
        phone.tap("保存");
        phone.run(2000);
        assertEquals(AddressListActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("张三"));
        // Index 0 is the address just saved, the only one this user has.
        JSONObject saved = addresses().getJSONObject(0);
        assertEquals("东城区", saved.getString("area"));
        // isDefault comes back 1 even though the default checkbox was not tapped while adding.
        assertEquals(1, saved.getInt("isDefault"));

        phone.tap("张三");
        phone.run(2000);
        assertTrue(phone.texts().contains("编辑地址"));
        phone.type(R.id.et_name, "李四");
        // Tapping the checkbox once flips it, and the server then stores isDefault as 0.
        AppDriver.tap(phone.view(R.id.cb_set_default));
        phone.tap("保存");
        phone.run(2000);
        assertTrue(phone.texts().contains("李四"));
        // There is still exactly one address, so saving from the edit screen updated the address
        // rather than adding a second one.
        assertEquals(1, addresses().length());
        assertEquals("李四", addresses().getJSONObject(0).getString("consignee"));
        // city stays 北京市 because no region was picked again during the edit.
        assertEquals("北京市", addresses().getJSONObject(0).getString("city"));
        assertEquals(0, addresses().getJSONObject(0).getInt("isDefault"));

        phone.tap("李四");
        phone.run(2000);
        AppDriver.tap(phone.view(R.id.tv_delete_address));
        phone.run(300);
        Phone.dialog().findViewById(R.id.bt_confirm).performClick();
        phone.run(2000);
        assertEquals(AddressListActivity.class, phone.top().getClass());
        assertTrue(!phone.texts().contains("李四"));
        assertEquals(0, addresses().length());
    }

    /** Taps save and returns what the screen says about it. */
    private static String save(Phone phone) {
        // Reset first, so that when a save shows no toast, the result is null instead of a message
        // left from an earlier save.
        ShadowToast.reset();
        phone.tap("保存");
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void emptyOrWrongFieldIsRefused() throws Exception {
        Phone phone = openAddAddress();
        assertEquals("请输入收货人", save(phone));
        phone.type(R.id.et_name, "张三");
        assertEquals("请输入手机号", save(phone));
        // Ten digits starting with 2 are refused with the same message as an empty number.
        phone.type(R.id.et_phone, "2390000000");
        assertEquals("请输入手机号", save(phone));
        phone.type(R.id.et_phone, "13900000000");
        assertEquals("请选择地区", save(phone));
        // a region left with cancel, or with back, is not taken
        AppDriver.tap(phone.view(R.id.et_area));
        phone.run(1500);
        AppDriver.tap(Phone.dialog().findViewById(R.id.tv_cancel));
        phone.run(500);
        AppDriver.tap(phone.view(R.id.et_area));
        phone.run(1500);
        // Leaves the picker through its back handling instead of the cancel button; neither way
        // may count as a chosen region.
        ShadowDialog.getLatestDialog().onBackPressed();
        phone.run(500);
        assertEquals("请选择地区", save(phone));
        pickArea(phone);
        assertEquals("请输入详细地址", save(phone));
        // After the last refusal, one more second confirms the screen stays on the add form and
        // nothing reached the server.
        phone.run(1000);
        assertEquals(AddAddressActivity.class, phone.top().getClass());
        assertEquals(0, addresses().length());
    }
}
