package unnamed;

import android.os.IInterface;

/** A media session interface (IMediaSession), local or remote. */
public interface MediaControllerStub extends IInterface {
}
