/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views, so the data
 * binding runtime can turn a root view into a typed binding object. A static SparseIntArray first
 * translates each R.layout id into a dense local number from 1 to 94. getDataBinder switches on
 * that number, compares the root view's tag with the exact expected string, and then either
 * constructs the matching binding or throws. Numbers 1 to 50 are handled inside getDataBinder and
 * 51 to 94 in a private second method, chosen by integer division. Two lazily built static tables
 * turn a tag string back into a layout id and a small integer into a bindable property name, and
 * collectDependencies returns four further mappers for the runtime to consult alongside this one.
 */
package com.pelnovex.pelnovex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovex.pelnovex.databinding.ActivityAddAddressBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityBindPhone1BindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityBindPhone2BindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityCheckOrderBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityCheckPhoneBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityEvaluateOrderBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityFindPayPasswordCheckPhoneCode1BindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityForgetPasswordBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityGetCouponBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityGoodsDetailBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityInvoiceInfoBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityLoginBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityLogisticsInfoBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityMainBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityMyCollectBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityMyInfoBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityMyPointBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityOrderAfterSaleBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityOrderAfterSaleDetailBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityOrderCancelBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityOrderCancelDetailBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityOrderDetailBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityPaySuccessBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityPayTypeBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityRedPackBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityReg1BindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityReg2BindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityReg3BindingImpl;
import com.pelnovex.pelnovex.databinding.ActivitySearchBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivitySearchResultBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivitySelectDistributionModeBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityShopHomeBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityUpdateNickNameBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityUpdateSexBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityUpdateUserNameBindingImpl;
import com.pelnovex.pelnovex.databinding.ActivityWriteLogisticsInfoBindingImpl;
import com.pelnovex.pelnovex.databinding.DialogGoodsMultiSpecBindingImpl;
import com.pelnovex.pelnovex.databinding.FragmentCartBindingImpl;
import com.pelnovex.pelnovex.databinding.FragmentHomeBindingImpl;
import com.pelnovex.pelnovex.databinding.FragmentMyBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemAddressBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemAfterSaleOrderBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemCancelOrderBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemCancelRecordBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemCartGoodsBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemCartInvalidGoodsBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemCartShopBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemCheckOrderBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemCheckOrderGoodsBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemClassify1BindingImpl;
import com.pelnovex.pelnovex.databinding.ItemClassify2BindingImpl;
import com.pelnovex.pelnovex.databinding.ItemClassify3BindingImpl;
import com.pelnovex.pelnovex.databinding.ItemCollectShopBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemCouponBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemEvaluateOrderBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemGoodsCommentBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemGoodsDetailSpecBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemGoodsFilterOptionBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemGoodsHorizontalBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemGoodsVerticalBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeAllSeeBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeAllSeeTitleBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeBannerBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeClassifyBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeClassifyItemBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeFourGoodsBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeFourImageBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomePhotoBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeThreeImageBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeTodayBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHomeTodayTitleBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemHotKeyBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemLogisticsInfoBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemMyEvaluateBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemMyPointBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemNoticeMessageBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemOrderAfterSaleReasonBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemOrderBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemOrderDetailGoodsBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemOrderGoodsBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemPayModeBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemRedPackBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemSelectDistributionModeBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemSendOrderBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemShopCouponBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemShopFilterClassifyBindingImpl;
import com.pelnovex.pelnovex.databinding.ItemVoucherBindingImpl;
import com.pelnovex.pelnovex.databinding.ViewChatGoodsTipsBindingImpl;
import com.pelnovex.pelnovex.databinding.ViewChatOrderTipsBindingImpl;
import com.pelnovex.pelnovex.databinding.ViewCheckOrderBottomBindingImpl;
import com.pelnovex.pelnovex.databinding.ViewCheckOrderHeaderBindingImpl;
import com.pelnovex.pelnovex.databinding.ViewGoodsDetailSpecBindingImpl;
import com.pelnovex.pelnovex.databinding.ViewGoodsListFilterBindingImpl;
import com.pelnovex.pelnovex.databinding.ViewNormalTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * any instance gives the same answers and lookups only read the tables. Layouts it does not know
 * produce null or 0 rather than an exception, while a known layout with a wrong or missing tag
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not this mapper's layout", so no real layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE1 = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE2 = 3;

  private static final int LAYOUT_ACTIVITYCHECKORDER = 4;

  private static final int LAYOUT_ACTIVITYCHECKPHONE = 5;

  private static final int LAYOUT_ACTIVITYEVALUATEORDER = 6;

  private static final int LAYOUT_ACTIVITYFINDPAYPASSWORDCHECKPHONECODE1 = 7;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYGETCOUPON = 9;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 10;

  private static final int LAYOUT_ACTIVITYINVOICEINFO = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFO = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 15;

  private static final int LAYOUT_ACTIVITYMYINFO = 16;

  private static final int LAYOUT_ACTIVITYMYPOINT = 17;

  private static final int LAYOUT_ACTIVITYORDERAFTERSALE = 18;

  private static final int LAYOUT_ACTIVITYORDERAFTERSALEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYORDERCANCEL = 20;

  private static final int LAYOUT_ACTIVITYORDERCANCELDETAIL = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 23;

  private static final int LAYOUT_ACTIVITYPAYTYPE = 24;

  private static final int LAYOUT_ACTIVITYREDPACK = 25;

  private static final int LAYOUT_ACTIVITYREG1 = 26;

  private static final int LAYOUT_ACTIVITYREG2 = 27;

  private static final int LAYOUT_ACTIVITYREG3 = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 30;

  private static final int LAYOUT_ACTIVITYSELECTDISTRIBUTIONMODE = 31;

  private static final int LAYOUT_ACTIVITYSHOPHOME = 32;

  private static final int LAYOUT_ACTIVITYUPDATENICKNAME = 33;

  private static final int LAYOUT_ACTIVITYUPDATESEX = 34;

  private static final int LAYOUT_ACTIVITYUPDATEUSERNAME = 35;

  private static final int LAYOUT_ACTIVITYWRITELOGISTICSINFO = 36;

  /**
   * Local numbers follow the alphabetical order of layout file names across activity, dialog,
   * fragment, item and view layouts. The cases refer to these constants by name, but dispatch
   * between the two methods is by numeric range. A constant moved across 50 must therefore also
   * have its case moved to the other method, or its layout silently returns null.
   */
  private static final int LAYOUT_DIALOGGOODSMULTISPEC = 37;

  /**
   * Fragment layouts occupy 38 to 40, directly after the single dialog layout at 37; the numbers
   * identify switch cases and carry no other meaning.
   */
  private static final int LAYOUT_FRAGMENTCART = 38;

  private static final int LAYOUT_FRAGMENTHOME = 39;

  private static final int LAYOUT_FRAGMENTMY = 40;

  /**
   * Item layouts run from 41 to 87 and so span the split at 50/51, which means item bindings are
   * built by both dispatch methods.
   */
  private static final int LAYOUT_ITEMADDRESS = 41;

  private static final int LAYOUT_ITEMAFTERSALEORDER = 42;

  private static final int LAYOUT_ITEMCANCELORDER = 43;

  private static final int LAYOUT_ITEMCANCELRECORD = 44;

  private static final int LAYOUT_ITEMCARTGOODS = 45;

  private static final int LAYOUT_ITEMCARTINVALIDGOODS = 46;

  private static final int LAYOUT_ITEMCARTSHOP = 47;

  private static final int LAYOUT_ITEMCHECKORDER = 48;

  private static final int LAYOUT_ITEMCHECKORDERGOODS = 49;

  /**
   * ITEMCLASSIFY1 is 50, the last number served by the switch in getDataBinder. Because the switch
   * there always returns or throws for 1 to 50, none of these numbers ever reaches the range test
   * or the second method.
   */
  private static final int LAYOUT_ITEMCLASSIFY1 = 50;

  /**
   * ITEMCLASSIFY2 is 51, the first number routed to internalGetViewDataBinding1, since (51 - 1) /
   * 50 = 1.
   */
  private static final int LAYOUT_ITEMCLASSIFY2 = 51;

  private static final int LAYOUT_ITEMCLASSIFY3 = 52;

  private static final int LAYOUT_ITEMCOLLECTSHOP = 53;

  private static final int LAYOUT_ITEMCOUPON = 54;

  private static final int LAYOUT_ITEMEVALUATEORDER = 55;

  private static final int LAYOUT_ITEMGOODSCOMMENT = 56;

  private static final int LAYOUT_ITEMGOODSDETAILSPEC = 57;

  private static final int LAYOUT_ITEMGOODSFILTEROPTION = 58;

  private static final int LAYOUT_ITEMGOODSHORIZONTAL = 59;

  private static final int LAYOUT_ITEMGOODSVERTICAL = 60;

  private static final int LAYOUT_ITEMHOMEALLSEE = 61;

  private static final int LAYOUT_ITEMHOMEALLSEETITLE = 62;

  private static final int LAYOUT_ITEMHOMEBANNER = 63;

  private static final int LAYOUT_ITEMHOMECLASSIFY = 64;

  private static final int LAYOUT_ITEMHOMECLASSIFYITEM = 65;

  private static final int LAYOUT_ITEMHOMEFOURGOODS = 66;

  private static final int LAYOUT_ITEMHOMEFOURIMAGE = 67;

  private static final int LAYOUT_ITEMHOMEPHOTO = 68;

  private static final int LAYOUT_ITEMHOMETHREEIMAGE = 69;

  private static final int LAYOUT_ITEMHOMETODAY = 70;

  private static final int LAYOUT_ITEMHOMETODAYTITLE = 71;

  private static final int LAYOUT_ITEMHOTKEY = 72;

  private static final int LAYOUT_ITEMLOGISTICSINFO = 73;

  private static final int LAYOUT_ITEMMYEVALUATE = 74;

  private static final int LAYOUT_ITEMMYPOINT = 75;

  private static final int LAYOUT_ITEMNOTICEMESSAGE = 76;

  private static final int LAYOUT_ITEMORDER = 77;

  private static final int LAYOUT_ITEMORDERAFTERSALEREASON = 78;

  private static final int LAYOUT_ITEMORDERDETAILGOODS = 79;

  private static final int LAYOUT_ITEMORDERGOODS = 80;

  private static final int LAYOUT_ITEMPAYMODE = 81;

  private static final int LAYOUT_ITEMREDPACK = 82;

  private static final int LAYOUT_ITEMSELECTDISTRIBUTIONMODE = 83;

  private static final int LAYOUT_ITEMSENDORDER = 84;

  private static final int LAYOUT_ITEMSHOPCOUPON = 85;

  private static final int LAYOUT_ITEMSHOPFILTERCLASSIFY = 86;

  private static final int LAYOUT_ITEMVOUCHER = 87;

  /**
   * View layouts take 88 to 94, all inside the second method's range, so their cases live only
   * there.
   */
  private static final int LAYOUT_VIEWCHATGOODSTIPS = 88;

  private static final int LAYOUT_VIEWCHATORDERTIPS = 89;

  private static final int LAYOUT_VIEWCHECKORDERBOTTOM = 90;

  private static final int LAYOUT_VIEWCHECKORDERHEADER = 91;

  private static final int LAYOUT_VIEWGOODSDETAILSPEC = 92;

  private static final int LAYOUT_VIEWGOODSLISTFILTER = 93;

  /**
   * 94 is the highest local number and matches the capacity hints of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. (94 - 1) / 50 = 1, so it falls inside the second method's range. A
   * number of 101 would give 100 / 50 = 2, reach neither switch, and make getDataBinder return
   * null.
   */
  private static final int LAYOUT_VIEWNORMALTITLE = 94;

  /**
   * Keyed by R.layout resource id and valued by local number. The 94 passed to the constructor is
   * only an initial size. The static block below fills it once, and nothing afterwards writes to
   * it, so every later call only reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Each put pairs a resource id with its local number. A layout left out of this block gets 0
    // from the lookup and is treated as foreign even if a case exists for it below. The order of
    // puts does not matter, because SparseIntArray keeps its keys sorted internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_bind_phone1, LAYOUT_ACTIVITYBINDPHONE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_bind_phone2, LAYOUT_ACTIVITYBINDPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_check_order, LAYOUT_ACTIVITYCHECKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_check_phone, LAYOUT_ACTIVITYCHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_evaluate_order, LAYOUT_ACTIVITYEVALUATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_find_pay_password_check_phone_code1, LAYOUT_ACTIVITYFINDPAYPASSWORDCHECKPHONECODE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_get_coupon, LAYOUT_ACTIVITYGETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_invoice_info, LAYOUT_ACTIVITYINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_logistics_info, LAYOUT_ACTIVITYLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_my_point, LAYOUT_ACTIVITYMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_order_after_sale, LAYOUT_ACTIVITYORDERAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_order_after_sale_detail, LAYOUT_ACTIVITYORDERAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_order_cancel, LAYOUT_ACTIVITYORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_order_cancel_detail, LAYOUT_ACTIVITYORDERCANCELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_pay_type, LAYOUT_ACTIVITYPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_red_pack, LAYOUT_ACTIVITYREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_reg1, LAYOUT_ACTIVITYREG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_reg2, LAYOUT_ACTIVITYREG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_reg3, LAYOUT_ACTIVITYREG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_select_distribution_mode, LAYOUT_ACTIVITYSELECTDISTRIBUTIONMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_shop_home, LAYOUT_ACTIVITYSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_update_nick_name, LAYOUT_ACTIVITYUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_update_sex, LAYOUT_ACTIVITYUPDATESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_update_user_name, LAYOUT_ACTIVITYUPDATEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.activity_write_logistics_info, LAYOUT_ACTIVITYWRITELOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.dialog_goods_multi_spec, LAYOUT_DIALOGGOODSMULTISPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    // The keys come from the app's R class, whose values are assigned at build time, so nothing
    // here depends on their numeric size; only the local numbers on the right are fixed by this
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_after_sale_order, LAYOUT_ITEMAFTERSALEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_cancel_order, LAYOUT_ITEMCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_cancel_record, LAYOUT_ITEMCANCELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_cart_goods, LAYOUT_ITEMCARTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_cart_invalid_goods, LAYOUT_ITEMCARTINVALIDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_cart_shop, LAYOUT_ITEMCARTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_check_order, LAYOUT_ITEMCHECKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_check_order_goods, LAYOUT_ITEMCHECKORDERGOODS);
    // item_classify_1 maps to 50 and item_classify_2 on the next line maps to 51; this pair
    // straddles the boundary between the two dispatch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_classify_1, LAYOUT_ITEMCLASSIFY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_classify_2, LAYOUT_ITEMCLASSIFY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_classify_3, LAYOUT_ITEMCLASSIFY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_collect_shop, LAYOUT_ITEMCOLLECTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_evaluate_order, LAYOUT_ITEMEVALUATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_goods_comment, LAYOUT_ITEMGOODSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_goods_detail_spec, LAYOUT_ITEMGOODSDETAILSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_goods_filter_option, LAYOUT_ITEMGOODSFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_goods_horizontal, LAYOUT_ITEMGOODSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_goods_vertical, LAYOUT_ITEMGOODSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_all_see, LAYOUT_ITEMHOMEALLSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_all_see_title, LAYOUT_ITEMHOMEALLSEETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_classify, LAYOUT_ITEMHOMECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_classify_item, LAYOUT_ITEMHOMECLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_four_goods, LAYOUT_ITEMHOMEFOURGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_four_image, LAYOUT_ITEMHOMEFOURIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_photo, LAYOUT_ITEMHOMEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_three_image, LAYOUT_ITEMHOMETHREEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_today, LAYOUT_ITEMHOMETODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_home_today_title, LAYOUT_ITEMHOMETODAYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_hot_key, LAYOUT_ITEMHOTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_logistics_info, LAYOUT_ITEMLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_my_evaluate, LAYOUT_ITEMMYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_my_point, LAYOUT_ITEMMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_notice_message, LAYOUT_ITEMNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_order_after_sale_reason, LAYOUT_ITEMORDERAFTERSALEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_order_detail_goods, LAYOUT_ITEMORDERDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_order_goods, LAYOUT_ITEMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_pay_mode, LAYOUT_ITEMPAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_red_pack, LAYOUT_ITEMREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_select_distribution_mode, LAYOUT_ITEMSELECTDISTRIBUTIONMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_send_order, LAYOUT_ITEMSENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_shop_coupon, LAYOUT_ITEMSHOPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_shop_filter_classify, LAYOUT_ITEMSHOPFILTERCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.view_chat_goods_tips, LAYOUT_VIEWCHATGOODSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.view_chat_order_tips, LAYOUT_VIEWCHATORDERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.view_check_order_bottom, LAYOUT_VIEWCHECKORDERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.view_check_order_header, LAYOUT_VIEWCHECKORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.view_goods_detail_spec, LAYOUT_VIEWGOODSDETAILSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.view_goods_list_filter, LAYOUT_VIEWGOODSLISTFILTER);
    // The last put registers local number 94, so the table ends up with one entry per LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnovex.pelnovex.R.layout.view_normal_title, LAYOUT_VIEWNORMALTITLE);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id becomes a local number
   * through INTERNAL_LAYOUT_ID_LOOKUP, and 0 gives null. Otherwise the view's tag must be present
   * and equal the exact string for that layout, or an exception is thrown. For example,
   * R.layout.item_address looks up to 41, the switch reaches case 41, and a tag of
   * "layout/item_address_0" yields a new ItemAddressBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any id not put into the table, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers continue. For 0 the method goes straight to the final return null
    // without reading the view's tag, so roots of layouts this mapper does not own are not
    // required to carry one.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the second method as well, so both switches compare the
      // same object.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched. It fails with a RuntimeException
      // rather than returning null, which would look the same as an unknown layout to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws IllegalArgumentException naming the
      // layout and the tag received, so control never falls out of a matched case. Only numbers
      // with no case here, 51 to 94, reach the range test after the switch.
      switch(localizedLayoutId) {
        // The literal is on the left of equals, so the comparison works for any non-null tag
        // object. A tag that is not a String, or a String with a different layout name or suffix,
        // never matches, and the case throws.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            // The component argument is passed unchanged to the binding constructor; this mapper
            // neither reads nor checks it.
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // The message appends the received tag's string form, so a mismatch shows the tag the
          // view actually carried, for instance "layout/activity_login_0" instead of the expected
          // address tag.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE1: {
          if ("layout/activity_bind_phone1_0".equals(tag)) {
            return new ActivityBindPhone1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE2: {
          if ("layout/activity_bind_phone2_0".equals(tag)) {
            return new ActivityBindPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKORDER: {
          if ("layout/activity_check_order_0".equals(tag)) {
            return new ActivityCheckOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPHONE: {
          if ("layout/activity_check_phone_0".equals(tag)) {
            return new ActivityCheckPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATEORDER: {
          if ("layout/activity_evaluate_order_0".equals(tag)) {
            return new ActivityEvaluateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_order is invalid. Received: " + tag);
        }
        // The tag literal repeats the layout file name exactly, including the trailing digit here.
        // Renaming the layout file means changing this literal, the case message, the put above
        // and the key in InnerLayoutIdLookup together.
        case  LAYOUT_ACTIVITYFINDPAYPASSWORDCHECKPHONECODE1: {
          if ("layout/activity_find_pay_password_check_phone_code1_0".equals(tag)) {
            return new ActivityFindPayPasswordCheckPhoneCode1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pay_password_check_phone_code1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETCOUPON: {
          if ("layout/activity_get_coupon_0".equals(tag)) {
            return new ActivityGetCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEINFO: {
          if ("layout/activity_invoice_info_0".equals(tag)) {
            return new ActivityInvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSINFO: {
          if ("layout/activity_logistics_info_0".equals(tag)) {
            return new ActivityLogisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOINT: {
          if ("layout/activity_my_point_0".equals(tag)) {
            return new ActivityMyPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAFTERSALE: {
          if ("layout/activity_order_after_sale_0".equals(tag)) {
            return new ActivityOrderAfterSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAFTERSALEDETAIL: {
          if ("layout/activity_order_after_sale_detail_0".equals(tag)) {
            return new ActivityOrderAfterSaleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_after_sale_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCANCEL: {
          if ("layout/activity_order_cancel_0".equals(tag)) {
            return new ActivityOrderCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCANCELDETAIL: {
          if ("layout/activity_order_cancel_detail_0".equals(tag)) {
            return new ActivityOrderCancelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_cancel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYTYPE: {
          if ("layout/activity_pay_type_0".equals(tag)) {
            return new ActivityPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACK: {
          if ("layout/activity_red_pack_0".equals(tag)) {
            return new ActivityRedPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_pack is invalid. Received: " + tag);
        }
        // activity_reg1, reg2 and reg3 differ only in their digit, and each literal includes it. A
        // reg2 root passed with the reg1 layout id therefore fails here instead of being bound
        // with the wrong class.
        case  LAYOUT_ACTIVITYREG1: {
          if ("layout/activity_reg1_0".equals(tag)) {
            return new ActivityReg1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREG2: {
          if ("layout/activity_reg2_0".equals(tag)) {
            return new ActivityReg2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREG3: {
          if ("layout/activity_reg3_0".equals(tag)) {
            return new ActivityReg3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDISTRIBUTIONMODE: {
          if ("layout/activity_select_distribution_mode_0".equals(tag)) {
            return new ActivitySelectDistributionModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_distribution_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPHOME: {
          if ("layout/activity_shop_home_0".equals(tag)) {
            return new ActivityShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENICKNAME: {
          if ("layout/activity_update_nick_name_0".equals(tag)) {
            return new ActivityUpdateNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESEX: {
          if ("layout/activity_update_sex_0".equals(tag)) {
            return new ActivityUpdateSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEUSERNAME: {
          if ("layout/activity_update_user_name_0".equals(tag)) {
            return new ActivityUpdateUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITELOGISTICSINFO: {
          if ("layout/activity_write_logistics_info_0".equals(tag)) {
            return new ActivityWriteLogisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_logistics_info is invalid. Received: " + tag);
        }
        // Dialog and fragment layouts go through exactly the same tag rule; the mapper uses only
        // the layout id and the tag, and ignores how the view was inflated.
        case  LAYOUT_DIALOGGOODSMULTISPEC: {
          if ("layout/dialog_goods_multi_spec_0".equals(tag)) {
            return new DialogGoodsMultiSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_multi_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // Item layouts go through the lookup and tag check on every call, and each call constructs
        // a fresh binding; nothing is cached here.
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERSALEORDER: {
          if ("layout/item_after_sale_order_0".equals(tag)) {
            return new ItemAfterSaleOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_sale_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELORDER: {
          if ("layout/item_cancel_order_0".equals(tag)) {
            return new ItemCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELRECORD: {
          if ("layout/item_cancel_record_0".equals(tag)) {
            return new ItemCancelRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTGOODS: {
          if ("layout/item_cart_goods_0".equals(tag)) {
            return new ItemCartGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTINVALIDGOODS: {
          if ("layout/item_cart_invalid_goods_0".equals(tag)) {
            return new ItemCartInvalidGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_invalid_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTSHOP: {
          if ("layout/item_cart_shop_0".equals(tag)) {
            return new ItemCartShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKORDER: {
          if ("layout/item_check_order_0".equals(tag)) {
            return new ItemCheckOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKORDERGOODS: {
          if ("layout/item_check_order_goods_0".equals(tag)) {
            return new ItemCheckOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_order_goods is invalid. Received: " + tag);
        }
        // Number 50 is the top of this switch's range. Moving a case between this switch and the
        // other method without also keeping its number on the matching side of 50 makes that
        // layout return null.
        case  LAYOUT_ITEMCLASSIFY1: {
          if ("layout/item_classify_1_0".equals(tag)) {
            return new ItemClassify1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_1 is invalid. Received: " + tag);
        }
      }
      // Layout ids 51..94 are resolved in the second lookup method
      if ((localizedLayoutId - 1) / 50 == 1) {
        // Reached only when the switch matched nothing. Integer division groups the numbers in
        // fifties: 51 gives 50 / 50 = 1 and 94 gives 93 / 50 = 1, so both go to the second method.
        // Any number above 100 gives 2 or more and drops to return null.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids this mapper does not own, or for a positive number outside every range. Null
    // here means "no binding from this mapper", not an error.
    return null;
  }

  /**
   * Holds the cases for local numbers 51 to 94. It receives the tag that getDataBinder has already
   * read and null-checked, so it repeats neither step. Called directly with a null tag, every case
   * would throw IllegalArgumentException, because the literal's equals returns false for null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Numbers 1 to 50 have no case here and fall through to null, so the method only gives
    // bindings for the range getDataBinder routes to it.
    switch(localizedLayoutId) {
      // Case 51 opens this method's range. Like every case, it returns a new binding only when the
      // tag string matches exactly, and otherwise throws.
      case  LAYOUT_ITEMCLASSIFY2: {
        if ("layout/item_classify_2_0".equals(tag)) {
          return new ItemClassify2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFY3: {
        if ("layout/item_classify_3_0".equals(tag)) {
          return new ItemClassify3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTSHOP: {
        if ("layout/item_collect_shop_0".equals(tag)) {
          return new ItemCollectShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATEORDER: {
        if ("layout/item_evaluate_order_0".equals(tag)) {
          return new ItemEvaluateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSCOMMENT: {
        if ("layout/item_goods_comment_0".equals(tag)) {
          return new ItemGoodsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSDETAILSPEC: {
        if ("layout/item_goods_detail_spec_0".equals(tag)) {
          return new ItemGoodsDetailSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSFILTEROPTION: {
        if ("layout/item_goods_filter_option_0".equals(tag)) {
          return new ItemGoodsFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_filter_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSHORIZONTAL: {
        if ("layout/item_goods_horizontal_0".equals(tag)) {
          return new ItemGoodsHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSVERTICAL: {
        if ("layout/item_goods_vertical_0".equals(tag)) {
          return new ItemGoodsVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEALLSEE: {
        if ("layout/item_home_all_see_0".equals(tag)) {
          return new ItemHomeAllSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_all_see is invalid. Received: " + tag);
      }
      // Layouts with similar names, such as item_home_all_see and item_home_all_see_title, are
      // told apart only by the whole tag string. The id passed must belong to the layout whose
      // root produced the tag.
      case  LAYOUT_ITEMHOMEALLSEETITLE: {
        if ("layout/item_home_all_see_title_0".equals(tag)) {
          return new ItemHomeAllSeeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_all_see_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLASSIFY: {
        if ("layout/item_home_classify_0".equals(tag)) {
          return new ItemHomeClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLASSIFYITEM: {
        if ("layout/item_home_classify_item_0".equals(tag)) {
          return new ItemHomeClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_classify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFOURGOODS: {
        if ("layout/item_home_four_goods_0".equals(tag)) {
          return new ItemHomeFourGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_four_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFOURIMAGE: {
        if ("layout/item_home_four_image_0".equals(tag)) {
          return new ItemHomeFourImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_four_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPHOTO: {
        if ("layout/item_home_photo_0".equals(tag)) {
          return new ItemHomePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETHREEIMAGE: {
        if ("layout/item_home_three_image_0".equals(tag)) {
          return new ItemHomeThreeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_three_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETODAY: {
        if ("layout/item_home_today_0".equals(tag)) {
          return new ItemHomeTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETODAYTITLE: {
        if ("layout/item_home_today_title_0".equals(tag)) {
          return new ItemHomeTodayTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_today_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTKEY: {
        if ("layout/item_hot_key_0".equals(tag)) {
          return new ItemHotKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_key is invalid. Received: " + tag);
      }
      // item_logistics_info (73) is a different layout from activity_logistics_info (13). The
      // shared base name causes no clash, because both the resource id and the tag include the
      // prefix.
      case  LAYOUT_ITEMLOGISTICSINFO: {
        if ("layout/item_logistics_info_0".equals(tag)) {
          return new ItemLogisticsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYEVALUATE: {
        if ("layout/item_my_evaluate_0".equals(tag)) {
          return new ItemMyEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPOINT: {
        if ("layout/item_my_point_0".equals(tag)) {
          return new ItemMyPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEMESSAGE: {
        if ("layout/item_notice_message_0".equals(tag)) {
          return new ItemNoticeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        // equals compares whole strings, so "layout/item_order_goods_0" never satisfies this
        // item_order case even though it starts with the same words; it belongs to case 80.
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERAFTERSALEREASON: {
        if ("layout/item_order_after_sale_reason_0".equals(tag)) {
          return new ItemOrderAfterSaleReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_after_sale_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILGOODS: {
        if ("layout/item_order_detail_goods_0".equals(tag)) {
          return new ItemOrderDetailGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERGOODS: {
        if ("layout/item_order_goods_0".equals(tag)) {
          return new ItemOrderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMODE: {
        if ("layout/item_pay_mode_0".equals(tag)) {
          return new ItemPayModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDPACK: {
        if ("layout/item_red_pack_0".equals(tag)) {
          return new ItemRedPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTDISTRIBUTIONMODE: {
        if ("layout/item_select_distribution_mode_0".equals(tag)) {
          return new ItemSelectDistributionModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_distribution_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDORDER: {
        if ("layout/item_send_order_0".equals(tag)) {
          return new ItemSendOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCOUPON: {
        if ("layout/item_shop_coupon_0".equals(tag)) {
          return new ItemShopCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPFILTERCLASSIFY: {
        if ("layout/item_shop_filter_classify_0".equals(tag)) {
          return new ItemShopFilterClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      // Case 88 begins the view layouts, which follow the same rule: an exact tag match or
      // IllegalArgumentException.
      case  LAYOUT_VIEWCHATGOODSTIPS: {
        if ("layout/view_chat_goods_tips_0".equals(tag)) {
          return new ViewChatGoodsTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_goods_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATORDERTIPS: {
        if ("layout/view_chat_order_tips_0".equals(tag)) {
          return new ViewChatOrderTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_order_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKORDERBOTTOM: {
        if ("layout/view_check_order_bottom_0".equals(tag)) {
          return new ViewCheckOrderBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check_order_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKORDERHEADER: {
        if ("layout/view_check_order_header_0".equals(tag)) {
          return new ViewCheckOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSDETAILSPEC: {
        if ("layout/view_goods_detail_spec_0".equals(tag)) {
          return new ViewGoodsDetailSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_detail_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSLISTFILTER: {
        if ("layout/view_goods_list_filter_0".equals(tag)) {
          return new ViewGoodsListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_list_filter is invalid. Received: " + tag);
      }
      // Case 94, the highest local number, is the last assigned value that reaches a real binding.
      case  LAYOUT_VIEWNORMALTITLE: {
        if ("layout/view_normal_title_0".equals(tag)) {
          return new ViewNormalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_normal_title is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. Since getDataBinder routes 51 to 100
    // here, that means 95 to 100 in practice, and none of those numbers is assigned.
    return null;
  }

  /**
   * Handles layouts whose root produces several views. It returns null for a null or empty array.
   * For a layout this mapper owns, it requires views[0] to carry a tag and throws otherwise. No
   * branch constructs a binding, so whenever the method returns, the result is null, and only the
   * first element's tag is ever inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 again means another mapper's layout and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null element at index 0 would make getTag throw NullPointerException before this message
      // could be raised.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Reverses the tag format: given a root tag such as "layout/item_coupon_0", it returns
   * R.layout.item_coupon from InnerLayoutIdLookup. Null and unknown tags both give 0, the same
   * not-found value that the id lookup above uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would just return null here as well; the early return gives
    // the same 0 without touching the table, which also avoids initialising InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The result is an Integer because HashMap stores objects. Unboxing a null would throw
    // NullPointerException, hence the null test on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag outside the 94 keys, including any tag from another module's layouts, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer property id into its name from InnerBrLookup, for example 1 into "item"
   * and 21 into "afterSaleType". Ids without an entry, including negatives and anything above 21,
   * return null because SparseArray.get returns null for missing keys; no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get binary-searches its sorted keys, so with 22 entries a lookup takes at most
    // about five comparisons.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding four mappers: the androidx base adapters mapper and
   * the mappers of three other modules' packages. The data binding runtime consults them alongside
   * this one for layouts this class answers with 0 or null. The list capacity of 4 matches the
   * four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raldaro.commonbusiness.DataBinderMapperImpl());
    result.add(new com.raldaro.comonbase.DataBinderMapperImpl());
    result.add(new jiguang.chat.DataBinderMapperImpl());
    // Each call builds a new ArrayList, so a caller that modifies the returned list does not
    // affect later calls.
    return result;
  }

  /**
   * Nested holder class, so its table is built only when convertBrIdToString first reads it,
   * through the JVM's lazy class initialisation; getDataBinder never triggers it.
   */
  private static class InnerBrLookup {
    /**
     * 23 is only the initial capacity; the block below stores 22 entries under keys 0 through 21.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Key 0 maps to "_all", the name the data binding library uses for the id that means every
      // property at once.
      sKeys.put(0, "_all");
      // The keys continue without gaps from 1 to 21, so convertBrIdToString returns a non-null
      // name for exactly 0 to 21 and null for everything else.
      sKeys.put(1, "item");
      sKeys.put(2, "address");
      sKeys.put(3, "activity");
      sKeys.put(4, "num");
      sKeys.put(5, "dataEntity");
      sKeys.put(6, "reg1");
      sKeys.put(7, "isEmpty");
      sKeys.put(8, "index");
      sKeys.put(9, "pay");
      sKeys.put(10, "orderBy");
      sKeys.put(11, "isSelect");
      sKeys.put(12, "main");
      sKeys.put(13, "isAnony");
      sKeys.put(14, "search");
      sKeys.put(15, "act");
      sKeys.put(16, "shopEntity");
      sKeys.put(17, "httpEntity");
      sKeys.put(18, "model");
      sKeys.put(19, "invoice");
      sKeys.put(20, "entity");
      sKeys.put(21, "afterSaleType");
    }
  }

  /**
   * Holds the inverse of the tag checks in the switch statements: each key is the exact tag string
   * a case compares against, and its value is the R.layout id. As a nested class, it is filled
   * only when getLayoutId first reads it. These strings must stay identical to the case literals.
   * Otherwise a tag that getLayoutId resolves would reach a case whose check then throws.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 94 matches the 94 puts below, one per local number, so every layout getDataBinder
     * can build also has a tag entry here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // For example, "layout/activity_add_address_0" maps to R.layout.activity_add_address, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1. Calling getLayoutId and then getDataBinder on the
      // same view therefore reaches case 1, and its tag check passes.
      sKeys.put("layout/activity_add_address_0", com.pelnovex.pelnovex.R.layout.activity_add_address);
      sKeys.put("layout/activity_bind_phone1_0", com.pelnovex.pelnovex.R.layout.activity_bind_phone1);
      sKeys.put("layout/activity_bind_phone2_0", com.pelnovex.pelnovex.R.layout.activity_bind_phone2);
      sKeys.put("layout/activity_check_order_0", com.pelnovex.pelnovex.R.layout.activity_check_order);
      sKeys.put("layout/activity_check_phone_0", com.pelnovex.pelnovex.R.layout.activity_check_phone);
      sKeys.put("layout/activity_evaluate_order_0", com.pelnovex.pelnovex.R.layout.activity_evaluate_order);
      sKeys.put("layout/activity_find_pay_password_check_phone_code1_0", com.pelnovex.pelnovex.R.layout.activity_find_pay_password_check_phone_code1);
      sKeys.put("layout/activity_forget_password_0", com.pelnovex.pelnovex.R.layout.activity_forget_password);
      sKeys.put("layout/activity_get_coupon_0", com.pelnovex.pelnovex.R.layout.activity_get_coupon);
      sKeys.put("layout/activity_goods_detail_0", com.pelnovex.pelnovex.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_invoice_info_0", com.pelnovex.pelnovex.R.layout.activity_invoice_info);
      sKeys.put("layout/activity_login_0", com.pelnovex.pelnovex.R.layout.activity_login);
      sKeys.put("layout/activity_logistics_info_0", com.pelnovex.pelnovex.R.layout.activity_logistics_info);
      sKeys.put("layout/activity_main_0", com.pelnovex.pelnovex.R.layout.activity_main);
      sKeys.put("layout/activity_my_collect_0", com.pelnovex.pelnovex.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_info_0", com.pelnovex.pelnovex.R.layout.activity_my_info);
      sKeys.put("layout/activity_my_point_0", com.pelnovex.pelnovex.R.layout.activity_my_point);
      sKeys.put("layout/activity_order_after_sale_0", com.pelnovex.pelnovex.R.layout.activity_order_after_sale);
      sKeys.put("layout/activity_order_after_sale_detail_0", com.pelnovex.pelnovex.R.layout.activity_order_after_sale_detail);
      sKeys.put("layout/activity_order_cancel_0", com.pelnovex.pelnovex.R.layout.activity_order_cancel);
      sKeys.put("layout/activity_order_cancel_detail_0", com.pelnovex.pelnovex.R.layout.activity_order_cancel_detail);
      sKeys.put("layout/activity_order_detail_0", com.pelnovex.pelnovex.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_success_0", com.pelnovex.pelnovex.R.layout.activity_pay_success);
      sKeys.put("layout/activity_pay_type_0", com.pelnovex.pelnovex.R.layout.activity_pay_type);
      sKeys.put("layout/activity_red_pack_0", com.pelnovex.pelnovex.R.layout.activity_red_pack);
      sKeys.put("layout/activity_reg1_0", com.pelnovex.pelnovex.R.layout.activity_reg1);
      sKeys.put("layout/activity_reg2_0", com.pelnovex.pelnovex.R.layout.activity_reg2);
      sKeys.put("layout/activity_reg3_0", com.pelnovex.pelnovex.R.layout.activity_reg3);
      sKeys.put("layout/activity_search_0", com.pelnovex.pelnovex.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.pelnovex.pelnovex.R.layout.activity_search_result);
      sKeys.put("layout/activity_select_distribution_mode_0", com.pelnovex.pelnovex.R.layout.activity_select_distribution_mode);
      sKeys.put("layout/activity_shop_home_0", com.pelnovex.pelnovex.R.layout.activity_shop_home);
      sKeys.put("layout/activity_update_nick_name_0", com.pelnovex.pelnovex.R.layout.activity_update_nick_name);
      sKeys.put("layout/activity_update_sex_0", com.pelnovex.pelnovex.R.layout.activity_update_sex);
      sKeys.put("layout/activity_update_user_name_0", com.pelnovex.pelnovex.R.layout.activity_update_user_name);
      sKeys.put("layout/activity_write_logistics_info_0", com.pelnovex.pelnovex.R.layout.activity_write_logistics_info);
      sKeys.put("layout/dialog_goods_multi_spec_0", com.pelnovex.pelnovex.R.layout.dialog_goods_multi_spec);
      sKeys.put("layout/fragment_cart_0", com.pelnovex.pelnovex.R.layout.fragment_cart);
      sKeys.put("layout/fragment_home_0", com.pelnovex.pelnovex.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", com.pelnovex.pelnovex.R.layout.fragment_my);
      sKeys.put("layout/item_address_0", com.pelnovex.pelnovex.R.layout.item_address);
      sKeys.put("layout/item_after_sale_order_0", com.pelnovex.pelnovex.R.layout.item_after_sale_order);
      sKeys.put("layout/item_cancel_order_0", com.pelnovex.pelnovex.R.layout.item_cancel_order);
      sKeys.put("layout/item_cancel_record_0", com.pelnovex.pelnovex.R.layout.item_cancel_record);
      sKeys.put("layout/item_cart_goods_0", com.pelnovex.pelnovex.R.layout.item_cart_goods);
      sKeys.put("layout/item_cart_invalid_goods_0", com.pelnovex.pelnovex.R.layout.item_cart_invalid_goods);
      sKeys.put("layout/item_cart_shop_0", com.pelnovex.pelnovex.R.layout.item_cart_shop);
      sKeys.put("layout/item_check_order_0", com.pelnovex.pelnovex.R.layout.item_check_order);
      sKeys.put("layout/item_check_order_goods_0", com.pelnovex.pelnovex.R.layout.item_check_order_goods);
      sKeys.put("layout/item_classify_1_0", com.pelnovex.pelnovex.R.layout.item_classify_1);
      sKeys.put("layout/item_classify_2_0", com.pelnovex.pelnovex.R.layout.item_classify_2);
      sKeys.put("layout/item_classify_3_0", com.pelnovex.pelnovex.R.layout.item_classify_3);
      sKeys.put("layout/item_collect_shop_0", com.pelnovex.pelnovex.R.layout.item_collect_shop);
      sKeys.put("layout/item_coupon_0", com.pelnovex.pelnovex.R.layout.item_coupon);
      sKeys.put("layout/item_evaluate_order_0", com.pelnovex.pelnovex.R.layout.item_evaluate_order);
      sKeys.put("layout/item_goods_comment_0", com.pelnovex.pelnovex.R.layout.item_goods_comment);
      sKeys.put("layout/item_goods_detail_spec_0", com.pelnovex.pelnovex.R.layout.item_goods_detail_spec);
      sKeys.put("layout/item_goods_filter_option_0", com.pelnovex.pelnovex.R.layout.item_goods_filter_option);
      sKeys.put("layout/item_goods_horizontal_0", com.pelnovex.pelnovex.R.layout.item_goods_horizontal);
      sKeys.put("layout/item_goods_vertical_0", com.pelnovex.pelnovex.R.layout.item_goods_vertical);
      sKeys.put("layout/item_home_all_see_0", com.pelnovex.pelnovex.R.layout.item_home_all_see);
      sKeys.put("layout/item_home_all_see_title_0", com.pelnovex.pelnovex.R.layout.item_home_all_see_title);
      sKeys.put("layout/item_home_banner_0", com.pelnovex.pelnovex.R.layout.item_home_banner);
      sKeys.put("layout/item_home_classify_0", com.pelnovex.pelnovex.R.layout.item_home_classify);
      sKeys.put("layout/item_home_classify_item_0", com.pelnovex.pelnovex.R.layout.item_home_classify_item);
      sKeys.put("layout/item_home_four_goods_0", com.pelnovex.pelnovex.R.layout.item_home_four_goods);
      sKeys.put("layout/item_home_four_image_0", com.pelnovex.pelnovex.R.layout.item_home_four_image);
      sKeys.put("layout/item_home_photo_0", com.pelnovex.pelnovex.R.layout.item_home_photo);
      sKeys.put("layout/item_home_three_image_0", com.pelnovex.pelnovex.R.layout.item_home_three_image);
      sKeys.put("layout/item_home_today_0", com.pelnovex.pelnovex.R.layout.item_home_today);
      sKeys.put("layout/item_home_today_title_0", com.pelnovex.pelnovex.R.layout.item_home_today_title);
      sKeys.put("layout/item_hot_key_0", com.pelnovex.pelnovex.R.layout.item_hot_key);
      sKeys.put("layout/item_logistics_info_0", com.pelnovex.pelnovex.R.layout.item_logistics_info);
      sKeys.put("layout/item_my_evaluate_0", com.pelnovex.pelnovex.R.layout.item_my_evaluate);
      sKeys.put("layout/item_my_point_0", com.pelnovex.pelnovex.R.layout.item_my_point);
      sKeys.put("layout/item_notice_message_0", com.pelnovex.pelnovex.R.layout.item_notice_message);
      sKeys.put("layout/item_order_0", com.pelnovex.pelnovex.R.layout.item_order);
      sKeys.put("layout/item_order_after_sale_reason_0", com.pelnovex.pelnovex.R.layout.item_order_after_sale_reason);
      sKeys.put("layout/item_order_detail_goods_0", com.pelnovex.pelnovex.R.layout.item_order_detail_goods);
      sKeys.put("layout/item_order_goods_0", com.pelnovex.pelnovex.R.layout.item_order_goods);
      sKeys.put("layout/item_pay_mode_0", com.pelnovex.pelnovex.R.layout.item_pay_mode);
      sKeys.put("layout/item_red_pack_0", com.pelnovex.pelnovex.R.layout.item_red_pack);
      sKeys.put("layout/item_select_distribution_mode_0", com.pelnovex.pelnovex.R.layout.item_select_distribution_mode);
      sKeys.put("layout/item_send_order_0", com.pelnovex.pelnovex.R.layout.item_send_order);
      sKeys.put("layout/item_shop_coupon_0", com.pelnovex.pelnovex.R.layout.item_shop_coupon);
      sKeys.put("layout/item_shop_filter_classify_0", com.pelnovex.pelnovex.R.layout.item_shop_filter_classify);
      sKeys.put("layout/item_voucher_0", com.pelnovex.pelnovex.R.layout.item_voucher);
      sKeys.put("layout/view_chat_goods_tips_0", com.pelnovex.pelnovex.R.layout.view_chat_goods_tips);
      sKeys.put("layout/view_chat_order_tips_0", com.pelnovex.pelnovex.R.layout.view_chat_order_tips);
      sKeys.put("layout/view_check_order_bottom_0", com.pelnovex.pelnovex.R.layout.view_check_order_bottom);
      sKeys.put("layout/view_check_order_header_0", com.pelnovex.pelnovex.R.layout.view_check_order_header);
      sKeys.put("layout/view_goods_detail_spec_0", com.pelnovex.pelnovex.R.layout.view_goods_detail_spec);
      sKeys.put("layout/view_goods_list_filter_0", com.pelnovex.pelnovex.R.layout.view_goods_list_filter);
      // The last entry pairs with local number 94, completing the one-to-one match with
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch cases.
      sKeys.put("layout/view_normal_title_0", com.pelnovex.pelnovex.R.layout.view_normal_title);
    }
  }
}
