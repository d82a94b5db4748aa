package unnamed;

/** What a clickable node (PreferenceItem) is labelled as, beside its click label. */
public interface Label {
}
