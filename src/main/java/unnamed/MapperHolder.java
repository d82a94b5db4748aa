package unnamed;

/** Keeps a session factory together with the alignment and the dependency it was created with. */
public final class MapperHolder {
    public final SessionFactory sessionFactory;
    public final LayoutAlignment2 alignment;
    public final Dependency dependency;

    public MapperHolder(SessionFactory sessionFactory, LayoutAlignment2 alignment, Dependency dependency) {
        this.sessionFactory = sessionFactory;
        this.alignment = alignment;
        this.dependency = dependency;
    }
}
