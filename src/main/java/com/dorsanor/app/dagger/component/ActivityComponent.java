/*
 * Declares the Dagger graph that fills the @Inject members of the app's screens and a few other
 * classes. Dagger reads the @Component annotation below and generates DaggerActivityComponent,
 * which builds its objects from ActivityModule and from classes with @Inject constructors. A class
 * gets its dependencies by passing itself to the inject overload for its own type, and Dagger then
 * assigns that class's injectable fields and calls its injectable methods. The overloads keep no
 * state between calls and need no order among themselves. The one order rule is that a class must
 * be injected before it reads any injected member.
 */
package com.dorsanor.app.dagger.component;

import com.dorsanor.app.dagger.module.ActivityModule;
import com.dorsanor.app.rongyunIM.ChatActivity;
import com.dorsanor.app.rongyunIM.ChatListActivity;
import com.dorsanor.app.view.activity.AddressListActivity;
import com.dorsanor.app.view.activity.BindPhoneActivity;
import com.dorsanor.app.view.activity.DajianDetailActivity;
import com.dorsanor.app.view.activity.EditAddressActivity;
import com.dorsanor.app.view.activity.FootmarkActivity;
import com.dorsanor.app.view.activity.GetGiftActivity;
import com.dorsanor.app.view.activity.GiftAddActivity;
import com.dorsanor.app.view.activity.ImageDisplayActivity;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.OfflineDialog;
import com.dorsanor.app.view.activity.PhoneLoginActivity;
import com.dorsanor.app.view.activity.SearchBankActivity;
import com.dorsanor.app.view.activity.SignInActivity;
import com.dorsanor.app.view.activity.SplashActivity;
import com.dorsanor.app.view.activity.StartLoginActivity;
import com.dorsanor.app.view.activity.StartPageActivity;
import com.dorsanor.app.view.activity.UploadAvatorActivity;
import com.dorsanor.app.view.activity.client.AboutDajianActivity;
import com.dorsanor.app.view.activity.client.AddBankcardActivity;
import com.dorsanor.app.view.activity.client.AddFriendsActivity;
import com.dorsanor.app.view.activity.client.AllProductActivity;
import com.dorsanor.app.view.activity.client.ArticleTagActivity;
import com.dorsanor.app.view.activity.client.BaiduMapActivity;
import com.dorsanor.app.view.activity.client.BindAccountActivity;
import com.dorsanor.app.view.activity.client.BindIdentificateActivity;
import com.dorsanor.app.view.activity.client.BlacklistActivity;
import com.dorsanor.app.view.activity.client.CatageryDataActivity;
import com.dorsanor.app.view.activity.client.ChooseDajianAddressActivity;
import com.dorsanor.app.view.activity.client.ChooseDajianFriendActivity;
import com.dorsanor.app.view.activity.client.ClientBankcardDetailActivity;
import com.dorsanor.app.view.activity.client.ClientBankcardsActivity;
import com.dorsanor.app.view.activity.client.ClientCollectionsActivity;
import com.dorsanor.app.view.activity.client.ClientGroupbuyDetailActivity;
import com.dorsanor.app.view.activity.client.ClientMyEvaluationsActivity;
import com.dorsanor.app.view.activity.client.ClientMyLeaguercardActivity;
import com.dorsanor.app.view.activity.client.ClientMyOrdersActivity;
import com.dorsanor.app.view.activity.client.ClientNotificationSettingActivity;
import com.dorsanor.app.view.activity.client.ClientOrderDetailActivity;
import com.dorsanor.app.view.activity.client.ClientSettingActivity;
import com.dorsanor.app.view.activity.client.ClientSubmitSuggestionActivity;
import com.dorsanor.app.view.activity.client.ClientWalletActivity;
import com.dorsanor.app.view.activity.client.ClientWithdrawActivity;
import com.dorsanor.app.view.activity.client.ComfirmDajianActivity;
import com.dorsanor.app.view.activity.client.CompleteIntroduceActivity;
import com.dorsanor.app.view.activity.client.ContinueArticleActivity;
import com.dorsanor.app.view.activity.client.DajianBillDetailActivity;
import com.dorsanor.app.view.activity.client.DajianEvaluateStateActivity;
import com.dorsanor.app.view.activity.client.DajianPayActivity;
import com.dorsanor.app.view.activity.client.DajianPayStateActivity;
import com.dorsanor.app.view.activity.client.DajianServiceStateActivity;
import com.dorsanor.app.view.activity.client.DiscoveryDetailActivity;
import com.dorsanor.app.view.activity.client.EditExpertDataActivity;
import com.dorsanor.app.view.activity.client.EditTopicActivity;
import com.dorsanor.app.view.activity.client.EvaluateDajianActivity;
import com.dorsanor.app.view.activity.client.EvaluateGroupbuyOrderActivity;
import com.dorsanor.app.view.activity.client.ExpertBaseinfoActivity;
import com.dorsanor.app.view.activity.client.ExpertDataActivity;
import com.dorsanor.app.view.activity.client.ExpertDetailActivity;
import com.dorsanor.app.view.activity.client.ExpertIdentificationActivity;
import com.dorsanor.app.view.activity.client.ExpertMainpageActivity;
import com.dorsanor.app.view.activity.client.FaceRecognitionActivity;
import com.dorsanor.app.view.activity.client.FocusActivity;
import com.dorsanor.app.view.activity.client.GroupbuyEvaluationsActivity;
import com.dorsanor.app.view.activity.client.GroupbuyPayActivity;
import com.dorsanor.app.view.activity.client.IntroduceDetailActivity;
import com.dorsanor.app.view.activity.client.InviteContactBookFriendsActivity;
import com.dorsanor.app.view.activity.client.InviteWechatFriendsActivity;
import com.dorsanor.app.view.activity.client.MapActivity;
import com.dorsanor.app.view.activity.client.MyArticlesActivity;
import com.dorsanor.app.view.activity.client.MyCardsActivity;
import com.dorsanor.app.view.activity.client.MyDajinasActivity;
import com.dorsanor.app.view.activity.client.MyFansActivity;
import com.dorsanor.app.view.activity.client.MyRedpocketActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageFunctionActivity;
import com.dorsanor.app.view.activity.client.PaySucActivity;
import com.dorsanor.app.view.activity.client.ReportActivity;
import com.dorsanor.app.view.activity.client.SearchProductActivity;
import com.dorsanor.app.view.activity.client.SecondCatageryProductActivity;
import com.dorsanor.app.view.activity.client.ShopDetailActivity;
import com.dorsanor.app.view.activity.client.SkillTagsActivity;
import com.dorsanor.app.view.activity.client.StartArticleActivity;
import com.dorsanor.app.view.activity.client.StartDajianActivity;
import com.dorsanor.app.view.activity.client.StartTopicActivity;
import com.dorsanor.app.view.activity.client.SubmitOrderActivity;
import com.dorsanor.app.view.activity.client.ThinkMapActivity;
import com.dorsanor.app.view.activity.client.TopicContentActivity;
import com.dorsanor.app.view.activity.client.TopicDetailActivity;
import com.dorsanor.app.view.activity.client.UserInfoActivity;
import com.dorsanor.app.view.activity.client.WalletBillsActivity;
import com.dorsanor.app.view.activity.seller.ActiveSellerActivity;
import com.dorsanor.app.view.activity.seller.AddLeaguercardActiveItemsActivity;
import com.dorsanor.app.view.activity.seller.AddLeaguercardBackgroundActivity;
import com.dorsanor.app.view.activity.seller.AddLeaguercardInfoActivity;
import com.dorsanor.app.view.activity.seller.AddNewChargeLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddNewDiscountLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddNewLeaguerCardActivity;
import com.dorsanor.app.view.activity.seller.AddNewLeaguercardStep1Activity;
import com.dorsanor.app.view.activity.seller.AddNewLeaguercardStep2Activity;
import com.dorsanor.app.view.activity.seller.AddNewShixiaoLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddNewTimeLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddStaffActivity;
import com.dorsanor.app.view.activity.seller.AllBusinessBillsActivity;
import com.dorsanor.app.view.activity.seller.BusinessHoursActivity;
import com.dorsanor.app.view.activity.seller.CashFailActivity;
import com.dorsanor.app.view.activity.seller.CashLeaguercardInfoActivity;
import com.dorsanor.app.view.activity.seller.CatageryActivity;
import com.dorsanor.app.view.activity.seller.ChooseLeaguercardTypeActivity;
import com.dorsanor.app.view.activity.seller.DayFinanceDetailActivity;
import com.dorsanor.app.view.activity.seller.DealMerchantAbnormalOrderActivity;
import com.dorsanor.app.view.activity.seller.EditBannerBackgroundActivity;
import com.dorsanor.app.view.activity.seller.EditChargeLeaguercardRuleActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguerCardActiveItemActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguerCardInfoActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguercardShopinfoActivity;
import com.dorsanor.app.view.activity.seller.EditPrescriptionLeaguercardRuleActivity;
import com.dorsanor.app.view.activity.seller.EditTimeLeaguercardRuleActivity;
import com.dorsanor.app.view.activity.seller.EmailBillsActivity;
import com.dorsanor.app.view.activity.seller.FlowcostInfoActivity;
import com.dorsanor.app.view.activity.seller.FreeSellerFunctionsActivity;
import com.dorsanor.app.view.activity.seller.GroupbuyDetailActivity;
import com.dorsanor.app.view.activity.seller.GroupbuyItemsActivity;
import com.dorsanor.app.view.activity.seller.GroupbuyTipActivity;
import com.dorsanor.app.view.activity.seller.JinjianStep1Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep2Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep3Activity;
import com.dorsanor.app.view.activity.seller.LeaguerSettingActivity;
import com.dorsanor.app.view.activity.seller.ManageGroupbuyActivity;
import com.dorsanor.app.view.activity.seller.ManageShopActivity;
import com.dorsanor.app.view.activity.seller.MerchantAbroadIncomeListActivity;
import com.dorsanor.app.view.activity.seller.MerchantDirectPointIncomeListActivity;
import com.dorsanor.app.view.activity.seller.MerchantIncomeBillsActivity;
import com.dorsanor.app.view.activity.seller.MerchantOrderDetailActivity;
import com.dorsanor.app.view.activity.seller.MerchantOutcomeBillsActivity;
import com.dorsanor.app.view.activity.seller.MyStaffsActivity;
import com.dorsanor.app.view.activity.seller.RefundDetailActivity;
import com.dorsanor.app.view.activity.seller.SellerBaseinfoActivity;
import com.dorsanor.app.view.activity.seller.SellerCashSucActivity;
import com.dorsanor.app.view.activity.seller.SellerDirectIncomeActivity;
import com.dorsanor.app.view.activity.seller.SellerDirectIncomeDetailsActivity;
import com.dorsanor.app.view.activity.seller.SellerEditBannerActivity;
import com.dorsanor.app.view.activity.seller.SellerFinanceActivity;
import com.dorsanor.app.view.activity.seller.SellerFlowActivity;
import com.dorsanor.app.view.activity.seller.SellerFlowsActivity;
import com.dorsanor.app.view.activity.seller.SellerHeartDataActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerCardSettingActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerDetail;
import com.dorsanor.app.view.activity.seller.SellerLeaguerDetailActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerListActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerModelActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguersStatisticsActivity;
import com.dorsanor.app.view.activity.seller.SellerMapActivity;
import com.dorsanor.app.view.activity.seller.SellerOrderEvaluationsActivity;
import com.dorsanor.app.view.activity.seller.SellerOrdersActivity;
import com.dorsanor.app.view.activity.seller.SellerQrcodeListActivity;
import com.dorsanor.app.view.activity.seller.SellerRefundListActivity;
import com.dorsanor.app.view.activity.seller.SellerScanLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.SellerSettingActivity;
import com.dorsanor.app.view.activity.seller.SellerStaffAchievementActivity;
import com.dorsanor.app.view.activity.seller.SellerStaffsActivity;
import com.dorsanor.app.view.activity.seller.SellerVipsActivity;
import com.dorsanor.app.view.activity.seller.ShopInfoActivity;
import com.dorsanor.app.view.activity.seller.ShopenterInfoActivity;
import com.dorsanor.app.view.activity.seller.ShowVipFunctionActivity;
import com.dorsanor.app.view.activity.seller.StaffAuthorityActivity;
import com.dorsanor.app.view.activity.seller.StaffDetailActivity;
import com.dorsanor.app.view.activity.seller.StaffRegisterActivity;
import com.dorsanor.app.view.activity.seller.SubmitCertificateActivity;
import com.dorsanor.app.view.activity.seller.TraderCenterActivity;
import com.dorsanor.app.view.activity.seller.UnbindQrcodeActivity;
import com.dorsanor.app.view.activity.seller.VipSellerFunctionsActivity;
import com.dorsanor.app.view.activity.server.ActivationCodeActivity;
import com.dorsanor.app.view.activity.server.BankcardActivity;
import com.dorsanor.app.view.activity.server.BaseInfoActivity;
import com.dorsanor.app.view.activity.server.CheckTransportHistoryActivity;
import com.dorsanor.app.view.activity.server.MySellersActivity;
import com.dorsanor.app.view.activity.server.MyServersActivity;
import com.dorsanor.app.view.activity.server.MySpreadWaysActivity;
import com.dorsanor.app.view.activity.server.PurchasePayActivity;
import com.dorsanor.app.view.activity.server.ServerActiveCodesActivity;
import com.dorsanor.app.view.activity.server.ServerBatchTransportActivecodeActivity;
import com.dorsanor.app.view.activity.server.ServerCenterActivity;
import com.dorsanor.app.view.activity.server.ServerChannelIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerDirectChannelsActivity;
import com.dorsanor.app.view.activity.server.ServerDirectMerchantsActivity;
import com.dorsanor.app.view.activity.server.ServerFlowcostIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerIndirectChannelsActivity;
import com.dorsanor.app.view.activity.server.ServerIndirectMerchantsActivity;
import com.dorsanor.app.view.activity.server.ServerMerchantIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerMyFlowsActivity;
import com.dorsanor.app.view.activity.server.ServerPurseActivity;
import com.dorsanor.app.view.activity.server.ServerPurseDetailsActivity;
import com.dorsanor.app.view.activity.server.ServerSellerFlowListActivity;
import com.dorsanor.app.view.activity.server.ServerSellersActivity;
import com.dorsanor.app.view.activity.server.SetFeeActivity;
import com.dorsanor.app.view.activity.server.SettingActivity;
import com.dorsanor.app.view.activity.server.ShopPurchaseSystemActivity;
import com.dorsanor.app.view.activity.server.SpreadDetailsActivity;
import com.dorsanor.app.view.activity.server.SuggestionActivity;
import com.dorsanor.app.view.activity.server.WithdrawActivity;
import com.dorsanor.app.view.activity.staff.StaffAchievementActivity;
import com.dorsanor.app.view.activity.staff.StaffAllBusinessBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffCenterActivity;
import com.dorsanor.app.view.activity.staff.StaffDayFinanceDetailActivity;
import com.dorsanor.app.view.activity.staff.StaffEmailBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffFinanceActivity;
import com.dorsanor.app.view.activity.staff.StaffFlowActivity;
import com.dorsanor.app.view.activity.staff.StaffIncomeBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffLeaguerActivity;
import com.dorsanor.app.view.activity.staff.StaffLeaguerDetail;
import com.dorsanor.app.view.activity.staff.StaffLeaguerListActivity;
import com.dorsanor.app.view.activity.staff.StaffLeaguerModelActivity;
import com.dorsanor.app.view.activity.staff.StaffOrderDetailActivity;
import com.dorsanor.app.view.activity.staff.StaffOutcomeBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffQrcodeActivity;
import com.dorsanor.app.view.activity.staff.StaffRefundDetailActivity;
import com.dorsanor.app.view.activity.staff.StaffRefundListActivity;
import com.dorsanor.app.view.activity.staff.StaffUnbindQrcodeActivity;
import com.dorsanor.app.zxing.CaptureActivity;

import dagger.Component;

@Component(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Each overload is a members-injection method. The parameter type alone decides which fields
     * and methods get filled, so Dagger generates one body per listed type. Calling inject on a
     * class whose type has no overload does not compile, unless a supertype overload applies.
     * ChatActivity and ChatListActivity come from the rongyunIM package, but the package plays no
     * part in the binding; only the imports at the top let these short names resolve.
     */
    void inject(ChatActivity chatActivity);
    /**
     * ChatListActivity needs its own overload even if it uses the same dependencies as
     * ChatActivity, because Dagger never shares an injector between unrelated types. Without this
     * line, every inject call from that class becomes a compile error, or a silent partial
     * injection if a supertype overload happens to match.
     */
    void inject(ChatListActivity chatListActivity);

    void inject(AddressListActivity addressListActivity);   //地址列表
    void inject(BindPhoneActivity bindPhoneActivity); //手机号码绑定
    void inject(DajianDetailActivity dajianDetailActivity);
    void inject(EditAddressActivity editAddressActivity); //地址编辑
    void inject(FootmarkActivity footmarkActivity); //访客足迹
    void inject(GetGiftActivity getGiftActivity);
    void inject(GiftAddActivity giftAddActivity); //礼品地址
    void inject(ImageDisplayActivity imageDisplayActivity); //  图片展示
    /**
     * Until this call returns, the injected fields of a MainActivity hold their Java defaults,
     * which is null for references. Code that reads them earlier, such as a field initializer or a
     * lifecycle step that runs before inject, sees null. The same holds for every class listed
     * here.
     */
    void inject(MainActivity mainActivity);
    void inject(OfflineDialog offlineDialog);
    /**
     * The parameter name loginActivity differs from the type name, which does no harm. Dagger and
     * Java overload resolution use only the declared type, PhoneLoginActivity, so parameter names
     * here can be changed freely.
     */
    void inject(PhoneLoginActivity loginActivity);
    void inject(SearchBankActivity searchBankActivity); //搜索银行
    void inject(SignInActivity signInActivity);
    void inject(SplashActivity splashActivity);
    void inject(StartLoginActivity startLoginActivity);
    void inject(StartPageActivity startPageActivity);
    void inject(UploadAvatorActivity uploadAvatorActivity); //头像编辑

    /**
     * The types from here on come from view.activity.client. To make a new screen in that package
     * injectable, import it and add an overload with it as the parameter type. Two overloads with
     * the same parameter type are a duplicate-method error. Two imported classes with the same
     * simple name need one of them written fully qualified.
     */
    void inject(AboutDajianActivity aboutDajianActivity);
    void inject(AddBankcardActivity addBankcardActivity);
    void inject(AddFriendsActivity addFriendsActivity);
    void inject(AllProductActivity allProductActivity);
    void inject(ArticleTagActivity articleTagActivity);
    /**
     * BaiduMapActivity, MapActivity, ThinkMapActivity and SellerMapActivity share a naming pattern
     * but are separate types with separate overloads. Renaming one of them means changing its
     * import and its parameter here together, or the interface no longer compiles.
     */
    void inject(BaiduMapActivity baiduMapActivity);
    void inject(BindAccountActivity bindAccountActivity);
    void inject(BindIdentificateActivity bindIdentificateActivity);
    void inject(BlacklistActivity blacklistActivity);
    void inject(CatageryDataActivity catageryDataActivity);
    void inject(ChooseDajianAddressActivity chooseDajianAddressActivity);
    void inject(ChooseDajianFriendActivity chooseDajianFriendActivity);
    void inject(ClientBankcardDetailActivity clientBankcardDetailActivity);
    void inject(ClientBankcardsActivity clientBankcardsActivity);
    void inject(ClientCollectionsActivity clientCollectionsActivity);
    void inject(ClientGroupbuyDetailActivity clientGroupbuyDetailActivity);
    void inject(ClientMyEvaluationsActivity clientMyEvaluationsActivity);
    void inject(ClientMyLeaguercardActivity clientMyLeaguercardActivity);

    /**
     * Blank lines between overloads only group the source. They have no effect on the generated
     * component, and the order of the declarations does not change which overload Java selects.
     */
    void inject(ClientMyOrdersActivity clientMyOrdersActivity);
    void inject(ClientNotificationSettingActivity clientNotificationSettingActivity);
    void inject(ClientOrderDetailActivity clientOrderDetailActivity);
    void inject(ClientSettingActivity clientSettingActivity);
    void inject(ClientSubmitSuggestionActivity clientSubmitSuggestionActivity);
    void inject(ClientWalletActivity clientWalletActivity);

    void inject(ClientWithdrawActivity clientWithdrawActivity);
    void inject(ComfirmDajianActivity comfirmDajianActivity);
    void inject(CompleteIntroduceActivity completeIntroduceActivity);
    void inject(ContinueArticleActivity continueArticleActivity);
    void inject(DajianBillDetailActivity dajianBillDetailActivity);
    void inject(DajianEvaluateStateActivity dajianEvaluateStateActivity);
    void inject(DajianPayActivity dajianPayActivity);
    void inject(DajianPayStateActivity dajianPayStateActivity);
    void inject(DajianServiceStateActivity dajianServiceStateActivity);
    void inject(DiscoveryDetailActivity discoveryDetailActivity);
    void inject(EditExpertDataActivity editExpertDataActivity);
    void inject(EditTopicActivity editTopicActivity);
    void inject(EvaluateDajianActivity evaluateDajianActivity);
    void inject(EvaluateGroupbuyOrderActivity evaluateGroupbuyOrderActivity);
    void inject(ExpertBaseinfoActivity expertBaseinfoActivity);
    void inject(ExpertDataActivity expertDataActivity);
    void inject(ExpertDetailActivity expertDetailActivity);
    void inject(ExpertIdentificationActivity expertIdentificationActivity);
    void inject(ExpertMainpageActivity expertMainpageActivity);
    void inject(FaceRecognitionActivity faceRecognitionActivity);
    void inject(FocusActivity focusActivity);
    void inject(GroupbuyEvaluationsActivity groupbuyEvaluationsActivity);
    void inject(GroupbuyPayActivity groupbuyPayActivity);
    void inject(IntroduceDetailActivity introduceDetailActivity);
    void inject(InviteContactBookFriendsActivity inviteContactBookFriendsActivity);
    void inject(InviteWechatFriendsActivity inviteWechatFriendsActivity);
    void inject(MapActivity mapActivity);
    void inject(MyArticlesActivity myArticlesActivity);
    void inject(MyCardsActivity myCardsActivity);
    void inject(MyDajinasActivity myDajinasActivity);
    void inject(MyFansActivity myFansActivity);
    void inject(MyRedpocketActivity myRedpocketActivity);
    void inject(OtherMainpageActivity otherMainpageActivity);
    void inject(OtherMainpageFunctionActivity otherMainpageFunctionActivity);
    void inject(PaySucActivity paySucActivity);
    void inject(ReportActivity reportActivity);

    void inject(SearchProductActivity searchProductActivity);

    void inject(SecondCatageryProductActivity secondCatageryProductActivity);
    void inject(ShopDetailActivity shopDetailActivity);
    void inject(SkillTagsActivity skillTagsActivity);

    void inject(StartArticleActivity mStartArticleActivity);
    void inject(StartDajianActivity startDajianActivity);
    void inject(StartTopicActivity startTopicActivity);
    void inject(SubmitOrderActivity submitOrderActivity);
    void inject(ThinkMapActivity thinkMapActivity);

    void inject(TopicContentActivity topicContentActivity);
    void inject(TopicDetailActivity topicDetailActivity);
    void inject(UserInfoActivity userInfoActivity);
    void inject(WalletBillsActivity walletBillsActivity);



    //商家
    void inject(ActiveSellerActivity activeSellerActivity);
    /**
     * This block, which starts with ActiveSellerActivity just above, takes its types from
     * view.activity.seller. These classes draw their bindings from the same ActivityModule,
     * because this single component serves every package; there is no separate graph per block.
     */
    void inject(AddLeaguercardActiveItemsActivity addLeaguercardActiveItemsActivity);
    void inject(AddLeaguercardBackgroundActivity addLeaguercardBackgroundActivity);
    void inject(AddLeaguercardInfoActivity addLeaguercardInfoActivity);
    void inject(AddNewChargeLeaguercardActivity addNewChargeLeaguercardActivity);
    void inject(AddNewDiscountLeaguercardActivity addNewDiscountLeaguercardActivity);
    void inject(AddNewLeaguerCardActivity addNewLeaguerCardActivity);
    /**
     * AddNewLeaguercardStep1Activity and AddNewLeaguercardStep2Activity are injected
     * independently. The component keeps no instance that ties the two calls together, so objects
     * Dagger hands to one step are not passed on to the other by this interface.
     */
    void inject(AddNewLeaguercardStep1Activity addNewLeaguercardStep1Activity);
    void inject(AddNewLeaguercardStep2Activity addNewLeaguercardStep2Activity);
    void inject(AddNewShixiaoLeaguercardActivity addNewShixiaoLeaguercardActivity);
    void inject(AddNewTimeLeaguercardActivity addNewTimeLeaguercardActivity);
    void inject(AddStaffActivity addStaffActivity);
    void inject(AllBusinessBillsActivity allBusinessBillsActivity);
    void inject(BusinessHoursActivity businessHoursActivity);
    void inject(CashFailActivity cashFailActivity);
    void inject(CashLeaguercardInfoActivity cashLeaguercardInfoActivity);
    /**
     * CatageryActivity here and CatageryDataActivity in the client block are distinct types from
     * different packages. Each overload fills only the members of its own parameter type and that
     * type's superclasses.
     */
    void inject(CatageryActivity catageryActivity);

    void inject(ChooseLeaguercardTypeActivity chooseLeaguercardTypeActivity);
    void inject(DayFinanceDetailActivity dayFinanceDetailActivity);
    void inject(DealMerchantAbnormalOrderActivity dealMerchantAbnormalOrderActivity);
    void inject(EditBannerBackgroundActivity editBannerBackgroundActivity);
    void inject(EditChargeLeaguercardRuleActivity editChargeLeaguercardRuleActivity);
    void inject(EditLeaguerCardActiveItemActivity editLeaguerCardActiveItemActivity);
    void inject(EditLeaguerCardInfoActivity editLeaguerCardInfoActivity);
    void inject(EditLeaguercardActivity editLeaguercardActivity);
    void inject(EditLeaguercardShopinfoActivity editLeaguercardShopinfoActivity);
    void inject(EditPrescriptionLeaguercardRuleActivity editPrescriptionLeaguercardRuleActivity);
    void inject(EditTimeLeaguercardRuleActivity editTimeLeaguercardRuleActivity);
    void inject(EmailBillsActivity emailBillsActivity);
    void inject(FlowcostInfoActivity flowcostInfoActivity);
    void inject(FreeSellerFunctionsActivity freeSellerFunctionsActivity);
    void inject(GroupbuyDetailActivity groupbuyDetailActivity);
    void inject(GroupbuyItemsActivity groupbuyItemsActivity);
    void inject(GroupbuyTipActivity groupbuyTipActivity);
    /**
     * JinjianStep1Activity, JinjianStep2Activity and JinjianStep3Activity each have their own
     * overload. Nothing here enforces that they are injected in step order, since every call is
     * independent of the others.
     */
    void inject(JinjianStep1Activity jinjianStep1Activity);
    void inject(JinjianStep2Activity jinjianStep2Activity);
    void inject(JinjianStep3Activity jinjianStep3Activity);
    void inject(LeaguerSettingActivity leaguerSettingActivity);
    void inject(ManageGroupbuyActivity manageGroupbuyActivity);
    void inject(ManageShopActivity manageShopActivity);
    void inject(MerchantAbroadIncomeListActivity merchantAbroadIncomeListActivity);
    void inject(MerchantDirectPointIncomeListActivity merchantDirectPointIncomeListActivity);
    void inject(MerchantIncomeBillsActivity merchantIncomeBillsActivity);
    void inject(MerchantOrderDetailActivity merchantOrderDetailActivity);
    void inject(MerchantOutcomeBillsActivity merchantOutcomeBillsActivity);
    void inject(MyStaffsActivity myStaffsActivity);
    void inject(RefundDetailActivity refundDetailActivity);
    void inject(SellerBaseinfoActivity sellerBaseinfoActivity);
    void inject(SellerCashSucActivity sellerCashSucActivity);
    void inject(SellerDirectIncomeActivity sellerDirectIncomeActivity);
    void inject(SellerDirectIncomeDetailsActivity sellerDirectIncomeDetailsActivity);

    void inject(SellerEditBannerActivity sellerEditBannerActivity);
    void inject(SellerFinanceActivity sellerFinanceActivity);
    void inject(SellerFlowActivity sellerFlowActivity);
    void inject(SellerFlowsActivity sellerFlowsActivity);
    void inject(SellerHeartDataActivity sellerHeartDataActivity);
    void inject(SellerLeaguerActivity sellerLeaguerActivity);
    void inject(SellerLeaguerCardSettingActivity sellerLeaguerCardSettingActivity);
    /**
     * SellerLeaguerDetail and SellerLeaguerDetailActivity are separate parameter types. If one
     * ever extends the other, Java picks the overload for the most specific static type of the
     * argument. An instance passed through a variable typed as the superclass then gets only the
     * superclass's members injected.
     */
    void inject(SellerLeaguerDetail sellerLeaguerDetail);
    void inject(SellerLeaguerDetailActivity sellerLeaguerDetailActivity);
    void inject(SellerLeaguerListActivity sellerLeaguerListActivity);
    void inject(SellerLeaguerModelActivity sellerLeaguerModelActivity);
    void inject(SellerLeaguersStatisticsActivity sellerLeaguersStatisticsActivity);
    void inject(SellerMapActivity sellerMapActivity);
    void inject(SellerOrderEvaluationsActivity sellerOrderEvaluationsActivity);
    void inject(SellerOrdersActivity sellerOrdersActivity);

    void inject(SellerQrcodeListActivity sellerQrcodeListActivity);

    void inject(SellerRefundListActivity sellerRefundListActivity);
    void inject(SellerScanLeaguercardActivity sellerScanLeaguercardActivity);
    void inject(SellerSettingActivity sellerSettingActivity);
    void inject(SellerStaffAchievementActivity sellerStaffAchievementActivity);
    void inject(SellerStaffsActivity sellerStaffsActivity);
    void inject(SellerVipsActivity sellerVipsActivity);
    void inject(ShopInfoActivity shopInfoActivity);
    void inject(ShopenterInfoActivity shopenterInfoActivity);
    void inject(ShowVipFunctionActivity showVipFunctionActivity);
    void inject(StaffAuthorityActivity staffAuthorityActivity);
    void inject(StaffDetailActivity staffDetailActivity);
    void inject(StaffRegisterActivity staffRegisterActivity);
    void inject(SubmitCertificateActivity submitCertificateActivity);
    void inject(TraderCenterActivity traderCenterActivity);
    void inject(UnbindQrcodeActivity unbindQrcodeActivity);
    void inject(VipSellerFunctionsActivity vipSellerFunctionsActivity);





    //服务商
    void inject(ActivationCodeActivity activationCodeActivity);
    /**
     * The server block starts with ActivationCodeActivity above and draws its types from
     * view.activity.server. BankcardActivity here is the server package class. It is not
     * ClientBankcardsActivity or ClientBankcardDetailActivity from the client block, which have
     * overloads of their own.
     */
    void inject(BankcardActivity bankcardActivity);
    void inject(BaseInfoActivity baseInfoActivity);
    void inject(CheckTransportHistoryActivity checkTransportHistoryActivity);
    void inject(MySellersActivity mySellersActivity);
    void inject(MyServersActivity myServersActivity);
    void inject(MySpreadWaysActivity mySpreadWaysActivity);
    void inject(PurchasePayActivity purchasePayActivity);
    void inject(ServerActiveCodesActivity serverActiveCodesActivity);
    void inject(ServerBatchTransportActivecodeActivity serverBatchTransportActivecodeActivity);
    void inject(ServerCenterActivity serverCenterActivity);
    void inject(ServerChannelIncomeListActivity serverChannelIncomeListActivity);
    void inject(ServerDirectChannelsActivity serverDirectChannelsActivity);
    void inject(ServerDirectMerchantsActivity serverDirectMerchantsActivity);
    void inject(ServerFlowcostIncomeListActivity serverFlowcostIncomeListActivity);
    void inject(ServerIndirectChannelsActivity serverIndirectChannelsActivity);
    void inject(ServerIndirectMerchantsActivity serverIndirectMerchantsActivity);
    void inject(ServerMerchantIncomeListActivity serverMerchantIncomeListActivity);
    void inject(ServerMyFlowsActivity serverMyFlowsActivity);

    void inject(ServerPurseActivity serverPurseActivity);
    void inject(ServerPurseDetailsActivity serverPurseDetailsActivity);
    void inject(ServerSellerFlowListActivity mServerSellerFlowListActivity);

    void inject(ServerSellersActivity mServerSellersActivity);
    void inject(SetFeeActivity setFeeActivity);
    /**
     * SettingActivity here is the server package's type; ClientSettingActivity and
     * SellerSettingActivity are different types with their own overloads. Importing another class
     * whose simple name is also SettingActivity would clash with this import and force a fully
     * qualified name.
     */
    void inject(SettingActivity settingActivity);
    void inject(ShopPurchaseSystemActivity shopPurchaseSystemActivity);
    void inject(SpreadDetailsActivity spreadDetailsActivity);
    void inject(SuggestionActivity suggestionActivity);
    void inject(WithdrawActivity withdrawActivity);

    //员工
    void inject (StaffAchievementActivity staffAchievementActivity);
    /**
     * The staff block starts with StaffAchievementActivity above and uses view.activity.staff. The
     * space before the parenthesis on some of these declarations is only formatting.
     * StaffAchievementActivity and SellerStaffAchievementActivity look alike but are different
     * types, so each needs its own line.
     */
    void inject  (StaffAllBusinessBillsActivity staffAllBusinessBillsActivity);
    /**
     * StaffCenterActivity, ServerCenterActivity and TraderCenterActivity are three distinct types.
     * An inject call from one never fills fields of another, even if they share a base class,
     * because Dagger injects exactly the argument's declared type and its superclasses.
     */
    void inject(StaffCenterActivity staffCenterActivity);
    void inject (StaffDayFinanceDetailActivity staffDayFinanceDetailActivity);
    void inject (StaffEmailBillsActivity staffEmailBillsActivity);
    void inject (StaffFinanceActivity staffFinanceActivity);
    void inject (StaffFlowActivity staffFlowActivity);
    void inject (StaffIncomeBillsActivity staffIncomeBillsActivity);
    void inject(StaffLeaguerActivity staffLeaguerActivity);
    void inject (StaffLeaguerDetail staffLeaguerDetail);
    void inject (StaffLeaguerListActivity staffLeaguerListActivity);
    void inject(StaffLeaguerModelActivity staffLeaguerModelActivity);
    void inject(StaffOrderDetailActivity staffOrderDetailActivity);
    void inject(StaffOutcomeBillsActivity staffOutcomeBillsActivity);
    void inject(StaffQrcodeActivity staffQrcodeActivity);
    void inject(StaffRefundDetailActivity staffRefundDetailActivity);
    void inject(StaffRefundListActivity staffRefundListActivity);
    /**
     * StaffUnbindQrcodeActivity and UnbindQrcodeActivity from the seller block are separate
     * overloads. A change to the dependencies of one does not reach the other through this
     * interface, and each must stay resolvable for the component to build.
     */
    void inject(StaffUnbindQrcodeActivity staffUnbindQrcodeActivity);

    /**
     * CaptureActivity comes from the app's zxing package rather than a view.activity package, but
     * it is wired like the screens above. If it moves, this overload has to stay and its import
     * has to follow it.
     */
    void inject(CaptureActivity captureActivity);

}
