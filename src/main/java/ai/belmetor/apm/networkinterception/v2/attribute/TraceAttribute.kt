/*
 * One key/value trace attribute, labelled by name; key and value are mutable.
 */
package ai.belmetor.apm.networkinterception.v2.attribute

class TraceAttribute(
    val name: String,
    var key: String?,
    var value: String?
)
