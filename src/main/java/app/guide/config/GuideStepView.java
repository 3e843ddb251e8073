package app.guide.config;

/**
 * The highlight of one guide step: the view id the copied target takes in the overlay, so the
 * tip layout can be constrained to it.
 */
public class GuideStepView {

    private final int id;

    public GuideStepView(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
