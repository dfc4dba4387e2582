/*
 * Static builders for the WebSocket connection URL and for JSON command strings, each made of an
 * action number plus params. Strings are built by concatenation. Numeric params are unquoted
 * unless noted, and text arguments are placed between quotes as given. Callers must therefore pass
 * text that is already valid inside a JSON string. Several actions take target_id as a quoted
 * string, others as a number, matching what each command sends.
 */
package com.selrovik.yb.utils.conn;

import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.ILog;

public class WsCommand {

    /**
     * 当前ws地址
     */
    public static String getWebSocketUrl() {
        // The logged form leaves out the token and shows only the base URL and robot id.
        ILog.x("websocket base = " + Constant.WS_URL + "?robot_id=" + UserInfo.get().robot_id);
        // The token comes from shared preferences and is "0" when none is stored. For example,
        // token abc and robot_id 7 give WS_URL + "?token=abc&robot_id=7".
        return Constant.WS_URL + "?token=" + AndroidUtils.readSharedPreferences("token", "0") + "&robot_id=" + UserInfo.get().robot_id;
    }

    /**
     * 位置搜索
     */
    public static String doLcationSoketInfo(int targetId, String latingLongitude, int type) {
        // The coordinates travel in the "ip" field and the type in the "port" field. For example,
        // (5, "x", 1) gives {"action":61031,"params":{"target_id":5,"ip":"x","port":1}}.
        return "{\"action\":61031,\"params\":{\"target_id\":" + targetId + ",\"ip\":\"" + latingLongitude + "\",\"port\":" + type + "}}";
    }

    /**
     * 行走控制
     */
    public static String doControlDirection(int targetId, int angle, int speed) {
        // For example, (7, 90, 2) gives
        // {"action":70021,"params":{"angle":90,"speed":2,"target_id":7}}.
        return "{\"action\":70021,\"params\":{\"angle\":" + angle + ",\"speed\":" + speed + ",\"target_id\":" + targetId + "}}";
    }

    /**
     * 转头
     */
    public static String doControlHead(int targetId, int controlType) {
        return "{\"action\":70023,\"params\":{\"target_id\":" + targetId + ",\"direction\":" + controlType + "}}";
    }

    /**
     * 摇手
     */
    public static String doControlHand(int targetId, int controlType) {
        return "{\"action\":70025,\"params\":{\"target_id\":" + targetId + ",\"direction\":" + controlType + "}}";
    }

    /**
     * 发送表情
     */
    public static String doControlSendFace(int targetId, int controlType) {
        return "{\"action\":70027,\"params\":{\"target_id\":" + targetId + ",\"serial\":" + controlType + "}}";
    }

    /**
     * 云端播放控制 (the id is a string, quoted like file_url: the exit sends an empty one)
     */
    public static String doCloudPlayer(int targetId, int stype, String url, String id) {
        // stype is sent as the numeric "stat" field, and the URL is placed between quotes as
        // given.
        return "{\"action\":72027,\"params\":{\"target_id\":" + targetId + ",\"stat\":" + stype + ",\"file_url\":\"" + url + "\",\"id\":\"" + id + "\"}}";
    }

    /**
     * 程序播放控制
     */
    public static String doProgramClub(int targetId, String control) {
        return "{\"action\":70031,\"params\":{\"target_id\":" + targetId + ",\"command\":\"" + control + "\"}}";
    }

    /**
     * 寻物
     */
    public static String doFindGift(int targetId, int type) {
        return "{\"action\":70029,\"params\":{\"target_id\":" + targetId + ",\"serial\":" + type + "}}";
    }

    /**
     * 动作技能库
     */
    public static String doActionSkill(int targetId, int type) {
        return "{\"action\":71021,\"params\":{\"target_id\":" + targetId + ",\"skill\":" + type + "}}";
    }

    /**
     * 面板聊天：聊天
     **/
    public static String doChatSendText(int targetId, String content) {
        // Unlike the voice and image forms, target_id is quoted here, and the content text goes
        // between quotes as given.
        return "{\"action\":213,\"params\":{\"target_id\":\"" + targetId + "\",\"content\":\"" + content + "\",\"type\":1}}";
    }

    public static String doChatSendVoice(int targetId, int content, int voice_length) {
        // The int content is written as a quoted string, for example content 12 gives
        // "content":"12"; type 2 marks voice.
        return "{\"action\":213,\"params\":{\"target_id\":" + targetId + ",\"content\":\"" + content + "\",\"voice_length\":" + voice_length + ",\"type\":2}}";
    }

    public static String doChatSendImage(int targetId, int content) {
        return "{\"action\":213,\"params\":{\"target_id\":" + targetId + ",\"content\":\"" + content + "\",\"type\":3}}";
    }

    /**
     * 面板聊天：对讲
     **/
    public static String doTalkSendVoice(int targetId, int content, int voice_length) {
        // A separate action from panel chat: target_id is quoted, and user_type is fixed at 1.
        return "{\"action\":80027,\"params\":{\"target_id\":\"" + targetId + "\",\"content\":\"" + content + "\",\"voice_length\":" + voice_length + ",\"user_type\":1}}";
    }

    /**
     * 倒计时开启
     **/
    public static String doTimeCount(int targetId, int hour, int minute, int second, int ring_tone_id, int status) {
        // Starting a countdown sends all time fields along with the ring tone and status under
        // action 72023.
        return "{\"action\":72023,\"params\":{\"target_id\":" + targetId + ",\"hour\":" + hour + ",\"minute\":" + minute + ",\"second\":" + second + ",\"ring_tone_id\":" + ring_tone_id + ",\"status\":" + status + "}}";
    }

    /**
     * 倒计时取消
     **/
    public static String doTimeCount(int targetId, int status) {
        // Cancelling uses the same action 72023 but sends only target_id and status.
        return "{\"action\":72023,\"params\":{\"target_id\":" + targetId + ",\"status\":" + status + "}}";
    }

    /**
     * 机器人升级
     **/
    public static String doUpgradeRobot(int targetId) {
        // Like the query and close commands below, this wraps a quoted target_id in its own action
        // number.
        return "{\"action\":61033,\"params\":{\"target_id\":\"" + targetId + "\"}}";
    }

    public static String doQueryRobot(int targetId) {
        return "{\"action\":61021,\"params\":{\"target_id\":\"" + targetId + "\"}}";
    }

    public static String doCloseRobotBabyWindow(int targetId) {
        return "{\"action\":61041,\"params\":{\"target_id\":\"" + targetId + "\"}}";
    }
}
