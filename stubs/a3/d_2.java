// Stand-in for the Gism SDK's state check (name kept as the code uses it: a() = initialized).
package a3;

public final class d_2 {

    private d_2() {
    }

    /** True once c_2.b(config) has been given a config with an Application. */
    public static boolean a() {
        return c_2.config != null;
    }
}
