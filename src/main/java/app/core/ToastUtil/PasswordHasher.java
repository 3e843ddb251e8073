package app.core.ToastUtil;

/**
 * One-way form in which passwords, tokens and SMS codes are sent: lower-case hex MD5.
 */
public class PasswordHasher {

    public static String hash(String text) {
        return Base64Util2.hash(text == null ? "" : text).toLowerCase();
    }
}
