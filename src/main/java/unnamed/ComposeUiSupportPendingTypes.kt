package unnamed

/*
 * Names ComposeUiSupport's composables use for pending classes the Java code knows under other
 * names; each is the same class. (Moves to src with them.)
 */

/** The restart of ComposeUiSupport.ExposedDropdown (TextFieldHost). */
typealias DropdownRestart = TextFieldHost

/** Flows read as observed states by composable bodies. */
object FlowStates {
    /**
     * The flow's latest value as a state: its current value at first, then each value it emits
     * (collected while this point stays in composition; see UtilHelpers.collectState).
     */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): HolderState =
        UtilHelpers.collectState(flow, composer)
}
