// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (the library,
// com.contrarywind:Android-PickerView, is not served by Maven Central). show() opens the platform
// DatePickerDialog on today's date and passes the picked day to the OnTimeSelectListener. There is
// no wheel-picker dialog to restyle, so getDialog() answers null.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows a platform DatePickerDialog that opens on today, not the library's wheel picker. The
 * positive button reuses the dialog's own click handling, so the listener gets the picked day at
 * local midnight. getDialog gives null even in dialog mode.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final String titleText;
    private final String submitText;
    private final String cancelText;
    private final ViewGroup containerLayout;

    public TimePickerView(Context context, OnTimeSelectListener listener, String titleText,
            String submitText, String cancelText) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.containerLayout = new FrameLayout(context);
    }

    public Dialog getDialog() {
        return null;
    }

    public ViewGroup getDialogContainerLayout() {
        return containerLayout;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (listener != null) {
                listener.onTimeSelect(picked.getTime(), view);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        if (titleText != null) {
            dialog.setTitle(titleText);
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (DialogInterface.OnClickListener) null);
        dialog.show();
    }
}
