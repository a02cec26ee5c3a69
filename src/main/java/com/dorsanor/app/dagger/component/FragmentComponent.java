/*
 * Dagger component that fills fragments' @Inject fields. Each void method here is a
 * members-injection method, and Dagger generates its body at compile time. A fragment gets its own
 * fields only through the overload matching its own class, so this list must grow with every
 * fragment that declares @Inject fields. FragmentModule provides no bindings, so each injected
 * object must come from an @Inject constructor.
 */
package com.dorsanor.app.dagger.component;

import com.dorsanor.app.dagger.module.FragmentModule;
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.fragment.ClientMeFragment;
import com.dorsanor.app.view.fragment.DiscoverFragment;
import com.dorsanor.app.view.fragment.FriendFragment;
import com.dorsanor.app.view.fragment.HomepageFragment;
import com.dorsanor.app.view.fragment.MeFragment;
import com.dorsanor.app.view.fragment.MessageFragment;
import com.dorsanor.app.view.fragment.client.AllCatageryFragment;
import com.dorsanor.app.view.fragment.client.AllOrdersFragment;
import com.dorsanor.app.view.fragment.client.CatageryProductFragment;
import com.dorsanor.app.view.fragment.client.EvaluatedEvaluationsFragment;
import com.dorsanor.app.view.fragment.client.MapFragment;
import com.dorsanor.app.view.fragment.client.MerchantListFragment;
import com.dorsanor.app.view.fragment.client.MyJoinDajiansFragment;
import com.dorsanor.app.view.fragment.client.MyStartDajiansFragment;
import com.dorsanor.app.view.fragment.client.UnevaluateEvaluationsFragment;
import com.dorsanor.app.view.fragment.seller.AddPrescriptionLeaguerCardFragment;
import com.dorsanor.app.view.fragment.seller.AddStorevalueLeaguerCardFragment;
import com.dorsanor.app.view.fragment.seller.AddTimeLeaguerCardFragment;
import com.dorsanor.app.view.fragment.seller.BusinessBillsFragment;
import com.dorsanor.app.view.fragment.seller.DealRecordsFragment;
import com.dorsanor.app.view.fragment.seller.SellerAllEvaluationsFragment;
import com.dorsanor.app.view.fragment.seller.SellerCashFragment;
import com.dorsanor.app.view.fragment.seller.SellerCenterFragment;
import com.dorsanor.app.view.fragment.seller.SellerIncomeFragment;
import com.dorsanor.app.view.fragment.seller.SellerLeaguerCostRecordsFragment;
import com.dorsanor.app.view.fragment.seller.SellerLeaguerInfoFragment;
import com.dorsanor.app.view.fragment.seller.SellerOrderFragment;
import com.dorsanor.app.view.fragment.seller.SellerUnevaluateFragment;
import com.dorsanor.app.view.fragment.seller.TraderCenterFragment;
import com.dorsanor.app.view.fragment.server.ChannelIncomesFragment;
import com.dorsanor.app.view.fragment.server.ChannelInformationFragment;
import com.dorsanor.app.view.fragment.server.CheckingSellersFragment;
import com.dorsanor.app.view.fragment.server.DeniedSellersFragment;
import com.dorsanor.app.view.fragment.server.ForSaleActiveCodesFragment;
import com.dorsanor.app.view.fragment.server.OpenedSellersFragment;
import com.dorsanor.app.view.fragment.server.SoldActiveCodesFragment;
import com.dorsanor.app.view.fragment.server.UnclaimedActivecodesFragment;
import com.dorsanor.app.view.fragment.server.UndealSellersFragment;
import com.dorsanor.app.view.fragment.staff.StaffBusinessBillsFragment;
import com.dorsanor.app.view.fragment.staff.StaffCenterFragment;
import com.dorsanor.app.view.fragment.staff.StaffDealRecordsFragment;
import com.dorsanor.app.view.fragment.staff.StaffOrderFragment;

import dagger.Component;

/**
 * One inject overload per fragment. BaseFragment builds the component and calls its
 * injectFragment hook, where each fragment calls inject(this) with its own type.
 */
@Component(modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Fills only fields declared in BaseFragment and its supertypes. Overloads are chosen by
     * compile-time type, so inject(this) written inside BaseFragment lands here, and a subclass's
     * own fields stay null unless the subclass also calls its own overload.
     */
    void inject(BaseFragment baseFragment);
    /**
     * A BaseFragment subclass that has no overload still compiles, but its inject(this) then
     * resolves to inject(BaseFragment) and silently skips the subclass's fields.
     */
    void inject(ChannelInformationFragment channelInformationFragment);
    void inject(ChannelIncomesFragment channelIncomesFragment);
    void inject(DiscoverFragment discoverFragment);
    void inject(FriendFragment friendFragment);
    void inject(MeFragment meFragment);
    void inject(ClientMeFragment clientMeFragment);
    void inject(HomepageFragment homepageFragment);
    void inject(MessageFragment messageFragment);
    /**
     * The component carries no scope annotation, so it can only satisfy unscoped bindings, and
     * each inject call creates new instances of them.
     */
    void inject(StaffCenterFragment staffCenterFragment);
    void inject(StaffOrderFragment staffOrderFragment);
    void inject(SellerCashFragment sellerCashFragment);
    void inject(SellerIncomeFragment sellerIncomeFragment);
    void inject(SellerOrderFragment sellerOrderFragment);
    void inject(TraderCenterFragment traderCenterFragment);
    void inject(SellerCenterFragment sellerCenterFragment);
    void inject(BusinessBillsFragment businessBillsFragment);
    void inject(DealRecordsFragment dealRecordsFragment);
    /**
     * Each overload injects the whole hierarchy from the declared type upward, so these fragments
     * also get BaseFragment's fields. Calling both this and inject(BaseFragment) on one fragment
     * fills those fields twice.
     */
    void inject(MyStartDajiansFragment myStartDajiansFragment);
    void inject(MyJoinDajiansFragment myJoinDajiansFragment);
    void inject(MerchantListFragment merchantListFragment);
    void inject(MapFragment mapFragment);
    void inject(StaffDealRecordsFragment staffDealRecordsFragment);
    void inject(StaffBusinessBillsFragment staffBusinessBillsFragment);
    void inject(SellerLeaguerCostRecordsFragment sellerLeaguerCostRecordsFragment);
    void inject(SellerLeaguerInfoFragment sellerLeaguerInfoFragment);
    void inject(AddStorevalueLeaguerCardFragment addStorevalueLeaguerCardFragment);
    void inject(AddTimeLeaguerCardFragment addTimeLeaguerCardFragment);
    void inject(AddPrescriptionLeaguerCardFragment addPrescriptionLeaguerCardFragment);
    void inject(UnevaluateEvaluationsFragment unevaluateEvaluationsFragment);
    void inject(EvaluatedEvaluationsFragment evaluatedEvaluationsFragment);
    void inject(AllOrdersFragment allOrdersFragment);
    void inject(CatageryProductFragment catageryProductFragment);
    void inject(AllCatageryFragment allCatageryFragment);
    void inject(SellerUnevaluateFragment sellerUnevaluateFragment);
    void inject(SellerAllEvaluationsFragment sellerAllEvaluationsFragment);
    /**
     * Returning void is what makes these members-injection methods: the fragment passed in is
     * filled in place and nothing new is created for it.
     */
    void inject(OpenedSellersFragment openedSellersFragment);
    void inject(UndealSellersFragment undealSellersFragment);
    void inject(CheckingSellersFragment checkingSellersFragment);
    void inject(DeniedSellersFragment deniedSellersFragment);
    void inject(SoldActiveCodesFragment soldActiveCodesFragment);
    void inject(ForSaleActiveCodesFragment forSaleActiveCodesFragment);
    /**
     * The generated implementation is named DaggerFragmentComponent after this interface, so
     * renaming or moving the interface changes the class that callers build.
     */
    void inject(UnclaimedActivecodesFragment unclaimedActivecodesFragment);

}
