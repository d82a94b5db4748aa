package unnamed;

/** A callback a view model runs with the result of the work it was started for (a wallet id). */
public interface ActionCallback extends ActionFunction2<Object, Object> {
}
