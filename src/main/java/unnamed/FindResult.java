package unnamed;

// What a class finder found: the Kotlin class file.
public final class FindResult {
    public final Object kotlinClass;

    public FindResult(Object kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
