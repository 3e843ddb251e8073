/*
 * Permission callback that, when storage access is granted, replaces a game's calendar reminder
 * with a new event at the game's open time. It serves either detail screen: the constructor used
 * sets exactly one of the two fields, and that choice decides the branch.
 */
package com.ixtero.android.ui.activity;

import app.core2.PermissionManager;

import app.util2.CalendarHelper;

class ReserveCallback implements PermissionManager.PermissionCallback {
    final GameDetail2Activity activity;
    final GameDetailActivity outer;

    @Override
    public void onResult(boolean granted) {
        // A GameDetailActivity owner takes the separate path, which uses its notify text instead
        // of getReserveMessage.
        if (outer != null) {
            onOuterResult(granted);
            return;
        }

        if (granted) {
            try {
                // Removing the old event first keeps a single reminder per message text when the
                // user reserves again.
                if (CalendarHelper.hasEvent(activity, activity.getReserveMessage())) {
                    CalendarHelper.deleteEvent(activity, activity.getReserveMessage());
                }
                // 插入事件
                CalendarHelper.addEvent(activity, activity.getReserveMessage(), activity.getReserveMessage(), (activity.appInfo.getOpenTimeStamp()) * 1000L, 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onOuterResult(boolean success) {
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

    ReserveCallback(GameDetail2Activity activity) {
        this.activity = activity;
        outer = null;
    }

    ReserveCallback(GameDetailActivity activity) {
        this.activity = null;
        outer = activity;
    }
}
