/*
 * The only cache mode; every request shown here passes it.
 */
package com.obvadex.network.cache.model

enum class CacheMode {
    NO_CACHE
}
