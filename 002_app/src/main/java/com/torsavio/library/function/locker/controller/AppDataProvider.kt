/*
 * Builds the list of launchable installed apps and flags messaging apps that are not yet locked,
 * publishing both through LiveData. Messaging packages come from activities that answer SENDTO for
 * several URI schemes, plus a fixed package list. Locked apps are reloaded from the database on
 * each refresh. Package and database work runs on Dispatchers.Default, and only the LiveData
 * updates run on Dispatchers.Main. The provider's own monitor guards the shared lists, and nested
 * synchronized calls reenter it on the same thread.
 */
package com.torsavio.library.function.locker.controller

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.torsavio.library.function.locker.model.AppData
import com.torsavio.library.function.locker.model.DatabaseModule
import com.torsavio.library.function.locker.model.LockedAppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The companion's lazy instance gives every caller one shared provider and the same lists.
 */
class AppDataProvider {
    val appsLiveData: MutableLiveData<List<AppData>> = MutableLiveData()
    /**
     * collectApps clears and refills this list in place on every fetch, and appsLiveData carries
     * this same ArrayList object.
     */
    val apps = ArrayList<AppData>()
    val riskApps = ArrayList<String>()
    /**
     * collectApps replaces this on each fetch, and the risk check reads each entry's packageName
     * up to its first "/".
     */
    var savedApps: ArrayList<LockedAppEntity> = ArrayList()
    val riskAppsLiveData = MutableLiveData<List<String>>()
    val messagingPackages = ArrayList<String>()

    /**
     * Rebuilds messagingPackages from scratch in first-seen order with no duplicates, locking the
     * monitor that fetchRiskApps and collectApps also use.
     */
    @SuppressLint("WrongConstant")
    @Synchronized
    fun collectMessagingPackages(context: Context) {
        // These are URI schemes, each turned into a "scheme:" URI with an empty body for the query
        // below.
        val mimeTypes = listOf(
            "smsto", "mailto", "sms", "mms", "mmsto", "fb-messenger-sametask"
        )
        val referPackages = listOf(
            "com.sina.weibo", //微博
            "com.tencent.mm", //微信
            "com.weico.international", //微博国际版
            "com.tencent.qqlite", //QQ轻聊版
            "com.tencent.mobileqq", //qq
            "com.tencent.mobileqqi", //qq国际版
            "com.facebook.katana", //facebook
            "com.facebook.orca", //messenger
            "com.facebook.mlite", //messenger lite
            "com.instagram.android", //instagram
            "jp.naver.line.android", //line
            "com.twitter.android", //twitter
            "org.telegram.messenger", //telegram
        )

        messagingPackages.clear()

        mimeTypes.forEach { type ->
            val list = ArrayList<String>()
            Intent().apply {
                action = Intent.ACTION_SENDTO
                data = Uri.fromParts(type, "", null)
                context.packageManager.queryIntentActivities(
                    this, 0
                ).forEach {
                    if (!list.contains(it.activityInfo.packageName)) {
                        list.add(it.activityInfo.packageName)
                    }
                }
            }

            // A package that answers several schemes, such as both sms and smsto, is added only
            // once.
            list.forEach {
                if (!messagingPackages.contains(it)) {
                    messagingPackages.add(it)
                }
            }
        }

        // Fixed packages are appended after the queried ones whether or not they answer any
        // scheme, and the risk check later tests whether they are installed.
        referPackages.forEach {
            if (!messagingPackages.contains(it)) {
                messagingPackages.add(it)
            }
        }
    }

    /**
     * Refreshes apps only: it releases the lock between collectMessagingPackages and collectApps
     * and leaves riskApps untouched.
     */
    suspend fun fetchInstallApps(context: Context) {
        withContext(Dispatchers.Default) {
            collectMessagingPackages(context)
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val apps = context.packageManager.queryIntentActivities(intent, 0)
            collectApps(this@AppDataProvider, apps, context, this@AppDataProvider.apps)
        }

        // LiveData.setValue must run on the main thread, so this comes after the background work.
        withContext(Dispatchers.Main) {
            appsLiveData.value = this@AppDataProvider.apps
        }
    }

    suspend fun fetchRiskApps(context: Context) {
        withContext(Dispatchers.Default) {
            // One lock spans the refresh and the risk computation, so apps and savedApps cannot
            // change while riskApps is built.
            synchronized(this@AppDataProvider) {
            collectMessagingPackages(context)
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val list = context.packageManager.queryIntentActivities(intent, 0)

            collectApps(this@AppDataProvider, list, context, this@AppDataProvider.apps)

            riskApps.clear()

            // A messaging app is a risk app when it is installed but not yet locked
            val allMessagingPackages = messagingPackages
            // A messaging package is added once for every apps entry whose packageName equals it,
            // unless a savedApps entry matches it.
            allMessagingPackages.forEach { messaging ->
                apps.forEach { app ->
                    if (messaging == app.packageName) {
                        val hasExist = savedApps.any {
                            // A saved key such as "com.example.chat/MainActivity" compares as
                            // "com.example.chat".
                            val exist = it.packageName.substring(0, it.packageName.indexOf("/"))
                            exist == app.packageName
                        }
                        if (!hasExist) {
                            riskApps.add(messaging)
                        }
                    }
                }
            }
            }
        }

        withContext(Dispatchers.Main) {
            riskAppsLiveData.value = riskApps
            appsLiveData.value = apps
        }
    }

    companion object {
        val instance: Lazy<AppDataProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppDataProvider()
        }

        /**
         * Refills list from the launcher query, skipping this app's own activities. It locks on
         * the passed provider.
         */
        private fun collectApps(
            it: AppDataProvider,
            apps: MutableList<ResolveInfo>,
            context: Context,
            list: MutableList<AppData>
        ) {
            synchronized(it) {
                list.clear()
                val database = DatabaseModule.instance
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    throw Exception("can not access database on main thread")
                }

                it.savedApps = database.appsDao.getLockedApps() as ArrayList<LockedAppEntity>
                apps.forEach { app ->
                    if (app.activityInfo.packageName != context.packageName) {
                        // Keeps the simple class name, so "com.example.app.ui.MainActivity"
                        // becomes "MainActivity". A name with no dot stays whole, because
                        // lastIndexOf returns -1.
                        val name = app.activityInfo.name.substring(
                            app.activityInfo.name.lastIndexOf(".") + 1
                        )
                        val label = app.loadLabel(context.packageManager).toString()
                        // Builds a key of the form "com.example.app/MainActivity", the same
                        // package/name shape the risk check splits saved entries on.
                        val key = "${app.activityInfo.packageName}/$name"
                        val icon = app.loadIcon(context.packageManager)
                        val appData = AppData(label, key, icon)
                        it.savedApps.forEach { saved ->
                            saved.packageName == appData.packageName
                        }
                        list.add(appData)
                    }
                }
            }
        }
    }
}
