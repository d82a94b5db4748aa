package unnamed;

/**
 * A destination argument with its name, as the route's {placeholder} names it.
 */
public final class NamedNavArgument {
    public final String name;
    public final NavArgument argument;

    public NamedNavArgument(String name, NavArgument argument) {
        this.name = name;
        this.argument = argument;
    }

    @Override
    public String toString() {
        return name + ": " + argument;
    }
}
