// Stand-in for the protobuf library's message Builder: only the type.
package unnamed;

public abstract class MessageLiteBuilder {
}
