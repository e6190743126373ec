/*
 * Implements PatternDao over the given Room database. When constructed, it prepares an insert
 * adapter and a shared delete statement for the pattern table, and it holds a PatternConverter
 * instance.
 */
package com.torsavio.library.function.locker.model

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class PatternDaoImpl(private val __db: RoomDatabase) : PatternDao() {
    private val __insertionAdapterOfPatternEntity: EntityInsertionAdapter<PatternEntity>
    private val __deletePatternStatement: SharedSQLiteStatement
    private val __converter = PatternConverter()

    init {
        this.__insertionAdapterOfPatternEntity =
            object : EntityInsertionAdapter<PatternEntity>(__db) {
                override fun createQuery(): String {
                    // OR REPLACE makes an insert that conflicts with an existing row's key
                    // overwrite that row instead of failing.
                    return "INSERT OR REPLACE INTO `pattern` (`pattern_metadata`) VALUES (?)"
                }

                override fun bind(statement: SupportSQLiteStatement, entity: PatternEntity) {
                    throw NullPointerException("patternMetadata")
                }
            }
        // A SharedSQLiteStatement compiles its query once and is reused between acquire and
        // release calls.
        this.__deletePatternStatement = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                // There is no WHERE clause, so every stored pattern is removed.
                return "DELETE FROM pattern"
            }
        }
    }
}
