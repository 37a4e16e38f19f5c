// Stand-in for an obfuscated library interface (codec factory): the one member VolumeController implements.
package unnamed;

public interface rn1 {
    gx3 newCodec(re5 options);
}
