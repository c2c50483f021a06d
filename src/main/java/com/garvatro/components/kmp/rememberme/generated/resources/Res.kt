package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Paths are appended to the module prefix with no separator. Pass them without a leading slash,
 * for example "drawable/cko_logo.xml".
 */
public object Res {
  /**
   * Returns the URI of the resource file at [path], relative to this module's resources
   */
  public fun getUri(path: String): String =
      getResourceUri("composeResources/com.garvatro.components.kmp.rememberme.generated.resources/" + path)

  /**
   * Reads the content of the resource file at [path], relative to this module's resources
   */
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/com.garvatro.components.kmp.rememberme.generated.resources/" + path)

  /**
   * These empty objects serve as receivers for extension properties such as Res.drawable.cko_logo.
   */
  public object array

  public object drawable

  public object font

  public object plurals

  public object string
}
