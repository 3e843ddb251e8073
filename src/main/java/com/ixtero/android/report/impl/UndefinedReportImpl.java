/*
 * Fallback reporter that accepts every event and only logs that the event is not supported.
 * initSafely and actionSafely both return false, so mInitParameter stays null and hooks get null
 * whenever callers pass null data. None of its hooks reads its arguments.
 */
package com.ixtero.android.report.impl;

import android.app.Activity;

import com.ixtero.android.report.base.BaseReport;

import org.json.JSONObject;

public class UndefinedReportImpl extends BaseReport {

    /**
     * False keeps mInitParameter null, because the only constructor here is the implicit no-arg
     * one, which passes no parameters.
     */
    @Override
    protected boolean initSafely() {
        return false;
    }

    /**
     * False means a null payload reaches the hooks as null, and no hook here reads it.
     */
    @Override
    protected boolean actionSafely() {
        return false;
    }

    /**
     * Logs through debug under Logger.TAG. TAG keeps the base value because setTag is not
     * overridden.
     */
    @Override
    protected void init() {
        debug("[UndefinedReportImpl]init->not support");
    }

    @Override
    protected void register(JSONObject data) {
        debug("[UndefinedReportImpl]register->not support");
    }

    @Override
    protected void loginSuccess(JSONObject data) {
        debug("[UndefinedReportImpl]loginSuccess->not support");
    }

    @Override
    protected void loginFailure(JSONObject data) {
        debug("[UndefinedReportImpl]loginFailure->not support");
    }

    @Override
    protected void roleInfoChange(JSONObject data) {
        debug("[UndefinedReportImpl]roleInfoChange->not support");
    }

    @Override
    protected void payOrder(JSONObject data) {
        debug("[UndefinedReportImpl]payOder->not support");
    }

    @Override
    protected void paySuccess(JSONObject data) {
        debug("[UndefinedReportImpl]paySuccess->not support");
    }

    @Override
    protected void payFailure(JSONObject data) {
        debug("[UndefinedReportImpl]payFailure->not support");
    }

    @Override
    protected void onCreate(Activity activity, JSONObject data) {
        debug("[UndefinedReportImpl]onCreate->not support");
    }

    @Override
    protected void onPause(Activity activity, JSONObject data) {
        debug("[UndefinedReportImpl]onPause->not support");
    }

    @Override
    protected void onResume(Activity activity, JSONObject data) {
        debug("[UndefinedReportImpl]onResume->not support");
    }

    @Override
    protected void onDestroy(Activity activity, JSONObject data) {
        debug("[UndefinedReportImpl]onDestroy->not support");
    }

    @Override
    protected void onExit(JSONObject data) {
        debug("[UndefinedReportImpl]onExit->not support");
    }
}
