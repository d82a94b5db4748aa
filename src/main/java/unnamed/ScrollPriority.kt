package unnamed

/**
 * Priority of a scroll or drag: a mutation of higher priority cancels a running one of lower or
 * equal priority; one of lower priority waits until it is done. Java reads it under this name.
 */
enum class ScrollPriority {
    Default,
    UserInput,
    PreventUserInput,
}
