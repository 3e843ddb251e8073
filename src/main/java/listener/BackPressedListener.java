package listener;

/**
 * A web page that takes the back key to go back in its history (true when it did). It is the
 * app.back.BackPressable that HomeFragment asks for its H5 tab.
 */
public interface BackPressedListener extends app.back.BackPressable {
}
