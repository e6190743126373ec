/*
 * Keeps one lazily created shared instance whose list of CompleteRecommendType entries starts
 * empty and is typed read-only.
 */
package com.torsavio.library.function.manager

class UsedCompletePageRecordManager {

    companion object {
        val instance: UsedCompletePageRecordManager by lazy {
            UsedCompletePageRecordManager()
        }
    }

    val usedCompleteFunction: List<CompleteRecommendType> by lazy {
        mutableListOf<CompleteRecommendType>()
    }
}
