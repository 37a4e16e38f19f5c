package unnamed;

/** The stored link to the web panel: link code, panel token and persona id (null when not saved). */
public final class LinkCredentials {
    public final String code;
    public final String token;
    public final String personaId;

    public LinkCredentials(String code, String token, String personaId) {
        this.code = code;
        this.token = token;
        this.personaId = personaId;
    }
}
