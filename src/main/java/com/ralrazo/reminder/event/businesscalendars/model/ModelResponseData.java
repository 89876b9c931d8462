/*
 * Maps a JSON response onto typed fields for Gson, and each @SerializedName gives the exact key
 * that is read and written. Java field names can change freely, but editing an annotation string
 * means that key silently stops filling its field. Keys that are missing leave their fields null,
 * including the three Integer ones, so callers must check before unboxing to int. @Keep keeps the
 * class and its members intact under shrinking, because Gson finds them by reflection.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ModelResponseData {

    /**
     * These are boxed Integer rather than int, so an absent key stays null instead of reading as
     * 0.
     */
    @SerializedName("app_a")
    private Integer appA;
    @SerializedName("app_v")
    private Integer appV;
    @SerializedName("caller_n_tag")
    private String callerNTag;
    @SerializedName("inter_count")
    private Integer interCount;
    /**
     * The accessor names keep a lowercase letter after get and set (getfAppid, getgAoTag,
     * gettSec), so tools that expect bean-style capitalisation will not match them to these
     * fields.
     */
    @SerializedName("f_appid")
    private String fAppid;
    @SerializedName("f_clienttoken")
    private String fClienttoken;
    @SerializedName("g_ao_tag")
    private String gAoTag;
    /**
     * Each tag field holds a string passed through as received, and nothing in this class checks
     * or trims it.
     */
    @SerializedName("g_b_splash_tag")
    private String gBSplashTag;
    @SerializedName("g_b_tag")
    private String gBTag;
    @SerializedName("g_i_tag")
    private String gITag;
    @SerializedName("g_n1_tag")
    private String gN1Tag;
    @SerializedName("g_n_tag")
    private String gNTag;
    @SerializedName("g_r_tag")
    private String gRTag;
    @SerializedName("t_sec")
    private Integer tSec;

    public Integer getAppA() {
        return appA;
    }

    public void setAppA(Integer appA) {
        this.appA = appA;
    }

    public Integer getAppV() {
        return appV;
    }

    public void setAppV(Integer appV) {
        this.appV = appV;
    }

    public String getCallerNTag() {
        return callerNTag;
    }

    public void setCallerNTag(String callerNTag) {
        this.callerNTag = callerNTag;
    }

    public Integer getInterCount() {
        return interCount;
    }

    public void setInterCount(Integer interCount) {
        this.interCount = interCount;
    }

    public String getfAppid() {
        return fAppid;
    }

    public void setfAppid(String fAppid) {
        this.fAppid = fAppid;
    }

    public String getfClienttoken() {
        return fClienttoken;
    }

    public void setfClienttoken(String fClienttoken) {
        this.fClienttoken = fClienttoken;
    }

    public String getgAoTag() {
        return gAoTag;
    }

    public void setgAoTag(String gAoTag) {
        this.gAoTag = gAoTag;
    }

    public String getgBSplashTag() {
        return gBSplashTag;
    }

    public void setgBSplashTag(String gBSplashTag) {
        this.gBSplashTag = gBSplashTag;
    }

    public String getgBTag() {
        return gBTag;
    }

    public void setgBTag(String gBTag) {
        this.gBTag = gBTag;
    }

    public String getgITag() {
        return gITag;
    }

    public void setgITag(String gITag) {
        this.gITag = gITag;
    }

    public String getgN1Tag() {
        return gN1Tag;
    }

    public void setgN1Tag(String gN1Tag) {
        this.gN1Tag = gN1Tag;
    }

    public String getgNTag() {
        return gNTag;
    }

    public void setgNTag(String gNTag) {
        this.gNTag = gNTag;
    }

    public String getgRTag() {
        return gRTag;
    }

    public void setgRTag(String gRTag) {
        this.gRTag = gRTag;
    }

    public Integer gettSec() {
        return tSec;
    }

    public void settSec(Integer tSec) {
        this.tSec = tSec;
    }
}
