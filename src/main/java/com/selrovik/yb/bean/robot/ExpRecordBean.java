/*
 * Holds one log text and its creation time, both kept as strings.
 */
package com.selrovik.yb.bean.robot;

public class ExpRecordBean {

    public String log_robot_content;
    public String create_at;
}
