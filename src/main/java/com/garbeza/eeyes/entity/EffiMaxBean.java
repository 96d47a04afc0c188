/*
 * Holds the maximum-demand data as a tree of mutable objects. The top level carries header and
 * user strings plus one AnalyseBean. That AnalyseBean carries counts, prices and four lists of
 * nested beans: wires, recent analyses, recent items and history. No method computes anything:
 * each getter returns the field as stored and each setter overwrites it, so the tree can be filled
 * field by field in any order. Unset object fields read as null and unset int or double fields
 * read as 0, so a reader can't tell a missing number from a real zero.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 最大需量
 */
public class EffiMaxBean {

    private String headSubtitle;
    private String corporateShow;
    /**
     * statEndTime is kept as a String with no date type or format check, so whatever text is set
     * comes back unchanged, and comparing two such values compares text, not time.
     */
    private String statEndTime;
    private String userName;
    private String toast;
    /**
     * The top-level company and companyId are fields of their own, apart from AnalyseBean.company
     * and WiresBean.companyId; setting one never updates the others.
     */
    private String companyId;
    /**
     * analyse stays null until setAnalyse is called, so a reader going through
     * getAnalyse().getWires() must handle a null analyse before reaching the list.
     */
    private AnalyseBean analyse;
    private String company;

    public String getHeadSubtitle() {
        return headSubtitle;
    }

    public void setHeadSubtitle(String headSubtitle) {
        this.headSubtitle = headSubtitle;
    }

    public String getCorporateShow() {
        return corporateShow;
    }

    public void setCorporateShow(String corporateShow) {
        this.corporateShow = corporateShow;
    }

    public String getStatEndTime() {
        return statEndTime;
    }

    public void setStatEndTime(String statEndTime) {
        this.statEndTime = statEndTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Returns the stored instance itself, so changes made through the returned reference change
     * this bean's content too.
     */
    public AnalyseBean getAnalyse() {
        return analyse;
    }

    public void setAnalyse(AnalyseBean analyse) {
        this.analyse = analyse;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Static nested, so it can be created on its own as new EffiMaxBean.AnalyseBean() and attached
     * with setAnalyse; it holds no link back to an enclosing bean.
     */
    public static class AnalyseBean {

        private String accessTime;
        /**
         * wiresAndPrice is a String kept apart from the int wiresCnt, priceMd and priceTc below;
         * nothing here derives one from the others, so they stay consistent only if the producer
         * sets them together.
         */
        private String wiresAndPrice;
        private String company;
        /**
         * wiresCnt is independent of wires.size(): setWires does not touch it, so after setting
         * three WiresBean entries the count still reads whatever was last set, 0 by default.
         */
        private int wiresCnt;
        /**
         * priceMd and priceTc are int, so only whole values fit; a value such as 0.5 can't be held
         * without changing the type of the field and of both accessors.
         */
        private int priceMd;
        private int priceTc;
        private List<RecentAnalyseBean> recentAnalyse;
        private List<WiresBean> wires;
        /**
         * recent and history share HistoryBean as their element type, so an item can move between
         * the two lists unchanged; they are separate fields and share one list only if the same
         * object is passed to both setters.
         */
        private List<HistoryBean> recent;
        private List<HistoryBean> history;

        public String getAccessTime() {
            return accessTime;
        }

        public void setAccessTime(String accessTime) {
            this.accessTime = accessTime;
        }

        public String getWiresAndPrice() {
            return wiresAndPrice;
        }

        public void setWiresAndPrice(String wiresAndPrice) {
            this.wiresAndPrice = wiresAndPrice;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getWiresCnt() {
            return wiresCnt;
        }

        public void setWiresCnt(int wiresCnt) {
            this.wiresCnt = wiresCnt;
        }

        public int getPriceMd() {
            return priceMd;
        }

        public void setPriceMd(int priceMd) {
            this.priceMd = priceMd;
        }

        public int getPriceTc() {
            return priceTc;
        }

        public void setPriceTc(int priceTc) {
            this.priceTc = priceTc;
        }

        public List<RecentAnalyseBean> getRecentAnalyse() {
            return recentAnalyse;
        }

        /**
         * Stores the caller's list itself, not a copy, so adding to that list afterwards changes
         * what getRecentAnalyse returns.
         */
        public void setRecentAnalyse(List<RecentAnalyseBean> recentAnalyse) {
            this.recentAnalyse = recentAnalyse;
        }

        public List<WiresBean> getWires() {
            return wires;
        }

        public void setWires(List<WiresBean> wires) {
            this.wires = wires;
        }

        public List<HistoryBean> getRecent() {
            return recent;
        }

        public void setRecent(List<HistoryBean> recent) {
            this.recent = recent;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public void setHistory(List<HistoryBean> history) {
            this.history = history;
        }

        /**
         * Element type of recentAnalyse; its spaceHasRecent and spaceValRecent are Strings, like
         * the same-named fields of WiresBean, so values can be copied between the two types
         * without conversion.
         */
        public static class RecentAnalyseBean {

            private String startEnd;
            private String wireName;
            private String spaceHasRecent;
            private String id;
            private String beginDate;
            private String spaceValRecent;

            /**
             * startEnd and beginDate also appear in WiresBean with the same String type; the two
             * copies are independent fields.
             */
            public String getStartEnd() {
                return startEnd;
            }

            public void setStartEnd(String startEnd) {
                this.startEnd = startEnd;
            }

            public String getWireName() {
                return wireName;
            }

            public void setWireName(String wireName) {
                this.wireName = wireName;
            }

            public String getSpaceHasRecent() {
                return spaceHasRecent;
            }

            public void setSpaceHasRecent(String spaceHasRecent) {
                this.spaceHasRecent = spaceHasRecent;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public String getSpaceValRecent() {
                return spaceValRecent;
            }

            public void setSpaceValRecent(String spaceValRecent) {
                this.spaceValRecent = spaceValRecent;
            }
        }

        /**
         * Element type of wires; some of its fields are declared between accessors, which Java
         * allows because a field is visible in the whole class body regardless of where it is
         * declared.
         */
        public static class WiresBean {

            private String relatedGpids;
            /**
             * spaceVal is a double, while spaceHas and the two *Recent fields are Strings, so
             * moving a value between spaceVal and spaceValRecent needs a format or parse step, for
             * example 12.5 to "12.5".
             */
            private double spaceVal;
            private String valid;
            private String name;
            private String id;
            private String spaceHas;
            private String beginDate;
            private String sort;
            private String companyId;
            private String createTime;
            private String startEnd;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getStartEnd() {
                return startEnd;
            }

            public void setStartEnd(String startEnd) {
                this.startEnd = startEnd;
            }

            /**
             * status is declared here, among the accessors; it reads null until setStatus is
             * called.
             */
            private String status;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            private String userId;
            private String spaceHasRecent;
            private String spaceValRecent;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * points is a single String rather than a list, so any structure inside it is up to
             * whoever writes and reads it.
             */
            private String points;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTc() {
                return tc;
            }

            public void setTc(int tc) {
                this.tc = tc;
            }

            public int getTcRuntime() {
                return tcRuntime;
            }

            public void setTcRuntime(int tcRuntime) {
                this.tcRuntime = tcRuntime;
            }

            /**
             * tc and tcRuntime are primitive ints declared after their accessors; both read 0
             * until set.
             */
            private int tc;
            private int tcRuntime;

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getRelatedGpids() {
                return relatedGpids;
            }

            public void setRelatedGpids(String relatedGpids) {
                this.relatedGpids = relatedGpids;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public String getValid() {
                return valid;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }

            public String getSpaceHas() {
                return spaceHas;
            }

            public void setSpaceHas(String spaceHas) {
                this.spaceHas = spaceHas;
            }

            /**
             * Returns 0.0 when setSpaceVal was never called, the same as a real zero value.
             */
            public double getSpaceVal() {
                return spaceVal;
            }

            public void setSpaceVal(double spaceVal) {
                this.spaceVal = spaceVal;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getSpaceHasRecent() {
                return spaceHasRecent;
            }

            public void setSpaceHasRecent(String spaceHasRecent) {
                this.spaceHasRecent = spaceHasRecent;
            }

            public String getSpaceValRecent() {
                return spaceValRecent;
            }

            public void setSpaceValRecent(String spaceValRecent) {
                this.spaceValRecent = spaceValRecent;
            }
        }

        /**
         * Element type shared by both recent and history; its four String fields are all null
         * until set.
         */
        public static class HistoryBean {

            private String id;
            private String title;
            private String subTitle;
            private String startDate;

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }
        }
    }
}
