// Stand-in for the library's obfuscated suspend function that ContinuationImpl resumes: its body is
// not part of this project, so a resumed call finishes with the value it was resumed with.
package unnamed;

public final class jk7 {
    public static Object a(Object first, Object second, ContinuationImpl continuation) {
        return continuation.result;
    }
}
