// Stand-in for the Expo library's JSIContext: only the members this project calls.
package expo.modules.kotlin.jni;

public class JSIContext {
}
