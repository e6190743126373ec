/*
 * Holds one summary card, made of a fixed id, two display strings and a background resource,
 * compared by value over all four.
 */
package cleanmodel

class FunctionDescItem(val id: Int, var desc1: String, var desc2: String) {
    /**
     * Defaults to 0 and sits outside the constructor, yet it counts in equals and hashCode like
     * the constructor fields.
     */
    var bgRes: Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionDescItem) return false
        if (id != other.id) return false
        if (bgRes != other.bgRes) return false
        if (desc1 != other.desc1) return false
        if (desc2 != other.desc2) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + bgRes.hashCode()
        result = 31 * result + desc1.hashCode()
        result = 31 * result + desc2.hashCode()
        return result
    }

    override fun toString(): String {
        return "FuncItem(id=$id, bgRes=$bgRes, desc1=$desc1, desc2=$desc2)"
    }


}
