package com.zaldaria.roku.remote.utils

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Play Billing for the premium plans: productsList holds the plans the store offers, buy starts a
 * purchase and restorePurchases checks what the user already owns. Only a purchase the store
 * confirms makes the user premium; without the store the list stays empty and nothing changes.
 */
class BillingManager(private val activity: Activity) {

    /**
     * Empty until the store answers the product query; a failed query leaves the list as it was.
     */
    private val _productsList = MutableStateFlow<List<ProductDetails>>(emptyList())
    val productsList: StateFlow<List<ProductDetails>> = _productsList.asStateFlow()

    /**
     * This listener receives purchases made through buy(); any non-OK result, a cancelled sheet
     * included, is ignored.
     */
    private val billingClient = BillingClient.newBuilder(activity)
        .setListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases?.forEach { handlePurchase(it) }
            }
        }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        // Products and owned purchases are queried only after setup succeeds; until then
        // productsList stays empty.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProducts()
                    restorePurchases()
                }
            }

            // The next screen that needs billing finds the list as it was; nothing to redo here.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun queryProducts() {
        // All three IDs are queried as subscriptions.
        val products = PRODUCT_IDS.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        // A non-OK result keeps the previous list, so a failed query never empties the plans
        // shown.
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) _productsList.value = details
        }
    }

    /**
     * Opens the store's purchase sheet for the plan's first offer.
     */
    fun buy(activity: Activity, product: ProductDetails) {
        // A product with no subscription offer returns here with no sheet and no error.
        val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        // The outcome arrives in the listener given to the builder, not here.
        billingClient.launchBillingFlow(activity, params)
    }

    /**
     * Asks the store for the user's subscriptions; onDone tells whether one is owned.
     */
    fun restorePurchases(onDone: (Boolean) -> Unit = {}) {
        // Also run at setup with the no-op onDone, so each new BillingManager sets premium again
        // when a subscription is owned.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchases ->
            purchases.forEach { handlePurchase(it) }
            // onDone gets true only if some returned purchase is PURCHASED; pending ones count as
            // not owned.
            onDone(purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
        }
    }

    /**
     * A purchased plan makes the user premium, kept by PrefManager across restarts, and is
     * acknowledged so the store doesn't refund it.
     */
    private fun handlePurchase(purchase: Purchase) {
        // Pending purchases stop here and are neither marked premium nor acknowledged.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Both the stored flag and the in-memory one are set, since MyApp reads the stored one
        // only at start.
        PrefManager(activity).setPremium(true)
        MyUtils.IS_PREMIUM = true
        // Purchases already acknowledged, such as those returned again by restorePurchases, are
        // not acknowledged twice.
        if (!purchase.isAcknowledged) {
            billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) {}
        }
    }

    companion object {
        /**
         * These IDs must match the subscription products set up in the store.
         */
        private val PRODUCT_IDS = listOf("premium_weekly", "premium_monthly", "premium_yearly")
    }
}
