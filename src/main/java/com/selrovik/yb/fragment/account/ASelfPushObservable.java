/*
 * Process-wide java.util.Observable that broadcasts each new value of the personalized-push switch
 * to its registered observers. getInstance creates the single instance lazily, without
 * synchronization.
 */
package com.selrovik.yb.fragment.account;

import java.util.Observable;

/**
 * desc   : 通知个性化推送开关状态改变
 */
public class ASelfPushObservable extends Observable {
    private static ASelfPushObservable instance;

    public static ASelfPushObservable getInstance() {
        if (instance == null)
            instance = new ASelfPushObservable();
        return instance;
    }

    public void notifyDataChange(boolean isShow) {
        // Required: without setChanged, notifyObservers does nothing.
        setChanged();
        notifyObservers(isShow);
    }
}
