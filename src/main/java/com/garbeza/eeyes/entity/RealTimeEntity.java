/*
 * Holds one snapshot of real-time electrical readings: a DataBean of single values, six string
 * lists of harmonics for phases a, b and c of voltage and current, and a baseVoltageValue string.
 * Two selectors, voltageHarmType and currentHarmType, start at the "total" constant and can be
 * switched to the "three" or "five" constants. Every reading is kept as text, so units and number
 * formats come from whoever fills the object. Getters return the stored list references rather
 * than copies.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

public class RealTimeEntity implements Serializable {
    /**
     * These three constants are the intended values for the two harmonic type fields. The setters
     * accept any string, so keeping to these values is left to callers.
     */
    public static final String HARM_TYPE_TOTLA = "total";
    public static final String HARM_TYPE_THREE = "three";
    public static final String HARM_TYPE_FIVE = "five";

    /**
     * The two selectors are independent, so voltageHarmType can hold "five" while currentHarmType
     * still holds "total". A new instance starts with both at HARM_TYPE_TOTLA.
     */
    private String voltageHarmType = HARM_TYPE_TOTLA;
    private String currentHarmType = HARM_TYPE_TOTLA;

    /**
     * data is null until setData runs, so a chained call such as getData().getUa_top() on a fresh
     * instance throws NullPointerException.
     */
    private DataBean data;
    /**
     * Each phase list holds harmonic values as strings. The class ties neither their lengths to
     * each other nor their contents to the selected harmonic type.
     */
    private List<String> voltage_a_harm;
    private List<String> voltage_b_harm;
    private List<String> voltage_c_harm;
    /**
     * The three current lists mirror the voltage lists phase for phase and are reached only
     * through accessors that carry the exact field names, such as getUrrent_a_harm.
     */
    private List<String> urrent_a_harm;
    private List<String> urrent_b_harm;
    private List<String> urrent_c_harm;
    /**
     * baseVoltageValue sits outside DataBean and the harmonic lists and is set and read on its
     * own.
     */
    private String baseVoltageValue;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getVoltageHarmType() {
        return voltageHarmType;
    }

    public void setVoltageHarmType(String voltageHarmType) {
        this.voltageHarmType = voltageHarmType;
    }

    public String getCurrentHarmType() {
        return currentHarmType;
    }

    public void setCurrentHarmType(String currentHarmType) {
        this.currentHarmType = currentHarmType;
    }

    public String getBaseVoltageValue() {

        return baseVoltageValue;
    }

    public void setBaseVoltageValue(String baseVoltageValue) {
        this.baseVoltageValue = baseVoltageValue;
    }

    public List<String> getVoltage_a_harm() {
        return voltage_a_harm;
    }

    public void setVoltage_a_harm(List<String> voltage_a_harm) {
        this.voltage_a_harm = voltage_a_harm;
    }

    public List<String> getUrrent_c_harm() {
        return urrent_c_harm;
    }

    public void setUrrent_c_harm(List<String> urrent_c_harm) {
        this.urrent_c_harm = urrent_c_harm;
    }

    public List<String> getVoltage_b_harm() {
        return voltage_b_harm;
    }

    public void setVoltage_b_harm(List<String> voltage_b_harm) {
        this.voltage_b_harm = voltage_b_harm;
    }

    public List<String> getVoltage_c_harm() {
        return voltage_c_harm;
    }

    public void setVoltage_c_harm(List<String> voltage_c_harm) {
        this.voltage_c_harm = voltage_c_harm;
    }

    public List<String> getUrrent_a_harm() {
        return urrent_a_harm;
    }

    public void setUrrent_a_harm(List<String> urrent_a_harm) {
        this.urrent_a_harm = urrent_a_harm;
    }

    public List<String> getUrrent_b_harm() {
        return urrent_b_harm;
    }

    public void setUrrent_b_harm(List<String> urrent_b_harm) {
        this.urrent_b_harm = urrent_b_harm;
    }


    /**
     * Holds the single readings of one moment as strings, plus showU3U2 as an int. Fields never
     * set stay null, except showU3U2, which reads 0 because it is primitive.
     */
    public static class DataBean {
        /**
         * ublu :  电压不平衡度
         * ubli :  电流不平衡度
         * pttl_top :  有功
         * qttl_top : 无功
         * costtl_top : 功率因数
         * cosa_top :功率因数A
         * cosb_top :功率因数B
         * cosc_top :功率因数C
         * anga :夹角A
         * angb :夹角B
         * angc :夹角C
         * anguab :夹角AB
         * anguac :夹角AC
         * lf_top :  负载率
         * currentTime : 实时数据时间
         */

        private String costtl_top;
        private String pttl_top;
        /**
         * u3ab, u3bc and u3ca are stored separately from uab_top and ucb_top, and nothing in this
         * class derives one set from the other.
         */
        private String u3ab;
        private String u3bc;
        private String u3ca;
        private String qttl_top;
        private String cosa_top;
        private String cosb_top;
        private String cosc_top;
        private String anga;
        private String angb;
        private String angc;
        private String anguab;
        private String anguac;
        private String lf_top;
        private String freq_top;
        /**
         * The accessors for uUnit are getuUnit and setuUnit, which keep the field's lower-case u
         * right after get and set. Callers must use exactly those names.
         */
        private String uUnit;
        /**
         * Each _ch field sits beside the matching ua_top, ub_top or uc_top as a second string for
         * that phase, and each of the pair is set independently.
         */
        private String ua_top_ch;
        private String ub_top_ch;
        private String uc_top_ch;
        /**
         * showU3U2 is the only non-String field in DataBean, so an unset instance gives 0 rather
         * than null and callers have to test it as a number.
         */
        private int showU3U2;

        public int getShowU3U2() {
            return showU3U2;
        }

        public void setShowU3U2(int showU3U2) {
            this.showU3U2 = showU3U2;
        }

        public String getUa_top_ch() {
            return ua_top_ch;
        }

        public void setUa_top_ch(String ua_top_ch) {
            this.ua_top_ch = ua_top_ch;
        }

        public String getUb_top_ch() {
            return ub_top_ch;
        }

        public void setUb_top_ch(String ub_top_ch) {
            this.ub_top_ch = ub_top_ch;
        }

        public String getUc_top_ch() {
            return uc_top_ch;
        }

        public void setUc_top_ch(String uc_top_ch) {
            this.uc_top_ch = uc_top_ch;
        }

        public String getuUnit() {
            return uUnit;
        }

        public void setuUnit(String uUnit) {
            this.uUnit = uUnit;
        }

        /**
         * These fields are declared after the first accessors but behave like the others: each is
         * null until its setter runs.
         */
        private String ua_top;
        private String ubli;
        private String ub_top;
        private String uc_top;
        private String uab_top;
        private String ucb_top;

        private String ia_top;
        private String ib_top;
        private String ic_top;
        private String ublu;
        /**
         * The count is held as a string, so it must be parsed before numeric use, and a null or
         * non-numeric value has to be handled by the reader.
         */
        private String ctnum_top; //回路总数
        /**
         * currentTime is stored as given and is never converted to a date type here.
         */
        private String currentTime;

        public String getUa_top() {
            return ua_top;
        }

        public void setUa_top(String ua_top) {
            this.ua_top = ua_top;
        }

        public String getUb_top() {
            return ub_top;
        }

        public void setUb_top(String ub_top) {
            this.ub_top = ub_top;
        }

        public String getUc_top() {
            return uc_top;
        }

        public void setUc_top(String uc_top) {
            this.uc_top = uc_top;
        }

        public String getUab_top() {
            return uab_top;
        }

        public void setUab_top(String uab_top) {
            this.uab_top = uab_top;
        }

        public String getUcb_top() {
            return ucb_top;
        }

        public void setUcb_top(String ucb_top) {
            this.ucb_top = ucb_top;
        }

        public String getIa_top() {
            return ia_top;
        }

        public void setIa_top(String ia_top) {
            this.ia_top = ia_top;
        }

        public String getIb_top() {
            return ib_top;
        }

        public void setIb_top(String ib_top) {
            this.ib_top = ib_top;
        }

        public String getIc_top() {
            return ic_top;
        }

        public void setIc_top(String ic_top) {
            this.ic_top = ic_top;
        }

        public String getFreq_top() {
            return freq_top;
        }

        public void setFreq_top(String freq_top) {
            this.freq_top = freq_top;
        }

        public String getLf_top() {
            return lf_top;
        }

        public void setLf_top(String lf_top) {
            this.lf_top = lf_top;
        }

        public String getPttl_top() {
            return pttl_top;
        }

        public void setPttl_top(String pttl_top) {
            this.pttl_top = pttl_top;
        }

        public String getQttl_top() {
            return qttl_top;
        }

        public void setQttl_top(String qttl_top) {
            this.qttl_top = qttl_top;
        }

        public String getU3ab() {
            return u3ab;
        }

        public void setU3ab(String u3ab) {
            this.u3ab = u3ab;
        }

        public String getU3bc() {
            return u3bc;
        }

        public void setU3bc(String u3bc) {
            this.u3bc = u3bc;
        }

        public String getU3ca() {
            return u3ca;
        }

        public void setU3ca(String u3ca) {
            this.u3ca = u3ca;
        }

        public String getUblu() {
            return ublu;
        }

        public void setUblu(String ublu) {
            this.ublu = ublu;
        }

        public String getUbli() {
            return ubli;
        }

        public void setUbli(String ubli) {
            this.ubli = ubli;
        }




        public String getAnga() {
            return anga;
        }

        public void setAnga(String anga) {
            this.anga = anga;
        }

        public String getAngb() {
            return angb;
        }

        public void setAngb(String angb) {
            this.angb = angb;
        }

        public String getAngc() {
            return angc;
        }

        public void setAngc(String angc) {
            this.angc = angc;
        }

        public String getAnguab() {
            return anguab;
        }

        public void setAnguab(String anguab) {
            this.anguab = anguab;
        }

        public String getAnguac() {
            return anguac;
        }

        public void setAnguac(String anguac) {
            this.anguac = anguac;
        }

        public String getCosttl_top() {
            return costtl_top;
        }

        public void setCosttl_top(String costtl_top) {
            this.costtl_top = costtl_top;
        }

        public String getCosa_top() {
            return cosa_top;
        }

        public void setCosa_top(String cosa_top) {
            this.cosa_top = cosa_top;
        }

        public String getCosb_top() {
            return cosb_top;
        }

        public void setCosb_top(String cosb_top) {
            this.cosb_top = cosb_top;
        }

        public String getCosc_top() {
            return cosc_top;
        }

        public void setCosc_top(String cosc_top) {
            this.cosc_top = cosc_top;
        }

        public String getCtnum_top() {
            return ctnum_top;
        }

        public void setCtnum_top(String ctnum_top) {
            this.ctnum_top = ctnum_top;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }
    }
}
