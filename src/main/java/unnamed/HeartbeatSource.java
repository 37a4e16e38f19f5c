package unnamed;

// Supplies heartbeat records to report.
public interface HeartbeatSource {
}
