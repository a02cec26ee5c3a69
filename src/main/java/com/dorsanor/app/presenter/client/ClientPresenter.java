/*
 * Forwards client-side requests from screens to the injected ClientModelImpl and routes each
 * outcome back to a view callback. Each public method takes request values plus a view interface.
 * It hands the values unchanged to one model method along with an anonymous ResponseListener, and
 * returns nothing. On success the listener reads HttpClientEntity.getObj() and either casts it to
 * the type the view method expects or passes nothing. On error it hands e.getMessage() to the
 * view's failure method. The injected model field is the only shared state, so the methods can be
 * called in any order once injection has completed.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.GetGiftRecodeBean;
import com.dorsanor.app.entity.GiftAddBean;
import com.dorsanor.app.entity.GiftAddPostBean;
import com.dorsanor.app.entity.GiftAddressAddBean;
import com.dorsanor.app.entity.SignInBean;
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
import com.dorsanor.app.entity.client.TopicDetailBean;
import com.dorsanor.app.entity.client.UseableCouponsBean;
import com.dorsanor.app.entity.client.WxOrderPayinfo;
import com.dorsanor.app.model.client.ClientModelImpl;
import com.dorsanor.app.presenter.BasePresenter;
import com.dorsanor.app.utils.http.HttpClientEntity;
import com.dorsanor.app.utils.http.retrofit.ResponseListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the client side that keeps no per-request state. Each anonymous listener captures
 * only the view and arguments of its own call, so a reply to one request can only reach the view
 * object passed with that request, never one passed to another call.
 */
public class ClientPresenter extends BasePresenter {
    /**
     * Set by field injection after the constructor has run. Every request method dereferences it
     * directly, so an instance created with plain new and never injected throws
     * NullPointerException on the first request.
     */
    @Inject
    ClientModelImpl clientModel;

    /**
     * Empty constructor marked for injection so the container can build the presenter. The model
     * field is filled in afterwards, not here.
     */
    @Inject
    public ClientPresenter() {

    }

    /**
     * Passes the json string unchanged to sendRongyunMessages. Success carries no data to the
     * view, and failure passes the error text to sendRmsgFail rather than a shared onFail.
     */
    public void sendRongyunMessage(String json, SendRongyunMsgView sendRongyunMsgView) {
        clientModel.sendRongyunMessages(json, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                sendRongyunMsgView.sendRmsgSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                // The message is handed over as is; nothing here substitutes a default text, so
                // whatever HttpClientEntity reports is exactly what the view shows or logs.
                sendRongyunMsgView.sendRmsgFail(e.getMessage());
            }
        });
    }

    /**
     * Requests conversion for discussionId. The result is cast to a raw List, so element types are
     * not checked here, and a wrong element type only surfaces where the view reads individual
     * items.
     */
    public void changeHtmlToObj(String discussionId, ChangeHtmlView changeHtmlView) {
        clientModel.changeHtmlToObj(discussionId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                // If getObj() is not a List, this cast throws ClassCastException inside the
                // callback before changeHtmlSuc is reached; every typed cast in this class behaves
                // the same way.
                changeHtmlView.changeHtmlSuc((List) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                changeHtmlView.changeHtmlFail(e.getMessage());
            }
        });
    }

    //获取已添加的技能标签
    public void getMyTags(String token, SkillTagsView skillTagsView) {
        // Fetches the skill tags already added for the token's user as a raw List for
        // getMyTagsSuc. All skill-tag requests report errors to the same SkillTagsView.onFail, so
        // the failure callback alone cannot tell the view which tag request failed.
        clientModel.getAddedSkillTags(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                skillTagsView.getMyTagsSuc((List) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                skillTagsView.onFail(e.getMessage());
            }
        });
    }

    //获取全部技能标签
    public void getAllSkillTags(String token, SkillTagsView skillTagsView) {
        // Same flow as getMyTags but calls getAllSkillTags and reports to getAllTagsSuc. A screen
        // can issue both requests and receive each list through its own success method.
        clientModel.getAllSkillTags(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                skillTagsView.getAllTagsSuc((List) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                skillTagsView.onFail(e.getMessage());
            }
        });
    }

    //获取曾经使用过的技能标签
    public void getHistorySkillTags(String token, SkillTagsView skillTagsView) {
        // Loads previously used tags into getHistoryTagsSuc. The list is whatever getObj() holds,
        // checked only as a raw List.
        clientModel.getHistorySkillTags(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                skillTagsView.getHistoryTagsSuc((List) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                skillTagsView.onFail(e.getMessage());
            }
        });
    }

    //添加原本没有的新技能标签
    public void addNewTag(String token, String tagName, SkillTagsView skillTagsView) {
        // Creates a tag from tagName through addSkillTag. addNewTagSuc receives nothing, so a view
        // that needs the new tag's id has to reload, for example with getAllSkillTags.
        clientModel.addSkillTag(token, tagName, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                skillTagsView.addNewTagSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                skillTagsView.onFail(e.getMessage());
            }
        });
    }

    //为用户设置技能标签
    public void setTag(String token, String tagId, SkillTagsView skillTagsView) {
        // Assigns an existing tag, identified by tagId, to the user. Success carries no data, so
        // the view must update its own list or fetch again.
        clientModel.setSkillTags(token, tagId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                skillTagsView.setTagSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                skillTagsView.onFail(e.getMessage());
            }
        });
    }

    //删除用户技能标签
    public void deleteTag(String token, String tagId, SkillTagsView skillTagsView) {
        // Removes the tag tagId through deleteSkillTags. The response content is ignored, and only
        // deleteTagSuc is signalled.
        clientModel.deleteSkillTags(token, tagId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                skillTagsView.deleteTagSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                skillTagsView.onFail(e.getMessage());
            }
        });
    }

    //清除历史标签
    public void clearHistoryTags(String token, SkillTagsView skillTagsView) {
        // Needs only the token, and success is reported with no payload. Failures share onFail
        // with the other skill-tag requests.
        clientModel.clearHistorySkillTags(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                skillTagsView.clearHsitoryTagsSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                skillTagsView.onFail(e.getMessage());
            }
        });
    }

    //获取全部的文章标签
    public void getAllArticleTags(String token, ArticleTagView articleTagView) {
        // Article tags arrive as one ArticleTagsBean rather than a raw List, unlike the skill-tag
        // requests above.
        clientModel.getAllArticleTags(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                articleTagView.getAllTagsSuc((ArticleTagsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                articleTagView.onFail(e.getMessage());
            }
        });
    }

    //添加原本没有的新文章标签
    public void addNewArticleTag(String token, String tagName, ArticleTagView articleTagView) {
        // Unlike addNewTag, the success result is cast to the nested
        // ArticleTagsBean.ArticleTagBean and handed to addDiyTagSuc. The view therefore receives
        // the created tag directly and does not need a reload.
        clientModel.addArticleTag(token, tagName, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                articleTagView.addDiyTagSuc((ArticleTagsBean.ArticleTagBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                articleTagView.onFail(e.getMessage());
            }
        });
    }

    //关注好友
    public void addFocus(String token, String userId, String focusId, FocusView focusView) {
        // Follows focusId on behalf of userId. focusFan below makes the same model call but
        // reports to MyFansView instead of FocusView.
        clientModel.addFocus(token, userId, focusId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                focusView.focusSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                focusView.onFail(e.getMessage());
            }
        });
    }

    //取消关注
    public void cancleFocus(String token, String focusId, FocusView focusView) {
        // Unfollows using only token and focusId, with no userId, unlike addFocus. The response is
        // ignored and cancleFocusSuc is signalled.
        clientModel.cancleFocus(token, focusId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                focusView.cancleFocusSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                focusView.onFail(e.getMessage());
            }
        });
    }

    //文章的评论
    public void getArticleDiscussions(String token, String articleId, String page, ArticleDetailView articleDetailView) {
        // Loads one page of comments for articleId through getDiscoveryDiscussions. page is a
        // String passed through unchanged, so numbering and bounds are left to the model or
        // server.
        clientModel.getDiscoveryDiscussions(token, articleId, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                articleDetailView.getArticleDiscussionsSuc((ArticleCommitsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                articleDetailView.onFail(e.getMessage());
            }
        });
    }

    //发送评论
    public void sendCommit(String token, String articleId, String content, ArticleDetailView articleDetailView) {
        // Posts content as a comment on articleId through sendDiscussion. sendDiscussionSuc gets
        // no data about the created comment, so showing it requires calling getArticleDiscussions
        // again.
        clientModel.sendDiscussion(token, articleId, content, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                articleDetailView.sendDiscussionSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                articleDetailView.onFail(e.getMessage());
            }
        });
    }

    //评论点赞
    public void dianzanCommit(String token, String commitId, ArticleDetailView articleDetailView) {
        // Likes a single comment by commitId. It shares ArticleDetailView.onFail with the detail
        // and comment-list requests, so all of those failures look the same to the view.
        clientModel.dianzanDiscussion(token, commitId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                articleDetailView.dianzanCommitSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                articleDetailView.onFail(e.getMessage());
            }
        });
    }

    //文章点赞
    public void dianzanArticle(String token, String articleId, DianzanArticleView articleDetailView) {
        // Likes the article itself. Unlike dianzanCommit, it reports to a separate
        // DianzanArticleView, held in a parameter named articleDetailView, through the generic
        // onSuc and onFail.
        clientModel.dianzanArticle(token, articleId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                articleDetailView.onSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                articleDetailView.onFail(e.getMessage());
            }
        });
    }

    //文章详情
    public void getArticleDetail(String token, String articleId, ArticleDetailView articleDetailView) {
        // Loads details through getDiscoveryDetails and casts the result to ArticleDetailBean for
        // getArticleDetailSuc.
        clientModel.getDiscoveryDetails(token, articleId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                articleDetailView.getArticleDetailSuc((ArticleDetailBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                articleDetailView.onFail(e.getMessage());
            }
        });
    }

    //收藏文章
    public void collectArticle(String token, String articleId, CollectArticleView collectArticleView) {
        // Adds articleId to the user's collection. Success has no payload, and failure text goes
        // to collectArticlFail instead of a shared onFail.
        clientModel.collectArticle(token, articleId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                collectArticleView.collectArticlSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                collectArticleView.collectArticlFail(e.getMessage());
            }
        });
    }

    //获取我关注的人
    public void getMyFocus(String token, String userId, MyFocusView myFocusView) {
        // Lists the users followed by userId, cast to FocusFriendsBean. Unlike getMyFans, this
        // call takes no page argument.
        clientModel.getMyFocused(token, userId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                myFocusView.getMyFocus((FocusFriendsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                myFocusView.onFail(e.getMessage());
            }
        });
    }

    //获取我的粉丝
    public void getMyFans(String token, String page, MyFansView myFansView) {
        // Loads one page of followers through the model's getAllFans and casts the result to
        // FansBean.
        clientModel.getAllFans(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                myFansView.getMyFansSuc((FansBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                myFansView.onFail(e.getMessage());
            }
        });
    }

    //关注用户
    public void focusFan(String token, String userId, String focusId, MyFansView myFansView) {
        // Follows a fan back through the same model addFocus call as addFocus above. Only the view
        // side differs: success goes to addFocusSuc on MyFansView.
        clientModel.addFocus(token, userId, focusId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                myFansView.addFocusSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                myFansView.onFail(e.getMessage());
            }
        });
    }

    //获取附近的商铺
    public void getNearbyShops(String token, String page, String longitude, String latitude, NearbyShopsView nearbyShopsView) {
        // Longitude comes before latitude here and in the getNearbyShop call. Both are Strings, so
        // swapping them at the call site still compiles and reaches the model unnoticed.
        clientModel.getNearbyShop(token, page, longitude, latitude, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                nearbyShopsView.getNearbyShopsSuc((NearbyShopsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                nearbyShopsView.getNearbyShopsFail(e.getMessage());
            }
        });
    }

    //发起搭建
    public void startDajian(String token, String title, String content, String number, String dajianPopleLimit, String
            ownerJoin, String qiyeid, String price, String startTime, String address, StartDajianView startDajianView) {
        // Creates a dajian from ten values passed positionally in the same order as the
        // parameters. All of them are Strings, so a caller who mixes up, say, price and startTime
        // compiles fine and the values are forwarded as given. The created record comes back as
        // DajianBean.
        clientModel.startDajian(token, title, content, number, dajianPopleLimit, ownerJoin, qiyeid, price, startTime, address,
                new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity o) {
                        startDajianView.startDajianSuc((DajianBean) o.getObj());
                    }

                    @Override
                    public void onError(HttpClientEntity e) {
                        startDajianView.startDajianFail(e.getMessage());
                    }
                });
    }

    //搭建详情
    public void getDajianDetail(String token, String userId, String dajianId, DajianDetailView dajianDetailView) {
        // Both userId and dajianId are forwarded, in that order, after the token. The reply is
        // cast to DajianDetailBean.
        clientModel.getDajianDetail(token, userId, dajianId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                dajianDetailView.getDajianDetailSuc((DajianDetailBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                dajianDetailView.onFail(e.getMessage());
            }
        });
    }

    //接受搭建邀请
    public void agreeDajian(String token, String dajianId, AgreeDajianView agreeDajianView) {
        // Accepts the invitation for dajianId. There is no payload on success.
        clientModel.agreeDajian(token, dajianId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                agreeDajianView.agreeDajianSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                agreeDajianView.onFail(e.getMessage());
            }
        });
    }

    //拒绝搭建邀请
    public void cancleDajian(String token, String dajianId, String cancleReason, CancleDajianView cancleDajianView) {
        // Declines with cancleReason forwarded unchanged. Nothing here checks whether the reason
        // is empty, and errors go to CancleDajianView.onFail.
        clientModel.cancleDajian(token, dajianId, cancleReason, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                cancleDajianView.cancleDajianSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                cancleDajianView.onFail(e.getMessage());
            }
        });
    }


    /**
     * Loads one page of articles for the given position, cast to ArticlesBean. The view parameter
     * is named discoveryFragment, but only its DiscoveryView methods are used.
     */
    public void getArticles(String token, String page, String longi, String lati, DiscoveryView discoveryFragment) {
        clientModel.getArticles(token, page, longi, lati, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                discoveryFragment.getArticlesSuc((ArticlesBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                discoveryFragment.getArticlesFail(e.getMessage());
            }
        });
    }

    /**
     * myUserId and userId are forwarded in that order; swapping them compiles, because both are
     * Strings. The result is cast to OtherUserinfoBean.
     */
    public void getOtherUserinfo(String token, String myUserId, String userId, OtherUserView otherUserView) {
        clientModel.getOtherUserinfo(token, myUserId, userId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                otherUserView.getOtherUserinfoSuc((OtherUserinfoBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                otherUserView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of collected articles, the list counterpart of collectArticle above. Failures
     * go to getCollectArticlesFail.
     */
    public void getCollectArticles(String token, String page, CollectionsView collectionsView) {
        clientModel.getCollectArticles(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                collectionsView.getCollectArticlesSuc((CollectArticlesBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                collectionsView.getCollectArticlesFail(e.getMessage());
            }
        });
    }

    //我发起的搭建
    public void getMyStartDajians(String token, String page, MyStartDajiansView myStartDajiansView) {
        // Loads one page of dajians the user started, cast to StartDajinsBean, with failures
        // reported to getMyStartDajiansFail.
        clientModel.getMyStartDajians(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                myStartDajiansView.getMyStartDajiansSuc((StartDajinsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                myStartDajiansView.getMyStartDajiansFail(e.getMessage());
            }
        });
    }

    //我加入的搭建
    public void getMyJoinDajians(String token, String page, MyJoinDajiansView myJoinDajiansView) {
        // Loads one page of joined dajians, cast to JoinDajiansBean. Errors go to the dedicated
        // getMyJoinDajiansFail rather than a shared onFail.
        clientModel.getMyJoinDajians(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                myJoinDajiansView.getMyJoinDajiansSuc((JoinDajiansBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                myJoinDajiansView.getMyJoinDajiansFail(e.getMessage());
            }
        });
    }

    //个人中心网络请求
    public void getCLientUserinfo(String token, ClientUserView clientUserView) {
        // Loads the signed-in user's profile from the token alone. The presenter method is spelled
        // getCLientUserinfo while the model call is getClientUserinfo, so a search for one
        // spelling misses the other.
        clientModel.getClientUserinfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientUserView.getClientUserinfoSuc((ClientUserBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientUserView.getClientUserinfoFail(e.getMessage());
            }
        });
    }

    //获取通讯录已注册的好友
    public void getContactbookFriends(String token, String phones, AddFriendsView addFriendsView) {
        // phones is a single String, so any joining of several numbers is the caller's job.
        // Registered friends come back as a raw List.
        clientModel.getContactFriends(token, phones, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                addFriendsView.getContactbookFriendsSuc((List) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                addFriendsView.onFail(e.getMessage());
            }
        });
    }

    //我发布的文章
    public void getMyArticles(String token, String page, MyArticlesView myArticlesView) {
        // Loads one page of the user's own articles as ClientArticlesBean. deleteArticle below
        // removes rows from such a list by index.
        clientModel.getMyArticles(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                myArticlesView.getMyArticlesSuc((ClientArticlesBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                myArticlesView.onFail(e.getMessage());
            }
        });
    }

    //获取支付宝支付信息
    public void getDajianOrderinfoForAlipay(String token, String dajianOrderId, DajianOrderView dajianOrderView) {
        // Returns Alipay order data for dajianOrderId, cast to DajianOrderBean. aliPay further
        // down reports to the same getDajianOrderinfoSuc, so a view that issues both cannot tell
        // which request answered.
        clientModel.getDajianOrderinfoForAlipay(token, dajianOrderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                dajianOrderView.getDajianOrderinfoSuc((DajianOrderBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                dajianOrderView.onFail(e.getMessage());
            }
        });
    }

    //获取微信支付信息
    public void getDajianOrderinfoForWechat(String token, String dajianOrderId, DajianOrderView dajianOrderView) {
        // WeChat counterpart of the call above: the result is cast to WxOrderPayinfo for
        // getWechatOrderinfoSuc, a callback that wechatPay also uses.
        clientModel.getDajianOrderinfoForWechat(token, dajianOrderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                dajianOrderView.getWechatOrderinfoSuc((WxOrderPayinfo) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                dajianOrderView.onFail(e.getMessage());
            }
        });
    }

    //删除搭建订单
    public void deleteDajianOrder(String token, String orderId, DeleteDajianView deleteDajianView) {
        // Deletes orderId. Success has no payload, and failure uses deleteDajianOrderFail.
        clientModel.deleteDajianOrder(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                deleteDajianView.deleteDajianOrderSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                deleteDajianView.deleteDajianOrderFail(e.getMessage());
            }
        });
    }

    //手动完成订单
    public void completeDajianOrder(String token, String dajianOrderId, CompleteOrderView completeOrderView) {
        // Marks the order complete through the model's completeDajian. There is no payload on
        // success.
        clientModel.completeDajian(token, dajianOrderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                completeOrderView.completeOrderSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                completeOrderView.onFail(e.getMessage());
            }
        });
    }

    //修改用户信息
    public void modifyClientUserinfo(String token, String nickName, String sex, String jieshao, String headImg,
                                     UserinfoView userinfoView) {
        // Forwards nickName, sex, jieshao and headImg in that order. This method does not filter
        // empty or null fields, so whatever the caller passes reaches modifyUserInfo.
        clientModel.modifyUserInfo(token, nickName, sex, jieshao, headImg, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                userinfoView.modifyUserinfoSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                userinfoView.onFail(e.getMessage());
            }
        });
    }

    //获取评价标签
    public void getEvaluateTags(String token, EvaluateView evaluateView){
        // Evaluation tags arrive as a raw List. Errors share EvaluateView.onFail with
        // submitEvaluation.
        clientModel.getEvaluateTags(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                evaluateView.getEvaluateTagsSuc((List) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                evaluateView.onFail(e.getMessage());
            }
        });
    }

    //提交评价
    public void submitEvaluation(String token, String orderId, String tags, String score, String imagesJson, String content, String anonymous, EvaluateView evaluateView){
        // tags, score, imagesJson and anonymous are all Strings passed through in order. Their
        // encoding is agreed between the caller and the model; nothing is parsed or checked here.
        clientModel.submitEvaluation(token, orderId, tags, score, imagesJson, content, anonymous, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                evaluateView.submitEvaluationSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                evaluateView.onFail(e.getMessage());
            }
        });
    }

    //发起售后服务
    public void startService(String token,String orderId,String serviceType, String content, String imagesJson, ServiceView serviceView){
        // Opens an after-sales request for orderId with serviceType, content and imagesJson,
        // forwarded in that order. Failure text goes to startServiceFail.
        clientModel.startService(token, orderId, serviceType, content, imagesJson, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                serviceView.startServiceSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                serviceView.startServiceFail(e.getMessage());
            }
        });
    }

    //申请退款
    public void applyRefund(String token, String orderId, String refundReason, RefundView refundView){
        // Requests a refund for orderId with refundReason. refundSuc carries no data, and failures
        // go to refundFail.
        clientModel.applyRefund(token, orderId, refundReason, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                refundView.refundSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                refundView.refundFail(e.getMessage());
            }
        });
    }

    //删除文章
    public void deleteArticle(String token, String articleId, int position, DeleteArticleView deleteArticleView){
        // position is not sent to the model. The listener keeps it and hands it back to
        // deleteArticleSuc, so the view can drop the row it came from.
        clientModel.deleteArticle(token, articleId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                // The index is the value captured at call time. The listener does not adjust it if
                // the view's list changed while the request was pending.
                deleteArticleView.deleteArticleSuc(position);
            }

            @Override
            public void onError(HttpClientEntity e) {
                deleteArticleView.deleteArticleFail(e.getMessage());
            }
        });
    }

    //绑定银行卡
    public void bindBankcard(String token, String bankName, String bankNo,String realname, BindBankcardView bindBankcardView){
        // The argument order differs from this method's parameters. The caller supplies bankName,
        // bankNo, realname, while the model's bindBankcard receives realname, bankNo, bankName.
        // Keep that mapping when changing either signature.
        clientModel.bindBankcard(token, realname, bankNo, bankName, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                bindBankcardView.bindBankcardSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                bindBankcardView.bindBankcardFail(e.getMessage());
            }
        });
    }

    //获取用户绑定的所有银行卡
    public void getClientBankcards(String token, AllBankcardsView allBankcardsView){
        // Fetches all bound cards as ClientBankcardsBean. It takes no page argument.
        clientModel.getClientBankcards(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                allBankcardsView.getAllBankcardsSuc((ClientBankcardsBean)o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                allBankcardsView.onFail(e.getMessage());
            }
        });
    }

    //客户端获取钱包信息
    public void getClientWalletInfo(String token, ClientWalletView clientWalletView){
        // Loads wallet data cast to ClientWalletBean, with errors going to onFail.
        clientModel.getClientWalletInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientWalletView.getClientWalletInfoSuc((ClientWalletBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientWalletView.onFail(e.getMessage());
            }
        });
    }

    //获取客户端提现信息
    public void getClientWithdrawInfo(String token,ClientWithdrawView clientWithdrawView){
        // Both this call and clientWithdraw deliver a ClientWithdrawBean, but to different
        // methods, getWithdrawInfoSuc and withdrawSuc, while sharing onFail.
        clientModel.getClientWithdrawInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientWithdrawView.getWithdrawInfoSuc((ClientWithdrawBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientWithdrawView.onFail(e.getMessage());
            }
        });
    }

    //客户端提现
    public void clientWithdraw(String token,String money, String bankcardId, ClientWithdrawView clientWithdrawView){
        // money is a String passed unchanged. No format, sign or range check happens here, so an
        // empty or negative amount reaches the model as given.
        clientModel.clientWithdraw(token, money, bankcardId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientWithdrawView.withdrawSuc((ClientWithdrawBean)o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientWithdrawView.onFail(e.getMessage());
            }
        });
    }

    //获取钱包流水
    public void getClientWalletBills(String token, String page, ClientWalletBillsView clientWalletBillsView){
        // Loads one page of bills, cast to ClienWalletBillsBean.
        clientModel.getClientWalletBills(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientWalletBillsView.getWalletBillsSuc((ClienWalletBillsBean)o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientWalletBillsView.onFail(e.getMessage());
            }
        });
    }

    //解绑银行卡
    public void unbindBankcard(String token,String bankcardId,UnbindBankcardView unbindBankcardView){
        // Unbinds bankcardId. Success has no payload, and failure goes to unbindBankcardFail.
        clientModel.unbindBankcard(token, bankcardId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                unbindBankcardView.unbindBankcardSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                unbindBankcardView.unbindBankcardFail(e.getMessage());
            }
        });
    }

    /**
     * Blocks userId. Adding uses its own AddblacklistView, while listing and removal go through
     * BlacklistView.
     */
    public void addBlacklist(String token,String userId, AddblacklistView addblacklistView){
        clientModel.addBlacklist(token, userId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                addblacklistView.addBlacklistSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                addblacklistView.addBlacklistFail(e.getMessage());
            }
        });
    }

    /**
     * As with deleteArticle, position is kept by the listener and returned through
     * removeBlacklistSuc without being sent to the model.
     */
    public void removeBlacklist(String token, String userId, int position, BlacklistView blacklistView){
        clientModel.removeBlacklist(token, userId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                // The index is handed back unchanged, so it matches the view's list only if that
                // list is still ordered as it was when the call was made.
                blacklistView.removeBlacklistSuc(position);
            }

            @Override
            public void onError(HttpClientEntity e) {
                blacklistView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of blocked users as BlacklistBean. It shares onFail with removeBlacklist.
     */
    public void getBlacklist(String token, String page, BlacklistView blacklistView){
        clientModel.getBlacklist(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                blacklistView.getBlacklistSuc((BlacklistBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                blacklistView.onFail(e.getMessage());
            }
        });
    }

    /**
     * The order here is longitude, latitude, page, sex, unlike getNearbyShops, which puts page
     * first. The model call keeps this method's order.
     */
    public void getNearbyUsers(String token, String longitude, String latitude, String
            page, String sex, NearbyUserView nearbyUserView){
        clientModel.getNearbyUsers(token, longitude, latitude, page, sex, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                nearbyUserView.getNearbyUsersSuc((NearbyUsersBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                nearbyUserView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Needs only the token. Success and failure each have a dedicated callback.
     */
    public void clearLocation(String token,ClearLocationView clearLocationView){
        clientModel.clearLocation(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clearLocationView.clearLocationSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                clearLocationView.clearLocationFail(e.getMessage());
            }
        });
    }

    /**
     * Sends the coordinates as Strings, longitude first. Failures go to uploadLocationFail.
     */
    public void uploadLocation(String token, String longitude, String latitude, UploadLocationView uploadLocationView){
        clientModel.uploadLocation(token, longitude, latitude, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                uploadLocationView.uploadLocationSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                uploadLocationView.uploadLocationFail(e.getMessage());
            }
        });
    }

    public void getExpertOwnData(String token, ExpertDataView expertDataView){
        // The second model argument is the fixed string "1", which callers cannot change. The
        // reply is cast to ExpertDetailBean.
        clientModel.expertGetOwnData(token, "1", new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                expertDataView.getExpertDataSuc((ExpertDetailBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                expertDataView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of the expert's own topics, reported through getExpertTopics on the same
     * ExpertDataView.
     */
    public void expertGetTopics(String token,String page,ExpertDataView expertDataView){
        clientModel.expertGetOwnTopics(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
              expertDataView.getExpertTopics((ExpertTopicsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                expertDataView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Passes userId followed by two fixed "1" strings. Their meaning lies in the model's
     * otherCheckExpertData, and this method offers no way to vary them.
     */
    public void getExpertMainpageData(String token,String userId,ExpertMainpageView expertMainpageView){
        clientModel.otherCheckExpertData(token, userId, "1", "1", new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                expertMainpageView.getExpertMainpageDataSuc((ExpertMainpageDataBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                expertMainpageView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of articles for userId, cast to ExpertMainpageArticlesBean. It shares onFail
     * with the other main-page requests.
     */
    public void otherCheckExpertArticles(String token,String userId,String page,ExpertMainpageView expertMainpageView){
        clientModel.otherCheckExpertArticles(token, userId, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                expertMainpageView.getExpertMainpageArticlesSuc((ExpertMainpageArticlesBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                expertMainpageView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of topics for userId, cast to ExpertMainpageTopicsBean and delivered to a
     * separate success method.
     */
    public void otherCheckExpertTopics(String token,String userId,String page,ExpertMainpageView expertMainpageView){
        clientModel.otherCheckExpertTopics(token, userId, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                expertMainpageView.getExpertMainpageTopicsSuc((ExpertMainpageTopicsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                expertMainpageView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads topicId and casts the result to TopicDetailBean.
     */
    public void getTopicDetail(String token,String topicId,TopicView topicView){
        clientModel.getTopicDetail(token, topicId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                topicView.getTopicDetailSuc((TopicDetailBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                topicView.onFail(e.getMessage());
            }
        });
    }

    //删除动态
    public void deleteTopic(String token, String topicId, DeletTopicView deletTopicView){
        // Deletes topicId. Unlike deleteArticle, it carries no position back to the view.
        clientModel.deleteTopic(token, topicId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                deletTopicView.deleteTopicSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                deletTopicView.deleteTopicFail(e.getMessage());
            }
        });
    }

    /**
     * type is a String forwarded as is. The reply is HomeDataBean, and failure goes to
     * getHomeDataFail.
     */
    public void getHomeData(String token, String page, String longitude, String latitude, String type, HomeDataView homeDataView){
        clientModel.getHomeData(token, page, longitude, latitude, type, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                homeDataView.getHomeDataSuc((HomeDataBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                homeDataView.getHomeDataFail(e.getMessage());
            }
        });
    }

    /**
     * The result is cast to JoinGroupBean for joinGroupSuc. Failures go to joinGroupFail, which is
     * kept apart from getHomeDataFail on the same view.
     */
    public void joinGroup(String token, String userId, String dajianId, HomeDataView homeDataView){
        clientModel.joinGroup(token, userId, dajianId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                homeDataView.joinGroupSuc((JoinGroupBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                homeDataView.joinGroupFail(e.getMessage());
            }
        });
    }

    /**
     * getSearchList below delivers to the same getProducts callback with the same ProductListBean
     * cast.
     */
    public void getProducts(String token, String page, String type, String sort, String keyword,
                            ProductView productView){
        clientModel.getProductList(token, page, type, sort, keyword, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                productView.getProducts((ProductListBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                productView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Uses different filters, otherShopCatagery and partity. Because it shares getProducts,
     * replies from the two requests are indistinguishable at the view.
     */
    public void getSearchList(String token, String otherShopCatagery, String page, String partity, String keyword,
                              ProductView productView){
        clientModel.getSearchList(token, otherShopCatagery, page, partity, keyword, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                productView.getProducts((ProductListBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                productView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Sends the viewer's position as Strings with shopId. The reply is ShopDetailBean.
     */
    public void getShopDetail(String token, String shopId, String longi, String lati, ClientShopView clientShopView){
        clientModel.getShopDetail(token, shopId, longi, lati, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientShopView.getShopDetail((ShopDetailBean)o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientShopView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Requests productId with the viewer's position and casts the reply to
     * ClientGroupbuyDetailBean.
     */
    public void getClientGroupbuyDetail(String token,String productId,String longi,String lati,ClientGroupbuyDetailView clientGroupbuyDetailView){
        clientModel.getGroupbuyDetail(token, productId, longi, lati, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientGroupbuyDetailView.getClientGroupbuyDetail((ClientGroupbuyDetailBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientGroupbuyDetailView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Reuses DajianOrderView.getDajianOrderinfoSuc with a DajianOrderBean, the same path as
     * getDajianOrderinfoForAlipay.
     */
    public void aliPay(String token, String dajianId, DajianOrderView dajianOrderView){
        clientModel.aliPay(token, dajianId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                dajianOrderView.getDajianOrderinfoSuc((DajianOrderBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                dajianOrderView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Reuses getWechatOrderinfoSuc with a WxOrderPayinfo, the same path as
     * getDajianOrderinfoForWechat.
     */
    public void wechatPay(String token, String dajianId, DajianOrderView dajianOrderView){
        clientModel.wechatPay(token, dajianId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                dajianOrderView.getWechatOrderinfoSuc((WxOrderPayinfo) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                dajianOrderView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Requests dajianId and casts the reply to GroupbuyOrderBean.
     */
    public void getGroupbuyOrderDetail(String token, String dajianId, GroupbuyOrderDetailView orderDetailView){
        clientModel.getGroupbuyOrderDetail(token, dajianId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                orderDetailView.getGroupbuyOrderDetail((GroupbuyOrderBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                orderDetailView.onFail(e.getMessage());
            }
        });
    }

    /**
     * type comes before page here, whereas most paged calls in this class put page right after
     * token.
     */
    public void getClientOrders(String token,String type, String page, ClientOrdersView clientOrdersView){
        clientModel.getClientOrders(token, type, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientOrdersView.getClientOrders((ClientOrdersBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientOrdersView.onFail(e.getMessage());
            }
        });
    }

    /**
     * The view parameter is typed ClientOrdersView despite its name. Success calls deleteOrder
     * with no index or payload, so the view must work out which row to drop.
     */
    public void deleteClientOrder(String token, String dajianOrderId, ClientOrdersView dajianOrderView){
        clientModel.deleteClientOrders(token, dajianOrderId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                dajianOrderView.deleteOrder();
            }

            @Override
            public void onError(HttpClientEntity e) {
                dajianOrderView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Filters by type, then page, and casts the reply to ClientEvaluationsBean.
     */
    public void getClientEvaluations(String token, String type, String page, ClientEvaluationsView clientEvaluationsView){
        clientModel.getClientEvaluations(token, type, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientEvaluationsView.getClientEvaluationsSuc((ClientEvaluationsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientEvaluationsView.onFail(e.getMessage());
            }
        });
    }

    /**
     * content, score and images are Strings forwarded in that order. evaluateOrderSuc carries no
     * data.
     */
    public void evaluateOrder(String token, String dajainId, String content, String score, String images,
                              EvaluateOrderView evaluateOrderView){
        clientModel.evaluateOrder(token, dajainId, content, score, images, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                evaluateOrderView.evaluateOrderSuc();
            }

            @Override
            public void onError(HttpClientEntity e) {
                evaluateOrderView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of evaluations for productId, cast to GroupbuyEvaluationsBean.
     */
    public void getGroupbuyEvaluations(String token, String productId, String page, GroupbuyEvaluationsView
                                       groupbuyEvaluationsView){
        clientModel.getGroupbuyEvaluations(token, productId, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                groupbuyEvaluationsView.getGroupbuyEvaluationsSuc((GroupbuyEvaluationsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                groupbuyEvaluationsView.onFail(e.getMessage());
            }
        });
    }

    /**
     * count is a String, and nothing here checks it for zero or non-numeric text. The reply,
     * CreateOrderBean, goes to createOrderSuc.
     */
    public void createOrder(String token, String addressId, String dajianId, String count,
                            CreateOrderView createOrderView){
        clientModel.createOrder(token, addressId, dajianId, count, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                createOrderView.createOrderSuc((CreateOrderBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                createOrderView.onFail(e.getMessage());
            }
        });
    }

    /**
     * All four filters are forwarded in order. Failure goes to getCatageryProductsFail.
     */
    public void getCatageryProducts(String token, String page, String qiyeid, String partity,
                                    String status, CatageryProductView catageryProductView){
        clientModel.getCatageryProducts(token, page, qiyeid, partity, status, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                catageryProductView.getCatageryProductsSuc((CatageryProductsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                catageryProductView.getCatageryProductsFail(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of cards as ClientLeaguercardsBean.
     */
    public void getClientLeaguercards(String token, String page, ClientLeaguercardsView clientLeaguercardsView){
        clientModel.getClientLeaguercards(token, page, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientLeaguercardsView.getClientLeaguercardsSuc((ClientLeaguercardsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientLeaguercardsView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Needs only the token. The reply is AllCatageryBean.
     */
    public void getAllCatagerys(String token, AllCatageryView allCatageryView){
        clientModel.getAllCatagerys(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                allCatageryView.getAllCatagerySuc((AllCatageryBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                allCatageryView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Calls the model's getGroupbuyInfo for dajianId. The reply is GroupbuyInformationBean.
     */
    public void getGroupbuyInformation(String token, String dajianId, GroupbuyInformationView groupbuyInformationView){
        clientModel.getGroupbuyInfo(token, dajianId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                groupbuyInformationView.getGroupbuyInformationSuc((GroupbuyInformationBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                groupbuyInformationView.onFail(e.getMessage());
            }
        });
    }

    /**
     * getAllCoupons below also reports to getAllCouponsSuc with the same UseableCouponsBean cast,
     * so the view receives both results through one method.
     */
    public void getUseableCoupons(String token, AllCouponsView allCouponsView){
        clientModel.getUseableCoupons(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                allCouponsView.getAllCouponsSuc((UseableCouponsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                allCouponsView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Differs from getUseableCoupons only in the model method called. The view callback and the
     * cast are the same.
     */
    public void getAllCoupons(String token,AllCouponsView allCouponsView){
        clientModel.getAllCoupons(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                allCouponsView.getAllCouponsSuc((UseableCouponsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                allCouponsView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Calls the model's getMyCards. The reply is ClientCardsBean.
     */
    public void getClientCards(String token, ClientCardsView clientCardsView){
        clientModel.getMyCards(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                clientCardsView.getClientCardsSuc((ClientCardsBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                clientCardsView.onFail(e.getMessage());
            }
        });
    }

    /**
     * getSignNow uses the same SignInBean type but reports to getSignSuc instead of getSignInSuc,
     * and that is the only way the view can tell the two replies apart.
     */
    public void getSign(String token, SignInView signInView){
        clientModel.getSign(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
//                获取签到url
                signInView.getSignInSuc((SignInBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                signInView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Token-only call. The reply goes to getSignSuc.
     */
    public void getSignNow(String token, SignInView signInView){
        clientModel.getSignNow(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                signInView.getSignSuc((SignInBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                signInView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Needs only the token. The reply is cast to GetGiftRecodeBean.
     */
    public void getGiftRecode(String token, GetGiftView getGiftView){
        clientModel.getGiftRecode(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
//                历史兑换记录
                getGiftView.getGetGiftSuc((GetGiftRecodeBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                getGiftView.onFail(e.getMessage());
            }
        });
    }

    /**
     * The addresses arrive as a raw List, so element types are checked only where the view reads
     * them.
     */
    public void getGiftAddress(String token, AddressListView addressListView){
        clientModel.getGiftAddress(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                addressListView.getGetAddressSuc((List) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                addressListView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads addressId into a GiftAddressAddBean. The same view receives the save result from
     * getGiftAddressAddPost.
     */
    public void getGiftAddressAdd(String token, String addressId, GiftAddressAddView giftAddressAddView){
        clientModel.getGiftAddressAdd(token, addressId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
                giftAddressAddView.getGetAddressAddSuc((GiftAddressAddBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                giftAddressAddView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Both userName and username are forwarded, in that order, alongside the phone, region names
     * and postcode. All are Strings, so swapping two of them at the call site is not caught.
     * Success carries no data.
     */
    public void getGiftAddressAddPost(String token, String userName, String username,
                                      String userPhone, String provinceName, String cityName, String areaName, String postcode,
                                      GiftAddressAddView giftAddressAddView){
        clientModel.getGiftAddressPostAdd(token, userName, username, userPhone, provinceName, cityName, areaName, postcode,
                new ResponseListener() {
                    @Override
                    public void onSuccess(HttpClientEntity o) {
//                成功返回成功信息
                        giftAddressAddView.getGetAddressAddPostSuc();
                    }

                    @Override
                    public void onError(HttpClientEntity e) {
                        giftAddressAddView.onFail(e.getMessage());
                    }
                });
    }

    /**
     * Needs only the token. The reply is cast to GiftAddBean.
     */
    public void getGiftAdd(String token,GiftAddView giftAddView){
        clientModel.getGiftAdd(token, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
//                加载积分商品
                giftAddView.getGetGiftAddSuc((GiftAddBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                giftAddView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Forwards giftId, then giftAddId. The reply is cast to GiftAddPostBean for getGiftAddPostSuc.
     */
    public void getGiftAddPost(String token, String giftId, String giftAddId,
                               GiftAddView giftAddView){
        clientModel.getGiftAddPost(token, giftId, giftAddId, new ResponseListener() {
            @Override
            public void onSuccess(HttpClientEntity o) {
//                返回已兑换信息
                giftAddView.getGiftAddPostSuc((GiftAddPostBean) o.getObj());
            }

            @Override
            public void onError(HttpClientEntity e) {
                giftAddView.onFail(e.getMessage());
            }
        });
    }

}
