package unnamed;

/** A run of lazy items' functions: its item action, and its key function (null: keyed by index). */
public interface ActionProvider {
    ActionFunction2 getAction();

    ActionFunction2 getKey();
}
