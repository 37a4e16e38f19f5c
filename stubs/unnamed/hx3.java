// Stand-in for an obfuscated library interface (adapter factory): the members VolumeController implements.
package unnamed;

public interface hx3 {
    ka4 newAdapter(aj2 source, wi2 target);

    ka4 createDefault();
}
