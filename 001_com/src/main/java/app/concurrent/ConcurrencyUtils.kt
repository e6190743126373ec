/*
 * Independent helpers: a Gson constructor that makes fresh ConcurrentHashMaps, a main-thread
 * guard, an ImageView tint, and set builders; they share no state.
 */
package app.concurrent

import android.graphics.PorterDuff
import android.os.Looper
import android.widget.ImageView
import com.google.gson.internal.ObjectConstructor
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap

class ConcurrencyUtils : ObjectConstructor<Any> {

    /**
     * Returns a new empty map on every call, so deserialized objects never share one.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }
}

fun assertNotOnMainThread() {
    // A thread with no looper gets null here and so passes the check.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        throw IllegalArgumentException("YOu must call this method on a background thread")
    }
}

fun ImageView.setTintColor(color: Int) {
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun <T> elementSetOf(vararg elements: T): Set<T> {
    return if (elements.size > 0) elements.toSet() else emptySet()
}

fun unsupportedLocalPropertyReference(): Nothing {
    throw UnsupportedOperationException("Not supported for local property reference.")
}

fun <T> singletonSetOf(element: T): Set<T> {
    return Collections.singleton(element)
}

fun <T> treeSetOf(vararg elements: T): TreeSet<T> {
    return elements.toCollection(TreeSet())
}
