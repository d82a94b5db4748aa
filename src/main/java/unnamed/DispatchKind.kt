package unnamed

/** The priority a tooltip is shown with (GestureHandler.dispatch): a scroll's or drag's priority. */
typealias DispatchKind = ScrollPriority
