/*
 * Provides one process-wide ThorViewModelManager through a synchronized lazy instance, which
 * creates its CleanViewModel2 on first access using double-checked locking.
 */
package com.talvitor.server.ctsea.function.home.thor

import cleanmodel.CleanViewModel2

class ThorViewModelManager {
    /**
     * Volatile so that a model assigned inside the lock is seen by threads reading the field
     * outside it.
     */
    @Volatile
    private var manager: CleanViewModel2? = null

    val viewModelManager: CleanViewModel2
        get() {
            if (manager == null) {
                synchronized(this) {
                    if (manager == null) {
                        manager = CleanViewModel2()
                    }
                }
            }
            return manager!!
        }

    companion object {
        val instance: ThorViewModelManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ThorViewModelManager() }
    }
}
