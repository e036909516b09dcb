// Stand-in for the shop backend's catalogue calls: home modules, categories, search, goods, comments, shops.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.ShopServer.num;
import static server.ShopServer.o;
import static server.ShopServer.str;

final class CatalogApi {
    private CatalogApi() {}

    static void register(ShopServer s) {
        s.on("theme.modules", r -> {
            JsonObject home = s.db.getAsJsonObject("home");
            String tmpl = home.has(r.opt("tmpl")) ? r.opt("tmpl") : "index";
            JsonArray modules = new JsonArray();
            int sort = 0;
            for (JsonElement e : home.getAsJsonArray(tmpl)) {
                JsonObject m = e.getAsJsonObject().deepCopy(), p = m.getAsJsonObject("params");
                m.addProperty("tmpl", tmpl);
                m.addProperty("order_sort", sort++);
                JsonArray pics = p.has("pic") ? p.getAsJsonArray("pic") : p.getAsJsonArray("goods");
                for (int i = 0; pics != null && i < pics.size(); i++) pics.set(i, homeGoods(s, pics.get(i).getAsJsonObject()));
                modules.add(m);
            }
            return o("brand_logo", s.img("brand_logo.png"), "modules", modules);
        });
        s.on("category.itemCategory", r -> o("categorys", categories(s.db.getAsJsonArray("categories"), "0", 1)));
        s.on("item.searchFound", r -> {
            List<JsonObject> words = rows(s.db.getAsJsonArray("hot_words"));
            words.sort(Comparator.comparingInt(w -> -num(w, "count")));
            JsonArray out = new JsonArray();
            for (JsonObject w : words.subList(0, Math.min(10, words.size()))) out.add(str(w, "word"));
            return out;
        });
        s.on("item.filterItems", r -> {
            Map<String, JsonObject> cats = new LinkedHashMap<>(), brands = new LinkedHashMap<>();
            for (JsonObject g : search(s, r.opt("cat_id"), r.opt("search_keywords"))) {
                JsonObject c = findCat(s.db.getAsJsonArray("categories"), num(g, "cat_id"));
                cats.put(str(g, "cat_id"), o("cat_id", num(g, "cat_id"), "cat_name", str(c, "cat_name")));
                JsonObject b = s.find("brands", "brand_id", num(g, "brand_id"));
                if (b != null) brands.put(str(b, "brand_id"), o("brand_id", num(b, "brand_id"), "brand_name", str(b, "brand_name")));
            }
            return o("cat_count", cats.size(), "cat", cats.values(), "brand_count", brands.size(), "brand", brands.values());
        });
        s.on("item.search", r -> {
            String kw = r.opt("search_keywords");
            List<JsonObject> found = search(s, r.opt("cat_id"), kw);
            List<String> brandIds = Arrays.asList(r.opt("brand_id").split(","));
            String shopCat = r.opt("search_shop_cat_id"), shopId = r.opt("shop_id");
            found.removeIf(g -> (!r.opt("brand_id").replace(",", "").isEmpty() && !brandIds.contains(str(g, "brand_id")))
                    || (r.opt("is_selfshop").equals("1") && num(shop(s, num(g, "shop_id")), "is_selfshop") != 1)
                    || (!shopCat.isEmpty() && !inShopCat(s, g, shopCat))
                    || (!shopId.isEmpty() && !shopId.equals(str(g, "shop_id"))));
            sort(found, r.opt("orderBy"));
            if (!kw.isEmpty() && r.pageNo() == 1) countHotWord(s, kw);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : ShopServer.page(found, r.pageNo(), r.pageSize())) out.add(goodsEntity(g));
            return ShopServer.list(out);
        });
        s.on("item.detail", r -> {
            JsonObject g = goods(s, r.id("item_id")), user = r.userOrNull();
            g.addProperty("view_count", num(g, "view_count") + 1);
            JsonObject shop = shop(s, num(g, "shop_id"));
            JsonObject sh = o("shop_id", num(shop, "shop_id"), "shop_logo", str(shop, "shop_logo"), "im_account", str(shop, "im_account"),
                    "shop_descript", str(shop, "shop_descript"), "shop_type", str(shop, "shop_type"), "shoptype", str(shop, "shop_type"),
                    "shopfav", isFav(user, "fav_shops", "shop_id", num(shop, "shop_id")) ? 1 : 0);
            names(sh, "shop_name", str(shop, "shop_name"), "uh", "tn");
            sh.addProperty("shopname", str(shop, "shop_name"));
            List<JsonObject> suggest = new ArrayList<>();
            List<String> path = catPath(s, num(g, "cat_id"));
            for (JsonObject o : search(s, path.get(Math.max(0, path.size() - 2)), ""))
                if (o != g && suggest.size() < 6) suggest.add(goodsEntity(o));
            return o("cur_symbol", o("decimals", 2, "sign", "￥"), "freeConf", num(g, "free_post"), "item", item(s, g, user),
                    "packages", new JsonArray(), "promotionTag", new JsonArray(),
                    "share", o("h5href", s.url("item.html?item_id=" + num(g, "item_id")), "image", image(g)),
                    "shop", sh, "suggest", suggest);
        });
        s.on("item.desc", r -> {
            JsonObject g = goods(s, r.id("item_id"));
            return o("item_id", num(g, "item_id"), "params", g.get("params"), "remark", g.get("remark"), "pc_desc", str(g, "desc"),
                    "title", str(g, "title"), "unit", str(g, "unit"), "wap_desc", str(g, "desc"));
        });
        s.on("item.rate.list", r -> {
            int itemId = goods(s, r.id("item_id")).get("item_id").getAsInt(), type = r.num("rate_type", 0);
            String result = type == 1 ? "good" : type == 2 ? "neutral" : type == 3 ? "bad" : "";
            List<JsonObject> rates = new ArrayList<>();
            for (JsonObject c : rows(s.db.getAsJsonArray("comments")))
                if (num(c, "item_id") == itemId && (result.isEmpty() || result.equals(str(c, "result")))) rates.add(c);
            rates.sort(Comparator.comparingLong(c -> -c.get("created_time").getAsLong()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : ShopServer.page(rates, r.pageNo(), r.pageSize())) {
                String name = str(c, "user_name");
                out.add(o("rate_id", num(c, "rate_id"), "user_name", num(c, "anony") == 1 ? name.charAt(0) + "***" : name,
                        "result", str(c, "result"), "content", str(c, "content"), "created_time", num(c, "created_time"),
                        "anony", num(c, "anony"), "rate_pic", "", "append", "", "is_append", 0,
                        "is_reply", str(c, "reply_content").isEmpty() ? 0 : 1, "reply_content", str(c, "reply_content"),
                        "reply_time", num(c, "reply_time")));
            }
            return ShopServer.list(out);
        });
        s.on("shop.basic", r -> {
            JsonObject shop = shop(s, r.id("shop_id"));
            return o("shopDsrData", dsr(shop, o()), "shopInfo", shopInfo(shop, r.userOrNull()));
        });
        s.on("shop.index", r -> {
            JsonObject shop = shop(s, r.id("shop_id"));
            List<JsonObject> goods = search(s, "", "");
            goods.removeIf(g -> num(g, "shop_id") != num(shop, "shop_id"));
            sort(goods, "sold_quantity_desc");
            List<JsonObject> items = new ArrayList<>(), coupons = new ArrayList<>();
            for (JsonObject g : goods) items.add(goodsEntity(g));
            for (JsonObject c : rows(s.db.getAsJsonArray("coupons")))
                if (num(c, "shop_id") == num(shop, "shop_id") && c.get("end_time").getAsLong() > ShopServer.now())
                    coupons.add(o("coupon_id", num(c, "coupon_id"), "deadline", date(c.get("end_time").getAsLong()),
                            "rule", "满" + str(c, "limit_money") + "元可用", "amount", "￥" + str(c, "deduct_money")));
            JsonArray cats = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("cats")) {
                JsonObject c = e.getAsJsonObject(), cat = o("cat_id", num(c, "cat_id"), "cat_path", "," + num(c, "cat_id") + ",",
                        "children", c.has("children") ? c.get("children") : new JsonArray(), "disabled", 0, "en_cat_name", str(c, "cat_name"),
                        "is_leaf", c.has("children") ? 0 : 1, "level", "1", "mn_cat_name", str(c, "cat_name"),
                        "modified_time", num(shop, "open_time"), "order_sort", cats.size(), "parent_id", 0, "shop_id", num(shop, "shop_id"));
                cats.add(names(cat, "cat_name", str(c, "cat_name"), "tn", "uh"));
            }
            JsonObject data = shopInfo(shop, null);
            data.addProperty("h5href", s.url("shop.html?shop_id=" + num(shop, "shop_id")));
            return dsr(shop, o("shopcat", cats, "shopdata", data,
                    "widgets", Arrays.asList(o("widgets_type", "goods", "showitems", ShopServer.list(items), "params", new JsonArray()),
                            o("widgets_type", "coupon", "showitems", ShopServer.list(new ArrayList<>()), "params", coupons))));
        });
        s.on("shop.imBasic", r -> {
            String im = r.str("im_account");
            for (JsonObject shop : rows(s.db.getAsJsonArray("shops")))
                if (im.equals(str(shop, "im_account"))) {
                    JsonObject flat = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : shopInfo(shop, null).entrySet())
                        flat.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "");
                    return o("shopInfo", flat);
                }
            throw new ShopServer.ApiException("店铺不存在");
        });
    }

    // ---- goods ----

    static JsonObject goods(ShopServer s, int id) {
        JsonObject g = s.find("goods", "item_id", id);
        if (g == null) throw new ShopServer.ApiException("商品不存在");
        return g;
    }

    static JsonObject shop(ShopServer s, int id) {
        JsonObject shop = s.find("shops", "shop_id", id);
        if (shop == null) throw new ShopServer.ApiException("店铺不存在");
        return shop;
    }

    /** The lowest SKU price. */
    static String price(JsonObject g) {
        double min = Double.MAX_VALUE;
        for (JsonObject k : rows(g.getAsJsonArray("skus"))) min = Math.min(min, Double.parseDouble(str(k, "price")));
        return String.format(Locale.US, "%.2f", min);
    }

    static int store(JsonObject g) {
        int n = 0;
        for (JsonObject k : rows(g.getAsJsonArray("skus"))) n += num(k, "store");
        return n;
    }

    static String image(JsonObject g) { return g.getAsJsonArray("images").get(0).getAsString(); }

    /** The list row of a goods (search results, shop goods, favourites, suggestions). */
    static JsonObject goodsEntity(JsonObject g) {
        float price = Float.parseFloat(price(g));
        JsonObject e = o("item_id", num(g, "item_id"), "image_default_id", image(g), "price", price, "goods_price", price,
                "goods_name", str(g, "title"), "sold_quantity", str(g, "sold_quantity"));
        return translated(names(e, "title", str(g, "title"), "en", "tn", "mo", "uh"), g, "title");
    }

    /** The goods as item.detail's "item". */
    private static JsonObject item(ShopServer s, JsonObject g, JsonObject user) {
        JsonObject brand = s.find("brands", "brand_id", num(g, "brand_id")), shop = shop(s, num(g, "shop_id"));
        JsonArray skus = g.getAsJsonArray("skus");
        int good = 0, neutral = 0, bad = 0;
        for (JsonObject c : rows(s.db.getAsJsonArray("comments")))
            if (num(c, "item_id") == num(g, "item_id")) {
                if (str(c, "result").equals("good")) good++;
                else if (str(c, "result").equals("neutral")) neutral++;
                else bad++;
            }
        JsonObject spec = null;
        if (g.has("specs")) {
            JsonArray specSku = new JsonArray(), specs = new JsonArray();
            for (JsonObject k : rows(skus))
                specSku.add(o("sku_id", num(k, "sku_id"), "item_id", num(g, "item_id"), "price", str(k, "price"),
                        "mkt_price", str(k, "mkt_price"), "activity_price", "", "spec_info", str(k, "spec_info"),
                        "spec_key", str(k, "key"), "store", num(k, "store"), "valid", num(k, "store") > 0));
            for (JsonObject p : rows(g.getAsJsonArray("specs"))) {
                JsonArray values = new JsonArray();
                for (JsonObject v : rows(p.getAsJsonArray("values")))
                    values.add(o("spec_value_id", num(v, "id"), "spec_value", str(v, "name"),
                            "spec_image", v.has("image") ? str(v, "image") : image(g)));
                specs.add(o("spec_id", num(p, "spec_id"), "spec_name", str(p, "spec_name"), "spec_values", values));
            }
            spec = o("specSku", specSku, "specs", specs);
        }
        JsonObject first = skus.get(0).getAsJsonObject();
        JsonObject it = o("item_id", num(g, "item_id"), "shop_id", num(g, "shop_id"), "cat_id", num(g, "cat_id"),
                "shop_cat_id", str(g, "shop_cat_id"), "brand_id", num(g, "brand_id"), "brand_name", str(brand, "brand_name"),
                "brand_alias", str(brand, "brand_name"), "brand_logo", s.img("brand_" + num(g, "brand_id") + ".png"),
                "bn", String.format("G%06d", num(g, "item_id")), "barcode", "", "outer_id", "",
                "approve_status", str(g, "approve_status"), "valid", true, "disabled", 0, "violation", 0,
                "price", price(g), "mkt_price", str(first, "mkt_price"), "cost_price", str(first, "mkt_price"), "show_mkt_price", 1,
                "has_discount", 0, "store", store(g), "realStore", store(g), "sub_stock", "0", "freez", 0,
                "sold_quantity", str(g, "sold_quantity"), "buy_count", 0, "view_count", num(g, "view_count"), "aftersales_month_count", 0,
                "rate_count", good + neutral + bad, "rate_good_count", good, "rate_neutral_count", neutral, "rate_bad_count", bad,
                "image_default_id", image(g), "images", g.get("images"), "videourl", "", "default_sku_id", num(first, "sku_id"),
                "spec", spec, "nospec", spec == null ? 1 : 0, "spec_desc", new JsonArray(), "props_name", "", "params", "",
                "pc_desc", "", "reason", "", "created_time", num(g, "created_time"), "modified_time", num(g, "created_time"),
                "list_time", num(g, "created_time"), "delist_time", "", "order_sort", 0, "is_offline", 0,
                "is_selfshop", num(shop, "is_selfshop"), "is_timing", 0, "is_virtual", 0, "use_platform", "0",
                "province", str(shop, "shop_area"), "city", str(shop, "shop_area"), "region", str(shop, "shop_area"),
                "dlytmpl_id", 1, "weight", str(g, "weight"), "default_weight", 0, "quantity", 0,
                "itemfav", isFav(user, "fav_items", "item_id", num(g, "item_id")) ? 1 : 0);
        translated(names(it, "title", str(g, "title"), "en", "mn", "tn", "uh", "zh"), g, "title");
        names(it, "sub_title", str(g, "sub_title"), "en", "mn", "tn", "uh", "zh");
        return names(it, "unit", str(g, "unit"), "en", "mn", "tn", "uh", "zh");
    }

    /** On-sale goods under the categories (platform or shop, comma separated) that match every keyword. */
    private static List<JsonObject> search(ShopServer s, String catIds, String keywords) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows(s.db.getAsJsonArray("goods"))) {
            if (!str(g, "approve_status").equals("onsale")) continue;
            boolean inCat = catIds.replace(",", "").isEmpty();
            for (String c : catIds.split(","))
                inCat |= !c.isEmpty() && (catPath(s, num(g, "cat_id")).contains(c) || inShopCat(s, g, c));
            String text = (str(g, "title") + " " + str(g, "sub_title") + " " + str(s.find("brands", "brand_id", num(g, "brand_id")), "brand_name")
                    + " " + str(findCat(s.db.getAsJsonArray("categories"), num(g, "cat_id")), "cat_name")).toLowerCase(Locale.ROOT);
            boolean hit = true;
            for (String k : keywords.toLowerCase(Locale.ROOT).trim().split("\\s+")) hit &= text.contains(k);
            if (inCat && hit) out.add(g);
        }
        return out;
    }

    /** Sorts by orderBy "<field>[_asc|_desc]" (price, sold_quantity, modified_time, view_count); others keep seed order. */
    private static void sort(List<JsonObject> goods, String orderBy) {
        boolean asc = orderBy.endsWith("_asc") || (orderBy.equals("price"));
        String field = orderBy.replaceAll("_(asc|desc)$", "");
        Comparator<JsonObject> c;
        if (field.equals("price")) c = Comparator.comparingDouble(g -> Double.parseDouble(price(g)));
        else if (field.startsWith("sold") || field.equals("sales")) c = Comparator.comparingInt(g -> num(g, "sold_quantity"));
        else if (field.equals("modified_time") || field.equals("new") || field.equals("list_time")) c = Comparator.comparingInt(g -> num(g, "created_time"));
        else if (field.equals("view_count")) c = Comparator.comparingInt(g -> num(g, "view_count"));
        else return;
        goods.sort(asc ? c : c.reversed());
    }

    private static void countHotWord(ShopServer s, String kw) {
        for (JsonObject w : rows(s.db.getAsJsonArray("hot_words")))
            if (str(w, "word").equals(kw)) {
                w.addProperty("count", num(w, "count") + 1);
                return;
            }
        s.db.getAsJsonArray("hot_words").add(o("word", kw, "count", 1));
    }

    // ---- categories ----

    private static JsonArray categories(JsonArray level, String parent, int depth) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows(level)) {
            JsonObject e = o("cat_id", str(c, "cat_id"), "parent_id", parent, "lv", null);
            names(e, "cat_name", str(c, "cat_name"), "mo", "en", "tn", "uh");
            if (depth < 3) e.add(depth == 1 ? "lv2" : "lv3", categories(c.getAsJsonArray("children"), str(c, "cat_id"), depth + 1));
            out.add(e);
        }
        return out;
    }

    private static JsonObject findCat(JsonArray level, int id) {
        for (JsonObject c : rows(level)) {
            if (num(c, "cat_id") == id) return c;
            JsonObject f = c.has("children") ? findCat(c.getAsJsonArray("children"), id) : null;
            if (f != null) return f;
        }
        return null;
    }

    /** The ids from the top category down to the given one. */
    private static List<String> catPath(ShopServer s, int id) {
        List<String> path = new ArrayList<>();
        pathTo(s.db.getAsJsonArray("categories"), id, path);
        return path;
    }

    private static boolean pathTo(JsonArray level, int id, List<String> path) {
        for (JsonObject c : rows(level)) {
            path.add(str(c, "cat_id"));
            if (num(c, "cat_id") == id || (c.has("children") && pathTo(c.getAsJsonArray("children"), id, path))) return true;
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** Whether the goods sits in the shop category or one of its children. */
    private static boolean inShopCat(ShopServer s, JsonObject g, String catId) {
        JsonObject shop = s.find("shops", "shop_id", num(g, "shop_id"));
        for (JsonObject c : rows(shop.getAsJsonArray("cats"))) {
            if (!str(c, "cat_id").equals(catId)) continue;
            if (str(g, "shop_cat_id").equals(catId)) return true;
            for (JsonObject child : rows(c.has("children") ? c.getAsJsonArray("children") : new JsonArray()))
                if (str(child, "cat_id").equals(str(g, "shop_cat_id"))) return true;
        }
        return false;
    }

    // ---- shops ----

    /** The shop as ShopEntity / Shopdata. */
    static JsonObject shopInfo(JsonObject shop, JsonObject user) {
        JsonObject e = o("shop_id", num(shop, "shop_id"), "shopname", str(shop, "shop_name"), "shop_logo", str(shop, "shop_logo"),
                "im_account", str(shop, "im_account"), "mobile", str(shop, "mobile"), "open_time", num(shop, "open_time"),
                "qq", str(shop, "qq"), "wangwang", "", "shop_addr", str(shop, "shop_addr"), "shop_area", str(shop, "shop_area"),
                "shop_type", str(shop, "shop_type"), "shoptype", str(shop, "shop_type"), "bestshop", str(shop, "is_selfshop"),
                "status", "active", "shopfav", isFav(user, "fav_shops", "shop_id", num(shop, "shop_id")) ? 1 : 0);
        names(e, "shop_name", str(shop, "shop_name"), "uh", "tn");
        return names(e, "shop_descript", str(shop, "shop_descript"), "uh", "tn");
    }

    private static JsonObject dsr(JsonObject shop, JsonObject into) {
        JsonArray d = shop.getAsJsonArray("dsr");
        into.addProperty("tally_dsr", d.get(0).getAsString());
        into.addProperty("attitude_dsr", d.get(1).getAsString());
        into.addProperty("delivery_speed_dsr", d.get(2).getAsString());
        return into;
    }

    // ---- helpers ----

    /** A home-module entry; entries naming an item_id / webparam.itemid get the goods' current title, price and picture. */
    private static JsonObject homeGoods(ShopServer s, JsonObject p) {
        if (p.has("webparam")) {
            JsonObject g = goods(s, p.getAsJsonObject("webparam").get("itemid").getAsInt());
            JsonObject e = o("price", Float.parseFloat(price(g)), "imagesrc", image(g), "webparam", p.get("webparam"));
            return names(e, "title", str(g, "title"), "en", "mo", "uh");
        }
        if (!p.has("item_id")) return p;
        JsonObject g = goods(s, num(p, "item_id"));
        return o("title", str(g, "title"), "price", price(g), "link", str(g, "item_id"), "imagesrc", image(g));
    }

    /** Whether the user's list (fav_items / fav_shops) holds the id. */
    static boolean isFav(JsonObject user, String list, String key, int id) {
        if (user == null) return false;
        for (JsonObject f : rows(user.getAsJsonArray(list))) if (num(f, key) == id) return true;
        return false;
    }

    /** Adds the text under key and under "<prefix>_key" for each language prefix. */
    static JsonObject names(JsonObject o, String key, String text, String... prefixes) {
        o.addProperty(key, text);
        for (String p : prefixes) o.addProperty(p + "_" + key, text);
        return o;
    }

    /** Puts the row's own uh_/tn_ translations of key (seed texts), where it has them, over the copies names() made. */
    static JsonObject translated(JsonObject o, JsonObject row, String key) {
        for (String p : new String[]{"uh_", "tn_"}) if (row.has(p + key)) o.add(p + key, row.get(p + key));
        return o;
    }

    static List<JsonObject> rows(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static String date(long seconds) { return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000)); }
}
