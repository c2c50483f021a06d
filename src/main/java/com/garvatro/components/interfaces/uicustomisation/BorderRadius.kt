/*
 * Holds one corner radius as a whole number.
 */
package com.garvatro.components.interfaces.uicustomisation

data class BorderRadius(val radius: Int)
