// Stand-in for the Cursor extensions of Simple Mobile Tools' commons library, which no registry serves.
package com.simplemobiletools.commons.extensions

import android.database.Cursor

fun Cursor.getLongValue(key: String) = getLong(getColumnIndexOrThrow(key))
