package powersave

/**
 * One power-saving option; options start checked.
 */
class PowerItem(val name: String) {
    var checked: Boolean = true
}
