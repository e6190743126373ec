/*
 * Declares the Room entity for the pattern table and registers PatternConverter for its fields.
 */
package com.torsavio.library.function.locker.model

import androidx.room.Entity
import androidx.room.TypeConverters

@Entity(tableName = "pattern")
@TypeConverters(PatternConverter::class)
class PatternEntity {
    /**
     * Every PatternEntity equals every other PatternEntity, since the final check is always true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatternEntity) return false
        return null == null
    }

    /**
     * A constant 0 agrees with equals treating all instances as equal.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "PatternEntity(patternMetadata=null)"
    }
}
