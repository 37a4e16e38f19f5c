package unnamed;

import java.util.Iterator;

// A sequence whose items are made as it is iterated.
public interface LazySequence {
    Iterator<Object> iterator();
}
