/*
 * Wraps a Medium with a selected flag starting false; equality is by instance.
 */
package app.data

import com.torsavio.library.function.filemanager.models.Medium

class SelectableMedium(val medium: Medium) {
    var selected = false
}
