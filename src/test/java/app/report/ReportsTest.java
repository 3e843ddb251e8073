package app.report;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixtero.android.R;
import com.ixtero.android.report.impl.UndefinedReportImpl;
import com.ixtero.android.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import app.presenter.AccountLoginPresenter;
import host.Screens;
import host.Users;
import report.ReportFactory;
import server.stub.Store;
import server.stub.StubServer;

/**
 * Background reports: an uncaught crash on the main thread reaches the server as a 10012 report
 * (code 1002) with its stack, through the CrashHandler the app installs; a registration and a
 * login reach the attribution reporter that ReportManager picked (UndefinedReportImpl, as no
 * attribution SDK is packaged, also when the config names one).
 */
@RunWith(host.AppRunner.class)
public class ReportsTest {

    /** MainActivity's popups count per device on the stand-in: start the next test from the catalogue again. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    @Test
    public void mainThreadCrashReachesTheServerWithItsStack() throws Exception {
        MainActivity main = Screens.main(0);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        Throwable crash = null;
        try {
            main.findViewById(R.id.view_tab2).post(() -> {
                throw new IllegalStateException("boom on the welfare tab");
            });
            shadowOf(Looper.getMainLooper()).idle();
        } catch (IllegalStateException e) {
            crash = e;
        }
        assertNotNull(crash);
        // what the runtime does with an exception nothing caught
        handler.uncaughtException(Looper.getMainLooper().getThread(), crash);
        String reports = "";
        for (int i = 0; i < 50 && !reports.contains("boom"); i++) {
            Thread.sleep(100);
            reports = String.valueOf((Object) StubServer.store().reports);
        }
        assertTrue(reports, reports.contains("\"id\":1002,\"cmd\":10012") && reports.contains("IllegalStateException: boom on the welfare tab")
                && reports.contains("at app.report.ReportsTest"));
    }

    @Test
    public void registrationAndLoginReachTheAttributionReporter() throws Exception {
        String name = "attr" + System.nanoTime() % 100000;
        Store.User fresh = StubServer.store().addUser(name, Users.PASSWORD);
        fresh.isappreg = 1;
        ShadowLog.clear();
        new AccountLoginPresenter(null).loginByPassword(name, Users.PASSWORD);
        Screens.run(1500);
        String log = ShadowLog.getLogs().toString();
        assertTrue(log.contains("[UndefinedReportImpl]register->not support"));
        assertTrue(log.contains("[UndefinedReportImpl]loginSuccess->not support"));

        String kuaishou = "{\"isUploadKuaishou\":\"1\",\"kuaishouAppId\":\"1\",\"kuaishouAppName\":\"box\"}";
        assertTrue(ReportFactory.create(kuaishou, "0", false) instanceof UndefinedReportImpl);
    }
}
