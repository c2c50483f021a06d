/*
 * Maps a platform name to its numeric code; an unknown name falls back to the pair's second value,
 * so ("OTHER", 9) gives 9.
 */
package ai.belmetor.library

import ai.belmetor.library.map.Mapper

import kotlin.Pair

internal class PlatformTypeMapper : Mapper<Pair<String, Int>, Int> {
    override fun map(from: Pair<String, Int>): Int {
        // The match is exact and case-sensitive, so "android" falls through to the fallback.
        return when (from.first) {
            "ANDROID" -> 2
            "CORDOVA" -> 6
            "FLUTTER" -> 8
            "UNITY" -> 7
            "XAMARIN" -> 5
            "RN" -> 4
            else -> from.second
        }
    }
}
