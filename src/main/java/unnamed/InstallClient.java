package unnamed;

// A client that checks and installs optional Play services modules.
public interface InstallClient {
}
