/*
 * Holds the stream-sharing configuration and returns its ConfigSource from getConfig.
 * STREAM_SHARING_CAPTURE_TYPES declares a List-valued option under its key.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements UseCaseSettings, ConfigOwner, ConfigHolder {
    public static final ConfigOption STREAM_SHARING_CAPTURE_TYPES = new ConfigOption("camerax.core.streamSharing.captureTypes", List.class, null);
    public final ConfigSource config;

    public StreamSharingConfig(ConfigSource configSource) {
        this.config = configSource;
    }

    @Override
    public final OptionStore getConfig() {
        return this.config;
    }
}
