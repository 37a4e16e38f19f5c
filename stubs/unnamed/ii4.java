// Stand-in for an obfuscated one-shot result callback: b delivers the result.
package unnamed;

public interface ii4 {
    void b(Object result);
}
