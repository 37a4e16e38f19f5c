// Stand-in for the camera library's obfuscated camera-state interface that CameraErrorState implements.
package unnamed;

public interface CameraState {
}
