package app.guide.config;

/**
 * Where a guide's tip layout sits against the highlight. A plain side (LEFT, TOP, RIGHT, BOTTOM)
 * puts the tip beside the highlight, centred on it; SIDE_FIRST_SECOND (for example LEFT_TOP)
 * puts it diagonally off that corner; SIDE_AGAINST_EDGE (for example TOP_AGAINST_LEFT) puts it on
 * that side with the named edges lined up.
 */
public enum GuideAlign {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    LEFT_AGAINST_TOP,
    LEFT_AGAINST_BOTTOM,
    TOP_AGAINST_LEFT,
    TOP_AGAINST_RIGHT,
    RIGHT_AGAINST_TOP,
    RIGHT_AGAINST_BOTTOM,
    BOTTOM_AGAINST_LEFT,
    BOTTOM_AGAINST_RIGHT
}
