// Stand-in for the Gism SDK's OAID callback (name kept as the code uses it: a(String) = onOaidGet).
package b3;

public interface a_2 {
    void a(String oaid);
}
