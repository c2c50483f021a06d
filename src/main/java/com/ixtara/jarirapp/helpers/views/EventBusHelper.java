package com.ixtara.jarirapp.helpers.views;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers subscribers with the default EventBus at most once, and unregisters them only when
 * they are registered, so repeated lifecycle calls do not throw.
 */
public class EventBusHelper {

    public static void checkRegistration(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegisterObject(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
