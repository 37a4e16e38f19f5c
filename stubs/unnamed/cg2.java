// Stand-in for a camera library's capture request description: only passed along.
package unnamed;

public final class cg2 {
}
