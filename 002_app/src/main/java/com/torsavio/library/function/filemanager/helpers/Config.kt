package com.torsavio.library.function.filemanager.helpers

import android.content.Context
import android.content.SharedPreferences
import app.data.AlbumCover
import java.util.Locale

/**
 * Folder settings of the file index, kept in the "Prefs" preferences. The short member names are
 * the ones the callers use.
 */
class Config(context: Context) {
    val b: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    /** Stores the path of a connected OTG volume. */
    fun A(otgPath: String) {
        b.edit().putString("otg_path_2", otgPath).apply()
    }

    val includedFolders: MutableSet<String>
        get() = b.getStringSet("included_folders", HashSet())!!

    /** The file sorting order. */
    fun j(): Int = b.getInt("sort_order", 1026)

    /** An extra folder always listed and refreshed first; empty when none is set. */
    fun getOtherFolder(): String = b.getString("other_folder", "")!!

    fun getExcludedFolderPathList(): MutableSet<String> = b.getStringSet("excluded_folders", HashSet())!!

    /** No screen sets folder covers, so the list is empty. */
    fun getFolderCovers(): ArrayList<AlbumCover> = ArrayList()

    fun getFolderSorting(path: String): Int =
        b.getInt("sort_folder_" + path.lowercase(Locale.getDefault()), j())

    fun getFolderGrouping(path: String): Int =
        b.getInt("group_folder_" + path.lowercase(Locale.getDefault()), 0)

    fun getDirectorySorting(): Int = b.getInt("directory_sort_order", 1026)
}
