/*
 * Wires fragment screens to their presenters through chains of providers and members injectors,
 * all built once while the component is constructed. Each chain runs model factory, then presenter
 * members injector, then presenter factory, then the members injector of each fragment that needs
 * that presenter. Callers get a component from builder() or create() and then call the inject
 * overload that matches the fragment's static type; that overload hands the fragment to the
 * injector stored for it. Five chains are built (login, server, client, staff, merchant), and
 * fragment injectors share those provider objects instead of building their own. Fragments with
 * nothing to inject are sent to a no-op injector.
 */
package com.dorsanor.app.dagger.component;

import com.dorsanor.app.dagger.module.FragmentModule;
import com.dorsanor.app.model.client.ClientModelImpl;
import com.dorsanor.app.model.client.ClientModelImpl_Factory;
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
import com.dorsanor.app.view.BaseFragment;
import com.dorsanor.app.view.fragment.ClientMeFragment;
import com.dorsanor.app.view.fragment.ClientMeFragment_MembersInjector;
import com.dorsanor.app.view.fragment.DiscoverFragment;
import com.dorsanor.app.view.fragment.DiscoverFragment_MembersInjector;
import com.dorsanor.app.view.fragment.FriendFragment;
import com.dorsanor.app.view.fragment.FriendFragment_MembersInjector;
import com.dorsanor.app.view.fragment.HomepageFragment;
import com.dorsanor.app.view.fragment.HomepageFragment_MembersInjector;
import com.dorsanor.app.view.fragment.MeFragment;
import com.dorsanor.app.view.fragment.MeFragment_MembersInjector;
import com.dorsanor.app.view.fragment.MessageFragment;
import com.dorsanor.app.view.fragment.MessageFragment_MembersInjector;
import com.dorsanor.app.view.fragment.client.AllCatageryFragment;
import com.dorsanor.app.view.fragment.client.AllOrdersFragment;
import com.dorsanor.app.view.fragment.client.AllOrdersFragment_MembersInjector;
import com.dorsanor.app.view.fragment.client.CatageryProductFragment;
import com.dorsanor.app.view.fragment.client.CatageryProductFragment_MembersInjector;
import com.dorsanor.app.view.fragment.client.EvaluatedEvaluationsFragment;
import com.dorsanor.app.view.fragment.client.EvaluatedEvaluationsFragment_MembersInjector;
import com.dorsanor.app.view.fragment.client.MapFragment;
import com.dorsanor.app.view.fragment.client.MerchantListFragment;
import com.dorsanor.app.view.fragment.client.MerchantListFragment_MembersInjector;
import com.dorsanor.app.view.fragment.client.MyJoinDajiansFragment;
import com.dorsanor.app.view.fragment.client.MyJoinDajiansFragment_MembersInjector;
import com.dorsanor.app.view.fragment.client.MyStartDajiansFragment;
import com.dorsanor.app.view.fragment.client.MyStartDajiansFragment_MembersInjector;
import com.dorsanor.app.view.fragment.client.UnevaluateEvaluationsFragment;
import com.dorsanor.app.view.fragment.client.UnevaluateEvaluationsFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.AddPrescriptionLeaguerCardFragment;
import com.dorsanor.app.view.fragment.seller.AddStorevalueLeaguerCardFragment;
import com.dorsanor.app.view.fragment.seller.AddTimeLeaguerCardFragment;
import com.dorsanor.app.view.fragment.seller.BusinessBillsFragment;
import com.dorsanor.app.view.fragment.seller.BusinessBillsFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.DealRecordsFragment;
import com.dorsanor.app.view.fragment.seller.DealRecordsFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.SellerAllEvaluationsFragment;
import com.dorsanor.app.view.fragment.seller.SellerAllEvaluationsFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.SellerCashFragment;
import com.dorsanor.app.view.fragment.seller.SellerCashFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.SellerCenterFragment;
import com.dorsanor.app.view.fragment.seller.SellerCenterFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.SellerIncomeFragment;
import com.dorsanor.app.view.fragment.seller.SellerIncomeFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.SellerLeaguerCostRecordsFragment;
import com.dorsanor.app.view.fragment.seller.SellerLeaguerCostRecordsFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.SellerLeaguerInfoFragment;
import com.dorsanor.app.view.fragment.seller.SellerLeaguerInfoFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.SellerOrderFragment;
import com.dorsanor.app.view.fragment.seller.SellerOrderFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.SellerUnevaluateFragment;
import com.dorsanor.app.view.fragment.seller.SellerUnevaluateFragment_MembersInjector;
import com.dorsanor.app.view.fragment.seller.TraderCenterFragment;
import com.dorsanor.app.view.fragment.seller.TraderCenterFragment_MembersInjector;
import com.dorsanor.app.view.fragment.server.ChannelIncomesFragment;
import com.dorsanor.app.view.fragment.server.ChannelIncomesFragment_MembersInjector;
import com.dorsanor.app.view.fragment.server.ChannelInformationFragment;
import com.dorsanor.app.view.fragment.server.ChannelInformationFragment_MembersInjector;
import com.dorsanor.app.view.fragment.server.CheckingSellersFragment;
import com.dorsanor.app.view.fragment.server.CheckingSellersFragment_MembersInjector;
import com.dorsanor.app.view.fragment.server.DeniedSellersFragment;
import com.dorsanor.app.view.fragment.server.DeniedSellersFragment_MembersInjector;
import com.dorsanor.app.view.fragment.server.ForSaleActiveCodesFragment;
import com.dorsanor.app.view.fragment.server.ForSaleActiveCodesFragment_MembersInjector;
import com.dorsanor.app.view.fragment.server.OpenedSellersFragment;
import com.dorsanor.app.view.fragment.server.OpenedSellersFragment_MembersInjector;
import com.dorsanor.app.view.fragment.server.SoldActiveCodesFragment;
import com.dorsanor.app.view.fragment.server.SoldActiveCodesFragment_MembersInjector;
import com.dorsanor.app.view.fragment.server.UnclaimedActivecodesFragment;
import com.dorsanor.app.view.fragment.server.UnclaimedActivecodesFragment_MembersInjector;
import com.dorsanor.app.view.fragment.server.UndealSellersFragment;
import com.dorsanor.app.view.fragment.server.UndealSellersFragment_MembersInjector;
import com.dorsanor.app.view.fragment.staff.StaffBusinessBillsFragment;
import com.dorsanor.app.view.fragment.staff.StaffBusinessBillsFragment_MembersInjector;
import com.dorsanor.app.view.fragment.staff.StaffCenterFragment;
import com.dorsanor.app.view.fragment.staff.StaffCenterFragment_MembersInjector;
import com.dorsanor.app.view.fragment.staff.StaffDealRecordsFragment;
import com.dorsanor.app.view.fragment.staff.StaffDealRecordsFragment_MembersInjector;
import com.dorsanor.app.view.fragment.staff.StaffOrderFragment;
import com.dorsanor.app.view.fragment.staff.StaffOrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements every inject overload declared by FragmentComponent. All fields are assigned once in
 * initialize during construction, and nothing else in this class writes them, so after build()
 * returns the component only reads its own state. Whether two fragments get the same presenter
 * object or separate ones depends on the presenter factories' get behaviour, which this class does
 * not control.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of client model objects; it is read only by the client presenter's members injector,
   * which sets the model into each ClientPresenter it fills.
   */
  private Provider<ClientModelImpl> clientModelImplProvider;

  /**
   * Injector for ChannelInformationFragment, built on the login presenter chain rather than the
   * server chain, unlike the other channel and seller-review fragments.
   */
  private MembersInjector<ChannelInformationFragment>
      channelInformationFragmentMembersInjector;

  /**
   * Start of the login chain; loginPresenterProvider below depends on it through
   * loginPresenterMembersInjector.
   */
  private Provider<LoginModelImp> loginModelImpProvider;

  /**
   * Shared by two fragment injectors: ChannelInformationFragment and, together with the merchant
   * presenter, SellerCenterFragment.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Injector for ChannelIncomesFragment, fed by the server presenter chain.
   */
  private MembersInjector<ChannelIncomesFragment> channelIncomesFragmentMembersInjector;

  /**
   * Start of the server chain; read only when a ServerPresenter is filled.
   */
  private Provider<ServerModelImpl> serverModelImplProvider;

  /**
   * Provider shared by ChannelIncomesFragment and the seven seller-review and active-code fragment
   * injectors.
   */
  private Provider<ServerPresenter> serverPresenterProvider;

  /**
   * Injectors for the six general tab fragments below (discover, friend, me, client me, homepage,
   * message) all read from the one clientPresenterProvider.
   */
  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

  /**
   * Client presenter provider; it feeds the tab fragments plus the order, evaluation, category,
   * merchant list and dajians fragments.
   */
  private Provider<ClientPresenter> clientPresenterProvider;

  private MembersInjector<FriendFragment> friendFragmentMembersInjector;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  private MembersInjector<ClientMeFragment> clientMeFragmentMembersInjector;

  private MembersInjector<HomepageFragment> homepageFragmentMembersInjector;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  /**
   * Start of the staff chain, which reaches the four staff fragment injectors through
   * staffPresenterProvider.
   */
  private Provider<StaffModelImpl> staffModelImplProvider;

  private Provider<StaffPresenter> staffPresenterProvider;

  private MembersInjector<StaffCenterFragment> staffCenterFragmentMembersInjector;

  private MembersInjector<StaffOrderFragment> staffOrderFragmentMembersInjector;

  /**
   * Start of the merchant chain; merchantPresenterProvider feeds the seller, trader, bills,
   * records, leaguer and seller evaluation fragments.
   */
  private Provider<MerchantModelImpl> merchantModelImplProvider;

  private Provider<MerchantPresenter> merchantPresenterProvider;

  private MembersInjector<SellerCashFragment> sellerCashFragmentMembersInjector;

  private MembersInjector<SellerIncomeFragment> sellerIncomeFragmentMembersInjector;

  private MembersInjector<SellerOrderFragment> sellerOrderFragmentMembersInjector;

  private MembersInjector<TraderCenterFragment> traderCenterFragmentMembersInjector;

  /**
   * Injector for SellerCenterFragment, the only fragment injector here built from two presenter
   * providers.
   */
  private MembersInjector<SellerCenterFragment> sellerCenterFragmentMembersInjector;

  private MembersInjector<BusinessBillsFragment> businessBillsFragmentMembersInjector;

  private MembersInjector<DealRecordsFragment> dealRecordsFragmentMembersInjector;

  private MembersInjector<MyStartDajiansFragment> myStartDajiansFragmentMembersInjector;

  private MembersInjector<MyJoinDajiansFragment> myJoinDajiansFragmentMembersInjector;

  private MembersInjector<MerchantListFragment> merchantListFragmentMembersInjector;

  private MembersInjector<StaffDealRecordsFragment> staffDealRecordsFragmentMembersInjector;

  private MembersInjector<StaffBusinessBillsFragment>
      staffBusinessBillsFragmentMembersInjector;

  private MembersInjector<SellerLeaguerCostRecordsFragment>
      sellerLeaguerCostRecordsFragmentMembersInjector;

  private MembersInjector<SellerLeaguerInfoFragment>
      sellerLeaguerInfoFragmentMembersInjector;

  private MembersInjector<UnevaluateEvaluationsFragment>
      unevaluateEvaluationsFragmentMembersInjector;

  private MembersInjector<EvaluatedEvaluationsFragment>
      evaluatedEvaluationsFragmentMembersInjector;

  private MembersInjector<AllOrdersFragment> allOrdersFragmentMembersInjector;

  private MembersInjector<CatageryProductFragment> catageryProductFragmentMembersInjector;

  private MembersInjector<SellerUnevaluateFragment>
      sellerUnevaluateFragmentMembersInjector;

  private MembersInjector<SellerAllEvaluationsFragment>
      sellerAllEvaluationsFragmentMembersInjector;

  private MembersInjector<OpenedSellersFragment> openedSellersFragmentMembersInjector;

  private MembersInjector<UndealSellersFragment> undealSellersFragmentMembersInjector;

  private MembersInjector<CheckingSellersFragment> checkingSellersFragmentMembersInjector;

  private MembersInjector<DeniedSellersFragment> deniedSellersFragmentMembersInjector;

  private MembersInjector<SoldActiveCodesFragment> soldActiveCodesFragmentMembersInjector;

  private MembersInjector<ForSaleActiveCodesFragment>
      forSaleActiveCodesFragmentMembersInjector;

  private MembersInjector<UnclaimedActivecodesFragment>
      unclaimedActivecodesFragmentMembersInjector;

  /**
   * Presenter members injectors: each puts a model from its model provider into a presenter, and
   * each presenter factory calls one of them on the presenters it makes.
   */
  private MembersInjector<ClientPresenter> clientPresenterMembersInjector;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private MembersInjector<ServerPresenter> serverPresenterMembersInjector;

  private MembersInjector<StaffPresenter> staffPresenterMembersInjector;

  private MembersInjector<MerchantPresenter> merchantPresenterMembersInjector;

  /**
   * Private so the only way in is Builder.build(); initialize runs before the constructor returns,
   * so every inject method finds its injector already assigned.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder; the builder carries no settings, so the component built
   * from it is always wired the same way.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Returns a new instance of this injector using the default configuration. */
  public static FragmentComponent create() {
    // Same result as builder().build(); the builder has no required settings, so nothing has to be
    // supplied first.
    return builder().build();
  }

  /**
   * Order of the assignments below matters: each one reads fields set earlier, for example
   * loginPresenterProvider reads loginPresenterMembersInjector, which reads loginModelImpProvider.
   * Moving a fragment injector above the presenter provider it uses would hand it a null provider.
   * The builder argument is not read, because the builder stores no module instance.
   */
  private void initialize(final Builder builder) {

    // Model factories get a no-op injector, so models are built with nothing injected into their
    // fields after construction.
    this.loginModelImpProvider =
        LoginModelImp_Factory.create(MembersInjectors.<LoginModelImp>noOp());

    // Presenter members injector for login: when applied, it fills a LoginPresenter's fields from
    // loginModelImpProvider.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(loginModelImpProvider);

    // The login presenter factory runs loginPresenterMembersInjector on each presenter it creates,
    // so fragments receive a presenter whose model is already set.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(loginPresenterMembersInjector);

    // ChannelInformationFragment gets its presenter from the login chain built just above, so this
    // line must stay after loginPresenterProvider.
    this.channelInformationFragmentMembersInjector =
        ChannelInformationFragment_MembersInjector.create(loginPresenterProvider);

    // Server chain, built the same way as login: model factory, then presenter members injector,
    // then presenter factory.
    this.serverModelImplProvider =
        ServerModelImpl_Factory.create(MembersInjectors.<ServerModelImpl>noOp());

    this.serverPresenterMembersInjector =
        ServerPresenter_MembersInjector.create(serverModelImplProvider);

    this.serverPresenterProvider =
        ServerPresenter_Factory.create(serverPresenterMembersInjector);

    // First user of serverPresenterProvider; the seller-review and active-code fragment injectors
    // near the end of this method reuse the same provider object.
    this.channelIncomesFragmentMembersInjector =
        ChannelIncomesFragment_MembersInjector.create(serverPresenterProvider);

    // Client chain; clientPresenterProvider, built two steps below, is the most widely shared
    // provider in this component.
    this.clientModelImplProvider =
        ClientModelImpl_Factory.create(MembersInjectors.<ClientModelImpl>noOp());

    this.clientPresenterMembersInjector =
        ClientPresenter_MembersInjector.create(clientModelImplProvider);

    this.clientPresenterProvider =
        ClientPresenter_Factory.create(clientPresenterMembersInjector);

    // The six tab fragment injectors each wrap the same clientPresenterProvider, so a change to
    // the client chain reaches all of them.
    this.discoverFragmentMembersInjector = DiscoverFragment_MembersInjector.create(clientPresenterProvider);

    this.friendFragmentMembersInjector = FriendFragment_MembersInjector.create(clientPresenterProvider);

    this.meFragmentMembersInjector = MeFragment_MembersInjector.create(clientPresenterProvider);

    this.clientMeFragmentMembersInjector = ClientMeFragment_MembersInjector.create(clientPresenterProvider);

    this.homepageFragmentMembersInjector = HomepageFragment_MembersInjector.create(clientPresenterProvider);

    this.messageFragmentMembersInjector = MessageFragment_MembersInjector.create(clientPresenterProvider);

    // Staff chain; it must be complete before the staff fragment injectors, including the two set
    // much later in this method.
    this.staffModelImplProvider = StaffModelImpl_Factory.create(MembersInjectors.<StaffModelImpl>noOp());

    this.staffPresenterMembersInjector = StaffPresenter_MembersInjector.create(staffModelImplProvider);

    this.staffPresenterProvider = StaffPresenter_Factory.create(staffPresenterMembersInjector);

    // StaffCenterFragment and StaffOrderFragment both read the staff presenter provider.
    this.staffCenterFragmentMembersInjector = StaffCenterFragment_MembersInjector
                                                                    .create(staffPresenterProvider);

    this.staffOrderFragmentMembersInjector = StaffOrderFragment_MembersInjector
                                                                      .create(staffPresenterProvider);

    // Merchant chain; merchantPresenterProvider is needed by the fragment injectors that follow
    // and by the leaguer and seller evaluation injectors further down.
    this.merchantModelImplProvider = MerchantModelImpl_Factory.create(MembersInjectors.<MerchantModelImpl>noOp());

    this.merchantPresenterMembersInjector = MerchantPresenter_MembersInjector
                                                                        .create(merchantModelImplProvider);

    this.merchantPresenterProvider = MerchantPresenter_Factory.create(merchantPresenterMembersInjector);

    // Merchant-side fragments from here through dealRecords share merchantPresenterProvider.
    this.sellerCashFragmentMembersInjector = SellerCashFragment_MembersInjector.create(merchantPresenterProvider);

    this.sellerIncomeFragmentMembersInjector = SellerIncomeFragment_MembersInjector
                                                                            .create(merchantPresenterProvider);

    this.sellerOrderFragmentMembersInjector = SellerOrderFragment_MembersInjector
                                                                        .create(merchantPresenterProvider);

    this.traderCenterFragmentMembersInjector = TraderCenterFragment_MembersInjector
                                                                          .create(merchantPresenterProvider);

    // SellerCenterFragment receives both a merchant and a login presenter provider, so both chains
    // must already be built at this point; here the login chain has been built first.
    this.sellerCenterFragmentMembersInjector = SellerCenterFragment_MembersInjector
                                                                          .create(merchantPresenterProvider,loginPresenterProvider);

    this.businessBillsFragmentMembersInjector = BusinessBillsFragment_MembersInjector
                                                                          .create(merchantPresenterProvider);

    this.dealRecordsFragmentMembersInjector = DealRecordsFragment_MembersInjector
                                                                        .create(merchantPresenterProvider);

    // Client fragments added after the merchant block still depend only on
    // clientPresenterProvider, which was assigned earlier in this method.
    this.myStartDajiansFragmentMembersInjector = MyStartDajiansFragment_MembersInjector
                                                                            .create(clientPresenterProvider);

    this.myJoinDajiansFragmentMembersInjector = MyJoinDajiansFragment_MembersInjector
                                                                          .create(clientPresenterProvider);

    this.merchantListFragmentMembersInjector = MerchantListFragment_MembersInjector
                                                                        .create(clientPresenterProvider);

    // Staff bills and records fragments reuse the staff presenter provider set above.
    this.staffDealRecordsFragmentMembersInjector =  StaffDealRecordsFragment_MembersInjector
                                                                            .create(staffPresenterProvider);

    this.staffBusinessBillsFragmentMembersInjector = StaffBusinessBillsFragment_MembersInjector
                                                                            .create(staffPresenterProvider);

    // Leaguer records and info fragments use the merchant presenter chain.
    this.sellerLeaguerCostRecordsFragmentMembersInjector = SellerLeaguerCostRecordsFragment_MembersInjector
                                                                                    .create(merchantPresenterProvider);

    this.sellerLeaguerInfoFragmentMembersInjector = SellerLeaguerInfoFragment_MembersInjector
                                                                        .create(merchantPresenterProvider);

    // Client-side evaluation, order and category product fragments all wrap
    // clientPresenterProvider.
    this.unevaluateEvaluationsFragmentMembersInjector = UnevaluateEvaluationsFragment_MembersInjector
                                                                                .create(clientPresenterProvider);

    this.evaluatedEvaluationsFragmentMembersInjector = EvaluatedEvaluationsFragment_MembersInjector
                                                                              .create(clientPresenterProvider);

    this.allOrdersFragmentMembersInjector = AllOrdersFragment_MembersInjector
                                                                      .create(clientPresenterProvider);

    this.catageryProductFragmentMembersInjector = CatageryProductFragment_MembersInjector
                                                                            .create(clientPresenterProvider);

    // Seller evaluation fragments use the merchant chain, not the client chain that serves the
    // client evaluation fragments.
    this.sellerUnevaluateFragmentMembersInjector = SellerUnevaluateFragment_MembersInjector
                                                                              .create(merchantPresenterProvider);

    this.sellerAllEvaluationsFragmentMembersInjector = SellerAllEvaluationsFragment_MembersInjector
                                                                                  .create(merchantPresenterProvider);

    // The remaining seven injectors (opened, undeal, checking, denied sellers, and sold, for-sale,
    // unclaimed codes) all read serverPresenterProvider.
    this.openedSellersFragmentMembersInjector = OpenedSellersFragment_MembersInjector
                                                                        .create(serverPresenterProvider);

    this.undealSellersFragmentMembersInjector = UndealSellersFragment_MembersInjector
                                                                            .create(serverPresenterProvider);

    this.checkingSellersFragmentMembersInjector = CheckingSellersFragment_MembersInjector
                                                                            .create(serverPresenterProvider);

    this.deniedSellersFragmentMembersInjector = DeniedSellersFragment_MembersInjector
                                                                          .create(serverPresenterProvider);

    this.soldActiveCodesFragmentMembersInjector = SoldActiveCodesFragment_MembersInjector
                                                                              .create(serverPresenterProvider);

    this.forSaleActiveCodesFragmentMembersInjector = ForSaleActiveCodesFragment_MembersInjector
                                                                                .create(serverPresenterProvider);

    this.unclaimedActivecodesFragmentMembersInjector = UnclaimedActivecodesFragment_MembersInjector
                                                                                  .create(serverPresenterProvider);


  }

  /**
   * Overloads are picked by the argument's compile-time type, so a subclass passed through a
   * BaseFragment variable lands here and gets no presenter set.
   */
  @Override
  public void inject(BaseFragment fragment) {
    // A no-op injector leaves every field of the fragment unchanged.
    MembersInjectors.<BaseFragment>noOp().injectMembers(fragment);
  }

  /**
   * Fills the fragment's fields from the login presenter provider.
   */
  @Override
  public void inject(ChannelInformationFragment fragment) {
    channelInformationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment's fields from the server presenter provider.
   */
  @Override
  public void inject(ChannelIncomesFragment fragment) {
    channelIncomesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment's fields from the client presenter provider, like the other five tab
   * fragments that follow.
   */
  @Override
  public void inject(DiscoverFragment fragment) {
    discoverFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FriendFragment fragment) {
    friendFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MeFragment fragment) {
    meFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ClientMeFragment fragment) {
    clientMeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomepageFragment fragment) {
    homepageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment's fields from the staff presenter provider.
   */
  @Override
  public void inject(StaffCenterFragment fragment) {
    staffCenterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StaffOrderFragment fragment) {
    staffOrderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment's fields from the merchant presenter provider.
   */
  @Override
  public void inject(SellerCashFragment fragment) {
    sellerCashFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SellerIncomeFragment fragment) {
    sellerIncomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SellerOrderFragment fragment) {
    sellerOrderFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TraderCenterFragment fragment) {
    traderCenterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment's fields from both the merchant and the login presenter providers.
   */
  @Override
  public void inject(SellerCenterFragment fragment) {
    sellerCenterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BusinessBillsFragment fragment) {
    businessBillsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DealRecordsFragment fragment) {
    dealRecordsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Client presenter chain, like the tab fragments.
   */
  @Override
  public void inject(MyStartDajiansFragment fragment) {
    myStartDajiansFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyJoinDajiansFragment fragment) {
    myJoinDajiansFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MerchantListFragment fragment) {
    merchantListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * MapFragment has no stored injector; a no-op injector is created here on each call and leaves
   * the fragment untouched.
   */
  @Override
  public void inject(MapFragment fragment) {
    MembersInjectors.<MapFragment>noOp().injectMembers(fragment);
  }

  /**
   * Staff presenter chain.
   */
  @Override
  public void inject(StaffDealRecordsFragment fragment) {
    staffDealRecordsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StaffBusinessBillsFragment fragment) {
    staffBusinessBillsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Merchant presenter chain.
   */
  @Override
  public void inject(SellerLeaguerCostRecordsFragment fragment) {
    sellerLeaguerCostRecordsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SellerLeaguerInfoFragment fragment) {
    sellerLeaguerInfoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each of the three add-card fragments gets only a no-op injector, so none of them receives a
   * presenter from this component.
   */
  @Override
  public void inject(AddStorevalueLeaguerCardFragment fragment) {
    MembersInjectors.<AddStorevalueLeaguerCardFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(AddTimeLeaguerCardFragment fragment) {
    MembersInjectors.<AddTimeLeaguerCardFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(AddPrescriptionLeaguerCardFragment fragment) {
    MembersInjectors.<AddPrescriptionLeaguerCardFragment>noOp().injectMembers(fragment);
  }

  /**
   * Client presenter chain.
   */
  @Override
  public void inject(UnevaluateEvaluationsFragment fragment) {
    unevaluateEvaluationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EvaluatedEvaluationsFragment fragment) {
    evaluatedEvaluationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllOrdersFragment fragment) {
    allOrdersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CatageryProductFragment fragment) {
    catageryProductFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No stored injector for this fragment; the no-op call leaves it as it was.
   */
  @Override
  public void inject(AllCatageryFragment fragment) {
    MembersInjectors.<AllCatageryFragment>noOp().injectMembers(fragment);
  }

  /**
   * Merchant presenter chain, shared with the other seller fragments.
   */
  @Override
  public void inject(SellerUnevaluateFragment fragment) {
    sellerUnevaluateFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SellerAllEvaluationsFragment fragment) {
    sellerAllEvaluationsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Server presenter chain; the following six overloads use the same provider.
   */
  @Override
  public void inject(OpenedSellersFragment fragment) {
    openedSellersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UndealSellersFragment fragment) {
    undealSellersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CheckingSellersFragment fragment) {
    checkingSellersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DeniedSellersFragment fragment) {
    deniedSellersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SoldActiveCodesFragment fragment) {
    soldActiveCodesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForSaleActiveCodesFragment fragment) {
    forSaleActiveCodesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Last of the server-chain overloads; its injector is the last field set in initialize.
   */
  @Override
  public void inject(UnclaimedActivecodesFragment fragment) {
    unclaimedActivecodesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds no state; every setting it offers is ignored, so any builder produces the same wiring.
   */
  public static final class Builder {
    /**
     * Private, so builders are obtained only through DaggerFragmentComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each call creates a separate component with its own provider and injector objects; nothing
     * is shared between components.
     */
    public FragmentComponent build() {
      return new DaggerFragmentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Throws NullPointerException on a null module even though the module is then discarded, so
      // passing null still fails.
      Preconditions.checkNotNull(fragmentModule);
      // Returns the same builder so calls can be chained before build().
      return this;
    }
  }
}
