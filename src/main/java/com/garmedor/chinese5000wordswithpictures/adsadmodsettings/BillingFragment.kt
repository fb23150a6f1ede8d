/*
 * Sells a single in-app product that removes ads, inside a dialog that fills the screen, using the
 * Play Billing client. When the view is created, a BillingClient is built with
 * purchaseUpdateListener and connected. A successful connection queries the product's details,
 * which are stored in skuDetails and shown as a price, and the Buy button then needs them to
 * launch the billing flow. Purchases come back through the listener, which acknowledges them and
 * sets the ads-removed flag in AdsPreferences. Restore runs a history query and an owned-purchases
 * query that set the same flag when a known product id matches, and screen texts come from
 * Translator lookups.
 */
package com.garmedor.chinese5000wordswithpictures.adsadmodsettings

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.translator.Translator

class BillingFragment : DialogFragment() {

    /**
     * Stretches the dialog window to match its parent in both directions; the safe calls mean
     * nothing is changed when there is no dialog or window.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog

        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("16842961","In the onDestroy() event")
    }

    /**
     * Null until setUpBillingClient runs from onViewCreated, so every call made through ?. before
     * then does nothing.
     */
    private var billingClient: BillingClient? = null

    /**
     * Set only by updateUI, after a successful connection and details query; while it is null,
     * pressing Buy starts no billing flow.
     */
    private var skuDetails: SkuDetails? = null

    /**
     * Built with the fragment, so it already exists when setUpBillingClient passes it to the
     * builder. The outcome of a launched billing flow arrives here rather than at the Buy button.
     * Only an OK code with a non-null list is acted on, and each purchase goes to
     * handleNonConcumablePurchase.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        Log.v("TAG_INAPP", "billingResult responseCode : ${billingResult.responseCode}")

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handleNonConcumablePurchase(purchase)
            }
        } else {
            // Handle any other error codes.
        }
    }

    /**
     * Inflates the layout, wires the close, buy and restore buttons, and starts the rotation on
     * the outer layout; billing and texts are set up later in onViewCreated, once requireView()
     * can succeed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.activity_billing, container, false)

        inflate.findViewById<ImageButton>(R.id.finishButton).setOnClickListener {
            this.dismiss()
        }

        val buyNowButton = inflate.findViewById<Button>(R.id.buyButton)
        buyNowButton?.setOnClickListener {
            // Returns from the click lambda without launching anything when the product details
            // have not loaded yet.
            val skuDetails = skuDetails ?: return@setOnClickListener noSKUMessage()

            val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            // If billingClient is null, launchBillingFlow is skipped and the elvis branch returns;
            // any purchase result is delivered to purchaseUpdateListener.
            val responseCode = billingClient?.launchBillingFlow(requireActivity(),billingFlowParams)?.responseCode ?: return@setOnClickListener noSKUMessage()
        }

        val restorePurchaseButton = inflate.findViewById<Button>(R.id.button_restore_purchase)
        // Runs both queries, history asynchronously and owned purchases at once, and each can show
        // its own toasts, so one press may show several.
        restorePurchaseButton?.setOnClickListener {
            queryPurchaseHistory()
            queryOwned()
        }

        val outerLayout : RelativeLayout = inflate.findViewById(R.id.outerLinerLayout)
        val rotateAnimation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.drawable.rotate)
        outerLayout.startAnimation(rotateAnimation)

        return inflate
    }

    /**
     * Billing and texts are set up here because updateUI and setUpTranslator both read views
     * through requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpBillingClient()
        setUpTranslator()
    }

    /**
     * For each label, looks up a string with Translator.getTranslator and the matching
     * FileNameTranslator fileName. A non-null result replaces the text. On null, the first five
     * labels keep their layout text, while the last four get the English fallbacks written here.
     */
    private fun setUpTranslator(){
        val learnFasterWithPremium = Translator.getTranslator(FileNameTranslator.LearnFasterWithPremium.fileName)
        if(learnFasterWithPremium != null){
            requireView().findViewById<TextView>(R.id.learn_faster_with_premiumTextView).text = learnFasterWithPremium
        }

        val upgradeToday = Translator.getTranslator(FileNameTranslator.UpgradeTodayAndGetExclusiveAccessToYourPersonalized.fileName)
        if(upgradeToday != null){
            requireView().findViewById<TextView>(R.id.upgrade_todayTextView).text = upgradeToday
        }

        val unlockAllContent = Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName)
        if(unlockAllContent != null){
            requireView().findViewById<TextView>(R.id.unlock_all_contentTextView).text = unlockAllContent
        }

        val masterMoreVocabulary = Translator.getTranslator(FileNameTranslator.MasterMoreVocabulary.fileName)
        if(masterMoreVocabulary != null){
            requireView().findViewById<TextView>(R.id.master_more_vocabularyTextView).text = masterMoreVocabulary
        }

        val noAdsOfflineAccess = Translator.getTranslator(FileNameTranslator.NoAdsOfflineAccess.fileName)
        if(noAdsOfflineAccess != null){
            requireView().findViewById<TextView>(R.id.no_ads_offline_accessTextView).text = noAdsOfflineAccess
        }

        val topic = Translator.getTranslator(FileNameTranslator.Topic.fileName)
        if(topic != null){
            // The result is prefixed, so a lookup returning "X" shows "1024+ X", and a null lookup
            // shows "1024+ topic".
            requireView().findViewById<TextView>(R.id.topicTextView).text = "1024+ $topic"
        }else{
            requireView().findViewById<TextView>(R.id.topicTextView).text = "1024+ topic"
        }

        val buyOnceUseForever = Translator.getTranslator(FileNameTranslator.BuyOnceUseForever.fileName)
        if(buyOnceUseForever != null){
            requireView().findViewById<TextView>(R.id.buyOnceUseForeverTextView).text = buyOnceUseForever
        }else{
            requireView().findViewById<TextView>(R.id.buyOnceUseForeverTextView).text = "Buy once use forever"
        }

        val restorePurchase = Translator.getTranslator(FileNameTranslator.restore_purchase.fileName)
        if(restorePurchase != null){
            requireView().findViewById<Button>(R.id.button_restore_purchase).text = restorePurchase
        }else{
            requireView().findViewById<Button>(R.id.button_restore_purchase).text = "Restore Purchase"
        }

        val buyNow = Translator.getTranslator(FileNameTranslator.BuyNow.fileName)
        if(buyNow != null){
            requireView().findViewById<Button>(R.id.buyButton).text = buyNow
        }else{
            requireView().findViewById<Button>(R.id.buyButton).text = "Buy Now"
        }

    }

    private fun noSKUMessage(){
    }

    private fun showUIElements(){
    }

    /**
     * Each call builds a new client with pending purchases enabled and the purchase listener, then
     * connects it right away.
     */
    private fun setUpBillingClient() {
        billingClient = BillingClient.newBuilder(requireActivity())
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build()

        startConnection()
    }

    /**
     * The product query runs only when setup ends with OK. A disconnect does nothing here, so
     * skuDetails stays as it was and no reconnect is made.
     */
    private fun startConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    Log.v("TAG_INAPP","Setup Billing Done")

                    queryAvaliableProducts()
                }
            }
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Asks for the details of one INAPP product id. updateUI is called for each returned entry, so
     * with several entries the last one would be stored and priced.
     */
    private fun queryAvaliableProducts(){
        val skuDetailParms = SkuDetailsParams
                .newBuilder()
                .setSkusList(mutableListOf("com.garmedor.removeads"))
                .setType(BillingClient.SkuType.INAPP)

        billingClient?.querySkuDetailsAsync(skuDetailParms.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {

                    for(element in skuDetailsList){
                        Log.v("TAG_INAPP","skuDetailsList : $skuDetailsList")
                        updateUI(element)
                    }
                }
            }
        }
    }

    /**
     * A null argument leaves the stored details and the price text unchanged; otherwise the
     * details become the ones the Buy button uses.
     */
    private fun updateUI(skuDetails: SkuDetails?) {
        if (skuDetails == null) return
        this.skuDetails = skuDetails
        showUIElements()
        requireView().findViewById<TextView>(R.id.priceTexView)?.text = skuDetails.price
    }

    /**
     * Consumes the purchase by its token, which lets the same product be bought again; on OK it
     * only logs, and on any other code it logs a warning with the debug message.
     */
    private fun handleConsumedPurchases(purchase: Purchase) {
        Log.d("TAG_INAPP", "handleConsumablePurchasesAsync foreach it is $purchase")
        val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        billingClient?.consumeAsync(params) { billingResult, outToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("TAG_INAPP"," Update the appropriate tables/databases to grant user the items")
            } else {
                Log.w("TAG_INAPP", billingResult.debugMessage)
            }
        }
    }

    /**
     * Acts only on PURCHASED purchases that are not yet acknowledged, so pending purchases are
     * skipped. An already acknowledged purchase does not set the flag through this path.
     */
    private fun handleNonConcumablePurchase(purchase: Purchase) {
        Log.v("TAG_INAPP", "handlePurchase : $purchase")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    val responseCode = billingResult.responseCode
                    val debugMessage = billingResult.debugMessage
                    Log.v("TAG_INAPP", "response code: $responseCode")
                    Log.v("TAG_INAPP", "debugMessage : $debugMessage")

                    // Ads are removed whatever the acknowledgement result is.
                    AdsPreferences.setAdsRemoveLifeTimeKeyOne(true)

                }
            }
        }
    }

    /**
     * When the code is OK but the list is empty or null, only "No History" is printed and no toast
     * is shown. Otherwise every product id of every record is checked, and a non-matching id shows
     * the "no purchased items" toast. A history with one matching and one other id therefore shows
     * both toasts. A non-OK code shows a toast and logs the code's name.
     */
    private fun queryPurchaseHistory() {
        billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP){billingResult: BillingResult, mutableList: MutableList<PurchaseHistoryRecord>? ->
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                if(mutableList == null || mutableList.size == 0) {
                    System.out.print("No History")
                }
                else{
                    mutableList?.forEach {
                        val skus = it.skus
                        for (i in skus){
                            // For example, skus ["com.garmedor.removeads"] sets the flag and shows
                            // one "restored" toast.
                            if(i=="com.garmedor.removeads" || i == "com.english.software.en30000wordwithpicture.encode"){ //Please modify the code here for different remove ads product id with different page.
                                AdsPreferences.setAdsRemoveLifeTimeKeyOne(true)

                                print("restore purchase")
                                Toast.makeText(activity,"All previous In-App Purchases have been restored!",Toast.LENGTH_LONG).show()
                            }else{
                                Toast.makeText(activity,"There are no purchased items to restore.",Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            } else {
                //handle any other error codes
                Toast.makeText(activity,"Purchase History Record not found size 0",Toast.LENGTH_LONG).show()

                showResponseCode(responseCode)
            }
        }
    }

    /**
     * Reads the purchases the client already has for INAPP and returns them in the same call, with
     * no callback. An empty list shows a single "no purchased items" toast. Otherwise ids are
     * matched against the same two products as in queryPurchaseHistory, with one toast per id.
     */
    private fun queryOwned(){
        var sb = StringBuffer("")

        val queryPurchaseResult = billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)
        val responseCode = queryPurchaseResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val listResult = queryPurchaseResult.purchasesList

            sb.append("Query Success\n")

            if(listResult!!.isEmpty()){
                Toast.makeText(activity,"There are no purchased items to restore.",Toast.LENGTH_LONG).show()
            }else{
                for (obj in listResult) {
                    sb.append(obj.skus.toString() + "\n")

                    val skus = obj.skus
                    for (i in skus){
                        if(i=="com.garmedor.removeads" || i == "com.english.software.en30000wordwithpicture.encode"){ //Please modify the code here for different remove ads product id with different page.
                            AdsPreferences.setAdsRemoveLifeTimeKeyOne(true)

                            print("restore purchase")
                            Toast.makeText(activity,"All previous In-App Purchases have been restored!",Toast.LENGTH_LONG).show()
                        }else{
                            Toast.makeText(activity,"There are no purchased items to restore.",Toast.LENGTH_LONG).show()
                        }
                    }

                }
            }

        } else {
            //handle any other error codes
            Toast.makeText(activity,"Purchase History Record not found size 0",Toast.LENGTH_LONG).show()

            showResponseCode(responseCode)
        }
    }

    /**
     * Logs, at debug level, the name this method pairs with each code from -2 to 8, so 7 logs
     * ITEM_ALREADY_OWNED; any other value, such as -3, logs nothing.
     */
    private fun showResponseCode(responseCode: Int){
        when(responseCode){
            (-2) -> {
                Log.d("responseCode","FEATURE_NOT_SUPPORTED")
            }
            (-1) -> {
                Log.d("responseCode","SERVICE_DISCONNECTED")
            }
            (0) -> {
                Log.d("responseCode","OK")
            }
            (1) -> {
                Log.d("responseCode","USER_CANCELED")
            }
            (2) -> {
                Log.d("responseCode","SERVICE_UNAVAILABLE")
            }
            (3) -> {
                Log.d("responseCode","BILLING_UNAVAILABLE")
            }
            (4) -> {
                Log.d("responseCode","ITEM_UNAVAILABLE")
            }
            (5) -> {
                Log.d("responseCode","DEVELOPER_ERROR")
            }
            (6) -> {
                Log.d("responseCode","ERROR")
            }
            (7) -> {
                Log.d("responseCode","ITEM_ALREADY_OWNED")
            }
            (8) -> {
                Log.d("responseCode","ITEM_NOT_OWNED")
            }
        }
    }
}
