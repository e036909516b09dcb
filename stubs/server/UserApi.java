// Stand-in for the shop backend's account calls (user.*) and the update check (system.lastestVer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;

import static server.ShopServer.o;
import static server.ShopServer.str;

final class UserApi {
    private UserApi() {}

    static void register(ShopServer s) {
        s.on("user.vcode", r -> {
            String type = r.str("vcode_type");
            String code = ShopServer.digits(4);
            String sess = s.ticket("vcode", code, type);
            return o("base64Image", "data:image/png;base64," + Base64.getEncoder().encodeToString(ShopServer.captcha(code)),
                    "sess_id", sess);
        });
        s.on("user.verifyAccount", r -> {
            String mobile = mobile(r, "account"), type = r.str("vcode_type");
            String[] v = s.tickets.remove("vcode:" + r.opt("sess_id"));
            if (v == null || !v[0].equals(r.opt("verifycode")) || !v[1].equals(type))
                throw new ShopServer.ApiException("图片验证码错误，请重新获取");
            String purpose = type.equals("topapi_forgot") ? "forgot" : "signup";
            boolean exists = s.userByAccount(mobile) != null;
            if (purpose.equals("signup") && exists) throw new ShopServer.ApiException("该手机号已注册");
            if (purpose.equals("forgot") && !exists) throw new ShopServer.ApiException("该手机号未注册");
            return o("verifyAccount_token", s.ticket("account", mobile, purpose));
        });
        s.on("user.sendSms", r -> {
            String mobile = mobile(r, "mobile"), type = r.str("type");
            s.checkTicket("account", r.opt("send_sms_token"), "请先完成图片验证", mobile, type);
            s.sms(mobile, type);
            return new ShopServer.Msg("验证码已发送", o("mobile", mobile));
        });
        s.on("user.verifySms", r -> {
            String mobile = mobile(r, "mobile"), type = r.str("type");
            s.checkSms(mobile, type, r.str("vcode"));
            return o("verifySms_token", s.ticket("sms", mobile, type));
        });
        s.on("user.signup", r -> {
            String mobile = mobile(r, "account");
            String pw = password(r, "password", "pwd_confirm");
            s.takeTicket("sms", r.opt("signup_token"), "手机验证已失效，请重新验证", mobile, "signup");
            if (s.userByAccount(mobile) != null) throw new ShopServer.ApiException("该手机号已注册");
            int id = s.nextId("users", "user_id");
            JsonObject u = o("user_id", id, "username", mobile, "mobile", mobile, "name", "", "sex", 2, "birthday", "",
                    "avatar", s.img("avatar.png"), "grade_id", 1, "grade_name", "普通会员",
                    "experience", 0, "point", 0, "deviceid", r.opt("deviceid"), "created_time", ShopServer.now(),
                    "im_password", ShopServer.hex(6), "fav_items", new JsonArray(), "fav_shops", new JsonArray());
            ShopServer.setPassword(u, "password", pw);
            s.db.getAsJsonArray("users").add(u);
            return new ShopServer.Msg("注册成功", o("user_id", id, "account", mobile));
        });
        s.on("user.login", r -> {
            JsonObject u = s.userByAccount(r.str("account"));
            if (u == null || !ShopServer.checkPassword(u, "password", r.str("password")))
                throw new ShopServer.ApiException("账号或密码错误");
            u.addProperty("deviceid", r.opt("deviceid"));
            String id = str(u, "user_id");
            return o("accessToken", s.login(u), "user_id", id, "im_account", "user_" + id,
                    "im_password", str(u, "im_password"), "alias", "user_" + id);
        });
        s.on("user.forgot.resetpassword", r -> {
            String mobile = mobile(r, "mobile");
            String pw = password(r, "password", "password_confirmation");
            s.takeTicket("sms", r.opt("forgot_token"), "手机验证已失效，请重新验证", mobile, "forgot");
            JsonObject u = s.userByAccount(mobile);
            ShopServer.setPassword(u, "password", pw);
            s.logoutAll(u.get("user_id").getAsInt());
            return new ShopServer.Msg("密码重置成功，请使用新密码登录", o("mobile", mobile));
        });
        // Web sign-in by QR code: the web page gets a code to show, the signed-in app opens its address
        // (bindQrUser.html, served by path) with its token, and the page polls user.qrstatus.
        s.on("user.qrcode", r -> {
            String uniqid = s.ticket("qr", "");
            return o("uniqid", uniqid, "url", s.url("bindQrUser.html?uniqid=" + uniqid));
        });
        s.on("bindQrUser.html", r -> {
            JsonObject u = r.user();
            String[] v = s.checkTicket("qr", r.str("uniqid"), "二维码已失效，请刷新网页重试");
            if (!v[0].isEmpty()) throw new ShopServer.ApiException("二维码已使用，请刷新网页重试");
            v[0] = str(u, "user_id");
            return new ShopServer.Msg("网页登录成功", o("uniqid", r.str("uniqid")));
        });
        s.on("user.qrstatus", r -> o("user_id", s.checkTicket("qr", r.str("uniqid"), "二维码已失效")[0]));
        for (String key : new String[]{"license", "privacy", "useProtocol", "aboutUs"}) {
            String method = key.equals("useProtocol") ? "user.protocol" : "user." + key;
            s.on(method, r -> o(key, s.db.getAsJsonObject("texts").get(key)));
        }
        s.on("system.lastestVer", r -> s.db.getAsJsonObject("version"));
    }

    static String mobile(ShopServer.Req r, String key) {
        String m = r.str(key);
        if (!m.matches("1\\d{10}")) throw new ShopServer.ApiException("请输入正确的手机号");
        return m;
    }

    /** The new password: 6-20 characters with both letters and digits, typed the same twice. */
    static String password(ShopServer.Req r, String key, String confirmKey) {
        String pw = r.opt(key);
        if (!pw.matches("(?=.*[A-Za-z])(?=.*\\d)\\S{6,20}")) throw new ShopServer.ApiException("密码须为6-20位字母和数字组合");
        if (!pw.equals(r.opt(confirmKey))) throw new ShopServer.ApiException("两次输入的密码不一致");
        return pw;
    }
}
