package com.selrovik.yb.bean;

/**
 * A message pushed by the WebSocket server: {"action": 103, "info": {...}}. action says what it
 * is (JWebSocketClientService.ACTION_*); info carries the fields of all kinds, each kind using
 * its own:
 * <ul>
 *     <li>chat (103): from_id, nick_name, avatar_url, content, type ("1" text, "2" voice…),
 *     voice_length, sendTime;</li>
 *     <li>social requests and dynamics (80022): msg_type, msg_id, is_handle, from_id,
 *     nick_name;</li>
 *     <li>robot state: stat (online, push result, close window), charge and power (battery),
 *     status and progress (upgrade, lover alarm), msg.</li>
 * </ul>
 */
public class WsResultBean {

    public int action;
    public InfoBean info = new InfoBean();

    /**
     * Fields of the message; numbers the server leaves out stay 0, texts null.
     */
    public static class InfoBean {
        public String from_id;
        public String to_id;
        public String nick_name;
        public String avatar_url;
        public String content;
        public String type;
        public int voice_length;
        public String sendTime;
        public String msg;
        public int stat;
        public int status;
        public int progress;
        public int charge;
        public int power;
        public int msg_id;
        public int msg_type;
        public int is_handle;

        @Override
        public String toString() {
            return "InfoBean{" +
                    "from_id='" + from_id + '\'' +
                    ", nick_name='" + nick_name + '\'' +
                    ", content='" + content + '\'' +
                    ", type='" + type + '\'' +
                    ", msg='" + msg + '\'' +
                    ", stat=" + stat +
                    ", status=" + status +
                    ", msg_type=" + msg_type +
                    ", is_handle=" + is_handle +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "WsResultBean{" +
                "action=" + action +
                ", info=" + info +
                '}';
    }
}
