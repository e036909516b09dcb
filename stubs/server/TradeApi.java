// Stand-in for the shop backend's calls on placed orders: lists and detail, receipt, logistics, cancelling, after-sales
// and reviews. All need a signed-in user and touch only that user's rows.
//
// A row of db "trades" (seed.json "trades") is one order in the shape trade.get answers, plus user_id:
//   tid (String), user_id, shop_id, shopname, im_account, status, cancel_status (NO_APPLY_CANCEL / WAIT_PROCESS / SUCCESS),
//   cancel_reason, pay_type ("online" / "offline" = cash on delivery), created_time, pay_time, end_time, close_time
//   (minutes to pay), total_fee, post_fee, discount_fee, hongbao_fee, points_fee, adjust_fee, payment, payed_fee (money as
//   "0.00"), refund_fee, totalItem, receiver_name/_mobile/_state/_city/_district/_address, shipping_type,
//   shipping_type_name, need_invoice, invoice_type, invoice_name, invoice_main, invoice_no, invoice_phone, invoice_email,
//   invoice_vat_main (null unless vat), trade_memo, ziti_addr, ziti_memo, buyer_rate (0/1), is_buyer_rate,
//   logi (null until shipped; corp_code, logi_name, logi_no, delivery_id, receiver_name, t_begin,
//   info [{AcceptStation, AcceptTime}] oldest first) and orders [{oid (Long), item_id, sku_id, cat_id, title, pic_path,
//   price, num (String), total_fee, adjust_fee, spec_nature_info, status, aftersales_status (null), complaints_status,
//   buyer_rate, end_time, gift_data []}].
// Given on output, not kept: uh_/tn_/en_/mn_ texts, status_desc, cancelInfo and the orders' aftersales_status.
// Paying moves WAIT_BUYER_PAY to WAIT_SELLER_SEND_GOODS (pay_time, payed_fee, orders' status). Cancelling an order that
// nothing was paid for (unpaid, or cash on delivery) closes it at once and gives each line's num back to its sku's store,
// which trade.create took; a paid one waits for the shop (cancel_status WAIT_PROCESS).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

import static server.CatalogApi.names;
import static server.CatalogApi.rows;
import static server.ShopServer.num;
import static server.ShopServer.o;
import static server.ShopServer.str;

/**
 * Wires each order endpoint to a handler through ShopServer.on, with register also calling the
 * cancel, rating and after-sale groups. Handlers find rows in the shared s.db arrays (trades,
 * trade_cancels, aftersales, comments, goods) via trade, findTrade or mine, check the row's state
 * and change it in place. Answers are built as fresh objects or deep copies, with names adding
 * text variants. Derived fields such as status_desc, cancelInfo, cancel_id and each line's
 * aftersales_status are recomputed on every read from the last matching trade_cancels or
 * aftersales row in array order. New cancel and comment ids come from s.nextId, while
 * aftersales_bn is one more than the largest one already stored.
 */
final class TradeApi {
    private TradeApi() {}

    private static final List<String> STATUSES = Arrays.asList("WAIT_BUYER_PAY", "WAIT_SELLER_SEND_GOODS",
            "WAIT_BUYER_CONFIRM_GOODS", "TRADE_FINISHED", "TRADE_CLOSED_BY_SYSTEM");
    private static final String[] STATUS_DESC = {"待付款", "待发货", "待收货", "已完成", "已取消"};
    /** After-sale progress 0-8: the order line's aftersales_status and the text shown. */
    private static final String[] AS_STATUS = {"WAIT_SELLER_AGREE", "WAIT_BUYER_RETURN_GOODS", "WAIT_SELLER_CONFIRM_GOODS",
            "SELLER_REFUSE_BUYER", "SUCCESS", "REFUNDING", "CLOSED", "SUCCESS", "SELLER_SEND_GOODS"};
    private static final String[] AS_DESC = {"等待商家处理", "商家已同意，请寄回商品", "已寄回，等待商家收货", "商家已驳回",
            "售后已完成", "商家已收货，退款中", "退款失败", "退款完成", "商家已发出换货商品"};

    /** Whether an order is in a state: a trade.list tab ("" all, WAIT_RATE finished and not rated), CANCEL (a cancel was
     * applied for, as trade.cancel.list shows) or a status. */
    static boolean is(JsonObject t, String state) {
        if (state.isEmpty()) return true;
        if (state.equals("WAIT_RATE")) return str(t, "status").equals("TRADE_FINISHED") && num(t, "buyer_rate") == 0;
        if (state.equals("CANCEL")) return !str(t, "cancel_status").equals("NO_APPLY_CANCEL");
        return str(t, "status").equals(state);
    }

    static void register(ShopServer s) {
        s.on("trade.list", r -> {
            String status = r.opt("status"), im = r.opt("im_account");
            if (!status.isEmpty() && !status.equals("WAIT_RATE") && !STATUSES.contains(status))
                throw new ShopServer.ApiException("订单状态参数错误");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : ShopServer.page(mine(s, "trades", r.user(), t -> is(t, status) && (im.isEmpty() || im.equals(str(t, "im_account")))),
                    r.pageNo(), r.pageSize())) out.add(listRow(s, t));
            return ShopServer.list(out);
        });
        s.on("trade.get", r -> detail(s, trade(s, r)));
        s.on("trade.confirm", r -> {
            JsonObject t = trade(s, r);
            if (!t.get("status").getAsString().equals("WAIT_BUYER_CONFIRM_GOODS")) throw new ShopServer.ApiException("该订单不是待收货状态");
            if (!str(t, "pay_type").equals("online")) throw new ShopServer.ApiException("货到付款订单由商家确认收款后完成");
            setStatus(t, "TRADE_FINISHED");
            if (t.get("logi").isJsonObject()) t.getAsJsonObject("logi").getAsJsonArray("info").add(track("已签收，签收人：本人"));
            return new ShopServer.Msg("确认收货成功", o("tid", str(t, "tid"), "status", str(t, "status")));
        });
        s.on("logistics.get", r -> {
            String no = r.str("logi_no"), corp = r.opt("corp_code");
            JsonObject u = r.user();
            List<JsonObject> sent = new ArrayList<>();
            for (JsonObject t : mine(s, "trades", u, t -> true)) sent.add(t.get("logi").isJsonNull() ? null : t.getAsJsonObject("logi"));
            for (JsonObject a : mine(s, "aftersales", u, a -> true))
                for (String k : new String[]{"sendback_data", "sendconfirm_data"}) sent.add(a.get(k).isJsonNull() ? null : a.getAsJsonObject(k));
            for (JsonObject l : sent)
                if (l != null && no.equals(str(l, "logi_no")) && corp.equals(str(l, "corp_code"))) {
                    JsonArray info = l.getAsJsonArray("info"), tracker = new JsonArray();
                    for (int i = info.size() - 1; i >= 0; i--) tracker.add(info.get(i));
                    boolean signed = info.size() > 0 && str(info.get(info.size() - 1).getAsJsonObject(), "AcceptStation").contains("签收");
                    return o("logisticCode", no, "state", signed ? "3" : "2", "tracker", tracker);
                }
            throw new ShopServer.ApiException("没有查到该物流单号的信息");
        });
        registerCancel(s);
        registerRate(s);
        registerAfterSales(s);
    }

    private static void registerCancel(ShopServer s) {
        s.on("trade.cancel.reason.get", r -> ShopServer.list(strings(s.db.getAsJsonArray("cancel_reasons"))));
        s.on("trade.cancel.create", r -> {
            JsonObject t = trade(s, r), u = r.user();
            String reason = r.opt("cancel_reason"), status = str(t, "status");
            if (reason.isEmpty()) throw new ShopServer.ApiException("请选择取消原因");
            if (!str(t, "cancel_status").equals("NO_APPLY_CANCEL")) throw new ShopServer.ApiException("该订单已申请过取消");
            if (!status.equals("WAIT_BUYER_PAY") && !status.equals("WAIT_SELLER_SEND_GOODS")) throw new ShopServer.ApiException("该订单当前状态不能取消");
            boolean unpaid = status.equals("WAIT_BUYER_PAY") || !str(t, "pay_type").equals("online");
            int id = s.nextId("trade_cancels", "cancel_id");
            JsonArray log = new JsonArray();
            log.add(cancelLog(s, id, "买家申请取消订单，原因：" + reason, u));
            t.addProperty("cancel_reason", reason);
            t.addProperty("cancel_status", unpaid ? "SUCCESS" : "WAIT_PROCESS");
            if (unpaid) {
                setStatus(t, "TRADE_CLOSED_BY_SYSTEM");
                for (JsonObject line : rows(t.getAsJsonArray("orders"))) {
                    JsonObject g = s.find("goods", "item_id", num(line, "item_id"));
                    for (JsonObject k : g == null ? new ArrayList<JsonObject>() : rows(g.getAsJsonArray("skus")))
                        if (num(k, "sku_id") == num(line, "sku_id")) k.addProperty("store", num(k, "store") + num(line, "num"));
                }
                log.add(cancelLog(s, id, "订单未付款，已直接取消", null));
            }
            s.db.getAsJsonArray("trade_cancels").add(o("cancel_id", id, "tid", str(t, "tid"), "user_id", num(u, "user_id"),
                    "shop_id", num(t, "shop_id"), "reason", reason, "cancel_from", "buyer", "pay_type", str(t, "pay_type"),
                    "payed_fee", str(t, "payed_fee"), "created_time", ShopServer.now(), "modified_time", ShopServer.now(),
                    "process", unpaid ? 3 : 0, "refunds_status", unpaid ? "NO_REFUND" : "WAIT_CHECK", "status", str(t, "cancel_status"), "log", log));
            return new ShopServer.Msg(unpaid ? "订单已取消" : "取消申请已提交，等待商家处理", o("cancel_id", id, "tid", str(t, "tid")));
        });
        s.on("trade.cancel.get", r -> {
            JsonObject c = s.find("trade_cancels", "cancel_id", r.id("cancel_id"));
            if (c == null || num(c, "user_id") != num(r.user(), "user_id")) throw new ShopServer.ApiException("取消记录不存在");
            JsonObject e = c.deepCopy();
            e.add("cur_symbol", o("decimals", 2, "sign", "￥"));
            e.addProperty("shop_reject_reason", "");
            String[] text = cancelText(c);
            names(e, "status_desc", text[0], "uh", "tn");
            return names(e, "status_detail", text[1], "uh", "tn");
        });
        s.on("trade.cancel.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : ShopServer.page(mine(s, "trade_cancels", r.user(), c -> true), r.pageNo(), r.pageSize()))
                out.add(names(listRow(s, findTrade(s, str(c, "tid"))), "status_desc", cancelText(c)[0], "uh", "tn"));
            return ShopServer.list(out);
        });
    }

    private static void registerRate(ShopServer s) {
        s.on("member.ratetrade.get", r -> {
            JsonObject t = rateable(s, r);
            JsonObject shop = CatalogApi.shop(s, num(t, "shop_id"));
            JsonArray orders = new JsonArray();
            for (JsonObject l : rows(t.getAsJsonArray("orders")))
                orders.add(names(o("oid", l.get("oid"), "item_id", num(l, "item_id"), "pic_path", str(l, "pic_path"), "status", str(l, "status"),
                        "buyer_rate", num(t, "buyer_rate"), "end_time", num(t, "end_time"), "aftersales_status", asStatus(s, l)),
                        "title", str(l, "title"), "en", "mn", "tn", "uh"));
            return o("tid", t.get("tid").getAsLong(), "status", str(t, "status"), "buyer_rate", num(t, "buyer_rate"), "refund_fee", num(t, "refund_fee"),
                    "shop_id", num(shop, "shop_id"), "shopname", str(shop, "shop_name"), "shoplogo", str(shop, "shop_logo"),
                    "shop_type", str(shop, "shop_type"), "orders", orders);
        });
        s.on("member.rate.add", r -> {
            JsonObject t = rateable(s, r), u = r.user();
            JsonArray data;
            try {
                data = JsonParser.parseString(r.str("rate_data")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ShopServer.ApiException("评价内容格式错误");
            }
            int[] scores = {r.num("tally_score", 0), r.num("attitude_score", 0), r.num("delivery_speed_score", 0)};
            for (int sc : scores) if (sc < 1 || sc > 5) throw new ShopServer.ApiException("请为店铺打1-5分");
            List<JsonObject> rates = new ArrayList<>();
            for (JsonObject l : rows(t.getAsJsonArray("orders"))) {
                JsonObject rate = null;
                for (JsonObject d : rows(data)) if (str(d, "oid").equals(str(l, "oid"))) rate = d;
                if (rate == null) throw new ShopServer.ApiException("请评价订单中的每件商品");
                if (!Arrays.asList("good", "neutral", "bad").contains(str(rate, "result"))) throw new ShopServer.ApiException("评价类型错误");
                if (str(rate, "content").length() > 300) throw new ShopServer.ApiException("评价内容不能超过300字");
                rates.add(o("item_id", num(l, "item_id"), "user_id", num(u, "user_id"),
                        "user_name", name(u), "result", str(rate, "result"),
                        "content", str(rate, "content"), "created_time", ShopServer.now(), "anony", r.opt("anony").equals("true") ? 1 : 0,
                        "reply_content", "", "reply_time", 0, "tid", str(t, "tid"), "oid", str(l, "oid"), "spec_info", str(l, "spec_nature_info")));
            }
            for (JsonObject c : rates) {
                c.addProperty("rate_id", s.nextId("comments", "rate_id"));
                s.db.getAsJsonArray("comments").add(c);
            }
            t.addProperty("buyer_rate", 1);
            t.addProperty("is_buyer_rate", true);
            for (JsonObject l : rows(t.getAsJsonArray("orders"))) l.addProperty("buyer_rate", 1);
            t.add("shop_rate", o("tally_score", scores[0], "attitude_score", scores[1], "delivery_speed_score", scores[2]));
            return new ShopServer.Msg("评价成功", o("tid", str(t, "tid"), "rates", rates.size()));
        });
    }

    private static void registerAfterSales(ShopServer s) {
        s.on("member.aftersales.applyInfo.get", r -> {
            JsonObject[] tl = applicable(s, r);
            JsonObject l = tl[1], info = o("oid", str(l, "oid"), "tid", tl[0].get("tid").getAsLong(), "item_id", num(l, "item_id"),
                    "sku_id", num(l, "sku_id"), "cat_id", num(l, "cat_id"), "num", num(l, "num"), "price", str(l, "price"),
                    "pic_path", str(l, "pic_path"), "status", str(l, "status"), "aftersales_status", null,
                    "complaints_status", str(l, "complaints_status"), "end_time", num(tl[0], "end_time"),
                    "refund_enabled", true, "changing_enabled", true);
            names(info, "title", str(l, "title"), "uh", "tn");
            names(info, "spec_nature_info", str(l, "spec_nature_info"), "uh", "tn");
            JsonArray reasons = s.db.getAsJsonArray("aftersales_reasons");
            return o("cur_symbol", o("decimals", 2, "sign", "￥"), "logistics", s.db.get("logistics_corps"),
                    "reason", reasons, "uh_reason", reasons, "tn_reason", reasons, "orderInfo", info);
        });
        s.on("member.aftersales.apply", r -> {
            JsonObject[] tl = applicable(s, r);
            if (!str(tl[0], "tid").equals(r.str("tid"))) throw new ShopServer.ApiException("订单与商品不符");
            if (!strings(s.db.getAsJsonArray("aftersales_reasons")).contains(r.opt("reason"))) throw new ShopServer.ApiException("请选择售后原因");
            String type = r.opt("aftersales_type");
            if (!type.equals("REFUND_GOODS") && !type.equals("EXCHANGING_GOODS")) throw new ShopServer.ApiException("请选择售后类型");
            long bn = 0;
            for (JsonObject a : rows(s.db.getAsJsonArray("aftersales"))) bn = Math.max(bn, a.get("aftersales_bn").getAsLong());
            s.db.getAsJsonArray("aftersales").add(o("aftersales_bn", bn + 1, "user_id", num(r.user(), "user_id"), "shop_id", num(tl[0], "shop_id"),
                    "tid", str(tl[0], "tid"), "oid", tl[1].get("oid"), "aftersales_type", type, "reason", r.opt("reason"),
                    "description", r.opt("aftersales_desc"), "progress", 0, "shop_explanation", "", "created_time", ShopServer.now(),
                    "modified_time", ShopServer.now(), "sendback_data", null, "sendconfirm_data", null));
            return new ShopServer.Msg("售后申请已提交", o("aftersales_bn", bn + 1));
        });
        s.on("member.aftersales.get", r -> {
            JsonObject a = null;
            for (JsonObject x : mine(s, "aftersales", r.user(), x -> str(x, "oid").equals(r.opt("oid")))) if (a == null) a = x;
            if (a == null) throw new ShopServer.ApiException("售后记录不存在");
            JsonObject e = afterSale(s, a);
            e.addProperty("aftersales_bn", str(a, "aftersales_bn"));
            for (String k : new String[]{"reason", "description", "shop_explanation", "modified_time", "sendback_data", "sendconfirm_data"})
                e.add(k, a.get(k));
            e.add("cur_symbol", o("decimals", 2, "sign", "￥"));
            e.addProperty("evidence_pic", "");
            e.addProperty("is_return_goods", num(a, "progress") == 1);
            e.addProperty("is_show_return_goods", !a.get("sendback_data").isJsonNull());
            e.addProperty("show_shop_return_goods", !a.get("sendconfirm_data").isJsonNull());
            JsonObject line = line(findTrade(s, str(a, "tid")), str(a, "oid"));
            boolean refund = str(a, "aftersales_type").equals("REFUND_GOODS");
            e.add("refunds", o("refund_money", refund ? Float.parseFloat(str(line, "total_fee")) : 0f));
            return names(e, "aftersales_desc", AS_DESC[num(a, "progress")], "uh", "tn");
        });
        s.on("member.aftersales.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : ShopServer.page(mine(s, "aftersales", r.user(), a -> true), r.pageNo(), r.pageSize())) {
                JsonObject t = findTrade(s, str(a, "tid")), l = line(t, str(a, "oid")), e = afterSale(s, a);
                e.addProperty("aftersales_bn", a.get("aftersales_bn").getAsLong());
                e.addProperty("tid", t.get("tid").getAsLong());
                e.add("oid", l.get("oid"));
                e.addProperty("num", num(l, "num"));
                e.addProperty("totalItem", str(l, "num"));
                e.addProperty("gift_count", 0);
                e.add("gift_data", new JsonArray());
                e.addProperty("is_complaints", false);
                e.add("sku", goodsRow(s, t, l));
                names(e, "shopname", str(t, "shopname"), "uh", "tn");
                out.add(e);
            }
            return ShopServer.list(out);
        });
        s.on("logistics.list.get", r -> ShopServer.list(rows(s.db.getAsJsonArray("logistics_corps"))));
        s.on("logistics.send", r -> {
            JsonObject a = null;
            for (JsonObject x : mine(s, "aftersales", r.user(), x -> str(x, "aftersales_bn").equals(r.opt("aftersales_bn")))) a = x;
            if (a == null) throw new ShopServer.ApiException("售后记录不存在");
            if (num(a, "progress") != 1) throw new ShopServer.ApiException("该售后单当前不需要寄回商品");
            JsonObject corp = null;
            for (JsonObject c : rows(s.db.getAsJsonArray("logistics_corps"))) if (str(c, "corp_code").equals(r.opt("corp_code"))) corp = c;
            if (corp == null) throw new ShopServer.ApiException("请选择物流公司");
            String no = r.opt("logi_no");
            if (!no.matches("[A-Za-z0-9]{6,30}")) throw new ShopServer.ApiException("请输入正确的物流单号");
            String mobile = UserApi.mobile(r, "mobile"), address = r.str("receiver_address");
            JsonArray info = new JsonArray();
            info.add(track("买家已寄出，等待快递员揽收"));
            a.add("sendback_data", o("corp_code", str(corp, "corp_code"), "logi_name", str(corp, "corp_name"), "logi_no", no,
                    "mobile", mobile, "receiver_address", address, "info", info));
            a.addProperty("progress", 2);
            a.addProperty("modified_time", ShopServer.now());
            return new ShopServer.Msg("物流信息已提交", o("aftersales_bn", a.get("aftersales_bn").getAsLong()));
        });
    }

    // ---- helpers ----

    /** The user's rows of a table that pass the test, newest first. */
    private static List<JsonObject> mine(ShopServer s, String table, JsonObject u, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(s.db.getAsJsonArray(table))) if (num(row, "user_id") == num(u, "user_id") && test.test(row)) out.add(row);
        out.sort(Comparator.comparingLong(row -> -row.get("created_time").getAsLong()));
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    static JsonObject findTrade(ShopServer s, String tid) {
        for (JsonObject t : rows(s.db.getAsJsonArray("trades"))) if (str(t, "tid").equals(tid)) return t;
        return null;
    }

    /** The signed-in user's order named by tid. */
    private static JsonObject trade(ShopServer s, ShopServer.Req r) {
        JsonObject t = findTrade(s, r.str("tid"));
        if (t == null || num(t, "user_id") != num(r.user(), "user_id")) throw new ShopServer.ApiException("订单不存在");
        return t;
    }

    private static JsonObject line(JsonObject t, String oid) {
        for (JsonObject l : rows(t.getAsJsonArray("orders"))) if (str(l, "oid").equals(oid)) return l;
        return null;
    }

    private static JsonObject rateable(ShopServer s, ShopServer.Req r) {
        JsonObject t = trade(s, r);
        if (!str(t, "status").equals("TRADE_FINISHED")) throw new ShopServer.ApiException("订单完成后才能评价");
        if (num(t, "buyer_rate") != 0) throw new ShopServer.ApiException("该订单已评价");
        return t;
    }

    /** The order and line of the oid asked for, when an after-sale may be applied for. */
    private static JsonObject[] applicable(ShopServer s, ShopServer.Req r) {
        String oid = r.str("oid");
        for (JsonObject t : mine(s, "trades", r.user(), t -> true)) {
            JsonObject l = line(t, oid);
            if (l == null) continue;
            if (!str(t, "status").equals("TRADE_FINISHED")) throw new ShopServer.ApiException("订单完成后才能申请售后");
            if (asStatus(s, l) != null) throw new ShopServer.ApiException("该商品已申请过售后");
            return new JsonObject[]{t, l};
        }
        throw new ShopServer.ApiException("订单商品不存在");
    }

    /** The aftersales_status of an order line, from its latest after-sale, or null. */
    private static String asStatus(ShopServer s, JsonObject line) {
        String st = null;
        for (JsonObject a : rows(s.db.getAsJsonArray("aftersales"))) if (str(a, "oid").equals(str(line, "oid"))) st = AS_STATUS[num(a, "progress")];
        return st;
    }

    /** The fields that after-sale list rows and details share. */
    private static JsonObject afterSale(ShopServer s, JsonObject a) {
        int p = num(a, "progress");
        JsonObject e = o("aftersales_type", str(a, "aftersales_type"), "created_time", num(a, "created_time"), "progress", p,
                "shop_id", num(a, "shop_id"), "tid", str(a, "tid"), "status", p == 0 ? "0" : p == 3 || p == 6 ? "3" : p == 4 || p == 7 || p == 8 ? "2" : "1");
        names(e, "aftersales_type_desc", str(a, "aftersales_type").equals("REFUND_GOODS") ? "退货退款" : "换货", "uh", "tn");
        return names(e, "status_desc", AS_DESC[p], "uh", "tn");
    }

    private static void setStatus(JsonObject t, String status) {
        t.addProperty("status", status);
        t.addProperty("end_time", ShopServer.now());
        for (JsonObject l : rows(t.getAsJsonArray("orders"))) {
            l.addProperty("status", status);
            l.addProperty("end_time", ShopServer.now());
        }
    }

    private static String statusDesc(JsonObject t) {
        int i = STATUSES.indexOf(str(t, "status"));
        return i < 0 ? str(t, "status") : STATUS_DESC[i];
    }

    private static String[] cancelText(JsonObject c) {
        String st = str(c, "status");
        return st.equals("SUCCESS") ? new String[]{"取消成功", "订单已取消"}
                : st.equals("WAIT_PROCESS") ? new String[]{"取消处理中", "等待商家处理您的取消申请"} : new String[]{"取消失败", "商家拒绝了取消申请"};
    }

    private static JsonObject cancelLog(ShopServer s, int cancelId, String text, JsonObject u) {
        int id = 1;
        for (JsonObject c : rows(s.db.getAsJsonArray("trade_cancels")))
            for (JsonObject l : rows(c.getAsJsonArray("log"))) id = Math.max(id, num(l, "log_id") + 1);
        return o("log_id", id + (u == null ? 1 : 0), "rel_id", cancelId, "behavior", u == null ? "finish" : "create", "log_text", text,
                "log_time", ShopServer.now(), "op_id", u == null ? 0 : num(u, "user_id"), "op_name", u == null ? "系统" : name(u),
                "op_role", u == null ? "system" : "buyer");
    }

    private static String name(JsonObject u) {
        return str(u, "name").isEmpty() ? str(u, "username") : str(u, "name");
    }

    private static JsonObject track(String station) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return o("AcceptStation", station, "AcceptTime", f.format(new Date()));
    }

    /** The order as trade.get answers it. */
    private static JsonObject detail(ShopServer s, JsonObject t) {
        JsonObject d = t.deepCopy();
        names(d, "shopname", str(t, "shopname"), "uh", "tn");
        names(d, "status_desc", statusDesc(t), "uh", "tn");
        names(d, "shipping_type_name", str(t, "shipping_type_name"), "uh", "tn");
        JsonObject cancel = null;
        for (JsonObject c : rows(s.db.getAsJsonArray("trade_cancels"))) if (str(c, "tid").equals(str(t, "tid"))) cancel = c;
        d.add("cancelInfo", cancel == null ? new JsonObject() : o("cancel_id", str(cancel, "cancel_id"), "status", str(cancel, "status")));
        for (JsonObject l : rows(d.getAsJsonArray("orders"))) {
            names(l, "title", str(l, "title"), "en", "mn", "tn", "uh");
            names(l, "spec_nature_info", str(l, "spec_nature_info"), "uh", "tn");
            l.addProperty("aftersales_status", asStatus(s, l));
        }
        return d;
    }

    /** The order as trade.list rows (OrderEntity) show it. */
    private static JsonObject listRow(ShopServer s, JsonObject t) {
        JsonArray goods = new JsonArray();
        for (JsonObject l : rows(t.getAsJsonArray("orders"))) goods.add(goodsRow(s, t, l));
        int cancelId = 0;
        for (JsonObject c : rows(s.db.getAsJsonArray("trade_cancels"))) if (str(c, "tid").equals(str(t, "tid"))) cancelId = num(c, "cancel_id");
        JsonObject e = o("tid", str(t, "tid"), "user_id", num(t, "user_id"), "shop_id", num(t, "shop_id"), "status", str(t, "status"),
                "cancel_status", str(t, "cancel_status"), "cancel_id", cancelId, "created_time", num(t, "created_time"),
                "buyer_rate", num(t, "buyer_rate"), "is_buyer_rate", num(t, "buyer_rate") == 1, "pay_type", str(t, "pay_type"),
                "payment", str(t, "payment"), "payed_fee", str(t, "payed_fee"), "totalItem", str(t, "totalItem"),
                "aftersales_type_desc", "", "delivery", t.get("logi"), "order", goods);
        names(e, "shopname", str(t, "shopname"), "uh", "tn");
        return names(e, "status_desc", statusDesc(t), "uh", "tn");
    }

    /** An order line as list rows show it (order.Order). */
    private static JsonObject goodsRow(ShopServer s, JsonObject t, JsonObject l) {
        JsonObject g = o("oid", l.get("oid"), "tid", t.get("tid").getAsLong(), "item_id", num(l, "item_id"), "num", str(l, "num"),
                "payment", str(l, "total_fee"), "pic_path", str(l, "pic_path"), "status", str(l, "status"),
                "aftersales_status", asStatus(s, l), "complaints_status", str(l, "complaints_status"), "gift_count", "0", "gift_data", new JsonArray());
        return names(g, "title", str(l, "title"), "uh", "tn");
    }
}
