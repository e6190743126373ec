/*
 * Handler bound to the given looper that holds its target only through a WeakReference, so pending
 * messages do not keep the target alive; a null looper makes the !! throw at construction.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

open class WeakReferenceHandler<T>(t: T, looper: Looper?) :
    Handler(looper!!) {
    @JvmField
    var reference: WeakReference<T>? = null

    init {
        reference = WeakReference(t)
    }
}
