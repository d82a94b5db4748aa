package unnamed;

/**
 * The key of one value in CreationExtras; keys compare by identity.
 */
public interface CreationExtrasKey {
}
