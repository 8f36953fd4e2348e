import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * What the Android Gradle plugin would do before javac, for a Maven build:
 *  0. copies src/main/java, less the files and folders that leftout.txt names, to the folder
 *     that kotlinc and javac compile (kept-src);
 *  1. puts the classes of every AAR (classes.jar and libs/*.jar) into target/classes, or
 *     target/test-classes for test-scoped AARs, so Maven's class paths see them;
 *  2. makes the app's and the AARs' res/ folders digestible for Debian's aapt (version 1),
 *     which predates some syntax of aapt2 and has no res/navigation (served as res/xml, with
 *     R.navigation aliases);
 *  3. runs aapt: resources.ap_ (resources.arsc + compiled XML + manifest) for Robolectric,
 *     and R.txt, from which it writes R.java for the app and for every AAR package;
 *  4. writes com/android/tools/test_config.properties so Robolectric finds the resources.
 *
 * Run by exec-maven-plugin: java tools/AndroidPrep.java key=value ...
 */
public class AndroidPrep {
    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String a : args) o.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        Path aars = Path.of(o.get("aars")), work = Path.of(o.get("work"));
        Path classes = Path.of(o.get("classes")), testClasses = Path.of(o.get("testClasses"));
        Path mainManifest = Path.of(o.get("manifest")), res = Path.of(o.get("res")), assets = Path.of(o.get("assets"));
        Path rJava = Path.of(o.get("rJava")), apk = Path.of(o.get("apk")), testConfig = Path.of(o.get("testConfig"));
        deleteTree(work);
        deleteTree(rJava);
        keepSources(Path.of(o.get("src")), Path.of(o.get("leftout")), Path.of(o.get("keptSrc")));
        Path manifest = mergeTestManifest(mainManifest, Path.of(o.get("testManifest")), work.resolve("AndroidManifest.xml"));

        // 1. AAR classes onto the class paths; res/, assets/, R.txt and package of compile AARs
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libraries = new TreeMap<>();       // package -> R.txt
        Set<String> seen = new HashSet<>();                    // files unpacked in this run
        Path mergedAssets = work.resolve("assets");
        copyTree(assets, mergedAssets);
        for (String scope : List.of("compile", "test")) {
            for (Path aar : list(aars.resolve(scope), ".aar")) {
                Path out = work.resolve("aars").resolve(aar.getFileName().toString().replace(".aar", ""));
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
                            unzip(zip.getInputStream(e), scope.equals("test") ? testClasses : classes, seen);
                        } else if (scope.equals("compile") && (n.startsWith("res/") || n.equals("R.txt")
                                || n.equals("AndroidManifest.xml"))) {
                            copy(zip.getInputStream(e), out.resolve(n));
                        } else if (scope.equals("compile") && n.startsWith("assets/")
                                && !Files.exists(assets.resolve(n.substring(7)))) {
                            copy(zip.getInputStream(e), mergedAssets.resolve(n.substring(7)));
                        }
                    }
                }
                if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
                Path m = out.resolve("AndroidManifest.xml"), rtxt = out.resolve("R.txt");
                if (Files.exists(m) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    Matcher pm = Pattern.compile("\\bpackage=\"([^\"]+)\"").matcher(Files.readString(m));
                    if (pm.find()) libraries.put(pm.group(1), rtxt);
                }
            }
        }

        // 2. the app's res (res/navigation served as res/xml: aapt 1 has no navigation type)
        Path appRes = work.resolve("res");
        copyTree(res, appRes);
        List<String> navGraphs = new ArrayList<>();
        Path nav = appRes.resolve("navigation");
        if (Files.isDirectory(nav)) {
            for (Path f : list(nav, ".xml")) {
                navGraphs.add(f.getFileName().toString().replace(".xml", ""));
                Files.move(f, createParents(appRes.resolve("xml").resolve(f.getFileName())));
            }
            Files.delete(nav);
        }
        resDirs.add(0, appRes);
        downgradeForAapt1(resDirs);

        // 3. aapt: resources.ap_ and R.txt
        String pkg = manifestPackage(manifest);
        List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f",
                "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString(),
                "-I", o.get("framework"), "-A", mergedAssets.toString(),
                "-F", apk.toString(), "--output-text-symbols", work.toString(),
                "-m", "-J", work.resolve("aapt-r").toString()));       // aapt 1 writes R.txt only with -J
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        createParents(apk);
        Files.createDirectories(work.resolve("aapt-r"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        Map<String, String> symbols = new LinkedHashMap<>();  // "type name" -> full R.txt line
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] t = line.split(" ", 4);
            if (t.length == 4) symbols.put(t[1] + " " + t[2], line);
        }
        writeR(rJava, pkg, symbols.values(), navGraphs);
        for (var lib : libraries.entrySet()) {
            if (lib.getKey().equals(pkg)) continue;
            List<String> lines = new ArrayList<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] t = line.split(" ", 4);
                if (t.length == 4) lines.add(symbols.getOrDefault(t[1] + " " + t[2], line));
            }
            writeR(rJava, lib.getKey(), lines, List.of());
        }

        // 4. what the Android Gradle plugin writes for Robolectric (binary resources mode)
        Properties cfg = new Properties();
        cfg.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        cfg.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        cfg.setProperty("android_merged_assets", mergedAssets.toAbsolutePath().toString());
        cfg.setProperty("android_custom_package", pkg);
        try (Writer w = Files.newBufferedWriter(createParents(testConfig))) {
            cfg.store(w, "written by tools/AndroidPrep.java");
        }
        System.out.printf("AndroidPrep: %d res folders, R for %s and %d library packages%n",
                resDirs.size(), pkg, libraries.size());
    }

    /**
     * leftout.txt: one path a line, relative to src/main/java (a folder ends with /), then its
     * reason; # starts a comment. Every other file of src is copied to kept.
     */
    static void keepSources(Path src, Path leftout, Path kept) throws IOException {
        deleteTree(kept);
        List<String> out = new ArrayList<>();
        if (Files.exists(leftout)) for (String line : Files.readAllLines(leftout)) {
            String p = line.split("#", 2)[0].trim().split("\\s+", 2)[0];
            if (!p.isEmpty()) out.add(p);
        }
        int n = 0, left = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (out.stream().anyMatch(p -> p.endsWith("/") ? rel.startsWith(p) : rel.equals(p))) { left++; continue; }
                Files.copy(f, createParents(kept.resolve(rel)), StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        System.out.printf("AndroidPrep: %d source files kept, %d left out by %s%n", n, left, leftout.getFileName());
    }

    /**
     * There is no manifest merger: the <application> children of the optional test manifest
     * (e.g. androidx.activity.ComponentActivity for createComposeRule()) are pasted into a copy
     * of the main manifest, which aapt and Robolectric then read.
     */
    static Path mergeTestManifest(Path main, Path test, Path out) throws IOException {
        String m = Files.readString(main);
        if (Files.exists(test)) {
            Matcher t = Pattern.compile("<application[^>]*>(.*)</application>", Pattern.DOTALL)
                    .matcher(Files.readString(test).replaceAll("(?s)<!--.*?-->", ""));
            if (t.find()) m = m.replaceFirst("</application>", Matcher.quoteReplacement(t.group(1) + "</application>"));
        }
        Files.writeString(createParents(out), m);
        return out;
    }

    /** R.java from R.txt lines ("int type name value" / "int[] styleable name { ... }"). */
    static void writeR(Path root, String pkg, Collection<String> lines, List<String> navGraphs) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        Map<String, String> xml = new HashMap<>();
        for (String line : lines) {
            String[] t = line.split(" ", 4);      // int|int[] type name value
            types.computeIfAbsent(t[1], k -> new StringBuilder())
                 .append("    public static final ").append(t[0]).append(' ').append(t[2]).append(" = ")
                 .append(t[3]).append(";\n");
            if (t[1].equals("xml")) xml.put(t[2], t[3]);
        }
        for (String g : navGraphs) {
            types.computeIfAbsent("navigation", k -> new StringBuilder())
                 .append("    public static final int ").append(g).append(" = ").append(xml.get(g)).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Generated by tools/AndroidPrep.java from aapt's R.txt. */\n")
                .append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (var e : types.entrySet()) {
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.writeString(createParents(f), src.append("}\n"));
    }

    /** Rewrites what aapt 2 accepts and aapt 1 rejects, in place. */
    static void downgradeForAapt1(List<Path> resDirs) throws Exception {
        List<Path> files = new ArrayList<>();
        for (Path d : resDirs) try (Stream<Path> s = Files.walk(d)) {
            s.filter(f -> f.toString().endsWith(".xml")).forEach(files::add);
        }
        // <macro name="m">value</macro> (aapt 2 only) is inlined wherever @macro/m is used
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
        Pattern id = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*(?:/>|>\\s*</id>)");
        Pattern androidAttr = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
        Pattern fraction = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>([^<]*%)</dimen>");
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f), t = s;
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            t = macro.matcher(t).replaceAll("");
            t = id.matcher(t).replaceAll("<item type=\"id\"$1/>");            // <id name=".."/>
            t = fraction.matcher(t).replaceAll("<item type=\"dimen\"$1>$2</item>"); // <dimen>30%</dimen>
            t = androidAttr.matcher(t).replaceAll(r ->                        // format= on android: attrs
                    Matcher.quoteReplacement(r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            if (!t.equals(s)) Files.writeString(f, t);
        }
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String s = Files.readString(f);
            if (!s.contains("@macro/")) continue;
            for (int i = 0; i < 10 && s.contains("@macro/"); i++) {          // macros may use macros
                s = use.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            Files.writeString(f, s);
        }
        // "@id/x" before the "@+id/x" that defines it: aapt 1 wants the id to exist already
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f);
            if (s.contains("\"@id/")) Files.writeString(f, s.replace("\"@id/", "\"@+id/"));
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("\\bpackage=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
        return m.group(1);
    }

    /** Unpacks a jar; service files are appended to, a class that two jars hold is reported. */
    static void unzip(InputStream jar, Path into, Set<String> seen) throws IOException {
        ZipInputStream z = new ZipInputStream(jar);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF")) continue;
            Path to = into.resolve(n);
            boolean again = !seen.add(to.toString());
            if (again && n.startsWith("META-INF/services/")) {
                Files.write(to, z.readAllBytes(), StandardOpenOption.APPEND);
                continue;
            }
            if (again && (n.endsWith(".class") || n.endsWith(".kotlin_module")))
                System.out.println("AndroidPrep: warning: two AARs hold " + n + "; the later one wins");
            copy(z, to);
        }
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.copy(in, createParents(to), StandardCopyOption.REPLACE_EXISTING);
    }

    static void copyTree(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                if (Files.isRegularFile(f)) Files.copy(f, createParents(to.resolve(from.relativize(f).toString())),
                        StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static Path createParents(Path f) throws IOException {
        Files.createDirectories(f.getParent());
        return f;
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
