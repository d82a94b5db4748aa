/*
 * Walks the slots of an open-addressing hash table one group of eight control bytes at a time, and
 * hands each full slot's entry, key, set element or value to an EmitScope, suspending after every
 * emit. create copies the source and case into a fresh instance and stores the collector, invoke
 * starts it, and each call to invokeSuspend runs one step. All four cases share one state machine.
 * On the first call (resumeState 0) a case reads the metadata array and scans from group 0. On
 * later calls (resumeState 1) it restores the saved group, shifted control word and slot position,
 * and continues just past the slot it emitted last. The cursor fields must be written before emit,
 * because emit receives this instance as its continuation.
 */
package unnamed

/**
 * Suspend block that hands the entries (case 0), keys (case 1), set elements (case 2)
 * or values (case 3) of a hash table to [EmitScope.emit], one full slot per resume.
 */
class MapEntryContinuation(
    @JvmField
    val source: Any?,
    completion: CoroutineFrame?,
    @JvmField
    val caseIndex: Int,
) : SuspendLambda(completion), Function2<Any?, Any?, Any?> {
    /**
     * Downstream EmitScope. create sets it from the first argument of invoke, and each step writes
     * it back before suspending.
     */
    @JvmField
    var collector: Any? = null

    /**
     * Metadata LongArray of the table being walked, one word per group of eight slots. It is saved
     * so a resume does not need to reach the source again.
     */
    @JvmField
    var control: LongArray? = null
    /**
     * Index of the final group, which is the metadata size minus 2; scanning stops after this
     * group.
     */
    @JvmField
    var lastGroup: Int = 0
    /**
     * Group that holds the slot emitted last.
     */
    @JvmField
    var groupIndex: Int = 0
    /**
     * Control word of that group, shifted right so that its low byte belongs to the emitted slot.
     * A resume shifts it once more to reach the next slot.
     */
    @JvmField
    var controlWord: Long = 0L
    /**
     * Number of slots to check in the saved group: 8, or 7 for the last group.
     */
    @JvmField
    var slotsInGroup: Int = 0
    /**
     * Position within the group of the emitted slot, from 0 to slotsInGroup - 1.
     */
    @JvmField
    var slotIndex: Int = 0
    /**
     * 0 before the first step and 1 once a slot has been emitted; any other value makes
     * invokeSuspend fail.
     */
    @JvmField
    var resumeState: Int = 0
    /**
     * What the saved cursor reads from on resume: the MapView in case 0, otherwise the keys,
     * elements or values array.
     */
    @JvmField
    var slots: Any? = null

    /**
     * Builds a new instance with the same source and case for each start, so every run begins with
     * zeroed cursor fields. The four branches differ only in the case constant passed on.
     */
    override fun create(value: Any?, completion: CoroutineFrame): CoroutineFrame {
        val cont = when (caseIndex) {
            0 -> MapEntryContinuation(source, completion, 0)
            1 -> MapEntryContinuation(source, completion, 1)
            2 -> MapEntryContinuation(source, completion, 2)
            else -> MapEntryContinuation(source, completion, 3)
        }
        cont.collector = value
        return cont
    }

    /**
     * The second argument must be a CoroutineFrame. The new instance runs its first step at once,
     * with Unit as the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineFrame) as MapEntryContinuation).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Each case emits at most one item per call. It returns the suspension marker after emitting,
     * or Unit once no full slot remains. The cases differ only in where the table comes from and
     * what is read at the found index.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val label = resumeState
                var slotIndex = 0
                var slotCount = 0
                var bits = 0L
                var group: Int
                val lastGroup: Int
                val control: LongArray
                val view: MapView
                val downstream: EmitScope
                var needsScan = true
                // A nonzero state means this call is a resume after an emit, so every cursor local
                // is reloaded from the fields.
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotIndex = this.slotIndex
                    slotCount = slotsInGroup
                    bits = controlWord
                    group = groupIndex
                    lastGroup = this.lastGroup
                    control = this.control!!
                    view = slots as MapView
                    downstream = collector as EmitScope
                    // Rethrows a failure delivered to the resume before the cursor moves.
                    ResultKt.throwOnFailure(result)
                    // move on to the next full slot after the one just emitted
                    while (true) {
                        // Drops the emitted slot's byte so that the next slot's byte becomes the
                        // lowest.
                        bits = bits shr 8
                        if (++slotIndex >= slotCount) {
                            // Only a complete group of 8 that is not the last lets the walk go on
                            // to the next group, which is then scanned from its start. Once the
                            // last group's 7 slots are used up the walk ends; for example, with
                            // lastGroup 3, slotCount 8 at group 2 moves to group 3, while
                            // slotCount 7 returns Unit.
                            if (slotCount == 8 && group != lastGroup) {
                                group += 1
                                break
                            }
                            return UnitValue.INSTANCE
                        }
                        // A byte below 128 marks a full slot, so it is emitted without rescanning
                        // the group.
                        if ((bits and 255L) < 128L) {
                            needsScan = false
                            break
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    downstream = collector as EmitScope
                    view = source as MapView
                    control = view.map.metadata
                    // N metadata words give groups 0 to N-2. With fewer than 2 words there is
                    // nothing to walk and the block ends at once.
                    lastGroup = control.size - 2
                    if (lastGroup < 0) {
                        return UnitValue.INSTANCE
                    }
                    group = 0
                }
                // Skipped when the resume branch already found the next full slot inside the saved
                // group.
                if (needsScan) {
                    search@ while (true) {
                        // Each word packs eight control bytes, with the lowest byte belonging to
                        // the lowest slot of the group.
                        bits = control[group]
                        // the group holds at least one slot that is neither empty nor deleted
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The expression (group - lastGroup).inv() ushr 31 is 1 only when
                            // group equals lastGroup. With lastGroup 3 and group 3, the inverse of
                            // 0 is -1, whose top bit gives 1 and a count of 7. With group 2, the
                            // inverse of -1 is 0, which gives a count of 8.
                            slotIndex = 0
                            // the last group has one slot fewer to look at
                            slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slotIndex < slotCount) {
                                // Leaves both loops with bits, slotIndex and slotCount describing
                                // the found slot.
                                if ((bits and 255L) < 128L) {
                                    break@search
                                }
                                bits = bits shr 8
                                slotIndex += 1
                            }
                            // A group with fewer than 8 slots is the last one, so finishing its
                            // slots without a hit means no full slot is left.
                            if (slotCount != 8) {
                                return UnitValue.INSTANCE
                            }
                        }
                        // Groups whose bytes are all empty or deleted are skipped whole, up to
                        // lastGroup.
                        if (group == lastGroup) {
                            return UnitValue.INSTANCE
                        }
                        group += 1
                    }
                }
                // The slot index is group * 8 + position; for example, group 2 and position 5 give
                // 21. The same index is used in both the key and value arrays.
                val index = (group shl 3) + slotIndex
                val map = view.map
                // Pairs the key and value stored at the same index; the first argument is passed
                // as it stands.
                val entry = KeyValuePair(1, map.keys[index], map.values[index])
                // All cursor state is stored before emit, because emit receives this instance and
                // a later resume reloads these fields.
                collector = downstream
                slots = view
                this.control = control
                this.lastGroup = lastGroup
                groupIndex = group
                controlWord = bits
                slotsInGroup = slotCount
                this.slotIndex = slotIndex
                resumeState = 1
                downstream.emit(this, entry)
                // Returned after every emit, whatever emit itself returned; the next step runs
                // when invokeSuspend is called again.
                return COROUTINE_SUSPENDED
            }
            // Keys case: the same walk over the MapView's map, but only the keys array is kept for
            // the resume.
            1 -> {
                val label = resumeState
                var slotIndex = 0
                var slotCount = 0
                var bits = 0L
                var group: Int
                val lastGroup: Int
                val control: LongArray
                val keys: Array<*>
                val downstream: EmitScope
                var needsScan = true
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotIndex = this.slotIndex
                    slotCount = slotsInGroup
                    bits = controlWord
                    group = groupIndex
                    lastGroup = this.lastGroup
                    control = this.control!!
                    keys = slots as Array<*>
                    downstream = collector as EmitScope
                    ResultKt.throwOnFailure(result)
                    while (true) {
                        bits = bits shr 8
                        if (++slotIndex >= slotCount) {
                            if (slotCount == 8 && group != lastGroup) {
                                group += 1
                                break
                            }
                            return UnitValue.INSTANCE
                        }
                        if ((bits and 255L) < 128L) {
                            needsScan = false
                            break
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    downstream = collector as EmitScope
                    // Only the keys and metadata arrays are read; the values array is not touched.
                    val map = (source as MapView).map
                    keys = map.keys
                    control = map.metadata
                    lastGroup = control.size - 2
                    if (lastGroup < 0) {
                        return UnitValue.INSTANCE
                    }
                    group = 0
                }
                if (needsScan) {
                    search@ while (true) {
                        bits = control[group]
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slotIndex = 0
                            slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slotIndex < slotCount) {
                                if ((bits and 255L) < 128L) {
                                    break@search
                                }
                                bits = bits shr 8
                                slotIndex += 1
                            }
                            if (slotCount != 8) {
                                return UnitValue.INSTANCE
                            }
                        }
                        if (group == lastGroup) {
                            return UnitValue.INSTANCE
                        }
                        group += 1
                    }
                }
                // The keys array is indexed as group * 8 + position, matching the metadata layout.
                val key = keys[(group shl 3) + slotIndex]
                collector = downstream
                slots = keys
                this.control = control
                this.lastGroup = lastGroup
                groupIndex = group
                controlWord = bits
                slotsInGroup = slotCount
                this.slotIndex = slotIndex
                resumeState = 1
                downstream.emit(this, key)
                return COROUTINE_SUSPENDED
            }
            // Set case: the source is a SetView, and the walk reads its set's elements array at
            // each full slot.
            2 -> {
                val label = resumeState
                var slotIndex = 0
                var slotCount = 0
                var bits = 0L
                var group: Int
                val lastGroup: Int
                val control: LongArray
                val elements: Array<*>
                val downstream: EmitScope
                var needsScan = true
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotIndex = this.slotIndex
                    slotCount = slotsInGroup
                    bits = controlWord
                    group = groupIndex
                    lastGroup = this.lastGroup
                    control = this.control!!
                    elements = slots as Array<*>
                    downstream = collector as EmitScope
                    ResultKt.throwOnFailure(result)
                    while (true) {
                        bits = bits shr 8
                        if (++slotIndex >= slotCount) {
                            if (slotCount == 8 && group != lastGroup) {
                                group += 1
                                break
                            }
                            return UnitValue.INSTANCE
                        }
                        if ((bits and 255L) < 128L) {
                            needsScan = false
                            break
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    downstream = collector as EmitScope
                    // The set's own metadata drives the walk, with the same group layout as the
                    // map cases.
                    val set = (source as SetView).set
                    elements = set.elements
                    control = set.metadata
                    lastGroup = control.size - 2
                    if (lastGroup < 0) {
                        return UnitValue.INSTANCE
                    }
                    group = 0
                }
                if (needsScan) {
                    search@ while (true) {
                        bits = control[group]
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slotIndex = 0
                            slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slotIndex < slotCount) {
                                if ((bits and 255L) < 128L) {
                                    break@search
                                }
                                bits = bits shr 8
                                slotIndex += 1
                            }
                            if (slotCount != 8) {
                                return UnitValue.INSTANCE
                            }
                        }
                        if (group == lastGroup) {
                            return UnitValue.INSTANCE
                        }
                        group += 1
                    }
                }
                val element = elements[(group shl 3) + slotIndex]
                collector = downstream
                slots = elements
                this.control = control
                this.lastGroup = lastGroup
                groupIndex = group
                controlWord = bits
                slotsInGroup = slotCount
                this.slotIndex = slotIndex
                resumeState = 1
                downstream.emit(this, element)
                return COROUTINE_SUSPENDED
            }
            else -> {
                val label = resumeState
                var slotIndex = 0
                var slotCount = 0
                var bits = 0L
                var group: Int
                val lastGroup: Int
                val control: LongArray
                val values: Array<*>
                val downstream: EmitScope
                var needsScan = true
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotIndex = this.slotIndex
                    slotCount = slotsInGroup
                    bits = controlWord
                    group = groupIndex
                    lastGroup = this.lastGroup
                    control = this.control!!
                    values = slots as Array<*>
                    downstream = collector as EmitScope
                    ResultKt.throwOnFailure(result)
                    while (true) {
                        bits = bits shr 8
                        if (++slotIndex >= slotCount) {
                            if (slotCount == 8 && group != lastGroup) {
                                group += 1
                                break
                            }
                            return UnitValue.INSTANCE
                        }
                        if ((bits and 255L) < 128L) {
                            needsScan = false
                            break
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    downstream = collector as EmitScope
                    // The view's backing is cast to OpenHashMap, and its values array is read at
                    // each full slot.
                    val map = (source as ValuesView).backing as OpenHashMap
                    values = map.values
                    control = map.metadata
                    lastGroup = control.size - 2
                    if (lastGroup < 0) {
                        return UnitValue.INSTANCE
                    }
                    group = 0
                }
                if (needsScan) {
                    search@ while (true) {
                        bits = control[group]
                        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            slotIndex = 0
                            while (slotIndex < slotCount) {
                                if ((bits and 255L) < 128L) {
                                    break@search
                                }
                                bits = bits shr 8
                                slotIndex += 1
                            }
                            if (slotCount != 8) {
                                return UnitValue.INSTANCE
                            }
                        }
                        if (group == lastGroup) {
                            return UnitValue.INSTANCE
                        }
                        group += 1
                    }
                }
                // The value is read from the same group * 8 + position index used for the control
                // byte.
                val value = values[(group shl 3) + slotIndex]
                collector = downstream
                slots = values
                this.control = control
                this.lastGroup = lastGroup
                groupIndex = group
                controlWord = bits
                slotsInGroup = slotCount
                this.slotIndex = slotIndex
                resumeState = 1
                // The collector receives this instance as the continuation that resumes the walk.
                downstream.emit(this, value)
                return COROUTINE_SUSPENDED
            }
        }
    }
}
