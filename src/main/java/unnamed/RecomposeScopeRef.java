package unnamed;

/** A slot entry standing for a recompose scope; owner is what the scope belongs to. */
public final class RecomposeScopeRef {
    public final Object owner;

    public RecomposeScopeRef(Object owner) {
        this.owner = owner;
    }
}
