/*
 * Plain serializable holder for one tree node, with a label, a value, a level and a nested list of
 * child nodes of the same type.
 */
package com.garbeza.eeyes.widget.JcdChoose.addressselecttest;

import java.io.Serializable;
import java.util.List;

/**
 * 机构/监测点树的一个节点，children 为 null 时是叶子。
 * 需可序列化：PanyujcdDialog.deepCopy 靠序列化复制子节点。
 */
public class InstitutionsBean implements Serializable {

    private String label;
    private String value;
    private String level;
    /**
     * Default Java serialization writes nested children along with the parent, so a serialized
     * copy carries the whole subtree.
     */
    private List<InstitutionsBean> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLevel() {
        return level;
    }

    public List<InstitutionsBean> getChildren() {
        return children;
    }

    public void setChildren(List<InstitutionsBean> children) {
        this.children = children;
    }
}
