/*
 * Maps this module's layout resource IDs to the binding classes that wrap an inflated view tree.
 * The static table INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout value into a dense local code
 * from 1 to 121. getDataBinder switches on that code, checks that the root view's tag is the exact
 * "layout/<name>_0" string for that layout, and then constructs the matching BindingImpl. Layout
 * IDs that are not in the table fall through to null, so the data binding library's merged mapper
 * can try the mappers listed by collectDependencies. The two nested tables handle the reverse
 * direction: InnerLayoutIdLookup turns a tag string back into an R.layout ID, and InnerBrLookup
 * turns a BR index into its property name.
 */
package com.talvitor.server.ctsea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.databinding.DialogAccountLogoutBindingImpl;
import com.talvitor.server.ctsea.databinding.ExpandCardviewBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityAccelerateLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityAdSetupBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityAntiVirusBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityAppExitAdBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityAshRemovalBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityAwardLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityBatteryCheckBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityChargingBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityCleanFinishAdBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityCompleteBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityCoolDownBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityDuplicateFileBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityDuplicatePreviewFileBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityFeedbackBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityFmImageVideoBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityFmPreviewBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityFragmentContainerBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityGarbageCleanBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityLockInitBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityMainBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityMemoryAccelerateBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityNewsLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityNotificationCleanBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityNotificationCleaningBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityPermissionsSettingBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityPhoneLightenLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityPhoneManagerBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityPrivacyPolicyBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityScreenLockerBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityScreenLockerNewBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivitySettingsBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivitySplashBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityUniAdsTestBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityVideoBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityWifiAccelerateBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecActivityWifiChannelOptimizateBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecAdContainerBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecBannerAdItemBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecCleanExpandItemLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecCleanItemLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecCompleteImgLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogChargingLockCloseBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogConfirmStopBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogDeleteConfirmLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogExitCleanBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogExitVirusBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogImproveSafeBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogImproveSpeedBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogOpenPermBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogOutsidePowerBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogOutsideWeatherBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogPermRepairBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogPolicyGuideAgreeBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogProgressBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogStoragePermissionBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogUsePermissionBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecDialogWifiStateBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFileVideoItemBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFmNewsBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentAntiVirusLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentChargingBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentCleanDisplayBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentCompleteLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentDiscoverBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentFileManagerBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentGcLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentHomeBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentLockerFirstBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentNewCleanBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentNewCleanUpBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentNewantiVirusLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentNotificationCollectBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentNotificationGuideBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentOptimizeBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentScreenLockerSecondBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentSpeedLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentThorLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentThorMeLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentVideoCleanLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentVirusCleanLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentVirusResultLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFragmentWxCleanLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecFuncItemLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemAntiVirusResultBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemCleanExpandItemViewBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemCompleteLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemDeepCleanBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemDupliateFileLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemDuplicateContentBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemDuplicateTopLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemFirstAppBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemFloatingNewsExpansionMultiPicLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemFloatingNewsExpansionNormalLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemFmCleanLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemFmFilePreviewBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemFmImageVideoBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemFmOtherFileBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemMeThorBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecItemMemoryAccelerateBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecLayoutPowerOptingBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecLayoutPowerShowBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecLayoutTotastBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecMainActivityFragmentContainerBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecNewUserGuideLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecOptimzeItemLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecOutsideDialogLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecOutsideInstallAppLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecPhoneManagerItemBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecPhoneManagerItemLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecThorFileItemLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecTitleWhiteLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecUnlockRedPackeyLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecVideoCleanItemLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecViewFloatingNewsCollapseLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecViewFloatingNewsExpansionLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecViewFloatingWeatherExpansionLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecViewFloatingWeatherPackUpLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecWxCleanItemLayoutBindingImpl;
import com.talvitor.server.ctsea.databinding.LbesecYkDialogPermissionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every table is static and filled once when the class initialises,
 * so any number of instances return identical results. Adding a layout means updating five places
 * together: an import, a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case,
 * and a sKeys entry in InnerLayoutIdLookup. If one is missing, that layout either falls through to
 * null or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of this module's layouts", so a constant equal to 0
   * could never be told apart from a miss.
   */
  private static final int LAYOUT_DIALOGACCOUNTLOGOUT = 1;

  /**
   * The codes run in the same alphabetical order as the layout names, the imports, the static puts
   * and the switch cases. Keeping that order makes it easy to see that each code appears exactly
   * once in each place.
   */
  private static final int LAYOUT_EXPANDCARDVIEW = 2;

  /**
   * The codes only have to be distinct and positive. They are never stored or passed outside this
   * class, so renumbering them changes nothing outside getDataBinder as long as the puts and cases
   * still agree.
   */
  private static final int LAYOUT_LBESECACTIVITYACCELERATELAYOUT = 3;

  private static final int LAYOUT_LBESECACTIVITYADSETUP = 4;

  private static final int LAYOUT_LBESECACTIVITYANTIVIRUS = 5;

  private static final int LAYOUT_LBESECACTIVITYAPPEXITAD = 6;

  private static final int LAYOUT_LBESECACTIVITYASHREMOVAL = 7;

  private static final int LAYOUT_LBESECACTIVITYAWARDLAYOUT = 8;

  private static final int LAYOUT_LBESECACTIVITYBATTERYCHECK = 9;

  private static final int LAYOUT_LBESECACTIVITYCHARGING = 10;

  private static final int LAYOUT_LBESECACTIVITYCLEANFINISHAD = 11;

  private static final int LAYOUT_LBESECACTIVITYCOMPLETE = 12;

  private static final int LAYOUT_LBESECACTIVITYCOOLDOWN = 13;

  private static final int LAYOUT_LBESECACTIVITYDUPLICATEFILE = 14;

  private static final int LAYOUT_LBESECACTIVITYDUPLICATEPREVIEWFILE = 15;

  private static final int LAYOUT_LBESECACTIVITYFEEDBACK = 16;

  private static final int LAYOUT_LBESECACTIVITYFMIMAGEVIDEO = 17;

  private static final int LAYOUT_LBESECACTIVITYFMPREVIEW = 18;

  private static final int LAYOUT_LBESECACTIVITYFRAGMENTCONTAINER = 19;

  private static final int LAYOUT_LBESECACTIVITYGARBAGECLEAN = 20;

  private static final int LAYOUT_LBESECACTIVITYLOCKINIT = 21;

  /**
   * Worked value used in the traces below: the main activity layout gets local code 22, which the
   * switch in getDataBinder turns into an LbesecActivityMainBindingImpl.
   */
  private static final int LAYOUT_LBESECACTIVITYMAIN = 22;

  private static final int LAYOUT_LBESECACTIVITYMEMORYACCELERATE = 23;

  private static final int LAYOUT_LBESECACTIVITYNEWSLAYOUT = 24;

  private static final int LAYOUT_LBESECACTIVITYNOTIFICATIONCLEAN = 25;

  private static final int LAYOUT_LBESECACTIVITYNOTIFICATIONCLEANING = 26;

  private static final int LAYOUT_LBESECACTIVITYPERMISSIONSSETTING = 27;

  private static final int LAYOUT_LBESECACTIVITYPHONELIGHTENLAYOUT = 28;

  private static final int LAYOUT_LBESECACTIVITYPHONEMANAGER = 29;

  private static final int LAYOUT_LBESECACTIVITYPRIVACYPOLICY = 30;

  /**
   * Codes 31 and 32 belong to two layouts whose names differ only by a trailing "_new". The tag
   * check compares whole strings, so neither layout's root tag is accepted for the other.
   */
  private static final int LAYOUT_LBESECACTIVITYSCREENLOCKER = 31;

  private static final int LAYOUT_LBESECACTIVITYSCREENLOCKERNEW = 32;

  private static final int LAYOUT_LBESECACTIVITYSETTINGS = 33;

  private static final int LAYOUT_LBESECACTIVITYSPLASH = 34;

  private static final int LAYOUT_LBESECACTIVITYUNIADSTEST = 35;

  private static final int LAYOUT_LBESECACTIVITYVIDEO = 36;

  private static final int LAYOUT_LBESECACTIVITYWIFIACCELERATE = 37;

  private static final int LAYOUT_LBESECACTIVITYWIFICHANNELOPTIMIZATE = 38;

  private static final int LAYOUT_LBESECADCONTAINER = 39;

  private static final int LAYOUT_LBESECBANNERADITEM = 40;

  private static final int LAYOUT_LBESECCLEANEXPANDITEMLAYOUT = 41;

  private static final int LAYOUT_LBESECCLEANITEMLAYOUT = 42;

  private static final int LAYOUT_LBESECCOMPLETEIMGLAYOUT = 43;

  private static final int LAYOUT_LBESECDIALOGCHARGINGLOCKCLOSE = 44;

  private static final int LAYOUT_LBESECDIALOGCONFIRMSTOP = 45;

  private static final int LAYOUT_LBESECDIALOGDELETECONFIRMLAYOUT = 46;

  private static final int LAYOUT_LBESECDIALOGEXITCLEAN = 47;

  private static final int LAYOUT_LBESECDIALOGEXITVIRUS = 48;

  private static final int LAYOUT_LBESECDIALOGIMPROVESAFE = 49;

  private static final int LAYOUT_LBESECDIALOGIMPROVESPEED = 50;

  private static final int LAYOUT_LBESECDIALOGOPENPERM = 51;

  private static final int LAYOUT_LBESECDIALOGOUTSIDEPOWER = 52;

  private static final int LAYOUT_LBESECDIALOGOUTSIDEWEATHER = 53;

  private static final int LAYOUT_LBESECDIALOGPERMREPAIR = 54;

  private static final int LAYOUT_LBESECDIALOGPOLICYGUIDEAGREE = 55;

  private static final int LAYOUT_LBESECDIALOGPROGRESS = 56;

  private static final int LAYOUT_LBESECDIALOGSTORAGEPERMISSION = 57;

  private static final int LAYOUT_LBESECDIALOGUSEPERMISSION = 58;

  private static final int LAYOUT_LBESECDIALOGWIFISTATE = 59;

  private static final int LAYOUT_LBESECFILEVIDEOITEM = 60;

  private static final int LAYOUT_LBESECFMNEWS = 61;

  private static final int LAYOUT_LBESECFRAGMENTANTIVIRUSLAYOUT = 62;

  private static final int LAYOUT_LBESECFRAGMENTCHARGING = 63;

  private static final int LAYOUT_LBESECFRAGMENTCLEANDISPLAY = 64;

  private static final int LAYOUT_LBESECFRAGMENTCOMPLETELAYOUT = 65;

  private static final int LAYOUT_LBESECFRAGMENTDISCOVER = 66;

  private static final int LAYOUT_LBESECFRAGMENTFILEMANAGER = 67;

  private static final int LAYOUT_LBESECFRAGMENTGCLAYOUT = 68;

  private static final int LAYOUT_LBESECFRAGMENTHOME = 69;

  private static final int LAYOUT_LBESECFRAGMENTLOCKERFIRST = 70;

  /**
   * Codes 71 and 72 are another pair where one name extends the other, "new_clean" and
   * "new_clean_up". They get separate codes and separate exact tag strings.
   */
  private static final int LAYOUT_LBESECFRAGMENTNEWCLEAN = 71;

  private static final int LAYOUT_LBESECFRAGMENTNEWCLEANUP = 72;

  private static final int LAYOUT_LBESECFRAGMENTNEWANTIVIRUSLAYOUT = 73;

  private static final int LAYOUT_LBESECFRAGMENTNOTIFICATIONCOLLECT = 74;

  private static final int LAYOUT_LBESECFRAGMENTNOTIFICATIONGUIDE = 75;

  private static final int LAYOUT_LBESECFRAGMENTOPTIMIZE = 76;

  private static final int LAYOUT_LBESECFRAGMENTSCREENLOCKERSECOND = 77;

  private static final int LAYOUT_LBESECFRAGMENTSPEEDLAYOUT = 78;

  private static final int LAYOUT_LBESECFRAGMENTTHORLAYOUT = 79;

  private static final int LAYOUT_LBESECFRAGMENTTHORMELAYOUT = 80;

  private static final int LAYOUT_LBESECFRAGMENTVIDEOCLEANLAYOUT = 81;

  private static final int LAYOUT_LBESECFRAGMENTVIRUSCLEANLAYOUT = 82;

  private static final int LAYOUT_LBESECFRAGMENTVIRUSRESULTLAYOUT = 83;

  private static final int LAYOUT_LBESECFRAGMENTWXCLEANLAYOUT = 84;

  private static final int LAYOUT_LBESECFUNCITEMLAYOUT = 85;

  private static final int LAYOUT_LBESECITEMANTIVIRUSRESULT = 86;

  private static final int LAYOUT_LBESECITEMCLEANEXPANDITEMVIEW = 87;

  private static final int LAYOUT_LBESECITEMCOMPLETELAYOUT = 88;

  private static final int LAYOUT_LBESECITEMDEEPCLEAN = 89;

  private static final int LAYOUT_LBESECITEMDUPLIATEFILELAYOUT = 90;

  private static final int LAYOUT_LBESECITEMDUPLICATECONTENT = 91;

  private static final int LAYOUT_LBESECITEMDUPLICATETOPLAYOUT = 92;

  private static final int LAYOUT_LBESECITEMFIRSTAPP = 93;

  private static final int LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT = 94;

  private static final int LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT = 95;

  private static final int LAYOUT_LBESECITEMFMCLEANLAYOUT = 96;

  private static final int LAYOUT_LBESECITEMFMFILEPREVIEW = 97;

  private static final int LAYOUT_LBESECITEMFMIMAGEVIDEO = 98;

  private static final int LAYOUT_LBESECITEMFMOTHERFILE = 99;

  private static final int LAYOUT_LBESECITEMMETHOR = 100;

  private static final int LAYOUT_LBESECITEMMEMORYACCELERATE = 101;

  private static final int LAYOUT_LBESECLAYOUTPOWEROPTING = 102;

  private static final int LAYOUT_LBESECLAYOUTPOWERSHOW = 103;

  private static final int LAYOUT_LBESECLAYOUTTOTAST = 104;

  private static final int LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER = 105;

  private static final int LAYOUT_LBESECNEWUSERGUIDELAYOUT = 106;

  private static final int LAYOUT_LBESECOPTIMZEITEMLAYOUT = 107;

  private static final int LAYOUT_LBESECOUTSIDEDIALOGLAYOUT = 108;

  private static final int LAYOUT_LBESECOUTSIDEINSTALLAPPLAYOUT = 109;

  private static final int LAYOUT_LBESECPHONEMANAGERITEM = 110;

  private static final int LAYOUT_LBESECPHONEMANAGERITEMLAYOUT = 111;

  private static final int LAYOUT_LBESECTHORFILEITEMLAYOUT = 112;

  private static final int LAYOUT_LBESECTITLEWHITELAYOUT = 113;

  private static final int LAYOUT_LBESECUNLOCKREDPACKEYLAYOUT = 114;

  private static final int LAYOUT_LBESECVIDEOCLEANITEMLAYOUT = 115;

  private static final int LAYOUT_LBESECVIEWFLOATINGNEWSCOLLAPSELAYOUT = 116;

  private static final int LAYOUT_LBESECVIEWFLOATINGNEWSEXPANSIONLAYOUT = 117;

  private static final int LAYOUT_LBESECVIEWFLOATINGWEATHEREXPANSIONLAYOUT = 118;

  private static final int LAYOUT_LBESECVIEWFLOATINGWEATHERPACKUPLAYOUT = 119;

  private static final int LAYOUT_LBESECWXCLEANITEMLAYOUT = 120;

  /**
   * The last code, 121, equals the number of layouts handled here. It matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, and that count must rise
   * with every layout added.
   */
  private static final int LAYOUT_LBESECYKDIALOGPERMISSIONS = 121;

  /**
   * Keyed by the R.layout resource ID and valued by the LAYOUT_ code above. A capacity of 121 lets
   * all 121 puts fit without the array growing. The table is only read after the static block has
   * run, and nothing writes to it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // Each resource ID is registered once. SparseIntArray.put replaces the value for a key that is
    // already present, so if one resource ID were put twice, the second code would win silently
    // and the first layout's case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.dialog_account_logout, LAYOUT_DIALOGACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.expand_cardview, LAYOUT_EXPANDCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_accelerate_layout, LAYOUT_LBESECACTIVITYACCELERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_ad_setup, LAYOUT_LBESECACTIVITYADSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_anti_virus, LAYOUT_LBESECACTIVITYANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_app_exit_ad, LAYOUT_LBESECACTIVITYAPPEXITAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_ash_removal, LAYOUT_LBESECACTIVITYASHREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_award_layout, LAYOUT_LBESECACTIVITYAWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_battery_check, LAYOUT_LBESECACTIVITYBATTERYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_charging, LAYOUT_LBESECACTIVITYCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_clean_finish_ad, LAYOUT_LBESECACTIVITYCLEANFINISHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_complete, LAYOUT_LBESECACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_cool_down, LAYOUT_LBESECACTIVITYCOOLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_duplicate_file, LAYOUT_LBESECACTIVITYDUPLICATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_duplicate_preview_file, LAYOUT_LBESECACTIVITYDUPLICATEPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_feedback, LAYOUT_LBESECACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_fm_image_video, LAYOUT_LBESECACTIVITYFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_fm_preview, LAYOUT_LBESECACTIVITYFMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_fragment_container, LAYOUT_LBESECACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_garbage_clean, LAYOUT_LBESECACTIVITYGARBAGECLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_lock_init, LAYOUT_LBESECACTIVITYLOCKINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_main, LAYOUT_LBESECACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_memory_accelerate, LAYOUT_LBESECACTIVITYMEMORYACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_news_layout, LAYOUT_LBESECACTIVITYNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_notification_clean, LAYOUT_LBESECACTIVITYNOTIFICATIONCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_notification_cleaning, LAYOUT_LBESECACTIVITYNOTIFICATIONCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_permissions_setting, LAYOUT_LBESECACTIVITYPERMISSIONSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_phone_lighten_layout, LAYOUT_LBESECACTIVITYPHONELIGHTENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_phone_manager, LAYOUT_LBESECACTIVITYPHONEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_privacy_policy, LAYOUT_LBESECACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_screen_locker, LAYOUT_LBESECACTIVITYSCREENLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_screen_locker_new, LAYOUT_LBESECACTIVITYSCREENLOCKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_settings, LAYOUT_LBESECACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_splash, LAYOUT_LBESECACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_uni_ads_test, LAYOUT_LBESECACTIVITYUNIADSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_video, LAYOUT_LBESECACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_wifi_accelerate, LAYOUT_LBESECACTIVITYWIFIACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_activity_wifi_channel_optimizate, LAYOUT_LBESECACTIVITYWIFICHANNELOPTIMIZATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_ad_container, LAYOUT_LBESECADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_banner_ad_item, LAYOUT_LBESECBANNERADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_clean_expand_item_layout, LAYOUT_LBESECCLEANEXPANDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_clean_item_layout, LAYOUT_LBESECCLEANITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_complete_img_layout, LAYOUT_LBESECCOMPLETEIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_charging_lock_close, LAYOUT_LBESECDIALOGCHARGINGLOCKCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_confirm_stop, LAYOUT_LBESECDIALOGCONFIRMSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_delete_confirm_layout, LAYOUT_LBESECDIALOGDELETECONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_exit_clean, LAYOUT_LBESECDIALOGEXITCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_exit_virus, LAYOUT_LBESECDIALOGEXITVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_improve_safe, LAYOUT_LBESECDIALOGIMPROVESAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_improve_speed, LAYOUT_LBESECDIALOGIMPROVESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_open_perm, LAYOUT_LBESECDIALOGOPENPERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_outside_power, LAYOUT_LBESECDIALOGOUTSIDEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_outside_weather, LAYOUT_LBESECDIALOGOUTSIDEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_perm_repair, LAYOUT_LBESECDIALOGPERMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_policy_guide_agree, LAYOUT_LBESECDIALOGPOLICYGUIDEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_progress, LAYOUT_LBESECDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_storage_permission, LAYOUT_LBESECDIALOGSTORAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_use_permission, LAYOUT_LBESECDIALOGUSEPERMISSION);
    // Entries are put in the same order as the constants, but SparseIntArray keeps its keys sorted
    // by resource ID. Lookups therefore do not depend on the order of these lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_wifi_state, LAYOUT_LBESECDIALOGWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_file_video_item, LAYOUT_LBESECFILEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fm_news, LAYOUT_LBESECFMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_anti_virus_layout, LAYOUT_LBESECFRAGMENTANTIVIRUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_charging, LAYOUT_LBESECFRAGMENTCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_clean_display, LAYOUT_LBESECFRAGMENTCLEANDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_complete_layout, LAYOUT_LBESECFRAGMENTCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_discover, LAYOUT_LBESECFRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_file_manager, LAYOUT_LBESECFRAGMENTFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_gc_layout, LAYOUT_LBESECFRAGMENTGCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_home, LAYOUT_LBESECFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_locker_first, LAYOUT_LBESECFRAGMENTLOCKERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_new_clean, LAYOUT_LBESECFRAGMENTNEWCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_new_clean_up, LAYOUT_LBESECFRAGMENTNEWCLEANUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_newanti_virus_layout, LAYOUT_LBESECFRAGMENTNEWANTIVIRUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_notification_collect, LAYOUT_LBESECFRAGMENTNOTIFICATIONCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_notification_guide, LAYOUT_LBESECFRAGMENTNOTIFICATIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_optimize, LAYOUT_LBESECFRAGMENTOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_screen_locker_second, LAYOUT_LBESECFRAGMENTSCREENLOCKERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_speed_layout, LAYOUT_LBESECFRAGMENTSPEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_thor_layout, LAYOUT_LBESECFRAGMENTTHORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_thor_me_layout, LAYOUT_LBESECFRAGMENTTHORMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_video_clean_layout, LAYOUT_LBESECFRAGMENTVIDEOCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_virus_clean_layout, LAYOUT_LBESECFRAGMENTVIRUSCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_virus_result_layout, LAYOUT_LBESECFRAGMENTVIRUSRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_fragment_wx_clean_layout, LAYOUT_LBESECFRAGMENTWXCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_func_item_layout, LAYOUT_LBESECFUNCITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_anti_virus_result, LAYOUT_LBESECITEMANTIVIRUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_clean_expand_item_view, LAYOUT_LBESECITEMCLEANEXPANDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_complete_layout, LAYOUT_LBESECITEMCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_deep_clean, LAYOUT_LBESECITEMDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_dupliate_file_layout, LAYOUT_LBESECITEMDUPLIATEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_duplicate_content, LAYOUT_LBESECITEMDUPLICATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_duplicate_top_layout, LAYOUT_LBESECITEMDUPLICATETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_first_app, LAYOUT_LBESECITEMFIRSTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_floating_news_expansion_multi_pic_layout, LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_floating_news_expansion_normal_layout, LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_fm_clean_layout, LAYOUT_LBESECITEMFMCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_fm_file_preview, LAYOUT_LBESECITEMFMFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_fm_image_video, LAYOUT_LBESECITEMFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_fm_other_file, LAYOUT_LBESECITEMFMOTHERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_me_thor, LAYOUT_LBESECITEMMETHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_memory_accelerate, LAYOUT_LBESECITEMMEMORYACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_layout_power_opting, LAYOUT_LBESECLAYOUTPOWEROPTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_layout_power_show, LAYOUT_LBESECLAYOUTPOWERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_layout_totast, LAYOUT_LBESECLAYOUTTOTAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_main_activity_fragment_container, LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_new_user_guide_layout, LAYOUT_LBESECNEWUSERGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_optimze_item_layout, LAYOUT_LBESECOPTIMZEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_outside_dialog_layout, LAYOUT_LBESECOUTSIDEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_outside_install_app_layout, LAYOUT_LBESECOUTSIDEINSTALLAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_phone_manager_item, LAYOUT_LBESECPHONEMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_phone_manager_item_layout, LAYOUT_LBESECPHONEMANAGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_thor_file_item_layout, LAYOUT_LBESECTHORFILEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_title_white_layout, LAYOUT_LBESECTITLEWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_unlock_red_packey_layout, LAYOUT_LBESECUNLOCKREDPACKEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_video_clean_item_layout, LAYOUT_LBESECVIDEOCLEANITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_view_floating_news_collapse_layout, LAYOUT_LBESECVIEWFLOATINGNEWSCOLLAPSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_view_floating_news_expansion_layout, LAYOUT_LBESECVIEWFLOATINGNEWSEXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_view_floating_weather_expansion_layout, LAYOUT_LBESECVIEWFLOATINGWEATHEREXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_view_floating_weather_pack_up_layout, LAYOUT_LBESECVIEWFLOATINGWEATHERPACKUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_wx_clean_item_layout, LAYOUT_LBESECWXCLEANITEMLAYOUT);
    // Last entry. After this line the table holds 121 keys, one for every case in the
    // getDataBinder switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_yk_dialog_permissions, LAYOUT_LBESECYKDIALOGPERMISSIONS);
  }

  /**
   * Binds a single root view. It translates layoutId through INTERNAL_LAYOUT_ID_LOOKUP, insists on
   * a tag, and returns a new BindingImpl only if the tag string exactly matches the chosen layout.
   * A fresh binding object is built on every call; nothing is cached. An unknown layoutId returns
   * null without touching the view, while a known ID with a missing or mismatched tag throws
   * instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that belongs to another module, or is 0, is not a key here, so get yields 0. For
    // example, R.layout.lbesec_activity_main yields 22, while an ID registered only by a
    // dependency mapper yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive code means the layout is handled here. Everything else skips straight to the
    // final return null, so the view's tag is never read for a layout this class does not own.
    if(localizedLayoutId > 0) {
      // The tag is read once and then reused both for the null test and for every string
      // comparison in the switch.
      final Object tag = view.getTag();
      // The tag is the only evidence of which layout the view was inflated from. Without it the
      // match below cannot be checked, so a known layout with an untagged root is treated as an
      // error rather than returning null.
      if(tag == null) {
        // Thrown as a plain RuntimeException, a different type from the IllegalArgumentException
        // used for a wrong tag. Callers that catch one of these types will not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 121 has a case, and each case either returns or throws. No case falls
      // through to the next, and execution only reaches the return null after the switch if a
      // positive code had no case.
      switch(localizedLayoutId) {
        // The pattern used by every case: compare the tag to one fixed string, build the binding
        // on a match, and otherwise throw with the received tag in the message.
        case  LAYOUT_DIALOGACCOUNTLOGOUT: {
          // The literal is written first, so equals is called on a String that is never null. A
          // tag that is not a String, such as an Integer, makes equals return false and leads to
          // the throw below rather than a ClassCastException.
          if ("layout/dialog_account_logout_0".equals(tag)) {
            // The binding constructor receives the same component and view that were passed in.
            // The view is not checked for anything beyond its tag before the constructor runs.
            return new DialogAccountLogoutBindingImpl(component, view);
          }
          // The message concatenates the tag, so its toString appears in the text. For example, a
          // root tagged "layout/expand_cardview_0" but looked up with the dialog_account_logout ID
          // produces "The tag for dialog_account_logout is invalid. Received:
          // layout/expand_cardview_0".
          throw new IllegalArgumentException("The tag for dialog_account_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDCARDVIEW: {
          if ("layout/expand_cardview_0".equals(tag)) {
            return new ExpandCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYACCELERATELAYOUT: {
          if ("layout/lbesec_activity_accelerate_layout_0".equals(tag)) {
            return new LbesecActivityAccelerateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_accelerate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYADSETUP: {
          if ("layout/lbesec_activity_ad_setup_0".equals(tag)) {
            return new LbesecActivityAdSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_ad_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYANTIVIRUS: {
          if ("layout/lbesec_activity_anti_virus_0".equals(tag)) {
            return new LbesecActivityAntiVirusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_anti_virus is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYAPPEXITAD: {
          if ("layout/lbesec_activity_app_exit_ad_0".equals(tag)) {
            return new LbesecActivityAppExitAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_app_exit_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYASHREMOVAL: {
          if ("layout/lbesec_activity_ash_removal_0".equals(tag)) {
            return new LbesecActivityAshRemovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_ash_removal is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYAWARDLAYOUT: {
          if ("layout/lbesec_activity_award_layout_0".equals(tag)) {
            return new LbesecActivityAwardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_award_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYBATTERYCHECK: {
          if ("layout/lbesec_activity_battery_check_0".equals(tag)) {
            return new LbesecActivityBatteryCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_battery_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYCHARGING: {
          if ("layout/lbesec_activity_charging_0".equals(tag)) {
            return new LbesecActivityChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_charging is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYCLEANFINISHAD: {
          if ("layout/lbesec_activity_clean_finish_ad_0".equals(tag)) {
            return new LbesecActivityCleanFinishAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_clean_finish_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYCOMPLETE: {
          if ("layout/lbesec_activity_complete_0".equals(tag)) {
            return new LbesecActivityCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYCOOLDOWN: {
          if ("layout/lbesec_activity_cool_down_0".equals(tag)) {
            return new LbesecActivityCoolDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_cool_down is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYDUPLICATEFILE: {
          if ("layout/lbesec_activity_duplicate_file_0".equals(tag)) {
            return new LbesecActivityDuplicateFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_duplicate_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYDUPLICATEPREVIEWFILE: {
          if ("layout/lbesec_activity_duplicate_preview_file_0".equals(tag)) {
            return new LbesecActivityDuplicatePreviewFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_duplicate_preview_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYFEEDBACK: {
          if ("layout/lbesec_activity_feedback_0".equals(tag)) {
            return new LbesecActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYFMIMAGEVIDEO: {
          if ("layout/lbesec_activity_fm_image_video_0".equals(tag)) {
            return new LbesecActivityFmImageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_fm_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYFMPREVIEW: {
          if ("layout/lbesec_activity_fm_preview_0".equals(tag)) {
            return new LbesecActivityFmPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_fm_preview is invalid. Received: " + tag);
        }
        // This activity-level fragment container and the one at code 105 are distinct layouts with
        // distinct tags. Passing one's resource ID with the other's inflated root throws here
        // instead of returning the wrong binding type.
        case  LAYOUT_LBESECACTIVITYFRAGMENTCONTAINER: {
          if ("layout/lbesec_activity_fragment_container_0".equals(tag)) {
            return new LbesecActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYGARBAGECLEAN: {
          if ("layout/lbesec_activity_garbage_clean_0".equals(tag)) {
            return new LbesecActivityGarbageCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_garbage_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYLOCKINIT: {
          if ("layout/lbesec_activity_lock_init_0".equals(tag)) {
            return new LbesecActivityLockInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_lock_init is invalid. Received: " + tag);
        }
        // Trace for code 22: the tag must equal "layout/lbesec_activity_main_0" exactly. A tag
        // that merely begins with that text, or has a different suffix number, is rejected.
        case  LAYOUT_LBESECACTIVITYMAIN: {
          if ("layout/lbesec_activity_main_0".equals(tag)) {
            return new LbesecActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYMEMORYACCELERATE: {
          if ("layout/lbesec_activity_memory_accelerate_0".equals(tag)) {
            return new LbesecActivityMemoryAccelerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_memory_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYNEWSLAYOUT: {
          if ("layout/lbesec_activity_news_layout_0".equals(tag)) {
            return new LbesecActivityNewsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_news_layout is invalid. Received: " + tag);
        }
        // This tag and the one in the next case share the prefix
        // "lbesec_activity_notification_clean". Since equals compares the whole string,
        // "layout/lbesec_activity_notification_cleaning_0" does not satisfy this case.
        case  LAYOUT_LBESECACTIVITYNOTIFICATIONCLEAN: {
          if ("layout/lbesec_activity_notification_clean_0".equals(tag)) {
            return new LbesecActivityNotificationCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_notification_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYNOTIFICATIONCLEANING: {
          if ("layout/lbesec_activity_notification_cleaning_0".equals(tag)) {
            return new LbesecActivityNotificationCleaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_notification_cleaning is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYPERMISSIONSSETTING: {
          if ("layout/lbesec_activity_permissions_setting_0".equals(tag)) {
            return new LbesecActivityPermissionsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_permissions_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYPHONELIGHTENLAYOUT: {
          if ("layout/lbesec_activity_phone_lighten_layout_0".equals(tag)) {
            return new LbesecActivityPhoneLightenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_phone_lighten_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYPHONEMANAGER: {
          if ("layout/lbesec_activity_phone_manager_0".equals(tag)) {
            return new LbesecActivityPhoneManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_phone_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYPRIVACYPOLICY: {
          if ("layout/lbesec_activity_privacy_policy_0".equals(tag)) {
            return new LbesecActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_privacy_policy is invalid. Received: " + tag);
        }
        // The tags "layout/lbesec_activity_screen_locker_0" and
        // "layout/lbesec_activity_screen_locker_new_0" each match only their own case, so a view
        // from one layout passed with the other's ID throws.
        case  LAYOUT_LBESECACTIVITYSCREENLOCKER: {
          if ("layout/lbesec_activity_screen_locker_0".equals(tag)) {
            return new LbesecActivityScreenLockerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_screen_locker is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYSCREENLOCKERNEW: {
          if ("layout/lbesec_activity_screen_locker_new_0".equals(tag)) {
            return new LbesecActivityScreenLockerNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_screen_locker_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYSETTINGS: {
          if ("layout/lbesec_activity_settings_0".equals(tag)) {
            return new LbesecActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYSPLASH: {
          if ("layout/lbesec_activity_splash_0".equals(tag)) {
            return new LbesecActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYUNIADSTEST: {
          if ("layout/lbesec_activity_uni_ads_test_0".equals(tag)) {
            return new LbesecActivityUniAdsTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_uni_ads_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYVIDEO: {
          if ("layout/lbesec_activity_video_0".equals(tag)) {
            return new LbesecActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYWIFIACCELERATE: {
          if ("layout/lbesec_activity_wifi_accelerate_0".equals(tag)) {
            return new LbesecActivityWifiAccelerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_wifi_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYWIFICHANNELOPTIMIZATE: {
          if ("layout/lbesec_activity_wifi_channel_optimizate_0".equals(tag)) {
            return new LbesecActivityWifiChannelOptimizateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_wifi_channel_optimizate is invalid. Received: " + tag);
        }
        // The rules for layouts used inside lists are the same as for activity layouts. Any item
        // view passed here must still carry its own "_0" tag, or the call throws.
        case  LAYOUT_LBESECADCONTAINER: {
          if ("layout/lbesec_ad_container_0".equals(tag)) {
            return new LbesecAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECBANNERADITEM: {
          if ("layout/lbesec_banner_ad_item_0".equals(tag)) {
            return new LbesecBannerAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_banner_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECCLEANEXPANDITEMLAYOUT: {
          if ("layout/lbesec_clean_expand_item_layout_0".equals(tag)) {
            return new LbesecCleanExpandItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_clean_expand_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECCLEANITEMLAYOUT: {
          if ("layout/lbesec_clean_item_layout_0".equals(tag)) {
            return new LbesecCleanItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_clean_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECCOMPLETEIMGLAYOUT: {
          if ("layout/lbesec_complete_img_layout_0".equals(tag)) {
            return new LbesecCompleteImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_complete_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCHARGINGLOCKCLOSE: {
          if ("layout/lbesec_dialog_charging_lock_close_0".equals(tag)) {
            return new LbesecDialogChargingLockCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_charging_lock_close is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCONFIRMSTOP: {
          if ("layout/lbesec_dialog_confirm_stop_0".equals(tag)) {
            return new LbesecDialogConfirmStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_confirm_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGDELETECONFIRMLAYOUT: {
          if ("layout/lbesec_dialog_delete_confirm_layout_0".equals(tag)) {
            return new LbesecDialogDeleteConfirmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_delete_confirm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGEXITCLEAN: {
          if ("layout/lbesec_dialog_exit_clean_0".equals(tag)) {
            return new LbesecDialogExitCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_exit_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGEXITVIRUS: {
          if ("layout/lbesec_dialog_exit_virus_0".equals(tag)) {
            return new LbesecDialogExitVirusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_exit_virus is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGIMPROVESAFE: {
          if ("layout/lbesec_dialog_improve_safe_0".equals(tag)) {
            return new LbesecDialogImproveSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_improve_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGIMPROVESPEED: {
          if ("layout/lbesec_dialog_improve_speed_0".equals(tag)) {
            return new LbesecDialogImproveSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_improve_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGOPENPERM: {
          if ("layout/lbesec_dialog_open_perm_0".equals(tag)) {
            return new LbesecDialogOpenPermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_open_perm is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGOUTSIDEPOWER: {
          if ("layout/lbesec_dialog_outside_power_0".equals(tag)) {
            return new LbesecDialogOutsidePowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_outside_power is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGOUTSIDEWEATHER: {
          if ("layout/lbesec_dialog_outside_weather_0".equals(tag)) {
            return new LbesecDialogOutsideWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_outside_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGPERMREPAIR: {
          if ("layout/lbesec_dialog_perm_repair_0".equals(tag)) {
            return new LbesecDialogPermRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_perm_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGPOLICYGUIDEAGREE: {
          if ("layout/lbesec_dialog_policy_guide_agree_0".equals(tag)) {
            return new LbesecDialogPolicyGuideAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_policy_guide_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGPROGRESS: {
          if ("layout/lbesec_dialog_progress_0".equals(tag)) {
            return new LbesecDialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGSTORAGEPERMISSION: {
          if ("layout/lbesec_dialog_storage_permission_0".equals(tag)) {
            return new LbesecDialogStoragePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_storage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGUSEPERMISSION: {
          if ("layout/lbesec_dialog_use_permission_0".equals(tag)) {
            return new LbesecDialogUsePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_use_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGWIFISTATE: {
          if ("layout/lbesec_dialog_wifi_state_0".equals(tag)) {
            return new LbesecDialogWifiStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_wifi_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFILEVIDEOITEM: {
          if ("layout/lbesec_file_video_item_0".equals(tag)) {
            return new LbesecFileVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_file_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFMNEWS: {
          if ("layout/lbesec_fm_news_0".equals(tag)) {
            return new LbesecFmNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fm_news is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTANTIVIRUSLAYOUT: {
          if ("layout/lbesec_fragment_anti_virus_layout_0".equals(tag)) {
            return new LbesecFragmentAntiVirusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_anti_virus_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTCHARGING: {
          if ("layout/lbesec_fragment_charging_0".equals(tag)) {
            return new LbesecFragmentChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_charging is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTCLEANDISPLAY: {
          if ("layout/lbesec_fragment_clean_display_0".equals(tag)) {
            return new LbesecFragmentCleanDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_clean_display is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTCOMPLETELAYOUT: {
          if ("layout/lbesec_fragment_complete_layout_0".equals(tag)) {
            return new LbesecFragmentCompleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_complete_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTDISCOVER: {
          if ("layout/lbesec_fragment_discover_0".equals(tag)) {
            return new LbesecFragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTFILEMANAGER: {
          if ("layout/lbesec_fragment_file_manager_0".equals(tag)) {
            return new LbesecFragmentFileManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_file_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTGCLAYOUT: {
          if ("layout/lbesec_fragment_gc_layout_0".equals(tag)) {
            return new LbesecFragmentGcLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_gc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTHOME: {
          if ("layout/lbesec_fragment_home_0".equals(tag)) {
            return new LbesecFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTLOCKERFIRST: {
          if ("layout/lbesec_fragment_locker_first_0".equals(tag)) {
            return new LbesecFragmentLockerFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_locker_first is invalid. Received: " + tag);
        }
        // The "new_clean" and "new_clean_up" cases differ only in their suffix. Each accepts
        // exactly one tag string, so the shorter name never matches the longer tag.
        case  LAYOUT_LBESECFRAGMENTNEWCLEAN: {
          if ("layout/lbesec_fragment_new_clean_0".equals(tag)) {
            return new LbesecFragmentNewCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_new_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTNEWCLEANUP: {
          if ("layout/lbesec_fragment_new_clean_up_0".equals(tag)) {
            return new LbesecFragmentNewCleanUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_new_clean_up is invalid. Received: " + tag);
        }
        // The tag literal keeps the resource name exactly as it stands, "newanti_virus". A tag
        // written with any other spelling would fall through to the throw.
        case  LAYOUT_LBESECFRAGMENTNEWANTIVIRUSLAYOUT: {
          if ("layout/lbesec_fragment_newanti_virus_layout_0".equals(tag)) {
            return new LbesecFragmentNewantiVirusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_newanti_virus_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTNOTIFICATIONCOLLECT: {
          if ("layout/lbesec_fragment_notification_collect_0".equals(tag)) {
            return new LbesecFragmentNotificationCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_notification_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTNOTIFICATIONGUIDE: {
          if ("layout/lbesec_fragment_notification_guide_0".equals(tag)) {
            return new LbesecFragmentNotificationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_notification_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTOPTIMIZE: {
          if ("layout/lbesec_fragment_optimize_0".equals(tag)) {
            return new LbesecFragmentOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTSCREENLOCKERSECOND: {
          if ("layout/lbesec_fragment_screen_locker_second_0".equals(tag)) {
            return new LbesecFragmentScreenLockerSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_screen_locker_second is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTSPEEDLAYOUT: {
          if ("layout/lbesec_fragment_speed_layout_0".equals(tag)) {
            return new LbesecFragmentSpeedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_speed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTTHORLAYOUT: {
          if ("layout/lbesec_fragment_thor_layout_0".equals(tag)) {
            return new LbesecFragmentThorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_thor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTTHORMELAYOUT: {
          if ("layout/lbesec_fragment_thor_me_layout_0".equals(tag)) {
            return new LbesecFragmentThorMeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_thor_me_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTVIDEOCLEANLAYOUT: {
          if ("layout/lbesec_fragment_video_clean_layout_0".equals(tag)) {
            return new LbesecFragmentVideoCleanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_video_clean_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTVIRUSCLEANLAYOUT: {
          if ("layout/lbesec_fragment_virus_clean_layout_0".equals(tag)) {
            return new LbesecFragmentVirusCleanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_virus_clean_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTVIRUSRESULTLAYOUT: {
          if ("layout/lbesec_fragment_virus_result_layout_0".equals(tag)) {
            return new LbesecFragmentVirusResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_virus_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFRAGMENTWXCLEANLAYOUT: {
          if ("layout/lbesec_fragment_wx_clean_layout_0".equals(tag)) {
            return new LbesecFragmentWxCleanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_wx_clean_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECFUNCITEMLAYOUT: {
          if ("layout/lbesec_func_item_layout_0".equals(tag)) {
            return new LbesecFuncItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_func_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMANTIVIRUSRESULT: {
          if ("layout/lbesec_item_anti_virus_result_0".equals(tag)) {
            return new LbesecItemAntiVirusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_anti_virus_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMCLEANEXPANDITEMVIEW: {
          if ("layout/lbesec_item_clean_expand_item_view_0".equals(tag)) {
            return new LbesecItemCleanExpandItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_clean_expand_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMCOMPLETELAYOUT: {
          if ("layout/lbesec_item_complete_layout_0".equals(tag)) {
            return new LbesecItemCompleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_complete_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMDEEPCLEAN: {
          if ("layout/lbesec_item_deep_clean_0".equals(tag)) {
            return new LbesecItemDeepCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_deep_clean is invalid. Received: " + tag);
        }
        // The "dupliate" spelling in this tag is part of the resource name and of the string
        // compared here. It must stay identical to the resource name or the equals check fails for
        // every view.
        case  LAYOUT_LBESECITEMDUPLIATEFILELAYOUT: {
          if ("layout/lbesec_item_dupliate_file_layout_0".equals(tag)) {
            return new LbesecItemDupliateFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_dupliate_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMDUPLICATECONTENT: {
          if ("layout/lbesec_item_duplicate_content_0".equals(tag)) {
            return new LbesecItemDuplicateContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_duplicate_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMDUPLICATETOPLAYOUT: {
          if ("layout/lbesec_item_duplicate_top_layout_0".equals(tag)) {
            return new LbesecItemDuplicateTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_duplicate_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMFIRSTAPP: {
          if ("layout/lbesec_item_first_app_0".equals(tag)) {
            return new LbesecItemFirstAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_first_app is invalid. Received: " + tag);
        }
        // The two floating-news item layouts, multi-pic and normal, are separate cases. A recycled
        // item view from one layout, bound with the other layout's ID, throws instead of being
        // silently rebound.
        case  LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT: {
          if ("layout/lbesec_item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
            return new LbesecItemFloatingNewsExpansionMultiPicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT: {
          if ("layout/lbesec_item_floating_news_expansion_normal_layout_0".equals(tag)) {
            return new LbesecItemFloatingNewsExpansionNormalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMFMCLEANLAYOUT: {
          if ("layout/lbesec_item_fm_clean_layout_0".equals(tag)) {
            return new LbesecItemFmCleanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_fm_clean_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMFMFILEPREVIEW: {
          if ("layout/lbesec_item_fm_file_preview_0".equals(tag)) {
            return new LbesecItemFmFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_fm_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMFMIMAGEVIDEO: {
          if ("layout/lbesec_item_fm_image_video_0".equals(tag)) {
            return new LbesecItemFmImageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_fm_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMFMOTHERFILE: {
          if ("layout/lbesec_item_fm_other_file_0".equals(tag)) {
            return new LbesecItemFmOtherFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_fm_other_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMMETHOR: {
          if ("layout/lbesec_item_me_thor_0".equals(tag)) {
            return new LbesecItemMeThorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_me_thor is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMMEMORYACCELERATE: {
          if ("layout/lbesec_item_memory_accelerate_0".equals(tag)) {
            return new LbesecItemMemoryAccelerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_memory_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECLAYOUTPOWEROPTING: {
          if ("layout/lbesec_layout_power_opting_0".equals(tag)) {
            return new LbesecLayoutPowerOptingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_layout_power_opting is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECLAYOUTPOWERSHOW: {
          if ("layout/lbesec_layout_power_show_0".equals(tag)) {
            return new LbesecLayoutPowerShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_layout_power_show is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECLAYOUTTOTAST: {
          if ("layout/lbesec_layout_totast_0".equals(tag)) {
            return new LbesecLayoutTotastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_layout_totast is invalid. Received: " + tag);
        }
        // See code 19: this is the second fragment-container layout, and it is matched only by its
        // own tag.
        case  LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER: {
          if ("layout/lbesec_main_activity_fragment_container_0".equals(tag)) {
            return new LbesecMainActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_main_activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECNEWUSERGUIDELAYOUT: {
          if ("layout/lbesec_new_user_guide_layout_0".equals(tag)) {
            return new LbesecNewUserGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_new_user_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECOPTIMZEITEMLAYOUT: {
          if ("layout/lbesec_optimze_item_layout_0".equals(tag)) {
            return new LbesecOptimzeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_optimze_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECOUTSIDEDIALOGLAYOUT: {
          if ("layout/lbesec_outside_dialog_layout_0".equals(tag)) {
            return new LbesecOutsideDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_outside_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECOUTSIDEINSTALLAPPLAYOUT: {
          if ("layout/lbesec_outside_install_app_layout_0".equals(tag)) {
            return new LbesecOutsideInstallAppLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_outside_install_app_layout is invalid. Received: " + tag);
        }
        // "lbesec_phone_manager_item" and "lbesec_phone_manager_item_layout" are two layouts whose
        // tags differ only by the trailing "_layout". Each has its own code, so neither tag is
        // taken for the other.
        case  LAYOUT_LBESECPHONEMANAGERITEM: {
          if ("layout/lbesec_phone_manager_item_0".equals(tag)) {
            return new LbesecPhoneManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_phone_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECPHONEMANAGERITEMLAYOUT: {
          if ("layout/lbesec_phone_manager_item_layout_0".equals(tag)) {
            return new LbesecPhoneManagerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_phone_manager_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECTHORFILEITEMLAYOUT: {
          if ("layout/lbesec_thor_file_item_layout_0".equals(tag)) {
            return new LbesecThorFileItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_thor_file_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECTITLEWHITELAYOUT: {
          if ("layout/lbesec_title_white_layout_0".equals(tag)) {
            return new LbesecTitleWhiteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_title_white_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECUNLOCKREDPACKEYLAYOUT: {
          if ("layout/lbesec_unlock_red_packey_layout_0".equals(tag)) {
            return new LbesecUnlockRedPackeyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_unlock_red_packey_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECVIDEOCLEANITEMLAYOUT: {
          if ("layout/lbesec_video_clean_item_layout_0".equals(tag)) {
            return new LbesecVideoCleanItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_video_clean_item_layout is invalid. Received: " + tag);
        }
        // The collapse and expansion floating-news views are two layouts with separate bindings.
        // Which one is bound depends only on the resource ID passed in, and the tag check guards
        // against a mismatch.
        case  LAYOUT_LBESECVIEWFLOATINGNEWSCOLLAPSELAYOUT: {
          if ("layout/lbesec_view_floating_news_collapse_layout_0".equals(tag)) {
            return new LbesecViewFloatingNewsCollapseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_view_floating_news_collapse_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECVIEWFLOATINGNEWSEXPANSIONLAYOUT: {
          if ("layout/lbesec_view_floating_news_expansion_layout_0".equals(tag)) {
            return new LbesecViewFloatingNewsExpansionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_view_floating_news_expansion_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECVIEWFLOATINGWEATHEREXPANSIONLAYOUT: {
          if ("layout/lbesec_view_floating_weather_expansion_layout_0".equals(tag)) {
            return new LbesecViewFloatingWeatherExpansionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_view_floating_weather_expansion_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECVIEWFLOATINGWEATHERPACKUPLAYOUT: {
          if ("layout/lbesec_view_floating_weather_pack_up_layout_0".equals(tag)) {
            return new LbesecViewFloatingWeatherPackUpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_view_floating_weather_pack_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECWXCLEANITEMLAYOUT: {
          if ("layout/lbesec_wx_clean_item_layout_0".equals(tag)) {
            return new LbesecWxCleanItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_wx_clean_item_layout is invalid. Received: " + tag);
        }
        // The last case, code 121. Any layout added later needs its own case, or its code would
        // exit the switch and the method would return null even though the ID is registered.
        case  LAYOUT_LBESECYKDIALOGPERMISSIONS: {
          if ("layout/lbesec_yk_dialog_permissions_0".equals(tag)) {
            return new LbesecYkDialogPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_yk_dialog_permissions is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, meaning the layout is not registered here. A null result
    // tells the caller to consult another mapper, such as one from collectDependencies, rather
    // than signalling an error.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. For a known layout it only
   * checks that the first view carries a tag, and it returns null for every input, so no layout
   * registered here is bound from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
    // The tests run left to right and stop early. A null or empty array is never indexed, and
    // views[0].getTag() is only read once layoutId is known to belong to this module. An untagged
    // first view for an unknown ID therefore passes silently.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // Uses the same message and exception type as the single-view overload, so both paths report
      // a missing tag the same way.
      throw new RuntimeException("view must have a tag");
    }
    // Returned for tagged views, for unknown IDs, and for null or empty arrays alike.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout resource ID. It returns 0 when the
   * tag cannot be resolved.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled here, before the map is consulted, and gives the same 0 result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Only the exact "layout/<name>_0" strings stored in InnerLayoutIdLookup are found. For
    // example, "layout/lbesec_fragment_home_0" yields R.layout.lbesec_fragment_home, and
    // "layout/lbesec_fragment_home_1" yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, so a missing key returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR index to its bindable property name by reading InnerBrLookup. Only indices 0, 1 and
   * 2 have entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any index other than 0, 1 or 2
    // yields null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers to fall back on when this one returns null or 0. A new ArrayList and
   * new mapper instances are created on every call, so callers get a list they can change without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below, so the list never grows while it
    // is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own base-adapter mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The three entries that follow are the mappers of other modules' packages. Each is resolved
    // by its fully qualified name, so the class must exist on the classpath under exactly that
    // name.
    result.add(new com.torsavio.library.DataBinderMapperImpl());
    result.add(new com.jalritec.module_base.DataBinderMapperImpl());
    result.add(new com.jalritec.ui.DataBinderMapperImpl());
    // Returned in the order the mappers were added. The order of this list is the only ordering
    // information this method gives its caller.
    return result;
  }

  /**
   * Holds the reverse table used by getLayoutId. It is public and static, so its map is filled by
   * this class's static block the first time the class is used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string and valued by the R.layout resource ID. It holds the same 121
     * layouts as INTERNAL_LAYOUT_ID_LOOKUP, but keyed in the opposite direction.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Each key here is the same literal that the matching getDataBinder case compares against.
      // Changing one without the other breaks either binding or the reverse lookup, while the
      // other keeps working.
      sKeys.put("layout/dialog_account_logout_0", com.talvitor.server.ctsea.R.layout.dialog_account_logout);
      sKeys.put("layout/expand_cardview_0", com.talvitor.server.ctsea.R.layout.expand_cardview);
      sKeys.put("layout/lbesec_activity_accelerate_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_accelerate_layout);
      sKeys.put("layout/lbesec_activity_ad_setup_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_ad_setup);
      sKeys.put("layout/lbesec_activity_anti_virus_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_anti_virus);
      sKeys.put("layout/lbesec_activity_app_exit_ad_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_app_exit_ad);
      sKeys.put("layout/lbesec_activity_ash_removal_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_ash_removal);
      sKeys.put("layout/lbesec_activity_award_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_award_layout);
      sKeys.put("layout/lbesec_activity_battery_check_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_battery_check);
      sKeys.put("layout/lbesec_activity_charging_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_charging);
      sKeys.put("layout/lbesec_activity_clean_finish_ad_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_clean_finish_ad);
      sKeys.put("layout/lbesec_activity_complete_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_complete);
      sKeys.put("layout/lbesec_activity_cool_down_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_cool_down);
      sKeys.put("layout/lbesec_activity_duplicate_file_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_duplicate_file);
      sKeys.put("layout/lbesec_activity_duplicate_preview_file_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_duplicate_preview_file);
      sKeys.put("layout/lbesec_activity_feedback_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_feedback);
      sKeys.put("layout/lbesec_activity_fm_image_video_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_fm_image_video);
      sKeys.put("layout/lbesec_activity_fm_preview_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_fm_preview);
      sKeys.put("layout/lbesec_activity_fragment_container_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_fragment_container);
      sKeys.put("layout/lbesec_activity_garbage_clean_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_garbage_clean);
      sKeys.put("layout/lbesec_activity_lock_init_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_lock_init);
      sKeys.put("layout/lbesec_activity_main_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_main);
      sKeys.put("layout/lbesec_activity_memory_accelerate_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_memory_accelerate);
      sKeys.put("layout/lbesec_activity_news_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_news_layout);
      sKeys.put("layout/lbesec_activity_notification_clean_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_notification_clean);
      sKeys.put("layout/lbesec_activity_notification_cleaning_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_notification_cleaning);
      sKeys.put("layout/lbesec_activity_permissions_setting_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_permissions_setting);
      sKeys.put("layout/lbesec_activity_phone_lighten_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_phone_lighten_layout);
      sKeys.put("layout/lbesec_activity_phone_manager_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_phone_manager);
      sKeys.put("layout/lbesec_activity_privacy_policy_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_privacy_policy);
      sKeys.put("layout/lbesec_activity_screen_locker_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_screen_locker);
      sKeys.put("layout/lbesec_activity_screen_locker_new_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_screen_locker_new);
      sKeys.put("layout/lbesec_activity_settings_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_settings);
      sKeys.put("layout/lbesec_activity_splash_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_splash);
      sKeys.put("layout/lbesec_activity_uni_ads_test_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_uni_ads_test);
      sKeys.put("layout/lbesec_activity_video_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_video);
      sKeys.put("layout/lbesec_activity_wifi_accelerate_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_wifi_accelerate);
      sKeys.put("layout/lbesec_activity_wifi_channel_optimizate_0", com.talvitor.server.ctsea.R.layout.lbesec_activity_wifi_channel_optimizate);
      sKeys.put("layout/lbesec_ad_container_0", com.talvitor.server.ctsea.R.layout.lbesec_ad_container);
      sKeys.put("layout/lbesec_banner_ad_item_0", com.talvitor.server.ctsea.R.layout.lbesec_banner_ad_item);
      sKeys.put("layout/lbesec_clean_expand_item_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_clean_expand_item_layout);
      sKeys.put("layout/lbesec_clean_item_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_clean_item_layout);
      sKeys.put("layout/lbesec_complete_img_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_complete_img_layout);
      sKeys.put("layout/lbesec_dialog_charging_lock_close_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_charging_lock_close);
      sKeys.put("layout/lbesec_dialog_confirm_stop_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_confirm_stop);
      sKeys.put("layout/lbesec_dialog_delete_confirm_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_delete_confirm_layout);
      sKeys.put("layout/lbesec_dialog_exit_clean_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_exit_clean);
      sKeys.put("layout/lbesec_dialog_exit_virus_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_exit_virus);
      sKeys.put("layout/lbesec_dialog_improve_safe_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_improve_safe);
      sKeys.put("layout/lbesec_dialog_improve_speed_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_improve_speed);
      sKeys.put("layout/lbesec_dialog_open_perm_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_open_perm);
      sKeys.put("layout/lbesec_dialog_outside_power_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_outside_power);
      sKeys.put("layout/lbesec_dialog_outside_weather_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_outside_weather);
      sKeys.put("layout/lbesec_dialog_perm_repair_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_perm_repair);
      sKeys.put("layout/lbesec_dialog_policy_guide_agree_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_policy_guide_agree);
      sKeys.put("layout/lbesec_dialog_progress_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_progress);
      sKeys.put("layout/lbesec_dialog_storage_permission_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_storage_permission);
      sKeys.put("layout/lbesec_dialog_use_permission_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_use_permission);
      sKeys.put("layout/lbesec_dialog_wifi_state_0", com.talvitor.server.ctsea.R.layout.lbesec_dialog_wifi_state);
      sKeys.put("layout/lbesec_file_video_item_0", com.talvitor.server.ctsea.R.layout.lbesec_file_video_item);
      sKeys.put("layout/lbesec_fm_news_0", com.talvitor.server.ctsea.R.layout.lbesec_fm_news);
      sKeys.put("layout/lbesec_fragment_anti_virus_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_anti_virus_layout);
      sKeys.put("layout/lbesec_fragment_charging_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_charging);
      sKeys.put("layout/lbesec_fragment_clean_display_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_clean_display);
      sKeys.put("layout/lbesec_fragment_complete_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_complete_layout);
      sKeys.put("layout/lbesec_fragment_discover_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_discover);
      sKeys.put("layout/lbesec_fragment_file_manager_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_file_manager);
      sKeys.put("layout/lbesec_fragment_gc_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_gc_layout);
      sKeys.put("layout/lbesec_fragment_home_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_home);
      sKeys.put("layout/lbesec_fragment_locker_first_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_locker_first);
      sKeys.put("layout/lbesec_fragment_new_clean_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_new_clean);
      sKeys.put("layout/lbesec_fragment_new_clean_up_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_new_clean_up);
      sKeys.put("layout/lbesec_fragment_newanti_virus_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_newanti_virus_layout);
      sKeys.put("layout/lbesec_fragment_notification_collect_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_notification_collect);
      sKeys.put("layout/lbesec_fragment_notification_guide_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_notification_guide);
      sKeys.put("layout/lbesec_fragment_optimize_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_optimize);
      sKeys.put("layout/lbesec_fragment_screen_locker_second_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_screen_locker_second);
      sKeys.put("layout/lbesec_fragment_speed_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_speed_layout);
      sKeys.put("layout/lbesec_fragment_thor_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_thor_layout);
      sKeys.put("layout/lbesec_fragment_thor_me_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_thor_me_layout);
      sKeys.put("layout/lbesec_fragment_video_clean_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_video_clean_layout);
      sKeys.put("layout/lbesec_fragment_virus_clean_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_virus_clean_layout);
      sKeys.put("layout/lbesec_fragment_virus_result_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_virus_result_layout);
      sKeys.put("layout/lbesec_fragment_wx_clean_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_fragment_wx_clean_layout);
      sKeys.put("layout/lbesec_func_item_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_func_item_layout);
      sKeys.put("layout/lbesec_item_anti_virus_result_0", com.talvitor.server.ctsea.R.layout.lbesec_item_anti_virus_result);
      sKeys.put("layout/lbesec_item_clean_expand_item_view_0", com.talvitor.server.ctsea.R.layout.lbesec_item_clean_expand_item_view);
      sKeys.put("layout/lbesec_item_complete_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_item_complete_layout);
      sKeys.put("layout/lbesec_item_deep_clean_0", com.talvitor.server.ctsea.R.layout.lbesec_item_deep_clean);
      sKeys.put("layout/lbesec_item_dupliate_file_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_item_dupliate_file_layout);
      sKeys.put("layout/lbesec_item_duplicate_content_0", com.talvitor.server.ctsea.R.layout.lbesec_item_duplicate_content);
      sKeys.put("layout/lbesec_item_duplicate_top_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_item_duplicate_top_layout);
      sKeys.put("layout/lbesec_item_first_app_0", com.talvitor.server.ctsea.R.layout.lbesec_item_first_app);
      sKeys.put("layout/lbesec_item_floating_news_expansion_multi_pic_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_item_floating_news_expansion_multi_pic_layout);
      sKeys.put("layout/lbesec_item_floating_news_expansion_normal_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_item_floating_news_expansion_normal_layout);
      sKeys.put("layout/lbesec_item_fm_clean_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_item_fm_clean_layout);
      sKeys.put("layout/lbesec_item_fm_file_preview_0", com.talvitor.server.ctsea.R.layout.lbesec_item_fm_file_preview);
      sKeys.put("layout/lbesec_item_fm_image_video_0", com.talvitor.server.ctsea.R.layout.lbesec_item_fm_image_video);
      sKeys.put("layout/lbesec_item_fm_other_file_0", com.talvitor.server.ctsea.R.layout.lbesec_item_fm_other_file);
      sKeys.put("layout/lbesec_item_me_thor_0", com.talvitor.server.ctsea.R.layout.lbesec_item_me_thor);
      sKeys.put("layout/lbesec_item_memory_accelerate_0", com.talvitor.server.ctsea.R.layout.lbesec_item_memory_accelerate);
      sKeys.put("layout/lbesec_layout_power_opting_0", com.talvitor.server.ctsea.R.layout.lbesec_layout_power_opting);
      sKeys.put("layout/lbesec_layout_power_show_0", com.talvitor.server.ctsea.R.layout.lbesec_layout_power_show);
      sKeys.put("layout/lbesec_layout_totast_0", com.talvitor.server.ctsea.R.layout.lbesec_layout_totast);
      sKeys.put("layout/lbesec_main_activity_fragment_container_0", com.talvitor.server.ctsea.R.layout.lbesec_main_activity_fragment_container);
      sKeys.put("layout/lbesec_new_user_guide_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_new_user_guide_layout);
      sKeys.put("layout/lbesec_optimze_item_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_optimze_item_layout);
      sKeys.put("layout/lbesec_outside_dialog_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_outside_dialog_layout);
      sKeys.put("layout/lbesec_outside_install_app_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_outside_install_app_layout);
      sKeys.put("layout/lbesec_phone_manager_item_0", com.talvitor.server.ctsea.R.layout.lbesec_phone_manager_item);
      sKeys.put("layout/lbesec_phone_manager_item_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_phone_manager_item_layout);
      sKeys.put("layout/lbesec_thor_file_item_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_thor_file_item_layout);
      sKeys.put("layout/lbesec_title_white_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_title_white_layout);
      sKeys.put("layout/lbesec_unlock_red_packey_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_unlock_red_packey_layout);
      sKeys.put("layout/lbesec_video_clean_item_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_video_clean_item_layout);
      sKeys.put("layout/lbesec_view_floating_news_collapse_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_view_floating_news_collapse_layout);
      sKeys.put("layout/lbesec_view_floating_news_expansion_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_view_floating_news_expansion_layout);
      sKeys.put("layout/lbesec_view_floating_weather_expansion_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_view_floating_weather_expansion_layout);
      sKeys.put("layout/lbesec_view_floating_weather_pack_up_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_view_floating_weather_pack_up_layout);
      sKeys.put("layout/lbesec_wx_clean_item_layout_0", com.talvitor.server.ctsea.R.layout.lbesec_wx_clean_item_layout);
      // Last entry. A HashMap put with an existing key replaces its value, so every tag string
      // must stay unique for each tag to resolve to its own layout.
      sKeys.put("layout/lbesec_yk_dialog_permissions_0", com.talvitor.server.ctsea.R.layout.lbesec_yk_dialog_permissions);
    }
  }

  /**
   * Names for the BR indices that convertBrIdToString returns. It is filled once in its static
   * block and only read after that.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 3 matches the three entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 is mapped to "_all", while the other two indices carry ordinary property names.
      sKeys.put(0, "_all");
      // Index 1 is mapped to the property name "select".
      sKeys.put(1, "select");
      // Index 2 is mapped to "selectAll", the highest index that convertBrIdToString can resolve;
      // anything above it returns null.
      sKeys.put(2, "selectAll");
    }
  }
}
