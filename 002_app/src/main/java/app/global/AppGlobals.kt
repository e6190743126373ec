/*
 * Holds process-wide values: context and configuration must be assigned before their first read,
 * and dispatcher runs coroutines on a fixed pool of eight threads.
 */
package app.global

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import KvStoreProvider.PrefsStore
import java.util.concurrent.Executors

class AppGlobals {

    companion object {

        lateinit var context: Context

        lateinit var configuration: PrefsStore

        @JvmField
        var dispatcher: CoroutineDispatcher =
            Executors.newFixedThreadPool(8).asCoroutineDispatcher()
    }
}
