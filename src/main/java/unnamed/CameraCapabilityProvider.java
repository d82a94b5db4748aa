/*
 * Answers one of four camera queries, picked by tag, from the CameraFpsRangeResolver passed in.
 * Tag 0 reads the available-capabilities array from its characteristics, and tag 2 wraps the
 * stream configuration map in a CameraSizeMap. Tag 1 picks the largest-area entry of the list in
 * sizeFlow, and any other tag lists the high-speed video sizes from the map inside configMapFlow's
 * CameraSizeMap. The resolver is the only shared state, and each call reads it afresh.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

public final class CameraCapabilityProvider implements Action {
    public final int tag;
    public final CameraFpsRangeResolver cameraData;

    public CameraCapabilityProvider(CameraFpsRangeResolver cameraFpsRangeResolver, int i) {
        this.tag = i;
        this.cameraData = cameraFpsRangeResolver;
    }

    @Override
    public final Object invoke() {
        Size[] highSpeedVideoSizes = null;
        StreamConfigurationMap streamConfigurationMap;
        int i = this.tag;
        Object obj = null;
        CameraFpsRangeResolver cameraFpsRangeResolver = this.cameraData;
        switch (i) {
            case 0:
                CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                // Calling getClass() on the key throws NullPointerException before the lookup if
                // the platform constant is null.
                key.getClass();
                int[] iArr = (int[]) ((CharacteristicsReader) cameraFpsRangeResolver.cameraCharacteristics).get(key);
                boolean supported = false;
                // A missing capabilities array counts as unsupported, so the result is false
                // rather than an error.
                if (iArr != null) {
                    for (int capability : iArr) {
                        // 9: constrained high-speed video capability
                        if (capability == 9) {
                            supported = true;
                            break;
                        }
                    }
                }
                // The result is boxed to Boolean because invoke returns Object.
                return supported;
            case 1:
                List list = (List) cameraFpsRangeResolver.sizeFlow.getValue();
                // An empty list is replaced by null, so an empty size list yields null instead of
                // a size.
                if (list.isEmpty()) {
                    list = null;
                }
                if (list == null) {
                    return null;
                }
                // picks the size with the largest area
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    Object next = it.next();
                    if (it.hasNext()) {
                        int area = SizeArea.area((Size) next);
                        do {
                            Object next2 = it.next();
                            int area2 = SizeArea.area((Size) next2);
                            // The strict < keeps the earlier size when areas are equal; for
                            // example, two sizes of area 921600 return the first one.
                            if (area < area2) {
                                next = next2;
                                area = area2;
                            }
                        } while (it.hasNext());
                        obj = (Size) next;
                    } else {
                        // A one-element list returns that element without computing its area.
                        obj = (Size) next;
                    }
                } else {
                    CoroutineErrors.throwNoSuchElement();
                }
                return (Size) obj;
            case 2:
                CameraProperties cameraProperties = cameraFpsRangeResolver.cameraCharacteristics;
                CameraCharacteristics.Key<StreamConfigurationMap> key2 = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                key2.getClass();
                StreamConfigurationMap streamConfigurationMap2 = (StreamConfigurationMap) ((CharacteristicsReader) cameraProperties).get(key2);
                if (streamConfigurationMap2 != null) {
                    // The CameraSizeMap also receives a CharacteristicsSupplier over the same
                    // properties object.
                    obj = new CameraSizeMap(streamConfigurationMap2, new CharacteristicsSupplier(cameraProperties));
                } else {
                    // When the map is absent, fail is called with this message and no
                    // CameraSizeMap is built, so obj stays null.
                    CoroutineErrors.fail("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                }
                return obj;
            default:
                // Reads the map held inside whatever CameraSizeMap configMapFlow currently holds.
                streamConfigurationMap = (StreamConfigurationMap) ((CameraSizeMap) cameraFpsRangeResolver.configMapFlow.getValue()).mapHolder.map;
                if (streamConfigurationMap != null) {
                    highSpeedVideoSizes = streamConfigurationMap.getHighSpeedVideoSizes();
                    // obj mirrors highSpeedVideoSizes, so the check below tells whether the
                    // platform returned an array.
                    obj = highSpeedVideoSizes;
                }
                // A null map and a null array both give EmptyList.INSTANCE; otherwise
                // ArrayUtils.toList turns the array into a list.
                return obj != null ? ArrayUtils.toList(highSpeedVideoSizes) : EmptyList.INSTANCE;
        }
    }
}
