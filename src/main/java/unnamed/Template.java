package unnamed;

/**
 * The template a map or an options bundle is built from, known by its id.
 */
public class Template {
    public final int id;

    public Template(int id) {
        this.id = id;
    }
}
