/*
 * Announces keyboard visibility as a single boolean set at construction.
 */
package com.selrovik.yb.bean.eventbusbean;

public class KeyboardVisibleEvent {
    public boolean isVisible;

    public KeyboardVisibleEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
