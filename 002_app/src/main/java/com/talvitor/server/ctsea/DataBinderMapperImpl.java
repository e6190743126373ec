/*
 * Resolves Android data binding objects for this module's layouts by turning a layout resource id,
 * or a root view's tag string, into a concrete ViewDataBinding. A static SparseIntArray first maps
 * each R.layout id to a dense local number from 1 to 122. getDataBinder then switches on that
 * number in three ranges: 1 to 50 and 51 to 100 inline, and 101 to 122 through createBinding.
 * Before building the binding it checks that the root view's tag is the exact "layout/<name>_0"
 * string. getLayoutId does the reverse lookup from that tag string to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names the few bindable property ids in
 * InnerBrLookup. collectDependencies hands back two further mappers from other packages, and no
 * shown method changes any table after its static initializer fills it.
 */
package com.talvitor.server.ctsea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ButtonPanelBinding;
import app.databinding.TextLottieBinding;
import app.databinding.RelativeLayoutDataBinding;
import app.databinding.CardDataBinding;
import app.databinding.ButtonPanelDataBinding;
import app.databinding.LottieDualDataBinding;
import app.databinding.ImageTextDataBinding;
import app.databinding.ImageTwoTextDataBinding;
import app.databinding.RefreshListDataBinding;
import app.databinding.BoldTextBinding;
import app.databinding.ToggleIconBinding;
import app.databinding.GridFrameBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.FrameBinding;
import app.databinding.ImagePairBinding;
import app.databinding.ImageTextListBinding;
import app.databinding.AvatarRowBinding;
import app.databinding.WeatherBinding;
import app.databinding.CommonButtonPanelBinding;
import app.databinding.LottieProgressBinding;
import app.databinding.ProgressImageBinding;
import app.databinding.LinearListBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.RecyclerCardBinding;
import app.databinding.CardTextBinding;
import app.databinding.PowerSettingsBinding;
import app.databinding.WeatherImageBinding;
import app.databinding.ImagePanelBindingImpl;
import app.databinding.SingleTextRowBindingImpl;
import app.databinding.HomeCardsBindingImpl;
import app.databinding.FeedbackFormBindingImpl;
import app.databinding.ExpandCardsBindingImpl;
import app.databinding.ProgressListBindingImpl;
import app.databinding.PageContentBindingImpl;
import app.databinding.TwoTextBindingImpl;
import app.databinding.ItemStatusBindingImpl;
import app.databinding.IconTextPairBindingImpl;
import app.databinding.ImageOnlyBinding;
import app.databinding.RoundImageCardBinding;
import app.databinding.HdRootBinding;
import app.databinding.ExpandedPanelBinding;
import app.databinding.TabsListBinding;
import app.databinding.ButtonNestedScrollBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.BannerListBinding;
import app.databinding.ImageTextGridBinding;
import app.databinding.CommonTextBinding;
import app.databinding.TextPairBinding;
import app.databinding.FrameBinding2;
import app.databinding.LottieImageBinding;
import app.databinding.SingleTextFrameBinding;
import app.databinding.FileManagerBinding;
import app.databinding.ListItemBinding;
import app.databinding.LottieProgressBinding2;
import app.databinding.WaveCardBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.CommonButtonPageBindingImpl;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageHeaderBindingImpl;
import app.databinding.ScanPageBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.RecyclerPageBindingImpl;
import app.databinding.ImageBindingImpl;
import app.databinding.LinearListBindingImpl;
import app.databinding.ConstraintTextsBinding;
import app.databinding.FrameButtonBinding;
import app.databinding.LottieProgressBinding3;
import app.databinding.FrameLinearBinding;
import app.databinding.ScrollDetailBinding;
import app.databinding.ExpandableLinearBinding;
import app.databinding.RecyclerImageBinding;
import app.databinding.WeatherDetailBinding;
import app.databinding.RecyclerHeaderBinding2;
import app.databinding.CommonButtonImageBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.ImageLinearBindingImpl;
import app.databinding.PagerCardBindingImpl;
import app.databinding.LottieRecyclerBindingImpl;
import app.databinding.WeatherItemBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ImageBindingImpl2;
import app.databinding.CommonButtonBindingImpl;
import app.databinding.WebBindingImpl;
import app.databinding.RoundProgressBindingImpl;
import app.databinding.InterceptBindingImpl;
import app.databinding.ToolboxPanelBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.SpinnerPanelBinding;
import app.databinding.TextImageItemBinding;
import app.databinding.CardListBinding;
import app.databinding.GridCardsBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ListHeaderBinding2;
import app.databinding.ImageTextRowBinding;
import app.databinding.ActivityChargingBinding;
import app.databinding.ActivityMemoryAccelerateBinding;
import app.databinding.ActivityVideoBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.ItemFmFilePreviewBinding;
import app.databinding.UnlockRedPackeyLayoutBinding;
import app.databinding.DialogOpenPermBinding;
import app.databinding.MediumBoldBinding;
import app.databinding.FragmentWxCleanLayoutBinding;
import app.databinding.ActivityCleanFinishAdBinding;
import app.databinding.ActivityNewsBinding;
import app.databinding.LottieOverlayBinding;
import app.databinding.FullDetailBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.ImageTextRowBinding2;
import app.databinding.TwoImageBinding3;
import app.databinding.ExpandedDetailBinding;
import app.databinding.CardTextBinding2;
import app.databinding.HomeScrollBinding;
import app.databinding.ImageHeaderBinding;
import app.databinding.LottieRowBinding;
import app.databinding.LottieLayoutBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageGridBinding;
import app.databinding.MarqueeBinding;

/**
 * Every overriding method is final. Each layout appears consistently in four places: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch whose range holds its
 * number, and a key in InnerLayoutIdLookup. The tag text compared in the case and the key text in
 * InnerLayoutIdLookup must match character for character, or the two lookup directions disagree
 * about the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a
   * resource id it does not hold, and getDataBinder treats 0 as a layout outside this module. The
   * numbers run consecutively in the sorted order of the layout names, which is also the order of
   * the switch cases below.
   */
  private static final int LAYOUT_DIALOGACCOUNTLOGOUT = 1;

  private static final int LAYOUT_DIALOGACCOUNTREVOKEPROTOCOL = 2;

  private static final int LAYOUT_EXPANDCARDVIEW = 3;

  private static final int LAYOUT_LBESECACTIVITYACCELERATELAYOUT = 4;

  private static final int LAYOUT_LBESECACTIVITYADSETUP = 5;

  private static final int LAYOUT_LBESECACTIVITYANTIVIRUS = 6;

  private static final int LAYOUT_LBESECACTIVITYAPPEXITAD = 7;

  private static final int LAYOUT_LBESECACTIVITYASHREMOVAL = 8;

  private static final int LAYOUT_LBESECACTIVITYAWARDLAYOUT = 9;

  private static final int LAYOUT_LBESECACTIVITYBATTERYCHECK = 10;

  private static final int LAYOUT_LBESECACTIVITYCHARGING = 11;

  private static final int LAYOUT_LBESECACTIVITYCLEANFINISHAD = 12;

  private static final int LAYOUT_LBESECACTIVITYCOMPLETE = 13;

  private static final int LAYOUT_LBESECACTIVITYCOOLDOWN = 14;

  private static final int LAYOUT_LBESECACTIVITYDUPLICATEFILE = 15;

  private static final int LAYOUT_LBESECACTIVITYDUPLICATEPREVIEWFILE = 16;

  private static final int LAYOUT_LBESECACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_LBESECACTIVITYFMIMAGEVIDEO = 18;

  private static final int LAYOUT_LBESECACTIVITYFMPREVIEW = 19;

  private static final int LAYOUT_LBESECACTIVITYFRAGMENTCONTAINER = 20;

  private static final int LAYOUT_LBESECACTIVITYGARBAGECLEAN = 21;

  private static final int LAYOUT_LBESECACTIVITYLOCKINIT = 22;

  private static final int LAYOUT_LBESECACTIVITYMAIN = 23;

  private static final int LAYOUT_LBESECACTIVITYMEMORYACCELERATE = 24;

  private static final int LAYOUT_LBESECACTIVITYNEWSLAYOUT = 25;

  private static final int LAYOUT_LBESECACTIVITYNOTIFICATIONCLEAN = 26;

  private static final int LAYOUT_LBESECACTIVITYNOTIFICATIONCLEANING = 27;

  private static final int LAYOUT_LBESECACTIVITYPERMISSIONSSETTING = 28;

  private static final int LAYOUT_LBESECACTIVITYPHONELIGHTENLAYOUT = 29;

  private static final int LAYOUT_LBESECACTIVITYPHONEMANAGER = 30;

  private static final int LAYOUT_LBESECACTIVITYPRIVACYPOLICY = 31;

  /**
   * Numbers 32 and 33 belong to two separate layouts, even though one name is a prefix of the
   * other. Tag matching uses equals, so neither layout's tag can be mistaken for the other's.
   */
  private static final int LAYOUT_LBESECACTIVITYSCREENLOCKER = 32;

  private static final int LAYOUT_LBESECACTIVITYSCREENLOCKERNEW = 33;

  private static final int LAYOUT_LBESECACTIVITYSETTINGS = 34;

  private static final int LAYOUT_LBESECACTIVITYSPLASH = 35;

  private static final int LAYOUT_LBESECACTIVITYUNIADSTEST = 36;

  private static final int LAYOUT_LBESECACTIVITYVIDEO = 37;

  private static final int LAYOUT_LBESECACTIVITYWIFIACCELERATE = 38;

  private static final int LAYOUT_LBESECACTIVITYWIFICHANNELOPTIMIZATE = 39;

  private static final int LAYOUT_LBESECADCONTAINER = 40;

  private static final int LAYOUT_LBESECBANNERADITEM = 41;

  private static final int LAYOUT_LBESECCLEANEXPANDITEMLAYOUT = 42;

  private static final int LAYOUT_LBESECCLEANITEMLAYOUT = 43;

  private static final int LAYOUT_LBESECCOMPLETEIMGLAYOUT = 44;

  private static final int LAYOUT_LBESECDIALOGCHARGINGLOCKCLOSE = 45;

  private static final int LAYOUT_LBESECDIALOGCONFIRMSTOP = 46;

  private static final int LAYOUT_LBESECDIALOGDELETECONFIRMLAYOUT = 47;

  private static final int LAYOUT_LBESECDIALOGEXITCLEAN = 48;

  private static final int LAYOUT_LBESECDIALOGEXITVIRUS = 49;

  /**
   * Number 50 is the last one handled by the first switch in getDataBinder. Any new number up to
   * 50 needs its case in that switch, not in a later one.
   */
  private static final int LAYOUT_LBESECDIALOGIMPROVESAFE = 50;

  /**
   * Number 51 opens the range that the second switch in getDataBinder covers, which runs through
   * 100.
   */
  private static final int LAYOUT_LBESECDIALOGIMPROVESPEED = 51;

  private static final int LAYOUT_LBESECDIALOGOPENPERM = 52;

  private static final int LAYOUT_LBESECDIALOGOUTSIDEPOWER = 53;

  private static final int LAYOUT_LBESECDIALOGOUTSIDEWEATHER = 54;

  private static final int LAYOUT_LBESECDIALOGPERMREPAIR = 55;

  private static final int LAYOUT_LBESECDIALOGPOLICYGUIDEAGREE = 56;

  private static final int LAYOUT_LBESECDIALOGPROGRESS = 57;

  private static final int LAYOUT_LBESECDIALOGSTORAGEPERMISSION = 58;

  private static final int LAYOUT_LBESECDIALOGUSEPERMISSION = 59;

  private static final int LAYOUT_LBESECDIALOGWIFISTATE = 60;

  private static final int LAYOUT_LBESECFILEVIDEOITEM = 61;

  private static final int LAYOUT_LBESECFMNEWS = 62;

  private static final int LAYOUT_LBESECFRAGMENTANTIVIRUSLAYOUT = 63;

  private static final int LAYOUT_LBESECFRAGMENTCHARGING = 64;

  private static final int LAYOUT_LBESECFRAGMENTCLEANDISPLAY = 65;

  private static final int LAYOUT_LBESECFRAGMENTCOMPLETELAYOUT = 66;

  private static final int LAYOUT_LBESECFRAGMENTDISCOVER = 67;

  private static final int LAYOUT_LBESECFRAGMENTFILEMANAGER = 68;

  private static final int LAYOUT_LBESECFRAGMENTGCLAYOUT = 69;

  private static final int LAYOUT_LBESECFRAGMENTHOME = 70;

  private static final int LAYOUT_LBESECFRAGMENTLOCKERFIRST = 71;

  private static final int LAYOUT_LBESECFRAGMENTNEWCLEAN = 72;

  private static final int LAYOUT_LBESECFRAGMENTNEWCLEANUP = 73;

  private static final int LAYOUT_LBESECFRAGMENTNEWANTIVIRUSLAYOUT = 74;

  private static final int LAYOUT_LBESECFRAGMENTNOTIFICATIONCOLLECT = 75;

  private static final int LAYOUT_LBESECFRAGMENTNOTIFICATIONGUIDE = 76;

  private static final int LAYOUT_LBESECFRAGMENTOPTIMIZE = 77;

  private static final int LAYOUT_LBESECFRAGMENTSCREENLOCKERSECOND = 78;

  private static final int LAYOUT_LBESECFRAGMENTSPEEDLAYOUT = 79;

  private static final int LAYOUT_LBESECFRAGMENTTHORLAYOUT = 80;

  private static final int LAYOUT_LBESECFRAGMENTTHORMELAYOUT = 81;

  private static final int LAYOUT_LBESECFRAGMENTVIDEOCLEANLAYOUT = 82;

  private static final int LAYOUT_LBESECFRAGMENTVIRUSCLEANLAYOUT = 83;

  private static final int LAYOUT_LBESECFRAGMENTVIRUSRESULTLAYOUT = 84;

  private static final int LAYOUT_LBESECFRAGMENTWXCLEANLAYOUT = 85;

  private static final int LAYOUT_LBESECFUNCITEMLAYOUT = 86;

  private static final int LAYOUT_LBESECITEMANTIVIRUSRESULT = 87;

  private static final int LAYOUT_LBESECITEMCLEANEXPANDITEMVIEW = 88;

  private static final int LAYOUT_LBESECITEMCOMPLETELAYOUT = 89;

  private static final int LAYOUT_LBESECITEMDEEPCLEAN = 90;

  private static final int LAYOUT_LBESECITEMDUPLIATEFILELAYOUT = 91;

  private static final int LAYOUT_LBESECITEMDUPLICATECONTENT = 92;

  private static final int LAYOUT_LBESECITEMDUPLICATETOPLAYOUT = 93;

  private static final int LAYOUT_LBESECITEMFIRSTAPP = 94;

  private static final int LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT = 95;

  private static final int LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT = 96;

  private static final int LAYOUT_LBESECITEMFMCLEANLAYOUT = 97;

  private static final int LAYOUT_LBESECITEMFMFILEPREVIEW = 98;

  private static final int LAYOUT_LBESECITEMFMIMAGEVIDEO = 99;

  /**
   * Number 100 is the last one handled inline by getDataBinder. Every larger number is passed on
   * to createBinding.
   */
  private static final int LAYOUT_LBESECITEMFMOTHERFILE = 100;

  /**
   * Number 101 is the first number whose binding is built in createBinding rather than inside
   * getDataBinder.
   */
  private static final int LAYOUT_LBESECITEMMETHOR = 101;

  private static final int LAYOUT_LBESECITEMMEMORYACCELERATE = 102;

  private static final int LAYOUT_LBESECLAYOUTPOWEROPTING = 103;

  private static final int LAYOUT_LBESECLAYOUTPOWERSHOW = 104;

  private static final int LAYOUT_LBESECLAYOUTTOTAST = 105;

  private static final int LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER = 106;

  private static final int LAYOUT_LBESECNEWUSERGUIDELAYOUT = 107;

  private static final int LAYOUT_LBESECOPTIMZEITEMLAYOUT = 108;

  private static final int LAYOUT_LBESECOUTSIDEDIALOGLAYOUT = 109;

  private static final int LAYOUT_LBESECOUTSIDEINSTALLAPPLAYOUT = 110;

  private static final int LAYOUT_LBESECPHONEMANAGERITEM = 111;

  private static final int LAYOUT_LBESECPHONEMANAGERITEMLAYOUT = 112;

  private static final int LAYOUT_LBESECTHORFILEITEMLAYOUT = 113;

  private static final int LAYOUT_LBESECTITLEWHITELAYOUT = 114;

  private static final int LAYOUT_LBESECUNLOCKREDPACKEYLAYOUT = 115;

  private static final int LAYOUT_LBESECVIDEOCLEANITEMLAYOUT = 116;

  private static final int LAYOUT_LBESECVIEWFLOATINGNEWSCOLLAPSELAYOUT = 117;

  private static final int LAYOUT_LBESECVIEWFLOATINGNEWSEXPANSIONLAYOUT = 118;

  private static final int LAYOUT_LBESECVIEWFLOATINGWEATHEREXPANSIONLAYOUT = 119;

  private static final int LAYOUT_LBESECVIEWFLOATINGWEATHERPACKUPLAYOUT = 120;

  private static final int LAYOUT_LBESECWXCLEANITEMLAYOUT = 121;

  /**
   * 122 is the highest number, and both lookup tables are sized for exactly 122 entries. A new
   * layout would take 123, and getDataBinder sends every number above 100 to createBinding, so it
   * would need a case there.
   */
  private static final int LAYOUT_LBESECYKDIALOGPERMISSIONS = 122;

  /**
   * Maps an R.layout resource id to its local number. SparseIntArray keeps keys sorted and finds
   * them by binary search, and get on a missing key returns 0, which getDataBinder relies on to
   * reject layouts from other modules. The argument 122 is only the starting capacity. The field
   * is public and mutable, but no shown code writes to it after the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // method can read it. Keys are R.layout resource ids whose numeric values are assigned when
    // resources are built, which is why this file refers to them only by name. Example:
    // R.layout.dialog_account_logout maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.dialog_account_logout, LAYOUT_DIALOGACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.dialog_account_revokeprotocol, LAYOUT_DIALOGACCOUNTREVOKEPROTOCOL);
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
    // Worked example: R.layout.lbesec_activity_main maps to 23. The first switch then returns
    // HomeTabsBinding when the view tag is layout/lbesec_activity_main_0.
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
    // lbesec_dialog_improve_speed maps to 51, so its lookup skips every case of the first switch
    // and is matched in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_improve_speed, LAYOUT_LBESECDIALOGIMPROVESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_open_perm, LAYOUT_LBESECDIALOGOPENPERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_outside_power, LAYOUT_LBESECDIALOGOUTSIDEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_outside_weather, LAYOUT_LBESECDIALOGOUTSIDEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_perm_repair, LAYOUT_LBESECDIALOGPERMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_policy_guide_agree, LAYOUT_LBESECDIALOGPOLICYGUIDEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_progress, LAYOUT_LBESECDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_storage_permission, LAYOUT_LBESECDIALOGSTORAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_dialog_use_permission, LAYOUT_LBESECDIALOGUSEPERMISSION);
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
    // lbesec_item_me_thor maps to 101, the first value that getDataBinder hands to createBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_me_thor, LAYOUT_LBESECITEMMETHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_item_memory_accelerate, LAYOUT_LBESECITEMMEMORYACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_layout_power_opting, LAYOUT_LBESECLAYOUTPOWEROPTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_layout_power_show, LAYOUT_LBESECLAYOUTPOWERSHOW);
    // lbesec_layout_totast maps to 105. This value is traced through createBinding at its matching
    // case below.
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
    // This is the last of the 122 puts. SparseIntArray.put on an existing key would replace its
    // value, so each resource id may appear only once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvitor.server.ctsea.R.layout.lbesec_yk_dialog_permissions, LAYOUT_LBESECYKDIALOGPERMISSIONS);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not one of this module's layouts. For a known layout it either returns a new
   * binding or throws, and it creates a new instance on every call with nothing cached. Example:
   * R.layout.lbesec_dialog_progress gives local 57. That number matches no case in the first
   * switch, enters the second block, and yields FrameBinding if the tag is
   * layout/lbesec_dialog_progress_0.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. All stored values lie
    // between 1 and 122, so any positive result is a layout this class must handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and reused by all three ranges, including the call into
      // createBinding. It is the only evidence that the view really came from the layout that
      // layoutId names.
      final Object tag = view.getTag();
      // A missing tag fails before any switch, with a RuntimeException. A present but wrong tag
      // fails later with IllegalArgumentException, so the exception type tells the two cases
      // apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Every case either returns or throws, so control reaches the
      // code after this switch only for numbers above 50.
      switch(localizedLayoutId) {
        // Local 1. Each case puts the string constant on the left of equals, so the tag may be any
        // Object without a cast. A non-String tag, or a String with any other text, simply fails
        // the match and takes the throw path.
        case  LAYOUT_DIALOGACCOUNTLOGOUT: {
          if ("layout/dialog_account_logout_0".equals(tag)) {
            return new MediumBoldBinding(component, view);
          }
          // The message carries the layout name and the tag's string form. Example: a view tagged
          // layout/expand_cardview_0 paired with the layoutId for dialog_account_logout ends here,
          // and the message reports that received tag.
          throw new IllegalArgumentException("The tag for dialog_account_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTREVOKEPROTOCOL: {
          if ("layout/dialog_account_revokeprotocol_0".equals(tag)) {
            return new BoldTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_revokeprotocol is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDCARDVIEW: {
          if ("layout/expand_cardview_0".equals(tag)) {
            return new ProgressImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYACCELERATELAYOUT: {
          if ("layout/lbesec_activity_accelerate_layout_0".equals(tag)) {
            return new HomeCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_accelerate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYADSETUP: {
          if ("layout/lbesec_activity_ad_setup_0".equals(tag)) {
            return new ExpandedPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_ad_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYANTIVIRUS: {
          if ("layout/lbesec_activity_anti_virus_0".equals(tag)) {
            return new SingleTextFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_anti_virus is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYAPPEXITAD: {
          if ("layout/lbesec_activity_app_exit_ad_0".equals(tag)) {
            return new ImageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_app_exit_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYASHREMOVAL: {
          if ("layout/lbesec_activity_ash_removal_0".equals(tag)) {
            return new LottieProgressBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_ash_removal is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYAWARDLAYOUT: {
          if ("layout/lbesec_activity_award_layout_0".equals(tag)) {
            return new ImageBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_award_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYBATTERYCHECK: {
          if ("layout/lbesec_activity_battery_check_0".equals(tag)) {
            return new ToolboxPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_battery_check is invalid. Received: " + tag);
        }
        // Local 11. A correct tag yields ActivityChargingBinding built from the given component
        // and root view, and the DataBindingComponent is passed through unchanged to every binding
        // constructor in this class.
        case  LAYOUT_LBESECACTIVITYCHARGING: {
          if ("layout/lbesec_activity_charging_0".equals(tag)) {
            return new ActivityChargingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_charging is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYCLEANFINISHAD: {
          if ("layout/lbesec_activity_clean_finish_ad_0".equals(tag)) {
            return new ActivityCleanFinishAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_clean_finish_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYCOMPLETE: {
          if ("layout/lbesec_activity_complete_0".equals(tag)) {
            return new HomeScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYCOOLDOWN: {
          if ("layout/lbesec_activity_cool_down_0".equals(tag)) {
            return new TextLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_cool_down is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYDUPLICATEFILE: {
          if ("layout/lbesec_activity_duplicate_file_0".equals(tag)) {
            return new ToggleIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_duplicate_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYDUPLICATEPREVIEWFILE: {
          if ("layout/lbesec_activity_duplicate_preview_file_0".equals(tag)) {
            return new LinearListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_duplicate_preview_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYFEEDBACK: {
          if ("layout/lbesec_activity_feedback_0".equals(tag)) {
            return new FeedbackFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYFMIMAGEVIDEO: {
          if ("layout/lbesec_activity_fm_image_video_0".equals(tag)) {
            return new TabsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_fm_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYFMPREVIEW: {
          if ("layout/lbesec_activity_fm_preview_0".equals(tag)) {
            return new FileManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_fm_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYFRAGMENTCONTAINER: {
          if ("layout/lbesec_activity_fragment_container_0".equals(tag)) {
            return new ScanPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYGARBAGECLEAN: {
          if ("layout/lbesec_activity_garbage_clean_0".equals(tag)) {
            return new FrameLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_garbage_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYLOCKINIT: {
          if ("layout/lbesec_activity_lock_init_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_lock_init is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYMAIN: {
          if ("layout/lbesec_activity_main_0".equals(tag)) {
            return new HomeTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYMEMORYACCELERATE: {
          if ("layout/lbesec_activity_memory_accelerate_0".equals(tag)) {
            return new ActivityMemoryAccelerateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_memory_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYNEWSLAYOUT: {
          if ("layout/lbesec_activity_news_layout_0".equals(tag)) {
            return new ActivityNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYNOTIFICATIONCLEAN: {
          if ("layout/lbesec_activity_notification_clean_0".equals(tag)) {
            return new ImageHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_notification_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYNOTIFICATIONCLEANING: {
          if ("layout/lbesec_activity_notification_cleaning_0".equals(tag)) {
            return new RelativeLayoutDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_notification_cleaning is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYPERMISSIONSSETTING: {
          if ("layout/lbesec_activity_permissions_setting_0".equals(tag)) {
            return new GridFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_permissions_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYPHONELIGHTENLAYOUT: {
          if ("layout/lbesec_activity_phone_lighten_layout_0".equals(tag)) {
            return new ListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_phone_lighten_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYPHONEMANAGER: {
          if ("layout/lbesec_activity_phone_manager_0".equals(tag)) {
            return new ExpandCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_phone_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYPRIVACYPOLICY: {
          if ("layout/lbesec_activity_privacy_policy_0".equals(tag)) {
            return new ButtonNestedScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYSCREENLOCKER: {
          if ("layout/lbesec_activity_screen_locker_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_screen_locker is invalid. Received: " + tag);
        }
        // Local 33. The tag layout/lbesec_activity_screen_locker_0 fails here because equals
        // compares the whole string, and the same holds the other way round for case 32 above.
        case  LAYOUT_LBESECACTIVITYSCREENLOCKERNEW: {
          if ("layout/lbesec_activity_screen_locker_new_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_screen_locker_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYSETTINGS: {
          if ("layout/lbesec_activity_settings_0".equals(tag)) {
            return new ScrollDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYSPLASH: {
          if ("layout/lbesec_activity_splash_0".equals(tag)) {
            return new ImageLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYUNIADSTEST: {
          if ("layout/lbesec_activity_uni_ads_test_0".equals(tag)) {
            return new SpinnerPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_uni_ads_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYVIDEO: {
          if ("layout/lbesec_activity_video_0".equals(tag)) {
            return new ActivityVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYWIFIACCELERATE: {
          if ("layout/lbesec_activity_wifi_accelerate_0".equals(tag)) {
            return new LottieOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_wifi_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYWIFICHANNELOPTIMIZATE: {
          if ("layout/lbesec_activity_wifi_channel_optimizate_0".equals(tag)) {
            return new LottieRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_wifi_channel_optimizate is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECADCONTAINER: {
          if ("layout/lbesec_ad_container_0".equals(tag)) {
            return new CardDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECBANNERADITEM: {
          if ("layout/lbesec_banner_ad_item_0".equals(tag)) {
            return new ThumbnailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_banner_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECCLEANEXPANDITEMLAYOUT: {
          if ("layout/lbesec_clean_expand_item_layout_0".equals(tag)) {
            return new RecyclerFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_clean_expand_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECCLEANITEMLAYOUT: {
          if ("layout/lbesec_clean_item_layout_0".equals(tag)) {
            return new ProgressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_clean_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECCOMPLETEIMGLAYOUT: {
          if ("layout/lbesec_complete_img_layout_0".equals(tag)) {
            return new ImageOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_complete_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCHARGINGLOCKCLOSE: {
          if ("layout/lbesec_dialog_charging_lock_close_0".equals(tag)) {
            return new TextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_charging_lock_close is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCONFIRMSTOP: {
          if ("layout/lbesec_dialog_confirm_stop_0".equals(tag)) {
            return new CommonButtonPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_confirm_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGDELETECONFIRMLAYOUT: {
          if ("layout/lbesec_dialog_delete_confirm_layout_0".equals(tag)) {
            return new ConstraintTextsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_delete_confirm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGEXITCLEAN: {
          if ("layout/lbesec_dialog_exit_clean_0".equals(tag)) {
            return new CommonButtonImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_exit_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGEXITVIRUS: {
          if ("layout/lbesec_dialog_exit_virus_0".equals(tag)) {
            return new CommonButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_exit_virus is invalid. Received: " + tag);
        }
        // Local 50, the last case of the first switch. Numbers 51 and above fall out of this
        // switch and reach the range check that follows.
        case  LAYOUT_LBESECDIALOGIMPROVESAFE: {
          if ("layout/lbesec_dialog_improve_safe_0".equals(tag)) {
            return new TextImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_improve_safe is invalid. Received: " + tag);
        }
      }
      // Only numbers above 50 can reach this point, since every case of 1 to 50 returned or threw,
      // so this guard always holds when reached.
      if(localizedLayoutId > 50) {
        // Covers 51 to 100. As in the first switch, every case returns or throws, so falling out
        // of it means the number is above 100. Example: 105 matches nothing here and continues to
        // the next check.
        switch(localizedLayoutId) {
          // Local 51, supplied by the put for lbesec_dialog_improve_speed. It is the first case
          // where the tag check runs inside the second block.
          case  LAYOUT_LBESECDIALOGIMPROVESPEED: {
            if ("layout/lbesec_dialog_improve_speed_0".equals(tag)) {
              return new ButtonCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_improve_speed is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECDIALOGOPENPERM: {
            if ("layout/lbesec_dialog_open_perm_0".equals(tag)) {
              return new DialogOpenPermBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_open_perm is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECDIALOGOUTSIDEPOWER: {
            if ("layout/lbesec_dialog_outside_power_0".equals(tag)) {
              return new FullDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_outside_power is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECDIALOGOUTSIDEWEATHER: {
            if ("layout/lbesec_dialog_outside_weather_0".equals(tag)) {
              return new ExpandedDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_outside_weather is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECDIALOGPERMREPAIR: {
            if ("layout/lbesec_dialog_perm_repair_0".equals(tag)) {
              return new ButtonPanelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_perm_repair is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECDIALOGPOLICYGUIDEAGREE: {
            if ("layout/lbesec_dialog_policy_guide_agree_0".equals(tag)) {
              return new ButtonPanelDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_policy_guide_agree is invalid. Received: " + tag);
          }
          // Worked example from the method comment: 57 arrives here, and the tag
          // layout/lbesec_dialog_progress_0 yields FrameBinding. Any other non-null tag throws
          // IllegalArgumentException naming lbesec_dialog_progress.
          case  LAYOUT_LBESECDIALOGPROGRESS: {
            if ("layout/lbesec_dialog_progress_0".equals(tag)) {
              return new FrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECDIALOGSTORAGEPERMISSION: {
            if ("layout/lbesec_dialog_storage_permission_0".equals(tag)) {
              return new CommonButtonPanelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_storage_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECDIALOGUSEPERMISSION: {
            if ("layout/lbesec_dialog_use_permission_0".equals(tag)) {
              return new ImagePanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_use_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECDIALOGWIFISTATE: {
            if ("layout/lbesec_dialog_wifi_state_0".equals(tag)) {
              return new PageContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_dialog_wifi_state is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFILEVIDEOITEM: {
            if ("layout/lbesec_file_video_item_0".equals(tag)) {
              return new RoundImageCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_file_video_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFMNEWS: {
            if ("layout/lbesec_fm_news_0".equals(tag)) {
              return new FrameContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fm_news is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTANTIVIRUSLAYOUT: {
            if ("layout/lbesec_fragment_anti_virus_layout_0".equals(tag)) {
              return new LottieProgressBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_anti_virus_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTCHARGING: {
            if ("layout/lbesec_fragment_charging_0".equals(tag)) {
              return new ViewPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_charging is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTCLEANDISPLAY: {
            if ("layout/lbesec_fragment_clean_display_0".equals(tag)) {
              return new ExpandableLinearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_clean_display is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTCOMPLETELAYOUT: {
            if ("layout/lbesec_fragment_complete_layout_0".equals(tag)) {
              return new PagerCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_complete_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTDISCOVER: {
            if ("layout/lbesec_fragment_discover_0".equals(tag)) {
              return new WebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_discover is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTFILEMANAGER: {
            if ("layout/lbesec_fragment_file_manager_0".equals(tag)) {
              return new CardListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_file_manager is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTGCLAYOUT: {
            if ("layout/lbesec_fragment_gc_layout_0".equals(tag)) {
              return new ProgressCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_gc_layout is invalid. Received: " + tag);
          }
          // Local 70. The tag layout/lbesec_fragment_home_0 builds FragmentHomeBinding, and
          // getLayoutId maps the same string back to R.layout.lbesec_fragment_home.
          case  LAYOUT_LBESECFRAGMENTHOME: {
            if ("layout/lbesec_fragment_home_0".equals(tag)) {
              return new FragmentHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTLOCKERFIRST: {
            if ("layout/lbesec_fragment_locker_first_0".equals(tag)) {
              return new RecyclerListBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_locker_first is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTNEWCLEAN: {
            if ("layout/lbesec_fragment_new_clean_0".equals(tag)) {
              return new LottieLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_new_clean is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTNEWCLEANUP: {
            if ("layout/lbesec_fragment_new_clean_up_0".equals(tag)) {
              return new LottieDualDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_new_clean_up is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTNEWANTIVIRUSLAYOUT: {
            if ("layout/lbesec_fragment_newanti_virus_layout_0".equals(tag)) {
              return new ImagePairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_newanti_virus_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTNOTIFICATIONCOLLECT: {
            if ("layout/lbesec_fragment_notification_collect_0".equals(tag)) {
              return new RecyclerCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_notification_collect is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTNOTIFICATIONGUIDE: {
            if ("layout/lbesec_fragment_notification_guide_0".equals(tag)) {
              return new TwoTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_notification_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTOPTIMIZE: {
            if ("layout/lbesec_fragment_optimize_0".equals(tag)) {
              return new BannerListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_optimize is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTSCREENLOCKERSECOND: {
            if ("layout/lbesec_fragment_screen_locker_second_0".equals(tag)) {
              return new FrameBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_screen_locker_second is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTSPEEDLAYOUT: {
            if ("layout/lbesec_fragment_speed_layout_0".equals(tag)) {
              return new WaveCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_speed_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTTHORLAYOUT: {
            if ("layout/lbesec_fragment_thor_layout_0".equals(tag)) {
              return new RecyclerPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_thor_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTTHORMELAYOUT: {
            if ("layout/lbesec_fragment_thor_me_layout_0".equals(tag)) {
              return new RecyclerImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_thor_me_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTVIDEOCLEANLAYOUT: {
            if ("layout/lbesec_fragment_video_clean_layout_0".equals(tag)) {
              return new LottieRecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_video_clean_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTVIRUSCLEANLAYOUT: {
            if ("layout/lbesec_fragment_virus_clean_layout_0".equals(tag)) {
              return new RoundProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_virus_clean_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTVIRUSRESULTLAYOUT: {
            if ("layout/lbesec_fragment_virus_result_layout_0".equals(tag)) {
              return new ListHeaderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_virus_result_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFRAGMENTWXCLEANLAYOUT: {
            if ("layout/lbesec_fragment_wx_clean_layout_0".equals(tag)) {
              return new FragmentWxCleanLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_fragment_wx_clean_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECFUNCITEMLAYOUT: {
            if ("layout/lbesec_func_item_layout_0".equals(tag)) {
              return new CardTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_func_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMANTIVIRUSRESULT: {
            if ("layout/lbesec_item_anti_virus_result_0".equals(tag)) {
              return new ImageTextBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_anti_virus_result is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMCLEANEXPANDITEMVIEW: {
            if ("layout/lbesec_item_clean_expand_item_view_0".equals(tag)) {
              return new ImageTextDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_clean_expand_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMCOMPLETELAYOUT: {
            if ("layout/lbesec_item_complete_layout_0".equals(tag)) {
              return new ImageTextListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_complete_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMDEEPCLEAN: {
            if ("layout/lbesec_item_deep_clean_0".equals(tag)) {
              return new CardTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_deep_clean is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMDUPLIATEFILELAYOUT: {
            if ("layout/lbesec_item_dupliate_file_layout_0".equals(tag)) {
              return new ItemStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_dupliate_file_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMDUPLICATECONTENT: {
            if ("layout/lbesec_item_duplicate_content_0".equals(tag)) {
              return new ImageTextGridBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_duplicate_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMDUPLICATETOPLAYOUT: {
            if ("layout/lbesec_item_duplicate_top_layout_0".equals(tag)) {
              return new ImageLabelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_duplicate_top_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMFIRSTAPP: {
            if ("layout/lbesec_item_first_app_0".equals(tag)) {
              return new ImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_first_app is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT: {
            if ("layout/lbesec_item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
              return new WeatherDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT: {
            if ("layout/lbesec_item_floating_news_expansion_normal_layout_0".equals(tag)) {
              return new WeatherItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMFMCLEANLAYOUT: {
            if ("layout/lbesec_item_fm_clean_layout_0".equals(tag)) {
              return new GridCardsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_fm_clean_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMFMFILEPREVIEW: {
            if ("layout/lbesec_item_fm_file_preview_0".equals(tag)) {
              return new ItemFmFilePreviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_fm_file_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_LBESECITEMFMIMAGEVIDEO: {
            if ("layout/lbesec_item_fm_image_video_0".equals(tag)) {
              return new ImageTextRowBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_fm_image_video is invalid. Received: " + tag);
          }
          // Local 100, the last inline case. After this switch, only 101 to 122 remain, and they
          // are handled by createBinding.
          case  LAYOUT_LBESECITEMFMOTHERFILE: {
            if ("layout/lbesec_item_fm_other_file_0".equals(tag)) {
              return new ImageGridBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lbesec_item_fm_other_file is invalid. Received: " + tag);
          }
        }
      }
      // Numbers 101 to 122 go to createBinding with the tag already read, so the null check above
      // also protects that path and the tag is fetched only once.
      if(localizedLayoutId > 100) {
        // createBinding returns null only for a number it has no case for.
        // INTERNAL_LAYOUT_ID_LOOKUP, as filled above, holds no value above 122, so a number from
        // that table always reaches a return or a throw there.
        return createBinding(component, view, localizedLayoutId, tag);
      }
    }
    // This line is reached only when layoutId was absent from the table. Every known number ends
    // in a return, a throw, or the createBinding result above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id, not to the local 1 to 122
   * number. A null or unknown tag gives 0, the same "not ours" value that getDataBinder reads from
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. The map holds no null key, so the result
    // would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Keys are the same layout/<name>_0 strings that the switch cases compare against. A tag with
    // a different suffix, a different case, or any extra text misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so a missing key yields 0 instead of a
    // NullPointerException. Example: layout/lbesec_fragment_home_0 returns
    // R.layout.lbesec_fragment_home.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Only checks that the first view carries a tag; no multi-view bindings exist here.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The condition short-circuits from left to right. A null or empty array skips the tag test,
    // and so does a layoutId absent from the table, so only a known layout whose first view is
    // untagged throws.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every call that does not throw returns null, so callers of this overload never receive a
    // binding from this mapper.
    return null;
  }

  /**
   * Looks up the name for a bindable property id. An unknown id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Only ids 0, 8388608 and 8388609 are present. Any other id, including those defined by the
    // dependency modules, returns null from this mapper.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new instances of the two dependency mappers on every call, in the
   * order they are added. Nothing is cached, so repeated calls repeat the allocations.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because each of these mappers has the same simple name as this class,
    // DataBinderMapperImpl, so an import would clash with it.
    result.add(new com.torsavio.library.DataBinderMapperImpl());
    // Adding another module's mapper means another add here. Raising the capacity above as well
    // keeps the list from growing.
    result.add(new com.jalritec.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 101 to 122 with the same pattern as the inline switches: an exact tag
   * match builds the binding, and a mismatch throws IllegalArgumentException. It does not check
   * for a null tag itself. A direct caller that passes null therefore gets an
   * IllegalArgumentException whose message ends in "Received: null", rather than the
   * RuntimeException that getDataBinder throws.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Any number outside 101 to 122 matches no case and falls through to the return null below.
    // That includes 1 to 100, which only getDataBinder builds.
    switch (internalId) {
      // Local 101, reached from R.layout.lbesec_item_me_thor.
      case  LAYOUT_LBESECITEMMETHOR: {
        if ("layout/lbesec_item_me_thor_0".equals(tag)) {
          return new ImageTwoTextDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_me_thor is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMMEMORYACCELERATE: {
        if ("layout/lbesec_item_memory_accelerate_0".equals(tag)) {
          return new AvatarRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_memory_accelerate is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECLAYOUTPOWEROPTING: {
        if ("layout/lbesec_layout_power_opting_0".equals(tag)) {
          return new LottieProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_layout_power_opting is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECLAYOUTPOWERSHOW: {
        if ("layout/lbesec_layout_power_show_0".equals(tag)) {
          return new PowerSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_layout_power_show is invalid. Received: " + tag);
      }
      // Worked example: R.layout.lbesec_layout_totast gives 105. It passes both inline switches
      // unmatched, comes here through the above-100 branch, and yields SingleTextRowBindingImpl
      // for the tag layout/lbesec_layout_totast_0.
      case  LAYOUT_LBESECLAYOUTTOTAST: {
        if ("layout/lbesec_layout_totast_0".equals(tag)) {
          return new SingleTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_layout_totast is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER: {
        if ("layout/lbesec_main_activity_fragment_container_0".equals(tag)) {
          return new HdRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_main_activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECNEWUSERGUIDELAYOUT: {
        if ("layout/lbesec_new_user_guide_layout_0".equals(tag)) {
          return new LottieImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_new_user_guide_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECOPTIMZEITEMLAYOUT: {
        if ("layout/lbesec_optimze_item_layout_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_optimze_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECOUTSIDEDIALOGLAYOUT: {
        if ("layout/lbesec_outside_dialog_layout_0".equals(tag)) {
          return new LinearListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_outside_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECOUTSIDEINSTALLAPPLAYOUT: {
        if ("layout/lbesec_outside_install_app_layout_0".equals(tag)) {
          return new FrameButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_outside_install_app_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECPHONEMANAGERITEM: {
        if ("layout/lbesec_phone_manager_item_0".equals(tag)) {
          return new RecyclerHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_phone_manager_item is invalid. Received: " + tag);
      }
      // Local 112. The tag layout/lbesec_phone_manager_item_0 of local 111 is a prefix of this one
      // but fails equals, so each of the two layouts accepts only its own tag.
      case  LAYOUT_LBESECPHONEMANAGERITEMLAYOUT: {
        if ("layout/lbesec_phone_manager_item_layout_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_phone_manager_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECTHORFILEITEMLAYOUT: {
        if ("layout/lbesec_thor_file_item_layout_0".equals(tag)) {
          return new InterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_thor_file_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECTITLEWHITELAYOUT: {
        if ("layout/lbesec_title_white_layout_0".equals(tag)) {
          return new ImageTextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_title_white_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECUNLOCKREDPACKEYLAYOUT: {
        if ("layout/lbesec_unlock_red_packey_layout_0".equals(tag)) {
          return new UnlockRedPackeyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_unlock_red_packey_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIDEOCLEANITEMLAYOUT: {
        if ("layout/lbesec_video_clean_item_layout_0".equals(tag)) {
          return new TwoImageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_video_clean_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIEWFLOATINGNEWSCOLLAPSELAYOUT: {
        if ("layout/lbesec_view_floating_news_collapse_layout_0".equals(tag)) {
          return new MarqueeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_news_collapse_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIEWFLOATINGNEWSEXPANSIONLAYOUT: {
        if ("layout/lbesec_view_floating_news_expansion_layout_0".equals(tag)) {
          return new RefreshListDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_news_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIEWFLOATINGWEATHEREXPANSIONLAYOUT: {
        if ("layout/lbesec_view_floating_weather_expansion_layout_0".equals(tag)) {
          return new WeatherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_weather_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIEWFLOATINGWEATHERPACKUPLAYOUT: {
        if ("layout/lbesec_view_floating_weather_pack_up_layout_0".equals(tag)) {
          return new WeatherImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_weather_pack_up_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECWXCLEANITEMLAYOUT: {
        if ("layout/lbesec_wx_clean_item_layout_0".equals(tag)) {
          return new IconTextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_wx_clean_item_layout is invalid. Received: " + tag);
      }
      // Local 122, the last number. A layout appended as 123 would need its case after this one,
      // or its lookups would fall to the null return below.
      case  LAYOUT_LBESECYKDIALOGPERMISSIONS: {
        if ("layout/lbesec_yk_dialog_permissions_0".equals(tag)) {
          return new CommonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_yk_dialog_permissions is invalid. Received: " + tag);
      }
    }
    // Returned for any number without a case here, and getDataBinder passes this null straight
    // back to its own caller.
    return null;
  }

  /**
   * Holds the names of bindable properties, keyed by id, and is read only by convertBrIdToString.
   * A nested static class is initialized on first use, so this table is filled on the first access
   * to sKeys, not when the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 3 fits the three puts below exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to the name _all. It is the only id here that is not part of the consecutive
      // pair below.
      sKeys.put(0, "_all");
      // The ids for select and selectAll are consecutive, so they differ by exactly one. A new
      // property would need its own unused id.
      sKeys.put(8388608, "select");
      sKeys.put(8388609, "selectAll");
    }
  }

  /**
   * Maps a tag string back to its R.layout id for getLayoutId, the reverse of the checks in the
   * switch cases. Like InnerBrLookup, it is filled on the first access to sKeys, so code that
   * never asks for a layout id by tag never builds it.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 122 is the initial capacity passed to HashMap, not a limit on the number of entries, and the
     * map grows as needed while the puts below run.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each key is layout/<name>_0 and must equal, character for character, the string compared
      // in the matching case of getDataBinder or createBinding. Otherwise getLayoutId would accept
      // a tag that getDataBinder rejects for the same layout.
      sKeys.put("layout/dialog_account_logout_0", com.talvitor.server.ctsea.R.layout.dialog_account_logout);
      sKeys.put("layout/dialog_account_revokeprotocol_0", com.talvitor.server.ctsea.R.layout.dialog_account_revokeprotocol);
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
      // Example entry: getLayoutId("layout/lbesec_fragment_home_0") returns
      // R.layout.lbesec_fragment_home. Passing that id to getDataBinder gives local 70, the case
      // traced earlier.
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
      // Last of the 122 entries. HashMap.put replaces the value of an existing key without
      // warning, so each tag string may appear only once.
      sKeys.put("layout/lbesec_yk_dialog_permissions_0", com.talvitor.server.ctsea.R.layout.lbesec_yk_dialog_permissions);
    }
  }
}
