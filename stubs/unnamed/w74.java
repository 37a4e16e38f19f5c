// Stand-in for an obfuscated library file callback: only the type FileProcessor passes.
package unnamed;

public interface w74 {
}
