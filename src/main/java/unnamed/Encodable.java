package unnamed;

/** Something that can be written as an ASN.1 object; it gives its primitive form. */
public interface Encodable {
    BitStringBase toPrimitive();
}
