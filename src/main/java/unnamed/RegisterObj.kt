/*
 * Collects registration form input in mutable fields that callers fill in first, then turns them
 * into a string-keyed map for a request body. generateDic always sends every field and adds cardNo
 * only for RegistType.citizan. generateDicV2 always sends uuid, verifyCode, sub, name, password,
 * gender and birthdate, and leaves out empty strings and unselected address codes. Both builders
 * read the fields at call time, so the fields must be set before either one is called.
 */
package unnamed

import com.nordatec.taoyuanCard.util.RegistType

class RegisterObj {
    var uuid: String = ""
    var verifyCode: String = ""
    var email: String = ""
    var phoneNumber: String = ""
    var account: String = ""
    var cardNo: String = ""  /// 使用健保卡
    var sub: String = ""
    var name: String = ""

    var password: String = ""
    var gender: String = ""
    var birthdate: String = ""
    var accountType: Int = 0
    /**
     * generateDic always sends this, but generateDicV2 sends it only when hasChosedCitizen is
     * true, so the untouched default false is not sent there.
     */
    var isCitizen: Boolean = false
    /// 記錄使用到是否有勾選，用在勾不勾確認住址資訊要是公民
    var hasChosedCitizen: Boolean = false

    var permanentCounty: Int = 0 /// v2👉縣市
    var permanentDistrict: Int = 0 /// v2👉鄉鎮區
    var permanentDistrictName: String = "" /// v2👉新增鄉鎮區名稱
    var permanentStreet: String = ""

    var mailingCounty: Int = 0 /// 通訊∣縣市
    var mailingDistrict: Int = 0 /// 通訊∣鄉鎮區
    var mailingDistrictName: String = "" /// 通訊∣新增鄉鎮區名稱
    var mailingStreet: String = ""

    /// 產生Dic 是用在註冊公民有要上傳健保卡
    fun generateDic(registerType: RegistType = RegistType.citizan) : MutableMap<String, Any> {

        // Int codes and isCitizen keep their own types in the map rather than being turned into
        // strings.
        val dic: MutableMap<String, Any> = mutableMapOf()
        dic["uuid"] = uuid
        dic["verifyCode"] = verifyCode
        dic["email"] = email
        dic["phoneNumber"] = phoneNumber
        dic["sub"] = sub
        dic["name"] = name
        dic["password"] = password
        dic["gender"] = gender
        dic["birthdate"] = birthdate
        dic["isCitizen"] = isCitizen
        dic["permanentCounty"] = permanentCounty
        dic["permanentDistrict"] = permanentDistrict
        dic["permanentDistrictName"] = permanentDistrictName
        dic["permanentStreet"] = permanentStreet
        dic["mailingCounty"] = mailingCounty
        dic["mailingDistrict"] = mailingDistrict
        dic["mailingDistrictName"] = mailingDistrictName
        dic["mailingStreet"] = mailingStreet

        // Any other RegistType leaves cardNo out, even if it was filled in.
        if (registerType == RegistType.citizan) {
            dic["cardNo"] = cardNo
        }

        return dic
    }

    /// 產生註冊資料，空白或未選的欄位不送出，也不送健保卡
    fun generateDicV2(registerType: RegistType = RegistType.citizan) : Map<String, Any> {

        val dic: MutableMap<String, Any> = mutableMapOf()
        dic["uuid"] = uuid
        dic["verifyCode"] = verifyCode

        // An empty string means not entered, so the key is left out rather than sent empty.
        if (email != "") {
            dic["email"] = email
        }

        if (phoneNumber != "") {
            dic["phoneNumber"] = phoneNumber
        }

        if (hasChosedCitizen) {
            dic["isCitizen"] = isCitizen
        }

        dic["sub"] = sub
        dic["name"] = name
        dic["password"] = password
        dic["gender"] = gender
        dic["birthdate"] = birthdate

        /// 縣市為 -1、鄉鎮區為 0 時視為未選，不送
        if (permanentCounty != -1) {
            dic["permanentCounty"] = permanentCounty
        }

        if (permanentDistrict != 0) {
            dic["permanentDistrict"] = permanentDistrict
        }

        if (permanentDistrictName != "") {
            dic["permanentDistrictName"] = permanentDistrictName
        }

        if (permanentStreet != "") {
            dic["permanentStreet"] = permanentStreet
        }


        // The same rule as the permanent address applies: a default 0 county is sent, and -1 is
        // dropped.
        if (mailingCounty != -1) {
            dic["mailingCounty"] = mailingCounty
        }

        if (mailingDistrict != 0) {
            dic["mailingDistrict"] = mailingDistrict
        }
        if (mailingDistrictName != "") {
            dic["mailingDistrictName"] = mailingDistrictName
        }

        if (mailingStreet != "") {
            dic["mailingStreet"] = mailingStreet
        }

        return dic
    }
}
