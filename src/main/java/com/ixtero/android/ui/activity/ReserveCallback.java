package com.ixtero.android.ui.activity;

import app.core2.PermissionManager;

import app.util2.CalendarHelper;

class ReserveCallback implements PermissionManager.PermissionCallback {
    final GameDetail2Activity activity;

    @Override
    public void onResult(boolean granted) {

        if (granted) {
            try {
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

    ReserveCallback(GameDetail2Activity activity) {
        this.activity = activity;
    }
}
