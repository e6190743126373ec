package com.torsavio.library.function.locker.model

/**
 * Type converter named by PatternEntity for the pattern table's columns.
 */
class PatternConverter
