/*
 * Data holder for one entry in the selection bar: its label, value, level, selected flag and the
 * child nodes to list beneath it.
 */
package com.garbeza.eeyes.widget.JcdChoose.addressselecttest;

import java.util.List;

/**
 * 选择栏上的一项：已选路径中的一个节点，select 为当前选中项
 */
public class BarBean {

    private String label;
    private String value;
    private String level;
    /**
     * BarAdapter reads this flag to choose the title colour and whether the underline shows.
     */
    private boolean select;
    private List<InstitutionsBean> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<InstitutionsBean> getChildren() {
        return children;
    }

    public void setChildren(List<InstitutionsBean> children) {
        this.children = children;
    }
}
