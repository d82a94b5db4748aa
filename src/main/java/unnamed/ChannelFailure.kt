package unnamed

/** The result of an offer that a [QueueChannel] refused; [cause] is why, when closed with one. */
class ChannelFailure(@JvmField val cause: Throwable?)
