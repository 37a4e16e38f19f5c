package unnamed;

import java.util.Objects;

// A component's key in a container: its type, with an optional qualifier that tells apart
// components of the same type.
public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedKey unqualified(Class<?> type) {
        return new QualifiedKey(null, type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedKey && Objects.equals(qualifier, ((QualifiedKey) o).qualifier) && type.equals(((QualifiedKey) o).type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(qualifier) * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == null ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
