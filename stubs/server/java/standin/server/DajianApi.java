// Stand-in for the app's backend (which cannot be had): the client (consumer) group, social side
// (ClientModelImpl) — profile, skill tags, following, fans and blacklist, location and nearby
// people, articles with their tags, comments, likes and collections, experts and their topics, and
// meet-ups ("dajian") through their steps. ClientApi serves the shopping side and holds the helpers.
// Collections: relations (uid follows other_uid), blacklist (uid blocks other_uid), skill_tags (id,
// name, type_name; uid = who added a custom one), article_tags (id, name, uid), article_points,
// article_collections (article_id, uid), article_comments (id, article_id, uid, content,
// createtime), comment_points (comment_id, uid); articles, topics and expert_data as UploadApi
// keeps them (a topic's checkstatus and an expert_data status: 0 in review, 1 passed, 2 refused);
// dajians (orderid, uid = who asked, join_uid = who is asked, purpose, meet_time, place, place_dtl,
// lng, lat, merchantId, price, step, status, paid, create_time, confirm_time, pay_time, comment,
// deleted_by [uids]); reference lists cancel_reasons, refund_reasons, comment_tags. The account
// keeps name, sex, area, app_minprice, app_maxprice, role (1 = expert), skill_tags and tag_history
// (tag ids), latitude and longitude. Settings (data-client.json): "meetupPrice" (the bounds until
// an account sets its own), "dajian" (signKey of the meet-up code), "skillTags" (customType).
// A meet-up goes: asked (step 2, status 0) -> agreed (step 3, status 1, paid 0; a free one is paid at
// once) -> paid (step 4, status 1, paid 1; paying is the payment system's part) -> met, the asker
// scanned the other's code (status 4) -> completed (step 5, status 2; the price goes to the other's
// wallet) -> rated (status 3). Cancelled: status -1; refunded (asked while paid): status -2, paid 3.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DajianApi implements Routes.Group {

    @Override
    public void register(Routes routes) {
        routes.on("app/api/rongUser", this::rongUser);
        routes.on("app/Article/getmyUser", this::myProfile);
        routes.on("app/User/save_user_info", this::saveProfile);
        routes.on("app/Article/getotherUser", this::otherProfile);
        routes.on("app/User/get_tags", this::allTags);
        routes.on("app/User/get_my_tags_api", call -> tagList(call, "skill_tags"));
        routes.on("app/User/get_history_tag", call -> tagList(call, "tag_history"));
        routes.on("app/User/add_normal_tag", this::addTag);
        routes.on("app/User/add_new_tag", this::newTag);
        routes.on("app/User/del_tag", this::removeTag);
        routes.on("app/User/del_history_tag", this::clearHistory);
        routes.on("app/User/get_fans_api", call -> people(call, "other_uid", "uid"));
        routes.on("app/User/get_friends_api", call -> people(call, "uid", "other_uid"));
        routes.on("app/User/get_true_friends_api", this::mutualFriends);
        routes.on("app/User/get_contacts", this::contacts);
        routes.on("app/User/relation_status_api", this::relationStatus);
        routes.on("app/User/add_user_relation", this::follow);
        routes.on("app/User/del_user_relation", this::unfollow);
        routes.on("app/User/defriend_user_relation", this::block);
        routes.on("app/User/del_defriend_relation", this::unblock);
        routes.on("app/User/get_defriends_api", this::blacklist);
        routes.on("app/User/add_user_location", this::saveLocation);
        routes.on("app/User/del_user_location", this::clearLocation);
        routes.on("app/User/get_near_user_new", this::nearbyUsers);
        routes.on("app/Article/HtmltoTree", this::mindMap);
        routes.on("app/Article/getArticleTag", this::articleTags);
        routes.on("app/Article/addArticleTag", this::addArticleTag);
        routes.on("app/Article/getArticleNew", this::discover);
        routes.on("app/Article/getmyArticle", this::myArticles);
        routes.on("app/Article/delArticle", this::deleteArticle);
        routes.on("app/Article/articleDetail", this::articleDetail);
        routes.on("app/Article/commentList", this::comments);
        routes.on("app/Article/articleComment", this::comment);
        routes.on("app/Article/articlePoint", call -> toggle(call, "article_points", "article_id", article(call).get("id").getAsString()));
        routes.on("app/Article/commentPoint", this::likeComment);
        routes.on("app/Article/articleCollection", call -> toggle(call, "article_collections", "article_id", article(call).get("id").getAsString()));
        routes.on("app/Article/articleCollectionList", this::collections);
        routes.on("app/userrole/getmyUser", this::myExpertPage);
        routes.on("app/userrole/getmoreTopic", this::myTopics);
        routes.on("app/userrole/getotherUser", this::expertPage);
        routes.on("app/userrole/getotherArticle", this::expertArticles);
        routes.on("app/userrole/getotherTopic", this::expertTopics);
        routes.on("app/userrole/gettopic", this::topicDetail);
        routes.on("app/userrole/deltopic", this::deleteTopic);
        routes.on("app/Apply/makeOrder", this::ask);
        routes.on("app/Apply/getOrderInfoNew", this::detail);
        routes.on("app/Apply/agreeOrder", this::agree);
        routes.on("app/Apply/cancelOrder", this::cancel);
        routes.on("app/Apply/deleteOrder", this::delete);
        routes.on("app/Apply/ValidateQrcode", this::meet);
        routes.on("app/Apply/confirmComplete", this::complete);
        routes.on("app/Apply/applyRefund", this::refund);
        routes.on("app/Apply/getCommentTag", call -> all(call, "comment_tags", "id", "tag_name"));
        routes.on("app/Apply/doComment", this::rate);
        routes.on("app/Apply/launchList", call -> myMeetups(call, "uid", "join_uid"));
        routes.on("app/Apply/joinList", call -> myMeetups(call, "join_uid", "uid"));
        routes.on("app/Pay/orderInfoCreate", this::aliPay);
        routes.on("app/Pay/wxOrderCreate", this::wechatPay);
    }

    private static String id(JsonObject record) {
        return Store.str(record, "id");
    }

    private static JsonArray all(Call call, String collection, String... keys) {
        call.account();
        return ClientApi.all(call.store(), collection, keys);
    }

    // ---- profile

    private Object rongUser(Call call) {
        JsonObject account = call.account();
        if (Store.str(account, "rong_token").isEmpty()) {
            account.addProperty("rong_token", id(account) + "." + Store.hex(24));
        }
        JsonObject data = new JsonObject();
        data.addProperty("rong_token", Store.str(account, "rong_token"));
        return data;
    }

    private static JsonArray tagNames(Store store, JsonObject account) {
        JsonArray names = new JsonArray();
        for (JsonElement tagId : ClientApi.array(account, "skill_tags")) {
            JsonObject tag = store.find("skill_tags", "id", tagId.getAsString());
            if (tag != null) {
                names.add(Store.str(tag, "name"));
            }
        }
        return names;
    }

    /** The account's meet-up price bound, or the "meetupPrice" setting's until it sets one. */
    private static String price(Store store, JsonObject account, String key) {
        String price = Store.str(account, key);
        return price.isEmpty() ? Store.str(store.setting("meetupPrice"), key) : price;
    }

    /** Meet-ups the account was asked to and completed. */
    private static long served(Store store, JsonObject account) {
        long count = 0;
        for (JsonObject meetup : store.where("dajians", "join_uid", id(account))) {
            if (Store.num(meetup, "status") >= 2) {
                count++;
            }
        }
        return count;
    }

    private static List<JsonObject> articlesOf(Store store, String uid, boolean drafts) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : store.where("articles", "uid", uid)) {
            if (drafts || !Store.str(article, "is_draft").equals("1")) {
                found.add(article);
            }
        }
        return Store.newestFirst(found, "createTime");
    }

    /** The expert data of an account as the app reads it (RoleInfoBean); null when none was sent. */
    private static JsonObject roleInfo(Store store, String uid) {
        JsonObject data = store.find("expert_data", "uid", uid);
        if (data == null) {
            return null;
        }
        JsonObject info = Store.pick(data, "real_name", "company", "position", "introduction", "check_content");
        info.addProperty("id", Store.num(data, "id"));
        info.addProperty("uid", Store.num(data, "uid"));
        JsonArray imgs = ClientApi.array(data, "imgs");
        info.addProperty("occupational_photos", imgs.size() > 0 ? imgs.get(0).getAsString() : "");
        for (int i = 1; i < imgs.size() && i <= 6; i++) {
            info.addProperty("introduction_img" + i, imgs.get(i).getAsString());
        }
        info.addProperty("create_time", Store.num(data, "time"));
        info.addProperty("checkstatus", Store.num(data, "status"));
        info.addProperty("check_time", Store.num(data, "check_time"));
        return info;
    }

    private Object myProfile(Call call) {
        JsonObject account = call.account();
        Store store = call.store();
        JsonObject user = Store.pick(account, "area", "name", "tel", "unionid");
        user.addProperty("id", Store.num(account, "id"));
        user.addProperty("role", Store.num(account, "role"));
        user.addProperty("sex", Store.num(account, "sex"));
        user.addProperty("userid", Store.str(account, "alipayUserId"));
        user.addProperty("app_minprice", price(store, account, "app_minprice"));
        user.addProperty("app_maxprice", price(store, account, "app_maxprice"));
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.addProperty("headimgurl", Store.str(account, "headimgurl"));
        data.addProperty("articleCount", String.valueOf(articlesOf(store, id(account), true).size()));
        data.addProperty("orderCount", String.valueOf(store.where("dajians", "join_uid", id(account)).size()));
        data.addProperty("roleBase", Store.str(account, "area").isEmpty() || Store.str(account, "app_maxprice").isEmpty() ? 0 : 1);
        JsonObject roleInfo = roleInfo(store, id(account));
        if (roleInfo != null) {
            data.add("roleInfo", roleInfo);
        }
        data.add("userTag", tagNames(store, account));
        return data;
    }

    private Object saveProfile(Call call) {
        JsonObject account = call.account();
        String name = call.need("name", "请输入昵称");
        String range = call.param("price_range");
        if (!range.isEmpty()) {
            Matcher prices = Pattern.compile("^\\s*(\\d+(?:\\.\\d+)?)\\s*-\\s*(\\d+(?:\\.\\d+)?)\\s*$").matcher(range);
            if (!prices.matches() || new BigDecimal(prices.group(1)).compareTo(new BigDecimal(prices.group(2))) > 0) {
                throw new Reply.Fail("约见价格格式不正确");
            }
            account.addProperty("app_minprice", prices.group(1));
            account.addProperty("app_maxprice", prices.group(2));
        }
        account.addProperty("name", name);
        if (call.param("sex").matches("[012]")) {
            account.addProperty("sex", Integer.parseInt(call.param("sex")));
        }
        if (!call.param("area").isEmpty()) {
            account.addProperty("area", call.param("area"));
        }
        return new JsonObject();
    }

    private static JsonObject articleRow(JsonObject article, Store store) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id(article));
        item.addProperty("title", Store.str(article, "title"));
        item.addProperty("createtime", Store.num(article, "createTime"));
        item.addProperty("view", String.valueOf(Store.num(article, "view")));
        item.addProperty("pointCount", String.valueOf(store.where("article_points", "article_id", id(article)).size()));
        item.addProperty("commentCount", String.valueOf(store.where("article_comments", "article_id", id(article)).size()));
        return item;
    }

    private Object otherProfile(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        JsonObject other = ClientApi.account(call, call.need("otherUid", "缺少用户id"));
        JsonObject user = Store.pick(other, "headimgurl", "name", "tel", "unionid");
        user.addProperty("app_minprice", price(store, other, "app_minprice"));
        user.addProperty("app_maxprice", price(store, other, "app_maxprice"));
        List<JsonObject> articles = articlesOf(store, id(other), false);
        JsonObject article = ClientApi.paged(call, articles, "articleList", row -> articleRow(row, store));
        article.addProperty("articleCount", String.valueOf(articles.size()));
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.add("article", article);
        data.addProperty("otherUid", id(other));
        data.addProperty("fensCount", String.valueOf(store.where("relations", "other_uid", id(other)).size()));
        data.addProperty("friendsCount", String.valueOf(store.where("relations", "uid", id(other)).size()));
        data.addProperty("isfriend", follows(store, id(me), id(other)) ? 1 : 0);
        data.add("usertags", tagNames(store, other));
        return data;
    }

    // ---- skill tags: at most three of one's own; removed ones go to the history

    private Object allTags(Call call) {
        JsonObject account = call.account();
        JsonArray mine = ClientApi.array(account, "skill_tags");
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (JsonObject tag : call.store().list("skill_tags")) {
            String owner = Store.str(tag, "uid");
            if (!owner.isEmpty() && !owner.equals(id(account))) {
                continue;
            }
            JsonObject item = Store.pick(tag, "id", "name");
            item.addProperty("my_tag", mine.contains(tag.get("id")) ? 1 : 0);
            byType.computeIfAbsent(Store.str(tag, "type_name"), name -> new JsonArray()).add(item);
        }
        JsonArray types = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byType.entrySet()) {
            JsonObject type = new JsonObject();
            type.addProperty("type_name", entry.getKey());
            type.add("list", entry.getValue());
            types.add(type);
        }
        return types;
    }

    private Object tagList(Call call, String field) {
        JsonObject account = call.account();
        JsonArray list = new JsonArray();
        for (JsonElement tagId : ClientApi.array(account, field)) {
            JsonObject tag = call.store().find("skill_tags", "id", tagId.getAsString());
            if (tag != null) {
                JsonObject item = Store.pick(tag, "id", "name");
                item.addProperty("my_tag", field.equals("skill_tags") ? 1 : 0);
                list.add(item);
            }
        }
        return list;
    }

    private static void own(JsonObject account, JsonObject tag) {
        JsonArray mine = ClientApi.array(account, "skill_tags");
        if (mine.contains(tag.get("id"))) {
            throw new Reply.Fail("已添加该标签");
        }
        if (mine.size() >= 3) {
            throw new Reply.Fail("最多能够选择三个标签，请删除标签后再选择");
        }
        mine.add(tag.get("id"));
        account.add("skill_tags", mine);
        JsonArray history = ClientApi.array(account, "tag_history");
        history.remove(tag.get("id"));
        account.add("tag_history", history);
    }

    private Object addTag(Call call) {
        JsonObject account = call.account();
        JsonObject tag = call.store().find("skill_tags", "id", call.need("tag_id", "请选择标签"));
        if (tag == null) {
            throw new Reply.Fail("标签不存在");
        }
        own(account, tag);
        return new JsonObject();
    }

    private Object newTag(Call call) {
        JsonObject account = call.account();
        String name = call.need("tag_name", "请输入标签");
        JsonObject tag = null;
        for (JsonObject known : call.store().where("skill_tags", "name", name)) {
            if (Store.str(known, "uid").isEmpty() || Store.str(known, "uid").equals(id(account))) {
                tag = known;
            }
        }
        if (tag == null) {
            tag = new JsonObject();
            tag.addProperty("name", name);
            tag.addProperty("type_name", Store.str(call.store().setting("skillTags"), "customType"));
            tag.addProperty("uid", id(account));
            call.store().insert("skill_tags", tag);
        }
        own(account, tag);
        return new JsonObject();
    }

    private Object removeTag(Call call) {
        JsonObject account = call.account();
        String tagId = call.need("tag_id", "请选择标签");
        JsonArray mine = ClientApi.array(account, "skill_tags");
        JsonElement found = null;
        for (JsonElement one : mine) {
            if (one.getAsString().equals(tagId)) {
                found = one;
            }
        }
        if (found == null) {
            throw new Reply.Fail("未添加该标签");
        }
        mine.remove(found);
        account.add("skill_tags", mine);
        JsonArray history = ClientApi.array(account, "tag_history");
        history.remove(found);
        history.add(found);
        account.add("tag_history", history);
        return new JsonObject();
    }

    private Object clearHistory(Call call) {
        call.account().add("tag_history", new JsonArray());
        return new JsonObject();
    }

    // ---- following, fans and blacklist

    static boolean follows(Store store, String uid, String otherUid) {
        return relation(store, "relations", uid, otherUid) != null;
    }

    private static JsonObject relation(Store store, String collection, String uid, String otherUid) {
        return mark(store, collection, "other_uid", otherUid, uid);
    }

    /** 0 none, 1 I follow them, 2 they follow me, 3 both. */
    static int status(Store store, String uid, String otherUid) {
        return (follows(store, uid, otherUid) ? 1 : 0) + (follows(store, otherUid, uid) ? 2 : 0);
    }

    private static JsonObject person(Store store, JsonObject me, JsonObject other) {
        JsonObject item = Store.pick(other, "headimgurl", "id", "name");
        item.addProperty("role", Store.num(other, "role"));
        item.addProperty("status", status(store, id(me), id(other)));
        item.add("tag", tagNames(store, other));
        return item;
    }

    /** The people on the far side of my relations: my fans (they follow me) or those I follow. */
    private Object people(Call call, String mySide, String theirSide) {
        JsonObject me = call.account();
        Store store = call.store();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(store.where("relations", mySide, id(me)), "time")) {
            JsonObject other = store.accountById(Store.str(row, theirSide));
            if (other != null) {
                found.add(other);
            }
        }
        return ClientApi.paged(call, found, "list", other -> person(store, me, other));
    }

    private Object mutualFriends(Call call) {
        JsonObject me = call.account();
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store().where("relations", "uid", id(me))) {
            JsonObject other = call.store().accountById(Store.str(row, "other_uid"));
            if (other != null && follows(call.store(), id(other), id(me))) {
                list.add(person(call.store(), me, other));
            }
        }
        return list;
    }

    /**
     * Each contact of the address book sent (JSON [{name, phones}]) with its phones: status 1 when
     * the number belongs to an account (with its name and head image), else 0.
     */
    private Object contacts(Call call) {
        call.account();
        JsonObject sent = new JsonObject();
        sent.addProperty("addressbook", call.param("addressbook"));
        JsonArray list = new JsonArray();
        for (JsonElement contact : ClientApi.array(sent, "addressbook")) {
            JsonArray phoneList = new JsonArray();
            for (JsonElement number : ClientApi.array(contact.getAsJsonObject(), "phones")) {
                Matcher mobile = Pattern.compile("1\\d{10}").matcher(number.getAsString().replaceAll("\\D", ""));
                JsonObject other = mobile.find() ? call.store().accountByTel(mobile.group()) : null;
                JsonObject phone = Store.pick(other, "headimgurl");
                phone.addProperty("plat_name", Store.str(other, "name"));
                phone.addProperty("status", other == null ? 0 : 1);
                phoneList.add(phone);
            }
            JsonObject item = new JsonObject();
            item.addProperty("name", Store.str(contact.getAsJsonObject(), "name"));
            item.add("phone", phoneList);
            list.add(item);
        }
        return list;
    }

    private Object relationStatus(Call call) {
        JsonObject me = call.account();
        String other = id(ClientApi.account(call, call.need("other_uid", "缺少用户id")));
        JsonObject data = new JsonObject();
        data.addProperty("status", status(call.store(), id(me), other));
        data.addProperty("defriend", relation(call.store(), "blacklist", id(me), other) != null ? 1 : 0);
        return data;
    }

    private Object follow(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        String other = id(ClientApi.account(call, call.need("other_uid", "缺少用户id")));
        if (other.equals(id(me))) {
            throw new Reply.Fail("不能关注自己");
        }
        if (relation(store, "blacklist", other, id(me)) != null) {
            throw new Reply.Fail("对方已将你拉黑");
        }
        if (follows(store, id(me), other)) {
            throw new Reply.Fail("已关注");
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", id(me));
        row.addProperty("other_uid", other);
        row.addProperty("time", Store.now());
        store.insert("relations", row);
        return new JsonObject();
    }

    private Object unfollow(Call call) {
        JsonObject me = call.account();
        JsonObject row = relation(call.store(), "relations", id(me), call.need("other_uid", "缺少用户id"));
        if (row == null) {
            throw new Reply.Fail("未关注该用户");
        }
        call.store().delete("relations", row);
        return new JsonObject();
    }

    private Object block(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        String other = id(ClientApi.account(call, call.need("other_uid", "缺少用户id")));
        if (other.equals(id(me))) {
            throw new Reply.Fail("不能拉黑自己");
        }
        if (relation(store, "blacklist", id(me), other) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", id(me));
            row.addProperty("other_uid", other);
            row.addProperty("time", Store.now());
            store.insert("blacklist", row);
        }
        JsonObject following = relation(store, "relations", id(me), other);
        if (following != null) {
            store.delete("relations", following);
        }
        return new JsonObject();
    }

    private Object unblock(Call call) {
        JsonObject me = call.account();
        JsonObject row = relation(call.store(), "blacklist", id(me), call.need("other_uid", "缺少用户id"));
        if (row == null) {
            throw new Reply.Fail("该用户不在黑名单中");
        }
        call.store().delete("blacklist", row);
        return new JsonObject();
    }

    private Object blacklist(Call call) {
        JsonObject me = call.account();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(call.store().where("blacklist", "uid", id(me)), "time")) {
            JsonObject other = call.store().accountById(Store.str(row, "other_uid"));
            if (other != null) {
                found.add(other);
            }
        }
        return ClientApi.paged(call, found, "list", other -> Store.pick(other, "headimgurl", "id", "name"));
    }

    private static boolean blocked(Store store, String uid, String otherUid) {
        return relation(store, "blacklist", uid, otherUid) != null || relation(store, "blacklist", otherUid, uid) != null;
    }

    // ---- location and nearby people

    private Object saveLocation(Call call) {
        JsonObject account = call.account();
        if (ClientApi.point(call.param("latitude"), call.param("longitude")) == null) {
            throw new Reply.Fail("定位失败");
        }
        account.addProperty("latitude", call.param("latitude"));
        account.addProperty("longitude", call.param("longitude"));
        account.addProperty("locationTime", Store.now());
        return new JsonObject();
    }

    private Object clearLocation(Call call) {
        JsonObject account = call.account();
        account.remove("latitude");
        account.remove("longitude");
        account.remove("locationTime");
        return new JsonObject();
    }

    private Object nearbyUsers(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        List<JsonObject> located = new ArrayList<>();
        for (JsonObject other : store.list("accounts")) {
            if (other != me && ClientApi.point(Store.str(other, "latitude"), Store.str(other, "longitude")) != null
                    && !blocked(store, id(me), id(other))) {
                located.add(other);
            }
        }
        Map<JsonObject, Long> metres = new HashMap<>();
        List<JsonObject> sorted = ClientApi.nearest(located, ClientApi.point(call.param("latitude"), call.param("longitude")),
                "latitude", "longitude", metres);
        int size = (int) Math.max(1, call.number("limit", call.pageSize()));
        int page = (int) Math.max(1, call.number("currentPage", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < sorted.size() && i < page * size; i++) {
            JsonObject item = person(store, me, sorted.get(i));
            item.addProperty("distance", ClientApi.within5km(metres.get(sorted.get(i))));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    // ---- articles

    /** The article's outline: headings nest by level, paragraphs and list items hang under the last heading. */
    private Object mindMap(Call call) {
        Matcher blocks = Pattern.compile("(?is)<(h[1-6]|p|li)[^>]*>(.*?)</\\1>").matcher(call.need("str", "内容为空"));
        JsonArray roots = new JsonArray();
        List<JsonObject> open = new ArrayList<>();
        List<Integer> levels = new ArrayList<>();
        while (blocks.find()) {
            String text = text(blocks.group(2));
            if (text.isEmpty()) {
                continue;
            }
            String tag = blocks.group(1).toLowerCase();
            int level = tag.startsWith("h") ? tag.charAt(1) - '0' : 7;
            while (!levels.isEmpty() && levels.get(levels.size() - 1) >= level) {
                levels.remove(levels.size() - 1);
                open.remove(open.size() - 1);
            }
            JsonObject node = new JsonObject();
            node.addProperty("html", text);
            node.addProperty("ischild", 0);
            node.add("child", new JsonArray());
            if (open.isEmpty()) {
                roots.add(node);
            } else {
                JsonObject parent = open.get(open.size() - 1);
                parent.addProperty("ischild", 1);
                parent.getAsJsonArray("child").add(node);
            }
            if (level < 7) {
                open.add(node);
                levels.add(level);
            }
        }
        return roots;
    }

    private Object articleTags(Call call) {
        JsonObject account = call.account();
        JsonArray tags = new JsonArray();
        for (JsonObject tag : call.store().list("article_tags")) {
            String owner = Store.str(tag, "uid");
            if (owner.isEmpty() || owner.equals(id(account))) {
                tags.add(Store.pick(tag, "id", "name"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("tags", tags);
        return data;
    }

    private Object addArticleTag(Call call) {
        JsonObject account = call.account();
        String name = call.need("name", "请输入标签");
        for (JsonObject tag : call.store().where("article_tags", "name", name)) {
            if (Store.str(tag, "uid").isEmpty() || Store.str(tag, "uid").equals(id(account))) {
                throw new Reply.Fail("标签已存在");
            }
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("name", name);
        tag.addProperty("uid", id(account));
        call.store().insert("article_tags", tag);
        return Store.pick(tag, "id", "name");
    }

    /** The nameKey values of the records whose ids the text lists (comma-separated), joined by spaces. */
    private static String names(Store store, String collection, String ids, String nameKey) {
        StringBuilder names = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject record = store.find(collection, "id", id.trim());
            if (record != null) {
                names.append(names.length() == 0 ? "" : " ").append(Store.str(record, nameKey));
            }
        }
        return names.toString();
    }

    private static String articleTagNames(Store store, JsonObject article) {
        return names(store, "article_tags", Store.str(article, "tagId"), "name");
    }

    private static JsonObject article(Call call) {
        JsonObject article = call.store().find("articles", "id", call.need("articleId", "缺少文章id"));
        if (article == null) {
            throw new Reply.Fail("文章不存在");
        }
        return article;
    }

    private static String text(String html) {
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }

    private Object discover(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        double[] here = ClientApi.point(call.param("latitude"), call.param("longitude"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : Store.newestFirst(store.list("articles"), "createTime")) {
            if (!Store.str(article, "is_draft").equals("1") && !blocked(store, id(me), Store.str(article, "uid"))) {
                found.add(article);
            }
        }
        return ClientApi.paged(call, found, "articleList", article -> {
            JsonObject author = store.accountById(Store.str(article, "uid"));
            JsonObject item = articleRow(article, store);
            item.addProperty("uid", Store.str(article, "uid"));
            item.addProperty("name", Store.str(author, "name"));
            item.addProperty("headimgurl", Store.str(author, "headimgurl"));
            item.addProperty("mapImg", Store.str(article, "img"));
            item.addProperty("htmlStr", text(Store.str(article, "content")));
            item.addProperty("isfriend", String.valueOf(follows(store, id(me), Store.str(article, "uid")) ? 1 : 0));
            item.addProperty("distance", ClientApi.within5km(ClientApi.metres(here,
                    ClientApi.point(Store.str(author, "latitude"), Store.str(author, "longitude")))));
            return item;
        });
    }

    private Object myArticles(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        return ClientApi.paged(call, articlesOf(store, id(me), true), "articleList", article -> {
            JsonObject item = articleRow(article, store);
            item.addProperty("name", Store.str(me, "name"));
            item.addProperty("headimgurl", Store.str(me, "headimgurl"));
            item.addProperty("mapImg", Store.str(article, "img"));
            item.addProperty("tag", articleTagNames(store, article));
            item.addProperty("share_url", ClientApi.shareUrl(store, "article", id(article)));
            return item;
        });
    }

    private Object deleteArticle(Call call) {
        JsonObject me = call.account();
        JsonObject article = article(call);
        if (!Store.str(article, "uid").equals(id(me))) {
            throw new Reply.Fail("无权删除该文章");
        }
        call.store().delete("articles", article);
        for (String collection : new String[]{"article_points", "article_collections", "article_comments"}) {
            for (JsonObject row : call.store().where(collection, "article_id", id(article))) {
                call.store().delete(collection, row);
            }
        }
        return new JsonObject();
    }

    private static JsonObject mark(Store store, String collection, String key, String value, String uid) {
        for (JsonObject row : store.where(collection, key, value)) {
            if (Store.str(row, "uid").equals(uid)) {
                return row;
            }
        }
        return null;
    }

    private Object articleDetail(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        JsonObject article = article(call);
        if (Store.str(article, "is_draft").equals("1") && !Store.str(article, "uid").equals(id(me))) {
            throw new Reply.Fail("文章不存在");
        }
        article.addProperty("view", Store.num(article, "view") + 1);
        JsonObject author = store.accountById(Store.str(article, "uid"));
        JsonObject info = new JsonObject();
        info.addProperty("articleuid", Store.str(article, "uid"));
        info.addProperty("uid", Store.str(article, "uid"));
        info.addProperty("title", Store.str(article, "title"));
        info.addProperty("contentHtml", Store.str(article, "content"));
        info.addProperty("createtime", Store.num(article, "createTime"));
        info.addProperty("mapImg", Store.str(article, "img"));
        info.addProperty("name", Store.str(author, "name"));
        info.addProperty("userheadimgurl", Store.str(author, "headimgurl"));
        info.addProperty("role", Store.num(author, "role"));
        info.addProperty("share_url", ClientApi.shareUrl(store, "article", id(article)));
        info.addProperty("tag", articleTagNames(store, article));
        info.addProperty("view", String.valueOf(Store.num(article, "view")));
        JsonObject data = new JsonObject();
        data.add("article", info);
        data.addProperty("pointCount", store.where("article_points", "article_id", id(article)).size());
        data.addProperty("ispoint", mark(store, "article_points", "article_id", id(article), id(me)) != null ? 1 : 0);
        data.addProperty("collectionCount", store.where("article_collections", "article_id", id(article)).size());
        data.addProperty("iscollection", mark(store, "article_collections", "article_id", id(article), id(me)) != null ? 1 : 0);
        data.addProperty("commentCount", String.valueOf(store.where("article_comments", "article_id", id(article)).size()));
        data.addProperty("isfriend", follows(store, id(me), Store.str(article, "uid")) ? 1 : 0);
        return data;
    }

    private Object comments(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        List<JsonObject> rows = Store.newestFirst(store.where("article_comments", "article_id", id(article(call))), "createtime");
        JsonObject page = ClientApi.paged(call, rows, "comment", comment -> {
            JsonObject author = store.accountById(Store.str(comment, "uid"));
            JsonObject item = Store.pick(comment, "content", "createtime", "id", "uid");
            item.addProperty("name", Store.str(author, "name"));
            item.addProperty("headimgurl", Store.str(author, "headimgurl"));
            item.addProperty("role", Store.num(author, "role"));
            item.add("usertag", tagNames(store, author));
            JsonArray point = new JsonArray();
            for (JsonObject like : store.where("comment_points", "comment_id", id(comment))) {
                point.add(Store.pick(store.accountById(Store.str(like, "uid")), "headimgurl"));
            }
            item.add("point", point);
            item.addProperty("pointCount", point.size());
            item.addProperty("isCommentPoint", mark(store, "comment_points", "comment_id", id(comment), id(me)) != null ? 1 : 0);
            return item;
        });
        JsonObject data = new JsonObject();
        data.add("comment", page.get("comment"));
        data.addProperty("commentMaxPage", page.get("maxPage").getAsInt());
        return data;
    }

    private Object comment(Call call) {
        JsonObject me = call.account();
        JsonObject article = article(call);
        JsonObject comment = new JsonObject();
        comment.addProperty("article_id", id(article));
        comment.addProperty("uid", id(me));
        comment.addProperty("content", call.need("content", "请输入评论内容"));
        comment.addProperty("createtime", Store.now());
        call.store().insert("article_comments", comment);
        return new JsonObject();
    }

    /** Likes (or collects) the record, or takes it back when the account already did. */
    private Object toggle(Call call, String collection, String key, String value) {
        JsonObject me = call.account();
        JsonObject row = mark(call.store(), collection, key, value, id(me));
        if (row != null) {
            call.store().delete(collection, row);
        } else {
            row = new JsonObject();
            row.addProperty(key, value);
            row.addProperty("uid", id(me));
            row.addProperty("time", Store.now());
            call.store().insert(collection, row);
        }
        return new JsonObject();
    }

    private Object likeComment(Call call) {
        JsonObject comment = call.store().find("article_comments", "id", call.need("commentId", "缺少评论id"));
        if (comment == null) {
            throw new Reply.Fail("评论不存在");
        }
        return toggle(call, "comment_points", "comment_id", id(comment));
    }

    private Object collections(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Store.newestFirst(store.where("article_collections", "uid", id(me)), "time")) {
            if (store.find("articles", "id", Store.str(row, "article_id")) != null) {
                rows.add(row);
            }
        }
        return ClientApi.paged(call, rows, "articleList", row -> {
            JsonObject article = store.find("articles", "id", Store.str(row, "article_id"));
            JsonObject author = store.accountById(Store.str(article, "uid"));
            JsonObject item = new JsonObject();
            item.addProperty("articleId", id(article));
            item.addProperty("title", Store.str(article, "title"));
            item.addProperty("createtime", Store.num(article, "createTime"));
            item.addProperty("mapImg", Store.str(article, "img"));
            item.addProperty("name", Store.str(author, "name"));
            item.addProperty("headimgurl", Store.str(author, "headimgurl"));
            return item;
        });
    }

    // ---- experts and topics

    private static JsonObject topicItem(JsonObject topic) {
        JsonObject item = Store.pick(topic, "title", "duration", "price", "introduction", "check_content");
        item.addProperty("id", id(topic));
        item.addProperty("checkstatus", Store.num(topic, "checkstatus"));
        JsonArray imgs = ClientApi.array(topic, "imgs");
        for (int i = 0; i < imgs.size() && i < 3; i++) {
            item.addProperty("img" + (i + 1), imgs.get(i).getAsString());
        }
        return item;
    }

    /** The account's topics; others see only those that passed review. */
    private static List<JsonObject> topicsOf(Store store, String uid, boolean all) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject topic : store.where("topics", "uid", uid)) {
            if (all || Store.num(topic, "checkstatus") == 1) {
                found.add(topic);
            }
        }
        return Store.newestFirst(found, "createTime");
    }

    private static JsonArray rows(Call call, List<JsonObject> rows, String pageParam, Function<JsonObject, JsonObject> item) {
        JsonArray list = new JsonArray();
        for (JsonElement row : call.page(rows, pageParam)) {
            list.add(item.apply(row.getAsJsonObject()));
        }
        return list;
    }

    private static JsonObject expertArticle(JsonObject article, Store store) {
        JsonObject item = articleRow(article, store);
        item.addProperty("point", item.remove("pointCount").getAsString());
        return item;
    }

    private Object myExpertPage(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        List<JsonObject> topics = topicsOf(store, id(me), true);
        JsonObject data = new JsonObject();
        data.addProperty("fens", String.valueOf(store.where("relations", "other_uid", id(me)).size()));
        data.addProperty("orderCount", String.valueOf(served(store, me)));
        JsonObject roleInfo = roleInfo(store, id(me));
        if (roleInfo != null) {
            data.add("roleInfo", roleInfo);
        }
        data.addProperty("topicCount", topics.size());
        data.add("topicList", rows(call, topics, "currentPage", DajianApi::topicItem));
        data.addProperty("topicMaxPage", call.maxPage(topics.size()));
        data.add("user", Store.pick(me, "area"));
        return data;
    }

    private Object myTopics(Call call) {
        JsonObject data = new JsonObject();
        data.add("topicList", rows(call, topicsOf(call.store(), id(call.account()), true), "currentPage", DajianApi::topicItem));
        return data;
    }

    private static JsonObject expert(Call call) {
        JsonObject other = ClientApi.account(call, call.need("otherUid", "缺少用户id"));
        if (Store.num(other, "role") != 1) {
            throw new Reply.Fail("该用户不是专家");
        }
        return other;
    }

    private Object expertPage(Call call) {
        JsonObject me = call.account();
        Store store = call.store();
        JsonObject other = expert(call);
        List<JsonObject> articles = articlesOf(store, id(other), false);
        List<JsonObject> topics = topicsOf(store, id(other), false);
        JsonObject article = new JsonObject();
        article.add("articleList", rows(call, articles, "currentPage", row -> expertArticle(row, store)));
        article.addProperty("maxPage", call.maxPage(articles.size()));
        JsonObject topic = new JsonObject();
        topic.add("topicList", rows(call, topics, "topicCurrentPage", DajianApi::topicItem));
        topic.addProperty("topicMaxPage", call.maxPage(topics.size()));
        JsonObject data = new JsonObject();
        data.add("article", article);
        data.add("topic", topic);
        data.addProperty("otherUid", id(other));
        data.addProperty("fensCount", String.valueOf(store.where("relations", "other_uid", id(other)).size()));
        data.addProperty("orderCount", String.valueOf(served(store, other)));
        data.addProperty("isfriend", follows(store, id(me), id(other)) ? 1 : 0);
        JsonObject roleInfo = roleInfo(store, id(other));
        if (roleInfo != null) {
            data.add("roleInfo", roleInfo);
        }
        data.add("user", Store.pick(other, "area", "name"));
        return data;
    }

    private Object expertArticles(Call call) {
        call.account();
        JsonObject articles = new JsonObject();
        articles.add("articleList", rows(call, articlesOf(call.store(), id(expert(call)), false), "currentPage",
                row -> expertArticle(row, call.store())));
        JsonObject data = new JsonObject();
        data.add("article", articles);
        return data;
    }

    private Object expertTopics(Call call) {
        call.account();
        JsonObject topics = new JsonObject();
        topics.add("topicList", rows(call, topicsOf(call.store(), id(expert(call)), false), "currentPage", DajianApi::topicItem));
        JsonObject data = new JsonObject();
        data.add("topic", topics);
        return data;
    }

    private static JsonObject topic(Call call, JsonObject me, boolean mine) {
        JsonObject topic = call.store().find("topics", "id", call.need("id", "缺少话题id"));
        if (topic == null || (mine || Store.num(topic, "checkstatus") != 1) && !Store.str(topic, "uid").equals(id(me))) {
            throw new Reply.Fail("话题不存在");
        }
        return topic;
    }

    private Object topicDetail(Call call) {
        JsonObject topic = topic(call, call.account(), false);
        JsonObject owner = call.store().accountById(Store.str(topic, "uid"));
        JsonObject user = Store.pick(owner, "area", "id");
        JsonObject data = new JsonObject();
        data.add("topic", topicItem(topic));
        data.add("user", user);
        JsonObject roleInfo = roleInfo(call.store(), Store.str(topic, "uid"));
        if (roleInfo != null) {
            data.add("roleInfo", roleInfo);
        }
        return data;
    }

    private Object deleteTopic(Call call) {
        call.store().delete("topics", topic(call, call.account(), true));
        return new JsonObject();
    }

    // ---- meet-ups

    private static JsonObject meetup(Call call, JsonObject me) {
        JsonObject meetup = call.store().find("dajians", "orderid", call.need("orderid", "缺少订单号"));
        if (meetup == null || !id(me).equals(Store.str(meetup, "uid")) && !id(me).equals(Store.str(meetup, "join_uid"))) {
            throw new Reply.Fail("约见订单不存在");
        }
        return meetup;
    }

    private static boolean asker(JsonObject meetup, JsonObject me) {
        return id(me).equals(Store.str(meetup, "uid"));
    }

    private static long meetTime(String text) {
        if (text.matches("\\d{9,11}")) {
            return Long.parseLong(text);
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text).getTime() / 1000;
            } catch (ParseException e) {
                // the next pattern
            }
        }
        throw new Reply.Fail("约见时间格式不正确");
    }

    private Object ask(Call call) {
        JsonObject me = call.account();
        String purpose = call.need("purpose", "请输入约见目的");
        long meetTime = meetTime(call.need("meet_time", "请选择约见时间"));
        String place = call.need("place", "请选择约见地点");
        JsonObject other = ClientApi.account(call, call.need("join_uid", "请选择约见人"));
        if (other == me) {
            throw new Reply.Fail("不能约见自己");
        }
        if (blocked(call.store(), id(me), id(other))) {
            throw new Reply.Fail("无法约见该用户");
        }
        BigDecimal price = Periods.amount(call.need("price", "请选择约见价格"));
        if (price.signum() < 0) {
            throw new Reply.Fail("约见价格不正确");
        }
        JsonObject meetup = new JsonObject();
        meetup.addProperty("orderid", "YJ" + Store.now() + Store.digits(4));
        meetup.addProperty("uid", id(me));
        meetup.addProperty("join_uid", id(other));
        meetup.addProperty("purpose", purpose);
        meetup.addProperty("meet_time", meetTime);
        meetup.addProperty("place", place);
        call.copyParams(meetup, "place_dtl", "lng", "lat", "merchantId");
        meetup.addProperty("price", Periods.money(price));
        meetup.addProperty("step", 2);
        meetup.addProperty("status", 0);
        meetup.addProperty("paid", 0);
        meetup.addProperty("create_time", Store.now());
        meetup.add("deleted_by", new JsonArray());
        call.store().insert("dajians", meetup);
        JsonObject data = new JsonObject();
        data.addProperty("orderid", Store.str(meetup, "orderid"));
        return data;
    }

    private static String statusText(JsonObject meetup) {
        long status = Store.num(meetup, "status");
        return status == -1 ? "已取消" : status == -2 ? "已退款" : status == 0 ? "待确认" : status == 4 ? "约见中"
                : status == 2 ? "待评价" : status == 3 ? "已评价" : Store.num(meetup, "paid") == 0 ? "待付款" : "待约见";
    }

    private static JsonArray reasons(Store store, String collection) {
        JsonArray list = new JsonArray();
        for (JsonObject reason : store.list(collection)) {
            JsonObject item = Store.pick(reason, "content");
            item.addProperty("id", Store.num(reason, "id"));
            list.add(item);
        }
        return list;
    }

    private Object detail(Call call) throws Exception {
        JsonObject me = call.account();
        Store store = call.store();
        JsonObject meetup = meetup(call, me);
        boolean asker = asker(meetup, me);
        JsonObject other = store.accountById(Store.str(meetup, asker ? "join_uid" : "uid"));
        JsonObject detail = Store.pick(meetup, "confirm_time", "create_time", "join_uid", "lat", "lng", "meet_time",
                "orderid", "paid", "pay_time", "place", "place_dtl", "price", "purpose", "status", "step", "uid");
        detail.addProperty("name", Store.str(other, "name"));
        detail.addProperty("headimg", Store.str(other, "headimgurl"));
        if (!asker && Store.num(meetup, "paid") == 1 && Store.num(meetup, "status") == 1) {
            if (Store.str(meetup, "order_qrcode").isEmpty()) {
                meetup.addProperty("order_qrcode", ClientApi.codeImage(store,
                        "dajiantype,1," + Store.str(meetup, "join_uid") + "," + Store.str(meetup, "orderid")));
            }
            detail.addProperty("order_qrcode", Store.str(meetup, "order_qrcode"));
        }
        JsonObject statusMsg = new JsonObject();
        statusMsg.addProperty("status_msg", statusText(meetup));
        statusMsg.addProperty("cancel_reason", Store.str(meetup, "cancel_reason"));
        if (meetup.has("comment")) {
            JsonObject comment = meetup.getAsJsonObject("comment");
            JsonObject evaluation = new JsonObject();
            evaluation.addProperty("skill", Periods.amount(Store.str(comment, "skill")).floatValue());
            evaluation.addProperty("tag_name", names(store, "comment_tags", Store.str(comment, "tag_id"), "tag_name"));
            statusMsg.add("comment", evaluation);
        }
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        data.addProperty("identity", asker ? "launch" : "join");
        data.add("status_msg", statusMsg);
        data.add("all_cancel_reason", reasons(store, "cancel_reasons"));
        data.add("all_refund_reason", reasons(store, "refund_reasons"));
        return data;
    }

    private Object agree(Call call) {
        JsonObject me = call.account();
        JsonObject meetup = meetup(call, me);
        if (asker(meetup, me)) {
            throw new Reply.Fail("只有被约见人可以同意");
        }
        if (Store.num(meetup, "status") != 0) {
            throw new Reply.Fail("订单状态错误");
        }
        meetup.addProperty("step", 3);
        meetup.addProperty("status", 1);
        meetup.addProperty("confirm_time", Store.now());
        if (Periods.amount(Store.str(meetup, "price")).signum() == 0) {
            // nothing to pay
            meetup.addProperty("step", 4);
            meetup.addProperty("paid", 1);
            meetup.addProperty("pay_time", Store.now());
        }
        return new JsonObject();
    }

    private Object cancel(Call call) {
        JsonObject me = call.account();
        JsonObject meetup = meetup(call, me);
        long status = Store.num(meetup, "status");
        if (!(status == 0 || status == 1 && Store.num(meetup, "paid") == 0)) {
            throw new Reply.Fail("订单状态错误");
        }
        JsonObject reason = call.store().find("cancel_reasons", "id", call.need("cancel_id", "请选择取消原因"));
        if (reason == null) {
            throw new Reply.Fail("请选择取消原因");
        }
        meetup.addProperty("status", -1);
        meetup.addProperty("cancel_id", id(reason));
        meetup.addProperty("cancel_reason", Store.str(reason, "content"));
        meetup.addProperty("cancel_uid", id(me));
        meetup.addProperty("cancel_time", Store.now());
        return new JsonObject();
    }

    private Object delete(Call call) {
        JsonObject me = call.account();
        JsonObject meetup = meetup(call, me);
        if (Store.num(meetup, "status") >= 0 && Store.num(meetup, "status") != 3) {
            throw new Reply.Fail("订单进行中，不能删除");
        }
        JsonArray deletedBy = ClientApi.array(meetup, "deleted_by");
        deletedBy.add(id(me));
        meetup.add("deleted_by", deletedBy);
        return new JsonObject();
    }

    /** The asker scanned the other's code: its text's signature is checked with the "dajian" signKey. */
    private Object meet(Call call) throws Exception {
        JsonObject me = call.account();
        JsonObject meetup = meetup(call, me);
        String joinUid = call.need("join_uid", "二维码无效");
        String time = call.need("time", "二维码无效");
        String sign = ChannelApi.md5(Store.str(meetup, "orderid") + time + joinUid + Store.str(call.store().setting("dajian"), "signKey"));
        if (!sign.equalsIgnoreCase(call.param("encryptStr"))) {
            throw new Reply.Fail("二维码校验失败");
        }
        if (!asker(meetup, me) || !joinUid.equals(Store.str(meetup, "join_uid"))) {
            throw new Reply.Fail("该二维码不属于您的约见");
        }
        if (Store.num(meetup, "status") != 1 || Store.num(meetup, "paid") != 1) {
            throw new Reply.Fail("订单状态错误");
        }
        meetup.addProperty("status", 4);
        meetup.addProperty("meet_start", Store.now());
        return new JsonObject();
    }

    private Object complete(Call call) {
        JsonObject me = call.account();
        JsonObject meetup = meetup(call, me);
        if (!asker(meetup, me) || Store.num(meetup, "status") != 4) {
            throw new Reply.Fail("订单状态错误");
        }
        meetup.addProperty("step", 5);
        meetup.addProperty("status", 2);
        meetup.addProperty("complete_time", Store.now());
        BigDecimal price = Periods.amount(Store.str(meetup, "price"));
        if (price.signum() > 0) {
            ClientApi.walletBill(call.store(), call.store().accountById(Store.str(meetup, "join_uid")), 1, price,
                    Store.str(meetup, "orderid"), null);
        }
        return new JsonObject();
    }

    /** A paid meet-up not yet held: the price goes back to the asker's wallet. */
    private Object refund(Call call) {
        JsonObject me = call.account();
        JsonObject meetup = meetup(call, me);
        if (!asker(meetup, me) || Store.num(meetup, "status") != 1 || Store.num(meetup, "paid") != 1) {
            throw new Reply.Fail("订单状态错误");
        }
        JsonObject reason = call.store().find("refund_reasons", "id", call.need("reason_id", "请选择退款原因"));
        if (reason == null) {
            throw new Reply.Fail("请选择退款原因");
        }
        meetup.addProperty("status", -2);
        meetup.addProperty("paid", 3);
        meetup.addProperty("cancel_reason", Store.str(reason, "content"));
        meetup.addProperty("refund_time", Store.now());
        BigDecimal price = Periods.amount(Store.str(meetup, "price"));
        if (price.signum() > 0) {
            ClientApi.walletBill(call.store(), me, 3, price, Store.str(meetup, "orderid"), null);
        }
        return new JsonObject();
    }

    private Object rate(Call call) {
        JsonObject me = call.account();
        JsonObject meetup = meetup(call, me);
        if (!asker(meetup, me) || Store.num(meetup, "status") != 2) {
            throw new Reply.Fail("订单状态错误");
        }
        JsonObject comment = call.copyParams(new JsonObject(), "skill", "attitude", "tag_id", "content", "is_anonymous");
        if (Periods.amount(call.param("skill")).signum() <= 0) {
            throw new Reply.Fail("请为专业技能评分");
        }
        comment.addProperty("time", Store.now());
        meetup.add("comment", comment);
        meetup.addProperty("status", 3);
        return new JsonObject();
    }

    /** The meet-ups I asked for (or was asked to), newest first, with the other party. */
    private Object myMeetups(Call call, String mySide, String otherSide) {
        JsonObject me = call.account();
        Store store = call.store();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject meetup : store.where("dajians", mySide, id(me))) {
            if (!ClientApi.array(meetup, "deleted_by").contains(me.get("id"))) {
                found.add(meetup);
            }
        }
        JsonObject data = ClientApi.paged(call, Store.newestFirst(found, "create_time"), "list", meetup -> {
            JsonObject item = Store.pick(meetup, "orderid", "paid", "price", "purpose", "status", "step", otherSide);
            item.addProperty("order_status", statusText(meetup));
            JsonObject other = store.accountById(Store.str(meetup, otherSide));
            JsonObject userinfo = Store.pick(other, "headimgurl", "name");
            userinfo.add("tag", tagNames(store, other));
            item.add("userinfo", userinfo);
            return item;
        });
        data.add("all_cancel_reason", reasons(store, "cancel_reasons"));
        data.add("all_refund_reason", reasons(store, "refund_reasons"));
        return data;
    }

    private static JsonObject payable(Call call) {
        JsonObject me = call.account();
        JsonObject meetup = meetup(call, me);
        if (!asker(meetup, me) || Store.num(meetup, "status") != 1 || Store.num(meetup, "paid") != 0) {
            throw new Reply.Fail("订单状态错误");
        }
        return meetup;
    }

    private Object aliPay(Call call) throws Exception {
        JsonObject meetup = payable(call);
        return ChannelApi.alipayOrder(call, Store.str(meetup, "orderid"), Store.str(meetup, "price"), Store.str(meetup, "purpose"));
    }

    private Object wechatPay(Call call) throws Exception {
        JsonObject data = new JsonObject();
        data.add("payParams", ChannelApi.wechatPay(call, payable(call)));
        return data;
    }
}
