package unnamed;

/** A modifier node that draws: draw is called with the scope of its content. */
public interface DrawModifierInterface {
    void draw(DrawContentScope scope);
}
