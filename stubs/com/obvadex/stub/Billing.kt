// Stand-in for the payment service (pay SDK and its server), which cannot be reached here: every payment
// answers unpaid; only a test's own call to setPaidForTest makes it answer paid.
package com.obvadex.stub

object Billing {
    private var paid = false

    fun setPaidForTest(paid: Boolean) {
        this.paid = paid
    }

    fun pay(planId: String?, onResult: (Boolean) -> Unit) = onResult(paid)
}
