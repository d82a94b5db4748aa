package unnamed;

/** A key a clickable node (PreferenceItem) is made with, beside its interaction source. */
public interface Key2 {
}
