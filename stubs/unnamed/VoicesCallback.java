// Stand-in for an obfuscated one-shot result callback: b delivers the result.
package unnamed;

public interface VoicesCallback {
    void b(Object result);
}
