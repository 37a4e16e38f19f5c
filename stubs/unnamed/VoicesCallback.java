// Stand-in for an obfuscated one-shot result callback: onResult delivers the result.
package unnamed;

public interface VoicesCallback {
    void onResult(Object result);
}
