package unnamed;

/** An observed float state. */
public interface FloatStateHolder {
    float getFloatValue();

    void setFloatValue(float value);
}
