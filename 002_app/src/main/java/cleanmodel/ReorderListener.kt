package cleanmodel

/**
 * Told when every watched source has delivered, so the groups can be rebuilt in order.
 */
interface ReorderListener {
    fun onReorder()
}
