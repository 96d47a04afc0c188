/*
 * Holds one snapshot of monitoring history as plain values: String scalars, most named with a Max,
 * Min or Avg suffix, a large set of List<String> series, and one String array, categories. No
 * member computes anything, and every method reads or writes exactly one field. A producer must
 * fill the bean through its setters before a consumer reads it, and any field never set stays
 * null. Scalar summaries and their matching lists are separate fields, so keeping them consistent
 * is left to the caller. Lists and the array are stored and returned by reference, so every holder
 * of the bean shares them.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Relies on the implicit no-argument constructor, which leaves every field null. There is no
 * equals, hashCode or toString override, so two beans with identical contents are unequal under
 * equals and print in the default Object form. As a Serializable type, Java serialization writes
 * each field it holds, and a list field whose runtime List implementation is not serializable
 * makes writeObject throw NotSerializableException.
 */
public class RealTimeMonitorHistoryBean implements Serializable {

    /**
     * baseVoltageValue stays a String with no parsing here, so whatever text is set is returned
     * unchanged, and any numeric check belongs to the reader.
     */
    private String baseVoltageValue;
    /**
     * First of the scalar summaries. Each Max/Min/Avg trio, such as iaMax, iaMin and iaAvg, is set
     * independently, so nothing guarantees Min <= Avg <= Max. Because the values are strings,
     * comparing them with compareTo puts "9" after "10"; parse them before ordering.
     */
    private String iaMax;
    private String iaMin;
    private String iaAvg;
    private String ibMax;
    private String ibMin;
    private String ibAvg;
    private String icMax;
    private String icMin;
    private String icAvg;
    private String uaMax;
    private String uaMin;
    private String uaAvg;
    private String ubMax;
    private String ubMin;
    private String ubAvg;
    private String ucMax;
    private String ucMin;
    private String ucAvg;
    /**
     * The harm-prefixed scalars come in Max/Min pairs only, with no Avg field, so a reader
     * expecting a trio like those above finds no average getter here.
     */
    private String harmiaMax;
    private String harmiaMin;
    private String harmibMax;
    private String harmibMin;
    private String harmicMax;
    private String harmicMin;
    /**
     * freqMax, freqMin and freqAvg are distinct from the List fields freqmax and freqmin declared
     * further down. Java names are case-sensitive, so setFreqMax("x") leaves getFreqmax()
     * unchanged, and the reverse also holds.
     */
    private String freqMax;
    private String freqMin;
    private String freqAvg;
    /**
     * Same split as the freq fields: lfMax and lfMin are Strings, while lfmax and lfmin below are
     * Lists with their own accessors.
     */
    private String lfMax;
    private String lfMin;
    private String lfAvg;
    private String pttlMax;
    private String pttlMin;
    private String pttlAvg;
    private String qttlMax;
    private String qttlMin;
    private String qttlAvg;
    /**
     * The costtl trio sits beside the list fields costtl, cosmax and cosmin. Setting the list
     * costtl does not fill costtlMax, costtlMin or costtlAvg.
     */
    private String costtlMax;
    private String costtlMin;
    private String costtlAvg;
    private String uabMax;
    private String uabMin;
    private String uabAvg;
    private String ucbMax;
    private String ucbMin;
    private String ucbAvg;
    /**
     * The ubli scalars are not derived from the lists ubli, ubli1 and ubli2. No code here computes
     * one from another, so a producer that changes a list must also set the matching scalars.
     */
    private String ubliMax;
    private String ubliMin;
    private String ubliAvg;
    private String harmuaMax;
    private String harmuaMin;
    private String harmubMax;
    private String harmubMin;
    private String harmucMax;
    private String harmucMin;
    /**
     * The ublu scalars follow the same pattern beside the lists ublu, ublu1, ublu2 and ublu_line;
     * none of these updates another.
     */
    private String ubluMax;
    private String ubluMin;
    private String ubluAvg;
    /**
     * uUnit is reached through getuUnit and setuUnit. java.beans.Introspector decapitalizes the
     * text after get, so "uUnit" stays "uUnit" and matches the field. Renaming the methods to
     * getUUnit and setUUnit would give the property name "UUnit" instead, because two leading
     * capitals are kept as they are.
     */
    private String uUnit;
    /**
     * ctnum is a plain String with no format check; whatever is set, including null, comes back
     * unchanged.
     */
    private String ctnum;
    /**
     * uaCh, ubCh and ucCh are lists whose summaries live in the separate uaChMax through ucChAvg
     * strings. Calling setUaCh with the list "1", "3" leaves getUaChMax() null until setUaChMax is
     * also called, so a producer must set both.
     */
    private List<String> uaCh;
    private List<String> ubCh;
    private List<String> ucCh;
    /**
     * The nine Ch summary strings are grouped by suffix rather than by series, so uaChMax, uaChMin
     * and uaChAvg are spread over three groups of declarations. Each field still has one getter
     * and one setter of its own.
     */
    private String uaChMax;
    private String ubChMax;
    private String ucChMax;
    private String uaChMin;
    private String ubChMin;
    private String ucChMin;
    private String uaChAvg;
    private String ubChAvg;
    private String ucChAvg;
    /**
     * Start of the List<String> series. Holding numbers as strings means a reader must parse each
     * element, and an element that is null or not numeric reaches the reader as it is, because the
     * setters store the list without inspecting it.
     */
    private List<String> ia;
    private List<String> ib;
    private List<String> ic;
    private List<String> ua;
    private List<String> ub;
    private List<String> uc;
    /**
     * The harm lists for the i-named series are numbered 1, 3, 5, 7, 9, 11 and 13, while the hr
     * lists start at 3, with no hr1 field. Each list is independent, so harm3ia and hr3ia need not
     * have the same length.
     */
    private List<String> harm1ia;
    private List<String> harm1ib;
    private List<String> harm1ic;
    private List<String> harm3ia;
    private List<String> harm3ib;
    private List<String> harm3ic;
    private List<String> harm5ia;
    private List<String> harm5ib;
    private List<String> harm5ic;
    private List<String> harm7ia;
    private List<String> harm7ib;
    private List<String> harm7ic;
    private List<String> harm9ia;
    private List<String> harm9ib;
    private List<String> harm9ic;
    private List<String> harm11ia;
    private List<String> harm11ib;
    private List<String> harm11ic;
    private List<String> harm13ia;
    private List<String> harm13ib;
    private List<String> harm13ic;
    /**
     * thdia, thdib and thdic sit among the numbered lists but carry no number. Like the others,
     * they are stored by reference with no length check against categories or each other.
     */
    private List<String> thdia;
    private List<String> thdib;
    private List<String> thdic;
    private List<String> hr3ia;
    private List<String> hr3ib;
    private List<String> hr3ic;
    private List<String> hr5ia;
    private List<String> hr5ib;
    private List<String> hr5ic;
    private List<String> hr7ia;
    private List<String> hr7ib;
    private List<String> hr7ic;
    private List<String> hr9ia;
    private List<String> hr9ib;
    private List<String> hr9ic;
    private List<String> hr11ia;
    private List<String> hr11ib;
    private List<String> hr11ic;
    private List<String> hr13ia;
    private List<String> hr13ib;
    private List<String> hr13ic;
    /**
     * freq is the list series. Its scalar summaries are freqMax, freqMin and freqAvg, and freqmax
     * and freqmin are two more separate lists. That makes six freq-named fields that no accessor
     * keeps in step.
     */
    private List<String> freq;
    private List<String> lf;
    private List<String> pttl;
    private List<String> qttl;
    /**
     * cosa, cosb and cosc have no scalar summaries of their own; only costtl has a Max/Min/Avg
     * trio.
     */
    private List<String> cosa;
    private List<String> cosb;
    private List<String> cosc;
    private List<String> costtl;
    private List<String> uab;
    private List<String> ucb;
    /**
     * ublu_line keeps its underscore in the accessor names getUblu_line and setUblu_line, so the
     * bean property name derived from them is ublu_line. Renaming only the field leaves that
     * property name unchanged.
     */
    private List<String> ublu_line;
    private List<String> ublu1;
    private List<String> ublu2;
    private List<String> ublu;
    private List<String> ubli1;
    private List<String> ubli2;
    private List<String> ubli;
    /**
     * Unlike the i-named lists, the u-named harm and hr lists are not grouped by number. harm7ua,
     * for instance, is declared well before harm7uc and harm7ub, so locate a field by name rather
     * than by position.
     */
    private List<String> harm7ua;
    private List<String> harm3ub;
    private List<String> harm3uc;
    private List<String> harm3ua;
    private List<String> harm13ua;
    private List<String> hr13uc;
    private List<String> hr13ub;
    private List<String> hr13ua;
    private List<String> hr9ub;
    private List<String> hr5uc;
    private List<String> hr9uc;
    private List<String> hr5ua;
    private List<String> hr9ua;
    private List<String> hr5ub;
    private List<String> hr3ub;
    private List<String> hr3uc;
    private List<String> hr3ua;
    private List<String> harm11uc;
    private List<String> harm11ua;
    private List<String> harm11ub;
    /**
     * categories is the only array field. Nothing ties its length to any list, so a reader pairing
     * categories[k] with element k of a series must check both bounds itself.
     */
    private String[] categories;
    private List<String> thduc;
    private List<String> hr11uc;
    /**
     * thdu_line, like ublu_line, keeps its underscore in getThdu_line and setThdu_line, and the
     * derived property name is thdu_line.
     */
    private List<String> thdu_line;
    private List<String> thdub;
    private List<String> thdua;
    private List<String> harm13uc;
    private List<String> harm13ub;
    private List<String> hr11ua;
    private List<String> hr11ub;
    private List<String> harm7uc;
    private List<String> harm7ub;
    private List<String> harm9uc;
    private List<String> harm9ub;
    private List<String> harm9ua;
    private List<String> harm1ub;
    private List<String> harm1uc;
    private List<String> harm1ua;
    private List<String> harm5uc;
    private List<String> harm5ub;
    private List<String> harm5ua;
    /**
     * lfmax, lfmin, freqmin and freqmax are Lists whose names differ from the Strings lfMax,
     * lfMin, freqMin and freqMax only by case. Calling getLfMax where getLfmax was meant returns a
     * String, and the mix-up only fails to compile when the result is assigned to a List variable.
     */
    private List<String> lfmax;
    private List<String> lfmin;
    private List<String> freqmin;
    private List<String> freqmax;
    private List<String> hr7ua;
    private List<String> hr7ub;
    private List<String> hr7uc;
    /**
     * cosmax and cosmin are lists with no scalar counterpart. The scalars costtlMax and costtlMin
     * are separate fields and are not filled from them.
     */
    private List<String> cosmax;
    private List<String> cosmin;

    /**
     * Returns null until setuUnit has run, because no constructor or initializer assigns the
     * field.
     */
    public String getuUnit() {
        return uUnit;
    }

    /**
     * Stores the argument without trimming or checking, so setuUnit(null) clears a unit set
     * earlier.
     */
    public void setuUnit(String uUnit) {
        this.uUnit = uUnit;
    }

    public String getUaChAvg() {
        return uaChAvg;
    }

    public void setUaChAvg(String uaChAvg) {
        this.uaChAvg = uaChAvg;
    }

    public String getUbChAvg() {
        return ubChAvg;
    }

    public void setUbChAvg(String ubChAvg) {
        this.ubChAvg = ubChAvg;
    }

    public String getUcChAvg() {
        return ucChAvg;
    }

    public void setUcChAvg(String ucChAvg) {
        this.ucChAvg = ucChAvg;
    }

    public String getCtnum() {
        return ctnum;
    }

    public void setCtnum(String ctnum) {
        this.ctnum = ctnum;
    }

    /**
     * Returns the stored list itself, not a copy. Appending to it changes what the bean holds, and
     * if the producer set an unmodifiable list, add throws UnsupportedOperationException.
     */
    public List<String> getUaCh() {
        return uaCh;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getUaCh. Passing null makes getUaCh return null.
     */
    public void setUaCh(List<String> uaCh) {
        this.uaCh = uaCh;
    }

    public List<String> getUbCh() {
        return ubCh;
    }

    public void setUbCh(List<String> ubCh) {
        this.ubCh = ubCh;
    }

    public List<String> getUcCh() {
        return ucCh;
    }

    public void setUcCh(List<String> ucCh) {
        this.ucCh = ucCh;
    }

    public String getUaChMax() {
        return uaChMax;
    }

    public void setUaChMax(String uaChMax) {
        this.uaChMax = uaChMax;
    }

    public String getUbChMax() {
        return ubChMax;
    }

    public void setUbChMax(String ubChMax) {
        this.ubChMax = ubChMax;
    }

    public String getUcChMax() {
        return ucChMax;
    }

    public void setUcChMax(String ucChMax) {
        this.ucChMax = ucChMax;
    }

    public String getUaChMin() {
        return uaChMin;
    }

    public void setUaChMin(String uaChMin) {
        this.uaChMin = uaChMin;
    }

    public String getUbChMin() {
        return ubChMin;
    }

    public void setUbChMin(String ubChMin) {
        this.ubChMin = ubChMin;
    }

    public String getUcChMin() {
        return ucChMin;
    }

    public void setUcChMin(String ucChMin) {
        this.ucChMin = ucChMin;
    }

    /**
     * From here the scalar accessors are interleaved with no grouping by series or suffix, so find
     * a field's getter and setter by name; the position of a method has no bearing on its
     * behaviour.
     */
    public String getCosttlMin() {
        return costtlMin;
    }

    public void setCosttlMin(String costtlMin) {
        this.costtlMin = costtlMin;
    }

    public String getUbluMin() {
        return ubluMin;
    }

    public void setUbluMin(String ubluMin) {
        this.ubluMin = ubluMin;
    }

    public String getUabMax() {
        return uabMax;
    }

    public void setUabMax(String uabMax) {
        this.uabMax = uabMax;
    }

    public String getUbMax() {
        return ubMax;
    }

    public void setUbMax(String ubMax) {
        this.ubMax = ubMax;
    }

    public String getPttlMax() {
        return pttlMax;
    }

    public void setPttlMax(String pttlMax) {
        this.pttlMax = pttlMax;
    }

    public String getIbAvg() {
        return ibAvg;
    }

    public void setIbAvg(String ibAvg) {
        this.ibAvg = ibAvg;
    }

    public String getCosttlMax() {
        return costtlMax;
    }

    public void setCosttlMax(String costtlMax) {
        this.costtlMax = costtlMax;
    }

    public String getUbMin() {
        return ubMin;
    }

    public void setUbMin(String ubMin) {
        this.ubMin = ubMin;
    }

    public String getIcMax() {
        return icMax;
    }

    public void setIcMax(String icMax) {
        this.icMax = icMax;
    }

    public String getHarmiaMax() {
        return harmiaMax;
    }

    public void setHarmiaMax(String harmiaMax) {
        this.harmiaMax = harmiaMax;
    }

    public String getIcMin() {
        return icMin;
    }

    public void setIcMin(String icMin) {
        this.icMin = icMin;
    }

    public String getUbluMax() {
        return ubluMax;
    }

    public void setUbluMax(String ubluMax) {
        this.ubluMax = ubluMax;
    }

    public String getHarmucMin() {
        return harmucMin;
    }

    public void setHarmucMin(String harmucMin) {
        this.harmucMin = harmucMin;
    }

    public String getUabMin() {
        return uabMin;
    }

    public void setUabMin(String uabMin) {
        this.uabMin = uabMin;
    }

    public String getUaAvg() {
        return uaAvg;
    }

    public void setUaAvg(String uaAvg) {
        this.uaAvg = uaAvg;
    }

    public String getHarmiaMin() {
        return harmiaMin;
    }

    public void setHarmiaMin(String harmiaMin) {
        this.harmiaMin = harmiaMin;
    }

    public String getFreqAvg() {
        return freqAvg;
    }

    public void setFreqAvg(String freqAvg) {
        this.freqAvg = freqAvg;
    }

    public String getUbliAvg() {
        return ubliAvg;
    }

    public void setUbliAvg(String ubliAvg) {
        this.ubliAvg = ubliAvg;
    }

    public String getQttlMin() {
        return qttlMin;
    }

    public void setQttlMin(String qttlMin) {
        this.qttlMin = qttlMin;
    }

    public String getHarmubMin() {
        return harmubMin;
    }

    public void setHarmubMin(String harmubMin) {
        this.harmubMin = harmubMin;
    }

    public String getUcbMin() {
        return ucbMin;
    }

    public void setUcbMin(String ucbMin) {
        this.ucbMin = ucbMin;
    }

    public String getLfMin() {
        return lfMin;
    }

    public void setLfMin(String lfMin) {
        this.lfMin = lfMin;
    }

    public String getHarmubMax() {
        return harmubMax;
    }

    public void setHarmubMax(String harmubMax) {
        this.harmubMax = harmubMax;
    }

    public String getUcMax() {
        return ucMax;
    }

    public void setUcMax(String ucMax) {
        this.ucMax = ucMax;
    }

    public String getIaAvg() {
        return iaAvg;
    }

    public void setIaAvg(String iaAvg) {
        this.iaAvg = iaAvg;
    }

    public String getUcbMax() {
        return ucbMax;
    }

    public void setUcbMax(String ucbMax) {
        this.ucbMax = ucbMax;
    }

    public String getPttlMin() {
        return pttlMin;
    }

    public void setPttlMin(String pttlMin) {
        this.pttlMin = pttlMin;
    }

    public String getUcMin() {
        return ucMin;
    }

    public void setUcMin(String ucMin) {
        this.ucMin = ucMin;
    }

    /**
     * Returns null until the value is set. A caller comparing it numerically must handle both null
     * and a string that does not parse.
     */
    public String getBaseVoltageValue() {
        return baseVoltageValue;
    }

    public void setBaseVoltageValue(String baseVoltageValue) {
        this.baseVoltageValue = baseVoltageValue;
    }

    public String getIbMax() {
        return ibMax;
    }

    public void setIbMax(String ibMax) {
        this.ibMax = ibMax;
    }

    public String getUbluAvg() {
        return ubluAvg;
    }

    public void setUbluAvg(String ubluAvg) {
        this.ubluAvg = ubluAvg;
    }

    public String getCosttlAvg() {
        return costtlAvg;
    }

    public void setCosttlAvg(String costtlAvg) {
        this.costtlAvg = costtlAvg;
    }

    public String getHarmuaMax() {
        return harmuaMax;
    }

    public void setHarmuaMax(String harmuaMax) {
        this.harmuaMax = harmuaMax;
    }

    public String getIbMin() {
        return ibMin;
    }

    public void setIbMin(String ibMin) {
        this.ibMin = ibMin;
    }

    public String getHarmibMax() {
        return harmibMax;
    }

    public void setHarmibMax(String harmibMax) {
        this.harmibMax = harmibMax;
    }

    public String getUbAvg() {
        return ubAvg;
    }

    public void setUbAvg(String ubAvg) {
        this.ubAvg = ubAvg;
    }

    public String getHarmibMin() {
        return harmibMin;
    }

    public void setHarmibMin(String harmibMin) {
        this.harmibMin = harmibMin;
    }

    public String getUaMax() {
        return uaMax;
    }

    public void setUaMax(String uaMax) {
        this.uaMax = uaMax;
    }

    public String getLfMax() {
        return lfMax;
    }

    public void setLfMax(String lfMax) {
        this.lfMax = lfMax;
    }

    public String getUbliMax() {
        return ubliMax;
    }

    public void setUbliMax(String ubliMax) {
        this.ubliMax = ubliMax;
    }

    public String getIcAvg() {
        return icAvg;
    }

    public void setIcAvg(String icAvg) {
        this.icAvg = icAvg;
    }

    public String getQttlMax() {
        return qttlMax;
    }

    public void setQttlMax(String qttlMax) {
        this.qttlMax = qttlMax;
    }

    public String getUabAvg() {
        return uabAvg;
    }

    public void setUabAvg(String uabAvg) {
        this.uabAvg = uabAvg;
    }

    public String getUaMin() {
        return uaMin;
    }

    public void setUaMin(String uaMin) {
        this.uaMin = uaMin;
    }

    public String getFreqMin() {
        return freqMin;
    }

    public void setFreqMin(String freqMin) {
        this.freqMin = freqMin;
    }

    public String getUbliMin() {
        return ubliMin;
    }

    public void setUbliMin(String ubliMin) {
        this.ubliMin = ubliMin;
    }

    public String getHarmucMax() {
        return harmucMax;
    }

    public void setHarmucMax(String harmucMax) {
        this.harmucMax = harmucMax;
    }

    public String getFreqMax() {
        return freqMax;
    }

    public void setFreqMax(String freqMax) {
        this.freqMax = freqMax;
    }

    public String getQttlAvg() {
        return qttlAvg;
    }

    public void setQttlAvg(String qttlAvg) {
        this.qttlAvg = qttlAvg;
    }

    public String getIaMax() {
        return iaMax;
    }

    public void setIaMax(String iaMax) {
        this.iaMax = iaMax;
    }

    public String getUcbAvg() {
        return ucbAvg;
    }

    public void setUcbAvg(String ucbAvg) {
        this.ucbAvg = ucbAvg;
    }

    public String getLfAvg() {
        return lfAvg;
    }

    public void setLfAvg(String lfAvg) {
        this.lfAvg = lfAvg;
    }

    public String getHarmicMax() {
        return harmicMax;
    }

    public void setHarmicMax(String harmicMax) {
        this.harmicMax = harmicMax;
    }

    public String getIaMin() {
        return iaMin;
    }

    public void setIaMin(String iaMin) {
        this.iaMin = iaMin;
    }

    public String getHarmuaMin() {
        return harmuaMin;
    }

    public void setHarmuaMin(String harmuaMin) {
        this.harmuaMin = harmuaMin;
    }

    public String getPttlAvg() {
        return pttlAvg;
    }

    public void setPttlAvg(String pttlAvg) {
        this.pttlAvg = pttlAvg;
    }

    public String getUcAvg() {
        return ucAvg;
    }

    public void setUcAvg(String ucAvg) {
        this.ucAvg = ucAvg;
    }

    public String getHarmicMin() {
        return harmicMin;
    }

    public void setHarmicMin(String harmicMin) {
        this.harmicMin = harmicMin;
    }

    /**
     * The list accessors from here behave the same way: no copy on get or set and no null check. A
     * consumer iterating getHarm7ua() must therefore handle null when the producer never set it.
     */
    public List<String> getHarm7ua() {
        return harm7ua;
    }

    public void setHarm7ua(List<String> harm7ua) {
        this.harm7ua = harm7ua;
    }

    public List<String> getHarm3ub() {
        return harm3ub;
    }

    public void setHarm3ub(List<String> harm3ub) {
        this.harm3ub = harm3ub;
    }

    public List<String> getHarm3uc() {
        return harm3uc;
    }

    public void setHarm3uc(List<String> harm3uc) {
        this.harm3uc = harm3uc;
    }

    public List<String> getHarm3ua() {
        return harm3ua;
    }

    public void setHarm3ua(List<String> harm3ua) {
        this.harm3ua = harm3ua;
    }

    public List<String> getHarm1ib() {
        return harm1ib;
    }

    public void setHarm1ib(List<String> harm1ib) {
        this.harm1ib = harm1ib;
    }

    public List<String> getHr13ib() {
        return hr13ib;
    }

    public void setHr13ib(List<String> hr13ib) {
        this.hr13ib = hr13ib;
    }

    public List<String> getHarm1ic() {
        return harm1ic;
    }

    public void setHarm1ic(List<String> harm1ic) {
        this.harm1ic = harm1ic;
    }

    public List<String> getHr13ia() {
        return hr13ia;
    }

    public void setHr13ia(List<String> hr13ia) {
        this.hr13ia = hr13ia;
    }

    public List<String> getUblu_line() {
        return ublu_line;
    }

    public void setUblu_line(List<String> ublu_line) {
        this.ublu_line = ublu_line;
    }

    public List<String> getHarm1ia() {
        return harm1ia;
    }

    public void setHarm1ia(List<String> harm1ia) {
        this.harm1ia = harm1ia;
    }

    public List<String> getHr13ic() {
        return hr13ic;
    }

    public void setHr13ic(List<String> hr13ic) {
        this.hr13ic = hr13ic;
    }

    public List<String> getHarm7uc() {
        return harm7uc;
    }

    public void setHarm7uc(List<String> harm7uc) {
        this.harm7uc = harm7uc;
    }

    public List<String> getHarm7ub() {
        return harm7ub;
    }

    public void setHarm7ub(List<String> harm7ub) {
        this.harm7ub = harm7ub;
    }

    public List<String> getIa() {
        return ia;
    }

    public void setIa(List<String> ia) {
        this.ia = ia;
    }

    public List<String> getHarm9ic() {
        return harm9ic;
    }

    public void setHarm9ic(List<String> harm9ic) {
        this.harm9ic = harm9ic;
    }

    public List<String> getIb() {
        return ib;
    }

    public void setIb(List<String> ib) {
        this.ib = ib;
    }

    public List<String> getThdic() {
        return thdic;
    }

    public void setThdic(List<String> thdic) {
        this.thdic = thdic;
    }

    public List<String> getHarm9ib() {
        return harm9ib;
    }

    public void setHarm9ib(List<String> harm9ib) {
        this.harm9ib = harm9ib;
    }

    public List<String> getIc() {
        return ic;
    }

    public void setIc(List<String> ic) {
        this.ic = ic;
    }

    public List<String> getThdib() {
        return thdib;
    }

    public void setThdib(List<String> thdib) {
        this.thdib = thdib;
    }

    public List<String> getHarm9ia() {
        return harm9ia;
    }

    public void setHarm9ia(List<String> harm9ia) {
        this.harm9ia = harm9ia;
    }

    public List<String> getThdia() {
        return thdia;
    }

    public void setThdia(List<String> thdia) {
        this.thdia = thdia;
    }

    public List<String> getHarm5ib() {
        return harm5ib;
    }

    public void setHarm5ib(List<String> harm5ib) {
        this.harm5ib = harm5ib;
    }

    public List<String> getHarm5ic() {
        return harm5ic;
    }

    public void setHarm5ic(List<String> harm5ic) {
        this.harm5ic = harm5ic;
    }

    public List<String> getHarm5ia() {
        return harm5ia;
    }

    public void setHarm5ia(List<String> harm5ia) {
        this.harm5ia = harm5ia;
    }

    public List<String> getHr9ib() {
        return hr9ib;
    }

    public void setHr9ib(List<String> hr9ib) {
        this.hr9ib = hr9ib;
    }

    public List<String> getHr9ic() {
        return hr9ic;
    }

    public void setHr9ic(List<String> hr9ic) {
        this.hr9ic = hr9ic;
    }

    public List<String> getHr9ia() {
        return hr9ia;
    }

    public void setHr9ia(List<String> hr9ia) {
        this.hr9ia = hr9ia;
    }

    /**
     * Returns a List, unlike getCosttlMin, which returns a String; the two are unrelated fields.
     */
    public List<String> getCosmin() {
        return cosmin;
    }

    public void setCosmin(List<String> cosmin) {
        this.cosmin = cosmin;
    }

    public List<String> getHr5ib() {
        return hr5ib;
    }

    public void setHr5ib(List<String> hr5ib) {
        this.hr5ib = hr5ib;
    }

    public List<String> getHr5ic() {
        return hr5ic;
    }

    public void setHr5ic(List<String> hr5ic) {
        this.hr5ic = hr5ic;
    }

    public List<String> getHr5ia() {
        return hr5ia;
    }

    public void setHr5ia(List<String> hr5ia) {
        this.hr5ia = hr5ia;
    }

    public List<String> getUbli2() {
        return ubli2;
    }

    public void setUbli2(List<String> ubli2) {
        this.ubli2 = ubli2;
    }

    public List<String> getUbli1() {
        return ubli1;
    }

    public void setUbli1(List<String> ubli1) {
        this.ubli1 = ubli1;
    }

    public List<String> getCosmax() {
        return cosmax;
    }

    public void setCosmax(List<String> cosmax) {
        this.cosmax = cosmax;
    }

    public List<String> getCosttl() {
        return costtl;
    }

    public void setCosttl(List<String> costtl) {
        this.costtl = costtl;
    }

    public List<String> getPttl() {
        return pttl;
    }

    public void setPttl(List<String> pttl) {
        this.pttl = pttl;
    }

    /**
     * Returns the freq list series. getFreqMax returns a String summary and getFreqmax returns yet
     * another list, so the three getters read three different fields.
     */
    public List<String> getFreq() {
        return freq;
    }

    public void setFreq(List<String> freq) {
        this.freq = freq;
    }

    public List<String> getHr7ub() {
        return hr7ub;
    }

    public void setHr7ub(List<String> hr7ub) {
        this.hr7ub = hr7ub;
    }

    public List<String> getHr7uc() {
        return hr7uc;
    }

    public void setHr7uc(List<String> hr7uc) {
        this.hr7uc = hr7uc;
    }

    public List<String> getUab() {
        return uab;
    }

    public void setUab(List<String> uab) {
        this.uab = uab;
    }

    public List<String> getHr7ua() {
        return hr7ua;
    }

    public void setHr7ua(List<String> hr7ua) {
        this.hr7ua = hr7ua;
    }

    public List<String> getHr3ub() {
        return hr3ub;
    }

    public void setHr3ub(List<String> hr3ub) {
        this.hr3ub = hr3ub;
    }

    public List<String> getHr3uc() {
        return hr3uc;
    }

    public void setHr3uc(List<String> hr3uc) {
        this.hr3uc = hr3uc;
    }

    public List<String> getHr3ua() {
        return hr3ua;
    }

    public void setHr3ua(List<String> hr3ua) {
        this.hr3ua = hr3ua;
    }

    /**
     * Returns the stored array itself. Writing categories[0] through the returned reference
     * changes what every other holder of this bean sees, so a caller that needs a private version
     * should clone it first.
     */
    public String[] getCategories() {
        return categories;
    }

    /**
     * Stores the caller's array reference. Changing that array afterwards changes the bean's
     * categories too, and a null argument is stored as null.
     */
    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    public List<String> getHr11ub() {
        return hr11ub;
    }

    public void setHr11ub(List<String> hr11ub) {
        this.hr11ub = hr11ub;
    }

    public List<String> getHr11ua() {
        return hr11ua;
    }

    public void setHr11ua(List<String> hr11ua) {
        this.hr11ua = hr11ua;
    }

    public List<String> getThduc() {
        return thduc;
    }

    public void setThduc(List<String> thduc) {
        this.thduc = thduc;
    }

    public List<String> getHr11uc() {
        return hr11uc;
    }

    public void setHr11uc(List<String> hr11uc) {
        this.hr11uc = hr11uc;
    }

    public List<String> getThdu_line() {
        return thdu_line;
    }

    public void setThdu_line(List<String> thdu_line) {
        this.thdu_line = thdu_line;
    }

    public List<String> getThdub() {
        return thdub;
    }

    public void setThdub(List<String> thdub) {
        this.thdub = thdub;
    }

    public List<String> getThdua() {
        return thdua;
    }

    public void setThdua(List<String> thdua) {
        this.thdua = thdua;
    }

    public List<String> getHarm13uc() {
        return harm13uc;
    }

    public void setHarm13uc(List<String> harm13uc) {
        this.harm13uc = harm13uc;
    }

    public List<String> getHarm13ua() {
        return harm13ua;
    }

    public void setHarm13ua(List<String> harm13ua) {
        this.harm13ua = harm13ua;
    }

    public List<String> getHarm13ub() {
        return harm13ub;
    }

    public void setHarm13ub(List<String> harm13ub) {
        this.harm13ub = harm13ub;
    }

    public List<String> getHarm11ic() {
        return harm11ic;
    }

    public void setHarm11ic(List<String> harm11ic) {
        this.harm11ic = harm11ic;
    }

    public List<String> getLf() {
        return lf;
    }

    public void setLf(List<String> lf) {
        this.lf = lf;
    }

    public List<String> getHarm11ia() {
        return harm11ia;
    }

    public void setHarm11ia(List<String> harm11ia) {
        this.harm11ia = harm11ia;
    }

    public List<String> getHarm11ib() {
        return harm11ib;
    }

    public void setHarm11ib(List<String> harm11ib) {
        this.harm11ib = harm11ib;
    }

    public List<String> getUblu2() {
        return ublu2;
    }

    public void setUblu2(List<String> ublu2) {
        this.ublu2 = ublu2;
    }

    public List<String> getUblu1() {
        return ublu1;
    }

    public void setUblu1(List<String> ublu1) {
        this.ublu1 = ublu1;
    }

    public List<String> getHarm5uc() {
        return harm5uc;
    }

    public void setHarm5uc(List<String> harm5uc) {
        this.harm5uc = harm5uc;
    }

    public List<String> getHarm5ub() {
        return harm5ub;
    }

    public void setHarm5ub(List<String> harm5ub) {
        this.harm5ub = harm5ub;
    }

    public List<String> getHarm5ua() {
        return harm5ua;
    }

    public void setHarm5ua(List<String> harm5ua) {
        this.harm5ua = harm5ua;
    }

    /**
     * Returns List<String>, unlike getLfMax, which returns the separate String field lfMax.
     */
    public List<String> getLfmax() {
        return lfmax;
    }

    /**
     * Storing a list here does not touch the String lfMax, and setting lfMax does not change this
     * list.
     */
    public void setLfmax(List<String> lfmax) {
        this.lfmax = lfmax;
    }

    public List<String> getUa() {
        return ua;
    }

    public void setUa(List<String> ua) {
        this.ua = ua;
    }

    public List<String> getHarm1ub() {
        return harm1ub;
    }

    public void setHarm1ub(List<String> harm1ub) {
        this.harm1ub = harm1ub;
    }

    public List<String> getUb() {
        return ub;
    }

    public void setUb(List<String> ub) {
        this.ub = ub;
    }

    public List<String> getHarm1uc() {
        return harm1uc;
    }

    public void setHarm1uc(List<String> harm1uc) {
        this.harm1uc = harm1uc;
    }

    public List<String> getUc() {
        return uc;
    }

    public void setUc(List<String> uc) {
        this.uc = uc;
    }

    public List<String> getHarm1ua() {
        return harm1ua;
    }

    public void setHarm1ua(List<String> harm1ua) {
        this.harm1ua = harm1ua;
    }

    public List<String> getHarm3ia() {
        return harm3ia;
    }

    public void setHarm3ia(List<String> harm3ia) {
        this.harm3ia = harm3ia;
    }

    public List<String> getHr11ic() {
        return hr11ic;
    }

    public void setHr11ic(List<String> hr11ic) {
        this.hr11ic = hr11ic;
    }

    public List<String> getCosc() {
        return cosc;
    }

    public void setCosc(List<String> cosc) {
        this.cosc = cosc;
    }

    public List<String> getCosa() {
        return cosa;
    }

    public void setCosa(List<String> cosa) {
        this.cosa = cosa;
    }

    public List<String> getHarm9uc() {
        return harm9uc;
    }

    public void setHarm9uc(List<String> harm9uc) {
        this.harm9uc = harm9uc;
    }

    public List<String> getUcb() {
        return ucb;
    }

    public void setUcb(List<String> ucb) {
        this.ucb = ucb;
    }

    public List<String> getCosb() {
        return cosb;
    }

    public void setCosb(List<String> cosb) {
        this.cosb = cosb;
    }

    public List<String> getHarm9ub() {
        return harm9ub;
    }

    public void setHarm9ub(List<String> harm9ub) {
        this.harm9ub = harm9ub;
    }

    public List<String> getHarm9ua() {
        return harm9ua;
    }

    public void setHarm9ua(List<String> harm9ua) {
        this.harm9ua = harm9ua;
    }

    public List<String> getHr11ib() {
        return hr11ib;
    }

    public void setHr11ib(List<String> hr11ib) {
        this.hr11ib = hr11ib;
    }

    public List<String> getHr11ia() {
        return hr11ia;
    }

    public void setHr11ia(List<String> hr11ia) {
        this.hr11ia = hr11ia;
    }

    public List<String> getHarm7ic() {
        return harm7ic;
    }

    public void setHarm7ic(List<String> harm7ic) {
        this.harm7ic = harm7ic;
    }

    public List<String> getHarm7ib() {
        return harm7ib;
    }

    public void setHarm7ib(List<String> harm7ib) {
        this.harm7ib = harm7ib;
    }

    public List<String> getHarm7ia() {
        return harm7ia;
    }

    public void setHarm7ia(List<String> harm7ia) {
        this.harm7ia = harm7ia;
    }

    public List<String> getHarm3ib() {
        return harm3ib;
    }

    public void setHarm3ib(List<String> harm3ib) {
        this.harm3ib = harm3ib;
    }

    public List<String> getHarm3ic() {
        return harm3ic;
    }

    public void setHarm3ic(List<String> harm3ic) {
        this.harm3ic = harm3ic;
    }

    public List<String> getHr7ib() {
        return hr7ib;
    }

    public void setHr7ib(List<String> hr7ib) {
        this.hr7ib = hr7ib;
    }

    public List<String> getHr7ic() {
        return hr7ic;
    }

    public void setHr7ic(List<String> hr7ic) {
        this.hr7ic = hr7ic;
    }

    public List<String> getHr7ia() {
        return hr7ia;
    }

    public void setHr7ia(List<String> hr7ia) {
        this.hr7ia = hr7ia;
    }

    public List<String> getHr3ib() {
        return hr3ib;
    }

    public void setHr3ib(List<String> hr3ib) {
        this.hr3ib = hr3ib;
    }

    public List<String> getHr3ic() {
        return hr3ic;
    }

    public void setHr3ic(List<String> hr3ic) {
        this.hr3ic = hr3ic;
    }

    public List<String> getHr3ia() {
        return hr3ia;
    }

    public void setHr3ia(List<String> hr3ia) {
        this.hr3ia = hr3ia;
    }

    /**
     * Returns the List field lfmin, distinct from the String lfMin read by getLfMin.
     */
    public List<String> getLfmin() {
        return lfmin;
    }

    public void setLfmin(List<String> lfmin) {
        this.lfmin = lfmin;
    }

    /**
     * Returns the List field freqmin; getFreqMin reads the String freqMin instead.
     */
    public List<String> getFreqmin() {
        return freqmin;
    }

    public void setFreqmin(List<String> freqmin) {
        this.freqmin = freqmin;
    }

    public List<String> getHr9ub() {
        return hr9ub;
    }

    public void setHr9ub(List<String> hr9ub) {
        this.hr9ub = hr9ub;
    }

    public List<String> getHr9uc() {
        return hr9uc;
    }

    public void setHr9uc(List<String> hr9uc) {
        this.hr9uc = hr9uc;
    }

    public List<String> getHr9ua() {
        return hr9ua;
    }

    public void setHr9ua(List<String> hr9ua) {
        this.hr9ua = hr9ua;
    }

    public List<String> getHr5ub() {
        return hr5ub;
    }

    public void setHr5ub(List<String> hr5ub) {
        this.hr5ub = hr5ub;
    }

    public List<String> getHr5uc() {
        return hr5uc;
    }

    public void setHr5uc(List<String> hr5uc) {
        this.hr5uc = hr5uc;
    }

    public List<String> getHr5ua() {
        return hr5ua;
    }

    public void setHr5ua(List<String> hr5ua) {
        this.hr5ua = hr5ua;
    }

    public List<String> getUblu() {
        return ublu;
    }

    public void setUblu(List<String> ublu) {
        this.ublu = ublu;
    }

    /**
     * Returns the List field freqmax, independent of the String freqMax.
     */
    public List<String> getFreqmax() {
        return freqmax;
    }

    /**
     * Replacing this list leaves freqMax, freqMin and freqAvg as they were; no summary is
     * recomputed.
     */
    public void setFreqmax(List<String> freqmax) {
        this.freqmax = freqmax;
    }

    public List<String> getHarm13ic() {
        return harm13ic;
    }

    public void setHarm13ic(List<String> harm13ic) {
        this.harm13ic = harm13ic;
    }

    public List<String> getHr13ub() {
        return hr13ub;
    }

    public void setHr13ub(List<String> hr13ub) {
        this.hr13ub = hr13ub;
    }

    public List<String> getHr13ua() {
        return hr13ua;
    }

    public void setHr13ua(List<String> hr13ua) {
        this.hr13ua = hr13ua;
    }

    public List<String> getQttl() {
        return qttl;
    }

    public void setQttl(List<String> qttl) {
        this.qttl = qttl;
    }

    public List<String> getHr13uc() {
        return hr13uc;
    }

    public void setHr13uc(List<String> hr13uc) {
        this.hr13uc = hr13uc;
    }

    public List<String> getHarm11uc() {
        return harm11uc;
    }

    public void setHarm11uc(List<String> harm11uc) {
        this.harm11uc = harm11uc;
    }

    public List<String> getHarm11ua() {
        return harm11ua;
    }

    public void setHarm11ua(List<String> harm11ua) {
        this.harm11ua = harm11ua;
    }

    public List<String> getHarm11ub() {
        return harm11ub;
    }

    public void setHarm11ub(List<String> harm11ub) {
        this.harm11ub = harm11ub;
    }

    public List<String> getHarm13ia() {
        return harm13ia;
    }

    public void setHarm13ia(List<String> harm13ia) {
        this.harm13ia = harm13ia;
    }

    public List<String> getHarm13ib() {
        return harm13ib;
    }

    public void setHarm13ib(List<String> harm13ib) {
        this.harm13ib = harm13ib;
    }

    /**
     * Returns the ubli list as stored. The scalars ubliMax, ubliMin and ubliAvg are read through
     * their own getters and are not derived from this list.
     */
    public List<String> getUbli() {
        return ubli;
    }

    /**
     * Setting this list leaves ubliMax, ubliMin and ubliAvg unchanged, so a producer replacing the
     * series must set those summaries separately to keep them consistent.
     */
    public void setUbli(List<String> ubli) {
        this.ubli = ubli;
    }
}
