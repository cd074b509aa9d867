// Stand-in for Luban 1.1.x (top.zibin.luban): decides which paths get compressed; the others are handed back as they are.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
