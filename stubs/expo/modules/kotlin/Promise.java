// Stand-in for the Expo library's Promise: the answer channel of an async module function.
package expo.modules.kotlin;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message, Throwable cause);
}
