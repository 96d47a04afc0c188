/*
 * Holds one entry made of a title string, an int named ivResorce and a SpannableStringBuilder of
 * styled text. All three are set together by the constructor and can be changed later through
 * setters.
 */
package com.garbeza.eeyes.entity;

import android.text.SpannableStringBuilder;

public class JnkjfxFxjljckyjBean {


    /**
     * The "-" default never survives, because the only constructor always assigns title
     * afterwards; a null argument leaves title null rather than "-".
     */
    private String title = "-";
    private int ivResorce;
    /**
     * The builder is stored as passed, so later edits the caller makes to that same
     * SpannableStringBuilder also show up through getContent.
     */
    private SpannableStringBuilder content;

    public JnkjfxFxjljckyjBean(String title, int ivResorce, SpannableStringBuilder content) {
        this.title = title;
        this.ivResorce = ivResorce;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIvResorce() {
        return ivResorce;
    }

    public void setIvResorce(int ivResorce) {
        this.ivResorce = ivResorce;
    }

    public SpannableStringBuilder getContent() {
        return content;
    }

    public void setContent(SpannableStringBuilder content) {
        this.content = content;
    }
}
