/*
 * Builds the app's object graph by hand and injects it into the app, its two activities, their
 * fragments, a service and a receiver. The constructor creates providers for the context, data
 * stores, network stack, API services, repositories and view models. The nested subcomponent
 * classes copy values from those providers into fields of the objects they inject. install(App)
 * gives the app a dispatching injector keyed by class, and each activity's injector adds its own
 * fragments to those same four app-level entries. Providers wrapped in DoubleCheck keep one
 * instance for the component's life, while unwrapped ones are asked again on every get. View
 * models reach screens through two factories: one over the map of plain view-model providers, and
 * one that also covers the saved-state and Bundle-argument factory maps.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import ua.com.wl.core.App;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.data.workers.ConsumerSyncWorker;
import ua.com.wl.data.workers.ConsumerSyncWorkerFactory;
import ua.com.wl.data.workers.FirebaseTokenDeliveryWorker;
import ua.com.wl.data.workers.FirebaseTokenDeliveryWorkerFactory;
import ua.com.wl.data.workers.ProviderPair;
import ua.com.wl.data.workers.RefreshTokenWorker;
import ua.com.wl.data.workers.RefreshTokenWorkerFactory;
import ua.com.wl.data.workers.RefreshTokenWorker_Factory;
import ua.com.wl.dlp.core.update.UpdateManager;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.internal.impl.ChainsInteractorImpl;
import ua.com.wl.presentation.screens.chain.ChainFragment;
import ua.com.wl.presentation.screens.chain.ChainFragmentVM;
import ua.com.wl.presentation.screens.chains.ChainsFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;
import ua.com.wl.presentation.receivers.ConsumerReceiver;
import ua.com.wl.presentation.screens.about_developer.AboutDeveloperFragment;
import ua.com.wl.presentation.screens.article.ArticleFragment;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM_Factory;
import ua.com.wl.presentation.screens.auth.AuthActivity;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragment;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_in.SignInViewModelFactory;
import ua.com.wl.presentation.screens.auth.sign_in.SignInDependencies;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVMDependencies;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragment;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpDependencies;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;
import ua.com.wl.presentation.screens.bookings.BookingsAdapter;
import ua.com.wl.presentation.screens.bookings.BookingsFragment;
import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;
import ua.com.wl.presentation.screens.bookings.BookingsViewModelFactory;
import ua.com.wl.presentation.screens.bookings.book.BookFragment;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;
import ua.com.wl.presentation.screens.bookings.book.BookViewModelFactory;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragment;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragment;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;
import ua.com.wl.presentation.screens.card.CardFragment;
import ua.com.wl.presentation.screens.card.CardFragmentVM;
import ua.com.wl.presentation.screens.cart.CartFragment;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;
import ua.com.wl.presentation.screens.cart.CartFragmentVMFactory;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.screens.cart.ordering.OrderingViewModelFactory;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;
import ua.com.wl.presentation.screens.establishments.map.MapFragment;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;
import ua.com.wl.presentation.screens.establishments.map.MapViewModelFactory;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;
import ua.com.wl.presentation.screens.establishments.shops.ShopsViewModelFactory;
import ua.com.wl.presentation.screens.faq.FaqFragment;
import ua.com.wl.presentation.screens.feedback.FeedbackFragment;
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;
import ua.com.wl.presentation.screens.feedback.FeedbackViewModelFactory;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryAdapter;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;
import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;
import ua.com.wl.presentation.screens.home.HomeFragmentVMFactory;
import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.main.MainActivityVM;
import ua.com.wl.presentation.screens.main.MainActivityVMFactory;
import ua.com.wl.presentation.screens.news.NewsFeedFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;
import ua.com.wl.presentation.screens.offer.OfferFragmentDependencies;
import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVMFactory;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVMFactory;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricDependencies;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVMFactory;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;
import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;
import ua.com.wl.presentation.screens.order.OrderFragment;
import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM_Factory;
import ua.com.wl.presentation.screens.other.OtherFragment;
import ua.com.wl.presentation.screens.other.OtherFragmentVM;
import ua.com.wl.presentation.screens.other.OtherFragmentVM_Factory;
import ua.com.wl.presentation.screens.personal_info.PersonalInfoDialog;
import ua.com.wl.presentation.screens.personal_info.PersonalInfoDialogVM;
import ua.com.wl.presentation.screens.personal_info.PersonalInfoDialogVM_Factory;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragment;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVMFactory;
import ua.com.wl.presentation.screens.profile.ProfileFragment;
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;
import ua.com.wl.presentation.screens.profile.ProfileInviteProviderFactory;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragment;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM_Factory;
import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.screens.purchases.PurchasesFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersAdapter;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersAdapter;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;
import ua.com.wl.presentation.screens.ranks.RanksFragment;
import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;
import ua.com.wl.presentation.screens.referral.ReferralDialog;
import ua.com.wl.presentation.screens.referral.ReferralDialogVM;
import ua.com.wl.presentation.screens.referral.ReferralFactory;
import ua.com.wl.presentation.screens.referral.invite.InviteFragment;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;
import ua.com.wl.presentation.screens.shop.ShopFragment;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;
import ua.com.wl.presentation.screens.shop.ShopProviders;
import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragment;
import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragmentVM;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragment;
import ua.com.wl.presentation.screens.social_project.bottom_sheet.ToParticipateInSocialProjectFragmentVM;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragment;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragmentVM;
import ua.com.wl.presentation.screens.social_project.social_project_list.SocialProjectsListFragment;
import ua.com.wl.presentation.screens.social_project.social_project_list.SocialProjectsListFragmentVM;
import ua.com.wl.presentation.screens.social_project.social_projects.SocialProjectsFragment;
import ua.com.wl.presentation.services.NotificationsService;
import ua.com.wl.presentation.views.adapters.GuestAdapter;
import ua.com.wl.presentation.views.adapters.ReservationTimeAdapter;
import ua.com.wl.utils.InputValidator;
import ua.com.wl.utils.NetworkStatusTracker;
import analytics.EcommerceTracker;
import api.AuthService;
import api.CharityService;
import api.CouponService;
import api.FavoriteOfferService;
import api.FeedbackService;
import api.NewsService;
import api.NotificationService;
import api.OfferService;
import api.OrderRateService;
import api.OrderService;
import api.ProfileService;
import api.PromotionService;
import api.ReservationService;
import api.ShopService;
import app.api.error.ApiErrorConverter;
import app.preferences.PermissionPreferences;
import app.repository.AuthRepository;
import app.repository.CartRepository;
import app.repository.CatalogRepository;
import app.repository.EventRepository;
import app.repository.OfferRepository;
import app.repository.OrderRepository;
import app.repository.PaymentRepository;
import app.repository.ProfileRepository;
import app.repository.PromoRepository;
import app.repository.SocialProjectRepository;
import app.repository.SocialRepository;
import app.util.AppHelpers;
import support.SupportModule;
import bookingdi.BookingDependencies;
import config.AppBuildConfig;
import dependencies.ProviderTriple;
import events.DomainEvent;
import factories.ViewModelFactories;
import factory.BundleViewModelFactory;
import factory.SavedStateViewModelFactory;
import factory.WorkerFactory;
import modules.AuthOrOfferServiceProvider;
import modules.AuthStoreOrNetworkTrackerProvider;
import modules.BusinessStoreOrPermissionsProvider;
import modules.ConfiguratorOrDatabaseProvider;
import modules.ContextOrMemoryDatabaseProvider;
import modules.ErrorConverterOrServiceProvider;
import modules.HttpCacheOrServiceProvider;
import modules.HttpClientOrNotificationsVmProvider;
import modules.InterceptorOrPromoProvider;
import modules.LoggingOrServiceProvider;
import modules.OrderRateOrReservationServiceProvider;
import modules.PagingKeysOrRanksVmProvider;
import modules.PromotionServiceOrUpdateManagerProvider;
import modules.ShopOrProfileServiceProvider;
import network.AuthInterceptor;
import newsdi.NewsFeedDependencies;
import overlap.ProviderHolder;
import paging.PagingParams;
import proto.ProtoModule;
import app.di.factories.ConfigFactory;
import app.di.factories.FlagFactory;
import app.di.factories.SessionFactory;
import app.di.factories.ServiceFactory;
import providers.NavigatorProvider;
import di.interactors.AuthInteractorFactory;
import di.interactors.HistoryInteractorFactory;
import di.interactors.OffersInteractorFactory;
import di.interactors.NewsFeedInteractorFactory;
import di.interactors.OrdersInteractorFactory;
import di.interactors.ConsumerInteractorFactory;
import injection.AppComponent;
import di.interactors.BookingSplashFactory;
import di.interactors.ShopsInteractorFactory;
import di.interactors.SocialProjectInteractorFactory;
import tracking.EcommerceTrackerFactory;
import viewmodel.Navigator;
import ua.com.wl.presentation.screens.article.ViewModelFactory;
import viewmodel.ViewModelFactoryProvider;
import viewmodel.ViewModelProviderFactory;

/**
 * Raw and unchecked casts are used throughout to place typed providers into maps whose value types
 * are Provider<Object> or wildcard factories; the suppression covers all of them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
  // Kept after construction because the FAQ fragment and the notifications service injectors call
  // ServiceFactory.provideGson with it directly instead of asking provideGsonProvider.
  public final SupportModule updateModule;

  // Read only by createOffersAdapter, which checks it for null and then builds the adapter without
  // it.
  public final PagingParams pagingParams;

  // Holds the secondPagingParams constructor argument, not the constructor parameter of the same
  // name, which has another type and is used only while wiring. Only the about-developer injector
  // reads this field, and it only checks it for null.
  public final PagingParams flagsVisibilityModule;

  // The four app-level injector-factory providers are each created with this component, so the
  // factories they yield are inner-class instances that can reach its providers. install and both
  // activity injectors put all four into their maps.
  public Provider<Object> notificationsServiceSubcomponentFactoryProvider;

  public Provider<Object> consumerReceiverSubcomponentFactoryProvider;

  public Provider<Object> authActivitySubcomponentFactoryProvider;

  public Provider<Object> mainActivitySubcomponentFactoryProvider;

  // Wraps the Application given to the constructor. Most view-model providers take it as their
  // first argument, and the derived Context comes from it.
  public Provider<Application> applicationProvider;

  // The scoped Context that the data stores, both databases, the network tracker, the HTTP cache
  // interceptor and the app update manager are built from.
  public Provider<Context> contextProvider;

  // One Configurator for the component. It feeds the auth interceptor, Retrofit, the input
  // validator, many view models and adapters, and several fragments directly.
  public Provider<Configurator> configuratorProvider;

  // Not wrapped in DoubleCheck, so this component keeps no Gson of its own. The error converter
  // and the Retrofit provider both ask this provider.
  public Provider<Gson> provideGsonProvider;

  // Unscoped converter built over the Gson provider. Every repository factory and the chains
  // interactor receive it, so API errors go through the same conversion everywhere.
  public Provider<ApiErrorConverter> provideApiErrorConverterProvider;

  // Scoped, so the repositories that take it and MainActivity work on one EventsCenter, and
  // eventsPublisher reads events from that same object.
  public Provider<EventsCenter<DomainEvent>> eventsCenterProvider;

  // Single auth store, read by the auth interceptor, the auth repository, the splash view model
  // and the Firebase token worker factory.
  public Provider<AuthDataStore> authDataStoreProvider;

  // Scoped interceptor built from the configurator and the auth store. Only the HTTP client
  // provider takes it.
  public Provider<AuthInterceptor> providesAuthInterceptorProvider;

  // Unscoped Boolean. Its only reader here is the logging-interceptor provider.
  public Provider<Boolean> provideIsDummyOffersApiFlagProvider;

  public Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  // Unscoped Boolean, passed only to the HTTP client provider.
  public Provider<Boolean> provideIsRuRegionBuildFlagProvider;

  // Despite its field name this yields an Interceptor. It is built from the context and is the
  // fourth input of the HTTP client provider.
  public Provider<Interceptor> provideOkHttpClientProvider;

  // Unscoped client assembled from the auth interceptor, the logging interceptor, the Boolean flag
  // and the context-based interceptor. Its only reader in this component is the Retrofit provider.
  public Provider<OkHttpClient> provideHttpClientProvider;

  // Scoped Retrofit built from Gson, the configurator and the client. Every API service provider
  // below is constructed over this provider, so they all share the one Retrofit kept here.
  public Provider<Retrofit> provideRetrofitProvider;

  // Unscoped shop service. Both the shops repository and the chains interactor take it.
  public Provider<ShopService> provideShopServiceProvider;

  // The persistent database, scoped. Most repositories and the chains interactor read it, so they
  // all write to the same database object.
  public Provider<UployalDatabase> providePersistentDbProvider;

  // Scoped paging-key store shared by the shops, auth, offer, payment and catalog repositories and
  // by the chains interactor.
  public Provider<PagingKeysDataStore> providePagingKeysDataStoreProvider;

  // Scoped repository built by ShopsInteractorFactory over the shop service, database and paging
  // keys. Many view models, each OffersAdapter and the guest adapter take it.
  public Provider<SocialRepository> socialRepositoryProvider;

  // Unscoped feedback service, which goes only into the profile repository.
  public Provider<FeedbackService> provideFeedbackNetworkInteractorProvider;

  // Unscoped profile service, which also goes only into the profile repository.
  public Provider<ProfileService> provideConsumerNetworkInteractorProvider;

  // Scoped business data store built from the context. The profile, auth and offer-related view
  // models and repositories receive it.
  public Provider<BusinessDataStore> providePreferencesStoreProvider;

  // Scoped repository built by ConsumerInteractorFactory from the context, error converter,
  // feedback and profile services, database, business store and events center.
  public Provider<ProfileRepository> profileRepositoryProvider;

  // Holds one ConsumerSyncWorkerFactory through InstanceFactory. It is typed Object so it can be
  // placed in the worker map through a raw cast.
  public Provider<Object> consumerSyncWorkerFactoryProvider;

  public Provider<Object> firebaseTokenWorkerFactoryProvider;

  // Unscoped auth service, which goes only into the auth repository.
  public Provider<AuthService> provideAuthServiceProvider;

  // Scoped repository, also returned by getSettingsHelper. It is built from the auth service,
  // database, auth store, business store, paging keys and events center.
  public Provider<AuthRepository> authRepositoryProvider;

  // Holds one RefreshTokenWorkerFactory, which is built over the scoped auth repository.
  public Provider<Object> refreshTokenWorkerFactoryProvider;

  // Maps each of the three worker classes to its factory. The Navigator is built from this map.
  public Provider<Map<Class<? extends ListenableWorker>, WorkerFactory<? extends ListenableWorker>>> workerFactoriesMapProvider;

  // Scoped Navigator built over the worker-factory map and returned by getNavigator.
  public Provider<Navigator> navigatorProvider;

  // Scoped preferences built from the dataStoreModule constructor argument. The shop selector,
  // map, shops and card fragments and ConsumerReceiver fetch it.
  public Provider<PermissionPreferences> permissionPreferencesProvider;

  // The view-model providers from here on are not wrapped in DoubleCheck, so this component keeps
  // none of the view models they return.
  public Provider<SplashFragmentVM> splashFragmentVMProvider;

  // Unscoped validator built from the configurator. The authentication, feedback, delete-account,
  // sign-in and sign-up view models take it.
  public Provider<InputValidator> inputValidatorProvider;

  public Provider<AuthenticationFragmentVM> authenticationFragmentVMProvider;

  // Scoped cart repository over the error converter and the persistent database. The home, cart,
  // main-activity and offer view models share it.
  public Provider<CartRepository> cartRepositoryProvider;

  public Provider<MainActivityVM> mainActivityVMProvider;

  public Provider<NewsService> provideNewsServiceProvider;

  // Scoped repository built by NewsFeedInteractorFactory over the news service. The home, news
  // feed and article view models take it.
  public Provider<OrderRepository> orderRepositoryProvider;

  public Provider<PromotionService> providePromotionServiceProvider;

  // Scoped promotions repository over the promotion service, shared by the home, promotions and
  // promotion view models.
  public Provider<PromoRepository> promoRepositoryProvider;

  public Provider<FavoriteOfferService> provideFavoriteOffersServiceProvider;

  public Provider<OfferService> provideOfferServiceProvider;

  // A second UployalDatabase binding beside the persistent one. Only the offer repository takes
  // it, so the two databases must not be swapped at that call.
  public Provider<UployalDatabase> inMemoryDatabaseProvider;

  // Scoped offer repository. It reads both databases, the favorite-offer and offer services, and
  // the paging keys.
  public Provider<OfferRepository> offerRepositoryProvider;

  public Provider<CharityService> provideCharityServiceProvider;

  // Scoped repository over the charity service and the database. The home, social-project list,
  // detail and participation view models share it.
  public Provider<SocialProjectRepository> socialProjectRepositoryProvider;

  public Provider<HomeFragmentVM> homeFragmentVMProvider;

  public Provider<ShopSelectorFragmentVM> shopSelectorFragmentVMProvider;

  public Provider<PromotionsFragmentVM> promotionsFragmentVMProvider;

  public Provider<NoveltyOffersFragmentVM> noveltyOffersFragmentVMProvider;

  // Scoped tracker built from the context and shared by many view models.
  public Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  public Provider<RubricsFragmentVM> rubricsFragmentVMProvider;

  public Provider<CardFragmentVM> cardFragmentVMProvider;

  public Provider<OrderRateService> provideOrderRateNetworkInteractorProvider;

  public Provider<OrderService> provideOrderNetworkInteractorProvider;

  // Scoped repository built by OrdersInteractorFactory over the order-rate and order services. The
  // orders, pre-orders, order, rate, pre-order and ordering view models share it.
  public Provider<PaymentRepository> paymentRepositoryProvider;

  public Provider<OrdersFragmentVM> ordersFragmentVMProvider;

  public Provider<PreOrdersFragmentVM> preOrdersFragmentVMProvider;

  public Provider<OtherFragmentVM> otherFragmentVMProvider;

  public Provider<ProfileFragmentVM> profileFragmentVMProvider;

  public Provider<RanksFragmentVM> ranksFragmentVMProvider;

  public Provider<NotificationService> provideNotificationNetworkInteractorProvider;

  // Scoped history repository over the notification service. The transactions and notifications
  // history view models read it.
  public Provider<EventRepository> eventRepositoryProvider;

  public Provider<TransactionsHistoryFragmentVM> transactionsHistoryFragmentVMProvider;

  public Provider<NotificationsHistoryFragmentVM> notificationsHistoryFragmentVMProvider;

  public Provider<MapFragmentVM> mapFragmentVMProvider;

  public Provider<ShopsFragmentVM> shopsFragmentVMProvider;

  public Provider<ChainsInteractorImpl> chainsInteractorProvider;

  public Provider<ChainsFragmentVM> chainsFragmentVMProvider;

  public Provider<ReservationService> provideReservationNetworkInteractorProvider;

  // Scoped repository built over the reservation service. The book, bookings, booked and booking
  // view models share it.
  public Provider<CatalogRepository> catalogRepositoryProvider;

  public Provider<BookFragmentVM> bookFragmentVMProvider;

  public Provider<BookingsFragmentVM> bookingsFragmentVMProvider;

  // Unscoped String taken from secondPagingParams. appBuildConfigProvider is built over it.
  public Provider<String> appIdProvider;

  // Unscoped config built from the app id provider, given to the feedback, sign-up and
  // loyalty-card sign-up view models.
  public Provider<AppBuildConfig> appBuildConfigProvider;

  public Provider<FeedbackFragmentVM> feedbackFragmentVMProvider;

  public Provider<InviteFragmentVM> inviteFragmentVMProvider;

  // Unscoped coupon service. The scoped coupons interactor fetches it once, when the interactor is
  // first built.
  public Provider<CouponService> provideCouponServiceProvider;

  /** The one coupons interactor, over the coupon service. */
  public Provider<ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl> couponsInteractorProvider;

  /** The coupons list's view model, over the coupons interactor. */
  public Provider<ua.com.wl.presentation.screens.coupons.CouponsFragmentVM> couponsFragmentVMProvider =
      () -> new ua.com.wl.presentation.screens.coupons.CouponsFragmentVM(applicationProvider.get(), couponsInteractorProvider.get());

  // The referral dialog's view model, built by ReferralFactory from the profile repository and the
  // network tracker.
  public Provider<ReferralDialogVM> referralDialogVMProvider;

  public Provider<CartFragmentVM> cartFragmentVMProvider;

  public Provider<DeleteAccountSecondStepFragmentVM> deleteAccountSecondStepFragmentVMProvider;

  public Provider<PersonalInfoDialogVM> personalInfoDialogVMProvider;

  public Provider<SocialProjectsListFragmentVM> socialProjectsListFragmentVMProvider;

  // Maps view-model classes to their providers. Both the ViewModelProviderFactory and the combined
  // ViewModelFactories are built over this one map.
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMap;

  // Scoped factory over the plain provider map. Fragments whose view models take no arguments get
  // it as their viewModelFactory field.
  public Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  // One factory instance for RubricOffersFragmentVM, held through InstanceFactory; it is the only
  // entry of the saved-state map.
  public Provider<Object> rubricOffersFragmentVMFactoryProvider;

  // The saved-state factory map, read only by the combined view-model factories.
  public Provider<Map<Class<? extends ViewModel>, SavedStateViewModelFactory<? extends ViewModel>>> mapOfClassOfAndSavedStateViewModelFactoryOfAndProvider;

  // Scoped tracker, given to several fragments and to the view-model factories that take
  // analytics.
  public Provider<EcommerceTracker> ecommerceTrackerProvider;

  // Each Bundle-argument factory from here on is a single object held through InstanceFactory,
  // listed in the Bundle map under its view-model class.
  public Provider<Object> signInFragmentVMFactoryProvider;

  public Provider<Object> signUpFragmentVMFactoryProvider;

  public Provider<Object> signUpByLoyaltyCardFragmentVMFactoryProvider;

  public Provider<Object> promotionFragmentVMFactoryProvider;

  public Provider<Object> offerFragmentVMFactoryProvider;

  public Provider<Object> orderFragmentVMFactoryProvider;

  public Provider<Object> orderRateFragmentVMFactoryProvider;

  public Provider<Object> preOrderFragmentVMFactoryProvider;

  public Provider<Object> newsFeedFragmentVMFactoryProvider;

  public Provider<Object> articleFragmentVMFactoryProvider;

  public Provider<Object> shopFragmentVMFactoryProvider;

  public Provider<Object> citiesFilterFragmentVMFactoryProvider;

  public Provider<Object> chainFragmentVMFactoryProvider;
  /** The coupon screen's view model, given the coupon id; coupons go through the coupons interactor. */
  public Provider<Object> couponFragmentVMFactoryProvider = InstanceFactory.<Object>create((BundleViewModelFactory<ua.com.wl.presentation.screens.coupon.CouponFragmentVM>) args -> new ua.com.wl.presentation.screens.coupon.CouponFragmentVM(args, applicationProvider.get(), couponsInteractorProvider.get(), profileRepositoryProvider.get()));

  public Provider<Object> bookedFragmentVMFactoryProvider;

  public Provider<Object> bookingFragmentVMFactoryProvider;

  public Provider<Object> orderingFragmentVMFactoryProvider;

  public Provider<Object> searchOffersFragmentVMFactoryProvider;

  public Provider<Object> socialProjectDetailFragmentVMFactoryProvider;

  public Provider<Object> toParticipateInSocialProjectFragmentVMFactoryProvider;

  // Maps view-model classes to factories that also take arguments. The combined factories consult
  // it for the screens that need them.
  public Provider<Map<Class<? extends ViewModel>, BundleViewModelFactory<? extends ViewModel>>> mapOfClassOfAndBundleViewModelFactoryOfAndProvider;

  // Combined factories over the plain, saved-state and Bundle maps, memoized with SingleCheck,
  // which does not lock, so racing first calls may build more than one. Fragments'
  // viewModelFactories fields get it.
  public Provider<ViewModelFactories> viewModelFactoryProvider;

  // Scoped update manager built from the context. MainActivity's injector wraps it in a new
  // UpdateManager on each injection.
  public Provider<AppUpdateManager> appUpdateManagerProvider;

  // Scoped store that the home, promotion, rubric-offers, novelty, offer and search screens share.
  public Provider<WarnScheduleDataStore> warnScheduleDataStoreProvider;

  // The modules and PagingParams only feed provider constructors here, apart from updateModule and
  // secondPagingParams, which are also kept in fields. Each assignment must follow the providers
  // it takes, because the field's current value, possibly still null, is what gets passed.
  public AppComponentImpl(SupportModule shopBindingAdapters, SupportModule updateModule,
      com.afollestad.materialdialogs.utils.a_2 flagsVisibilityModule, AppHelpers appModule, ProtoModule dataStoreModule,
      SupportModule prefDataStoreModule, PagingParams pagingParams, PagingParams secondPagingParams,
      Application applicationParam, androidx.constraintlayout.core.parser.b_2 officeDataStoreModule) {
    // Stored for the later direct provideGson calls made at injection time.
    this.updateModule = updateModule;
    this.pagingParams = pagingParams;
    // The field receives the second PagingParams; the parameter named flagsVisibilityModule feeds
    // the data-store providers instead.
    this.flagsVisibilityModule = secondPagingParams;

    // These four providers go first only by convention. Nothing here reads them until install or
    // an activity injector puts them into a map.
    this.notificationsServiceSubcomponentFactoryProvider = new NotificationsServiceInjectorFactoryProvider(this);
    this.consumerReceiverSubcomponentFactoryProvider = new ConsumerReceiverInjectorFactoryProvider(this);
    this.authActivitySubcomponentFactoryProvider = new AuthActivityInjectorFactoryProvider(this);
    this.mainActivitySubcomponentFactoryProvider = new MainActivityInjectorFactoryProvider(this);

    // InstanceFactory.create rejects null, so construction fails at once without an Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);

    // Scoped from the start, so every later context-based binding receives the same Context.
    this.contextProvider = DoubleCheck.provider(new ContextOrMemoryDatabaseProvider(shopBindingAdapters, applicationProvider, 0));

    // Built from shopBindingAdapters and the context; the same provider class later builds the
    // persistent database when given appModule.
    this.configuratorProvider = DoubleCheck.provider(new ConfiguratorOrDatabaseProvider(shopBindingAdapters, contextProvider, 0));

    // Built from updateModule before the error converter and Retrofit, which both take it.
    this.provideGsonProvider = new ServiceFactory(updateModule, 1);

    this.provideApiErrorConverterProvider = new ErrorConverterOrServiceProvider(updateModule, provideGsonProvider, 0);

    // Built from prefDataStoreModule and scoped before any repository that publishes to it.
    this.eventsCenterProvider = DoubleCheck.provider(new ServiceFactory(prefDataStoreModule, 2));

    // Uses the constructor parameter flagsVisibilityModule, not the field of that name.
    this.authDataStoreProvider = DoubleCheck.provider(new AuthStoreOrNetworkTrackerProvider(flagsVisibilityModule, contextProvider, 1));

    // Needs the configurator and auth store to exist first, which is why it follows them.
    this.providesAuthInterceptorProvider = DoubleCheck.provider(new InterceptorOrPromoProvider(updateModule, configuratorProvider, authDataStoreProvider, 0));

    // The Boolean providers read secondPagingParams, the same object the flagsVisibilityModule
    // field holds.
    this.provideIsDummyOffersApiFlagProvider = new SessionFactory(secondPagingParams, 1);

    // The logging interceptor is built from the Boolean flag provider assigned just above.
    this.provideLoggingInterceptorProvider = new LoggingOrServiceProvider(updateModule, provideIsDummyOffersApiFlagProvider, 0);

    this.provideIsRuRegionBuildFlagProvider = new FlagFactory(secondPagingParams, 1);

    // Despite the target field's name, the provider created here yields an Interceptor built from
    // the context.
    this.provideOkHttpClientProvider = new HttpCacheOrServiceProvider(secondPagingParams, contextProvider, 1);

    // All four inputs are assigned above; reordering any of them below this line would pass null
    // into the client provider.
    this.provideHttpClientProvider = new HttpClientOrNotificationsVmProvider(updateModule, providesAuthInterceptorProvider, provideLoggingInterceptorProvider, provideIsRuRegionBuildFlagProvider, provideOkHttpClientProvider);

    // Only one Retrofit is built for the component, after Gson, the configurator and the client
    // provider exist.
    this.provideRetrofitProvider = DoubleCheck.provider(new ProfileInviteProviderFactory(updateModule, provideGsonProvider, configuratorProvider, provideHttpClientProvider));

    // The same provider class later yields the profile service when built with another trailing
    // argument.
    this.provideShopServiceProvider = new ShopOrProfileServiceProvider(updateModule, provideRetrofitProvider, 1);

    // Built from appModule; the in-memory database further down uses the same module through
    // another provider class.
    this.providePersistentDbProvider = DoubleCheck.provider(new ConfiguratorOrDatabaseProvider(appModule, contextProvider, 1));

    this.providePagingKeysDataStoreProvider = DoubleCheck.provider(new PagingKeysOrRanksVmProvider(flagsVisibilityModule, contextProvider));

    // Six inputs, all assigned above; the shops repository must exist before the worker factories
    // and view models that take it.
    this.socialRepositoryProvider = DoubleCheck.provider(new ShopsInteractorFactory(prefDataStoreModule, provideApiErrorConverterProvider, eventsCenterProvider, provideShopServiceProvider, providePersistentDbProvider, providePagingKeysDataStoreProvider));

    this.provideFeedbackNetworkInteractorProvider = new ErrorConverterOrServiceProvider(updateModule, provideRetrofitProvider, 1);

    this.provideConsumerNetworkInteractorProvider = new ShopOrProfileServiceProvider(updateModule, provideRetrofitProvider, 0);

    this.providePreferencesStoreProvider = DoubleCheck.provider(new BusinessStoreOrPermissionsProvider(flagsVisibilityModule, contextProvider, 0));

    // Needs the feedback and profile services, the database, the business store and the events
    // center, all assigned above.
    this.profileRepositoryProvider = DoubleCheck.provider(new ConsumerInteractorFactory(prefDataStoreModule, contextProvider, provideApiErrorConverterProvider, provideFeedbackNetworkInteractorProvider, provideConsumerNetworkInteractorProvider, providePersistentDbProvider, providePreferencesStoreProvider, eventsCenterProvider));

    // ProviderTriple carries the providers themselves, so nothing is fetched from them while the
    // component is being built.
    this.consumerSyncWorkerFactoryProvider = InstanceFactory.<Object>create(new ConsumerSyncWorkerFactory(new ProviderTriple(configuratorProvider, socialRepositoryProvider, profileRepositoryProvider)));

    // Also gets providers, not values: the auth store and the profile repository.
    this.firebaseTokenWorkerFactoryProvider = InstanceFactory.<Object>create(new FirebaseTokenDeliveryWorkerFactory(new ProviderPair(authDataStoreProvider, profileRepositoryProvider)));

    this.provideAuthServiceProvider = new AuthOrOfferServiceProvider(updateModule, provideRetrofitProvider, 0);

    // The auth repository is built after the auth service and must come before the refresh-token
    // worker factory, which takes it next.
    this.authRepositoryProvider = DoubleCheck.provider(new AuthInteractorFactory(prefDataStoreModule, provideApiErrorConverterProvider, provideAuthServiceProvider, providePersistentDbProvider, authDataStoreProvider, providePreferencesStoreProvider, providePagingKeysDataStoreProvider, eventsCenterProvider));

    // The RefreshTokenWorker_Factory wraps the auth repository provider; the worker factory holds
    // that one instance.
    this.refreshTokenWorkerFactoryProvider = InstanceFactory.<Object>create(new RefreshTokenWorkerFactory(new RefreshTokenWorker_Factory(authRepositoryProvider, 9)));

    // Each worker provider is cast raw to fit the map's value type, and the map is built only
    // after all three providers exist.
    this.workerFactoriesMapProvider = MapFactory.<Class<? extends ListenableWorker>, WorkerFactory<? extends ListenableWorker>>builder(3).put(ConsumerSyncWorker.class, (Provider) consumerSyncWorkerFactoryProvider).put(FirebaseTokenDeliveryWorker.class, (Provider) firebaseTokenWorkerFactoryProvider).put(RefreshTokenWorker.class, (Provider) refreshTokenWorkerFactoryProvider).build();

    // Scoped, so the Navigator, and the map behind it, is built once, at the first get.
    this.navigatorProvider = DoubleCheck.provider(new NavigatorProvider(workerFactoriesMapProvider, 1));

    // Built from dataStoreModule, a module distinct from the one the auth and business stores use.
    this.permissionPreferencesProvider = DoubleCheck.provider(new BusinessStoreOrPermissionsProvider(dataStoreModule, contextProvider, 1));

    // Splash view-model provider over the application, auth store, auth and shops repositories,
    // and profile repository.
    this.splashFragmentVMProvider = new BookingSplashFactory(applicationProvider, authDataStoreProvider, authRepositoryProvider, socialRepositoryProvider, profileRepositoryProvider);

    // The validator provider is built over the configurator.
    this.inputValidatorProvider = new ServiceFactory(configuratorProvider, 3);

    // The same provider class builds the auth interceptor and the promotions repository with other
    // arguments; here it yields the authentication view model.
    this.authenticationFragmentVMProvider = new InterceptorOrPromoProvider(applicationProvider, authRepositoryProvider, inputValidatorProvider);

    // ReferralFactory here builds the scoped cart repository; with other arguments it later yields
    // the shop selector and referral dialog view models.
    this.cartRepositoryProvider = DoubleCheck.provider(new ReferralFactory(prefDataStoreModule, provideApiErrorConverterProvider, providePersistentDbProvider));

    // The main activity's view model reads the configurator and the cart, shops and profile
    // repositories.
    this.mainActivityVMProvider = new MainActivityVMFactory(applicationProvider, configuratorProvider, cartRepositoryProvider, socialRepositoryProvider, profileRepositoryProvider);

    this.provideNewsServiceProvider = new HttpCacheOrServiceProvider(updateModule, provideRetrofitProvider, 0);

    // Built by NewsFeedInteractorFactory, yet stored as the OrderRepository field that the news
    // and article view models read.
    this.orderRepositoryProvider = DoubleCheck.provider(new NewsFeedInteractorFactory(prefDataStoreModule, contextProvider, provideApiErrorConverterProvider, provideNewsServiceProvider, providePersistentDbProvider, eventsCenterProvider));

    this.providePromotionServiceProvider = new PromotionServiceOrUpdateManagerProvider(updateModule, provideRetrofitProvider, 0);

    // Scoped over the error converter and the promotion service assigned just above.
    this.promoRepositoryProvider = DoubleCheck.provider(new InterceptorOrPromoProvider(prefDataStoreModule, provideApiErrorConverterProvider, providePromotionServiceProvider, 1));

    this.provideFavoriteOffersServiceProvider = new PromotionServiceOrUpdateManagerProvider(updateModule, provideRetrofitProvider, 1);

    this.provideOfferServiceProvider = new AuthOrOfferServiceProvider(updateModule, provideRetrofitProvider, 1);

    // Scoped in-memory database that must precede the offer repository, which takes it.
    this.inMemoryDatabaseProvider = DoubleCheck.provider(new ContextOrMemoryDatabaseProvider(appModule, contextProvider, 1));

    // Nine inputs, all assigned above, including both databases.
    this.offerRepositoryProvider = DoubleCheck.provider(new OffersInteractorFactory(prefDataStoreModule, contextProvider, provideApiErrorConverterProvider, provideFavoriteOffersServiceProvider, provideOfferServiceProvider, providePersistentDbProvider, inMemoryDatabaseProvider, providePagingKeysDataStoreProvider, eventsCenterProvider));

    this.provideCharityServiceProvider = new LoggingOrServiceProvider(updateModule, provideRetrofitProvider, 2);

    // Must be assigned before any get on the coupons interactor, which reads it lazily inside its
    // lambda.
    this.provideCouponServiceProvider = new LoggingOrServiceProvider(updateModule, provideRetrofitProvider, 3);
    // DoubleCheck keeps the first interactor built, so the coupons list and coupon screen share
    // it; the lambda reads the coupon service only at that first get.
    this.couponsInteractorProvider = DoubleCheck.provider((Provider<ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl>)
        () -> new ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl(provideCouponServiceProvider.get()));

    // Scoped over the charity service and the persistent database.
    this.socialProjectRepositoryProvider = DoubleCheck.provider(new SocialProjectInteractorFactory(prefDataStoreModule, provideApiErrorConverterProvider, provideCharityServiceProvider, providePersistentDbProvider));

    // Ten inputs, the most of any view model here; every repository it names must already be
    // assigned.
    this.homeFragmentVMProvider = new HomeFragmentVMFactory(applicationProvider, configuratorProvider, orderRepositoryProvider, promoRepositoryProvider, cartRepositoryProvider, offerRepositoryProvider, socialRepositoryProvider, profileRepositoryProvider, socialProjectRepositoryProvider, providePreferencesStoreProvider);

    // The same ReferralFactory class as the cart repository, now given the application,
    // configurator and shops repository.
    this.shopSelectorFragmentVMProvider = new ReferralFactory(applicationProvider, configuratorProvider, socialRepositoryProvider, 1);

    // ShopsViewModelFactory is reused with trailing arguments 2, 3, 0 and 1 for four distinct view
    // models.
    this.promotionsFragmentVMProvider = new ShopsViewModelFactory(applicationProvider, socialRepositoryProvider, promoRepositoryProvider, 2);

    this.noveltyOffersFragmentVMProvider = new NoveltyOffersFragmentVMFactory(applicationProvider, offerRepositoryProvider, configuratorProvider, cartRepositoryProvider, socialRepositoryProvider);

    // Built from shopBindingAdapters and the context, and scoped, so all view models share one
    // tracker.
    this.networkStatusTrackerProvider = DoubleCheck.provider(new AuthStoreOrNetworkTrackerProvider(shopBindingAdapters, contextProvider, 0));

    // The rubrics view model needs the network tracker and the auth repository, so it follows
    // both.
    this.rubricsFragmentVMProvider = new RubricsFragmentVMFactory(applicationProvider, configuratorProvider, cartRepositoryProvider, socialRepositoryProvider, offerRepositoryProvider, profileRepositoryProvider, providePreferencesStoreProvider, networkStatusTrackerProvider, authRepositoryProvider);

    // BookViewModelFactory also builds the book view model further down, from other arguments.
    this.cardFragmentVMProvider = new BookViewModelFactory(applicationProvider, configuratorProvider, profileRepositoryProvider, authRepositoryProvider, 1);

    this.provideOrderRateNetworkInteractorProvider = new OrderRateOrReservationServiceProvider(updateModule, provideRetrofitProvider, 1);

    this.provideOrderNetworkInteractorProvider = new ErrorConverterOrServiceProvider(updateModule, provideRetrofitProvider, 2);

    // Scoped payment repository over the order-rate and order services, the database and the
    // paging keys.
    this.paymentRepositoryProvider = DoubleCheck.provider(new OrdersInteractorFactory(prefDataStoreModule, provideApiErrorConverterProvider, provideOrderRateNetworkInteractorProvider, provideOrderNetworkInteractorProvider, providePersistentDbProvider, providePagingKeysDataStoreProvider));

    // Orders and pre-orders view models both read the payment and auth repositories.
    this.ordersFragmentVMProvider = new ShopsViewModelFactory(applicationProvider, paymentRepositoryProvider, authRepositoryProvider, 3);

    this.preOrdersFragmentVMProvider = new MapViewModelFactory(applicationProvider, paymentRepositoryProvider, authRepositoryProvider, 1);

    this.otherFragmentVMProvider = new OtherFragmentVM_Factory(applicationProvider, authRepositoryProvider, socialRepositoryProvider, profileRepositoryProvider, providePreferencesStoreProvider, configuratorProvider, networkStatusTrackerProvider);

    // ProfileInviteProviderFactory builds the Retrofit, the profile view model and the invite view
    // model, depending on its arguments.
    this.profileFragmentVMProvider = new ProfileInviteProviderFactory(applicationProvider, socialRepositoryProvider, profileRepositoryProvider, networkStatusTrackerProvider, 0);

    this.ranksFragmentVMProvider = new PagingKeysOrRanksVmProvider(applicationProvider, profileRepositoryProvider);

    this.provideNotificationNetworkInteractorProvider = new LoggingOrServiceProvider(updateModule, provideRetrofitProvider, 1);

    // Scoped over the notification service, the database and the events center.
    this.eventRepositoryProvider = DoubleCheck.provider(new HistoryInteractorFactory(prefDataStoreModule, provideApiErrorConverterProvider, provideNotificationNetworkInteractorProvider, providePersistentDbProvider, eventsCenterProvider));

    this.transactionsHistoryFragmentVMProvider = new BookingsViewModelFactory(applicationProvider, eventRepositoryProvider, 1);

    // The class that builds the HTTP client yields the notifications history view model when given
    // these five providers.
    this.notificationsHistoryFragmentVMProvider = new HttpClientOrNotificationsVmProvider(applicationProvider, eventRepositoryProvider, configuratorProvider, socialRepositoryProvider, networkStatusTrackerProvider);

    this.mapFragmentVMProvider = new MapViewModelFactory(applicationProvider, configuratorProvider, socialRepositoryProvider, 0);

    this.shopsFragmentVMProvider = new ShopsViewModelFactory(applicationProvider, configuratorProvider, socialRepositoryProvider, 0);

    // The shop chains: the interactor works on the same shop service, database and paging-key
    // store as the shops interactor; the list view model also reads the current city from it.
    this.chainsInteractorProvider = DoubleCheck.provider((Provider<ChainsInteractorImpl>) () -> new ChainsInteractorImpl(provideApiErrorConverterProvider.get(), provideShopServiceProvider.get(), providePersistentDbProvider.get(), providePagingKeysDataStoreProvider.get()));

    // Not wrapped, so each get builds a new ChainsFragmentVM. The lambda reads the providers only
    // when called, so its place in the constructor does not matter.
    this.chainsFragmentVMProvider = () -> new ChainsFragmentVM(applicationProvider.get(), configuratorProvider.get(), socialRepositoryProvider.get(), chainsInteractorProvider.get());

    this.provideReservationNetworkInteractorProvider = new OrderRateOrReservationServiceProvider(updateModule, provideRetrofitProvider, 0);

    // BookingSplashFactory also builds the splash view model; here, with module arguments, it
    // yields the scoped catalog repository.
    this.catalogRepositoryProvider = DoubleCheck.provider(new BookingSplashFactory(prefDataStoreModule, provideApiErrorConverterProvider, provideReservationNetworkInteractorProvider, providePersistentDbProvider, providePagingKeysDataStoreProvider));

    this.bookFragmentVMProvider = new BookViewModelFactory(applicationProvider, configuratorProvider, socialRepositoryProvider, catalogRepositoryProvider, 0);

    this.bookingsFragmentVMProvider = new BookingsViewModelFactory(applicationProvider, catalogRepositoryProvider, 0);

    // Reads the app id from secondPagingParams.
    this.appIdProvider = new ConfigFactory(secondPagingParams, 2);

    // Needs appIdProvider, so it must stay after it.
    this.appBuildConfigProvider = new SessionFactory(appIdProvider, 2);

    // The feedback view model takes the validator, profile repository, build config and network
    // tracker.
    this.feedbackFragmentVMProvider = new FeedbackViewModelFactory(applicationProvider, inputValidatorProvider, profileRepositoryProvider, appBuildConfigProvider, networkStatusTrackerProvider);

    this.inviteFragmentVMProvider = new ProfileInviteProviderFactory(applicationProvider, profileRepositoryProvider, configuratorProvider, networkStatusTrackerProvider, 1);

    // The referral dialog's view model, built by the same class as the cart repository.
    this.referralDialogVMProvider = new ReferralFactory(applicationProvider, profileRepositoryProvider, networkStatusTrackerProvider, 0);

    this.cartFragmentVMProvider = new CartFragmentVMFactory(applicationProvider, configuratorProvider, cartRepositoryProvider, socialRepositoryProvider);

    // The delete-account view model needs the auth repository and the validator.
    this.deleteAccountSecondStepFragmentVMProvider = new ShopsViewModelFactory(applicationProvider, authRepositoryProvider, inputValidatorProvider, 1);

    this.personalInfoDialogVMProvider = new PersonalInfoDialogVM_Factory(applicationProvider, profileRepositoryProvider, networkStatusTrackerProvider);

    // Yet another use of HttpCacheOrServiceProvider, here with two providers, for the
    // social-project list.
    this.socialProjectsListFragmentVMProvider = new HttpCacheOrServiceProvider(applicationProvider, socialProjectRepositoryProvider);

    // This maps each view-model class to its Provider, not to an instance. Listing a view model
    // here therefore creates nothing, and it is built only when a factory asks its provider. 28
    // equals the number of entries put. Only the two view-model factories below read this map.
    this.viewModelProvidersMap = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(28).put(SplashFragmentVM.class, (Provider) splashFragmentVMProvider).put(AuthenticationFragmentVM.class, (Provider) authenticationFragmentVMProvider).put(MainActivityVM.class, (Provider) mainActivityVMProvider).put(HomeFragmentVM.class, (Provider) homeFragmentVMProvider).put(ShopSelectorFragmentVM.class, (Provider) shopSelectorFragmentVMProvider).put(PromotionsFragmentVM.class, (Provider) promotionsFragmentVMProvider).put(NoveltyOffersFragmentVM.class, (Provider) noveltyOffersFragmentVMProvider).put(RubricsFragmentVM.class, (Provider) rubricsFragmentVMProvider).put(CardFragmentVM.class, (Provider) cardFragmentVMProvider).put(OrdersFragmentVM.class, (Provider) ordersFragmentVMProvider).put(PreOrdersFragmentVM.class, (Provider) preOrdersFragmentVMProvider).put(OtherFragmentVM.class, (Provider) otherFragmentVMProvider).put(ProfileFragmentVM.class, (Provider) profileFragmentVMProvider).put(RanksFragmentVM.class, (Provider) ranksFragmentVMProvider).put(TransactionsHistoryFragmentVM.class, (Provider) transactionsHistoryFragmentVMProvider).put(NotificationsHistoryFragmentVM.class, (Provider) notificationsHistoryFragmentVMProvider).put(MapFragmentVM.class, (Provider) mapFragmentVMProvider).put(ShopsFragmentVM.class, (Provider) shopsFragmentVMProvider).put(ChainsFragmentVM.class, (Provider) chainsFragmentVMProvider).put(BookFragmentVM.class, (Provider) bookFragmentVMProvider).put(BookingsFragmentVM.class, (Provider) bookingsFragmentVMProvider).put(FeedbackFragmentVM.class, (Provider) feedbackFragmentVMProvider).put(InviteFragmentVM.class, (Provider) inviteFragmentVMProvider).put(ReferralDialogVM.class, (Provider) referralDialogVMProvider).put(CartFragmentVM.class, (Provider) cartFragmentVMProvider).put(DeleteAccountSecondStepFragmentVM.class, (Provider) deleteAccountSecondStepFragmentVMProvider).put(PersonalInfoDialogVM.class, (Provider) personalInfoDialogVMProvider).put(SocialProjectsListFragmentVM.class, (Provider) socialProjectsListFragmentVMProvider).put(ua.com.wl.presentation.screens.coupons.CouponsFragmentVM.class, (Provider) couponsFragmentVMProvider).build();

    // Built after the provider map and scoped; every fragment given viewModelFactory receives this
    // one instance.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(new ConfigFactory(viewModelProvidersMap, 1));

    // RubricDependencies holds providers, so the factory reads the repositories only when it
    // builds a view model.
    this.rubricOffersFragmentVMFactoryProvider = InstanceFactory.<Object>create(new RubricOffersFragmentVMFactory(new RubricDependencies(applicationProvider, offerRepositoryProvider, cartRepositoryProvider, socialRepositoryProvider, providePreferencesStoreProvider)));

    // Only one view model, RubricOffersFragmentVM, goes through a saved-state factory.
    this.mapOfClassOfAndSavedStateViewModelFactoryOfAndProvider = MapFactory.<Class<? extends ViewModel>, SavedStateViewModelFactory<? extends ViewModel>>builder(1).put(RubricOffersFragmentVM.class, (Provider) rubricOffersFragmentVMFactoryProvider).build();

    // The factory's shared holder instance is wrapped so that the tracker it yields is kept once
    // for this component.
    this.ecommerceTrackerProvider = DoubleCheck.provider(EcommerceTrackerFactory.InstanceHolder.INSTANCE);

    // The sign-in factory gets eight providers through SignInDependencies; SignInViewModelFactory
    // is reused for four other screens with other trailing arguments.
    this.signInFragmentVMFactoryProvider = InstanceFactory.<Object>create(new SignInViewModelFactory(new SignInDependencies(applicationProvider, configuratorProvider, socialRepositoryProvider, authRepositoryProvider, profileRepositoryProvider, inputValidatorProvider, ecommerceTrackerProvider, networkStatusTrackerProvider), 0));

    // The sign-up factory takes nine providers, including the build config and the tracker.
    this.signUpFragmentVMFactoryProvider = InstanceFactory.<Object>create(new ua.com.wl.presentation.screens.auth.sign_up.ScreenViewModelFactory(new SignUpFragmentVMDependencies(applicationProvider, configuratorProvider, profileRepositoryProvider, authRepositoryProvider, socialRepositoryProvider, inputValidatorProvider, ecommerceTrackerProvider, appBuildConfigProvider, networkStatusTrackerProvider), 0));

    // The loyalty-card sign-up reuses SignInViewModelFactory with a SignUpDependencies bundle.
    this.signUpByLoyaltyCardFragmentVMFactoryProvider = InstanceFactory.<Object>create(new SignInViewModelFactory(new SignUpDependencies(applicationProvider, configuratorProvider, profileRepositoryProvider, authRepositoryProvider, ecommerceTrackerProvider, appBuildConfigProvider, networkStatusTrackerProvider), 1));

    // The promotion screen's factory wraps the generated PromotionFragmentVM_Factory inside the
    // article package's ViewModelFactory.
    this.promotionFragmentVMFactoryProvider = InstanceFactory.<Object>create(new ViewModelFactory(new PromotionFragmentVM_Factory(applicationProvider, cartRepositoryProvider, configuratorProvider, socialRepositoryProvider, offerRepositoryProvider, promoRepositoryProvider, providePreferencesStoreProvider, ecommerceTrackerProvider), 2));

    // OrderingViewModelFactory here serves the offer screen; the ordering screen further down uses
    // it with another bundle.
    this.offerFragmentVMFactoryProvider = InstanceFactory.<Object>create(new OrderingViewModelFactory(new OfferFragmentDependencies(applicationProvider, cartRepositoryProvider, socialRepositoryProvider, offerRepositoryProvider, profileRepositoryProvider, providePreferencesStoreProvider, ecommerceTrackerProvider, configuratorProvider, networkStatusTrackerProvider), 1));

    // The order screen's factory reads only the application, payment repository and configurator.
    this.orderFragmentVMFactoryProvider = InstanceFactory.<Object>create(new ua.com.wl.presentation.screens.bookings.booking.ScreenViewModelFactory(new ProviderTriple(applicationProvider, paymentRepositoryProvider, configuratorProvider), 2));

    // The rate screen also takes the network tracker, through ProviderHolder.
    this.orderRateFragmentVMFactoryProvider = InstanceFactory.<Object>create(new OrderRateFragmentVM_Factory(new ProviderHolder(applicationProvider, paymentRepositoryProvider, configuratorProvider, networkStatusTrackerProvider)));

    this.preOrderFragmentVMFactoryProvider = InstanceFactory.<Object>create(new PreOrderFragmentVMFactory(new ProviderTriple(applicationProvider, paymentRepositoryProvider, configuratorProvider)));

    // The news feed factory combines the profile, shops and news repositories.
    this.newsFeedFragmentVMFactoryProvider = InstanceFactory.<Object>create(new ua.com.wl.presentation.screens.bookings.booking.ScreenViewModelFactory(new NewsFeedDependencies(applicationProvider, configuratorProvider, profileRepositoryProvider, socialRepositoryProvider, orderRepositoryProvider), 1));

    // The article factory reads the news repository, tracker, network tracker and configurator.
    this.articleFragmentVMFactoryProvider = InstanceFactory.<Object>create(new ViewModelFactory(new ArticleFragmentVM_Factory(applicationProvider, orderRepositoryProvider, ecommerceTrackerProvider, networkStatusTrackerProvider, configuratorProvider), 0));

    // ShopProviders carries the application, the shops repository and the configurator.
    this.shopFragmentVMFactoryProvider = InstanceFactory.<Object>create(new SignInViewModelFactory(new ShopProviders(applicationProvider, socialRepositoryProvider, configuratorProvider), 2));

    // The cities filter needs only the application and the shops repository.
    this.citiesFilterFragmentVMFactoryProvider = InstanceFactory.<Object>create(new ViewModelFactory(new ProviderPair(applicationProvider, socialRepositoryProvider), 1));

    // The lambda receives the caller's Bundle as args and reads the chains interactor, which is
    // scoped, at each call.
    this.chainFragmentVMFactoryProvider = InstanceFactory.<Object>create((BundleViewModelFactory<ChainFragmentVM>) args -> new ChainFragmentVM(args, applicationProvider.get(), chainsInteractorProvider.get(), socialRepositoryProvider.get(), configuratorProvider.get()));

    // The booked screen's view model needs only the application and the catalog repository.
    this.bookedFragmentVMFactoryProvider = InstanceFactory.<Object>create(new ua.com.wl.presentation.screens.auth.sign_up.ScreenViewModelFactory(new ProviderPair(applicationProvider, catalogRepositoryProvider), 1));

    // The booking screen also takes the network tracker and the configurator.
    this.bookingFragmentVMFactoryProvider = InstanceFactory.<Object>create(new ua.com.wl.presentation.screens.bookings.booking.ScreenViewModelFactory(new BookingDependencies(applicationProvider, catalogRepositoryProvider, networkStatusTrackerProvider, configuratorProvider), 0));

    // The ordering screen's factory takes the cart, shops and payment repositories with the
    // business store and tracker.
    this.orderingFragmentVMFactoryProvider = InstanceFactory.<Object>create(new OrderingViewModelFactory(new SignUpDependencies(applicationProvider, configuratorProvider, cartRepositoryProvider, socialRepositoryProvider, paymentRepositoryProvider, providePreferencesStoreProvider, ecommerceTrackerProvider), 0));

    // The search screen reuses RubricDependencies, with the tracker in place of the business
    // store.
    this.searchOffersFragmentVMFactoryProvider = InstanceFactory.<Object>create(new ua.com.wl.presentation.screens.auth.sign_up.ScreenViewModelFactory(new RubricDependencies(applicationProvider, offerRepositoryProvider, cartRepositoryProvider, socialRepositoryProvider, ecommerceTrackerProvider), 2));

    // The social-project detail needs the application and the social-project repository.
    this.socialProjectDetailFragmentVMFactoryProvider = InstanceFactory.<Object>create(new SignInViewModelFactory(new ProviderPair(applicationProvider, socialProjectRepositoryProvider), 4));

    // The participation sheet needs the profile and social-project repositories.
    this.toParticipateInSocialProjectFragmentVMFactoryProvider = InstanceFactory.<Object>create(new SignInViewModelFactory(new ShopProviders(applicationProvider, profileRepositoryProvider, socialProjectRepositoryProvider), 3));

    // Each factory provider is cast raw into the map; a view model left out cannot be built
    // through the Bundle path.
    this.mapOfClassOfAndBundleViewModelFactoryOfAndProvider = MapFactory.<Class<? extends ViewModel>, BundleViewModelFactory<? extends ViewModel>>builder(18).put(SignInFragmentVM.class, (Provider) signInFragmentVMFactoryProvider).put(SignUpFragmentVM.class, (Provider) signUpFragmentVMFactoryProvider).put(SignUpByLoyaltyCardFragmentVM.class, (Provider) signUpByLoyaltyCardFragmentVMFactoryProvider).put(PromotionFragmentVM.class, (Provider) promotionFragmentVMFactoryProvider).put(OfferFragmentVM.class, (Provider) offerFragmentVMFactoryProvider).put(OrderFragmentVM.class, (Provider) orderFragmentVMFactoryProvider).put(OrderRateFragmentVM.class, (Provider) orderRateFragmentVMFactoryProvider).put(PreOrderFragmentVM.class, (Provider) preOrderFragmentVMFactoryProvider).put(NewsFeedFragmentVM.class, (Provider) newsFeedFragmentVMFactoryProvider).put(ArticleFragmentVM.class, (Provider) articleFragmentVMFactoryProvider).put(ShopFragmentVM.class, (Provider) shopFragmentVMFactoryProvider).put(CitiesFilterFragmentVM.class, (Provider) citiesFilterFragmentVMFactoryProvider).put(ChainFragmentVM.class, (Provider) chainFragmentVMFactoryProvider).put(BookedFragmentVM.class, (Provider) bookedFragmentVMFactoryProvider).put(BookingFragmentVM.class, (Provider) bookingFragmentVMFactoryProvider).put(OrderingFragmentVM.class, (Provider) orderingFragmentVMFactoryProvider).put(SearchOffersFragmentVM.class, (Provider) searchOffersFragmentVMFactoryProvider).put(SocialProjectDetailFragmentVM.class, (Provider) socialProjectDetailFragmentVMFactoryProvider).put(ToParticipateInSocialProjectFragmentVM.class, (Provider) toParticipateInSocialProjectFragmentVMFactoryProvider).put(ua.com.wl.presentation.screens.coupon.CouponFragmentVM.class, (Provider) couponFragmentVMFactoryProvider).build();

    // Takes all three maps, so it must come after the last of them is built.
    this.viewModelFactoryProvider = SingleCheck.provider(new ViewModelFactoryProvider(viewModelProvidersMap, mapOfClassOfAndSavedStateViewModelFactoryOfAndProvider, mapOfClassOfAndBundleViewModelFactoryOfAndProvider));

    // Built from shopBindingAdapters and the context, and scoped.
    this.appUpdateManagerProvider = DoubleCheck.provider(new PromotionServiceOrUpdateManagerProvider(shopBindingAdapters, contextProvider, 2));

    // Built from the flagsVisibilityModule parameter, as are the auth, business and paging-key
    // stores.
    this.warnScheduleDataStoreProvider = DoubleCheck.provider(new HttpCacheOrServiceProvider(flagsVisibilityModule, contextProvider, 2));
  }

  // Gives the App its dispatching injector; this must happen before anything asks the App to
  // inject an activity, service or receiver.
  @Override
  public void install(App app) {
    Map map = com.afollestad.materialdialogs.utils.a_2.X(4);
    // Only the service, the receiver and the two activities are registered at app level; fragments
    // go through their host activity's injector, whose map repeats these four.
    map.put(NotificationsService.class, notificationsServiceSubcomponentFactoryProvider);
    map.put(ConsumerReceiver.class, consumerReceiverSubcomponentFactoryProvider);
    map.put(AuthActivity.class, authActivitySubcomponentFactoryProvider);
    map.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
    // The empty branch is not taken here, since four entries were just put; the unmodifiable view
    // keeps the dispatcher from changing the map.
    Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    // No string-keyed factories are bound anywhere in this component.
    Map stringKeyedFactories = Collections.emptyMap();
    // A type missing from this map makes dagger-android's dispatcher throw when asked to inject
    // it.
    app.androidInjector = DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
  }

  // Returns the scoped Navigator, building it and its worker map on the first call.
  @Override
  public Navigator getNavigator() {
    return navigatorProvider.get();
  }

  // Returns the scoped AuthRepository, the same instance the view models and the refresh-token
  // worker factory receive.
  @Override
  public AuthRepository getSettingsHelper() {
    return authRepositoryProvider.get();
  }

  // The events of the scoped EventsCenter the repositories publish to, from the moment each
  // collection starts; App collects them for the session events.
  @Override
  public Flow<DomainEvent> eventsPublisher() {
    // Fetched once per call, so every collection of the returned flow reads this same center.
    EventsCenter<DomainEvent> eventsCenter = eventsCenterProvider.get();
    // Flow's single collect method is written as a lambda that hands the collector and the
    // continuation to consume; the raw cast drops the generic type for that call.
    return (collector, continuation) -> eventsCenter.consume((FlowCollector) collector, continuation);
  }

  // WorkManager's worker threads: as many as its own default pool has, between 2 and 4.
  @Override
  public Executor workExecutor() {
    // Each call creates a new pool. With 8 processors, min(7, 4) = 4 and max(2, 4) = 4 threads;
    // with 2, min(1, 4) = 1 is raised to 2; with 1, min(0, 4) = 0 is raised to 2.
    return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));
  }

  // Builds a new OffersAdapter on each call from the scoped configurator, profile repository and
  // shops repository. It is static and takes the component, so the inner injectors pass
  // AppComponentImpl.this.
  public static OffersAdapter createOffersAdapter(AppComponentImpl appComponentImpl) {
    PagingParams pagingParams = appComponentImpl.pagingParams;
    Configurator configurator = appComponentImpl.configuratorProvider.get();
    ProfileRepository consumerInteractor = appComponentImpl.profileRepositoryProvider.get();
    SocialRepository shopsInteractor = appComponentImpl.socialRepositoryProvider.get();
    // A null pagingParams stops adapter creation here, though the value is not passed to the
    // adapter.
    Objects.requireNonNull(pagingParams);
    com.afollestad.materialdialogs.utils.a_2.r(configurator, "configurator");
    com.afollestad.materialdialogs.utils.a_2.r(consumerInteractor, "consumerInteractor");
    com.afollestad.materialdialogs.utils.a_2.r(shopsInteractor, "shopsInteractor");
    return new OffersAdapter(configurator, consumerInteractor, shopsInteractor);
  }

  // Turns an AuthActivity into its own injector; one of these factories is yielded by
  // authActivitySubcomponentFactoryProvider.
  public final class AuthActivitySubcomponentFactory implements AndroidInjector.Factory<AuthActivity> {
    public AuthActivitySubcomponentFactory(androidx.appcompat.widget.o0_2 marker) {
    }

    @Override
    public AndroidInjector<AuthActivity> create(AuthActivity instance) {
      // Rejects a null activity before any injector is built.
      Objects.requireNonNull(instance);
      // A fresh subcomponent for each activity instance, so its fragment-factory providers belong
      // to that activity.
      return new AuthActivitySubcomponentImpl(instance, null);
    }
  }

  // Per-activity injector. Its inject gives AuthActivity a dispatcher that can also inject the
  // sign-in flow fragments.
  public final class AuthActivitySubcomponentImpl implements AndroidInjector<AuthActivity> {
    public Provider<Object> splashFragmentSubcomponentFactoryProvider;

    public Provider<Object> authenticationFragmentSubcomponentFactoryProvider;

    public Provider<Object> signInFragmentSubcomponentFactoryProvider;

    public Provider<Object> signUpFragmentSubcomponentFactoryProvider;

    public Provider<Object> onboardingFragmentSubcomponentFactoryProvider;

    public Provider<Object> signUpByLoyaltyCardFragmentSubcomponentFactoryProvider;

    /**
     * Creates one injector-factory provider for each of the six auth-flow fragments, each tied to
     * this subcomponent.
     */
    public AuthActivitySubcomponentImpl(AuthActivity authActivityParam, androidx.databinding.g_2 marker) {

      this.splashFragmentSubcomponentFactoryProvider = new SplashFragmentInjectorFactoryProvider(this);

      this.authenticationFragmentSubcomponentFactoryProvider = new AuthenticationFragmentInjectorFactoryProvider(this);

      this.signInFragmentSubcomponentFactoryProvider = new SignInFragmentInjectorFactoryProvider(this);

      this.signUpFragmentSubcomponentFactoryProvider = new SignUpFragmentInjectorFactoryProvider(this);

      this.onboardingFragmentSubcomponentFactoryProvider = new OnboardingFragmentInjectorFactoryProvider(this);

      this.signUpByLoyaltyCardFragmentSubcomponentFactoryProvider = new SignUpByLoyaltyCardFragmentInjectorFactoryProvider(this);
    }

    @Override
    public void inject(AuthActivity instance) {
      // The activity map starts with the same four app-level entries as install, then adds the
      // auth fragments.
      Map map = com.afollestad.materialdialogs.utils.a_2.X(10);
      map.put(NotificationsService.class, notificationsServiceSubcomponentFactoryProvider);
      map.put(ConsumerReceiver.class, consumerReceiverSubcomponentFactoryProvider);
      map.put(AuthActivity.class, authActivitySubcomponentFactoryProvider);
      map.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
      // Auth-flow fragments are registered only in this map, so they can be injected only through
      // an AuthActivity's injector.
      map.put(SplashFragment.class, splashFragmentSubcomponentFactoryProvider);
      map.put(AuthenticationFragment.class, authenticationFragmentSubcomponentFactoryProvider);
      map.put(SignInFragment.class, signInFragmentSubcomponentFactoryProvider);
      map.put(SignUpFragment.class, signUpFragmentSubcomponentFactoryProvider);
      map.put(OnboardingViewPagerFragment.class, onboardingFragmentSubcomponentFactoryProvider);
      map.put(SignUpByLoyaltyCardFragment.class, signUpByLoyaltyCardFragmentSubcomponentFactoryProvider);
      Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
      Map stringKeyedFactories = Collections.emptyMap();
      // Sets a dispatcher built afresh on each inject call; no dispatcher is kept inside this
      // subcomponent.
      instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
    }

    /**
     * Gives each SplashFragment its own injector after a null check.
     */
    public final class SplashFragmentSubcomponentFactory implements AndroidInjector.Factory<SplashFragment> {
      public SplashFragmentSubcomponentFactory(androidx.appcompat.widget.o0_2 marker) {
      }

      @Override
      public AndroidInjector<SplashFragment> create(SplashFragment instance) {
        Objects.requireNonNull(instance);
        return new SplashFragmentSubcomponentImpl(instance);
      }
    }

    public final class SplashFragmentSubcomponentImpl implements AndroidInjector<SplashFragment> {
      public SplashFragmentSubcomponentImpl(SplashFragment splashFragmentParam) {

      }

      /**
       * Splash gets the plain factory because SplashFragmentVM is in the provider map, plus the
       * configurator.
       */
      @Override
      public void inject(SplashFragment instance) {
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        instance.configurator = configuratorProvider.get();
      }
    }

    /**
     * Factory for the authentication screen's injector.
     */
    public final class AuthenticationFragmentSubcomponentFactory implements AndroidInjector.Factory<AuthenticationFragment> {
      public AuthenticationFragmentSubcomponentFactory(androidx.databinding.g_2 marker) {
      }

      @Override
      public AndroidInjector<AuthenticationFragment> create(AuthenticationFragment instance) {
        Objects.requireNonNull(instance);
        return new AuthenticationFragmentSubcomponentImpl(instance);
      }
    }

    public final class AuthenticationFragmentSubcomponentImpl implements AndroidInjector<AuthenticationFragment> {
      public AuthenticationFragmentSubcomponentImpl(AuthenticationFragment authenticationFragmentParam) {

      }

      /**
       * AuthenticationFragmentVM is in the provider map, so the plain factory is enough.
       */
      @Override
      public void inject(AuthenticationFragment instance) {
        instance.configurator = configuratorProvider.get();
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the sign-in screen's injector.
     */
    public final class SignInFragmentSubcomponentFactory implements AndroidInjector.Factory<SignInFragment> {
      public SignInFragmentSubcomponentFactory(androidx.fragment.app.l_2 marker) {
      }

      @Override
      public AndroidInjector<SignInFragment> create(SignInFragment instance) {
        Objects.requireNonNull(instance);
        return new SignInFragmentSubcomponentImpl(instance);
      }
    }

    public final class SignInFragmentSubcomponentImpl implements AndroidInjector<SignInFragment> {
      public SignInFragmentSubcomponentImpl(SignInFragment signInFragmentParam) {

      }

      /**
       * SignInFragmentVM is in the Bundle map, so the fragment needs the combined factories rather
       * than the plain one.
       */
      @Override
      public void inject(SignInFragment instance) {
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the sign-up screen's injector.
     */
    public final class SignUpFragmentSubcomponentFactory implements AndroidInjector.Factory<SignUpFragment> {
      public SignUpFragmentSubcomponentFactory(androidx.appcompat.widget.n0_2 marker) {
      }

      @Override
      public AndroidInjector<SignUpFragment> create(SignUpFragment instance) {
        Objects.requireNonNull(instance);
        return new SignUpFragmentSubcomponentImpl(instance);
      }
    }

    public final class SignUpFragmentSubcomponentImpl implements AndroidInjector<SignUpFragment> {
      public SignUpFragmentSubcomponentImpl(SignUpFragment signUpFragmentParam) {

      }

      /**
       * Sign-up also uses the combined factories, since its view model is in the Bundle map, and
       * it gets the configurator too.
       */
      @Override
      public void inject(SignUpFragment instance) {
        instance.viewModelFactories = viewModelFactoryProvider.get();
        instance.configurator = configuratorProvider.get();
      }
    }

    /**
     * Factory for the onboarding pager's injector.
     */
    public final class OnboardingFragmentSubcomponentFactory implements AndroidInjector.Factory<OnboardingViewPagerFragment> {
      public OnboardingFragmentSubcomponentFactory(androidx.constraintlayout.core.parser.b_2 marker) {
      }

      @Override
      public AndroidInjector<OnboardingViewPagerFragment> create(OnboardingViewPagerFragment instance) {
        Objects.requireNonNull(instance);
        return new OnboardingFragmentSubcomponentImpl(instance);
      }
    }

    public final class OnboardingFragmentSubcomponentImpl implements AndroidInjector<OnboardingViewPagerFragment> {
      public OnboardingFragmentSubcomponentImpl(
          OnboardingViewPagerFragment onboardingViewPagerFragmentParam) {

      }

      /**
       * The onboarding pager receives no view-model factory, only the tracker and the
       * configurator.
       */
      @Override
      public void inject(OnboardingViewPagerFragment instance) {
        instance.eCommerceTracker = ecommerceTrackerProvider.get();
        instance.configurator = configuratorProvider.get();
      }
    }

    /**
     * Factory for the loyalty-card sign-up screen's injector.
     */
    public final class SignUpByLoyaltyCardFragmentSubcomponentFactory implements AndroidInjector.Factory<SignUpByLoyaltyCardFragment> {
      public SignUpByLoyaltyCardFragmentSubcomponentFactory(android.support.v4.media.d marker) {
      }

      @Override
      public AndroidInjector<SignUpByLoyaltyCardFragment> create(SignUpByLoyaltyCardFragment instance) {
        Objects.requireNonNull(instance);
        return new SignUpByLoyaltyCardFragmentSubcomponentImpl(instance);
      }
    }

    public final class SignUpByLoyaltyCardFragmentSubcomponentImpl implements AndroidInjector<SignUpByLoyaltyCardFragment> {
      public SignUpByLoyaltyCardFragmentSubcomponentImpl(
          SignUpByLoyaltyCardFragment signUpByLoyaltyCardFragmentParam) {

      }

      /**
       * Its view model is in the Bundle map, hence the combined factories.
       */
      @Override
      public void inject(SignUpByLoyaltyCardFragment instance) {
        instance.viewModelFactories = viewModelFactoryProvider.get();
        instance.configurator = configuratorProvider.get();
      }
    }
  }

  // Turns a MainActivity into its own subcomponent; it is yielded by
  // mainActivitySubcomponentFactoryProvider.
  public final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<MainActivity> {
    public MainActivitySubcomponentFactory(androidx.fragment.app.l_2 marker) {
    }

    @Override
    public AndroidInjector<MainActivity> create(MainActivity instance) {
      // Rejects a null activity before the subcomponent stores it.
      Objects.requireNonNull(instance);
      // The subcomponent keeps this activity for building its UpdateManager.
      return new MainActivitySubcomponentImpl(instance, null);
    }
  }

  // Per-activity injector for the main screen. Its fragment-factory providers and its dispatcher
  // cover every main-flow fragment and dialog.
  public final class MainActivitySubcomponentImpl implements AndroidInjector<MainActivity> {
    /**
     * Kept from create so that inject can build the UpdateManager around this activity.
     */
    public final MainActivity mainActivity;

    public Provider<Object> homeFragmentSubcomponentFactoryProvider;

    public Provider<Object> shopSelectorFragmentSubcomponentFactoryProvider;

    public Provider<Object> promotionsFragmentSubcomponentFactoryProvider;

    public Provider<Object> promotionFragmentSubcomponentFactoryProvider;

    public Provider<Object> rubricsFragmentSubcomponentFactoryProvider;

    public Provider<Object> rubricOffersFragmentSubcomponentFactoryProvider;

    public Provider<Object> noveltyOffersFragmentSubcomponentFactoryProvider;

    public Provider<Object> offerFragmentSubcomponentFactoryProvider;

    public Provider<Object> cardFragmentSubcomponentFactoryProvider;

    public Provider<Object> purchasesFragmentSubcomponentFactoryProvider;

    public Provider<Object> ordersFragmentSubcomponentFactoryProvider;

    public Provider<Object> orderFragmentSubcomponentFactoryProvider;

    public Provider<Object> orderRateFragmentSubcomponentFactoryProvider;

    public Provider<Object> preOrdersFragmentSubcomponentFactoryProvider;

    public Provider<Object> preOrderFragmentSubcomponentFactoryProvider;

    public Provider<Object> otherFragmentSubcomponentFactoryProvider;

    public Provider<Object> profileFragmentSubcomponentFactoryProvider;

    public Provider<Object> ranksFragmentSubcomponentFactoryProvider;

    public Provider<Object> transactionsHistoryFragmentSubcomponentFactoryProvider;

    public Provider<Object> newsFeedFragmentSubcomponentFactoryProvider;

    public Provider<Object> articleFragmentSubcomponentFactoryProvider;

    public Provider<Object> notificationsHistoryFragmentSubcomponentFactoryProvider;

    public Provider<Object> mapFragmentSubcomponentFactoryProvider;

    public Provider<Object> shopsFragmentSubcomponentFactoryProvider;

    public Provider<Object> chainsFragmentSubcomponentFactoryProvider;

    public Provider<Object> chainFragmentSubcomponentFactoryProvider;

    public Provider<Object> shopFragmentSubcomponentFactoryProvider;

    public Provider<Object> citiesFilterFragmentSubcomponentFactoryProvider;

    public Provider<Object> bookFragmentSubcomponentFactoryProvider;

    public Provider<Object> bookedFragmentSubcomponentFactoryProvider;

    public Provider<Object> bookingsFragmentSubcomponentFactoryProvider;

    public Provider<Object> bookingFragmentSubcomponentFactoryProvider;

    public Provider<Object> faqFragmentSubcomponentFactoryProvider;

    public Provider<Object> feedbackFragmentSubcomponentFactoryProvider;

    public Provider<Object> inviteFragmentSubcomponentFactoryProvider;

    public Provider<Object> referralDialogSubcomponentFactoryProvider;

    public Provider<Object> cartFragmentSubcomponentFactoryProvider;

    public Provider<Object> orderingFragmentSubcomponentFactoryProvider;

    public Provider<Object> searchOffersFragmentSubcomponentFactoryProvider;

    public Provider<Object> deleteAccountSecondStepFragmentSubcomponentFactoryProvider;

    public Provider<Object> aboutDeveloperFragmentSubcomponentFactoryProvider;

    public Provider<Object> personalInfoDialogSubcomponentFactoryProvider;

    public Provider<Object> socialProjectsListFragmentSubcomponentFactoryProvider;

    public Provider<Object> socialProjectDetailFragmentSubcomponentFactoryProvider;

    public Provider<Object> toParticipateInSocialProjectFragmentSubcomponentFactoryProvider;

    public Provider<Object> socialProjectsFragmentSubcomponentFactoryProvider;

    /**
     * Builds the injector-factory providers for the main flow's fragments and dialogs; none of
     * them is used until a fragment is injected.
     */
    public MainActivitySubcomponentImpl(MainActivity mainActivityParam, androidx.appcompat.widget.o0_2 marker) {
      this.mainActivity = mainActivityParam;

      this.homeFragmentSubcomponentFactoryProvider = new HomeFragmentInjectorFactoryProvider(this);

      this.shopSelectorFragmentSubcomponentFactoryProvider = new ShopSelectorFragmentInjectorFactoryProvider(this);

      this.promotionsFragmentSubcomponentFactoryProvider = new PromotionsFragmentInjectorFactoryProvider(this);

      this.promotionFragmentSubcomponentFactoryProvider = new PromotionFragmentInjectorFactoryProvider(this);

      this.rubricsFragmentSubcomponentFactoryProvider = new RubricsFragmentInjectorFactoryProvider(this);

      this.rubricOffersFragmentSubcomponentFactoryProvider = new RubricOffersFragmentInjectorFactoryProvider(this);

      this.noveltyOffersFragmentSubcomponentFactoryProvider = new NoveltyOffersFragmentInjectorFactoryProvider(this);

      this.offerFragmentSubcomponentFactoryProvider = new OfferFragmentInjectorFactoryProvider(this);

      this.cardFragmentSubcomponentFactoryProvider = new CardFragmentInjectorFactoryProvider(this);

      this.purchasesFragmentSubcomponentFactoryProvider = new PurchasesFragmentInjectorFactoryProvider(this);

      this.ordersFragmentSubcomponentFactoryProvider = new OrdersFragmentInjectorFactoryProvider(this);

      this.orderFragmentSubcomponentFactoryProvider = new OrderFragmentInjectorFactoryProvider(this);

      this.orderRateFragmentSubcomponentFactoryProvider = new OrderRateFragmentInjectorFactoryProvider(this);

      this.preOrdersFragmentSubcomponentFactoryProvider = new PreOrdersFragmentInjectorFactoryProvider(this);

      this.preOrderFragmentSubcomponentFactoryProvider = new PreOrderFragmentInjectorFactoryProvider(this);

      this.otherFragmentSubcomponentFactoryProvider = new OtherFragmentInjectorFactoryProvider(this);

      this.profileFragmentSubcomponentFactoryProvider = new ProfileFragmentInjectorFactoryProvider(this);

      this.ranksFragmentSubcomponentFactoryProvider = new RanksFragmentInjectorFactoryProvider(this);

      this.transactionsHistoryFragmentSubcomponentFactoryProvider = new TransactionsHistoryFragmentInjectorFactoryProvider(this);

      this.newsFeedFragmentSubcomponentFactoryProvider = new NewsFeedFragmentInjectorFactoryProvider(this);

      this.articleFragmentSubcomponentFactoryProvider = new ArticleFragmentInjectorFactoryProvider(this);

      this.notificationsHistoryFragmentSubcomponentFactoryProvider = new NotificationsHistoryFragmentInjectorFactoryProvider(this);

      this.mapFragmentSubcomponentFactoryProvider = new MapFragmentInjectorFactoryProvider(this);

      this.shopsFragmentSubcomponentFactoryProvider = new ShopsFragmentInjectorFactoryProvider(this);

      // Chains and chain use lambdas that return a new factory on each get, in place of dedicated
      // provider classes.
      this.chainsFragmentSubcomponentFactoryProvider = () -> new ChainsFragmentSubcomponentFactory();

      this.chainFragmentSubcomponentFactoryProvider = () -> new ChainFragmentSubcomponentFactory();

      this.shopFragmentSubcomponentFactoryProvider = new ShopFragmentInjectorFactoryProvider(this);

      this.citiesFilterFragmentSubcomponentFactoryProvider = new CitiesFilterFragmentInjectorFactoryProvider(this);

      this.bookFragmentSubcomponentFactoryProvider = new BookFragmentInjectorFactoryProvider(this);

      this.bookedFragmentSubcomponentFactoryProvider = new BookedFragmentInjectorFactoryProvider(this);

      this.bookingsFragmentSubcomponentFactoryProvider = new BookingsFragmentInjectorFactoryProvider(this);

      this.bookingFragmentSubcomponentFactoryProvider = new BookingFragmentInjectorFactoryProvider(this);

      this.faqFragmentSubcomponentFactoryProvider = new FaqFragmentInjectorFactoryProvider(this);

      this.feedbackFragmentSubcomponentFactoryProvider = new FeedbackFragmentInjectorFactoryProvider(this);

      this.inviteFragmentSubcomponentFactoryProvider = new InviteFragmentInjectorFactoryProvider(this);

      this.referralDialogSubcomponentFactoryProvider = new ReferralDialogInjectorFactoryProvider(this);

      this.cartFragmentSubcomponentFactoryProvider = new CartFragmentInjectorFactoryProvider(this);

      this.orderingFragmentSubcomponentFactoryProvider = new OrderingFragmentInjectorFactoryProvider(this);

      this.searchOffersFragmentSubcomponentFactoryProvider = new SearchOffersFragmentInjectorFactoryProvider(this);

      this.deleteAccountSecondStepFragmentSubcomponentFactoryProvider = new DeleteAccountSecondStepFragmentInjectorFactoryProvider(this);

      this.aboutDeveloperFragmentSubcomponentFactoryProvider = new AboutDeveloperFragmentInjectorFactoryProvider(this);

      this.personalInfoDialogSubcomponentFactoryProvider = new PersonalInfoDialogInjectorFactoryProvider(this);

      this.socialProjectsListFragmentSubcomponentFactoryProvider = new SocialProjectsListFragmentInjectorFactoryProvider(this);

      this.socialProjectDetailFragmentSubcomponentFactoryProvider = new SocialProjectDetailFragmentInjectorFactoryProvider(this);

      this.toParticipateInSocialProjectFragmentSubcomponentFactoryProvider = new ToParticipateInSocialProjectFragmentInjectorFactoryProvider(this);

      this.socialProjectsFragmentSubcomponentFactoryProvider = new SocialProjectsFragmentInjectorFactoryProvider(this);
    }

    /**
     * 50 entries are put: the 4 app-level ones plus 46 fragment and dialog entries. A fragment
     * missing from this map cannot be injected through this activity.
     */
    @Override
    public void inject(MainActivity instance) {
      Map map = com.afollestad.materialdialogs.utils.a_2.X(50);
      map.put(NotificationsService.class, notificationsServiceSubcomponentFactoryProvider);
      map.put(ConsumerReceiver.class, consumerReceiverSubcomponentFactoryProvider);
      map.put(AuthActivity.class, authActivitySubcomponentFactoryProvider);
      map.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
      // Fragment and dialog entries start here; the coupons entries below are nested lambdas that
      // act as provider, factory and injector in turn.
      map.put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider);
      map.put(ShopSelectorFragment.class, shopSelectorFragmentSubcomponentFactoryProvider);
      map.put(PromotionsFragment.class, promotionsFragmentSubcomponentFactoryProvider);
      map.put(PromotionFragment.class, promotionFragmentSubcomponentFactoryProvider);
      map.put(RubricsFragment.class, rubricsFragmentSubcomponentFactoryProvider);
      map.put(RubricOffersFragment.class, rubricOffersFragmentSubcomponentFactoryProvider);
      map.put(NoveltyOffersFragment.class, noveltyOffersFragmentSubcomponentFactoryProvider);
      map.put(OfferFragment.class, offerFragmentSubcomponentFactoryProvider);
      map.put(CardFragment.class, cardFragmentSubcomponentFactoryProvider);
      map.put(PurchasesFragment.class, purchasesFragmentSubcomponentFactoryProvider);
      map.put(OrdersFragment.class, ordersFragmentSubcomponentFactoryProvider);
      map.put(OrderFragment.class, orderFragmentSubcomponentFactoryProvider);
      map.put(OrderRateFragment.class, orderRateFragmentSubcomponentFactoryProvider);
      map.put(PreOrdersFragment.class, preOrdersFragmentSubcomponentFactoryProvider);
      map.put(PreOrderFragment.class, preOrderFragmentSubcomponentFactoryProvider);
      map.put(OtherFragment.class, otherFragmentSubcomponentFactoryProvider);
      map.put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider);
      map.put(RanksFragment.class, ranksFragmentSubcomponentFactoryProvider);
      map.put(TransactionsHistoryFragment.class, transactionsHistoryFragmentSubcomponentFactoryProvider);
      map.put(NewsFeedFragment.class, newsFeedFragmentSubcomponentFactoryProvider);
      map.put(ArticleFragment.class, articleFragmentSubcomponentFactoryProvider);
      map.put(NotificationsHistoryFragment.class, notificationsHistoryFragmentSubcomponentFactoryProvider);
      map.put(MapFragment.class, mapFragmentSubcomponentFactoryProvider);
      map.put(ShopsFragment.class, shopsFragmentSubcomponentFactoryProvider);
      // Chains gets the plain factory and chain gets the combined one, through the lambda
      // factories built in the constructor.
      map.put(ChainsFragment.class, chainsFragmentSubcomponentFactoryProvider);
      map.put(ChainFragment.class, chainFragmentSubcomponentFactoryProvider);
      map.put(ShopFragment.class, shopFragmentSubcomponentFactoryProvider);
      map.put(CitiesFilterFragment.class, citiesFilterFragmentSubcomponentFactoryProvider);
      map.put(BookFragment.class, bookFragmentSubcomponentFactoryProvider);
      map.put(BookedFragment.class, bookedFragmentSubcomponentFactoryProvider);
      map.put(BookingsFragment.class, bookingsFragmentSubcomponentFactoryProvider);
      map.put(BookingFragment.class, bookingFragmentSubcomponentFactoryProvider);
      map.put(FaqFragment.class, faqFragmentSubcomponentFactoryProvider);
      map.put(FeedbackFragment.class, feedbackFragmentSubcomponentFactoryProvider);
      map.put(InviteFragment.class, inviteFragmentSubcomponentFactoryProvider);
      map.put(ReferralDialog.class, referralDialogSubcomponentFactoryProvider);
      // The coupons list (couponsFragment of the "other" graph) gets the view model factory like the other lists.
      map.put(ua.com.wl.presentation.screens.coupons.CouponsFragment.class, (Provider<AndroidInjector.Factory<ua.com.wl.presentation.screens.coupons.CouponsFragment>>)
          () -> fragment -> coupons -> coupons.viewModelFactory = viewModelProviderFactoryProvider.get());
      // The coupon screen's view model is in the Bundle map, so the combined factory is used.
      map.put(ua.com.wl.presentation.screens.coupon.CouponFragment.class, (Provider<AndroidInjector.Factory<ua.com.wl.presentation.screens.coupon.CouponFragment>>)
          () -> fragment -> coupon -> coupon.viewModelFactories = viewModelFactoryProvider.get());
      // The remaining entries cover the cart, ordering, search, account, about, personal-info and
      // social-project screens.
      map.put(CartFragment.class, cartFragmentSubcomponentFactoryProvider);
      map.put(OrderingFragment.class, orderingFragmentSubcomponentFactoryProvider);
      map.put(SearchOffersFragment.class, searchOffersFragmentSubcomponentFactoryProvider);
      map.put(DeleteAccountSecondStepFragment.class, deleteAccountSecondStepFragmentSubcomponentFactoryProvider);
      map.put(AboutDeveloperFragment.class, aboutDeveloperFragmentSubcomponentFactoryProvider);
      map.put(PersonalInfoDialog.class, personalInfoDialogSubcomponentFactoryProvider);
      map.put(SocialProjectsListFragment.class, socialProjectsListFragmentSubcomponentFactoryProvider);
      map.put(SocialProjectDetailFragment.class, socialProjectDetailFragmentSubcomponentFactoryProvider);
      map.put(ToParticipateInSocialProjectFragment.class, toParticipateInSocialProjectFragmentSubcomponentFactoryProvider);
      map.put(SocialProjectsFragment.class, socialProjectsFragmentSubcomponentFactoryProvider);
      Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
      Map stringKeyedFactories = Collections.emptyMap();
      // The dispatcher must be set before the activity adds fragments, since fragment injection
      // looks for it on the host activity.
      instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
      // MainActivityVM is in the provider map, so the activity gets the plain factory.
      instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      // The activity shares the scoped EventsCenter that the repositories publish to.
      instance.eventsCenter = eventsCenterProvider.get();
      // Uses the activity given to the factory, not the instance argument.
      MainActivity activity = mainActivity;
      // The AppUpdateManager is scoped, but each inject wraps it in a new UpdateManager.
      AppUpdateManager manager = appUpdateManagerProvider.get();
      com.afollestad.materialdialogs.utils.a_2.r(activity, "activity");
      com.afollestad.materialdialogs.utils.a_2.r(manager, "manager");
      instance.updateManager = new UpdateManager(activity, manager);
      // Uses the same configurator instance that the rest of the component holds.
      instance.configurator = configuratorProvider.get();
    }

    /**
     * Gives each HomeFragment its own injector after a null check.
     */
    public final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory<HomeFragment> {
      public HomeFragmentSubcomponentFactory(android.support.v4.media.d marker) {
      }

      @Override
      public AndroidInjector<HomeFragment> create(HomeFragment instance) {
        Objects.requireNonNull(instance);
        return new HomeFragmentSubcomponentImpl(instance);
      }
    }

    public final class HomeFragmentSubcomponentImpl implements AndroidInjector<HomeFragment> {
      public HomeFragmentSubcomponentImpl(HomeFragment homeFragmentParam) {

      }

      @Override
      public void inject(HomeFragment instance) {
        // HomeFragmentVM is in the provider map, so the plain factory is enough.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        // A new adapter on each injection, so two home fragments do not share one adapter.
        instance.noveltiesAdapter = createOffersAdapter(AppComponentImpl.this);
        // The same scoped store the other offer screens use.
        instance.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
        instance.analytics = ecommerceTrackerProvider.get();
        // Another adapter built fresh per injection, over the configurator.
        instance.reservationTimeAdapter = new ReservationTimeAdapter(configuratorProvider.get());
      }
    }

    /**
     * Factory for the shop selector's injector.
     */
    public final class ShopSelectorFragmentSubcomponentFactory implements AndroidInjector.Factory<ShopSelectorFragment> {
      public ShopSelectorFragmentSubcomponentFactory(androidx.appcompat.widget.n0_2 marker) {
      }

      @Override
      public AndroidInjector<ShopSelectorFragment> create(ShopSelectorFragment instance) {
        Objects.requireNonNull(instance);
        return new ShopSelectorFragmentSubcomponentImpl(instance);
      }
    }

    public final class ShopSelectorFragmentSubcomponentImpl implements AndroidInjector<ShopSelectorFragment> {
      public ShopSelectorFragmentSubcomponentImpl(
          ShopSelectorFragment shopSelectorFragmentParam) {

      }

      @Override
      public void inject(ShopSelectorFragment instance) {
        // Besides its view-model factory, the selector gets the scoped permission preferences.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        instance.appPreferences = permissionPreferencesProvider.get();
      }
    }

    /**
     * Factory for the promotions list's injector.
     */
    public final class PromotionsFragmentSubcomponentFactory implements AndroidInjector.Factory<PromotionsFragment> {
      public PromotionsFragmentSubcomponentFactory(androidx.fragment.app.l_2 marker) {
      }

      @Override
      public AndroidInjector<PromotionsFragment> create(PromotionsFragment instance) {
        Objects.requireNonNull(instance);
        return new PromotionsFragmentSubcomponentImpl(instance);
      }
    }

    public final class PromotionsFragmentSubcomponentImpl implements AndroidInjector<PromotionsFragment> {
      public PromotionsFragmentSubcomponentImpl(PromotionsFragment promotionsFragmentParam) {

      }

      @Override
      public void inject(PromotionsFragment instance) {
        // The promotions list needs only the plain view-model factory.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the single-promotion screen's injector.
     */
    public final class PromotionFragmentSubcomponentFactory implements AndroidInjector.Factory<PromotionFragment> {
      public PromotionFragmentSubcomponentFactory(androidx.constraintlayout.core.parser.b_2 marker) {
      }

      @Override
      public AndroidInjector<PromotionFragment> create(PromotionFragment instance) {
        Objects.requireNonNull(instance);
        return new PromotionFragmentSubcomponentImpl(instance);
      }
    }

    public final class PromotionFragmentSubcomponentImpl implements AndroidInjector<PromotionFragment> {
      public PromotionFragmentSubcomponentImpl(PromotionFragment promotionFragmentParam) {

      }

      @Override
      public void inject(PromotionFragment instance) {
        // PromotionFragmentVM is in the Bundle map, so the combined factories are needed.
        instance.viewModelFactories = viewModelFactoryProvider.get();
        instance.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
        // The promotion screen gets its own new offers adapter.
        instance.offersAdapter = createOffersAdapter(AppComponentImpl.this);
        instance.analytics = ecommerceTrackerProvider.get();
      }
    }

    /**
     * Factory for the rubrics screen's injector.
     */
    public final class RubricsFragmentSubcomponentFactory implements AndroidInjector.Factory<RubricsFragment> {
      public RubricsFragmentSubcomponentFactory(androidx.constraintlayout.core.parser.b_2 marker) {
      }

      @Override
      public AndroidInjector<RubricsFragment> create(RubricsFragment instance) {
        Objects.requireNonNull(instance);
        return new RubricsFragmentSubcomponentImpl(instance);
      }
    }

    public final class RubricsFragmentSubcomponentImpl implements AndroidInjector<RubricsFragment> {
      public RubricsFragmentSubcomponentImpl(RubricsFragment rubricsFragmentParam) {

      }

      @Override
      public void inject(RubricsFragment instance) {
        // Rubrics uses the plain factory together with the configurator and the tracker.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        instance.configurator = configuratorProvider.get();
        instance.analytics = ecommerceTrackerProvider.get();
      }
    }

    /**
     * Factory for the rubric offers screen's injector.
     */
    public final class RubricOffersFragmentSubcomponentFactory implements AndroidInjector.Factory<RubricOffersFragment> {
      public RubricOffersFragmentSubcomponentFactory(androidx.databinding.g_2 marker) {
      }

      @Override
      public AndroidInjector<RubricOffersFragment> create(RubricOffersFragment instance) {
        Objects.requireNonNull(instance);
        return new RubricOffersFragmentSubcomponentImpl(instance);
      }
    }

    public final class RubricOffersFragmentSubcomponentImpl implements AndroidInjector<RubricOffersFragment> {
      public RubricOffersFragmentSubcomponentImpl(
          RubricOffersFragment rubricOffersFragmentParam) {

      }

      @Override
      public void inject(RubricOffersFragment instance) {
        // RubricOffersFragmentVM is the saved-state entry, reached through the combined factories.
        instance.viewModelFactories = viewModelFactoryProvider.get();
        instance.adapter = createOffersAdapter(AppComponentImpl.this);
        // The same scoped warn-schedule store as the other offer screens, under the field name
        // dataStore.
        instance.dataStore = warnScheduleDataStoreProvider.get();
        instance.analytics = ecommerceTrackerProvider.get();
      }
    }

    /**
     * Factory for the novelty offers screen's injector.
     */
    public final class NoveltyOffersFragmentSubcomponentFactory implements AndroidInjector.Factory<NoveltyOffersFragment> {
      public NoveltyOffersFragmentSubcomponentFactory(androidx.fragment.app.l_2 marker) {
      }

      @Override
      public AndroidInjector<NoveltyOffersFragment> create(NoveltyOffersFragment instance) {
        Objects.requireNonNull(instance);
        return new NoveltyOffersFragmentSubcomponentImpl(instance);
      }
    }

    public final class NoveltyOffersFragmentSubcomponentImpl implements AndroidInjector<NoveltyOffersFragment> {
      public NoveltyOffersFragmentSubcomponentImpl(
          NoveltyOffersFragment noveltyOffersFragmentParam) {

      }

      @Override
      public void inject(NoveltyOffersFragment instance) {
        // The novelty offers screen takes the plain factory with a new adapter and the shared
        // warn-schedule store.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        instance.adapter = createOffersAdapter(AppComponentImpl.this);
        instance.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
        instance.analytics = ecommerceTrackerProvider.get();
      }
    }

    /**
     * Factory for the offer screen's injector.
     */
    public final class OfferFragmentSubcomponentFactory implements AndroidInjector.Factory<OfferFragment> {
      public OfferFragmentSubcomponentFactory(android.support.v4.media.d marker) {
      }

      @Override
      public AndroidInjector<OfferFragment> create(OfferFragment instance) {
        Objects.requireNonNull(instance);
        return new OfferFragmentSubcomponentImpl(instance);
      }
    }

    public final class OfferFragmentSubcomponentImpl implements AndroidInjector<OfferFragment> {
      public OfferFragmentSubcomponentImpl(OfferFragment offerFragmentParam) {

      }

      @Override
      public void inject(OfferFragment instance) {
        // OfferFragmentVM is in the Bundle map, so the combined factories are needed.
        instance.viewModelFactories = viewModelFactoryProvider.get();
        instance.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
      }
    }

    /**
     * Factory for the card screen's injector.
     */
    public final class CardFragmentSubcomponentFactory implements AndroidInjector.Factory<CardFragment> {
      public CardFragmentSubcomponentFactory(android.support.v4.media.d marker) {
      }

      @Override
      public AndroidInjector<CardFragment> create(CardFragment instance) {
        Objects.requireNonNull(instance);
        return new CardFragmentSubcomponentImpl(instance);
      }
    }

    public final class CardFragmentSubcomponentImpl implements AndroidInjector<CardFragment> {
      public CardFragmentSubcomponentImpl(CardFragment cardFragmentParam) {

      }

      @Override
      public void inject(CardFragment instance) {
        PermissionPreferences appPreferences = permissionPreferencesProvider.get();
        Objects.requireNonNull(instance);
        // CardFragmentVM is in the provider map, so the plain factory is enough.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        instance.configurator = configuratorProvider.get();
      }
    }

    /**
     * Factory for the purchases container's injector.
     */
    public final class PurchasesFragmentSubcomponentFactory implements AndroidInjector.Factory<PurchasesFragment> {
      public PurchasesFragmentSubcomponentFactory(android.support.v4.media.d marker) {
      }

      @Override
      public AndroidInjector<PurchasesFragment> create(PurchasesFragment instance) {
        Objects.requireNonNull(instance);
        return new PurchasesFragmentSubcomponentImpl(instance);
      }
    }

    public final class PurchasesFragmentSubcomponentImpl implements AndroidInjector<PurchasesFragment> {
      public PurchasesFragmentSubcomponentImpl(PurchasesFragment purchasesFragmentParam) {

      }

      /**
       * Nothing is injected; the map entry only lets injection of this fragment succeed.
       */
      @Override
      public void inject(PurchasesFragment instance) {
      }
    }

    /**
     * Factory for the orders list's injector.
     */
    public final class OrdersFragmentSubcomponentFactory implements AndroidInjector.Factory<OrdersFragment> {
      public OrdersFragmentSubcomponentFactory(androidx.constraintlayout.core.parser.b_2 marker) {
      }

      @Override
      public AndroidInjector<OrdersFragment> create(OrdersFragment instance) {
        Objects.requireNonNull(instance);
        return new OrdersFragmentSubcomponentImpl(instance);
      }
    }

    public final class OrdersFragmentSubcomponentImpl implements AndroidInjector<OrdersFragment> {
      public OrdersFragmentSubcomponentImpl(OrdersFragment ordersFragmentParam) {

      }

      @Override
      public void inject(OrdersFragment instance) {
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        // A new orders adapter over the scoped configurator on each injection.
        instance.adapter = new OrdersAdapter(configuratorProvider.get());
      }
    }

    /**
     * Factory for the order screen's injector.
     */
    public final class OrderFragmentSubcomponentFactory implements AndroidInjector.Factory<OrderFragment> {
      public OrderFragmentSubcomponentFactory(androidx.appcompat.widget.n0_2 marker) {
      }

      @Override
      public AndroidInjector<OrderFragment> create(OrderFragment instance) {
        Objects.requireNonNull(instance);
        return new OrderFragmentSubcomponentImpl(instance);
      }
    }

    public final class OrderFragmentSubcomponentImpl implements AndroidInjector<OrderFragment> {
      public OrderFragmentSubcomponentImpl(OrderFragment orderFragmentParam) {

      }

      @Override
      public void inject(OrderFragment instance) {
        // OrderFragmentVM needs arguments, so the combined factories are used.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the rate screen's injector.
     */
    public final class OrderRateFragmentSubcomponentFactory implements AndroidInjector.Factory<OrderRateFragment> {
      public OrderRateFragmentSubcomponentFactory(androidx.appcompat.widget.o0_2 marker) {
      }

      @Override
      public AndroidInjector<OrderRateFragment> create(OrderRateFragment instance) {
        Objects.requireNonNull(instance);
        return new OrderRateFragmentSubcomponentImpl(instance);
      }
    }

    public final class OrderRateFragmentSubcomponentImpl implements AndroidInjector<OrderRateFragment> {
      public OrderRateFragmentSubcomponentImpl(OrderRateFragment orderRateFragmentParam) {

      }

      @Override
      public void inject(OrderRateFragment instance) {
        // The rate screen's view model is also in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the pre-orders list's injector.
     */
    public final class PreOrdersFragmentSubcomponentFactory implements AndroidInjector.Factory<PreOrdersFragment> {
      public PreOrdersFragmentSubcomponentFactory(androidx.appcompat.widget.o0_2 marker) {
      }

      @Override
      public AndroidInjector<PreOrdersFragment> create(PreOrdersFragment instance) {
        Objects.requireNonNull(instance);
        return new PreOrdersFragmentSubcomponentImpl(instance);
      }
    }

    public final class PreOrdersFragmentSubcomponentImpl implements AndroidInjector<PreOrdersFragment> {
      public PreOrdersFragmentSubcomponentImpl(PreOrdersFragment preOrdersFragmentParam) {

      }

      @Override
      public void inject(PreOrdersFragment instance) {
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        // A new pre-orders adapter over the configurator on each injection.
        instance.adapter = new PreOrdersAdapter(configuratorProvider.get());
      }
    }

    /**
     * Factory for the pre-order screen's injector.
     */
    public final class PreOrderFragmentSubcomponentFactory implements AndroidInjector.Factory<PreOrderFragment> {
      public PreOrderFragmentSubcomponentFactory(androidx.appcompat.widget.n0_2 marker) {
      }

      @Override
      public AndroidInjector<PreOrderFragment> create(PreOrderFragment instance) {
        Objects.requireNonNull(instance);
        return new PreOrderFragmentSubcomponentImpl(instance);
      }
    }

    public final class PreOrderFragmentSubcomponentImpl implements AndroidInjector<PreOrderFragment> {
      public PreOrderFragmentSubcomponentImpl(PreOrderFragment preOrderFragmentParam) {

      }

      @Override
      public void inject(PreOrderFragment instance) {
        // PreOrderFragmentVM is in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the "other" screen's injector.
     */
    public final class OtherFragmentSubcomponentFactory implements AndroidInjector.Factory<OtherFragment> {
      public OtherFragmentSubcomponentFactory(androidx.fragment.app.l_2 marker) {
      }

      @Override
      public AndroidInjector<OtherFragment> create(OtherFragment instance) {
        Objects.requireNonNull(instance);
        return new OtherFragmentSubcomponentImpl(instance);
      }
    }

    public final class OtherFragmentSubcomponentImpl implements AndroidInjector<OtherFragment> {
      public OtherFragmentSubcomponentImpl(OtherFragment otherFragmentParam) {

      }

      @Override
      public void inject(OtherFragment instance) {
        // OtherFragmentVM is in the provider map.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the profile screen's injector.
     */
    public final class ProfileFragmentSubcomponentFactory implements AndroidInjector.Factory<ProfileFragment> {
      public ProfileFragmentSubcomponentFactory(androidx.databinding.g_2 marker) {
      }

      @Override
      public AndroidInjector<ProfileFragment> create(ProfileFragment instance) {
        Objects.requireNonNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    public final class ProfileFragmentSubcomponentImpl implements AndroidInjector<ProfileFragment> {
      public ProfileFragmentSubcomponentImpl(ProfileFragment profileFragmentParam) {

      }

      @Override
      public void inject(ProfileFragment instance) {
        // ProfileFragmentVM is in the provider map.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the ranks screen's injector.
     */
    public final class RanksFragmentSubcomponentFactory implements AndroidInjector.Factory<RanksFragment> {
      public RanksFragmentSubcomponentFactory(androidx.appcompat.widget.n0_2 marker) {
      }

      @Override
      public AndroidInjector<RanksFragment> create(RanksFragment instance) {
        Objects.requireNonNull(instance);
        return new RanksFragmentSubcomponentImpl(instance);
      }
    }

    public final class RanksFragmentSubcomponentImpl implements AndroidInjector<RanksFragment> {
      public RanksFragmentSubcomponentImpl(RanksFragment ranksFragmentParam) {

      }

      @Override
      public void inject(RanksFragment instance) {
        // RanksFragmentVM is in the provider map.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the transactions history screen's injector.
     */
    public final class TransactionsHistoryFragmentSubcomponentFactory implements AndroidInjector.Factory<TransactionsHistoryFragment> {
      public TransactionsHistoryFragmentSubcomponentFactory(androidx.appcompat.widget.n0_2 marker) {
      }

      @Override
      public AndroidInjector<TransactionsHistoryFragment> create(TransactionsHistoryFragment instance) {
        Objects.requireNonNull(instance);
        return new TransactionsHistoryFragmentSubcomponentImpl(instance);
      }
    }

    public final class TransactionsHistoryFragmentSubcomponentImpl implements AndroidInjector<TransactionsHistoryFragment> {
      public TransactionsHistoryFragmentSubcomponentImpl(
          TransactionsHistoryFragment transactionsHistoryFragmentParam) {

      }

      @Override
      public void inject(TransactionsHistoryFragment instance) {
        // Its view model is in the provider map, over the history repository.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the news feed screen's injector.
     */
    public final class NewsFeedFragmentSubcomponentFactory implements AndroidInjector.Factory<NewsFeedFragment> {
      public NewsFeedFragmentSubcomponentFactory(androidx.databinding.g_2 marker) {
      }

      @Override
      public AndroidInjector<NewsFeedFragment> create(NewsFeedFragment instance) {
        Objects.requireNonNull(instance);
        return new NewsFeedFragmentSubcomponentImpl(instance);
      }
    }

    public final class NewsFeedFragmentSubcomponentImpl implements AndroidInjector<NewsFeedFragment> {
      public NewsFeedFragmentSubcomponentImpl(NewsFeedFragment newsFeedFragmentParam) {

      }

      @Override
      public void inject(NewsFeedFragment instance) {
        // NewsFeedFragmentVM is in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the article screen's injector.
     */
    public final class ArticleFragmentSubcomponentFactory implements AndroidInjector.Factory<ArticleFragment> {
      public ArticleFragmentSubcomponentFactory(androidx.appcompat.widget.n0_2 marker) {
      }

      @Override
      public AndroidInjector<ArticleFragment> create(ArticleFragment instance) {
        Objects.requireNonNull(instance);
        return new ArticleFragmentSubcomponentImpl(instance);
      }
    }

    public final class ArticleFragmentSubcomponentImpl implements AndroidInjector<ArticleFragment> {
      public ArticleFragmentSubcomponentImpl(ArticleFragment articleFragmentParam) {

      }

      @Override
      public void inject(ArticleFragment instance) {
        // ArticleFragmentVM is in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the notifications history screen's injector.
     */
    public final class NotificationsHistoryFragmentSubcomponentFactory implements AndroidInjector.Factory<NotificationsHistoryFragment> {
      public NotificationsHistoryFragmentSubcomponentFactory(androidx.constraintlayout.core.parser.b_2 marker) {
      }

      @Override
      public AndroidInjector<NotificationsHistoryFragment> create(NotificationsHistoryFragment instance) {
        Objects.requireNonNull(instance);
        return new NotificationsHistoryFragmentSubcomponentImpl(instance);
      }
    }

    public final class NotificationsHistoryFragmentSubcomponentImpl implements AndroidInjector<NotificationsHistoryFragment> {
      public NotificationsHistoryFragmentSubcomponentImpl(
          NotificationsHistoryFragment notificationsHistoryFragmentParam) {

      }

      @Override
      public void inject(NotificationsHistoryFragment instance) {
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        // A new notifications adapter over the configurator on each injection.
        instance.adapter = new NotificationsHistoryAdapter(configuratorProvider.get());
      }
    }

    /**
     * Factory for the map screen's injector.
     */
    public final class MapFragmentSubcomponentFactory implements AndroidInjector.Factory<MapFragment> {
      public MapFragmentSubcomponentFactory(androidx.appcompat.widget.o0_2 marker) {
      }

      @Override
      public AndroidInjector<MapFragment> create(MapFragment instance) {
        Objects.requireNonNull(instance);
        return new MapFragmentSubcomponentImpl(instance);
      }
    }

    public final class MapFragmentSubcomponentImpl implements AndroidInjector<MapFragment> {
      public MapFragmentSubcomponentImpl(MapFragment mapFragmentParam) {

      }

      @Override
      public void inject(MapFragment instance) {
        // The map screen gets the plain factory plus the permission preferences.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        instance.appPreferences = permissionPreferencesProvider.get();
      }
    }

    /**
     * Factory for the shops list's injector.
     */
    public final class ShopsFragmentSubcomponentFactory implements AndroidInjector.Factory<ShopsFragment> {
      public ShopsFragmentSubcomponentFactory(androidx.appcompat.widget.o0_2 marker) {
      }

      @Override
      public AndroidInjector<ShopsFragment> create(ShopsFragment instance) {
        Objects.requireNonNull(instance);
        return new ShopsFragmentSubcomponentImpl(instance);
      }
    }

    public final class ShopsFragmentSubcomponentImpl implements AndroidInjector<ShopsFragment> {
      public ShopsFragmentSubcomponentImpl(ShopsFragment shopsFragmentParam) {

      }

      @Override
      public void inject(ShopsFragment instance) {
        // The shops list gets the plain factory plus the permission preferences.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        instance.appPreferences = permissionPreferencesProvider.get();
      }
    }

    /**
     * Created by a lambda provider, so there is no marker constructor here.
     */
    public final class ChainsFragmentSubcomponentFactory implements AndroidInjector.Factory<ChainsFragment> {
      @Override
      public AndroidInjector<ChainsFragment> create(ChainsFragment instance) {
        Objects.requireNonNull(instance);
        // The injector is a lambda that keeps no fragment; it assigns the plain factory, since
        // ChainsFragmentVM is in the provider map.
        return fragment -> fragment.viewModelProviderFactory = viewModelProviderFactoryProvider.get();
      }
    }

    public final class ChainFragmentSubcomponentFactory implements AndroidInjector.Factory<ChainFragment> {
      @Override
      public AndroidInjector<ChainFragment> create(ChainFragment instance) {
        Objects.requireNonNull(instance);
        // ChainFragmentVM is in the Bundle map, so the combined factory is used.
        return fragment -> fragment.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the shop screen's injector.
     */
    public final class ShopFragmentSubcomponentFactory implements AndroidInjector.Factory<ShopFragment> {
      public ShopFragmentSubcomponentFactory(android.support.v4.media.d marker) {
      }

      @Override
      public AndroidInjector<ShopFragment> create(ShopFragment instance) {
        Objects.requireNonNull(instance);
        return new ShopFragmentSubcomponentImpl(instance);
      }
    }

    public final class ShopFragmentSubcomponentImpl implements AndroidInjector<ShopFragment> {
      public ShopFragmentSubcomponentImpl(ShopFragment shopFragmentParam) {

      }

      @Override
      public void inject(ShopFragment instance) {
        // ShopFragmentVM is in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the cities filter's injector.
     */
    public final class CitiesFilterFragmentSubcomponentFactory implements AndroidInjector.Factory<CitiesFilterFragment> {
      public CitiesFilterFragmentSubcomponentFactory(androidx.appcompat.widget.o0_2 marker) {
      }

      @Override
      public AndroidInjector<CitiesFilterFragment> create(CitiesFilterFragment instance) {
        Objects.requireNonNull(instance);
        return new CitiesFilterFragmentSubcomponentImpl(instance);
      }
    }

    public final class CitiesFilterFragmentSubcomponentImpl implements AndroidInjector<CitiesFilterFragment> {
      public CitiesFilterFragmentSubcomponentImpl(
          CitiesFilterFragment citiesFilterFragmentParam) {

      }

      @Override
      public void inject(CitiesFilterFragment instance) {
        // CitiesFilterFragmentVM is in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the book screen's injector.
     */
    public final class BookFragmentSubcomponentFactory implements AndroidInjector.Factory<BookFragment> {
      public BookFragmentSubcomponentFactory(androidx.appcompat.widget.o0_2 marker) {
      }

      @Override
      public AndroidInjector<BookFragment> create(BookFragment instance) {
        Objects.requireNonNull(instance);
        return new BookFragmentSubcomponentImpl(instance);
      }
    }

    public final class BookFragmentSubcomponentImpl implements AndroidInjector<BookFragment> {
      public BookFragmentSubcomponentImpl(BookFragment bookFragmentParam) {

      }

      @Override
      public void inject(BookFragment instance) {
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        // A new guest adapter over the shops repository and the configurator.
        instance.guestAdapter = new GuestAdapter(socialRepositoryProvider.get(), configuratorProvider.get());
        instance.configurator = configuratorProvider.get();
      }
    }

    /**
     * Factory for the booked screen's injector.
     */
    public final class BookedFragmentSubcomponentFactory implements AndroidInjector.Factory<BookedFragment> {
      public BookedFragmentSubcomponentFactory(androidx.databinding.g_2 marker) {
      }

      @Override
      public AndroidInjector<BookedFragment> create(BookedFragment instance) {
        Objects.requireNonNull(instance);
        return new BookedFragmentSubcomponentImpl(instance);
      }
    }

    public final class BookedFragmentSubcomponentImpl implements AndroidInjector<BookedFragment> {
      public BookedFragmentSubcomponentImpl(BookedFragment bookedFragmentParam) {

      }

      @Override
      public void inject(BookedFragment instance) {
        // BookedFragmentVM is in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the bookings list's injector.
     */
    public final class BookingsFragmentSubcomponentFactory implements AndroidInjector.Factory<BookingsFragment> {
      public BookingsFragmentSubcomponentFactory(androidx.fragment.app.l_2 marker) {
      }

      @Override
      public AndroidInjector<BookingsFragment> create(BookingsFragment instance) {
        Objects.requireNonNull(instance);
        return new BookingsFragmentSubcomponentImpl(instance);
      }
    }

    public final class BookingsFragmentSubcomponentImpl implements AndroidInjector<BookingsFragment> {
      public BookingsFragmentSubcomponentImpl(BookingsFragment bookingsFragmentParam) {

      }

      @Override
      public void inject(BookingsFragment instance) {
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        instance.configurator = configuratorProvider.get();
        // A new bookings adapter on each injection, over the same configurator the fragment
        // receives.
        instance.adapter = new BookingsAdapter(configuratorProvider.get());
      }
    }

    /**
     * Factory for the booking screen's injector.
     */
    public final class BookingFragmentSubcomponentFactory implements AndroidInjector.Factory<BookingFragment> {
      public BookingFragmentSubcomponentFactory(androidx.constraintlayout.core.parser.b_2 marker) {
      }

      @Override
      public AndroidInjector<BookingFragment> create(BookingFragment instance) {
        Objects.requireNonNull(instance);
        return new BookingFragmentSubcomponentImpl(instance);
      }
    }

    public final class BookingFragmentSubcomponentImpl implements AndroidInjector<BookingFragment> {
      public BookingFragmentSubcomponentImpl(BookingFragment bookingFragmentParam) {

      }

      @Override
      public void inject(BookingFragment instance) {
        // BookingFragmentVM is in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the FAQ screen's injector.
     */
    public final class FaqFragmentSubcomponentFactory implements AndroidInjector.Factory<FaqFragment> {
      public FaqFragmentSubcomponentFactory(androidx.constraintlayout.core.parser.b_2 marker) {
      }

      @Override
      public AndroidInjector<FaqFragment> create(FaqFragment instance) {
        Objects.requireNonNull(instance);
        return new FaqFragmentSubcomponentImpl(instance);
      }
    }

    public final class FaqFragmentSubcomponentImpl implements AndroidInjector<FaqFragment> {
      public FaqFragmentSubcomponentImpl(FaqFragment faqFragmentParam) {

      }

      @Override
      public void inject(FaqFragment instance) {
        // Calls provideGson with the stored module directly, without going through
        // provideGsonProvider.
        instance.gson = ServiceFactory.provideGson(updateModule);
      }
    }

    /**
     * Factory for the feedback screen's injector.
     */
    public final class FeedbackFragmentSubcomponentFactory implements AndroidInjector.Factory<FeedbackFragment> {
      public FeedbackFragmentSubcomponentFactory(androidx.fragment.app.l_2 marker) {
      }

      @Override
      public AndroidInjector<FeedbackFragment> create(FeedbackFragment instance) {
        Objects.requireNonNull(instance);
        return new FeedbackFragmentSubcomponentImpl(instance);
      }
    }

    public final class FeedbackFragmentSubcomponentImpl implements AndroidInjector<FeedbackFragment> {
      public FeedbackFragmentSubcomponentImpl(FeedbackFragment feedbackFragmentParam) {

      }

      @Override
      public void inject(FeedbackFragment instance) {
        // FeedbackFragmentVM is in the provider map.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the invite screen's injector.
     */
    public final class InviteFragmentSubcomponentFactory implements AndroidInjector.Factory<InviteFragment> {
      public InviteFragmentSubcomponentFactory(androidx.appcompat.widget.n0_2 marker) {
      }

      @Override
      public AndroidInjector<InviteFragment> create(InviteFragment instance) {
        Objects.requireNonNull(instance);
        return new InviteFragmentSubcomponentImpl(instance);
      }
    }

    public final class InviteFragmentSubcomponentImpl implements AndroidInjector<InviteFragment> {
      public InviteFragmentSubcomponentImpl(InviteFragment inviteFragmentParam) {

      }

      @Override
      public void inject(InviteFragment instance) {
        Configurator configurator = configuratorProvider.get();
        Objects.requireNonNull(instance);
        // InviteFragmentVM is in the provider map.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the referral dialog's injector.
     */
    public final class ReferralDialogSubcomponentFactory implements AndroidInjector.Factory<ReferralDialog> {
      public ReferralDialogSubcomponentFactory(androidx.appcompat.widget.o0_2 marker) {
      }

      @Override
      public AndroidInjector<ReferralDialog> create(ReferralDialog instance) {
        Objects.requireNonNull(instance);
        return new ReferralDialogSubcomponentImpl(instance);
      }
    }

    public final class ReferralDialogSubcomponentImpl implements AndroidInjector<ReferralDialog> {
      public ReferralDialogSubcomponentImpl(ReferralDialog referralDialogParam) {

      }

      @Override
      public void inject(ReferralDialog instance) {
        // ReferralDialogVM is in the provider map.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the cart screen's injector.
     */
    public final class CartFragmentSubcomponentFactory implements AndroidInjector.Factory<CartFragment> {
      public CartFragmentSubcomponentFactory(androidx.appcompat.widget.n0_2 marker) {
      }

      @Override
      public AndroidInjector<CartFragment> create(CartFragment instance) {
        Objects.requireNonNull(instance);
        return new CartFragmentSubcomponentImpl(instance);
      }
    }

    public final class CartFragmentSubcomponentImpl implements AndroidInjector<CartFragment> {
      public CartFragmentSubcomponentImpl(CartFragment cartFragmentParam) {

      }

      @Override
      public void inject(CartFragment instance) {
        // The cart gets the plain factory and the scoped tracker.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
        instance.analytics = ecommerceTrackerProvider.get();
      }
    }

    /**
     * Factory for the ordering screen's injector.
     */
    public final class OrderingFragmentSubcomponentFactory implements AndroidInjector.Factory<OrderingFragment> {
      public OrderingFragmentSubcomponentFactory(androidx.databinding.g_2 marker) {
      }

      @Override
      public AndroidInjector<OrderingFragment> create(OrderingFragment instance) {
        Objects.requireNonNull(instance);
        return new OrderingFragmentSubcomponentImpl(instance);
      }
    }

    public final class OrderingFragmentSubcomponentImpl implements AndroidInjector<OrderingFragment> {
      public OrderingFragmentSubcomponentImpl(OrderingFragment orderingFragmentParam) {

      }

      @Override
      public void inject(OrderingFragment instance) {
        instance.configurator = configuratorProvider.get();
        // The field is named viewModelFactory but receives the combined factories, which
        // OrderingFragmentVM needs because it is in the Bundle map.
        instance.viewModelFactory = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the offer search screen's injector.
     */
    public final class SearchOffersFragmentSubcomponentFactory implements AndroidInjector.Factory<SearchOffersFragment> {
      public SearchOffersFragmentSubcomponentFactory(androidx.fragment.app.l_2 marker) {
      }

      @Override
      public AndroidInjector<SearchOffersFragment> create(SearchOffersFragment instance) {
        Objects.requireNonNull(instance);
        return new SearchOffersFragmentSubcomponentImpl(instance);
      }
    }

    public final class SearchOffersFragmentSubcomponentImpl implements AndroidInjector<SearchOffersFragment> {
      public SearchOffersFragmentSubcomponentImpl(
          SearchOffersFragment searchOffersFragmentParam) {

      }

      @Override
      public void inject(SearchOffersFragment instance) {
        // SearchOffersFragmentVM is in the Bundle map; the screen also gets a new offers adapter.
        instance.viewModelFactories = viewModelFactoryProvider.get();
        instance.adapter = createOffersAdapter(AppComponentImpl.this);
        instance.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
        instance.analytics = ecommerceTrackerProvider.get();
      }
    }

    /**
     * Factory for the second delete-account step's injector.
     */
    public final class DeleteAccountSecondStepFragmentSubcomponentFactory implements AndroidInjector.Factory<DeleteAccountSecondStepFragment> {
      public DeleteAccountSecondStepFragmentSubcomponentFactory(androidx.databinding.g_2 marker) {
      }

      @Override
      public AndroidInjector<DeleteAccountSecondStepFragment> create(
          DeleteAccountSecondStepFragment instance) {
        Objects.requireNonNull(instance);
        return new DeleteAccountSecondStepFragmentSubcomponentImpl(instance);
      }
    }

    public final class DeleteAccountSecondStepFragmentSubcomponentImpl implements AndroidInjector<DeleteAccountSecondStepFragment> {
      public DeleteAccountSecondStepFragmentSubcomponentImpl(
          DeleteAccountSecondStepFragment deleteAccountSecondStepFragmentParam) {

      }

      @Override
      public void inject(DeleteAccountSecondStepFragment instance) {
        // Its view model is in the provider map, over the auth repository and the validator.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the about-developer screen's injector.
     */
    public final class AboutDeveloperFragmentSubcomponentFactory implements AndroidInjector.Factory<AboutDeveloperFragment> {
      public AboutDeveloperFragmentSubcomponentFactory(android.support.v4.media.d marker) {
      }

      @Override
      public AndroidInjector<AboutDeveloperFragment> create(AboutDeveloperFragment instance) {
        Objects.requireNonNull(instance);
        return new AboutDeveloperFragmentSubcomponentImpl(instance);
      }
    }

    public final class AboutDeveloperFragmentSubcomponentImpl implements AndroidInjector<AboutDeveloperFragment> {
      public AboutDeveloperFragmentSubcomponentImpl(
          AboutDeveloperFragment aboutDeveloperFragmentParam) {

      }

      @Override
      public void inject(AboutDeveloperFragment instance) {
        // Checks the stored PagingParams before building the config.
        Objects.requireNonNull(flagsVisibilityModule);
        // Builds a new AppBuildConfig here rather than asking appBuildConfigProvider.
        instance.appBuildConfig = new AppBuildConfig("2022.12.20.10.06");
      }
    }

    /**
     * Factory for the personal-info dialog's injector.
     */
    public final class PersonalInfoDialogSubcomponentFactory implements AndroidInjector.Factory<PersonalInfoDialog> {
      public PersonalInfoDialogSubcomponentFactory(android.support.v4.media.d marker) {
      }

      @Override
      public AndroidInjector<PersonalInfoDialog> create(PersonalInfoDialog instance) {
        Objects.requireNonNull(instance);
        return new PersonalInfoDialogSubcomponentImpl(instance);
      }
    }

    public final class PersonalInfoDialogSubcomponentImpl implements AndroidInjector<PersonalInfoDialog> {
      public PersonalInfoDialogSubcomponentImpl(PersonalInfoDialog personalInfoDialogParam) {

      }

      @Override
      public void inject(PersonalInfoDialog instance) {
        // PersonalInfoDialogVM is in the provider map.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the social-project list's injector.
     */
    public final class SocialProjectsListFragmentSubcomponentFactory implements AndroidInjector.Factory<SocialProjectsListFragment> {
      public SocialProjectsListFragmentSubcomponentFactory(androidx.fragment.app.l_2 marker) {
      }

      @Override
      public AndroidInjector<SocialProjectsListFragment> create(SocialProjectsListFragment instance) {
        Objects.requireNonNull(instance);
        return new SocialProjectsListFragmentSubcomponentImpl(instance);
      }
    }

    public final class SocialProjectsListFragmentSubcomponentImpl implements AndroidInjector<SocialProjectsListFragment> {
      public SocialProjectsListFragmentSubcomponentImpl(
          SocialProjectsListFragment socialProjectsListFragmentParam) {

      }

      @Override
      public void inject(SocialProjectsListFragment instance) {
        // The list's view model is in the provider map.
        instance.viewModelFactory = viewModelProviderFactoryProvider.get();
      }
    }

    /**
     * Factory for the social-project detail's injector.
     */
    public final class SocialProjectDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<SocialProjectDetailFragment> {
      public SocialProjectDetailFragmentSubcomponentFactory(androidx.databinding.g_2 marker) {
      }

      @Override
      public AndroidInjector<SocialProjectDetailFragment> create(SocialProjectDetailFragment instance) {
        Objects.requireNonNull(instance);
        return new SocialProjectDetailFragmentSubcomponentImpl(instance);
      }
    }

    public final class SocialProjectDetailFragmentSubcomponentImpl implements AndroidInjector<SocialProjectDetailFragment> {
      public SocialProjectDetailFragmentSubcomponentImpl(
          SocialProjectDetailFragment socialProjectDetailFragmentParam) {

      }

      @Override
      public void inject(SocialProjectDetailFragment instance) {
        // SocialProjectDetailFragmentVM is in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the participation sheet's injector.
     */
    public final class ToParticipateFragmentSubcomponentFactory implements AndroidInjector.Factory<ToParticipateInSocialProjectFragment> {
      public ToParticipateFragmentSubcomponentFactory(android.support.v4.media.d marker) {
      }

      @Override
      public AndroidInjector<ToParticipateInSocialProjectFragment> create(
          ToParticipateInSocialProjectFragment instance) {
        Objects.requireNonNull(instance);
        return new ToParticipateFragmentSubcomponentImpl(instance);
      }
    }

    public final class ToParticipateFragmentSubcomponentImpl implements AndroidInjector<ToParticipateInSocialProjectFragment> {
      public ToParticipateFragmentSubcomponentImpl(
          ToParticipateInSocialProjectFragment toParticipateInSocialProjectFragmentParam) {

      }

      @Override
      public void inject(ToParticipateInSocialProjectFragment instance) {
        // The participation sheet's view model is in the Bundle map.
        instance.viewModelFactories = viewModelFactoryProvider.get();
      }
    }

    /**
     * Factory for the social-projects container's injector.
     */
    public final class SocialProjectsFragmentSubcomponentFactory implements AndroidInjector.Factory<SocialProjectsFragment> {
      public SocialProjectsFragmentSubcomponentFactory(androidx.constraintlayout.core.parser.b_2 marker) {
      }

      @Override
      public AndroidInjector<SocialProjectsFragment> create(SocialProjectsFragment instance) {
        Objects.requireNonNull(instance);
        return new SocialProjectsFragmentSubcomponentImpl(instance);
      }
    }

    public final class SocialProjectsFragmentSubcomponentImpl implements AndroidInjector<SocialProjectsFragment> {
      public SocialProjectsFragmentSubcomponentImpl(
          SocialProjectsFragment socialProjectsFragmentParam) {

      }

      /**
       * Nothing is injected; the map entry only lets injection of this fragment succeed.
       */
      @Override
      public void inject(SocialProjectsFragment instance) {
      }
    }
  }

  // Builds the notifications service's injector; it is registered at app level and in both
  // activity maps.
  public final class NotificationsServiceSubcomponentFactory implements AndroidInjector.Factory<NotificationsService> {
    public NotificationsServiceSubcomponentFactory(androidx.databinding.g_2 marker) {
    }

    @Override
    public AndroidInjector<NotificationsService> create(NotificationsService instance) {
      Objects.requireNonNull(instance);
      return new NotificationsServiceSubcomponentImpl(instance);
    }
  }

  public final class NotificationsServiceSubcomponentImpl implements AndroidInjector<NotificationsService> {
    public NotificationsServiceSubcomponentImpl(
        NotificationsService notificationsServiceParam) {

    }

    @Override
    public void inject(NotificationsService instance) {
      // Also calls provideGson with the stored module directly, not through provideGsonProvider.
      instance.gson = ServiceFactory.provideGson(updateModule);
      instance.configurator = configuratorProvider.get();
    }
  }

  // Builds the consumer receiver's injector; it is registered at app level.
  public final class ConsumerReceiverSubcomponentFactory implements AndroidInjector.Factory<ConsumerReceiver> {
    public ConsumerReceiverSubcomponentFactory(androidx.constraintlayout.core.parser.b_2 marker) {
    }

    @Override
    public AndroidInjector<ConsumerReceiver> create(ConsumerReceiver instance) {
      Objects.requireNonNull(instance);
      return new ConsumerReceiverSubcomponentImpl(instance);
    }
  }

  public final class ConsumerReceiverSubcomponentImpl implements AndroidInjector<ConsumerReceiver> {
    public ConsumerReceiverSubcomponentImpl(ConsumerReceiver consumerReceiverParam) {

    }

    @Override
    public void inject(ConsumerReceiver instance) {
      // The receiver gets only the scoped permission preferences.
      instance.appPreferences = permissionPreferencesProvider.get();
    }
  }
}
