/*
 * Keeps one shared Room database for app locking and runs each read or write in a coroutine on
 * AppGlobals.dispatcher, so callers return without waiting. init must have finished building the
 * database before any other method runs, because they all read the lateinit appsDao. Reads reach
 * observers through the lockedApps LiveData, and writes go through the LockedAppDaoImpl adapter or
 * statement inside a transaction.
 */
package com.torsavio.library.function.locker.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.global.AppGlobals
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DatabaseModule {

    lateinit var appsDao: LockedAppDao
    lateinit var db: LockerDatabase
    val lockedApps = MutableLiveData<List<LockedAppEntity>>()

    fun init(context: Context) {
        // Runs asynchronously, so init returns before db and appsDao are assigned.
        GlobalScope.launch(AppGlobals.dispatcher) {
            db = Room.databaseBuilder(context, LockerDatabase::class.java, "applocker.db")
                .build()
            appsDao = db.lockedAppDao()
            db.patternDao()
        }
    }

    fun getLockedApps() {
        GlobalScope.launch(AppGlobals.dispatcher) {
            // postValue is needed because this runs off the main thread; observers receive the
            // list later on the main thread.
            lockedApps.postValue(appsDao.getLockedApps())
        }
    }

    fun lockApp(app: LockedAppEntity) {
        GlobalScope.launch(AppGlobals.dispatcher) {
            val dao = appsDao as LockedAppDaoImpl
            dao.db.assertNotSuspendingTransaction()
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            dao.db.beginTransaction()
            try {
                dao.insertionAdapter.insert(app)
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        }
    }

    fun lockApps(apps: List<LockedAppEntity>) {
        GlobalScope.launch(AppGlobals.dispatcher) {
            val dao = appsDao as LockedAppDaoImpl
            dao.db.assertNotSuspendingTransaction()
            dao.db.beginTransaction()
            try {
                // The whole list is inserted in one transaction, so either every row is written or
                // none is.
                dao.insertionAdapter.insert(apps)
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        }
    }

    fun unlockApp(packageName: String?) {
        GlobalScope.launch(AppGlobals.dispatcher) {
            val dao = appsDao as LockedAppDaoImpl
            dao.db.assertNotSuspendingTransaction()
            val statement = dao.unlockStatement.acquire()
            // A missing package name is bound as SQL NULL
            if (packageName == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, packageName)
            }
            dao.db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
                // The shared statement is handed back for reuse only after the transaction has
                // ended.
                dao.unlockStatement.release(statement)
            }
        }
    }

    companion object {
        /**
         * One instance per process, created on first access under a lock.
         */
        val instance: DatabaseModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseModule()
        }
    }
}
