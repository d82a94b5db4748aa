package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Plans a layout pass from its input into the lists and map given (NfcSignerActions 6). */
public interface LayoutPlanner {
    Object plan(LayoutInput input, ArrayList placed, LinkedHashMap byKey, List previous, ArrayList removed);
}
