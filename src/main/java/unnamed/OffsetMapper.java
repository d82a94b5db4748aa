package unnamed;

/** Maps offsets between the original text and the text as transformed for display. */
public interface OffsetMapper {
    /** Maps the same offset both ways, for text shown untransformed. */
    OffsetMapper IDENTITY = new OffsetMapper() {
        @Override
        public int toTransformed(int offset) {
            return offset;
        }

        @Override
        public int toOriginal(int offset) {
            return offset;
        }
    };

    /** The offset in the transformed text for an offset in the original text. */
    int toTransformed(int offset);

    /** The offset in the original text for an offset in the transformed text. */
    int toOriginal(int offset);
}
