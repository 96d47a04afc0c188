/*
 * Builds a date dialog entirely in code: a row of three NumberPickers (year, month, day) above a
 * cancel button and a confirm button. The Builder holds settings until create(), which makes the
 * pickers and stores them back into the Builder, because updateMaxValues reads them. Whenever the
 * year or month changes, updateMaxValues narrows the month and day ranges so nothing after the max
 * date can be chosen. Confirm dismisses the dialog and hands [year, month, day] to the listener,
 * and cancel dismisses it and calls onCancel. openMonth hides the month picker and openYear hides
 * the day picker, but hidden pickers still report their values.
 */
package com.garbeza.eeyes.widget.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 年/月/日选择对话框。openYear为true时只选年月，openMonth也为true时只选年
 */
public class DatePickerDialog extends Dialog {

    public DatePickerDialog(Context context) {
        super(context);
    }

    /**
     * The array passed to onDateSelected is always three ints: year, 1-based month, day.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(int[] date);

        void onCancel();
    }

    /**
     * The picker fields are null until create() runs, so updateMaxValues is only valid during or
     * after create().
     */
    public static class Builder {
        private Context context;
        private boolean openYear;
        private boolean openMonth;
        private int maxYear;
        private int minYear;
        private int maxMonth = 12;
        private int maxDay = 31;
        private int selectYear;
        private int selectMonth = 1;
        private int selectDay = 1;
        private OnDateSelectedListener listener;
        private NumberPicker yearPicker, monthPicker, dayPicker;

        public Builder(Context context, boolean openYear, boolean openMonth, int maxYear, int minYear) {
            this.context = context;
            this.openYear = openYear;
            this.openMonth = openMonth;
            this.maxYear = maxYear;
            this.minYear = minYear;
            // With no select call, the year picker opens on the latest allowed year.
            this.selectYear = maxYear;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 选中的年/月/日，传入的是实际值减一
         */
        public Builder setSelectYear(int year) {
            // The stored value is the argument plus one, so setSelectYear(2023) opens on 2024 and
            // setSelectMonth(2) opens on month 3.
            selectYear = year + 1;
            return this;
        }

        public Builder setSelectMonth(int month) {
            selectMonth = month + 1;
            return this;
        }

        public Builder setSelectDay(int day) {
            selectDay = day + 1;
            return this;
        }

        /**
         * 最大可选日期（maxYear年maxMonth月maxDay日）
         */
        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout pickers = new LinearLayout(context);
            pickers.setGravity(Gravity.CENTER);
            yearPicker = new NumberPicker(context);
            monthPicker = new NumberPicker(context);
            dayPicker = new NumberPicker(context);
            yearPicker.setMinValue(minYear);
            // Math.max keeps the range from ending below minYear; if maxYear is less than minYear,
            // only minYear can be picked.
            yearPicker.setMaxValue(Math.max(minYear, maxYear));
            yearPicker.setValue(selectYear);
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            dayPicker.setMinValue(1);
            dayPicker.setMaxValue(31);
            // Month and day are first set against the full 1–12 and 1–31 ranges. updateMaxValues
            // then narrows those ranges, reading the year and month set here, so it must come
            // after these calls.
            monthPicker.setValue(selectMonth);
            dayPicker.setValue(selectDay);
            updateMaxValues();
            NumberPicker.OnValueChangeListener changeListener = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateMaxValues();
                }
            };
            // Only year and month get the listener, because changing the day never changes any
            // range.
            yearPicker.setOnValueChangedListener(changeListener);
            monthPicker.setOnValueChangedListener(changeListener);
            monthPicker.setVisibility(openMonth ? View.GONE : View.VISIBLE);
            dayPicker.setVisibility(openYear ? View.GONE : View.VISIBLE);
            pickers.addView(yearPicker);
            pickers.addView(monthPicker);
            pickers.addView(dayPicker);

            LinearLayout buttons = new LinearLayout(context);
            Button cancel = new Button(context);
            cancel.setText("取消");
            Button sure = new Button(context);
            sure.setText("确定");
            // Width 0 with weight 1 on both buttons splits the row into two equal halves.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            buttons.addView(cancel, lp);
            buttons.addView(sure, lp);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        // These are real values, not the minus-one form the select setters take.
                        listener.onDateSelected(new int[]{yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()});
                    }
                }
            });
            root.addView(pickers);
            root.addView(buttons);
            dialog.setContentView(root);
            dialog.setTitle("选择日期");
            return dialog;
        }

        /**
         * 选到最大年份时月份不超过maxMonth，选到最大年月时日不超过maxDay
         */
        private void updateMaxValues() {
            int year = yearPicker.getValue();
            monthPicker.setMaxValue(year >= maxYear ? maxMonth : 12);
            int month = monthPicker.getValue();
            int dayCount = DateUtilPicker.getDayCount(year, month);
            dayPicker.setMaxValue(year >= maxYear && month >= maxMonth ? Math.min(maxDay, dayCount) : dayCount);
        }
    }
}
