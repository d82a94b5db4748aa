package unnamed;

/**
 * Describes a source of content.
 */
public interface SourceDescriptor {
}
