package unnamed

/** What a lazy list shows: its items by index, each composed by Item under its key. */
interface LazyItemProvider {
    /** How many items there are. */
    val itemCount: Int

    /** The key of the item at index (kept across moves). */
    fun getKey(index: Int): Any

    /** Composes the item at index, whose key is key. */
    fun Item(index: Int, key: Any, composer: Composer, changed: Int)
}
