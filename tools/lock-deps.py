#!/usr/bin/env python3
"""Resolve Android (AAR), Kotlin Multiplatform and plain JVM dependencies the way Gradle
would, and write them into pom.xml as a flat, fully pinned list: every entry carries its
real <type> (aar or jar) and a *:* exclusion, so Maven itself resolves nothing transitively.

Why Maven cannot do this alone:
  * Gradle-made POMs often name an AAR dependency without <type>aar</type>: Maven then
    looks for a .jar that does not exist;
  * androidx POMs pin sibling artifacts with hard ranges like [1.8.0]: Maven's conflict
    resolution fails when two of them disagree;
  * Maven takes the *nearest* version, Gradle the *highest*: nearest silently downgrades
    libraries (NoSuchMethodError at run time);
  * the root artifact of a Kotlin Multiplatform library (koin-core, kotlinx-coroutines-core,
    org.jetbrains.compose.*) holds no classes: Gradle follows its .module file to the
    -jvm / -android artifact, Maven does not;
  * Gradle dependencyConstraints (androidx keeps e.g. all of androidx.lifecycle at one
    version) live only in .module files.
This script lets Maven read the POMs (dependency:tree -Dverbose: POMs only), reads the
Gradle .module files, swaps each multiplatform root for its Android (else JVM) variant,
applies the constraints, picks the highest version of every group:artifact (unless deps.txt
says "force"; a version this registry lacks falls back to the next lower one seen), and
rewrites the block between <!-- BEGIN locked --> and <!-- END locked --> in pom.xml.

Input: deps.txt next to the module's pom.xml (tools/lock-deps.py MODULE), one direct dependency a line:
    compile|test  group:artifact:version  [force]
Run it whenever deps.txt changes. The normal build (mvn verify) does not run it.
"""
import atexit, json, os, re, shutil, subprocess, sys, tempfile, zipfile

ROOT = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.getcwd()   # the module: deps.txt and pom.xml
DEPS, POM = os.path.join(ROOT, 'deps.txt'), os.path.join(ROOT, 'pom.xml')
M2 = os.path.expanduser('~/.m2/repository')
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'
MAX_COMPILE_SDK = 35        # android-all 15
QUAL = {'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3, 'rc': 4, 'cr': 4,
        'snapshot': 5, '': 6, 'ga': 6, 'final': 6, 'release': 6, 'sp': 7}
WORK = tempfile.mkdtemp(prefix='lock-deps-')
atexit.register(shutil.rmtree, WORK, True)


def log(*a):
    print(*a, file=sys.stderr)


def vkey(v):
    """Close enough to Maven's ComparableVersion: 1.0.0-alpha01 < 1.0.0-rc01 < 1.0.0."""
    key = []
    for p in re.findall(r'\d+|[a-zA-Z]+', v):
        key.append((1, int(p), '') if p.isdigit() else (0, QUAL.get(p.lower(), 0), p))
    return key + [(0, 6, '')]


def mvn(args, pom_text=None, quiet=True):
    cwd = ROOT
    if pom_text is not None:
        cwd = WORK
        open(os.path.join(WORK, 'pom.xml'), 'w').write(pom_text)
    r = subprocess.run(['mvn', '-B'] + (['-q'] if quiet else []) + args, cwd=cwd,
                       capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def path(g, a, v, ext):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.{ext}')


EXCL_ALL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'


def dep(g, a, v, t='jar', scope='compile', excl=''):
    s = f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
    s += f'<type>{t}</type>' if t != 'jar' else ''
    s += f'<scope>{scope}</scope>' if scope != 'compile' else ''
    return s + excl + '</dependency>'


def pom(deps, mgmt=''):
    return ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>lock</groupId><artifactId>lock</artifactId><version>1</version>\n'
            f'<dependencyManagement><dependencies>\n{mgmt}\n</dependencies></dependencyManagement>\n'
            '<dependencies>\n' + '\n'.join(deps) + '\n</dependencies></project>\n')


def fetch(coords, ext):
    """Download g:a:v files of one extension (pom, module) in one Maven run; -> the missing."""
    todo = [c for c in coords if not os.path.exists(path(*c, ext))]
    missing = set()
    for _ in range(10):
        if not todo:
            break
        rc, out = mvn([f'{DEP_PLUGIN}:resolve'], pom([dep(*c, ext, excl=EXCL_ALL) for c in todo]))
        if rc == 0:
            break
        err = out[out.find('Could not resolve dependencies for project lock:lock'):].split('-> [Help')[0]
        gone = {(g, a, v) for g, a, v in re.findall(r'([\w.\-]+):([\w.\-]+):' + ext + r':([\w.\-]+)', err)}
        if not gone:
            sys.exit(out[-3000:])
        missing |= gone
        todo = [c for c in todo if c not in gone]
    return missing


def read_deps():
    out = []
    for line in open(DEPS):
        f = line.split('#', 1)[0].split()
        if f:
            g, a, v = f[1].split(':')
            out.append(dict(scope=f[0], g=g, a=a, v=v, force='force' in f[2:]))
    return out


NODE = re.compile(r'^[|+\\\- ]*(\()?(\S+?)(?:\s+-\s+(.*?))?\)?(?:\s+\((.*)\))?\s*$')


def parse_tree(text):
    nodes = []
    for line in text.splitlines()[1:]:
        m = NODE.match(line)
        c = m.group(2).split(':') if m else []
        if len(c) not in (5, 6):
            continue
        g, a, t, v, s = c[0], c[1], c[2], c[-2], c[-1]
        nodes.append((g, a, v, s, bool(m.group(1)), (m.group(3) or '') + ' ' + (m.group(4) or '')))
    return nodes


def pick_variant(module):
    """The variant Gradle would use for an Android app: androidJvm, else jvm, else the one of
    a plain (non-multiplatform) library."""
    variants = sorted(module.get('variants', []), key=lambda v: 'debug' in v['name'].lower())
    for platform in ('androidJvm', 'jvm', None):
        for v in variants:
            at = v.get('attributes', {})
            if (at.get('org.jetbrains.kotlin.platform.type') == platform
                    and at.get('org.gradle.usage') == 'java-runtime'
                    and at.get('org.gradle.category', 'library') == 'library'):
                return v
    return None


def substitutes(g, a, v):
    """For a multiplatform root: the coordinates that replace it; None if it is a real one."""
    try:
        module = json.load(open(path(g, a, v, 'module')))
    except (OSError, ValueError):
        return None
    var = pick_variant(module)
    if var is None:
        return None
    if 'available-at' in var:
        at = var['available-at']
        return [(at['group'], at['module'], at['version'])]
    if var.get('files'):
        return None
    out = []
    for d in var.get('dependencies', []):
        ver = d.get('version', {})
        ver = ver.get('strictly') or ver.get('requires')
        if ver:
            out.append((d['group'], d['module'], ver))
    return out


def constraints(g, a, v):
    """Gradle dependencyConstraints of the variant an Android app would use (androidx uses
    them to keep sibling artifacts, e.g. all of androidx.lifecycle, at one version)."""
    try:
        var = pick_variant(json.load(open(path(g, a, v, 'module'))))
    except (OSError, ValueError):
        return []
    out = []
    for d in (var or {}).get('dependencyConstraints', []):
        ver = d.get('version', {})
        ver = ver.get('strictly') or ver.get('requires')
        if ver:
            out.append((d['group'], d['module'], ver))
    return out


def resolve(deps):
    forced = {(d['g'], d['a']): d['v'] for d in deps if d['force']}
    top = {(d['g'], d['a']): (d['v'], d['scope']) for d in deps}
    pins, roots, bad, checked, cons = dict(forced), {}, set(), set(), {}
    for _ in range(200):
        excl = ''.join(f'<exclusion><groupId>{g}</groupId><artifactId>{a}</artifactId></exclusion>'
                       for g, a in sorted(roots))
        excl = f'<exclusions>{excl}</exclusions>' if excl else ''
        mgmt = '\n'.join(dep(g, a, v, t) for (g, a), v in sorted(pins.items()) for t in ('jar', 'aar', 'pom'))
        body = [dep(g, a, pins.get((g, a), v), 'jar', s, excl) for (g, a), (v, s) in sorted(top.items())
                if (g, a) not in roots]
        rc, out = mvn([f'{DEP_PLUGIN}:tree', '-Dverbose', '-DoutputFile=tree.txt'], pom(body, mgmt), quiet=False)
        m = re.search(r'Could not resolve version conflict among \[(.*)\] -> \[Help', out)
        if m:       # hard ranges like [1.8.0,1.8.0] that do not meet: pin the highest
            last = [c.split(' -> ')[-1] for c in m.group(1).split(', ')]
            ga = tuple(last[0].split(':')[:2])
            vs = [x for l in last for x in re.findall(r'\d[\w.\-]*\w|\d', l.split(':', 3)[3])]
            pins[ga] = forced.get(ga, max(vs, key=vkey))
            log(f'  range conflict on {ga[0]}:{ga[1]}: pinned {pins[ga]}')
            continue
        if rc != 0:
            sys.exit(out[-3000:])
        for g, a, v in re.findall(r'The POM for ([^:\s]+):([^:\s]+):[^:\s]+:([^:\s]+) is missing', out):
            if (g, a, v) not in bad:
                bad.add((g, a, v))
                log(f'  {g}:{a}:{v} is not served here: using the next lower version seen')
        nodes = parse_tree(open(os.path.join(WORK, 'tree.txt')).read())
        seen, scope = {}, {}
        for g, a, v, s, omitted, note in nodes:
            vs = seen.setdefault((g, a), set())
            vs.add(v)
            mm = re.search(r'version managed from ([^;)]+)', note)
            if mm:
                vs.update(re.findall(r'\d[\w.\-]*\w|\d', mm.group(1)))
            if s != 'test' or (g, a) not in scope:
                scope[(g, a)] = 'test' if s == 'test' else 'compile'
        new = {}
        for ga, vs in seen.items():
            ok = [v for v in vs if ga + (v,) not in bad] or list(vs)
            new[ga] = forced.get(ga, max(ok, key=vkey))
        # multiplatform roots: swap for their Android/JVM variant
        fresh = [(g, a, v) for (g, a), v in new.items() if (g, a, v) not in checked]
        lost = fetch(fresh, 'pom')
        for g, a, v in lost:        # a version named in a POM that this registry lacks: the next lower one seen
            bad.add((g, a, v))
            ok = [x for x in seen[(g, a)] if (g, a, x) not in bad]
            if ok and (g, a) not in forced:
                new[(g, a)] = max(ok, key=vkey)
            log(f'  {g}:{a}:{v} is not served here: using {new[(g, a)]}')
        fresh = [c for c in fresh if c not in lost]
        marked = [c for c in fresh if 'published-with-gradle-metadata' in open(path(*c, 'pom')).read()]
        fetch(marked, 'module')
        grown = False
        for c in fresh:
            checked.add(c)
            cons[c] = constraints(*c) if c in marked else []
            sub = substitutes(*c) if c in marked else None
            if sub:
                lost = fetch(sub, 'pom')
                for s in lost:
                    log(f'  {c[0]}:{c[1]} -> {":".join(s)} is not served here: left out')
                sub = [s for s in sub if s not in lost]
            if sub is not None and c[:2] not in roots:
                roots[c[:2]] = sub
                grown = True
                log(f'  {c[0]}:{c[1]} is a multiplatform root -> {", ".join(":".join(s[:2]) for s in sub) or "nothing"}')
                for g, a, v in sub:
                    old = top.get((g, a))
                    sc = 'compile' if scope.get(c[:2]) == 'compile' or (old and old[1] == 'compile') else 'test'
                    if not old or vkey(v) > vkey(old[0]):
                        top[(g, a)] = (v, sc)
                    else:
                        top[(g, a)] = (old[0], sc)
        for (g, a), v in list(new.items()):
            for cg, ca, cv in cons.get((g, a, v), []):
                ga = (cg, ca)
                if ga in roots and len(roots[ga]) == 1:     # constraint on a root: its -android twin
                    ga = roots[ga][0][:2]
                if ga in new and ga not in forced and (cg, ca, cv) not in bad and vkey(cv) > vkey(new[ga]):
                    new[ga] = cv
        if new == pins and not grown:
            break
        pins = new
    else:
        sys.exit('no fixed point')
    for ga, v in forced.items():
        higher = sorted((x for x in seen.get(ga, ()) if vkey(x) > vkey(v)), key=vkey)
        if higher:
            log(f'  note: {ga[0]}:{ga[1]} forced to {v}; something asked for {", ".join(higher)}')
    return {ga: (v, scope[ga]) for ga, v in pins.items() if ga in scope and ga not in roots}


def packaging(g, a, v):
    try:
        t = open(path(g, a, v, 'pom')).read()
    except OSError:
        return 'jar'
    t = re.sub(r'<parent>.*?</parent>|<dependencies>.*</dependencies>', '', t, flags=re.S)
    m = re.search(r'<packaging>\s*([\w.\-]+)\s*</packaging>', t)
    return 'aar' if m and m.group(1) == 'aar' else 'jar'


def write_block(entries):
    lines = [dep(g, a, v, t, s, EXCL_ALL) for (g, a), (v, t, s) in sorted(entries.items())]
    text = open(POM).read()
    text = re.sub(r'(<!-- BEGIN locked[^>]*-->).*?(<!-- END locked -->)',
                  lambda m: m.group(1) + '\n' + '\n'.join('    ' + l for l in lines) + '\n    ' + m.group(2),
                  text, flags=re.S)
    open(POM, 'w').write(text)


def main():
    final = resolve(read_deps())
    entries = {ga: [v, packaging(*ga, v), s] for ga, (v, s) in final.items()}
    for attempt in range(6):        # let Maven download it all; fix a wrong aar/jar guess
        write_block({ga: e for ga, e in entries.items() if e[1]})
        rc, out = mvn([f'{DEP_PLUGIN}:resolve'])
        if rc == 0:
            break
        err = out[out.find('Could not resolve dependencies for project'):].split('-> [Help')[0]
        gone = set(re.findall(r'([\w.\-]+):([\w.\-]+):(jar|aar):[\w.\-]+', err))
        if not gone:
            sys.exit(out[-3000:])
        for g, a, t in gone:
            if (g, a) not in entries:
                continue
            e = entries[(g, a)]
            e[1] = 'aar' if t == 'jar' and attempt < 3 else None
            log(f'  {g}:{a}:{e[0]} has no {t}: ' + ('trying aar' if e[1] else 'left out (nothing to put on a class path)'))
    else:
        sys.exit(out[-3000:])
    entries = {ga: e for ga, e in entries.items() if e[1]}
    over = []
    for (g, a), (v, t, s) in entries.items():
        if t == 'aar':
            with zipfile.ZipFile(path(g, a, v, 'aar')) as z:
                try:
                    p = z.read('META-INF/com/android/build/gradle/aar-metadata.properties').decode()
                except KeyError:
                    continue
            m = re.search(r'minCompileSdk=(\d+)', p)
            if m and int(m.group(1)) > MAX_COMPILE_SDK:
                over.append(f'{g}:{a}:{v} (minCompileSdk {m.group(1)})')
    if over:
        log('  WARNING: these need a newer compileSdk than android-all 15 gives:\n    ' + '\n    '.join(over))
    n = {t: sum(1 for e in entries.values() if e[1] == t) for t in ('aar', 'jar')}
    log(f'locked {len(entries)} artifacts: {n["aar"]} aar, {n["jar"]} jar')


if __name__ == '__main__':
    main()
