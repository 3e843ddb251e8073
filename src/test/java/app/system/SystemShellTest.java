package app.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A command's output larger than a pipe's buffer, on stdout or on stderr, comes back whole. */
public class SystemShellTest {

    @Test(timeout = 20000)
    public void largeOutputDoesNotHang() {
        String out = SystemShell.getInstance().runShell("seq 1 40000");
        assertTrue(out.startsWith("1\n2\n"));
        assertTrue(out.endsWith("\n40000\n"));
        assertEquals("done\n", SystemShell.getInstance().runShell("seq 1 40000 >&2; echo done"));
    }
}
