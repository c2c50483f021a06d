/*
 * Groups disposables in a concurrent set: disposing the group disposes the members it iterates,
 * then empties the set, while remove disposes its argument even when the set never held it.
 */
package ai.belmetor.library.core.eventbus.eventpublisher

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal class IBGCompositeDisposable : IBGDisposable {
    private val disposables: MutableSet<IBGDisposable> = Collections.newSetFromMap(ConcurrentHashMap())

    fun add(disposable: IBGDisposable) {
        disposables.add(disposable)
    }

    fun clear() {
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun dispose() {
        clear()
    }

    fun remove(disposable: IBGDisposable) {
        disposable.dispose()
        disposables.remove(disposable)
    }
}
