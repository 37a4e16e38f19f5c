package unnamed;

// Registry of protobuf extensions; the messages here declare none, so it holds nothing.
public class ExtensionRegistry {
}
