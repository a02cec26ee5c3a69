/*
 * Builds and sends one HTTP request per method to a remote service, covering articles and
 * comments, skill and article tags, follow and blacklist relations, nearby users and shops, orders
 * and their payment info, wallet and bank cards, expert pages, group-buy products, coupons,
 * sign-in and gifts. Every method takes the caller's token as `utoken` and begins a fresh chain
 * from the inherited `getNetClient()`. It then sets the request type, the endpoint and the form
 * parameters. Most methods also pass a target type with the key "data" to `responseConvert`, and
 * the chain ends in `send(listener)`. Nothing is returned and no state is kept, so results reach
 * the caller only through the `ResponseListener`.
 */
package com.dorsanor.app.model.client;

import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.entity.AddressListBean;
import com.dorsanor.app.entity.GetGiftRecodeBean;
import com.dorsanor.app.entity.GiftAddBean;
import com.dorsanor.app.entity.GiftAddPostBean;
import com.dorsanor.app.entity.GiftAddressAddBean;
import com.dorsanor.app.entity.SignInBean;
import com.dorsanor.app.entity.TagBean;
import com.dorsanor.app.entity.TagType;
import com.dorsanor.app.entity.client.AllCatageryBean;
import com.dorsanor.app.entity.client.ArticleCommitsBean;
import com.dorsanor.app.entity.client.ArticleDetailBean;
import com.dorsanor.app.entity.client.ArticleTagsBean;
import com.dorsanor.app.entity.client.ArticlesBean;
import com.dorsanor.app.entity.client.BlacklistBean;
import com.dorsanor.app.entity.client.CatageryProductsBean;
import com.dorsanor.app.entity.client.ClienWalletBillsBean;
import com.dorsanor.app.entity.client.ClientArticlesBean;
import com.dorsanor.app.entity.client.ClientBankcardsBean;
import com.dorsanor.app.entity.client.ClientCardsBean;
import com.dorsanor.app.entity.client.ClientEvaluationsBean;
import com.dorsanor.app.entity.client.ClientGroupbuyDetailBean;
import com.dorsanor.app.entity.client.ClientLeaguercardsBean;
import com.dorsanor.app.entity.client.ClientOrdersBean;
import com.dorsanor.app.entity.client.ClientUserBean;
import com.dorsanor.app.entity.client.ClientWalletBean;
import com.dorsanor.app.entity.client.ClientWithdrawBean;
import com.dorsanor.app.entity.client.CollectArticlesBean;
import com.dorsanor.app.entity.client.CreateOrderBean;
import com.dorsanor.app.entity.client.DajianBean;
import com.dorsanor.app.entity.client.DajianDetailBean;
import com.dorsanor.app.entity.client.DajianOrderBean;
import com.dorsanor.app.entity.client.DajianUserFriendBean;
import com.dorsanor.app.entity.client.EvaluateTagBean;
import com.dorsanor.app.entity.client.ExpertDetailBean;
import com.dorsanor.app.entity.client.ExpertMainpageArticlesBean;
import com.dorsanor.app.entity.client.ExpertMainpageDataBean;
import com.dorsanor.app.entity.client.ExpertMainpageTopicsBean;
import com.dorsanor.app.entity.client.ExpertTopicsBean;
import com.dorsanor.app.entity.client.FansBean;
import com.dorsanor.app.entity.client.FocusFriendsBean;
import com.dorsanor.app.entity.client.GroupbuyEvaluationsBean;
import com.dorsanor.app.entity.client.GroupbuyInformationBean;
import com.dorsanor.app.entity.client.GroupbuyOrderBean;
import com.dorsanor.app.entity.client.HomeDataBean;
import com.dorsanor.app.entity.client.JoinDajiansBean;
import com.dorsanor.app.entity.client.JoinGroupBean;
import com.dorsanor.app.entity.client.NearbyShopsBean;
import com.dorsanor.app.entity.client.NearbyUsersBean;
import com.dorsanor.app.entity.client.OtherUserinfoBean;
import com.dorsanor.app.entity.client.ProductListBean;
import com.dorsanor.app.entity.client.ShopDetailBean;
import com.dorsanor.app.entity.client.StartDajinsBean;
import com.dorsanor.app.entity.client.ThinkMapNodeBean;
import com.dorsanor.app.entity.client.TopicDetailBean;
import com.dorsanor.app.entity.client.UseableCouponsBean;
import com.dorsanor.app.entity.client.WxOrderPayinfo;
import com.dorsanor.app.model.BaseModel;
import com.dorsanor.app.utils.http.NetClient;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements `ClientModel` with no fields of its own; the only shared dependency is the request
 * client obtained from `BaseModel` inside each call, so methods can be called in any order and
 * independently of each other.
 */
public class ClientModelImpl extends BaseModel implements ClientModel {
    /**
     * The empty constructor is marked for constructor injection, which lets a `javax.inject`
     * container create this model with no arguments; removing the annotation stops the container
     * from building it this way.
     */
    @Inject
    public ClientModelImpl() {
    }

    /**
     * Posts the token under the wire key `utoken` to the `rongUser` endpoint. No response type is
     * given, so unlike most methods here it never calls `responseConvert`, and the listener
     * receives whatever the client produces without a "data" conversion.
     */
    @Override
    public void sendRongyunMessages(String uToken, ResponseListener listener) {
        // Each method starts its own chain here rather than reusing one built earlier, so
        // parameters from one request are not carried into another by this class.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php//app/api/rongUser")
                .addParams("utoken", uToken)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts the raw string under `str` and asks for a list result. A `TypeToken` anonymous
     * subclass is used because Java erases generic arguments at runtime;
     * `List<ThinkMapNodeBean>.class` cannot be written, and the subclass keeps the full element
     * type for Gson.
     */
    @Override
    public void changeHtmlToObj(String str, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/HtmltoTree")
                .addParams("str", str)
                .setParamType(false)
                .responseConvert(new TypeToken<List<ThinkMapNodeBean>>(){}.getType(), "data")
                .send(listener);
    }

    /**
     * Loads one article by posting `utoken` and `articleId`; the reply is converted to
     * `ArticleDetailBean` from the "data" key. Here `responseConvert` comes before
     * `setParamType(false)`, while other methods use the opposite order; either way both run
     * before `send`.
     */
    @Override
    public void getDiscoveryDetails(String uToken, String articleId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/articleDetail")
                .addParams("utoken",uToken)
                .addParams("articleId",articleId)
                .responseConvert(ArticleDetailBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Fetches one page of comments for an article. The page number is passed as a String under
     * `currentPage` and is forwarded as given, with no range or null check here, so page
     * validation is left to the caller; the page converts to `ArticleCommitsBean`.
     */
    @Override
    public void getDiscoveryDiscussions(String uToken, String articleId, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/commentList")
                .addParams("utoken",uToken)
                .addParams("articleId",articleId)
                .addParams("currentPage",currentPage)
                .responseConvert(ArticleCommitsBean.class,"data")
                .setParamType(false)
                .send(listener);

    }

    /**
     * Posts a new comment: `utoken`, `articleId` and the text under `content`. No response type is
     * set, so the caller only learns success or failure through the listener, not a converted
     * object.
     */
    @Override
    public void sendDiscussion(String uToken, String articleId, String content, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/articleComment")
                .addParams("utoken",uToken)
                .addParams("articleId",articleId)
                .addParams("content",content)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts `utoken` and `articleId` to `articlePoint`. It differs from `dianzanDiscussion` only
     * in endpoint and in keying the target by `articleId` rather than `commentId`.
     */
    @Override
    public void dianzanArticle(String uToken, String articleId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/articlePoint")
                .addParams("utoken",uToken)
                .addParams("articleId",articleId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Same shape as `dianzanArticle`, but the target id goes under `commentId` and to the
     * `commentPoint` endpoint; no response conversion is requested.
     */
    @Override
    public void dianzanDiscussion(String uToken, String commentId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/commentPoint")
                .addParams("utoken",uToken)
                .addParams("commentId",commentId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Requests a page of articles near a position. Latitude and longitude travel as Strings under
     * their full names `latitude`/`longitude`, unlike the shop endpoints, which use `lat`/`lng`;
     * converted to `ArticlesBean`.
     */
    @Override
    public void getArticles(String uToken, String latitude, String longitude, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/getArticleNew")
                .addParams("utoken",uToken)
                .addParams("latitude",latitude)
                .addParams("longitude",longitude)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ArticlesBean.class,"data")
                .send(listener);
    }

    /**
     * Sends a new tag name under the snake-case key `tag_name`. The wire keys must match the
     * server exactly, so the Java parameter name `tagName` is not what is sent.
     */
    @Override
    public void addSkillTag(String uToken, String tagName, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/add_new_tag")
                .addParams("utoken",uToken)
                .addParams("tag_name",tagName)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Requests every tag and reads "data" as `List<TagType>` through a `TypeToken`, which keeps
     * the generic element type that a plain class literal would lose.
     */
    @Override
    public void getAllSkillTags(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_tags")
                .addParams("utoken",uToken)
                .responseConvert(new TypeToken<List<TagType>>(){}.getType(),"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads the caller's own tags as `List<TagBean>`; `getHistorySkillTags` uses the same element
     * type against a different endpoint, so both lists can feed the same UI code.
     */
    @Override
    public void getAddedSkillTags(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_my_tags_api")
                .addParams("utoken",uToken)
                .setParamType(false)
                .responseConvert(new TypeToken<List<TagBean>>(){}.getType(),"data")
                .send(listener);
    }

    /**
     * Attaches an existing tag by id, posted as `tag_id`, to `add_normal_tag`; compare
     * `addSkillTag`, which posts a name instead of an id.
     */
    @Override
    public void setSkillTags(String uToken, String tagId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/add_normal_tag")
                .addParams("utoken",uToken)
                .addParams("tag_id",tagId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads all article tags into a single `ArticleTagsBean`, not a list, so any list inside comes
     * from that bean's own fields.
     */
    @Override
    public void getAllArticleTags(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/getArticleTag")
                .addParams("utoken",uToken)
                .responseConvert(ArticleTagsBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts a new tag name as `name` and converts the reply to the nested type
     * `ArticleTagsBean.ArticleTagBean`, the same element type that `getAllArticleTags` returns
     * inside its wrapper bean.
     */
    @Override
    public void addArticleTag(String uToken, String name, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/addArticleTag")
                .addParams("utoken",uToken)
                .addParams("name",name)
                .responseConvert(ArticleTagsBean.ArticleTagBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Removes a tag by id; it uses the same `tag_id` key as `setSkillTags` but targets `del_tag`.
     */
    @Override
    public void deleteSkillTags(String uToken, String tagId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/del_tag")
                .addParams("utoken",uToken)
                .addParams("tag_id",tagId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads past tags as `List<TagBean>`; only `utoken` is sent, so the list depends on the token
     * alone.
     */
    @Override
    public void getHistorySkillTags(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_history_tag")
                .addParams("utoken",uToken)
                .setParamType(false)
                .responseConvert(new TypeToken<List<TagBean>>(){}.getType(),"data")
                .send(listener);
    }

    /**
     * Posts only `utoken` to `del_history_tag`; with no other key, the call cannot narrow what is
     * cleared, and no response type is requested.
     */
    @Override
    public void clearHistorySkillTags(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/del_history_tag")
                .addParams("utoken",uToken)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Fetches one page of followers as `FansBean`; the page index is a String under `currentPage`,
     * as with every paged call in this class.
     */
    @Override
    public void getAllFans(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_fans_api")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(FansBean.class,"data")
                .send(listener);
    }

    /**
     * Posts a relation to another user: `other_uid` and a caller-chosen `type` string. Allowed
     * values of `type` are not checked here and pass straight to the server.
     */
    @Override
    public void addFocus(String uToken, String otherUid, String type, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/add_user_relation")
                .addParams("utoken",uToken)
                .addParams("other_uid",otherUid)
                .addParams("type",type)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Requests one page of followed users from `get_friends_api` and converts it to
     * `FocusFriendsBean`.
     */
    @Override
    public void getMyFocused(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_friends_api")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(FocusFriendsBean.class,"data")
                .send(listener);
    }

    /**
     * Posts only `utoken` to `get_true_friends_api`; there is no paging parameter and no response
     * conversion, unlike `getMyFocused`.
     */
    @Override
    public void getFucusEachother(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_true_friends_api")
                .addParams("utoken",uToken)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts an address-book payload to `get_contacts` without a response type. `getContactFriends`
     * hits the same endpoint with the same keys but converts "data" into
     * `List<DajianUserFriendBean>`, so choose that one when typed results are needed.
     */
    @Override
    public void getContacts(String uToken, String addressbook, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_contacts")
                .addParams("utoken",uToken)
                .addParams("addressbook",addressbook)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Asks for the relation status with one other user, keyed `other_uid`; the listener gets the
     * unconverted reply.
     */
    @Override
    public void judgeRelationship(String uToken, String otherUid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/relation_status_api")
                .addParams("utoken",uToken)
                .addParams("other_uid",otherUid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Deletes a relation with `other_uid` through `del_user_relation`; it takes no `type`, unlike
     * `addFocus`.
     */
    @Override
    public void cancleFocus(String uToken, String otherUid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/del_user_relation")
                .addParams("utoken",uToken)
                .addParams("other_uid",otherUid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Pages shops around a point. This endpoint expects the short keys `lng` and `lat`, with
     * longitude added first; the result converts to `NearbyShopsBean`.
     */
    @Override
    public void getNearbyShop(String uToken, String lng, String lat, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/aroundMerchant")
                .addParams("utoken",uToken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(NearbyShopsBean.class,"data")
                .send(listener);
    }

    /**
     * Pages users near a point with an explicit `limit`, also a String, alongside `currentPage`.
     * Coordinates use the long keys `latitude`/`longitude`; the result converts to
     * `NearbyUsersBean`.
     */
    @Override
    public void getNearbyUsers(String uToken, String latitude, String longitude, String currentPage, String limit, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_near_user_new")
                .addParams("utoken",uToken)
                .addParams("latitude",latitude)
                .addParams("longitude",longitude)
                .addParams("currentPage",currentPage)
                .addParams("limit",limit)
                .setParamType(false)
                .responseConvert(NearbyUsersBean.class,"data")
                .send(listener);
    }

    /**
     * Creates an order through `makeOrder` with ten form fields. The keys mix styles (`meet_time`,
     * `place_dtl`, `join_uid` in snake case, `merchantId` in camel case), and each must stay
     * exactly as written. Everything, including `price`, is sent as a String; the result converts
     * to `DajianBean`.
     */
    @Override
    public void startDajian(String uToken, String purpose, String meetTime, String place, String placeDtl, String lng, String lat, String merchantId, String joinUid, String price, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/makeOrder")
                .addParams("utoken",uToken)
                .addParams("purpose",purpose)
                .addParams("meet_time",meetTime)
                .addParams("place",place)
                .addParams("place_dtl",placeDtl)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("merchantId",merchantId)
                .addParams("join_uid",joinUid)
                .addParams("price",price)
                .setParamType(false)
                .responseConvert(DajianBean.class,"data")
                .send(listener);
    }

    /**
     * Loads one order by id plus a `step` string. The order id goes under the all-lowercase
     * `orderid` key used by every order endpoint here, not `orderId`.
     */
    @Override
    public void getDajianDetail(String uToken, String orderId, String step, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/getOrderInfoNew")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .addParams("step",step)
                .responseConvert(DajianDetailBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts `orderid` to `agreeOrder`; like the other order-state calls that follow, it has no
     * response conversion.
     */
    @Override
    public void agreeDajian(String uToken, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/agreeOrder")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts the order id and a reason id under `cancel_id` to `cancelOrder`; the reason value is
     * forwarded without a check.
     */
    @Override
    public void cancleDajian(String uToken, String orderId, String cancelId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/cancelOrder")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .addParams("cancel_id",cancelId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts only `orderid` to `deleteOrder`; the same key is used by the other order-state calls
     * in this group.
     */
    @Override
    public void deleteDajianOrder(String uToken, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/deleteOrder")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts `orderid` to `confirmComplete`; the reply reaches the listener unconverted.
     */
    @Override
    public void completeDajian(String uToken, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/confirmComplete")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Pages another user's profile data, keyed `otherUid` in camel case. The relation endpoints
     * use `other_uid` instead, so the two key styles must not be merged.
     */
    @Override
    public void getOtherUserinfo(String uToken, String otherUid, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/getotherUser")
                .addParams("utoken",uToken)
                .addParams("otherUid",otherUid)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(OtherUserinfoBean.class,"data")
                .send(listener);
    }

    /**
     * Posts `articleId` to `articleCollection`; no result type is requested.
     */
    @Override
    public void collectArticle(String uToken, String articleId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/articleCollection")
                .addParams("utoken",uToken)
                .addParams("articleId",articleId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Pages the caller's collected articles into `CollectArticlesBean`.
     */
    @Override
    public void getCollectArticles(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/articleCollectionList")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(CollectArticlesBean.class,"data")
                .send(listener);
    }

    /**
     * Pages orders the caller started (`launchList`) into `StartDajinsBean`; `getMyJoinDajians` is
     * the counterpart for joined orders.
     */
    @Override
    public void getMyStartDajians(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/launchList")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(StartDajinsBean.class,"data")
                .send(listener);
    }

    /**
     * Pages orders the caller joined (`joinList`) into `JoinDajiansBean`, with the same parameters
     * as `getMyStartDajians`.
     */
    @Override
    public void getMyJoinDajians(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/joinList")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(JoinDajiansBean.class,"data")
                .send(listener);
    }

    /**
     * Pages the caller's own articles into `ClientArticlesBean`.
     */
    @Override
    public void getMyArticles(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/getmyArticle")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClientArticlesBean.class,"data")
                .send(listener);
    }

    /**
     * Posts `articleId` to `delArticle` with no response conversion.
     */
    @Override
    public void deleteArticle(String uToken, String articleId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/delArticle")
                .addParams("utoken",uToken)
                .addParams("articleId",articleId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Loads the caller's profile into `ClientUserBean`; only the token identifies whose data is
     * returned.
     */
    @Override
    public void getClientUserinfo(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Article/getmyUser")
                .addParams("utoken",uToken)
                .setParamType(false)
                .responseConvert(ClientUserBean.class,"data")
                .send(listener);
    }

    /**
     * Same endpoint and keys as `getContacts`, but "data" is read as `List<DajianUserFriendBean>`
     * through a `TypeToken`, so the listener receives a typed list instead of a raw reply.
     */
    @Override
    public void getContactFriends(String uToken, String addressbook, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_contacts")
                .addParams("utoken",uToken)
                .addParams("addressbook",addressbook)
                .setParamType(false)
                .responseConvert(new TypeToken<List<DajianUserFriendBean>>(){}.getType(),"data")
                .send(listener);
    }

    /**
     * Requests payment data for an order from `orderInfoCreate` as `DajianOrderBean`; `aliPay`
     * converts into the same bean from a different endpoint.
     */
    @Override
    public void getDajianOrderinfoForAlipay(String uToken, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Pay/orderInfoCreate")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .setParamType(false)
                .responseConvert(DajianOrderBean.class,"data")
                .send(listener);
    }

    /**
     * Requests payment data for an order from `wxOrderCreate` as `WxOrderPayinfo`, the same type
     * `wechatPay` produces for its orders.
     */
    @Override
    public void getDajianOrderinfoForWechat(String uToken, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Pay/wxOrderCreate")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .setParamType(false)
                .responseConvert(WxOrderPayinfo.class,"data")
                .send(listener);
    }

    /**
     * Saves profile fields. The Java `priceRange` is sent as `price_range`; every field is
     * forwarded as given, so an unchanged value must still be supplied by the caller.
     */
    @Override
    public void modifyUserInfo(String uToken, String name, String sex, String area, String priceRange, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/save_user_info")
                .addParams("utoken",uToken)
                .addParams("name",name)
                .addParams("sex",sex)
                .addParams("area",area)
                .addParams("price_range",priceRange)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads the evaluation tag catalogue as `List<EvaluateTagBean>` through a `TypeToken`.
     */
    @Override
    public void getEvaluateTags(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/getCommentTag")
                .addParams("utoken",uToken)
                .setParamType(false)
                .responseConvert(new TypeToken<List<EvaluateTagBean>>(){}.getType(),"data")
                .send(listener);
    }

    /**
     * Submits an evaluation of an order with two rating strings (`skill`, `attitude`), a `tag_id`,
     * text and an `is_anonymous` flag, all as Strings; no response type is requested.
     */
    @Override
    public void submitEvaluation(String uToken, String orderId, String skill, String attitude, String tagId, String content, String isAnonymous, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/doComment")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .addParams("skill",skill)
                .addParams("attitude",attitude)
                .addParams("tag_id",tagId)
                .addParams("content",content)
                .addParams("is_anonymous",isAnonymous)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts `orderid`, `join_uid`, a `time` string and `encryptStr` to `ValidateQrcode`. The
     * values are forwarded untouched, so any encoding must already be applied by the caller.
     */
    @Override
    public void startService(String uToken, String orderId, String joinUid, String time, String encryptStr, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/ValidateQrcode")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .addParams("join_uid",joinUid)
                .addParams("time",time)
                .addParams("encryptStr",encryptStr)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts an order id and `reason_id` to `applyRefund`; the reply is not converted.
     */
    @Override
    public void applyRefund(String uToken, String orderId, String reasonId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/applyRefund")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .addParams("reason_id",reasonId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Loads wallet data from `userWallet` into `ClientWalletBean`.
     */
    @Override
    public void getClientWalletInfo(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/userWallet")
                .addParams("utoken",uToken)
                .setParamType(false)
                .responseConvert(ClientWalletBean.class,"data")
                .send(listener);
    }

    /**
     * Pages wallet history from `userWalletDetail` into `ClienWalletBillsBean`; the bean name is
     * used as it stands.
     */
    @Override
    public void getClientWalletBills(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/userWalletDetail")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClienWalletBillsBean.class,"data")
                .send(listener);
    }

    /**
     * Binds a card with `name`, `bank_no` and `bank_name`; the values are not validated here.
     */
    @Override
    public void bindBankcard(String uToken, String name, String bankNo, String bankName, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/bindBank")
                .addParams("utoken",uToken)
                .addParams("name",name)
                .addParams("bank_no",bankNo)
                .addParams("bank_name",bankName)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Removes a card by its `id`, presumably one returned by `getClientBankcards`; no result
     * conversion.
     */
    @Override
    public void unbindBankcard(String uToken, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/unbindBank")
                .addParams("utoken",uToken)
                .addParams("id",id)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Loads the caller's cards from `userBankInfo` into `ClientBankcardsBean`.
     */
    @Override
    public void getClientBankcards(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/userBankInfo")
                .addParams("utoken",uToken)
                .responseConvert(ClientBankcardsBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Loads withdrawal info from `takeInfo` as `ClientWithdrawBean`; `clientWithdraw` returns the
     * same type, so one handler can process both replies.
     */
    @Override
    public void getClientWithdrawInfo(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/takeInfo")
                .addParams("utoken",uToken)
                .responseConvert(ClientWithdrawBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts a withdrawal of `takeMoney`, a String, from the card given by `bank_id`. No amount
     * check is made here; the reply converts to `ClientWithdrawBean`.
     */
    @Override
    public void clientWithdraw(String uToken, String bankId, String takeMoney, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Apply/takeOperation")
                .addParams("utoken",uToken)
                .addParams("bank_id",bankId)
                .addParams("takeMoney",takeMoney)
                .setParamType(false)
                .responseConvert(ClientWithdrawBean.class,"data")
                .send(listener);
    }

    /**
     * Posts `other_uid` to `defriend_user_relation`; `removeBlacklist` undoes it with the same
     * key.
     */
    @Override
    public void addBlacklist(String uToken, String otherUid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/defriend_user_relation")
                .addParams("utoken",uToken)
                .addParams("other_uid",otherUid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts `other_uid` to `del_defriend_relation` with no response conversion.
     */
    @Override
    public void removeBlacklist(String uToken, String otherUid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/del_defriend_relation")
                .addParams("utoken",uToken)
                .addParams("other_uid",otherUid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Pages blocked users from `get_defriends_api` into `BlacklistBean`.
     */
    @Override
    public void getBlacklist(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/get_defriends_api")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .responseConvert(BlacklistBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts only the token to `del_user_location`; paired with `uploadLocation`, which stores a
     * position.
     */
    @Override
    public void clearLocation(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/del_user_location")
                .addParams("utoken",uToken)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Stores a position under the long keys `latitude` and `longitude`, the same naming as
     * `getNearbyUsers`.
     */
    @Override
    public void uploadLocation(String uToken, String latitude, String longitude, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/User/add_user_location")
                .addParams("utoken",uToken)
                .addParams("latitude",latitude)
                .addParams("longitude",longitude)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Pages the caller's own data from the `userrole/getmyUser` endpoint into `ExpertDetailBean`;
     * compare `getClientUserinfo`, which uses an `Article` path and a different bean.
     */
    @Override
    public void expertGetOwnData(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/userrole/getmyUser")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ExpertDetailBean.class,"data")
                .send(listener);
    }

    /**
     * Pages the caller's topics from `getmoreTopic` into `ExpertTopicsBean`.
     */
    @Override
    public void expertGetOwnTopics(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/userrole/getmoreTopic")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ExpertTopicsBean.class,"data")
                .send(listener);
    }

    /**
     * Loads another user's page with two independent page indexes: `currentPage` for one list and
     * `topicCurrentPage` for topics. Both go in one request and convert together into
     * `ExpertMainpageDataBean`.
     */
    @Override
    public void otherCheckExpertData(String uToken, String otherUid, String currentPage, String topicCurrentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/userrole/getotherUser")
                .addParams("utoken",uToken)
                .addParams("otherUid",otherUid)
                .addParams("currentPage",currentPage)
                .addParams("topicCurrentPage",topicCurrentPage)
                .setParamType(false)
                .responseConvert(ExpertMainpageDataBean.class,"data")
                .send(listener);
    }

    /**
     * Pages only another user's articles into `ExpertMainpageArticlesBean`; use it to load further
     * pages without refetching the combined data from `otherCheckExpertData`.
     */
    @Override
    public void otherCheckExpertArticles(String uToken, String otherUid, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/userrole/getotherArticle")
                .addParams("utoken",uToken)
                .addParams("otherUid",otherUid)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ExpertMainpageArticlesBean.class,"data")
                .send(listener);
    }

    /**
     * Pages only another user's topics into `ExpertMainpageTopicsBean`; here the page goes under
     * `currentPage`, not `topicCurrentPage`.
     */
    @Override
    public void otherCheckExpertTopics(String uToken, String otherUid, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/userrole/getotherTopic")
                .addParams("utoken",uToken)
                .addParams("otherUid",otherUid)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ExpertMainpageTopicsBean.class,"data")
                .send(listener);
    }

    /**
     * Loads one topic by `id` into `TopicDetailBean`.
     */
    @Override
    public void getTopicDetail(String uToken, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/userrole/gettopic")
                .addParams("utoken",uToken)
                .addParams("id",id)
                .setParamType(false)
                .responseConvert(TopicDetailBean.class,"data")
                .send(listener);
    }

    /**
     * Posts a topic `id` to `deltopic` with no response conversion.
     */
    @Override
    public void deleteTopic(String uToken, String id, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/userrole/deltopic")
                .addParams("utoken",uToken)
                .addParams("id",id)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Loads a page of the shop home view for a category at a point, sending `lng`, `lat`,
     * `category_id` and `currentPage`; the result converts to `HomeDataBean`.
     */
    @Override
    public void getHomeData(String uToken, String lng, String lat, String categoryId, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Merchanthome/shophome")
                .addParams("utoken",uToken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("category_id",categoryId)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(HomeDataBean.class,"data")
                .send(listener);
    }

    /**
     * Posts `gid` and `temMerchantId` to a relative path, `app/api/join_group`, rather than the
     * full URL that most POST methods pass; the result converts to `JoinGroupBean`.
     */
    @Override
    public void joinGroup(String uToken, String gid, String temMerchantId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("app/api/join_group")
                .addParams("utoken", uToken)
                .addParams("gid", gid)
                .addParams("temMerchantId", temMerchantId)
                .setParamType(false)
                .responseConvert(JoinGroupBean.class, "data")
                .send(listener);
    }

    /**
     * Same keys as `getHomeData` but targets `shophome_list` and converts to `ProductListBean`.
     */
    @Override
    public void getProductList(String uToken, String lng, String lat, String categoryId, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Merchanthome/shophome_list")
                .addParams("utoken",uToken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("category_id",categoryId)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ProductListBean.class,"data")
                .send(listener);
    }

    /**
     * Replaces `category_id` with `keyword` and targets `shophome_search_list`; it converts into
     * the same `ProductListBean` as `getProductList`, so search and browse results share one type.
     */
    @Override
    public void getSearchList(String uToken, String lng, String lat, String keyword, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Merchanthome/shophome_search_list")
                .addParams("utoken",uToken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("keyword",keyword)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ProductListBean.class,"data")
                .send(listener);
    }

    /**
     * Loads a shop by `shopId` with the caller's position. Coordinates are added before the id, an
     * order that differs from the method signature but leaves the set of keys unchanged; the
     * result converts to `ShopDetailBean`.
     */
    @Override
    public void getShopDetail(String uToken, String shopId, String lng, String lat, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Merchanthome/shop_detail")
                .addParams("utoken",uToken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("shopId",shopId)
                .setParamType(false)
                .responseConvert(ShopDetailBean.class,"data")
                .send(listener);
    }

    /**
     * Loads a group-buy item by `purchase_id` with position into `ClientGroupbuyDetailBean`.
     */
    @Override
    public void getGroupbuyDetail(String uToken, String purchaseId, String lng, String lat, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Merchanthome/purchase_detail")
                .addParams("utoken",uToken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("purchase_id",purchaseId)
                .setParamType(false)
                .responseConvert(ClientGroupbuyDetailBean.class,"data")
                .send(listener);
    }

    /**
     * Loads one group-buy order by `orderid` from `Purchaseorder/order_detail` into
     * `GroupbuyOrderBean`.
     */
    @Override
    public void getGroupbuyOrderDetail(String uToken, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Purchaseorder/order_detail")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .setParamType(false)
                .responseConvert(GroupbuyOrderBean.class,"data")
                .send(listener);
    }

    /**
     * Requests payment data for a group-buy order as `WxOrderPayinfo`, the same type produced by
     * `getDajianOrderinfoForWechat`, so both can use one payment step.
     */
    @Override
    public void wechatPay(String uToken, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/pay/wxPurchaseOrderPay")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .setParamType(false)
                .responseConvert(WxOrderPayinfo.class,"data")
                .send(listener);
    }

    /**
     * Requests payment data for a group-buy order as `DajianOrderBean`, matching
     * `getDajianOrderinfoForAlipay`; only the endpoint differs.
     */
    @Override
    public void aliPay(String uToken, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/pay/aliPurchaseOrderPay")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .setParamType(false)
                .responseConvert(DajianOrderBean.class,"data")
                .send(listener);
    }

    /**
     * Pages the caller's group-buy orders filtered by a `type` string, which is not checked here;
     * the result converts to `ClientOrdersBean`.
     */
    @Override
    public void getClientOrders(String uToken, String type, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Purchaseorder/my_order")
                .addParams("utoken",uToken)
                .addParams("type",type)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClientOrdersBean.class, "data")
                .send(listener);
    }

    /**
     * Posts `orderid` to `shanchu_order`; the endpoint name is used as it stands, and no response
     * type is set.
     */
    @Override
    public void deleteClientOrders(String uToken, String orderId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Purchaseorder/shanchu_order")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Pages evaluations filtered by `type` into `ClientEvaluationsBean`, with the same parameter
     * shape as `getClientOrders`.
     */
    @Override
    public void getClientEvaluations(String uToken, String type, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Purchaseorder/order_list_comment")
                .addParams("utoken",uToken)
                .addParams("type",type)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClientEvaluationsBean.class,"data")
                .send(listener);
    }

    /**
     * Pages evaluations for one group-buy item, keyed `purchase_id`, into
     * `GroupbuyEvaluationsBean`.
     */
    @Override
    public void getGroupbuyEvaluations(String uToken, String purchaseId, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Merchanthome/purchase_comment_list")
                .addParams("utoken",uToken)
                .addParams("purchase_id",purchaseId)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(GroupbuyEvaluationsBean.class,"data")
                .send(listener);
    }

    /**
     * Posts an order evaluation with `star`, `content` and `comment_img`. The image value is sent
     * as one String field, so any list of images must already be joined by the caller.
     */
    @Override
    public void evaluateOrder(String uToken, String orderId, String star, String content, String commentImg, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Purchaseorder/order_comment_to")
                .addParams("utoken",uToken)
                .addParams("orderid",orderId)
                .addParams("star",star)
                .addParams("content",content)
                .addParams("comment_img",commentImg)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Creates a group-buy order for `purchase_id` with quantity `num` and `coupon_id`, all
     * Strings; the reply converts to `CreateOrderBean`, whose contents a payment call such as
     * `wechatPay` or `aliPay` can then use.
     */
    @Override
    public void createOrder(String uToken, String purchaseId, String num, String couponId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/pay/purchaseOrderCreate")
                .addParams("utoken",uToken)
                .addParams("purchase_id",purchaseId)
                .addParams("num",num)
                .addParams("coupon_id",couponId)
                .setParamType(false)
                .responseConvert(CreateOrderBean.class,"data")
                .send(listener);
    }

    /**
     * Pages products of one category at a point into `CatageryProductsBean`; the category id is
     * added first here, before the coordinates.
     */
    @Override
    public void getCatageryProducts(String uToken, String categoryId, String lng, String lat, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Merchanthome/shophome_cate")
                .addParams("utoken",uToken)
                .addParams("category_id",categoryId)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(CatageryProductsBean.class,"data")
                .send(listener);
    }

    /**
     * Pages the caller's cards from `Vipcard/my_vipcard` into `ClientLeaguercardsBean`.
     */
    @Override
    public void getClientLeaguercards(String uToken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Vipcard/my_vipcard")
                .addParams("utoken",uToken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClientLeaguercardsBean.class,"data")
                .send(listener);
    }

    /**
     * Reads the category list into `AllCatageryBean`, sending only the token.
     */
    @Override
    public void getAllCatagerys(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Merchanthome/shop_category")
                .addParams("utoken",uToken)
                .setParamType(false)
                .responseConvert(AllCatageryBean.class,"data")
                .send(listener);
    }

    /**
     * Loads the data for one item's order page from `purchase_detail_order` into
     * `GroupbuyInformationBean`; compare `getGroupbuyDetail`, which also sends position.
     */
    @Override
    public void getGroupbuyInfo(String uToken, String purchaseId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Merchanthome/purchase_detail_order")
                .addParams("utoken",uToken)
                .addParams("purchase_id",purchaseId)
                .setParamType(false)
                .responseConvert(GroupbuyInformationBean.class,"data")
                .send(listener);
    }

    /**
     * Reads coupons from `my_coupon` into `UseableCouponsBean`; `getAllCoupons` converts into the
     * same bean from `user_coupon`, so the two replies share one structure.
     */
    @Override
    public void getUseableCoupons(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Purchasecoupon/my_coupon")
                .addParams("utoken",uToken)
                .setParamType(false)
                .responseConvert(UseableCouponsBean.class,"data")
                .send(listener);
    }

    /**
     * Same bean and parameters as `getUseableCoupons`; only the endpoint path differs.
     */
    @Override
    public void getAllCoupons(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Purchasecoupon/user_coupon")
                .addParams("utoken",uToken)
                .setParamType(false)
                .responseConvert(UseableCouponsBean.class,"data")
                .send(listener);
    }

    /**
     * Reads cards from `Purchasecoupon/my_card` into `ClientCardsBean`, a separate endpoint from
     * `getClientLeaguercards`.
     */
    @Override
    public void getMyCards(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://server.example/public/index.php/app/Purchasecoupon/my_card")
                .addParams("utoken",uToken)
                .setParamType(false)
                .responseConvert(ClientCardsBean.class,"data")
                .send(listener);
    }

    /**
     * Uses GET with a relative path, as do all the sign-in and gift methods below; the token goes
     * as `utoken` and the reply converts to `SignInBean`.
     */
    @Override
    public void getSign(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("app/Member/sign")
                .addParams("utoken", uToken)
                .setParamType(false)
                .responseConvert(SignInBean.class, "data")
                .send(listener);
    }

    /**
     * Same shape as `getSign` against `sign_now`; both produce `SignInBean`, so one handler can
     * refresh the view after either call.
     */
    @Override
    public void getSignNow(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("app/Member/sign_now")
                .addParams("utoken", uToken)
                .setParamType(false)
                .responseConvert(SignInBean.class, "data")
                .send(listener);
    }

    /**
     * GETs the gift record into `GetGiftRecodeBean`; the names are used as they stand.
     */
    @Override
    public void getGiftRecode(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("app/Member/get_gift_recode")
                .addParams("utoken", uToken)
                .setParamType(false)
                .responseConvert(GetGiftRecodeBean.class, "data")
                .send(listener);
    }

    /**
     * GETs gift addresses and reads "data" as `List<AddressListBean>` through a `TypeToken`,
     * keeping the element type past erasure.
     */
    @Override
    public void getGiftAddress(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("app/Member/get_gift_address")
                .addParams("utoken", uToken)
                .setParamType(false)
                .responseConvert(new TypeToken<List<AddressListBean>>(){}.getType(), "data")
                .send(listener);
    }

    /**
     * GETs gift address data for one `oid` into `GiftAddressAddBean`.
     */
    @Override
    public void getGiftAddressAdd(String uToken, String oid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("app/Member/gift_address_add")
                .addParams("utoken", uToken)
                .addParams("oid", oid)
                .setParamType(false)
                .responseConvert(GiftAddressAddBean.class, "data")
                .send(listener);
    }

    /**
     * Sends an address record with `id`, `username`, `tel`, `address`, `is_default`, `gift` and
     * `gift_detail` as GET parameters, since the request type is GET despite the endpoint name.
     * The reply is converted to plain `Object`, so the listener gets an untyped value and must
     * cast or inspect it itself.
     */
    @Override
    public void getGiftAddressPostAdd(String uToken, String id, String username, String tel, String address, String is_default, String gift, String gift_detail, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("app/Member/gift_address_add_post")
                .addParams("utoken", uToken)
                .addParams("id", id)
                .addParams("username", username)
                .addParams("tel", tel)
                .addParams("address", address)
                .addParams("is_default", is_default)
                .addParams("gift", gift)
                .addParams("gift_detail", gift_detail)
                .setParamType(false)
                .responseConvert(Object.class, "data")
                .send(listener);
    }

    /**
     * GETs gift data into `GiftAddBean` with only the token.
     */
    @Override
    public void getGiftAdd(String uToken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("app/Member/gift_add")
                .addParams("utoken", uToken)
                .setParamType(false)
                .responseConvert(GiftAddBean.class, "data")
                .send(listener);
    }

    /**
     * GETs `app/pay/pay_gift` with a quantity `num` and the chosen `id_address`, converting the
     * reply to `GiftAddPostBean`; both values are forwarded as given, with no check here.
     */
    @Override
    public void getGiftAddPost(String uToken, String num, String id_address, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.GET)
                .requestApi("app/pay/pay_gift")
                .addParams("utoken", uToken)
                .addParams("num", num)
                .addParams("id_address", id_address)
                .setParamType(false)
                .responseConvert(GiftAddPostBean.class, "data")
                .send(listener);
    }
}
