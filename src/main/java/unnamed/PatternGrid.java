package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The fingerprint image as a grid of Color3, black until written. */
public final class PatternGrid extends Grid {
    /** The symmetry copies each style writes for every heat cell. */
    public static final Map<PatternStyle, List<PatternOp>> PATTERNS = new EnumMap<>(PatternStyle.class);

    static {
        ArrayList<PatternOp> snowflake = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            snowflake.add(new PatternOp((i & 4) != 0, (i & 2) != 0, (i & 1) != 0));
        }
        PATTERNS.put(PatternStyle.SNOWFLAKE, snowflake);
        // 0, 90, 180 and 270 degrees.
        PATTERNS.put(PatternStyle.PINWHEEL, Arrays.asList(new PatternOp(false, false, false),
                new PatternOp(true, true, false), new PatternOp(false, true, true), new PatternOp(true, false, true)));
        PATTERNS.put(PatternStyle.FIDUCIAL, Arrays.asList(new PatternOp(false, false, false)));
    }

    public PatternGrid(GridSize size) {
        super(size, new Color3(0.0, 0.0, 0.0));
    }
}
