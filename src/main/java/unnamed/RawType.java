package unnamed;

import java.util.List;

// A generic type used raw (Java style): it keeps its arguments but is compared by erasure.
public final class RawType extends DescriptorType {
    public RawType(String name, List arguments) {
        super(name, arguments);
    }

    @Override
    public String toString() {
        return "raw " + super.toString();
    }
}
