/*
 * Static helpers that join byte arrays in order and split an int into bytes, lowest byte first.
 */
package com.selrovik.yb.utils.conn.bluetooth;

import java.util.ArrayList;
import java.util.List;

public class ByteDataUtil {

    /**
     * 三个字节数据合在一起
     */
    public static byte[] addBytes(byte[] byte1,byte[] byte2,byte[] byte3){
        // Elements are copied in argument order through a boxed list. Empty arrays add nothing,
        // and a null argument throws NullPointerException in the for-each.
        List<Byte> dataList = new ArrayList<>();
        for (byte b : byte1) {
            dataList.add(b);
        }
        for (byte b : byte2) {
            dataList.add(b);
        }
        for (byte b : byte3) {
            dataList.add(b);
        }

        byte[] byteRet = new byte[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            byteRet[i] = dataList.get(i);
        }
        return byteRet;
    }

    /**
     * 两个字节数据合在一起
     */
    public static byte[] addBytes(byte[] byte1,byte[] byte2){
        // Same concatenation for two arrays, for example {1,2} and {3} give {1,2,3}.
        List<Byte> dataList = new ArrayList<>();
        for (byte b : byte1) {
            dataList.add(b);
        }
        for (byte b : byte2) {
            dataList.add(b);
        }
        byte[] byteRet = new byte[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            byteRet[i] = dataList.get(i);
        }
        return byteRet;
    }

    /**
     * Gives little-endian bytes: length 2 keeps the low two bytes and any other length gives four.
     * For a = 0x01020304, length 2 yields {0x04,0x03} and length 4 yields {0x04,0x03,0x02,0x01}.
     */
    public static byte[] intToByteArray(int a,int length) {
        byte[] ret = null;
        if (length == 2) {
            ret = new byte[]{
                    (byte) (a & 0xFF),
                    (byte) ((a >> 8) & 0xFF)
            };
        } else {
            ret = new byte[]{
                    (byte) (a & 0xFF),
                    (byte) ((a >> 8) & 0xFF),
                    (byte) ((a >> 16) & 0xFF),
                    (byte) (a >>> 24)
            };
        }
        return ret;
    }
}
