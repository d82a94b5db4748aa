package unnamed;

/**
 * What a scroll container tells of its scrolling for the platform's scroll feedback (haptics at a
 * scroll limit); ScrollEdgeEffectFactory picks the platform one on API 35 and above, else a no-op.
 */
public interface EdgeEffectHandler {
}
