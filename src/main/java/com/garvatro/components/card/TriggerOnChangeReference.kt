/*
 * Plain function object that calls the component's triggerOnChange().
 */
package com.garvatro.components.card

class TriggerOnChangeReference(
    private val component: CardComponent
) : () -> Unit {
    override fun invoke() = component.triggerOnChange()
}
