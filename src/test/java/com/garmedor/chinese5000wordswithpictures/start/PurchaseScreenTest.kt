/*
 * Opens PurchaseActivity with the test billing client and checks the offer list, the toasts and
 * AdsPreferences. setUp and tearDown both clear the test purchases, so a purchase recorded in one
 * test cannot reach another. recordTestPurchase adds a product the store then reports as bought.
 * Restore removes ads only for a product the screen offers; a restore with no match leaves ads on.
 */
package com.garmedor.chinese5000wordswithpictures.start

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.TestData
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The purchase screen with the billing stand-in, which sells nothing and owns nothing. */
@RunWith(RobolectricTestRunner::class)
class PurchaseScreenTest {

    @Before
    fun setUp() {
        TestData.freshApp()
        BillingClient.clearTestPurchases()
    }

    @After
    fun tearDown() = BillingClient.clearTestPurchases()

    private fun openScreen(): PurchaseActivity {
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Builds each row through the adapter with no recycled view, so every offer is read, including
     * any not laid out.
     */
    private fun offerTitles(list: ListView) = (0 until list.adapter.count).map {
        list.adapter.getView(it, null, list).findViewById<TextView>(R.id.tvTitle).text.toString()
    }

    @Test
    fun screenShowsTheOffersAndAnswersUnpaid() {
        val activity = openScreen()
        val list = activity.findViewById<ListView>(R.id.listviewPurchase)
        // Offers appear in adapter order.
        assertEquals(listOf("Lifetime membership", "1 Month", "6 Month", "12 Month"), offerTitles(list))

        // Tapping the first offer answers with the unavailable toast.
        shadowOf(list).performItemClick(0)
        assertEquals(activity.getString(R.string.purchase_item_unavailable), ShadowToast.getTextOfLatestToast())

        activity.findViewById<TextView>(R.id.tvRestorePurchase).performClick()
        assertEquals(activity.getString(R.string.purchase_nothing_to_restore), ShadowToast.getTextOfLatestToast())
        // Nothing was restored, so ads stay on.
        assertFalse(AdsPreferences.isAdsRemove())

        activity.findViewById<android.view.View>(R.id.imbFinish).performClick()
        // The close button finishes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun restoreRecordsOnlyAnOfferedProductTheStoreReportsBought() {
        // A product the store reports as bought but the screen does not offer, so restore ignores
        // it.
        BillingClient.recordTestPurchase("com.english.software.en30000wordwithpicture.encode")
        val activity = openScreen()
        activity.findViewById<TextView>(R.id.tvRestorePurchase).performClick()
        assertFalse(AdsPreferences.isAdsRemove())

        // An offered product, so the same restore now removes ads.
        BillingClient.recordTestPurchase("premium_sub_annual")
        activity.findViewById<TextView>(R.id.tvRestorePurchase).performClick()
        assertTrue(AdsPreferences.isAdsRemove())
        assertEquals(activity.getString(R.string.purchase_restored), ShadowToast.getTextOfLatestToast())
    }
}
