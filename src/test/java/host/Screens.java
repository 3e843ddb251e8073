package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.ActivityStack;

/**
 * Opens screens as the app does for tests: an opener (a JumpNavigator method, a click) starts an
 * activity from the top screen, and the started intent is run as Android would; and lets the app
 * run (its main looper and its request threads) until a condition holds.
 */
public final class Screens {

    private Screens() {
    }

    /** A plain screen of the app on top of the stack, for openers that start from the top activity. */
    public static Activity host() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().addActivity(host);
        return host;
    }

    /** The next activity the app started, which must be of type cls, created and resumed. */
    public static <T extends Activity> ActivityController<T> started(Class<T> cls) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " was not started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** Runs the app until done holds, at most 10 s of app time; returns whether it held. */
    public static boolean runUntil(BooleanSupplier done) {
        for (int t = 0; t < 200 && !done.getAsBoolean(); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return done.getAsBoolean();
    }

    /** Runs the app until a toast with text shows; returns the latest toast's text. */
    public static String toast(String text) {
        runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }
}
