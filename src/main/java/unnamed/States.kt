package unnamed

/** Observed states of composable bodies. */
object States {
    /** A new observed state holding value; reading it in a body makes the body recompose on a change. */
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState = MutableState(value)
}
