package unnamed;

/**
 * API 35: edge to edge is the system's default; the API 30 setup still sets the bar colours and
 * icon appearance.
 */
public final class EdgeToEdgeImplApi35 extends EdgeToEdgeImplApi30 {
}
