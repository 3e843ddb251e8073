package app.core.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL-encoding of query values and of in-app link targets.
 */
public class HtmlUtil {

    /**
     * UTF-8 URL-encoding; null gives "".
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The href of an in-app link: the encoded JumpInfo JSON, which LinkClickHandler decodes.
     */
    public static String buildLink(String json) {
        return encode(json);
    }
}
