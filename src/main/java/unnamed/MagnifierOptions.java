package unnamed;

/** How a magnifier looks (MagnifierCompat.create takes it): the default one, or the API 28 one. */
public class MagnifierOptions {
}
