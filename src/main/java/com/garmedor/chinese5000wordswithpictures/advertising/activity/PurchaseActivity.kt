/*
 * onCreate sets up the feature cards and the offer list first. Next it creates a BillingService
 * with two in-app ids and three subscription ids, and registers this activity for both listener
 * kinds before calling init. Store prices come later through onPricesUpdated into mPrices, which
 * OfferAdapter reads on each redraw. A row tap buys that row's sku. A purchase callback records
 * the flag and closes the screen. A restore callback records the flag, shows a message and stays
 * open.
 */
package com.garmedor.chinese5000wordswithpictures.advertising.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.introduction.adapter.IntroductionAdapter
import com.garmedor.chinese5000wordswithpictures.advertising.introduction.model.IntroductionModel
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.databinding.PurchaseFragmentBinding
import com.garmedor.chinese5000wordswithpictures.databinding.PurchaseListItemsBinding
import com.garmedor.chinese5000wordswithpictures.iap.BillingService
import com.garmedor.chinese5000wordswithpictures.iap.DataWrappers
import com.garmedor.chinese5000wordswithpictures.iap.PurchaseServiceListener
import com.garmedor.chinese5000wordswithpictures.iap.SubscriptionServiceListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator

/**
 * The premium screen: the feature cards, the offers (a lifetime purchase and three subscriptions)
 * with their store prices, restore and close. Ads count as removed only after the store reports a
 * product as bought; the matching AdsPreferences flag is then set.
 */
class PurchaseActivity : AppCompatActivity(), PurchaseServiceListener, SubscriptionServiceListener {

    private lateinit var mBinding: PurchaseFragmentBinding
    private lateinit var mBillingService: BillingService
    private lateinit var mOffers: List<Offer>
    /**
     * Maps each sku to the first price string the store reported for it.
     */
    private val mPrices = mutableMapOf<String, String>()
    /**
     * Built with the activity but reads mOffers only when asked for rows. That is why mOffers is
     * assigned before this adapter is attached.
     */
    private val mOfferAdapter = OfferAdapter()

    /** One row of the offer list. */
    private data class Offer(val sku: String, val title: String, val sub: String, val subPayment: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PurchaseFragmentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.tvLearnFasterWithPremium.text =
            Translator.getTranslator(FileNameTranslator.LearnFasterWithPremium.fileName) ?: "Learn faster with Premium"
        mBinding.tvRestorePurchase.text =
            Translator.getTranslator(FileNameTranslator.RestorePurchase.fileName) ?: "Restore purchase"

        // Feature cards; a tap shows the next one.
        val introductionList = IntroductionModel.introductionList()
        mBinding.vpAdsIntro.adapter = IntroductionAdapter(introductionList, IntroductionAdapter.OnClickListener {
            // The cards wrap around. With three cards, a tap on the last one (index 2) goes to (2
            // + 1) % 3 = 0.
            mBinding.vpAdsIntro.currentItem = (mBinding.vpAdsIntro.currentItem + 1) % introductionList.size
        })

        mOffers = createOffers()
        mBinding.listviewPurchase.adapter = mOfferAdapter
        mBinding.listviewPurchase.setOnItemClickListener { _, _, position, _ ->
            if (!mBillingService.purchase(this, mOffers[position].sku)) {
                Toast.makeText(this, R.string.purchase_item_unavailable, Toast.LENGTH_SHORT).show()
            }
        }

        // The list click listener above uses mBillingService, but taps arrive only after onCreate
        // returns, when it is set. REMOVE_ADS is registered here so that it can still be restored,
        // though no row offers it.
        mBillingService = BillingService(this, listOf(LIFETIME, REMOVE_ADS), listOf(MONTHLY, SIX_MONTHS, ANNUAL))
        mBillingService.addPurchaseListener(this)
        mBillingService.addSubscriptionListener(this)
        mBillingService.init()

        mBinding.tvRestorePurchase.setOnClickListener {
            // restore returns a count, and 0 shows the nothing-to-restore message. Restored
            // products arrive through the two restored callbacks.
            if (mBillingService.restore() == 0) {
                Toast.makeText(this, R.string.purchase_nothing_to_restore, Toast.LENGTH_SHORT).show()
            }
        }
        mBinding.imbFinish.setOnClickListener { finish() }
    }

    /**
     * Every label is translated and falls back to English. For example, with no translation for
     * Month, the half-year row reads "6 Month".
     */
    private fun createOffers(): List<Offer> {
        val month = Translator.getTranslator(FileNameTranslator.Month.fileName) ?: "Month"
        val renews = Translator.getTranslator(FileNameTranslator.SubscriptionAutomatically.fileName)
            ?: "Subscription renews automatically"
        val unlockAll = Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName) ?: "Unlock all content"
        return listOf(
            Offer(
                LIFETIME,
                Translator.getTranslator(FileNameTranslator.LifetimeMembership.fileName) ?: "Lifetime membership",
                Translator.getTranslator(FileNameTranslator.InAppPurchase.fileName) ?: "In-app purchase",
                unlockAll
            ),
            Offer(MONTHLY, "1 $month", renews, unlockAll),
            Offer(SIX_MONTHS, "6 $month", renews, unlockAll),
            Offer(ANNUAL, "12 $month", renews, unlockAll)
        )
    }

    /** Sets the ads-removal flag that belongs to [sku]; ids that are not offered here set nothing. */
    private fun recordPurchase(sku: String) {
        // There is no else branch, so an unknown sku sets no flag but still triggers the redraw
        // below.
        when (sku) {
            // LIFETIME sets key two and REMOVE_ADS sets key one. Swapping them would record the
            // purchase under the other flag.
            LIFETIME -> AdsPreferences.setAdsRemoveLifeTimeKeyTwo(true)
            REMOVE_ADS -> AdsPreferences.setAdsRemoveLifeTimeKeyOne(true)
            MONTHLY -> AdsPreferences.setAdsRemoveMonthly(true)
            SIX_MONTHS -> AdsPreferences.setAdsRemove6Month(true)
            ANNUAL -> AdsPreferences.setAdsRemoveAnnual(true)
        }
        // The redraw is needed so each row's tick reflects the new AdsPreferences state.
        mOfferAdapter.notifyDataSetChanged()
    }

    override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
        // Only the first ProductDetails price of each sku is kept. An empty list leaves any
        // earlier price in place. Skus that no row offers are stored but never shown.
        iapKeyPrices.forEach { (sku, details) ->
            details.firstOrNull()?.price?.let { mPrices[sku] = it }
        }
        mOfferAdapter.notifyDataSetChanged()
    }

    override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
        recordPurchase(purchaseInfo.sku)
        // A new purchase closes the screen, while a restore keeps it open.
        finish()
    }

    override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
        recordPurchase(purchaseInfo.sku)
        Toast.makeText(this, R.string.purchase_restored, Toast.LENGTH_SHORT).show()
    }

    override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
        recordPurchase(purchaseInfo.sku)
        finish()
    }

    override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
        recordPurchase(purchaseInfo.sku)
        Toast.makeText(this, R.string.purchase_restored, Toast.LENGTH_SHORT).show()
    }

    private inner class OfferAdapter : BaseAdapter() {
        override fun getCount(): Int = mOffers.size

        override fun getItem(position: Int): Any = mOffers[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound instead of inflated again. Every field is set again below,
            // so no value from the earlier row remains.
            val binding = if (convertView == null) {
                PurchaseListItemsBinding.inflate(layoutInflater, parent, false)
            } else {
                PurchaseListItemsBinding.bind(convertView)
            }
            val offer = mOffers[position]
            binding.tvTitle.text = offer.title
            binding.tvSub.text = offer.sub
            binding.tvSubPayment.text = offer.subPayment
            // The price stays blank until onPricesUpdated has delivered one for this sku.
            binding.tvPrice.text = mPrices[offer.sku] ?: ""
            // A tick once the user has any ads-removal purchase.
            binding.ivCheck.setImageResource(if (AdsPreferences.isAdsRemove()) R.drawable.ic_checked else R.drawable.ic_check)
            return binding.root
        }
    }

    companion object {
        // Store product ids, the same keys AdsPreferences stores the purchases under.
        private const val LIFETIME = "com.garmedor.chinese5000wordswithpictures.remove.ad"
        // The earlier remove-ads product: no longer offered, but still restored.
        private const val REMOVE_ADS = "com.garmedor.removeads"
        /**
         * These three are the subscription ids. LIFETIME and REMOVE_ADS are the one-time ids, as
         * split in the BillingService call.
         */
        private const val MONTHLY = "premium_sub_month"
        private const val SIX_MONTHS = "premium_sub_6month"
        private const val ANNUAL = "premium_sub_annual"
    }
}
