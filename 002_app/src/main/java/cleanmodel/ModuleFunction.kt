/*
 * Describes one module function by id, name, content text, an enabled flag and whether it needs a
 * permission. Equality and hashing cover all five fields.
 */
package cleanmodel

/**
 * 模块功能
 */
class ModuleFunction(
    val id: Int,
    val name: String,
    var content: String = "",
    var enabled: Boolean = false,
    val needPermission: Boolean = false
) {

    /**
     * Two entries with the same id still differ if any other field differs, for example when
     * enabled is true in one and false in the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleFunction) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (content != other.content) return false
        if (enabled != other.enabled) return false
        if (needPermission != other.needPermission) return false


        return true
    }

    /**
     * content and enabled are mutable and feed the hash, so changing either after insertion into a
     * hash-based collection leaves the entry under its old hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (needPermission) 1 else 0)
        return result
    }

    override fun toString(): String {
        // The text labels enabled as isEnable.
        return "ModuleFunc(id=$id, name=$name, content=$content, isEnable=$enabled, needPermission=$needPermission)"
    }


}
