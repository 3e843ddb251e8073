package server.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.stub.Store.str;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The wallet and payment cmds, served by the backend stand-in ({@link StubServer}) from its
 * {@link Store}: order creation 201, the order's state 202, the user refreshed 117, coin pay 203,
 * and the wallet records 10509 (platform coins), 10510 (bound coins) and 10511 (orders). Orders stay
 * unpaid until a test marks them paid ({@link Store#markPaid}); a paid recharge then credits its
 * coins once, the next time the user's wallet is read.
 */
final class PayCmds {

    /** The pay ways of each group, in the order PayStatusChecker checks them. */
    static final int[] ALIPAY = {2, 12, 201, 41, 241};
    static final int[] WECHAT = {21, 16, 20, 3, 13, 42};

    private PayCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(201, PayCmds::createOrder);
        cmds.put(202, PayCmds::orderState);
        cmds.put(117, c -> settle(c.store, c.needUser()).info());
        cmds.put(203, PayCmds::coinPay);
        cmds.put(10509, PayCmds::coinRecords);
        cmds.put(10510, c -> c.store.page(c.needUser().bindcoins, c));
        cmds.put(10511, PayCmds::orderRecords);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The first way of the group that the pay config (208) has on, or 0. */
    private static int channel(Store store, int[] group) {
        JsonObject pay = store.obj("paychannels");
        for (int id : group) {
            for (JsonElement e : pay == null ? new JsonArray() : pay.getAsJsonArray("list")) {
                JsonObject w = e.getAsJsonObject();
                if (w.get("id").getAsInt() == id && w.get("status").getAsInt() == 1) {
                    return id;
                }
            }
        }
        return 0;
    }

    static boolean in(int[] group, int id) {
        for (int g : group) {
            if (g == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * cmd 201: paytype 2 (Alipay) or 3 (WeChat), target 2 (recharge) or 4 (a role listing, goodsid),
     * money in fen. Answers the order with the way of that group that is on and its pay data.
     */
    private static Object createOrder(Call c) {
        Store.User u = c.needUser();
        int asked = c.num("paytype", 0);
        int type = channel(c.store, asked == 3 ? WECHAT : ALIPAY);
        if (type == 0) {
            throw new Fail("暂不支持此支付方式");
        }
        int target = c.num("target", 0);
        int fen = c.num("money", 0);
        JsonObject detail = new JsonObject();
        detail.addProperty("target", target);
        detail.addProperty("paytype", type);
        detail.addProperty("time", now());
        if (target == 4) {
            JsonObject goods = TradeCmds.forSale(c.store, c.str("goodsid"));
            if (goods == null) {
                throw new Fail("该商品已出售或已下架");
            }
            fen = goods.get("goodsprice").getAsInt() * 100;
            detail.addProperty("goodsid", goods.get("id").getAsString());
            detail.addProperty("appname", goods.get("appname").getAsString());
        } else {
            detail.addProperty("appname", "平台币充值");
        }
        if (fen < 100) {
            throw new Fail("充值最低不少于1元");
        }
        Store.Order o = c.store.newOrder(u, fen / 100.0, detail);
        JsonObject payData = new JsonObject();
        payData.addProperty("url", "/h5/pay/" + o.orderid);
        payData.addProperty("mweb_url", "/h5/pay/" + o.orderid);
        payData.addProperty("host", StubServer.baseUrl());
        JsonObject out = new JsonObject();
        out.addProperty("orderid", o.orderid);
        out.addProperty("paytype", type);
        out.add("paydata", payData);
        return out;
    }

    /** cmd 202: the order's state (1 paid, 0 not), its money (yuan) and time. */
    private static Object orderState(Call c) {
        Store.Order o = c.store.order(c.str("orderid"));
        if (o == null) {
            throw new Fail("订单不存在");
        }
        Store.User u = c.store.userById(o.userid);
        if (u != null) {
            settle(c.store, u);
        }
        JsonObject out = new JsonObject();
        out.addProperty("state", o.paid ? 1 : 0);
        out.addProperty("money", (int) o.money);
        out.addProperty("timestring", str(o.detail, "time"));
        return new StubServer.Reply(out, o.paid ? "支付成功" : "订单未支付");
    }

    /** Credits each paid recharge of u that is not credited yet (1 yuan = 1 coin). */
    static Store.User settle(Store store, Store.User u) {
        for (Store.Order o : store.orders(u)) {
            if (o.paid && o.detail.has("target") && o.detail.get("target").getAsInt() == 2 && !o.detail.has("credited")) {
                o.detail.addProperty("credited", 1);
                u.coin += o.money;
                u.coinlog.add(coinChange(o.money, "充值"));
            }
        }
        return u;
    }

    private static JsonObject coinChange(double coin, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("coin", (coin > 0 ? "+" : "") + Math.round(coin));
        o.addProperty("datetime", now());
        o.addProperty("type", type);
        return o;
    }

    /** cmd 203: pays money (fen) with platform coins; refused when the balance is short. */
    private static Object coinPay(Call c) {
        Store.User u = settle(c.store, c.needUser());
        double yuan = c.num("money", 0) / 100.0;
        if (yuan <= 0) {
            throw new Fail("支付金额异常");
        }
        if (u.coin < yuan) {
            throw new Fail("平台币余额不足");
        }
        u.coin -= yuan;
        JsonObject change = coinChange(-yuan, "消费");
        change.addProperty("orderid", "CP" + Store.randomHex(6));
        u.coinlog.add(change);
        JsonObject out = new JsonObject();
        out.addProperty("orderid", change.get("orderid").getAsString());
        out.addProperty("coin", u.coin);
        return out;
    }

    /** cmd 10509: the user's platform-coin changes, newest first, those whose type holds keyword. */
    private static Object coinRecords(Call c) {
        Store.User u = settle(c.store, c.needUser());
        String keyword = c.str("keyword", "");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : u.coinlog) {
            if (o.get("type").getAsString().contains(keyword)) {
                out.add(0, o);
            }
        }
        return c.store.page(out, c);
    }

    /** cmd 10511: the user's orders and coin payments, newest first (CoinConsumeInfo). */
    private static Object orderRecords(Call c) {
        Store.User u = settle(c.store, c.needUser());
        List<JsonElement> out = new ArrayList<>();
        for (Store.Order o : c.store.orders(u)) {
            JsonObject r = new JsonObject();
            r.addProperty("appname", str(o.detail, "appname"));
            r.addProperty("money_order", String.valueOf((int) o.money));
            r.addProperty("type", in(ALIPAY, o.detail.has("paytype") ? o.detail.get("paytype").getAsInt() : 2) ? "支付宝" : "微信");
            r.addProperty("inserttime", str(o.detail, "time"));
            r.addProperty("state", o.paid ? "已支付" : "未支付");
            out.add(0, r);
        }
        for (JsonObject o : u.coinlog) {
            if (o.has("orderid")) {
                JsonObject r = new JsonObject();
                r.addProperty("appname", "平台币支付");
                r.addProperty("money_order", o.get("coin").getAsString().substring(1));
                r.addProperty("type", "平台币");
                r.addProperty("inserttime", o.get("datetime").getAsString());
                r.addProperty("state", "已支付");
                out.add(0, r);
            }
        }
        out.sort((a, b) -> b.getAsJsonObject().get("inserttime").getAsString().compareTo(a.getAsJsonObject().get("inserttime").getAsString()));
        return c.store.page(out, c);
    }
}
