package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.ActivityStack;
import app.core2.AppConfig;

/**
 * Opens screens as the app does for tests: from MainActivity at a tab, or an opener (a JumpNavigator
 * method, a click) that starts an activity from the top screen, whose started intent is run as
 * Android would; and lets the app run (its main looper and its request threads).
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

    /** MainActivity at tab (0 home .. 4 mine), as JumpNavigator.openMain opens it, with what it started on its own dropped. */
    public static MainActivity main(int tab) throws InterruptedException {
        AppConfig.getInstance().markHomeGuideComplete();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", tab)).setup().get();
        run(2000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // only what the test's taps start counts
        }
        return main;
    }

    /** Starts the activity that opener (or, when null, the last tap) asked for, as Android would, and lets it load. */
    public static <A extends Activity> A open(Class<A> type, Runnable opener) throws InterruptedException {
        if (opener != null) {
            Activity top = ActivityStack.getInstance().getTopActivity();
            if (top == null || top.getApplication() != RuntimeEnvironment.getApplication()) {
                main(4);
            }
            opener.run();
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        A a = Robolectric.buildActivity(type, next).setup().get();
        run(2000);
        return a;
    }

    /** The class name of the activity the last tap started, or null. */
    public static String started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The items of a list screen's or fragment's adapter. */
    public static List<?> items(Object screen) throws ReflectiveOperationException {
        return ((LoadMoreAdapter<?, ?>) field(screen, "adapter")).getItems();
    }

    /** The views of type in v's tree, v first, in drawing order. */
    public static <V> List<V> views(View v, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    public static Object field(Object o, String name) throws ReflectiveOperationException {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Lets the app run ms of its time, its requests to the stand-in coming back meanwhile. */
    public static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }
}
