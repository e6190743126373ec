/*
 * Describes one function tile: id, name, icon resource, description text, background color and an
 * enabled flag. Equality and hashing cover all six.
 */
package zennovik

class FunctionItem(
    val id: Int,
    val name: String,
    val iconRes: Int,
    var desStr: String,
    val backgroundColor: Int
) {

    /**
     * Defaults to true and sits outside the constructor, yet it counts in equals and hashCode.
     * Toggling it, or changing desStr, changes the hash of an item already stored in a hash-based
     * collection.
     */
    var enabled: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (iconRes != other.iconRes) return false
        if (desStr != other.desStr) return false
        if (backgroundColor != other.backgroundColor) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * Each field is folded in with the factor 31, and enabled contributes 1 when true and 0 when
     * false.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + iconRes.hashCode()
        result = 31 * result + desStr.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        // The text labels enabled as funIsEnable.
        return "FuncItem(id=$id, name=$name, iconRes=$iconRes, desStr=$desStr, backgroudColor=$backgroundColor, funIsEnable=$enabled)"
    }
}
