package ai.belmetor.library.util.collections

import java.util.LinkedHashMap

/**
 * A map in insertion order that holds at most [limit] entries; adding more drops the eldest.
 */
class LimitedLinkedHashmap<K, V>(private val limit: Int) : LinkedHashMap<K, V>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > limit
}
