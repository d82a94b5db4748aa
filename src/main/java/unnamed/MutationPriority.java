package unnamed;

/**
 * How urgent a mutation run through MutatorLock is. A new mutation cancels the running one when
 * its priority is at least as high (declaration order: Default lowest), otherwise it fails.
 */
public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
