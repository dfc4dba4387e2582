/*
 * Keeps login data (ids, robot name and sex, token, phone, nickname) in one process-wide static
 * instance. get() creates an empty one when none is set, setUserInfo replaces it, and passing null
 * makes the next get() start fresh.
 */
package com.selrovik.yb.bean.user;

public class LoginInfo {

    public int robot_id;
    public int uid;
    public String robot_nickname;
    public String robot_sex;
    public String token;
    public String phone_no;
    public String nick_name;

    public static LoginInfo get() {
        if (loginInfo == null) {
            loginInfo = new LoginInfo();
        }
        return loginInfo;
    }

    private static LoginInfo loginInfo;

    public static void setUserInfo(LoginInfo loginInfo) {
        LoginInfo.loginInfo = loginInfo;
    }
}
