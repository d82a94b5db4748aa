/*
 * Holds a list of camera output configs and, on construction, rejects a list whose outputs do not
 * all share the first output's format.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CameraStreamConfig {
    public final List<OutputConfig> outputs;

    public CameraStreamConfig(List<OutputConfig> outputs) {
        this.outputs = outputs;
        OutputConfig first = (OutputConfig) CollectionJoiner.first(outputs);
        if (!outputs.isEmpty()) {
            Iterator<OutputConfig> iterator = outputs.iterator();
            while (iterator.hasNext()) {
                // Each output is compared with the first by format; an empty list skips the check.
                if (iterator.next().format != first.format) {
                    CoroutineErrors.fail("All outputs must have the same format!");
                    throw null;
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CameraStream.Config");
        sb.append('(');
        sb.append("outputs=" + this.outputs);
        // imageSourceConfig is always printed as null.
        sb.append(", imageSourceConfig=null");
        sb.append(')');
        return sb.toString();
    }
}
