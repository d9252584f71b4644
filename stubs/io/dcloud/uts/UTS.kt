// Stand-in for the uni-app UTS runtime (not served): the types and helpers that the UTS module uses.
package io.dcloud.uts

import android.content.Context

annotation class JsonNotNull

open class UTSObject

open class UTSJSONObject

abstract class UTSCallback {
    abstract fun invoke(vararg args: Any?): Any?
}

fun <T> utsArrayOf(vararg items: T): List<T> = items.toList()

/**
 * Cuts any fraction, which JavaScript's toString(radix) keeps.
 */
fun Number.toString(radix: Number): String = java.lang.Long.toString(toLong(), radix.toInt())

open class Map<K, V>(entries: List<List<Any?>>) {
    private val map = LinkedHashMap<K, V>()

    init {
        @Suppress("UNCHECKED_CAST")
        entries.forEach { map[it[0] as K] = it[1] as V }
    }

    fun get(key: K): V? = map[key]
}

object UTSAndroid {
    private var appContext: Context? = null

    fun getAppContext(): Context? = appContext

    @JvmStatic
    fun setAppContext(context: Context?) {
        appContext = context
    }
}
