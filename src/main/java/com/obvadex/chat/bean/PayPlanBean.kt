package com.obvadex.chat.bean

/** A subscribe plan of pay/plans. */
class PayPlanBean(var id: String? = null, var name: String? = null, var money: String? = null)
