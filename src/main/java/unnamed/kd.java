package unnamed;

/**
 * The rows of the about page, made once: each row's title, its line below, and its mark (an
 * arrow for a web page, a chevron for a page of the app).
 */
public final class kd {
    public static final TextContent i = new TextContent("Source code", 8);
    public static final TextContent j = new TextContent("github.com/sample-dev/sample-app", 7);
    public static final TextContent k = new TextContent("\u2197", 8);
    public static final TextContent l = new TextContent("Releases", 8);
    public static final TextContent m = new TextContent("Downloads and release notes", 7);
    public static final TextContent n = new TextContent("\u2197", 8);
    public static final TextContent o = new TextContent("Open-source licenses", 8);
    public static final TextContent p = new TextContent("The libraries the app is built with", 7);
    public static final TextContent q = new TextContent("\u203a", 8);
    public static final TextContent r = new TextContent("Privacy policy", 8);
    public static final TextContent s = new TextContent("What the app stores and sends", 7);
    public static final TextContent t = new TextContent("\u203a", 8);

    private kd() {
    }
}
