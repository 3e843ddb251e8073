/*
 * Returns per-build branding values chosen by flavor: every getter compares getFlavor() with
 * "maple" and returns the first value on a match, the second otherwise. Because getFlavor returns
 * the fixed string "official", each getter as shown returns its second value, so getAppScheme
 * gives "bcapp".
 */
package app.core.ToastUtil;

public class ChannelConfig {

    /**
     * Changing this one return value switches every getter below to the "maple" values, since none
     * of them has any other input.
     */
    public static String getFlavor(){
        return "official";
    }

    public static String getBrand(){
        String flavor = getFlavor();
        if (flavor.equals("maple")){
            return "maple";
        }
        return "birch";
    }
    public static String getDisplayName(){

        String flavor = getFlavor();
        if (flavor.equals("maple")){
            return "MAPLE";
        }
        return "BirchApp";
    }
    public static String getServerUrl(){
        String flavor = getFlavor();
        if (flavor.equals("maple")){
            return "http://tfh5.maplegame.example";
        }
        return "http://h5.birch.example";
    }

    public static String getAppScheme(){
        String flavor = getFlavor();
        if (flavor.equals("maple")){
            return "maple";
        }
        return "bcapp";
    }
    public static String getAppTag(){
        String flavor = getFlavor();
        if (flavor.equals("maple")){
            return "MAPLE";
        }
        return "BCSY";
    }
    public static String getStorageDirName(){
        String flavor = getFlavor();
        if (flavor.equals("maple")){
            return "MapleDir";
        }
        return "birchgame";
    }

    public static String getChannelId(){
        String flavor = getFlavor();
        if (flavor.equals("maple")){
            return "mp_channel";
        }
        return "birch_channel";
    }
}
