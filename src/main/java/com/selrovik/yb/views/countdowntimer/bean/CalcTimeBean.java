/*
 * Plain holder for a time as six digits, the tens and units of hours, minutes and seconds, so
 * 09:05:30 becomes 0, 9, 0, 5, 3, 0. The getters feed the data-bound layout, while CountDownTimer
 * also reads and writes the public fields directly.
 */
package com.selrovik.yb.views.countdowntimer.bean;

public class CalcTimeBean {
    /**
     * Every digit starts at zero, so a new bean reads as 00:00:00.
     */
    public int hourOne = 0;
    public int hourSec = 0;
    public int minOne = 0;
    public int minSec = 0;
    public int secOne = 0;
    public int secSec = 0;
    public int getHourOne() {
        return hourOne;
    }

    public int getHourSec() {
        return hourSec;
    }

    public int getMinOne() {
        return minOne;
    }

    public int getMinSec() {
        return minSec;
    }

    public int getSecOne() {
        return secOne;
    }

    public int getSecSec() {
        return secSec;
    }

    public void setHourOne(int hourOne) {
        this.hourOne = hourOne;
    }

    public void setHourSec(int hourSec) {
        this.hourSec = hourSec;
    }

    public void setMinOne(int minOne) {
        this.minOne = minOne;
    }

    public void setMinSec(int minSec) {
        this.minSec = minSec;
    }

    public void setSecOne(int secOne) {
        this.secOne = secOne;
    }

    public void setSecSec(int secSec) {
        this.secSec = secSec;
    }
}
