package com.selrovik.yb.robot;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The robot over BLE, the host's part of the tests (a plain stand-in for the device). It
 * advertises "YB_" and the last 8 characters of its number with service 0x00FF, accepts a GATT
 * connection to characteristic 0xFF01 and takes the app's frames (0xA5, command, length (2 bytes),
 * data, check): 5 WiFi setting mode (0 on, 1 off), 1 network name, 2 password, 6 bind state
 * (0 prepare, 1 bound, 2 failed, 3 leave). A read answers the WiFi result: 0 none yet, 1 joined,
 * 2 failed (not the network's password).
 */
public final class RobotBle {
    private static RobotBle current;
    private final Map<String, String> networks;
    private final BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
            UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_READ
            | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    /** Bind states the app told the robot, in order. */
    final List<Integer> bindStates = new ArrayList<>();
    private boolean wifiMode;
    private String ssid;
    /** The network the robot joined. */
    String joined;

    private RobotBle(Map<String, String> networks) {
        this.networks = networks;
        characteristic.addDescriptor(new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
    }

    /** Switches the robot on near the phone; it can reach the networks given (name: password). */
    static RobotBle powerOn(String serial, Map<String, String> networks) {
        current = new RobotBle(networks);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("24:0A:C4:5E:12:01");
        byte[] name = ("YB_" + serial.substring(serial.length() - 8)).getBytes(StandardCharsets.US_ASCII);
        shadowOf(device).setName(new String(name, StandardCharsets.US_ASCII));
        shadowOf(device).setGattConnectionInterceptor(current::accept);
        // Advertisement: flags, complete 16-bit service list (0x00FF), complete local name.
        byte[] record = new byte[9 + name.length];
        System.arraycopy(new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xFF, 0x00, (byte) (name.length + 1), 0x09}, 0, record, 0, 9);
        System.arraycopy(name, 0, record, 9, name.length);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(record), -48, System.nanoTime()));
        return current;
    }

    private void accept(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("000000ff-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic);
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(gatt.getDevice().getAddress()));
    }

    private void received(byte[] frame) {
        int length = ((frame[2] & 0xff) << 8) | (frame[3] & 0xff);
        String text = new String(frame, 4, length, StandardCharsets.UTF_8);
        byte answer = 0;
        if (frame[1] == 5) {
            wifiMode = frame[4] == 0;
        } else if (frame[1] == 1) {
            ssid = text;
        } else if (frame[1] == 2) {
            joined = wifiMode && text.equals(networks.get(ssid)) ? ssid : null;
            answer = (byte) (joined != null ? 1 : 2);
        } else if (frame[1] == 6) {
            bindStates.add((int) frame[4]);
        }
        characteristic.setValue(new byte[]{answer});
    }

    /** The robot's end of the phone's GATT client: writes reach it, reads get its answer later. */
    @Implements(BluetoothGatt.class)
    public static class Gatt extends ShadowBluetoothGatt {
        @Implementation
        @Override
        protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            byte[] frame = characteristic.getValue();
            boolean written = super.writeCharacteristic(characteristic);
            if (written && frame.length >= 5 && frame[0] == (byte) 0xA5) {
                current.received(frame);
            }
            return written;
        }

        @Implementation
        protected boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
            new Handler(Looper.getMainLooper()).post(() -> readIncomingCharacteristic(characteristic));
            return true;
        }
    }
}
