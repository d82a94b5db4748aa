/*
 * Two modes, each paired with a fixed int code, 0 or 1.
 */
package unnamed;

public enum PerformanceMode {
    PERFORMANCE(0),
    COMPATIBLE(1);
    
    public final int code;

    PerformanceMode(int i) {
        this.code = i;
    }
}
