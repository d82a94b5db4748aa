/*
 * Abstract base holding a fixed text that toString returns unchanged.
 */
package unnamed;

public abstract class Label2 {
    public final String text;

    public Label2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
