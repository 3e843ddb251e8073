/*
 * Mutable holder pairing an integer code with a text value.
 */
package app.system;

public class IntStringPair {
    public int code;
    public String text;

    public IntStringPair(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
