/*
 * Process-wide holder of one BaseReport. init reads the config file, asks ReportFactory for a
 * reporter and logs its class; the report methods forward calls to that reporter.
 */
package report;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.util2.AppUtils;
import app.core.ToastUtil.ConfigReader;

import com.ixtero.android.report.base.BaseReport;
import com.ixtero.android.ui.activity.MainActivity;
import com.ixtero.framework.base.BaseApplication;

import log.Logger;

import org.json.JSONObject;

public class ReportManager {

    /**
     * Null until init runs, so both report methods silently drop calls made before then.
     */
    private BaseReport reporter;

    public void reportAction(int action, JSONObject values) {
        if (reporter != null) {
            reporter.action(action, values);
        }
    }

    public void reportActivityAction(Activity activity,int action, JSONObject values) {
        // Activity-scoped actions are forwarded only for MainActivity; other activities are
        // ignored.
        if (activity instanceof MainActivity) {
            if (reporter != null) {
                reporter.action(activity,action, values);
            }
        }
    }

    public void init() {
        String json = readConfig(BaseApplication.getContext());
        reporter = ReportFactory.create(json, AppUtils.resolveChannelId(),Logger.isDebug());
        // Every return path in create yields an object rather than null, so getClass here has a
        // target.
        Log.d(Logger.TAG,"[ReportManager.create]" + reporter.getClass().getName());
    }

    String readConfig(Context context) {
        return ConfigReader.read(context,"xw_tsdk_params.cfg");
    }


    private ReportManager() {
    }

    /**
     * Created eagerly when the class loads.
     */
    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }
}
