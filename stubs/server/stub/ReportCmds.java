package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import server.stub.StubServer.Cmd;

/**
 * The report cmds, served by the backend stand-in ({@link StubServer}) from its {@link Store}:
 * ad-attribution events 850 (event_type, and orderid and money for orders) and the session user's
 * paid orders to report again 851. Each report is kept in {@link Store#reports}, beside the 10012
 * reports of {@link DownloadCmds}.
 */
final class ReportCmds {

    private ReportCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(850, c -> report(c, "event_type", "orderid", "money"));
        cmds.put(851, ReportCmds::paidOrders);
    }

    /** Keeps the cmd with the given params of the call, and the device and user it came from. */
    private static Object report(Call c, String... keys) {
        JsonObject o = new JsonObject();
        o.addProperty("cmd", c.map.get("cmd").getAsInt());
        for (String k : keys) {
            o.addProperty(k, c.str(k, ""));
        }
        o.addProperty("device", c.device());
        Store.User u = c.user();
        o.addProperty("userid", u == null ? "" : u.userid);
        synchronized (c.store) {
            c.store.reports.add(o);
        }
        return null;
    }

    /** cmd 851: the session user's paid orders, as OrderInfo reads them (orderid, money in fen). */
    private static Object paidOrders(Call c) {
        Store.User u = c.needUser();
        JsonArray out = new JsonArray();
        for (Store.Order o : c.store.orders(u)) {
            if (o.paid) {
                JsonObject info = new JsonObject();
                info.addProperty("orderid", o.orderid);
                info.addProperty("money", Math.round(o.money * 100));
                out.add(info);
            }
        }
        return out;
    }
}
