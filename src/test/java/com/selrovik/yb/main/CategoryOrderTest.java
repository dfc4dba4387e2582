/*
 * Drives the app end to end under Robolectric: it signs up a user, places one unpaid order through
 * the backend API, then goes from the main screen's tab 3 to the my-orders row and its unpaid
 * button into CategoryOrderActivity. From there it checks that the tab titles match
 * Constant.ORDER_STATUS_STORE, that tab and pager open on index 1, and that tab clicks and pager
 * turns keep each other in step. The page and rows helpers read the pager's current fragment and
 * its list size. The open helper pauses, clicks and requires the driver to settle.
 */
package com.selrovik.yb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.CategoryOrderActivity;
import com.selrovik.yb.activity.my.MyOrderActivity;
import com.selrovik.yb.activity.store.OrderManagerActivity;
import com.selrovik.yb.fragment.OrderPayFragment;
import com.selrovik.yb.fragment.my.FinishFragment;
import com.selrovik.yb.fragment.my.NoPayFragment;
import com.selrovik.yb.fragment.my.NoSendFragment;
import com.selrovik.yb.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The order categories keep their order (tab i shows page i) and each page lists its own. */
@RunWith(RobolectricTestRunner.class)
public class CategoryOrderTest {

    @Test
    public void categoryChosenInMyOrdersOpensItsPageAndTabsFollowPages() throws Exception {
        // The backend is set up before any sign-up or API call in the test.
        AppDriver.backend();
        // The true flag is the one MainScreenTest passes for a user who has a robot.
        String token = AppDriver.signUp("13800000721", true);
        // One unpaid order of the user's own.
        AppDriver.call("POST", "api/mall/order/buy?mallOrderGoodsStr=" + enc("{\"id\":1,\"goodsNum\":1}")
                + "&mallOrderAddressStr=" + enc("{\"consignee\":\"张三\",\"mobile\":\"13800000721\","
                + "\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"东城区\",\"address\":\"一号\"}"), token);
        // The launch comes after the order exists, so the order list later loads it from the
        // server.
        AppDriver driver = MainScreenTest.launch();
        MainScreenTest.tab(driver, 3);
        // Row 2 of the My tab's list is the MyOrderActivity entry, the third name in
        // MainScreenTest's list of that tab.
        RecyclerView entries = MainScreenTest.shown(driver.current()).getView().findViewById(R.id.rv_content);
        // Without a forced layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        MainScreenTest.layOut(entries);
        open(driver, entries.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(MyOrderActivity.class, driver.current().getClass());

        open(driver, driver.current().findViewById(R.id.bt_no_pay));
        CategoryOrderActivity orders = (CategoryOrderActivity) driver.current();
        // This gives the category page's list request time to answer before tabs and rows are
        // read.
        driver.runFor(1500);
        CommonTabLayout tabs = orders.findViewById(R.id.tab_layout);
        ViewPager pager = orders.findViewById(R.id.viewpager);
        // Tab i must carry the i-th status title, which pins the order of the categories.
        for (int i = 0; i < Constant.ORDER_STATUS_STORE.length; i++) {
            assertEquals(Constant.ORDER_STATUS_STORE[i], tabs.getTitleView(i).getText().toString());
        }
        // The unpaid button opens on index 1, and the tab bar must agree with the pager from the
        // start.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(page(pager) instanceof NoPayFragment);
        // Exactly one row is expected, the single order bought above.
        assertEquals(1, rows(page(pager)));

        // Pay on the unpaid order opens its payment page.
        RecyclerView unpaid = page(pager).getView().findViewById(R.id.recyclerView);
        MainScreenTest.layOut(unpaid);
        // The pay button lives inside row 0 of the unpaid list, so the list is laid out first.
        open(driver, unpaid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_pay));
        assertEquals(OrderManagerActivity.class, driver.current().getClass());
        assertTrue(((FragmentActivity) driver.current()).getSupportFragmentManager()
                .findFragmentById(R.id.ll_content) instanceof OrderPayFragment);

        // A tap on a tab turns the pager; its page loads its own category (nothing unsent).
        ((View) tabs.getTitleView(2).getParent().getParent()).performClick();
        driver.runFor(1500);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(page(pager) instanceof NoSendFragment);
        // This user has no order in the unsent category, so the page's list is empty and its empty
        // view shows.
        assertEquals(0, rows(page(pager)));
        assertEquals(View.VISIBLE, page(pager).getView().findViewById(R.id.ll_empty).getVisibility());

        // Turning the pager moves the tab.
        pager.setCurrentItem(4);
        // A pager turn needs only a short run for the tab bar to follow.
        driver.runFor(500);
        assertEquals(4, tabs.getCurrentTab());
        assertTrue(page(pager) instanceof FinishFragment);
    }

    private static Fragment page(ViewPager pager) {
        // The cast requires the pager's adapter to be a FragmentPagerAdapter. rows() and the
        // asserts rely on the returned fragment having a view, meaning it is the page actually
        // shown.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private static int rows(Fragment page) {
        // The row count comes from the adapter, not from the laid-out children, so rows off screen
        // still count.
        return ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static void open(AppDriver driver, View view) throws InterruptedException {
        // This is the same real-time 520 ms pause that MainScreenTest.press takes before each tap.
        Thread.sleep(520);
        view.performClick();
        // A false result from runFor fails the test, so each navigation must settle within 3 s.
        assertTrue(driver.runFor(3000));
    }

    private static String enc(String s) {
        // Braces, quotes, commas and the Chinese text become UTF-8 percent escapes, so the JSON
        // survives as a query parameter value.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
