package unnamed;

/** A font family the platform provides itself (the default, sans serif, serif...). */
public abstract class BuiltInFontFamily {
}
