package unnamed

/**
 * Priority of a scroll or drag: a mutation of higher priority cancels a running one of lower or
 * equal priority; one of lower priority waits until it is done.
 */
enum class InputPriority {
    Default,
    UserInput,
    PreventUserInput,
}
