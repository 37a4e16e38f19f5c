/*
 * Lazily computes one of two package-level results from PackageData, chosen by kind. Kind 0 builds
 * a member scope for a Kotlin package class: it resolves the class's parts (all parts of a
 * multifile facade, or the class itself), creates one scope per part under a shared package
 * fragment, chains them, and caches the chain per class id in the components' ConcurrentHashMap.
 * Any other kind parses the class header's data and strings arrays into PackageMetadata. A missing
 * class file yields EmptyScope for kind 0 and null otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

public final class LazyPackageScope implements ClickAction {
    public final int kind;
    public final PackageData packageData;

    public LazyPackageScope(PackageData packageData, int kind) {
        this.kind = kind;
        this.packageData = packageData;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int kind = this.kind;
        PackageMetadata metadata = null;
        PackageData packageData = this.packageData;
        switch (kind) {
            case 0: {
                LazyValue classValue = packageData.kotlinClass;
                KotlinClassFile classFile = (KotlinClassFile) classValue.invoke();
                Scope scope;
                if (classFile != null) {
                    LazyValue moduleValue = packageData.moduleData;
                    Object moduleData = moduleValue.invoke();
                    moduleData.getClass();
                    // The resolver, cache and class finder all come from the same components, so
                    // every instance built on this module data shares one scope cache.
                    ComponentHolder components = ((RuntimeData) moduleData).components;
                    DeserializationResolver resolver = (DeserializationResolver) components.resolver;
                    ConcurrentHashMap cache = (ConcurrentHashMap) components.cache;
                    Class klass = classFile.klass;
                    ClassKey key = ReflectClassIds.classIdOf(klass);
                    // A cache hit skips all the part resolution below.
                    Object cached = cache.get(key);
                    if (cached == null) {
                        PackageName packageName = ReflectClassIds.classIdOf(klass).packageName;
                        ClassHeader header = classFile.header;
                        HeaderKind headerKind = (HeaderKind) header.kind;
                        HeaderKind multifileKind = HeaderKind.MULTIFILE_CLASS;
                        List parts;
                        if (headerKind == multifileKind) {
                            // For a multifile facade, header.data holds the internal names of its
                            // parts.
                            String[] partNames = (String[]) header.data;
                            if (headerKind != multifileKind) {
                                partNames = null;
                            }
                            List partNameList;
                            if (partNames != null) {
                                partNameList = Arrays.asList(partNames);
                                partNameList.getClass();
                            } else {
                                partNameList = null;
                            }
                            // A facade with no part names yields no parts and so an empty chained
                            // scope.
                            Iterable names = (Iterable) (partNameList == null ? EmptyItems.LIST : partNameList);
                            ArrayList partFiles = new ArrayList<>();
                            parts = partFiles;
                            // Resolves every part of a multifile facade to its own class file.
                            for (String partName : (Iterable<String>) names) {
                                InternalClassName className = InternalClassName.byInternalName(partName);
                                // Builds the finder's lookup name from the part's internal name:
                                // slashes become dots, the parent package is prefixed unless it is
                                // the root, and dots inside the top-level name text become '$'.
                                // For example, parent a.b with text C gives a.b.C, and text X.Y
                                // gives a.b.X$Y.
                                PackageName fullName = new PackageName(className.internalName.replace('/', '.'));
                                PackageName parent = fullName.parent();
                                ShortName shortName = fullName.value.shortName();
                                UnsafeName topLevel = PackageNames.topLevel(shortName).value;
                                topLevel.isRoot();
                                ClassFinder finder = (ClassFinder) components.finder;
                                resolver.getComponents().config.getClass();
                                MetadataVersionInfo.DEFAULT.getClass();
                                String lookupName = topLevel.text.replace('.', '$');
                                if (!parent.value.isRoot()) {
                                    lookupName = parent + "." + lookupName;
                                }
                                FindResult found = finder.findByName(lookupName);
                                KotlinClassFile partFile;
                                if (found != null) {
                                    partFile = (KotlinClassFile) found.kotlinClass;
                                } else {
                                    partFile = null;
                                }
                                // Parts the finder cannot locate are skipped silently, so the
                                // chained scope may cover fewer parts than the facade lists.
                                if (partFile != null) {
                                    partFiles.add(partFile);
                                }
                            }
                        } else {
                            // A non-facade class is its own single part.
                            parts = kotlin.collections.CollectionsKt.listOf(classFile);
                        }
                        // One fragment for the package is shared by all part scopes.
                        PackageFragmentStub fragment = new PackageFragmentStub(resolver.getComponents().moduleDescriptor, packageName, 0);
                        Iterable partIterable = (Iterable) parts;
                        ArrayList partScopes = new ArrayList<>();
                        for (KotlinClassFile part : (Iterable<KotlinClassFile>) partIterable) {
                            PartScope partScope = resolver.createScope(fragment, part);
                            // Parts for which createScope returns null add nothing to the chain.
                            if (partScope != null) {
                                partScopes.add(partScope);
                            }
                        }
                        List scopeList = kotlin.collections.CollectionsKt.toList(partScopes);
                        Scope created = ChainedScopes.create("package " + packageName + " (" + classFile + ")", (Iterable) scopeList);
                        // If another thread stored a scope for the key first, that one is returned
                        // and the new one dropped, so every caller gets the same instance.
                        cached = cache.putIfAbsent(key, created);
                        if (cached == null) {
                            cached = created;
                        }
                    }
                    cached.getClass();
                    scope = (Scope) cached;
                } else {
                    scope = EmptyScope.INSTANCE;
                }
                return scope;
            }
            default: {
                LazyValue classValue = packageData.kotlinClass;
                KotlinClassFile classFile = (KotlinClassFile) classValue.invoke();
                if (classFile != null) {
                    ClassHeader header = classFile.header;
                    String[] data = (String[]) header.data;
                    String[] strings = (String[]) header.strings;
                    // Metadata is built only when both arrays are present; otherwise the result
                    // stays null.
                    if (data != null && strings != null) {
                        Pair pair = ProtoReader.readPackageData(data, strings);
                        StringTable table = (StringTable) pair.getFirst();
                        PackagePayload payload = (PackagePayload) pair.getSecond();
                        // The header's metadata version is kept alongside the parsed string table
                        // and payload.
                        metadata = new PackageMetadata(table, payload, (MetadataVersionInfo) header.metadataVersion);
                    }
                }
                return metadata;
            }
        }
    }
}
