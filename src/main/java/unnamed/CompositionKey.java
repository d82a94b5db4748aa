package unnamed;

/** A composition local as a variable's type (LocalKey is the one kind); read with Composer.consume. */
public interface CompositionKey {
}
