// Stand-in for the protobuf library's ExtensionRegistryLite (empty, like ExtensionRegistry).
package unnamed;

public final class ExtensionRegistryLite extends ExtensionRegistry {
}
