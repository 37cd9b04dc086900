/*
 * Holds app-wide compile-time settings: a mode flag, an encryption string, base addresses for the
 * API server, the website and the payment site, and a deep-link host. It also holds endpoint paths
 * grouped by feature. Because these are const val, each value is inlined wherever it is read, so
 * any change requires recompiling every class that uses it.
 */
package com.nordatec.taoyuanCard.util

/**
 * A const true, so every read sees the same value for the whole build.
 */
const val DevMode : Boolean = true

const val EncrptWords : String = "YOUR_24_CHAR_SECRET_KEY_"
/**
 * Ends with a slash, while every API_ path below has no leading slash, so ServerURL plus a path
 * has exactly one separator; with API_Login the result ends in "app/login".
 */
const val ServerURL : String = "https://api.app.example/app/"
/**
 * Unlike ServerURL, WebURL and PayWebURL have no trailing slash, so a path added to them needs its
 * own leading slash.
 */
const val WebURL : String ="https://app.example"
const val PayWebURL :String ="https://pay.app.example"
/**
 * A bare host with no scheme or path, equal to the host part of WebURL.
 */
const val DeepLinkHost  : String = "app.example"

/**
 * Each endpoint is a path with no leading slash; several are nested, such as
 * "register/card-check".
 */
const val API_Login : String = "login"
const val API_FastLogin : String = "community/login"
const val API_FastLoginBind : String = "citizen/community"
const val API_ForceUpdate : String = "versionUpdate"
const val API_Register : String =  "register"
const val API_RegisterCheck : String = "register/check"
const val API_RegisterCard : String = "register/card"
/**
 * The versioned paths are separate constants, so the original and V2 forms of card registration
 * and registration both remain available.
 */
const val API_RegisterCardV2: String = "register/card/v2"
const val API_RegistCheckCard : String =  "register/card-check"
const val API_RegistCheckCardAgain : String = "register/card-check-again"
const val API_RegistCheckUsername : String = "register/username-check"
const val API_RegisterV2  : String ="register/v2"
/**
 * Both ticket endpoints share the "identity/twfido/" prefix, one fetching a ticket and the other
 * its result.
 */
const val API_GetSpTicket : String = "identity/twfido/get-sp-ticket"
const val API_VerifyCode : String =  "register/verify-code"
const val API_ForgetAccount : String = "forget-username"
const val API_ForgetPassVerifyCode : String = "forget-password/verify-code"
const val API_ForgetPassChange : String = "forget-password/change-password"
const val API_Banner : String =  "banner"
const val API_Weather : String = "weather"
const val API_MainCard : String =  "latest-trend"
const val API_MainStore : String = "store"
const val API_MainEvent : String = "activity"
const val API_DigitalCard : String =  "citizen-card/digital-card"
const val API_MainMessage : String = "message"
const val API_MessageUnread : String = "message/unreadCount"
const val API_CheckSpTicket : String = "identity/twfido/get-result"
const val API_CensorToken : String = "censorToken"
/**
 * The only path here carrying an explicit version segment, under "mindcare/v1/".
 */
const val API_AccessToken : String = "mindcare/v1/token"
/**
 * All three share "common-service": the list, the bare prefix, and the setting path.
 */
const val API_OftenAll : String = "common-service/list"
const val API_OftenMy : String = "common-service"
const val API_OftenSet : String = "common-service/setting"
const val API_UserInfo : String = "userInfo"
const val API_PayAlert : String = "payAlert"
const val API_MobileToken : String  ="pushToken"
const val API_RegisterAlert : String = "registerAlert"
//*****Stamp*****//
const val API_StampPoint : String = "point-stamp"
/**
 * Apart from "point-stamp", every stamp path sits under "stamp/", and the detail path is a v2
 * form.
 */
const val API_MyStamp : String =  "stamp/my-stamp"
const val API_AllStamp : String ="stamp/list"
const val API_StampDetail : String = "stamp/view/v2"
const val API_StampDo : String = "stamp/do-stamp"
//*****Stamp*****//
//*****StampEx*****//
const val API_StampRewardCardInfo : String = "stamp/reward/queryCardInfo"
/**
 * Every reward path sits under "stamp/reward/".
 */
const val API_StampRewardList : String = "stamp/reward/list"
const val API_StampRewardView : String = "stamp/reward/view"
const val API_StampRewardExchange : String = "stamp/reward/exchange"
//*****StampEx*****//
//*****Invoice*****//
const val API_InvoiceList : String = "invoice/list"
/**
 * Every invoice path sits under "invoice/", and some segments use camelCase.
 */
const val API_InvoiceFirst : String = "invoice/firstTime"
const val API_InvoiceBindCloud : String = "invoice/bindCloud"
const val API_InvoiceIndex : String = "invoice/index"
const val API_InvoiceDelete : String = "invoice/delete"
const val API_InvoiceTicketList : String = "invoice/ticketList"
const val API_InvoiceDate : String = "invoice/date"
const val API_InvoiceStatistics : String = "invoice/statistics"
const val API_InvoiceEventInfo : String = "invoice/eventInfo"
const val API_InvoiceEventDetail : String = "invoice/eventDetail"
const val API_InvoiceScan : String = "invoice/scan"
const val API_InvoiceInput : String = "invoice/input"
//*****Invoice*****//
