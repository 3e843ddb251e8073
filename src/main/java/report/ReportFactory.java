/*
 * Turns a JSON config string into a BaseReport. create copies the IDs of each block whose flag is
 * "1" into a ReportBean. createReporter then picks the first complete ID pair out of three, builds
 * params for it and instantiates the matching class by reflection through its JSONObject
 * constructor. Empty input, bad JSON, no complete pair or a caught reflection failure all end in
 * an UndefinedReportImpl.
 */
package report;

import android.text.TextUtils;

import com.ixtero.android.report.base.BaseReport;
import com.ixtero.android.report.bean.ReportBean;
import com.ixtero.android.report.impl.UndefinedReportImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportFactory {
    public static BaseReport create(String value, String channelId, boolean debug) {
        // A null or empty config skips parsing and falls through to the undefined reporter.
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                // optString returns "" when a key is absent, so only a flag equal to "1" copies
                // its IDs, and an absent ID key becomes "".
                ReportBean reportBean = new ReportBean();

                //爱奇艺数据上报
                if (jsonObject.optString("isUploadAiqiyi").toString().equals("1")) {
                    reportBean.setAiQiYiAppId(jsonObject.optString("aiqiyiAppId").toString());
                }

                //百度数据上报
                if (jsonObject.optString("isUploadBaidu").toString().equals("1")) {
                    reportBean.setBaiduAppId(jsonObject.optString("baiduAppId").toString());
                    reportBean.setBaiduAppKey(jsonObject.optString("baiduAppKey").toString());
                }

                //uc數據上报
                if (jsonObject.optString("isUploadUcGism").toString().equals("1")) {
                    reportBean.setUcGiSMAppId(jsonObject.optString("ucGismAppId").toString());
                    reportBean.setUcGiSMAppName(jsonObject.optString("ucGismAppName").toString());
                }

                //快手数据上报
                if (jsonObject.optString("isUploadKuaishou").toString().equals("1")) {
                    reportBean.setKuAiShouAppId(jsonObject.optString("kuaishouAppId").toString());
                    reportBean.setKuAiShouAppName(jsonObject.optString("kuaishouAppName").toString());
                }

                //头条数据上报
                if (jsonObject.optString("isuploadtoutiao").toString().equals("1")) {
                    reportBean.setByteDanceAppId(jsonObject.optString("toutiaoAppId").toString());
                    reportBean.setByteDanceAppName(jsonObject.optString("toutiaoAppName").toString());
                }

                // 广点通
                if (jsonObject.optString("isUploadgdt").equals("1")) {
                    reportBean.setUserActionSetID(jsonObject.optString("UserActionSetID"));
                    reportBean.setAppSecretKey(jsonObject.optString("AppSecretKey"));
                }

                // Blocks are independent, so several can fill the bean; createReporter decides
                // which one wins.
                return createReporter(reportBean,channelId,debug);
            } catch (JSONException e) {
                // Malformed JSON is printed and swallowed, and the method then returns the
                // undefined reporter.
                e.printStackTrace();
            }
        }

        return new UndefinedReportImpl();
    }


    /**
     * Picks the reporter class from the bean and passes it params keyed APP_ID, APP_KEY,
     * CHANNEL_ID and DEBUG, with the subset depending on the branch.
     */
    static BaseReport createReporter(ReportBean bean, String channelId, boolean debug)
    {
        String className = null;

        if (bean != null) {
            JSONObject params = new JSONObject();
            //首先选择投放类型：第一个条件满足，直接选择此类型， 若不满足，则找下一类型， 都不满足则定义为自然激活
            if (!TextUtils.isEmpty(bean.getKuAiShouAppId()) &&
                    !TextUtils.isEmpty(bean.getKuAiShouAppName())) {
                // The first branch wins whenever both of its getters are non-empty, even if other
                // pairs are filled too; its APP_KEY is taken from the app-name getter.
                className = "com.ixtero.android.report.impl.KuaiShouReportImpl";
                try {
                    params.put("APP_ID", bean.getKuAiShouAppId());
                    params.put("APP_KEY", bean.getKuAiShouAppName());
                    params.put("CHANNEL_ID", channelId);
                    params.put("DEBUG",debug);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(bean.getByteDanceAppId()) && !TextUtils.isEmpty(bean.getByteDanceAppName())) {
                // The second branch sends no APP_KEY, only the ID, the channel and the debug flag.
                className = "com.ixtero.android.report.impl.ByteDanceReportImpl";
                try {
                    params.put("APP_ID", bean.getByteDanceAppId());
                    params.put("CHANNEL_ID", channelId);
                    params.put("DEBUG",debug);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(bean.getUserActionSetID()) && !TextUtils.isEmpty(bean.getAppSecretKey())) {
                // The third branch omits CHANNEL_ID. For example, a config with only the last
                // block flagged "1", UserActionSetID "u" and AppSecretKey "k" lands here with
                // APP_ID "u" and APP_KEY "k".
                className = "com.ixtero.android.report.impl.GdtReportImpl";
                try {
                    params.put("APP_ID", bean.getUserActionSetID());
                    params.put("APP_KEY", bean.getAppSecretKey());
                    params.put("DEBUG",debug);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // With no complete pair, the undefined class is still built reflectively and
                // receives the empty params object.
                className = "com.ixtero.android.report.impl.UndefinedReportImpl";
            }
            try {
                // Each target class needs a public constructor taking a JSONObject, because
                // getConstructor finds only public constructors.
                Class<?> clz = Class.forName(className);
                Constructor<?> constructor = clz.getConstructor(JSONObject.class);
                return (BaseReport) constructor.newInstance(params);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // An exception thrown inside the constructor arrives here wrapped; every caught
                // failure falls through to the undefined reporter below.
                e.printStackTrace();
            }

        }
        return new UndefinedReportImpl();
    }

}
