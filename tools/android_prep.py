#!/usr/bin/env python3
"""Android build prep for a Maven build without Gradle / Android SDK.

1. Resolves the Android dependencies listed in android-deps.txt the way Gradle
   would (highest requested version wins, strict ranges [x] read as x, artifact
   type taken from the POM's <packaging>), using `mvn` only to download.
2. Unpacks classes.jar (+ libs/*.jar) of every AAR, and every plain jar of the
   closure, into target/classes (so javac, kotlinc and surefire all see them).
3. Runs Debian's aapt2 (compile, then link) over src/main/res + every AAR's res/
   to produce target/generated-sources/r/**/R.java (app + one R per library
   package) and the binary resource table target/android/resources.ap_;
   stable-ids.txt pins the ids that com.raltetia.roktsdk.R (first commit) holds.
4. Writes target/test-classes/com/android/tools/test_config.properties for
   Robolectric (binary resources mode).
5. Links src/main/java, less the paths that sources-left-out.txt names (a folder
   names all below it), and stubs/src/main/java into target/selected-sources.

Usage (from the project dir, normally via exec-maven-plugin in `initialize`):
    python3 tools/android_prep.py
android-deps.txt: one `group:artifact:version` a line; `!group:artifact` (or
`!group:*`) excludes a module from the closure; `#` starts a comment.
"""
import os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(os.environ.get('PROJECT_DIR', os.getcwd()))
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
OUT = os.path.join(BASE, 'target', 'android')
CLASSES = os.path.join(BASE, 'target', 'classes')
RGEN = os.path.join(BASE, 'target', 'generated-sources', 'r')
MVN = os.environ.get('MVN', 'mvn')
FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '')


def log(*a):
    print('[android_prep]', *a, flush=True)


def vkey(v):
    num, _, qual = v.partition('-')
    nums = [int(x) if x.isdigit() else 0 for x in num.split('.')]
    nums += [0] * (6 - len(nums))
    return (nums, 0 if qual else 1, qual)


def clean_version(v):
    v = v.strip()
    m = re.match(r'^[\[(]\s*([^,\])]*)\s*(,\s*([^\])]*))?[\])]$', v)
    if m:
        return m.group(1) or m.group(3)
    return v


def pom_path(g, a, v):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def art_path(g, a, v, ext):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def run_mvn_fetch(coords, label):
    """Download artifacts (g, a, v, type) into the local repo with one mvn call;
    falls back to one call each if the batch fails. Returns the ones missing."""
    if not coords:
        return []
    d = os.path.join(OUT, 'fetch-' + label)
    os.makedirs(d, exist_ok=True)
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>\n' for g, a, v, t in coords)
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>local.fetch</groupId><artifactId>fetch</artifactId><version>0</version>'
                f'<dependencies>\n{deps}</dependencies></project>\n')
    r = subprocess.run([MVN, '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode == 0:
        return []
    missing = []
    for g, a, v, t in coords:
        if os.path.exists(art_path(g, a, v, t)):
            continue
        r = subprocess.run([MVN, '-B', '-q', 'dependency:get', '-Dtransitive=false',
                            f'-Dartifact={g}:{a}:{v}:{t}'], cwd=d,
                           stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        if r.returncode != 0:
            missing.append((g, a, v, t))
    return missing


_pom_cache = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    for el in root.iter():
        if isinstance(el.tag, str) and '}' in el.tag:
            el.tag = el.tag.split('}', 1)[1]
    info = {'props': {}, 'mgmt': {}, 'deps': [], 'packaging': (root.findtext('packaging') or 'jar').strip(),
            'parent': None, 'missing': []}
    par = root.find('parent')
    if par is not None:
        pg, pa, pv = (par.findtext(x).strip() for x in ('groupId', 'artifactId', 'version'))
        pinfo = read_pom(pg, pa, pv)
        if pinfo is None:
            info['missing'].append((pg, pa, pv, 'pom'))
        else:
            info['missing'] += pinfo['missing']
            info['props'].update(pinfo['props'])
            info['mgmt'].update(pinfo['mgmt'])
    pv = root.findtext('version') or (par.findtext('version') if par is not None else '')
    pg = root.findtext('groupId') or (par.findtext('groupId') if par is not None else '')
    info['props'].update({'project.version': pv, 'version': pv, 'pom.version': pv,
                          'project.groupId': pg, 'groupId': pg})
    props = root.find('properties')
    if props is not None:
        for el in props:
            if isinstance(el.tag, str):
                info['props'][el.tag] = (el.text or '').strip()

    def interp(s):
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: info['props'].get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    for d in root.findall('dependencyManagement/dependencies/dependency'):
        dg, da = interp(d.findtext('groupId', '')), interp(d.findtext('artifactId', ''))
        dv = interp(d.findtext('version', ''))
        if (d.findtext('scope') or '') == 'import':
            continue
        info['mgmt'][(dg, da)] = dv
    for d in root.findall('dependencies/dependency'):
        scope = (d.findtext('scope') or 'compile').strip()
        if scope not in ('compile', 'runtime') or (d.findtext('optional') or '').strip() == 'true':
            continue
        if d.findtext('classifier'):
            continue
        dg, da = interp(d.findtext('groupId', '').strip()), interp(d.findtext('artifactId', '').strip())
        dv = interp((d.findtext('version') or '').strip()) or info['mgmt'].get((dg, da), '')
        if not dv or '${' in dv:
            log(f'WARNING: no version for {dg}:{da} in {g}:{a}:{v}, skipped')
            continue
        info['deps'].append((dg, da, clean_version(dv)))
    _pom_cache[key] = info
    return info


def excluded(ga, excl):
    g, a = ga
    return any((eg == g or eg == '*') and (ea == a or ea == '*') for eg, ea in excl)


def resolve(roots, excl):
    best = {}
    for g, a, v in roots:
        best[(g, a)] = v
    for _ in range(100):
        changed, missing, order, seen = False, set(), [], set()
        queue = [(g, a) for g, a, _ in roots]
        edges = {}
        while queue:
            ga = queue.pop(0)
            if ga in seen:
                continue
            seen.add(ga)
            info = read_pom(ga[0], ga[1], best[ga])
            if info is None:
                missing.add((ga[0], ga[1], best[ga], 'pom'))
                continue
            if info['missing']:
                missing.update(info['missing'])
                _pom_cache.pop((ga[0], ga[1], best[ga]), None)
                continue
            order.append(ga)
            edges[ga] = []
            for dg, da, dv in info['deps']:
                d = (dg, da)
                if excluded(d, excl):
                    continue
                edges[ga].append(d)
                if d not in best or vkey(dv) > vkey(best[d]):
                    if d in best:
                        changed = True
                    best[d] = dv
                queue.append(d)
        if missing:
            log(f'fetching {len(missing)} POMs')
            still = run_mvn_fetch(sorted(missing), 'poms')
            if still:
                sys.exit(f'[android_prep] cannot download: {still}')
            continue
        if not changed:
            return [(g, a, best[(g, a)]) for g, a in order], edges
    sys.exit('[android_prep] resolution did not settle')


def topo(nodes, edges):
    """dependents before dependencies (app-first overlay order)."""
    out, state = [], {}

    def visit(n):
        if state.get(n) == 2:
            return
        if state.get(n) == 1:
            return
        state[n] = 1
        for m in edges.get(n, []):
            visit(m)
        state[n] = 2
        out.append(n)
    for n in nodes:
        visit(n)
    return list(reversed(out))


def unzip_into(zf, dest, skip_meta=True):
    for info in zf.infolist():
        n = info.filename
        if n.endswith('/') or n.upper().startswith('META-INF/MANIFEST.MF') or n.endswith('module-info.class'):
            continue
        if skip_meta and (n.upper().endswith('.SF') or n.upper().endswith('.RSA') or n.upper().endswith('.DSA')):
            continue
        target = os.path.join(dest, n)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with zf.open(info) as src, open(target, 'wb') as dst:
            shutil.copyfileobj(src, dst)


def select_sources():
    left = set()
    lf = os.path.join(BASE, 'sources-left-out.txt')
    if os.path.exists(lf):
        for line in open(lf, encoding='utf-8'):
            line = line.split('#', 1)[0].strip().rstrip('/')
            if line:
                left.add(line)
    out = os.path.join(BASE, 'target', 'selected-sources')
    shutil.rmtree(out, ignore_errors=True)
    n = 0
    for root in ('src/main/java', 'stubs/src/main/java'):
        top = os.path.join(BASE, root)
        for dp, dns, fns in os.walk(top):
            rel = os.path.relpath(dp, BASE)
            dns[:] = [d for d in dns if os.path.join(rel, d) not in left]
            for fn in fns:
                if os.path.join(rel, fn) in left or not fn.endswith(('.java', '.kt')):
                    continue
                dst = os.path.join(out, os.path.relpath(dp, top), fn)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(dp, fn), dst)
                n += 1
    log(f'{n} sources selected ({len(left)} paths left out)')


def main():
    select_sources()
    deps_file = os.path.join(BASE, 'android-deps.txt')
    roots, excl = [], [('org.jetbrains.kotlin', '*')]  # kotlin stdlib comes from the pom
    for line in open(deps_file):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        if line.startswith('!'):
            g, a = line[1:].split(':')[:2]
            excl.append((g, a))
        else:
            g, a, v = line.split(':')[:3]
            roots.append((g, a, v))
    os.makedirs(OUT, exist_ok=True)
    closure, edges = resolve(roots, excl)
    arts = []
    for g, a, v in closure:
        pk = read_pom(g, a, v)['packaging']
        if pk == 'pom':
            continue
        arts.append((g, a, v, 'aar' if pk == 'aar' else 'jar'))
    need = [c for c in arts if not os.path.exists(art_path(*c))]
    if need:
        log(f'fetching {len(need)} artifacts')
    missing = run_mvn_fetch(need, 'artifacts')
    for m in missing:
        log('WARNING: not downloadable, skipped:', ':'.join(m))
    arts = [c for c in arts if c not in missing]

    libdir = os.path.join(OUT, 'libs')
    shutil.rmtree(libdir, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    res_libs = {}
    with open(os.path.join(OUT, 'closure.txt'), 'w') as f:
        for g, a, v, t in arts:
            f.write(f'{g}:{a}:{v}:{t}\n')
    for g, a, v, t in arts:
        path = art_path(g, a, v, t)
        if t == 'jar':
            with zipfile.ZipFile(path) as z:
                unzip_into(z, CLASSES)
            continue
        d = os.path.join(libdir, f'{g}__{a}')
        with zipfile.ZipFile(path) as z:
            for n in z.namelist():
                if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                    import io
                    with zipfile.ZipFile(io.BytesIO(z.read(n))) as inner:
                        unzip_into(inner, CLASSES)
                elif n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt') or n.startswith('assets/'):
                    if n.endswith('/'):
                        continue
                    target = os.path.join(d, n)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'wb') as o:
                        o.write(z.read(n))
        man = os.path.join(d, 'AndroidManifest.xml')
        pkg = None
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
            pkg = m.group(1) if m else None
        has_res = os.path.isdir(os.path.join(d, 'res')) and any(os.scandir(os.path.join(d, 'res')))
        res_libs[(g, a)] = (d, pkg, has_res)
    log(f'{len(arts)} artifacts ({sum(1 for c in arts if c[3] == "aar")} AARs) unpacked into target/classes')
    aapt_step(topo([(g, a) for g, a, _ in closure], edges), res_libs)


def sanitize_res(res_dirs):
    """Rewrite constructs newer than Debian's aapt in library res/ (written for aapt v1; Debian's aapt2
    does not know <macro> either):
    <id name=x/> -> <item type="id" name=x/>; <macro> inlined; duplicate attrs in a
    declare-styleable dropped."""
    macros, files = {}, []
    for rd in res_dirs:
        for dp, _, fns in os.walk(rd):
            for fn in fns:
                if fn.endswith('.xml'):
                    files.append(os.path.join(dp, fn))
    texts = {}
    for fp in files:
        t = open(fp, encoding='utf-8').read()
        texts[fp] = t
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
            macros[m.group(1)] = m.group(2).strip()
    for _ in range(10):
        changed = False
        for k, v in macros.items():
            v2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
            if v2 != v:
                macros[k], changed = v2, True
        if not changed:
            break

    def dedupe(m):
        seen, body = set(), m.group(2)

        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*/>', one, body)
        # aapt1 rejects a format on an android: attr inside a styleable ("already been defined")
        body = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+"[^>]*/>)', r'\1\2', body)
        body = re.sub(r'(<attr\b[^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', body)
        return m.group(1) + body + m.group(3)
    n = 0
    for fp, t in texts.items():
        t2 = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
        t2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t2)
        t2 = re.sub(r'<id(\s+name=)', r'<item type="id"\1', t2)
        t2 = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t2)
        t2 = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, t2, flags=re.S)
        if t2 != t:
            n += 1
            with open(fp, 'w', encoding='utf-8') as f:
                f.write(t2)
    log(f'sanitized {n} library resource files for aapt ({len(macros)} macros inlined)')
    return texts


def dense_table(d):
    """resources.arsc with its sparse type chunks written dense: Debian's aapt2 crashes looking up a
    framework resource of a sparse type (e.g. @android:drawable/ic_menu_close_clear_cancel)."""
    def chunks(b, p):
        while p < len(b):
            yield b[p:p + struct.unpack_from('<I', b, p + 4)[0]]
            p += struct.unpack_from('<I', b, p + 4)[0]

    def sized(parts):
        out = bytearray(b''.join(parts))
        struct.pack_into('<I', out, 4, len(out))
        return bytes(out)
    counts = {}

    def dense(c):
        kind, hs = struct.unpack_from('<HH', c)
        if kind == 0x0200:  # package
            return sized([c[:hs]] + [dense(x) for x in chunks(c, hs)])
        if kind == 0x0202:  # type spec: how many entries its type has
            counts[c[8]] = struct.unpack_from('<I', c, 12)[0]
        if kind != 0x0201 or not c[9] & 1:  # not a type chunk flagged sparse
            return c
        n, start = struct.unpack_from('<II', c, 12)
        offsets = [0xFFFFFFFF] * counts[c[8]]
        for i in range(n):
            index, offset = struct.unpack_from('<HH', c, hs + 4 * i)
            offsets[index] = offset * 4
        head = bytearray(c[:hs])
        head[9] &= 0xFE
        struct.pack_into('<II', head, 12, len(offsets), hs + 4 * len(offsets))
        return sized([bytes(head), struct.pack('<%dI' % len(offsets), *offsets), c[start:]])
    hs = struct.unpack_from('<H', d, 2)[0]
    return sized([d[:hs]] + [dense(x) for x in chunks(d, hs)])


def aapt_step(order, res_libs):
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return
    framework = FRAMEWORK
    if not framework:
        # Debian's framework-res.apk is API 29: too old for androidx.core >= 1.7 / material (android:lStar,
        # @android:color/system_*). android-all 14 (API 34) has a resources.arsc that Debian's aapt2 reads
        # once its sparse types are written dense; android-all 15's has a newer table format.
        fw = ('org.robolectric', 'android-all', '14-robolectric-10818077', 'jar')
        if not os.path.exists(art_path(*fw)) and run_mvn_fetch([fw], 'framework'):
            sys.exit('[android_prep] cannot download ' + ':'.join(fw))
        framework = os.path.join(OUT, 'framework-res-34-dense.apk')
        if not os.path.exists(framework):
            with zipfile.ZipFile(art_path(*fw)) as z, zipfile.ZipFile(framework + '.tmp', 'w') as o:
                o.writestr('AndroidManifest.xml', z.read('AndroidManifest.xml'))
                o.writestr('resources.arsc', dense_table(z.read('resources.arsc')))
            os.replace(framework + '.tmp', framework)
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    cmd = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors', '--stable-ids',
           os.path.join(BASE, 'stable-ids.txt'), '--manifest', manifest, '-I', framework, '--java', RGEN,
           '-o', os.path.join(OUT, 'resources.ap_')]
    res = [app_res] if os.path.isdir(app_res) else []
    app_assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(app_assets):
        cmd += ['-A', app_assets]
    sanitize_res([v[0] + '/res' for v in res_libs.values() if v[2]])
    pkgs = []
    for ga in order:
        if ga in res_libs:
            d, pkg, has_res = res_libs[ga]
            if has_res:
                res.append(os.path.join(d, 'res'))
            if pkg and pkg not in pkgs and (has_res or os.path.exists(os.path.join(d, 'R.txt'))):
                pkgs.append(pkg)
    # app first, dependents before dependencies; aapt2 link lets the last -R win, so they go in reversed
    os.makedirs(os.path.join(OUT, 'flat'), exist_ok=True)
    for i, d in enumerate(reversed(res)):
        flat = os.path.join(OUT, 'flat', f'{i:03d}.zip')
        r = subprocess.run(['aapt2', 'compile', '--dir', d, '-o', flat], stdout=subprocess.PIPE,
                           stderr=subprocess.STDOUT, text=True)
        if r.returncode != 0:
            print(r.stdout[-6000:])
            sys.exit(f'[android_prep] aapt2 compile failed for {d}')
        cmd += ['-R', flat]
    # library R classes are written from each AAR's R.txt below (far smaller than --extra-packages)
    no_rtxt = [res_libs[ga][1] for ga in order if ga in res_libs and res_libs[ga][1] in pkgs
               and not os.path.exists(os.path.join(res_libs[ga][0], 'R.txt'))]
    if no_rtxt:
        cmd += ['--extra-packages', ':'.join(no_rtxt)]
    shutil.rmtree(RGEN, ignore_errors=True)
    os.makedirs(RGEN, exist_ok=True)
    with open(os.path.join(OUT, 'aapt-cmd.txt'), 'w') as f:
        f.write(' '.join(cmd) + '\n')
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    with open(os.path.join(OUT, 'aapt.log'), 'w') as f:
        f.write(r.stdout)
    if r.returncode != 0:
        print(r.stdout[-6000:])
        sys.exit(f'[android_prep] aapt2 failed (rc={r.returncode}), see target/android/aapt.log')
    app_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    app_r = open(os.path.join(RGEN, *app_pkg.split('.'), 'R.java'), encoding='utf-8').read()
    have = set()
    for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', app_r, re.S):
        for fm in re.finditer(r'public static final int(?:\[\])? (\w+)', cm.group(2)):
            have.add((cm.group(1), fm.group(1)))
    n = 0
    for ga in order:
        if ga not in res_libs:
            continue
        d, pkg, _ = res_libs[ga]
        rtxt = os.path.join(d, 'R.txt')
        if not pkg or pkg == app_pkg or pkg not in pkgs or not os.path.exists(rtxt):
            continue
        by_type = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in have:
                by_type.setdefault(parts[1], []).append((parts[0], parts[2]))
        out = [f'package {pkg};\n\n/** Generated from R.txt by tools/android_prep.py; values are the app R ids. */\n'
               'public final class R {\n    private R() {}\n']
        for t, fields in sorted(by_type.items()):
            out.append(f'    public static final class {t} {{\n        private {t}() {{}}\n')
            for jt, name in dict.fromkeys(fields):
                out.append(f'        public static final {jt} {name} = {app_pkg}.R.{t}.{name};\n')
            out.append('    }\n')
        out.append('}\n')
        pd = os.path.join(RGEN, *pkg.split('.'))
        os.makedirs(pd, exist_ok=True)
        with open(os.path.join(pd, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(''.join(out))
        pkgs.remove(pkg)
        n += 1
    log(f'aapt2: R.java for {app_pkg} + {n} library R classes from R.txt, resources.ap_ written')
    tc = os.path.join(BASE, 'target', 'test-classes', 'com', 'android', 'tools')
    os.makedirs(tc, exist_ok=True)
    with open(os.path.join(tc, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n'
                f'android_resource_apk={os.path.join(OUT, "resources.ap_")}\n'
                f'android_custom_package={app_pkg}\n')


if __name__ == '__main__':
    main()
