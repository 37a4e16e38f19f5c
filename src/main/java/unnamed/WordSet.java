package unnamed;

import java.util.regex.Pattern;

/** The words that fully match a pattern, such as the sounds of laughter. */
public final class WordSet {
    public final Pattern pattern;

    public WordSet(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean contains(String word) {
        return pattern.matcher(word).matches();
    }
}
