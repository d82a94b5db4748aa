package unnamed;

import android.content.ContextWrapper;

/**
 * Computes the metrics (bounds and density) of the window a context shows in.
 */
public interface WindowMetricsSource {
    WindowMetrics computeWindowMetrics(ContextWrapper context, MetricsOptions options);
}
