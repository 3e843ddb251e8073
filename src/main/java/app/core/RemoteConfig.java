/*
 * Parses the app-wide config JSON into static fields and persists the raw text so load can restore
 * them on a later start.
 */
package app.core;

import android.text.TextUtils;

import app.core2.AppConfig;

import org.json.JSONObject;

public class RemoteConfig {
    public static String searchKey;
    public static String commentRule;
    public static String tradeRule;
    public static String defaultHeadUrl;
    public static String tradeRuleUrl;
    public static String tradeRuleUrl2;
    public static String buyRule;
    public static String sellRule;
    public static String wxPayLimitTip;
    public static String wxPayLimitTip1;
    public static String wxPayLimitTip2;
    public static boolean closeTrade;
    public static boolean verifyModel;
    /**
     * Empty input returns at once and leaves every field as it was. Missing keys become "", and
     * the two flags are true only for the string "1".
     */
    public static void parse(String data)
    {
        if(TextUtils.isEmpty(data))
        {
            return;
        }
        try
        {
            JSONObject jsonObject=new JSONObject(data);
            searchKey=jsonObject.optString("searchkey");
            commentRule=jsonObject.optString("commentrule");
            tradeRule=jsonObject.optString("traderule");
            defaultHeadUrl=jsonObject.optString("defaultheadurl");
            tradeRuleUrl=jsonObject.optString("traderuleurl");
            tradeRuleUrl2 = jsonObject.optString("traderuleurl2");
            buyRule = jsonObject.optString("buyrule");
            sellRule = jsonObject.optString("sellrule");
            wxPayLimitTip = jsonObject.optString("wxpaylimittip");
            wxPayLimitTip1 = jsonObject.optString("wxpaylimittip1");
            wxPayLimitTip2 = jsonObject.optString("wxpaylimittip2");
            closeTrade = "1".equals(jsonObject.optString("closetrade"));
            verifyModel = "1".equals(jsonObject.optString("isverifymodel"));
            // Saved last, so only data that parsed through every field is stored; a failed parse
            // keeps the old stored copy.
            AppConfig.getInstance().setAppGlobalConfig(data);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void load()
    {
        parse(AppConfig.getInstance().getAppGlobalConfig());
    }
}
