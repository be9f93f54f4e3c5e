// Stand-in for Baidu mobads' reflection helper (com.baidu.mobads.sdk.internal): c.a().a(name).a() loads the
// named class (null when there is none).
package com.baidu.mobads.sdk.internal

class c {
    fun a(name: String) = Ref(name)

    class Ref(private val name: String) { fun a(): Any? = runCatching { Class.forName(name) }.getOrNull() }

    companion object { fun a() = c() }
}
