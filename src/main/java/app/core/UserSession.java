/*
 * Holds the signed-in user in one static field and gives null-safe access to its fields. Getters
 * return "" or 0 when no user is set. setUser also saves the user to UserCache. logout clears the
 * user, broadcasts the logout, ends the session and clears caches.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import app.cache.CacheCleaner;
import app.session.SessionManager;
import app.core.ToastUtil.BroadcastUtil;
import app.util2.UserCache;

import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.framework.base.BaseApplication;

import java.math.BigDecimal;

public class UserSession
{
    private static UserInfo currentUser;
    public static String getBindPhoneNum()
    {
        return hasUser() ?currentUser.getBindPhoneNum():"";
    }
    public static String getCardName()
    {
        return hasUser()?currentUser.getCardName():"";
    }
    public static String getCardNumber()
    {
        return hasUser()?currentUser.getCardNumber():"";
    }
    public static double getCoin()
    {
        return hasUser()?currentUser.getCoin():0;
    }
    public static String getCoinText()
    {
        // Going through String.valueOf keeps the double's short decimal form; then 12.50 gives
        // "12.5", 3.0 gives "3", and 100.0 gives "100", not "1E+2", because of toPlainString.
        BigDecimal decimal=new BigDecimal(String.valueOf(getCoin()));
        String coin=decimal.stripTrailingZeros().toPlainString();
        return coin;
    }
    public static int getIsAppReg()
    {
        return hasUser()?currentUser.getIsAppReg():0;
    }
    public static int getIsIdentityReg()
    {
        return hasUser()?currentUser.getIsIdentityReg():0;
    }
    public static int getLoginType()
    {
        return hasUser()?currentUser.getLoginType():0;
    }
    public static String getNickName()
    {
        return hasUser()?currentUser.getNickName():"";
    }
    public static String getToken()
    {
        return hasUser()?currentUser.getToken():"";
    }
    public static String getUserHeadUrl()
    {
        return hasUser()?currentUser.getUserHeadUrl():"";
    }
    public static String getUserId()
    {
        return hasUser()?currentUser.getUserId():"";
    }
    public static String getUserName()
    {
        return hasUser()?currentUser.getUserName():"";
    }
    public static int getVip()
    {
        return hasUser()?currentUser.getVip():0;
    }
    public static void logout()
    {
        currentUser=null;
        // The field is cleared before the broadcast, so receivers already see hasUser() as false.
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.LOGOUT_SUCCESS"));

        SessionManager.getInstance().logout();
        // Cache clearing uses the top visible activity as its context, or the application context
        // when no screen is open.
        Context context= ActivityStack.getInstance().getTopActivity();
        if(context == null){
            context = BaseApplication.getAppContext();
        }
        CacheCleaner.getInstance().clearCache(context);
    }

    public static UserInfo getUser() {
        return currentUser;
    }
    public static boolean hasUser()
    {
        return currentUser!=null;
    }
    /**
     * The in-memory user and the cached copy are updated together, so whatever is passed here also
     * goes to UserCache.
     */
    public static void setUser(UserInfo userInfo)
    {
        currentUser=userInfo;
        UserCache.saveUser(currentUser);
    }
}
