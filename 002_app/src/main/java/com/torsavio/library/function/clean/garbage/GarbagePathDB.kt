package com.torsavio.library.function.clean.garbage

import android.database.sqlite.SQLiteDatabase
import app.global.AppGlobals

/**
 * The garbage path rules: for each package, the folders under external storage that hold its
 * cache, ads or leftovers. The rules ship as the asset database garbage_path.db (table
 * garbage_path), which is copied to the app's databases on first use; without it there are no
 * rules. pathMap() is the per-package index classifyGarbage builds from allPaths().
 */
class GarbagePathDB private constructor() {

    private val pathMap = HashMap<String, MutableList<GarbagePathInfo>>()

    fun pathMap(): MutableMap<String, MutableList<GarbagePathInfo>> = pathMap

    fun allPaths(): List<GarbagePathInfo> {
        val result = ArrayList<GarbagePathInfo>()
        val context = AppGlobals.context
        val file = context.getDatabasePath(DB_NAME)
        try {
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                context.assets.open(DB_NAME).use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            }
        } catch (e: Exception) {
            // No rule database shipped, or the copy did not complete.
            file.delete()
            return result
        }
        try {
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.query(
                    "garbage_path",
                    arrayOf("id", "app_name", "file_path", "garbage_name", "garbage_type", "package_name"),
                    null, null, null, null, null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        result.add(
                            GarbagePathInfo(
                                appName = cursor.getString(1),
                                filePath = cursor.getString(2),
                                garbageName = cursor.getString(3),
                                garbageType = cursor.getString(4),
                                id = cursor.getLong(0),
                                packageName = cursor.getString(5)
                            )
                        )
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return result
    }

    companion object {
        private const val DB_NAME = "garbage_path.db"

        val instance: GarbagePathDB by lazy { GarbagePathDB() }
    }
}
