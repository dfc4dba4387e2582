/*
 * Flat, mutable record of a robot, with public fields for its identifiers, location ids, hardware
 * and firmware version ids, display settings and state flags, and no behaviour. Dates such as
 * set_date, binding_date and last_feed_date are kept as raw strings, so any parsing or comparison
 * happens in the code that reads them.
 */
package com.selrovik.yb.bean.robot;

public class RobotBean {

    public int uid;
    public int robot_id;
    public int country_id;
    public int province_id;
    public int city_id;
    public int region_id;
    public String mac;
    public String serialno;
    public String factory;
    public String store;
    public String lang;
    public int singlechip_ver_id;
    public int qr_code_id;
    public int firmware_id;
    public String nick_name;
    public int volume;
    public String brand_code;
    public String robot_sex;
    public String outer_color;
    public int screen_color;
    public int version_id;
    public int robot_avatar_id;
    public int tool_number;
    public int exp;
    public int time_format;
    public int robot_state;
    public int state;
    public int batch;
    public int robot_number;
    public String set_date;
    public String binding_date;
    public String burn_date;
    public String product_date;
    public int feed_days;
    public String last_feed_date;
    public int embedded_ver_id;
    public int default_select;
    public int level;
    public String retain;
    public String pregnant_date;
    public int birth_state;
    public int social_state;
    public int divorce_state;
    public int pregnant_state;
    public int cabin_door_state;
    public String create_at;
    public String update_at;
    /**
     * Stored as a double, unlike the other numeric fields, so fractional values are kept.
     */
    public double online_time;
}
