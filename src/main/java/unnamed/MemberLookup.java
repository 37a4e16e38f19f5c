package unnamed;

// A member scope: the members of a class for a given type.
public interface MemberLookup {
}
