#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml and shared/BUILD.md).

Unpacks the AARs copied to target/aar and target/aar-test, puts their classes on the class path,
rewrites their resources for Debian's aapt (aapt1), links them with the app's resources under the
ids of the given R.java, writes one R class per library package and Robolectric's test config.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_R = os.path.join(ROOT, 'src/main/java/com/nordatec/taoyuanCard/R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.nordatec.taoyuanCard'


def unpack(aar_dir, classes_dir):
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar-x', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs/*.jar')):
                if not os.path.isfile(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if e.endswith('/'):
                            continue
                        if e.startswith('META-INF/') and not (e.endswith('.kotlin_module') or e.startswith('META-INF/services/')):
                            continue
                        dest = os.path.join(classes_dir, e)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, 'wb') as f:
                            f.write(z.read(e))
        libs.append(out)
    return libs


def macros_of(res):
    macros = {}
    for p in glob.glob(os.path.join(res, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))
    return macros


def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def copy_res(src, dest):
    macros = macros_of(src)
    for d in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            q = os.path.join(dest, d, f)
            if not f.endswith('.xml'):
                shutil.copy(p, q)
                continue
            text = open(p, encoding='utf-8').read()
            text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
            if d.startswith('values'):
                text = rewrite_values(text)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                text = text.replace('"@id/', '"@+id/')
            open(q, 'w', encoding='utf-8').write(text)


def app_res(dest):
    """A copy of src/main/res with values/public.xml carrying the numbers of the given R.java."""
    src = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    shutil.copytree(src, dest)
    defined = set()
    for p in glob.glob(os.path.join(dest, '*', '*')):
        d, f = os.path.basename(os.path.dirname(p)), os.path.basename(p)
        if d.startswith('values'):
            for t, n in re.findall(r'<(color|string|style|dimen|string-array|array|integer-array|bool|integer)\s+name="([^"]+)"', open(p, encoding='utf-8').read()):
                t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                defined.add((t, n.replace('.', '_')))
        else:
            defined.add((d.split('-')[0], f.split('.')[0]))
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    kind = None
    for line in open(APP_R, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static int (\w+) = (\d+);', line)
        if not m:
            continue
        name, num = m.group(1), int(m.group(2))
        if kind == 'id':
            lines.append(f'  <item type="id" name="{name}"/>')
        elif (kind, name) not in defined:
            continue
        if kind == 'style':
            name = name.replace('_', '.')
        lines.append(f'  <public type="{kind}" name="{name}" id="0x{num:08x}"/>')
    lines.append('</resources>')
    open(os.path.join(dest, 'values', 'public.xml'), 'w').write('\n'.join(lines) + '\n')


def library_r(libs, symbols):
    out = os.path.join(T, 'generated-sources/r')
    if os.path.isdir(out):
        shutil.rmtree(out)
    done = set()
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        if pkg in done or pkg == PACKAGE:
            continue
        done.add(pkg)
        classes = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(None, 3)
            if len(parts) < 3:
                continue
            typ, cls, name = parts[0], parts[1], parts[2]
            if (cls, name) not in symbols:
                continue
            classes.setdefault(cls, []).append(f'    public static {typ} {name} = {symbols[(cls, name)]};')
        src = [f'package {pkg};', '', 'public final class R {']
        for cls, fields in sorted(classes.items()):
            src.append(f'  public static final class {cls} {{')
            src.extend(fields)
            src.append('  }')
        src.append('}')
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(src) + '\n')


def prune_sources():
    """Drops copies in target/src whose source has gone from src/main/java (the copy never deletes)."""
    src, copy = os.path.join(ROOT, 'src/main/java'), os.path.join(T, 'src')
    for p in glob.glob(os.path.join(copy, '**', '*.*'), recursive=True):
        if not os.path.exists(os.path.join(src, os.path.relpath(p, copy))):
            os.remove(p)


def manifest():
    """The manifest as AGP would merge it: classes named in full, the package set to BuildConfig's application id."""
    app_id = re.search(r'APPLICATION_ID = "([^"]+)"', open(os.path.join(os.path.dirname(APP_R), 'BuildConfig.java')).read()).group(1)
    text = open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    text = text.replace('android:name=".', f'android:name="{PACKAGE}.').replace(f'package="{PACKAGE}"', f'package="{app_id}"')
    out = os.path.join(T, 'AndroidManifest.xml')
    open(out, 'w', encoding='utf-8').write(text)
    return out


def main():
    prune_sources()
    merged = manifest()
    libs = unpack(os.path.join(T, 'aar'), os.path.join(T, 'classes'))
    libs += unpack(os.path.join(T, 'aar-test'), os.path.join(T, 'test-classes'))
    res_dirs = []
    for lib in libs:
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(T, 'res-lib', os.path.basename(lib))
            if not os.path.isdir(fixed):
                copy_res(res, fixed)
            res_dirs.append(fixed)
    app = os.path.join(T, 'res-app')
    app_res(app)
    scratch = os.path.join(T, 'aapt-r')
    os.makedirs(scratch, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', merged,
           '-I', FRAMEWORK, '-S', app]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-F', os.path.join(T, 'resources.ap_'), '-J', scratch, '--output-text-symbols', T]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    symbols = {}
    for line in open(os.path.join(T, 'R.txt'), encoding='utf-8'):
        parts = line.split(None, 3)
        symbols[(parts[1], parts[2])] = parts[3].strip()
    library_r(libs, symbols)
    cfg = os.path.join(T, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, 'w').write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\nandroid_merged_manifest={merged}\nandroid_custom_package={PACKAGE}\n')


if __name__ == '__main__':
    sys.exit(main())
