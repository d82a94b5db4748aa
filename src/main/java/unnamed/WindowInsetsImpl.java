package unnamed;

/**
 * Window insets as their base part (WindowInsetsCompat) knows them: the whole, with that part as
 * {@link #compat}. WindowInsetsState is it.
 */
public abstract class WindowInsetsImpl {
    public WindowInsetsCompat compat;
}
