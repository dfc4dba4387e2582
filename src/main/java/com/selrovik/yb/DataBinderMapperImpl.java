/*
 * Resolves data binding requests for this app's layouts. Given a layout resource id and an
 * inflated root view, it returns the matching ViewDataBinding subclass. It also turns tag strings
 * back into layout ids and binding variable ids into names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 209; getDataBinder picks one of five
 * helper switches by that number, and the helper checks the root view's tag before building the
 * binding. getLayoutId and convertBrIdToString read the nested InnerLayoutIdLookup and
 * InnerBrLookup tables, and every table is filled in a static initializer and only read
 * afterwards.
 */
package com.selrovik.yb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.databinding.ActivityActionBarBindingImpl;
import com.selrovik.yb.databinding.ActivityAddAddressBindingImpl;
import com.selrovik.yb.databinding.ActivityAddressListBindingImpl;
import com.selrovik.yb.databinding.ActivityBaseDetailBindingImpl;
import com.selrovik.yb.databinding.ActivityBindTipsBindingImpl;
import com.selrovik.yb.databinding.ActivityCalcTimerBindingImpl;
import com.selrovik.yb.databinding.ActivityCategoryOrderBindingImpl;
import com.selrovik.yb.databinding.ActivityChatBindingImpl;
import com.selrovik.yb.databinding.ActivityCityListBindingImpl;
import com.selrovik.yb.databinding.ActivityClockEditBindingImpl;
import com.selrovik.yb.databinding.ActivityClockInputNameBindingImpl;
import com.selrovik.yb.databinding.ActivityClockList2BindingImpl;
import com.selrovik.yb.databinding.ActivityCloseBabyWindowBindingImpl;
import com.selrovik.yb.databinding.ActivityCloudContentBindingImpl;
import com.selrovik.yb.databinding.ActivityControlBindingImpl;
import com.selrovik.yb.databinding.ActivityDataMoveMainBindingImpl;
import com.selrovik.yb.databinding.ActivityFindFriendModelBindingImpl;
import com.selrovik.yb.databinding.ActivityFoodDetailBindingImpl;
import com.selrovik.yb.databinding.ActivityFriendInfoBindingImpl;
import com.selrovik.yb.databinding.ActivityFriendSearchBindingImpl;
import com.selrovik.yb.databinding.ActivityGemBindingImpl;
import com.selrovik.yb.databinding.ActivityGifStartBindingImpl;
import com.selrovik.yb.databinding.ActivityGoodsDetailBindingImpl;
import com.selrovik.yb.databinding.ActivityLogisticsBindingImpl;
import com.selrovik.yb.databinding.ActivityLoverSpaceBindingImpl;
import com.selrovik.yb.databinding.ActivityMainBindingImpl;
import com.selrovik.yb.databinding.ActivityMyFriendsBindingImpl;
import com.selrovik.yb.databinding.ActivityMyOrderBindingImpl;
import com.selrovik.yb.databinding.ActivityMyQrBindingImpl;
import com.selrovik.yb.databinding.ActivityNoneBindingImpl;
import com.selrovik.yb.databinding.ActivityPayResultBindingImpl;
import com.selrovik.yb.databinding.ActivityPdfBindingImpl;
import com.selrovik.yb.databinding.ActivityPermissionBindingImpl;
import com.selrovik.yb.databinding.ActivityPhoneContactBindingImpl;
import com.selrovik.yb.databinding.ActivityPlayRuleBindingImpl;
import com.selrovik.yb.databinding.ActivityPortraitBindingImpl;
import com.selrovik.yb.databinding.ActivityProgramClubBindingImpl;
import com.selrovik.yb.databinding.ActivityPropDetailBindingImpl;
import com.selrovik.yb.databinding.ActivityPushContentBindingImpl;
import com.selrovik.yb.databinding.ActivityPushList2BindingImpl;
import com.selrovik.yb.databinding.ActivityPushListBindingImpl;
import com.selrovik.yb.databinding.ActivityRefundEditBindingImpl;
import com.selrovik.yb.databinding.ActivityRefundListBindingImpl;
import com.selrovik.yb.databinding.ActivityRichTextBindingImpl;
import com.selrovik.yb.databinding.ActivityScanBindingImpl;
import com.selrovik.yb.databinding.ActivitySearchResultBindingImpl;
import com.selrovik.yb.databinding.ActivitySelfRingtoneBindingImpl;
import com.selrovik.yb.databinding.ActivitySendGoodsBindingImpl;
import com.selrovik.yb.databinding.ActivitySettingNickBindingImpl;
import com.selrovik.yb.databinding.ActivityStoreBindingImpl;
import com.selrovik.yb.databinding.ActivityUpdateContentBindingImpl;
import com.selrovik.yb.databinding.ActivityUserInfoBindingImpl;
import com.selrovik.yb.databinding.ActivityWelcomeLayoutBindingImpl;
import com.selrovik.yb.databinding.ActivityWriteAddressBindingImpl;
import com.selrovik.yb.databinding.BannerTopBindingImpl;
import com.selrovik.yb.databinding.DialogActionAnimBindingImpl;
import com.selrovik.yb.databinding.DialogBabyWaitBindingImpl;
import com.selrovik.yb.databinding.DialogBuySuccessBindingImpl;
import com.selrovik.yb.databinding.DialogDestroyUserBindingImpl;
import com.selrovik.yb.databinding.DialogDynamicBindingImpl;
import com.selrovik.yb.databinding.DialogExchangeGoldBindingImpl;
import com.selrovik.yb.databinding.DialogExchangeResultLayoutBindingImpl;
import com.selrovik.yb.databinding.DialogFoodsBindingImpl;
import com.selrovik.yb.databinding.DialogFriendsBindingImpl;
import com.selrovik.yb.databinding.DialogGetFoodBindingImpl;
import com.selrovik.yb.databinding.DialogHelloBindingImpl;
import com.selrovik.yb.databinding.DialogLoveWaitBindingImpl;
import com.selrovik.yb.databinding.DialogMarryWaitBindingImpl;
import com.selrovik.yb.databinding.DialogMyBindingImpl;
import com.selrovik.yb.databinding.DialogMyClickBindingImpl;
import com.selrovik.yb.databinding.DialogNoBindJumpBindingImpl;
import com.selrovik.yb.databinding.DialogNoticeBindingImpl;
import com.selrovik.yb.databinding.DialogPaySelectBindingImpl;
import com.selrovik.yb.databinding.DialogPetAction2BindingImpl;
import com.selrovik.yb.databinding.DialogPickerCityBindingImpl;
import com.selrovik.yb.databinding.DialogPickerDateBindingImpl;
import com.selrovik.yb.databinding.DialogPickerOneBindingImpl;
import com.selrovik.yb.databinding.DialogPickerTextBindingImpl;
import com.selrovik.yb.databinding.DialogPickerTwoBindingImpl;
import com.selrovik.yb.databinding.DialogPrivacyPolicyBindingImpl;
import com.selrovik.yb.databinding.DialogProgressBindingImpl;
import com.selrovik.yb.databinding.DialogPropBindingImpl;
import com.selrovik.yb.databinding.DialogPushMoreBindingImpl;
import com.selrovik.yb.databinding.DialogRecordStateBindingImpl;
import com.selrovik.yb.databinding.DialogScaleImageBindingImpl;
import com.selrovik.yb.databinding.DialogSelectReasonBindingImpl;
import com.selrovik.yb.databinding.DialogSignBindingImpl;
import com.selrovik.yb.databinding.DialogTipsBindingImpl;
import com.selrovik.yb.databinding.DialogTipsBlueBindingImpl;
import com.selrovik.yb.databinding.DialogUnbindConfirmBindingImpl;
import com.selrovik.yb.databinding.DialogUnbindTipsBindingImpl;
import com.selrovik.yb.databinding.DialogUnfriendBindingImpl;
import com.selrovik.yb.databinding.DialogUnfriendConfirmBindingImpl;
import com.selrovik.yb.databinding.DialogUpgradeAppBindingImpl;
import com.selrovik.yb.databinding.DialogWakeClockBindingImpl;
import com.selrovik.yb.databinding.DialogWxShareBindingImpl;
import com.selrovik.yb.databinding.FragmentAboutFeedbackBindingImpl;
import com.selrovik.yb.databinding.FragmentAboutMainBindingImpl;
import com.selrovik.yb.databinding.FragmentAccountBindingImpl;
import com.selrovik.yb.databinding.FragmentAccountDeleteBindingImpl;
import com.selrovik.yb.databinding.FragmentActionBarBindingImpl;
import com.selrovik.yb.databinding.FragmentAddDaysBindingImpl;
import com.selrovik.yb.databinding.FragmentAppUpgradeOneBindingImpl;
import com.selrovik.yb.databinding.FragmentAppUpgradeThreeBindingImpl;
import com.selrovik.yb.databinding.FragmentAppUpgradeTwoBindingImpl;
import com.selrovik.yb.databinding.FragmentBaseListviewBindingImpl;
import com.selrovik.yb.databinding.FragmentBaseRecycler2BindingImpl;
import com.selrovik.yb.databinding.FragmentBindFaltBindingImpl;
import com.selrovik.yb.databinding.FragmentBirthdayInputBindingImpl;
import com.selrovik.yb.databinding.FragmentChangePhoneBindingImpl;
import com.selrovik.yb.databinding.FragmentChatDetailBindingImpl;
import com.selrovik.yb.databinding.FragmentChatMoreBindingImpl;
import com.selrovik.yb.databinding.FragmentCommandDetailBindingImpl;
import com.selrovik.yb.databinding.FragmentCommandHeyBindingImpl;
import com.selrovik.yb.databinding.FragmentCommandMainBindingImpl;
import com.selrovik.yb.databinding.FragmentConditionFindBindingImpl;
import com.selrovik.yb.databinding.FragmentConfirmOrderBindingImpl;
import com.selrovik.yb.databinding.FragmentCreateAccountBindingImpl;
import com.selrovik.yb.databinding.FragmentCreateSuccBindingImpl;
import com.selrovik.yb.databinding.FragmentFindBindingImpl;
import com.selrovik.yb.databinding.FragmentFunctionBindingImpl;
import com.selrovik.yb.databinding.FragmentGuideOneBindingImpl;
import com.selrovik.yb.databinding.FragmentGuideSuccBindingImpl;
import com.selrovik.yb.databinding.FragmentGuideThreeBindingImpl;
import com.selrovik.yb.databinding.FragmentGuideTwoBindingImpl;
import com.selrovik.yb.databinding.FragmentHandInputBindingImpl;
import com.selrovik.yb.databinding.FragmentLoginBindingImpl;
import com.selrovik.yb.databinding.FragmentMoveProgressBindingImpl;
import com.selrovik.yb.databinding.FragmentMoveScanBindingImpl;
import com.selrovik.yb.databinding.FragmentMyBindingImpl;
import com.selrovik.yb.databinding.FragmentNoTitleBindingImpl;
import com.selrovik.yb.databinding.FragmentOrderDetailBindingImpl;
import com.selrovik.yb.databinding.FragmentOrderLayoutBindingImpl;
import com.selrovik.yb.databinding.FragmentOrderPayBindingImpl;
import com.selrovik.yb.databinding.FragmentPetInfoBindingImpl;
import com.selrovik.yb.databinding.FragmentPetInfoEditBindingImpl;
import com.selrovik.yb.databinding.FragmentPhoneInfoBindingImpl;
import com.selrovik.yb.databinding.FragmentPracticalBindingImpl;
import com.selrovik.yb.databinding.FragmentResetPwdBindingImpl;
import com.selrovik.yb.databinding.FragmentResetPwdTwoBindingImpl;
import com.selrovik.yb.databinding.FragmentScanAddBindingImpl;
import com.selrovik.yb.databinding.FragmentScanBindBindingImpl;
import com.selrovik.yb.databinding.FragmentSetNewPwdBindingImpl;
import com.selrovik.yb.databinding.FragmentSocialBindingImpl;
import com.selrovik.yb.databinding.FragmentTalkBindingImpl;
import com.selrovik.yb.databinding.FragmentTestHelpBindingImpl;
import com.selrovik.yb.databinding.FragmentUpgradeCategoryBindingImpl;
import com.selrovik.yb.databinding.FragmentUpgradeCheckBindingImpl;
import com.selrovik.yb.databinding.FragmentUpgradeFinishBindingImpl;
import com.selrovik.yb.databinding.FragmentUpgradeInfoBindingImpl;
import com.selrovik.yb.databinding.FragmentUpgradeProgressBindingImpl;
import com.selrovik.yb.databinding.FragmentUserInputBindingImpl;
import com.selrovik.yb.databinding.FragmentWeDaysBindingImpl;
import com.selrovik.yb.databinding.FragmentWifiHelpBindingImpl;
import com.selrovik.yb.databinding.FragmentWifiListBindingImpl;
import com.selrovik.yb.databinding.FragmentWifiSetInputBindingImpl;
import com.selrovik.yb.databinding.FragmentWifiSetOtherBindingImpl;
import com.selrovik.yb.databinding.FragmentWifiTipsBindingImpl;
import com.selrovik.yb.databinding.FragmentYbSettingOneBindingImpl;
import com.selrovik.yb.databinding.FragmentYbSettingParamBindingImpl;
import com.selrovik.yb.databinding.FragmentYbSettingSharedBindingImpl;
import com.selrovik.yb.databinding.FragmentYbSettingTwoBindingImpl;
import com.selrovik.yb.databinding.IncludeEmptyLayoutBindingImpl;
import com.selrovik.yb.databinding.IncludeNoDataAddressBindingImpl;
import com.selrovik.yb.databinding.IncludeOrderCouponLayoutBindingImpl;
import com.selrovik.yb.databinding.IncludeOrderProLayoutBindingImpl;
import com.selrovik.yb.databinding.IncludeOrdersnLayoutBindingImpl;
import com.selrovik.yb.databinding.IncludePayModeLayoutBindingImpl;
import com.selrovik.yb.databinding.ItemAchievementBindingImpl;
import com.selrovik.yb.databinding.ItemAddressBindingImpl;
import com.selrovik.yb.databinding.ItemBlackBindingImpl;
import com.selrovik.yb.databinding.ItemChatBindingImpl;
import com.selrovik.yb.databinding.ItemChatRecordBindingImpl;
import com.selrovik.yb.databinding.ItemClockBindingImpl;
import com.selrovik.yb.databinding.ItemContactBindingImpl;
import com.selrovik.yb.databinding.ItemDynamicMyBindingImpl;
import com.selrovik.yb.databinding.ItemDynamicQuestBindingImpl;
import com.selrovik.yb.databinding.ItemFoodsDialogBindingImpl;
import com.selrovik.yb.databinding.ItemFoodsMealBindingImpl;
import com.selrovik.yb.databinding.ItemFriendNew1BindingImpl;
import com.selrovik.yb.databinding.ItemFriendNewBindingImpl;
import com.selrovik.yb.databinding.ItemFriendQuestBindingImpl;
import com.selrovik.yb.databinding.ItemFriendsList1BindingImpl;
import com.selrovik.yb.databinding.ItemFriendsListBindingImpl;
import com.selrovik.yb.databinding.ItemFriendsMy1BindingImpl;
import com.selrovik.yb.databinding.ItemFriendsSearchBindingImpl;
import com.selrovik.yb.databinding.ItemListPopLayoutBindingImpl;
import com.selrovik.yb.databinding.ItemLogBindingImpl;
import com.selrovik.yb.databinding.ItemLogisticsLayoutBindingImpl;
import com.selrovik.yb.databinding.ItemLoverSpaceBindingImpl;
import com.selrovik.yb.databinding.ItemMemorialBindingImpl;
import com.selrovik.yb.databinding.ItemNormalHBindingImpl;
import com.selrovik.yb.databinding.ItemNormalRound50BindingImpl;
import com.selrovik.yb.databinding.ItemPlayRuleBindingImpl;
import com.selrovik.yb.databinding.ItemPropCardBindingImpl;
import com.selrovik.yb.databinding.ItemPushListBindingImpl;
import com.selrovik.yb.databinding.ItemRecreationBindingImpl;
import com.selrovik.yb.databinding.ItemRingtoneBindingImpl;
import com.selrovik.yb.databinding.ItemUnbindBindingImpl;
import com.selrovik.yb.databinding.ItemYbOrderBindingImpl;
import com.selrovik.yb.databinding.LayoutActionBarBindingImpl;
import com.selrovik.yb.databinding.LayoutBaseListBindingImpl;
import com.selrovik.yb.databinding.LayoutBaseRecyclerBindingImpl;
import com.selrovik.yb.databinding.LayoutFoodDetailBottomBindingImpl;
import com.selrovik.yb.databinding.LayoutNoWifiBindingImpl;
import com.selrovik.yb.databinding.ToastWarnBindingImpl;
import com.selrovik.yb.databinding.ToastWhiteBindingImpl;
import com.selrovik.yb.databinding.ViewCountdowntimerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is static and every table is filled once during class
 * initialization, so one instance behaves like any other. Supporting a new bound layout takes four
 * matching entries: a local constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper
 * for that constant's block of 50, and a tag entry in InnerLayoutIdLookup. If any one is missing,
 * the layout either returns null or fails in one direction only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because getDataBinder reads the 0 that SparseIntArray.get returns
   * for a missing key as "unknown layout". A constant of 0 would make its layout unreachable.
   * These values must stay compile-time constants, because the helper methods use them as switch
   * case labels.
   */
  private static final int LAYOUT_ACTIVITYACTIONBAR = 1;

  /**
   * Each local id decides which helper builds its binding: (id - 1) / 50 is the helper index. For
   * 2 that is (2 - 1) / 50 = 0, so the call lands in internalGetViewDataBinding0, whose switch
   * must hold the matching case.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  /**
   * The numbering follows the alphabetical order of layout names, so activity_base_detail sits
   * between activity_address_list (3) and activity_bind_tips (5). Keeping that order for a new
   * layout means renumbering every later constant. It also means moving cases between helpers
   * wherever an id crosses a multiple of 50.
   */
  private static final int LAYOUT_ACTIVITYBASEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBINDTIPS = 5;

  private static final int LAYOUT_ACTIVITYCALCTIMER = 6;

  private static final int LAYOUT_ACTIVITYCATEGORYORDER = 7;

  /**
   * Value 8 goes to helper 0, since (8 - 1) / 50 = 0. The case for LAYOUT_ACTIVITYCHAT therefore
   * lives in internalGetViewDataBinding0 and nowhere else.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 8;

  private static final int LAYOUT_ACTIVITYCITYLIST = 9;

  private static final int LAYOUT_ACTIVITYCLOCKEDIT = 10;

  private static final int LAYOUT_ACTIVITYCLOCKINPUTNAME = 11;

  /**
   * The digit in the layout name activity_clock_list2 stays in the constant name. The constant
   * sorts after CLOCKINPUTNAME (11) by plain string order, not by any numeric rule.
   */
  private static final int LAYOUT_ACTIVITYCLOCKLIST2 = 12;

  /**
   * Value 13, still block 0. Every activity constant up to 50 shares that helper, whatever its
   * name.
   */
  private static final int LAYOUT_ACTIVITYCLOSEBABYWINDOW = 13;

  private static final int LAYOUT_ACTIVITYCLOUDCONTENT = 14;

  private static final int LAYOUT_ACTIVITYCONTROL = 15;

  private static final int LAYOUT_ACTIVITYDATAMOVEMAIN = 16;

  private static final int LAYOUT_ACTIVITYFINDFRIENDMODEL = 17;

  private static final int LAYOUT_ACTIVITYFOODDETAIL = 18;

  private static final int LAYOUT_ACTIVITYFRIENDINFO = 19;

  private static final int LAYOUT_ACTIVITYFRIENDSEARCH = 20;

  private static final int LAYOUT_ACTIVITYGEM = 21;

  private static final int LAYOUT_ACTIVITYGIFSTART = 22;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 23;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 24;

  private static final int LAYOUT_ACTIVITYLOVERSPACE = 25;

  /**
   * activity_main maps to 26. Through dispatch, (26 - 1) / 50 = 0, so a root view tagged
   * "layout/activity_main_0" is bound by the first helper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMYFRIENDS = 27;

  private static final int LAYOUT_ACTIVITYMYORDER = 28;

  private static final int LAYOUT_ACTIVITYMYQR = 29;

  /**
   * Value 30 is an ordinary entry despite the layout name activity_none. Any layout in the lookup
   * gets a positive id and is bound like the others.
   */
  private static final int LAYOUT_ACTIVITYNONE = 30;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 31;

  private static final int LAYOUT_ACTIVITYPDF = 32;

  private static final int LAYOUT_ACTIVITYPERMISSION = 33;

  private static final int LAYOUT_ACTIVITYPHONECONTACT = 34;

  private static final int LAYOUT_ACTIVITYPLAYRULE = 35;

  private static final int LAYOUT_ACTIVITYPORTRAIT = 36;

  private static final int LAYOUT_ACTIVITYPROGRAMCLUB = 37;

  private static final int LAYOUT_ACTIVITYPROPDETAIL = 38;

  private static final int LAYOUT_ACTIVITYPUSHCONTENT = 39;

  /**
   * activity_push_list takes 40 and activity_push_list2 takes the next value, 41. The two must
   * differ: equal values land in the same helper switch as duplicate case labels, which does not
   * compile.
   */
  private static final int LAYOUT_ACTIVITYPUSHLIST = 40;

  /**
   * Value 41, the numbered variant of the entry above. Its tag "layout/activity_push_list2_0"
   * differs from "layout/activity_push_list_0" only by the digit before the suffix.
   */
  private static final int LAYOUT_ACTIVITYPUSHLIST2 = 41;

  private static final int LAYOUT_ACTIVITYREFUNDEDIT = 42;

  private static final int LAYOUT_ACTIVITYREFUNDLIST = 43;

  private static final int LAYOUT_ACTIVITYRICHTEXT = 44;

  private static final int LAYOUT_ACTIVITYSCAN = 45;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 46;

  private static final int LAYOUT_ACTIVITYSELFRINGTONE = 47;

  private static final int LAYOUT_ACTIVITYSENDGOODS = 48;

  private static final int LAYOUT_ACTIVITYSETTINGNICK = 49;

  /**
   * 50 is the last id of block 0, since (50 - 1) / 50 = 0. That makes LAYOUT_ACTIVITYSTORE the
   * final case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSTORE = 50;

  /**
   * 51 opens block 1, since (51 - 1) / 50 = 1. So internalGetViewDataBinding1 begins with
   * LAYOUT_ACTIVITYUPDATECONTENT even though activity layouts continue up to 54.
   */
  private static final int LAYOUT_ACTIVITYUPDATECONTENT = 51;

  private static final int LAYOUT_ACTIVITYUSERINFO = 52;

  /**
   * Value 53. Like every id from 51 to 100, it is resolved by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 53;

  private static final int LAYOUT_ACTIVITYWRITEADDRESS = 54;

  /**
   * banner_top is the first non-activity layout. Its id 55 still falls in block 1, which shows
   * that blocks split by number, not by the kind of layout.
   */
  private static final int LAYOUT_BANNERTOP = 55;

  /**
   * Dialog layouts run from 56 to 96. All of them are in block 1, since (56 - 1) / 50 and (96 - 1)
   * / 50 both give 1.
   */
  private static final int LAYOUT_DIALOGACTIONANIM = 56;

  private static final int LAYOUT_DIALOGBABYWAIT = 57;

  private static final int LAYOUT_DIALOGBUYSUCCESS = 58;

  private static final int LAYOUT_DIALOGDESTROYUSER = 59;

  private static final int LAYOUT_DIALOGDYNAMIC = 60;

  private static final int LAYOUT_DIALOGEXCHANGEGOLD = 61;

  /**
   * The constant drops the underscores of dialog_exchange_result_layout, but the tag and the
   * R.layout field keep them. Only the constant name is free to differ from the layout file name.
   */
  private static final int LAYOUT_DIALOGEXCHANGERESULTLAYOUT = 62;

  private static final int LAYOUT_DIALOGFOODS = 63;

  private static final int LAYOUT_DIALOGFRIENDS = 64;

  private static final int LAYOUT_DIALOGGETFOOD = 65;

  private static final int LAYOUT_DIALOGHELLO = 66;

  private static final int LAYOUT_DIALOGLOVEWAIT = 67;

  private static final int LAYOUT_DIALOGMARRYWAIT = 68;

  /**
   * dialog_my (69) and dialog_my_click (70) are separate layouts with separate tags. A view tagged
   * for one is rejected by the other's case.
   */
  private static final int LAYOUT_DIALOGMY = 69;

  private static final int LAYOUT_DIALOGMYCLICK = 70;

  private static final int LAYOUT_DIALOGNOBINDJUMP = 71;

  private static final int LAYOUT_DIALOGNOTICE = 72;

  private static final int LAYOUT_DIALOGPAYSELECT = 73;

  /**
   * dialog_pet_action2 keeps its trailing digit in the constant name. The tag it must match is
   * "layout/dialog_pet_action2_0".
   */
  private static final int LAYOUT_DIALOGPETACTION2 = 74;

  private static final int LAYOUT_DIALOGPICKERCITY = 75;

  private static final int LAYOUT_DIALOGPICKERDATE = 76;

  private static final int LAYOUT_DIALOGPICKERONE = 77;

  private static final int LAYOUT_DIALOGPICKERTEXT = 78;

  private static final int LAYOUT_DIALOGPICKERTWO = 79;

  /**
   * Value 80, inside block 1. Its case sits in the second helper among the other dialog layouts.
   */
  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 80;

  private static final int LAYOUT_DIALOGPROGRESS = 81;

  private static final int LAYOUT_DIALOGPROP = 82;

  private static final int LAYOUT_DIALOGPUSHMORE = 83;

  private static final int LAYOUT_DIALOGRECORDSTATE = 84;

  private static final int LAYOUT_DIALOGSCALEIMAGE = 85;

  private static final int LAYOUT_DIALOGSELECTREASON = 86;

  private static final int LAYOUT_DIALOGSIGN = 87;

  private static final int LAYOUT_DIALOGTIPS = 88;

  /**
   * dialog_tips (88) and dialog_tips_blue (89) are neighbours in sorted order, so their cases
   * follow each other in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGTIPSBLUE = 89;

  private static final int LAYOUT_DIALOGUNBINDCONFIRM = 90;

  private static final int LAYOUT_DIALOGUNBINDTIPS = 91;

  private static final int LAYOUT_DIALOGUNFRIEND = 92;

  private static final int LAYOUT_DIALOGUNFRIENDCONFIRM = 93;

  private static final int LAYOUT_DIALOGUPGRADEAPP = 94;

  private static final int LAYOUT_DIALOGWAKECLOCK = 95;

  /**
   * 96 is the last dialog id. Fragment layouts continue from 97 with no gap, which keeps the
   * blocks densely filled.
   */
  private static final int LAYOUT_DIALOGWXSHARE = 96;

  /**
   * Fragments start at 97, yet 97 to 100 still belong to block 1 because (100 - 1) / 50 = 1. Only
   * from 101 on do fragments move to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTABOUTFEEDBACK = 97;

  private static final int LAYOUT_FRAGMENTABOUTMAIN = 98;

  private static final int LAYOUT_FRAGMENTACCOUNT = 99;

  /**
   * 100 is the last id of block 1, so LAYOUT_FRAGMENTACCOUNTDELETE closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDELETE = 100;

  /**
   * 101 starts block 2, since (101 - 1) / 50 = 2. fragment_action_bar is therefore the first case
   * of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTACTIONBAR = 101;

  private static final int LAYOUT_FRAGMENTADDDAYS = 102;

  private static final int LAYOUT_FRAGMENTAPPUPGRADEONE = 103;

  private static final int LAYOUT_FRAGMENTAPPUPGRADETHREE = 104;

  private static final int LAYOUT_FRAGMENTAPPUPGRADETWO = 105;

  private static final int LAYOUT_FRAGMENTBASELISTVIEW = 106;

  /**
   * fragment_base_recycler_2 becomes FRAGMENTBASERECYCLER2 with its underscores dropped. The
   * layout id and the tag keep the underscore, as in "layout/fragment_base_recycler_2_0".
   */
  private static final int LAYOUT_FRAGMENTBASERECYCLER2 = 107;

  /**
   * The spelling FRAGMENTBINDFALT matches the layout name fragment_bind_falt exactly. Renaming one
   * without the other breaks either the R.layout reference or the tag comparison.
   */
  private static final int LAYOUT_FRAGMENTBINDFALT = 108;

  private static final int LAYOUT_FRAGMENTBIRTHDAYINPUT = 109;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 110;

  private static final int LAYOUT_FRAGMENTCHATDETAIL = 111;

  private static final int LAYOUT_FRAGMENTCHATMORE = 112;

  private static final int LAYOUT_FRAGMENTCOMMANDDETAIL = 113;

  private static final int LAYOUT_FRAGMENTCOMMANDHEY = 114;

  private static final int LAYOUT_FRAGMENTCOMMANDMAIN = 115;

  private static final int LAYOUT_FRAGMENTCONDITIONFIND = 116;

  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 117;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 118;

  private static final int LAYOUT_FRAGMENTCREATESUCC = 119;

  /**
   * Value 120, block 2. The R.layout id behind it can be any resource number; only this local
   * value drives dispatch.
   */
  private static final int LAYOUT_FRAGMENTFIND = 120;

  private static final int LAYOUT_FRAGMENTFUNCTION = 121;

  private static final int LAYOUT_FRAGMENTGUIDEONE = 122;

  private static final int LAYOUT_FRAGMENTGUIDESUCC = 123;

  private static final int LAYOUT_FRAGMENTGUIDETHREE = 124;

  private static final int LAYOUT_FRAGMENTGUIDETWO = 125;

  private static final int LAYOUT_FRAGMENTHANDINPUT = 126;

  /**
   * fragment_login takes 127. (127 - 1) / 50 = 2 routes it to the third helper.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 127;

  private static final int LAYOUT_FRAGMENTMOVEPROGRESS = 128;

  private static final int LAYOUT_FRAGMENTMOVESCAN = 129;

  /**
   * 130 sits in block 2, since (130 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTMY = 130;

  private static final int LAYOUT_FRAGMENTNOTITLE = 131;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 132;

  private static final int LAYOUT_FRAGMENTORDERLAYOUT = 133;

  private static final int LAYOUT_FRAGMENTORDERPAY = 134;

  private static final int LAYOUT_FRAGMENTPETINFO = 135;

  private static final int LAYOUT_FRAGMENTPETINFOEDIT = 136;

  private static final int LAYOUT_FRAGMENTPHONEINFO = 137;

  private static final int LAYOUT_FRAGMENTPRACTICAL = 138;

  private static final int LAYOUT_FRAGMENTRESETPWD = 139;

  private static final int LAYOUT_FRAGMENTRESETPWDTWO = 140;

  private static final int LAYOUT_FRAGMENTSCANADD = 141;

  private static final int LAYOUT_FRAGMENTSCANBIND = 142;

  private static final int LAYOUT_FRAGMENTSETNEWPWD = 143;

  private static final int LAYOUT_FRAGMENTSOCIAL = 144;

  private static final int LAYOUT_FRAGMENTTALK = 145;

  private static final int LAYOUT_FRAGMENTTESTHELP = 146;

  private static final int LAYOUT_FRAGMENTUPGRADECATEGORY = 147;

  private static final int LAYOUT_FRAGMENTUPGRADECHECK = 148;

  private static final int LAYOUT_FRAGMENTUPGRADEFINISH = 149;

  /**
   * 150 closes block 2, since (150 - 1) / 50 = 2; the next value, 151, moves to block 3.
   */
  private static final int LAYOUT_FRAGMENTUPGRADEINFO = 150;

  /**
   * 151 opens block 3. So fragment_upgrade_progress is bound by internalGetViewDataBinding3, while
   * its sorted neighbour fragment_upgrade_info (150) is bound by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTUPGRADEPROGRESS = 151;

  private static final int LAYOUT_FRAGMENTUSERINPUT = 152;

  private static final int LAYOUT_FRAGMENTWEDAYS = 153;

  private static final int LAYOUT_FRAGMENTWIFIHELP = 154;

  private static final int LAYOUT_FRAGMENTWIFILIST = 155;

  private static final int LAYOUT_FRAGMENTWIFISETINPUT = 156;

  private static final int LAYOUT_FRAGMENTWIFISETOTHER = 157;

  private static final int LAYOUT_FRAGMENTWIFITIPS = 158;

  /**
   * The four fragment_yb_setting layouts take 159 to 162 and all resolve through
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTYBSETTINGONE = 159;

  private static final int LAYOUT_FRAGMENTYBSETTINGPARAM = 160;

  private static final int LAYOUT_FRAGMENTYBSETTINGSHARED = 161;

  private static final int LAYOUT_FRAGMENTYBSETTINGTWO = 162;

  /**
   * Include layouts take 163 to 168 and item layouts take 169 to 200. Every one of these ids falls
   * in block 3.
   */
  private static final int LAYOUT_INCLUDEEMPTYLAYOUT = 163;

  private static final int LAYOUT_INCLUDENODATAADDRESS = 164;

  private static final int LAYOUT_INCLUDEORDERCOUPONLAYOUT = 165;

  private static final int LAYOUT_INCLUDEORDERPROLAYOUT = 166;

  private static final int LAYOUT_INCLUDEORDERSNLAYOUT = 167;

  private static final int LAYOUT_INCLUDEPAYMODELAYOUT = 168;

  /**
   * Value 169 is the first item layout. (169 - 1) / 50 = 3, so it is handled in the same helper as
   * the include layouts.
   */
  private static final int LAYOUT_ITEMACHIEVEMENT = 169;

  private static final int LAYOUT_ITEMADDRESS = 170;

  private static final int LAYOUT_ITEMBLACK = 171;

  private static final int LAYOUT_ITEMCHAT = 172;

  private static final int LAYOUT_ITEMCHATRECORD = 173;

  private static final int LAYOUT_ITEMCLOCK = 174;

  private static final int LAYOUT_ITEMCONTACT = 175;

  private static final int LAYOUT_ITEMDYNAMICMY = 176;

  private static final int LAYOUT_ITEMDYNAMICQUEST = 177;

  private static final int LAYOUT_ITEMFOODSDIALOG = 178;

  private static final int LAYOUT_ITEMFOODSMEAL = 179;

  /**
   * item_friend_new gets 180 and item_friend_new_1 gets 181. The constant names differ only by a
   * trailing 1, but the tags differ as "layout/item_friend_new_0" versus
   * "layout/item_friend_new_1_0".
   */
  private static final int LAYOUT_ITEMFRIENDNEW = 180;

  private static final int LAYOUT_ITEMFRIENDNEW1 = 181;

  private static final int LAYOUT_ITEMFRIENDQUEST = 182;

  private static final int LAYOUT_ITEMFRIENDSLIST = 183;

  /**
   * As with ITEMFRIENDNEW1, the suffix 1 comes from the layout name item_friends_list_1 and counts
   * nothing.
   */
  private static final int LAYOUT_ITEMFRIENDSLIST1 = 184;

  private static final int LAYOUT_ITEMFRIENDSMY1 = 185;

  private static final int LAYOUT_ITEMFRIENDSSEARCH = 186;

  private static final int LAYOUT_ITEMLISTPOPLAYOUT = 187;

  private static final int LAYOUT_ITEMLOG = 188;

  private static final int LAYOUT_ITEMLOGISTICSLAYOUT = 189;

  private static final int LAYOUT_ITEMLOVERSPACE = 190;

  private static final int LAYOUT_ITEMMEMORIAL = 191;

  private static final int LAYOUT_ITEMNORMALH = 192;

  /**
   * The 50 in ITEMNORMALROUND50 is part of the layout name item_normal_round_50. It has no link to
   * the block size of 50 used for dispatch.
   */
  private static final int LAYOUT_ITEMNORMALROUND50 = 193;

  private static final int LAYOUT_ITEMPLAYRULE = 194;

  private static final int LAYOUT_ITEMPROPCARD = 195;

  private static final int LAYOUT_ITEMPUSHLIST = 196;

  private static final int LAYOUT_ITEMRECREATION = 197;

  private static final int LAYOUT_ITEMRINGTONE = 198;

  private static final int LAYOUT_ITEMUNBIND = 199;

  /**
   * 200 is the last id of block 3, so item_yb_order is the final case in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMYBORDER = 200;

  /**
   * 201 opens block 4, the only block not filled to 50: it holds ids 201 to 209.
   */
  private static final int LAYOUT_LAYOUTACTIONBAR = 201;

  private static final int LAYOUT_LAYOUTBASELIST = 202;

  private static final int LAYOUT_LAYOUTBASERECYCLER = 203;

  private static final int LAYOUT_LAYOUTFOODDETAILBOTTOM = 204;

  private static final int LAYOUT_LAYOUTNOWIFI = 205;

  /**
   * toast_warn and toast_white take 206 and 207, and both are handled in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_TOASTWARN = 206;

  private static final int LAYOUT_TOASTWHITE = 207;

  /**
   * 208 is the last id in sorted order. The entry that follows is numbered apart from that order.
   */
  private static final int LAYOUT_VIEWCOUNTDOWNTIMER = 208;

  /**
   * activity_about_yb came after the others, so it takes the next id instead of its sorted place.
   */
  private static final int LAYOUT_ACTIVITYABOUTYB = 209;

  /**
   * Translates an R.layout resource id into the local id declared above. Keys are the sparse
   * resource numbers chosen by the resource compiler, so a SparseIntArray binary-searches its keys
   * instead of indexing an array by them. The constructor argument is only an initial capacity,
   * and the array grows when more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(208);

  static {
    // Filled once while DataBinderMapperImpl initializes, before any getDataBinder call can read
    // it. Each put pairs one layout with its local constant. A layout left out here gets 0 from
    // get, and getDataBinder then returns null for it even if a helper has a case for its
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_action_bar, LAYOUT_ACTIVITYACTIONBAR);
    // Order of puts does not matter for lookups, since SparseIntArray keeps its keys sorted
    // internally. The order here only mirrors the constant numbering for readability.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_base_detail, LAYOUT_ACTIVITYBASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_bind_tips, LAYOUT_ACTIVITYBINDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_calc_timer, LAYOUT_ACTIVITYCALCTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_category_order, LAYOUT_ACTIVITYCATEGORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_clock_edit, LAYOUT_ACTIVITYCLOCKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_clock_input_name, LAYOUT_ACTIVITYCLOCKINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_clock_list2, LAYOUT_ACTIVITYCLOCKLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_close_baby_window, LAYOUT_ACTIVITYCLOSEBABYWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_cloud_content, LAYOUT_ACTIVITYCLOUDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_control, LAYOUT_ACTIVITYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_data_move_main, LAYOUT_ACTIVITYDATAMOVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_find_friend_model, LAYOUT_ACTIVITYFINDFRIENDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_food_detail, LAYOUT_ACTIVITYFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_friend_info, LAYOUT_ACTIVITYFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_friend_search, LAYOUT_ACTIVITYFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_gem, LAYOUT_ACTIVITYGEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_gif_start, LAYOUT_ACTIVITYGIFSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_lover_space, LAYOUT_ACTIVITYLOVERSPACE);
    // activity_main resolves to 26. getDataBinder then calls internalGetViewDataBinding0, because
    // (26 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_my_friends, LAYOUT_ACTIVITYMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_my_qr, LAYOUT_ACTIVITYMYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_none, LAYOUT_ACTIVITYNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_phone_contact, LAYOUT_ACTIVITYPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_play_rule, LAYOUT_ACTIVITYPLAYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_portrait, LAYOUT_ACTIVITYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_program_club, LAYOUT_ACTIVITYPROGRAMCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_prop_detail, LAYOUT_ACTIVITYPROPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_push_content, LAYOUT_ACTIVITYPUSHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_push_list, LAYOUT_ACTIVITYPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_push_list2, LAYOUT_ACTIVITYPUSHLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_refund_edit, LAYOUT_ACTIVITYREFUNDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_refund_list, LAYOUT_ACTIVITYREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_rich_text, LAYOUT_ACTIVITYRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_self_ringtone, LAYOUT_ACTIVITYSELFRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_send_goods, LAYOUT_ACTIVITYSENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_setting_nick, LAYOUT_ACTIVITYSETTINGNICK);
    // activity_store is the last entry that resolves into block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    // activity_update_content resolves to 51, making it the first layout routed to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_update_content, LAYOUT_ACTIVITYUPDATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_write_address, LAYOUT_ACTIVITYWRITEADDRESS);
    // banner_top resolves to 55. The prefix of a layout name has no effect on which helper
    // receives it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.banner_top, LAYOUT_BANNERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_action_anim, LAYOUT_DIALOGACTIONANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_baby_wait, LAYOUT_DIALOGBABYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_buy_success, LAYOUT_DIALOGBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_destroy_user, LAYOUT_DIALOGDESTROYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_dynamic, LAYOUT_DIALOGDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_exchange_gold, LAYOUT_DIALOGEXCHANGEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_exchange_result_layout, LAYOUT_DIALOGEXCHANGERESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_foods, LAYOUT_DIALOGFOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_friends, LAYOUT_DIALOGFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_get_food, LAYOUT_DIALOGGETFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_hello, LAYOUT_DIALOGHELLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_love_wait, LAYOUT_DIALOGLOVEWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_marry_wait, LAYOUT_DIALOGMARRYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_my, LAYOUT_DIALOGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_my_click, LAYOUT_DIALOGMYCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_no_bind_jump, LAYOUT_DIALOGNOBINDJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_pay_select, LAYOUT_DIALOGPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_pet_action2, LAYOUT_DIALOGPETACTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_picker_city, LAYOUT_DIALOGPICKERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_picker_date, LAYOUT_DIALOGPICKERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_picker_one, LAYOUT_DIALOGPICKERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_picker_text, LAYOUT_DIALOGPICKERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_picker_two, LAYOUT_DIALOGPICKERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_prop, LAYOUT_DIALOGPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_push_more, LAYOUT_DIALOGPUSHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_record_state, LAYOUT_DIALOGRECORDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_scale_image, LAYOUT_DIALOGSCALEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_select_reason, LAYOUT_DIALOGSELECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_tips_blue, LAYOUT_DIALOGTIPSBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_unbind_confirm, LAYOUT_DIALOGUNBINDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_unbind_tips, LAYOUT_DIALOGUNBINDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_unfriend, LAYOUT_DIALOGUNFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_unfriend_confirm, LAYOUT_DIALOGUNFRIENDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_upgrade_app, LAYOUT_DIALOGUPGRADEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_wake_clock, LAYOUT_DIALOGWAKECLOCK);
    // dialog_wx_share resolves to 96, still in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.dialog_wx_share, LAYOUT_DIALOGWXSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_about_feedback, LAYOUT_FRAGMENTABOUTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_about_main, LAYOUT_FRAGMENTABOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    // fragment_account_delete resolves to 100, the last id routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_account_delete, LAYOUT_FRAGMENTACCOUNTDELETE);
    // fragment_action_bar resolves to 101, the first id routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_action_bar, LAYOUT_FRAGMENTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_add_days, LAYOUT_FRAGMENTADDDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_app_upgrade_one, LAYOUT_FRAGMENTAPPUPGRADEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_app_upgrade_three, LAYOUT_FRAGMENTAPPUPGRADETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_app_upgrade_two, LAYOUT_FRAGMENTAPPUPGRADETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_base_listview, LAYOUT_FRAGMENTBASELISTVIEW);
    // The resource name keeps the underscore before 2 while the constant drops it. Only the
    // R.layout field name must match the layout resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_base_recycler_2, LAYOUT_FRAGMENTBASERECYCLER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_bind_falt, LAYOUT_FRAGMENTBINDFALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_birthday_input, LAYOUT_FRAGMENTBIRTHDAYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_chat_detail, LAYOUT_FRAGMENTCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_chat_more, LAYOUT_FRAGMENTCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_command_detail, LAYOUT_FRAGMENTCOMMANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_command_hey, LAYOUT_FRAGMENTCOMMANDHEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_command_main, LAYOUT_FRAGMENTCOMMANDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_condition_find, LAYOUT_FRAGMENTCONDITIONFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_create_succ, LAYOUT_FRAGMENTCREATESUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_function, LAYOUT_FRAGMENTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_guide_one, LAYOUT_FRAGMENTGUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_guide_succ, LAYOUT_FRAGMENTGUIDESUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_guide_three, LAYOUT_FRAGMENTGUIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_guide_two, LAYOUT_FRAGMENTGUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_hand_input, LAYOUT_FRAGMENTHANDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_move_progress, LAYOUT_FRAGMENTMOVEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_move_scan, LAYOUT_FRAGMENTMOVESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_no_title, LAYOUT_FRAGMENTNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_order_layout, LAYOUT_FRAGMENTORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_order_pay, LAYOUT_FRAGMENTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_pet_info, LAYOUT_FRAGMENTPETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_pet_info_edit, LAYOUT_FRAGMENTPETINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_phone_info, LAYOUT_FRAGMENTPHONEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_practical, LAYOUT_FRAGMENTPRACTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_reset_pwd, LAYOUT_FRAGMENTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_reset_pwd_two, LAYOUT_FRAGMENTRESETPWDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_scan_add, LAYOUT_FRAGMENTSCANADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_scan_bind, LAYOUT_FRAGMENTSCANBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_set_new_pwd, LAYOUT_FRAGMENTSETNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_talk, LAYOUT_FRAGMENTTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_test_help, LAYOUT_FRAGMENTTESTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_upgrade_category, LAYOUT_FRAGMENTUPGRADECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_upgrade_check, LAYOUT_FRAGMENTUPGRADECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_upgrade_finish, LAYOUT_FRAGMENTUPGRADEFINISH);
    // fragment_upgrade_info resolves to 150, the last id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_upgrade_info, LAYOUT_FRAGMENTUPGRADEINFO);
    // fragment_upgrade_progress resolves to 151, the first id of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_upgrade_progress, LAYOUT_FRAGMENTUPGRADEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_user_input, LAYOUT_FRAGMENTUSERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_we_days, LAYOUT_FRAGMENTWEDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_wifi_help, LAYOUT_FRAGMENTWIFIHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_wifi_list, LAYOUT_FRAGMENTWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_wifi_set_input, LAYOUT_FRAGMENTWIFISETINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_wifi_set_other, LAYOUT_FRAGMENTWIFISETOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_wifi_tips, LAYOUT_FRAGMENTWIFITIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_yb_setting_one, LAYOUT_FRAGMENTYBSETTINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_yb_setting_param, LAYOUT_FRAGMENTYBSETTINGPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_yb_setting_shared, LAYOUT_FRAGMENTYBSETTINGSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.fragment_yb_setting_two, LAYOUT_FRAGMENTYBSETTINGTWO);
    // include_empty_layout resolves to 163. The include layouts get bindings through the same
    // lookup and tag check as top-level screens.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.include_empty_layout, LAYOUT_INCLUDEEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.include_no_data_address, LAYOUT_INCLUDENODATAADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.include_order_coupon_layout, LAYOUT_INCLUDEORDERCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.include_order_pro_layout, LAYOUT_INCLUDEORDERPROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.include_ordersn_layout, LAYOUT_INCLUDEORDERSNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.include_pay_mode_layout, LAYOUT_INCLUDEPAYMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_achievement, LAYOUT_ITEMACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_black, LAYOUT_ITEMBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_chat_record, LAYOUT_ITEMCHATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_clock, LAYOUT_ITEMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_dynamic_my, LAYOUT_ITEMDYNAMICMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_dynamic_quest, LAYOUT_ITEMDYNAMICQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_foods_dialog, LAYOUT_ITEMFOODSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_foods_meal, LAYOUT_ITEMFOODSMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_friend_new, LAYOUT_ITEMFRIENDNEW);
    // item_friend_new_1 and item_friend_new are separate resources and must map to separate
    // constants, 181 and 180.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_friend_new_1, LAYOUT_ITEMFRIENDNEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_friend_quest, LAYOUT_ITEMFRIENDQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_friends_list, LAYOUT_ITEMFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_friends_list_1, LAYOUT_ITEMFRIENDSLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_friends_my_1, LAYOUT_ITEMFRIENDSMY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_friends_search, LAYOUT_ITEMFRIENDSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_list_pop_layout, LAYOUT_ITEMLISTPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_log, LAYOUT_ITEMLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_logistics_layout, LAYOUT_ITEMLOGISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_lover_space, LAYOUT_ITEMLOVERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_memorial, LAYOUT_ITEMMEMORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_normal_h, LAYOUT_ITEMNORMALH);
    // item_normal_round_50 resolves to 193, in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_normal_round_50, LAYOUT_ITEMNORMALROUND50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_play_rule, LAYOUT_ITEMPLAYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_prop_card, LAYOUT_ITEMPROPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_push_list, LAYOUT_ITEMPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_recreation, LAYOUT_ITEMRECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_ringtone, LAYOUT_ITEMRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_unbind, LAYOUT_ITEMUNBIND);
    // item_yb_order resolves to 200, the last id of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.item_yb_order, LAYOUT_ITEMYBORDER);
    // layout_action_bar resolves to 201, the first layout sent to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.layout_action_bar, LAYOUT_LAYOUTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.layout_base_list, LAYOUT_LAYOUTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.layout_base_recycler, LAYOUT_LAYOUTBASERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.layout_food_detail_bottom, LAYOUT_LAYOUTFOODDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.layout_no_wifi, LAYOUT_LAYOUTNOWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.toast_warn, LAYOUT_TOASTWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.toast_white, LAYOUT_TOASTWHITE);
    // view_countdowntimer resolves to 208.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.view_countdowntimer, LAYOUT_VIEWCOUNTDOWNTIMER);
    // activity_about_yb is put last and resolves to 209. Since (209 - 1) / 50 = 4, it is bound by
    // internalGetViewDataBinding4, not by the helper that holds the other activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovik.yb.R.layout.activity_about_yb, LAYOUT_ACTIVITYABOUTYB);
  }

  /**
   * Looks the layout up and rejects a known layout whose root view has no tag. It then passes the
   * local id and tag to the helper for that id's block of 50. The result is a new binding, or null
   * when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. A known layout whose tag differs from its
   * expected string makes the helper throw IllegalArgumentException instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. An unknown layout id, or one from
    // another module, therefore yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id is at least 1, so this test separates known layouts from misses. A miss skips
    // the tag check entirely and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. For those it holds the string the helpers compare
      // against, such as "layout/activity_main_0".
      final Object tag = view.getTag();
      // A null tag stops here with RuntimeException. Without this check, the helper's equals test
      // would fail and throw IllegalArgumentException ending in "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled by helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 209 gives (209 - 1) / 50 = 4 and goes to
      // internalGetViewDataBinding4; id 51 gives 1; id 50 gives 0. With local ids from 1 to 209
      // the index is always 0 to 4. An id above 250 would give 5, match no case and fall through
      // to return null.
      switch(methodIndex) {
        case 0: {
          // Block 0 covers local ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers local ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 covers local ids 101 to 150.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3 covers local ids 151 to 200.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4 covers local ids 201 to 250; only 201 to 209 are assigned.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from the lookup and for any index without a case. Null means this
    // mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. It looks the layout up the same way,
   * returns null for a null or empty array, and throws if the first view has no tag. No path here
   * builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same lookup as the single-view variant, with 0 on a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checked before views[0] is read, so a null or empty array returns null rather than
      // throwing NullPointerException or ArrayIndexOutOfBoundsException.
      if(views == null || views.length == 0) {
        return null;
      }
      // Only the first view's tag is checked; the other views are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts, and known layouts whose first view is tagged, both end here.
    return null;
  }

  /**
   * Maps a root view tag string back to its R.layout id, the reverse of the tag check in the
   * helpers. It returns 0 for a null tag or a tag not in InnerLayoutIdLookup. The first lookup
   * also triggers initialization of that nested class and its table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched. HashMap.get would also accept null, but no
    // entry uses a null key, so the answer would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string: "layout/activity_main_0" matches, while
    // "layout/activity_main" or any other suffix does not.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 first.
    // A hit returns the stored R.layout id unchanged.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under a binding id: 14 gives "clockBean" and 0 gives "_all".
   * Ids outside 0 to 35 give null, because SparseArray.get returns null for missing keys, and
   * nothing here throws.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys initializes InnerBrLookup; later calls reuse the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult alongside this one; the list holds exactly one, the mapper of
   * the androidx base adapters library. A new list is built on every call, so a caller that
   * changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local ids 1 to 50, the activity layouts from activity_action_bar to
   * activity_store. Each case accepts exactly one tag string and otherwise throws
   * IllegalArgumentException naming the layout and the tag it received. Every id from 1 to 50 has
   * a case, so the final null is reached only for ids outside that range.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch keys on the local id, so its case labels are the small constants declared at the
    // top of the class, not resource numbers.
    switch(localizedLayoutId) {
      // The test is "literal".equals(tag), so a null or non-String tag compares false without
      // throwing and reaches the exception below.
      case LAYOUT_ACTIVITYACTIONBAR: {
        if ("layout/activity_action_bar_0".equals(tag)) {
          // The new binding receives the caller's component and the root view. The mapper keeps no
          // reference to it, so each call returns a fresh object.
          return new ActivityActionBarBindingImpl(component, view);
        }
        // Thrown when a view for activity_action_bar carries any other tag. The received tag is
        // joined by string concatenation, so a null or non-String tag prints in its String.valueOf
        // form.
        throw new IllegalArgumentException("The tag for activity_action_bar is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBASEDETAIL: {
        if ("layout/activity_base_detail_0".equals(tag)) {
          return new ActivityBaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBINDTIPS: {
        if ("layout/activity_bind_tips_0".equals(tag)) {
          return new ActivityBindTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_tips is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCALCTIMER: {
        if ("layout/activity_calc_timer_0".equals(tag)) {
          return new ActivityCalcTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calc_timer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCATEGORYORDER: {
        if ("layout/activity_category_order_0".equals(tag)) {
          return new ActivityCategoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_order is invalid. Received: " + tag);
      }
      // Local id 8. A root view tagged "layout/activity_chat_0" yields ActivityChatBindingImpl; a
      // view tagged for another layout, such as "layout/item_chat_0", is rejected here, because
      // the layout id and the tag must agree.
      case LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCITYLIST: {
        if ("layout/activity_city_list_0".equals(tag)) {
          return new ActivityCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLOCKEDIT: {
        if ("layout/activity_clock_edit_0".equals(tag)) {
          return new ActivityClockEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_edit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLOCKINPUTNAME: {
        if ("layout/activity_clock_input_name_0".equals(tag)) {
          return new ActivityClockInputNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_input_name is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLOCKLIST2: {
        if ("layout/activity_clock_list2_0".equals(tag)) {
          return new ActivityClockList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_list2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLOSEBABYWINDOW: {
        if ("layout/activity_close_baby_window_0".equals(tag)) {
          return new ActivityCloseBabyWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_baby_window is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLOUDCONTENT: {
        if ("layout/activity_cloud_content_0".equals(tag)) {
          return new ActivityCloudContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_content is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONTROL: {
        if ("layout/activity_control_0".equals(tag)) {
          return new ActivityControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_control is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDATAMOVEMAIN: {
        if ("layout/activity_data_move_main_0".equals(tag)) {
          return new ActivityDataMoveMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_move_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFINDFRIENDMODEL: {
        if ("layout/activity_find_friend_model_0".equals(tag)) {
          return new ActivityFindFriendModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_friend_model is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFOODDETAIL: {
        if ("layout/activity_food_detail_0".equals(tag)) {
          return new ActivityFoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFRIENDINFO: {
        if ("layout/activity_friend_info_0".equals(tag)) {
          return new ActivityFriendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFRIENDSEARCH: {
        if ("layout/activity_friend_search_0".equals(tag)) {
          return new ActivityFriendSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGEM: {
        if ("layout/activity_gem_0".equals(tag)) {
          return new ActivityGemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gem is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGIFSTART: {
        if ("layout/activity_gif_start_0".equals(tag)) {
          return new ActivityGifStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gif_start is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGISTICS: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOVERSPACE: {
        if ("layout/activity_lover_space_0".equals(tag)) {
          return new ActivityLoverSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lover_space is invalid. Received: " + tag);
      }
      // Local id 26, reached by dispatch index (26 - 1) / 50 = 0. Only the exact tag
      // "layout/activity_main_0" is accepted.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYFRIENDS: {
        if ("layout/activity_my_friends_0".equals(tag)) {
          return new ActivityMyFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_friends is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYQR: {
        if ("layout/activity_my_qr_0".equals(tag)) {
          return new ActivityMyQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr is invalid. Received: " + tag);
      }
      // Local id 30, bound and checked like every other case despite the layout name.
      case LAYOUT_ACTIVITYNONE: {
        if ("layout/activity_none_0".equals(tag)) {
          return new ActivityNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_none is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYRESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHONECONTACT: {
        if ("layout/activity_phone_contact_0".equals(tag)) {
          return new ActivityPhoneContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_contact is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPLAYRULE: {
        if ("layout/activity_play_rule_0".equals(tag)) {
          return new ActivityPlayRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_rule is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPORTRAIT: {
        if ("layout/activity_portrait_0".equals(tag)) {
          return new ActivityPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portrait is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROGRAMCLUB: {
        if ("layout/activity_program_club_0".equals(tag)) {
          return new ActivityProgramClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_program_club is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROPDETAIL: {
        if ("layout/activity_prop_detail_0".equals(tag)) {
          return new ActivityPropDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prop_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPUSHCONTENT: {
        if ("layout/activity_push_content_0".equals(tag)) {
          return new ActivityPushContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_content is invalid. Received: " + tag);
      }
      // activity_push_list and activity_push_list2 have separate cases and separate tags. A view
      // inflated from one cannot pass the check of the other.
      case LAYOUT_ACTIVITYPUSHLIST: {
        if ("layout/activity_push_list_0".equals(tag)) {
          return new ActivityPushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_list is invalid. Received: " + tag);
      }
      // Local id 41. The tag differs from the previous case only by the 2 before the _0 suffix.
      case LAYOUT_ACTIVITYPUSHLIST2: {
        if ("layout/activity_push_list2_0".equals(tag)) {
          return new ActivityPushList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_list2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREFUNDEDIT: {
        if ("layout/activity_refund_edit_0".equals(tag)) {
          return new ActivityRefundEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_edit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREFUNDLIST: {
        if ("layout/activity_refund_list_0".equals(tag)) {
          return new ActivityRefundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRICHTEXT: {
        if ("layout/activity_rich_text_0".equals(tag)) {
          return new ActivityRichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rich_text is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELFRINGTONE: {
        if ("layout/activity_self_ringtone_0".equals(tag)) {
          return new ActivitySelfRingtoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_ringtone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSENDGOODS: {
        if ("layout/activity_send_goods_0".equals(tag)) {
          return new ActivitySendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_goods is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTINGNICK: {
        if ("layout/activity_setting_nick_0".equals(tag)) {
          return new ActivitySettingNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_nick is invalid. Received: " + tag);
      }
      // Local id 50, the highest id this helper serves. Id 51 goes to internalGetViewDataBinding1
      // instead.
      case LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. The dispatch in getDataBinder sends this helper
    // only ids 1 to 50, and each of them has a case.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100: the last four activities, banner_top, every dialog
   * layout and the first four fragment layouts. The tag rule is the same as in the first helper:
   * an exact match builds the binding, and anything else throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the first id of this block, since (51 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYUPDATECONTENT: {
        if ("layout/activity_update_content_0".equals(tag)) {
          return new ActivityUpdateContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_content is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWELCOMELAYOUT: {
        if ("layout/activity_welcome_layout_0".equals(tag)) {
          return new ActivityWelcomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWRITEADDRESS: {
        if ("layout/activity_write_address_0".equals(tag)) {
          return new ActivityWriteAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_address is invalid. Received: " + tag);
      }
      // Local id 55. A view inflated from banner_top must carry "layout/banner_top_0", or
      // IllegalArgumentException is thrown.
      case LAYOUT_BANNERTOP: {
        if ("layout/banner_top_0".equals(tag)) {
          return new BannerTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_top is invalid. Received: " + tag);
      }
      // Local id 56, the first dialog case. Dialog layouts are bound exactly like activity layouts
      // once their root view is tagged.
      case LAYOUT_DIALOGACTIONANIM: {
        if ("layout/dialog_action_anim_0".equals(tag)) {
          return new DialogActionAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_anim is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBABYWAIT: {
        if ("layout/dialog_baby_wait_0".equals(tag)) {
          return new DialogBabyWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_baby_wait is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBUYSUCCESS: {
        if ("layout/dialog_buy_success_0".equals(tag)) {
          return new DialogBuySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_success is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDESTROYUSER: {
        if ("layout/dialog_destroy_user_0".equals(tag)) {
          return new DialogDestroyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_destroy_user is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDYNAMIC: {
        if ("layout/dialog_dynamic_0".equals(tag)) {
          return new DialogDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEXCHANGEGOLD: {
        if ("layout/dialog_exchange_gold_0".equals(tag)) {
          return new DialogExchangeGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_gold is invalid. Received: " + tag);
      }
      // The constant name drops the underscores, but the tag literal keeps the full name
      // "dialog_exchange_result_layout". That literal must equal the key in InnerLayoutIdLookup.
      case LAYOUT_DIALOGEXCHANGERESULTLAYOUT: {
        if ("layout/dialog_exchange_result_layout_0".equals(tag)) {
          return new DialogExchangeResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_result_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFOODS: {
        if ("layout/dialog_foods_0".equals(tag)) {
          return new DialogFoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_foods is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFRIENDS: {
        if ("layout/dialog_friends_0".equals(tag)) {
          return new DialogFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friends is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGGETFOOD: {
        if ("layout/dialog_get_food_0".equals(tag)) {
          return new DialogGetFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_food is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHELLO: {
        if ("layout/dialog_hello_0".equals(tag)) {
          return new DialogHelloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hello is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOVEWAIT: {
        if ("layout/dialog_love_wait_0".equals(tag)) {
          return new DialogLoveWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_love_wait is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMARRYWAIT: {
        if ("layout/dialog_marry_wait_0".equals(tag)) {
          return new DialogMarryWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marry_wait is invalid. Received: " + tag);
      }
      // dialog_my's tag "layout/dialog_my_0" is a prefix match for nothing else. equals compares
      // whole strings, so "layout/dialog_my_click_0" does not pass here.
      case LAYOUT_DIALOGMY: {
        if ("layout/dialog_my_0".equals(tag)) {
          return new DialogMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMYCLICK: {
        if ("layout/dialog_my_click_0".equals(tag)) {
          return new DialogMyClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_click is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNOBINDJUMP: {
        if ("layout/dialog_no_bind_jump_0".equals(tag)) {
          return new DialogNoBindJumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_bind_jump is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPAYSELECT: {
        if ("layout/dialog_pay_select_0".equals(tag)) {
          return new DialogPaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_select is invalid. Received: " + tag);
      }
      // Local id 74. The tag keeps the layout's trailing digit: "layout/dialog_pet_action2_0".
      case LAYOUT_DIALOGPETACTION2: {
        if ("layout/dialog_pet_action2_0".equals(tag)) {
          return new DialogPetAction2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pet_action2 is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPICKERCITY: {
        if ("layout/dialog_picker_city_0".equals(tag)) {
          return new DialogPickerCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picker_city is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPICKERDATE: {
        if ("layout/dialog_picker_date_0".equals(tag)) {
          return new DialogPickerDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picker_date is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPICKERONE: {
        if ("layout/dialog_picker_one_0".equals(tag)) {
          return new DialogPickerOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picker_one is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPICKERTEXT: {
        if ("layout/dialog_picker_text_0".equals(tag)) {
          return new DialogPickerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picker_text is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPICKERTWO: {
        if ("layout/dialog_picker_two_0".equals(tag)) {
          return new DialogPickerTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picker_two is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPRIVACYPOLICY: {
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new DialogPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPROP: {
        if ("layout/dialog_prop_0".equals(tag)) {
          return new DialogPropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prop is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPUSHMORE: {
        if ("layout/dialog_push_more_0".equals(tag)) {
          return new DialogPushMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_push_more is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRECORDSTATE: {
        if ("layout/dialog_record_state_0".equals(tag)) {
          return new DialogRecordStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_state is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSCALEIMAGE: {
        if ("layout/dialog_scale_image_0".equals(tag)) {
          return new DialogScaleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scale_image is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSELECTREASON: {
        if ("layout/dialog_select_reason_0".equals(tag)) {
          return new DialogSelectReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_reason is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSIGN: {
        if ("layout/dialog_sign_0".equals(tag)) {
          return new DialogSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTIPS: {
        if ("layout/dialog_tips_0".equals(tag)) {
          return new DialogTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      // Local id 89. "layout/dialog_tips_0" and "layout/dialog_tips_blue_0" are different strings,
      // so each layout passes only its own case.
      case LAYOUT_DIALOGTIPSBLUE: {
        if ("layout/dialog_tips_blue_0".equals(tag)) {
          return new DialogTipsBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips_blue is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUNBINDCONFIRM: {
        if ("layout/dialog_unbind_confirm_0".equals(tag)) {
          return new DialogUnbindConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unbind_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUNBINDTIPS: {
        if ("layout/dialog_unbind_tips_0".equals(tag)) {
          return new DialogUnbindTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unbind_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUNFRIEND: {
        if ("layout/dialog_unfriend_0".equals(tag)) {
          return new DialogUnfriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unfriend is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUNFRIENDCONFIRM: {
        if ("layout/dialog_unfriend_confirm_0".equals(tag)) {
          return new DialogUnfriendConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unfriend_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUPGRADEAPP: {
        if ("layout/dialog_upgrade_app_0".equals(tag)) {
          return new DialogUpgradeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_app is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWAKECLOCK: {
        if ("layout/dialog_wake_clock_0".equals(tag)) {
          return new DialogWakeClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wake_clock is invalid. Received: " + tag);
      }
      // Local id 96, the last dialog. The fragment cases that follow share this helper only up to
      // id 100.
      case LAYOUT_DIALOGWXSHARE: {
        if ("layout/dialog_wx_share_0".equals(tag)) {
          return new DialogWxShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_share is invalid. Received: " + tag);
      }
      // Local id 97. The first fragment layouts land here rather than in the next helper because
      // (97 - 1) / 50 = 1.
      case LAYOUT_FRAGMENTABOUTFEEDBACK: {
        if ("layout/fragment_about_feedback_0".equals(tag)) {
          return new FragmentAboutFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTABOUTMAIN: {
        if ("layout/fragment_about_main_0".equals(tag)) {
          return new FragmentAboutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      // Local id 100, the last id this helper serves.
      case LAYOUT_FRAGMENTACCOUNTDELETE: {
        if ("layout/fragment_account_delete_0".equals(tag)) {
          return new FragmentAccountDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_delete is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. Dispatch sends ids 51 to 100 here, and each of them has
    // a case.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 150, the fragment layouts from fragment_action_bar to
   * fragment_upgrade_info. It throws IllegalArgumentException for a known layout whose root view
   * tag is not the expected string.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101, the first id of this block, since (101 - 1) / 50 = 2.
      case LAYOUT_FRAGMENTACTIONBAR: {
        if ("layout/fragment_action_bar_0".equals(tag)) {
          return new FragmentActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_bar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDDAYS: {
        if ("layout/fragment_add_days_0".equals(tag)) {
          return new FragmentAddDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_days is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPUPGRADEONE: {
        if ("layout/fragment_app_upgrade_one_0".equals(tag)) {
          return new FragmentAppUpgradeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_upgrade_one is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPUPGRADETHREE: {
        if ("layout/fragment_app_upgrade_three_0".equals(tag)) {
          return new FragmentAppUpgradeThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_upgrade_three is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPUPGRADETWO: {
        if ("layout/fragment_app_upgrade_two_0".equals(tag)) {
          return new FragmentAppUpgradeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_upgrade_two is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBASELISTVIEW: {
        if ("layout/fragment_base_listview_0".equals(tag)) {
          return new FragmentBaseListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_listview is invalid. Received: " + tag);
      }
      // The tag ends in "_2_0": the _2 belongs to the layout name fragment_base_recycler_2 and the
      // _0 is the suffix every tag here carries.
      case LAYOUT_FRAGMENTBASERECYCLER2: {
        if ("layout/fragment_base_recycler_2_0".equals(tag)) {
          return new FragmentBaseRecycler2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_recycler_2 is invalid. Received: " + tag);
      }
      // Local id 108. The tag keeps the layout's own spelling, "layout/fragment_bind_falt_0".
      case LAYOUT_FRAGMENTBINDFALT: {
        if ("layout/fragment_bind_falt_0".equals(tag)) {
          return new FragmentBindFaltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_falt is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBIRTHDAYINPUT: {
        if ("layout/fragment_birthday_input_0".equals(tag)) {
          return new FragmentBirthdayInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday_input is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHATDETAIL: {
        if ("layout/fragment_chat_detail_0".equals(tag)) {
          return new FragmentChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHATMORE: {
        if ("layout/fragment_chat_more_0".equals(tag)) {
          return new FragmentChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_more is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMANDDETAIL: {
        if ("layout/fragment_command_detail_0".equals(tag)) {
          return new FragmentCommandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_command_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMANDHEY: {
        if ("layout/fragment_command_hey_0".equals(tag)) {
          return new FragmentCommandHeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_command_hey is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMANDMAIN: {
        if ("layout/fragment_command_main_0".equals(tag)) {
          return new FragmentCommandMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_command_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONDITIONFIND: {
        if ("layout/fragment_condition_find_0".equals(tag)) {
          return new FragmentConditionFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_condition_find is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONFIRMORDER: {
        if ("layout/fragment_confirm_order_0".equals(tag)) {
          return new FragmentConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATEACCOUNT: {
        if ("layout/fragment_create_account_0".equals(tag)) {
          return new FragmentCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATESUCC: {
        if ("layout/fragment_create_succ_0".equals(tag)) {
          return new FragmentCreateSuccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_succ is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNCTION: {
        if ("layout/fragment_function_0".equals(tag)) {
          return new FragmentFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_function is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUIDEONE: {
        if ("layout/fragment_guide_one_0".equals(tag)) {
          return new FragmentGuideOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_one is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUIDESUCC: {
        if ("layout/fragment_guide_succ_0".equals(tag)) {
          return new FragmentGuideSuccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_succ is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUIDETHREE: {
        if ("layout/fragment_guide_three_0".equals(tag)) {
          return new FragmentGuideThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_three is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUIDETWO: {
        if ("layout/fragment_guide_two_0".equals(tag)) {
          return new FragmentGuideTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_two is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHANDINPUT: {
        if ("layout/fragment_hand_input_0".equals(tag)) {
          return new FragmentHandInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hand_input is invalid. Received: " + tag);
      }
      // Local id 127. A view inflated from fragment_login must carry "layout/fragment_login_0";
      // any other tag throws.
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMOVEPROGRESS: {
        if ("layout/fragment_move_progress_0".equals(tag)) {
          return new FragmentMoveProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_progress is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMOVESCAN: {
        if ("layout/fragment_move_scan_0".equals(tag)) {
          return new FragmentMoveScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_scan is invalid. Received: " + tag);
      }
      // Local id 130. The short tag "layout/fragment_my_0" is still compared in full, so
      // "layout/dialog_my_0" does not match it.
      case LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTITLE: {
        if ("layout/fragment_no_title_0".equals(tag)) {
          return new FragmentNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_title is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERLAYOUT: {
        if ("layout/fragment_order_layout_0".equals(tag)) {
          return new FragmentOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPAY: {
        if ("layout/fragment_order_pay_0".equals(tag)) {
          return new FragmentOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pay is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPETINFO: {
        if ("layout/fragment_pet_info_0".equals(tag)) {
          return new FragmentPetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPETINFOEDIT: {
        if ("layout/fragment_pet_info_edit_0".equals(tag)) {
          return new FragmentPetInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet_info_edit is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPHONEINFO: {
        if ("layout/fragment_phone_info_0".equals(tag)) {
          return new FragmentPhoneInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRACTICAL: {
        if ("layout/fragment_practical_0".equals(tag)) {
          return new FragmentPracticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practical is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESETPWD: {
        if ("layout/fragment_reset_pwd_0".equals(tag)) {
          return new FragmentResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_pwd is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESETPWDTWO: {
        if ("layout/fragment_reset_pwd_two_0".equals(tag)) {
          return new FragmentResetPwdTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_pwd_two is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCANADD: {
        if ("layout/fragment_scan_add_0".equals(tag)) {
          return new FragmentScanAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_add is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCANBIND: {
        if ("layout/fragment_scan_bind_0".equals(tag)) {
          return new FragmentScanBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_bind is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETNEWPWD: {
        if ("layout/fragment_set_new_pwd_0".equals(tag)) {
          return new FragmentSetNewPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_pwd is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSOCIAL: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTALK: {
        if ("layout/fragment_talk_0".equals(tag)) {
          return new FragmentTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talk is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTESTHELP: {
        if ("layout/fragment_test_help_0".equals(tag)) {
          return new FragmentTestHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_help is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPGRADECATEGORY: {
        if ("layout/fragment_upgrade_category_0".equals(tag)) {
          return new FragmentUpgradeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_category is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPGRADECHECK: {
        if ("layout/fragment_upgrade_check_0".equals(tag)) {
          return new FragmentUpgradeCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_check is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPGRADEFINISH: {
        if ("layout/fragment_upgrade_finish_0".equals(tag)) {
          return new FragmentUpgradeFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_finish is invalid. Received: " + tag);
      }
      // Local id 150, the last id this helper serves; fragment_upgrade_progress at 151 belongs to
      // the next helper.
      case LAYOUT_FRAGMENTUPGRADEINFO: {
        if ("layout/fragment_upgrade_info_0".equals(tag)) {
          return new FragmentUpgradeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. Dispatch sends ids 101 to 150 here, and each of them
    // has a case.
    return null;
  }

  /**
   * Builds bindings for local ids 151 to 200: the remaining fragment layouts, the include layouts
   * and the item layouts. Each case demands its one exact tag and otherwise throws
   * IllegalArgumentException with the received value.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151, the first id of this block, since (151 - 1) / 50 = 3.
      case LAYOUT_FRAGMENTUPGRADEPROGRESS: {
        if ("layout/fragment_upgrade_progress_0".equals(tag)) {
          return new FragmentUpgradeProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_progress is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERINPUT: {
        if ("layout/fragment_user_input_0".equals(tag)) {
          return new FragmentUserInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_input is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWEDAYS: {
        if ("layout/fragment_we_days_0".equals(tag)) {
          return new FragmentWeDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_we_days is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWIFIHELP: {
        if ("layout/fragment_wifi_help_0".equals(tag)) {
          return new FragmentWifiHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_help is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWIFILIST: {
        if ("layout/fragment_wifi_list_0".equals(tag)) {
          return new FragmentWifiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWIFISETINPUT: {
        if ("layout/fragment_wifi_set_input_0".equals(tag)) {
          return new FragmentWifiSetInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_set_input is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWIFISETOTHER: {
        if ("layout/fragment_wifi_set_other_0".equals(tag)) {
          return new FragmentWifiSetOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_set_other is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWIFITIPS: {
        if ("layout/fragment_wifi_tips_0".equals(tag)) {
          return new FragmentWifiTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_tips is invalid. Received: " + tag);
      }
      // The four fragment_yb_setting cases run from 159 to 162. Each tag names its own layout, for
      // example "layout/fragment_yb_setting_one_0".
      case LAYOUT_FRAGMENTYBSETTINGONE: {
        if ("layout/fragment_yb_setting_one_0".equals(tag)) {
          return new FragmentYbSettingOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yb_setting_one is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTYBSETTINGPARAM: {
        if ("layout/fragment_yb_setting_param_0".equals(tag)) {
          return new FragmentYbSettingParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yb_setting_param is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTYBSETTINGSHARED: {
        if ("layout/fragment_yb_setting_shared_0".equals(tag)) {
          return new FragmentYbSettingSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yb_setting_shared is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTYBSETTINGTWO: {
        if ("layout/fragment_yb_setting_two_0".equals(tag)) {
          return new FragmentYbSettingTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yb_setting_two is invalid. Received: " + tag);
      }
      // Local id 163. Include layouts need a tagged root view like any other layout, or
      // getDataBinder throws before reaching this case.
      case LAYOUT_INCLUDEEMPTYLAYOUT: {
        if ("layout/include_empty_layout_0".equals(tag)) {
          return new IncludeEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empty_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDENODATAADDRESS: {
        if ("layout/include_no_data_address_0".equals(tag)) {
          return new IncludeNoDataAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_no_data_address is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEORDERCOUPONLAYOUT: {
        if ("layout/include_order_coupon_layout_0".equals(tag)) {
          return new IncludeOrderCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_coupon_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEORDERPROLAYOUT: {
        if ("layout/include_order_pro_layout_0".equals(tag)) {
          return new IncludeOrderProLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_pro_layout is invalid. Received: " + tag);
      }
      // Local id 167. The tag uses the layout name include_ordersn_layout unchanged.
      case LAYOUT_INCLUDEORDERSNLAYOUT: {
        if ("layout/include_ordersn_layout_0".equals(tag)) {
          return new IncludeOrdersnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ordersn_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEPAYMODELAYOUT: {
        if ("layout/include_pay_mode_layout_0".equals(tag)) {
          return new IncludePayModeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_pay_mode_layout is invalid. Received: " + tag);
      }
      // Local id 169, the first item layout case.
      case LAYOUT_ITEMACHIEVEMENT: {
        if ("layout/item_achievement_0".equals(tag)) {
          return new ItemAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBLACK: {
        if ("layout/item_black_0".equals(tag)) {
          return new ItemBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHAT: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHATRECORD: {
        if ("layout/item_chat_record_0".equals(tag)) {
          return new ItemChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_record is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLOCK: {
        if ("layout/item_clock_0".equals(tag)) {
          return new ItemClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDYNAMICMY: {
        if ("layout/item_dynamic_my_0".equals(tag)) {
          return new ItemDynamicMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_my is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDYNAMICQUEST: {
        if ("layout/item_dynamic_quest_0".equals(tag)) {
          return new ItemDynamicQuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_quest is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFOODSDIALOG: {
        if ("layout/item_foods_dialog_0".equals(tag)) {
          return new ItemFoodsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foods_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFOODSMEAL: {
        if ("layout/item_foods_meal_0".equals(tag)) {
          return new ItemFoodsMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foods_meal is invalid. Received: " + tag);
      }
      // Local id 180, accepting only "layout/item_friend_new_0".
      case LAYOUT_ITEMFRIENDNEW: {
        if ("layout/item_friend_new_0".equals(tag)) {
          return new ItemFriendNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_new is invalid. Received: " + tag);
      }
      // Local id 181. Its tag is "layout/item_friend_new_1_0", so a view from item_friend_new
      // (180) is rejected here and the reverse holds as well.
      case LAYOUT_ITEMFRIENDNEW1: {
        if ("layout/item_friend_new_1_0".equals(tag)) {
          return new ItemFriendNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_new_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFRIENDQUEST: {
        if ("layout/item_friend_quest_0".equals(tag)) {
          return new ItemFriendQuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_quest is invalid. Received: " + tag);
      }
      // Local id 183, accepting only "layout/item_friends_list_0".
      case LAYOUT_ITEMFRIENDSLIST: {
        if ("layout/item_friends_list_0".equals(tag)) {
          return new ItemFriendsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_list is invalid. Received: " + tag);
      }
      // Local id 184. The extra _1 in the tag separates it from the case just above.
      case LAYOUT_ITEMFRIENDSLIST1: {
        if ("layout/item_friends_list_1_0".equals(tag)) {
          return new ItemFriendsList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_list_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFRIENDSMY1: {
        if ("layout/item_friends_my_1_0".equals(tag)) {
          return new ItemFriendsMy1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_my_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFRIENDSSEARCH: {
        if ("layout/item_friends_search_0".equals(tag)) {
          return new ItemFriendsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_search is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTPOPLAYOUT: {
        if ("layout/item_list_pop_layout_0".equals(tag)) {
          return new ItemListPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_pop_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOG: {
        if ("layout/item_log_0".equals(tag)) {
          return new ItemLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOGISTICSLAYOUT: {
        if ("layout/item_logistics_layout_0".equals(tag)) {
          return new ItemLogisticsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOVERSPACE: {
        if ("layout/item_lover_space_0".equals(tag)) {
          return new ItemLoverSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lover_space is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMEMORIAL: {
        if ("layout/item_memorial_0".equals(tag)) {
          return new ItemMemorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memorial is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNORMALH: {
        if ("layout/item_normal_h_0".equals(tag)) {
          return new ItemNormalHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_h is invalid. Received: " + tag);
      }
      // Local id 193. The 50 in the tag "layout/item_normal_round_50_0" comes from the layout
      // name, not from the block size.
      case LAYOUT_ITEMNORMALROUND50: {
        if ("layout/item_normal_round_50_0".equals(tag)) {
          return new ItemNormalRound50BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_round_50 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYRULE: {
        if ("layout/item_play_rule_0".equals(tag)) {
          return new ItemPlayRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_rule is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROPCARD: {
        if ("layout/item_prop_card_0".equals(tag)) {
          return new ItemPropCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prop_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPUSHLIST: {
        if ("layout/item_push_list_0".equals(tag)) {
          return new ItemPushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECREATION: {
        if ("layout/item_recreation_0".equals(tag)) {
          return new ItemRecreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recreation is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRINGTONE: {
        if ("layout/item_ringtone_0".equals(tag)) {
          return new ItemRingtoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUNBIND: {
        if ("layout/item_unbind_0".equals(tag)) {
          return new ItemUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unbind is invalid. Received: " + tag);
      }
      // Local id 200, the last id this helper serves, since (200 - 1) / 50 = 3.
      case LAYOUT_ITEMYBORDER: {
        if ("layout/item_yb_order_0".equals(tag)) {
          return new ItemYbOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yb_order is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. Dispatch sends ids 151 to 200 here, and each of them
    // has a case.
    return null;
  }

  /**
   * Builds bindings for local ids 201 to 209, the only partly filled block: the layout_ and toast_
   * layouts, view_countdowntimer and activity_about_yb. Ids 210 to 250 also reach this helper by
   * dispatch arithmetic, but none is assigned, so they would fall through to null.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 201, the first id of this block, since (201 - 1) / 50 = 4.
      case LAYOUT_LAYOUTACTIONBAR: {
        if ("layout/layout_action_bar_0".equals(tag)) {
          return new LayoutActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBASELIST: {
        if ("layout/layout_base_list_0".equals(tag)) {
          return new LayoutBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_list is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBASERECYCLER: {
        if ("layout/layout_base_recycler_0".equals(tag)) {
          return new LayoutBaseRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_recycler is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTFOODDETAILBOTTOM: {
        if ("layout/layout_food_detail_bottom_0".equals(tag)) {
          return new LayoutFoodDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_detail_bottom is invalid. Received: " + tag);
      }
      // Local id 205. A view from layout_no_wifi must carry "layout/layout_no_wifi_0".
      case LAYOUT_LAYOUTNOWIFI: {
        if ("layout/layout_no_wifi_0".equals(tag)) {
          return new LayoutNoWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_wifi is invalid. Received: " + tag);
      }
      // Local id 206. toast_warn and toast_white each accept only their own tag.
      case LAYOUT_TOASTWARN: {
        if ("layout/toast_warn_0".equals(tag)) {
          return new ToastWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_warn is invalid. Received: " + tag);
      }
      case LAYOUT_TOASTWHITE: {
        if ("layout/toast_white_0".equals(tag)) {
          return new ToastWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_white is invalid. Received: " + tag);
      }
      // Local id 208, the last id in sorted order.
      case LAYOUT_VIEWCOUNTDOWNTIMER: {
        if ("layout/view_countdowntimer_0".equals(tag)) {
          return new ViewCountdowntimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_countdowntimer is invalid. Received: " + tag);
      }
      // Local id 209. (209 - 1) / 50 = 4 brings it here, although its name sorts among the
      // activity layouts served by the first helper.
      case LAYOUT_ACTIVITYABOUTYB: {
        if ("layout/activity_about_yb_0".equals(tag)) {
          // The binding class is named fully qualified here; with no import for it above, the
          // qualified name resolves it directly.
          return new com.selrovik.yb.databinding.ActivityAboutYbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_yb is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case, which the shown lookup never produces, since its
    // highest value is 209.
    return null;
  }

  /**
   * Holds the tag-to-layout map used only by getLayoutId. As a nested static class, its static
   * block runs the first time sKeys is read, so the map is not built unless getLayoutId gets past
   * its null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids, the same ids used as keys of
     * INTERNAL_LAYOUT_ID_LOOKUP. The constructor value is an initial capacity, and the map resizes
     * as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(208);

    static {
      // Each key must equal the literal in the matching helper case. If getLayoutId resolved a tag
      // that the helper spells differently, getDataBinder would then throw
      // IllegalArgumentException for that same view.
      sKeys.put("layout/activity_action_bar_0", com.selrovik.yb.R.layout.activity_action_bar);
      sKeys.put("layout/activity_add_address_0", com.selrovik.yb.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", com.selrovik.yb.R.layout.activity_address_list);
      sKeys.put("layout/activity_base_detail_0", com.selrovik.yb.R.layout.activity_base_detail);
      sKeys.put("layout/activity_bind_tips_0", com.selrovik.yb.R.layout.activity_bind_tips);
      sKeys.put("layout/activity_calc_timer_0", com.selrovik.yb.R.layout.activity_calc_timer);
      sKeys.put("layout/activity_category_order_0", com.selrovik.yb.R.layout.activity_category_order);
      sKeys.put("layout/activity_chat_0", com.selrovik.yb.R.layout.activity_chat);
      sKeys.put("layout/activity_city_list_0", com.selrovik.yb.R.layout.activity_city_list);
      sKeys.put("layout/activity_clock_edit_0", com.selrovik.yb.R.layout.activity_clock_edit);
      sKeys.put("layout/activity_clock_input_name_0", com.selrovik.yb.R.layout.activity_clock_input_name);
      sKeys.put("layout/activity_clock_list2_0", com.selrovik.yb.R.layout.activity_clock_list2);
      sKeys.put("layout/activity_close_baby_window_0", com.selrovik.yb.R.layout.activity_close_baby_window);
      sKeys.put("layout/activity_cloud_content_0", com.selrovik.yb.R.layout.activity_cloud_content);
      sKeys.put("layout/activity_control_0", com.selrovik.yb.R.layout.activity_control);
      sKeys.put("layout/activity_data_move_main_0", com.selrovik.yb.R.layout.activity_data_move_main);
      sKeys.put("layout/activity_find_friend_model_0", com.selrovik.yb.R.layout.activity_find_friend_model);
      sKeys.put("layout/activity_food_detail_0", com.selrovik.yb.R.layout.activity_food_detail);
      sKeys.put("layout/activity_friend_info_0", com.selrovik.yb.R.layout.activity_friend_info);
      sKeys.put("layout/activity_friend_search_0", com.selrovik.yb.R.layout.activity_friend_search);
      sKeys.put("layout/activity_gem_0", com.selrovik.yb.R.layout.activity_gem);
      sKeys.put("layout/activity_gif_start_0", com.selrovik.yb.R.layout.activity_gif_start);
      sKeys.put("layout/activity_goods_detail_0", com.selrovik.yb.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_logistics_0", com.selrovik.yb.R.layout.activity_logistics);
      sKeys.put("layout/activity_lover_space_0", com.selrovik.yb.R.layout.activity_lover_space);
      // "layout/activity_main_0" resolves to R.layout.activity_main. Passing that id on to
      // getDataBinder leads to local id 26 and the first helper, which checks the same string.
      sKeys.put("layout/activity_main_0", com.selrovik.yb.R.layout.activity_main);
      sKeys.put("layout/activity_my_friends_0", com.selrovik.yb.R.layout.activity_my_friends);
      sKeys.put("layout/activity_my_order_0", com.selrovik.yb.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_qr_0", com.selrovik.yb.R.layout.activity_my_qr);
      sKeys.put("layout/activity_none_0", com.selrovik.yb.R.layout.activity_none);
      sKeys.put("layout/activity_pay_result_0", com.selrovik.yb.R.layout.activity_pay_result);
      sKeys.put("layout/activity_pdf_0", com.selrovik.yb.R.layout.activity_pdf);
      sKeys.put("layout/activity_permission_0", com.selrovik.yb.R.layout.activity_permission);
      sKeys.put("layout/activity_phone_contact_0", com.selrovik.yb.R.layout.activity_phone_contact);
      sKeys.put("layout/activity_play_rule_0", com.selrovik.yb.R.layout.activity_play_rule);
      sKeys.put("layout/activity_portrait_0", com.selrovik.yb.R.layout.activity_portrait);
      sKeys.put("layout/activity_program_club_0", com.selrovik.yb.R.layout.activity_program_club);
      sKeys.put("layout/activity_prop_detail_0", com.selrovik.yb.R.layout.activity_prop_detail);
      sKeys.put("layout/activity_push_content_0", com.selrovik.yb.R.layout.activity_push_content);
      sKeys.put("layout/activity_push_list_0", com.selrovik.yb.R.layout.activity_push_list);
      // The digit sits before the suffix: "activity_push_list2" plus "_0".
      sKeys.put("layout/activity_push_list2_0", com.selrovik.yb.R.layout.activity_push_list2);
      sKeys.put("layout/activity_refund_edit_0", com.selrovik.yb.R.layout.activity_refund_edit);
      sKeys.put("layout/activity_refund_list_0", com.selrovik.yb.R.layout.activity_refund_list);
      sKeys.put("layout/activity_rich_text_0", com.selrovik.yb.R.layout.activity_rich_text);
      sKeys.put("layout/activity_scan_0", com.selrovik.yb.R.layout.activity_scan);
      sKeys.put("layout/activity_search_result_0", com.selrovik.yb.R.layout.activity_search_result);
      sKeys.put("layout/activity_self_ringtone_0", com.selrovik.yb.R.layout.activity_self_ringtone);
      sKeys.put("layout/activity_send_goods_0", com.selrovik.yb.R.layout.activity_send_goods);
      sKeys.put("layout/activity_setting_nick_0", com.selrovik.yb.R.layout.activity_setting_nick);
      // activity_store is the last entry whose local id falls in block 0. The map itself has no
      // blocks; its order only mirrors the numbering.
      sKeys.put("layout/activity_store_0", com.selrovik.yb.R.layout.activity_store);
      // activity_update_content follows as the first entry of block 1. A HashMap lookup costs the
      // same wherever an entry is put.
      sKeys.put("layout/activity_update_content_0", com.selrovik.yb.R.layout.activity_update_content);
      sKeys.put("layout/activity_user_info_0", com.selrovik.yb.R.layout.activity_user_info);
      sKeys.put("layout/activity_welcome_layout_0", com.selrovik.yb.R.layout.activity_welcome_layout);
      sKeys.put("layout/activity_write_address_0", com.selrovik.yb.R.layout.activity_write_address);
      sKeys.put("layout/banner_top_0", com.selrovik.yb.R.layout.banner_top);
      sKeys.put("layout/dialog_action_anim_0", com.selrovik.yb.R.layout.dialog_action_anim);
      sKeys.put("layout/dialog_baby_wait_0", com.selrovik.yb.R.layout.dialog_baby_wait);
      sKeys.put("layout/dialog_buy_success_0", com.selrovik.yb.R.layout.dialog_buy_success);
      sKeys.put("layout/dialog_destroy_user_0", com.selrovik.yb.R.layout.dialog_destroy_user);
      sKeys.put("layout/dialog_dynamic_0", com.selrovik.yb.R.layout.dialog_dynamic);
      sKeys.put("layout/dialog_exchange_gold_0", com.selrovik.yb.R.layout.dialog_exchange_gold);
      sKeys.put("layout/dialog_exchange_result_layout_0", com.selrovik.yb.R.layout.dialog_exchange_result_layout);
      sKeys.put("layout/dialog_foods_0", com.selrovik.yb.R.layout.dialog_foods);
      sKeys.put("layout/dialog_friends_0", com.selrovik.yb.R.layout.dialog_friends);
      sKeys.put("layout/dialog_get_food_0", com.selrovik.yb.R.layout.dialog_get_food);
      sKeys.put("layout/dialog_hello_0", com.selrovik.yb.R.layout.dialog_hello);
      sKeys.put("layout/dialog_love_wait_0", com.selrovik.yb.R.layout.dialog_love_wait);
      sKeys.put("layout/dialog_marry_wait_0", com.selrovik.yb.R.layout.dialog_marry_wait);
      sKeys.put("layout/dialog_my_0", com.selrovik.yb.R.layout.dialog_my);
      sKeys.put("layout/dialog_my_click_0", com.selrovik.yb.R.layout.dialog_my_click);
      sKeys.put("layout/dialog_no_bind_jump_0", com.selrovik.yb.R.layout.dialog_no_bind_jump);
      sKeys.put("layout/dialog_notice_0", com.selrovik.yb.R.layout.dialog_notice);
      sKeys.put("layout/dialog_pay_select_0", com.selrovik.yb.R.layout.dialog_pay_select);
      sKeys.put("layout/dialog_pet_action2_0", com.selrovik.yb.R.layout.dialog_pet_action2);
      sKeys.put("layout/dialog_picker_city_0", com.selrovik.yb.R.layout.dialog_picker_city);
      sKeys.put("layout/dialog_picker_date_0", com.selrovik.yb.R.layout.dialog_picker_date);
      sKeys.put("layout/dialog_picker_one_0", com.selrovik.yb.R.layout.dialog_picker_one);
      sKeys.put("layout/dialog_picker_text_0", com.selrovik.yb.R.layout.dialog_picker_text);
      sKeys.put("layout/dialog_picker_two_0", com.selrovik.yb.R.layout.dialog_picker_two);
      sKeys.put("layout/dialog_privacy_policy_0", com.selrovik.yb.R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_progress_0", com.selrovik.yb.R.layout.dialog_progress);
      sKeys.put("layout/dialog_prop_0", com.selrovik.yb.R.layout.dialog_prop);
      sKeys.put("layout/dialog_push_more_0", com.selrovik.yb.R.layout.dialog_push_more);
      sKeys.put("layout/dialog_record_state_0", com.selrovik.yb.R.layout.dialog_record_state);
      sKeys.put("layout/dialog_scale_image_0", com.selrovik.yb.R.layout.dialog_scale_image);
      sKeys.put("layout/dialog_select_reason_0", com.selrovik.yb.R.layout.dialog_select_reason);
      sKeys.put("layout/dialog_sign_0", com.selrovik.yb.R.layout.dialog_sign);
      sKeys.put("layout/dialog_tips_0", com.selrovik.yb.R.layout.dialog_tips);
      sKeys.put("layout/dialog_tips_blue_0", com.selrovik.yb.R.layout.dialog_tips_blue);
      sKeys.put("layout/dialog_unbind_confirm_0", com.selrovik.yb.R.layout.dialog_unbind_confirm);
      sKeys.put("layout/dialog_unbind_tips_0", com.selrovik.yb.R.layout.dialog_unbind_tips);
      sKeys.put("layout/dialog_unfriend_0", com.selrovik.yb.R.layout.dialog_unfriend);
      sKeys.put("layout/dialog_unfriend_confirm_0", com.selrovik.yb.R.layout.dialog_unfriend_confirm);
      sKeys.put("layout/dialog_upgrade_app_0", com.selrovik.yb.R.layout.dialog_upgrade_app);
      sKeys.put("layout/dialog_wake_clock_0", com.selrovik.yb.R.layout.dialog_wake_clock);
      sKeys.put("layout/dialog_wx_share_0", com.selrovik.yb.R.layout.dialog_wx_share);
      sKeys.put("layout/fragment_about_feedback_0", com.selrovik.yb.R.layout.fragment_about_feedback);
      sKeys.put("layout/fragment_about_main_0", com.selrovik.yb.R.layout.fragment_about_main);
      sKeys.put("layout/fragment_account_0", com.selrovik.yb.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_delete_0", com.selrovik.yb.R.layout.fragment_account_delete);
      sKeys.put("layout/fragment_action_bar_0", com.selrovik.yb.R.layout.fragment_action_bar);
      sKeys.put("layout/fragment_add_days_0", com.selrovik.yb.R.layout.fragment_add_days);
      sKeys.put("layout/fragment_app_upgrade_one_0", com.selrovik.yb.R.layout.fragment_app_upgrade_one);
      sKeys.put("layout/fragment_app_upgrade_three_0", com.selrovik.yb.R.layout.fragment_app_upgrade_three);
      sKeys.put("layout/fragment_app_upgrade_two_0", com.selrovik.yb.R.layout.fragment_app_upgrade_two);
      sKeys.put("layout/fragment_base_listview_0", com.selrovik.yb.R.layout.fragment_base_listview);
      // The key ends in "_2_0", matching the literal checked for LAYOUT_FRAGMENTBASERECYCLER2.
      sKeys.put("layout/fragment_base_recycler_2_0", com.selrovik.yb.R.layout.fragment_base_recycler_2);
      sKeys.put("layout/fragment_bind_falt_0", com.selrovik.yb.R.layout.fragment_bind_falt);
      sKeys.put("layout/fragment_birthday_input_0", com.selrovik.yb.R.layout.fragment_birthday_input);
      sKeys.put("layout/fragment_change_phone_0", com.selrovik.yb.R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_chat_detail_0", com.selrovik.yb.R.layout.fragment_chat_detail);
      sKeys.put("layout/fragment_chat_more_0", com.selrovik.yb.R.layout.fragment_chat_more);
      sKeys.put("layout/fragment_command_detail_0", com.selrovik.yb.R.layout.fragment_command_detail);
      sKeys.put("layout/fragment_command_hey_0", com.selrovik.yb.R.layout.fragment_command_hey);
      sKeys.put("layout/fragment_command_main_0", com.selrovik.yb.R.layout.fragment_command_main);
      sKeys.put("layout/fragment_condition_find_0", com.selrovik.yb.R.layout.fragment_condition_find);
      sKeys.put("layout/fragment_confirm_order_0", com.selrovik.yb.R.layout.fragment_confirm_order);
      sKeys.put("layout/fragment_create_account_0", com.selrovik.yb.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_create_succ_0", com.selrovik.yb.R.layout.fragment_create_succ);
      sKeys.put("layout/fragment_find_0", com.selrovik.yb.R.layout.fragment_find);
      sKeys.put("layout/fragment_function_0", com.selrovik.yb.R.layout.fragment_function);
      sKeys.put("layout/fragment_guide_one_0", com.selrovik.yb.R.layout.fragment_guide_one);
      sKeys.put("layout/fragment_guide_succ_0", com.selrovik.yb.R.layout.fragment_guide_succ);
      sKeys.put("layout/fragment_guide_three_0", com.selrovik.yb.R.layout.fragment_guide_three);
      sKeys.put("layout/fragment_guide_two_0", com.selrovik.yb.R.layout.fragment_guide_two);
      sKeys.put("layout/fragment_hand_input_0", com.selrovik.yb.R.layout.fragment_hand_input);
      sKeys.put("layout/fragment_login_0", com.selrovik.yb.R.layout.fragment_login);
      sKeys.put("layout/fragment_move_progress_0", com.selrovik.yb.R.layout.fragment_move_progress);
      sKeys.put("layout/fragment_move_scan_0", com.selrovik.yb.R.layout.fragment_move_scan);
      sKeys.put("layout/fragment_my_0", com.selrovik.yb.R.layout.fragment_my);
      sKeys.put("layout/fragment_no_title_0", com.selrovik.yb.R.layout.fragment_no_title);
      sKeys.put("layout/fragment_order_detail_0", com.selrovik.yb.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_layout_0", com.selrovik.yb.R.layout.fragment_order_layout);
      sKeys.put("layout/fragment_order_pay_0", com.selrovik.yb.R.layout.fragment_order_pay);
      sKeys.put("layout/fragment_pet_info_0", com.selrovik.yb.R.layout.fragment_pet_info);
      sKeys.put("layout/fragment_pet_info_edit_0", com.selrovik.yb.R.layout.fragment_pet_info_edit);
      sKeys.put("layout/fragment_phone_info_0", com.selrovik.yb.R.layout.fragment_phone_info);
      sKeys.put("layout/fragment_practical_0", com.selrovik.yb.R.layout.fragment_practical);
      sKeys.put("layout/fragment_reset_pwd_0", com.selrovik.yb.R.layout.fragment_reset_pwd);
      sKeys.put("layout/fragment_reset_pwd_two_0", com.selrovik.yb.R.layout.fragment_reset_pwd_two);
      sKeys.put("layout/fragment_scan_add_0", com.selrovik.yb.R.layout.fragment_scan_add);
      sKeys.put("layout/fragment_scan_bind_0", com.selrovik.yb.R.layout.fragment_scan_bind);
      sKeys.put("layout/fragment_set_new_pwd_0", com.selrovik.yb.R.layout.fragment_set_new_pwd);
      sKeys.put("layout/fragment_social_0", com.selrovik.yb.R.layout.fragment_social);
      sKeys.put("layout/fragment_talk_0", com.selrovik.yb.R.layout.fragment_talk);
      sKeys.put("layout/fragment_test_help_0", com.selrovik.yb.R.layout.fragment_test_help);
      sKeys.put("layout/fragment_upgrade_category_0", com.selrovik.yb.R.layout.fragment_upgrade_category);
      sKeys.put("layout/fragment_upgrade_check_0", com.selrovik.yb.R.layout.fragment_upgrade_check);
      sKeys.put("layout/fragment_upgrade_finish_0", com.selrovik.yb.R.layout.fragment_upgrade_finish);
      sKeys.put("layout/fragment_upgrade_info_0", com.selrovik.yb.R.layout.fragment_upgrade_info);
      sKeys.put("layout/fragment_upgrade_progress_0", com.selrovik.yb.R.layout.fragment_upgrade_progress);
      sKeys.put("layout/fragment_user_input_0", com.selrovik.yb.R.layout.fragment_user_input);
      sKeys.put("layout/fragment_we_days_0", com.selrovik.yb.R.layout.fragment_we_days);
      sKeys.put("layout/fragment_wifi_help_0", com.selrovik.yb.R.layout.fragment_wifi_help);
      sKeys.put("layout/fragment_wifi_list_0", com.selrovik.yb.R.layout.fragment_wifi_list);
      sKeys.put("layout/fragment_wifi_set_input_0", com.selrovik.yb.R.layout.fragment_wifi_set_input);
      sKeys.put("layout/fragment_wifi_set_other_0", com.selrovik.yb.R.layout.fragment_wifi_set_other);
      sKeys.put("layout/fragment_wifi_tips_0", com.selrovik.yb.R.layout.fragment_wifi_tips);
      sKeys.put("layout/fragment_yb_setting_one_0", com.selrovik.yb.R.layout.fragment_yb_setting_one);
      sKeys.put("layout/fragment_yb_setting_param_0", com.selrovik.yb.R.layout.fragment_yb_setting_param);
      sKeys.put("layout/fragment_yb_setting_shared_0", com.selrovik.yb.R.layout.fragment_yb_setting_shared);
      sKeys.put("layout/fragment_yb_setting_two_0", com.selrovik.yb.R.layout.fragment_yb_setting_two);
      sKeys.put("layout/include_empty_layout_0", com.selrovik.yb.R.layout.include_empty_layout);
      sKeys.put("layout/include_no_data_address_0", com.selrovik.yb.R.layout.include_no_data_address);
      sKeys.put("layout/include_order_coupon_layout_0", com.selrovik.yb.R.layout.include_order_coupon_layout);
      sKeys.put("layout/include_order_pro_layout_0", com.selrovik.yb.R.layout.include_order_pro_layout);
      sKeys.put("layout/include_ordersn_layout_0", com.selrovik.yb.R.layout.include_ordersn_layout);
      sKeys.put("layout/include_pay_mode_layout_0", com.selrovik.yb.R.layout.include_pay_mode_layout);
      sKeys.put("layout/item_achievement_0", com.selrovik.yb.R.layout.item_achievement);
      sKeys.put("layout/item_address_0", com.selrovik.yb.R.layout.item_address);
      sKeys.put("layout/item_black_0", com.selrovik.yb.R.layout.item_black);
      sKeys.put("layout/item_chat_0", com.selrovik.yb.R.layout.item_chat);
      sKeys.put("layout/item_chat_record_0", com.selrovik.yb.R.layout.item_chat_record);
      sKeys.put("layout/item_clock_0", com.selrovik.yb.R.layout.item_clock);
      sKeys.put("layout/item_contact_0", com.selrovik.yb.R.layout.item_contact);
      sKeys.put("layout/item_dynamic_my_0", com.selrovik.yb.R.layout.item_dynamic_my);
      sKeys.put("layout/item_dynamic_quest_0", com.selrovik.yb.R.layout.item_dynamic_quest);
      sKeys.put("layout/item_foods_dialog_0", com.selrovik.yb.R.layout.item_foods_dialog);
      sKeys.put("layout/item_foods_meal_0", com.selrovik.yb.R.layout.item_foods_meal);
      sKeys.put("layout/item_friend_new_0", com.selrovik.yb.R.layout.item_friend_new);
      // Keeps item_friend_new_1 apart from item_friend_new one line above. The two keys differ by
      // "_1", and each maps to its own R.layout id.
      sKeys.put("layout/item_friend_new_1_0", com.selrovik.yb.R.layout.item_friend_new_1);
      sKeys.put("layout/item_friend_quest_0", com.selrovik.yb.R.layout.item_friend_quest);
      sKeys.put("layout/item_friends_list_0", com.selrovik.yb.R.layout.item_friends_list);
      // Same pattern as item_friend_new_1: the _1 belongs to the layout name item_friends_list_1.
      sKeys.put("layout/item_friends_list_1_0", com.selrovik.yb.R.layout.item_friends_list_1);
      sKeys.put("layout/item_friends_my_1_0", com.selrovik.yb.R.layout.item_friends_my_1);
      sKeys.put("layout/item_friends_search_0", com.selrovik.yb.R.layout.item_friends_search);
      sKeys.put("layout/item_list_pop_layout_0", com.selrovik.yb.R.layout.item_list_pop_layout);
      sKeys.put("layout/item_log_0", com.selrovik.yb.R.layout.item_log);
      sKeys.put("layout/item_logistics_layout_0", com.selrovik.yb.R.layout.item_logistics_layout);
      sKeys.put("layout/item_lover_space_0", com.selrovik.yb.R.layout.item_lover_space);
      sKeys.put("layout/item_memorial_0", com.selrovik.yb.R.layout.item_memorial);
      sKeys.put("layout/item_normal_h_0", com.selrovik.yb.R.layout.item_normal_h);
      // The key "layout/item_normal_round_50_0" matches the tag checked for local id 193.
      sKeys.put("layout/item_normal_round_50_0", com.selrovik.yb.R.layout.item_normal_round_50);
      sKeys.put("layout/item_play_rule_0", com.selrovik.yb.R.layout.item_play_rule);
      sKeys.put("layout/item_prop_card_0", com.selrovik.yb.R.layout.item_prop_card);
      sKeys.put("layout/item_push_list_0", com.selrovik.yb.R.layout.item_push_list);
      sKeys.put("layout/item_recreation_0", com.selrovik.yb.R.layout.item_recreation);
      sKeys.put("layout/item_ringtone_0", com.selrovik.yb.R.layout.item_ringtone);
      sKeys.put("layout/item_unbind_0", com.selrovik.yb.R.layout.item_unbind);
      sKeys.put("layout/item_yb_order_0", com.selrovik.yb.R.layout.item_yb_order);
      sKeys.put("layout/layout_action_bar_0", com.selrovik.yb.R.layout.layout_action_bar);
      sKeys.put("layout/layout_base_list_0", com.selrovik.yb.R.layout.layout_base_list);
      sKeys.put("layout/layout_base_recycler_0", com.selrovik.yb.R.layout.layout_base_recycler);
      sKeys.put("layout/layout_food_detail_bottom_0", com.selrovik.yb.R.layout.layout_food_detail_bottom);
      sKeys.put("layout/layout_no_wifi_0", com.selrovik.yb.R.layout.layout_no_wifi);
      sKeys.put("layout/toast_warn_0", com.selrovik.yb.R.layout.toast_warn);
      sKeys.put("layout/toast_white_0", com.selrovik.yb.R.layout.toast_white);
      // view_countdowntimer's tag, matching local id 208.
      sKeys.put("layout/view_countdowntimer_0", com.selrovik.yb.R.layout.view_countdowntimer);
      // Put last, like its entry in INTERNAL_LAYOUT_ID_LOOKUP. A HashMap does not depend on
      // insertion order, so lookups for it behave like any other.
      sKeys.put("layout/activity_about_yb_0", com.selrovik.yb.R.layout.activity_about_yb);
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. Like InnerLayoutIdLookup, it
   * initializes lazily, the first time sKeys is read.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps the int keys unboxed. The keys run densely from 0 to 35, 36 entries in
     * all, and the constructor value is only an initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is "_all", the one name with a leading underscore; every other entry is a plain
      // identifier.
      sKeys.put(0, "_all");
      // Ids from 1 onward follow no alphabetical order: 1 is "orderType" and 2 is "friendName". A
      // name can only be found through its number, never the other way round here.
      sKeys.put(1, "orderType");
      sKeys.put(2, "friendName");
      sKeys.put(3, "ringtoneName");
      sKeys.put(4, "timeStr");
      sKeys.put(5, "activityReduceAmount");
      sKeys.put(6, "isMineBuy");
      sKeys.put(7, "mallOrderGoodsBean");
      sKeys.put(8, "payType");
      sKeys.put(9, "payMoney");
      sKeys.put(10, "sleepState");
      sKeys.put(11, "state");
      sKeys.put(12, "isNeedUFOanim");
      sKeys.put(13, "mallOrderExpress");
      // Id 14 returns "clockBean" from convertBrIdToString.
      sKeys.put(14, "clockBean");
      sKeys.put(15, "addressBean");
      sKeys.put(16, "isSendGoods");
      sKeys.put(17, "isSalerSendGoods");
      sKeys.put(18, "dataSize");
      sKeys.put(19, "isFinish");
      sKeys.put(20, "isAdd");
      // Id 21 returns "friendBean". Only the id number selects an entry, so distinct names must
      // keep distinct ids.
      sKeys.put(21, "friendBean");
      sKeys.put(22, "isShowLeft");
      sKeys.put(23, "merchAddrBean");
      sKeys.put(24, "timeData");
      sKeys.put(25, "isUFOAnim");
      // Id 26 returns "size", a separate entry from "dataSize" at 18.
      sKeys.put(26, "size");
      sKeys.put(27, "isReturnGoods");
      sKeys.put(28, "isEdit");
      sKeys.put(29, "goodsPrice");
      sKeys.put(30, "couponReduceAmount");
      sKeys.put(31, "loveDays");
      sKeys.put(32, "isGive");
      sKeys.put(33, "isShowClock");
      sKeys.put(34, "isSalerReviceGoods");
      // Id 35 is the highest key. convertBrIdToString(36), or any negative id, returns null.
      sKeys.put(35, "orderBean");
    }
  }
}
