/*
 * A plain mutable holder for total, current and max counts, with no checks linking them; for
 * example, current can exceed max.
 */
package app.stats;

public class Counter {

    private int total;
    private int current;
    private int max;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
