package unnamed

/** Runs [GestureHandler.dispatch] with [DispatchKind.Default]. */
private suspend fun dispatchDefault(handler: GestureHandler) = with(handler) { dispatch(DispatchKind.Default) }

/** Runs [GestureHandler.dispatch] with [DispatchKind.UserInput]. */
private suspend fun dispatchUserInput(handler: GestureHandler) = with(handler) { dispatch(DispatchKind.UserInput) }
