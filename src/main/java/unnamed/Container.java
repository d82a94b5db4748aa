package unnamed;

/** A container the 32-slot form of BackgroundTintHelper starts with two of; no caller fills one. */
public class Container {
}
