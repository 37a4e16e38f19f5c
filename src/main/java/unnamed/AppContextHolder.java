package unnamed;

// The app context a JS runtime belongs to; JsiRuntimeHolder holds it weakly.
public interface AppContextHolder {
}
