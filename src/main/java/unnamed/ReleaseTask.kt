package unnamed

/**
 * A close entry for [WalletCacheLeases.releaseAll]: [obj] paired with the action that releases
 * it, or null when [obj] is null (nothing made yet, nothing to release). The Kotlin form of
 * [DescriptorKeyFactory.create].
 */
fun <T : Any> releaseTask(obj: T?, close: (T) -> kotlin.Unit): KeyValuePair? = DescriptorKeyFactory.create(obj, close)
