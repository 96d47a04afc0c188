/*
 * Mutable holder for one calendar day; unlike the parsed entities beside it, it has a full
 * constructor and setters, so days can be built and adjusted in code.
 */
package com.garbeza.eeyes.entity;

/**
 * 日历中的一天：年、月、日、星期和当天的值
 */
public class CalendarEntity {
    private int dateYear;
    /**
     * Month number exactly as given; nothing here checks its range, so both 0-based and 1-based
     * months are accepted.
     */
    private int dateMonth;
    private int dateDay;
    private int dayOfWeek;
    private String value;

    /**
     * Leaves every number at 0 and value null until setters fill them.
     */
    public CalendarEntity() {
    }

    public CalendarEntity(int dateYear, int dateMonth, int dateDay, int dayOfWeek, String value) {
        this.dateYear = dateYear;
        this.dateMonth = dateMonth;
        this.dateDay = dateDay;
        this.dayOfWeek = dayOfWeek;
        this.value = value;
    }

    public int getDateYear() {
        return dateYear;
    }

    public void setDateYear(int dateYear) {
        this.dateYear = dateYear;
    }

    public int getDateMonth() {
        return dateMonth;
    }

    public void setDateMonth(int dateMonth) {
        this.dateMonth = dateMonth;
    }

    public int getDateDay() {
        return dateDay;
    }

    public void setDateDay(int dateDay) {
        this.dateDay = dateDay;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
