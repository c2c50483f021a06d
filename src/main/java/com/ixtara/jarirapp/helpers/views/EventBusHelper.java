package com.ixtara.jarirapp.helpers.views;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Registers subscribers with the default EventBus at most once, and unregisters them only when
 * they are registered, so repeated lifecycle calls do not throw. A subscriber with no @Subscribe
 * method is left unregistered.
 */
public class EventBusHelper {

    public static void checkRegistration(Object subscriber) {
        try {
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        } catch (EventBusException e) {
            // a subscriber without @Subscribe methods (WidgetService) stays unregistered
        }
    }

    public static void unRegisterObject(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
