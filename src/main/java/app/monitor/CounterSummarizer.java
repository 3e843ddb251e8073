/*
 * Totals event counts and adds each total to a counter file through FileCounter. One method sums a
 * map of saved counts; the other reads counts embedded in event strings.
 */
package app.monitor;

import android.util.Log;

import java.util.HashMap;
import java.util.List;

/**
 * 负责汇总事件计数，并保存到文件中
 */
public final class CounterSummarizer {

    /**
     * An empty map adds 0 to the counter. A null value throws NullPointerException when it is
     * unboxed.
     */
    public static void saveTotal(HashMap<String, Integer> savedCounter) {
        int count = 0;
        for (Integer integer : savedCounter.values()) {
            count += integer;
        }
        FileCounter.addCount("save_file.log", count);
    }

    /**
     * Each event is split on backticks, and each item holding the ev_vl marker is parsed. For
     * example, in "a=1`ev_vl=5" the item "ev_vl=5" yields 5.
     */
    public static void sumEventCounts(List<String> events) {
        int currentCount = 0;
        for (String event : events) {
            for (String item : event.split("`")) {
                if (item.contains("ev_vl")) {
                    try {
                        // Skips the marker plus one separator character, so "ev_vl=5" becomes "5".
                        // A value that is not numeric is logged and skipped rather than aborting
                        // the sum.
                        String substring = item.substring("ev_vl".length() + 1);
                        currentCount += Integer.parseInt(substring);
                        Log.d("TagentMonitor", "get file ---> current count " + currentCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs even when nothing matched, adding 0 and creating the file if it is absent.
        FileCounter.addCount("get_file.log", currentCount);
    }
}
