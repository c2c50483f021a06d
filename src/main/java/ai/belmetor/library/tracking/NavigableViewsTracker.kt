/*
 * Attaches a page listener to every ViewPager in a fragment's view tree and records each selected
 * page as a SWIPE repro step. The listeners are kept per fragment, so stopTracking removes exactly
 * those it added. A repeated startTracking for the same fragment detaches the earlier set.
 */
package ai.belmetor.library.tracking

import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import java.util.WeakHashMap

/**
 * Tracks the pagers in a fragment's views: moving to another page is a repro step, as the user
 * sees another screen without a new fragment or activity.
 */
internal class NavigableViewsTracker {
    /**
     * Each entry pairs a pager with the listener added to it, so that exact listener can be
     * removed later.
     */
    private val tracked = WeakHashMap<Fragment, List<Pair<ViewPager, ViewPager.OnPageChangeListener>>>()

    fun startTracking(fragment: Fragment) {
        // Pagers are collected once, when tracking starts. A pager added to the view later gets no
        // listener.
        val pagers = mutableListOf<ViewPager>().also { collectPagers(fragment.view, it) }
        val listeners = pagers.map { pager ->
            pager to object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Checked on each page change, so turning repro steps off stops recording
                    // without detaching the listeners.
                    if (!ReproStepsGate.isEnabled()) return
                    // The position is zero-based. Selecting the first page records "Page 1 of"
                    // followed by the fragment's class name.
                    CoreServiceLocator.reproStepsProxy.addVisualUserStep(
                        "SWIPE",
                        ActiveScreenFinder.getScreenName(CoreServiceLocator.screensRoot),
                        "Page ${position + 1} of ${fragment.javaClass.simpleName}",
                        null,
                    )
                }
            }.also { pager.addOnPageChangeListener(it) }
        }
        // put returns the fragment's previous list. Its listeners are detached outside the lock,
        // so tracking the same fragment again does not leave two sets attached.
        synchronized(tracked) { tracked.put(fragment, listeners) }?.forEach { (pager, l) -> pager.removeOnPageChangeListener(l) }
    }

    fun stopTracking(fragment: Fragment) {
        // An untracked fragment gives null, so nothing is removed.
        synchronized(tracked) { tracked.remove(fragment) }?.forEach { (pager, l) -> pager.removeOnPageChangeListener(l) }
    }

    private fun collectPagers(view: View?, into: MutableList<ViewPager>) {
        // A null view adds nothing. A ViewPager is also a ViewGroup, so pagers inside a pager's
        // pages are found too, depth first.
        if (view is ViewPager) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectPagers(view.getChildAt(i), into)
    }
}
