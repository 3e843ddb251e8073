/*
 * Plain holder of eleven strings with no constructor logic, so each field is null until its setter
 * runs. After that it keeps exactly the value given. Six of the fields can also be read back
 * through getters.
 */
package com.ixtero.android.report.bean;

/**
 * Ad-attribution ids read from xw_tsdk_params.cfg by ReportFactory; a field stays null when its
 * platform's upload switch is off.
 */
public class ReportBean {

    private String aiQiYiAppId;
    private String baiduAppId;
    private String baiduAppKey;
    private String ucGiSMAppId;
    private String ucGiSMAppName;
    private String kuAiShouAppId;
    private String kuAiShouAppName;
    private String byteDanceAppId;
    private String byteDanceAppName;
    /**
     * This field and appSecretKey do not pair an id with a name the way the fields above do; they
     * are set and read on their own.
     */
    private String userActionSetID;
    private String appSecretKey;

    /**
     * Setters only store the reference. Nothing is validated, so null or blank values pass through
     * unchanged.
     */
    public void setAiQiYiAppId(String aiQiYiAppId) {
        this.aiQiYiAppId = aiQiYiAppId;
    }

    public void setBaiduAppId(String baiduAppId) {
        this.baiduAppId = baiduAppId;
    }

    public void setBaiduAppKey(String baiduAppKey) {
        this.baiduAppKey = baiduAppKey;
    }

    public void setUcGiSMAppId(String ucGiSMAppId) {
        this.ucGiSMAppId = ucGiSMAppId;
    }

    public void setUcGiSMAppName(String ucGiSMAppName) {
        this.ucGiSMAppName = ucGiSMAppName;
    }

    /**
     * Returns the stored value, or null if its setter never ran; no default is supplied.
     */
    public String getKuAiShouAppId() {
        return kuAiShouAppId;
    }

    public void setKuAiShouAppId(String kuAiShouAppId) {
        this.kuAiShouAppId = kuAiShouAppId;
    }

    public String getKuAiShouAppName() {
        return kuAiShouAppName;
    }

    public void setKuAiShouAppName(String kuAiShouAppName) {
        this.kuAiShouAppName = kuAiShouAppName;
    }

    public String getByteDanceAppId() {
        return byteDanceAppId;
    }

    public void setByteDanceAppId(String byteDanceAppId) {
        this.byteDanceAppId = byteDanceAppId;
    }

    public String getByteDanceAppName() {
        return byteDanceAppName;
    }

    public void setByteDanceAppName(String byteDanceAppName) {
        this.byteDanceAppName = byteDanceAppName;
    }

    public String getUserActionSetID() {
        return userActionSetID;
    }

    public void setUserActionSetID(String userActionSetID) {
        this.userActionSetID = userActionSetID;
    }

    public String getAppSecretKey() {
        return appSecretKey;
    }

    public void setAppSecretKey(String appSecretKey) {
        this.appSecretKey = appSecretKey;
    }
}
