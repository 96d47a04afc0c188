/*
 * Holds one detail result as a tree of plain mutable objects whose only code stores and returns
 * values. The outer type keeps a few text and flag values and a list of text lines. It also holds
 * a ReportDataBean with eleven statistic sub-objects and an ErrDataBean with four int counters.
 * Every sub-object of ReportDataBean has the same seventeen property names: ten store their
 * numeric statistics as double, while UbluBean stores five of them as int. Nothing is validated,
 * copied or synchronized, so callers fill the tree through setters in any order and must set each
 * nested object before reading through it.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one; tools that create objects by
 * reflection and then call setters depend on it, and adding a constructor with parameters would
 * remove it unless a no-argument one is also written. No equals or hashCode is overridden, so two
 * instances holding identical values compare unequal and a HashSet keeps both.
 */
public class TyfxOpenDetailBean {

    /**
     * Starts as null, so a chain such as getReportData().getUa().getAvgValue() throws
     * NullPointerException until setReportData has been given an object and that object's setUa
     * has been called too.
     */
    private ReportDataBean reportData;
    /**
     * Also null until set; once an ErrDataBean is stored, every read of its counters returns a
     * number, 0 for any counter never set, because all four are primitive ints.
     */
    private ErrDataBean errData;

    /**
     * Kept as text, not a number: nothing here parses it, so a value such as "87.5" must be
     * converted by the reader before it can be compared or summed, and a string that is not
     * numeric is stored unchanged.
     */
    private String score;
    /**
     * Plain text with no link to the workshopId int held inside each report sub-object; nothing
     * checks that the name and those ids belong together.
     */
    private String workshopName;
    /**
     * Stored exactly as given, null included; no month or date format is checked, and nothing
     * keeps it consistent with target_month or with the statMonth strings in the sub-objects.
     */
    private String datetimepickerEndMonth;
    /**
     * The underscore carries into the accessor names getTarget_month and setTarget_month, so a
     * tool that derives property names from JavaBeans accessors sees "target_month" while the
     * neighbouring fields use camel case; renaming the accessors changes the name such a tool
     * reads or writes.
     */
    private String target_month;
    /**
     * A primitive int, so it reads 0 both when never set and when explicitly set to 0; code that
     * must tell those cases apart cannot do so from this field alone.
     */
    private int lastResult;
    /**
     * Defaults to false; its getter uses the is prefix, which JavaBeans introspection accepts only
     * for the primitive boolean type, so changing the field to Boolean would need a get-prefixed
     * getter for such tools to keep finding the property.
     */
    private boolean twoItem;
    /**
     * Null until set; the list object itself is stored, not a copy, so the getter hands back that
     * same list and any change made through either reference is seen by every holder.
     */
    private List<String> suggestList;

    public int getLastResult() {
        return lastResult;
    }

    /**
     * Accepts any int, negative values included; there is no range check and no side effect beyond
     * the assignment.
     */
    public void setLastResult(int lastResult) {
        this.lastResult = lastResult;
    }

    public String getScore() {
        return score;
    }

    /**
     * Stores the string as given; an empty string and null are kept as distinct values, and
     * neither is replaced with a default.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public String getWorkshopName() {
        return workshopName;
    }

    public void setWorkshopName(String workshopName) {
        this.workshopName = workshopName;
    }

    public String getDatetimepickerEndMonth() {
        return datetimepickerEndMonth;
    }

    public void setDatetimepickerEndMonth(String datetimepickerEndMonth) {
        this.datetimepickerEndMonth = datetimepickerEndMonth;
    }

    /**
     * Returns the stored nested object itself, so setters called on the result change this bean's
     * report data in place without another call to setReportData.
     */
    public ReportDataBean getReportData() {
        return reportData;
    }

    /**
     * Replaces the whole nested object; passing null makes every later chained read through
     * getReportData() throw NullPointerException.
     */
    public void setReportData(ReportDataBean reportData) {
        this.reportData = reportData;
    }

    public ErrDataBean getErrData() {
        return errData;
    }

    /**
     * Replaces the counter holder as a whole; values set on a previously returned ErrDataBean stay
     * on that old object and are no longer reachable through this bean.
     */
    public void setErrData(ErrDataBean errData) {
        this.errData = errData;
    }

    public boolean isTwoItem() {
        return twoItem;
    }

    /**
     * Setting false is indistinguishable afterwards from never calling this setter, since false is
     * also the field's default.
     */
    public void setTwoItem(boolean twoItem) {
        this.twoItem = twoItem;
    }

    public String getTarget_month() {
        return target_month;
    }

    public void setTarget_month(String target_month) {
        this.target_month = target_month;
    }

    /**
     * Returns null when setSuggestList was never called, so iterating the result needs a null
     * check first.
     */
    public List<String> getSuggestList() {
        return suggestList;
    }

    /**
     * Accepts null and empty lists alike and keeps them distinct; nothing here converts one into
     * the other or copies the elements.
     */
    public void setSuggestList(List<String> suggestList) {
        this.suggestList = suggestList;
    }

    /**
     * Groups eleven statistic objects, each in its own field, with no shared supertype among them.
     * As a static nested class it can be created alone with new
     * TyfxOpenDetailBean.ReportDataBean() and keeps no reference to an outer instance. Because the
     * eleven sub-types are separate classes with duplicated members, a property added or renamed
     * in one must be repeated in the others to keep them aligned.
     */
    public static class ReportDataBean {

        /**
         * Each of these eleven references starts as null; reading a statistic through one that was
         * never set throws NullPointerException. The field types all differ, so an object of one
         * sub-type cannot be assigned to another field even though the members match by name.
         */
        private UaBean ua;
        private UbBean ub;
        private UcBean uc;
        private UabBean uab;
        /**
         * The only field typed UbluBean, the sub-type whose avgValue, percent95, maxValue,
         * minValue and qualifiedRate are int rather than double.
         */
        private UbluBean ublu;
        private UcbBean ucb;
        private CosBean cos;
        private FreqBean freq;
        /**
         * The three harm_ fields keep underscores in their accessor names (getHarm_a, setHarm_b
         * and so on), so property names derived from those accessors are harm_a, harm_b and
         * harm_c.
         */
        private HarmABean harm_a;
        private HarmBBean harm_b;
        private HarmCBean harm_c;

        public UbluBean getUblu() {
            return ublu;
        }

        public void setUblu(UbluBean ublu) {
            this.ublu = ublu;
        }

        /**
         * Returns the stored HarmABean reference or null; values set on the returned object update
         * this report in place.
         */
        public HarmABean getHarm_a() {
            return harm_a;
        }

        public void setHarm_a(HarmABean harm_a) {
            this.harm_a = harm_a;
        }

        public HarmBBean getHarm_b() {
            return harm_b;
        }

        public void setHarm_b(HarmBBean harm_b) {
            this.harm_b = harm_b;
        }

        public UcbBean getUcb() {
            return ucb;
        }

        public void setUcb(UcbBean ucb) {
            this.ucb = ucb;
        }

        public CosBean getCos() {
            return cos;
        }

        public void setCos(CosBean cos) {
            this.cos = cos;
        }

        public UabBean getUab() {
            return uab;
        }

        public void setUab(UabBean uab) {
            this.uab = uab;
        }

        public FreqBean getFreq() {
            return freq;
        }

        public void setFreq(FreqBean freq) {
            this.freq = freq;
        }

        public HarmCBean getHarm_c() {
            return harm_c;
        }

        public void setHarm_c(HarmCBean harm_c) {
            this.harm_c = harm_c;
        }

        /**
         * Like every getter in this class, it returns the held reference rather than a new object,
         * so a caller can fill a sub-object after attaching it and the report sees the values.
         */
        public UaBean getUa() {
            return ua;
        }

        public void setUa(UaBean ua) {
            this.ua = ua;
        }

        /**
         * Returns null if setUb was never called; reads from the other sub-objects are unaffected,
         * since each field is independent.
         */
        public UbBean getUb() {
            return ub;
        }

        public void setUb(UbBean ub) {
            this.ub = ub;
        }

        public UcBean getUc() {
            return uc;
        }

        public void setUc(UcBean uc) {
            this.uc = uc;
        }

        /**
         * Seventeen properties with public getter and setter pairs and no other behaviour. Numeric
         * statistics are double and default to 0.0, overloadCount and workshopId are int and
         * default to 0, and the six text properties default to null, so a freshly created instance
         * reports 0.0 for every statistic rather than signalling that nothing was filled in.
         */
        public static class UaBean {

            /**
             * The trailing line comment sits between the name and the semicolon, and the
             * declaration ends on the next line, so that semicolon must stay when the comment is
             * edited or removed.
             */
            private double qualifiedRate//合格率
                    ;
            /**
             * deviation95, deviationAvg, deviationMax and deviationMin are four independent
             * doubles; nothing keeps them ordered, so a caller can set deviationMin above
             * deviationMax and both values are kept.
             */
            private double deviation95;
            /**
             * No relation between avgValue, minValue, maxValue and percent95 is enforced: storing
             * minValue 5.0 with maxValue 3.0 succeeds, and each setter also takes NaN or
             * infinities as given.
             */
            private double avgValue;
            private double percent95;
            private double maxValue;
            private double deviationMax;
            /**
             * Free text with no format check; it is independent of the outer bean's
             * datetimepickerEndMonth and target_month, so whoever fills the tree must keep them
             * consistent.
             */
            private String statMonth;
            private String remark;
            private String resultMsg;
            /**
             * result and resultMsg are separate strings with no link between them; either can be
             * null while the other is set.
             */
            private String result;
            private double deviationAvg;

            private double minValue;

            private String elecType;

            /**
             * No lower-bound check, so negative counts are stored; overloadRange is separate text
             * and is not derived from this count.
             */
            private int overloadCount;
            private String overloadRange;

            /**
             * An int here and in every sub-type, while the outer bean holds workshopName as text;
             * nothing ties this id to that name.
             */
            private int workshopId;

            private double deviationMin;

            public double getAvgValue() {
                return avgValue;
            }

            /**
             * Stores the argument unchanged; for example, setAvgValue(Double.NaN) is kept, and a
             * later test such as getAvgValue() > 0 then yields false, because NaN compares false
             * with every number.
             */
            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            /**
             * Returns 0.0 when never set, the same value as a real rate of zero, so a reader
             * cannot tell those cases apart from the getter alone.
             */
            public double getQualifiedRate() {
                return qualifiedRate;
            }

            /**
             * Any double is accepted, including values below zero or far above any expected scale;
             * the field is replaced without a check.
             */
            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * Same seventeen properties and types as UaBean, declared in another order; field order
         * changes nothing about the accessors. Since the two classes share no supertype, code
         * handling both must treat them separately or go through reflection.
         */
        public static class UbBean {

            private double deviation95;
            private double avgValue;
            private double percent95;
            private double maxValue;
            private double deviationMax;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;
            private double deviationAvg;

            /**
             * A plain double, stored and returned as given, with the same 0.0 default as the other
             * doubles in this type.
             */
            private double qualifiedRate;

            private double minValue;

            private String elecType;

            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            public double getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            /**
             * Returns the stored int; a count above Integer.MAX_VALUE cannot be held, and because
             * the setter's parameter is int, a long argument needs an explicit cast that keeps
             * only its low 32 bits.
             */
            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            /**
             * Returns the double exactly as last set; the getter does no rounding or scaling.
             */
            public double getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * A third copy of the UaBean member set, with matching names and types; a property change
         * made in UaBean must be repeated here and in the other sub-types for callers that read
         * them all alike.
         */
        public static class UcBean {

            private double deviation95;
            private double avgValue;
            private double percent95;
            private double maxValue;
            private double deviationMax;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;
            private double deviationAvg;

            private double qualifiedRate;

            private double minValue;

            private String elecType;

            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            public double getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            public double getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * Same member set again, with deviationAvg declared among the first doubles; the blank
         * lines after result hold no field, so the count stays at seventeen.
         */
        public static class UabBean {

            private double qualifiedRate;
            private double deviation95;
            private double avgValue;
            private double percent95;
            private double maxValue;
            private double deviationMax;
            private double deviationAvg;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;


            private double minValue;

            private String elecType;

            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            public double getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            public double getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * The only sub-type that mixes numeric types: avgValue, percent95, maxValue, minValue and
         * qualifiedRate are int, while the four deviation values stay double. Code that copies
         * values between this class and the double-typed sub-types must cast when going from
         * double to int.
         */
        public static class UbluBean {

            /**
             * An int field, so assigning a double needs a cast that drops the fraction toward
             * zero: (int) 97.8 stores 97 and (int) -2.5 stores -2.
             */
            private int avgValue;
            private int percent95;
            private int maxValue;
            private double deviationMax;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;
            private double deviationAvg;
            private double deviation95;
            /**
             * An int here but a double in the other ten sub-types, so arithmetic with another int
             * stays integer: getQualifiedRate() / 2 on a stored 97 gives 48, not 48.5.
             */
            private int qualifiedRate;

            private int minValue;

            private String elecType;

            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            public int getAvgValue() {
                return avgValue;
            }

            /**
             * Takes an int, so a double argument fails to compile without a cast; the setAvgValue
             * methods of the other sub-types take double and accept an int argument by widening.
             */
            public void setAvgValue(int avgValue) {
                this.avgValue = avgValue;
            }

            public int getPercent95() {
                return percent95;
            }

            public void setPercent95(int percent95) {
                this.percent95 = percent95;
            }

            public int getMaxValue() {
                return maxValue;
            }

            /**
             * maxValue and minValue both default to 0, so an instance where only one was set shows
             * the other as 0 rather than as missing.
             */
            public void setMaxValue(int maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public int getMinValue() {
                return minValue;
            }

            public void setMinValue(int minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            /**
             * Returns int, unlike the double getQualifiedRate of the other sub-types; assigning
             * the result to a double widens without loss for every int value.
             */
            public int getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(int qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * The same members as UaBean, with all five statistics as double; the getter and setter
         * pairs store and return values with no transformation.
         */
        public static class UcbBean {

            private double deviation95;
            private double avgValue;
            private double percent95;
            private double maxValue;
            private double deviationMax;
            private double deviationAvg;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;

            /**
             * Kept apart from the other doubles only by position; like them, it starts at 0.0 and
             * accepts any value.
             */
            private double qualifiedRate;

            private double minValue;

            private String elecType;

            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            public double getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            public double getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * The same seventeen properties, with all numeric statistics as double; no range is
         * enforced, so any double, negatives included, is stored.
         */
        public static class CosBean {

            private double avgValue;
            private double percent95;
            private double maxValue;
            private double deviationMax;
            private double deviationAvg;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;

            /**
             * deviation95 and qualifiedRate are declared after the text fields here, but their
             * accessors behave the same as in the other sub-types.
             */
            private double deviation95;
            private double qualifiedRate;

            private double minValue;

            private String elecType;

            /**
             * overloadCount and overloadRange exist on this type as on every other sub-type; the
             * setters accept any int, and any string or null.
             */
            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            public double getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            public double getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * The same member set as the other double-typed sub-types, with deviation95 and
         * deviationAvg declared after the text fields; declaration order leaves accessor behaviour
         * unchanged.
         */
        public static class FreqBean {

            private double avgValue;
            private double percent95;
            private double maxValue;
            private double deviationMax;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;

            /**
             * Separate from deviationAvg and deviationMax; setting one never changes another, so
             * derived consistency is up to the caller.
             */
            private double deviation95;

            private double deviationAvg;
            private double qualifiedRate;

            private double minValue;

            private String elecType;

            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            public double getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            public double getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * Declares its fields starting with qualifiedRate and ending with the text fields, yet it
         * exposes the same seventeen accessor pairs, with the same types, as HarmABean and
         * HarmBBean.
         */
        public static class HarmCBean {
            private double qualifiedRate;

            private double minValue;

            private String elecType;

            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            /**
             * These four deviation doubles have independent setters; values such as deviationMin
             * 4.0 and deviationMax 1.0 are stored as given.
             */
            private double deviation95;
            private double deviationAvg;
            private double deviationMax;
            private double avgValue;
            private double percent95;
            private double maxValue;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;

            public double getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            public double getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * Matches HarmABean and HarmCBean in member names and types; ReportDataBean holds one
         * instance in harm_b, and nothing links its values to the other two.
         */
        public static class HarmBBean {

            /**
             * One declaration creates four separate double fields; each has its own 0.0 default
             * and its own accessor pair, and the private modifier applies to all four.
             */
            private double deviation95,avgValue,percent95,maxValue;

            private double deviationMax;
            private double deviationAvg;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;

            private double qualifiedRate;

            private double minValue;

            private String elecType;

            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            /**
             * Reads only avgValue, even though it shares a declaration with three other fields;
             * sharing a declaration does not couple the values.
             */
            public double getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            public double getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }

        /**
         * The last of the eleven statistic types, identical in member names and types to HarmBBean
         * and HarmCBean; ReportDataBean keeps one instance of each, in harm_a, harm_b and harm_c.
         */
        public static class HarmABean {
            private double qualifiedRate;

            private double deviation95;
            private double avgValue;
            private double deviationAvg;
            private double percent95;
            private double maxValue;
            private double deviationMax;
            private String statMonth;
            private String remark;
            private String resultMsg;
            private String result;

            private double minValue;

            private String elecType;

            private int overloadCount;
            private String overloadRange;

            private int workshopId;

            private double deviationMin;

            public double getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(double avgValue) {
                this.avgValue = avgValue;
            }

            public double getPercent95() {
                return percent95;
            }

            public void setPercent95(double percent95) {
                this.percent95 = percent95;
            }

            public double getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(double maxValue) {
                this.maxValue = maxValue;
            }

            public double getDeviationMax() {
                return deviationMax;
            }

            public void setDeviationMax(double deviationMax) {
                this.deviationMax = deviationMax;
            }

            public String getStatMonth() {
                return statMonth;
            }

            public void setStatMonth(String statMonth) {
                this.statMonth = statMonth;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            /**
             * Returns 0 until setOverloadCount is called, matching the default of every other int
             * in these types.
             */
            public int getOverloadCount() {
                return overloadCount;
            }

            public void setOverloadCount(int overloadCount) {
                this.overloadCount = overloadCount;
            }

            public double getMinValue() {
                return minValue;
            }

            public void setMinValue(double minValue) {
                this.minValue = minValue;
            }

            public String getElecType() {
                return elecType;
            }

            public void setElecType(String elecType) {
                this.elecType = elecType;
            }

            public String getOverloadRange() {
                return overloadRange;
            }

            public void setOverloadRange(String overloadRange) {
                this.overloadRange = overloadRange;
            }

            public int getWorkshopId() {
                return workshopId;
            }

            public void setWorkshopId(int workshopId) {
                this.workshopId = workshopId;
            }

            public double getDeviationMin() {
                return deviationMin;
            }

            public void setDeviationMin(double deviationMin) {
                this.deviationMin = deviationMin;
            }

            public double getDeviationAvg() {
                return deviationAvg;
            }

            public void setDeviationAvg(double deviationAvg) {
                this.deviationAvg = deviationAvg;
            }

            public double getDeviation95() {
                return deviation95;
            }

            public void setDeviation95(double deviation95) {
                this.deviation95 = deviation95;
            }

            public double getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(double qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }
        }
    }

    /**
     * Four int properties with getter and setter pairs; unlike the report sub-types it holds no
     * text or double values, so all four read as 0 on a fresh instance and can never be null.
     */
    public static class ErrDataBean {

        /**
         * All four fields are primitive ints with no bounds check, so negative values are accepted
         * and stored as given.
         */
        private int u;
        private int harm;
        /**
         * ublu and cos here are int fields; they share names with ReportDataBean's fields but are
         * unrelated in type, since those hold UbluBean and CosBean objects.
         */
        private int ublu;
        private int cos;

        /**
         * Returns the int counter itself, not the UbluBean of the same name held under reportData.
         */
        public int getUblu() {
            return ublu;
        }

        public void setUblu(int ublu) {
            this.ublu = ublu;
        }

        public int getHarm() {
            return harm;
        }

        public void setHarm(int harm) {
            this.harm = harm;
        }

        /**
         * JavaBeans introspection derives the property name u from the getU and setU pair.
         */
        public int getU() {
            return u;
        }

        public void setU(int u) {
            this.u = u;
        }

        /**
         * Returns the int stored by setCos, or 0 if setCos was never called.
         */
        public int getCos() {
            return cos;
        }

        public void setCos(int cos) {
            this.cos = cos;
        }
    }
}
