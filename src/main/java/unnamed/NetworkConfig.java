/*
 * Holds a network id read from a CBOR map and rejects network id 4 unless the other value is 60.
 * parse builds an instance from map keys 1 and 2.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public class NetworkConfig extends CborConfig {
    public final Integer networkId;

    public NetworkConfig(Integer i, Integer networkId) {
        // Network id 4 is accepted only together with a first argument of 60; a null network id
        // skips the check entirely.
        if (Objects.equals(networkId, Integer.valueOf(4)) && !Objects.equals(i, Integer.valueOf(60))) {
            // Goerli only supported for Ethereum
            Preconditions.fail("Goerli network can only be selected for Ethereum");
            throw null;
        }
        this.networkId = networkId;
    }

    /**
     * Integer keys 1 and 2 set the two values and other keys are ignored. A missing key leaves its
     * value null, and a repeated key keeps the last value iterated.
     */
    public static NetworkConfig parse(CborItem cborObject) {
        Integer num = null;
        JsonObject map = (JsonObject) cborObject;
        Integer num2 = null;
        Iterator iterator = map.keys.iterator();
        while (iterator.hasNext()) {
            CborItem t = (CborItem) iterator.next();
            switch (((NumericField) t).value.intValue()) {
                case 1:
                    num = ((NumericField) map.get(t)).value.intValue();
                    break;
                case 2:
                    num2 = ((NumericField) map.get(t)).value.intValue();
                    break;
            }
        }
        return new NetworkConfig(num, num2);
    }
}
