package host;

import android.app.Application;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

import java.lang.reflect.Method;

import server.stub.StubServer;

/**
 * Runs the app as Android would, under Robolectric: the backend stand-in (stubs/server) starts
 * before the Application is created, so ServerConfig's hosts point at it (system property
 * {@code ixtero.server}); the Application is the manifest's {@code ThisApplication}, or plain
 * {@code android.app.Application} while ThisApplication is not in the build. The stand-in's classes
 * are shared with the code under test, so a test reads and steers the same {@code StubServer.store()}.
 */
public class AppRunner extends RobolectricTestRunner {

    static final String APPLICATION = "com.ixtero.android.ThisApplication";

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(GlobalConfigProvider.class, () -> new Config.Builder().setApplication(application()).build())
                .build());
    }

    /** Whether the app's own Application class is in the build. */
    static boolean hasApplication() {
        try {
            Class.forName(APPLICATION, false, AppRunner.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Application> application() {
        try {
            return hasApplication()
                    ? (Class<? extends Application>) Class.forName(APPLICATION, false, AppRunner.class.getClassLoader())
                    : Application.class;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.stub.")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        StubServer.start();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
