// Stand-in for the app's backend (which cannot be had): the uploads (UploadImageService). Each is a
// multipart POST with its text fields in the query; every file part is kept (Store.saveFile) and
// served back at the URL answered, and the record the upload makes or changes is kept in the
// store: "articles", "reports", "opinions", "expert_data", "topics", "member_cards", the account's
// headimgurl, and the certificate images of the account's "jinjian" record (type -> URL).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UploadApi implements Routes.Group {

    @Override
    public void register(Routes routes) {
        routes.on("app/api/getImgUrl", this::images);
        routes.on("app/User/change_headimg", this::headImage);
        routes.on("app/wsjinjian/upload", this::certificate);
        routes.on("app/jinjian/upload", this::certificate);
        routes.on("app/Article/setArticle", this::article);
        routes.on("app/Article/report", call -> note(call, "reports", "des", "type", "fromId", "tel"));
        routes.on("app/Article/opinion", call -> note(call, "opinions", "des", "tel"));
        routes.on("app/userrole/set_role_base", this::expertData);
        routes.on("app/userrole/up_role_base", this::expertData);
        routes.on("app/userrole/addtopic", this::topic);
        routes.on("app/userrole/uptopic", this::topic);
        routes.on("app/merchantmember/add_member_card", this::memberCard);
        routes.on("app/merchantmember/set_member_card_one", this::memberCardShop);
    }

    /** Keeps every file part; answers part name -> URL (a later part of the same name wins). */
    private static Map<String, String> save(Call call) {
        Map<String, String> urls = new LinkedHashMap<>();
        for (Call.Part part : call.parts()) {
            urls.put(part.name, call.store().saveFile(part.filename, part.data));
        }
        return urls;
    }

    /** Keeps every file part; answers all their URLs in order. */
    private static JsonArray saveAll(Call call) {
        JsonArray urls = new JsonArray();
        for (Call.Part part : call.parts()) {
            urls.add(call.store().saveFile(part.filename, part.data));
        }
        return urls;
    }

    private Object images(Call call) {
        call.account();
        Map<String, String> urls = save(call);
        if (urls.isEmpty()) {
            throw new Reply.Fail("请选择图片");
        }
        return urls;
    }

    private Object headImage(Call call) {
        JsonObject account = call.account();
        JsonArray urls = saveAll(call);
        if (urls.size() == 0) {
            throw new Reply.Fail("请选择图片");
        }
        account.addProperty("headimgurl", urls.get(0).getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("headimgurl", urls.get(0).getAsString());
        return data;
    }

    private Object certificate(Call call) {
        call.account();
        String type = call.need("type", "缺少图片类型");
        JsonArray urls = saveAll(call);
        if (urls.size() == 0) {
            throw new Reply.Fail("请选择图片");
        }
        MerchantApi.jinjian(call).add(type, urls.get(0));
        JsonObject data = new JsonObject();
        data.add(type, urls.get(0));
        return data;
    }

    private Object article(Call call) {
        JsonObject account = call.account();
        String title = call.need("title", "请输入标题");
        JsonObject article = call.store().find("articles", "id", call.param("articleId"));
        if (article != null && !Store.str(article, "uid").equals(Store.str(account, "id"))) {
            throw new Reply.Fail("无权修改该文章");
        }
        if (article == null) {
            article = new JsonObject();
            article.addProperty("uid", Store.str(account, "id"));
            article.addProperty("createTime", Store.now());
            call.store().insert("articles", article);
        }
        article.addProperty("title", title);
        call.copyParams(article, "content", "is_draft", "tagId");
        article.addProperty("updateTime", Store.now());
        JsonArray urls = saveAll(call);
        if (urls.size() > 0) {
            article.add("img", urls.get(0));
        }
        JsonObject data = new JsonObject();
        data.addProperty("articleId", Store.str(article, "id"));
        data.addProperty("title", title);
        data.addProperty("content", Store.str(article, "content"));
        data.addProperty("is_draft", Store.str(article, "is_draft"));
        data.addProperty("filePath", Store.str(article, "img"));
        return data;
    }

    /** A report or an opinion: its text fields and images, kept for the platform's staff. */
    private Object note(Call call, String collection, String... names) {
        JsonObject account = call.account();
        call.need("des", "请输入内容");
        JsonObject record = call.copyParams(new JsonObject(), names);
        record.addProperty("uid", Store.str(account, "id"));
        record.add("imgs", saveAll(call));
        record.addProperty("time", Store.now());
        call.store().insert(collection, record);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(record, "id"));
        return data;
    }

    /** The expert identification data of the account (submitted again = replaced), for review. */
    private Object expertData(Call call) {
        JsonObject account = call.account();
        call.need("real_name", "请输入真实姓名");
        String uid = Store.str(account, "id");
        JsonObject record = call.store().find("expert_data", "uid", uid);
        if (record == null) {
            if (call.route().toLowerCase().endsWith("up_role_base")) {
                throw new Reply.Fail("请先提交专家认证资料");
            }
            record = new JsonObject();
            record.addProperty("uid", uid);
            call.store().insert("expert_data", record);
        }
        call.copyParams(record, "real_name", "company", "position", "introduction");
        JsonArray urls = saveAll(call);
        if (urls.size() > 0) {
            record.add("imgs", urls);
        }
        record.addProperty("status", 0);
        record.addProperty("time", Store.now());
        return new JsonObject();
    }

    private Object topic(Call call) {
        JsonObject account = call.account();
        String uid = Store.str(account, "id");
        call.need("title", "请输入话题标题");
        JsonObject topic;
        if (call.route().toLowerCase().endsWith("uptopic")) {
            topic = call.store().find("topics", "id", call.need("id", "缺少话题id"));
            if (topic == null || !Store.str(topic, "uid").equals(uid)) {
                throw new Reply.Fail("话题不存在");
            }
        } else {
            topic = new JsonObject();
            topic.addProperty("uid", uid);
            topic.addProperty("createTime", Store.now());
            topic.add("imgs", new JsonArray());
            call.store().insert("topics", topic);
        }
        call.copyParams(topic, "title", "duration", "price", "introduction");
        JsonArray urls = saveAll(call);
        if (urls.size() > 0) {
            topic.add("imgs", urls);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(topic, "id"));
        return data;
    }

    private static final String[] CARD_FIELDS = {"title", "background", "cardType", "rule", "actSatrtTime",
            "actEndTime", "endTime", "weekLimit", "privilegeInfo", "direction", "tel", "activeName", "activeSex",
            "activeBirth", "activeEmail", "activeAddress", "activeEdu", "activeIndusty", "activeIncome", "activeHobby"};

    private Object memberCard(Call call) {
        JsonObject account = call.account();
        call.need("title", "请输入会员卡名称");
        JsonObject card = call.copyParams(new JsonObject(), CARD_FIELDS);
        card.addProperty("uid", Store.str(account, "id"));
        card.addProperty("shopId", Store.str(account, "shopId"));
        card.addProperty("createTime", Store.now());
        Map<String, String> urls = save(call);
        if (!urls.isEmpty()) {
            card.addProperty("background", urls.values().iterator().next());
        }
        call.store().insert("member_cards", card);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(card, "id"));
        return data;
    }

    private Object memberCardShop(Call call) {
        JsonObject account = call.account();
        JsonObject card = call.store().find("member_cards", "id", call.need("id", "缺少会员卡id"));
        if (card == null || !Store.str(card, "uid").equals(Store.str(account, "id"))) {
            throw new Reply.Fail("会员卡不存在");
        }
        if (!call.param("background").isEmpty()) {
            card.addProperty("background", call.param("background"));
        }
        for (Map.Entry<String, String> part : save(call).entrySet()) {
            card.addProperty(part.getKey().toLowerCase().contains("background") ? "background" : "merchantHead", part.getValue());
        }
        return new JsonObject();
    }
}
