package com.ixtero.android.ui.activity;

import static host.Screens.run;
import static host.Screens.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import app.core.UserSession;
import app.core2.AppSettings;
import app.presenter.AccountLoginPresenter;
import com.ixtero.android.R;
import com.ixtero.android.ui2.activity.SettingActivity;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * The signed-in account's changes on the older screens (ui), opened from account and security as
 * the app opens them: the password by the old one (J14) or by SMS (J15), binding a phone (J16),
 * changing it (J17) and cancelling the account (J19), each checked against the stand-in's user.
 */
@RunWith(host.AppRunner.class)
public class AccountChangeTest {

    /** J14: a wrong old password fails with the server's message (107); the right one sets the new password. */
    @Test
    public void changePasswordWithTheOldOne() throws Exception {
        Store.User u = Users.signIn("keeper");
        Activity modify = openFromAccountSecurity(R.id.cl_pwd);
        assertTrue(modify instanceof ModifyPwdActivity);
        assertEquals("账号：keeper", text(modify, R.id.tv_username));
        edit(modify, R.id.et_old_pwd, "not-mine");
        edit(modify, R.id.et_new_pwd, "fresh456");
        modify.findViewById(R.id.btn_ok).performClick();
        run(1000);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(Store.hash(Users.PASSWORD), u.password);

        edit(modify, R.id.et_old_pwd, Users.PASSWORD);
        modify.findViewById(R.id.btn_ok).performClick();
        run(1000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
        assertEquals(Store.hash("fresh456"), u.password);
    }

    /** J15: a user signed in by SMS (127, login type 1) gets a code for its own number (401 optype 2), sets a new password with it (108) and stays signed in. */
    @Test
    public void changePasswordBySms() throws Exception {
        new AccountLoginPresenter(null).loginBySms("13900001111", StubServer.store().sendSms("13900001111", 1));
        runUntil(() -> "13900001111".equals(UserSession.getBindPhoneNum()));
        Store.User u = StubServer.store().userByPhone("13900001111");
        Activity modify = openFromAccountSecurity(R.id.cl_pwd);
        assertTrue(modify instanceof ModifyPwdByPhoneActivity);
        modify.findViewById(R.id.tv_get_code).performClick();
        run(1000);
        assertEquals("验证码发送成功，请注意查收", ShadowToast.getTextOfLatestToast());
        assertEquals("59s", text(modify, R.id.tv_get_code));
        edit(modify, R.id.et_code, StubServer.store().smsCode(u.phone));
        edit(modify, R.id.et_pwd, "bysms789");
        modify.findViewById(R.id.btn_ok).performClick();
        run(1000);
        assertTrue(modify.isFinishing());
        assertEquals(Store.hash("bysms789"), u.password);
        Activity rename = openFromAccountSecurity(R.id.cl_nickname);
        edit(rename, R.id.et_nickname, "SmsUser");
        rename.findViewById(R.id.btn_submit).performClick();
        run(1000);
        assertEquals("SmsUser", u.nickname);
    }

    /** J16: a code to the new number (401 optype 4) binds it (111); a wrong code fails with the server's message. */
    @Test
    public void bindPhone() throws Exception {
        Store.User u = Users.signIn("binder");
        Activity bind = openFromAccountSecurity(R.id.cl_bind);
        assertTrue(bind instanceof BindPhoneActivity);
        edit(bind, R.id.et_phone, "13700002222");
        bind.findViewById(R.id.tv_get_code).performClick();
        run(1000);
        assertFalse(bind.findViewById(R.id.tv_get_code).isEnabled());
        edit(bind, R.id.et_code, "000000");
        bind.findViewById(R.id.btn_bind_phone).performClick();
        run(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", u.phone);

        edit(bind, R.id.et_code, StubServer.store().smsCode("13700002222"));
        bind.findViewById(R.id.btn_bind_phone).performClick();
        run(1000);
        assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("13700002222", u.phone);
        assertEquals("13700002222", UserSession.getBindPhoneNum());
    }

    /** J17: the old number's code (optype 3) and the new number's (optype 4) together move the account to the new number (109). */
    @Test
    public void changeBoundPhone() throws Exception {
        Store.User u = Users.signIn("mover");
        u.phone = "13600003333";
        signIn(u);
        Activity security = openAccountSecurity();
        security.findViewById(R.id.cl_bind).performClick();
        Activity rebind = next();
        assertTrue(rebind instanceof ReBindPhoneActivity);
        assertEquals("当前绑定的手机号：13600003333", text(rebind, R.id.tv_phone));
        rebind.findViewById(R.id.tv_get_code).performClick();
        edit(rebind, R.id.et_phone, "13600004444");
        rebind.findViewById(R.id.tv_get_code_new).performClick();
        run(1000);
        String oldCode = StubServer.store().smsCode("13600003333");
        edit(rebind, R.id.et_code, oldCode);
        edit(rebind, R.id.et_code_new, oldCode);
        rebind.findViewById(R.id.btn_bind_phone).performClick();
        run(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        edit(rebind, R.id.et_code_new, StubServer.store().smsCode("13600004444"));
        rebind.findViewById(R.id.btn_bind_phone).performClick();
        run(1000);
        assertEquals("新手机号绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rebind.isFinishing());
        assertEquals("13600004444", u.phone);
        run(500);
        assertEquals("136****4444", text(security, R.id.tv_phone));
    }

    /** J19: cancelling (128) removes the account, logs out and opens the main screen's mine tab; the account can't sign in again. */
    @Test
    public void cancelAccount() throws Exception {
        Users.signIn("quitter");
        Activity security = openAccountSecurity();
        assertEquals(TextView.VISIBLE, security.findViewById(R.id.cl_account_cancellation).getVisibility());
        security.findViewById(R.id.cl_account_cancellation).performClick();
        Activity cancel = next();
        assertTrue(cancel instanceof AccountCancellationActivity);
        cancel.findViewById(R.id.tv_sure).performClick();
        run(1000);
        assertNull(StubServer.store().userByName("quitter"));
        assertEquals(TextView.INVISIBLE, cancel.findViewById(R.id.tv_cancel).getVisibility());

        cancel.findViewById(R.id.tv_sure).performClick();
        assertFalse(UserSession.hasUser());
        assertTrue(AppSettings.getInstance().isUserLogout());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(4, main.getIntExtra("JUMP_TAB_ID", -1));

        new AccountLoginPresenter(null).loginByPassword("quitter", Users.PASSWORD);
        run(1000);
        assertFalse(UserSession.hasUser());
    }

    /** Signs the app in again as u (after the test changed u on the stand-in), through the app's password login. */
    private static void signIn(Store.User u) throws InterruptedException {
        new AccountLoginPresenter(null).loginByPassword(u.username, Users.PASSWORD);
        for (int i = 0; i < 50 && !u.phone.equals(UserSession.getBindPhoneNum()); i++) {
            run(100);
        }
    }

    private static Activity openAccountSecurity() throws InterruptedException {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.cl_account).performClick();
        return next();
    }

    /** Opens account and security from the settings, then its row. */
    private static Activity openFromAccountSecurity(int row) throws InterruptedException {
        openAccountSecurity().findViewById(row).performClick();
        return next();
    }

    private static Activity next() throws InterruptedException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            run(300);
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void edit(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
