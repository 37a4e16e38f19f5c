// Stand-in for the Expo library's Record: the marker interface of records passed to and from JS.
package expo.modules.kotlin.records;

public interface Record {
}
