package unnamed;

/** Base of the BC-UR coin information item (NetworkConfig). */
public abstract class CborConfig {
}
