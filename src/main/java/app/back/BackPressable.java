package app.back;

/**
 * The back-key contract of the home pages (HomeFragment and its inner pages). It is the
 * base.BackPressable that MainActivity asks, so a home page is reached through either name.
 */
public interface BackPressable extends base.BackPressable {
}
