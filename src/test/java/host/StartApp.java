package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.stub.StubServer;

/**
 * The start command: runs the app as its users do, under Robolectric, against the backend stand-in
 * (see {@link AppRunner}). It launches the launcher activity of the manifest (SplashActivity), lets
 * the app run (its clock and main looper advance, its requests reach the stand-in), opens each
 * activity the app starts in turn (on to MainActivity), and writes what each screen shows, dialogs
 * included, to {@code target/screens/<Activity>.png}. With {@code -Dstart.activity=<class>} (and
 * {@code -Dstart.extras=key=value,key:int=1,key:long=2,key:bool=true}) it opens that screen instead.
 * It clicks nothing and fills nothing in. An activity not yet in the build is reported, and the first
 * activity of the manifest that is in the build is opened in its place.
 *
 * <pre>mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.activity=...] [-Dstart.extras=...]</pre>
 *
 * Not a test (no Test suffix): surefire runs it only when named.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** How long (app time) the host lets a screen run before it reads it; -Dstart.wait in ms. */
    private static final long WAIT_MS = Long.getLong("start.wait", 8000);
    private static final int MAX_SCREENS = 8;

    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        say("backend stand-in at " + StubServer.baseUrl() + " (ixtero.server=" + System.getProperty("ixtero.server") + ")");
        say("application " + app.getClass().getName()
                + (AppRunner.hasApplication() ? "" : " (" + AppRunner.APPLICATION + " is not in the build yet)"));
        screens.mkdirs();
        String user = System.getProperty("start.user", "").trim();
        if (!user.isEmpty()) {
            Users.signIn(user);
            say("signed in as " + user + ", registered on the stand-in");
        }
        String wanted = System.getProperty("start.activity", "").trim();
        Intent intent;
        if (!wanted.isEmpty()) {
            intent = new Intent().setClassName(app, wanted);
            putExtras(intent, System.getProperty("start.extras", ""));
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
        }

        ActivityController<? extends Activity> previous = null;
        for (int n = 0; intent != null && n < MAX_SCREENS; n++) {
            String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            Class<? extends Activity> cls = load(name);
            if (cls == null) {
                say(name + " is not in the build yet");
                cls = firstInBuild(app);
                if (cls == null) {
                    say("no activity of the manifest is in the build yet: nothing to open");
                    return;
                }
                say("opening " + cls.getName() + " in its place (the first activity of the manifest in the build)");
                intent = new Intent(intent).setClassName(app, cls.getName());
            }
            if (previous != null) {
                previous.pause().stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity activity = controller.get();
            say("opened " + cls.getName() + (intent.getExtras() == null ? "" : " extras " + intent.getExtras()));
            run(app, activity);
            say("  shows " + shoot(activity));
            intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                say("  " + cls.getSimpleName() + " starts " + intent.getComponent());
            } else {
                say("  " + cls.getSimpleName() + (activity.isFinishing() ? " finished" : " stays") + "; the app starts no further activity");
            }
            previous = controller;
            if (!wanted.isEmpty()) {
                break;
            }
        }
    }

    /** Lets the app run for WAIT_MS of its time, or until it starts another activity or finishes this one. */
    private static void run(Application app, Activity activity) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long t = 0; t < WAIT_MS; t += 100) {
            main.idleFor(Duration.ofMillis(100));
            // real time for the app's worker threads (requests, images) to post their results
            Thread.sleep(40);
            if (shadowOf(app).peekNextStartedActivity() != null || activity.isFinishing()) {
                break;
            }
        }
        main.idle();
    }

    /** Draws the activity's window and the dialogs over it into target/screens/<Activity>.png. */
    private String shoot(Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return "nothing (its window has no size)";
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        List<String> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing() || d.getWindow() == null || owner(d.getContext()) != activity) {
                continue;
            }
            View dv = d.getWindow().getDecorView();
            if (dv.getWidth() == 0 || dv.getHeight() == 0) {
                continue;
            }
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            canvas.save();
            canvas.translate((bitmap.getWidth() - dv.getWidth()) / 2f, (bitmap.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
            dialogs.add(d.getClass().getName());
        }
        File file = new File(screens, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight()
                + (dialogs.isEmpty() ? "" : ", dialogs " + dialogs) + ")";
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> load(String name) {
        if (name == null) {
            return null;
        }
        try {
            Class<?> c = Class.forName(name);
            return Activity.class.isAssignableFrom(c) ? (Class<? extends Activity>) c : null;
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    private static Class<? extends Activity> firstInBuild(Application app) throws PackageManager.NameNotFoundException {
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        if (activities != null) {
            for (ActivityInfo info : activities) {
                Class<? extends Activity> c = load(info.name);
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** key=value (a String), key:int=1, key:long=2, key:bool=true; comma-separated. */
    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}
