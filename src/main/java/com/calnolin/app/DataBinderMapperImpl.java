/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding
 * subclass, and answers the reverse lookups from a root-view tag to a layout id and from a
 * binding-resource id to a name. getDataBinder maps the R.layout id to a dense local id from 1 to
 * 127 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three helper switches by (id-1)/50,
 * and that helper checks the view's tag before constructing the binding. getLayoutId goes from tag
 * string to R.layout id through InnerLayoutIdLookup. All tables are static, filled once and only
 * read afterward, and they must list the same 127 layouts for the lookups to agree.
 */
package com.calnolin.app;

import util.UnreachableHelper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.databinding.ActivityAboutBindingImpl;
import com.calnolin.app.databinding.ActivityAddMemberBindingImpl;
import com.calnolin.app.databinding.ActivityAddMsgBindingImpl;
import com.calnolin.app.databinding.ActivityAddPostBindingImpl;
import com.calnolin.app.databinding.ActivityAddressAddBindingImpl;
import com.calnolin.app.databinding.ActivityAddressChooseBindingImpl;
import com.calnolin.app.databinding.ActivityAddressListBindingImpl;
import com.calnolin.app.databinding.ActivityAskOnlineBindingImpl;
import com.calnolin.app.databinding.ActivityCertBindingImpl;
import com.calnolin.app.databinding.ActivityCertWebBindingImpl;
import com.calnolin.app.databinding.ActivityChatBindingImpl;
import com.calnolin.app.databinding.ActivityCouponChooseListBindingImpl;
import com.calnolin.app.databinding.ActivityCouponGetListBindingImpl;
import com.calnolin.app.databinding.ActivityCouponListBindingImpl;
import com.calnolin.app.databinding.ActivityDaozhen2BindingImpl;
import com.calnolin.app.databinding.ActivityDaozhenBindingImpl;
import com.calnolin.app.databinding.ActivityDoctorBindingImpl;
import com.calnolin.app.databinding.ActivityDoctorDetailBindingImpl;
import com.calnolin.app.databinding.ActivityDoctorInfoBindingImpl;
import com.calnolin.app.databinding.ActivityExpertListBindingImpl;
import com.calnolin.app.databinding.ActivityFamilyBindingImpl;
import com.calnolin.app.databinding.ActivityFamilyJoinCodeBindingImpl;
import com.calnolin.app.databinding.ActivityForgetPasBindingImpl;
import com.calnolin.app.databinding.ActivityHealthTestBindingImpl;
import com.calnolin.app.databinding.ActivityHistoryReportListBindingImpl;
import com.calnolin.app.databinding.ActivityHomeBindingImpl;
import com.calnolin.app.databinding.ActivityIdentityVerificationBindingImpl;
import com.calnolin.app.databinding.ActivityKepuListBindingImpl;
import com.calnolin.app.databinding.ActivityLiveBindingImpl;
import com.calnolin.app.databinding.ActivityLoginBindingImpl;
import com.calnolin.app.databinding.ActivityLoginTeleBindingImpl;
import com.calnolin.app.databinding.ActivityLogisticsBindingImpl;
import com.calnolin.app.databinding.ActivityMainBindingImpl;
import com.calnolin.app.databinding.ActivityMemberManagerBindingImpl;
import com.calnolin.app.databinding.ActivityMessageBindingImpl;
import com.calnolin.app.databinding.ActivityMyAppointListBindingImpl;
import com.calnolin.app.databinding.ActivityMyLiveListBindingImpl;
import com.calnolin.app.databinding.ActivityMyMoneyBindingImpl;
import com.calnolin.app.databinding.ActivityNewsListBindingImpl;
import com.calnolin.app.databinding.ActivityNewsWebBindingImpl;
import com.calnolin.app.databinding.ActivityOrderDetailBindingImpl;
import com.calnolin.app.databinding.ActivityOrderListBindingImpl;
import com.calnolin.app.databinding.ActivityPayOrderBindingImpl;
import com.calnolin.app.databinding.ActivityPdfBindingImpl;
import com.calnolin.app.databinding.ActivityPersonInfoBindingImpl;
import com.calnolin.app.databinding.ActivityPharmacistBindingImpl;
import com.calnolin.app.databinding.ActivityPrescriptionDetailsBindingImpl;
import com.calnolin.app.databinding.ActivityProductDetailBindingImpl;
import com.calnolin.app.databinding.ActivityProductListBindingImpl;
import com.calnolin.app.databinding.ActivityProductSearchBindingImpl;
import com.calnolin.app.databinding.ActivityQuanziDetailBindingImpl;
import com.calnolin.app.databinding.ActivityQuanziListBindingImpl;
import com.calnolin.app.databinding.ActivityRegisterBindingImpl;
import com.calnolin.app.databinding.ActivityResultQueryBindingImpl;
import com.calnolin.app.databinding.ActivityScannerBindingImpl;
import com.calnolin.app.databinding.ActivitySetBindingImpl;
import com.calnolin.app.databinding.ActivitySettingsInformationBindingImpl;
import com.calnolin.app.databinding.ActivityStartBindingImpl;
import com.calnolin.app.databinding.ActivityStartTestBindingImpl;
import com.calnolin.app.databinding.ActivityTestResultBindingImpl;
import com.calnolin.app.databinding.ActivityVideoBindingImpl;
import com.calnolin.app.databinding.ActivityWebBindingImpl;
import com.calnolin.app.databinding.ActivityZhensuoUnionBindingImpl;
import com.calnolin.app.databinding.ActivityZhuanlanBindingImpl;
import com.calnolin.app.databinding.ConsultationFragmentBindingImpl;
import com.calnolin.app.databinding.ConversationFragmentBindingImpl;
import com.calnolin.app.databinding.DialogAgreementBindingImpl;
import com.calnolin.app.databinding.DialogChooseAccountBindingImpl;
import com.calnolin.app.databinding.DialogEditTextBindingImpl;
import com.calnolin.app.databinding.DialogEnsureTextBindingImpl;
import com.calnolin.app.databinding.DialogMyPermissionBindingImpl;
import com.calnolin.app.databinding.DialogSetPasswordBindingImpl;
import com.calnolin.app.databinding.DialogSetTeleBindingImpl;
import com.calnolin.app.databinding.FiveFragmentBindingImpl;
import com.calnolin.app.databinding.FourFragmentBindingImpl;
import com.calnolin.app.databinding.FragmentLiveChatBindingImpl;
import com.calnolin.app.databinding.FragmentLiveDetailBindingImpl;
import com.calnolin.app.databinding.FragmentOrderBindingImpl;
import com.calnolin.app.databinding.FragmentTestAllBindingImpl;
import com.calnolin.app.databinding.FragmentTestHistoryBindingImpl;
import com.calnolin.app.databinding.HeaderShopBindingImpl;
import com.calnolin.app.databinding.HomeFragmentBindingImpl;
import com.calnolin.app.databinding.ItemAddressBindingImpl;
import com.calnolin.app.databinding.ItemAddressChooseBindingImpl;
import com.calnolin.app.databinding.ItemAppointBindingImpl;
import com.calnolin.app.databinding.ItemCepingBindingImpl;
import com.calnolin.app.databinding.ItemCouponBindingImpl;
import com.calnolin.app.databinding.ItemCouponChooseBindingImpl;
import com.calnolin.app.databinding.ItemCouponGetBindingImpl;
import com.calnolin.app.databinding.ItemDepartmentBindingImpl;
import com.calnolin.app.databinding.ItemDeportmentBindingImpl;
import com.calnolin.app.databinding.ItemDoctorInfoBindingImpl;
import com.calnolin.app.databinding.ItemDrugBindingImpl;
import com.calnolin.app.databinding.ItemGoodscarBindingImpl;
import com.calnolin.app.databinding.ItemIllnessChooseBindingImpl;
import com.calnolin.app.databinding.ItemIllnessNameBindingImpl;
import com.calnolin.app.databinding.ItemImageSelectorBindingImpl;
import com.calnolin.app.databinding.ItemKepuBindingImpl;
import com.calnolin.app.databinding.ItemLiveReplayBindingImpl;
import com.calnolin.app.databinding.ItemMessageBindingImpl;
import com.calnolin.app.databinding.ItemMoneyDetailBindingImpl;
import com.calnolin.app.databinding.ItemNewsListBindingImpl;
import com.calnolin.app.databinding.ItemOrderBindingImpl;
import com.calnolin.app.databinding.ItemOrderDetailBindingImpl;
import com.calnolin.app.databinding.ItemOrderDrugBindingImpl;
import com.calnolin.app.databinding.ItemOrderInnerBindingImpl;
import com.calnolin.app.databinding.ItemProductBindingImpl;
import com.calnolin.app.databinding.ItemProductTypeBindingImpl;
import com.calnolin.app.databinding.ItemQuanziBindingImpl;
import com.calnolin.app.databinding.ItemQuanziCommentBindingImpl;
import com.calnolin.app.databinding.ItemQuanziImageBindingImpl;
import com.calnolin.app.databinding.ItemQuanziPicBindingImpl;
import com.calnolin.app.databinding.ItemSearchHistoryBindingImpl;
import com.calnolin.app.databinding.ItemTestAllBindingImpl;
import com.calnolin.app.databinding.ItemTestBindingImpl;
import com.calnolin.app.databinding.ItemTestChildBindingImpl;
import com.calnolin.app.databinding.ItemTestGroupBindingImpl;
import com.calnolin.app.databinding.ItemXinwenBindingImpl;
import com.calnolin.app.databinding.ItemZhensuoBindingImpl;
import com.calnolin.app.databinding.ItemZhensuoUnionBindingImpl;
import com.calnolin.app.databinding.ItemZhuanlanBindingImpl;
import com.calnolin.app.databinding.PharmacistConsultationFragmentBindingImpl;
import com.calnolin.app.databinding.PharmacistSttingFragmentBindingImpl;
import com.calnolin.app.databinding.PopGoodsCarBindingImpl;
import com.calnolin.app.databinding.SttingFragmentBindingImpl;
import com.calnolin.app.databinding.ThreeFragmentBindingImpl;
import com.calnolin.app.databinding.TwoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper that the DataBinderMapper machinery queries for this package's layouts. It keeps four
 * parallel views of the same 127 layouts: the LAYOUT_ constants, the R.layout-to-constant
 * SparseIntArray, the switch cases in the three helpers, and the tag-to-R.layout HashMap. Adding
 * or removing a layout means touching all four in step. It also means placing the new case in the
 * helper that (localId-1)/50 selects, or getDataBinder will route the id to a switch that has no
 * case for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder treats 0 as "not one of this mapper's layouts", so no real layout may
     * use 0. This value also opens the first dispatch group: (1-1)/50 = 0, so it is handled by
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    /**
     * Values are consecutive and follow the sorted order of the layout names. Density matters
     * because the dispatch divides (id-1) by 50 to choose a helper, and a gap or a duplicate would
     * shift layouts into the wrong group.
     */
    private static final int LAYOUT_ACTIVITYADDMEMBER = 2;

    private static final int LAYOUT_ACTIVITYADDMSG = 3;

    private static final int LAYOUT_ACTIVITYADDPOST = 4;

    private static final int LAYOUT_ACTIVITYADDRESSADD = 5;

    private static final int LAYOUT_ACTIVITYADDRESSCHOOSE = 6;

    private static final int LAYOUT_ACTIVITYADDRESSLIST = 7;

    private static final int LAYOUT_ACTIVITYASKONLINE = 8;

    private static final int LAYOUT_ACTIVITYCERT = 9;

    private static final int LAYOUT_ACTIVITYCERTWEB = 10;

    private static final int LAYOUT_ACTIVITYCHAT = 11;

    private static final int LAYOUT_ACTIVITYCOUPONCHOOSELIST = 12;

    private static final int LAYOUT_ACTIVITYCOUPONGETLIST = 13;

    private static final int LAYOUT_ACTIVITYCOUPONLIST = 14;

    /**
     * activity_daozhen gets 15 and activity_daozhen2 gets 16. They are separate layouts with
     * separate tags and binding classes, so the trailing digit is part of the name, not a variant
     * index.
     */
    private static final int LAYOUT_ACTIVITYDAOZHEN = 15;

    /**
     * Sorted after activity_daozhen because the name order is kept strictly. Any renumbering here
     * must be mirrored in the static block and in the matching case label, which refers to this
     * constant by name and so follows it automatically.
     */
    private static final int LAYOUT_ACTIVITYDAOZHEN2 = 16;

    private static final int LAYOUT_ACTIVITYDOCTOR = 17;

    private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 18;

    private static final int LAYOUT_ACTIVITYDOCTORINFO = 19;

    private static final int LAYOUT_ACTIVITYEXPERTLIST = 20;

    private static final int LAYOUT_ACTIVITYFAMILY = 21;

    private static final int LAYOUT_ACTIVITYFAMILYJOINCODE = 22;

    private static final int LAYOUT_ACTIVITYFORGETPAS = 23;

    private static final int LAYOUT_ACTIVITYHEALTHTEST = 24;

    private static final int LAYOUT_ACTIVITYHISTORYREPORTLIST = 25;

    private static final int LAYOUT_ACTIVITYHOME = 26;

    private static final int LAYOUT_ACTIVITYIDENTITYVERIFICATION = 27;

    private static final int LAYOUT_ACTIVITYKEPULIST = 28;

    private static final int LAYOUT_ACTIVITYLIVE = 29;

    /**
     * Login and login_tele are distinct layouts, 30 and 31. Both fall in group 0, since (30-1)/50
     * = 0 and (31-1)/50 = 0.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 30;

    private static final int LAYOUT_ACTIVITYLOGINTELE = 31;

    private static final int LAYOUT_ACTIVITYLOGISTICS = 32;

    private static final int LAYOUT_ACTIVITYMAIN = 33;

    private static final int LAYOUT_ACTIVITYMEMBERMANAGER = 34;

    private static final int LAYOUT_ACTIVITYMESSAGE = 35;

    private static final int LAYOUT_ACTIVITYMYAPPOINTLIST = 36;

    private static final int LAYOUT_ACTIVITYMYLIVELIST = 37;

    private static final int LAYOUT_ACTIVITYMYMONEY = 38;

    private static final int LAYOUT_ACTIVITYNEWSLIST = 39;

    private static final int LAYOUT_ACTIVITYNEWSWEB = 40;

    private static final int LAYOUT_ACTIVITYORDERDETAIL = 41;

    private static final int LAYOUT_ACTIVITYORDERLIST = 42;

    private static final int LAYOUT_ACTIVITYPAYORDER = 43;

    private static final int LAYOUT_ACTIVITYPDF = 44;

    private static final int LAYOUT_ACTIVITYPERSONINFO = 45;

    private static final int LAYOUT_ACTIVITYPHARMACIST = 46;

    private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAILS = 47;

    private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 48;

    private static final int LAYOUT_ACTIVITYPRODUCTLIST = 49;

    /**
     * Last id of the first dispatch group: (50-1)/50 = 49/50 = 0 in integer division. This is why
     * the case for LAYOUT_ACTIVITYPRODUCTSEARCH sits at the end of internalGetViewDataBinding0 and
     * not in the next helper.
     */
    private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 50;

    /**
     * First id of the second group: (51-1)/50 = 1, so this layout is dispatched to
     * internalGetViewDataBinding1. Moving any layout across the 50/51 boundary requires moving its
     * case between helpers too.
     */
    private static final int LAYOUT_ACTIVITYQUANZIDETAIL = 51;

    private static final int LAYOUT_ACTIVITYQUANZILIST = 52;

    private static final int LAYOUT_ACTIVITYREGISTER = 53;

    private static final int LAYOUT_ACTIVITYRESULTQUERY = 54;

    private static final int LAYOUT_ACTIVITYSCANNER = 55;

    private static final int LAYOUT_ACTIVITYSET = 56;

    private static final int LAYOUT_ACTIVITYSETTINGSINFORMATION = 57;

    private static final int LAYOUT_ACTIVITYSTART = 58;

    private static final int LAYOUT_ACTIVITYSTARTTEST = 59;

    private static final int LAYOUT_ACTIVITYTESTRESULT = 60;

    private static final int LAYOUT_ACTIVITYVIDEO = 61;

    private static final int LAYOUT_ACTIVITYWEB = 62;

    private static final int LAYOUT_ACTIVITYZHENSUOUNION = 63;

    private static final int LAYOUT_ACTIVITYZHUANLAN = 64;

    /**
     * Fragment layouts share the same numbering space as activities. From here on, the ids label
     * fragment, dialog, header, item and popup layouts alike. The mapper treats them all the same
     * way: one local id, one tag, one binding class.
     */
    private static final int LAYOUT_CONSULTATIONFRAGMENT = 65;

    private static final int LAYOUT_CONVERSATIONFRAGMENT = 66;

    /**
     * Dialog layouts run from 67 to 73, all in group 1 because (67-1)/50 = 1 and (73-1)/50 = 1.
     */
    private static final int LAYOUT_DIALOGAGREEMENT = 67;

    private static final int LAYOUT_DIALOGCHOOSEACCOUNT = 68;

    private static final int LAYOUT_DIALOGEDITTEXT = 69;

    private static final int LAYOUT_DIALOGENSURETEXT = 70;

    private static final int LAYOUT_DIALOGMYPERMISSION = 71;

    private static final int LAYOUT_DIALOGSETPASSWORD = 72;

    private static final int LAYOUT_DIALOGSETTELE = 73;

    private static final int LAYOUT_FIVEFRAGMENT = 74;

    private static final int LAYOUT_FOURFRAGMENT = 75;

    private static final int LAYOUT_FRAGMENTLIVECHAT = 76;

    private static final int LAYOUT_FRAGMENTLIVEDETAIL = 77;

    private static final int LAYOUT_FRAGMENTORDER = 78;

    private static final int LAYOUT_FRAGMENTTESTALL = 79;

    private static final int LAYOUT_FRAGMENTTESTHISTORY = 80;

    private static final int LAYOUT_HEADERSHOP = 81;

    /**
     * home_fragment is 82. Names without a prefix sort by their own first word, which is why it
     * lands between header_shop and the item_ group.
     */
    private static final int LAYOUT_HOMEFRAGMENT = 82;

    private static final int LAYOUT_ITEMADDRESS = 83;

    private static final int LAYOUT_ITEMADDRESSCHOOSE = 84;

    private static final int LAYOUT_ITEMAPPOINT = 85;

    private static final int LAYOUT_ITEMCEPING = 86;

    private static final int LAYOUT_ITEMCOUPON = 87;

    private static final int LAYOUT_ITEMCOUPONCHOOSE = 88;

    private static final int LAYOUT_ITEMCOUPONGET = 89;

    /**
     * item_department (90) and item_deportment (91) are two different layouts with their own tags
     * and binding classes. Neither is an alias of the other, and the lookups keep them apart.
     */
    private static final int LAYOUT_ITEMDEPARTMENT = 90;

    private static final int LAYOUT_ITEMDEPORTMENT = 91;

    private static final int LAYOUT_ITEMDOCTORINFO = 92;

    private static final int LAYOUT_ITEMDRUG = 93;

    private static final int LAYOUT_ITEMGOODSCAR = 94;

    private static final int LAYOUT_ITEMILLNESSCHOOSE = 95;

    private static final int LAYOUT_ITEMILLNESSNAME = 96;

    private static final int LAYOUT_ITEMIMAGESELECTOR = 97;

    private static final int LAYOUT_ITEMKEPU = 98;

    private static final int LAYOUT_ITEMLIVEREPLAY = 99;

    /**
     * Last id of the second group: (100-1)/50 = 99/50 = 1. So LAYOUT_ITEMMESSAGE closes
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ITEMMESSAGE = 100;

    /**
     * First id of the third group: (101-1)/50 = 2. This and every later constant up to 127 is
     * routed to internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ITEMMONEYDETAIL = 101;

    private static final int LAYOUT_ITEMNEWSLIST = 102;

    private static final int LAYOUT_ITEMORDER = 103;

    private static final int LAYOUT_ITEMORDERDETAIL = 104;

    private static final int LAYOUT_ITEMORDERDRUG = 105;

    private static final int LAYOUT_ITEMORDERINNER = 106;

    private static final int LAYOUT_ITEMPRODUCT = 107;

    private static final int LAYOUT_ITEMPRODUCTTYPE = 108;

    private static final int LAYOUT_ITEMQUANZI = 109;

    private static final int LAYOUT_ITEMQUANZICOMMENT = 110;

    private static final int LAYOUT_ITEMQUANZIIMAGE = 111;

    private static final int LAYOUT_ITEMQUANZIPIC = 112;

    private static final int LAYOUT_ITEMSEARCHHISTORY = 113;

    private static final int LAYOUT_ITEMTEST = 114;

    private static final int LAYOUT_ITEMTESTALL = 115;

    private static final int LAYOUT_ITEMTESTCHILD = 116;

    private static final int LAYOUT_ITEMTESTGROUP = 117;

    private static final int LAYOUT_ITEMXINWEN = 118;

    private static final int LAYOUT_ITEMZHENSUO = 119;

    private static final int LAYOUT_ITEMZHENSUOUNION = 120;

    private static final int LAYOUT_ITEMZHUANLAN = 121;

    private static final int LAYOUT_PHARMACISTCONSULTATIONFRAGMENT = 122;

    /**
     * "stting" is spelled this way in the layout name itself. The tag literal and the R.layout
     * field must match it character for character, or the tag check and the tag lookup both miss.
     */
    private static final int LAYOUT_PHARMACISTSTTINGFRAGMENT = 123;

    private static final int LAYOUT_POPGOODSCAR = 124;

    private static final int LAYOUT_STTINGFRAGMENT = 125;

    private static final int LAYOUT_THREEFRAGMENT = 126;

    /**
     * Highest local id. (127-1)/50 = 2, so the third helper covers 101 to 127, 27 layouts in all.
     * A layout numbered 151 or above would give (151-1)/50 = 3. getDataBinder has no case for 3
     * and would return null for it.
     */
    private static final int LAYOUT_TWOFRAGMENT = 127;

    /**
     * Keyed by the R.layout resource id and valued by the local id above. The initial capacity
     * equals the number of entries, so the array holds all 127 pairs after the static block
     * without growing. Lookups are by binary search over the sorted resource ids.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(127);

    static {
        // Runs once when the class is initialized, before any method of this class can read the
        // table. Each R.layout field is paired with the local constant of the same name. A
        // mismatch would send one layout's view to another layout's case, where the tag check
        // would throw.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        // Keys are R.layout values, not local ids. So the order of these put calls does not affect
        // the result, since SparseIntArray keeps its keys sorted internally.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_add_member, LAYOUT_ACTIVITYADDMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_add_msg, LAYOUT_ACTIVITYADDMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_add_post, LAYOUT_ACTIVITYADDPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_address_choose, LAYOUT_ACTIVITYADDRESSCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_ask_online, LAYOUT_ACTIVITYASKONLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_cert, LAYOUT_ACTIVITYCERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_cert_web, LAYOUT_ACTIVITYCERTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_coupon_choose_list, LAYOUT_ACTIVITYCOUPONCHOOSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_coupon_get_list, LAYOUT_ACTIVITYCOUPONGETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_daozhen, LAYOUT_ACTIVITYDAOZHEN);
        // activity_daozhen2 maps to 16, immediately after activity_daozhen at 15. The two resource
        // ids are distinct, so the two entries never overwrite each other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_daozhen2, LAYOUT_ACTIVITYDAOZHEN2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_doctor, LAYOUT_ACTIVITYDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_doctor_info, LAYOUT_ACTIVITYDOCTORINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_expert_list, LAYOUT_ACTIVITYEXPERTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_family, LAYOUT_ACTIVITYFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_family_join_code, LAYOUT_ACTIVITYFAMILYJOINCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_forget_pas, LAYOUT_ACTIVITYFORGETPAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_health_test, LAYOUT_ACTIVITYHEALTHTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_history_report_list, LAYOUT_ACTIVITYHISTORYREPORTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_identity_verification, LAYOUT_ACTIVITYIDENTITYVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_kepu_list, LAYOUT_ACTIVITYKEPULIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_login_tele, LAYOUT_ACTIVITYLOGINTELE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_member_manager, LAYOUT_ACTIVITYMEMBERMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_my_appoint_list, LAYOUT_ACTIVITYMYAPPOINTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_my_live_list, LAYOUT_ACTIVITYMYLIVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_my_money, LAYOUT_ACTIVITYMYMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_news_web, LAYOUT_ACTIVITYNEWSWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_pharmacist, LAYOUT_ACTIVITYPHARMACIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_prescription_details, LAYOUT_ACTIVITYPRESCRIPTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
        // Last entry whose local id lands in group 0. Here R.layout.activity_product_search maps
        // to 50, and (50-1)/50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
        // First entry routed to the second helper: activity_quanzi_detail maps to 51, and
        // (51-1)/50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_quanzi_detail, LAYOUT_ACTIVITYQUANZIDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_quanzi_list, LAYOUT_ACTIVITYQUANZILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_result_query, LAYOUT_ACTIVITYRESULTQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_set, LAYOUT_ACTIVITYSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_settings_information, LAYOUT_ACTIVITYSETTINGSINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_start_test, LAYOUT_ACTIVITYSTARTTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_zhensuo_union, LAYOUT_ACTIVITYZHENSUOUNION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.activity_zhuanlan, LAYOUT_ACTIVITYZHUANLAN);
        // Fragment layouts enter the same table. getDataBinder does not distinguish where a view
        // is used; it only needs a resource id present here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.consultation_fragment, LAYOUT_CONSULTATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.conversation_fragment, LAYOUT_CONVERSATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.dialog_choose_account, LAYOUT_DIALOGCHOOSEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.dialog_ensure_text, LAYOUT_DIALOGENSURETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.dialog_my_permission, LAYOUT_DIALOGMYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.dialog_set_password, LAYOUT_DIALOGSETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.dialog_set_tele, LAYOUT_DIALOGSETTELE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.five_fragment, LAYOUT_FIVEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.four_fragment, LAYOUT_FOURFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.fragment_test_all, LAYOUT_FRAGMENTTESTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.fragment_test_history, LAYOUT_FRAGMENTTESTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.header_shop, LAYOUT_HEADERSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_address, LAYOUT_ITEMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_address_choose, LAYOUT_ITEMADDRESSCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_appoint, LAYOUT_ITEMAPPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_ceping, LAYOUT_ITEMCEPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_coupon_choose, LAYOUT_ITEMCOUPONCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_coupon_get, LAYOUT_ITEMCOUPONGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_department, LAYOUT_ITEMDEPARTMENT);
        // item_deportment keeps its own R.layout key next to item_department. SparseIntArray.put
        // on an existing key replaces the value, so the two ids must stay distinct resources for
        // both layouts to resolve.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_deportment, LAYOUT_ITEMDEPORTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_doctor_info, LAYOUT_ITEMDOCTORINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_drug, LAYOUT_ITEMDRUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_goodscar, LAYOUT_ITEMGOODSCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_illness_choose, LAYOUT_ITEMILLNESSCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_illness_name, LAYOUT_ITEMILLNESSNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_image_selector, LAYOUT_ITEMIMAGESELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_kepu, LAYOUT_ITEMKEPU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_live_replay, LAYOUT_ITEMLIVEREPLAY);
        // item_message maps to 100, the last id handled by internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_message, LAYOUT_ITEMMESSAGE);
        // item_money_detail maps to 101, the first id handled by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_money_detail, LAYOUT_ITEMMONEYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_order, LAYOUT_ITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_order_drug, LAYOUT_ITEMORDERDRUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_order_inner, LAYOUT_ITEMORDERINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_product, LAYOUT_ITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_product_type, LAYOUT_ITEMPRODUCTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_quanzi, LAYOUT_ITEMQUANZI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_quanzi_comment, LAYOUT_ITEMQUANZICOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_quanzi_image, LAYOUT_ITEMQUANZIIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_quanzi_pic, LAYOUT_ITEMQUANZIPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_test, LAYOUT_ITEMTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_test_all, LAYOUT_ITEMTESTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_test_child, LAYOUT_ITEMTESTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_test_group, LAYOUT_ITEMTESTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_xinwen, LAYOUT_ITEMXINWEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_zhensuo, LAYOUT_ITEMZHENSUO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_zhensuo_union, LAYOUT_ITEMZHENSUOUNION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.item_zhuanlan, LAYOUT_ITEMZHUANLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.pharmacist_consultation_fragment, LAYOUT_PHARMACISTCONSULTATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.pharmacist_stting_fragment, LAYOUT_PHARMACISTSTTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.pop_goods_car, LAYOUT_POPGOODSCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.stting_fragment, LAYOUT_STTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.three_fragment, LAYOUT_THREEFRAGMENT);
        // Final entry. After it the table holds 127 pairs, matching the 127 local constants and
        // the 127 switch cases across the three helpers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calnolin.app.R.layout.two_fragment, LAYOUT_TWOFRAGMENT);
    }

    /**
     * Tells the binding framework which other mappers to consult alongside this one. This mapper
     * only knows its own 127 layouts; bindings from the androidx baseAdapters library are resolved
     * by the mapper returned here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below, so the list never resizes.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A fresh instance is created on each call; this method keeps no cached list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root binding lookup. It translates layoutId to a local id, requires the root view to
     * carry a tag, and then delegates to the helper covering that local id. The helper either
     * returns a new binding or throws. A layoutId unknown to this mapper yields null rather than
     * an exception, which lets the caller try the dependency mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when layoutId is absent, so any resource id not listed in
        // the static block comes back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Filters out layouts belonging to other mappers, using the fact that no local id is 0.
        // Everything outside this block falls through to the null return.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a view from another mapper's layout is
            // never inspected here.
            final Object tag = view.getTag();
            // A missing tag fails before dispatch, with a RuntimeException instead of the
            // IllegalArgumentException the helpers throw for a wrong tag. The helpers can
            // therefore assume a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in groups of 50 per helper method.
            switch((localizedLayoutId-1)/50) {
                // Local ids 1 to 50. For example, local id 26: (26-1)/50 = 0, so
                // internalGetViewDataBinding0 handles it.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Local ids 51 to 100. For example, local id 82: (82-1)/50 = 81/50 = 1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Local ids 101 to 127. For example, local id 127: (127-1)/50 = 126/50 = 2.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Every local id from 1
        // to 127 is covered by one of the three cases above.
        return null;
    }

    /**
     * Covers local ids 1 to 50. Each case compares the tag with the one literal expected for that
     * layout and builds the binding on a match. On a mismatch it throws, so a known layout with a
     * wrong tag never yields null from here.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int internalLayoutId, Object tag) {
        // Case labels are the LAYOUT_ constants, so this switch keys on local ids, never on raw
        // R.layout values.
        switch(internalLayoutId) {
            // Every case in the three helpers has the same shape: compare the tag to
            // "layout/<name>_0", return a new binding built from component and view on a match,
            // otherwise throw. The throw means there is no fallthrough between cases.
            case  LAYOUT_ACTIVITYABOUT: {
                // Calling equals on the literal means a tag that is not a String simply fails the
                // comparison and reaches the throw.
                if ("layout/activity_about_0".equals(tag)) {
                    // A new binding object is returned on every call. The constructor receives the
                    // component passed to getDataBinder and the tagged root view.
                    return new ActivityAboutBindingImpl(component, view);
                }
                // The exception message is built by UnreachableHelper.concatMessage from a
                // layout-specific prefix and the tag actually received. That lets a wrong tag be
                // traced to the layout it was checked against.
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_about is invalid. Received: ", tag));
            }
            // Same check as above for local id 2. The "_0" suffix is part of the expected tag for
            // every layout here, so a tag without it is rejected.
            case  LAYOUT_ACTIVITYADDMEMBER: {
                if ("layout/activity_add_member_0".equals(tag)) {
                    return new ActivityAddMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_add_member is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDMSG: {
                if ("layout/activity_add_msg_0".equals(tag)) {
                    return new ActivityAddMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_add_msg is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDPOST: {
                if ("layout/activity_add_post_0".equals(tag)) {
                    return new ActivityAddPostBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_add_post is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDRESSADD: {
                if ("layout/activity_address_add_0".equals(tag)) {
                    return new ActivityAddressAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_address_add is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDRESSCHOOSE: {
                if ("layout/activity_address_choose_0".equals(tag)) {
                    return new ActivityAddressChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_address_choose is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDRESSLIST: {
                if ("layout/activity_address_list_0".equals(tag)) {
                    return new ActivityAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_address_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYASKONLINE: {
                if ("layout/activity_ask_online_0".equals(tag)) {
                    return new ActivityAskOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_ask_online is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCERT: {
                if ("layout/activity_cert_0".equals(tag)) {
                    return new ActivityCertBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_cert is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCERTWEB: {
                if ("layout/activity_cert_web_0".equals(tag)) {
                    return new ActivityCertWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_cert_web is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCHAT: {
                if ("layout/activity_chat_0".equals(tag)) {
                    return new ActivityChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_chat is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOUPONCHOOSELIST: {
                if ("layout/activity_coupon_choose_list_0".equals(tag)) {
                    return new ActivityCouponChooseListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_coupon_choose_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOUPONGETLIST: {
                if ("layout/activity_coupon_get_list_0".equals(tag)) {
                    return new ActivityCouponGetListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_coupon_get_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOUPONLIST: {
                if ("layout/activity_coupon_list_0".equals(tag)) {
                    return new ActivityCouponListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_coupon_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDAOZHEN: {
                if ("layout/activity_daozhen_0".equals(tag)) {
                    return new ActivityDaozhenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_daozhen is invalid. Received: ", tag));
            }
            // activity_daozhen2's tag is "layout/activity_daozhen2_0". Its "2" belongs to the
            // name, and the "_0" suffix follows it as for every layout.
            case  LAYOUT_ACTIVITYDAOZHEN2: {
                if ("layout/activity_daozhen2_0".equals(tag)) {
                    return new ActivityDaozhen2BindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_daozhen2 is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDOCTOR: {
                if ("layout/activity_doctor_0".equals(tag)) {
                    return new ActivityDoctorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_doctor is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDOCTORDETAIL: {
                if ("layout/activity_doctor_detail_0".equals(tag)) {
                    return new ActivityDoctorDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_doctor_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDOCTORINFO: {
                if ("layout/activity_doctor_info_0".equals(tag)) {
                    return new ActivityDoctorInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_doctor_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEXPERTLIST: {
                if ("layout/activity_expert_list_0".equals(tag)) {
                    return new ActivityExpertListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_expert_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFAMILY: {
                if ("layout/activity_family_0".equals(tag)) {
                    return new ActivityFamilyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_family is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFAMILYJOINCODE: {
                if ("layout/activity_family_join_code_0".equals(tag)) {
                    return new ActivityFamilyJoinCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_family_join_code is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFORGETPAS: {
                if ("layout/activity_forget_pas_0".equals(tag)) {
                    return new ActivityForgetPasBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_forget_pas is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHEALTHTEST: {
                if ("layout/activity_health_test_0".equals(tag)) {
                    return new ActivityHealthTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_health_test is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHISTORYREPORTLIST: {
                if ("layout/activity_history_report_list_0".equals(tag)) {
                    return new ActivityHistoryReportListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_history_report_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_home is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYIDENTITYVERIFICATION: {
                if ("layout/activity_identity_verification_0".equals(tag)) {
                    return new ActivityIdentityVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_identity_verification is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYKEPULIST: {
                if ("layout/activity_kepu_list_0".equals(tag)) {
                    return new ActivityKepuListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_kepu_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLIVE: {
                if ("layout/activity_live_0".equals(tag)) {
                    return new ActivityLiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_live is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_login is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLOGINTELE: {
                if ("layout/activity_login_tele_0".equals(tag)) {
                    return new ActivityLoginTeleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_login_tele is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLOGISTICS: {
                if ("layout/activity_logistics_0".equals(tag)) {
                    return new ActivityLogisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_logistics is invalid. Received: ", tag));
            }
            // activity_main is local id 33, so it is checked here in group 0, like every layout
            // numbered 1 to 50.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_main is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMEMBERMANAGER: {
                if ("layout/activity_member_manager_0".equals(tag)) {
                    return new ActivityMemberManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_member_manager is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new ActivityMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_message is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMYAPPOINTLIST: {
                if ("layout/activity_my_appoint_list_0".equals(tag)) {
                    return new ActivityMyAppointListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_my_appoint_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMYLIVELIST: {
                if ("layout/activity_my_live_list_0".equals(tag)) {
                    return new ActivityMyLiveListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_my_live_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMYMONEY: {
                if ("layout/activity_my_money_0".equals(tag)) {
                    return new ActivityMyMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_my_money is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYNEWSLIST: {
                if ("layout/activity_news_list_0".equals(tag)) {
                    return new ActivityNewsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_news_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYNEWSWEB: {
                if ("layout/activity_news_web_0".equals(tag)) {
                    return new ActivityNewsWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_news_web is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYORDERDETAIL: {
                if ("layout/activity_order_detail_0".equals(tag)) {
                    return new ActivityOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_order_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYORDERLIST: {
                if ("layout/activity_order_list_0".equals(tag)) {
                    return new ActivityOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_order_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPAYORDER: {
                if ("layout/activity_pay_order_0".equals(tag)) {
                    return new ActivityPayOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_pay_order is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPDF: {
                if ("layout/activity_pdf_0".equals(tag)) {
                    return new ActivityPdfBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_pdf is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONINFO: {
                if ("layout/activity_person_info_0".equals(tag)) {
                    return new ActivityPersonInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_person_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPHARMACIST: {
                if ("layout/activity_pharmacist_0".equals(tag)) {
                    return new ActivityPharmacistBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_pharmacist is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPRESCRIPTIONDETAILS: {
                if ("layout/activity_prescription_details_0".equals(tag)) {
                    return new ActivityPrescriptionDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_prescription_details is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
                if ("layout/activity_product_detail_0".equals(tag)) {
                    return new ActivityProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_product_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPRODUCTLIST: {
                if ("layout/activity_product_list_0".equals(tag)) {
                    return new ActivityProductListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_product_list is invalid. Received: ", tag));
            }
            // Last case of group 0, local id 50. Any layout added after activity_product_search in
            // name order would shift this one's neighbours, so the group boundary needs
            // rechecking.
            case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
                if ("layout/activity_product_search_0".equals(tag)) {
                    return new ActivityProductSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_product_search is invalid. Received: ", tag));
            }
        }
        // Reached only for a local id outside 1 to 50. getDataBinder never passes one, since it
        // chooses this helper only when (id-1)/50 is 0.
        return null;
    }

    /**
     * Covers local ids 51 to 100, with the same compare-then-construct-or-throw rule per case. It
     * receives the tag already checked for null by getDataBinder.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalLayoutId, Object tag) {
        // Holds 50 cases, from LAYOUT_ACTIVITYQUANZIDETAIL (51) to LAYOUT_ITEMMESSAGE (100).
        switch(internalLayoutId) {
            // First case of group 1. activity_quanzi_detail is local id 51, and (51-1)/50 = 1
            // routes it here.
            case  LAYOUT_ACTIVITYQUANZIDETAIL: {
                if ("layout/activity_quanzi_detail_0".equals(tag)) {
                    return new ActivityQuanziDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_quanzi_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYQUANZILIST: {
                if ("layout/activity_quanzi_list_0".equals(tag)) {
                    return new ActivityQuanziListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_quanzi_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_register is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYRESULTQUERY: {
                if ("layout/activity_result_query_0".equals(tag)) {
                    return new ActivityResultQueryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_result_query is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSCANNER: {
                if ("layout/activity_scanner_0".equals(tag)) {
                    return new ActivityScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_scanner is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSET: {
                if ("layout/activity_set_0".equals(tag)) {
                    return new ActivitySetBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_set is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSETTINGSINFORMATION: {
                if ("layout/activity_settings_information_0".equals(tag)) {
                    return new ActivitySettingsInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_settings_information is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSTART: {
                if ("layout/activity_start_0".equals(tag)) {
                    return new ActivityStartBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_start is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSTARTTEST: {
                if ("layout/activity_start_test_0".equals(tag)) {
                    return new ActivityStartTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_start_test is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYTESTRESULT: {
                if ("layout/activity_test_result_0".equals(tag)) {
                    return new ActivityTestResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_test_result is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYVIDEO: {
                if ("layout/activity_video_0".equals(tag)) {
                    return new ActivityVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_video is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYWEB: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_web is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYZHENSUOUNION: {
                if ("layout/activity_zhensuo_union_0".equals(tag)) {
                    return new ActivityZhensuoUnionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_zhensuo_union is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYZHUANLAN: {
                if ("layout/activity_zhuanlan_0".equals(tag)) {
                    return new ActivityZhuanlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for activity_zhuanlan is invalid. Received: ", tag));
            }
            // Fragment layouts use the same tag form as activities:
            // "layout/consultation_fragment_0" for consultation_fragment.
            case  LAYOUT_CONSULTATIONFRAGMENT: {
                if ("layout/consultation_fragment_0".equals(tag)) {
                    return new ConsultationFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for consultation_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_CONVERSATIONFRAGMENT: {
                if ("layout/conversation_fragment_0".equals(tag)) {
                    return new ConversationFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for conversation_fragment is invalid. Received: ", tag));
            }
            // Dialog layouts are checked like any other root. The view passed in must be the
            // dialog layout's own tagged root.
            case  LAYOUT_DIALOGAGREEMENT: {
                if ("layout/dialog_agreement_0".equals(tag)) {
                    return new DialogAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for dialog_agreement is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCHOOSEACCOUNT: {
                if ("layout/dialog_choose_account_0".equals(tag)) {
                    return new DialogChooseAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for dialog_choose_account is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGEDITTEXT: {
                if ("layout/dialog_edit_text_0".equals(tag)) {
                    return new DialogEditTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for dialog_edit_text is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGENSURETEXT: {
                if ("layout/dialog_ensure_text_0".equals(tag)) {
                    return new DialogEnsureTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for dialog_ensure_text is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGMYPERMISSION: {
                if ("layout/dialog_my_permission_0".equals(tag)) {
                    return new DialogMyPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for dialog_my_permission is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGSETPASSWORD: {
                if ("layout/dialog_set_password_0".equals(tag)) {
                    return new DialogSetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for dialog_set_password is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGSETTELE: {
                if ("layout/dialog_set_tele_0".equals(tag)) {
                    return new DialogSetTeleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for dialog_set_tele is invalid. Received: ", tag));
            }
            // five_fragment is local id 74. Its tag uses the layout name as written,
            // "layout/five_fragment_0".
            case  LAYOUT_FIVEFRAGMENT: {
                if ("layout/five_fragment_0".equals(tag)) {
                    return new FiveFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for five_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_FOURFRAGMENT: {
                if ("layout/four_fragment_0".equals(tag)) {
                    return new FourFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for four_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLIVECHAT: {
                if ("layout/fragment_live_chat_0".equals(tag)) {
                    return new FragmentLiveChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for fragment_live_chat is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLIVEDETAIL: {
                if ("layout/fragment_live_detail_0".equals(tag)) {
                    return new FragmentLiveDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for fragment_live_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTORDER: {
                if ("layout/fragment_order_0".equals(tag)) {
                    return new FragmentOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for fragment_order is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTTESTALL: {
                if ("layout/fragment_test_all_0".equals(tag)) {
                    return new FragmentTestAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for fragment_test_all is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTTESTHISTORY: {
                if ("layout/fragment_test_history_0".equals(tag)) {
                    return new FragmentTestHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for fragment_test_history is invalid. Received: ", tag));
            }
            // header_shop is local id 81. A root inflated from it must carry
            // "layout/header_shop_0" to get a HeaderShopBindingImpl.
            case  LAYOUT_HEADERSHOP: {
                if ("layout/header_shop_0".equals(tag)) {
                    return new HeaderShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for header_shop is invalid. Received: ", tag));
            }
            case  LAYOUT_HOMEFRAGMENT: {
                if ("layout/home_fragment_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for home_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMADDRESS: {
                if ("layout/item_address_0".equals(tag)) {
                    return new ItemAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_address is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMADDRESSCHOOSE: {
                if ("layout/item_address_choose_0".equals(tag)) {
                    return new ItemAddressChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_address_choose is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPOINT: {
                if ("layout/item_appoint_0".equals(tag)) {
                    return new ItemAppointBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_appoint is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCEPING: {
                if ("layout/item_ceping_0".equals(tag)) {
                    return new ItemCepingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_ceping is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOUPON: {
                if ("layout/item_coupon_0".equals(tag)) {
                    return new ItemCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_coupon is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOUPONCHOOSE: {
                if ("layout/item_coupon_choose_0".equals(tag)) {
                    return new ItemCouponChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_coupon_choose is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOUPONGET: {
                if ("layout/item_coupon_get_0".equals(tag)) {
                    return new ItemCouponGetBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_coupon_get is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMDEPARTMENT: {
                if ("layout/item_department_0".equals(tag)) {
                    return new ItemDepartmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_department is invalid. Received: ", tag));
            }
            // item_deportment has its own tag and binding class, distinct from item_department in
            // the case above. Each check accepts only its own literal.
            case  LAYOUT_ITEMDEPORTMENT: {
                if ("layout/item_deportment_0".equals(tag)) {
                    return new ItemDeportmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_deportment is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMDOCTORINFO: {
                if ("layout/item_doctor_info_0".equals(tag)) {
                    return new ItemDoctorInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_doctor_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMDRUG: {
                if ("layout/item_drug_0".equals(tag)) {
                    return new ItemDrugBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_drug is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMGOODSCAR: {
                if ("layout/item_goodscar_0".equals(tag)) {
                    return new ItemGoodscarBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_goodscar is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMILLNESSCHOOSE: {
                if ("layout/item_illness_choose_0".equals(tag)) {
                    return new ItemIllnessChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_illness_choose is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMILLNESSNAME: {
                if ("layout/item_illness_name_0".equals(tag)) {
                    return new ItemIllnessNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_illness_name is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMIMAGESELECTOR: {
                if ("layout/item_image_selector_0".equals(tag)) {
                    return new ItemImageSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_image_selector is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMKEPU: {
                if ("layout/item_kepu_0".equals(tag)) {
                    return new ItemKepuBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_kepu is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMLIVEREPLAY: {
                if ("layout/item_live_replay_0".equals(tag)) {
                    return new ItemLiveReplayBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_live_replay is invalid. Received: ", tag));
            }
            // Last case of group 1, local id 100. (100-1)/50 = 1 keeps it here; the next id, 101,
            // goes to internalGetViewDataBinding2.
            case  LAYOUT_ITEMMESSAGE: {
                if ("layout/item_message_0".equals(tag)) {
                    return new ItemMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_message is invalid. Received: ", tag));
            }
        }
        // Reached only for local ids outside 51 to 100, which getDataBinder never routes to this
        // helper.
        return null;
    }

    /**
     * Covers local ids 101 to 127, 27 cases. Only the final group is partly filled, so ids 128 to
     * 150 would still land here if added.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View view, int internalLayoutId, Object tag) {
        // Dispatches on the local id, as the other two helpers do. The ranges of the three helpers
        // do not overlap.
        switch(internalLayoutId) {
            // First case of group 2. item_money_detail is local id 101, and (101-1)/50 = 2.
            case  LAYOUT_ITEMMONEYDETAIL: {
                if ("layout/item_money_detail_0".equals(tag)) {
                    return new ItemMoneyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_money_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMNEWSLIST: {
                if ("layout/item_news_list_0".equals(tag)) {
                    return new ItemNewsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_news_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMORDER: {
                if ("layout/item_order_0".equals(tag)) {
                    return new ItemOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_order is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMORDERDETAIL: {
                if ("layout/item_order_detail_0".equals(tag)) {
                    return new ItemOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_order_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMORDERDRUG: {
                if ("layout/item_order_drug_0".equals(tag)) {
                    return new ItemOrderDrugBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_order_drug is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMORDERINNER: {
                if ("layout/item_order_inner_0".equals(tag)) {
                    return new ItemOrderInnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_order_inner is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMPRODUCT: {
                if ("layout/item_product_0".equals(tag)) {
                    return new ItemProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_product is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMPRODUCTTYPE: {
                if ("layout/item_product_type_0".equals(tag)) {
                    return new ItemProductTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_product_type is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMQUANZI: {
                if ("layout/item_quanzi_0".equals(tag)) {
                    return new ItemQuanziBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_quanzi is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMQUANZICOMMENT: {
                if ("layout/item_quanzi_comment_0".equals(tag)) {
                    return new ItemQuanziCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_quanzi_comment is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMQUANZIIMAGE: {
                if ("layout/item_quanzi_image_0".equals(tag)) {
                    return new ItemQuanziImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_quanzi_image is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMQUANZIPIC: {
                if ("layout/item_quanzi_pic_0".equals(tag)) {
                    return new ItemQuanziPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_quanzi_pic is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMSEARCHHISTORY: {
                if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_search_history is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMTEST: {
                if ("layout/item_test_0".equals(tag)) {
                    return new ItemTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_test is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMTESTALL: {
                if ("layout/item_test_all_0".equals(tag)) {
                    return new ItemTestAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_test_all is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMTESTCHILD: {
                if ("layout/item_test_child_0".equals(tag)) {
                    return new ItemTestChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_test_child is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMTESTGROUP: {
                if ("layout/item_test_group_0".equals(tag)) {
                    return new ItemTestGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_test_group is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMXINWEN: {
                if ("layout/item_xinwen_0".equals(tag)) {
                    return new ItemXinwenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_xinwen is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMZHENSUO: {
                if ("layout/item_zhensuo_0".equals(tag)) {
                    return new ItemZhensuoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_zhensuo is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMZHENSUOUNION: {
                if ("layout/item_zhensuo_union_0".equals(tag)) {
                    return new ItemZhensuoUnionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_zhensuo_union is invalid. Received: ", tag));
            }
            // item_zhuanlan is local id 121. Its tag, "layout/item_zhuanlan_0", is also a key in
            // InnerLayoutIdLookup, so getLayoutId on that tag gives back the same R.layout id this
            // case is reached from.
            case  LAYOUT_ITEMZHUANLAN: {
                if ("layout/item_zhuanlan_0".equals(tag)) {
                    return new ItemZhuanlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for item_zhuanlan is invalid. Received: ", tag));
            }
            case  LAYOUT_PHARMACISTCONSULTATIONFRAGMENT: {
                if ("layout/pharmacist_consultation_fragment_0".equals(tag)) {
                    return new PharmacistConsultationFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for pharmacist_consultation_fragment is invalid. Received: ", tag));
            }
            // The literal keeps the layout's own spelling "stting". Changing it here alone would
            // make every pharmacist_stting_fragment root fail this check and throw.
            case  LAYOUT_PHARMACISTSTTINGFRAGMENT: {
                if ("layout/pharmacist_stting_fragment_0".equals(tag)) {
                    return new PharmacistSttingFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for pharmacist_stting_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_POPGOODSCAR: {
                if ("layout/pop_goods_car_0".equals(tag)) {
                    return new PopGoodsCarBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for pop_goods_car is invalid. Received: ", tag));
            }
            // stting_fragment (125) and pharmacist_stting_fragment (123) are separate layouts,
            // each with its own tag literal.
            case  LAYOUT_STTINGFRAGMENT: {
                if ("layout/stting_fragment_0".equals(tag)) {
                    return new SttingFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for stting_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_THREEFRAGMENT: {
                if ("layout/three_fragment_0".equals(tag)) {
                    return new ThreeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for three_fragment is invalid. Received: ", tag));
            }
            // Last case of all, local id 127. (127-1)/50 = 2 places it in this helper.
            case  LAYOUT_TWOFRAGMENT: {
                if ("layout/two_fragment_0".equals(tag)) {
                    return new TwoFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(UnreachableHelper.concatMessage("The tag for two_fragment is invalid. Received: ", tag));
            }
        }
        // Reached only for a local id outside 101 to 127, which getDataBinder never routes here.
        return null;
    }

    /**
     * Multi-root variant, taking several root views for one layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below is always in
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same resource-id-to-local-id table as the single-view overload. An unknown
        // layoutId gives 0 and skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the remaining views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            // As in the single-view overload, a missing tag on a known layout throws
            // RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in the helpers: given a root tag such as "layout/activity_about_0",
     * returns R.layout.activity_about. Returns 0 for null or unknown tags, the same sentinel
     * getDataBinder's lookup uses for "not this mapper's layout".
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered before the HashMap lookup. A null tag therefore yields 0 instead of
        // reaching sKeys.get, and it does not trigger InnerLayoutIdLookup's initialization.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, running its
        // static block. The 127-entry tag map is therefore built on the first non-null lookup, not
        // when this outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing. Unboxing a missing Integer would throw
        // NullPointerException, so an unknown tag returns 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-resource id to its name through InnerBrLookup. Only id 0 is present, so 0
     * gives "_all" and any other id gives null, which is what SparseArray.get returns for an
     * absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No fallback value is supplied to SparseArray.get, so callers must handle a null result
        // for unknown ids.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the id-to-name table for convertBrIdToString. As a static nested class, its table is
     * filled on first use of sKeys.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only binding-resource id this mapper names.
            sKeys.put(0, "_all");
        }

        /**
         * The private constructor prevents instances; the class exists only for its static table.
         */
        private InnerBrLookup() {}
    }

    /**
     * Tag-string to R.layout table behind getLayoutId. Its keys are the same "layout/<name>_0"
     * literals the helper switches accept, so a tag that passes a helper's check also resolves
     * here to the layout that led to that check.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keyed by the full tag string, including the "layout/" prefix and "_0" suffix. Lookups
         * need the exact string, with no trimming or case folding.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(127);

        static {
            // Each value is the R.layout field whose key in INTERNAL_LAYOUT_ID_LOOKUP leads to the
            // case that accepts this tag. For example, "layout/activity_about_0" maps to
            // R.layout.activity_about, which maps to 1, which reaches the case checking
            // "layout/activity_about_0".
            sKeys.put("layout/activity_about_0", com.calnolin.app.R.layout.activity_about);
            sKeys.put("layout/activity_add_member_0", com.calnolin.app.R.layout.activity_add_member);
            sKeys.put("layout/activity_add_msg_0", com.calnolin.app.R.layout.activity_add_msg);
            sKeys.put("layout/activity_add_post_0", com.calnolin.app.R.layout.activity_add_post);
            sKeys.put("layout/activity_address_add_0", com.calnolin.app.R.layout.activity_address_add);
            sKeys.put("layout/activity_address_choose_0", com.calnolin.app.R.layout.activity_address_choose);
            sKeys.put("layout/activity_address_list_0", com.calnolin.app.R.layout.activity_address_list);
            sKeys.put("layout/activity_ask_online_0", com.calnolin.app.R.layout.activity_ask_online);
            sKeys.put("layout/activity_cert_0", com.calnolin.app.R.layout.activity_cert);
            sKeys.put("layout/activity_cert_web_0", com.calnolin.app.R.layout.activity_cert_web);
            sKeys.put("layout/activity_chat_0", com.calnolin.app.R.layout.activity_chat);
            sKeys.put("layout/activity_coupon_choose_list_0", com.calnolin.app.R.layout.activity_coupon_choose_list);
            sKeys.put("layout/activity_coupon_get_list_0", com.calnolin.app.R.layout.activity_coupon_get_list);
            sKeys.put("layout/activity_coupon_list_0", com.calnolin.app.R.layout.activity_coupon_list);
            sKeys.put("layout/activity_daozhen_0", com.calnolin.app.R.layout.activity_daozhen);
            // The key "layout/activity_daozhen2_0" is distinct from "layout/activity_daozhen_0".
            // HashMap.put with a repeated key would overwrite the earlier value, so every tag here
            // must be unique.
            sKeys.put("layout/activity_daozhen2_0", com.calnolin.app.R.layout.activity_daozhen2);
            sKeys.put("layout/activity_doctor_0", com.calnolin.app.R.layout.activity_doctor);
            sKeys.put("layout/activity_doctor_detail_0", com.calnolin.app.R.layout.activity_doctor_detail);
            sKeys.put("layout/activity_doctor_info_0", com.calnolin.app.R.layout.activity_doctor_info);
            sKeys.put("layout/activity_expert_list_0", com.calnolin.app.R.layout.activity_expert_list);
            sKeys.put("layout/activity_family_0", com.calnolin.app.R.layout.activity_family);
            sKeys.put("layout/activity_family_join_code_0", com.calnolin.app.R.layout.activity_family_join_code);
            sKeys.put("layout/activity_forget_pas_0", com.calnolin.app.R.layout.activity_forget_pas);
            sKeys.put("layout/activity_health_test_0", com.calnolin.app.R.layout.activity_health_test);
            sKeys.put("layout/activity_history_report_list_0", com.calnolin.app.R.layout.activity_history_report_list);
            sKeys.put("layout/activity_home_0", com.calnolin.app.R.layout.activity_home);
            sKeys.put("layout/activity_identity_verification_0", com.calnolin.app.R.layout.activity_identity_verification);
            sKeys.put("layout/activity_kepu_list_0", com.calnolin.app.R.layout.activity_kepu_list);
            sKeys.put("layout/activity_live_0", com.calnolin.app.R.layout.activity_live);
            sKeys.put("layout/activity_login_0", com.calnolin.app.R.layout.activity_login);
            sKeys.put("layout/activity_login_tele_0", com.calnolin.app.R.layout.activity_login_tele);
            sKeys.put("layout/activity_logistics_0", com.calnolin.app.R.layout.activity_logistics);
            sKeys.put("layout/activity_main_0", com.calnolin.app.R.layout.activity_main);
            sKeys.put("layout/activity_member_manager_0", com.calnolin.app.R.layout.activity_member_manager);
            sKeys.put("layout/activity_message_0", com.calnolin.app.R.layout.activity_message);
            sKeys.put("layout/activity_my_appoint_list_0", com.calnolin.app.R.layout.activity_my_appoint_list);
            sKeys.put("layout/activity_my_live_list_0", com.calnolin.app.R.layout.activity_my_live_list);
            sKeys.put("layout/activity_my_money_0", com.calnolin.app.R.layout.activity_my_money);
            sKeys.put("layout/activity_news_list_0", com.calnolin.app.R.layout.activity_news_list);
            sKeys.put("layout/activity_news_web_0", com.calnolin.app.R.layout.activity_news_web);
            sKeys.put("layout/activity_order_detail_0", com.calnolin.app.R.layout.activity_order_detail);
            sKeys.put("layout/activity_order_list_0", com.calnolin.app.R.layout.activity_order_list);
            sKeys.put("layout/activity_pay_order_0", com.calnolin.app.R.layout.activity_pay_order);
            sKeys.put("layout/activity_pdf_0", com.calnolin.app.R.layout.activity_pdf);
            sKeys.put("layout/activity_person_info_0", com.calnolin.app.R.layout.activity_person_info);
            sKeys.put("layout/activity_pharmacist_0", com.calnolin.app.R.layout.activity_pharmacist);
            sKeys.put("layout/activity_prescription_details_0", com.calnolin.app.R.layout.activity_prescription_details);
            sKeys.put("layout/activity_product_detail_0", com.calnolin.app.R.layout.activity_product_detail);
            sKeys.put("layout/activity_product_list_0", com.calnolin.app.R.layout.activity_product_list);
            sKeys.put("layout/activity_product_search_0", com.calnolin.app.R.layout.activity_product_search);
            sKeys.put("layout/activity_quanzi_detail_0", com.calnolin.app.R.layout.activity_quanzi_detail);
            sKeys.put("layout/activity_quanzi_list_0", com.calnolin.app.R.layout.activity_quanzi_list);
            sKeys.put("layout/activity_register_0", com.calnolin.app.R.layout.activity_register);
            sKeys.put("layout/activity_result_query_0", com.calnolin.app.R.layout.activity_result_query);
            sKeys.put("layout/activity_scanner_0", com.calnolin.app.R.layout.activity_scanner);
            sKeys.put("layout/activity_set_0", com.calnolin.app.R.layout.activity_set);
            sKeys.put("layout/activity_settings_information_0", com.calnolin.app.R.layout.activity_settings_information);
            sKeys.put("layout/activity_start_0", com.calnolin.app.R.layout.activity_start);
            sKeys.put("layout/activity_start_test_0", com.calnolin.app.R.layout.activity_start_test);
            sKeys.put("layout/activity_test_result_0", com.calnolin.app.R.layout.activity_test_result);
            sKeys.put("layout/activity_video_0", com.calnolin.app.R.layout.activity_video);
            sKeys.put("layout/activity_web_0", com.calnolin.app.R.layout.activity_web);
            sKeys.put("layout/activity_zhensuo_union_0", com.calnolin.app.R.layout.activity_zhensuo_union);
            sKeys.put("layout/activity_zhuanlan_0", com.calnolin.app.R.layout.activity_zhuanlan);
            sKeys.put("layout/consultation_fragment_0", com.calnolin.app.R.layout.consultation_fragment);
            sKeys.put("layout/conversation_fragment_0", com.calnolin.app.R.layout.conversation_fragment);
            sKeys.put("layout/dialog_agreement_0", com.calnolin.app.R.layout.dialog_agreement);
            sKeys.put("layout/dialog_choose_account_0", com.calnolin.app.R.layout.dialog_choose_account);
            sKeys.put("layout/dialog_edit_text_0", com.calnolin.app.R.layout.dialog_edit_text);
            sKeys.put("layout/dialog_ensure_text_0", com.calnolin.app.R.layout.dialog_ensure_text);
            sKeys.put("layout/dialog_my_permission_0", com.calnolin.app.R.layout.dialog_my_permission);
            sKeys.put("layout/dialog_set_password_0", com.calnolin.app.R.layout.dialog_set_password);
            sKeys.put("layout/dialog_set_tele_0", com.calnolin.app.R.layout.dialog_set_tele);
            sKeys.put("layout/five_fragment_0", com.calnolin.app.R.layout.five_fragment);
            sKeys.put("layout/four_fragment_0", com.calnolin.app.R.layout.four_fragment);
            sKeys.put("layout/fragment_live_chat_0", com.calnolin.app.R.layout.fragment_live_chat);
            sKeys.put("layout/fragment_live_detail_0", com.calnolin.app.R.layout.fragment_live_detail);
            sKeys.put("layout/fragment_order_0", com.calnolin.app.R.layout.fragment_order);
            sKeys.put("layout/fragment_test_all_0", com.calnolin.app.R.layout.fragment_test_all);
            sKeys.put("layout/fragment_test_history_0", com.calnolin.app.R.layout.fragment_test_history);
            sKeys.put("layout/header_shop_0", com.calnolin.app.R.layout.header_shop);
            sKeys.put("layout/home_fragment_0", com.calnolin.app.R.layout.home_fragment);
            sKeys.put("layout/item_address_0", com.calnolin.app.R.layout.item_address);
            sKeys.put("layout/item_address_choose_0", com.calnolin.app.R.layout.item_address_choose);
            sKeys.put("layout/item_appoint_0", com.calnolin.app.R.layout.item_appoint);
            sKeys.put("layout/item_ceping_0", com.calnolin.app.R.layout.item_ceping);
            sKeys.put("layout/item_coupon_0", com.calnolin.app.R.layout.item_coupon);
            sKeys.put("layout/item_coupon_choose_0", com.calnolin.app.R.layout.item_coupon_choose);
            sKeys.put("layout/item_coupon_get_0", com.calnolin.app.R.layout.item_coupon_get);
            sKeys.put("layout/item_department_0", com.calnolin.app.R.layout.item_department);
            // Kept separate from the item_department entry just above. Each tag string maps to its
            // own resource id.
            sKeys.put("layout/item_deportment_0", com.calnolin.app.R.layout.item_deportment);
            sKeys.put("layout/item_doctor_info_0", com.calnolin.app.R.layout.item_doctor_info);
            sKeys.put("layout/item_drug_0", com.calnolin.app.R.layout.item_drug);
            sKeys.put("layout/item_goodscar_0", com.calnolin.app.R.layout.item_goodscar);
            sKeys.put("layout/item_illness_choose_0", com.calnolin.app.R.layout.item_illness_choose);
            sKeys.put("layout/item_illness_name_0", com.calnolin.app.R.layout.item_illness_name);
            sKeys.put("layout/item_image_selector_0", com.calnolin.app.R.layout.item_image_selector);
            sKeys.put("layout/item_kepu_0", com.calnolin.app.R.layout.item_kepu);
            sKeys.put("layout/item_live_replay_0", com.calnolin.app.R.layout.item_live_replay);
            sKeys.put("layout/item_message_0", com.calnolin.app.R.layout.item_message);
            sKeys.put("layout/item_money_detail_0", com.calnolin.app.R.layout.item_money_detail);
            sKeys.put("layout/item_news_list_0", com.calnolin.app.R.layout.item_news_list);
            sKeys.put("layout/item_order_0", com.calnolin.app.R.layout.item_order);
            sKeys.put("layout/item_order_detail_0", com.calnolin.app.R.layout.item_order_detail);
            sKeys.put("layout/item_order_drug_0", com.calnolin.app.R.layout.item_order_drug);
            sKeys.put("layout/item_order_inner_0", com.calnolin.app.R.layout.item_order_inner);
            sKeys.put("layout/item_product_0", com.calnolin.app.R.layout.item_product);
            sKeys.put("layout/item_product_type_0", com.calnolin.app.R.layout.item_product_type);
            sKeys.put("layout/item_quanzi_0", com.calnolin.app.R.layout.item_quanzi);
            sKeys.put("layout/item_quanzi_comment_0", com.calnolin.app.R.layout.item_quanzi_comment);
            sKeys.put("layout/item_quanzi_image_0", com.calnolin.app.R.layout.item_quanzi_image);
            sKeys.put("layout/item_quanzi_pic_0", com.calnolin.app.R.layout.item_quanzi_pic);
            sKeys.put("layout/item_search_history_0", com.calnolin.app.R.layout.item_search_history);
            sKeys.put("layout/item_test_0", com.calnolin.app.R.layout.item_test);
            sKeys.put("layout/item_test_all_0", com.calnolin.app.R.layout.item_test_all);
            sKeys.put("layout/item_test_child_0", com.calnolin.app.R.layout.item_test_child);
            sKeys.put("layout/item_test_group_0", com.calnolin.app.R.layout.item_test_group);
            sKeys.put("layout/item_xinwen_0", com.calnolin.app.R.layout.item_xinwen);
            sKeys.put("layout/item_zhensuo_0", com.calnolin.app.R.layout.item_zhensuo);
            sKeys.put("layout/item_zhensuo_union_0", com.calnolin.app.R.layout.item_zhensuo_union);
            sKeys.put("layout/item_zhuanlan_0", com.calnolin.app.R.layout.item_zhuanlan);
            sKeys.put("layout/pharmacist_consultation_fragment_0", com.calnolin.app.R.layout.pharmacist_consultation_fragment);
            sKeys.put("layout/pharmacist_stting_fragment_0", com.calnolin.app.R.layout.pharmacist_stting_fragment);
            sKeys.put("layout/pop_goods_car_0", com.calnolin.app.R.layout.pop_goods_car);
            sKeys.put("layout/stting_fragment_0", com.calnolin.app.R.layout.stting_fragment);
            sKeys.put("layout/three_fragment_0", com.calnolin.app.R.layout.three_fragment);
            // Last of the 127 tag entries, the same count as the local constants, the
            // SparseIntArray entries and the switch cases.
            sKeys.put("layout/two_fragment_0", com.calnolin.app.R.layout.two_fragment);
        }

        /**
         * The private constructor prevents instances; only the static sKeys table is used.
         */
        private InnerLayoutIdLookup() {}
    }
}
