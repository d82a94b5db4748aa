package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The view model's coroutine scope (see [ModifierFactory.scopeOf]): a supervisor job on the main
 * dispatcher, made on first use and cancelled when the view model is cleared.
 */
val CloseableViewModel.viewModelScope: CoroutineScope
    get() = ModifierFactory.scopeOf(this)
