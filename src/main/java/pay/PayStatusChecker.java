/*
 * Reports payment status from a static item list set through setPayItems: isPaid looks up an id,
 * and the two group checks OR together fixed id sets. All state is static and unsynchronized, so
 * one list serves the whole process.
 */
package pay;

import model.JsonParser;

import java.util.Iterator;
import java.util.List;

public final class PayStatusChecker {
    private static int orderType;
    private static List<JsonParser> payItems;
    private static int payChannel;
    
    public static boolean isPaidGroupA() {
        return isPaid(2) || isPaid(12) || isPaid(201) || isPaid(41) || isPaid(241);
    }
    
    // Only the first item with the given id is checked.
    public static boolean isPaid(final int n) {
        boolean b = false;
        // A null or empty list, or an absent id, yields false.
        if (PayStatusChecker.payItems != null && PayStatusChecker.payItems.size() > 0) {
            final Iterator<JsonParser> iterator = PayStatusChecker.payItems.iterator();
            while (iterator.hasNext()) {
                final JsonParser jsonParser = iterator.next();
                if (jsonParser.getId() == n) {
                    // Example: items [id 2 status 0, id 2 status 1] make isPaid(2) false.
                    if (jsonParser.getStatus() == 1) {
                        b = true;
                    }
                    break;
                }
            }
        }
        return b;
    }
    
    public static boolean isPaidGroupB() {
        return isPaid(21) || isPaid(16) || isPaid(20) || isPaid(3) || isPaid(13) || isPaid(42);
    }
    
    public static void setPayChannel(final int payChannel) {
        PayStatusChecker.payChannel = payChannel;
    }
    
    /**
     * Stores the caller's list by reference, so later changes to it alter results.
     */
    public static void setPayItems(final List<JsonParser> payItems) {
        PayStatusChecker.payItems = payItems;
    }
    
    public static void setOrderType(final int orderType) {
        PayStatusChecker.orderType = orderType;
    }
}
