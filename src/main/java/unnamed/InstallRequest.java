package unnamed;

// A request to install optional Play services modules.
public final class InstallRequest {
}
