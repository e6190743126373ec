package app.concurrent

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.ImageView
import com.google.gson.internal.m_2
import io.reactivex.internal.util.AtomicThrowable
import kotlinx.coroutines.a0_2
import kotlinx.coroutines.b1_2
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.coroutines.internal.h_2
import kotlinx.coroutines.t1
import kotlinx.coroutines.y_2
import observers.adRunnable
import plugins.ErrorHooks
import subscribers.ActionBarHelper
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

val UNDEFINED_MARKER = Symbol("UNDEFINED")
val REUSABLE_CLAIMED_MARKER = Symbol("REUSABLE_CLAIMED")

fun resumeCancellableWith(
    continuation: Continuation<Any?>,
    result: Result<Any?>,
    onCancellation: ((Throwable) -> Unit)?
) {
    // Anything that is not an h_2 is resumed directly, and onCancellation is then never called.
    val dispatched: h_2<Any?> = (continuation as? h_2<Any?>) ?: return continuation.resumeWith(result)
    val state = com.google.gson.internal.b.U(result, onCancellation)
    // state and c are written before dispatch, because the dispatched task may start on another
    // thread as soon as dispatch is called.
    if (dispatched.d.isDispatchNeeded(dispatched.context)) {
        dispatched.f = state
        dispatched.c = 1
        dispatched.d.dispatch(dispatched.context, dispatched)
    } else {
        val eventLoop = t1.a()
        // When eventLoop.W() holds, the task is queued on eventLoop instead of being run here.
        if (eventLoop.W()) {
            dispatched.f = state
            dispatched.c = 1
            eventLoop.T(dispatched)
        } else {
            // Every exit from this branch reaches eventLoop.P(true), including the rethrow below,
            // so U(true) is always paired with it.
            eventLoop.U(true)
            try {
                var completed = false
                val job = dispatched.context[b1_2.b]
                // For an inactive job the result is replaced by a failure carrying the job's
                // cause, and a y_2 state's b gets that cause first.
                if (job != null && !job.isActive) {
                    val cause = job.h()
                    if (state is y_2) {
                        state.b.invoke(cause)
                    }
                    val e = Result.failure<Any?>(cause)
                    continuation.resumeWith(e)
                    completed = true
                }
                if (!completed) {
                    val delegate = dispatched.e
                    val countOrElement = dispatched.g
                    val context: CoroutineContext = delegate.context
                    // The context value is swapped in for the delegate's resume and restored only
                    // when undispatched is null or q0() returns true.
                    val oldValue = ThreadContextKt.c(context, countOrElement)
                    val undispatched = if (oldValue !== ThreadContextKt.a) a0_2.b(delegate, context, oldValue) else null

                    try {
                        dispatched.e.resumeWith(result)
                    } finally {
                        if (undispatched == null || undispatched.q0()) {
                            ThreadContextKt.a(context, oldValue)
                        }
                    }
                }

                // Run the unconfined tasks queued while resuming.
                while (eventLoop.b0()) {
                }
            } catch (e: Throwable) {
                // If h itself throws, P(true) still runs before the rethrow.
                try {
                    dispatched.h(e, null)
                } catch (e1: Throwable) {
                    eventLoop.P(true)
                    throw e1
                }
            }
            eventLoop.P(true)
        }
    }
}

class ConcurrencyUtils : m_2<Any> {

    override fun a(): Any {
        // Each call returns a new empty map, which rejects null keys and values.
        return ConcurrentHashMap<Any, Any>()
    }
}

fun assertNotOnMainThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        throw IllegalArgumentException("YOu must call this method on a background thread")
    }
}

fun drainTerminal(
    subscriber: ActionBarHelper,
    wip: AtomicInteger,
    errors: AtomicThrowable
) {
    // Only the caller that moves wip from 0 emits the terminal signal. An onNext still in progress
    // sees a nonzero count on its decrement and emits it instead.
    if (wip.getAndIncrement() == 0) {
        val ex: Throwable? = errors.terminate()
        if (ex != null) {
            subscriber.onError(ex)
            return
        }
        subscriber.onComplete()
    }
}

fun emitNextAndDrain(
    subscriber: ActionBarHelper,
    value: Any?,
    wip: AtomicInteger,
    errors: AtomicThrowable
) {
    // A value is delivered only when no other signal holds wip. Otherwise it is not delivered.
    if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        subscriber.onNext(value)
        // A nonzero count means a terminal signal arrived during onNext, so this thread must emit
        // it.
        if (wip.decrementAndGet() != 0) {
            val ex: Throwable? = errors.terminate()
            if (ex != null) {
                subscriber.onError(ex)
                return
            }
            subscriber.onComplete()
        }
    }
}

fun addErrorAndDrain(
    subscriber: ActionBarHelper,
    e: Throwable,
    wip: AtomicInteger,
    errors: AtomicThrowable
) {
    // addThrowable returns false once errors is terminated, and such late errors go to ErrorHooks.
    if (errors.addThrowable(e)) {
        if (wip.getAndIncrement() == 0) {
            subscriber.onError(errors.terminate())
        }
    } else {
        ErrorHooks.onError(e)
    }
}

/**
 * Same protocol as the ActionBarHelper overload above.
 */
fun drainTerminal(
    observer: adRunnable,
    wip: AtomicInteger,
    errors: AtomicThrowable
) {
    if (wip.getAndIncrement() == 0) {
        val ex: Throwable? = errors.terminate()
        if (ex != null) {
            observer.onError(ex)
            return
        }
        observer.onComplete()
    }
}

fun emitNextAndDrain(
    observer: adRunnable,
    value: Any?,
    wip: AtomicInteger,
    errors: AtomicThrowable
) {
    if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        observer.onNext(value)
        if (wip.decrementAndGet() != 0) {
            val ex: Throwable? = errors.terminate()
            if (ex != null) {
                observer.onError(ex)
                return
            }
            observer.onComplete()
        }
    }
}

fun addErrorAndDrain(
    observer: adRunnable,
    e: Throwable,
    wip: AtomicInteger,
    errors: AtomicThrowable
) {
    if (errors.addThrowable(e)) {
        if (wip.getAndIncrement() == 0) {
            observer.onError(errors.terminate())
        }
    } else {
        ErrorHooks.onError(e)
    }
}

fun ImageView.setTintColor(color: Int) {
    // SRC_IN keeps the drawable's alpha and replaces its colour.
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun ImageView.setCircleBackground(color: Int, backgroundColor: Int) {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.OVAL
    drawable.setColor(color)
    this.background = drawable
    // The 2 px outline is added only when color equals backgroundColor, or for the pair -2 on -1.
    if (backgroundColor == color || (color == -2 && backgroundColor == -1)) {
        drawable.setStroke(2, com.airbnb.lottie.parser.moshi.a.b(com.airbnb.lottie.parser.moshi.a.o(backgroundColor), 0.5f));
    }
}

fun <T> elementSetOf(vararg elements: T): Set<T> {
    // No arguments give the shared empty set.
    return if (elements.size > 0) elements.toSet() else emptySet()
}

fun unsupportedLocalPropertyReference(): Nothing {
    throw UnsupportedOperationException("Not supported for local property reference.")
}

fun <T> singletonSetOf(element: T): Set<T> {
    return Collections.singleton(element)
}

fun <T> treeSetOf(vararg elements: T): TreeSet<T> {
    // Elements need a natural ordering, or insertion throws ClassCastException. Elements comparing
    // equal are kept once.
    return elements.toCollection(TreeSet())
}
