package app.task;

/** The network a download may use. */
public enum NetworkType {
    WIFI,
    MOBILE,
    ANY
}
