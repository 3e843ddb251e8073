package app.back;

/**
 * Back-key helper a home page holds while it is shown. The pages hand the key on through
 * BackPressable; this helper carries no state of its own yet.
 */
public class BackPressHelper {
}
