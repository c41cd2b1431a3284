/*
 * Maps layout resources to binding classes for the androidx data-binding runtime, and maps tag
 * strings and binding-variable ids back to their keys. getDataBinder turns an R.layout id into a
 * small internal id through INTERNAL_LAYOUT_ID_LOOKUP, insists on a view tag, and picks one of
 * four chunk methods by (id - 1) / 50. Each chunk method compares the tag with one expected string
 * and either builds that layout's BindingImpl or throws. getLayoutId reverses the tag-to-layout
 * step through the lazily built InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * Every table is static, filled once during class initialization and only read afterwards.
 */
package com.dorsavo.motoins;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.databinding.ActivityAboutUsBindingImpl;
import com.dorsavo.motoins.databinding.ActivityAccidentMaintenanceMianBindingImpl;
import com.dorsavo.motoins.databinding.ActivityAddNewMotoBindingImpl;
import com.dorsavo.motoins.databinding.ActivityAddNewMotoOptionDesBindingImpl;
import com.dorsavo.motoins.databinding.ActivityAnqDeviceAddBindingImpl;
import com.dorsavo.motoins.databinding.ActivityAnqDeviceManageBindingImpl;
import com.dorsavo.motoins.databinding.ActivityAnqDeviceSettingFenceBindingImpl;
import com.dorsavo.motoins.databinding.ActivityAnqGuardianBindingImpl;
import com.dorsavo.motoins.databinding.ActivityAnqRideMapBindingImpl;
import com.dorsavo.motoins.databinding.ActivityAnqRideShareBindingImpl;
import com.dorsavo.motoins.databinding.ActivityBusinessProductBindingImpl;
import com.dorsavo.motoins.databinding.ActivityBusinessShopDetailRzBindingImpl;
import com.dorsavo.motoins.databinding.ActivityBusinessShopManagerBindingImpl;
import com.dorsavo.motoins.databinding.ActivityBusinessUploadImgBindingImpl;
import com.dorsavo.motoins.databinding.ActivityCarRzAddBindingImpl;
import com.dorsavo.motoins.databinding.ActivityCarRzListBindingImpl;
import com.dorsavo.motoins.databinding.ActivityCarRzSelectListBindingImpl;
import com.dorsavo.motoins.databinding.ActivityCommSelectTagBindingImpl;
import com.dorsavo.motoins.databinding.ActivityCreepPointCityBindingImpl;
import com.dorsavo.motoins.databinding.ActivityCreepPointDetailBindingImpl;
import com.dorsavo.motoins.databinding.ActivityCreepPointListBindingImpl;
import com.dorsavo.motoins.databinding.ActivityDialogDouyinBindingImpl;
import com.dorsavo.motoins.databinding.ActivityDriverYwConfirmOrderZhonganBindingImpl;
import com.dorsavo.motoins.databinding.ActivityDriverYwWebZhonganBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventAddBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventAddGuideBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventAgreementSignConfirmBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventDetailNewBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventGuideWebViewBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventInteractionAddBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventInteractionListBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventMyEventBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventShareBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventSignUpBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventSignUpListBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventSignUpYwBuyBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventTagBindingImpl;
import com.dorsavo.motoins.databinding.ActivityEventTxBindingImpl;
import com.dorsavo.motoins.databinding.ActivityInsurancePersonHisListBindingImpl;
import com.dorsavo.motoins.databinding.ActivityInsuranceServiceBindingImpl;
import com.dorsavo.motoins.databinding.ActivityInsuranceServiceUploadImgBindingImpl;
import com.dorsavo.motoins.databinding.ActivityJqOnlinePay1BindingImpl;
import com.dorsavo.motoins.databinding.ActivityJqSelectCarTypeBindingImpl;
import com.dorsavo.motoins.databinding.ActivityLoginPersonBindingImpl;
import com.dorsavo.motoins.databinding.ActivityMainAdDialogBindingImpl;
import com.dorsavo.motoins.databinding.ActivityMyAchievementNewBindingImpl;
import com.dorsavo.motoins.databinding.ActivityMyRedEnvelopeBindingImpl;
import com.dorsavo.motoins.databinding.ActivityMyWalletBindingImpl;
import com.dorsavo.motoins.databinding.ActivityMyWalletTxBindingImpl;
import com.dorsavo.motoins.databinding.ActivityMyqCollectBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRedEnvelopeDetailInBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRedEnvelopeWithdrawableBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRedEnvelopeWithdrawalBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRedEnvelopeWithdrawalSuccessBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRedenvelopeStatisticsBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRescueOrderChangeCarBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRideDiaryAddNewBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRideDiaryAddNewCoverBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRideDiaryTopicListBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRideRouteDetailBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRideRouteListBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRideYwNowOrderDetailBindingImpl;
import com.dorsavo.motoins.databinding.ActivityRideYwPaySucessBindingImpl;
import com.dorsavo.motoins.databinding.ActivitySignScoreBindingImpl;
import com.dorsavo.motoins.databinding.ActivitySignScoreDetailBindingImpl;
import com.dorsavo.motoins.databinding.ActivitySignScoreGoodsDetailBindingImpl;
import com.dorsavo.motoins.databinding.ActivitySignScoreRuleBindingImpl;
import com.dorsavo.motoins.databinding.ActivityWalletDateSelectBindingImpl;
import com.dorsavo.motoins.databinding.AdapterAnqRecordAlarmBindingImpl;
import com.dorsavo.motoins.databinding.AdapterAnqRecordRideBindingImpl;
import com.dorsavo.motoins.databinding.AdapterCarRzBindingImpl;
import com.dorsavo.motoins.databinding.AdapterCarRzSelectBindingImpl;
import com.dorsavo.motoins.databinding.AdapterCreepPointBindingImpl;
import com.dorsavo.motoins.databinding.AdapterCreepPointCitySelectBindingImpl;
import com.dorsavo.motoins.databinding.AdapterCreepPointProvinceSelectBindingImpl;
import com.dorsavo.motoins.databinding.AdapterInsurancePersonHisBindingImpl;
import com.dorsavo.motoins.databinding.AdapterJqSelectCarTypeBindingImpl;
import com.dorsavo.motoins.databinding.AdapterRedEnvelopeDetailChangeBindingImpl;
import com.dorsavo.motoins.databinding.AdapterRedEnvelopeDetailInBindingImpl;
import com.dorsavo.motoins.databinding.AdapterRedEnvelopeShareBindingImpl;
import com.dorsavo.motoins.databinding.AdapterRescueSelectCarTypeBindingImpl;
import com.dorsavo.motoins.databinding.AdapterRideRouteBindingImpl;
import com.dorsavo.motoins.databinding.AdapterSignScoreDetailBindingImpl;
import com.dorsavo.motoins.databinding.AdapterSignScoreGoodsBindingImpl;
import com.dorsavo.motoins.databinding.DialogEventTxBillingInformationBindingImpl;
import com.dorsavo.motoins.databinding.DialogEventYwDetailBindingImpl;
import com.dorsavo.motoins.databinding.DialogMyWalletZfbAddBindingImpl;
import com.dorsavo.motoins.databinding.DialogRescueSelectCarTypeBindingImpl;
import com.dorsavo.motoins.databinding.DialogSelectMonthByYearBindingImpl;
import com.dorsavo.motoins.databinding.DialogSelectRedenvlopeTypeBindingImpl;
import com.dorsavo.motoins.databinding.DialogSignScoreRedeemBindingImpl;
import com.dorsavo.motoins.databinding.DialogSignScoreRedeemResultBindingImpl;
import com.dorsavo.motoins.databinding.DialogSignScoreSignResultBindingImpl;
import com.dorsavo.motoins.databinding.DialogTeamYwExcelImportBindingImpl;
import com.dorsavo.motoins.databinding.FragmentCreepPointListBindingImpl;
import com.dorsavo.motoins.databinding.FragmentEventListBindingImpl;
import com.dorsavo.motoins.databinding.FragmentEventMyEventListBindingImpl;
import com.dorsavo.motoins.databinding.FragmentMyWalletDateSelectDayBindingImpl;
import com.dorsavo.motoins.databinding.FragmentMyWalletDateSelectMonthBindingImpl;
import com.dorsavo.motoins.databinding.FragmentMyWalletDateSelectYearBindingImpl;
import com.dorsavo.motoins.databinding.FragmentRideDiaryCollectListBindingImpl;
import com.dorsavo.motoins.databinding.FragmentRideDiaryMyqBindingImpl;
import com.dorsavo.motoins.databinding.FragmentRideRouteListBindingImpl;
import com.dorsavo.motoins.databinding.IncludeHasLicenseUploadPicNewBindingImpl;
import com.dorsavo.motoins.databinding.IncludeIdcardUploadPicNewBindingImpl;
import com.dorsavo.motoins.databinding.IncludePicUploadRideDiaryImgItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutAnqDeviceFenceAddressItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutAnqDeviceInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutAnqDeviceManageItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutAnqSharePosterBindingImpl;
import com.dorsavo.motoins.databinding.LayoutBusinessShopDetailBaseInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutCarOwnerIdcardUploadImgBindingImpl;
import com.dorsavo.motoins.databinding.LayoutCreepPointDetailRecommendItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutCreepPointFilterItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutCreepPointInfoWindowBindingImpl;
import com.dorsavo.motoins.databinding.LayoutDriverYwInsurancePersonItemZhonganBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventAddAgreementInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventAddBaseInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventAddEventDetailInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventAddGroupQrcodeInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventAddQualificationInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventAddRegistrationInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventDetailBaseInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventDetailDetailInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventDetailTagItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventDetailTopBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventDialogYwDetailItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventShareImgBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventYwDayDetailItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutEventYwInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutInsuranceServiceItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutInsuranceServiceItemChildBindingImpl;
import com.dorsavo.motoins.databinding.LayoutInsuranceTbImgBindingImpl;
import com.dorsavo.motoins.databinding.LayoutMainBottomMenuItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutMyWalletTxZfbAccountItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideDiaryAddDynamicBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideDiaryAddLongTextBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideDiaryAddQuestionBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideDiaryAddVideoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideRouteDetailMarkerBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideRouteDetailScenicSpotBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideYwDayDetailItemNow1BindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailActivityInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailFoursInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailInsuranceInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailInsurancePolicyInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailPersonInfoBindingImpl;
import com.dorsavo.motoins.databinding.LayoutShareImgCreepPointBindingImpl;
import com.dorsavo.motoins.databinding.LayoutShareImgRideRouteBindingImpl;
import com.dorsavo.motoins.databinding.LayoutShopTagItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutSignScoreDayItemBindingImpl;
import com.dorsavo.motoins.databinding.LayoutYwSelectCountZhonganBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, so every instance shares the same static tables and each method's
 * result depends only on its arguments. A layout is fully wired only when four things agree: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the chunk method its value
 * selects, and a tag key in InnerLayoutIdLookup. If any one is missing, getDataBinder or
 * getLayoutId fails for that layout while the other layouts keep working.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not a layout of this module". The ids run without gaps or repeats
   * from 1 to 152. Each id equals the position of its put call in the static block below. The
   * numeric value, not the order of declaration, picks the chunk method: chunk = (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is a static final int initialized with a literal, which makes it a constant
   * expression in Java; that is what allows it as a case label in the chunk switches. A value read
   * through a method or computed at run time could not serve as a label.
   */
  private static final int LAYOUT_ACTIVITYACCIDENTMAINTENANCEMIAN = 2;

  /**
   * Changing a value here moves the layout, because the put stores the new value and getDataBinder
   * recomputes the chunk from it. Example: with 3, activity_add_new_moto goes to chunk 0 as (3 -
   * 1) / 50 = 0; with 160 it would go to chunk 3, as 159 / 50 = 3, where no case matches, and the
   * call would return null unless the case moved too.
   */
  private static final int LAYOUT_ACTIVITYADDNEWMOTO = 3;

  private static final int LAYOUT_ACTIVITYADDNEWMOTOOPTIONDES = 4;

  /**
   * Id 5 falls in chunk 0 because 4 / 50 truncates to 0 in integer division; every id from 1 to 50
   * gives quotient 0 the same way, up to 49 / 50.
   */
  private static final int LAYOUT_ACTIVITYANQDEVICEADD = 5;

  private static final int LAYOUT_ACTIVITYANQDEVICEMANAGE = 6;

  /**
   * Values must stay distinct. getDataBinder routes on the value alone, so two layouts sharing 7
   * would both reach the same case, and the one whose tag differs would fail the equals test and
   * throw IllegalArgumentException. Inside one switch a duplicate label would not even compile.
   */
  private static final int LAYOUT_ACTIVITYANQDEVICESETTINGFENCE = 7;

  private static final int LAYOUT_ACTIVITYANQGUARDIAN = 8;

  private static final int LAYOUT_ACTIVITYANQRIDEMAP = 9;

  private static final int LAYOUT_ACTIVITYANQRIDESHARE = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSPRODUCT = 11;

  /**
   * Each constant name is LAYOUT_ plus its layout file name uppercased with the underscores
   * dropped: activity_business_shop_detail_rz becomes LAYOUT_ACTIVITYBUSINESSSHOPDETAILRZ. The
   * rule lets a constant be matched to its R.layout field and tag string by eye.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSSHOPDETAILRZ = 12;

  private static final int LAYOUT_ACTIVITYBUSINESSSHOPMANAGER = 13;

  private static final int LAYOUT_ACTIVITYBUSINESSUPLOADIMG = 14;

  private static final int LAYOUT_ACTIVITYCARRZADD = 15;

  /**
   * Ids 15, 16 and 17 share the activity_car_rz prefix but are three layouts with three tags, so
   * each needs its own constant, put, case and InnerLayoutIdLookup key.
   */
  private static final int LAYOUT_ACTIVITYCARRZLIST = 16;

  private static final int LAYOUT_ACTIVITYCARRZSELECTLIST = 17;

  private static final int LAYOUT_ACTIVITYCOMMSELECTTAG = 18;

  private static final int LAYOUT_ACTIVITYCREEPPOINTCITY = 19;

  private static final int LAYOUT_ACTIVITYCREEPPOINTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYCREEPPOINTLIST = 21;

  private static final int LAYOUT_ACTIVITYDIALOGDOUYIN = 22;

  /**
   * Id 22 sits in chunk 0: (22 - 1) / 50 = 21 / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYDRIVERYWCONFIRMORDERZHONGAN = 23;

  private static final int LAYOUT_ACTIVITYDRIVERYWWEBZHONGAN = 24;

  private static final int LAYOUT_ACTIVITYEVENTADD = 25;

  private static final int LAYOUT_ACTIVITYEVENTADDGUIDE = 26;

  private static final int LAYOUT_ACTIVITYEVENTAGREEMENTSIGNCONFIRM = 27;

  /**
   * Id 28. Its expected tag, like every tag in the chunk methods, is layout/ followed by the
   * layout name and _0, here "layout/activity_event_detail_new_0".
   */
  private static final int LAYOUT_ACTIVITYEVENTDETAILNEW = 28;

  private static final int LAYOUT_ACTIVITYEVENTGUIDEWEBVIEW = 29;

  private static final int LAYOUT_ACTIVITYEVENTINTERACTIONADD = 30;

  private static final int LAYOUT_ACTIVITYEVENTINTERACTIONLIST = 31;

  private static final int LAYOUT_ACTIVITYEVENTMYEVENT = 32;

  private static final int LAYOUT_ACTIVITYEVENTSHARE = 33;

  private static final int LAYOUT_ACTIVITYEVENTSIGNUP = 34;

  private static final int LAYOUT_ACTIVITYEVENTSIGNUPLIST = 35;

  private static final int LAYOUT_ACTIVITYEVENTSIGNUPYWBUY = 36;

  private static final int LAYOUT_ACTIVITYEVENTTX = 37;

  private static final int LAYOUT_ACTIVITYINSURANCEPERSONHISLIST = 38;

  private static final int LAYOUT_ACTIVITYINSURANCESERVICE = 39;

  private static final int LAYOUT_ACTIVITYINSURANCESERVICEUPLOADIMG = 40;

  /**
   * Id 41. The trailing 1 of activity_jq_online_pay1 is part of the layout name, so the expected
   * tag is "layout/activity_jq_online_pay1_0", with _0 added after the digit.
   */
  private static final int LAYOUT_ACTIVITYJQONLINEPAY1 = 41;

  private static final int LAYOUT_ACTIVITYJQSELECTCARTYPE = 42;

  private static final int LAYOUT_ACTIVITYLOGINPERSON = 43;

  /**
   * Id 44. Up to 45 the declaration order and the numbering agree; from 46 on they part, as the
   * next constants show, while the put order still follows the numbers.
   */
  private static final int LAYOUT_ACTIVITYMAINADDIALOG = 44;

  private static final int LAYOUT_ACTIVITYMYACHIEVEMENTNEW = 45;

  /**
   * Declared directly after 45 yet valued 49. Declaration order has no effect on dispatch: its put
   * is the 49th, after my_wallet_tx, and its case sits in chunk 0 because (49 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYMYQCOLLECT = 49;

  /**
   * Value 46, declared after the 49 above. Case order inside a switch is equally irrelevant; only
   * the value and the chunk it selects matter.
   */
  private static final int LAYOUT_ACTIVITYMYREDENVELOPE = 46;

  private static final int LAYOUT_ACTIVITYMYWALLET = 47;

  private static final int LAYOUT_ACTIVITYMYWALLETTX = 48;

  /**
   * 50 is the last id of chunk 0: (50 - 1) / 50 = 49 / 50 = 0, whereas 51 gives 50 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYREDENVELOPEDETAILIN = 50;

  /**
   * Valued 54 but declared before 51, 52 and 53. Its put is the 54th, after the three
   * red_envelope_withdraw layouts, and its case follows theirs in chunk 1, since 53 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYREDENVELOPESTATISTICS = 54;

  /**
   * 51 opens chunk 1, and its case is the first in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYREDENVELOPEWITHDRAWABLE = 51;

  private static final int LAYOUT_ACTIVITYREDENVELOPEWITHDRAWAL = 52;

  private static final int LAYOUT_ACTIVITYREDENVELOPEWITHDRAWALSUCCESS = 53;

  private static final int LAYOUT_ACTIVITYRESCUEORDERCHANGECAR = 55;

  private static final int LAYOUT_ACTIVITYRIDEDIARYADDNEW = 56;

  private static final int LAYOUT_ACTIVITYRIDEDIARYADDNEWCOVER = 57;

  private static final int LAYOUT_ACTIVITYRIDEDIARYTOPICLIST = 58;

  private static final int LAYOUT_ACTIVITYRIDEROUTEDETAIL = 59;

  private static final int LAYOUT_ACTIVITYRIDEROUTELIST = 60;

  private static final int LAYOUT_ACTIVITYRIDEYWNOWORDERDETAIL = 61;

  private static final int LAYOUT_ACTIVITYRIDEYWPAYSUCESS = 62;

  /**
   * Id 63: 62 / 50 = 1, so chunk 1.
   */
  private static final int LAYOUT_ACTIVITYSIGNSCORE = 63;

  private static final int LAYOUT_ACTIVITYSIGNSCOREDETAIL = 64;

  private static final int LAYOUT_ACTIVITYSIGNSCOREGOODSDETAIL = 65;

  private static final int LAYOUT_ACTIVITYSIGNSCORERULE = 66;

  private static final int LAYOUT_ACTIVITYWALLETDATESELECT = 67;

  private static final int LAYOUT_ADAPTERANQRECORDALARM = 68;

  private static final int LAYOUT_ADAPTERANQRECORDRIDE = 69;

  private static final int LAYOUT_ADAPTERCARRZ = 70;

  private static final int LAYOUT_ADAPTERCARRZSELECT = 71;

  private static final int LAYOUT_ADAPTERCREEPPOINT = 72;

  private static final int LAYOUT_ADAPTERCREEPPOINTCITYSELECT = 73;

  private static final int LAYOUT_ADAPTERCREEPPOINTPROVINCESELECT = 74;

  private static final int LAYOUT_ADAPTERINSURANCEPERSONHIS = 75;

  private static final int LAYOUT_ADAPTERJQSELECTCARTYPE = 76;

  private static final int LAYOUT_ADAPTERREDENVELOPEDETAILCHANGE = 77;

  /**
   * Id 78. It differs from LAYOUT_ADAPTERREDENVELOPEDETAILCHANGE (77) only in its last word, and
   * the two tags differ the same way, so each case rejects a view inflated from the other layout.
   */
  private static final int LAYOUT_ADAPTERREDENVELOPEDETAILIN = 78;

  private static final int LAYOUT_ADAPTERREDENVELOPESHARE = 79;

  private static final int LAYOUT_ADAPTERRESCUESELECTCARTYPE = 80;

  private static final int LAYOUT_ADAPTERRIDEROUTE = 81;

  private static final int LAYOUT_ADAPTERSIGNSCOREDETAIL = 82;

  private static final int LAYOUT_ADAPTERSIGNSCOREGOODS = 83;

  private static final int LAYOUT_DIALOGEVENTTXBILLINGINFORMATION = 84;

  private static final int LAYOUT_DIALOGEVENTYWDETAIL = 85;

  private static final int LAYOUT_DIALOGMYWALLETZFBADD = 86;

  private static final int LAYOUT_DIALOGRESCUESELECTCARTYPE = 87;

  private static final int LAYOUT_DIALOGSELECTMONTHBYYEAR = 88;

  private static final int LAYOUT_DIALOGSELECTREDENVLOPETYPE = 89;

  private static final int LAYOUT_DIALOGSIGNSCOREREDEEM = 90;

  private static final int LAYOUT_DIALOGSIGNSCOREREDEEMRESULT = 91;

  private static final int LAYOUT_DIALOGSIGNSCORESIGNRESULT = 92;

  /**
   * Id 93: 92 / 50 = 1, chunk 1.
   */
  private static final int LAYOUT_DIALOGTEAMYWEXCELIMPORT = 93;

  private static final int LAYOUT_FRAGMENTCREEPPOINTLIST = 94;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 95;

  private static final int LAYOUT_FRAGMENTEVENTMYEVENTLIST = 96;

  private static final int LAYOUT_FRAGMENTMYWALLETDATESELECTDAY = 97;

  private static final int LAYOUT_FRAGMENTMYWALLETDATESELECTMONTH = 98;

  private static final int LAYOUT_FRAGMENTMYWALLETDATESELECTYEAR = 99;

  /**
   * 100 closes chunk 1: 99 / 50 = 1, the fraction .98 dropped by integer division.
   */
  private static final int LAYOUT_FRAGMENTRIDEDIARYCOLLECTLIST = 100;

  /**
   * 101 opens chunk 2: 100 / 50 = 2 exactly.
   */
  private static final int LAYOUT_FRAGMENTRIDEDIARYMYQ = 101;

  private static final int LAYOUT_FRAGMENTRIDEROUTELIST = 102;

  /**
   * Id 103. Layouts whose names start with include_ go through the same dispatch as activity_
   * layouts; the prefix has no role in routing.
   */
  private static final int LAYOUT_INCLUDEHASLICENSEUPLOADPICNEW = 103;

  private static final int LAYOUT_INCLUDEIDCARDUPLOADPICNEW = 104;

  private static final int LAYOUT_INCLUDEPICUPLOADRIDEDIARYIMGITEM = 105;

  private static final int LAYOUT_LAYOUTANQDEVICEFENCEADDRESSITEM = 106;

  private static final int LAYOUT_LAYOUTANQDEVICEINFO = 107;

  private static final int LAYOUT_LAYOUTANQDEVICEMANAGEITEM = 108;

  private static final int LAYOUT_LAYOUTANQSHAREPOSTER = 109;

  private static final int LAYOUT_LAYOUTBUSINESSSHOPDETAILBASEINFO = 110;

  private static final int LAYOUT_LAYOUTCAROWNERIDCARDUPLOADIMG = 111;

  private static final int LAYOUT_LAYOUTCREEPPOINTDETAILRECOMMENDITEM = 112;

  /**
   * Id 113: 112 / 50 = 2, chunk 2.
   */
  private static final int LAYOUT_LAYOUTCREEPPOINTFILTERITEM = 113;

  private static final int LAYOUT_LAYOUTCREEPPOINTINFOWINDOW = 114;

  private static final int LAYOUT_LAYOUTDRIVERYWINSURANCEPERSONITEMZHONGAN = 115;

  private static final int LAYOUT_LAYOUTEVENTADDAGREEMENTINFO = 116;

  private static final int LAYOUT_LAYOUTEVENTADDBASEINFO = 117;

  private static final int LAYOUT_LAYOUTEVENTADDEVENTDETAILINFO = 118;

  private static final int LAYOUT_LAYOUTEVENTADDGROUPQRCODEINFO = 119;

  private static final int LAYOUT_LAYOUTEVENTADDQUALIFICATIONINFO = 120;

  private static final int LAYOUT_LAYOUTEVENTADDREGISTRATIONINFO = 121;

  private static final int LAYOUT_LAYOUTEVENTDETAILBASEINFO = 122;

  private static final int LAYOUT_LAYOUTEVENTDETAILDETAILINFO = 123;

  private static final int LAYOUT_LAYOUTEVENTDETAILTAGITEM = 124;

  private static final int LAYOUT_LAYOUTEVENTDETAILTOP = 125;

  private static final int LAYOUT_LAYOUTEVENTDIALOGYWDETAILITEM = 126;

  private static final int LAYOUT_LAYOUTEVENTSHAREIMG = 127;

  /**
   * Id 128, chunk 2 since 127 / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTEVENTYWDAYDETAILITEM = 128;

  private static final int LAYOUT_LAYOUTEVENTYWINFO = 129;

  private static final int LAYOUT_LAYOUTINSURANCESERVICEITEM = 130;

  private static final int LAYOUT_LAYOUTINSURANCESERVICEITEMCHILD = 131;

  private static final int LAYOUT_LAYOUTINSURANCETBIMG = 132;

  private static final int LAYOUT_LAYOUTMAINBOTTOMMENUITEM = 133;

  private static final int LAYOUT_LAYOUTMYWALLETTXZFBACCOUNTITEM = 134;

  private static final int LAYOUT_LAYOUTRIDEDIARYADDDYNAMIC = 135;

  private static final int LAYOUT_LAYOUTRIDEDIARYADDLONGTEXT = 136;

  private static final int LAYOUT_LAYOUTRIDEDIARYADDQUESTION = 137;

  private static final int LAYOUT_LAYOUTRIDEDIARYADDVIDEO = 138;

  private static final int LAYOUT_LAYOUTRIDEROUTEDETAILMARKER = 139;

  private static final int LAYOUT_LAYOUTRIDEROUTEDETAILSCENICSPOT = 140;

  /**
   * Id 141. As with id 41, the trailing 1 belongs to the layout name, and the expected tag appends
   * _0 after it.
   */
  private static final int LAYOUT_LAYOUTRIDEYWDAYDETAILITEMNOW1 = 141;

  private static final int LAYOUT_LAYOUTRIDEYWNOWORDERDETAILACTIVITYINFO = 142;

  private static final int LAYOUT_LAYOUTRIDEYWNOWORDERDETAILFOURSINFO = 143;

  private static final int LAYOUT_LAYOUTRIDEYWNOWORDERDETAILINSURANCEINFO = 144;

  private static final int LAYOUT_LAYOUTRIDEYWNOWORDERDETAILINSURANCEPOLICYINFO = 145;

  private static final int LAYOUT_LAYOUTRIDEYWNOWORDERDETAILPERSONINFO = 146;

  private static final int LAYOUT_LAYOUTSHAREIMGCREEPPOINT = 147;

  private static final int LAYOUT_LAYOUTSHAREIMGRIDEROUTE = 148;

  private static final int LAYOUT_LAYOUTSHOPTAGITEM = 149;

  /**
   * 150 closes chunk 2: 149 / 50 = 2, truncated from 2.98.
   */
  private static final int LAYOUT_LAYOUTSIGNSCOREDAYITEM = 150;

  /**
   * 151 is the first id of chunk 3: (151 - 1) / 50 = 3. Chunk 3 covers ids up to 200. Id 201 would
   * need a fifth chunk method and a case 4 in getDataBinder, or it returns null.
   */
  private static final int LAYOUT_LAYOUTYWSELECTCOUNTZHONGAN = 151;

  /**
   * 152 is the highest id, added after the alphabetical run, and also lands in chunk 3.
   */
  private static final int LAYOUT_ACTIVITYEVENTTAG = 152;

  /**
   * Keyed by R.layout resource id, valued by internal id. The capacity of 152 equals the number of
   * put calls below. This field must stay above the static block, because static initializers run
   * in source order and the block would otherwise call put on a null reference.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(152);

  static {
    // Each put pairs one layout resource with the internal id equal to this call's position: this
    // is the 1st, and the last is the 152nd. Resource ids are distinct, so no put overwrites
    // another. If two keys ever coincided, SparseIntArray.put would keep only the later value and
    // the earlier layout would be dispatched to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // SparseIntArray keeps its keys sorted and finds them by binary search, storing plain ints
    // without boxing, so each getDataBinder call costs one search over the 152 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_accident_maintenance_mian, LAYOUT_ACTIVITYACCIDENTMAINTENANCEMIAN);
    // Each put pairs a resource with the constant of the same layout name. Pairing it with another
    // layout's constant raises no error here; the mistake shows only at bind time, when that
    // constant's case compares the wrong tag and throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_add_new_moto, LAYOUT_ACTIVITYADDNEWMOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_add_new_moto_option_des, LAYOUT_ACTIVITYADDNEWMOTOOPTIONDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_anq_device_add, LAYOUT_ACTIVITYANQDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_anq_device_manage, LAYOUT_ACTIVITYANQDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_anq_device_setting_fence, LAYOUT_ACTIVITYANQDEVICESETTINGFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_anq_guardian, LAYOUT_ACTIVITYANQGUARDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_anq_ride_map, LAYOUT_ACTIVITYANQRIDEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_anq_ride_share, LAYOUT_ACTIVITYANQRIDESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_business_product, LAYOUT_ACTIVITYBUSINESSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_business_shop_detail_rz, LAYOUT_ACTIVITYBUSINESSSHOPDETAILRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_business_shop_manager, LAYOUT_ACTIVITYBUSINESSSHOPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_business_upload_img, LAYOUT_ACTIVITYBUSINESSUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_car_rz_add, LAYOUT_ACTIVITYCARRZADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_car_rz_list, LAYOUT_ACTIVITYCARRZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_car_rz_select_list, LAYOUT_ACTIVITYCARRZSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_comm_select_tag, LAYOUT_ACTIVITYCOMMSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_creep_point_city, LAYOUT_ACTIVITYCREEPPOINTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_creep_point_detail, LAYOUT_ACTIVITYCREEPPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_creep_point_list, LAYOUT_ACTIVITYCREEPPOINTLIST);
    // Values come from the constants rather than literals, so editing a constant changes both this
    // stored value and the case label that must match it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_dialog_douyin, LAYOUT_ACTIVITYDIALOGDOUYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_driver_yw_confirm_order_zhongan, LAYOUT_ACTIVITYDRIVERYWCONFIRMORDERZHONGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_driver_yw_web_zhongan, LAYOUT_ACTIVITYDRIVERYWWEBZHONGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_add, LAYOUT_ACTIVITYEVENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_add_guide, LAYOUT_ACTIVITYEVENTADDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_agreement_sign_confirm, LAYOUT_ACTIVITYEVENTAGREEMENTSIGNCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_detail_new, LAYOUT_ACTIVITYEVENTDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_guide_web_view, LAYOUT_ACTIVITYEVENTGUIDEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_interaction_add, LAYOUT_ACTIVITYEVENTINTERACTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_interaction_list, LAYOUT_ACTIVITYEVENTINTERACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_my_event, LAYOUT_ACTIVITYEVENTMYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_share, LAYOUT_ACTIVITYEVENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_sign_up, LAYOUT_ACTIVITYEVENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_sign_up_list, LAYOUT_ACTIVITYEVENTSIGNUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_sign_up_yw_buy, LAYOUT_ACTIVITYEVENTSIGNUPYWBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_tx, LAYOUT_ACTIVITYEVENTTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_insurance_person_his_list, LAYOUT_ACTIVITYINSURANCEPERSONHISLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_insurance_service, LAYOUT_ACTIVITYINSURANCESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_insurance_service_upload_img, LAYOUT_ACTIVITYINSURANCESERVICEUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_jq_online_pay1, LAYOUT_ACTIVITYJQONLINEPAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_jq_select_car_type, LAYOUT_ACTIVITYJQSELECTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_login_person, LAYOUT_ACTIVITYLOGINPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_main_ad_dialog, LAYOUT_ACTIVITYMAINADDIALOG);
    // 45th put; through 45 the put order, the declaration order and the values all agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_my_achievement_new, LAYOUT_ACTIVITYMYACHIEVEMENTNEW);
    // 46th put for LAYOUT_ACTIVITYMYREDENVELOPE, whose constant is declared after
    // LAYOUT_ACTIVITYMYQCOLLECT yet holds the smaller value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_my_red_envelope, LAYOUT_ACTIVITYMYREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_my_wallet_tx, LAYOUT_ACTIVITYMYWALLETTX);
    // 49th put, matching the value 49 of LAYOUT_ACTIVITYMYQCOLLECT, so the put order stays numeric
    // even where the declarations do not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_myq_collect, LAYOUT_ACTIVITYMYQCOLLECT);
    // 50th put, the last id dispatched to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_red_envelope_detail_in, LAYOUT_ACTIVITYREDENVELOPEDETAILIN);
    // 51st put and first id of chunk 1: (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_red_envelope_withdrawable, LAYOUT_ACTIVITYREDENVELOPEWITHDRAWABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_red_envelope_withdrawal, LAYOUT_ACTIVITYREDENVELOPEWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_red_envelope_withdrawal_success, LAYOUT_ACTIVITYREDENVELOPEWITHDRAWALSUCCESS);
    // 54th put: activity_redenvelope_statistics follows the three red_envelope_withdraw layouts
    // here, in line with its value, although its constant is declared before theirs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_redenvelope_statistics, LAYOUT_ACTIVITYREDENVELOPESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_rescue_order_change_car, LAYOUT_ACTIVITYRESCUEORDERCHANGECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_ride_diary_add_new, LAYOUT_ACTIVITYRIDEDIARYADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_ride_diary_add_new_cover, LAYOUT_ACTIVITYRIDEDIARYADDNEWCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_ride_diary_topic_list, LAYOUT_ACTIVITYRIDEDIARYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_ride_route_detail, LAYOUT_ACTIVITYRIDEROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_ride_route_list, LAYOUT_ACTIVITYRIDEROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_ride_yw_now_order_detail, LAYOUT_ACTIVITYRIDEYWNOWORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_ride_yw_pay_sucess, LAYOUT_ACTIVITYRIDEYWPAYSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_sign_score, LAYOUT_ACTIVITYSIGNSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_sign_score_detail, LAYOUT_ACTIVITYSIGNSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_sign_score_goods_detail, LAYOUT_ACTIVITYSIGNSCOREGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_sign_score_rule, LAYOUT_ACTIVITYSIGNSCORERULE);
    // 67th put, the last activity_ layout before the adapter_ ones; both groups share chunk 1,
    // which spans 51 to 100 whatever the prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_wallet_date_select, LAYOUT_ACTIVITYWALLETDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_anq_record_alarm, LAYOUT_ADAPTERANQRECORDALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_anq_record_ride, LAYOUT_ADAPTERANQRECORDRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_car_rz, LAYOUT_ADAPTERCARRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_car_rz_select, LAYOUT_ADAPTERCARRZSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_creep_point, LAYOUT_ADAPTERCREEPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_creep_point_city_select, LAYOUT_ADAPTERCREEPPOINTCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_creep_point_province_select, LAYOUT_ADAPTERCREEPPOINTPROVINCESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_insurance_person_his, LAYOUT_ADAPTERINSURANCEPERSONHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_jq_select_car_type, LAYOUT_ADAPTERJQSELECTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_red_envelope_detail_change, LAYOUT_ADAPTERREDENVELOPEDETAILCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_red_envelope_detail_in, LAYOUT_ADAPTERREDENVELOPEDETAILIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_red_envelope_share, LAYOUT_ADAPTERREDENVELOPESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_rescue_select_car_type, LAYOUT_ADAPTERRESCUESELECTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_ride_route, LAYOUT_ADAPTERRIDEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_sign_score_detail, LAYOUT_ADAPTERSIGNSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.adapter_sign_score_goods, LAYOUT_ADAPTERSIGNSCOREGOODS);
    // 84th put. Dialog, fragment, include and layout_ resources are mixed into the same chunks;
    // only the numeric value decides where each lands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_event_tx_billing_information, LAYOUT_DIALOGEVENTTXBILLINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_event_yw_detail, LAYOUT_DIALOGEVENTYWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_my_wallet_zfb_add, LAYOUT_DIALOGMYWALLETZFBADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_rescue_select_car_type, LAYOUT_DIALOGRESCUESELECTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_select_month_by_year, LAYOUT_DIALOGSELECTMONTHBYYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_select_redenvlope_type, LAYOUT_DIALOGSELECTREDENVLOPETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_sign_score_redeem, LAYOUT_DIALOGSIGNSCOREREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_sign_score_redeem_result, LAYOUT_DIALOGSIGNSCOREREDEEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_sign_score_sign_result, LAYOUT_DIALOGSIGNSCORESIGNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.dialog_team_yw_excel_import, LAYOUT_DIALOGTEAMYWEXCELIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.fragment_creep_point_list, LAYOUT_FRAGMENTCREEPPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.fragment_event_list, LAYOUT_FRAGMENTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.fragment_event_my_event_list, LAYOUT_FRAGMENTEVENTMYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.fragment_my_wallet_date_select_day, LAYOUT_FRAGMENTMYWALLETDATESELECTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.fragment_my_wallet_date_select_month, LAYOUT_FRAGMENTMYWALLETDATESELECTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.fragment_my_wallet_date_select_year, LAYOUT_FRAGMENTMYWALLETDATESELECTYEAR);
    // 100th put, the last id for internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.fragment_ride_diary_collect_list, LAYOUT_FRAGMENTRIDEDIARYCOLLECTLIST);
    // 101st put, the first id of chunk 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.fragment_ride_diary_myq, LAYOUT_FRAGMENTRIDEDIARYMYQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.fragment_ride_route_list, LAYOUT_FRAGMENTRIDEROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.include_has_license_upload_pic_new, LAYOUT_INCLUDEHASLICENSEUPLOADPICNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.include_idcard_upload_pic_new, LAYOUT_INCLUDEIDCARDUPLOADPICNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.include_pic_upload_ride_diary_img_item, LAYOUT_INCLUDEPICUPLOADRIDEDIARYIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_anq_device_fence_address_item, LAYOUT_LAYOUTANQDEVICEFENCEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_anq_device_info, LAYOUT_LAYOUTANQDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_anq_device_manage_item, LAYOUT_LAYOUTANQDEVICEMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_anq_share_poster, LAYOUT_LAYOUTANQSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_business_shop_detail_base_info, LAYOUT_LAYOUTBUSINESSSHOPDETAILBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_car_owner_idcard_upload_img, LAYOUT_LAYOUTCAROWNERIDCARDUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_creep_point_detail_recommend_item, LAYOUT_LAYOUTCREEPPOINTDETAILRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_creep_point_filter_item, LAYOUT_LAYOUTCREEPPOINTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_creep_point_info_window, LAYOUT_LAYOUTCREEPPOINTINFOWINDOW);
    // 115th put: 114 / 50 = 2, so chunk 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_driver_yw_insurance_person_item_zhongan, LAYOUT_LAYOUTDRIVERYWINSURANCEPERSONITEMZHONGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_add_agreement_info, LAYOUT_LAYOUTEVENTADDAGREEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_add_base_info, LAYOUT_LAYOUTEVENTADDBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_add_event_detail_info, LAYOUT_LAYOUTEVENTADDEVENTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_add_group_qrcode_info, LAYOUT_LAYOUTEVENTADDGROUPQRCODEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_add_qualification_info, LAYOUT_LAYOUTEVENTADDQUALIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_add_registration_info, LAYOUT_LAYOUTEVENTADDREGISTRATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_detail_base_info, LAYOUT_LAYOUTEVENTDETAILBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_detail_detail_info, LAYOUT_LAYOUTEVENTDETAILDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_detail_tag_item, LAYOUT_LAYOUTEVENTDETAILTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_detail_top, LAYOUT_LAYOUTEVENTDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_dialog_yw_detail_item, LAYOUT_LAYOUTEVENTDIALOGYWDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_share_img, LAYOUT_LAYOUTEVENTSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_yw_day_detail_item, LAYOUT_LAYOUTEVENTYWDAYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_event_yw_info, LAYOUT_LAYOUTEVENTYWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_insurance_service_item, LAYOUT_LAYOUTINSURANCESERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_insurance_service_item_child, LAYOUT_LAYOUTINSURANCESERVICEITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_insurance_tb_img, LAYOUT_LAYOUTINSURANCETBIMG);
    // 133rd put, chunk 2 since 132 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_main_bottom_menu_item, LAYOUT_LAYOUTMAINBOTTOMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_my_wallet_tx_zfb_account_item, LAYOUT_LAYOUTMYWALLETTXZFBACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_diary_add_dynamic, LAYOUT_LAYOUTRIDEDIARYADDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_diary_add_long_text, LAYOUT_LAYOUTRIDEDIARYADDLONGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_diary_add_question, LAYOUT_LAYOUTRIDEDIARYADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_diary_add_video, LAYOUT_LAYOUTRIDEDIARYADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_route_detail_marker, LAYOUT_LAYOUTRIDEROUTEDETAILMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_route_detail_scenic_spot, LAYOUT_LAYOUTRIDEROUTEDETAILSCENICSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_yw_day_detail_item_now1, LAYOUT_LAYOUTRIDEYWDAYDETAILITEMNOW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_activity_info, LAYOUT_LAYOUTRIDEYWNOWORDERDETAILACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_fours_info, LAYOUT_LAYOUTRIDEYWNOWORDERDETAILFOURSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_insurance_info, LAYOUT_LAYOUTRIDEYWNOWORDERDETAILINSURANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_insurance_policy_info, LAYOUT_LAYOUTRIDEYWNOWORDERDETAILINSURANCEPOLICYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_person_info, LAYOUT_LAYOUTRIDEYWNOWORDERDETAILPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_share_img_creep_point, LAYOUT_LAYOUTSHAREIMGCREEPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_share_img_ride_route, LAYOUT_LAYOUTSHAREIMGRIDEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_shop_tag_item, LAYOUT_LAYOUTSHOPTAGITEM);
    // 150th put, closing chunk 2; the next value, 151, starts chunk 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_sign_score_day_item, LAYOUT_LAYOUTSIGNSCOREDAYITEM);
    // 151st put; its value sends the layout to internalGetViewDataBinding3, as 150 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.layout_yw_select_count_zhongan, LAYOUT_LAYOUTYWSELECTCOUNTZHONGAN);
    // The 152nd and last put. The array capacity, the highest internal id and the HashMap capacity
    // in InnerLayoutIdLookup all equal this count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorsavo.motoins.R.layout.activity_event_tag, LAYOUT_ACTIVITYEVENTTAG);
  }

  /**
   * Builds the binding for ids 1 to 50. It relies on its caller for two preconditions: the id is
   * positive and the tag is non-null. Each case either returns a new BindingImpl for the view or
   * throws, so a matched id never falls through into another case.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the internal id rather than the R.layout value, so the labels are the small
    // fixed numbers from the LAYOUT_ constants.
    switch(internalId) {
      // Id 1; (1 - 1) / 50 = 0 routes it here. Moving this case to another chunk would leave it
      // unreachable, since getDataBinder picks the chunk from the value alone.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal sits on the left of equals, so the Object tag is compared without a cast: a
        // tag of another type, or any other string, yields false and reaches the throw. The same
        // string is this layout's key in InnerLayoutIdLookup, so the two must be edited together.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding is created on every call; nothing is cached here, so two calls with the
          // same view produce two distinct binding objects.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // String concatenation renders the tag through its toString, so the message shows which
        // tag actually arrived. The tag cannot be null here, because getDataBinder throws for that
        // before dispatching.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCIDENTMAINTENANCEMIAN: {
        // Id 2. As in every case, the match is exact: letters, length and the trailing _0 all have
        // to agree.
        if ("layout/activity_accident_maintenance_mian_0".equals(tag)) {
          return new ActivityAccidentMaintenanceMianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accident_maintenance_mian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWMOTO: {
        // Id 3. A view from activity_add_new_moto_option_des carries
        // "layout/activity_add_new_moto_option_des_0", which is longer than this string and so not
        // equal; sharing a prefix does not count.
        if ("layout/activity_add_new_moto_0".equals(tag)) {
          return new ActivityAddNewMotoBindingImpl(component, view);
        }
        // Reached, for example, when the view was inflated from activity_add_new_moto_option_des
        // but the caller passed the resource id of activity_add_new_moto; the message then names
        // this layout and shows the other tag.
        throw new IllegalArgumentException("The tag for activity_add_new_moto is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWMOTOOPTIONDES: {
        // Id 4, the longer-named neighbour of id 3; only its own full tag is accepted here.
        if ("layout/activity_add_new_moto_option_des_0".equals(tag)) {
          return new ActivityAddNewMotoOptionDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_moto_option_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANQDEVICEADD: {
        // Id 5. The three activity_anq_device cases, 5 to 7, each accept only their full tag.
        if ("layout/activity_anq_device_add_0".equals(tag)) {
          return new ActivityAnqDeviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anq_device_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANQDEVICEMANAGE: {
        if ("layout/activity_anq_device_manage_0".equals(tag)) {
          return new ActivityAnqDeviceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anq_device_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANQDEVICESETTINGFENCE: {
        if ("layout/activity_anq_device_setting_fence_0".equals(tag)) {
          return new ActivityAnqDeviceSettingFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anq_device_setting_fence is invalid. Received: " + tag);
      }
      // Case blocks are braced and each ends in return or throw, so a matching tag returns at once
      // and no case falls through into the next.
      case  LAYOUT_ACTIVITYANQGUARDIAN: {
        if ("layout/activity_anq_guardian_0".equals(tag)) {
          // The binding constructor receives the same component and view that were passed to
          // getDataBinder; this method adds nothing to them.
          return new ActivityAnqGuardianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anq_guardian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANQRIDEMAP: {
        if ("layout/activity_anq_ride_map_0".equals(tag)) {
          return new ActivityAnqRideMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anq_ride_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANQRIDESHARE: {
        if ("layout/activity_anq_ride_share_0".equals(tag)) {
          return new ActivityAnqRideShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anq_ride_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPRODUCT: {
        // Id 11, activity_business_product; the three other business layouts, 12 to 14, have
        // distinct tags and cases of their own.
        if ("layout/activity_business_product_0".equals(tag)) {
          return new ActivityBusinessProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSHOPDETAILRZ: {
        // Id 12. The tag keeps the layout name's suffix exactly as written, rz included.
        if ("layout/activity_business_shop_detail_rz_0".equals(tag)) {
          return new ActivityBusinessShopDetailRzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_shop_detail_rz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSHOPMANAGER: {
        if ("layout/activity_business_shop_manager_0".equals(tag)) {
          return new ActivityBusinessShopManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_shop_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSUPLOADIMG: {
        if ("layout/activity_business_upload_img_0".equals(tag)) {
          return new ActivityBusinessUploadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_upload_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARRZADD: {
        // Id 15. The activity_car_rz cases, 15 to 17, differ after the shared prefix, so none
        // accepts another's tag.
        if ("layout/activity_car_rz_add_0".equals(tag)) {
          return new ActivityCarRzAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_rz_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARRZLIST: {
        if ("layout/activity_car_rz_list_0".equals(tag)) {
          return new ActivityCarRzListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_rz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARRZSELECTLIST: {
        if ("layout/activity_car_rz_select_list_0".equals(tag)) {
          return new ActivityCarRzSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_rz_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMSELECTTAG: {
        // Id 18. Its expected tag ends in comm_select_tag_0, while the layout with id 152 ends in
        // event_tag_0, so neither case accepts the other's view.
        if ("layout/activity_comm_select_tag_0".equals(tag)) {
          return new ActivityCommSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comm_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREEPPOINTCITY: {
        // Id 19, the first of three activity_creep_point cases, 19 to 21.
        if ("layout/activity_creep_point_city_0".equals(tag)) {
          return new ActivityCreepPointCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creep_point_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREEPPOINTDETAIL: {
        if ("layout/activity_creep_point_detail_0".equals(tag)) {
          return new ActivityCreepPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creep_point_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREEPPOINTLIST: {
        if ("layout/activity_creep_point_list_0".equals(tag)) {
          return new ActivityCreepPointListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creep_point_list is invalid. Received: " + tag);
      }
      // Id 22, still chunk 0.
      case  LAYOUT_ACTIVITYDIALOGDOUYIN: {
        if ("layout/activity_dialog_douyin_0".equals(tag)) {
          return new ActivityDialogDouyinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_douyin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERYWCONFIRMORDERZHONGAN: {
        if ("layout/activity_driver_yw_confirm_order_zhongan_0".equals(tag)) {
          return new ActivityDriverYwConfirmOrderZhonganBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_yw_confirm_order_zhongan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERYWWEBZHONGAN: {
        if ("layout/activity_driver_yw_web_zhongan_0".equals(tag)) {
          return new ActivityDriverYwWebZhonganBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_yw_web_zhongan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTADD: {
        // Id 25. "layout/activity_event_add_guide_0" from id 26 starts with the same letters but
        // fails this exact comparison.
        if ("layout/activity_event_add_0".equals(tag)) {
          return new ActivityEventAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTADDGUIDE: {
        if ("layout/activity_event_add_guide_0".equals(tag)) {
          return new ActivityEventAddGuideBindingImpl(component, view);
        }
        // Thrown for any tag but the guide layout's own, including the tag of activity_event_add
        // at id 25.
        throw new IllegalArgumentException("The tag for activity_event_add_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTAGREEMENTSIGNCONFIRM: {
        if ("layout/activity_event_agreement_sign_confirm_0".equals(tag)) {
          return new ActivityEventAgreementSignConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_agreement_sign_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAILNEW: {
        // Id 28; only the tag ending detail_new_0 is accepted.
        if ("layout/activity_event_detail_new_0".equals(tag)) {
          return new ActivityEventDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTGUIDEWEBVIEW: {
        if ("layout/activity_event_guide_web_view_0".equals(tag)) {
          return new ActivityEventGuideWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_guide_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTINTERACTIONADD: {
        // Id 30, the add half of the activity_event_interaction pair; id 31 is the list half, with
        // its own tag.
        if ("layout/activity_event_interaction_add_0".equals(tag)) {
          return new ActivityEventInteractionAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_interaction_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTINTERACTIONLIST: {
        if ("layout/activity_event_interaction_list_0".equals(tag)) {
          return new ActivityEventInteractionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_interaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTMYEVENT: {
        if ("layout/activity_event_my_event_0".equals(tag)) {
          return new ActivityEventMyEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_my_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTSHARE: {
        if ("layout/activity_event_share_0".equals(tag)) {
          return new ActivityEventShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTSIGNUP: {
        // Id 34. Ids 35 and 36 extend this layout name, but equals rejects their longer tags, so
        // each of the three keeps its own case.
        if ("layout/activity_event_sign_up_0".equals(tag)) {
          return new ActivityEventSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTSIGNUPLIST: {
        if ("layout/activity_event_sign_up_list_0".equals(tag)) {
          return new ActivityEventSignUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_sign_up_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTSIGNUPYWBUY: {
        if ("layout/activity_event_sign_up_yw_buy_0".equals(tag)) {
          return new ActivityEventSignUpYwBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_sign_up_yw_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTTX: {
        // Id 37. Only the exact string is accepted; the tag of activity_my_wallet_tx at id 48
        // shares the _tx ending and is still rejected.
        if ("layout/activity_event_tx_0".equals(tag)) {
          return new ActivityEventTxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_tx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEPERSONHISLIST: {
        if ("layout/activity_insurance_person_his_list_0".equals(tag)) {
          return new ActivityInsurancePersonHisListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_person_his_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCESERVICE: {
        // Id 39. activity_insurance_service_upload_img at id 40 has a longer tag and is rejected
        // here.
        if ("layout/activity_insurance_service_0".equals(tag)) {
          return new ActivityInsuranceServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCESERVICEUPLOADIMG: {
        if ("layout/activity_insurance_service_upload_img_0".equals(tag)) {
          return new ActivityInsuranceServiceUploadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_service_upload_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJQONLINEPAY1: {
        // Id 41; the expected tag keeps the digit 1 of the layout name before _0.
        if ("layout/activity_jq_online_pay1_0".equals(tag)) {
          return new ActivityJqOnlinePay1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jq_online_pay1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJQSELECTCARTYPE: {
        if ("layout/activity_jq_select_car_type_0".equals(tag)) {
          return new ActivityJqSelectCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jq_select_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPERSON: {
        if ("layout/activity_login_person_0".equals(tag)) {
          return new ActivityLoginPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINADDIALOG: {
        // Id 44. Its name contains dialog, yet it is bound in chunk 0 with the other activity_
        // layouts, since dispatch ignores names.
        if ("layout/activity_main_ad_dialog_0".equals(tag)) {
          return new ActivityMainAdDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_ad_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACHIEVEMENTNEW: {
        if ("layout/activity_my_achievement_new_0".equals(tag)) {
          return new ActivityMyAchievementNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_achievement_new is invalid. Received: " + tag);
      }
      // Id 46. The cases run in numeric order, 45, 46, 47, 48, 49, though the constants were
      // declared as 45, 49, 46, 47, 48; the switch matches by value, so either order gives the
      // same result.
      case  LAYOUT_ACTIVITYMYREDENVELOPE: {
        if ("layout/activity_my_red_envelope_0".equals(tag)) {
          return new ActivityMyRedEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_red_envelope is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        // Id 47. activity_my_wallet_tx at id 48 has a longer tag and fails here.
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLETTX: {
        // Id 48. It shares the _tx ending with id 37, activity_event_tx, but the full tags differ.
        if ("layout/activity_my_wallet_tx_0".equals(tag)) {
          return new ActivityMyWalletTxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet_tx is invalid. Received: " + tag);
      }
      // Id 49, placed after 48 by value; its constant's earlier declaration plays no part.
      case  LAYOUT_ACTIVITYMYQCOLLECT: {
        if ("layout/activity_myq_collect_0".equals(tag)) {
          return new ActivityMyqCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myq_collect is invalid. Received: " + tag);
      }
      // Id 50, the last case reachable in this chunk.
      case  LAYOUT_ACTIVITYREDENVELOPEDETAILIN: {
        if ("layout/activity_red_envelope_detail_in_0".equals(tag)) {
          return new ActivityRedEnvelopeDetailInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_envelope_detail_in is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. getDataBinder sends this method only ids 1 to
    // 50, and each of those has a case that returns or throws.
    return null;
  }

  /**
   * Builds the binding for ids 51 to 100, under the same preconditions as
   * internalGetViewDataBinding0: a positive id and a non-null tag, both checked by getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels here must lie between 51 and 100. A label outside that range still compiles but is
    // never reached, because getDataBinder sends here only ids whose quotient (id - 1) / 50 equals
    // 1.
    switch(internalId) {
      // Id 51, first of chunk 1: 50 / 50 = 1.
      case  LAYOUT_ACTIVITYREDENVELOPEWITHDRAWABLE: {
        if ("layout/activity_red_envelope_withdrawable_0".equals(tag)) {
          return new ActivityRedEnvelopeWithdrawableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_envelope_withdrawable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDENVELOPEWITHDRAWAL: {
        // Id 52. "layout/activity_red_envelope_withdrawal_success_0" from id 53 is longer and
        // fails this test, so the success layout never binds through this case.
        if ("layout/activity_red_envelope_withdrawal_0".equals(tag)) {
          return new ActivityRedEnvelopeWithdrawalBindingImpl(component, view);
        }
        // Reached, for example, when a view from the withdrawable layout at id 51 arrives with
        // this id; its tag differs in the ending.
        throw new IllegalArgumentException("The tag for activity_red_envelope_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDENVELOPEWITHDRAWALSUCCESS: {
        // Id 53, the longest of the three withdraw tags; only its exact string matches.
        if ("layout/activity_red_envelope_withdrawal_success_0".equals(tag)) {
          return new ActivityRedEnvelopeWithdrawalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_envelope_withdrawal_success is invalid. Received: " + tag);
      }
      // Id 54. Its layout name has no underscore between red and envelope, and the expected tag
      // keeps it that way; a tag spelled red_envelope_statistics would not match.
      case  LAYOUT_ACTIVITYREDENVELOPESTATISTICS: {
        if ("layout/activity_redenvelope_statistics_0".equals(tag)) {
          return new ActivityRedenvelopeStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redenvelope_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESCUEORDERCHANGECAR: {
        // Id 55: 54 / 50 = 1.
        if ("layout/activity_rescue_order_change_car_0".equals(tag)) {
          return new ActivityRescueOrderChangeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rescue_order_change_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEDIARYADDNEW: {
        // Id 56. The cover layout at id 57 has a longer tag and is rejected here.
        if ("layout/activity_ride_diary_add_new_0".equals(tag)) {
          return new ActivityRideDiaryAddNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_diary_add_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEDIARYADDNEWCOVER: {
        if ("layout/activity_ride_diary_add_new_cover_0".equals(tag)) {
          return new ActivityRideDiaryAddNewCoverBindingImpl(component, view);
        }
        // Reached, among other mismatches, when a view from activity_ride_diary_add_new at id 56
        // arrives with the cover layout's id.
        throw new IllegalArgumentException("The tag for activity_ride_diary_add_new_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEDIARYTOPICLIST: {
        if ("layout/activity_ride_diary_topic_list_0".equals(tag)) {
          return new ActivityRideDiaryTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_diary_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEROUTEDETAIL: {
        if ("layout/activity_ride_route_detail_0".equals(tag)) {
          return new ActivityRideRouteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_route_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEROUTELIST: {
        // Id 60. activity_ride_route_list shares its stem with fragment_ride_route_list at id 102,
        // but the prefixes differ, so neither case accepts the other's view.
        if ("layout/activity_ride_route_list_0".equals(tag)) {
          return new ActivityRideRouteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_route_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEYWNOWORDERDETAIL: {
        if ("layout/activity_ride_yw_now_order_detail_0".equals(tag)) {
          return new ActivityRideYwNowOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_yw_now_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDEYWPAYSUCESS: {
        if ("layout/activity_ride_yw_pay_sucess_0".equals(tag)) {
          return new ActivityRideYwPaySucessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_yw_pay_sucess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSCORE: {
        // Id 63. Three more layouts, 64 to 66, extend the activity_sign_score name; each is
        // matched only by its full tag.
        if ("layout/activity_sign_score_0".equals(tag)) {
          return new ActivitySignScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSCOREDETAIL: {
        if ("layout/activity_sign_score_detail_0".equals(tag)) {
          return new ActivitySignScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSCOREGOODSDETAIL: {
        if ("layout/activity_sign_score_goods_detail_0".equals(tag)) {
          return new ActivitySignScoreGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_score_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSCORERULE: {
        if ("layout/activity_sign_score_rule_0".equals(tag)) {
          return new ActivitySignScoreRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_score_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETDATESELECT: {
        // Id 67, the last activity_ case before the adapter_ cases; the layout prefix does not
        // affect dispatch.
        if ("layout/activity_wallet_date_select_0".equals(tag)) {
          return new ActivityWalletDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_date_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERANQRECORDALARM: {
        // Id 68. Each binding class name is its layout name in camel case plus BindingImpl:
        // adapter_anq_record_alarm gives AdapterAnqRecordAlarmBindingImpl.
        if ("layout/adapter_anq_record_alarm_0".equals(tag)) {
          return new AdapterAnqRecordAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_anq_record_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERANQRECORDRIDE: {
        if ("layout/adapter_anq_record_ride_0".equals(tag)) {
          return new AdapterAnqRecordRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_anq_record_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARRZ: {
        // Id 70. adapter_car_rz_select at id 71 has a longer tag and fails here.
        if ("layout/adapter_car_rz_0".equals(tag)) {
          return new AdapterCarRzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_rz is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARRZSELECT: {
        if ("layout/adapter_car_rz_select_0".equals(tag)) {
          return new AdapterCarRzSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_rz_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCREEPPOINT: {
        // Id 72, with 73 and 74 extending the same adapter_creep_point stem; each accepts only its
        // own tag.
        if ("layout/adapter_creep_point_0".equals(tag)) {
          return new AdapterCreepPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_creep_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCREEPPOINTCITYSELECT: {
        if ("layout/adapter_creep_point_city_select_0".equals(tag)) {
          return new AdapterCreepPointCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_creep_point_city_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCREEPPOINTPROVINCESELECT: {
        if ("layout/adapter_creep_point_province_select_0".equals(tag)) {
          return new AdapterCreepPointProvinceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_creep_point_province_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINSURANCEPERSONHIS: {
        if ("layout/adapter_insurance_person_his_0".equals(tag)) {
          return new AdapterInsurancePersonHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_insurance_person_his is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERJQSELECTCARTYPE: {
        // Id 76. activity_jq_select_car_type at id 42 shares most of this name but lives in chunk
        // 0 with its own tag.
        if ("layout/adapter_jq_select_car_type_0".equals(tag)) {
          return new AdapterJqSelectCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_jq_select_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREDENVELOPEDETAILCHANGE: {
        // Id 77, the change layout; its tag ends in change_0, while the tag of id 78 ends in in_0.
        if ("layout/adapter_red_envelope_detail_change_0".equals(tag)) {
          return new AdapterRedEnvelopeDetailChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_red_envelope_detail_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREDENVELOPEDETAILIN: {
        if ("layout/adapter_red_envelope_detail_in_0".equals(tag)) {
          return new AdapterRedEnvelopeDetailInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_red_envelope_detail_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREDENVELOPESHARE: {
        if ("layout/adapter_red_envelope_share_0".equals(tag)) {
          return new AdapterRedEnvelopeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_red_envelope_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRESCUESELECTCARTYPE: {
        // Id 80. dialog_rescue_select_car_type at id 87 differs only by prefix and has its own
        // case further down.
        if ("layout/adapter_rescue_select_car_type_0".equals(tag)) {
          return new AdapterRescueSelectCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_rescue_select_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRIDEROUTE: {
        if ("layout/adapter_ride_route_0".equals(tag)) {
          return new AdapterRideRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ride_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNSCOREDETAIL: {
        if ("layout/adapter_sign_score_detail_0".equals(tag)) {
          return new AdapterSignScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNSCOREGOODS: {
        if ("layout/adapter_sign_score_goods_0".equals(tag)) {
          return new AdapterSignScoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_score_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVENTTXBILLINGINFORMATION: {
        // Id 84, the first dialog_ case.
        if ("layout/dialog_event_tx_billing_information_0".equals(tag)) {
          return new DialogEventTxBillingInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_tx_billing_information is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVENTYWDETAIL: {
        if ("layout/dialog_event_yw_detail_0".equals(tag)) {
          return new DialogEventYwDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_yw_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYWALLETZFBADD: {
        if ("layout/dialog_my_wallet_zfb_add_0".equals(tag)) {
          return new DialogMyWalletZfbAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_wallet_zfb_add is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESCUESELECTCARTYPE: {
        // Id 87; compare id 80, whose tag starts with layout/adapter_ instead.
        if ("layout/dialog_rescue_select_car_type_0".equals(tag)) {
          return new DialogRescueSelectCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rescue_select_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMONTHBYYEAR: {
        if ("layout/dialog_select_month_by_year_0".equals(tag)) {
          return new DialogSelectMonthByYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_month_by_year is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTREDENVLOPETYPE: {
        if ("layout/dialog_select_redenvlope_type_0".equals(tag)) {
          return new DialogSelectRedenvlopeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_redenvlope_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNSCOREREDEEM: {
        // Id 90. The tag must be exactly dialog_sign_score_redeem_0; the longer tags of ids 91 and
        // 92 fail it.
        if ("layout/dialog_sign_score_redeem_0".equals(tag)) {
          return new DialogSignScoreRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_score_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNSCOREREDEEMRESULT: {
        // Id 91. dialog_sign_score_redeem at id 90 has a shorter tag, so a view from it fails here
        // and the reverse holds too.
        if ("layout/dialog_sign_score_redeem_result_0".equals(tag)) {
          return new DialogSignScoreRedeemResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_score_redeem_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNSCORESIGNRESULT: {
        // Id 92. It shares sign_score with ids 90 and 91 but ends in sign_result, so their tags
        // fail here.
        if ("layout/dialog_sign_score_sign_result_0".equals(tag)) {
          return new DialogSignScoreSignResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_score_sign_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEAMYWEXCELIMPORT: {
        if ("layout/dialog_team_yw_excel_import_0".equals(tag)) {
          return new DialogTeamYwExcelImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_yw_excel_import is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREEPPOINTLIST: {
        // Id 94. activity_creep_point_list at id 21 and this fragment layout differ by prefix, so
        // each case rejects the other's view.
        if ("layout/fragment_creep_point_list_0".equals(tag)) {
          return new FragmentCreepPointListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creep_point_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTLIST: {
        if ("layout/fragment_event_list_0".equals(tag)) {
          return new FragmentEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTMYEVENTLIST: {
        // Id 96. fragment_event_list at id 95 and this layout differ in the middle of the name, so
        // equals rejects each tag in the other case.
        if ("layout/fragment_event_my_event_list_0".equals(tag)) {
          return new FragmentEventMyEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_my_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWALLETDATESELECTDAY: {
        // Ids 97, 98 and 99 differ only in their last word, day, month or year; each case accepts
        // only its own tag.
        if ("layout/fragment_my_wallet_date_select_day_0".equals(tag)) {
          return new FragmentMyWalletDateSelectDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet_date_select_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWALLETDATESELECTMONTH: {
        if ("layout/fragment_my_wallet_date_select_month_0".equals(tag)) {
          return new FragmentMyWalletDateSelectMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet_date_select_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWALLETDATESELECTYEAR: {
        if ("layout/fragment_my_wallet_date_select_year_0".equals(tag)) {
          return new FragmentMyWalletDateSelectYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet_date_select_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEDIARYCOLLECTLIST: {
        // Id 100, the last reachable case in this chunk: 99 / 50 = 1.
        if ("layout/fragment_ride_diary_collect_list_0".equals(tag)) {
          return new FragmentRideDiaryCollectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_diary_collect_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here; getDataBinder sends only ids 51 to 100, all
    // of which have cases.
    return null;
  }

  /**
   * Builds the binding for ids 101 to 150, with the same preconditions and per-case contract as
   * the other chunk methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels here must lie between 101 and 150, the ids whose quotient (id - 1) / 50 is 2.
    switch(internalId) {
      // Id 101: 100 / 50 = 2.
      case  LAYOUT_FRAGMENTRIDEDIARYMYQ: {
        if ("layout/fragment_ride_diary_myq_0".equals(tag)) {
          return new FragmentRideDiaryMyqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_diary_myq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEROUTELIST: {
        // Id 102. activity_ride_route_list at id 60 shares the ride_route_list stem but is handled
        // in chunk 1.
        if ("layout/fragment_ride_route_list_0".equals(tag)) {
          return new FragmentRideRouteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_route_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHASLICENSEUPLOADPICNEW: {
        // Id 103. An include_ layout is bound like any other once its root view carries the
        // matching tag.
        if ("layout/include_has_license_upload_pic_new_0".equals(tag)) {
          return new IncludeHasLicenseUploadPicNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_has_license_upload_pic_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEIDCARDUPLOADPICNEW: {
        if ("layout/include_idcard_upload_pic_new_0".equals(tag)) {
          return new IncludeIdcardUploadPicNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_idcard_upload_pic_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPICUPLOADRIDEDIARYIMGITEM: {
        if ("layout/include_pic_upload_ride_diary_img_item_0".equals(tag)) {
          return new IncludePicUploadRideDiaryImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_pic_upload_ride_diary_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANQDEVICEFENCEADDRESSITEM: {
        // Id 106. The layout_ prefix of the name is kept in the tag, giving
        // "layout/layout_anq_device_fence_address_item_0" with the word repeated.
        if ("layout/layout_anq_device_fence_address_item_0".equals(tag)) {
          return new LayoutAnqDeviceFenceAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_anq_device_fence_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANQDEVICEINFO: {
        if ("layout/layout_anq_device_info_0".equals(tag)) {
          return new LayoutAnqDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_anq_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANQDEVICEMANAGEITEM: {
        if ("layout/layout_anq_device_manage_item_0".equals(tag)) {
          return new LayoutAnqDeviceManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_anq_device_manage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANQSHAREPOSTER: {
        if ("layout/layout_anq_share_poster_0".equals(tag)) {
          return new LayoutAnqSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_anq_share_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUSINESSSHOPDETAILBASEINFO: {
        // Id 110. activity_business_shop_detail_rz at id 12 shares the business_shop_detail stem
        // but has its own tag in chunk 0.
        if ("layout/layout_business_shop_detail_base_info_0".equals(tag)) {
          return new LayoutBusinessShopDetailBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_business_shop_detail_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAROWNERIDCARDUPLOADIMG: {
        if ("layout/layout_car_owner_idcard_upload_img_0".equals(tag)) {
          return new LayoutCarOwnerIdcardUploadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_owner_idcard_upload_img is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREEPPOINTDETAILRECOMMENDITEM: {
        if ("layout/layout_creep_point_detail_recommend_item_0".equals(tag)) {
          return new LayoutCreepPointDetailRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_creep_point_detail_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREEPPOINTFILTERITEM: {
        // Id 113, one of three layout_creep_point cases, 112 to 114, each with its own tag.
        if ("layout/layout_creep_point_filter_item_0".equals(tag)) {
          return new LayoutCreepPointFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_creep_point_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREEPPOINTINFOWINDOW: {
        if ("layout/layout_creep_point_info_window_0".equals(tag)) {
          return new LayoutCreepPointInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_creep_point_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRIVERYWINSURANCEPERSONITEMZHONGAN: {
        // Id 115, in chunk 2 since 114 / 50 = 2.
        if ("layout/layout_driver_yw_insurance_person_item_zhongan_0".equals(tag)) {
          return new LayoutDriverYwInsurancePersonItemZhonganBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_yw_insurance_person_item_zhongan is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTADDAGREEMENTINFO: {
        // Id 116, first of six layout_event_add cases, 116 to 121; each accepts only its own tag.
        if ("layout/layout_event_add_agreement_info_0".equals(tag)) {
          return new LayoutEventAddAgreementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_add_agreement_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTADDBASEINFO: {
        if ("layout/layout_event_add_base_info_0".equals(tag)) {
          return new LayoutEventAddBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_add_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTADDEVENTDETAILINFO: {
        if ("layout/layout_event_add_event_detail_info_0".equals(tag)) {
          return new LayoutEventAddEventDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_add_event_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTADDGROUPQRCODEINFO: {
        if ("layout/layout_event_add_group_qrcode_info_0".equals(tag)) {
          return new LayoutEventAddGroupQrcodeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_add_group_qrcode_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTADDQUALIFICATIONINFO: {
        if ("layout/layout_event_add_qualification_info_0".equals(tag)) {
          return new LayoutEventAddQualificationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_add_qualification_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTADDREGISTRATIONINFO: {
        if ("layout/layout_event_add_registration_info_0".equals(tag)) {
          return new LayoutEventAddRegistrationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_add_registration_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILBASEINFO: {
        // Id 122. layout_event_detail_base_info and layout_event_add_base_info at id 117 end
        // alike, but their tags differ in the middle, so each case rejects the other's view.
        if ("layout/layout_event_detail_base_info_0".equals(tag)) {
          return new LayoutEventDetailBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILDETAILINFO: {
        // Id 123. The repeated word detail in the layout name is kept in the tag as well.
        if ("layout/layout_event_detail_detail_info_0".equals(tag)) {
          return new LayoutEventDetailDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILTAGITEM: {
        if ("layout/layout_event_detail_tag_item_0".equals(tag)) {
          return new LayoutEventDetailTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILTOP: {
        if ("layout/layout_event_detail_top_0".equals(tag)) {
          return new LayoutEventDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDIALOGYWDETAILITEM: {
        if ("layout/layout_event_dialog_yw_detail_item_0".equals(tag)) {
          return new LayoutEventDialogYwDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_dialog_yw_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTSHAREIMG: {
        if ("layout/layout_event_share_img_0".equals(tag)) {
          return new LayoutEventShareImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_share_img is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTYWDAYDETAILITEM: {
        if ("layout/layout_event_yw_day_detail_item_0".equals(tag)) {
          return new LayoutEventYwDayDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_yw_day_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTYWINFO: {
        if ("layout/layout_event_yw_info_0".equals(tag)) {
          return new LayoutEventYwInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_yw_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSURANCESERVICEITEM: {
        // Id 130. layout_insurance_service_item_child at id 131 extends this name and is rejected
        // here.
        if ("layout/layout_insurance_service_item_0".equals(tag)) {
          return new LayoutInsuranceServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_insurance_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSURANCESERVICEITEMCHILD: {
        if ("layout/layout_insurance_service_item_child_0".equals(tag)) {
          return new LayoutInsuranceServiceItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_insurance_service_item_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSURANCETBIMG: {
        if ("layout/layout_insurance_tb_img_0".equals(tag)) {
          return new LayoutInsuranceTbImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_insurance_tb_img is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINBOTTOMMENUITEM: {
        // Id 133, chunk 2 since 132 / 50 = 2.
        if ("layout/layout_main_bottom_menu_item_0".equals(tag)) {
          return new LayoutMainBottomMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_bottom_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYWALLETTXZFBACCOUNTITEM: {
        if ("layout/layout_my_wallet_tx_zfb_account_item_0".equals(tag)) {
          return new LayoutMyWalletTxZfbAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_wallet_tx_zfb_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEDIARYADDDYNAMIC: {
        // Id 135, first of four layout_ride_diary_add cases, 135 to 138.
        if ("layout/layout_ride_diary_add_dynamic_0".equals(tag)) {
          return new LayoutRideDiaryAddDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_diary_add_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEDIARYADDLONGTEXT: {
        if ("layout/layout_ride_diary_add_long_text_0".equals(tag)) {
          return new LayoutRideDiaryAddLongTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_diary_add_long_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEDIARYADDQUESTION: {
        if ("layout/layout_ride_diary_add_question_0".equals(tag)) {
          return new LayoutRideDiaryAddQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_diary_add_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEDIARYADDVIDEO: {
        if ("layout/layout_ride_diary_add_video_0".equals(tag)) {
          return new LayoutRideDiaryAddVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_diary_add_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEROUTEDETAILMARKER: {
        // Id 139, the marker layout; scenic_spot at 140 has its own tag and case.
        if ("layout/layout_ride_route_detail_marker_0".equals(tag)) {
          return new LayoutRideRouteDetailMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_route_detail_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEROUTEDETAILSCENICSPOT: {
        if ("layout/layout_ride_route_detail_scenic_spot_0".equals(tag)) {
          return new LayoutRideRouteDetailScenicSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_route_detail_scenic_spot is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEYWDAYDETAILITEMNOW1: {
        // Id 141; the expected tag ends in now1_0, keeping the digit of the layout name.
        if ("layout/layout_ride_yw_day_detail_item_now1_0".equals(tag)) {
          return new LayoutRideYwDayDetailItemNow1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_yw_day_detail_item_now1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEYWNOWORDERDETAILACTIVITYINFO: {
        if ("layout/layout_ride_yw_now_order_detail_activity_info_0".equals(tag)) {
          return new LayoutRideYwNowOrderDetailActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_yw_now_order_detail_activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEYWNOWORDERDETAILFOURSINFO: {
        if ("layout/layout_ride_yw_now_order_detail_fours_info_0".equals(tag)) {
          return new LayoutRideYwNowOrderDetailFoursInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_yw_now_order_detail_fours_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEYWNOWORDERDETAILINSURANCEINFO: {
        // Id 144. The layout at id 145 inserts policy before info, so its tag does not equal this
        // one.
        if ("layout/layout_ride_yw_now_order_detail_insurance_info_0".equals(tag)) {
          return new LayoutRideYwNowOrderDetailInsuranceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_yw_now_order_detail_insurance_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEYWNOWORDERDETAILINSURANCEPOLICYINFO: {
        if ("layout/layout_ride_yw_now_order_detail_insurance_policy_info_0".equals(tag)) {
          return new LayoutRideYwNowOrderDetailInsurancePolicyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_yw_now_order_detail_insurance_policy_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEYWNOWORDERDETAILPERSONINFO: {
        // Id 146, the last of five layout_ride_yw_now_order_detail cases, 142 to 146.
        if ("layout/layout_ride_yw_now_order_detail_person_info_0".equals(tag)) {
          return new LayoutRideYwNowOrderDetailPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_yw_now_order_detail_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREIMGCREEPPOINT: {
        // Id 147: 146 / 50 = 2.
        if ("layout/layout_share_img_creep_point_0".equals(tag)) {
          return new LayoutShareImgCreepPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_img_creep_point is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREIMGRIDEROUTE: {
        // Id 148. layout_share_img_creep_point at 147 and this layout share the layout_share_img
        // stem; the tags diverge after it.
        if ("layout/layout_share_img_ride_route_0".equals(tag)) {
          return new LayoutShareImgRideRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_img_ride_route is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPTAGITEM: {
        if ("layout/layout_shop_tag_item_0".equals(tag)) {
          return new LayoutShopTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNSCOREDAYITEM: {
        // Id 150, the last reachable case in this chunk: 149 / 50 = 2.
        if ("layout/layout_sign_score_day_item_0".equals(tag)) {
          return new LayoutSignScoreDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_score_day_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here; getDataBinder sends only ids 101 to 150, all
    // of which have cases.
    return null;
  }

  /**
   * Handles ids 151 to 200. Only 151 and 152 exist. New layouts numbered 153 to 200 get their case
   * here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The two cases follow the same contract as the other chunks: build on an exact tag match,
    // otherwise throw.
    switch(internalId) {
      // Id 151.
      case  LAYOUT_LAYOUTYWSELECTCOUNTZHONGAN: {
        // Same exact comparison as in the other chunks; this string is also the key for id 151 in
        // InnerLayoutIdLookup.
        if ("layout/layout_yw_select_count_zhongan_0".equals(tag)) {
          // A new binding is built on each call, as in the other chunks.
          return new LayoutYwSelectCountZhonganBindingImpl(component, view);
        }
        // Reached for id 151 with any other tag string or a non-String tag.
        throw new IllegalArgumentException("The tag for layout_yw_select_count_zhongan is invalid. Received: " + tag);
      }
      // Id 152.
      case  LAYOUT_ACTIVITYEVENTTAG: {
        // activity_comm_select_tag at id 18 also ends in _tag, but it has a different full tag and
        // its case in chunk 0.
        if ("layout/activity_event_tag_0".equals(tag)) {
          return new ActivityEventTagBindingImpl(component, view);
        }
        // Reached for id 152 with any tag but "layout/activity_event_tag_0".
        throw new IllegalArgumentException("The tag for activity_event_tag is invalid. Received: " + tag);
      }
    }
    // Any id from 153 to 200 that has no case returns null here.
    return null;
  }

  /**
   * Binds one view to the layout given by its R.layout id. Returns null for layouts this table
   * does not hold, throws RuntimeException for a known layout whose view has no tag, and otherwise
   * returns whatever the chunk method returns, letting its IllegalArgumentException escape.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any key never put, negative ints included, so such ids skip
    // the block and end in return null without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only 1 to 152, so this test is purely a membership check; 0 means unknown.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so a view without a tag for an unknown
      // layout returns null instead of throwing. A null view would throw NullPointerException
      // here, but only for a known layout.
      final Object tag = view.getTag();
      // Checked once here for every chunk; past this point each chunk method may assume a non-null
      // tag.
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException in the chunk methods; a caller catching only
        // IllegalArgumentException still sees this one.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50 so no single method holds all 152 cases. Worked numbers:
      // id 1 and id 50 give 0, id 51 and id 100 give 1, id 101 and id 150 give 2, and id 151 gives
      // 3.
      switch((localizedLayoutId-1)/50) {
        // Example: activity_myq_collect maps to 49, and (49 - 1) / 50 = 0 selects this branch.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: activity_red_envelope_withdrawable maps to 51, and 50 / 50 = 1 selects this
        // branch.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Example: layout_sign_score_day_item maps to 150, and 149 / 50 = 2 selects this branch.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // The largest quotient today is 3, from ids 151 and 152. A quotient of 4 or more would
          // fall out of this switch and return null.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the id is not in the table or when its quotient has no branch; both give null
    // rather than an exception.
    return null;
  }

  /**
   * Takes an array of views instead of one. Returns null for a null or empty array before any
   * lookup; for a known layout it checks only that the first view has a tag, throwing
   * RuntimeException if not, and every other path returns null, so no layout here is bound from an
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing length as well as null keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for any layout id never put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike.
    return null;
  }

  /**
   * Maps a tag string back to an R.layout resource id, or to 0 for a null or unknown tag. Example:
   * "layout/activity_about_us_0" yields R.layout.activity_about_us, which getDataBinder then maps
   * to internal id 1.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return skips the map and leaves InnerLayoutIdLookup uninitialized on a null tag;
    // HashMap.get(null) would also have given null.
    if (tag == null) {
      return 0;
    }
    // The first access triggers InnerLayoutIdLookup's static initializer, so its 152-entry map is
    // built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional's type is int: testing for null first means a missing key yields 0 without
    // unboxing a null Integer, which would throw NullPointerException. 0 is also what
    // SparseIntArray.get returns for an unknown key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id: 0, 1 and 2 give the three names in
   * InnerBrLookup, and any other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access triggers InnerBrLookup's class initialization, which the JVM runs once even
    // when several threads call this together; later calls only read the array.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers this one depends on: the androidx base-adapters mapper and the one from
   * com.chad.library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh mapper instance is created on every call, as is the list, so a caller that changes
    // the returned list affects no later call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The order of the adds fixes the order of the list: the androidx mapper first, this one
    // second.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable names. Its static table is built on first access rather
   * than when the outer class loads, and the JVM's class-initialization rules make that build
   * happen once and become visible to every thread.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts, which use keys 0, 1 and 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 maps to "_all". Each key holds one name; a repeated key would keep only the later
      // string.
      sKeys.put(0, "_all");
      sKeys.put(1, "myclick");
      sKeys.put(2, "updatebean");
    }
  }

  /**
   * Holder for the tag-to-resource map, built on the first getLayoutId call with a non-null tag.
   * Its 152 keys are the strings the chunk methods compare against, so getLayoutId and
   * getDataBinder agree on a layout only while each key matches its case's literal exactly.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 152 rounds up to a 256-slot table with a resize threshold of 192
     * under the default 0.75 load factor, so the 152 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(152);

    static {
      // Values are R.layout resource ids, not internal ids: this entry makes getLayoutId return
      // R.layout.activity_about_us, and INTERNAL_LAYOUT_ID_LOOKUP turns that into 1.
      sKeys.put("layout/activity_about_us_0", com.dorsavo.motoins.R.layout.activity_about_us);
      // Keys must stay unique: HashMap.put on a repeated key replaces the earlier value, leaving
      // one tag resolving to the wrong layout and the map short of 152 entries.
      sKeys.put("layout/activity_accident_maintenance_mian_0", com.dorsavo.motoins.R.layout.activity_accident_maintenance_mian);
      sKeys.put("layout/activity_add_new_moto_0", com.dorsavo.motoins.R.layout.activity_add_new_moto);
      sKeys.put("layout/activity_add_new_moto_option_des_0", com.dorsavo.motoins.R.layout.activity_add_new_moto_option_des);
      sKeys.put("layout/activity_anq_device_add_0", com.dorsavo.motoins.R.layout.activity_anq_device_add);
      sKeys.put("layout/activity_anq_device_manage_0", com.dorsavo.motoins.R.layout.activity_anq_device_manage);
      sKeys.put("layout/activity_anq_device_setting_fence_0", com.dorsavo.motoins.R.layout.activity_anq_device_setting_fence);
      sKeys.put("layout/activity_anq_guardian_0", com.dorsavo.motoins.R.layout.activity_anq_guardian);
      sKeys.put("layout/activity_anq_ride_map_0", com.dorsavo.motoins.R.layout.activity_anq_ride_map);
      sKeys.put("layout/activity_anq_ride_share_0", com.dorsavo.motoins.R.layout.activity_anq_ride_share);
      sKeys.put("layout/activity_business_product_0", com.dorsavo.motoins.R.layout.activity_business_product);
      sKeys.put("layout/activity_business_shop_detail_rz_0", com.dorsavo.motoins.R.layout.activity_business_shop_detail_rz);
      sKeys.put("layout/activity_business_shop_manager_0", com.dorsavo.motoins.R.layout.activity_business_shop_manager);
      sKeys.put("layout/activity_business_upload_img_0", com.dorsavo.motoins.R.layout.activity_business_upload_img);
      sKeys.put("layout/activity_car_rz_add_0", com.dorsavo.motoins.R.layout.activity_car_rz_add);
      sKeys.put("layout/activity_car_rz_list_0", com.dorsavo.motoins.R.layout.activity_car_rz_list);
      sKeys.put("layout/activity_car_rz_select_list_0", com.dorsavo.motoins.R.layout.activity_car_rz_select_list);
      sKeys.put("layout/activity_comm_select_tag_0", com.dorsavo.motoins.R.layout.activity_comm_select_tag);
      sKeys.put("layout/activity_creep_point_city_0", com.dorsavo.motoins.R.layout.activity_creep_point_city);
      sKeys.put("layout/activity_creep_point_detail_0", com.dorsavo.motoins.R.layout.activity_creep_point_detail);
      sKeys.put("layout/activity_creep_point_list_0", com.dorsavo.motoins.R.layout.activity_creep_point_list);
      sKeys.put("layout/activity_dialog_douyin_0", com.dorsavo.motoins.R.layout.activity_dialog_douyin);
      sKeys.put("layout/activity_driver_yw_confirm_order_zhongan_0", com.dorsavo.motoins.R.layout.activity_driver_yw_confirm_order_zhongan);
      sKeys.put("layout/activity_driver_yw_web_zhongan_0", com.dorsavo.motoins.R.layout.activity_driver_yw_web_zhongan);
      sKeys.put("layout/activity_event_add_0", com.dorsavo.motoins.R.layout.activity_event_add);
      sKeys.put("layout/activity_event_add_guide_0", com.dorsavo.motoins.R.layout.activity_event_add_guide);
      sKeys.put("layout/activity_event_agreement_sign_confirm_0", com.dorsavo.motoins.R.layout.activity_event_agreement_sign_confirm);
      sKeys.put("layout/activity_event_detail_new_0", com.dorsavo.motoins.R.layout.activity_event_detail_new);
      sKeys.put("layout/activity_event_guide_web_view_0", com.dorsavo.motoins.R.layout.activity_event_guide_web_view);
      sKeys.put("layout/activity_event_interaction_add_0", com.dorsavo.motoins.R.layout.activity_event_interaction_add);
      sKeys.put("layout/activity_event_interaction_list_0", com.dorsavo.motoins.R.layout.activity_event_interaction_list);
      sKeys.put("layout/activity_event_my_event_0", com.dorsavo.motoins.R.layout.activity_event_my_event);
      sKeys.put("layout/activity_event_share_0", com.dorsavo.motoins.R.layout.activity_event_share);
      sKeys.put("layout/activity_event_sign_up_0", com.dorsavo.motoins.R.layout.activity_event_sign_up);
      sKeys.put("layout/activity_event_sign_up_list_0", com.dorsavo.motoins.R.layout.activity_event_sign_up_list);
      sKeys.put("layout/activity_event_sign_up_yw_buy_0", com.dorsavo.motoins.R.layout.activity_event_sign_up_yw_buy);
      sKeys.put("layout/activity_event_tx_0", com.dorsavo.motoins.R.layout.activity_event_tx);
      sKeys.put("layout/activity_insurance_person_his_list_0", com.dorsavo.motoins.R.layout.activity_insurance_person_his_list);
      sKeys.put("layout/activity_insurance_service_0", com.dorsavo.motoins.R.layout.activity_insurance_service);
      sKeys.put("layout/activity_insurance_service_upload_img_0", com.dorsavo.motoins.R.layout.activity_insurance_service_upload_img);
      // This key has to match the literal in the case for id 41 character for character, because
      // one side is hashed and compared as a string and the other is compared with String.equals.
      sKeys.put("layout/activity_jq_online_pay1_0", com.dorsavo.motoins.R.layout.activity_jq_online_pay1);
      sKeys.put("layout/activity_jq_select_car_type_0", com.dorsavo.motoins.R.layout.activity_jq_select_car_type);
      sKeys.put("layout/activity_login_person_0", com.dorsavo.motoins.R.layout.activity_login_person);
      sKeys.put("layout/activity_main_ad_dialog_0", com.dorsavo.motoins.R.layout.activity_main_ad_dialog);
      sKeys.put("layout/activity_my_achievement_new_0", com.dorsavo.motoins.R.layout.activity_my_achievement_new);
      sKeys.put("layout/activity_my_red_envelope_0", com.dorsavo.motoins.R.layout.activity_my_red_envelope);
      sKeys.put("layout/activity_my_wallet_0", com.dorsavo.motoins.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_my_wallet_tx_0", com.dorsavo.motoins.R.layout.activity_my_wallet_tx);
      // HashMap keeps no order, so the order of these puts has no effect on lookups; it follows
      // the order of the puts into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_myq_collect_0", com.dorsavo.motoins.R.layout.activity_myq_collect);
      sKeys.put("layout/activity_red_envelope_detail_in_0", com.dorsavo.motoins.R.layout.activity_red_envelope_detail_in);
      sKeys.put("layout/activity_red_envelope_withdrawable_0", com.dorsavo.motoins.R.layout.activity_red_envelope_withdrawable);
      sKeys.put("layout/activity_red_envelope_withdrawal_0", com.dorsavo.motoins.R.layout.activity_red_envelope_withdrawal);
      sKeys.put("layout/activity_red_envelope_withdrawal_success_0", com.dorsavo.motoins.R.layout.activity_red_envelope_withdrawal_success);
      // The key keeps the layout name activity_redenvelope_statistics as written, without an
      // underscore between red and envelope.
      sKeys.put("layout/activity_redenvelope_statistics_0", com.dorsavo.motoins.R.layout.activity_redenvelope_statistics);
      sKeys.put("layout/activity_rescue_order_change_car_0", com.dorsavo.motoins.R.layout.activity_rescue_order_change_car);
      sKeys.put("layout/activity_ride_diary_add_new_0", com.dorsavo.motoins.R.layout.activity_ride_diary_add_new);
      sKeys.put("layout/activity_ride_diary_add_new_cover_0", com.dorsavo.motoins.R.layout.activity_ride_diary_add_new_cover);
      sKeys.put("layout/activity_ride_diary_topic_list_0", com.dorsavo.motoins.R.layout.activity_ride_diary_topic_list);
      sKeys.put("layout/activity_ride_route_detail_0", com.dorsavo.motoins.R.layout.activity_ride_route_detail);
      sKeys.put("layout/activity_ride_route_list_0", com.dorsavo.motoins.R.layout.activity_ride_route_list);
      sKeys.put("layout/activity_ride_yw_now_order_detail_0", com.dorsavo.motoins.R.layout.activity_ride_yw_now_order_detail);
      sKeys.put("layout/activity_ride_yw_pay_sucess_0", com.dorsavo.motoins.R.layout.activity_ride_yw_pay_sucess);
      sKeys.put("layout/activity_sign_score_0", com.dorsavo.motoins.R.layout.activity_sign_score);
      sKeys.put("layout/activity_sign_score_detail_0", com.dorsavo.motoins.R.layout.activity_sign_score_detail);
      sKeys.put("layout/activity_sign_score_goods_detail_0", com.dorsavo.motoins.R.layout.activity_sign_score_goods_detail);
      sKeys.put("layout/activity_sign_score_rule_0", com.dorsavo.motoins.R.layout.activity_sign_score_rule);
      sKeys.put("layout/activity_wallet_date_select_0", com.dorsavo.motoins.R.layout.activity_wallet_date_select);
      sKeys.put("layout/adapter_anq_record_alarm_0", com.dorsavo.motoins.R.layout.adapter_anq_record_alarm);
      sKeys.put("layout/adapter_anq_record_ride_0", com.dorsavo.motoins.R.layout.adapter_anq_record_ride);
      sKeys.put("layout/adapter_car_rz_0", com.dorsavo.motoins.R.layout.adapter_car_rz);
      sKeys.put("layout/adapter_car_rz_select_0", com.dorsavo.motoins.R.layout.adapter_car_rz_select);
      sKeys.put("layout/adapter_creep_point_0", com.dorsavo.motoins.R.layout.adapter_creep_point);
      sKeys.put("layout/adapter_creep_point_city_select_0", com.dorsavo.motoins.R.layout.adapter_creep_point_city_select);
      sKeys.put("layout/adapter_creep_point_province_select_0", com.dorsavo.motoins.R.layout.adapter_creep_point_province_select);
      sKeys.put("layout/adapter_insurance_person_his_0", com.dorsavo.motoins.R.layout.adapter_insurance_person_his);
      sKeys.put("layout/adapter_jq_select_car_type_0", com.dorsavo.motoins.R.layout.adapter_jq_select_car_type);
      sKeys.put("layout/adapter_red_envelope_detail_change_0", com.dorsavo.motoins.R.layout.adapter_red_envelope_detail_change);
      sKeys.put("layout/adapter_red_envelope_detail_in_0", com.dorsavo.motoins.R.layout.adapter_red_envelope_detail_in);
      sKeys.put("layout/adapter_red_envelope_share_0", com.dorsavo.motoins.R.layout.adapter_red_envelope_share);
      sKeys.put("layout/adapter_rescue_select_car_type_0", com.dorsavo.motoins.R.layout.adapter_rescue_select_car_type);
      sKeys.put("layout/adapter_ride_route_0", com.dorsavo.motoins.R.layout.adapter_ride_route);
      sKeys.put("layout/adapter_sign_score_detail_0", com.dorsavo.motoins.R.layout.adapter_sign_score_detail);
      sKeys.put("layout/adapter_sign_score_goods_0", com.dorsavo.motoins.R.layout.adapter_sign_score_goods);
      sKeys.put("layout/dialog_event_tx_billing_information_0", com.dorsavo.motoins.R.layout.dialog_event_tx_billing_information);
      sKeys.put("layout/dialog_event_yw_detail_0", com.dorsavo.motoins.R.layout.dialog_event_yw_detail);
      sKeys.put("layout/dialog_my_wallet_zfb_add_0", com.dorsavo.motoins.R.layout.dialog_my_wallet_zfb_add);
      sKeys.put("layout/dialog_rescue_select_car_type_0", com.dorsavo.motoins.R.layout.dialog_rescue_select_car_type);
      sKeys.put("layout/dialog_select_month_by_year_0", com.dorsavo.motoins.R.layout.dialog_select_month_by_year);
      sKeys.put("layout/dialog_select_redenvlope_type_0", com.dorsavo.motoins.R.layout.dialog_select_redenvlope_type);
      sKeys.put("layout/dialog_sign_score_redeem_0", com.dorsavo.motoins.R.layout.dialog_sign_score_redeem);
      sKeys.put("layout/dialog_sign_score_redeem_result_0", com.dorsavo.motoins.R.layout.dialog_sign_score_redeem_result);
      sKeys.put("layout/dialog_sign_score_sign_result_0", com.dorsavo.motoins.R.layout.dialog_sign_score_sign_result);
      sKeys.put("layout/dialog_team_yw_excel_import_0", com.dorsavo.motoins.R.layout.dialog_team_yw_excel_import);
      sKeys.put("layout/fragment_creep_point_list_0", com.dorsavo.motoins.R.layout.fragment_creep_point_list);
      sKeys.put("layout/fragment_event_list_0", com.dorsavo.motoins.R.layout.fragment_event_list);
      sKeys.put("layout/fragment_event_my_event_list_0", com.dorsavo.motoins.R.layout.fragment_event_my_event_list);
      sKeys.put("layout/fragment_my_wallet_date_select_day_0", com.dorsavo.motoins.R.layout.fragment_my_wallet_date_select_day);
      sKeys.put("layout/fragment_my_wallet_date_select_month_0", com.dorsavo.motoins.R.layout.fragment_my_wallet_date_select_month);
      sKeys.put("layout/fragment_my_wallet_date_select_year_0", com.dorsavo.motoins.R.layout.fragment_my_wallet_date_select_year);
      // Entry for the layout with internal id 100, the last in chunk 1.
      sKeys.put("layout/fragment_ride_diary_collect_list_0", com.dorsavo.motoins.R.layout.fragment_ride_diary_collect_list);
      // Entry for internal id 101, the first in chunk 2.
      sKeys.put("layout/fragment_ride_diary_myq_0", com.dorsavo.motoins.R.layout.fragment_ride_diary_myq);
      sKeys.put("layout/fragment_ride_route_list_0", com.dorsavo.motoins.R.layout.fragment_ride_route_list);
      sKeys.put("layout/include_has_license_upload_pic_new_0", com.dorsavo.motoins.R.layout.include_has_license_upload_pic_new);
      sKeys.put("layout/include_idcard_upload_pic_new_0", com.dorsavo.motoins.R.layout.include_idcard_upload_pic_new);
      sKeys.put("layout/include_pic_upload_ride_diary_img_item_0", com.dorsavo.motoins.R.layout.include_pic_upload_ride_diary_img_item);
      sKeys.put("layout/layout_anq_device_fence_address_item_0", com.dorsavo.motoins.R.layout.layout_anq_device_fence_address_item);
      sKeys.put("layout/layout_anq_device_info_0", com.dorsavo.motoins.R.layout.layout_anq_device_info);
      sKeys.put("layout/layout_anq_device_manage_item_0", com.dorsavo.motoins.R.layout.layout_anq_device_manage_item);
      sKeys.put("layout/layout_anq_share_poster_0", com.dorsavo.motoins.R.layout.layout_anq_share_poster);
      sKeys.put("layout/layout_business_shop_detail_base_info_0", com.dorsavo.motoins.R.layout.layout_business_shop_detail_base_info);
      sKeys.put("layout/layout_car_owner_idcard_upload_img_0", com.dorsavo.motoins.R.layout.layout_car_owner_idcard_upload_img);
      sKeys.put("layout/layout_creep_point_detail_recommend_item_0", com.dorsavo.motoins.R.layout.layout_creep_point_detail_recommend_item);
      sKeys.put("layout/layout_creep_point_filter_item_0", com.dorsavo.motoins.R.layout.layout_creep_point_filter_item);
      sKeys.put("layout/layout_creep_point_info_window_0", com.dorsavo.motoins.R.layout.layout_creep_point_info_window);
      sKeys.put("layout/layout_driver_yw_insurance_person_item_zhongan_0", com.dorsavo.motoins.R.layout.layout_driver_yw_insurance_person_item_zhongan);
      sKeys.put("layout/layout_event_add_agreement_info_0", com.dorsavo.motoins.R.layout.layout_event_add_agreement_info);
      sKeys.put("layout/layout_event_add_base_info_0", com.dorsavo.motoins.R.layout.layout_event_add_base_info);
      sKeys.put("layout/layout_event_add_event_detail_info_0", com.dorsavo.motoins.R.layout.layout_event_add_event_detail_info);
      sKeys.put("layout/layout_event_add_group_qrcode_info_0", com.dorsavo.motoins.R.layout.layout_event_add_group_qrcode_info);
      sKeys.put("layout/layout_event_add_qualification_info_0", com.dorsavo.motoins.R.layout.layout_event_add_qualification_info);
      sKeys.put("layout/layout_event_add_registration_info_0", com.dorsavo.motoins.R.layout.layout_event_add_registration_info);
      sKeys.put("layout/layout_event_detail_base_info_0", com.dorsavo.motoins.R.layout.layout_event_detail_base_info);
      sKeys.put("layout/layout_event_detail_detail_info_0", com.dorsavo.motoins.R.layout.layout_event_detail_detail_info);
      sKeys.put("layout/layout_event_detail_tag_item_0", com.dorsavo.motoins.R.layout.layout_event_detail_tag_item);
      sKeys.put("layout/layout_event_detail_top_0", com.dorsavo.motoins.R.layout.layout_event_detail_top);
      sKeys.put("layout/layout_event_dialog_yw_detail_item_0", com.dorsavo.motoins.R.layout.layout_event_dialog_yw_detail_item);
      sKeys.put("layout/layout_event_share_img_0", com.dorsavo.motoins.R.layout.layout_event_share_img);
      sKeys.put("layout/layout_event_yw_day_detail_item_0", com.dorsavo.motoins.R.layout.layout_event_yw_day_detail_item);
      sKeys.put("layout/layout_event_yw_info_0", com.dorsavo.motoins.R.layout.layout_event_yw_info);
      sKeys.put("layout/layout_insurance_service_item_0", com.dorsavo.motoins.R.layout.layout_insurance_service_item);
      sKeys.put("layout/layout_insurance_service_item_child_0", com.dorsavo.motoins.R.layout.layout_insurance_service_item_child);
      sKeys.put("layout/layout_insurance_tb_img_0", com.dorsavo.motoins.R.layout.layout_insurance_tb_img);
      sKeys.put("layout/layout_main_bottom_menu_item_0", com.dorsavo.motoins.R.layout.layout_main_bottom_menu_item);
      sKeys.put("layout/layout_my_wallet_tx_zfb_account_item_0", com.dorsavo.motoins.R.layout.layout_my_wallet_tx_zfb_account_item);
      sKeys.put("layout/layout_ride_diary_add_dynamic_0", com.dorsavo.motoins.R.layout.layout_ride_diary_add_dynamic);
      sKeys.put("layout/layout_ride_diary_add_long_text_0", com.dorsavo.motoins.R.layout.layout_ride_diary_add_long_text);
      sKeys.put("layout/layout_ride_diary_add_question_0", com.dorsavo.motoins.R.layout.layout_ride_diary_add_question);
      sKeys.put("layout/layout_ride_diary_add_video_0", com.dorsavo.motoins.R.layout.layout_ride_diary_add_video);
      sKeys.put("layout/layout_ride_route_detail_marker_0", com.dorsavo.motoins.R.layout.layout_ride_route_detail_marker);
      sKeys.put("layout/layout_ride_route_detail_scenic_spot_0", com.dorsavo.motoins.R.layout.layout_ride_route_detail_scenic_spot);
      sKeys.put("layout/layout_ride_yw_day_detail_item_now1_0", com.dorsavo.motoins.R.layout.layout_ride_yw_day_detail_item_now1);
      sKeys.put("layout/layout_ride_yw_now_order_detail_activity_info_0", com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_activity_info);
      sKeys.put("layout/layout_ride_yw_now_order_detail_fours_info_0", com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_fours_info);
      sKeys.put("layout/layout_ride_yw_now_order_detail_insurance_info_0", com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_insurance_info);
      sKeys.put("layout/layout_ride_yw_now_order_detail_insurance_policy_info_0", com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_insurance_policy_info);
      sKeys.put("layout/layout_ride_yw_now_order_detail_person_info_0", com.dorsavo.motoins.R.layout.layout_ride_yw_now_order_detail_person_info);
      sKeys.put("layout/layout_share_img_creep_point_0", com.dorsavo.motoins.R.layout.layout_share_img_creep_point);
      sKeys.put("layout/layout_share_img_ride_route_0", com.dorsavo.motoins.R.layout.layout_share_img_ride_route);
      sKeys.put("layout/layout_shop_tag_item_0", com.dorsavo.motoins.R.layout.layout_shop_tag_item);
      sKeys.put("layout/layout_sign_score_day_item_0", com.dorsavo.motoins.R.layout.layout_sign_score_day_item);
      // Entry for internal id 151, the first in chunk 3.
      sKeys.put("layout/layout_yw_select_count_zhongan_0", com.dorsavo.motoins.R.layout.layout_yw_select_count_zhongan);
      // The last of 152 entries, one per layout, matching the count in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_event_tag_0", com.dorsavo.motoins.R.layout.activity_event_tag);
    }
  }
}
