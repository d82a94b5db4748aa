package unnamed;

/** The insets builder below API 29: it gives the insets it was made from. */
public class BaseImpl extends WindowInsetsHelper3 {
    @Override
    public void applyBaseInsets(EdgeInsets insets) {
    }

    @Override
    public void applyCaptionInsets(EdgeInsets insets) {
    }

    @Override
    public WindowInsetsState getSource() {
        computeInsets();
        return source;
    }
}
