package unnamed;

// Supplies the user-agent string sent with heartbeats.
public interface UserAgentSource {
}
