package app.callback;

/** Told when the app should exit; AppBootstrap finishes every activity and ends the process. */
public interface ExitCallback {
    void exitApp();
}
