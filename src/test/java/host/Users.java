package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import app.core.UserSession;
import app.presenter.AccountLoginPresenter;
import server.stub.Store;
import server.stub.StubServer;

/**
 * Signs a user in for tests whose job needs one: the user is registered on the backend stand-in
 * and logs in as the app does, through AccountLoginPresenter.loginByPassword (cmd 102).
 */
public final class Users {

    public static final String PASSWORD = "secret123";

    private Users() {
    }

    /** Registers name on the stand-in, signs the app in as that user and returns the stand-in's user. */
    public static Store.User signIn(String name) {
        Store.User u = StubServer.store().addUser(name, PASSWORD);
        new AccountLoginPresenter(null).loginByPassword(name, PASSWORD);
        // the session may still hold an earlier test's user: wait for this one
        for (int i = 0; i < 100 && !name.equals(UserSession.getUserName()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!name.equals(UserSession.getUserName())) {
            throw new IllegalStateException("sign-in of " + name + " did not finish");
        }
        return u;
    }
}
