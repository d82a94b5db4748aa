package unnamed;

/** An open text menu, closed once one of its entries has run. */
public interface DialogHandle {
    void close();
}
