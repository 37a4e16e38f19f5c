/*
 * Holds a class's supertypes as a list; EMPTY shares one empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// The supertypes of a class.
public final class Supertypes {
    public static final Supertypes EMPTY = new Supertypes(Collections.emptyList());

    public final List types;

    public Supertypes(List types) {
        this.types = types;
    }
}
