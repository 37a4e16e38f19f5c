package unnamed;

// A capture callback added to a camera; removed again as a CaptureCallback.
public interface CaptureListener extends CaptureCallback {
}
