package unnamed

/** A value given to a composition local for the content below (made by LocalKey.provides). */
class ProvidedEntry(@JvmField val key: LocalKey, @JvmField val value: Any?)
