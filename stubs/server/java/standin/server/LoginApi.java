// Stand-in for the app's backend (which cannot be had): the login group (LoginModelImp) — SMS
// codes, phone and WeChat login, the account of a token, binding phone / WeChat / Alipay, and the
// chat user and group look-ups. Accounts live in the "accounts" collection; a new one is made from
// the "newAccount" block of data.json.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

public final class LoginApi implements Routes.Group {

    @Override
    public void register(Routes routes) {
        routes.on("app/api/sendCode", this::sendCode);
        routes.on("app/api/sendCodeThird", this::sendCode);
        routes.on("app/api/login", this::login);
        routes.on("app/api/getUserInfo", this::getUserInfo);
        routes.on("app/api/bindPhone", this::bindPhone);
        routes.on("app/api/bindWx", this::bindWx);
        routes.on("app/api/loginByThird", this::loginByThird);
        routes.on("app/api/oneUserInfo", this::oneUserInfo);
        routes.on("app/api/select_group", this::selectGroup);
        routes.on("app/Authorize/reqLoginParam", this::reqLoginParam);
        routes.on("app/Authorize/bindAlipay", this::bindAlipay);
    }

    private Object sendCode(Call call) {
        String phone = call.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Reply.Fail("手机号格式不正确");
        }
        String code = call.store().newCode(phone);
        System.out.println("standin-server: SMS code for " + phone + ": " + code);
        return new JsonObject();
    }

    /** Checks the SMS code last sent to the phone and uses it up. */
    private static void checkCode(Call call, String tel) {
        String code = call.need("code", "请输入验证码");
        String sent = call.store().lastCode(tel);
        if (sent == null) {
            throw new Reply.Fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new Reply.Fail("验证码错误");
        }
        call.store().useCode(tel);
    }

    private Object login(Call call) {
        String tel = call.need("tel", "请输入手机号");
        checkCode(call, tel);
        JsonObject account = call.store().accountByTel(tel);
        if (account == null) {
            account = newAccount(call.store());
            account.addProperty("tel", tel);
            account.addProperty("name", tel.substring(0, 3) + "****" + tel.substring(7));
        }
        JsonObject data = new JsonObject();
        data.addProperty("utoken", call.store().issueToken(account));
        return data;
    }

    static JsonObject newAccount(Store store) {
        JsonObject account = store.setting("newAccount").deepCopy();
        String id = store.nextId();
        account.addProperty("id", id);
        account.addProperty("rong_token", id + "." + Store.hex(24));
        account.addProperty("createTime", Store.now());
        return store.insert("accounts", account);
    }

    private Object getUserInfo(Call call) {
        JsonObject account = call.account();
        return accountBean(call.store(), account, call.param("utoken"));
    }

    /** The account in the shape the app reads it (AccountBean). */
    public static JsonObject accountBean(Store store, JsonObject account, String utoken) {
        String id = Store.str(account, "id");
        JsonObject bean = new JsonObject();
        bean.addProperty("utoken", utoken);
        JsonObject merchant = store.find("merchants", "uid", id);
        if (merchant != null && Store.str(account, "mtoken").isEmpty()) {
            account.addProperty("mtoken", Store.hex(32));
        }
        bean.addProperty("mtoken", Store.str(account, "mtoken"));
        bean.addProperty("rong_token", Store.str(account, "rong_token"));
        bean.addProperty("userQrcode", Store.str(account, "userQrcode"));

        JsonObject member = new JsonObject();
        member.addProperty("id", id);
        member.addProperty("name", Store.str(account, "name"));
        member.addProperty("headimgurl", Store.str(account, "headimgurl"));
        member.addProperty("userType", Store.num(account, "userType"));
        member.addProperty("channelId", Store.str(account, "channelId"));
        member.addProperty("shopId", Store.str(account, "shopId"));
        bean.add("memberInfo", member);

        JsonObject channelInfo = new JsonObject();
        JsonObject channel = store.find("channels", "channelId", Store.str(account, "channelId"));
        if (channel != null) {
            for (String key : new String[]{"channelName", "province", "city", "region"}) {
                channelInfo.addProperty(key, Store.str(channel, key));
            }
            channelInfo.addProperty("level", Store.num(channel, "level"));
        }
        bean.add("channelInfo", channelInfo);

        JsonObject merchantInfo = new JsonObject();
        merchantInfo.addProperty("merchantName", Store.str(merchant, "merchantName"));
        bean.add("merchantInfo", merchantInfo);
        JsonObject check = new JsonObject();
        check.addProperty("checkContent", Store.str(merchant, "checkContent"));
        bean.add("check", check);
        bean.add("coupon", Store.obj(account, "coupon").deepCopy());
        return bean;
    }

    private Object bindPhone(Call call) {
        JsonObject account = call.account();
        String tel = call.need("tel", "请输入手机号");
        checkCode(call, tel);
        JsonObject owner = call.store().accountByTel(tel);
        if (owner != null && owner != account) {
            // the app keeps the account and token it holds, so the phone cannot move to another account
            throw new Reply.Fail("该手机号已绑定其他账号");
        }
        account.addProperty("tel", tel);
        JsonObject data = new JsonObject();
        data.addProperty("utoken", call.param("utoken"));
        return data;
    }

    private Object bindWx(Call call) {
        JsonObject account = call.account();
        String unionid = call.need("unionid", "微信授权失败");
        JsonObject owner = call.store().find("accounts", "unionid", unionid);
        if (owner != null && owner != account) {
            throw new Reply.Fail("该微信已绑定其他账号");
        }
        account.addProperty("unionid", unionid);
        call.copyParams(account, "sex", "province", "city", "country");
        if (Store.str(account, "headimgurl").isEmpty()) {
            account.addProperty("headimgurl", call.param("headimgurl"));
        }
        account.addProperty("wxNickname", call.param("nickname"));
        return new JsonObject();
    }

    private Object loginByThird(Call call) {
        String unionid = call.need("unionid", "微信授权失败");
        JsonObject account = call.store().find("accounts", "unionid", unionid);
        if (account == null) {
            account = newAccount(call.store());
            account.addProperty("unionid", unionid);
            account.addProperty("name", call.param("nickname"));
            account.addProperty("wxNickname", call.param("nickname"));
            call.copyParams(account, "sex", "province", "city", "country", "headimgurl");
        }
        JsonObject data = new JsonObject();
        data.addProperty("utoken", call.store().issueToken(account));
        data.addProperty("tel", Store.str(account, "tel"));
        return data;
    }

    private Object oneUserInfo(Call call) {
        JsonObject account = ClientApi.account(call, call.need("uid", "缺少用户id"));
        JsonObject data = new JsonObject();
        data.addProperty("uid", Store.str(account, "id"));
        data.addProperty("name", Store.str(account, "name"));
        data.addProperty("headimgurl", Store.str(account, "headimgurl"));
        data.addProperty("role", Store.num(account, "role"));
        return data;
    }

    private Object selectGroup(Call call) {
        JsonObject group = call.store().find("groups", "groupId", call.need("gid", "缺少群组id"));
        if (group == null) {
            throw new Reply.Fail("群组不存在");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"groupId", "groupName", "imgurl"}) {
            data.addProperty(key, Store.str(group, key));
        }
        return data;
    }

    /** The Alipay sign-in parameters: the settings of data.json "alipay", a new target id, signed. */
    private Object reqLoginParam(Call call) throws Exception {
        call.account();
        Map<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : call.store().setting("alipay").entrySet()) {
            params.put(entry.getKey(), entry.getValue().getAsString());
        }
        params.put("target_id", Store.hex(32));
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(ChannelApi.join(params).getBytes(StandardCharsets.UTF_8));
        params.put("sign", Base64.getEncoder().encodeToString(digest));
        JsonObject reqParam = new JsonObject();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            reqParam.addProperty(entry.getKey(), entry.getValue());
        }
        JsonObject data = new JsonObject();
        data.add("reqParam", reqParam);
        return data;
    }

    private Object bindAlipay(Call call) {
        JsonObject account = call.account();
        String userId = call.need("userid", "支付宝授权失败");
        JsonObject owner = call.store().find("accounts", "alipayUserId", userId);
        if (owner != null && owner != account) {
            throw new Reply.Fail("该支付宝已绑定其他账号");
        }
        account.addProperty("alipayUserId", userId);
        return new JsonObject();
    }
}
