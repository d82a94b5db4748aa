package unnamed;

/**
 * The edge-effect handler of a scroll view: ScrollEdgeEffectFactory picks the platform's on API 35
 * and above, else a no-op.
 */
public interface EdgeEffectHandler {
}
