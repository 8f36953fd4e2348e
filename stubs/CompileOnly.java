import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Puts the classes of a few served AARs on the stubs module's compile class path only:
 * "add" unpacks each AAR's classes.jar into the class output folder before kotlinc/javac run,
 * "remove" deletes exactly those files again once they have compiled, so that neither the stubs
 * jar nor a program building against target/classes in the reactor gets them.
 *
 * java stubs/CompileOnly.java add|remove CLASSES_DIR AAR...
 */
public class CompileOnly {
    public static void main(String[] args) throws IOException {
        boolean add = args[0].equals("add");
        Path classes = Path.of(args[1]);
        for (String aar : Arrays.copyOfRange(args, 2, args.length)) {
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry jar = zip.getEntry("classes.jar");
                if (jar == null) continue;
                try (ZipInputStream in = new ZipInputStream(zip.getInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        if (e.isDirectory()) continue;
                        Path out = classes.resolve(e.getName()).normalize();
                        if (!out.startsWith(classes)) continue;
                        if (add) {
                            Files.createDirectories(out.getParent());
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        } else {
                            Files.deleteIfExists(out);
                        }
                    }
                }
            }
        }
        if (!add) removeEmptyFolders(classes, classes);
    }

    static void removeEmptyFolders(Path dir, Path root) throws IOException {
        if (!Files.isDirectory(dir)) return;
        try (DirectoryStream<Path> s = Files.newDirectoryStream(dir)) {
            for (Path p : s) removeEmptyFolders(p, root);
        }
        boolean empty;
        try (DirectoryStream<Path> s = Files.newDirectoryStream(dir)) {
            empty = !s.iterator().hasNext();
        }
        if (empty && !dir.equals(root)) Files.delete(dir);
    }
}
