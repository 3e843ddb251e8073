/*
 * Turns the SDK-wide config JSON into static fields that other code reads directly, and stores the
 * JSON so load can rebuild the fields later. parse fills every field from one object, updates the
 * popup info only for special games, then saves the JSON with its "activity" entry removed. load
 * re-parses the stored copy, so after a restart the popup info comes only from a fresh parse.
 */
package app.core;

import android.text.TextUtils;

import app.core2.AppConfig;
import app.core2.GameSdk;

import com.ixtero.android.data.entity.BrandInfo;
import com.ixtero.android.data.entity.FoleyPopupInfo;
import com.ixtero.android.data.entity.IdConfigInfo;
import com.ixtero.android.data.entity.RebateIntroInfo;
import com.ixtero.android.data.entity.ServiceInfo;
import com.ixtero.android.data.entity.ShareInitInfo;

import org.json.JSONObject;

@Deprecated
public class LegacyConfig {
    /**
     * Each field keeps its last parsed value until the next successful parse; nothing resets it.
     */
    public static ServiceInfo serviceInfo;
    public static IdConfigInfo idConfig;
    public static String license;
    public static String privacy;
    public static String other;
    public static String disclaimer;
    public static String abouts;
    public static String signUrl;
    public static int cancelAccountStatus;
    public static boolean isAccountRegister;
    public static boolean isGray;
    public static String buyTradeRuleUrl;
    public static String sellTradeRuleUrl;
    public static BrandInfo brandInfo;
    public static ShareInitInfo shareInit;
    public static RebateIntroInfo rebateIntro;
    public static FoleyPopupInfo foleyPopup;

    /**
     * Returns true only when the data is non-empty and parses fully. A missing string key gives ""
     * and a missing int gives 0. If an exception is thrown partway, fields set before it keep
     * their new values and nothing is stored.
     */
    public static boolean parse(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String serviceInfoJson = jsonObject.optString("serviceinfo");
                serviceInfo = ServiceInfo.objectFromData(serviceInfoJson);
                String idConfigJson = jsonObject.optString("idconf");
                idConfig = IdConfigInfo.objectFromData(idConfigJson);
                license = jsonObject.optString("license");
                privacy = jsonObject.optString("privacy");
                other = jsonObject.optString("other");
                disclaimer = jsonObject.optString("mianze");
                abouts = jsonObject.optString("abouts");
                signUrl= jsonObject.optString("signurl");
                cancelAccountStatus = jsonObject.optInt("iscancelaccount");
                // Only the exact string "1" counts as true; "true" or 2 give false.
                isAccountRegister = "1".equals(jsonObject.optString("is_account_register"));
                isGray = jsonObject.optInt("isgray") == 1;
                brandInfo = BrandInfo.objectFromData(jsonObject.optString("brandinfo"));
                String shareInitJson=jsonObject.optString("shareinfo");
                shareInit=ShareInitInfo.objectFromData(shareInitJson);
                buyTradeRuleUrl = jsonObject.optString("buytraderuleurl");
                sellTradeRuleUrl = jsonObject.optString("selltraderuleurl");

                // For other games foleyPopup keeps its previous value; for special games an empty
                // or missing "activity" clears it.
                if(GameSdk.getInstance().isSpecialGame()){
                    String activity = jsonObject.optString("activity");
                    if(!TextUtils.isEmpty(activity)){
                        foleyPopup =  FoleyPopupInfo.objectFromData(activity);
                    }else{
                        foleyPopup=null;
                    }
                }

                // The saved copy leaves out "activity", so load() on a special game sets
                // foleyPopup to null.
                if(jsonObject.has("activity")){
                    jsonObject.remove("activity");
                    AppConfig.getInstance().setSdkGlobalConfig(jsonObject.toString());
                }else {
                    AppConfig.getInstance().setSdkGlobalConfig(data);
                }

                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    public static void load() {
        parse(AppConfig.getInstance().getSdkGlobalConfig());
    }
}
