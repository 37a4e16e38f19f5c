// Stand-in for an obfuscated library interface (value listener): the members VolumeController implements.
package unnamed;

public interface tb6 {
    void onReset();

    void onValue(Object value);
}
