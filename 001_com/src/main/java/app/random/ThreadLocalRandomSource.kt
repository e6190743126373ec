/*
 * Adapts Kotlin's Random API to java.util.concurrent.ThreadLocalRandom and looks up the calling
 * thread's generator on every call, so threads never share one instance.
 */
package app.random

import java.util.Random
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {

    override val impl: Random
        get() = java.util.concurrent.ThreadLocalRandom.current()

    /**
     * until is exclusive, so from 0 until 6 gives 0 to 5, and from not below until throws
     * IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return java.util.concurrent.ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextDouble(until: Double): Double {
        return java.util.concurrent.ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(from, until)
    }
}
