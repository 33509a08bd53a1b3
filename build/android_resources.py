#!/usr/bin/env python3
"""The Android part of the build, run by Maven (exec-maven-plugin) before compiling.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars, and puts its classes
   (classes.jar, libs/*.jar) into target/classes, so that they are on every class path.
2. Copies each AAR's res, rewritten where Debian's aapt 1 rejects newer syntax.
3. Derives res/values/public.xml (and ids.xml) from the app's hand-written R.java, so that the
   resource table gives every defined resource the number that R and the code hold.
4. Links src/main/res and the AARs' res with aapt into target/resources.ap_, keeps the libraries'
   R classes as generated sources (the app's own R is src/main/java/.../R.java), and writes the
   test_config.properties through which Robolectric finds the resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP = 'com.brameza.formatconver'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
R_JAVA = os.path.join(ROOT, 'src/main/java', APP.replace('.', '/'), 'R.java')


def unpack_aars():
    """Returns [(package, res dir)] of the AARs, after putting their classes on the class path."""
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        marker = os.path.join(classes, 'META-INF', 'aar', name)
        if not os.path.isfile(marker):
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith('/') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                                continue
                            z.extract(n, classes)
            os.makedirs(os.path.dirname(marker), exist_ok=True)
            open(marker, 'w').close()
        package = ET.parse(os.path.join(out, 'AndroidManifest.xml')).getroot().get('package')
        res = os.path.join(out, 'res')
        rtxt = os.path.join(out, 'R.txt')
        if os.path.isdir(res) and os.listdir(res):
            libs.append((package, rewrite_res(res, os.path.join(T, 'aar-res', name)),
                         os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0))
        elif os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            libs.append((package, None, True))
    return libs


def rewrite_res(src, dst):
    """Copies a library's res, rewriting what aapt 1 does not read."""
    if os.path.isdir(dst):
        return dst
    for d, _, files in os.walk(src):
        for f in files:
            s = os.path.join(d, f)
            t = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
            if os.path.basename(d).startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(text)
    return dst


VALUE_TAGS = {'color': 'color', 'string': 'string', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}


def defined(res_dirs):
    """(type, name with '.' as '_') -> name as written, for every resource these res dirs define."""
    found = {}
    for res in res_dirs:
        for d in sorted(os.listdir(res)):
            kind = d.split('-')[0]
            for f in sorted(os.listdir(os.path.join(res, d))):
                path = os.path.join(res, d, f)
                if kind == 'values':
                    try:
                        root = ET.parse(path).getroot()
                    except ET.ParseError:
                        continue
                    for e in root.iter():
                        t = 'attr' if e.tag == 'attr' else (e.get('type') if e.tag == 'item' else VALUE_TAGS.get(e.tag))
                        n = e.get('name')
                        if t and n and not n.startswith('android:'):
                            found.setdefault((t, n.replace('.', '_')), n)
                else:
                    n = f.split('.')[0]
                    found.setdefault((kind, n), n)
    return found


def app_r():
    """(type, name, number) for every int of the app's R, styleable indices left out.

    anim (type 0x01 in R) and attr (0x03) are left out too: aapt 1 insists that the first type of
    the table is attr, so it can give neither its number in R; both are looked up by name."""
    out, kind = [], None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and kind not in ('styleable', 'anim', 'attr'):
            out.append((kind, m.group(1), int(m.group(2), 0)))
    return out


def write_public(res_dirs):
    gen = os.path.join(T, 'generated-res')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(gen, 'values'))
    entries = app_r()
    names = defined(res_dirs)
    ids = [n for k, n, _ in entries if k == 'id' and ('id', n) not in names]
    pins, missing = [], []
    for kind, name, number in entries:
        real = name if kind == 'id' else names.get((kind, name))
        if real is None:
            missing.append('%s/%s' % (kind, name))
        else:
            pins.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, real, number))
    with open(os.path.join(gen, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(pins))
    with open(os.path.join(gen, 'values', 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n'
                % '\n'.join('  <item type="id" name="%s"/>' % n for n in ids))
    with open(os.path.join(T, 'undefined-resources.txt'), 'w') as f:
        f.write(''.join(m + '\n' for m in missing))
    print('public.xml: %d entries of R pinned, %d not defined yet (target/undefined-resources.txt)'
          % (len(pins), len(missing)))
    return gen


def main():
    libs = unpack_aars()
    os.makedirs(RES, exist_ok=True)
    os.makedirs(ASSETS, exist_ok=True)
    lib_res = [r for _, r, _ in libs if r]
    gen = write_public([RES] + lib_res)
    java = os.path.join(T, 'generated-sources', 'aapt')
    shutil.rmtree(java, ignore_errors=True)
    os.makedirs(java)
    packages = sorted({p for p, _, has_r in libs if has_r and p != APP})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', RES, '-S', gen]
    for r in lib_res:
        cmd += ['-S', r]
    cmd += ['-A', ASSETS, '--extra-packages', ':'.join(packages), '-J', java,
            '-F', os.path.join(T, 'resources.ap_')]
    done = subprocess.run(cmd)
    if done.returncode:
        sys.exit('aapt failed')
    os.remove(os.path.join(java, APP.replace('.', '/'), 'R.java'))
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (os.path.join(T, 'resources.ap_'), MANIFEST, ASSETS, APP))


if __name__ == '__main__':
    main()
