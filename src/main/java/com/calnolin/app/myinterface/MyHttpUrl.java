/*
 * Holds the request paths and form key names for the app's server API as string constants, with
 * one nested class per endpoint. Each nested class has a PATH that begins with /UserApi/ or
 * /CommonApi/ and carries no scheme or host, and most also list the key names that endpoint's
 * parameters are sent under. The class name, the Java field name and the key string do not always
 * agree, so only the string value matters to the server. No code runs here and no state is kept:
 * callers read MyHttpUrl.<endpoint>.PATH and its key fields while building a request. Every field
 * is a compile-time constant, so a class that reads one gets the literal copied in when that class
 * is compiled.
 */
package com.calnolin.app.myinterface;

/**
 * Only a holder: it has no fields of its own, and every nested class is static, so a constant is
 * reached as MyHttpUrl.name.FIELD with no instance. Several classes share a PATH: getSets,
 * postWebInfo and postAppCheck; postProductList and postProductList2; postHealthTestAll and
 * postCepingList. Editing one of them leaves the others unchanged.
 */
public class MyHttpUrl {

    /**
     * Phrase endpoints start here; the list itself is read through postPhrasesList further down.
     * Delete and update both pick the record by the "id" key, while addPhrases sends "userId"
     * instead.
     */
    public static final class deletePhrases {
        public static final String PATH = "/UserApi/deletePhrases";
        public static final String id = "id";
    }



    public static final class addPhrases {
        public static final String PATH = "/UserApi/addPhrases";
        public static final String content = "content";
        public static final String userId = "userId";
    }

    /**
     * Same "content" key as addPhrases; the only difference in keys is "id" in place of "userId".
     */
    public static final class updatePhrases {
        public static final String PATH = "/UserApi/updatePhrases";
        public static final String content = "content";
        public static final String id = "id";
    }

    /**
     * Both this endpoint and finishConsultationOrder take only the "orderId" key, so the PATH
     * alone decides which action is requested.
     */
    public static final class returnConsultationOrder {
        public static final String PATH = "/UserApi/returnConsultationOrder";
        public static final String orderId = "orderId";
    }

    public static final class finishConsultationOrder {
        public static final String PATH = "/UserApi/finishConsultationOrder";
        public static final String orderId = "orderId";
    }

    public static final class getSets {
        /**
         * This PATH string is also used by postWebInfo and postAppCheck. Those two send their id
         * under "id", while this class defines the plural "ids" key.
         */
        public static final String PATH = "/CommonApi/getSets";
        /**
         * The only constant in the file that is neither a path nor a key name. It holds data: one
         * string with two ids separated by a comma. Adding or removing an id means editing this
         * single literal.
         */
        public static final String PARAMETER = "116,117";
        public static final String IDS = "ids";
    }

    public static final class receiveConsultationOrder {
        public static final String PATH = "/UserApi/receiveConsultationOrder";
        /**
         * Key fields switch to upper-case Java names from here on in several classes. The case of
         * a Java name has no effect on the string sent, which stays "orderId".
         */
        public static final String ORDER_ID = "orderId";
        public static final String AGREE = "agree";
    }

    /**
     * An id, a "pass" flag and free "content" travel together to one path, so the
     * approve-or-reject choice is a parameter value and not a separate endpoint.
     */
    public static final class passPrescription {
        public static final String PATH = "/UserApi/passPrescription";
        public static final String ID = "id";
        public static final String PASS = "pass";
        public static final String CONTENT = "content";
    }

    public static final class getPrescriptionList {
        public static final String PATH = "/UserApi/getPrescriptionList";
        public static final String STATUS = "status";
    }

    /**
     * Filters only by "status" and defines no doctor key. postGetMyConsultationOrderListByDoctorId
     * further down is the variant that takes a "doctorId" key.
     */
    public static final class getConsultationOrderListByDoctorId {
        public static final String PATH = "/UserApi/getConsultationOrderListByDoctorId";
        public static final String STATUS = "status";
    }

    public static final class getDoctorOrderList {
        public static final String PATH = "/UserApi/getDoctorOrderList";
        public static final String id = "id";
    }

    public static final class checkUserIsAdmin {
        public static final String PATH = "/UserApi/checkUserIsAdmin";
        public static final String id = "id";
    }

    public static final class getDoctorInfoById {
        public static final String PATH = "/UserApi/getDoctorInfoById";
        public static final String id = "id";
    }

    public static final class getDoctorInfoList {
        public static final String PATH = "/UserApi/getDoctorInfoList";
        /**
         * The key contains an underscore, as written. Most keys here are camelCase; clinic_id in
         * postOrderInfo is the only other key with an underscore.
         */
        public static final String department_id = "department_id";
        public static final String like = "like";
    }

    public static final class getDepartmentList {
        public static final String PATH = "/UserApi/getDepartmentList";
    }

    /**
     * Takes a "familyId", while joinFamilyWithCode below takes only "code", so the two calls share
     * no key.
     */
    public static final class addFamilyJoinCode {
        public static final String PATH = "/UserApi/addFamilyJoinCode";
        public static final String FAMILY_ID = "familyId";
    }

    /**
     * Same two keys, familyId and userId, as removeFamilyUser. Only the PATH tells the two
     * requests apart.
     */
    public static final class leaveFamily {
        public static final String PATH = "/UserApi/leaveFamily";
        public static final String FAMILY_ID = "familyId";
        public static final String USERID = "userId";
    }

    public static final class joinFamilyWithCode {
        public static final String PATH = "/UserApi/joinFamilyWithCode";
        public static final String CODE = "code";
    }

    public static final class removeFamilyUser {
        public static final String PATH = "/UserApi/removeFamilyUser";
        public static final String FAMILY_ID = "familyId";
        public static final String USERID = "userId";
    }

    public static final class updateFamilyName {
        public static final String PATH = "/UserApi/updateFamilyName";
        public static final String ID = "id";
        public static final String NAME = "name";
    }


    public static final class deleteFamily {
        public static final String PATH = "/UserApi/deleteFamily";
        public static final String ID = "id";
    }

    public static final class addFamily {
        public static final String PATH = "/UserApi/addFamily";
        public static final String NAME = "name";
    }

    public static final class getFamilyUserList {
        public static final String PATH = "/UserApi/getFamilyUserList";
        public static final String ID = "id";
    }

    public static final class bindDevice {
        public static final String PATH = "/UserApi/bindDevice";
        /**
         * "SN" is the only key string in all capitals, and both bindDevice and removeDevice use
         * it. The exact case has to be kept when the key is sent.
         */
        public static final String SN = "SN";
        public static final String FAMILY_ID = "familyId";
    }

    public static final class removeDevice {
        public static final String PATH = "/UserApi/removeDevice";
        public static final String SN = "SN";
        public static final String FAMILY_ID = "familyId";
    }


    public static final class getFamilyDeviceList {
        public static final String PATH = "/UserApi/getFamilyDeviceList";
        /**
         * The field name FAMILYID has no underscore, but the string is the same "familyId" that
         * the FAMILY_ID fields elsewhere hold.
         */
        public static final String FAMILYID = "familyId";
    }

    /**
     * No key names are defined for this endpoint or for getMyFamilyList below, only the PATH.
     */
    public static final class getFamilyMemberList {
        public static final String PATH = "/UserApi/getFamilyMemberList";

    }

    public static final class getMyFamilyList {
        public static final String PATH = "/UserApi/getMyFamilyList";

    }

    /**
     * Carries every addMember key plus "id"; that one extra key is the whole difference between
     * the two key sets.
     */
    public static final class saveMember {
        public static final String PATH = "/UserApi/saveMember";
        public static final String id = "id";
        public static final String name = "name";
        public static final String sex = "sex";
        /**
         * The Java name is avatar but the string sent is "headIco", the same key that addMember
         * and postSetAvatar use.
         */
        public static final String avatar = "headIco";
        public static final String age = "age";
        public static final String isMenopause = "isMenopause";


    }

    public static final class deleteMember {
        public static final String PATH = "/UserApi/deleteMember";
        /**
         * The field is called memberId but the string sent is plain "id".
         */
        public static final String memberId = "id";
    }

    public static final class getMemberList {
        public static final String PATH = "/UserApi/getMemberList";
    }

    public static final class addMember {
        public static final String PATH = "/UserApi/addMember";

        public static final String name = "name";
        public static final String avatar = "headIco";
        public static final String sex = "sex";
        public static final String age = "age";
        public static final String isMenopause = "isMenopause";
    }

    public static final class getContentTypeList {
        public static final String PATH = "/UserApi/getContentTypeList";
        public static final String type = "type";
    }

    /**
     * Three keys, type, fmUserId and content, all for one path; fmUserId is used as written.
     */
    public static final class needSendMsg {
        public static final String PATH = "/UserApi/needSendMsg";
        public static final String type = "type";
        public static final String fmUserId = "fmUserId";
        public static final String content = "content";
    }

    public static final class findChat {
        public static final String PATH = "/UserApi/findChat";
        public static final String toUserId = "toUserId";
    }

    /**
     * The reporter's id, the reported user's id, a reason and a chatId all go in one request.
     */
    public static final class reportUser {
        public static final String PATH = "/UserApi/reportUser";
        public static final String reporterId = "reporterId";
        public static final String reportedUserId = "reportedUserId";
        public static final String reason = "reason";
        public static final String chatId = "chatId";
    }

    public static final class postCreateConsultationOrder {
        /**
         * The PATH ends in makeConsultationOrder, not a name built from the class name. In this
         * lower part of the file many class names differ from their paths, for example
         * postGoodscarInfo with getCartList. To find the server route, search by the PATH string.
         */
        public static final String PATH = "/UserApi/makeConsultationOrder";
        public static final String memberId = "memberId";
        public static final String orderType = "orderType";
        public static final String doctorId = "doctorId";
        public static final String content = "content";
    }

    /**
     * Adds a "doctorId" key, unlike getConsultationOrderListByDoctorId above, which filters only
     * by status.
     */
    public static final class postGetMyConsultationOrderListByDoctorId {
        public static final String PATH = "/UserApi/getMyConsultationOrderListByDoctorId";
        public static final String doctorId = "doctorId";
    }


    /**
     * Defines no userId key, while postGetMyConsultationOrderListByUserId just below does.
     */
    public static final class postGetConsultationOrderListByUserId {
        public static final String PATH = "/UserApi/getConsultationOrderListByUserId";
    }

    public static final class postGetMyConsultationOrderListByUserId {
        public static final String PATH = "/UserApi/getMyConsultationOrderListByUserId";
        public static final String userId = "userId";
    }


    public static final class postGetDoctorInfoByUserId {
        public static final String PATH = "/UserApi/getDoctorInfoByUserId";
        public static final String userId = "userId";
    }

    public static final class setDoctorInfo {
        public static final String PATH = "/UserApi/setDoctorInfo";
    }

    public static final class postGetDoctorInfo {
        public static final String PATH = "/UserApi/getDoctorInfo";
    }

    public static final class postNewsRelevantWebInfo {
        public static final String PATH = "/UserApi/getRelevantContentList";
        public static final String contentId = "contentId";
    }

    public static final class postNewsWebInfo {
        public static final String PATH = "/UserApi/getContentInfo";
        public static final String id = "id";
    }

    /**
     * Class name and path differ (getClinicList). Besides the name and the three region ids it
     * defines page and pageSize keys for paging.
     */
    public static final class postHospitalUnionList {
        public static final String PATH = "/UserApi/getClinicList";
        public static final String name = "name";
        public static final String provinceId = "provinceId";
        public static final String cityId = "cityId";
        public static final String districtId = "districtId";
        public static final String page = "page";
        public static final String pageSize = "pageSize";
    }

    /**
     * APP_TYPE is the only upper-case field name in this class. Its key string is "appType", in
     * the same camelCase as orderNo and payType.
     */
    public static final class postPayOrder {
        public static final String PATH = "/UserApi/payOrder";
        public static final String orderNo = "orderNo";
        public static final String payType = "payType";
        public static final String APP_TYPE = "appType";
    }

    /**
     * Eight keys for one order request sent to makeOrder, including clinic_id with an underscore.
     * payType appears here and again in postPayOrder as the same string.
     */
    public static final class postOrderInfo {
        public static final String PATH = "/UserApi/makeOrder";
        public static final String products = "products";
        public static final String addressId = "addressId";
        public static final String payType = "payType";
        public static final String prescriptionId = "prescriptionId";
        public static final String couponUserId = "couponUserId";
        public static final String type = "type";
        public static final String clinic_id = "clinic_id";
        public static final String detail = "detail";
    }

    public static final class getPrescriptionInfo {
        public static final String PATH = "/UserApi/getPrescriptionInfo";
        public static final String ID = "id";
    }

    public static final class getFreight {
        /**
         * The path is getPostFee; the fee depends on the two ids sent, pharmacyId and addressId.
         */
        public static final String PATH = "/UserApi/getPostFee";
        public static final String pharmacyId = "pharmacyId";
        public static final String addressId = "addressId";
    }

    /**
     * Path getCartList, with a single key "cart".
     */
    public static final class postGoodscarInfo {
        public static final String PATH = "/UserApi/getCartList";
        public static final String cart = "cart";
    }

    public static final class postProductInfo {
        public static final String PATH = "/UserApi/getProductInfo";
        public static final String productId = "productId";
    }

    /**
     * This endpoint and the next three, postApplyAfterSafe, postCancelOrder and postOrderDetail,
     * each take only "orderNo", so each request is picked out by its PATH. postPayOrder uses the
     * same key.
     */
    public static final class postEnsureGoods {
        public static final String PATH = "/UserApi/confirmGetProduct";
        public static final String orderNo = "orderNo";
    }

    public static final class postApplyAfterSafe {
        public static final String PATH = "/UserApi/afterSale";
        public static final String orderNo = "orderNo";
    }

    public static final class postCancelOrder {
        public static final String PATH = "/UserApi/cancelOrder";
        public static final String orderNo = "orderNo";
    }

    public static final class postOrderDetail {
        public static final String PATH = "/UserApi/getOrderInfo";
        public static final String orderNo = "orderNo";
    }

    /**
     * Unlike the order calls just above, the list call is filtered by "status" and takes no
     * orderNo.
     */
    public static final class postOrderList {
        public static final String PATH = "/UserApi/getOrderList";
        public static final String status = "status";
    }

    public static final class postCertWebInfo {
        public static final String PATH = "/UserApi/getWebsiteContentInfo";
        public static final String id = "id";
    }

    public static final class postWebInfo {
        /**
         * Same path as getSets and postAppCheck, but sends its id under the singular "id" key.
         */
        public static final String PATH = "/CommonApi/getSets";
        public static final String id = "id";
    }


    public static final class postAddCoupon {
        public static final String PATH = "/UserApi/addCouponUser";
        public static final String couponId = "couponId";
    }

    public static final class postCouponGetList {
        public static final String PATH = "/UserApi/getFreeCouponList";
    }

    public static final class postCouponList {
        public static final String PATH = "/UserApi/getMyCouponList";
    }

    public static final class postDeleteAddress {
        public static final String PATH = "/UserApi/deleteAddress";
        public static final String id = "id";
    }

    public static final class postDefaultAddress {
        public static final String PATH = "/UserApi/setDefaultAddress";
        public static final String id = "id";

    }

    /**
     * Path saveAddress. Its keys are the postAddAddress keys plus "id"; that one extra key is the
     * whole difference.
     */
    public static final class postEditAddress {
        public static final String PATH = "/UserApi/saveAddress";
        public static final String id = "id";
        public static final String userName = "userName";
        public static final String mobile = "mobile";
        public static final String cityIds = "cityIds";
        public static final String address = "address";
        public static final String isDefault = "isDefault";
    }

    public static final class postAddAddress {
        public static final String PATH = "/UserApi/addAddress";
        public static final String userName = "userName";
        public static final String mobile = "mobile";
        public static final String cityIds = "cityIds";
        public static final String address = "address";
        public static final String isDefault = "isDefault";
    }

    public static final class postCityList {
        public static final String PATH = "/UserApi/getCityList";
    }

    public static final class postAddressList {
        public static final String PATH = "/UserApi/getAddressList";
    }

    /**
     * Paging keys together with a memberId; the same page and pageSize strings appear in the chat,
     * bbs and content list classes.
     */
    public static final class postRecordList {
        public static final String PATH = "/UserApi/getRecordList";

        public static final String page = "page";
        public static final String pageSize = "pageSize";
        public static final String memberId = "memberId";
    }

    /**
     * Identical to postProductList further down in both path and keys, so either class produces
     * the same request.
     */
    public static final class postProductList2 {
        public static final String PATH = "/UserApi/getProductList";
        public static final String typeId = "typeId";
        public static final String like = "like";
    }

    public static final class getSicknessDepartmentList {
        public static final String PATH = "/UserApi/getSicknessDepartmentList";
    }

    public static final class postPhrasesList {
        public static final String PATH = "/UserApi/getPhrasesList";
    }

    /**
     * One of the four endpoints under /CommonApi instead of /UserApi; its single key is the
     * literal "key".
     */
    public static final class getDeepSeekMsg {
        public static final String PATH = "/CommonApi/getDeepSeekMsg";
        public static final String key = "key";
    }

    public static final class postSetMsgRead {
        public static final String PATH = "/UserApi/setMsgIsRead";
        public static final String chatId = "chatId";
    }

    /**
     * The keys "fm" and "t" are sent exactly as written. chatId is also the key for
     * postSetMsgRead, postChatMessageList and postChatDetailInfo.
     */
    public static final class postAddMessage {
        public static final String PATH = "/UserApi/addMsg";
        public static final String fm = "fm";
        public static final String type = "type";
        public static final String chatId = "chatId";
        public static final String t = "t";
        public static final String content = "content";
    }

    /**
     * Adds page and pageSize to the chatId, so messages are fetched page by page.
     */
    public static final class postChatMessageList {
        public static final String PATH = "/UserApi/getMsgList";
        public static final String chatId = "chatId";
        public static final String page = "page";
        public static final String pageSize = "pageSize";
    }

    public static final class postChatDetailInfo {
        public static final String PATH = "/UserApi/getChatInfo";
        public static final String chatId = "chatId";
    }

    /**
     * Path getChatList; the TYPE field sends the lower-case string "type".
     */
    public static final class postMessageList {
        public static final String PATH = "/UserApi/getChatList";
        public static final String TYPE = "type";
    }

    public static final class postLoginOut {
        public static final String PATH = "/UserApi/loginOut";
    }

    public static final class postSetCardId {
        public static final String PATH = "/UserApi/setIdCard";
        public static final String idCard = "idCard";
    }

    public static final class postSetPassword {
        public static final String PATH = "/UserApi/setPassword";
        public static final String password = "password";
    }

    public static final class setAge {
        public static final String PATH = "/UserApi/setAge";
        public static final String AGE = "age";
    }

    public static final class setSex {
        public static final String PATH = "/UserApi/setSex";
        public static final String SEX = "sex";
    }

    public static final class postSetName {
        public static final String PATH = "/UserApi/setName";
        public static final String name = "name";
    }

    public static final class postSetAvatar {
        public static final String PATH = "/UserApi/setHeadIco";
        public static final String headIco = "headIco";
    }

    public static final class postHealthTestDetail {
        public static final String PATH = "/UserApi/getRiskEstimateInfo";
        public static final String id = "id";
    }

    /**
     * Same path as postCepingList further down, which also defines a "like" key. This class
     * defines none.
     */
    public static final class postHealthTestAll {
        public static final String PATH = "/UserApi/getRiskEstimateList";

    }

    public static final class postGoodsOrderNum {
        public static final String PATH = "/UserApi/getOrderCount";
    }

    public static final class postUserInfo {
        public static final String PATH = "/UserApi/getUserInfo";
    }

    public static final class postWXLogin {
        public static final String PATH = "/UserApi/appWxLogin";
        public static final String code = "code";
    }

    /**
     * Path mixAccount; it sends two user ids under separate keys, saveUserId and deleteUserId.
     */
    public static final class postSaveAccount {
        public static final String PATH = "/UserApi/mixAccount";
        public static final String saveUserId = "saveUserId";
        public static final String deleteUserId = "deleteUserId";
    }

    /**
     * Sends the same "code" key as postWXLogin, to a different path (appSetUnionId).
     */
    public static final class postBindWX {
        public static final String PATH = "/UserApi/appSetUnionId";
        public static final String code = "code";
    }

    public static final class postTeleNumber {
        public static final String PATH = "/UserApi/setMobile";
        public static final String code = "code";
        public static final String mobile = "mobile";
    }

    /**
     * Path setPasswordBySms. It has the same three keys as postRegister (code, mobile, password),
     * so only the PATH separates the two requests.
     */
    public static final class postChangePassword {
        public static final String PATH = "/UserApi/setPasswordBySms";
        public static final String code = "code";
        public static final String mobile = "mobile";
        public static final String password = "password";
    }

    public static final class postLogin {
        public static final String PATH = "/UserApi/login";
        public static final String mobile = "mobile";
        public static final String password = "password";
    }

    public static final class postRegister {
        public static final String PATH = "/UserApi/reg";
        public static final String mobile = "mobile";
        public static final String password = "password";
        public static final String code = "code";
    }

    public static final class getLastAppVersion {
        public static final String PATH = "/UserApi/getLastAppVersion";
        public static final String type = "type";
    }

    /**
     * Third class on the /CommonApi/getSets path, with the "id" key like postWebInfo.
     */
    public static final class postAppCheck {
        public static final String PATH = "/CommonApi/getSets";
        public static final String id = "id";
    }

    /**
     * Path getAuthSmsCode, next to postSendCode's getSmsCode; both send only "mobile".
     */
    public static final class postSendChangeCode {
        public static final String PATH = "/UserApi/getAuthSmsCode";
        public static final String mobile = "mobile";
    }

    public static final class postSendCode {
        public static final String PATH = "/UserApi/getSmsCode";
        public static final String mobile = "mobile";
    }

    public static final class postCheckMoblieExist {
        public static final String PATH = "/UserApi/checkMobileExist";
        public static final String mobile = "mobile";
    }

    /**
     * This and the three wallet classes that follow (cashOut, getUserMoneyLogList, getUserMoney)
     * define a PATH only and no keys.
     */
    public static final class getCancelCashOut {
        public static final String PATH = "/UserApi/cancelCashOut";
    }

    public static final class getCashOut {
        public static final String PATH = "/UserApi/cashOut";
    }

    public static final class getPayRecord {
        public static final String PATH = "/UserApi/getUserMoneyLogList";
    }

    public static final class getLastMoney {
        public static final String PATH = "/UserApi/getUserMoney";
    }

    /**
     * Matches postProductList2 above in both path and keys.
     */
    public static final class postProductList {
        public static final String PATH = "/UserApi/getProductList";
        public static final String typeId = "typeId";
        public static final String like = "like";
    }

    public static final class postProductTypeList {
        public static final String PATH = "/UserApi/getProductTypeList";
    }


    /**
     * Path saveBbsComment. Its keys are addBbsComment's plus "id".
     */
    public static final class editBbsComment {
        public static final String PATH = "/UserApi/saveBbsComment";
        public static final String id = "id";
        public static final String title = "title";
        public static final String imgs = "imgs";
        public static final String content = "content";
        public static final String videos = "videos";
        public static final String bbsId = "bbsId";
    }

    public static final class addBbsComment {
        public static final String PATH = "/UserApi/addBbsComment";
        public static final String title = "title";
        public static final String imgs = "imgs";
        public static final String content = "content";
        public static final String videos = "videos";
        public static final String bbsId = "bbsId";
    }

    /**
     * Keys of addBbs plus "id"; content, imgs and videos use the same strings as the comment
     * classes.
     */
    public static final class saveBbs {
        public static final String PATH = "/UserApi/saveBbs";
        public static final String id = "id";
        public static final String title = "title";
        public static final String typeId = "typeId";
        public static final String imgs = "imgs";
        public static final String content = "content";
        public static final String videos = "videos";
    }

    public static final class addBbs {
        public static final String PATH = "/UserApi/addBbs";
        public static final String title = "title";
        public static final String typeId = "typeId";
        public static final String imgs = "imgs";
        public static final String content = "content";
        public static final String videos = "videos";
    }

    public static final class deleteBbsComment {
        public static final String PATH = "/UserApi/deleteBbsComment";
        public static final String id = "id";
    }

    public static final class deleteBbs {
        public static final String PATH = "/UserApi/deleteBbs";
        public static final String id = "id";

    }

    public static final class getBbsCommentList {
        public static final String PATH = "/UserApi/getBbsCommentList";
        public static final String bbsId = "bbsId";
    }

    public static final class getBbsInfo {
        public static final String PATH = "/UserApi/getBbsInfo";
        public static final String id = "id";
    }

    /**
     * Same key strings as postQuanziList; the TYPEID field still sends "typeId".
     */
    public static final class getMyBbsList {
        public static final String PATH = "/UserApi/getMyBbsList";
        public static final String page = "page";
        public static final String pageSize = "pageSize";
        public static final String TYPEID = "typeId";
        public static final String content = "content";

    }

    public static final class getBbsTypeList {
        public static final String PATH = "/UserApi/getBbsTypeList";
    }

    /**
     * Path getBbsList; paging keys plus typeId and content as filters.
     */
    public static final class postQuanziList {
        public static final String PATH = "/UserApi/getBbsList";
        public static final String page = "page";
        public static final String pageSize = "pageSize";
        public static final String typeId = "typeId";
        public static final String content = "content";
    }

    /**
     * Shares its path with postHealthTestAll and adds the "like" key.
     */
    public static final class postCepingList {
        public static final String PATH = "/UserApi/getRiskEstimateList";
        public static final String like = "like";
    }

    /**
     * Path getContentList, with paging keys plus "like" and "typeId".
     */
    public static final class postContent {
        public static final String PATH = "/UserApi/getContentList";
        public static final String page = "page";
        public static final String pageSize = "pageSize";
        public static final String like = "like";
        public static final String typeId = "typeId";
    }

    public static final class postBannerList {
        public static final String PATH = "/UserApi/getBannerList";
        public static final String position = "position";
    }

    public static final class getMyLiveList {
        public static final String PATH = "/UserApi/getMyLiveList";
    }

    /**
     * Keyed by "redBagId", while getLiveRedBagList below is keyed by "liveId".
     */
    public static final class receiveLiveRedBag {
        public static final String PATH = "/UserApi/receiveLiveRedBag";
        public static final String redBagId = "redBagId";
    }

    public static final class getLiveRedBagList {
        public static final String PATH = "/UserApi/getLiveRedBagList";
        public static final String liveId = "liveId";
    }

    public static final class addLiveChat {
        public static final String PATH = "/UserApi/addLiveChat";
        public static final String liveId = "liveId";
        public static final String content = "content";
    }

    public static final class getLiveChatList {
        public static final String PATH = "/UserApi/getLiveChatList";
        public static final String liveId = "liveId";
    }

    public static final class postLiveReservation {
        public static final String PATH = "/UserApi/liveReservation";
        public static final String liveId = "liveId";
    }

    public static final class getLiveInfo {
        public static final String PATH = "/UserApi/getLiveInfo";
        public static final String id = "id";
    }

    public static final class getLiveList {
        public static final String PATH = "/UserApi/getLiveList";
    }

    /**
     * Defines no liveId key, unlike getLiveInfo and the live chat, red-bag and reservation classes
     * above.
     */
    public static final class postLiveStatus {
        public static final String PATH = "/UserApi/getLiveStatus";
    }
}
