package unnamed

/** The composition local of the hardware-signer session store. */
object SessionLocals {
    /** The session store of the composition: the activity's when provided, else SessionStore.DEFAULT. */
    @JvmField
    val LOCAL_SESSION = LocalKey(1, object : Action {
        override fun invoke(): Any? = SessionStore.DEFAULT
    })
}
