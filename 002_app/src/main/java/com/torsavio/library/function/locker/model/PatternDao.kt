package com.torsavio.library.function.locker.model

import androidx.room.Dao

/**
 * DAO of the pattern table; PatternDaoImpl holds its insert and delete statements.
 */
@Dao
abstract class PatternDao
