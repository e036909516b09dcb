// Stand-in for the shop backend's member calls: favourites, profile, addresses, regions, coupons, vouchers,
// red packets, points, reviews, security settings and notices. All need a signed-in user except region.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.CatalogApi.rows;
import static server.ShopServer.num;
import static server.ShopServer.o;
import static server.ShopServer.str;

final class MemberApi {
    private MemberApi() {}

    static void register(ShopServer s) {
        for (String kind : new String[]{"item", "shop"}) {
            String list = "fav_" + kind + "s", key = kind + "_id";
            s.on("member.favorite." + kind + ".add", r -> {
                JsonObject u = r.user();
                int id = r.id(key);
                if (kind.equals("item")) CatalogApi.goods(s, id); else CatalogApi.shop(s, id);
                if (!CatalogApi.isFav(u, list, key, id)) u.getAsJsonArray(list).add(o(key, id, "time", ShopServer.now()));
                return new ShopServer.Msg("收藏成功", o(key, id, kind + "fav", 1));
            });
            s.on("member.favorite." + kind + ".remove", r -> {
                JsonObject u = r.user();
                int id = r.id(key);
                JsonArray favs = u.getAsJsonArray(list);
                for (int i = favs.size() - 1; i >= 0; i--) if (num(favs.get(i).getAsJsonObject(), key) == id) favs.remove(i);
                return new ShopServer.Msg("已取消收藏", o(key, id, kind + "fav", 0));
            });
            s.on("member.favorite." + kind + ".list", r -> {
                JsonObject u = r.user();
                List<JsonObject> favs = rows(u.getAsJsonArray(list)), out = new ArrayList<>();
                favs.sort(Comparator.comparingLong(f -> -f.get("time").getAsLong()));
                for (JsonObject f : ShopServer.page(favs, r.pageNo(), r.pageSize())) {
                    if (kind.equals("item")) out.add(CatalogApi.goodsEntity(CatalogApi.goods(s, num(f, key))));
                    else {
                        JsonObject shop = CatalogApi.shop(s, num(f, key));
                        out.add(o("shop_id", num(shop, "shop_id"), "shop_name", str(shop, "shop_name"), "shop_logo", str(shop, "shop_logo"),
                                "create_time", f.get("time"), "snotify_id", num(shop, "shop_id"), "user_id", num(u, "user_id")));
                    }
                }
                return ShopServer.list(out);
            });
        }
        s.on("member.index", r -> {
            JsonObject u = r.user();
            return o("cur_symbol", o("decimals", "2", "sign", "￥"), "username", str(u, "name").isEmpty() ? str(u, "username") : str(u, "name"),
                    "gradeInfo", o("experience", str(u, "experience"), "grade_id", str(u, "grade_id"), "grade_logo", s.img("grade_" + num(u, "grade_id") + ".png"),
                            "grade_name", str(u, "grade_name")),
                    "hongbaoCount", o("hongbao_total", String.valueOf(mine(s, "hongbao", u, "active").size())),
                    "point", String.valueOf(points(s, u)),
                    "coupon_num", String.valueOf(mine(s, "user_coupons", u, "1").size()),
                    "voucher_num", String.valueOf(mine(s, "user_vouchers", u, "1").size()),
                    "wait_pay_num", trades(s, u, "WAIT_BUYER_PAY"), "wait_send_goods_num", trades(s, u, "WAIT_SELLER_SEND_GOODS"),
                    "wait_confirm_goods_num", trades(s, u, "WAIT_BUYER_CONFIRM_GOODS"), "notrate_num", trades(s, u, "WAIT_RATE"),
                    "canceled_num", trades(s, u, "CANCEL"));
        });
        s.on("member.basics.get", r -> basics(r.user()));
        s.on("member.basics.update", r -> {
            JsonObject u = r.user();
            if (r.p.containsKey("username")) {
                String name = r.str("username");
                JsonObject other = s.userByAccount(name);
                if (other != null && other != u) throw new ShopServer.ApiException("该用户名已被使用");
                if (name.matches("\\d+")) throw new ShopServer.ApiException("用户名不能为纯数字");
                u.addProperty("username", name);
            }
            if (r.p.containsKey("name")) u.addProperty("name", r.str("name"));
            if (r.p.containsKey("birthday")) u.addProperty("birthday", r.str("birthday"));
            if (r.p.containsKey("sex")) {
                int sex = r.num("sex", -1);
                if (sex < 0 || sex > 2) throw new ShopServer.ApiException("性别参数错误");
                u.addProperty("sex", sex);
            }
            return new ShopServer.Msg("修改成功", basics(u));
        });
        s.on("member.point.detail", r -> {
            JsonObject u = r.user();
            List<JsonObject> logs = mine(s, "point_logs", u, null), out = new ArrayList<>();
            logs.sort(Comparator.comparingLong(l -> -l.get("modified_time").getAsLong()));
            for (JsonObject l : ShopServer.page(logs, r.pageNo(), r.pageSize())) {
                JsonObject e = l.deepCopy();
                e.addProperty("point", str(l, "point"));
                e.addProperty("expiration_time", 0);
                out.add(e);
            }
            JsonObject page = ShopServer.list(out);
            page.add("point_total", o("point_count", String.valueOf(points(s, u)), "expired_point", "0", "expired_time", 1893456000,
                    "modified_time", logs.isEmpty() ? 0 : num(logs.get(0), "modified_time"), "user_id", num(u, "user_id")));
            return page;
        });
        s.on("member.coupon.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : ShopServer.page(mine(s, "user_coupons", r.user(), r.opt("is_valid")), r.pageNo(), r.pageSize())) {
                JsonObject t = s.find("coupons", "coupon_id", num(c, "coupon_id"));
                JsonObject e = o("coupon_code", str(c, "coupon_code"), "coupon_id", num(t, "coupon_id"), "user_id", num(c, "user_id"),
                        "shop_id", num(t, "shop_id"), "shop_name", str(CatalogApi.shop(s, num(t, "shop_id")), "shop_name"),
                        "deduct_money", str(t, "deduct_money"), "price", str(t, "deduct_money"), "limit_money", str(t, "limit_money"),
                        "start_time", t.get("start_time"), "end_time", t.get("end_time"), "canuse_start_time", t.get("start_time"),
                        "canuse_end_time", t.get("end_time"), "obtain_time", c.get("obtain_time"), "obtain_desc", "店铺领取",
                        "is_valid", Integer.parseInt(state(s, c, "1", "0", "2")), "tid", c.get("tid"), "used_platform", "0");
                CatalogApi.names(e, "coupon_name", str(t, "coupon_name"), "en", "mn", "tn", "uh");
                out.add(CatalogApi.names(e, "coupon_desc", str(t, "coupon_desc"), "en", "mn", "tn", "uh"));
            }
            return ShopServer.list(out);
        });
        s.on("member.voucher.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : ShopServer.page(mine(s, "user_vouchers", r.user(), r.opt("is_valid")), r.pageNo(), r.pageSize())) {
                JsonObject t = s.find("vouchers", "voucher_id", num(v, "voucher_id"));
                String valid = state(s, v, "1", "0", "2");
                out.add(o("voucher_code", str(v, "voucher_code"), "voucher_id", num(t, "voucher_id"), "voucher_name", str(t, "voucher_name"),
                        "deduct_money", str(t, "deduct_money"), "limit_money", str(t, "limit_money"), "limit_cat", "",
                        "subsidy_proportion", str(t, "subsidy_proportion"), "start_time", t.get("start_time"), "end_time", t.get("end_time"),
                        "obtain_time", v.get("obtain_time"), "obtain_desc", "平台发放", "is_valid", Integer.parseInt(valid),
                        "available", valid.equals("1") ? 1 : 0, "tid", v.get("tid"), "used_platform", "0", "user_id", num(v, "user_id")));
            }
            return ShopServer.list(out);
        });
        s.on("promotion.hongbao.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : ShopServer.page(mine(s, "hongbao", r.user(), r.str("status")), r.pageNo(), r.pageSize())) {
                JsonObject e = o("hongbao_obtain_type", "userGet", "hongbao_type", "fixed", "obtain_desc", "活动领取",
                        "refund_hongbao_tid", "", "tid", "", "used_platform", "all", "is_valid", state(s, h, "active", "used", "expired"));
                for (Map.Entry<String, JsonElement> kv : h.entrySet()) if (!kv.getKey().equals("used")) e.add(kv.getKey(), kv.getValue());
                out.add(e);
            }
            return ShopServer.list(out);
        });
        s.on("member.rate.list", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = new ArrayList<>(), out = new ArrayList<>();
            for (JsonObject c : rows(s.db.getAsJsonArray("comments"))) if (num(c, "user_id") == num(u, "user_id")) mine.add(c);
            mine.sort(Comparator.comparingLong(c -> -c.get("created_time").getAsLong()));
            for (JsonObject c : ShopServer.page(mine, r.pageNo(), r.pageSize())) {
                JsonObject g = CatalogApi.goods(s, num(c, "item_id"));
                out.add(o("rate_id", num(c, "rate_id"), "user_id", num(u, "user_id"), "item_id", num(g, "item_id"), "shop_id", num(g, "shop_id"),
                        "item_title", str(g, "title"), "item_pic", CatalogApi.image(g), "item_price", CatalogApi.price(g),
                        "spec_nature_info", str(c, "spec_info"), "tid", str(c, "tid"), "oid", str(c, "oid"), "result", str(c, "result"),
                        "content", str(c, "content"), "anony", num(c, "anony"), "created_time", num(c, "created_time"),
                        "modified_time", num(c, "created_time"), "trade_end_time", num(c, "created_time"), "role", "buyer",
                        "is_reply", str(c, "reply_content").isEmpty() ? 0 : 1, "reply_content", str(c, "reply_content"),
                        "reply_time", num(c, "reply_time"), "rate_pic", "", "append", "", "is_append", 0, "is_check_append", 0,
                        "appeal_status", "NO_APPEAL", "appeal_again", 0, "appeal_time", "", "is_appeal", 0, "is_lock", 0, "disabled", 0));
            }
            return ShopServer.list(out);
        });
        registerSecurity(s);
        registerAddresses(s);
        s.on("im.notice", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = mine(s, "notices", u, null);
            if (r.num("read", 0) == 0) {
                mine.removeIf(n -> !str(n, "read_status").equals("0"));
                return o("unread", mine.size());
            }
            mine.sort(Comparator.comparingLong(n -> -n.get("created_time").getAsLong()));
            List<JsonObject> page = ShopServer.page(mine, r.pageNo(), r.pageSize()), out = new ArrayList<>();
            for (JsonObject n : page) {
                out.add(n.deepCopy());
                n.addProperty("read_status", "1");
            }
            return ShopServer.list(out);
        });
    }

    private static void registerSecurity(ShopServer s) {
        s.on("member.security.userConf", r -> {
            JsonObject u = r.user();
            return o("userMobile", str(u, "mobile"), "hasDepositPassword", String.valueOf(!str(u, "pay_password").isEmpty()));
        });
        s.on("member.security.checkLoginPassword", r -> {
            JsonObject u = r.user();
            if (!ShopServer.checkPassword(u, "password", r.str("password"))) throw new ShopServer.ApiException("登录密码错误");
            return verified(s, u);
        });
        s.on("member.security.checkPayPassword", r -> {
            JsonObject u = r.user();
            if (!ShopServer.checkPassword(u, "pay_password", r.str("pay_password"))) throw new ShopServer.ApiException("支付密码错误");
            return verified(s, u);
        });
        s.on("member.security.updateLoginPassword", r -> {
            JsonObject u = r.user();
            String pw = UserApi.password(r, "password", "password_confirmation");
            requireVerified(s, u, true);
            ShopServer.setPassword(u, "password", pw);
            s.logoutAll(num(u, "user_id"));
            return new ShopServer.Msg("修改成功，请重新登录", o("user_id", num(u, "user_id")));
        });
        s.on("member.security.updatePayPassword", r -> {
            JsonObject u = r.user();
            String pw = r.opt("password");
            if (!pw.matches("\\d{6}")) throw new ShopServer.ApiException("支付密码须为6位数字");
            if (!pw.equals(r.opt("password_confirmation"))) throw new ShopServer.ApiException("两次输入的密码不一致");
            requireVerified(s, u, true);
            ShopServer.setPassword(u, "pay_password", pw);
            return new ShopServer.Msg("支付密码设置成功", o("user_id", num(u, "user_id")));
        });
        s.on("member.security.setPayPasswordByMoblie", r -> {
            JsonObject u = r.user();
            String mobile = UserApi.mobile(r, "mobile");
            if (!mobile.equals(str(u, "mobile"))) throw new ShopServer.ApiException("请输入绑定的手机号");
            if (r.opt("vcode").isEmpty()) {
                s.sms(mobile, "paypwd");
                return new ShopServer.Msg("验证码已发送", o("mobile", mobile));
            }
            s.checkSms(mobile, "paypwd", r.opt("vcode"));
            return verified(s, u);
        });
        s.on("member.security.updateMobile", r -> {
            JsonObject u = r.user();
            String mobile = UserApi.mobile(r, "mobile");
            requireVerified(s, u, false);
            if (s.userByAccount(mobile) != null) throw new ShopServer.ApiException("该手机号已被绑定");
            s.sms(mobile, "bind");
            return new ShopServer.Msg("验证码已发送", o("mobile", mobile));
        });
        s.on("member.security.saveMobile", r -> {
            JsonObject u = r.user();
            String mobile = UserApi.mobile(r, "mobile");
            s.checkSms(mobile, "bind", r.str("vcode"));
            requireVerified(s, u, true);
            if (s.userByAccount(mobile) != null) throw new ShopServer.ApiException("该手机号已被绑定");
            u.addProperty("mobile", mobile);
            return new ShopServer.Msg("手机号绑定成功", o("mobile", mobile));
        });
    }

    private static void registerAddresses(ShopServer s) {
        s.on("region.json", r -> o("region", s.db.get("regions")));
        s.on("member.address.list", r -> {
            List<JsonObject> mine = mine(s, "addresses", r.user(), null), out = new ArrayList<>();
            mine.sort(Comparator.comparingInt(a -> -num(a, "def_addr")));
            for (JsonObject a : mine) out.add(address(s, a));
            return ShopServer.list(out);
        });
        s.on("member.address.create", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = mine(s, "addresses", u, null);
            if (mine.size() >= 20) throw new ShopServer.ApiException("收货地址最多保存20个");
            JsonObject a = o("addr_id", s.nextId("addresses", "addr_id"), "user_id", num(u, "user_id"), "zip", "", "def_addr", 0);
            fillAddress(s, r, a, mine);
            s.db.getAsJsonArray("addresses").add(a);
            return new ShopServer.Msg("地址添加成功", address(s, a));
        });
        s.on("member.address.update", r -> {
            JsonObject a = ownAddress(s, r);
            fillAddress(s, r, a, mine(s, "addresses", r.user(), null));
            return new ShopServer.Msg("地址修改成功", address(s, a));
        });
        s.on("member.address.delete", r -> {
            JsonObject a = ownAddress(s, r);
            JsonArray all = s.db.getAsJsonArray("addresses");
            all.remove(a);
            List<JsonObject> rest = mine(s, "addresses", r.user(), null);
            if (num(a, "def_addr") == 1 && !rest.isEmpty()) rest.get(0).addProperty("def_addr", 1);
            return new ShopServer.Msg("地址已删除", o("addr_id", num(a, "addr_id")));
        });
    }

    // ---- helpers ----

    private static JsonObject basics(JsonObject u) {
        return o("username", str(u, "username"), "name", str(u, "name"), "sex", num(u, "sex"), "birthday", str(u, "birthday"),
                "avatar", str(u, "avatar"), "grade_id", num(u, "grade_id"), "grade_name", str(u, "grade_name"), "login_account", str(u, "mobile"));
    }

    /** The user's rows of a table; with a state, only rows in that state (see {@link #state}). */
    private static List<JsonObject> mine(ShopServer s, String table, JsonObject u, String wanted) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(s.db.getAsJsonArray(table)))
            if (num(row, "user_id") == num(u, "user_id") && (wanted == null || wanted.equals(stateOf(s, table, row)))) out.add(row);
        return out;
    }

    private static String stateOf(ShopServer s, String table, JsonObject row) {
        return table.equals("hongbao") ? state(s, row, "active", "used", "expired") : state(s, row, "1", "0", "2");
    }

    /** The state of a held coupon / voucher / red packet: usable, used, or expired by its end time. */
    private static String state(ShopServer s, JsonObject row, String usable, String used, String expired) {
        if (num(row, "used") == 1) return used;
        JsonObject t = row.has("coupon_id") ? s.find("coupons", "coupon_id", num(row, "coupon_id"))
                : row.has("voucher_id") ? s.find("vouchers", "voucher_id", num(row, "voucher_id")) : row;
        return t.get("end_time").getAsLong() < ShopServer.now() ? expired : usable;
    }

    private static int points(ShopServer s, JsonObject u) {
        int total = 0;
        for (JsonObject l : mine(s, "point_logs", u, null)) total += num(l, "point");
        return total;
    }

    /** How many of the user's orders are in a status (orders are kept in the "trades" table when there is one). */
    private static String trades(ShopServer s, JsonObject u, String status) {
        int n = 0;
        if (s.db.has("trades"))
            for (JsonObject t : mine(s, "trades", u, null)) if (TradeApi.is(t, status)) n++;
        return String.valueOf(n);
    }

    private static ShopServer.Msg verified(ShopServer s, JsonObject u) {
        s.tickets.put("verified:" + num(u, "user_id"), new String[]{String.valueOf(ShopServer.now() + 600)});
        return new ShopServer.Msg("验证成功", o("verified", 1));
    }

    /** A sensitive change needs a password or SMS check made in the last ten minutes. */
    private static void requireVerified(ShopServer s, JsonObject u, boolean use) {
        String[] v = s.tickets.get("verified:" + num(u, "user_id"));
        if (v == null || Long.parseLong(v[0]) < ShopServer.now()) throw new ShopServer.ApiException("身份验证已过期，请重新验证");
        if (use) s.tickets.remove("verified:" + num(u, "user_id"));
    }

    private static JsonObject ownAddress(ShopServer s, ShopServer.Req r) {
        JsonObject a = s.find("addresses", "addr_id", r.id("addr_id"));
        if (a == null || num(a, "user_id") != num(r.user(), "user_id")) throw new ShopServer.ApiException("地址不存在");
        return a;
    }

    private static void fillAddress(ShopServer s, ShopServer.Req r, JsonObject a, List<JsonObject> mine) {
        String name = r.str("name"), addr = r.str("addr"), mobile = UserApi.mobile(r, "mobile");
        areaNames(s, r.str("area"));
        a.addProperty("region_id", r.str("area"));
        a.addProperty("name", name);
        a.addProperty("addr", addr);
        a.addProperty("mobile", mobile);
        boolean def = r.num("def_addr", 0) == 1 || mine.isEmpty() || (mine.size() == 1 && mine.get(0) == a);
        if (def) for (JsonObject o : mine) o.addProperty("def_addr", 0);
        a.addProperty("def_addr", def ? 1 : num(a, "def_addr"));
    }

    /** "A/B/C" for region ids "a,b,c", which must run from a province down to a region without children. */
    private static String areaNames(ShopServer s, String ids) {
        JsonArray level = s.db.getAsJsonArray("regions");
        StringBuilder names = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject hit = null;
            for (JsonObject reg : rows(level == null ? new JsonArray() : level)) if (str(reg, "id").equals(id.trim())) hit = reg;
            if (hit == null) throw new ShopServer.ApiException("请选择正确的所在地区");
            names.append(names.length() == 0 ? "" : "/").append(str(hit, "value"));
            level = hit.getAsJsonArray("children");
        }
        if (level != null && level.size() > 0) throw new ShopServer.ApiException("请选择完整的所在地区");
        return names.toString();
    }

    static JsonObject address(ShopServer s, JsonObject a) {
        String area = areaNames(s, str(a, "region_id"));
        return o("addr_id", num(a, "addr_id"), "user_id", num(a, "user_id"), "name", str(a, "name"), "mobile", str(a, "mobile"),
                "area", area, "region_id", str(a, "region_id"), "addr", str(a, "addr"), "addrdetail", area.replace("/", "") + str(a, "addr"),
                "zip", str(a, "zip"), "tel", "", "def_addr", num(a, "def_addr"));
    }
}
