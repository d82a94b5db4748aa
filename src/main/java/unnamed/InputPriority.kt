package unnamed

/** The priority of a scroll, drag or other input mutation (ScrollPriority: Default, UserInput, PreventUserInput). */
typealias InputPriority = ScrollPriority
