// Stand-in for the shop backend's cart, checkout and payment calls. Cart rows (db "carts") belong to a user and a mode:
// "cart", or the single "fastbuy" row of buy-now. cart.checkout starts a checkout (kept on the user as "checkout": mode,
// coupon per shop, voucher); trade.create turns the checked rows into one order per shop (db "trades", in the shape
// trade.get answers, see TradeApi) and a payment (db "payments"). The payment provider reports the outcome with
// payment.notify (out_trade_no = payment_id); a paid payment moves its orders to WAIT_SELLER_SEND_GOODS. Money in cents.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.CatalogApi.names;
import static server.CatalogApi.rows;
import static server.ShopServer.num;
import static server.ShopServer.o;
import static server.ShopServer.str;

final class CartApi {
    private CartApi() {}

    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID", WX_MCH_ID = "1900000109", SIGN_KEY = "stand-in-key";

    /** The checked, valid rows of one shop in a checkout, with their sums. */
    private static final class Group {
        final JsonObject shop;
        final List<JsonObject> rows = new ArrayList<>();
        long fee, post, discount;
        int num;
        double weight;
        boolean freePost = true, unchecked;
        JsonObject coupon;

        Group(JsonObject shop) { this.shop = shop; }

        void add(JsonObject goods, JsonObject sku, JsonObject row) {
            int q = num(row, "quantity");
            rows.add(row);
            num += q;
            fee += cents(str(sku, "price")) * q;
            weight += Double.parseDouble(str(goods, "weight")) * q;
            freePost &= num(goods, "free_post") == 1;
        }

        long payment() { return fee + post - discount; }
    }

    /** What a checkout of a mode comes to: the shops, their sums and the voucher. */
    private static final class Bill {
        final List<Group> groups = new ArrayList<>();
        long goods, post, discount, voucherFee;
        JsonObject voucher;

        long payment() { return goods + post - discount - voucherFee; }
    }

    static void register(ShopServer s) {
        for (String t : new String[]{"carts", "payments", "trades"}) if (!s.db.has(t)) s.db.add(t, new JsonArray());
        s.on("cart.add", r -> {
            JsonObject u = r.user();
            String mode = mode(r);
            if (!r.opt("obj_type").isEmpty() && !r.opt("obj_type").equals("item")) throw err("不支持的商品类型");
            JsonObject[] gk = goodsSku(s, r.id("sku_id"));
            JsonObject g = gk[0], k = gk[1];
            if (!str(g, "approve_status").equals("onsale")) throw err("商品已下架");
            JsonObject row = null;
            for (JsonObject c : mine(s, u, mode))
                if (mode.equals("fastbuy")) s.db.getAsJsonArray("carts").remove(c);
                else if (num(c, "sku_id") == num(k, "sku_id")) row = c;
            int qty = (row == null ? 0 : num(row, "quantity")) + r.num("quantity", 1);
            if (qty < 1) throw err("购买数量至少为1件");
            if (qty > num(k, "store")) throw err("库存不足，最多可购买" + num(k, "store") + "件");
            if (row == null) {
                row = o("cart_id", s.nextId("carts", "cart_id"), "user_id", num(u, "user_id"), "mode", mode, "item_id", num(g, "item_id"),
                        "sku_id", num(k, "sku_id"), "is_checked", 1, "created_time", ShopServer.now());
                s.db.getAsJsonArray("carts").add(row);
            }
            row.addProperty("quantity", qty);
            return new ShopServer.Msg("加入购物车成功", o("cart_id", num(row, "cart_id"), "quantity", qty));
        });
        s.on("cart.get", r -> cart(s, r.user(), mode(r)));
        s.on("cart.update", r -> {
            JsonObject u = r.user();
            String mode = mode(r);
            List<JsonObject> rows = new ArrayList<>(), params = new ArrayList<>();
            for (JsonObject p : rows(jsonArray(r, "cart_params"))) {
                JsonObject row = own(s, u, mode, num(p, "cart_id"));
                int checked = num(p, "is_checked"), qty = p.has("totalQuantity") ? num(p, "totalQuantity") : num(row, "quantity");
                if (checked != 0 && checked != 1) throw err("参数 is_checked 错误");
                if (qty < 1) throw err("购买数量至少为1件");
                if (qty != num(row, "quantity") && qty > num(sku(s, num(row, "sku_id")), "store")) throw err("库存不足");
                rows.add(row);
                params.add(o("is_checked", checked, "quantity", qty));
            }
            for (int i = 0; i < rows.size(); i++)
                for (Map.Entry<String, JsonElement> e : params.get(i).entrySet()) rows.get(i).add(e.getKey(), e.getValue());
            return new ShopServer.Msg("更新成功", o("updated", rows.size()));
        });
        s.on("cart.del", r -> {
            JsonObject u = r.user();
            String mode = mode(r);
            List<JsonObject> rows = new ArrayList<>();
            for (String id : r.str("cart_id").split(",", -1)) {
                if (!id.trim().matches("\\d+")) throw err("参数 cart_id 格式错误");
                rows.add(own(s, u, mode, Integer.parseInt(id.trim())));
            }
            for (JsonObject row : rows) s.db.getAsJsonArray("carts").remove(row);
            return new ShopServer.Msg("删除成功", o("cart_id", r.str("cart_id")));
        });
        registerCheckout(s);
        registerPayment(s);
    }

    private static void registerCheckout(ShopServer s) {
        s.on("cart.checkout", r -> {
            JsonObject u = r.user();
            String mode = mode(r);
            u.add("checkout", o("mode", mode, "coupons", new JsonObject(), "voucher", ""));
            Bill b = bill(s, u, mode, false);
            JsonArray shops = new JsonArray();
            for (Group g : b.groups) {
                JsonArray items = new JsonArray(), coupons = new JsonArray();
                for (JsonObject row : g.rows) items.add(cartItem(s, row, "mn"));
                for (JsonObject c : usable(s, u, "user_coupons"))
                    if (num(template(s, c), "shop_id") == num(g.shop, "shop_id")) coupons.add(coupon(s, c, g.fee));
                shops.add(names(o("cartCount", count(g), "couponlist", coupons.size() == 0 ? null : coupons, "items", items,
                        "shipping", shipping(), "shop_id", str(g.shop, "shop_id"), "shop_type", str(g.shop, "shop_type"),
                        "totalItem", String.valueOf(g.num), "ziti", false, "freight", money(g.post), "goodsPrice", money(g.fee)),
                        "shop_name", str(g.shop, "shop_name"), "uh", "tn"));
            }
            JsonObject addr = null;
            for (JsonObject a : rows(s.db.getAsJsonArray("addresses")))
                if (num(a, "user_id") == num(u, "user_id") && (addr == null || num(a, "def_addr") == 1)) addr = a;
            JsonArray payTypes = new JsonArray();
            payTypes.add(payType("在线支付", "online"));
            if (selfOnly(b)) payTypes.add(payType("货到付款", "offline"));
            JsonArray ships = new JsonArray();
            ships.add(shipping());
            return o("cartInfo", o("resultCartData", shops), "cur_symbol", o("decimals", "2", "sign", "￥"),
                    "default_address", addr == null ? null : MemberApi.address(s, addr), "ifOpenOffline", selfOnly(b),
                    "invoice", o("invoice_type", "notuse", "invoice_content", "", "invoice_title", "", "invoice_phone", str(u, "mobile"),
                            "invoice_email", "", "invoice_vat", o("company_phone", "", "company_address", "", "company_name", "",
                                    "registration_number", "", "bankname", "", "bankaccount", "")),
                    "isSelfShop", selfOnly(b), "md5_cart_info", md5(b), "payType", payTypes.get(0), "shipTypeList", ships,
                    "payTypeList", payTypes, "total", total(b));
        });
        s.on("cart.total", r -> {
            JsonObject u = r.user();
            ownAddress(s, u, r.id("addr_id"));
            String ship = r.opt("shipping").isEmpty() ? "express" : r.opt("shipping");
            if (!ship.equals("express")) throw err("不支持的配送方式");
            int points = 0;
            for (JsonObject l : rows(s.db.getAsJsonArray("point_logs"))) if (num(l, "user_id") == num(u, "user_id")) points += num(l, "point");
            return o("total", total(bill(s, u, mode(r), true)), "userPoint",
                    o("open_point_deduction", 0, "point_deduction_max", 0, "point_deduction_rate", "100", "points", points));
        });
        s.on("promotion.coupon.use", r -> {
            JsonObject u = r.user(), co = checkout(u, mode(r)), c = held(s, u, "user_coupons", "coupon_code", r.str("coupon_code"));
            JsonObject t = template(s, c);
            long fee = 0;
            for (Group g : bill(s, u, str(co, "mode"), true).groups) if (num(g.shop, "shop_id") == num(t, "shop_id")) fee = g.fee;
            if (fee == 0) throw err("该优惠券不适用于本次结算的店铺");
            if (fee < cents(str(t, "limit_money"))) throw err("未满" + str(t, "limit_money") + "元，不能使用该优惠券");
            co.getAsJsonObject("coupons").addProperty(str(t, "shop_id"), str(c, "coupon_code"));
            return new ShopServer.Msg("优惠券使用成功", o("coupon_code", str(c, "coupon_code"), "shop_id", num(t, "shop_id")));
        });
        s.on("promotion.coupon.cancel", r -> {
            JsonObject co = checkout(r.user(), null);
            co.getAsJsonObject("coupons").remove(String.valueOf(r.id("shop_id")));
            return new ShopServer.Msg("已取消使用优惠券", o("shop_id", r.id("shop_id")));
        });
        s.on("cart.get.voucher", r -> {
            JsonObject u = r.user();
            long price = cents(r.str("catItemPrice"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : usable(s, u, "user_vouchers")) {
                JsonObject t = template(s, v);
                boolean ok = price >= cents(str(t, "limit_money"));
                out.add(o("voucher_code", str(v, "voucher_code"), "voucher_id", num(t, "voucher_id"), "voucher_name", str(t, "voucher_name"),
                        "deduct_money", str(t, "deduct_money"), "limit_money", str(t, "limit_money"), "limit_cat", "",
                        "subsidy_proportion", str(t, "subsidy_proportion"), "start_time", num(t, "start_time"), "end_time", num(t, "end_time"),
                        "obtain_time", num(v, "obtain_time"), "obtain_desc", "平台发放", "is_valid", ok ? 1 : 0, "available", ok ? 1 : 0,
                        "tid", 0, "used_platform", "0", "user_id", num(u, "user_id")));
            }
            return ShopServer.list(out);
        });
        s.on("promotion.voucher.use", r -> {
            JsonObject u = r.user(), co = checkout(u, null), v = held(s, u, "user_vouchers", "voucher_code", r.str("voucher_code"));
            String limit = str(template(s, v), "limit_money");
            if (bill(s, u, str(co, "mode"), false).goods < cents(limit)) throw err("未满" + limit + "元，不能使用该购物券");
            co.addProperty("voucher", str(v, "voucher_code"));
            return new ShopServer.Msg("购物券使用成功", o("voucher_code", str(v, "voucher_code")));
        });
        s.on("promotion.voucher.cancel", r -> {
            checkout(r.user(), null).addProperty("voucher", "");
            return new ShopServer.Msg("已取消使用购物券", o("voucher_code", ""));
        });
        s.on("trade.create", r -> createTrades(s, r));
    }

    private static void registerPayment(ShopServer s) {
        s.on("payment.pay.create", r -> {
            JsonObject u = r.user(), t = TradeApi.findTrade(s, r.str("tid"));
            if (t == null || num(t, "user_id") != num(u, "user_id")) throw err("订单不存在");
            if (!str(t, "status").equals("WAIT_BUYER_PAY") || !str(t, "pay_type").equals("online")) throw err("该订单无需支付");
            return o("payment_id", payment(s, u, Collections.singletonList(str(t, "tid")), cents(str(t, "payment"))));
        });
        s.on("payment.pay.paycenter", r -> {
            JsonObject p = payable(s, r);
            return o("payment", o("payment_id", str(p, "payment_id"), "money", str(p, "money"), "cur_money", str(p, "money"),
                    "status", str(p, "status")), "tids", str(p, "tids"));
        });
        s.on("payment.pay.do", r -> {
            JsonObject p = payable(s, r);
            String app = r.str("pay_app_id"), id = str(p, "payment_id"), nonce = ShopServer.hex(8), ts = String.valueOf(ShopServer.now());
            if (!app.equals("wxpayApp") && !app.equals("alipayApp")) throw err("不支持的支付方式");
            p.addProperty("pay_app_id", app);
            p.addProperty("status", "paying");
            if (app.equals("wxpayApp")) {
                // The prepay id is made up here from random hex, while in WeChat Pay an app
                // payment's prepay id is issued by WeChat's unified-order API, so this id names no
                // order that WeChat holds.
                String prepay = "wx" + ShopServer.hex(12), signed = "appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                        + WX_MCH_ID + "&prepayid=" + prepay + "&timestamp=" + ts;
                return new ShopServer.Flat(o("data", prepay, "appid", WX_APP_ID, "partnerid", WX_MCH_ID, "prepayid", prepay,
                        "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", md5(signed + "&key=" + SIGN_KEY).toUpperCase()));
            }
            // The order string is signed with an MD5 of the string followed by a fixed key, and it
            // carries no sign_type, whereas an Alipay app-pay order string is signed with RSA or
            // RSA2 using the merchant's private key.
            String order = "app_id=2021000000000000&biz_content=" + o("out_trade_no", id, "total_amount", str(p, "money"),
                    "subject", "订单" + str(p, "tids")) + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + ts;
            return new ShopServer.Flat(o("data", order + "&sign=" + md5(order + SIGN_KEY)));
        });
        // The notice is accepted as it comes: no signature on it is checked here, whereas WeChat
        // Pay and Alipay sign their payment notifications and the receiving server verifies that
        // signature.
        s.on("payment.notify", r -> {
            JsonObject p = null;
            for (JsonObject x : rows(s.db.getAsJsonArray("payments"))) if (str(x, "payment_id").equals(r.str("out_trade_no"))) p = x;
            if (p == null || !str(p, "status").equals("paying")) throw err("支付单不存在或不在支付中");
            if (cents(r.str("total_amount")) != cents(str(p, "money"))) throw err("支付金额不符");
            p.addProperty("status", r.str("trade_status").equals("SUCCESS") ? "succ" : "ready");
            for (String tid : str(p, "status").equals("succ") ? str(p, "tids").split(",") : new String[0]) {
                JsonObject t = TradeApi.findTrade(s, tid);
                t.addProperty("status", "WAIT_SELLER_SEND_GOODS");
                t.addProperty("pay_time", ShopServer.now());
                t.addProperty("payed_fee", str(t, "payment"));
                t.addProperty("close_time", 0);
                for (JsonObject l : rows(t.getAsJsonArray("orders"))) l.addProperty("status", "WAIT_SELLER_SEND_GOODS");
            }
            return o("payment_id", str(p, "payment_id"), "status", str(p, "status"));
        });
    }

    private static Object createTrades(ShopServer s, ShopServer.Req r) {
        JsonObject u = r.user(), addr = MemberApi.address(s, ownAddress(s, u, r.id("addr_id")));
        String mode = mode(r), pay = r.str("payment_type");
        Bill b = bill(s, u, mode, false);
        if (!r.str("md5_cart_info").equals(md5(b))) throw err("购物车已变化，请重新结算");
        if (!pay.equals("online") && !(pay.equals("offline") && selfOnly(b))) throw err("不支持的支付方式");
        for (JsonObject m : rows(jsonArray(r, "shipping_type"))) if (!str(m, "type").equals("express")) throw err("不支持的配送方式");
        Map<String, String> memos = new LinkedHashMap<>();
        for (JsonObject m : rows(jsonArray(r, "mark"))) memos.put(str(m, "shop_id"), str(m, "memo"));
        JsonObject inv = invoice(r);
        String[] area = (str(addr, "area") + "//").split("/", -1);
        long voucherLeft = b.voucherFee, now = ShopServer.now();
        String status = pay.equals("online") ? "WAIT_BUYER_PAY" : "WAIT_SELLER_SEND_GOODS";
        List<String> tids = new ArrayList<>();
        for (Group g : b.groups) {
            String tid = newId(s, "trades", "tid", 5);
            JsonArray orders = new JsonArray();
            for (JsonObject row : g.rows) {
                JsonObject k = sku(s, num(row, "sku_id")), goods = CatalogApi.goods(s, num(row, "item_id"));
                int qty = num(row, "quantity");
                k.addProperty("store", num(k, "store") - qty);
                orders.add(o("oid", Long.parseLong(tid + String.format("%03d", orders.size() + 1)), "item_id", num(goods, "item_id"),
                        "sku_id", num(k, "sku_id"), "cat_id", num(goods, "cat_id"), "title", str(goods, "title"), "pic_path", CatalogApi.image(goods),
                        "price", str(k, "price"), "num", String.valueOf(qty), "total_fee", money(cents(str(k, "price")) * qty), "adjust_fee", "0.00",
                        "spec_nature_info", str(k, "spec_info"), "status", status, "aftersales_status", null, "complaints_status", "NOT_COMPLAINTS",
                        "buyer_rate", 0, "end_time", 0, "gift_data", new JsonArray()));
            }
            long voucher = Math.min(voucherLeft, g.payment());
            voucherLeft -= voucher;
            JsonObject t = o("tid", tid, "user_id", num(u, "user_id"), "shop_id", num(g.shop, "shop_id"), "shopname", str(g.shop, "shop_name"),
                    "im_account", str(g.shop, "im_account"), "status", status, "cancel_status", "NO_APPLY_CANCEL", "cancel_reason", "",
                    "pay_type", pay, "created_time", now, "pay_time", 0, "end_time", 0, "close_time", pay.equals("online") ? 1440 : 0,
                    "total_fee", money(g.fee), "post_fee", money(g.post), "discount_fee", money(g.discount + voucher), "hongbao_fee", "0.00",
                    "points_fee", "0.00", "adjust_fee", "0.00", "payment", money(g.payment() - voucher), "payed_fee", "0.00", "refund_fee", 0,
                    "totalItem", String.valueOf(g.num), "receiver_name", str(addr, "name"), "receiver_mobile", str(addr, "mobile"),
                    "receiver_state", area[0], "receiver_city", area[1], "receiver_district", area[2], "receiver_address", str(addr, "addr"),
                    "shipping_type", "express", "shipping_type_name", "快递配送", "trade_memo", memos.getOrDefault(str(g.shop, "shop_id"), ""),
                    "ziti_addr", "", "ziti_memo", "", "buyer_rate", 0, "is_buyer_rate", false, "logi", null, "orders", orders);
            for (Map.Entry<String, JsonElement> e : inv.entrySet()) t.add(e.getKey(), e.getValue());
            if (g.coupon != null) use(g.coupon, tid);
            s.db.getAsJsonArray("trades").add(t);
            tids.add(tid);
        }
        if (b.voucher != null) use(b.voucher, tids.get(0));
        for (Group g : b.groups) for (JsonObject row : g.rows) s.db.getAsJsonArray("carts").remove(row);
        u.remove("checkout");
        JsonObject out = o("tid", String.join(",", tids));
        if (pay.equals("online")) out.addProperty("payment_id", payment(s, u, tids, b.payment()));
        return new ShopServer.Msg("订单提交成功", out);
    }

    // ---- helpers ----

    private static ShopServer.ApiException err(String msg) { return new ShopServer.ApiException(msg); }

    private static String mode(ShopServer.Req r) {
        String m = r.opt("mode").isEmpty() ? "cart" : r.opt("mode");
        if (!m.equals("cart") && !m.equals("fastbuy")) throw err("参数 mode 错误");
        return m;
    }

    private static JsonArray jsonArray(ShopServer.Req r, String k) { return json(r, k, true).getAsJsonArray(); }

    /** A parameter holding a JSON array or object. */
    private static JsonElement json(ShopServer.Req r, String k, boolean array) {
        String v = r.str(k);
        try {
            JsonElement e = JsonParser.parseString(v);
            if (array ? e.isJsonArray() : e.isJsonObject()) return e;
        } catch (com.google.gson.JsonParseException ignored) {
        }
        throw err("参数 " + k + " 格式错误");
    }

    /** The goods and the sku of a sku id, or an error. */
    private static JsonObject[] goodsSku(ShopServer s, int skuId) {
        for (JsonObject g : rows(s.db.getAsJsonArray("goods")))
            for (JsonObject k : rows(g.getAsJsonArray("skus"))) if (num(k, "sku_id") == skuId) return new JsonObject[]{g, k};
        throw err("商品不存在");
    }

    private static JsonObject sku(ShopServer s, int skuId) { return goodsSku(s, skuId)[1]; }

    private static List<JsonObject> mine(ShopServer s, JsonObject u, String mode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows(s.db.getAsJsonArray("carts")))
            if (num(c, "user_id") == num(u, "user_id") && str(c, "mode").equals(mode)) out.add(c);
        return out;
    }

    private static JsonObject own(ShopServer s, JsonObject u, String mode, int cartId) {
        for (JsonObject c : mine(s, u, mode)) if (num(c, "cart_id") == cartId) return c;
        throw err("购物车中没有该商品");
    }

    private static JsonObject ownAddress(ShopServer s, JsonObject u, int addrId) {
        JsonObject a = s.find("addresses", "addr_id", addrId);
        if (a == null || num(a, "user_id") != num(u, "user_id")) throw err("请选择收货地址");
        return a;
    }

    /** On sale and in stock. */
    private static boolean valid(ShopServer s, JsonObject row) {
        return str(CatalogApi.goods(s, num(row, "item_id")), "approve_status").equals("onsale") && num(sku(s, num(row, "sku_id")), "store") > 0;
    }

    /** The user's checkout in progress (of that mode, when given). */
    private static JsonObject checkout(JsonObject u, String mode) {
        JsonObject co = u.getAsJsonObject("checkout");
        if (co == null || (mode != null && !mode.equals(str(co, "mode")))) throw err("请重新进入结算页");
        return co;
    }

    /** The checked, valid rows of a mode by shop, with shipping, the checkout's coupons and voucher; checks stock. */
    private static Bill bill(ShopServer s, JsonObject u, String mode, boolean allowEmpty) {
        Bill b = new Bill();
        Map<Integer, Group> byShop = new LinkedHashMap<>();
        for (JsonObject row : mine(s, u, mode)) {
            if (num(row, "is_checked") == 0 || !valid(s, row)) continue;
            JsonObject g = CatalogApi.goods(s, num(row, "item_id")), k = sku(s, num(row, "sku_id"));
            if (num(row, "quantity") > num(k, "store")) throw err(str(g, "title") + " 库存不足");
            byShop.computeIfAbsent(num(g, "shop_id"), id -> new Group(CatalogApi.shop(s, id))).add(g, k, row);
        }
        if (byShop.isEmpty() && !allowEmpty) throw err("请先选择要结算的商品");
        JsonObject co = u.getAsJsonObject("checkout");
        if (co != null && !str(co, "mode").equals(mode)) co = null;
        for (Group g : byShop.values()) {
            g.post = g.freePost || g.fee >= 9900 ? 0 : 1000;
            String code = co == null ? "" : str(co.getAsJsonObject("coupons"), str(g.shop, "shop_id"));
            for (JsonObject c : usable(s, u, "user_coupons"))
                if (str(c, "coupon_code").equals(code) && g.fee >= cents(str(template(s, c), "limit_money"))) {
                    g.coupon = c;
                    g.discount = Math.min(g.fee, cents(str(template(s, c), "deduct_money")));
                }
            b.groups.add(g);
            b.goods += g.fee;
            b.post += g.post;
            b.discount += g.discount;
        }
        for (JsonObject v : usable(s, u, "user_vouchers"))
            if (co != null && str(v, "voucher_code").equals(str(co, "voucher")) && b.goods >= cents(str(template(s, v), "limit_money"))) {
                b.voucher = v;
                b.voucherFee = Math.min(b.goods + b.post - b.discount, cents(str(template(s, v), "deduct_money")));
            }
        return b;
    }

    private static boolean selfOnly(Bill b) {
        for (Group g : b.groups) if (num(g.shop, "is_selfshop") != 1) return false;
        return !b.groups.isEmpty();
    }

    /** The user's unused coupons / vouchers whose time has come and not passed. */
    private static List<JsonObject> usable(ShopServer s, JsonObject u, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows(s.db.getAsJsonArray(table))) {
            JsonObject t = template(s, c);
            if (num(c, "user_id") == num(u, "user_id") && num(c, "used") == 0
                    && num(t, "start_time") <= ShopServer.now() && ShopServer.now() <= t.get("end_time").getAsLong()) out.add(c);
        }
        return out;
    }

    private static JsonObject held(ShopServer s, JsonObject u, String table, String key, String code) {
        for (JsonObject c : usable(s, u, table)) if (str(c, key).equals(code)) return c;
        throw err(table.equals("user_coupons") ? "优惠券不可用" : "购物券不可用");
    }

    private static JsonObject template(ShopServer s, JsonObject held) {
        return held.has("coupon_id") ? s.find("coupons", "coupon_id", num(held, "coupon_id")) : s.find("vouchers", "voucher_id", num(held, "voucher_id"));
    }

    private static void use(JsonObject held, String tid) {
        held.addProperty("used", 1);
        held.addProperty("tid", Long.parseLong(tid));
    }

    private static JsonObject invoice(ShopServer.Req r) {
        String type = r.str("invoice_type");
        if (type.equals("notuse")) return o("need_invoice", 0, "invoice_type", "notuse", "invoice_name", "", "invoice_main", "",
                "invoice_no", "", "invoice_phone", "", "invoice_email", "", "invoice_vat_main", null);
        JsonObject c = json(r, "invoice_content", false).getAsJsonObject();
        String[] need = type.equals("vat") ? new String[]{"company_name", "registration_number", "company_address", "company_phone", "bankname", "bankaccount"}
                : type.equals("normal") ? new String[]{"content", "invoice_phone"} : null;
        if (need == null) throw err("发票类型错误");
        for (String k : need) if (str(c, k).trim().isEmpty()) throw err("发票信息不完整：" + k);
        boolean vat = type.equals("vat");
        return o("need_invoice", 1, "invoice_type", type, "invoice_name", vat ? "增值税发票" : "普通发票",
                "invoice_main", vat ? str(c, "company_name") : str(c, "content"), "invoice_no", str(c, "invoice_no"),
                "invoice_phone", str(c, "invoice_phone"), "invoice_email", str(c, "invoice_email"), "invoice_vat_main", !vat ? null
                        : o("bankaccount", str(c, "bankaccount"), "bankname", str(c, "bankname"), "company_address", str(c, "company_address"),
                        "company_name", str(c, "company_name"), "company_phone", str(c, "company_phone"), "content", str(c, "content"),
                        "invoice_no", str(c, "invoice_no"), "invoice_phone", str(c, "invoice_phone"), "registration_number", str(c, "registration_number")));
    }

    /** A new payment of the user's orders; its id. */
    private static String payment(ShopServer s, JsonObject u, List<String> tids, long money) {
        for (JsonObject p : rows(s.db.getAsJsonArray("payments")))
            if (str(p, "tids").equals(String.join(",", tids)) && !str(p, "status").equals("succ")) return str(p, "payment_id");
        String id = newId(s, "payments", "payment_id", 6);
        s.db.getAsJsonArray("payments").add(o("payment_id", id, "user_id", num(u, "user_id"), "tids", String.join(",", tids),
                "money", money(money), "status", "ready", "created_time", ShopServer.now()));
        return id;
    }

    /** The user's payment asked for, while all its orders still wait for it. */
    private static JsonObject payable(ShopServer s, ShopServer.Req r) {
        JsonObject u = r.user(), p = null;
        for (JsonObject x : rows(s.db.getAsJsonArray("payments"))) if (str(x, "payment_id").equals(r.str("payment_id"))) p = x;
        if (p == null || num(p, "user_id") != num(u, "user_id")) throw err("支付单不存在");
        if (str(p, "status").equals("succ")) throw err("该订单已支付");
        for (String tid : str(p, "tids").split(","))
            if (!str(TradeApi.findTrade(s, tid), "status").equals("WAIT_BUYER_PAY")) throw err("订单状态已变化，无法支付");
        return p;
    }

    /** yyyyMMdd and a running number not yet used in the table. */
    private static String newId(ShopServer s, String table, String key, int digits) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        for (int n = 1; ; n++) {
            String id = day + String.format("%0" + digits + "d", n);
            boolean used = false;
            for (JsonObject row : rows(s.db.getAsJsonArray(table))) used |= str(row, key).equals(id);
            if (!used) return id;
        }
    }

    // ---- answers ----

    private static JsonObject cart(ShopServer s, JsonObject u, String mode) {
        Map<Integer, Group> shops = new LinkedHashMap<>();
        Map<Integer, JsonArray> items = new LinkedHashMap<>();
        Group all = new Group(null);
        List<JsonObject> rows = mine(s, u, mode);
        rows.sort((a, b) -> num(b, "cart_id") - num(a, "cart_id"));
        for (JsonObject row : rows) {
            JsonObject g = CatalogApi.goods(s, num(row, "item_id")), k = sku(s, num(row, "sku_id"));
            Group shop = shops.computeIfAbsent(num(g, "shop_id"), id -> new Group(CatalogApi.shop(s, id)));
            items.computeIfAbsent(num(g, "shop_id"), id -> new JsonArray()).add(cartItem(s, row, "mo"));
            if (!valid(s, row)) continue;
            if (num(row, "is_checked") == 0) shop.unchecked = all.unchecked = true;
            else for (Group sum : new Group[]{shop, all}) sum.add(g, k, row);
        }
        JsonArray list = new JsonArray();
        for (Group g : shops.values()) {
            int id = num(g.shop, "shop_id"), coupons = 0;
            for (JsonObject c : usable(s, u, "user_coupons")) if (num(template(s, c), "shop_id") == id) coupons++;
            list.add(names(o("shop_id", id, "shop_type", str(g.shop, "shop_type"), "hasCoupon", coupons > 0 ? 1 : 0,
                    "nocheckedall", g.unchecked ? 1 : 0, "promotion_cartitems", Collections.singletonList(o("cartitemlist", items.get(id),
                            "discount_price", "0.00", "promotion", null)),
                    "cartCount", o("itemnum", String.valueOf(g.num), "total_coupon_discount", "0.00", "total_discount", "0.00",
                            "total_fee", money(g.fee), "total_weight", String.format(Locale.US, "%.2f", g.weight))),
                    "shop_name", str(g.shop, "shop_name"), "uh", "tn"));
        }
        return o("cartlist", list, "nocheckedall", all.unchecked ? 1 : 0, "totalCart", o("number", String.valueOf(all.num),
                "totalAfterDiscount", money(all.fee), "totalDiscount", "0.00", "totalPrice", money(all.fee),
                "totalWeight", (float) all.weight, "voucherDicountPrice", "0.00"));
    }

    /** A cart row as cart.get (CartEntity; language prefix "mo") and cart.checkout (check.Item; "mn") show it. */
    private static JsonObject cartItem(ShopServer s, JsonObject row, String lang) {
        JsonObject g = CatalogApi.goods(s, num(row, "item_id")), k = sku(s, num(row, "sku_id"));
        int qty = num(row, "quantity");
        JsonObject e = o("activityinfo", "", "bn", "S" + num(k, "sku_id"), "cart_id", num(row, "cart_id"), "cat_id", num(g, "cat_id"),
                "cat_lv1_id", "", "changePrice", "0", "dlytmpl_id", 1, "gifts", new JsonArray(), "gift", null,
                "image_default_id", CatalogApi.image(g), "is_checked", num(row, "is_checked"), "item_id", num(g, "item_id"), "obj_type", "item",
                "price", o("discount_price", 0, "price", str(k, "price"), "total_price", money(cents(str(k, "price")) * qty)),
                "promotions", new JsonArray(), "promotiontags", new JsonArray(), "quantity", qty,
                "selected_promotion", 0, "sku_id", num(k, "sku_id"), "status", str(g, "approve_status"),
                "store", num(k, "store"), "sub_stock", "0", "user_id", num(row, "user_id"), "valid", valid(s, row), "weight", str(g, "weight"));
        names(e, "title", str(g, "title"), "en", lang, "tn", "uh");
        return names(e, "spec_info", str(k, "spec_info"), "en", lang, "tn", "uh");
    }

    private static JsonObject count(Group g) {
        return o("itemnum", String.valueOf(g.num), "obtain_point_fee", "0", "payment", money(g.payment()), "post_fee", money(g.post),
                "total_discount", money(g.discount), "total_fee", money(g.fee), "total_weight", g.weight);
    }

    private static JsonObject total(Bill b) {
        JsonArray shops = new JsonArray();
        for (Group g : b.groups)
            shops.add(o("discount_fee", money(g.discount), "obtain_point_fee", "0", "payment", money(g.payment()), "post_fee", money(g.post),
                    "shop_id", num(g.shop, "shop_id"), "totalWeight", String.format(Locale.US, "%.2f", g.weight),
                    "total_discount", money(g.discount), "total_fee", money(g.fee)));
        return o("allCostFee", money(b.goods), "allPayment", money(b.payment()), "allPostfee", money(b.post),
                "disCountfee", money(b.discount + b.voucherFee), "catItemPrice", money(b.goods), "shop", shops);
    }

    private static JsonObject coupon(ShopServer s, JsonObject c, long fee) {
        JsonObject t = template(s, c);
        JsonObject e = o("coupon_code", str(c, "coupon_code"), "coupon_id", num(t, "coupon_id"), "user_id", num(c, "user_id"),
                "shop_id", num(t, "shop_id"), "shop_name", str(CatalogApi.shop(s, num(t, "shop_id")), "shop_name"),
                "deduct_money", str(t, "deduct_money"), "price", str(t, "deduct_money"), "limit_money", str(t, "limit_money"),
                "start_time", num(t, "start_time"), "end_time", num(t, "end_time"), "canuse_start_time", num(t, "start_time"),
                "canuse_end_time", num(t, "end_time"), "obtain_time", num(c, "obtain_time"), "obtain_desc", "店铺领取",
                "is_valid", fee >= cents(str(t, "limit_money")) ? 1 : 0, "tid", 0, "used_platform", "0");
        names(e, "coupon_name", str(t, "coupon_name"), "en", "mn", "tn", "uh");
        return names(e, "coupon_desc", str(t, "coupon_desc"), "en", "mn", "tn", "uh");
    }

    private static JsonObject shipping() {
        return names(o("shipping_type", "express"), "shipping_name", "快递配送", "uh", "tn");
    }

    private static JsonObject payType(String name, String type) {
        return names(o("pay_type", type), "name", name, "uh", "tn");
    }

    private static String md5(Bill b) {
        StringBuilder sb = new StringBuilder();
        for (Group g : b.groups) for (JsonObject row : g.rows) sb.append(str(row, "cart_id")).append(':').append(str(row, "sku_id")).append(':').append(str(row, "quantity")).append(';');
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static long cents(String money) {
        try {
            return Math.round(Double.parseDouble(money) * 100);
        } catch (NumberFormatException e) {
            throw err("金额格式错误：" + money);
        }
    }

    static String money(long cents) { return String.format(Locale.US, "%d.%02d", cents / 100, cents % 100); }
}
