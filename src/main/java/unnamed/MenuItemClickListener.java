package unnamed;

/** Listener an action menu view reports item clicks to. */
public interface MenuItemClickListener {
}
