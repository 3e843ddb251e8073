/*
 * Calendar-permission callback for the reservation tip. When permission is granted, it deletes any
 * event matching buildReserveTip and then adds one at the game's open time, with 15 as the last
 * argument.
 */
package com.ixtero.android.ui2.activity;

import app.util2.CalendarHelper;
import app.core2.PermissionManager;

class ReminderCallback implements PermissionManager.PermissionCallback {
    final GameDetailActivity outer;

    ReminderCallback(GameDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            try {
                if (CalendarHelper.hasEvent(this.outer, outer.buildReserveTip())) {
                    CalendarHelper.deleteEvent(this.outer, outer.buildReserveTip());
                }
                CalendarHelper.addEvent(this.outer,
                    outer.buildReserveTip(), outer.buildReserveTip(),
                    outer.appInfo.getOpenTimeStamp() * 1000L, 15);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
