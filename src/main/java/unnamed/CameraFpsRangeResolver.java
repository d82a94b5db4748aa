/*
 * Works out the frame-rate ranges a camera offers for high-speed video at a given output size.
 * Four lazy values are built on the same CameraCapabilityProvider with kinds 0 to 3.
 * getHighSpeedFpsRanges reads the stream configuration map from the kind-2 value, configMapFlow.
 * getFpsRanges then narrows that list according to how many output sizes are requested.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CameraFpsRangeResolver {
    public final CameraProperties cameraCharacteristics;
    public final SynchronizedLazy fpsRangesFlow;
    public final SynchronizedLazy highSpeedFlow;
    public final SynchronizedLazy configMapFlow;
    public final SynchronizedLazy sizeFlow;
    public static final Range FPS_120 = new Range(120, 120);

    public CameraFpsRangeResolver(CameraProperties cameraCharacteristics) {
        cameraCharacteristics.getClass();

        this.cameraCharacteristics = cameraCharacteristics;

        // Each lazy holder wraps the same provider class, and the int kind selects which
        // capability that holder yields.
        this.fpsRangesFlow = new SynchronizedLazy(new CameraCapabilityProvider(this, 0));
        this.highSpeedFlow = new SynchronizedLazy(new CameraCapabilityProvider(this, 1));
        this.configMapFlow = new SynchronizedLazy(new CameraCapabilityProvider(this, 2));
        this.sizeFlow = new SynchronizedLazy(new CameraCapabilityProvider(this, 3));
    }

    /**
     * Returns the ranges contained in every list, or an empty list if the input is empty.
     */
    public static List intersectFpsRanges(List ranges) {
        if (ranges.isEmpty()) {
            return EmptyList.INSTANCE;
        }

        // Starts from a copy of the first list and keeps only the elements found in each later
        // list, so the order follows the first list. For example, [[a,b,c],[b,c],[c,d]] gives [c].
        ArrayList result = CollectionJoiner.toMutableList((Collection) CollectionJoiner.first(ranges));
        Iterator iterator = CollectionJoiner.drop(ranges, 1).iterator();

        while (iterator.hasNext()) {
            List next = (List) iterator.next();
            result.retainAll(next);
        }

        return result;
    }

    public final Range[] getFpsRanges(List sizes) {
        // Only one or two sizes are handled, and they must all be the same size; any other input
        // returns null.
        boolean valid = sizes.size() >= 1 && sizes.size() < 3;

        if (valid && CollectionJoiner.toList(CollectionJoiner.distinct(sizes)).size() == 1) {
            List data = getHighSpeedFpsRanges((Size) sizes.get(0));

            // An empty range list counts as unsupported, so the method returns null rather than an
            // empty array.
            if (data.isEmpty()) {
                data = null;
            }

            if (data != null) {
                if (sizes.size() == 2) {
                    ArrayList finalResult = new ArrayList();

                    for (Object obj : data) {
                        Range range = (Range) obj;

                        // For example, a range of 120 to 120 is kept, while 30 to 120 is dropped.
                        if (TapsignerHelpers.equalsNullSafe(range.getLower(), range.getUpper())) {
                            finalResult.add(range);
                        }
                    }

                    // With two sizes only fixed ranges (lower == upper) are kept
                    data = finalResult;
                }

                return (Range[]) data.toArray(new Range[0]);
            }
        }

        return null;
    }

    public final List getHighSpeedFpsRanges(Size size) {
        Object result;
        // Any exception while reading the configuration map is caught and turned into null, so
        // this method returns an empty list instead of throwing.
        try {
            CameraSizeMap map = (CameraSizeMap) this.configMapFlow.getValue();
            map.getClass();
            size.getClass();

            StreamConfigurationMap config = (StreamConfigurationMap) map.mapHolder.map;
            // A missing configuration map also ends up as an empty list.
            if (config != null) {
                result = config.getHighSpeedVideoFpsRangesFor(size);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }

        if (result instanceof Failure) {
            result = null;
        }

        Range[] ranges = (Range[]) result;

        List data = ranges != null ? CollectionJoiner.toList(ArrayUtils.asList(ranges)) : EmptyList.INSTANCE;
        return data;
    }
}
