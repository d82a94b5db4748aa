package unnamed

/** The priority a scroll block runs with (InputPriority: Default, UserInput, PreventUserInput). */
typealias ScrollPriority = InputPriority
