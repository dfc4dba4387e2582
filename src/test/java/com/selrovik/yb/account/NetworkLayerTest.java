package com.selrovik.yb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.LoginInfo;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.Backend;

/**
 * A call through RetrofitMy reaches the backend stand-in, and its answer reaches the
 * observer on the main thread: onSuccess with the data, onFailure with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Runs the main looper until the reference is set (the observer was called). */
    private static <T> T await(AtomicReference<T> ref) {
        // Alternates 20 ms of looper idling with a 10 ms real sleep, which gives answers from
        // other threads time to be posted. After 8000 ms the assertion below fails.
        long end = System.currentTimeMillis() + 8000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Ui.pause(10);
        }
        assertNotNull("the observer was called", ref.get());
        return ref.get();
    }

    /** Observer that records onSuccess as the result and onFailure as its message. */
    private <T> MyObserver<T> observer(AtomicReference<Object> ref) {
        // Success stores data.result, and failure stores a string prefixed "failure: ", so a
        // single Object reference tells the two apart. A null result leaves the reference unset,
        // and await then times out.
        return new MyObserver<T>(context) {
            @Override
            protected void onSuccess(BaseResponse<T> data) {
                ref.set(data.result);
            }

            @Override
            protected void onFailure(BaseResponse data) {
                ref.set("failure: " + data.msg);
            }
        };
    }

    @Test
    public void registerLogInAndUserInfoThroughRetrofitMy() {
        AppDriver.backend();
        String phone = "13900000101";
        AtomicReference<Object> sent = new AtomicReference<>();
        RetrofitCommon.getInstance().postSendSMS(1, 1, phone, new SimpleObserver(context) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                sent.set(response.msg);
            }
        });
        await(sent);
        String code = Backend.get().lastCode(phone);

        AtomicReference<Object> registered = new AtomicReference<>();
        RetrofitMy.getInstance().postRegister(phone, "2000-01-01", code, "abc12345", "", 0, 0, "小明", "M", 0,
                observer(registered));
        assertNotNull(((LoginInfo) await(registered)).token);

        AtomicReference<Object> loggedIn = new AtomicReference<>();
        RetrofitMy.getInstance().postLogin(phone, "abc12345", observer(loggedIn));
        LoginInfo login = (LoginInfo) await(loggedIn);
        assertEquals(phone, login.phone_no);

        // getUserInfo is given no token, so the log-in's token is put into Constant.TOKEN first.
        Constant.TOKEN = login.token;
        AtomicReference<Object> info = new AtomicReference<>();
        RetrofitMy.getInstance().getUserInfo(observer(info));
        UserInfo user = (UserInfo) await(info);
        assertEquals(phone, user.phone_no);
        assertEquals("小明", user.nick_name);
        assertEquals(login.uid, user.uid);

        // a wrong password reaches onFailure with the stand-in's message
        AtomicReference<Object> refused = new AtomicReference<>();
        RetrofitMy.getInstance().postLogin(phone, "wrong999", observer(refused));
        assertEquals("failure: 密码错误", await(refused));
        // Cleared so the shared static holds no token after this test.
        Constant.TOKEN = null;
    }
}
