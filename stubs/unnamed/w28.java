// Stand-in for an obfuscated library record type: only the class, which VolumeController.registerConverters binds.
package unnamed;

public final class w28 {
}
