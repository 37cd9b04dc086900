/*
 * Shows a long personal-data consent notice, lets the user tick an agreement box, and only then
 * moves on to the next registration screen. MainApplication.registType is copied once in onCreate.
 * It decides which progress-step row is shown and which activity the confirm button opens.
 * hasAgree is the only state shared between the tick handlers and the confirm handler. changeAgree
 * flips that flag and swaps the check image in the same call, so the picture always matches the
 * flag.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegistAgreeBinding
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
import com.nordatec.taoyuanCard.util.UtilityCenter

class RegistAgreeActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener is set. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityRegistAgreeBinding
    /**
     * Starts false on every creation and is not written to savedInstanceState. A recreated screen
     * starts unticked again, and the freshly inflated check image also shows unticked, so flag and
     * picture stay matched.
     */
    var hasAgree = false
    /**
     * Only a default. onCreate overwrites it from MainApplication before the confirm handler or
     * the step rows read it.
     */
    var registType = RegistType.citizan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistAgreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // A transparent status bar combined with the layout flags below lets the content draw
        // behind the system bars instead of beside them.
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE and the LAYOUT_FULLSCREEN/LAYOUT_HIDE_NAVIGATION pair lay the content out
        // as if the status and navigation bars were absent. IMMERSIVE_STICKY only changes how bars
        // hidden by other flags come back.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Copied once, here. A later change to MainApplication.registType does not reach this
        // screen's step rows or its confirm routing until the activity is created again.
        registType = MainApplication.registType

        // The back button just pops this screen and leaves the agreement choice unsaved.
        binding.backBtn.setOnClickListener { finish() }

        // The check image and its label both call changeAgree, so a tap on either one flips the
        // state exactly once.
        binding.agreeimg.setOnClickListener {
            changeAgree()
        }

        binding.agreeL.setOnClickListener {
            changeAgree()
        }

        // The gate for the whole screen: nothing is started unless hasAgree is true at the moment
        // of the click.
        binding.confirmButton.setOnClickListener{
            if(!hasAgree){
                // Shows an alert and stays on this screen. hasAgree is not changed, so the user
                // still has to tick the box.
                UtilityCenter.showAlert("請先同意「申請同意書」",this)
            }else{
                // citizan routes to card input and vip routes to VIP verification. Any other
                // RegistType value passes the agreement check but starts nothing, so the click has
                // no visible effect.
                if (registType == RegistType.citizan){
                    val mainGo = Intent(this, RegisterCardInputActivity::class.java)
                    // With CLEAR_TOP, if the target activity is already in the task, the
                    // activities above it are removed and that instance is brought to the front
                    // instead of stacking a new copy.
                    mainGo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(mainGo)
                }else if (registType == RegistType.vip){
                    val mainGo = Intent(this, RegisterVIPVerifyActivity::class.java)
                    mainGo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(mainGo)
                }
            }
        }

        // The layout holds three step rows: stepva, stepvb and stepvc. Each branch hides two of
        // them, so only the row for this flow stays visible. If registType matches neither branch,
        // all three rows stay visible with their layout defaults. For citizan, row c remains: step
        // 1 is the current step (brown image, black text) and steps 2 to 5 are pending (grey
        // text).
        if (registType == RegistType.citizan){
            binding.trendL.text = "市民尊榮會員註冊"
            binding.stepva.visibility = View.GONE
            binding.stepvb.visibility = View.GONE
            binding.stepc1Image.setImageResource(R.drawable.step_1_brown)
            binding.stepc1Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepc2Image.setImageResource(R.drawable.step_2)
            binding.stepc2Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.stepc3Image.setImageResource(R.drawable.step_3)
            binding.stepc3Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.stepc4Image.setImageResource(R.drawable.step_4)
            binding.stepc4Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.stepc5Image.setImageResource(R.drawable.step_5)
            binding.stepc5Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }else if (registType == RegistType.vip){
            binding.trendL.text = "實名會員註冊"
            binding.stepva.visibility = View.GONE
            binding.stepvc.visibility = View.GONE
            binding.stepb1Image.setImageResource(R.drawable.step_finish)
            binding.stepb1Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepb2Image.setImageResource(R.drawable.step_finish)
            binding.stepb2Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepb3Image.setImageResource(R.drawable.step_3_brown)
            binding.stepb3Text.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.stepb4Image.setImageResource(R.drawable.step_5)
            binding.stepb4Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }

        // The whole notice is built as one string in code, with explicit \n line breaks separating
        // the headings and clauses. Editing the wording means editing this literal; it does not
        // come from string resources.
        binding.myText.text = "\n" +
                "桃園市政府個人資料蒐集告知聲明\n" +
                "\n" +
                "桃園市政府（以下稱本府）依據個人資料保護法（以下稱個資法）第八條第一項規定，向臺端告知下列事項，請臺端詳閱桃園市政府 (以下簡稱本府)依市民卡管理作業要點，辦理市民卡發卡管理相關事宜，依據個人資料保護法（以下稱個資法）第八條第一項規定，向臺端告知下列事項，請臺端詳閱：\n" +
                "\n" +
                "一、\n" +
                "蒐集之目的：(代號：057、072、081、109、120、142、143、146、156、157、159、175) 桃園市市民卡相關業務包括 (但不限於) ：\n" +
                "（一）\n" +
                "提供市民智慧服務\n" +
                "（二）\n" +
                "提供市民優惠方案\n" +
                "（三）\n" +
                "其他小額交易、繳交規費等金融業務管理\n" +
                "（四）\n" +
                "其他符合地方自治法規所定業務之需要\n" +
                "\n" +
                "二、\n" +
                "蒐集之個人資料類別：(代號：C001、C003、C011、C038) 識別類（例如：中、英文姓名、國民身分證統一編號、聯絡電話號碼、地址、電子郵遞地址、市民卡卡號）、特徵類（例如：出生年月日、國籍）、社會情況類（例如：職業）、交易細節類（例如：交易紀錄、交易地點、交易時間）、集兌點活動紀錄類(例如:個人參與集兌點活動之名稱、時間、地點、點數)等。\n" +
                "\n" +
                "為確保申請人為臺端本人，並確保臺端之權益，本府於辦理市民卡申請時，向臺端蒐集身分證正反面影本，以為辨識臺端本人，及未來可能辦理變更、補發等相關事項之用。本府明瞭蒐集身分證正反面影本，將蒐集到除臺端本人外之其他個人資料，身分證正反面影本之格式及內容為內政部所設計訂定，非為任何機關可為變更者。本府於蒐集後將依法保護臺端及其他個人資料。\n" +
                "\n" +
                "三、\n" +
                "個人資料利用之期間、地區、對象及方式：\n" +
                "（一）\n" +
                "期間：個人資料蒐集之特定目的存續期間、依相關法令或契約約定資料之保存所訂保存年限（如：市民卡管理辦法）或本府因執行業務所必須之保存期間。\n" +
                "（二）\n" +
                "地區：本國所在地、本府業務委外機構所在地、與本府有業務往來之機構所在地。\n" +
                "（三）\n" +
                "對象：本府、本府業務委外機構、本府合作推廣之單位、其他與本府有業務往來之機構、依法有調查權機關或金融監理機關。\n" +
                "（四）\n" +
                "方式：本府、本府業務委外機構、本府委託製卡機構、本府合作推廣之單位、其他與本府有業務往來之機構、依法有調查權機關或金融監理機關，將可能利用您的個人資料與您接洽聯繫相關業務。\n" +
                "\n" +
                "四、\n" +
                "依據個資法第三條規定，臺端就本府保有臺端之個人資料得行使法律賦予之權利。臺端若欲行駛該項權利時，請逕赴原申請單位洽詢。\n" +
                "\n" +
                "五、\n" +
                "臺端得自由選擇是否提供相關個人資料，惟臺端若拒絕提供相關個人資料，本府將無法進行必要之審核及處理作業，致無法發卡並提供臺端市民卡相關服務。\n" +
                "\n" +
                "六、\n" +
                "告知事項之諮詢：如果您對於以上條款有任何疑問，歡迎來電或來信至本府信箱card@city.example 或撥打服務專線03-5550100分機0001、0002。\n" +
                "\n" +
                "悠遊卡股份有限公司蒐集處理及利用個人資料告知事項\n" +
                "\n" +
                "本公司依據個人資料保護法（以下稱個資法）第八條第一項規定，向臺端告知下列事項，請臺端詳閱：\n" +
                "\n" +
                "一、\n" +
                "特定目的之說明：\n" +
                "（一）\n" +
                "業務之類別：電子票證、顧問等相關業務。\n" +
                "（二）\n" +
                "業務特定目的及代號：包含行銷業務(040);金融服務業依法令規定及金融監理需要，所為之蒐集處理及利用 (059);金融爭議處理(060);非公務機關依法定義務所進行個人資料之蒐集處理及利用(063);信用卡、現金卡、轉帳卡或電子票證業務(067);消費者、客戶管理與服務(090);網路購物及其他電子商務服務(148);其他經營合於營業登記項目或組織章程所定之業務(181);其他諮詢與顧問服務(182)。\n" +
                "\n" +
                "二、\n" +
                "蒐集之個人資料類別：\n" +
                "姓名、身分證統一編號、性別、出生年月日、通訊方式及其他詳如相關業務申請書或契約書之內容，並以本公司與臺端往來之相關業務或服務及自臺端或第三人處（例如：合作發行機構）所實際蒐集之個人資料為準。\n" +
                "\n" +
                "三、\n" +
                "個人資料利用之期間、地區、對象及方式：\n" +
                "（一）\n" +
                "期間：以下所列期限最長者為準\n" +
                "特定目的存續期間。\n" +
                "相關法令規定依相關法令所定（例如電子票證發行管理條例等)或因執行業務所必須之保存期間或依個別契約 就資料之保存所定之保存年限。\n" +
                "（二）\n" +
                "地區：以下列之利用對象之所在地。\n" +
                "（三）\n" +
                "對象：本公司或與本公司因業務需要訂有契約關係或業務往來之機構;金融監理或依法有權機關或金融監理機關。\n" +
                "（四）\n" +
                "方式：符合個人資料保護相關法令以自動化機器或其他非自動化之利用方式。\n" +
                "\n" +
                "四、\n" +
                "依據個資法第三條規定，臺端就本公司保有臺端之個人資料得行使下列權利：\n" +
                "（一）\n" +
                "除有個資法第十條所規定之例外情形外，得向本公司查詢、請求閱覽或請求製給複製本，惟本公司依個資法 第十四條規定得酌收必要成本費用。\n" +
                "（二）\n" +
                "得向本公司請求補充或更正，惟依個資法施行細則第十九條規定臺端應適當釋明其原因及事實。\n" +
                "（三）\n" +
                "本公司如有違反個資法規定蒐集、處理或利用臺端之個人資料，依個資法第十一條第四項規定，臺端得向本公司請求停止蒐集。\n" +
                "（四）\n" +
                "依個資法第十一條第二項規定，個人資料正確性有爭議者，得向本公司請求停止處理或利用臺端之個人資料。惟依該項但書規定，本公司因執行業務所必須並註明其爭議或經臺端書面同意者，不在此限。\n" +
                "（五）\n" +
                "依個資法第十一條第三項規定，個人資料蒐集之特定目的消失或期限屆滿時，得向本公司請求刪除、停止處理或利用臺端之個人資料。惟依該項但書規定，本公司因執行業務所必須或經臺端書面同意者，不在此限。\n" +
                "\n" +
                "五、\n" +
                "臺端得自由選擇是否提供相關個人資料及類別，惟臺端所拒絕提供之個人資料及類別，如果是辦理業務審核或作業所需之資料，本公司可能將無法進行必要之業務審核或作業而無法提供臺端相關服務或較佳之服務，敬請見諒。\n" +
                "\n" +
                "六、\n" +
                "權利行使及告知事項之諮詢：\n" +
                "臺端如欲行使上述個資法第三條規定之各項權利，或對於以上條款有任何疑問，歡迎來信至本公司客服信箱service@card-company.example或撥打客服專線555-0100(手機及金馬地區請加02)。\n" +
                "\n" +
                "\n" +
                "一卡通股份有限公司個人資料蒐集、處理、利用告知事項\n" +
                "\n" +
                "一卡通票證股份有限公司（以下簡稱本公司）依據「個人資料保護法」及本公司《隱私權政策》，在取得您的個人資料前需徵求您的同意並告知下列事項，本聲明將作為本公司蒐集、處理、使用您所提供個人資料之依據。\n" +
                "\n" +
                "一、\n" +
                "蒐集之目的：\n" +
                "０五九：\n" +
                "金融服務業依法令規定及金融監理需要，所為之蒐集處理及利用。\n" +
                "０六０：\n" +
                "金融爭議處理。\n" +
                "０六三：\n" +
                "非公務機關依法定義務所進行個人資料之蒐集處理及利用。\n" +
                "０六七：\n" +
                "信用卡、現金卡、轉帳卡或電子票證業務。\n" +
                "０六九：\n" +
                "契約、類似契約或其他法律關係事務。\n" +
                "０九０：\n" +
                "消費者、客戶管理與服務。\n" +
                "一八一：\n" +
                "其他經營合於營業登記項目或組織章程所訂之業務。\n" +
                "\n" +
                "二、\n" +
                "蒐集之個人資料類別：\n" +
                "姓名、身分證統一編號、性別、出生年月日、住家電話號碼、行動電話、電子郵遞地址、地址。\n" +
                "\n" +
                "三、\n" +
                "個人資料利用之期間、對象、地區、方式：\n" +
                "（一）\n" +
                "期間：以下所列期限最長者為準。\n" +
                "特定目的存續期間。\n" +
                "相關法令規 定之保存期間（如電子票證發行管理條例等）。\n" +
                "因執行業務所必須之保存期間或契約約定之保存年限。\n" +
                "（二）\n" +
                "地區：以下列之利用對象之所在地。\n" +
                "（三）\n" +
                "對象：\n" +
                "本公司、業務委外機構、與本公司合作發行之機構或有業務往來之機構。\n" +
                "金融監理機關或依法有調查權或監理機關。\n" +
                "（四）\n" +
                "方式：合於法令規定以自動化機器或其他非自動化之利用方式。\n" +
                "\n" +
                "四、\n" +
                "依據個資法第三條規定，台端就本公司保有 台端之個人資料得行使之權利及方式：\n" +
                "（一）\n" +
                "台端得向本公司查詢、請求閱覽或請求製給複製本，而本公司依法得視情形收取必要之成本費用。\n" +
                "（二）\n" +
                "台端得向本公司請求補充、更正個人資料，惟依法應提出適當之釋明文件。\n" +
                "（三）\n" +
                "台端得向本公司請求停止蒐集、處理或利用及請求刪除個人資料，但依法本公司因執行業務所必須時，得予以拒絕。\n" +
                "（四）\n" +
                "行使權利之方式：書面。\n" +
                "\n" +
                "五、\n" +
                "台端不提供個人資料所致權益之影響：\n" +
                "台端得自由選擇是否提供相關個人資料，惟台端若拒絕提供相關個人資料時，本公司將可能無法進行必要之審核及處理作業，致無法提供台端相關服務或較佳之服務。\n" +
                "\n" +
                "六、\n" +
                "如有相關事項諮詢請洽本公司服務信箱：\n" +
                "service@pass-company.example，客服專線(07) 555-0199。"

        // ScrollingMovementMethod lets the TextView scroll its own text when dragged. The notice
        // is far longer than one screen, and without this a height-limited TextView would only
        // show the first lines.
        binding.myText.movementMethod = ScrollingMovementMethod()
    }
    /**
     * Called by both tick handlers. It is the only place hasAgree changes after creation, which
     * keeps the flag and the check image in step.
     */
    fun changeAgree(){
        // A plain toggle with no other input: an odd number of taps leaves the box agreed, an even
        // number leaves it unagreed. For example, three taps end with hasAgree true.
        hasAgree = !hasAgree
        // The image is set from the new value of the flag, not the old one, so check_on appears
        // exactly when confirm will proceed.
        if (hasAgree){
            binding.agreeimg.setImageResource(R.drawable.check_on)
        }else{
            binding.agreeimg.setImageResource(R.drawable.check)
        }
    }
}
