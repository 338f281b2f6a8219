// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): year, month and day wheels kept within a date range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels that only offer days between the range's start and end. Each wheel
 * is shown when its flag in setType is set; hour, minute and second get no wheel (this stand-in
 * has none), so the time of day comes from the preset date.
 */
public class TimePickerView extends BasePickerView {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    /** The selected day; also carries the time of day of the preset date. */
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        yearWheel = createWheel(0);
        monthWheel = createWheel(1);
        dayWheel = createWheel(2);
        yearWheel.setOnItemSelectedListener(index -> select(valueOf(yearWheel),
                selected.get(Calendar.MONTH) + 1, selected.get(Calendar.DAY_OF_MONTH)));
        monthWheel.setOnItemSelectedListener(index -> select(valueOf(yearWheel), valueOf(monthWheel),
                selected.get(Calendar.DAY_OF_MONTH)));
        dayWheel.setOnItemSelectedListener(index -> select(valueOf(yearWheel), valueOf(monthWheel),
                valueOf(dayWheel)));
        setDate(options.date == null ? Calendar.getInstance() : options.date);
    }

    /**
     * A wheel for field 0 (year), 1 (month) or 2 (day), hidden when setType leaves it out.
     */
    private WheelView createWheel(int field) {
        WheelView wheel = addWheel();
        wheel.setVisibility(options.type[field] ? View.VISIBLE : View.GONE);
        if (options.labels != null) {
            wheel.setLabel(options.labels[field]);
        }
        return wheel;
    }

    /**
     * Moves the wheels to this day; a date outside the range moves them to the range's nearer end.
     */
    public void setDate(Calendar date) {
        if (date.before(options.startDate)) {
            date = options.startDate;
        } else if (date.after(options.endDate)) {
            date = options.endDate;
        }
        selected.setTimeInMillis(date.getTimeInMillis());
        select(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Selects year / month (1-12) / day, each clamped to what the range allows for the fields
     * before it, and refills the month and day wheels for the chosen year and month.
     */
    private void select(int year, int month, int day) {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        year = clamp(year, startYear, endYear);

        int firstMonth = year == startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == endYear ? end.get(Calendar.MONTH) + 1 : 12;
        month = clamp(month, firstMonth, lastMonth);

        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, year);
        selected.set(Calendar.MONTH, month - 1);
        boolean startMonth = year == startYear && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == endYear && month == end.get(Calendar.MONTH) + 1;
        int firstDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = clamp(day, firstDay, lastDay);
        selected.set(Calendar.DAY_OF_MONTH, day);

        fill(yearWheel, startYear, endYear, year);
        fill(monthWheel, firstMonth, lastMonth, month);
        fill(dayWheel, firstDay, lastDay, day);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Gives the wheel the numbers first..last and selects value.
     */
    private static void fill(WheelView wheel, int first, int last, int value) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            numbers.add(i);
        }
        wheel.setItems(numbers);
        wheel.setCurrentItem(value - first);
    }

    private static int valueOf(WheelView wheel) {
        return (Integer) wheel.getItems().get(wheel.getCurrentItem());
    }

    /**
     * Calls the select listener with the wheels' day and a null view.
     */
    public void returnData() {
        options.timeSelectListener.onTimeSelect(selected.getTime(), null);
    }
}
