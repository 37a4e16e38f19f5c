package unnamed;

public final class CameraErrorState implements CameraState {
    public final CameraStateError lastCameraError;

    public CameraErrorState(CameraStateError lastCameraError) {
        this.lastCameraError = lastCameraError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraErrorState)) {
            return false;
        }
        CameraErrorState other = (CameraErrorState) obj;
        // Equality depends only on lastCameraError as compared by TypeMatcher.areEqual.
        if (!TypeMatcher.areEqual(this.lastCameraError, other.lastCameraError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CameraStateError error = this.lastCameraError;
        // A null error hashes to 0; otherwise only field code of the error feeds the hash.
        if (error == null) {
            return 0;
        }
        return Integer.hashCode(error.code);
    }

    @Override
    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
