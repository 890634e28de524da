/*
 * Picks a test by mode: 1 is true when o is absent from items, 3 trims list o to items, 4 checks a
 * map entry's View transition name, others test membership.
 */
package filter

import android.view.View
import androidx.core.view.ViewCompat

class CollectionFilter(private val items: Collection<*>, private val mode: Int) : (Any?) -> Any? {
    private fun matches(o: Any?): Boolean = when (mode) {
        1 -> !items.contains(o)
        else -> items.contains(o)
    }

    override fun invoke(o: Any?): Any? = when (mode) {
        0, 1, 2 -> matches(o)
        3 -> (o as MutableList<Any?>).retainAll(items)
        4 -> { val entry = o as Map.Entry<*, *>; items.contains(ViewCompat.getTransitionName(entry.value as View)) }
        else -> matches(o)
    }
}
