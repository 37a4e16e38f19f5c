package unnamed;

/** A downloadable-font request: which provider to ask and the query it understands. */
public final class FontQuery {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    /** "authority-package-query"; FontLoader builds its cache keys from it. */
    public final String identifier;

    public FontQuery(String providerAuthority, String providerPackage, String query) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.identifier = providerAuthority + "-" + providerPackage + "-" + query;
    }
}
