package unnamed

/** Defaults of draggable nodes. */
object DragDefaults {
    /** The stop handler of a node given none: does nothing. */
    @JvmField
    val noOp: DraggableNode.StopHandler = DraggableNode.StopHandler { _, _, _ -> UnitValue.INSTANCE }

    /** A selection drag's adjustment before its start gives one: none. */
    @JvmField
    val INITIAL: ScrollSink = SeekModes.DEFAULT
}
