// Stand-in for the Gism SDK's entry (names kept as the code uses them: b(config) = init,
// a(callback) = getOaid). A device-ID stand-in: it has no OAID source, so the OAID it hands the
// callback is empty.
package a3;

public final class c_2 {

    static volatile a_2 config;

    private c_2() {
    }

    /** init */
    public static void b(a_2 gismConfig) {
        if (gismConfig != null && gismConfig.application != null) {
            config = gismConfig;
        }
    }

    /** getOaid */
    public static void a(b3.a_2 callback) {
        if (callback != null) {
            callback.a("");
        }
    }
}
