package base;

/**
 * A page that may handle the back key itself. MainActivity asks the current fragment first; true
 * means the page consumed the press, false lets the activity handle it.
 */
public interface BackPressable {

    boolean onBackPressed();
}
