package unnamed

/** Defaults of draggable nodes. */
object DragDefaults {
    /** The stop handler of a node given none: does nothing. */
    @JvmField
    val noOp: DraggableNode.StopHandler = DraggableNode.StopHandler { _, _, _ -> UnitValue.INSTANCE }
}
