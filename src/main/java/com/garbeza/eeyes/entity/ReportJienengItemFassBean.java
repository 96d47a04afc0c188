/*
 * Holds one report as a tree of mutable holder objects: the outer class carries identifying
 * strings, a category list and one object per section, and each nested static class is a section
 * or sub-section with its own getters and setters. Every value is a String or a List of String, so
 * numbers arrive already formatted, and none of these classes parse, compute or check anything.
 * Data goes in only through setters and comes out only through getters, which hand back the very
 * objects and lists that were stored. Fields left unset read as null, except in the Type beans
 * nested in EndAdviceDataBean, whose strings start as "-" and whose haveData flag starts false.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * Root of the tree. A new instance has every field null, so a reader must null-check each level
 * before going down: getHarmonicData().getTableData() throws NullPointerException unless both the
 * harmonic section and its table were set first.
 */
public class ReportJienengItemFassBean {

    private String workshopId;
    /**
     * Kept as plain text; there is no date parsing or format check, so whatever string is set is
     * returned unchanged.
     */
    private String reportTime;
    private String pointName;
    /**
     * Each section field holds one nested-bean instance or null. The reference is shared with
     * whoever set it, so a section object set on two reports is changed in both when either is
     * edited.
     */
    private LoadRateDataBean loadRateData;
    private VoltageDataBean voltageData;
    private CurrentDataBean currentData;
    private CosDataBean cosData;
    private HarmonicDataBean harmonicData;
    private ThreeUnbalanceDataBean threeUnbalanceData;
    private EndAdviceDataBean endAdviceData;
    private EndSummaryBean endSummary;
    /**
     * Nothing in this class ties the size of this list to the section series, so code that pairs
     * categories.get(i) with a series value at index i must keep the lengths equal itself; with 24
     * categories and a 23-entry series, index 23 has no partner.
     */
    private List<String> categories;

    public String getWorkshopId() {
        return workshopId;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public LoadRateDataBean getLoadRateData() {
        return loadRateData;
    }

    public void setLoadRateData(LoadRateDataBean loadRateData) {
        this.loadRateData = loadRateData;
    }

    public VoltageDataBean getVoltageData() {
        return voltageData;
    }

    public void setVoltageData(VoltageDataBean voltageData) {
        this.voltageData = voltageData;
    }

    public CurrentDataBean getCurrentData() {
        return currentData;
    }

    public void setCurrentData(CurrentDataBean currentData) {
        this.currentData = currentData;
    }

    public CosDataBean getCosData() {
        return cosData;
    }

    public void setCosData(CosDataBean cosData) {
        this.cosData = cosData;
    }

    public HarmonicDataBean getHarmonicData() {
        return harmonicData;
    }

    public void setHarmonicData(HarmonicDataBean harmonicData) {
        this.harmonicData = harmonicData;
    }

    public ThreeUnbalanceDataBean getThreeUnbalanceData() {
        return threeUnbalanceData;
    }

    public void setThreeUnbalanceData(ThreeUnbalanceDataBean threeUnbalanceData) {
        this.threeUnbalanceData = threeUnbalanceData;
    }

    public EndAdviceDataBean getEndAdviceData() {
        return endAdviceData;
    }

    public void setEndAdviceData(EndAdviceDataBean endAdviceData) {
        this.endAdviceData = endAdviceData;
    }

    public EndSummaryBean getEndSummary() {
        return endSummary;
    }

    public void setEndSummary(EndSummaryBean endSummary) {
        this.endSummary = endSummary;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this report.
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * Stores the given reference as is; later edits the caller makes to that list show up here,
     * and null is accepted.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * Summary strings plus one series. max, min and avg are not derived from data anywhere here,
     * so a writer that replaces data must also update them or the summary and the series will
     * disagree.
     */
    public static class LoadRateDataBean {

        private String max;
        private String min;
        private String avg;
        /**
         * Free text with no check against min and max; it is stored separately and can contradict
         * them.
         */
        private String range;
        private String result;
        private List<String> data;

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getAvg() {
            return avg;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<String> getData() {
            return data;
        }

        /**
         * Stores the caller's list reference; no copy or length check is made.
         */
        public void setData(List<String> data) {
            this.data = data;
        }
    }

    /**
     * Carries one unit string, one set of summary strings and five separate series, ua, ub, uc,
     * uab and ucb. Each list is set and read on its own, so any of them may be null while the
     * others are filled.
     */
    public static class VoltageDataBean {
        private String unit;
        /**
         * There is only one max, min and avg for all five series, so the bean does not record
         * which series they summarize; the writer decides that and readers must assume the same.
         */
        private String max;
        private String min;
        private String avg;
        private String result;
        /**
         * Each series setter stores the caller's list itself, so the five lists can even be the
         * same object if one is passed to several setters.
         */
        private List<String> uaData;
        private List<String> ubData;
        private List<String> ucData;
        private List<String> uabData;
        private List<String> ucbData;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getAvg() {
            return avg;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<String> getUaData() {
            return uaData;
        }

        public void setUaData(List<String> uaData) {
            this.uaData = uaData;
        }

        public List<String> getUbData() {
            return ubData;
        }

        public void setUbData(List<String> ubData) {
            this.ubData = ubData;
        }

        public List<String> getUcData() {
            return ucData;
        }

        public void setUcData(List<String> ucData) {
            this.ucData = ucData;
        }

        public List<String> getUabData() {
            return uabData;
        }

        public void setUabData(List<String> uabData) {
            this.uabData = uabData;
        }

        public List<String> getUcbData() {
            return ucbData;
        }

        public void setUcbData(List<String> ucbData) {
            this.ucbData = ucbData;
        }
    }

    /**
     * Three series, ia, ib and ic, with one max, min and avg; unlike VoltageDataBean it has no
     * unit and no result field, so code copying shared fields between the two must skip those.
     */
    public static class CurrentDataBean {

        private String max;
        private String min;
        private String avg;
        private List<String> iaData;
        private List<String> ibData;
        private List<String> icData;

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getAvg() {
            return avg;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public List<String> getIaData() {
            return iaData;
        }

        public void setIaData(List<String> iaData) {
            this.iaData = iaData;
        }

        public List<String> getIbData() {
            return ibData;
        }

        public void setIbData(List<String> ibData) {
            this.ibData = ibData;
        }

        public List<String> getIcData() {
            return icData;
        }

        public void setIcData(List<String> icData) {
            this.icData = icData;
        }
    }

    /**
     * Pairs each scalar with a series of the same stem: cosa with cosaData, cosb with cosbData,
     * cosc with coscData, costtl with costtlData. The pairs are independent fields, so setting a
     * series never updates its scalar and the reverse holds too.
     */
    public static class CosDataBean {

        private String cosa;
        private String cosb;
        private String cosc;
        /**
         * A single result string covers the whole section, not one per stem.
         */
        private String result;
        private String costtl;
        private List<String> costtlData;
        private List<String> cosaData;
        private List<String> cosbData;
        private List<String> coscData;

        public String getCosttl() {
            return costtl;
        }

        public void setCosttl(String costtl) {
            this.costtl = costtl;
        }

        public String getCosa() {
            return cosa;
        }

        public void setCosa(String cosa) {
            this.cosa = cosa;
        }

        public String getCosb() {
            return cosb;
        }

        public void setCosb(String cosb) {
            this.cosb = cosb;
        }

        public String getCosc() {
            return cosc;
        }

        public void setCosc(String cosc) {
            this.cosc = cosc;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<String> getCosttlData() {
            return costtlData;
        }

        public void setCosttlData(List<String> costtlData) {
            this.costtlData = costtlData;
        }

        public List<String> getCosaData() {
            return cosaData;
        }

        public void setCosaData(List<String> cosaData) {
            this.cosaData = cosaData;
        }

        public List<String> getCosbData() {
            return cosbData;
        }

        public void setCosbData(List<String> cosbData) {
            this.cosbData = cosbData;
        }

        public List<String> getCoscData() {
            return coscData;
        }

        public void setCoscData(List<String> coscData) {
            this.coscData = coscData;
        }
    }

    /**
     * Groups three optional sub-objects, each null until set. Reaching one per-phase series takes
     * two null checks, as in getHarmonicVData().getA().getU3().
     */
    public static class HarmonicDataBean {

        private ResultDataBean resultData;
        private HarmonicVDataBean harmonicVData;
        private TableDataBean tableData;

        public TableDataBean getTableData() {
            return tableData;
        }

        public void setTableData(TableDataBean tableData) {
            this.tableData = tableData;
        }

        public HarmonicVDataBean getHarmonicVData() {
            return harmonicVData;
        }

        public void setHarmonicVData(HarmonicVDataBean harmonicVData) {
            this.harmonicVData = harmonicVData;
        }

        public ResultDataBean getResultData() {
            return resultData;
        }

        public void setResultData(ResultDataBean resultData) {
            this.resultData = resultData;
        }

        /**
         * Four strings: three per-stem values and one result, all null until set.
         */
        public static class ResultDataBean {

            /**
             * The field names start with a capital letter while the accessors are getAvHarm and
             * setAvHarm, so code that reads fields directly by name sees AvHarm, BvHarm and CvHarm
             * with the capital.
             */
            private String AvHarm;
            private String result;
            private String BvHarm;
            private String CvHarm;

            public String getAvHarm() {
                return AvHarm;
            }

            /**
             * The parameter has the same name as the field, so the this. prefix is needed; written
             * as AvHarm = AvHarm the parameter would be assigned to itself and the field would
             * stay null.
             */
            public void setAvHarm(String AvHarm) {
                this.AvHarm = AvHarm;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getBvHarm() {
                return BvHarm;
            }

            public void setBvHarm(String BvHarm) {
                this.BvHarm = BvHarm;
            }

            public String getCvHarm() {
                return CvHarm;
            }

            public void setCvHarm(String CvHarm) {
                this.CvHarm = CvHarm;
            }
        }

        /**
         * Holds three sub-beans A, B and C, each of its own class, so a getter's return type
         * differs per letter even though the contents match.
         */
        public static class HarmonicVDataBean {
            private ABean A;
            private BBean B;
            private CBean C;

            public ABean getA() {
                return A;
            }

            /**
             * The parameter a differs in case from the field A, so the plain assignment reaches
             * the field; renaming the parameter to A would need this.A to keep working.
             */
            public void setA(ABean a) {
                A = a;
            }

            public BBean getB() {
                return B;
            }

            public void setB(BBean b) {
                B = b;
            }

            public CBean getC() {
                return C;
            }

            public void setC(CBean c) {
                C = c;
            }

            /**
             * Has the same six lists as BBean and CBean but is a separate type, so an ABean cannot
             * be passed where a BBean is expected and copying between them goes field by field.
             */
            public static class ABean {
                /**
                 * A separate list from u3 through u11; nothing here derives it from them or checks
                 * that their lengths match.
                 */
                private List<String> uAll;
                private List<String> u3;
                private List<String> u5;
                private List<String> u7;
                private List<String> u9;
                private List<String> u11;

                /**
                 * The accessor spells the property UAll with a capital U while the field is uAll,
                 * so accessor-based and field-based readers see different spellings.
                 */
                public List<String> getUAll() {
                    return uAll;
                }

                public void setUAll(List<String> uAll) {
                    this.uAll = uAll;
                }

                public List<String> getU3() {
                    return u3;
                }

                public void setU3(List<String> u3) {
                    this.u3 = u3;
                }

                public List<String> getU5() {
                    return u5;
                }

                public void setU5(List<String> u5) {
                    this.u5 = u5;
                }

                public List<String> getU7() {
                    return u7;
                }

                public void setU7(List<String> u7) {
                    this.u7 = u7;
                }

                public List<String> getU9() {
                    return u9;
                }

                public void setU9(List<String> u9) {
                    this.u9 = u9;
                }

                public List<String> getU11() {
                    return u11;
                }

                public void setU11(List<String> u11) {
                    this.u11 = u11;
                }
            }

            /**
             * Same layout as ABean. A series added to one of the three letter classes is not added
             * to the others, so keeping them alike means editing all three by hand.
             */
            public static class BBean {
                private List<String> uAll;
                private List<String> u3;
                private List<String> u5;
                private List<String> u7;
                private List<String> u9;
                private List<String> u11;

                public List<String> getUAll() {
                    return uAll;
                }

                public void setUAll(List<String> uAll) {
                    this.uAll = uAll;
                }

                public List<String> getU3() {
                    return u3;
                }

                public void setU3(List<String> u3) {
                    this.u3 = u3;
                }

                public List<String> getU5() {
                    return u5;
                }

                public void setU5(List<String> u5) {
                    this.u5 = u5;
                }

                public List<String> getU7() {
                    return u7;
                }

                public void setU7(List<String> u7) {
                    this.u7 = u7;
                }

                public List<String> getU9() {
                    return u9;
                }

                public void setU9(List<String> u9) {
                    this.u9 = u9;
                }

                public List<String> getU11() {
                    return u11;
                }

                public void setU11(List<String> u11) {
                    this.u11 = u11;
                }
            }

            /**
             * Third copy of the same six-list layout; its getters and setters behave exactly like
             * those in ABean and BBean.
             */
            public static class CBean {
                private List<String> uAll;
                private List<String> u3;
                private List<String> u5;
                private List<String> u7;
                private List<String> u9;
                private List<String> u11;

                public List<String> getUAll() {
                    return uAll;
                }

                public void setUAll(List<String> uAll) {
                    this.uAll = uAll;
                }

                public List<String> getU3() {
                    return u3;
                }

                public void setU3(List<String> u3) {
                    this.u3 = u3;
                }

                public List<String> getU5() {
                    return u5;
                }

                public void setU5(List<String> u5) {
                    this.u5 = u5;
                }

                public List<String> getU7() {
                    return u7;
                }

                public void setU7(List<String> u7) {
                    this.u7 = u7;
                }

                public List<String> getU9() {
                    return u9;
                }

                public void setU9(List<String> u9) {
                    this.u9 = u9;
                }

                public List<String> getU11() {
                    return u11;
                }

                public void setU11(List<String> u11) {
                    this.u11 = u11;
                }
            }
        }

        /**
         * Three lists stored and returned by reference. The accessors use VAData, VBData and
         * VCData while the fields are vAData, vBData and vCData, the same case split as uAll and
         * getUAll.
         */
        public static class TableDataBean {
            private List<String> vAData;
            private List<String> vBData;
            private List<String> vCData;

            public List<String> getVAData() {
                return vAData;
            }

            public void setVAData(List<String> vAData) {
                this.vAData = vAData;
            }

            public List<String> getVBData() {
                return vBData;
            }

            public void setVBData(List<String> vBData) {
                this.vBData = vBData;
            }

            public List<String> getVCData() {
                return vCData;
            }

            public void setVCData(List<String> vCData) {
                this.vCData = vCData;
            }
        }
    }

    /**
     * Same summary strings and single series as LoadRateDataBean except that there is no range
     * field, and it is a distinct type, so the two cannot be swapped.
     */
    public static class ThreeUnbalanceDataBean {

        private String min;
        private String max;
        private String avg;
        private String result;
        private List<String> data;

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getAvg() {
            return avg;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }

    /**
     * typeStr plus seven Type beans, all null on construction. The fields inside each Type bean
     * default to "-", but a reader must still check that the Type bean itself is not null before
     * reading them.
     */
    public static class EndAdviceDataBean {

        /**
         * Free string; nothing here ties it to which of the Type beans are set or have haveData
         * true.
         */
        private String typeStr;
        private TypeLoadRateBean typeLoadRate;
        private TypeVoltageBean typeVoltage;
        private TypeCurrentBean typeCurrent;
        private TypeCosBean typeCos;
        private TypeHarmonicBean typeHarmonic;
        private TypeThreeUnbalanceBean typeThreeUnbalance;
        private TypeEconomicBenefitBean typeEconomicBenefit;

        public TypeEconomicBenefitBean getTypeEconomicBenefit() {
            return typeEconomicBenefit;
        }

        public void setTypeEconomicBenefit(TypeEconomicBenefitBean typeEconomicBenefit) {
            this.typeEconomicBenefit = typeEconomicBenefit;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public TypeLoadRateBean getTypeLoadRate() {
            return typeLoadRate;
        }

        public void setTypeLoadRate(TypeLoadRateBean typeLoadRate) {
            this.typeLoadRate = typeLoadRate;
        }

        public TypeVoltageBean getTypeVoltage() {
            return typeVoltage;
        }

        public void setTypeVoltage(TypeVoltageBean typeVoltage) {
            this.typeVoltage = typeVoltage;
        }

        public TypeCurrentBean getTypeCurrent() {
            return typeCurrent;
        }

        public void setTypeCurrent(TypeCurrentBean typeCurrent) {
            this.typeCurrent = typeCurrent;
        }

        public TypeCosBean getTypeCos() {
            return typeCos;
        }

        public void setTypeCos(TypeCosBean typeCos) {
            this.typeCos = typeCos;
        }

        public TypeHarmonicBean getTypeHarmonic() {
            return typeHarmonic;
        }

        public void setTypeHarmonic(TypeHarmonicBean typeHarmonic) {
            this.typeHarmonic = typeHarmonic;
        }

        public TypeThreeUnbalanceBean getTypeThreeUnbalance() {
            return typeThreeUnbalance;
        }

        public void setTypeThreeUnbalance(TypeThreeUnbalanceBean typeThreeUnbalance) {
            this.typeThreeUnbalance = typeThreeUnbalance;
        }

        /**
         * Strings start as "-", so an unset value reads "-" rather than null and can be shown
         * without a null check. haveData starts false and is not changed by any string setter, so
         * a writer must set it explicitly after filling the values.
         */
        public static class TypeLoadRateBean {

            private String name = "-";
            /**
             * Spelled vagValue here and in TypeLoadRateBean, TypeCurrentBean and TypeCosBean, but
             * avgValue in TypeVoltageBean, so code handling several Type beans must call each
             * type's own accessor.
             */
            private String vagValue = "-";
            private String downAfter = "-";
            private String downAvg = "-";
            private boolean haveData;

            /**
             * Returns the primitive flag, so it is never null; a new bean reports false even if
             * its strings were set.
             */
            public boolean isHaveData() {
                return haveData;
            }

            public void setHaveData(boolean haveData) {
                this.haveData = haveData;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVagValue() {
                return vagValue;
            }

            public void setVagValue(String vagValue) {
                this.vagValue = vagValue;
            }

            public String getDownAfter() {
                return downAfter;
            }

            public void setDownAfter(String downAfter) {
                this.downAfter = downAfter;
            }

            public String getDownAvg() {
                return downAvg;
            }

            public void setDownAvg(String downAvg) {
                this.downAvg = downAvg;
            }
        }

        /**
         * Same role as TypeLoadRateBean but its average field is avgValue; declaration and
         * accessor order differ from its siblings, which has no effect on behaviour.
         */
        public static class TypeVoltageBean {

            private boolean haveData;
            private String name = "-";
            private String avgValue = "-";
            private String downAfter = "-";
            private String downAvg = "-";

            public boolean isHaveData() {
                return haveData;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setHaveData(boolean haveData) {
                this.haveData = haveData;
            }

            public String getAvgValue() {
                return avgValue;
            }

            public void setAvgValue(String avgValue) {
                this.avgValue = avgValue;
            }

            public String getDownAfter() {
                return downAfter;
            }

            public void setDownAfter(String downAfter) {
                this.downAfter = downAfter;
            }

            public String getDownAvg() {
                return downAvg;
            }

            public void setDownAvg(String downAvg) {
                this.downAvg = downAvg;
            }
        }

        /**
         * Same member names as TypeLoadRateBean, including vagValue, yet a separate type with no
         * shared parent, so neither can stand in for the other.
         */
        public static class TypeCurrentBean {

            private boolean haveData;
            private String name = "-";
            private String vagValue = "-";
            private String downAfter = "-";
            private String downAvg = "-";

            public boolean isHaveData() {
                return haveData;
            }

            public void setHaveData(boolean haveData) {
                this.haveData = haveData;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVagValue() {
                return vagValue;
            }

            public void setVagValue(String vagValue) {
                this.vagValue = vagValue;
            }

            public String getDownAfter() {
                return downAfter;
            }

            public void setDownAfter(String downAfter) {
                this.downAfter = downAfter;
            }

            public String getDownAvg() {
                return downAvg;
            }

            public void setDownAvg(String downAvg) {
                this.downAvg = downAvg;
            }
        }

        /**
         * Uses upAfter and upAvg where the voltage, current and load-rate beans use downAfter and
         * downAvg, so code copying between these types must map the names by hand.
         */
        public static class TypeCosBean {

            private boolean haveData;
            private String name = "-";
            private String vagValue = "-";
            /**
             * upAfter starts as "-", like every other string field in the Type beans of this
             * class. A check for the "-" placeholder therefore matches this field until it is
             * set.
             */
            private String upAfter = "-";
            /**
             * Starts as "-" like upAfter; it changes only through setUpAvg.
             */
            private String upAvg = "-";

            public boolean isHaveData() {
                return haveData;
            }

            public void setHaveData(boolean haveData) {
                this.haveData = haveData;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVagValue() {
                return vagValue;
            }

            public void setVagValue(String vagValue) {
                this.vagValue = vagValue;
            }

            public String getUpAfter() {
                return upAfter;
            }

            public void setUpAfter(String upAfter) {
                this.upAfter = upAfter;
            }

            public String getUpAvg() {
                return upAvg;
            }

            public void setUpAvg(String upAvg) {
                this.upAvg = upAvg;
            }
        }

        /**
         * Values carry a V suffix: avgValueV, downAfterV and downAvgV. Its fields match
         * TypeThreeUnbalanceBean exactly, but the two remain separate types.
         */
        public static class TypeHarmonicBean {

            private String name = "-";
            private String avgValueV = "-";
            private String downAfterV = "-";
            private String downAvgV = "-";
            private boolean haveData;

            public boolean isHaveData() {
                return haveData;
            }

            public void setHaveData(boolean haveData) {
                this.haveData = haveData;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvgValueV() {
                return avgValueV;
            }

            public void setAvgValueV(String avgValueV) {
                this.avgValueV = avgValueV;
            }

            public String getDownAfterV() {
                return downAfterV;
            }

            public void setDownAfterV(String downAfterV) {
                this.downAfterV = downAfterV;
            }

            public String getDownAvgV() {
                return downAvgV;
            }

            public void setDownAvgV(String downAvgV) {
                this.downAvgV = downAvgV;
            }
        }

        /**
         * Same four strings and flag as TypeHarmonicBean, with the same "-" defaults and false
         * flag.
         */
        public static class TypeThreeUnbalanceBean {

            private String name = "-";
            private String avgValueV = "-";
            private String downAfterV = "-";
            private String downAvgV = "-";
            private boolean haveData;

            public boolean isHaveData() {
                return haveData;
            }

            public void setHaveData(boolean haveData) {
                this.haveData = haveData;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvgValueV() {
                return avgValueV;
            }

            public void setAvgValueV(String avgValueV) {
                this.avgValueV = avgValueV;
            }

            public String getDownAfterV() {
                return downAfterV;
            }

            public void setDownAfterV(String downAfterV) {
                this.downAfterV = downAfterV;
            }

            public String getDownAvgV() {
                return downAvgV;
            }

            public void setDownAvgV(String downAvgV) {
                this.downAvgV = downAvgV;
            }
        }


        /**
         * Two value strings, savePowerRate and avgYearSaveMoney, that start as "-". EndSummaryBean
         * holds two similar strings that start as null, so a reader showing either kind must
         * handle both "-" and null.
         */
        public static class TypeEconomicBenefitBean {

            private String name = "-";
            private String savePowerRate = "-";
            private String avgYearSaveMoney = "-";
            private boolean haveData;

            public boolean isHaveData() {
                return haveData;
            }

            public void setHaveData(boolean haveData) {
                this.haveData = haveData;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSavePowerRate() {
                return savePowerRate;
            }

            public void setSavePowerRate(String savePowerRate) {
                this.savePowerRate = savePowerRate;
            }

            public String getAvgYearSaveMoney() {
                return avgYearSaveMoney;
            }

            public void setAvgYearSaveMoney(String avgYearSaveMoney) {
                this.avgYearSaveMoney = avgYearSaveMoney;
            }
        }
    }

    /**
     * Two strings, both null until set, with no "-" default and no haveData flag; an unset summary
     * cannot be told apart from one set to null.
     */
    public static class EndSummaryBean {

        /**
         * Stored as text; nothing here links it to savePowerRate in TypeEconomicBenefitBean, so
         * the two can differ.
         */
        private String powerSavingRate;
        private String yearSaveMoney;

        public String getPowerSavingRate() {
            return powerSavingRate;
        }

        public void setPowerSavingRate(String powerSavingRate) {
            this.powerSavingRate = powerSavingRate;
        }

        public String getYearSaveMoney() {
            return yearSaveMoney;
        }

        public void setYearSaveMoney(String yearSaveMoney) {
            this.yearSaveMoney = yearSaveMoney;
        }
    }
}
