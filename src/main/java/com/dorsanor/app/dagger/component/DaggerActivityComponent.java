/*
 * Builds one fixed dependency graph in the constructor and then serves per-screen member injection
 * from it. Six model providers are each made around a no-op members injector. Each one feeds a
 * presenter members injector, which in turn feeds a presenter provider. The per-screen injectors
 * are then built from one, two or three of those presenter providers. The wiring is split between
 * initialize and initialize2, and statements must stay in dependency order because every create
 * call captures the field values current at that moment. Afterwards the fields are only read: each
 * inject overload passes its argument to the matching prebuilt injector, or to a no-op injector
 * when the screen has nothing to receive.
 */
package com.dorsanor.app.dagger.component;

import com.dorsanor.app.dagger.module.ActivityModule;
import com.dorsanor.app.model.client.ClientModelImpl;
import com.dorsanor.app.model.client.ClientModelImpl_Factory;
import com.dorsanor.app.model.common.CommonModelImpl;
import com.dorsanor.app.model.common.CommonModelImpl_Factory;
import com.dorsanor.app.model.login.LoginModelImp;
import com.dorsanor.app.model.login.LoginModelImp_Factory;
import com.dorsanor.app.model.merchant.MerchantModelImpl;
import com.dorsanor.app.model.merchant.MerchantModelImpl_Factory;
import com.dorsanor.app.model.server.ServerModelImpl;
import com.dorsanor.app.model.server.ServerModelImpl_Factory;
import com.dorsanor.app.model.staff.StaffModelImpl;
import com.dorsanor.app.model.staff.StaffModelImpl_Factory;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.ClientPresenter_Factory;
import com.dorsanor.app.presenter.client.ClientPresenter_MembersInjector;
import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.common.CommonPresenter_Factory;
import com.dorsanor.app.presenter.common.CommonPresenter_MembersInjector;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.login.LoginPresenter_Factory;
import com.dorsanor.app.presenter.login.LoginPresenter_MembersInjector;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter_Factory;
import com.dorsanor.app.presenter.merchant.MerchantPresenter_MembersInjector;
import com.dorsanor.app.presenter.server.ServerPresenter;
import com.dorsanor.app.presenter.server.ServerPresenter_Factory;
import com.dorsanor.app.presenter.server.ServerPresenter_MembersInjector;
import com.dorsanor.app.presenter.staff.StaffPresenter;
import com.dorsanor.app.presenter.staff.StaffPresenter_Factory;
import com.dorsanor.app.presenter.staff.StaffPresenter_MembersInjector;
import com.dorsanor.app.rongyunIM.ChatActivity;
import com.dorsanor.app.rongyunIM.ChatActivity_MembersInjector;
import com.dorsanor.app.rongyunIM.ChatListActivity;
import com.dorsanor.app.view.activity.AddressListActivity;
import com.dorsanor.app.view.activity.AddressListActivity_MembersInjector;
import com.dorsanor.app.view.activity.BindPhoneActivity;
import com.dorsanor.app.view.activity.BindPhoneActivity_MembersInjector;
import com.dorsanor.app.view.activity.DajianDetailActivity;
import com.dorsanor.app.view.activity.DajianDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.EditAddressActivity;
import com.dorsanor.app.view.activity.EditAddressActivity_MembersInjector;
import com.dorsanor.app.view.activity.FootmarkActivity;
import com.dorsanor.app.view.activity.FootmarkActivity_MembersInjector;
import com.dorsanor.app.view.activity.GetGiftActivity;
import com.dorsanor.app.view.activity.GetGiftActivity_MembersInjector;
import com.dorsanor.app.view.activity.GiftAddActivity;
import com.dorsanor.app.view.activity.GiftAddActivity_MembersInjector;
import com.dorsanor.app.view.activity.ImageDisplayActivity;
import com.dorsanor.app.view.activity.ImageDisplayActivity_MembersInjector;
import com.dorsanor.app.view.activity.MainActivity;
import com.dorsanor.app.view.activity.MainActivity_MembersInjector;
import com.dorsanor.app.view.activity.OfflineDialog;
import com.dorsanor.app.view.activity.PhoneLoginActivity;
import com.dorsanor.app.view.activity.PhoneLoginActivity_MembersInjector;
import com.dorsanor.app.view.activity.SearchBankActivity;
import com.dorsanor.app.view.activity.SearchBankActivity_MembersInjector;
import com.dorsanor.app.view.activity.SignInActivity;
import com.dorsanor.app.view.activity.SignInActivity_MembersInjector;
import com.dorsanor.app.view.activity.SplashActivity;
import com.dorsanor.app.view.activity.StartLoginActivity;
import com.dorsanor.app.view.activity.StartLoginActivity_MembersInjector;
import com.dorsanor.app.view.activity.StartPageActivity;
import com.dorsanor.app.view.activity.StartPageActivity_MembersInjector;
import com.dorsanor.app.view.activity.UploadAvatorActivity;
import com.dorsanor.app.view.activity.UploadAvatorActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.AboutDajianActivity;
import com.dorsanor.app.view.activity.client.AddBankcardActivity;
import com.dorsanor.app.view.activity.client.AddBankcardActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.AddFriendsActivity;
import com.dorsanor.app.view.activity.client.AddFriendsActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.AllProductActivity;
import com.dorsanor.app.view.activity.client.AllProductActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ArticleTagActivity;
import com.dorsanor.app.view.activity.client.ArticleTagActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.BaiduMapActivity;
import com.dorsanor.app.view.activity.client.BindAccountActivity;
import com.dorsanor.app.view.activity.client.BindAccountActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.BindIdentificateActivity;
import com.dorsanor.app.view.activity.client.BlacklistActivity;
import com.dorsanor.app.view.activity.client.BlacklistActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.CatageryDataActivity;
import com.dorsanor.app.view.activity.client.ChooseDajianAddressActivity;
import com.dorsanor.app.view.activity.client.ChooseDajianFriendActivity;
import com.dorsanor.app.view.activity.client.ChooseDajianFriendActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ClientBankcardDetailActivity;
import com.dorsanor.app.view.activity.client.ClientBankcardDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ClientBankcardsActivity;
import com.dorsanor.app.view.activity.client.ClientBankcardsActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ClientCollectionsActivity;
import com.dorsanor.app.view.activity.client.ClientCollectionsActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ClientGroupbuyDetailActivity;
import com.dorsanor.app.view.activity.client.ClientGroupbuyDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ClientMyEvaluationsActivity;
import com.dorsanor.app.view.activity.client.ClientMyLeaguercardActivity;
import com.dorsanor.app.view.activity.client.ClientMyLeaguercardActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ClientMyOrdersActivity;
import com.dorsanor.app.view.activity.client.ClientNotificationSettingActivity;
import com.dorsanor.app.view.activity.client.ClientOrderDetailActivity;
import com.dorsanor.app.view.activity.client.ClientOrderDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ClientSettingActivity;
import com.dorsanor.app.view.activity.client.ClientSettingActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ClientSubmitSuggestionActivity;
import com.dorsanor.app.view.activity.client.ClientWalletActivity;
import com.dorsanor.app.view.activity.client.ClientWalletActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ClientWithdrawActivity;
import com.dorsanor.app.view.activity.client.ClientWithdrawActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ComfirmDajianActivity;
import com.dorsanor.app.view.activity.client.ComfirmDajianActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.CompleteIntroduceActivity;
import com.dorsanor.app.view.activity.client.ContinueArticleActivity;
import com.dorsanor.app.view.activity.client.DajianBillDetailActivity;
import com.dorsanor.app.view.activity.client.DajianEvaluateStateActivity;
import com.dorsanor.app.view.activity.client.DajianEvaluateStateActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.DajianPayActivity;
import com.dorsanor.app.view.activity.client.DajianPayActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.DajianPayStateActivity;
import com.dorsanor.app.view.activity.client.DajianPayStateActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.DajianServiceStateActivity;
import com.dorsanor.app.view.activity.client.DajianServiceStateActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.DiscoveryDetailActivity;
import com.dorsanor.app.view.activity.client.DiscoveryDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.EditExpertDataActivity;
import com.dorsanor.app.view.activity.client.EditTopicActivity;
import com.dorsanor.app.view.activity.client.EditTopicActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.EvaluateDajianActivity;
import com.dorsanor.app.view.activity.client.EvaluateDajianActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.EvaluateGroupbuyOrderActivity;
import com.dorsanor.app.view.activity.client.EvaluateGroupbuyOrderActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ExpertBaseinfoActivity;
import com.dorsanor.app.view.activity.client.ExpertBaseinfoActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ExpertDataActivity;
import com.dorsanor.app.view.activity.client.ExpertDataActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ExpertDetailActivity;
import com.dorsanor.app.view.activity.client.ExpertIdentificationActivity;
import com.dorsanor.app.view.activity.client.ExpertMainpageActivity;
import com.dorsanor.app.view.activity.client.ExpertMainpageActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.FaceRecognitionActivity;
import com.dorsanor.app.view.activity.client.FocusActivity;
import com.dorsanor.app.view.activity.client.FocusActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.GroupbuyEvaluationsActivity;
import com.dorsanor.app.view.activity.client.GroupbuyEvaluationsActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.GroupbuyPayActivity;
import com.dorsanor.app.view.activity.client.GroupbuyPayActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.IntroduceDetailActivity;
import com.dorsanor.app.view.activity.client.InviteContactBookFriendsActivity;
import com.dorsanor.app.view.activity.client.InviteContactBookFriendsActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.InviteWechatFriendsActivity;
import com.dorsanor.app.view.activity.client.MapActivity;
import com.dorsanor.app.view.activity.client.MyArticlesActivity;
import com.dorsanor.app.view.activity.client.MyArticlesActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.MyCardsActivity;
import com.dorsanor.app.view.activity.client.MyCardsActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.MyDajinasActivity;
import com.dorsanor.app.view.activity.client.MyFansActivity;
import com.dorsanor.app.view.activity.client.MyFansActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.MyRedpocketActivity;
import com.dorsanor.app.view.activity.client.MyRedpocketActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.OtherMainpageActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.OtherMainpageFunctionActivity;
import com.dorsanor.app.view.activity.client.OtherMainpageFunctionActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.PaySucActivity;
import com.dorsanor.app.view.activity.client.PaySucActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ReportActivity;
import com.dorsanor.app.view.activity.client.SearchProductActivity;
import com.dorsanor.app.view.activity.client.SearchProductActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.SecondCatageryProductActivity;
import com.dorsanor.app.view.activity.client.SecondCatageryProductActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ShopDetailActivity;
import com.dorsanor.app.view.activity.client.ShopDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.SkillTagsActivity;
import com.dorsanor.app.view.activity.client.SkillTagsActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.StartArticleActivity;
import com.dorsanor.app.view.activity.client.StartArticleActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.StartDajianActivity;
import com.dorsanor.app.view.activity.client.StartDajianActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.StartTopicActivity;
import com.dorsanor.app.view.activity.client.StartTopicActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.SubmitOrderActivity;
import com.dorsanor.app.view.activity.client.SubmitOrderActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.ThinkMapActivity;
import com.dorsanor.app.view.activity.client.ThinkMapActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.TopicContentActivity;
import com.dorsanor.app.view.activity.client.TopicDetailActivity;
import com.dorsanor.app.view.activity.client.TopicDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.UserInfoActivity;
import com.dorsanor.app.view.activity.client.UserInfoActivity_MembersInjector;
import com.dorsanor.app.view.activity.client.WalletBillsActivity;
import com.dorsanor.app.view.activity.client.WalletBillsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.ActiveSellerActivity;
import com.dorsanor.app.view.activity.seller.ActiveSellerActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.AddLeaguercardActiveItemsActivity;
import com.dorsanor.app.view.activity.seller.AddLeaguercardBackgroundActivity;
import com.dorsanor.app.view.activity.seller.AddLeaguercardBackgroundActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.AddLeaguercardInfoActivity;
import com.dorsanor.app.view.activity.seller.AddNewChargeLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddNewDiscountLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddNewLeaguerCardActivity;
import com.dorsanor.app.view.activity.seller.AddNewLeaguercardStep1Activity;
import com.dorsanor.app.view.activity.seller.AddNewLeaguercardStep1Activity_MembersInjector;
import com.dorsanor.app.view.activity.seller.AddNewLeaguercardStep2Activity;
import com.dorsanor.app.view.activity.seller.AddNewLeaguercardStep2Activity_MembersInjector;
import com.dorsanor.app.view.activity.seller.AddNewShixiaoLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddNewTimeLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.AddStaffActivity;
import com.dorsanor.app.view.activity.seller.AddStaffActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.AllBusinessBillsActivity;
import com.dorsanor.app.view.activity.seller.AllBusinessBillsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.BusinessHoursActivity;
import com.dorsanor.app.view.activity.seller.CashFailActivity;
import com.dorsanor.app.view.activity.seller.CashFailActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.CashLeaguercardInfoActivity;
import com.dorsanor.app.view.activity.seller.CashLeaguercardInfoActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.CatageryActivity;
import com.dorsanor.app.view.activity.seller.CatageryActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.ChooseLeaguercardTypeActivity;
import com.dorsanor.app.view.activity.seller.DayFinanceDetailActivity;
import com.dorsanor.app.view.activity.seller.DayFinanceDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.DealMerchantAbnormalOrderActivity;
import com.dorsanor.app.view.activity.seller.DealMerchantAbnormalOrderActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.EditBannerBackgroundActivity;
import com.dorsanor.app.view.activity.seller.EditBannerBackgroundActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.EditChargeLeaguercardRuleActivity;
import com.dorsanor.app.view.activity.seller.EditChargeLeaguercardRuleActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.EditLeaguerCardActiveItemActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguerCardActiveItemActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.EditLeaguerCardInfoActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguerCardInfoActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.EditLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguercardActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.EditLeaguercardShopinfoActivity;
import com.dorsanor.app.view.activity.seller.EditLeaguercardShopinfoActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.EditPrescriptionLeaguercardRuleActivity;
import com.dorsanor.app.view.activity.seller.EditPrescriptionLeaguercardRuleActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.EditTimeLeaguercardRuleActivity;
import com.dorsanor.app.view.activity.seller.EditTimeLeaguercardRuleActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.EmailBillsActivity;
import com.dorsanor.app.view.activity.seller.EmailBillsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.FlowcostInfoActivity;
import com.dorsanor.app.view.activity.seller.FreeSellerFunctionsActivity;
import com.dorsanor.app.view.activity.seller.GroupbuyDetailActivity;
import com.dorsanor.app.view.activity.seller.GroupbuyDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.GroupbuyItemsActivity;
import com.dorsanor.app.view.activity.seller.GroupbuyTipActivity;
import com.dorsanor.app.view.activity.seller.JinjianStep1Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep1Activity_MembersInjector;
import com.dorsanor.app.view.activity.seller.JinjianStep2Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep2Activity_MembersInjector;
import com.dorsanor.app.view.activity.seller.JinjianStep3Activity;
import com.dorsanor.app.view.activity.seller.JinjianStep3Activity_MembersInjector;
import com.dorsanor.app.view.activity.seller.LeaguerSettingActivity;
import com.dorsanor.app.view.activity.seller.LeaguerSettingActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.ManageGroupbuyActivity;
import com.dorsanor.app.view.activity.seller.ManageGroupbuyActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.ManageShopActivity;
import com.dorsanor.app.view.activity.seller.MerchantAbroadIncomeListActivity;
import com.dorsanor.app.view.activity.seller.MerchantAbroadIncomeListActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.MerchantDirectPointIncomeListActivity;
import com.dorsanor.app.view.activity.seller.MerchantDirectPointIncomeListActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.MerchantIncomeBillsActivity;
import com.dorsanor.app.view.activity.seller.MerchantIncomeBillsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.MerchantOrderDetailActivity;
import com.dorsanor.app.view.activity.seller.MerchantOrderDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.MerchantOutcomeBillsActivity;
import com.dorsanor.app.view.activity.seller.MerchantOutcomeBillsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.MyStaffsActivity;
import com.dorsanor.app.view.activity.seller.MyStaffsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.RefundDetailActivity;
import com.dorsanor.app.view.activity.seller.RefundDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerBaseinfoActivity;
import com.dorsanor.app.view.activity.seller.SellerBaseinfoActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerCashSucActivity;
import com.dorsanor.app.view.activity.seller.SellerDirectIncomeActivity;
import com.dorsanor.app.view.activity.seller.SellerDirectIncomeActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerDirectIncomeDetailsActivity;
import com.dorsanor.app.view.activity.seller.SellerDirectIncomeDetailsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerEditBannerActivity;
import com.dorsanor.app.view.activity.seller.SellerEditBannerActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerFinanceActivity;
import com.dorsanor.app.view.activity.seller.SellerFlowActivity;
import com.dorsanor.app.view.activity.seller.SellerFlowActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerFlowsActivity;
import com.dorsanor.app.view.activity.seller.SellerFlowsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerHeartDataActivity;
import com.dorsanor.app.view.activity.seller.SellerHeartDataActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerLeaguerActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerCardSettingActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerCardSettingActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerLeaguerDetail;
import com.dorsanor.app.view.activity.seller.SellerLeaguerDetailActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerLeaguerDetail_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerLeaguerListActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguerListActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerLeaguerModelActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguersStatisticsActivity;
import com.dorsanor.app.view.activity.seller.SellerLeaguersStatisticsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerMapActivity;
import com.dorsanor.app.view.activity.seller.SellerOrderEvaluationsActivity;
import com.dorsanor.app.view.activity.seller.SellerOrdersActivity;
import com.dorsanor.app.view.activity.seller.SellerOrdersActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerQrcodeListActivity;
import com.dorsanor.app.view.activity.seller.SellerQrcodeListActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerRefundListActivity;
import com.dorsanor.app.view.activity.seller.SellerRefundListActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerScanLeaguercardActivity;
import com.dorsanor.app.view.activity.seller.SellerScanLeaguercardActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerSettingActivity;
import com.dorsanor.app.view.activity.seller.SellerStaffAchievementActivity;
import com.dorsanor.app.view.activity.seller.SellerStaffAchievementActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.SellerStaffsActivity;
import com.dorsanor.app.view.activity.seller.SellerVipsActivity;
import com.dorsanor.app.view.activity.seller.SellerVipsActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.ShopInfoActivity;
import com.dorsanor.app.view.activity.seller.ShopInfoActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.ShopenterInfoActivity;
import com.dorsanor.app.view.activity.seller.ShopenterInfoActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.ShowVipFunctionActivity;
import com.dorsanor.app.view.activity.seller.ShowVipFunctionActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.StaffAuthorityActivity;
import com.dorsanor.app.view.activity.seller.StaffAuthorityActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.StaffDetailActivity;
import com.dorsanor.app.view.activity.seller.StaffDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.StaffRegisterActivity;
import com.dorsanor.app.view.activity.seller.SubmitCertificateActivity;
import com.dorsanor.app.view.activity.seller.SubmitCertificateActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.TraderCenterActivity;
import com.dorsanor.app.view.activity.seller.UnbindQrcodeActivity;
import com.dorsanor.app.view.activity.seller.UnbindQrcodeActivity_MembersInjector;
import com.dorsanor.app.view.activity.seller.VipSellerFunctionsActivity;
import com.dorsanor.app.view.activity.server.ActivationCodeActivity;
import com.dorsanor.app.view.activity.server.ActivationCodeActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.BankcardActivity;
import com.dorsanor.app.view.activity.server.BankcardActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.BaseInfoActivity;
import com.dorsanor.app.view.activity.server.BaseInfoActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.CheckTransportHistoryActivity;
import com.dorsanor.app.view.activity.server.CheckTransportHistoryActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.MySellersActivity;
import com.dorsanor.app.view.activity.server.MySellersActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.MyServersActivity;
import com.dorsanor.app.view.activity.server.MyServersActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.MySpreadWaysActivity;
import com.dorsanor.app.view.activity.server.MySpreadWaysActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.PurchasePayActivity;
import com.dorsanor.app.view.activity.server.PurchasePayActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerActiveCodesActivity;
import com.dorsanor.app.view.activity.server.ServerActiveCodesActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerBatchTransportActivecodeActivity;
import com.dorsanor.app.view.activity.server.ServerBatchTransportActivecodeActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerCenterActivity;
import com.dorsanor.app.view.activity.server.ServerChannelIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerChannelIncomeListActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerDirectChannelsActivity;
import com.dorsanor.app.view.activity.server.ServerDirectChannelsActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerDirectMerchantsActivity;
import com.dorsanor.app.view.activity.server.ServerDirectMerchantsActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerFlowcostIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerFlowcostIncomeListActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerIndirectChannelsActivity;
import com.dorsanor.app.view.activity.server.ServerIndirectChannelsActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerIndirectMerchantsActivity;
import com.dorsanor.app.view.activity.server.ServerIndirectMerchantsActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerMerchantIncomeListActivity;
import com.dorsanor.app.view.activity.server.ServerMerchantIncomeListActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerMyFlowsActivity;
import com.dorsanor.app.view.activity.server.ServerMyFlowsActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerPurseActivity;
import com.dorsanor.app.view.activity.server.ServerPurseActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerPurseDetailsActivity;
import com.dorsanor.app.view.activity.server.ServerPurseDetailsActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerSellerFlowListActivity;
import com.dorsanor.app.view.activity.server.ServerSellerFlowListActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.ServerSellersActivity;
import com.dorsanor.app.view.activity.server.ServerSellersActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.SetFeeActivity;
import com.dorsanor.app.view.activity.server.SetFeeActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.SettingActivity;
import com.dorsanor.app.view.activity.server.ShopPurchaseSystemActivity;
import com.dorsanor.app.view.activity.server.ShopPurchaseSystemActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.SpreadDetailsActivity;
import com.dorsanor.app.view.activity.server.SpreadDetailsActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.SuggestionActivity;
import com.dorsanor.app.view.activity.server.SuggestionActivity_MembersInjector;
import com.dorsanor.app.view.activity.server.WithdrawActivity;
import com.dorsanor.app.view.activity.server.WithdrawActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffAchievementActivity;
import com.dorsanor.app.view.activity.staff.StaffAchievementActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffAllBusinessBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffAllBusinessBillsActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffCenterActivity;
import com.dorsanor.app.view.activity.staff.StaffDayFinanceDetailActivity;
import com.dorsanor.app.view.activity.staff.StaffDayFinanceDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffEmailBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffEmailBillsActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffFinanceActivity;
import com.dorsanor.app.view.activity.staff.StaffFlowActivity;
import com.dorsanor.app.view.activity.staff.StaffFlowActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffIncomeBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffIncomeBillsActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffLeaguerActivity;
import com.dorsanor.app.view.activity.staff.StaffLeaguerDetail;
import com.dorsanor.app.view.activity.staff.StaffLeaguerDetail_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffLeaguerListActivity;
import com.dorsanor.app.view.activity.staff.StaffLeaguerListActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffLeaguerModelActivity;
import com.dorsanor.app.view.activity.staff.StaffOrderDetailActivity;
import com.dorsanor.app.view.activity.staff.StaffOrderDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffOutcomeBillsActivity;
import com.dorsanor.app.view.activity.staff.StaffOutcomeBillsActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffQrcodeActivity;
import com.dorsanor.app.view.activity.staff.StaffQrcodeActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffRefundDetailActivity;
import com.dorsanor.app.view.activity.staff.StaffRefundDetailActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffRefundListActivity;
import com.dorsanor.app.view.activity.staff.StaffRefundListActivity_MembersInjector;
import com.dorsanor.app.view.activity.staff.StaffUnbindQrcodeActivity;
import com.dorsanor.app.view.activity.staff.StaffUnbindQrcodeActivity_MembersInjector;
import com.dorsanor.app.zxing.CaptureActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final, with a private constructor, so the only way to get an instance is Builder.build, reached
 * through builder() or create(). All state is in the private provider and injector fields below.
 * Those fields are assigned only inside initialize and initialize2 and are read afterwards by the
 * inject overloads.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of LoginModelImp objects, made by its factory around a no-op members injector. No
   * caching wrapper is applied in this class, so the provider is used exactly as the factory
   * returns it. It is read once, when the login presenter injector is created.
   */
  private Provider<LoginModelImp> loginModelImpProvider;

  /**
   * Injects LoginPresenter members from loginModelImpProvider. It is handed to the presenter
   * factory and is never invoked directly anywhere in this class.
   */
  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  /**
   * Login presenter source read by the injectors for MainActivity, PhoneLoginActivity,
   * JinjianStep3Activity, ShowVipFunctionActivity, StartLoginActivity, ChatActivity,
   * BindPhoneActivity, StartPageActivity, UploadAvatorActivity and BindAccountActivity. Changing
   * it affects every one of those screens at once.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Carries the login and common presenter providers, in that order. It is read only by
   * inject(MainActivity).
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Common model source, made the same way as the login model: a factory plus a no-op members
   * injector, with no caching wrapper added here.
   */
  private Provider<CommonModelImpl> commonModelImplProvider;

  /**
   * Injects CommonPresenter members from commonModelImplProvider. Its only consumer is the common
   * presenter factory.
   */
  private MembersInjector<CommonPresenter> commonPresenterMembersInjector;

  /**
   * Common presenter source shared by the injectors for MainActivity, ShopenterInfoActivity,
   * SubmitCertificateActivity, JinjianStep2Activity, JinjianStep3Activity, SearchBankActivity,
   * UserInfoActivity, ClientSettingActivity and ExpertBaseinfoActivity. In every one of those, it
   * is paired with at least one other presenter provider, except for SearchBankActivity.
   */
  private Provider<CommonPresenter> commonPresenterProvider;

  /**
   * Client model source. Like the other model providers it receives a no-op members injector, so
   * this graph member-injects nothing into the model itself.
   */
  private Provider<ClientModelImpl> clientModelImplProvider;

  /**
   * Injects ClientPresenter members from the client model provider. It is consumed only by
   * ClientPresenter_Factory.
   */
  private MembersInjector<ClientPresenter> clientPresenterMembersInjector;

  /**
   * Client presenter source. It is assigned in initialize so that PhoneLoginActivity's injector
   * can take it there. initialize2 then reads the same field for ImageDisplayActivity and for all
   * the client screens.
   */
  private Provider<ClientPresenter> clientPresenterProvider;

  /**
   * Carries the login presenter provider first and the client presenter provider second. It is
   * read only by inject(PhoneLoginActivity).
   */
  private MembersInjector<PhoneLoginActivity> phoneLoginActivityMembersInjector;

  /**
   * Server model source, built from the server model factory and a no-op members injector.
   */
  private Provider<ServerModelImpl> serverModelImplProvider;

  /**
   * Injects ServerPresenter members from serverModelImplProvider. It is passed only to the server
   * presenter factory.
   */
  private MembersInjector<ServerPresenter> serverPresenterMembersInjector;

  /**
   * Server presenter source used by the server-side screen injectors. Five of them also take the
   * merchant presenter provider: purse, withdraw, bankcard, purse details and suggestion.
   */
  private Provider<ServerPresenter> serverPresenterProvider;

  /**
   * Merchant model source, built like the other models around a no-op members injector.
   */
  private Provider<MerchantModelImpl> merchantModelImplProvider;

  /**
   * Injects MerchantPresenter members from merchantModelImplProvider. It is passed only to the
   * merchant presenter factory.
   */
  private MembersInjector<MerchantPresenter> merchantPresenterMembersInjector;

  /**
   * Merchant presenter source used by the seller screens and by the five mixed server screens. It
   * is also combined with other providers for ShopenterInfoActivity, SubmitCertificateActivity,
   * JinjianStep2Activity, JinjianStep3Activity and ShowVipFunctionActivity.
   */
  private Provider<MerchantPresenter> merchantPresenterProvider;

  /**
   * Carries the server and merchant presenter providers, server first. It is read only by
   * inject(ServerPurseActivity).
   */
  private MembersInjector<ServerPurseActivity> serverPurseActivityMembersInjector;

  /**
   * Uses the same server-then-merchant pair as the purse injector. BankcardActivity and
   * ServerPurseDetailsActivity, just below, follow the same pattern.
   */
  private MembersInjector<WithdrawActivity> withdrawActivityMembersInjector;

  private MembersInjector<BankcardActivity> bankcardActivityMembersInjector;

  private MembersInjector<ServerPurseDetailsActivity> serverPurseDetailsActivityMembersInjector;

  /**
   * This field and the server screen injectors after it, up to purchasePayActivityMembersInjector,
   * take only the server presenter provider. The one exception is
   * suggestionActivityMembersInjector, which also takes the merchant provider.
   */
  private MembersInjector<MySellersActivity> mySellersActivityMembersInjector;

  private MembersInjector<MyServersActivity> myServersActivityMembersInjector;

  private MembersInjector<ServerDirectChannelsActivity>
      serverDirectChannelsActivityMembersInjector;

  private MembersInjector<MySpreadWaysActivity> mySpreadWaysActivityMembersInjector;

  private MembersInjector<SpreadDetailsActivity> spreadDetailsActivityMembersInjector;

  private MembersInjector<BaseInfoActivity> baseInfoActivityMembersInjector;

  /**
   * The only server-list injector in this run that also carries the merchant presenter provider,
   * passed second.
   */
  private MembersInjector<SuggestionActivity> suggestionActivityMembersInjector;

  private MembersInjector<ActivationCodeActivity> activationCodeActivityMembersInjector;

  private MembersInjector<ServerChannelIncomeListActivity>
      serverChannelIncomeListActivityMembersInjector;

  private MembersInjector<ServerIndirectChannelsActivity>
      serverIndirectChannelsActivityMembersInjector;

  private MembersInjector<ServerDirectMerchantsActivity>
      serverDirectMerchantsActivityMembersInjector;

  private MembersInjector<ServerIndirectMerchantsActivity>
      serverIndirectMerchantsActivityMembersInjector;

  private MembersInjector<ServerMerchantIncomeListActivity>
      serverMerchantIncomeListActivityMembersInjector;

  private MembersInjector<ServerFlowcostIncomeListActivity>
      serverFlowcostIncomeListActivityMembersInjector;

  private MembersInjector<ServerSellersActivity> serverSellersActivityMembersInjector;

  private MembersInjector<ServerMyFlowsActivity> serverMyFlowsActivityMembersInjector;

  private MembersInjector<ServerSellerFlowListActivity>
      serverSellerFlowListActivityMembersInjector;

  private MembersInjector<SetFeeActivity> setFeeActivityMembersInjector;

  private MembersInjector<ShopPurchaseSystemActivity> shopPurchaseSystemActivityMembersInjector;

  private MembersInjector<ServerActiveCodesActivity> serverActiveCodesActivityMembersInjector;

  /**
   * Carries only the server presenter provider. It is read by
   * inject(ServerBatchTransportActivecodeActivity).
   */
  private MembersInjector<ServerBatchTransportActivecodeActivity>
      serverBatchTransportActivecodeActivityMembersInjector;

  private MembersInjector<CheckTransportHistoryActivity>
      checkTransportHistoryActivityMembersInjector;

  private MembersInjector<PurchasePayActivity> purchasePayActivityMembersInjector;

  /**
   * From here through editLeaguercardActivityMembersInjector, the seller screen injectors take
   * only the merchant presenter provider. The exceptions are ShopenterInfo, SubmitCertificate,
   * JinjianStep2, JinjianStep3 and ShowVipFunction, which add common and/or login providers.
   */
  private MembersInjector<SellerDirectIncomeActivity> sellerDirectIncomeActivityMembersInjector;

  private MembersInjector<SellerDirectIncomeDetailsActivity>
      sellerDirectIncomeDetailsActivityMembersInjector;

  private MembersInjector<SellerBaseinfoActivity> sellerBaseinfoActivityMembersInjector;

  private MembersInjector<SellerHeartDataActivity> sellerHeartDataActivityMembersInjector;

  private MembersInjector<LeaguerSettingActivity> leaguerSettingActivityMembersInjector;

  private MembersInjector<SellerQrcodeListActivity> sellerQrcodeListActivityMembersInjector;

  private MembersInjector<UnbindQrcodeActivity> unbindQrcodeActivityMembersInjector;

  /**
   * Injector for SellerLeaguerDetail, whose inject overload names its parameter detail. It carries
   * only the merchant presenter provider.
   */
  private MembersInjector<SellerLeaguerDetail> sellerLeaguerDetailMembersInjector;

  private MembersInjector<SellerFlowActivity> sellerFlowActivityMembersInjector;

  private MembersInjector<SellerLeaguerListActivity> sellerLeaguerListActivityMembersInjector;

  private MembersInjector<MyStaffsActivity> myStaffsActivityMembersInjector;

  private MembersInjector<StaffAuthorityActivity> staffAuthorityActivityMembersInjector;

  private MembersInjector<SellerStaffAchievementActivity>
      sellerStaffAchievementActivityMembersInjector;

  private MembersInjector<AddStaffActivity> addStaffActivityMembersInjector;

  private MembersInjector<StaffDetailActivity> staffDetailActivityMembersInjector;

  private MembersInjector<MerchantOrderDetailActivity> merchantOrderDetailActivityMembersInjector;

  private MembersInjector<DealMerchantAbnormalOrderActivity>
      dealMerchantAbnormalOrderActivityMembersInjector;

  private MembersInjector<MerchantAbroadIncomeListActivity>
      merchantAbroadIncomeListActivityMembersInjector;

  private MembersInjector<MerchantDirectPointIncomeListActivity>
      merchantDirectPointIncomeListActivityMembersInjector;

  private MembersInjector<DayFinanceDetailActivity> dayFinanceDetailActivityMembersInjector;

  private MembersInjector<ShopInfoActivity> shopInfoActivityMembersInjector;

  private MembersInjector<MerchantIncomeBillsActivity> merchantIncomeBillsActivityMembersInjector;

  private MembersInjector<MerchantOutcomeBillsActivity>
      merchantOutcomeBillsActivityMembersInjector;

  private MembersInjector<EmailBillsActivity> emailBillsActivityMembersInjector;

  private MembersInjector<SellerRefundListActivity> sellerRefundListActivityMembersInjector;

  private MembersInjector<RefundDetailActivity> refundDetailActivityMembersInjector;

  private MembersInjector<AllBusinessBillsActivity> allBusinessBillsActivityMembersInjector;

  private MembersInjector<SellerVipsActivity> sellerVipsActivityMembersInjector;

  private MembersInjector<SellerLeaguerCardSettingActivity>
      sellerLeaguerCardSettingActivityMembersInjector;

  private MembersInjector<SellerLeaguersStatisticsActivity>
      sellerLeaguersStatisticsActivityMembersInjector;

  private MembersInjector<SellerEditBannerActivity> sellerEditBannerActivityMembersInjector;

  private MembersInjector<EditLeaguerCardActiveItemActivity>
      editLeaguerCardActiveItemActivityMembersInjector;

  private MembersInjector<EditLeaguerCardInfoActivity> editLeaguerCardInfoActivityMembersInjector;

  private MembersInjector<EditLeaguercardShopinfoActivity>
      editLeaguercardShopinfoActivityMembersInjector;

  /**
   * Separate from sellerLeaguerDetailMembersInjector: SellerLeaguerDetailActivity and
   * SellerLeaguerDetail each get their own injector, even though both carry only the merchant
   * presenter provider.
   */
  private MembersInjector<SellerLeaguerDetailActivity> sellerLeaguerDetailActivityMembersInjector;

  private MembersInjector<AddLeaguercardBackgroundActivity>
      addLeaguercardBackgroundActivityMembersInjector;

  private MembersInjector<EditChargeLeaguercardRuleActivity>
      editChargeLeaguercardRuleActivityMembersInjector;

  private MembersInjector<EditTimeLeaguercardRuleActivity>
      editTimeLeaguercardRuleActivityMembersInjector;

  private MembersInjector<EditPrescriptionLeaguercardRuleActivity>
      editPrescriptionLeaguercardRuleActivityMembersInjector;

  private MembersInjector<EditBannerBackgroundActivity> editBannerBackgroundActivityMembersInjector;

  private MembersInjector<SellerScanLeaguercardActivity> sellerScanLeaguercardActivityMembersInjector;

  private MembersInjector<CashLeaguercardInfoActivity> cashLeaguercardInfoActivityMembersInjector;

  private MembersInjector<CashFailActivity> cashFailActivityMembersInjector;

  /**
   * Carries the common presenter provider first and the merchant presenter provider second.
   */
  private MembersInjector<ShopenterInfoActivity> shopenterInfoActivityMembersInjector;

  /**
   * Takes the same common-then-merchant pair as the shop entry info injector.
   */
  private MembersInjector<SubmitCertificateActivity> submitCertificateActivityMembersInjector;

  private MembersInjector<CatageryActivity> catageryActivityMembersInjector;

  private MembersInjector<ManageGroupbuyActivity> manageGroupbuyActivityMembersInjector;

  private MembersInjector<GroupbuyDetailActivity> groupbuyDetailActivityMembersInjector;

  private MembersInjector<SellerOrdersActivity> sellerOrdersActivityMembersInjector;

  private MembersInjector<ActiveSellerActivity> activeSellerActivityMembersInjector;

  private MembersInjector<SellerFlowsActivity> sellerFlowsActivityMembersInjector;

  /**
   * Carries only the merchant presenter provider, unlike the two later Jinjian steps, which add
   * further providers.
   */
  private MembersInjector<JinjianStep1Activity> jinjianStep1ActivityMembersInjector;

  /**
   * Common then merchant presenter providers. This is the same pair as the shop entry info and
   * certificate injectors.
   */
  private MembersInjector<JinjianStep2Activity> jinjianStep2ActivityMembersInjector;

  /**
   * The only injector here that takes three providers: common, merchant and login, in that order.
   */
  private MembersInjector<JinjianStep3Activity> jinjianStep3ActivityMembersInjector;

  /**
   * Takes merchant first and login second. It does not take the common provider, unlike the
   * Jinjian steps.
   */
  private MembersInjector<ShowVipFunctionActivity> showVipFunctionActivityMembersInjector;

  private MembersInjector<AddNewLeaguercardStep1Activity>
      addNewLeaguercardStep1ActivityMembersInjector;

  private MembersInjector<AddNewLeaguercardStep2Activity>
      addNewLeaguercardStep2ActivityMembersInjector;

  private MembersInjector<EditLeaguercardActivity> editLeaguercardActivityMembersInjector;

  /**
   * Login-screen group: the StartLogin, Chat, BindPhone, StartPage and UploadAvator injectors take
   * only the login presenter provider. SearchBank takes only the common provider, and ImageDisplay
   * takes only the client provider.
   */
  private MembersInjector<StartLoginActivity> startLoginActivityMembersInjector;

  private MembersInjector<ChatActivity> chatActivityMembersInjector;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  /**
   * Carries only the common presenter provider. It is the only injector that uses common without
   * pairing it with another provider.
   */
  private MembersInjector<SearchBankActivity> searchBankActivityMembersInjector;

  private MembersInjector<StartPageActivity> startPageActivityMembersInjector;

  private MembersInjector<UploadAvatorActivity> uploadAvatorActivityMembersInjector;

  /**
   * Carries only the client presenter provider, even though it sits among the login-related
   * screens.
   */
  private MembersInjector<ImageDisplayActivity> imageDisplayActivityMembersInjector;

  /**
   * Staff model source. It is created in initialize2, and only the staff presenter chain reads it.
   */
  private Provider<StaffModelImpl> staffModelImplProvider;

  /**
   * Injects StaffPresenter members from staffModelImplProvider. It is passed only to the staff
   * presenter factory.
   */
  private MembersInjector<StaffPresenter> staffPresenterMembersInjector;

  /**
   * Staff presenter source. Each staff screen injector below takes only this provider.
   */
  private Provider<StaffPresenter> staffPresenterProvider;

  /**
   * Start of the staff screen injectors. Fourteen fields, from here through
   * staffOrderDetailActivityMembersInjector, all built from staffPresenterProvider alone.
   */
  private MembersInjector<StaffQrcodeActivity> staffQrcodeActivityMembersInjector;

  private MembersInjector<StaffDayFinanceDetailActivity>
      staffDayFinanceDetailActivityMembersInjector;

  private MembersInjector<StaffEmailBillsActivity> staffEmailBillsActivityMembersInjector;

  private MembersInjector<StaffRefundDetailActivity> staffRefundDetailActivityMembersInjector;

  private MembersInjector<StaffAllBusinessBillsActivity>
      staffAllBusinessBillsActivityMembersInjector;

  private MembersInjector<StaffIncomeBillsActivity> staffIncomeBillsActivityMembersInjector;

  private MembersInjector<StaffOutcomeBillsActivity> staffOutcomeBillsActivityMembersInjector;

  private MembersInjector<StaffRefundListActivity> staffRefundListActivityMembersInjector;

  private MembersInjector<StaffLeaguerListActivity> staffLeaguerListActivityMembersInjector;

  /**
   * Staff counterpart of sellerLeaguerDetailMembersInjector. Its inject overload also names its
   * parameter detail.
   */
  private MembersInjector<StaffLeaguerDetail> staffLeaguerDetailMembersInjector;

  private MembersInjector<StaffAchievementActivity> staffAchievementActivityMembersInjector;

  private MembersInjector<StaffUnbindQrcodeActivity> staffUnbindQrcodeActivityMembersInjector;

  private MembersInjector<StaffFlowActivity> staffFlowActivityMembersInjector;

  private MembersInjector<StaffOrderDetailActivity> staffOrderDetailActivityMembersInjector;

  /**
   * From here to the end of the field list, the client screen injectors take only the client
   * presenter provider. The exceptions are UserInfo, ClientSetting, BindAccount and
   * ExpertBaseinfo.
   */
  private MembersInjector<FocusActivity> focusActivityMembersInjector;

  private MembersInjector<MyFansActivity> myFansActivityMembersInjector;

  private MembersInjector<AddFriendsActivity> addFriendsActivityMembersInjector;

  private MembersInjector<InviteContactBookFriendsActivity>
      inviteContactBookFriendsActivityMembersInjector;

  private MembersInjector<StartDajianActivity> startDajianActivityMembersInjector;

  private MembersInjector<StartArticleActivity> startArticleActivityMembersInjector;

  private MembersInjector<ThinkMapActivity> thinkMapActivityMembersInjector;

  private MembersInjector<EvaluateDajianActivity> evaluateDajianActivityMembersInjector;

  private MembersInjector<DajianPayActivity> dajianPayActivityMembersInjector;

  /**
   * Carries the common presenter provider first and the client presenter provider second.
   */
  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  /**
   * Carries client first and common second, the reverse of the UserInfoActivity injector. Each
   * create call must match its own parameter order.
   */
  private MembersInjector<ClientSettingActivity> clientSettingActivityMembersInjector;

  private MembersInjector<ClientWalletActivity> clientWalletActivityMembersInjector;

  private MembersInjector<ClientCollectionsActivity> clientCollectionsActivityMembersInjector;

  private MembersInjector<WalletBillsActivity> walletBillsActivityMembersInjector;

  private MembersInjector<MyArticlesActivity> myArticlesActivityMembersInjector;

  private MembersInjector<ClientWithdrawActivity> clientWithdrawActivityMembersInjector;

  private MembersInjector<DiscoveryDetailActivity> discoveryDetailActivityMembersInjector;

  private MembersInjector<SkillTagsActivity> skillTagsActivityMembersInjector;

  private MembersInjector<ChooseDajianFriendActivity> chooseDajianFriendActivityMembersInjector;

  private MembersInjector<OtherMainpageActivity> otherMainpageActivityMembersInjector;

  private MembersInjector<ClientBankcardsActivity> clientBankcardsActivityMembersInjector;

  private MembersInjector<ClientBankcardDetailActivity>
      clientBankcardDetailActivityMembersInjector;

  private MembersInjector<AddBankcardActivity> addBankcardActivityMembersInjector;

  /**
   * Carries the login presenter provider first and the client presenter provider second, like
   * PhoneLoginActivity's injector.
   */
  private MembersInjector<BindAccountActivity> bindAccountActivityMembersInjector;

  private MembersInjector<ComfirmDajianActivity> comfirmDajianActivityMembersInjector;

  private MembersInjector<DajianPayStateActivity> dajianPayStateActivityMembersInjector;

  private MembersInjector<DajianServiceStateActivity> dajianServiceStateActivityMembersInjector;

  private MembersInjector<DajianEvaluateStateActivity> dajianEvaluateStateActivityMembersInjector;

  private MembersInjector<DajianDetailActivity> dajianDetailActivityMembersInjector;

  private MembersInjector<BlacklistActivity> blacklistActivityMembersInjector;

  private MembersInjector<OtherMainpageFunctionActivity>
      otherMainpageFunctionActivityMembersInjector;

  private MembersInjector<ArticleTagActivity> articleTagActivityMembersInjector;

  /**
   * Common then client, the same order as the UserInfoActivity injector.
   */
  private MembersInjector<ExpertBaseinfoActivity> expertBaseinfoActivityMembersInjector;

  private MembersInjector<ExpertMainpageActivity> expertMainpageActivityMembersInjector;

  private MembersInjector<ExpertDataActivity> expertDataActivityMembersInjector;

  private MembersInjector<StartTopicActivity> startTopicActivityMembersInjector;

  private MembersInjector<TopicDetailActivity> topicDetailActivityMembersInjector;

  private MembersInjector<EditTopicActivity> editTopicActivityMembersInjector;

  private MembersInjector<ShopDetailActivity> shopDetailActivityMembersInjector;

  private MembersInjector<ClientGroupbuyDetailActivity>
      clientGroupbuyDetailActivityMembersInjector;

  private MembersInjector<SubmitOrderActivity> submitOrderActivityMembersInjector;

  private MembersInjector<GroupbuyPayActivity> groupbuyPayActivityMembersInjector;

  private MembersInjector<SearchProductActivity> searchProductActivityMembersInjector;

  private MembersInjector<PaySucActivity> paySucActivityMembersInjector;

  private MembersInjector<EvaluateGroupbuyOrderActivity>
      evaluateGroupbuyOrderActivityMembersInjector;

  private MembersInjector<ClientOrderDetailActivity> clientOrderDetailActivityMembersInjector;

  private MembersInjector<GroupbuyEvaluationsActivity>
      groupbuyEvaluationsActivityMembersInjector;

  private MembersInjector<ClientMyLeaguercardActivity>
      clientMyLeaguercardActivityMembersInjector;

  private MembersInjector<AllProductActivity> allProductActivityMembersInjector;

  private MembersInjector<SecondCatageryProductActivity>
      secondCatageryProductActivityMembersInjector;

  private MembersInjector<MyRedpocketActivity> myRedpocketActivityMembersInjector;

  private MembersInjector<MyCardsActivity> myCardsActivityMembersInjector;

  private MembersInjector<SignInActivity> signInActivityMembersInjector;

  private MembersInjector<FootmarkActivity> footmarkActivityMembersInjector;

  private MembersInjector<GetGiftActivity> getGiftActivityMembersInjector;

  private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  private MembersInjector<EditAddressActivity> editAddressActivityMembersInjector;

  /**
   * Last field of the graph. It is also the last assignment in initialize2.
   */
  private MembersInjector<GiftAddActivity> giftAddActivityMembersInjector;

  /**
   * Runs the two wiring halves in a fixed order. initialize2 reads the login, common, client and
   * merchant presenter providers that initialize assigns, so swapping the calls would hand null
   * providers to those injectors. The Builder has no fields, so every component gets its own
   * identical, independently built graph.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    // Also builds the staff chain. Nothing in initialize depends on the staff chain.
    initialize2(builder);
  }

  /**
   * Returns a new Builder on every call. Builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for builder().build(). Each call allocates a new component with its own set of
   * providers and injectors, so nothing is shared between two components created this way.
   */
  public static ActivityComponent create() {
    return builder().build();
  }

  /**
   * First half of the wiring. It assigns the login, common, client, server and merchant model and
   * presenter chains, then every screen injector up to AddNewLeaguercardStep1Activity. Each chain
   * is completed before the first injector that reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The model factory receives a no-op members injector, so nothing is injected into the model
    // after it is built. This line must come before the next one, because that create call copies
    // the provider reference it is given.
    this.loginModelImpProvider = LoginModelImp_Factory.create(MembersInjectors.<LoginModelImp>noOp());

    // Reads this.loginModelImpProvider at this moment. If this statement came before the one
    // above, it would capture null.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(this.loginModelImpProvider);

    // Screen injectors receive this presenter provider, not the presenter members injector. The
    // injector above exists only to feed this factory.
    this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);

    // Common chain, built in the same model, then injector, then provider order as the login
    // chain.
    this.commonModelImplProvider = CommonModelImpl_Factory.create(MembersInjectors.<CommonModelImpl>noOp());

    // Depends on commonModelImplProvider, which must already be assigned on the line above.
    this.commonPresenterMembersInjector =
        CommonPresenter_MembersInjector.create(this.commonModelImplProvider);

    // Completes the common chain. MainActivity's injector, next, is the first one that needs it.
    this.commonPresenterProvider = CommonPresenter_Factory.create(commonPresenterMembersInjector);

    // First screen injector. It is placed after both the login and common chains because it
    // receives both providers. Arguments are positional and must follow the parameter order of
    // MainActivity_MembersInjector.create.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(loginPresenterProvider, commonPresenterProvider);

    // Client chain. It is built in initialize rather than initialize2 because PhoneLoginActivity's
    // injector, below, needs the client presenter provider already.
    this.clientModelImplProvider = ClientModelImpl_Factory.create(MembersInjectors.<ClientModelImpl>noOp());

    // Reads the client model provider assigned just above. Swapping the two lines would capture
    // null.
    this.clientPresenterMembersInjector =
        ClientPresenter_MembersInjector.create(this.clientModelImplProvider);

    // Once this field is set, initialize2 can reuse it for ImageDisplayActivity and for all client
    // screens.
    this.clientPresenterProvider = ClientPresenter_Factory.create(clientPresenterMembersInjector);

    // Login provider first, client provider second, matching the positional parameters of the
    // PhoneLoginActivity injector factory.
    this.phoneLoginActivityMembersInjector =
        PhoneLoginActivity_MembersInjector.create(loginPresenterProvider, clientPresenterProvider);

    // Server chain. It must be complete, together with the merchant chain below, before any server
    // screen injector is built, because several of those take both providers.
    this.serverModelImplProvider = ServerModelImpl_Factory.create(MembersInjectors.<ServerModelImpl>noOp());

    // Depends on serverModelImplProvider, assigned on the previous statement.
    this.serverPresenterMembersInjector =
        ServerPresenter_MembersInjector.create(this.serverModelImplProvider);

    // Completes the server chain. No screen injector reads it until the merchant chain is also
    // done.
    this.serverPresenterProvider = ServerPresenter_Factory.create(serverPresenterMembersInjector);

    // Merchant chain. It is built before the server screens because the purse, withdraw, bankcard,
    // purse details and suggestion injectors take both server and merchant presenter providers.
    this.merchantModelImplProvider = MerchantModelImpl_Factory.create(MembersInjectors.<MerchantModelImpl>noOp());

    // Reads merchantModelImplProvider from the line above.
    this.merchantPresenterMembersInjector =
        MerchantPresenter_MembersInjector.create(this.merchantModelImplProvider);

    // Completes the merchant chain. Every seller screen injector later in initialize and
    // initialize2 reads this field.
    this.merchantPresenterProvider = MerchantPresenter_Factory.create(merchantPresenterMembersInjector);

    // Server provider first, merchant provider second. This is the first injector to need both
    // chains, which is why both are finished above.
    this.serverPurseActivityMembersInjector =
        ServerPurseActivity_MembersInjector.create(serverPresenterProvider, merchantPresenterProvider);

    // Same two providers, in the same order, as the purse injector.
    this.withdrawActivityMembersInjector =
        WithdrawActivity_MembersInjector.create(serverPresenterProvider, merchantPresenterProvider);

    // Same server-then-merchant pair again.
    this.bankcardActivityMembersInjector =
        BankcardActivity_MembersInjector.create(serverPresenterProvider, merchantPresenterProvider);

    // Last of the four consecutive server-then-merchant injectors.
    this.serverPurseDetailsActivityMembersInjector =
        ServerPurseDetailsActivity_MembersInjector.create(
            serverPresenterProvider, merchantPresenterProvider);

    // First server screen that needs only the server presenter.
    this.mySellersActivityMembersInjector =
        MySellersActivity_MembersInjector.create(serverPresenterProvider);

    this.myServersActivityMembersInjector =
        MyServersActivity_MembersInjector.create(serverPresenterProvider);

    this.serverDirectChannelsActivityMembersInjector =
        ServerDirectChannelsActivity_MembersInjector.create(serverPresenterProvider);

    this.mySpreadWaysActivityMembersInjector =
        MySpreadWaysActivity_MembersInjector.create(serverPresenterProvider);

    this.spreadDetailsActivityMembersInjector =
        SpreadDetailsActivity_MembersInjector.create(serverPresenterProvider);

    this.baseInfoActivityMembersInjector =
        BaseInfoActivity_MembersInjector.create(serverPresenterProvider);

    // Takes the server and merchant providers, unlike its single-provider neighbours. The merchant
    // chain is already built above, so the order of these statements is safe.
    this.suggestionActivityMembersInjector =
        SuggestionActivity_MembersInjector.create(serverPresenterProvider, merchantPresenterProvider);

    // Server presenter only. Activation-code screens are wired here, before the transport and
    // purchase screens below.
    this.activationCodeActivityMembersInjector =
        ActivationCodeActivity_MembersInjector.create(serverPresenterProvider);

    this.serverChannelIncomeListActivityMembersInjector =
        ServerChannelIncomeListActivity_MembersInjector.create(serverPresenterProvider);

    this.serverIndirectChannelsActivityMembersInjector =
        ServerIndirectChannelsActivity_MembersInjector.create(serverPresenterProvider);

    this.serverDirectMerchantsActivityMembersInjector =
        ServerDirectMerchantsActivity_MembersInjector.create(serverPresenterProvider);

    this.serverIndirectMerchantsActivityMembersInjector =
        ServerIndirectMerchantsActivity_MembersInjector.create(serverPresenterProvider);

    this.serverMerchantIncomeListActivityMembersInjector =
        ServerMerchantIncomeListActivity_MembersInjector.create(serverPresenterProvider);

    this.serverFlowcostIncomeListActivityMembersInjector =
        ServerFlowcostIncomeListActivity_MembersInjector.create(serverPresenterProvider);

    this.serverSellersActivityMembersInjector =
        ServerSellersActivity_MembersInjector.create(serverPresenterProvider);

    this.serverMyFlowsActivityMembersInjector =
        ServerMyFlowsActivity_MembersInjector.create(serverPresenterProvider);

    this.serverSellerFlowListActivityMembersInjector =
        ServerSellerFlowListActivity_MembersInjector.create(serverPresenterProvider);

    this.setFeeActivityMembersInjector =
        SetFeeActivity_MembersInjector.create(serverPresenterProvider);

    this.shopPurchaseSystemActivityMembersInjector =
        ShopPurchaseSystemActivity_MembersInjector.create(serverPresenterProvider);

    this.serverActiveCodesActivityMembersInjector =
        ServerActiveCodesActivity_MembersInjector.create(serverPresenterProvider);

    // Server presenter only, like the active-codes injector just above.
    this.serverBatchTransportActivecodeActivityMembersInjector =
        ServerBatchTransportActivecodeActivity_MembersInjector.create(serverPresenterProvider);

    this.checkTransportHistoryActivityMembersInjector =
        CheckTransportHistoryActivity_MembersInjector.create(serverPresenterProvider);

    // Last server screen injector in initialize. The seller screens follow.
    this.purchasePayActivityMembersInjector =
        PurchasePayActivity_MembersInjector.create(serverPresenterProvider);

    // First seller screen injector. It reads only the merchant presenter provider assigned above.
    this.sellerDirectIncomeActivityMembersInjector =
        SellerDirectIncomeActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerDirectIncomeDetailsActivityMembersInjector =
        SellerDirectIncomeDetailsActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerBaseinfoActivityMembersInjector =
        SellerBaseinfoActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerHeartDataActivityMembersInjector =
        SellerHeartDataActivity_MembersInjector.create(merchantPresenterProvider);

    this.leaguerSettingActivityMembersInjector =
        LeaguerSettingActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerQrcodeListActivityMembersInjector =
        SellerQrcodeListActivity_MembersInjector.create(merchantPresenterProvider);

    this.unbindQrcodeActivityMembersInjector =
        UnbindQrcodeActivity_MembersInjector.create(merchantPresenterProvider);

    // Injector for SellerLeaguerDetail. It is kept distinct from the activity-named seller leaguer
    // detail injector built later.
    this.sellerLeaguerDetailMembersInjector =
        SellerLeaguerDetail_MembersInjector.create(merchantPresenterProvider);

    this.sellerFlowActivityMembersInjector =
        SellerFlowActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerLeaguerListActivityMembersInjector =
        SellerLeaguerListActivity_MembersInjector.create(merchantPresenterProvider);

    this.myStaffsActivityMembersInjector =
        MyStaffsActivity_MembersInjector.create(merchantPresenterProvider);

    this.staffAuthorityActivityMembersInjector =
        StaffAuthorityActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerStaffAchievementActivityMembersInjector =
        SellerStaffAchievementActivity_MembersInjector.create(merchantPresenterProvider);

    this.addStaffActivityMembersInjector =
        AddStaffActivity_MembersInjector.create(merchantPresenterProvider);

    this.staffDetailActivityMembersInjector =
        StaffDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantOrderDetailActivityMembersInjector =
        MerchantOrderDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.dealMerchantAbnormalOrderActivityMembersInjector =
        DealMerchantAbnormalOrderActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantAbroadIncomeListActivityMembersInjector =
        MerchantAbroadIncomeListActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantDirectPointIncomeListActivityMembersInjector =
        MerchantDirectPointIncomeListActivity_MembersInjector.create(merchantPresenterProvider);

    this.dayFinanceDetailActivityMembersInjector =
        DayFinanceDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.shopInfoActivityMembersInjector =
        ShopInfoActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantIncomeBillsActivityMembersInjector =
        MerchantIncomeBillsActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantOutcomeBillsActivityMembersInjector =
        MerchantOutcomeBillsActivity_MembersInjector.create(merchantPresenterProvider);

    this.emailBillsActivityMembersInjector =
        EmailBillsActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerRefundListActivityMembersInjector =
        SellerRefundListActivity_MembersInjector.create(merchantPresenterProvider);

    this.refundDetailActivityMembersInjector =
        RefundDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.allBusinessBillsActivityMembersInjector =
        AllBusinessBillsActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerVipsActivityMembersInjector =
        SellerVipsActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerLeaguerCardSettingActivityMembersInjector =
        SellerLeaguerCardSettingActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerLeaguersStatisticsActivityMembersInjector =
        SellerLeaguersStatisticsActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerEditBannerActivityMembersInjector =
        SellerEditBannerActivity_MembersInjector.create(merchantPresenterProvider);

    this.editLeaguerCardActiveItemActivityMembersInjector =
        EditLeaguerCardActiveItemActivity_MembersInjector.create(merchantPresenterProvider);

    this.editLeaguerCardInfoActivityMembersInjector =
        EditLeaguerCardInfoActivity_MembersInjector.create(merchantPresenterProvider);

    this.editLeaguercardShopinfoActivityMembersInjector =
        EditLeaguercardShopinfoActivity_MembersInjector.create(merchantPresenterProvider);

    // Merchant provider only. It is separate from sellerLeaguerDetailMembersInjector, assigned
    // earlier.
    this.sellerLeaguerDetailActivityMembersInjector =
        SellerLeaguerDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.addLeaguercardBackgroundActivityMembersInjector =
        AddLeaguercardBackgroundActivity_MembersInjector.create(merchantPresenterProvider);

    this.editChargeLeaguercardRuleActivityMembersInjector =
        EditChargeLeaguercardRuleActivity_MembersInjector.create(merchantPresenterProvider);

    this.editTimeLeaguercardRuleActivityMembersInjector =
        EditTimeLeaguercardRuleActivity_MembersInjector.create(merchantPresenterProvider);

    this.editPrescriptionLeaguercardRuleActivityMembersInjector =
        EditPrescriptionLeaguercardRuleActivity_MembersInjector.create(merchantPresenterProvider);

    this.editBannerBackgroundActivityMembersInjector =
        EditBannerBackgroundActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerScanLeaguercardActivityMembersInjector =
        SellerScanLeaguercardActivity_MembersInjector.create(merchantPresenterProvider);

    this.cashLeaguercardInfoActivityMembersInjector =
        CashLeaguercardInfoActivity_MembersInjector.create(merchantPresenterProvider);

    this.cashFailActivityMembersInjector =
        CashFailActivity_MembersInjector.create(merchantPresenterProvider);

    // Common provider first, merchant second. Both chains were completed earlier in this method,
    // so the order is safe here.
    this.shopenterInfoActivityMembersInjector =
        ShopenterInfoActivity_MembersInjector.create(commonPresenterProvider, merchantPresenterProvider);

    // Same common-then-merchant pair as the shop entry info injector above.
    this.submitCertificateActivityMembersInjector =
        SubmitCertificateActivity_MembersInjector.create(commonPresenterProvider, merchantPresenterProvider);

    // Back to the merchant presenter alone after the two mixed injectors.
    this.catageryActivityMembersInjector =
        CatageryActivity_MembersInjector.create(merchantPresenterProvider);

    this.manageGroupbuyActivityMembersInjector =
        ManageGroupbuyActivity_MembersInjector.create(merchantPresenterProvider);

    this.groupbuyDetailActivityMembersInjector =
        GroupbuyDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerOrdersActivityMembersInjector =
        SellerOrdersActivity_MembersInjector.create(merchantPresenterProvider);

    this.activeSellerActivityMembersInjector =
        ActiveSellerActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerFlowsActivityMembersInjector =
        SellerFlowsActivity_MembersInjector.create(merchantPresenterProvider);

    // Step 1 of the Jinjian sequence takes only the merchant provider. Steps 2 and 3 add more
    // providers.
    this.jinjianStep1ActivityMembersInjector =
        JinjianStep1Activity_MembersInjector.create(merchantPresenterProvider);

    // Common then merchant, like the shop entry info injector.
    this.jinjianStep2ActivityMembersInjector =
        JinjianStep2Activity_MembersInjector.create(commonPresenterProvider, merchantPresenterProvider);

    // Three positional arguments: common, merchant, login. The login chain was assigned first in
    // this method, so all three fields are set by now.
    this.jinjianStep3ActivityMembersInjector =
        JinjianStep3Activity_MembersInjector.create(
            commonPresenterProvider, merchantPresenterProvider, loginPresenterProvider);

    // Merchant then login. It needs the login chain, which was completed at the start of
    // initialize.
    this.showVipFunctionActivityMembersInjector =
        ShowVipFunctionActivity_MembersInjector.create(
            merchantPresenterProvider, loginPresenterProvider);

    // Last assignment in initialize. Step 2 of the same flow is assigned first in initialize2.
    this.addNewLeaguercardStep1ActivityMembersInjector =
        AddNewLeaguercardStep1Activity_MembersInjector.create(merchantPresenterProvider);
  }

  /**
   * Second half of the wiring. It depends on the presenter providers set in initialize and builds
   * the staff chain before the staff screens. It must run after initialize, as the constructor
   * ensures.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Reads merchantPresenterProvider, which initialize assigned. This is the reason initialize
    // must run first.
    this.addNewLeaguercardStep2ActivityMembersInjector =
        AddNewLeaguercardStep2Activity_MembersInjector.create(merchantPresenterProvider);

    // Merchant provider only, from the chain built in initialize.
    this.editLeaguercardActivityMembersInjector =
        EditLeaguercardActivity_MembersInjector.create(merchantPresenterProvider);

    // Reads loginPresenterProvider assigned in initialize. Login-only injectors follow.
    this.startLoginActivityMembersInjector = StartLoginActivity_MembersInjector.create(loginPresenterProvider);

    // Chat screen injector built from the login presenter provider alone.
    this.chatActivityMembersInjector = ChatActivity_MembersInjector.create(loginPresenterProvider);

    // Login provider only, assigned in initialize.
    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(loginPresenterProvider);

    // Common provider only. No other injector uses commonPresenterProvider by itself.
    this.searchBankActivityMembersInjector =
        SearchBankActivity_MembersInjector.create(commonPresenterProvider);

    // Login provider only.
    this.startPageActivityMembersInjector = StartPageActivity_MembersInjector.create(loginPresenterProvider);

    // Login provider only. It is the last login-only injector in this method.
    this.uploadAvatorActivityMembersInjector =
        UploadAvatorActivity_MembersInjector.create(loginPresenterProvider);

    // Client provider only, from the client chain assigned in initialize.
    this.imageDisplayActivityMembersInjector =
        ImageDisplayActivity_MembersInjector.create(clientPresenterProvider);

    // Staff chain start. It is built here because nothing in initialize reads it, and it must
    // precede every staff screen injector below.
    this.staffModelImplProvider = StaffModelImpl_Factory.create(MembersInjectors.<StaffModelImpl>noOp());

    // Reads staffModelImplProvider from the previous statement. Moving it above would capture
    // null.
    this.staffPresenterMembersInjector = StaffPresenter_MembersInjector.create(this.staffModelImplProvider);

    // Completes the staff chain. The fourteen staff screen injectors that follow all read this
    // field.
    this.staffPresenterProvider = StaffPresenter_Factory.create(staffPresenterMembersInjector);

    // First staff screen injector. Like the rest of the staff group, it carries only
    // staffPresenterProvider.
    this.staffQrcodeActivityMembersInjector =
        StaffQrcodeActivity_MembersInjector.create(staffPresenterProvider);

    this.staffDayFinanceDetailActivityMembersInjector =
        StaffDayFinanceDetailActivity_MembersInjector.create(staffPresenterProvider);

    this.staffEmailBillsActivityMembersInjector =
        StaffEmailBillsActivity_MembersInjector.create(staffPresenterProvider);

    this.staffRefundDetailActivityMembersInjector =
        StaffRefundDetailActivity_MembersInjector.create(staffPresenterProvider);

    this.staffAllBusinessBillsActivityMembersInjector =
        StaffAllBusinessBillsActivity_MembersInjector.create(staffPresenterProvider);

    this.staffIncomeBillsActivityMembersInjector =
        StaffIncomeBillsActivity_MembersInjector.create(staffPresenterProvider);

    this.staffOutcomeBillsActivityMembersInjector =
        StaffOutcomeBillsActivity_MembersInjector.create(staffPresenterProvider);

    this.staffRefundListActivityMembersInjector =
        StaffRefundListActivity_MembersInjector.create(staffPresenterProvider);

    this.staffLeaguerListActivityMembersInjector =
        StaffLeaguerListActivity_MembersInjector.create(staffPresenterProvider);

    // Staff counterpart of the seller leaguer detail injector, built from the staff presenter
    // provider.
    this.staffLeaguerDetailMembersInjector =
        StaffLeaguerDetail_MembersInjector.create(staffPresenterProvider);

    this.staffAchievementActivityMembersInjector =
        StaffAchievementActivity_MembersInjector.create(staffPresenterProvider);

    this.staffUnbindQrcodeActivityMembersInjector =
        StaffUnbindQrcodeActivity_MembersInjector.create(staffPresenterProvider);

    this.staffFlowActivityMembersInjector =
        StaffFlowActivity_MembersInjector.create(staffPresenterProvider);

    // Last staff screen injector. The client screens follow.
    this.staffOrderDetailActivityMembersInjector =
        StaffOrderDetailActivity_MembersInjector.create(staffPresenterProvider);

    // First of the client screen injectors, built from clientPresenterProvider alone.
    this.focusActivityMembersInjector = FocusActivity_MembersInjector.create(clientPresenterProvider);

    this.myFansActivityMembersInjector = MyFansActivity_MembersInjector.create(clientPresenterProvider);

    this.addFriendsActivityMembersInjector =
        AddFriendsActivity_MembersInjector.create(clientPresenterProvider);

    this.inviteContactBookFriendsActivityMembersInjector =
        InviteContactBookFriendsActivity_MembersInjector.create(clientPresenterProvider);

    this.startDajianActivityMembersInjector =
        StartDajianActivity_MembersInjector.create(clientPresenterProvider);

    this.startArticleActivityMembersInjector =
        StartArticleActivity_MembersInjector.create(clientPresenterProvider);

    this.thinkMapActivityMembersInjector =
        ThinkMapActivity_MembersInjector.create(clientPresenterProvider);

    this.evaluateDajianActivityMembersInjector =
        EvaluateDajianActivity_MembersInjector.create(clientPresenterProvider);

    this.dajianPayActivityMembersInjector =
        DajianPayActivity_MembersInjector.create(clientPresenterProvider);

    // Common first, client second. Both chains come from initialize.
    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(commonPresenterProvider, clientPresenterProvider);

    // Client first, common second. This is the reverse of the UserInfoActivity call above, because
    // each create call follows its own parameter list.
    this.clientSettingActivityMembersInjector =
        ClientSettingActivity_MembersInjector.create(clientPresenterProvider, commonPresenterProvider);

    this.clientWalletActivityMembersInjector =
        ClientWalletActivity_MembersInjector.create(clientPresenterProvider);

    this.clientCollectionsActivityMembersInjector =
        ClientCollectionsActivity_MembersInjector.create(clientPresenterProvider);

    this.walletBillsActivityMembersInjector =
        WalletBillsActivity_MembersInjector.create(clientPresenterProvider);

    this.myArticlesActivityMembersInjector =
        MyArticlesActivity_MembersInjector.create(clientPresenterProvider);

    this.clientWithdrawActivityMembersInjector =
        ClientWithdrawActivity_MembersInjector.create(clientPresenterProvider);

    this.discoveryDetailActivityMembersInjector =
        DiscoveryDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.skillTagsActivityMembersInjector =
        SkillTagsActivity_MembersInjector.create(clientPresenterProvider);

    this.chooseDajianFriendActivityMembersInjector =
        ChooseDajianFriendActivity_MembersInjector.create(clientPresenterProvider);

    this.otherMainpageActivityMembersInjector =
        OtherMainpageActivity_MembersInjector.create(clientPresenterProvider);

    this.clientBankcardsActivityMembersInjector =
        ClientBankcardsActivity_MembersInjector.create(clientPresenterProvider);

    this.clientBankcardDetailActivityMembersInjector =
        ClientBankcardDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.addBankcardActivityMembersInjector =
        AddBankcardActivity_MembersInjector.create(clientPresenterProvider);

    // Login first, client second, the same ordering as PhoneLoginActivity's injector.
    this.bindAccountActivityMembersInjector =
        BindAccountActivity_MembersInjector.create(loginPresenterProvider, clientPresenterProvider);

    this.comfirmDajianActivityMembersInjector =
        ComfirmDajianActivity_MembersInjector.create(clientPresenterProvider);

    this.dajianPayStateActivityMembersInjector =
        DajianPayStateActivity_MembersInjector.create(clientPresenterProvider);

    this.dajianServiceStateActivityMembersInjector =
        DajianServiceStateActivity_MembersInjector.create(clientPresenterProvider);

    this.dajianEvaluateStateActivityMembersInjector =
        DajianEvaluateStateActivity_MembersInjector.create(clientPresenterProvider);

    this.dajianDetailActivityMembersInjector =
        DajianDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.blacklistActivityMembersInjector =
        BlacklistActivity_MembersInjector.create(clientPresenterProvider);

    this.otherMainpageFunctionActivityMembersInjector =
        OtherMainpageFunctionActivity_MembersInjector.create(clientPresenterProvider);

    this.articleTagActivityMembersInjector =
        ArticleTagActivity_MembersInjector.create(clientPresenterProvider);

    // Common then client, matching the UserInfoActivity pattern.
    this.expertBaseinfoActivityMembersInjector =
        ExpertBaseinfoActivity_MembersInjector.create(commonPresenterProvider, clientPresenterProvider);

    this.expertMainpageActivityMembersInjector =
        ExpertMainpageActivity_MembersInjector.create(clientPresenterProvider);

    this.expertDataActivityMembersInjector =
        ExpertDataActivity_MembersInjector.create(clientPresenterProvider);

    this.startTopicActivityMembersInjector =
        StartTopicActivity_MembersInjector.create(clientPresenterProvider);

    this.topicDetailActivityMembersInjector =
        TopicDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.editTopicActivityMembersInjector = EditTopicActivity_MembersInjector.create(clientPresenterProvider);

    this.shopDetailActivityMembersInjector =
        ShopDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.clientGroupbuyDetailActivityMembersInjector =
        ClientGroupbuyDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.submitOrderActivityMembersInjector =
        SubmitOrderActivity_MembersInjector.create(clientPresenterProvider);

    this.groupbuyPayActivityMembersInjector =
        GroupbuyPayActivity_MembersInjector.create(clientPresenterProvider);

    this.searchProductActivityMembersInjector =
        SearchProductActivity_MembersInjector.create(clientPresenterProvider);

    this.paySucActivityMembersInjector = PaySucActivity_MembersInjector.create(clientPresenterProvider);

    this.evaluateGroupbuyOrderActivityMembersInjector =
        EvaluateGroupbuyOrderActivity_MembersInjector.create(clientPresenterProvider);

    this.clientOrderDetailActivityMembersInjector =
        ClientOrderDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.groupbuyEvaluationsActivityMembersInjector =
        GroupbuyEvaluationsActivity_MembersInjector.create(clientPresenterProvider);

    this.clientMyLeaguercardActivityMembersInjector =
        ClientMyLeaguercardActivity_MembersInjector.create(clientPresenterProvider);

    this.allProductActivityMembersInjector =
        AllProductActivity_MembersInjector.create(clientPresenterProvider);

    this.secondCatageryProductActivityMembersInjector =
        SecondCatageryProductActivity_MembersInjector.create(clientPresenterProvider);

    this.myRedpocketActivityMembersInjector =
        MyRedpocketActivity_MembersInjector.create(clientPresenterProvider);

    this.myCardsActivityMembersInjector = MyCardsActivity_MembersInjector.create(clientPresenterProvider);

    this.signInActivityMembersInjector = SignInActivity_MembersInjector.create(clientPresenterProvider);

    this.footmarkActivityMembersInjector =
        FootmarkActivity_MembersInjector.create(clientPresenterProvider);

    this.getGiftActivityMembersInjector = GetGiftActivity_MembersInjector.create(clientPresenterProvider);

    this.addressListActivityMembersInjector =
        AddressListActivity_MembersInjector.create(clientPresenterProvider);

    this.editAddressActivityMembersInjector =
        EditAddressActivity_MembersInjector.create(clientPresenterProvider);

    // Final assignment. After this line every injector field the inject overloads read is set.
    this.giftAddActivityMembersInjector = GiftAddActivity_MembersInjector.create(clientPresenterProvider);
  }

  /**
   * Delegates to the injector built with the login and common presenter providers.
   */
  @Override
  public void inject(MainActivity activity) {
    // The injector is built in the constructor, so it is non-null whenever a component instance
    // exists.
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Passes the activity to the injector carrying the login and client presenter providers.
   */
  @Override
  public void inject(PhoneLoginActivity activity) {
    phoneLoginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ServerCenterActivity has no injector field. The no-op injector from MembersInjectors returns
   * without changing the activity, so the activity gets nothing from this component.
   */
  @Override
  public void inject(ServerCenterActivity activity) {
    MembersInjectors.<ServerCenterActivity>noOp().injectMembers(activity);
  }

  /**
   * Gives ServerPurseActivity the server and merchant presenter providers through its prebuilt
   * injector.
   */
  @Override
  public void inject(ServerPurseActivity activity) {
    serverPurseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the server-then-merchant injector built in initialize.
   */
  @Override
  public void inject(WithdrawActivity activity) {
    withdrawActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the server-then-merchant injector built in initialize.
   */
  @Override
  public void inject(BankcardActivity activity) {
    bankcardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server and merchant presenter providers, through the purse-details injector.
   */
  @Override
  public void inject(ServerPurseDetailsActivity activity) {
    serverPurseDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only.
   */
  @Override
  public void inject(MySellersActivity activity) {
    mySellersActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only.
   */
  @Override
  public void inject(MyServersActivity activity) {
    myServersActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only.
   */
  @Override
  public void inject(ServerDirectChannelsActivity activity) {
    serverDirectChannelsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only.
   */
  @Override
  public void inject(MySpreadWaysActivity activity) {
    mySpreadWaysActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only.
   */
  @Override
  public void inject(SpreadDetailsActivity activity) {
    spreadDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only, through baseInfoActivityMembersInjector.
   */
  @Override
  public void inject(BaseInfoActivity activity) {
    baseInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op: this settings screen is left unchanged. It has no field in this class.
   */
  @Override
  public void inject(SettingActivity activity) {
    MembersInjectors.<SettingActivity>noOp().injectMembers(activity);
  }

  /**
   * Mixed server and merchant injection, unlike the neighbouring server screens.
   */
  @Override
  public void inject(SuggestionActivity activity) {
    suggestionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only.
   */
  @Override
  public void inject(ActivationCodeActivity activity) {
    activationCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only.
   */
  @Override
  public void inject(ServerChannelIncomeListActivity activity) {
    serverChannelIncomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerIndirectChannelsActivity activity) {
    serverIndirectChannelsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerDirectMerchantsActivity activity) {
    serverDirectMerchantsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerIndirectMerchantsActivity activity) {
    serverIndirectMerchantsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerMerchantIncomeListActivity activity) {
    serverMerchantIncomeListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only.
   */
  @Override
  public void inject(ServerFlowcostIncomeListActivity activity) {
    serverFlowcostIncomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerSellersActivity activity) {
    serverSellersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerMyFlowsActivity activity) {
    serverMyFlowsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerSellerFlowListActivity activity) {
    serverSellerFlowListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only.
   */
  @Override
  public void inject(SetFeeActivity activity) {
    setFeeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopPurchaseSystemActivity activity) {
    shopPurchaseSystemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerActiveCodesActivity activity) {
    serverActiveCodesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerBatchTransportActivecodeActivity activity) {
    serverBatchTransportActivecodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckTransportHistoryActivity activity) {
    checkTransportHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Server presenter provider only. This is the last server screen before the seller overloads.
   */
  @Override
  public void inject(PurchasePayActivity activity) {
    purchasePayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op: TraderCenterActivity gets nothing injected. The no-op injector is fetched from
   * MembersInjectors on each call rather than stored.
   */
  @Override
  public void inject(TraderCenterActivity activity) {
    MembersInjectors.<TraderCenterActivity>noOp().injectMembers(activity);
  }

  /**
   * Merchant presenter provider only.
   */
  @Override
  public void inject(SellerDirectIncomeActivity activity) {
    sellerDirectIncomeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerDirectIncomeDetailsActivity activity) {
    sellerDirectIncomeDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. The seller settings screen receives nothing from this graph.
   */
  @Override
  public void inject(SellerSettingActivity activity) {
    MembersInjectors.<SellerSettingActivity>noOp().injectMembers(activity);
  }

  /**
   * Merchant presenter provider only.
   */
  @Override
  public void inject(SellerBaseinfoActivity activity) {
    sellerBaseinfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerHeartDataActivity activity) {
    sellerHeartDataActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. This model screen has no injector field.
   */
  @Override
  public void inject(SellerLeaguerModelActivity activity) {
    MembersInjectors.<SellerLeaguerModelActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LeaguerSettingActivity activity) {
    leaguerSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerQrcodeListActivity activity) {
    sellerQrcodeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UnbindQrcodeActivity activity) {
    unbindQrcodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the seller leaguer screen.
   */
  @Override
  public void inject(SellerLeaguerActivity activity) {
    MembersInjectors.<SellerLeaguerActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the seller finance screen.
   */
  @Override
  public void inject(SellerFinanceActivity activity) {
    MembersInjectors.<SellerFinanceActivity>noOp().injectMembers(activity);
  }

  /**
   * Takes a SellerLeaguerDetail, named detail here, and hands it to the merchant-provider injector
   * reserved for that type.
   */
  @Override
  public void inject(SellerLeaguerDetail detail) {
    sellerLeaguerDetailMembersInjector.injectMembers(detail);
  }

  @Override
  public void inject(SellerFlowActivity activity) {
    sellerFlowActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerLeaguerListActivity activity) {
    sellerLeaguerListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. SellerStaffsActivity, unlike MyStaffsActivity below, gets no presenter.
   */
  @Override
  public void inject(SellerStaffsActivity activity) {
    MembersInjectors.<SellerStaffsActivity>noOp().injectMembers(activity);
  }

  /**
   * Merchant presenter provider only.
   */
  @Override
  public void inject(MyStaffsActivity activity) {
    myStaffsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffAuthorityActivity activity) {
    staffAuthorityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerStaffAchievementActivity activity) {
    sellerStaffAchievementActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddStaffActivity activity) {
    addStaffActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. The staff registration screen receives nothing.
   */
  @Override
  public void inject(StaffRegisterActivity activity) {
    MembersInjectors
        .<StaffRegisterActivity>noOp()
        .injectMembers(activity);
  }

  @Override
  public void inject(StaffDetailActivity activity) {
    staffDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantOrderDetailActivity activity) {
    merchantOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DealMerchantAbnormalOrderActivity activity) {
    dealMerchantAbnormalOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantAbroadIncomeListActivity activity) {
    merchantAbroadIncomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantDirectPointIncomeListActivity activity) {
    merchantDirectPointIncomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DayFinanceDetailActivity activity) {
    dayFinanceDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the seller map screen.
   */
  @Override
  public void inject(SellerMapActivity activity) {
    MembersInjectors.<SellerMapActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ShopInfoActivity activity) {
    shopInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the flow-cost info screen.
   */
  @Override
  public void inject(FlowcostInfoActivity activity) {
    MembersInjectors.<FlowcostInfoActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MerchantIncomeBillsActivity activity) {
    merchantIncomeBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantOutcomeBillsActivity activity) {
    merchantOutcomeBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EmailBillsActivity activity) {
    emailBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerRefundListActivity activity) {
    sellerRefundListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    refundDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllBusinessBillsActivity activity) {
    allBusinessBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerVipsActivity activity) {
    sellerVipsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerLeaguerCardSettingActivity activity) {
    sellerLeaguerCardSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerLeaguersStatisticsActivity activity) {
    sellerLeaguersStatisticsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerEditBannerActivity activity) {
    sellerEditBannerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditLeaguerCardActiveItemActivity activity) {
    editLeaguerCardActiveItemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditLeaguerCardInfoActivity activity) {
    editLeaguerCardInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditLeaguercardShopinfoActivity activity) {
    editLeaguercardShopinfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the activity-named injector, not the one used by inject(SellerLeaguerDetail).
   */
  @Override
  public void inject(SellerLeaguerDetailActivity activity) {
    sellerLeaguerDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. Only the step-based add screens further down receive the merchant presenter.
   */
  @Override
  public void inject(AddNewLeaguerCardActivity activity) {
    MembersInjectors.<AddNewLeaguerCardActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddLeaguercardBackgroundActivity activity) {
    addLeaguercardBackgroundActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the leaguer card info add screen.
   */
  @Override
  public void inject(AddLeaguercardInfoActivity activity) {
    MembersInjectors.<AddLeaguercardInfoActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the active items add screen.
   */
  @Override
  public void inject(AddLeaguercardActiveItemsActivity activity) {
    MembersInjectors.<AddLeaguercardActiveItemsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(EditChargeLeaguercardRuleActivity activity) {
    editChargeLeaguercardRuleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditTimeLeaguercardRuleActivity activity) {
    editTimeLeaguercardRuleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditPrescriptionLeaguercardRuleActivity activity) {
    editPrescriptionLeaguercardRuleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditBannerBackgroundActivity activity) {
    editBannerBackgroundActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerScanLeaguercardActivity activity) {
    sellerScanLeaguercardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashLeaguercardInfoActivity activity) {
    cashLeaguercardInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the cash success screen. CashFailActivity, below, does receive the
   * merchant presenter.
   */
  @Override
  public void inject(SellerCashSucActivity activity) {
    MembersInjectors.<SellerCashSucActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(CashFailActivity activity) {
    cashFailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the shop management screen.
   */
  @Override
  public void inject(ManageShopActivity activity) {
    MembersInjectors.<ManageShopActivity>noOp().injectMembers(activity);
  }

  /**
   * Delivers the common and merchant presenter providers.
   */
  @Override
  public void inject(ShopenterInfoActivity activity) {
    shopenterInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delivers the common and merchant presenter providers.
   */
  @Override
  public void inject(SubmitCertificateActivity activity) {
    submitCertificateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CatageryActivity activity) {
    catageryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the business hours screen.
   */
  @Override
  public void inject(BusinessHoursActivity activity) {
    MembersInjectors.<BusinessHoursActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ManageGroupbuyActivity activity) {
    manageGroupbuyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupbuyDetailActivity activity) {
    groupbuyDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the group-buy items screen.
   */
  @Override
  public void inject(GroupbuyItemsActivity activity) {
    MembersInjectors.<GroupbuyItemsActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the group-buy tip screen.
   */
  @Override
  public void inject(GroupbuyTipActivity activity) {
    MembersInjectors.<GroupbuyTipActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerOrdersActivity activity) {
    sellerOrdersActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the order evaluations screen.
   */
  @Override
  public void inject(SellerOrderEvaluationsActivity activity) {
    MembersInjectors.<SellerOrderEvaluationsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ActiveSellerActivity activity) {
    activeSellerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the free functions screen.
   */
  @Override
  public void inject(FreeSellerFunctionsActivity activity) {
    MembersInjectors.<FreeSellerFunctionsActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the VIP functions screen. ShowVipFunctionActivity, by contrast, receives
   * merchant and login providers.
   */
  @Override
  public void inject(VipSellerFunctionsActivity activity) {
    MembersInjectors.<VipSellerFunctionsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerFlowsActivity activity) {
    sellerFlowsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Merchant presenter provider only.
   */
  @Override
  public void inject(JinjianStep1Activity activity) {
    jinjianStep1ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Common and merchant presenter providers.
   */
  @Override
  public void inject(JinjianStep2Activity activity) {
    jinjianStep2ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Common, merchant and login presenter providers: the widest injector in this class.
   */
  @Override
  public void inject(JinjianStep3Activity activity) {
    jinjianStep3ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Merchant and login presenter providers.
   */
  @Override
  public void inject(ShowVipFunctionActivity activity) {
    showVipFunctionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the card type chooser.
   */
  @Override
  public void inject(ChooseLeaguercardTypeActivity activity) {
    MembersInjectors.<ChooseLeaguercardTypeActivity>noOp().injectMembers(activity);
  }

  /**
   * Merchant presenter provider only.
   */
  @Override
  public void inject(AddNewLeaguercardStep1Activity activity) {
    addNewLeaguercardStep1ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. The charge-card add screen receives nothing.
   */
  @Override
  public void inject(AddNewChargeLeaguercardActivity activity) {
    MembersInjectors.<AddNewChargeLeaguercardActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the discount-card add screen.
   */
  @Override
  public void inject(AddNewDiscountLeaguercardActivity activity) {
    MembersInjectors.<AddNewDiscountLeaguercardActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the time-card add screen.
   */
  @Override
  public void inject(AddNewTimeLeaguercardActivity activity) {
    MembersInjectors.<AddNewTimeLeaguercardActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for this add screen.
   */
  @Override
  public void inject(AddNewShixiaoLeaguercardActivity activity) {
    MembersInjectors.<AddNewShixiaoLeaguercardActivity>noOp().injectMembers(activity);
  }

  /**
   * Merchant presenter provider, through the injector built first in initialize2.
   */
  @Override
  public void inject(AddNewLeaguercardStep2Activity activity) {
    addNewLeaguercardStep2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditLeaguercardActivity activity) {
    editLeaguercardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Login presenter provider only.
   */
  @Override
  public void inject(StartLoginActivity activity) {
    startLoginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. ChatListActivity gets nothing, while ChatActivity, below, receives the login
   * presenter.
   */
  @Override
  public void inject(ChatListActivity activity) {
    MembersInjectors.<ChatListActivity>noOp().injectMembers(activity);
  }

  /**
   * Login presenter provider only.
   */
  @Override
  public void inject(ChatActivity activity) {
    chatActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Common presenter provider only.
   */
  @Override
  public void inject(SearchBankActivity activity) {
    searchBankActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartPageActivity activity) {
    startPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UploadAvatorActivity activity) {
    uploadAvatorActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Client presenter provider only.
   */
  @Override
  public void inject(ImageDisplayActivity activity) {
    imageDisplayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the staff center screen.
   */
  @Override
  public void inject(StaffCenterActivity activity) {
    MembersInjectors.<StaffCenterActivity>noOp().injectMembers(activity);
  }

  /**
   * Staff presenter provider only. The same holds for the other staff screens backed by an
   * injector field.
   */
  @Override
  public void inject(StaffQrcodeActivity activity) {
    staffQrcodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffDayFinanceDetailActivity activity) {
    staffDayFinanceDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffEmailBillsActivity activity) {
    staffEmailBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffRefundDetailActivity activity) {
    staffRefundDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffAllBusinessBillsActivity activity) {
    staffAllBusinessBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffIncomeBillsActivity activity) {
    staffIncomeBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffOutcomeBillsActivity activity) {
    staffOutcomeBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffRefundListActivity activity) {
    staffRefundListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the staff finance screen.
   */
  @Override
  public void inject(StaffFinanceActivity activity) {
    MembersInjectors.<StaffFinanceActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(StaffLeaguerListActivity activity) {
    staffLeaguerListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the staff leaguer screen.
   */
  @Override
  public void inject(StaffLeaguerActivity activity) {
    MembersInjectors.<StaffLeaguerActivity>noOp().injectMembers(activity);
  }

  /**
   * Hands a StaffLeaguerDetail to the staff-provider injector reserved for that type.
   */
  @Override
  public void inject(StaffLeaguerDetail detail) {
    staffLeaguerDetailMembersInjector.injectMembers(detail);
  }

  /**
   * No-op injection for the staff model screen.
   */
  @Override
  public void inject(StaffLeaguerModelActivity activity) {
    MembersInjectors.<StaffLeaguerModelActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(StaffAchievementActivity activity) {
    staffAchievementActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffUnbindQrcodeActivity activity) {
    staffUnbindQrcodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffFlowActivity activity) {
    staffFlowActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffOrderDetailActivity activity) {
    staffOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Client presenter provider only. Most client overloads below follow the same pattern.
   */
  @Override
  public void inject(FocusActivity activity) {
    focusActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyFansActivity activity) {
    myFansActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddFriendsActivity activity) {
    addFriendsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. Only the contact-book invite screen gets a presenter.
   */
  @Override
  public void inject(InviteWechatFriendsActivity activity) {
    MembersInjectors.<InviteWechatFriendsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(InviteContactBookFriendsActivity activity) {
    inviteContactBookFriendsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartDajianActivity activity) {
    startDajianActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartArticleActivity activity) {
    startArticleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ThinkMapActivity activity) {
    thinkMapActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EvaluateDajianActivity activity) {
    evaluateDajianActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DajianPayActivity activity) {
    dajianPayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection. StartArticleActivity, above, does receive the client presenter.
   */
  @Override
  public void inject(ContinueArticleActivity activity) {
    MembersInjectors.<ContinueArticleActivity>noOp().injectMembers(activity);
  }

  /**
   * Common and client presenter providers.
   */
  @Override
  public void inject(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Client and common presenter providers.
   */
  @Override
  public void inject(ClientSettingActivity activity) {
    clientSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientWalletActivity activity) {
    clientWalletActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientCollectionsActivity activity) {
    clientCollectionsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the about screen.
   */
  @Override
  public void inject(AboutDajianActivity activity) {
    MembersInjectors.<AboutDajianActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the notification settings screen.
   */
  @Override
  public void inject(ClientNotificationSettingActivity activity) {
    MembersInjectors
        .<ClientNotificationSettingActivity>noOp()
        .injectMembers(activity);
  }

  /**
   * No-op injection for the suggestion screen on the client side. The server-side
   * SuggestionActivity does get presenters.
   */
  @Override
  public void inject(ClientSubmitSuggestionActivity activity) {
    MembersInjectors
        .<ClientSubmitSuggestionActivity>noOp()
        .injectMembers(activity);
  }

  @Override
  public void inject(WalletBillsActivity activity) {
    walletBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyArticlesActivity activity) {
    myArticlesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for this list screen.
   */
  @Override
  public void inject(MyDajinasActivity activity) {
    MembersInjectors.<MyDajinasActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the bill detail screen.
   */
  @Override
  public void inject(DajianBillDetailActivity activity) {
    MembersInjectors.<DajianBillDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ClientWithdrawActivity activity) {
    clientWithdrawActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DiscoveryDetailActivity activity) {
    discoveryDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the map screen.
   */
  @Override
  public void inject(BaiduMapActivity activity) {
    MembersInjectors.<BaiduMapActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SkillTagsActivity activity) {
    skillTagsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChooseDajianFriendActivity activity) {
    chooseDajianFriendActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the address chooser.
   */
  @Override
  public void inject(ChooseDajianAddressActivity activity) {
    MembersInjectors
        .<ChooseDajianAddressActivity>noOp()
        .injectMembers(activity);
  }

  @Override
  public void inject(OtherMainpageActivity activity) {
    otherMainpageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientBankcardsActivity activity) {
    clientBankcardsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientBankcardDetailActivity activity) {
    clientBankcardDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddBankcardActivity activity) {
    addBankcardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Login and client presenter providers.
   */
  @Override
  public void inject(BindAccountActivity activity) {
    bindAccountActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the identification screen.
   */
  @Override
  public void inject(BindIdentificateActivity activity) {
    MembersInjectors.<BindIdentificateActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ComfirmDajianActivity activity) {
    comfirmDajianActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DajianPayStateActivity activity) {
    dajianPayStateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DajianServiceStateActivity activity) {
    dajianServiceStateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DajianEvaluateStateActivity activity) {
    dajianEvaluateStateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the client map screen.
   */
  @Override
  public void inject(MapActivity activity) {
    MembersInjectors.<MapActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(DajianDetailActivity activity) {
    dajianDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the capture screen.
   */
  @Override
  public void inject(CaptureActivity activity) {
    MembersInjectors.<CaptureActivity>noOp().injectMembers(activity);
  }

  /**
   * Parameter is a dialog rather than an activity. It still goes through a no-op injector and is
   * left unchanged.
   */
  @Override
  public void inject(OfflineDialog dialog) {
    MembersInjectors.<OfflineDialog>noOp().injectMembers(dialog);
  }

  /**
   * No-op injection for the report screen.
   */
  @Override
  public void inject(ReportActivity activity) {
    MembersInjectors.<ReportActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(BlacklistActivity activity) {
    blacklistActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OtherMainpageFunctionActivity activity) {
    otherMainpageFunctionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArticleTagActivity activity) {
    articleTagActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Common and client presenter providers.
   */
  @Override
  public void inject(ExpertBaseinfoActivity activity) {
    expertBaseinfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the expert identification screen.
   */
  @Override
  public void inject(ExpertIdentificationActivity activity) {
    MembersInjectors.<ExpertIdentificationActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the expert detail screen.
   */
  @Override
  public void inject(ExpertDetailActivity activity) {
    MembersInjectors.<ExpertDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ExpertMainpageActivity activity) {
    expertMainpageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpertDataActivity activity) {
    expertDataActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the introduction screen.
   */
  @Override
  public void inject(CompleteIntroduceActivity activity) {
    MembersInjectors.<CompleteIntroduceActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the introduction detail screen.
   */
  @Override
  public void inject(IntroduceDetailActivity activity) {
    MembersInjectors.<IntroduceDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(StartTopicActivity activity) {
    startTopicActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the topic content screen.
   */
  @Override
  public void inject(TopicContentActivity activity) {
    MembersInjectors.<TopicContentActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(TopicDetailActivity activity) {
    topicDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditTopicActivity activity) {
    editTopicActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the expert data edit screen. ExpertDataActivity itself receives the client
   * presenter.
   */
  @Override
  public void inject(EditExpertDataActivity activity) {
    MembersInjectors.<EditExpertDataActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ShopDetailActivity activity) {
    shopDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientGroupbuyDetailActivity activity) {
    clientGroupbuyDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SubmitOrderActivity activity) {
    submitOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupbuyPayActivity activity) {
    groupbuyPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchProductActivity activity) {
    searchProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PaySucActivity activity) {
    paySucActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the evaluations list screen.
   */
  @Override
  public void inject(ClientMyEvaluationsActivity activity) {
    MembersInjectors
        .<ClientMyEvaluationsActivity>noOp()
        .injectMembers(activity);
  }

  @Override
  public void inject(EvaluateGroupbuyOrderActivity activity) {
    evaluateGroupbuyOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the orders list screen. ClientOrderDetailActivity does receive the client
   * presenter.
   */
  @Override
  public void inject(ClientMyOrdersActivity activity) {
    MembersInjectors.<ClientMyOrdersActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ClientOrderDetailActivity activity) {
    clientOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupbuyEvaluationsActivity activity) {
    groupbuyEvaluationsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the face recognition screen.
   */
  @Override
  public void inject(FaceRecognitionActivity activity) {
    MembersInjectors.<FaceRecognitionActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection for the category data screen.
   */
  @Override
  public void inject(CatageryDataActivity activity) {
    MembersInjectors.<CatageryDataActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ClientMyLeaguercardActivity activity) {
    clientMyLeaguercardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllProductActivity activity) {
    allProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SecondCatageryProductActivity activity) {
    secondCatageryProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyRedpocketActivity activity) {
    myRedpocketActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCardsActivity activity) {
    myCardsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection for the splash screen.
   */
  @Override
  public void inject(SplashActivity activity) {
    MembersInjectors.<SplashActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SignInActivity activity) {
    signInActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FootmarkActivity activity) {
    footmarkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GetGiftActivity activity) {
    getGiftActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressListActivity activity) {
    addressListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditAddressActivity activity) {
    editAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Last overload. It uses the last injector assigned in initialize2.
   */
  @Override
  public void inject(GiftAddActivity activity) {
    giftAddActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Has no fields, so build() can be called any number of times, and each call returns an
   * independent component.
   */
  public static final class Builder {
    /**
     * Private, so only builder() in the outer class can create a Builder.
     */
    private Builder() {}

    /**
     * Returns the interface type, keeping the concrete component class out of callers' signatures.
     */
    public ActivityComponent build() {
      return new DaggerActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with a NullPointerException even though the module is then
      // discarded. Any bindings it declares are not reachable through this component.
      Preconditions.checkNotNull(activityModule);
      // Returns the same Builder for chaining. Calling or skipping activityModule produces the
      // same graph.
      return this;
    }
  }
}
