/*
 * Draws a month calendar as a grid: a header row of weekday names from Monday to Sunday, then rows
 * of seven cells, each showing a day number and a value string. setValues turns a yyyy-mm-dd date
 * and a value array into calendarEntityList. The list is padded with days from the neighbouring
 * months so its size is a multiple of seven, and setValues picks four, five or six rows from that
 * size. onMeasure sizes the cells, and onDraw reads the list in row-major order. An ACTION_UP
 * touch is mapped back to a list index and reported to the listener only for dates up to today.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.garbeza.eeyes.entity.CalendarEntity;
import com.garbeza.eeyes.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Cell geometry (columnWidth, columnHeight) comes from onMeasure, and content (calendarEntityList,
 * columnNum, offsets) comes from setValues. Drawing and touch handling read both. setValues must
 * run before the first draw, because drawDay reads columnNum × 7 entries from the list.
 */
public class ICalendarView extends View {

    /** 管理天数的列数 **/
    private int columnNum;
    /** 列的宽 **/
    private float columnWidth;
    /** 列的高 **/
    private float columnHeight;
    /** 列的线的大小 **/
    private float columnLineSize;
    /** 星期栏的高 **/
    private float weekHeight;
    /** 列的背景颜色 **/
    @ColorInt
    private int columnBgColor;
    /** 列的线的颜色 **/
    @ColorInt
    private int columnLineColor;
    /** 星期背景的颜色 **/
    @ColorInt
    private int weekBgColor;
    /** 星期文字的内容 **/
    private String[] weekTextStrs = new String[]{"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
    /** 画背景的画笔 **/
    private Paint mPaint;
    /** 画文字的画笔 **/
    private Paint textPaint;
    /** 画列的线的画笔 **/
    private Paint columnLinePaint;
    /** 当前View的上下文环境 **/
    private Context mContext;
    /** 当前日历管理存放的日期 **/
    private List<CalendarEntity> calendarEntityList = new ArrayList<>();
    /** 当前月份第一天为星期几 **/
    private int currentFirstDayWeek;
    /** 当前月份最后一天为星期几 **/
    private int currentLastDayWeek;
    /** 当前月份的总天数 **/
    private int currentDayCount;
    /** 日期文字的纵向偏移量 **/
    private int offsets = 20;

    /** 点击事件回调 **/
    private onDayClickListener onDayClickListener;
    /** 点击事件抬起时的关联点 **/
    private PointF focusPoint = new PointF();
    /** 年 **/
    private int dateYear;
    /** 月 **/
    private int dateMonth;
    /** 日 **/
    private int dateDay;

    public ICalendarView(Context context) {
        this(context, null);
    }

    public ICalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors lead here. initData runs before initPaint because the line paint
     * takes its colour from columnLineColor.
     */
    public ICalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initData(context);
        initPaint();
    }

    private void initData(Context context) {
        // Five rows until setValues picks the real count from the month.
        columnNum = 5; // 弄一个默认值,可自行修改
        weekHeight = Util.dip2px(context, 35);
        columnLineSize = Util.dip2px(context, 1);
        weekBgColor = Color.parseColor("#EFEFF1"); // 默认星期中背景颜色
        columnLineColor = Color.parseColor("#e1e2e2"); // 默认列中的股限线颜色
        columnBgColor = Color.parseColor("#ffffff"); // 默认列中的背景颜色
    }

    /*初始化画笔*/
    private void initPaint() {
        // textPaint's colour and size are reset inside the draw loops for each kind of text, so
        // its settings here are only a starting point.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        columnLinePaint.setColor(columnLineColor); // 默认列中的股限线颜色
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawWeek(canvas); // 画出一周中表征的内容
        drawDay(canvas); // 画出日期中表征的内容
    }

    /*画出一周中表征的内容*/
    private void drawWeek(Canvas canvas) {
        // mPaint is shared: drawWeek sets it to the header colour and drawDay to the cell colour.
        mPaint.setColor(weekBgColor); // 设置画出来的背景颜色

        float rightSize = columnWidth; // 赋值列的宽
        float bottomSize = weekHeight; // 星期高赋值

        float startX = 0; // 表征的颜色块的开始表征点x值
        // 画出一周中表征的内容背景
        for (int i = 0; i < weekTextStrs.length; i++) {
            // Each cell spans startX..rightSize, and the next one starts one line width further
            // right. For example, a width of 100 with a line of 1 gives cells 0–100, 101–201 and
            // 202–302.
            RectF rectF = new RectF(startX, 0, rightSize, bottomSize);
            canvas.drawRect(rectF, mPaint); // 画出背景内容

            // 画出表征的文字内容
            textPaint.setTextSize(Util.sp2px(mContext, 12));
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Baseline that centres text vertically in the header cell, taken from the font's top
            // and bottom metrics.
            int baseline = (int) ((rectF.bottom + rectF.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);
            // textPaint这个画出文字
            // 设置对齐方式,决定取那个区的中点作为起点
            textPaint.setColor(Color.parseColor("#677179"));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setStrokeWidth(3);
            textPaint.setTextSize(Util.sp2px(mContext, 12));
            // drawtest参数的x，y是参照rectF
            canvas.drawText(weekTextStrs[i], rectF.centerX(), baseline, textPaint); // 画出文字

            // 画背景之间的线条
            if (i != weekTextStrs.length - 1) {
                // A separator one line wide is drawn to the right of every header cell except the
                // last, filling the gap that the next startX skips.
                RectF rectLine = new RectF(rightSize, 0, rightSize + columnLineSize, bottomSize); // 原点在控件的左上角
                canvas.drawRect(rectLine, columnLinePaint); // 画出背景内容
            }

            // 记录值
            startX = rightSize + columnLineSize;
            rightSize = columnWidth + startX;
        }
    }

    /*画出日期中表征的内容*/
    private void drawDay(Canvas canvas) {
        mPaint.setColor(columnBgColor); // 设置画出来的背景颜色

        float rightSize = columnWidth; // 赋值列的宽
        float startY = weekHeight; // 列中开始的Y坐标赋值
        float bottomSize = startY + columnHeight; // 列中结束的Y坐标赋值

        // count walks calendarEntityList in row-major order, so the cell in row i and column j
        // shows entry i × 7 + j.
        int count = 0;
        float startX;

        // 画出日期里面的内容
        for (int i = 0; i < columnNum; i++) {
            // 画这一行中以星期开头的所有天数
            startX = 0; // 列的开始位置X都是0

            for (int j = 0; j < weekTextStrs.length; j++) {
                // 画出背景
                RectF rectF = new RectF(startX, startY, rightSize, bottomSize); // 原点在控件的左上角
                canvas.drawRect(rectF, mPaint);

                // 画出表征的文字内容
                // textPaint这个画出文字
                // 设置对齐方式,决定取那个区的中点作为起点
                textPaint.setColor(Color.parseColor("#898989"));
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setStrokeWidth(3);
                // The day number sits offsets dp below the cell top: 30 when there are up to five
                // rows, and 20 when there are six and the cells are shorter.
                textPaint.setTextSize(Util.sp2px(mContext, 14));
                // 画出文字,其中x，y是参照RectF的
                canvas.drawText(String.valueOf(calendarEntityList.get(count).getDateDay()), rectF.centerX(), startY + Util.dip2px(mContext, offsets), textPaint);
                // 画出当天的数值
                textPaint.setColor(Color.parseColor("#35c2cb"));
                textPaint.setTextSize(Util.sp2px(mContext, 11));
                // The value text sits 10 dp above the cell bottom. Padding days carry an empty
                // value, so only their number shows.
                canvas.drawText(calendarEntityList.get(count).getValue(), rectF.centerX(), bottomSize - Util.dip2px(mContext, 10), textPaint);

                // 画列中的线条
                if (j != weekTextStrs.length - 1) {
                    RectF rectLine = new RectF(rightSize, startY, rightSize + columnLineSize, bottomSize); // 原点在控件的左上角
                    canvas.drawRect(rectLine, columnLinePaint);
                }

                // 存放坐标值
                startX = rightSize + columnLineSize;
                rightSize = columnWidth + startX;

                // 下一天
                count++;
            }

            // 画列中的线条 - 最后一行不需要线
            if (i != columnNum - 1) {
                // Horizontal separator below every row except the last. It runs from 0 to
                // rightSize, which by now lies one column past the last cell, so it covers the
                // full width.
                RectF rectLine = new RectF(0, bottomSize, rightSize, bottomSize + columnLineSize); // 原点在控件的左上角
                canvas.drawRect(rectLine, columnLinePaint);
            }

            // 记录内容
            rightSize = columnWidth;
            bottomSize = bottomSize + columnLineSize;

            // 控件中的Y坐标
            startY = bottomSize;
            bottomSize = bottomSize + columnHeight;
        }
    }

    /**
     * 对外的接口，配置需要显示的界面
     * @param date 需要传递的日期的格式：yyyy-mm-dd
     * @param values 需要传递的每天的数值
     */
    public void setValues(String date, String[] values) {
        // Anything other than exactly ten characters is logged and ignored, which leaves the
        // previous month on screen. A ten-character string with non-numeric parts still reaches
        // Integer.valueOf and throws NumberFormatException.
        if (date == null || date.equals("-") || TextUtils.isEmpty(date) || date.length() != 10) {
            Log.e("*****", "ICalendarView setValues() 传入的date格式错误!");
            return;
        }

        // 获取年月日
        String time[] = date.split("-"); // arr[0]yyyy arr[1]mm arr[2]dd
        dateYear = Integer.valueOf(time[0]);
        dateMonth = Integer.valueOf(time[1]); // 从1开始
        dateDay = Integer.valueOf(time[2]);

        // 设置当前日期
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.set(dateYear, dateMonth - 1, dateDay); // 这个月从0开始 - 这里设置的是当前传入年月的值

        // 当前月的总天数
        currentDayCount = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 填充当前管理的天数
        if (calendarEntityList == null) {
            calendarEntityList = new ArrayList<>();
        }
        // Clearing makes repeated calls rebuild the month instead of appending to it.
        calendarEntityList.clear(); // 记得这里清空一下
        int day;
        for (int i = 0; i < currentDayCount; i++) {
            CalendarEntity calendarEntity = new CalendarEntity();
            calendarEntity.setDateYear(dateYear);
            calendarEntity.setDateMonth(dateMonth);
            calendarEntity.setDateDay(i + 1);

            // 设置第i + 1天为星期几 - 星期一为1,星期日为7
            currentCalendar.set(Calendar.DAY_OF_MONTH, i + 1);
            // Maps Calendar's Sunday-first constants to Monday = 1 … Sunday = 7, matching the
            // order of weekTextStrs.
            switch (currentCalendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY:
                    day = 1;
                    break;
                case Calendar.TUESDAY:
                    day = 2;
                    break;
                case Calendar.WEDNESDAY:
                    day = 3;
                    break;
                case Calendar.THURSDAY:
                    day = 4;
                    break;
                case Calendar.FRIDAY:
                    day = 5;
                    break;
                case Calendar.SATURDAY:
                    day = 6;
                    break;
                case Calendar.SUNDAY:
                    day = 7;
                    break;
                default:
                    day = 1;
            }

            // 判断初始化时天是星期几
            if (i == 0) {
                // The first and last weekday decide how many padding days go before and after the
                // month.
                currentFirstDayWeek = day;
            }
            if (i == currentDayCount - 1) {
                currentLastDayWeek = day;
            }

            calendarEntity.setDayOfWeek(day);

            // 判断传递的value长度 -- 给每一天的value赋值
            if (i < values.length) { // 如果value里面的值在此范围内
                // Values are matched to days by position. Days without a value get an empty
                // string, and extra values are ignored.
                calendarEntity.setValue(values[i]); // 给当前天赋值
            } else {
                // 不在范围内,给空值
                calendarEntity.setValue("");
            }

            // 添加到容器中
            calendarEntityList.add(calendarEntity); // 添加到容器中
        }

        // 设置上个月的值
        currentCalendar.set(Calendar.DAY_OF_MONTH, dateDay);
        // Stepping back one month from the given day yields the previous month's length.
        // Calendar.add clamps the day when that month is shorter.
        currentCalendar.add(Calendar.MONTH, -1); // 计算上个月的值.
        int beforeMouthDayCount = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int indexValue = beforeMouthDayCount;
        // Inserts currentFirstDayWeek - 1 days at the front, counting down from the previous
        // month's last day, so the first row starts on Monday. For a month starting on Wednesday
        // (3), Monday gets the previous month's second-to-last day and Tuesday its last day.
        for (int i = currentFirstDayWeek - 1; i > 0; i--) {
            calendarEntityList.add(0, new CalendarEntity(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1, indexValue, i, ""));
            indexValue--;
        }

        // 循环计算下个月
        currentCalendar.add(Calendar.MONTH, 2); // 下月
        // Adding two months to the previous month reaches the next month. Its first 7 -
        // currentLastDayWeek days complete the last row, and none are added when the month ends on
        // a Sunday.
        indexValue = 1;
        for (int i = currentLastDayWeek + 1; i < 8; i++) {
            calendarEntityList.add(new CalendarEntity(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1, indexValue, i, ""));
            indexValue++;
        }

        // 计算是几行
        if (calendarEntityList.size() <= 28) {
            // The size is always (currentFirstDayWeek - 1) + days + (7 - currentLastDayWeek), a
            // multiple of seven, so the row count is exact. For example, 31 days starting on
            // Wednesday end on Friday, giving 2 + 31 + 2 = 35 and five rows.
            offsets = 30;
            columnNum = 4;
        } else if (calendarEntityList.size() > 28 && calendarEntityList.size() <= 35) {
            offsets = 30;
            columnNum = 5;
        } else {
            offsets = 20;
            columnNum = 6;
        }

        // 重新绘制
        requestLayout();
        // requestLayout above makes onMeasure recompute columnHeight for the new row count before
        // this redraw.
        invalidate();
    }

    /**
     * Every event is consumed, so the view keeps receiving the gesture through to ACTION_UP. Only
     * the lift point selects a day.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                focusPoint.set(event.getX(), event.getY());
                // 获取点击的是哪一天
                touchDay(focusPoint, true);
                break;
        }
        return true;
    }

    /*获取当前点击范围内的天*/
    private void touchDay(PointF focusPoint, boolean isSingle) {
        // 点在星期栏内不处理
        if (focusPoint.y < weekHeight) {
            return;
        }

        // Initial guess by division, as a 1-based row and column clamped to columnNum and 7. For
        // example, with columnWidth 100 and a line of 1, an x of 250 gives 250 / 101 = 2, so
        // column 3.
        int indexY = Math.min(columnNum, (int) ((focusPoint.y - weekHeight) / (columnHeight + columnLineSize)) + 1); // 哪一行
        int indexX = Math.min(weekTextStrs.length, (int) (focusPoint.x / (columnWidth + columnLineSize)) + 1); // 哪一列

        // 判断在哪一行
        if (focusPoint.y > weekHeight && focusPoint.y < weekHeight + columnHeight) {
            // The chains below replace the guess only when the point lies strictly inside a cell.
            // A point on a separator line keeps the division result.
            indexY = 1;
        } else if (focusPoint.y > columnHeight + weekHeight + columnLineSize && focusPoint.y < weekHeight + columnHeight * 2 + columnLineSize) {
            indexY = 2;
        } else if (focusPoint.y > weekHeight + columnHeight * 2 + columnLineSize * 2 && focusPoint.y < weekHeight + columnHeight * 3 + columnLineSize * 2) {
            indexY = 3;
        } else if (focusPoint.y > weekHeight + columnHeight * 3 + columnLineSize * 3 && focusPoint.y < weekHeight + columnHeight * 4 + columnLineSize * 3) {
            indexY = 4;
        } else if (focusPoint.y > weekHeight + columnHeight * 4 + columnLineSize * 4 && focusPoint.y < weekHeight + columnHeight * 5 + columnLineSize * 4) {
            indexY = 5;
        } else if (focusPoint.y > weekHeight + columnHeight * 5 + columnLineSize * 5 && focusPoint.y < weekHeight + columnHeight * 6 + columnLineSize * 5) {
            indexY = 6;
        }

        // 判断在哪一列
        if (focusPoint.x < columnWidth) {
            indexX = 1;
        } else if (focusPoint.x > columnWidth + columnLineSize && focusPoint.x < columnWidth * 2 + columnLineSize) {
            indexX = 2;
        } else if (focusPoint.x > columnWidth * 2 + columnLineSize * 2 && focusPoint.x < columnWidth * 3 + columnLineSize * 2) {
            indexX = 3;
        } else if (focusPoint.x > columnWidth * 3 + columnLineSize * 3 && focusPoint.x < columnWidth * 4 + columnLineSize * 3) {
            indexX = 4;
        } else if (focusPoint.x > columnWidth * 4 + columnLineSize * 4 && focusPoint.x < columnWidth * 5 + columnLineSize * 4) {
            indexX = 5;
        } else if (focusPoint.x > columnWidth * 5 + columnLineSize * 5 && focusPoint.x < columnWidth * 6 + columnLineSize * 5) {
            indexX = 6;
        } else if (focusPoint.x > columnWidth * 6 + columnLineSize * 6 && focusPoint.x < columnWidth * 7 + columnLineSize * 6) {
            indexX = 7;
        }

        // 获取点击的是第几天
        int clickPosition = (indexX - 1) + ((indexY - 1) * 7);
        // 获取点击位置的年月日
        int clickDateYear = calendarEntityList.get(clickPosition).getDateYear();
        int clickDateMonth = calendarEntityList.get(clickPosition).getDateMonth();
        int clickDateDay = calendarEntityList.get(clickPosition).getDateDay();
        // 判断当前的日期
        Calendar currentCalendar = Calendar.getInstance();
        int currentDateYear = currentCalendar.get(Calendar.YEAR);
        int currentDateMonth = currentCalendar.get(Calendar.MONTH) + 1; // 从1开始
        int currentDateDay = currentCalendar.get(Calendar.DATE);

        /** 选择的日期与当前的日期做对比 - 是否在当前日期之前 **/
        if (onDayClickListener != null) {
            // 年份小于当前年份
            if (clickDateYear < currentDateYear) {
                // Together the three branches mean "on or before today": an earlier year, an
                // earlier month of this year, or this month up to today's day. Later dates,
                // padding days included, report nothing.
                onDayClickListener.onDayClick(calendarEntityList.get(clickPosition).getDateYear(), calendarEntityList.get(clickPosition).getDateMonth(), calendarEntityList.get(clickPosition).getDateDay(), calendarEntityList.get(clickPosition).getValue());
            } else if (clickDateYear == currentDateYear && clickDateMonth < currentDateMonth) {
                // 月份小于当前月份
                onDayClickListener.onDayClick(calendarEntityList.get(clickPosition).getDateYear(), calendarEntityList.get(clickPosition).getDateMonth(), calendarEntityList.get(clickPosition).getDateDay(), calendarEntityList.get(clickPosition).getValue());
            } else if (clickDateYear == currentDateYear && clickDateMonth == currentDateMonth && clickDateDay <= currentDateDay) {
                // 当前月时的日期
                onDayClickListener.onDayClick(calendarEntityList.get(clickPosition).getDateYear(), calendarEntityList.get(clickPosition).getDateMonth(), calendarEntityList.get(clickPosition).getDateDay(), calendarEntityList.get(clickPosition).getValue());
            }
        }
    }

    /**
     * Splits the width into seven columns and the height below the header into columnNum rows,
     * after subtracting the separator lines. For example, a width of 706 with 1-px lines gives
     * (706 - 6) / 7 = 100 per column.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽
        columnWidth = (MeasureSpec.getSize(widthMeasureSpec) - columnLineSize * (weekTextStrs.length - 1)) / weekTextStrs.length;
        // 获取高
        columnHeight = (MeasureSpec.getSize(heightMeasureSpec) - weekHeight - columnLineSize * (columnNum - 1)) / columnNum;

        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /*接口*/
    public interface onDayClickListener {
        /**
         * 获取当前选中的天
         * @param dateYear
         */
        void onDayClick(int dateYear, int dateMonth, int dateDay, String value);
    }

    /**
     * 设置点击事件
     * @param onDayClickListener
     */
    public void setOnDayClickListener(onDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }
}
