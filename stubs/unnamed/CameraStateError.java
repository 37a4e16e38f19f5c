// Stand-in for the camera library's obfuscated camera error (CameraState.StateError): its error code.
package unnamed;

public final class CameraStateError {
    public final int code;

    public CameraStateError(int code) {
        this.code = code;
    }
}
