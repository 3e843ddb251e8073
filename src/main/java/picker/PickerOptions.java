/*
 * Holds the settings of a wheel picker as public mutable fields that callers set directly, with no
 * validation or linking between them. The constructor chooses only the layout resource from an int
 * type code. All other fields keep their declared defaults, and listeners, Calendars, labels,
 * context and decorView stay null until assigned.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import selection.OnOptionsSelectListener;
import selection.OnTimeSelectListener;
import selection.PickerType;

/**
 * 选择器参数的实体类
 */
public class PickerOptions {
    public int layoutRes;
    public ViewGroup decorView;

    /**
     * Code 1 gives the options layout; any other value, including 0 or a negative number, gives
     * the time layout. The constructor does not set the type field, which stays null.
     */
    public PickerOptions(int pickerType) {
        switch (pickerType) {
            case 1: // 选项选择器
                layoutRes = R.layout.pickerview_options;
                break;
            default: // 时间选择器
                layoutRes = R.layout.pickerview_time;
                break;
        }
    }

    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener clickListener;
    public OnOptionsSelectListener optionsSelectListener;
    public PickerType type;
    public boolean cyclic = false;
    public boolean cyclicYear = false;
    public boolean cyclicMonth = false;
    public boolean cyclicDay = false;
    /**
     * Six flags, the first three true and the last three false by default.
     */
    public boolean[] selectedFields = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Plain year bounds default to 0 and are kept apart from the startDate and endDate Calendars.
     */
    public int startYear;
    public int endYear;
    public boolean linkage = false;
    public boolean optionsSelections = false;

    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;
    public int yearOffset;
    public int monthOffset;
    public int dayOffset;
    public int hoursOffset;
    public int minutesOffset;
    public int secondsOffset;
    public int textGravity = 17;
    public Context context;
    public String label1;
    public String label2;
    public String label3;
    /**
     * Colors are packed int color values written as signed decimals, so a default of -1 has every
     * bit set.
     */
    public int textColorFocus = -16417281;
    public int textColorCenterDivider = -16417281;
    public int textColorDivider = -16777216;
    public int backgroundColorFocus = -1;
    public int bgColor = -657931;
    public int textSizeOut = 17;
    public int textSizeCenter = 18;
    public int textSizeCenterDivider = 18;
    public int textColorOut = -5723992;
    public int textColorCenter = -14013910;
    public int dividerColor = -2763307;
    public int lineSpacingColor = -1;
    public float lineSpacingMultiplier = 1.6F;
    public boolean isDialog;
    public boolean isCenterLabelVisible = true;
    public boolean isDividerVisible = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisible = 9;
    public boolean isCentered = false;
}
