package unnamed;

/** A state derived from other states (SnapshotStates.derived): reading it reads what it is computed from. */
public interface DerivedValue extends LongStateValue {
}
