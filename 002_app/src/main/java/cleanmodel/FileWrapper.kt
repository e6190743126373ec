/*
 * Pairs a type string with an optional list of Medium entries and an optional list of
 * DuplicateFile entries, compared by value over all three.
 */
package cleanmodel

import app.data.DuplicateFile
import com.torsavio.library.function.filemanager.models.Medium

class FileWrapper(
    val type: String,
    var mediumList: ArrayList<Medium>?,
    var duplicateList: ArrayList<DuplicateFile>?

) {
    /**
     * The lists are compared through their own equals, which for ArrayList means element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileWrapper) return false

        if (type != other.type) return false
        if (mediumList != other.mediumList) return false
        if (duplicateList != other.duplicateList) return false

        return true
    }

    /**
     * A null list contributes 0. Because both lists are vars, replacing or changing one after the
     * wrapper is put in a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (mediumList?.hashCode() ?: 0)
        result = 31 * result + (duplicateList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FileWrapper(type=$type, mediumList=$mediumList, duplicateList=$duplicateList)"
    }


}
