/*
 * Turns the root view of an inflated layout into its data binding object, and a root view's tag
 * back into its layout id. An R.layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to get a
 * local number from 1 to 128. getDataBinder then dispatches on that number through two switches
 * and, for numbers above 100, createBindingForLayoutTail; in each, the view's tag must equal the
 * layout's tag string before the binding class is built. getLayoutId runs the other way through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup. The
 * tables are filled once when the class loads and only read by the methods shown.
 */
package ua.com.wl.dlp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;

import app.databinding.OrdersFragmentBinding;
import app.databinding.HtmlTextItemBinding;
import app.databinding.PromotionItemBinding;
import app.databinding.BookingFragmentBinding2;
import app.databinding.FragmentFeedbackBinding;
import app.databinding.ShopSelectorFragmentBinding2;
import app.databinding.BookingCardBinding;
import app.databinding.ProgressStatsBinding;
import app.databinding.IconMessageBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.ConstraintBinding;
import app.databinding.OtherFragmentBinding;
import app.databinding.HtmlVideoItemBinding;
import app.databinding.BarcodeScannerBinding;
import app.databinding.BookingsFragmentBinding2;
import app.databinding.InviteFragmentBinding2;
import app.databinding.ShopsFragmentBinding2;
import app.databinding.ShopItemAmountBinding;
import app.databinding.ShopItemBinding2;
import app.databinding.MessageStubBinding;
import app.databinding.BookingDateTimeBinding;
import app.databinding.FragmentLoyaltyOnboardingBinding;
import app.databinding.PreOrderFragmentBinding2;
import app.databinding.ItemImageBinding;
import app.databinding.StubLayoutBinding;
import app.databinding.CardFragmentBinding2;
import app.databinding.SignInFragmentBinding;
import app.databinding.ProductInfoCardBinding;
import app.databinding.DeliveryPricesBinding;
import app.databinding.DeliveryOptionsSheetBinding;
import app.databinding.IconMessageBinding2;
import app.databinding.MapBinding;
import app.databinding.PreOrdersFragmentBinding2;
import app.databinding.TextPairBinding2;
import app.databinding.DonationBinding;
import app.databinding.CartFragmentBinding;
import app.databinding.MapAnimationBinding;
import app.databinding.SignUpBinding;
import app.databinding.FilterItemBinding;
import app.databinding.DayTimeBinding;
import app.databinding.IconMessageBinding3;
import app.databinding.CardFragmentBindingImpl;
import app.databinding.MenuAnimationBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.NewsItemBinding;
import app.databinding.FeedbackRatingBinding;
import app.databinding.ChainFragmentBinding2;
import app.databinding.SignUpByLoyaltyCardFragmentBinding2;
import app.databinding.TextPairBinding3;
import app.databinding.ItemShopSelectorBinding;
import app.databinding.IconMessageBinding4;
import app.databinding.OrderingCreatedDialogBinding;
import app.databinding.NewsFeedFragmentBinding2;
import app.databinding.PromotionFragmentBinding2;
import app.databinding.ThumbCardBinding;
import app.databinding.ShopItemBinding3;
import app.databinding.ChainsBindingImpl;
import app.databinding.PromotionBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.ItemContainerBodyRankBinding;
import app.databinding.MessageBindingImpl;
import app.databinding.PersonalInfoBindingImpl;
import app.databinding.NotificationsHistoryBindingImpl;
import app.databinding.ItemContainerRankBinding;
import app.databinding.NotificationHistoryItemBinding;
import app.databinding.CharityProjectBinding;
import app.databinding.InviteFragmentBinding3;
import app.databinding.CitiesFilterFragmentBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.SocialProjectDetailFragmentBinding;
import app.databinding.IconMessageBinding5;
import app.databinding.NoveltyOffersFragmentBinding2;
import app.databinding.PushAnimationBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.OfferItemBinding2;
import app.databinding.ButtonBinding2;
import app.databinding.CouponFragmentBindingImpl;
import app.databinding.SocialProjectsListFragmentBindingImpl;
import app.databinding.TransactionItemBinding;
import app.databinding.StubErrorBinding2;
import app.databinding.ReferralDialogBinding2;
import app.databinding.OfferFragmentBinding2;
import app.databinding.RanksBinding;
import app.databinding.AvailableCardBinding;
import app.databinding.PercentDatesBinding;
import app.databinding.CouponsFragmentBinding2;
import app.databinding.ReferralBinding;
import app.databinding.SplashErrorBinding;
import app.databinding.IconMessageBinding6;
import app.databinding.StubErrorBinding3;
import app.databinding.AboutDeveloperBinding;
import app.databinding.OnboardingBinding;
import app.databinding.FaqItemBinding2;
import app.databinding.OrderItemBinding2;
import app.databinding.AttentionBinding;
import app.databinding.RubricOffersFragmentBinding;
import app.databinding.ParticipateInSocialProjectBinding;
import app.databinding.SocialProjectPercentBinding;
import app.databinding.MessageIconBinding;
import app.databinding.LottieLogInBinding;
import app.databinding.ArticleFragmentBinding2;
import app.databinding.OrderFragmentBinding2;
import app.databinding.ImageBlurBinding;
import app.databinding.DeleteAccountSecondStepBinding;
import app.databinding.RubricsFragmentBinding2;
import app.databinding.TransactionsHistoryBinding;
import app.databinding.OrderItemBinding3;
import app.databinding.IconMessageBinding7;
import app.databinding.AnimationMessageBinding;
import app.databinding.AuthenticationBinding;
import app.databinding.OrderRateFragmentBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.TabsFragmentBindingImpl;
import app.databinding.FragmentSearchOffersBinding;
import app.databinding.HowWorksFragmentBindingImpl;
import app.databinding.PreOrderItemBinding;
import app.databinding.IconMessageBinding8;
import app.databinding.DateTimePickerBinding;
import app.databinding.BookFragmentBinding;
import app.databinding.OrderingTipBinding;
import app.databinding.HtmlImageItemBinding;
import app.databinding.OrderItemBinding4;
import app.databinding.ListBinding;
import app.databinding.ShopFragmentBinding2;
import app.databinding.ProgressBarLayoutBinding;
import app.databinding.IconMessageBinding9;
import app.databinding.TipFragmentBinding;
import app.databinding.BookedFragmentBinding2;

import io.uployal.chilltime.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: its LAYOUT_ constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case with the tag literal it expects, and its tag entry in
 * InnerLayoutIdLookup. A layout that is in the tag map but missing from the id lookup gets a
 * nonzero id from getLayoutId, yet getDataBinder returns null for that id. A layout missing from
 * the tag map still binds by id, but getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as an unknown layout. A layout numbered 0 could not be told
   * apart from a miss and would never reach its case.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 2;

  private static final int LAYOUT_DELIVERYBOTTOMSHEETDIALOG = 3;

  /**
   * Numbers 4 to 8 cover the dialog_ layouts. Together with the activity layouts at 1 and 2 and
   * the delivery sheet at 3, they are all handled in the first switch of getDataBinder.
   */
  private static final int LAYOUT_DIALOGBARCODE = 4;

  private static final int LAYOUT_DIALOGORDERINGCREATED = 5;

  private static final int LAYOUT_DIALOGPERSONALINFO = 6;

  private static final int LAYOUT_DIALOGSHOWQRCODE = 7;

  private static final int LAYOUT_DIALOGVIEWREFERRAL = 8;

  /**
   * Numbers 9 to 66 are the fragment_ layouts. They span both switches of getDataBinder: 9 to 50
   * in the first, 51 to 66 in the second. Where a fragment's case lives therefore depends only on
   * its number, not on its kind.
   */
  private static final int LAYOUT_FRAGMENTABOUTDEVELOPER = 9;

  private static final int LAYOUT_FRAGMENTARTICLE = 10;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 11;

  private static final int LAYOUT_FRAGMENTBOOK = 12;

  private static final int LAYOUT_FRAGMENTBOOKED = 13;

  private static final int LAYOUT_FRAGMENTBOOKING = 14;

  private static final int LAYOUT_FRAGMENTBOOKINGS = 15;

  private static final int LAYOUT_FRAGMENTCARD = 16;

  private static final int LAYOUT_FRAGMENTCART = 17;

  private static final int LAYOUT_FRAGMENTCHAIN = 18;

  private static final int LAYOUT_FRAGMENTCHAINS = 19;

  private static final int LAYOUT_FRAGMENTCITIESFILTER = 20;

  private static final int LAYOUT_FRAGMENTCOUPON = 21;

  private static final int LAYOUT_FRAGMENTCOUPONS = 22;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP = 23;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP = 24;

  private static final int LAYOUT_FRAGMENTESTABLISHMENTS = 25;

  private static final int LAYOUT_FRAGMENTFAQ = 26;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 27;

  private static final int LAYOUT_FRAGMENTINVITE = 28;

  private static final int LAYOUT_FRAGMENTLOYALTYONBOARDING = 29;

  private static final int LAYOUT_FRAGMENTMAP = 30;

  private static final int LAYOUT_FRAGMENTMAPONBOARDING = 31;

  private static final int LAYOUT_FRAGMENTMENUONBOARDING = 32;

  private static final int LAYOUT_FRAGMENTNEWSFEED = 33;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSHISTORY = 34;

  private static final int LAYOUT_FRAGMENTNOVELTYOFFERS = 35;

  private static final int LAYOUT_FRAGMENTOFFER = 36;

  private static final int LAYOUT_FRAGMENTONBOARDINGVIEWPAGER = 37;

  private static final int LAYOUT_FRAGMENTORDER = 38;

  private static final int LAYOUT_FRAGMENTORDERRATE = 39;

  private static final int LAYOUT_FRAGMENTORDERING = 40;

  private static final int LAYOUT_FRAGMENTORDERS = 41;

  private static final int LAYOUT_FRAGMENTOTHER = 42;

  private static final int LAYOUT_FRAGMENTPREORDER = 43;

  private static final int LAYOUT_FRAGMENTPREORDERS = 44;

  private static final int LAYOUT_FRAGMENTPROFILE = 45;

  private static final int LAYOUT_FRAGMENTPROMOTION = 46;

  private static final int LAYOUT_FRAGMENTPROMOTIONSONBOARDING = 47;

  private static final int LAYOUT_FRAGMENTPURCHASES = 48;

  private static final int LAYOUT_FRAGMENTPUSHONBOARDING = 49;

  /**
   * Number 50 closes the range of the first switch in getDataBinder. The later switches sit behind
   * the guards > 50 and > 100, so a case runs only if it sits in a switch its number can reach. A
   * number of 50 or below placed in the second switch would never match, and neither would one of
   * 100 or below placed only in createBindingForLayoutTail. Numbers follow the layout names
   * alphabetically, so inserting a layout renumbers every later one.
   */
  private static final int LAYOUT_FRAGMENTRANKS = 50;

  /**
   * Number 51 opens the second switch. Example: R.layout.fragment_referral_system_onboarding maps
   * to 51. The first switch has no case 51, so control leaves it, passes the > 50 guard and
   * matches in the second switch, which returns a ReferralBinding for the tag
   * layout/fragment_referral_system_onboarding_0.
   */
  private static final int LAYOUT_FRAGMENTREFERRALSYSTEMONBOARDING = 51;

  private static final int LAYOUT_FRAGMENTRUBRICOFFERS = 52;

  private static final int LAYOUT_FRAGMENTRUBRICS = 53;

  private static final int LAYOUT_FRAGMENTSEARCHOFFERS = 54;

  private static final int LAYOUT_FRAGMENTSHOP = 55;

  private static final int LAYOUT_FRAGMENTSHOPSELECTOR = 56;

  private static final int LAYOUT_FRAGMENTSHOPS = 57;

  private static final int LAYOUT_FRAGMENTSIGNIN = 58;

  private static final int LAYOUT_FRAGMENTSIGNUP = 59;

  private static final int LAYOUT_FRAGMENTSIGNUPBYLOYALTYCARD = 60;

  private static final int LAYOUT_FRAGMENTSOCIALPROJECTS = 61;

  private static final int LAYOUT_FRAGMENTSOCIALPROJECTSDETAIL = 62;

  private static final int LAYOUT_FRAGMENTSOCIALPROJECTSLIST = 63;

  private static final int LAYOUT_FRAGMENTSPLASH = 64;

  private static final int LAYOUT_FRAGMENTTOPARTICIPATEINSOCIALPROJECT = 65;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORY = 66;

  /**
   * info_how_works_social_project_bottom_sheet_dialog sorts between the fragment_ and item_ names,
   * so it takes 67. Its case is in the second switch and builds a HowWorksFragmentBindingImpl.
   */
  private static final int LAYOUT_INFOHOWWORKSSOCIALPROJECTBOTTOMSHEETDIALOG = 67;

  /**
   * Numbers 68 to 105 are the item_ layouts. 68 to 100 are matched in the second switch and 101 to
   * 105 in createBindingForLayoutTail, so the item_ cases are split across two methods. Look up
   * the number before searching for a layout's case.
   */
  private static final int LAYOUT_ITEMAPPEND = 68;

  private static final int LAYOUT_ITEMBOOKING = 69;

  private static final int LAYOUT_ITEMCART = 70;

  private static final int LAYOUT_ITEMCHAIN = 71;

  private static final int LAYOUT_ITEMCITY = 72;

  private static final int LAYOUT_ITEMCONSUMERREFERRALS = 73;

  private static final int LAYOUT_ITEMCONTAINERBODYRANK = 74;

  private static final int LAYOUT_ITEMCONTAINERRANK = 75;

  private static final int LAYOUT_ITEMCONTAINERRANKSELECTIONCRITERIA = 76;

  private static final int LAYOUT_ITEMCOUPON = 77;

  private static final int LAYOUT_ITEMFAQ = 78;

  private static final int LAYOUT_ITEMFLIPPER = 79;

  private static final int LAYOUT_ITEMGUEST = 80;

  private static final int LAYOUT_ITEMHTMLIMAGE = 81;

  private static final int LAYOUT_ITEMHTMLTEXT = 82;

  private static final int LAYOUT_ITEMHTMLVIDEO = 83;

  private static final int LAYOUT_ITEMIMAGE = 84;

  private static final int LAYOUT_ITEMLISTSEPARATORDATE = 85;

  private static final int LAYOUT_ITEMNEWSFEED = 86;

  private static final int LAYOUT_ITEMNEWSFEEDHOME = 87;

  private static final int LAYOUT_ITEMNOTIFICATIONHISTORY = 88;

  private static final int LAYOUT_ITEMOFFER = 89;

  private static final int LAYOUT_ITEMOFFERPROMO = 90;

  private static final int LAYOUT_ITEMORDER = 91;

  private static final int LAYOUT_ITEMORDERPROMO = 92;

  private static final int LAYOUT_ITEMORDERRECEIPT = 93;

  private static final int LAYOUT_ITEMPREORDER = 94;

  private static final int LAYOUT_ITEMPREORDERRECEIPT = 95;

  private static final int LAYOUT_ITEMPROMOTION = 96;

  private static final int LAYOUT_ITEMRANK = 97;

  private static final int LAYOUT_ITEMSHOP = 98;

  private static final int LAYOUT_ITEMSHOPPREORDERDELIVERYPRICE = 99;

  /**
   * Number 100 is the last one the second switch covers. It does not pass the > 100 guard, so its
   * case has to stay in the second switch and cannot move to createBindingForLayoutTail.
   */
  private static final int LAYOUT_ITEMSHOPPREORDERWORKSCHEDULE = 100;

  /**
   * Numbers from 101 up are dispatched by createBindingForLayoutTail, which getDataBinder calls
   * only after the number passes the > 100 guard and both switches have found no case.
   */
  private static final int LAYOUT_ITEMSHOPSELECTOR = 101;

  private static final int LAYOUT_ITEMSHOPSERVICE = 102;

  private static final int LAYOUT_ITEMSOCIALPROJECT = 103;

  private static final int LAYOUT_ITEMTIME = 104;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 105;

  /**
   * Numbers 106 to 121 are the layout_stub_ layouts, for empty lists, errors and search. All of
   * them are above 100, so every stub case is in createBindingForLayoutTail.
   */
  private static final int LAYOUT_LAYOUTSTUBEMPTYBOOKINGS = 106;

  private static final int LAYOUT_LAYOUTSTUBEMPTYCART = 107;

  private static final int LAYOUT_LAYOUTSTUBEMPTYCOUPONS = 108;

  private static final int LAYOUT_LAYOUTSTUBEMPTYNEWSFEED = 109;

  private static final int LAYOUT_LAYOUTSTUBEMPTYNOTIFICATIONSHISTORY = 110;

  private static final int LAYOUT_LAYOUTSTUBEMPTYOFFERS = 111;

  private static final int LAYOUT_LAYOUTSTUBEMPTYORDERS = 112;

  private static final int LAYOUT_LAYOUTSTUBEMPTYPAGE = 113;

  private static final int LAYOUT_LAYOUTSTUBEMPTYPREORDERS = 114;

  private static final int LAYOUT_LAYOUTSTUBEMPTYPROMOTIONS = 115;

  private static final int LAYOUT_LAYOUTSTUBEMPTYSEARCH = 116;

  private static final int LAYOUT_LAYOUTSTUBEMPTYTRANSACTIONSHISTORY = 117;

  private static final int LAYOUT_LAYOUTSTUBERRORLIST = 118;

  private static final int LAYOUT_LAYOUTSTUBERRORPAGE = 119;

  private static final int LAYOUT_LAYOUTSTUBLOGINWITHOUTREGISTRATION = 120;

  private static final int LAYOUT_LAYOUTSTUBSEARCHOFFERS = 121;

  /**
   * Numbers 122 to 128 are the bottom sheets, progress and stub layouts and the rating view. They
   * sort after layout_stub_ and also land in createBindingForLayoutTail.
   */
  private static final int LAYOUT_ORDERINGDATETIMEBOTTOMSHEETDIALOG = 122;

  private static final int LAYOUT_ORDERINGPERSONCOUNTBOTTOMSHEETDIALOG = 123;

  private static final int LAYOUT_PROGRESSLAYOUT = 124;

  private static final int LAYOUT_RESERVATIONBOTTOMSHEETDIALOG = 125;

  private static final int LAYOUT_STUBLAYOUT = 126;

  private static final int LAYOUT_THANKYOUFORPARTICIPATINGSOCIALPROJECTBOTTOMSHEETDIALOG = 127;

  /**
   * 128 is the highest local number and equals the count of layouts. INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup are created with that initial capacity. A value above 128 would pass the >
   * 100 guard but find no case in createBindingForLayoutTail, so getDataBinder would return null
   * for it.
   */
  private static final int LAYOUT_VIEWRATING = 128;

  // Maps R.layout ids to the local layout numbers used in the switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Each put pairs one R.layout resource id with its local number, and the order of the puts
    // does not affect lookups. SparseIntArray keeps one value per key, so a second put for the
    // same R.layout id would replace the first and leave the earlier number with no layout
    // reaching it. The block adds 128 entries, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_bottom_sheet_dialog, LAYOUT_DELIVERYBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode, LAYOUT_DIALOGBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ordering_created, LAYOUT_DIALOGORDERINGCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_info, LAYOUT_DIALOGPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_qr_code, LAYOUT_DIALOGSHOWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_referral, LAYOUT_DIALOGVIEWREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_developer, LAYOUT_FRAGMENTABOUTDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booked, LAYOUT_FRAGMENTBOOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookings, LAYOUT_FRAGMENTBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chain, LAYOUT_FRAGMENTCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chains, LAYOUT_FRAGMENTCHAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cities_filter, LAYOUT_FRAGMENTCITIESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    // The two delete-account layouts get neighbouring numbers 23 and 24. Both are in the first
    // switch, with separate classes: AttentionBinding for the first step and
    // DeleteAccountSecondStepBinding for the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_first_step, LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_second_step, LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_establishments, LAYOUT_FRAGMENTESTABLISHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_onboarding, LAYOUT_FRAGMENTLOYALTYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_onboarding, LAYOUT_FRAGMENTMAPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_onboarding, LAYOUT_FRAGMENTMENUONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_feed, LAYOUT_FRAGMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_history, LAYOUT_FRAGMENTNOTIFICATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novelty_offers, LAYOUT_FRAGMENTNOVELTYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_view_pager, LAYOUT_FRAGMENTONBOARDINGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_rate, LAYOUT_FRAGMENTORDERRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ordering, LAYOUT_FRAGMENTORDERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_order, LAYOUT_FRAGMENTPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_orders, LAYOUT_FRAGMENTPREORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions_onboarding, LAYOUT_FRAGMENTPROMOTIONSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchases, LAYOUT_FRAGMENTPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_onboarding, LAYOUT_FRAGMENTPUSHONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranks, LAYOUT_FRAGMENTRANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_system_onboarding, LAYOUT_FRAGMENTREFERRALSYSTEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rubric_offers, LAYOUT_FRAGMENTRUBRICOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rubrics, LAYOUT_FRAGMENTRUBRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_offers, LAYOUT_FRAGMENTSEARCHOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_selector, LAYOUT_FRAGMENTSHOPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shops, LAYOUT_FRAGMENTSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_by_loyalty_card, LAYOUT_FRAGMENTSIGNUPBYLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_projects, LAYOUT_FRAGMENTSOCIALPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_projects_detail, LAYOUT_FRAGMENTSOCIALPROJECTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_projects_list, LAYOUT_FRAGMENTSOCIALPROJECTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_to_participate_in_social_project, LAYOUT_FRAGMENTTOPARTICIPATEINSOCIALPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history, LAYOUT_FRAGMENTTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_how_works_social_project_bottom_sheet_dialog, LAYOUT_INFOHOWWORKSSOCIALPROJECTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_append, LAYOUT_ITEMAPPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking, LAYOUT_ITEMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chain, LAYOUT_ITEMCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumer_referrals, LAYOUT_ITEMCONSUMERREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_body_rank, LAYOUT_ITEMCONTAINERBODYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_rank, LAYOUT_ITEMCONTAINERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_rank_selection_criteria, LAYOUT_ITEMCONTAINERRANKSELECTIONCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flipper, LAYOUT_ITEMFLIPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest, LAYOUT_ITEMGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_html_image, LAYOUT_ITEMHTMLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_html_text, LAYOUT_ITEMHTMLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_html_video, LAYOUT_ITEMHTMLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_separator_date, LAYOUT_ITEMLISTSEPARATORDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed, LAYOUT_ITEMNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_home, LAYOUT_ITEMNEWSFEEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_history, LAYOUT_ITEMNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_promo, LAYOUT_ITEMOFFERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_promo, LAYOUT_ITEMORDERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_receipt, LAYOUT_ITEMORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_order, LAYOUT_ITEMPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_order_receipt, LAYOUT_ITEMPREORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_pre_order_delivery_price, LAYOUT_ITEMSHOPPREORDERDELIVERYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_pre_order_work_schedule, LAYOUT_ITEMSHOPPREORDERWORKSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_selector, LAYOUT_ITEMSHOPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_service, LAYOUT_ITEMSHOPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_project, LAYOUT_ITEMSOCIALPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_bookings, LAYOUT_LAYOUTSTUBEMPTYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_cart, LAYOUT_LAYOUTSTUBEMPTYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_coupons, LAYOUT_LAYOUTSTUBEMPTYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_news_feed, LAYOUT_LAYOUTSTUBEMPTYNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_notifications_history, LAYOUT_LAYOUTSTUBEMPTYNOTIFICATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_offers, LAYOUT_LAYOUTSTUBEMPTYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_orders, LAYOUT_LAYOUTSTUBEMPTYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_page, LAYOUT_LAYOUTSTUBEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_pre_orders, LAYOUT_LAYOUTSTUBEMPTYPREORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_promotions, LAYOUT_LAYOUTSTUBEMPTYPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_search, LAYOUT_LAYOUTSTUBEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_transactions_history, LAYOUT_LAYOUTSTUBEMPTYTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_error_list, LAYOUT_LAYOUTSTUBERRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_error_page, LAYOUT_LAYOUTSTUBERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_login_without_registration, LAYOUT_LAYOUTSTUBLOGINWITHOUTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_search_offers, LAYOUT_LAYOUTSTUBSEARCHOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordering_date_time_bottom_sheet_dialog, LAYOUT_ORDERINGDATETIMEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordering_person_count_bottom_sheet_dialog, LAYOUT_ORDERINGPERSONCOUNTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_bottom_sheet_dialog, LAYOUT_RESERVATIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_layout, LAYOUT_STUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thank_you_for_participating_social_project_bottom_sheet_dialog, LAYOUT_THANKYOUFORPARTICIPATINGSOCIALPROJECTBOTTOMSHEETDIALOG);
    // view_rating is entered last, with the top number 128. Its case is the final one in
    // createBindingForLayoutTail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating, LAYOUT_VIEWRATING);
  }

  /**
   * Builds the binding for a single root view. The R.layout id picks the case, and the view's tag
   * only confirms it. The lookup gives the local number, the tag must be non-null and must equal
   * that layout's tag literal exactly, and then the matching class is constructed with the
   * component and the view. The method returns null only for an R.layout id the lookup does not
   * hold; for every registered layout it either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not one of the 128 registered R.layout ids.
    // That 0 is what the guard below tests for.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number leads to a case. An unregistered layout skips the tag check
    // entirely and falls to the null return at the end. So a view with no tag and an unknown
    // layout id returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read once before dispatch, so every registered layout fails the same way when
      // its root view has no tag. That failure is a RuntimeException, not the
      // IllegalArgumentException that a mismatched tag causes.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case, equals is called on the string literal. A tag of any other type, such as
      // an Integer, is therefore just unequal and leads to the throw. Matching is exact: a tag
      // with another resource folder, like layout-land/activity_auth_0, or with a suffix other
      // than _0, is rejected.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_auth maps to 1, and a root view tagged layout/activity_auth_0
        // is bound with ConstraintBinding. The class name does not repeat the layout name, so this
        // pairing can only be read from the case.
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ConstraintBinding(component, view);
          }
          // A wrong tag throws instead of falling through to another case or to the null return. A
          // view passed with activity_auth's id but tagged layout/fragment_map_0 fails here, even
          // though that tag is valid for fragment_map. The layout id alone decides the case.
          throw new IllegalArgumentException(g_2.b("The tag for activity_auth is invalid. Received: ", tag));
        }
        // activity_barcode_scanner, number 2, follows the same rule as activity_auth. The tag
        // layout/activity_barcode_scanner_0 yields a BarcodeScannerBinding, and any other tag
        // throws.
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new BarcodeScannerBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for activity_barcode_scanner is invalid. Received: ", tag));
        }
        // delivery_bottom_sheet_dialog, number 3, is bound with DeliveryOptionsSheetBinding. The
        // other bottom sheets sort later and are bound in createBindingForLayoutTail.
        case  LAYOUT_DELIVERYBOTTOMSHEETDIALOG: {
          if ("layout/delivery_bottom_sheet_dialog_0".equals(tag)) {
            return new DeliveryOptionsSheetBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for delivery_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBARCODE: {
          if ("layout/dialog_barcode_0".equals(tag)) {
            // The binding class name need not follow the layout name: dialog_barcode is bound with
            // CardFragmentBindingImpl. Only this case fixes the pairing, so renaming either side
            // means editing it here.
            return new CardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for dialog_barcode is invalid. Received: ", tag));
        }
        // dialog_ordering_created, number 5, binds with OrderingCreatedDialogBinding. Like every
        // case, it checks only its own literal, so a view of another dialog passed with this id
        // throws.
        case  LAYOUT_DIALOGORDERINGCREATED: {
          if ("layout/dialog_ordering_created_0".equals(tag)) {
            return new OrderingCreatedDialogBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for dialog_ordering_created is invalid. Received: ", tag));
        }
        // dialog_personal_info, number 6, builds a PersonalInfoBindingImpl. Tracing it:
        // R.layout.dialog_personal_info maps to 6 in the lookup, the first switch matches, and the
        // tag must be layout/dialog_personal_info_0.
        case  LAYOUT_DIALOGPERSONALINFO: {
          if ("layout/dialog_personal_info_0".equals(tag)) {
            return new PersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for dialog_personal_info is invalid. Received: ", tag));
        }
        // dialog_show_qr_code and fragment_invite use two different classes,
        // InviteFragmentBinding3 and InviteFragmentBinding2. Only the numeric suffix tells them
        // apart, so the case, not the shared prefix, decides which layout a class belongs to.
        case  LAYOUT_DIALOGSHOWQRCODE: {
          if ("layout/dialog_show_qr_code_0".equals(tag)) {
            return new InviteFragmentBinding3(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for dialog_show_qr_code is invalid. Received: ", tag));
        }
        // dialog_view_referral uses ReferralDialogBinding2, while
        // fragment_referral_system_onboarding uses ReferralBinding in the second switch. The two
        // referral layouts do not share a class.
        case  LAYOUT_DIALOGVIEWREFERRAL: {
          if ("layout/dialog_view_referral_0".equals(tag)) {
            return new ReferralDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for dialog_view_referral is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTABOUTDEVELOPER: {
          if ("layout/fragment_about_developer_0".equals(tag)) {
            return new AboutDeveloperBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_about_developer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new ArticleFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_article is invalid. Received: ", tag));
        }
        // fragment_authentication, number 11, binds with AuthenticationBinding. That is a
        // different class from the ConstraintBinding used for activity_auth, although both layouts
        // belong to sign-in screens by name.
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new AuthenticationBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_authentication is invalid. Received: ", tag));
        }
        // fragment_book, fragment_booked, fragment_booking and fragment_bookings are numbers 12 to
        // 15, each with its own class. Because equals compares the whole string,
        // layout/fragment_book_0 never matches a view tagged layout/fragment_booked_0, even though
        // one name is a prefix of the other.
        case  LAYOUT_FRAGMENTBOOK: {
          if ("layout/fragment_book_0".equals(tag)) {
            return new BookFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_book is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOKED: {
          if ("layout/fragment_booked_0".equals(tag)) {
            return new BookedFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_booked is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOKING: {
          if ("layout/fragment_booking_0".equals(tag)) {
            return new BookingFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_booking is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOKINGS: {
          if ("layout/fragment_bookings_0".equals(tag)) {
            return new BookingsFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_bookings is invalid. Received: ", tag));
        }
        // fragment_card has its own class, CardFragmentBinding2, which is separate from the class
        // used for dialog_barcode above.
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new CardFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_card is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new CartFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_cart is invalid. Received: ", tag));
        }
        // fragment_chain, number 18, builds ChainFragmentBinding2, and fragment_chains, number 19,
        // builds ChainsBindingImpl. The exact tag compare keeps the singular and plural names
        // apart.
        case  LAYOUT_FRAGMENTCHAIN: {
          if ("layout/fragment_chain_0".equals(tag)) {
            return new ChainFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_chain is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHAINS: {
          if ("layout/fragment_chains_0".equals(tag)) {
            return new ChainsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_chains is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCITIESFILTER: {
          if ("layout/fragment_cities_filter_0".equals(tag)) {
            return new CitiesFilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_cities_filter is invalid. Received: ", tag));
        }
        // fragment_coupon (21) uses CouponFragmentBindingImpl and fragment_coupons (22) uses
        // CouponsFragmentBinding2. Rows of the coupon list, item_coupon at 77, bind with
        // AvailableCardBinding in the second switch.
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new CouponFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_coupon is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOUPONS: {
          if ("layout/fragment_coupons_0".equals(tag)) {
            return new CouponsFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_coupons is invalid. Received: ", tag));
        }
        // Worked trace: R.layout.fragment_delete_account_first_step maps to 23. The first switch
        // matches case 23, and a view tagged layout/fragment_delete_account_first_step_0 gets an
        // AttentionBinding.
        case  LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP: {
          if ("layout/fragment_delete_account_first_step_0".equals(tag)) {
            return new AttentionBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_delete_account_first_step is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP: {
          if ("layout/fragment_delete_account_second_step_0".equals(tag)) {
            return new DeleteAccountSecondStepBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_delete_account_second_step is invalid. Received: ", tag));
        }
        // fragment_establishments, fragment_purchases and fragment_social_projects each get their
        // own tab-named class: TabsFragmentBindingImpl, TabsPagerBinding and TabsBindingImpl. None
        // of these three is used by more than one case here.
        case  LAYOUT_FRAGMENTESTABLISHMENTS: {
          if ("layout/fragment_establishments_0".equals(tag)) {
            return new TabsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_establishments is invalid. Received: ", tag));
        }
        // fragment_faq is bound with ListBinding, while its rows, item_faq at 78, use
        // FaqItemBinding2.
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_faq is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINVITE: {
          if ("layout/fragment_invite_0".equals(tag)) {
            return new InviteFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_invite is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYONBOARDING: {
          if ("layout/fragment_loyalty_onboarding_0".equals(tag)) {
            return new FragmentLoyaltyOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_loyalty_onboarding is invalid. Received: ", tag));
        }
        // Worked trace: R.layout.fragment_map goes to 30 in the lookup, then to this case, and
        // gives a MapBinding when the tag is layout/fragment_map_0.
        // getLayoutId("layout/fragment_map_0") returns R.layout.fragment_map, so feeding its
        // result back into getDataBinder reaches this same case.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new MapBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_map is invalid. Received: ", tag));
        }
        // The onboarding screens each have a separate class: fragment_map_onboarding uses
        // MapAnimationBinding, fragment_menu_onboarding uses MenuAnimationBinding,
        // fragment_push_onboarding uses PushAnimationBinding, and fragment_onboarding_view_pager
        // uses OnboardingBinding. They are spread over numbers 31 to 49 by name order.
        case  LAYOUT_FRAGMENTMAPONBOARDING: {
          if ("layout/fragment_map_onboarding_0".equals(tag)) {
            return new MapAnimationBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_map_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMENUONBOARDING: {
          if ("layout/fragment_menu_onboarding_0".equals(tag)) {
            return new MenuAnimationBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_menu_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWSFEED: {
          if ("layout/fragment_news_feed_0".equals(tag)) {
            return new NewsFeedFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_news_feed is invalid. Received: ", tag));
        }
        // fragment_notifications_history, number 34, builds NotificationsHistoryBindingImpl. Its
        // rows, item_notification_history at 88, and its empty stub at 110 are matched in the
        // later switches.
        case  LAYOUT_FRAGMENTNOTIFICATIONSHISTORY: {
          if ("layout/fragment_notifications_history_0".equals(tag)) {
            return new NotificationsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_notifications_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOVELTYOFFERS: {
          if ("layout/fragment_novelty_offers_0".equals(tag)) {
            return new NoveltyOffersFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_novelty_offers is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOFFER: {
          if ("layout/fragment_offer_0".equals(tag)) {
            return new OfferFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_offer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGVIEWPAGER: {
          if ("layout/fragment_onboarding_view_pager_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_onboarding_view_pager is invalid. Received: ", tag));
        }
        // fragment_order (38) and fragment_order_rate (39) bind with OrderFragmentBinding2 and
        // OrderRateFragmentBinding. The shared prefix does not matter, because the tag must match
        // in full.
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new OrderFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_order is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERRATE: {
          if ("layout/fragment_order_rate_0".equals(tag)) {
            return new OrderRateFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_order_rate is invalid. Received: ", tag));
        }
        // fragment_ordering binds with OrderingTipBinding, and
        // ordering_person_count_bottom_sheet_dialog binds with TipFragmentBinding in
        // createBindingForLayoutTail. In neither case does the class name follow the layout name,
        // so follow these cases when tracing a screen to its binding.
        case  LAYOUT_FRAGMENTORDERING: {
          if ("layout/fragment_ordering_0".equals(tag)) {
            return new OrderingTipBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_ordering is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new OrdersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_orders is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new OtherFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_other is invalid. Received: ", tag));
        }
        // fragment_pre_order (43) and fragment_pre_orders (44) use PreOrderFragmentBinding2 and
        // PreOrdersFragmentBinding2. Their list rows, item_pre_order at 94, use
        // PreOrderItemBinding.
        case  LAYOUT_FRAGMENTPREORDER: {
          if ("layout/fragment_pre_order_0".equals(tag)) {
            return new PreOrderFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_pre_order is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPREORDERS: {
          if ("layout/fragment_pre_orders_0".equals(tag)) {
            return new PreOrdersFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_pre_orders is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_profile is invalid. Received: ", tag));
        }
        // Three promotion layouts use three classes: fragment_promotion uses
        // PromotionFragmentBinding2, fragment_promotions_onboarding uses PromotionBindingImpl, and
        // item_promotion at 96 uses PromotionItemBinding.
        case  LAYOUT_FRAGMENTPROMOTION: {
          if ("layout/fragment_promotion_0".equals(tag)) {
            return new PromotionFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_promotion is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROMOTIONSONBOARDING: {
          if ("layout/fragment_promotions_onboarding_0".equals(tag)) {
            return new PromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_promotions_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPURCHASES: {
          if ("layout/fragment_purchases_0".equals(tag)) {
            return new TabsPagerBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_purchases is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPUSHONBOARDING: {
          if ("layout/fragment_push_onboarding_0".equals(tag)) {
            return new PushAnimationBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_push_onboarding is invalid. Received: ", tag));
        }
        // fragment_ranks, number 50, is the last case of this switch. Every case above returns or
        // throws, so control leaves the switch only for numbers with no case in it, which are 51
        // to 128.
        case  LAYOUT_FRAGMENTRANKS: {
          if ("layout/fragment_ranks_0".equals(tag)) {
            return new RanksBinding(component, view);
          }
          throw new IllegalArgumentException(g_2.b("The tag for fragment_ranks is invalid. Received: ", tag));
        }
      }
      // Reached only when the first switch had no case for the number, so here the number is 51 or
      // more. Numbers above 100 also enter this switch, find no case and fall out to the next
      // guard.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTREFERRALSYSTEMONBOARDING: {
            if ("layout/fragment_referral_system_onboarding_0".equals(tag)) {
              return new ReferralBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_referral_system_onboarding is invalid. Received: ", tag));
          }
          // fragment_rubric_offers (52) and fragment_rubrics (53) use RubricOffersFragmentBinding
          // and RubricsFragmentBinding2, the first cases in this switch after the referral
          // onboarding.
          case  LAYOUT_FRAGMENTRUBRICOFFERS: {
            if ("layout/fragment_rubric_offers_0".equals(tag)) {
              return new RubricOffersFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_rubric_offers is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTRUBRICS: {
            if ("layout/fragment_rubrics_0".equals(tag)) {
              return new RubricsFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_rubrics is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSEARCHOFFERS: {
            if ("layout/fragment_search_offers_0".equals(tag)) {
              return new FragmentSearchOffersBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_search_offers is invalid. Received: ", tag));
          }
          // The shop screens fragment_shop, fragment_shop_selector and fragment_shops (55 to 57)
          // bind with ShopFragmentBinding2, ShopSelectorFragmentBinding2 and
          // ShopsFragmentBinding2. The shop rows item_shop and item_shop_selector are handled
          // further on.
          case  LAYOUT_FRAGMENTSHOP: {
            if ("layout/fragment_shop_0".equals(tag)) {
              return new ShopFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_shop is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSHOPSELECTOR: {
            if ("layout/fragment_shop_selector_0".equals(tag)) {
              return new ShopSelectorFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_shop_selector is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSHOPS: {
            if ("layout/fragment_shops_0".equals(tag)) {
              return new ShopsFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_shops is invalid. Received: ", tag));
          }
          // The sign-in and sign-up screens are numbers 58 to 60. fragment_sign_up_by_loyalty_card
          // has its own class, SignUpByLoyaltyCardFragmentBinding2, separate from the
          // SignUpBinding of fragment_sign_up.
          case  LAYOUT_FRAGMENTSIGNIN: {
            if ("layout/fragment_sign_in_0".equals(tag)) {
              return new SignInFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_sign_in is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNUP: {
            if ("layout/fragment_sign_up_0".equals(tag)) {
              return new SignUpBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_sign_up is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNUPBYLOYALTYCARD: {
            if ("layout/fragment_sign_up_by_loyalty_card_0".equals(tag)) {
              return new SignUpByLoyaltyCardFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_sign_up_by_loyalty_card is invalid. Received: ", tag));
          }
          // The social project screens, 61 to 63, use TabsBindingImpl,
          // SocialProjectDetailFragmentBinding and SocialProjectsListFragmentBindingImpl. The
          // layout named social_projects_detail binds with a class named in the singular.
          case  LAYOUT_FRAGMENTSOCIALPROJECTS: {
            if ("layout/fragment_social_projects_0".equals(tag)) {
              return new TabsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_social_projects is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSOCIALPROJECTSDETAIL: {
            if ("layout/fragment_social_projects_detail_0".equals(tag)) {
              return new SocialProjectDetailFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_social_projects_detail is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSOCIALPROJECTSLIST: {
            if ("layout/fragment_social_projects_list_0".equals(tag)) {
              return new SocialProjectsListFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_social_projects_list is invalid. Received: ", tag));
          }
          // fragment_splash binds with SplashErrorBinding. The error stubs further on,
          // layout_stub_error_list and layout_stub_error_page, have separate classes,
          // StubErrorBinding2 and StubErrorBinding3.
          case  LAYOUT_FRAGMENTSPLASH: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new SplashErrorBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_splash is invalid. Received: ", tag));
          }
          // fragment_to_participate_in_social_project (65) uses ParticipateInSocialProjectBinding.
          // The sheet shown afterwards by name,
          // thank_you_for_participating_social_project_bottom_sheet_dialog at 127, uses
          // DonationBinding.
          case  LAYOUT_FRAGMENTTOPARTICIPATEINSOCIALPROJECT: {
            if ("layout/fragment_to_participate_in_social_project_0".equals(tag)) {
              return new ParticipateInSocialProjectBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_to_participate_in_social_project is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTTRANSACTIONSHISTORY: {
            if ("layout/fragment_transactions_history_0".equals(tag)) {
              return new TransactionsHistoryBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for fragment_transactions_history is invalid. Received: ", tag));
          }
          case  LAYOUT_INFOHOWWORKSSOCIALPROJECTBOTTOMSHEETDIALOG: {
            if ("layout/info_how_works_social_project_bottom_sheet_dialog_0".equals(tag)) {
              return new HowWorksFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for info_how_works_social_project_bottom_sheet_dialog is invalid. Received: ", tag));
          }
          // item_append is bound with ProgressBarLayoutBinding, while progress_layout uses
          // ProgressBarBinding in createBindingForLayoutTail. The two near-identical class names
          // belong to different layouts.
          case  LAYOUT_ITEMAPPEND: {
            if ("layout/item_append_0".equals(tag)) {
              return new ProgressBarLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_append is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMBOOKING: {
            if ("layout/item_booking_0".equals(tag)) {
              return new BookingCardBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_booking is invalid. Received: ", tag));
          }
          // item_cart (70) builds ShopItemAmountBinding, and item_chain (71) builds
          // ProductInfoCardBinding. In neither case does the class follow the layout name, so
          // change either pairing only here.
          case  LAYOUT_ITEMCART: {
            if ("layout/item_cart_0".equals(tag)) {
              return new ShopItemAmountBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_cart is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCHAIN: {
            if ("layout/item_chain_0".equals(tag)) {
              return new ProductInfoCardBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_chain is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCITY: {
            if ("layout/item_city_0".equals(tag)) {
              return new FilterItemBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_city is invalid. Received: ", tag));
          }
          // item_consumer_referrals uses TextPairBinding3, and item_list_separator_date at 85 uses
          // TextPairBinding2. The suffix picks the layout.
          case  LAYOUT_ITEMCONSUMERREFERRALS: {
            if ("layout/item_consumer_referrals_0".equals(tag)) {
              return new TextPairBinding3(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_consumer_referrals is invalid. Received: ", tag));
          }
          // The rank rows are item_container_body_rank (74), item_container_rank (75) and
          // item_container_rank_selection_criteria (76). The last uses ProgressCardBinding, and
          // item_rank at 97 uses ProgressStatsBinding.
          case  LAYOUT_ITEMCONTAINERBODYRANK: {
            if ("layout/item_container_body_rank_0".equals(tag)) {
              return new ItemContainerBodyRankBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_container_body_rank is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONTAINERRANK: {
            if ("layout/item_container_rank_0".equals(tag)) {
              return new ItemContainerRankBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_container_rank is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONTAINERRANKSELECTIONCRITERIA: {
            if ("layout/item_container_rank_selection_criteria_0".equals(tag)) {
              return new ProgressCardBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_container_rank_selection_criteria is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOUPON: {
            if ("layout/item_coupon_0".equals(tag)) {
              return new AvailableCardBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_coupon is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMFAQ: {
            if ("layout/item_faq_0".equals(tag)) {
              return new FaqItemBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_faq is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMFLIPPER: {
            if ("layout/item_flipper_0".equals(tag)) {
              return new ImageBlurBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_flipper is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMGUEST: {
            if ("layout/item_guest_0".equals(tag)) {
              return new TextItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_guest is invalid. Received: ", tag));
          }
          // item_html_image, item_html_text and item_html_video (81 to 83) each bind with their
          // own Html*ItemBinding class. A view of one of them passed with another's id throws
          // here.
          case  LAYOUT_ITEMHTMLIMAGE: {
            if ("layout/item_html_image_0".equals(tag)) {
              return new HtmlImageItemBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_html_image is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMHTMLTEXT: {
            if ("layout/item_html_text_0".equals(tag)) {
              return new HtmlTextItemBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_html_text is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMHTMLVIDEO: {
            if ("layout/item_html_video_0".equals(tag)) {
              return new HtmlVideoItemBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_html_video is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMIMAGE: {
            if ("layout/item_image_0".equals(tag)) {
              return new ItemImageBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_image is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLISTSEPARATORDATE: {
            if ("layout/item_list_separator_date_0".equals(tag)) {
              return new TextPairBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_list_separator_date is invalid. Received: ", tag));
          }
          // item_news_feed (86) uses NewsItemBinding, and item_news_feed_home (87) uses
          // ThumbCardBinding. The _home suffix makes the tag differ, so each reaches only its own
          // case.
          case  LAYOUT_ITEMNEWSFEED: {
            if ("layout/item_news_feed_0".equals(tag)) {
              return new NewsItemBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_news_feed is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMNEWSFEEDHOME: {
            if ("layout/item_news_feed_home_0".equals(tag)) {
              return new ThumbCardBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_news_feed_home is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMNOTIFICATIONHISTORY: {
            if ("layout/item_notification_history_0".equals(tag)) {
              return new NotificationHistoryItemBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_notification_history is invalid. Received: ", tag));
          }
          // item_offer uses OfferItemBinding2, and item_offer_promo uses PercentDatesBinding.
          case  LAYOUT_ITEMOFFER: {
            if ("layout/item_offer_0".equals(tag)) {
              return new OfferItemBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_offer is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMOFFERPROMO: {
            if ("layout/item_offer_promo_0".equals(tag)) {
              return new PercentDatesBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_offer_promo is invalid. Received: ", tag));
          }
          // item_order, item_order_receipt and item_pre_order_receipt use OrderItemBinding2,
          // OrderItemBinding3 and OrderItemBinding4 respectively. item_order_promo between them
          // uses SocialProjectPercentBinding.
          case  LAYOUT_ITEMORDER: {
            if ("layout/item_order_0".equals(tag)) {
              return new OrderItemBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_order is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMORDERPROMO: {
            if ("layout/item_order_promo_0".equals(tag)) {
              return new SocialProjectPercentBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_order_promo is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMORDERRECEIPT: {
            if ("layout/item_order_receipt_0".equals(tag)) {
              return new OrderItemBinding3(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_order_receipt is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMPREORDER: {
            if ("layout/item_pre_order_0".equals(tag)) {
              return new PreOrderItemBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_pre_order is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMPREORDERRECEIPT: {
            if ("layout/item_pre_order_receipt_0".equals(tag)) {
              return new OrderItemBinding4(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_pre_order_receipt is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMPROMOTION: {
            if ("layout/item_promotion_0".equals(tag)) {
              return new PromotionItemBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_promotion is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMRANK: {
            if ("layout/item_rank_0".equals(tag)) {
              return new ProgressStatsBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_rank is invalid. Received: ", tag));
          }
          // item_shop (98) uses ShopItemBinding2. The shop service row at 102 uses
          // ShopItemBinding3 in createBindingForLayoutTail.
          case  LAYOUT_ITEMSHOP: {
            if ("layout/item_shop_0".equals(tag)) {
              return new ShopItemBinding2(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_shop is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSHOPPREORDERDELIVERYPRICE: {
            if ("layout/item_shop_pre_order_delivery_price_0".equals(tag)) {
              return new DeliveryPricesBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_shop_pre_order_delivery_price is invalid. Received: ", tag));
          }
          // item_shop_pre_order_work_schedule, number 100, is the last case of this switch. It
          // fails the > 100 guard below, so createBindingForLayoutTail has no case for it.
          case  LAYOUT_ITEMSHOPPREORDERWORKSCHEDULE: {
            if ("layout/item_shop_pre_order_work_schedule_0".equals(tag)) {
              return new DayTimeBinding(component, view);
            }
            throw new IllegalArgumentException(g_2.b("The tag for item_shop_pre_order_work_schedule is invalid. Received: ", tag));
          }
        }
      }
      // Numbers 101 to 128 fall through both switches and are handed on with the tag already
      // checked for null. The result of createBindingForLayoutTail is returned as it is; for these
      // numbers it is a binding or an exception, never null.
      if(localizedLayoutId > 100) {
        return createBindingForLayoutTail(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup gave 0, since every registered number returns or throws above.
    // Callers should read null as an unknown layout, not as a tag problem.
    return null;
  }

  /**
   * Handles local numbers 101 to 128 the same way as the switches in getDataBinder: the tag must
   * equal the layout's literal, or an IllegalArgumentException is thrown. It does no null check of
   * its own. getDataBinder has already rejected a null tag, and a direct caller that passes null
   * gets the mismatch exception, because a literal equals no null.
   */
  public final ViewDataBinding createBindingForLayoutTail(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // Numbers below 101 or above 128 have no case here and reach the null return at the end.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSHOPSELECTOR: {
        if ("layout/item_shop_selector_0".equals(tag)) {
          return new ItemShopSelectorBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for item_shop_selector is invalid. Received: ", tag));
      }
      // item_shop_service (102) uses ShopItemBinding3, and item_shop_selector (101) uses
      // ItemShopSelectorBinding.
      case  LAYOUT_ITEMSHOPSERVICE: {
        if ("layout/item_shop_service_0".equals(tag)) {
          return new ShopItemBinding3(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for item_shop_service is invalid. Received: ", tag));
      }
      // item_social_project, number 103, builds CharityProjectBinding, and item_time, number 104,
      // builds ButtonBinding2.
      case  LAYOUT_ITEMSOCIALPROJECT: {
        if ("layout/item_social_project_0".equals(tag)) {
          return new CharityProjectBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for item_social_project is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTIME: {
        if ("layout/item_time_0".equals(tag)) {
          return new ButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for item_time is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for item_transaction_history is invalid. Received: ", tag));
      }
      // Most empty-state stubs have their own IconMessageBinding class, and the number after the
      // name does not follow the order of the layouts. layout_stub_empty_bookings gets
      // IconMessageBinding6, while layout_stub_empty_offers gets the unnumbered
      // IconMessageBinding. The cart, orders and search stubs use MessageIconBinding,
      // MessageStubBinding and MessageBindingImpl instead.
      case  LAYOUT_LAYOUTSTUBEMPTYBOOKINGS: {
        if ("layout/layout_stub_empty_bookings_0".equals(tag)) {
          return new IconMessageBinding6(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_bookings is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYCART: {
        if ("layout/layout_stub_empty_cart_0".equals(tag)) {
          return new MessageIconBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_cart is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYCOUPONS: {
        if ("layout/layout_stub_empty_coupons_0".equals(tag)) {
          return new IconMessageBinding7(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_coupons is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYNEWSFEED: {
        if ("layout/layout_stub_empty_news_feed_0".equals(tag)) {
          return new IconMessageBinding8(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_news_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYNOTIFICATIONSHISTORY: {
        if ("layout/layout_stub_empty_notifications_history_0".equals(tag)) {
          return new IconMessageBinding9(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_notifications_history is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYOFFERS: {
        if ("layout/layout_stub_empty_offers_0".equals(tag)) {
          return new IconMessageBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_offers is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYORDERS: {
        if ("layout/layout_stub_empty_orders_0".equals(tag)) {
          return new MessageStubBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_orders is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYPAGE: {
        if ("layout/layout_stub_empty_page_0".equals(tag)) {
          return new IconMessageBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_page is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYPREORDERS: {
        if ("layout/layout_stub_empty_pre_orders_0".equals(tag)) {
          return new IconMessageBinding3(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_pre_orders is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYPROMOTIONS: {
        if ("layout/layout_stub_empty_promotions_0".equals(tag)) {
          return new IconMessageBinding4(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_promotions is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYSEARCH: {
        if ("layout/layout_stub_empty_search_0".equals(tag)) {
          return new MessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_search is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBEMPTYTRANSACTIONSHISTORY: {
        if ("layout/layout_stub_empty_transactions_history_0".equals(tag)) {
          return new IconMessageBinding5(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_empty_transactions_history is invalid. Received: ", tag));
      }
      // layout_stub_error_list (118) gets StubErrorBinding2, and layout_stub_error_page (119) gets
      // StubErrorBinding3. A view from one stub passed with the other's layout id throws here.
      case  LAYOUT_LAYOUTSTUBERRORLIST: {
        if ("layout/layout_stub_error_list_0".equals(tag)) {
          return new StubErrorBinding2(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_error_list is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBERRORPAGE: {
        if ("layout/layout_stub_error_page_0".equals(tag)) {
          return new StubErrorBinding3(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_error_page is invalid. Received: ", tag));
      }
      // layout_stub_login_without_registration uses LottieLogInBinding, and
      // layout_stub_search_offers uses AnimationMessageBinding.
      case  LAYOUT_LAYOUTSTUBLOGINWITHOUTREGISTRATION: {
        if ("layout/layout_stub_login_without_registration_0".equals(tag)) {
          return new LottieLogInBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_login_without_registration is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSTUBSEARCHOFFERS: {
        if ("layout/layout_stub_search_offers_0".equals(tag)) {
          return new AnimationMessageBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for layout_stub_search_offers is invalid. Received: ", tag));
      }
      // The ordering date-time sheet (122) binds with DateTimePickerBinding, and the reservation
      // sheet (125) binds with BookingDateTimeBinding. These are two separate classes for two
      // sheets with similar names.
      case  LAYOUT_ORDERINGDATETIMEBOTTOMSHEETDIALOG: {
        if ("layout/ordering_date_time_bottom_sheet_dialog_0".equals(tag)) {
          return new DateTimePickerBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for ordering_date_time_bottom_sheet_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_ORDERINGPERSONCOUNTBOTTOMSHEETDIALOG: {
        if ("layout/ordering_person_count_bottom_sheet_dialog_0".equals(tag)) {
          return new TipFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for ordering_person_count_bottom_sheet_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_PROGRESSLAYOUT: {
        if ("layout/progress_layout_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for progress_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_RESERVATIONBOTTOMSHEETDIALOG: {
        if ("layout/reservation_bottom_sheet_dialog_0".equals(tag)) {
          return new BookingDateTimeBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for reservation_bottom_sheet_dialog is invalid. Received: ", tag));
      }
      // stub_layout, number 126, builds StubLayoutBinding. It is separate from the layout_stub_
      // family numbered 106 to 121.
      case  LAYOUT_STUBLAYOUT: {
        if ("layout/stub_layout_0".equals(tag)) {
          return new StubLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for stub_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_THANKYOUFORPARTICIPATINGSOCIALPROJECTBOTTOMSHEETDIALOG: {
        if ("layout/thank_you_for_participating_social_project_bottom_sheet_dialog_0".equals(tag)) {
          return new DonationBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for thank_you_for_participating_social_project_bottom_sheet_dialog is invalid. Received: ", tag));
      }
      // view_rating, number 128, is the last case here. Any higher number has no case and reaches
      // the null return.
      case  LAYOUT_VIEWRATING: {
        if ("layout/view_rating_0".equals(tag)) {
          return new FeedbackRatingBinding(component, view);
        }
        throw new IllegalArgumentException(g_2.b("The tag for view_rating is invalid. Received: ", tag));
      }
    }
    // Reached only for numbers outside 101 to 128. getDataBinder calls this method only for
    // numbers above 100 taken from the lookup, which holds none above 128.
    return null;
  }

  /**
   * Variant for bindings over several root views. Only the first view's tag is checked, and none
   * of the 128 layouts has a case here, so once the checks pass the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view variant, an unknown layout id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, the first view must carry a tag, or a RuntimeException is thrown.
      // The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw: no binding is built from a view array for any
    // layout listed here.
    return null;
  }

  /**
   * The name of a binding variable id (the BR id each layout's setVariable accepts), or null for
   * an id no layout uses.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, such as 1 and 5 or any negative id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Binding variable names by BR id, as the bindings of these layouts use them: 2 the hosting
   * fragment, 3 a list item's holder, 4 the bound item, 6 the retry click listener of the error
   * stubs, 7 the state a stub shows, 8 the screen's view model and 9 a stub's visibility.
   */
  public static class InnerBrLookup {
    /**
     * The 9 passed to the constructor is only a starting capacity. Eight names are put in, for ids
     * 0, 2, 3, 4, 6, 7, 8 and 9, so ids 1 and 5 are the gaps that return null.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(9);

    static {
      // Id 0 is named _all. It is not one of the per-layout variables described above.
      sKeys.put(0, "_all");
      sKeys.put(2, "fragment");
      sKeys.put(3, "holder");
      sKeys.put(4, "item");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "uiState");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visibility");
    }
  }

  /**
   * Turns a root view tag back into its R.layout id, the value getDataBinder expects as layoutId.
   * Example: "layout/fragment_map_0" gives R.layout.fragment_map, which the id lookup then turns
   * into 30. A null tag, or a tag in any other form, including another suffix than _0, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers. A missing tag yields null, which is turned into 0 here;
    // returning it directly would unbox null and throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the data binding
   * library's base adapters mapper. That mapper is listed as a dependency next to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are the root view tag strings, in the same layout/<name>_0 form that the cases in
   * getDataBinder compare against, and values are R.layout ids. A key that differs from its case's
   * literal by one character breaks the round trip. A view tagged with the literal gets 0 from
   * getLayoutId, and a view tagged with the key is rejected by getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 128 is only the initial capacity. With the default load factor of 0.75, the map resizes when
     * it passes 96 entries, so it grows once during the static block without any effect on
     * lookups.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // There are 128 puts, one per layout, in the same alphabetical order as the LAYOUT_
      // constants. HashMap does not depend on that order, and a repeated key would replace the
      // earlier id.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_barcode_scanner_0", R.layout.activity_barcode_scanner);
      sKeys.put("layout/delivery_bottom_sheet_dialog_0", R.layout.delivery_bottom_sheet_dialog);
      // dialog_barcode's tag maps to R.layout.dialog_barcode like every other entry. This map
      // holds no binding classes, so the class chosen for the layout in getDataBinder does not
      // appear here.
      sKeys.put("layout/dialog_barcode_0", R.layout.dialog_barcode);
      sKeys.put("layout/dialog_ordering_created_0", R.layout.dialog_ordering_created);
      sKeys.put("layout/dialog_personal_info_0", R.layout.dialog_personal_info);
      sKeys.put("layout/dialog_show_qr_code_0", R.layout.dialog_show_qr_code);
      sKeys.put("layout/dialog_view_referral_0", R.layout.dialog_view_referral);
      sKeys.put("layout/fragment_about_developer_0", R.layout.fragment_about_developer);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_booked_0", R.layout.fragment_booked);
      sKeys.put("layout/fragment_booking_0", R.layout.fragment_booking);
      sKeys.put("layout/fragment_bookings_0", R.layout.fragment_bookings);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_chain_0", R.layout.fragment_chain);
      sKeys.put("layout/fragment_chains_0", R.layout.fragment_chains);
      sKeys.put("layout/fragment_cities_filter_0", R.layout.fragment_cities_filter);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/fragment_delete_account_first_step_0", R.layout.fragment_delete_account_first_step);
      sKeys.put("layout/fragment_delete_account_second_step_0", R.layout.fragment_delete_account_second_step);
      sKeys.put("layout/fragment_establishments_0", R.layout.fragment_establishments);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
      sKeys.put("layout/fragment_loyalty_onboarding_0", R.layout.fragment_loyalty_onboarding);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_map_onboarding_0", R.layout.fragment_map_onboarding);
      sKeys.put("layout/fragment_menu_onboarding_0", R.layout.fragment_menu_onboarding);
      sKeys.put("layout/fragment_news_feed_0", R.layout.fragment_news_feed);
      sKeys.put("layout/fragment_notifications_history_0", R.layout.fragment_notifications_history);
      sKeys.put("layout/fragment_novelty_offers_0", R.layout.fragment_novelty_offers);
      sKeys.put("layout/fragment_offer_0", R.layout.fragment_offer);
      sKeys.put("layout/fragment_onboarding_view_pager_0", R.layout.fragment_onboarding_view_pager);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_rate_0", R.layout.fragment_order_rate);
      sKeys.put("layout/fragment_ordering_0", R.layout.fragment_ordering);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_pre_order_0", R.layout.fragment_pre_order);
      sKeys.put("layout/fragment_pre_orders_0", R.layout.fragment_pre_orders);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
      sKeys.put("layout/fragment_promotions_onboarding_0", R.layout.fragment_promotions_onboarding);
      sKeys.put("layout/fragment_purchases_0", R.layout.fragment_purchases);
      sKeys.put("layout/fragment_push_onboarding_0", R.layout.fragment_push_onboarding);
      sKeys.put("layout/fragment_ranks_0", R.layout.fragment_ranks);
      sKeys.put("layout/fragment_referral_system_onboarding_0", R.layout.fragment_referral_system_onboarding);
      sKeys.put("layout/fragment_rubric_offers_0", R.layout.fragment_rubric_offers);
      sKeys.put("layout/fragment_rubrics_0", R.layout.fragment_rubrics);
      sKeys.put("layout/fragment_search_offers_0", R.layout.fragment_search_offers);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_selector_0", R.layout.fragment_shop_selector);
      sKeys.put("layout/fragment_shops_0", R.layout.fragment_shops);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_by_loyalty_card_0", R.layout.fragment_sign_up_by_loyalty_card);
      sKeys.put("layout/fragment_social_projects_0", R.layout.fragment_social_projects);
      sKeys.put("layout/fragment_social_projects_detail_0", R.layout.fragment_social_projects_detail);
      sKeys.put("layout/fragment_social_projects_list_0", R.layout.fragment_social_projects_list);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_to_participate_in_social_project_0", R.layout.fragment_to_participate_in_social_project);
      sKeys.put("layout/fragment_transactions_history_0", R.layout.fragment_transactions_history);
      sKeys.put("layout/info_how_works_social_project_bottom_sheet_dialog_0", R.layout.info_how_works_social_project_bottom_sheet_dialog);
      sKeys.put("layout/item_append_0", R.layout.item_append);
      sKeys.put("layout/item_booking_0", R.layout.item_booking);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_chain_0", R.layout.item_chain);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_consumer_referrals_0", R.layout.item_consumer_referrals);
      sKeys.put("layout/item_container_body_rank_0", R.layout.item_container_body_rank);
      sKeys.put("layout/item_container_rank_0", R.layout.item_container_rank);
      sKeys.put("layout/item_container_rank_selection_criteria_0", R.layout.item_container_rank_selection_criteria);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_flipper_0", R.layout.item_flipper);
      sKeys.put("layout/item_guest_0", R.layout.item_guest);
      sKeys.put("layout/item_html_image_0", R.layout.item_html_image);
      sKeys.put("layout/item_html_text_0", R.layout.item_html_text);
      sKeys.put("layout/item_html_video_0", R.layout.item_html_video);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_list_separator_date_0", R.layout.item_list_separator_date);
      sKeys.put("layout/item_news_feed_0", R.layout.item_news_feed);
      sKeys.put("layout/item_news_feed_home_0", R.layout.item_news_feed_home);
      sKeys.put("layout/item_notification_history_0", R.layout.item_notification_history);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_offer_promo_0", R.layout.item_offer_promo);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_promo_0", R.layout.item_order_promo);
      sKeys.put("layout/item_order_receipt_0", R.layout.item_order_receipt);
      sKeys.put("layout/item_pre_order_0", R.layout.item_pre_order);
      sKeys.put("layout/item_pre_order_receipt_0", R.layout.item_pre_order_receipt);
      sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_shop_0", R.layout.item_shop);
      sKeys.put("layout/item_shop_pre_order_delivery_price_0", R.layout.item_shop_pre_order_delivery_price);
      sKeys.put("layout/item_shop_pre_order_work_schedule_0", R.layout.item_shop_pre_order_work_schedule);
      sKeys.put("layout/item_shop_selector_0", R.layout.item_shop_selector);
      sKeys.put("layout/item_shop_service_0", R.layout.item_shop_service);
      sKeys.put("layout/item_social_project_0", R.layout.item_social_project);
      sKeys.put("layout/item_time_0", R.layout.item_time);
      sKeys.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      sKeys.put("layout/layout_stub_empty_bookings_0", R.layout.layout_stub_empty_bookings);
      sKeys.put("layout/layout_stub_empty_cart_0", R.layout.layout_stub_empty_cart);
      sKeys.put("layout/layout_stub_empty_coupons_0", R.layout.layout_stub_empty_coupons);
      sKeys.put("layout/layout_stub_empty_news_feed_0", R.layout.layout_stub_empty_news_feed);
      sKeys.put("layout/layout_stub_empty_notifications_history_0", R.layout.layout_stub_empty_notifications_history);
      sKeys.put("layout/layout_stub_empty_offers_0", R.layout.layout_stub_empty_offers);
      sKeys.put("layout/layout_stub_empty_orders_0", R.layout.layout_stub_empty_orders);
      sKeys.put("layout/layout_stub_empty_page_0", R.layout.layout_stub_empty_page);
      sKeys.put("layout/layout_stub_empty_pre_orders_0", R.layout.layout_stub_empty_pre_orders);
      sKeys.put("layout/layout_stub_empty_promotions_0", R.layout.layout_stub_empty_promotions);
      sKeys.put("layout/layout_stub_empty_search_0", R.layout.layout_stub_empty_search);
      sKeys.put("layout/layout_stub_empty_transactions_history_0", R.layout.layout_stub_empty_transactions_history);
      sKeys.put("layout/layout_stub_error_list_0", R.layout.layout_stub_error_list);
      sKeys.put("layout/layout_stub_error_page_0", R.layout.layout_stub_error_page);
      sKeys.put("layout/layout_stub_login_without_registration_0", R.layout.layout_stub_login_without_registration);
      sKeys.put("layout/layout_stub_search_offers_0", R.layout.layout_stub_search_offers);
      sKeys.put("layout/ordering_date_time_bottom_sheet_dialog_0", R.layout.ordering_date_time_bottom_sheet_dialog);
      sKeys.put("layout/ordering_person_count_bottom_sheet_dialog_0", R.layout.ordering_person_count_bottom_sheet_dialog);
      sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
      sKeys.put("layout/reservation_bottom_sheet_dialog_0", R.layout.reservation_bottom_sheet_dialog);
      sKeys.put("layout/stub_layout_0", R.layout.stub_layout);
      sKeys.put("layout/thank_you_for_participating_social_project_bottom_sheet_dialog_0", R.layout.thank_you_for_participating_social_project_bottom_sheet_dialog);
      // view_rating is the last entry, matching the last LAYOUT_ constant, 128.
      sKeys.put("layout/view_rating_0", R.layout.view_rating);
    }
  }
}
