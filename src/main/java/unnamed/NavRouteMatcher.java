package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches links against a pattern such as
 * {@code android-app://androidx.navigation/send/{walletId}?utxo={utxo}&label={label}}: the path's
 * {placeholders} must be present, each query placeholder is taken from the query parameter of the
 * same key when there, and the values are parsed with the destination's argument types.
 */
public final class NavRouteMatcher {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(.+?)\\}");

    public final String uriPattern;
    /** The pattern has no wildcard, so a match is a match of the whole link. */
    public final boolean exact;
    /** The argument names of the path, in order. */
    public final ArrayList<String> pathArgs = new ArrayList<>();
    /** For each query key, its argument name (or null for a literal value) and literal value. */
    public final LinkedHashMap<String, String[]> queryArgs = new LinkedHashMap<>();
    private final Pattern pathPattern;
    private final List<String> patternSegments;

    public NavRouteMatcher(String uriPattern) {
        this.uriPattern = uriPattern;
        this.exact = !uriPattern.contains(".*");
        String path = uriPattern;
        String query = null;
        int q = uriPattern.indexOf('?');
        if (q >= 0) {
            path = uriPattern.substring(0, q);
            query = uriPattern.substring(q + 1);
        }
        StringBuilder regex = new StringBuilder("^");
        // Lets a pattern without a scheme match links that have one
        if (!path.contains("://")) {
            regex.append("(?:[a-zA-Z][a-zA-Z0-9+.-]*://)?");
        }
        appendPattern(path, regex, pathArgs);
        // Whatever follows the path must be a query or a fragment
        regex.append("($|(\\?(.)*)|(\\#(.)*))");
        this.pathPattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq >= 0 ? pair.substring(0, eq) : pair;
                String value = eq >= 0 ? pair.substring(eq + 1) : "";
                Matcher m = PLACEHOLDER.matcher(value);
                if (m.matches()) {
                    queryArgs.put(key, new String[] {m.group(1), null});
                } else {
                    queryArgs.put(key, new String[] {null, value});
                }
            }
        }
        this.patternSegments = segmentsOf(path);
    }

    private static void appendPattern(String text, StringBuilder regex, List<String> names) {
        Matcher m = PLACEHOLDER.matcher(text);
        int last = 0;
        while (m.find()) {
            if (m.start() > last) {
                regex.append(Pattern.quote(text.substring(last, m.start())));
            }
            names.add(m.group(1));
            regex.append("([^/]+?)");
            last = m.end();
        }
        if (last < text.length()) {
            String rest = text.substring(last);
            // ".*" in a pattern is a wildcard; everything else is literal
            String[] parts = rest.split("\\.\\*", -1);
            for (int i = 0; i < parts.length; i++) {
                if (i > 0) {
                    regex.append(".*");
                }
                if (!parts[i].isEmpty()) {
                    regex.append(Pattern.quote(parts[i]));
                }
            }
        }
    }

    /** Every argument name the pattern uses, in the path and in the query. */
    public final List<String> keys() {
        ArrayList<String> names = new ArrayList<>(pathArgs);
        for (String[] arg : queryArgs.values()) {
            if (arg[0] != null) {
                names.add(arg[0]);
            }
        }
        return names;
    }

    /**
     * The arguments the link gives, parsed with the types in arguments (string when absent), or
     * null when the link does not match or a value does not parse.
     */
    public final Bundle matchArguments(Uri link, LinkedHashMap arguments) {
        Matcher m = pathPattern.matcher(link.toString());
        if (!m.matches()) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < pathArgs.size(); i++) {
            String name = pathArgs.get(i);
            String value = Uri.decode(m.group(i + 1));
            if (!parseInto(bundle, name, value, (NavArgument) (arguments == null ? null : arguments.get(name)))) {
                return null;
            }
        }
        for (Map.Entry<String, String[]> entry : queryArgs.entrySet()) {
            String key = entry.getKey();
            String argName = entry.getValue()[0];
            String value = link.isHierarchical() ? link.getQueryParameter(key) : null;
            if (argName == null) {
                // A literal query value must be there as written
                if (!entry.getValue()[1].equals(value)) {
                    return null;
                }
                continue;
            }
            if (value == null) {
                // Left out: the argument's default applies later
                continue;
            }
            if (!parseInto(bundle, argName, value, (NavArgument) (arguments == null ? null : arguments.get(argName)))) {
                return null;
            }
        }
        return bundle;
    }

    private static boolean parseInto(Bundle bundle, String name, String value, NavArgument argument) {
        if (argument == null) {
            bundle.putString(name, value);
            return true;
        }
        try {
            Object parsed = argument.type.parseValue(value);
            if (parsed == null) {
                if (!argument.nullable) {
                    return false;
                }
                bundle.putString(name, null);
            } else {
                argument.type.put(bundle, name, parsed);
            }
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** How many leading path segments the link shares with the pattern. */
    public final int matchedSegments(Uri link) {
        String text = link.toString();
        int cut = text.length();
        int q = text.indexOf('?');
        if (q >= 0) {
            cut = q;
        }
        int f = text.indexOf('#');
        if (f >= 0 && f < cut) {
            cut = f;
        }
        List<String> linkSegments = segmentsOf(text.substring(0, cut));
        int count = 0;
        for (int i = 0; i < Math.min(linkSegments.size(), patternSegments.size()); i++) {
            if (!linkSegments.get(i).equals(patternSegments.get(i))) {
                break;
            }
            count++;
        }
        return count;
    }

    private static List<String> segmentsOf(String path) {
        String rest = path;
        int scheme = rest.indexOf("://");
        if (scheme >= 0) {
            rest = rest.substring(scheme + 3);
            int slash = rest.indexOf('/');
            rest = slash >= 0 ? rest.substring(slash + 1) : "";
        }
        ArrayList<String> segments = new ArrayList<>();
        for (String segment : rest.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavRouteMatcher && uriPattern.equals(((NavRouteMatcher) other).uriPattern);
    }

    @Override
    public int hashCode() {
        return uriPattern.hashCode();
    }
}
