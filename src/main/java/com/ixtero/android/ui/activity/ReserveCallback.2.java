package com.ixtero.android.ui.activity;

import app.core2.PermissionManager;

import app.util2.CalendarHelper;

class ReserveCallback implements PermissionManager.PermissionCallback {
    final GameDetailActivity outer;

    @Override
    public void onResult(boolean success) {
        if (success) {
            try {
                // The existing event is deleted first so only one entry per notify text exists.
                if (CalendarHelper.hasEvent(outer, outer.getReserveNotifyText())) {
                    CalendarHelper.deleteEvent(outer, outer.getReserveNotifyText());
                }
                // The open timestamp is multiplied by a long 1000, avoiding int overflow.
                CalendarHelper.addEvent(outer, outer.getReserveNotifyText(), outer.getReserveNotifyText(), outer.appInfo.getOpenTimeStamp() * 1000L, 10);
            } catch (Exception e) {
                // Calendar failures are only logged.
                e.printStackTrace();
            }

        }
    }

    ReserveCallback(GameDetailActivity activity) {
        outer = activity;
    }

}
