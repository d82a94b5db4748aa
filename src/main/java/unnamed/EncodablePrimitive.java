package unnamed;

/**
 * An ASN.1 primitive object that a structure is built from (an integer, an identifier, a
 * sequence).
 */
public abstract class EncodablePrimitive extends BitStringBase {
}
