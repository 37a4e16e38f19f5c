// Stand-in for the Expo library's JNIDeallocator: only the members this project calls.
package expo.modules.kotlin.jni;

public class JNIDeallocator {
}
