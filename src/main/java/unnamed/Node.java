package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A component in a ServiceContainer's graph: its key and the nodes it still waits for. */
public final class Node {
    public final QualifiedKey key;
    public final Set<Node> waitingFor = new HashSet<>();

    public Node(QualifiedKey key) {
        this.key = key;
    }
}
