package unnamed;

// A class id: the package and the name inside it (nested classes joined with '.'). Equal ids
// name the same class, so ids serve as cache keys.
public class ClassKey {
    public final PackageName packageName;
    public final String relativeName;

    public ClassKey(PackageName packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassKey)) {
            return false;
        }
        ClassKey key = (ClassKey) other;
        return key.packageName.toString().equals(packageName.toString()) && key.relativeName.equals(relativeName);
    }

    @Override
    public int hashCode() {
        return packageName.toString().hashCode() * 31 + relativeName.hashCode();
    }

    @Override
    public String toString() {
        return packageName.value.isRoot() ? relativeName : packageName.value.text.replace('.', '/') + "/" + relativeName;
    }
}
