/*
 * Holds one scan item's name plus its completion and warning flags.
 */
package com.torsavio.library.function.antivirus

data class VirusItemInfo(var name: String, var isComplete: Boolean = false, var isWarning: Boolean = false)
