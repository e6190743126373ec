package app.callbacks

/**
 * Receives one value, such as the item a list row was clicked for.
 */
interface ValueCallback<T> {
    fun onValue(item: T)
}
