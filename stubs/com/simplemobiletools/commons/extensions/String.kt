// Stand-in for the String extensions of Simple Mobile Tools' commons library, which no registry serves.
package com.simplemobiletools.commons.extensions

fun String.getFilenameFromPath() = substring(lastIndexOf("/") + 1)
