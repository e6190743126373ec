/*
 * Stores one locked_app row per locked app, keyed by package name, so each package appears at most
 * once.
 */
package com.torsavio.library.function.locker.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "locked_app")
data class LockedAppEntity(
    @PrimaryKey @ColumnInfo(name = "packageName") val packageName: String
)
