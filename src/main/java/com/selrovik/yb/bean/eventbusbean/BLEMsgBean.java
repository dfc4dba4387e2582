/*
 * Carries one Bluetooth LE status event: type holds one of the eight codes 1 to 8. Each
 * constructor sets type plus at most one payload, either raw bytes or a text message, and leaves
 * the other null.
 */
package com.selrovik.yb.bean.eventbusbean;

public class BLEMsgBean {
    public static final int GATT_CONNECTED = 1;
    public static final int GATT_DISCONNECTED = 2;
    public static final int GATT_SERVICES_DISCOVERED = 3;
    public static final int DATA_AVAILABLE = 4;
    public static final int DATA_EXTRA = 5;
    public static final int GAT_RSSI_WEAK = 6;
    public static final int FORCE_DISCONNECTED = 7;
    public static final int SCAN_FAILED = 8;
    public int type;
    public String msg;
    public byte[] data;

    public BLEMsgBean(int type) {
        this.type = type;
    }

    public BLEMsgBean(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public BLEMsgBean(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
