// Stand-in for the camera library's obfuscated camera error (CameraState.StateError): its error code a.
package unnamed;

public final class CameraStateError {
    public final int a;

    public CameraStateError(int a) {
        this.a = a;
    }
}
