#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml), from the project's root.

1. Opens every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar go to
   target/classes (so kotlinc, javac and surefire see them), its res/ is rewritten for Debian's aapt (API 29).
2. Runs aapt on src/main/res + every AAR's res, giving the app's R, one R class per AAR package (values taken
   from the app's R) and target/android/resources.ap_, which Robolectric loads through test_config.properties.
3. Mirrors src/main/java, less the files named in build/excluded.txt, and stubs/src into target/src-main,
   the build's source folder.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
PKG = "com.minebex.collagemaker.aiphoto"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
A = "{%s}" % ANDROID_NS
for prefix, uri in (("android", ANDROID_NS), ("app", "http://schemas.android.com/apk/res-auto"),
                    ("tools", "http://schemas.android.com/tools"), ("aapt", "http://schemas.android.com/aapt"),
                    ("xliff", "urn:oasis:names:tc:xliff:document:1.2")):
    ET.register_namespace(prefix, uri)
REF = re.compile(r"[@?]\+?\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)")
MAX_API = 29


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], check=True, capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+):", out))


KNOWN = set()


def known(kind, name):
    return "%s/%s" % (kind or "attr", name) in KNOWN


def refs_ok(text):
    for kind, name in REF.findall(text or ""):
        if not known(kind, name) and not (kind == "id"):
            return False
    return True


def fix_values(path, macros):
    tree = ET.parse(path)
    root = tree.getroot()
    for el in list(root):
        tag, name = el.tag, el.get("name", "")
        if tag == "macro":
            root.remove(el)
            continue
        if tag == "id":
            el.tag = "item"
            el.set("type", "id")
        if tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"
            el.set("type", "dimen")
            el.set("format", "fraction")
        if tag == "attr" and name.startswith("android:") and not known("attr", name[8:]):
            root.remove(el)
            continue
        if tag == "declare-styleable":
            seen = set()
            for attr in list(el):
                an = attr.get("name", "")
                if an in seen or (an.startswith("android:") and not known("attr", an[8:])):
                    el.remove(attr)
                    continue
                seen.add(an)
                if an.startswith("android:"):
                    attr.attrib.pop("format", None)
            continue
        if tag == "style":
            parent = (el.get("parent") or "").lstrip("@")
            if parent.startswith("android:"):
                name = parent[8:]
                if not known("style", name[6:] if name.startswith("style/") else name):
                    del el.attrib["parent"]
            for item in list(el):
                iname = item.get("name", "")
                if iname.startswith("android:") and not known("attr", iname[8:]):
                    el.remove(item)
                elif not refs_ok(item.text):
                    el.remove(item)
            continue
        if not refs_ok(el.text) or any(not refs_ok(c.text) for c in el):
            root.remove(el)
    tree.write(path, encoding="utf-8", xml_declaration=True)


def fix_xml(path, layout):
    try:
        tree = ET.parse(path)
    except ET.ParseError:
        return
    for el in tree.iter():
        for key in list(el.attrib):
            val = el.attrib[key]
            if key.startswith(A) and not known("attr", key[len(A):]):
                del el.attrib[key]
            elif not refs_ok(val):
                del el.attrib[key]
            elif layout and val.startswith("@id/"):
                el.attrib[key] = "@+id/" + val[4:]
    tree.write(path, encoding="utf-8", xml_declaration=True)


def fix_res(res):
    macros = {}
    for d in sorted(os.listdir(res)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(res, d))
    for d in os.listdir(res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            if macros:
                text = open(p, encoding="utf-8").read()
                new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                if new != text:
                    open(p, "w", encoding="utf-8").write(new)
            if d.startswith("values"):
                fix_values(p, macros)
            else:
                fix_xml(p, d.startswith("layout"))


def open_aars():
    aars = os.path.join(T, "aars")
    classes = os.path.join(T, "classes")
    out = os.path.join(T, "aar-res")
    stamp = os.path.join(out, ".done")
    names = sorted(f for f in os.listdir(aars) if f.endswith(".aar"))
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
        return [os.path.join(out, n) for n in names if os.path.isdir(os.path.join(out, n))]
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    done = []
    for n in names:
        with zipfile.ZipFile(os.path.join(aars, n)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    tmp = os.path.join(T, "tmp.jar")
                    with open(tmp, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(tmp) as jar:
                        for c in jar.namelist():
                            if c.endswith(".class") or (not c.endswith("/") and not c.startswith("META-INF/")):
                                jar.extract(c, classes)
                            elif c.startswith("META-INF/") and c.endswith(".kotlin_module"):
                                jar.extract(c, classes)
                    os.remove(tmp)
            has_res = any(e.startswith("res/") and not e.endswith("/") for e in z.namelist())
            d = os.path.join(out, n)
            os.makedirs(d)
            for e in ("AndroidManifest.xml", "R.txt"):
                if e in z.namelist():
                    z.extract(e, d)
            if has_res:
                for e in z.namelist():
                    if e.startswith("res/"):
                        z.extract(e, d)
                fix_res(os.path.join(d, "res"))
            done.append(d)
    open(stamp, "w").write("\n".join(names))
    return done


def parse_r(path):
    """Fields of the app's R.java: {(class, name): declaration text after '='}."""
    fields, cls = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            cls = m.group(1)
            continue
        m = re.match(r"\s*public static (?:final )?(int\[\]|int) (\w+)\s*=", line)
        if m and cls:
            fields[(cls, m.group(2))] = m.group(1)
    return fields


def library_r(aar_dirs, gen, app_fields):
    for d in aar_dirs:
        rtxt = os.path.join(d, "R.txt")
        man = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(man) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
        if pkg == PKG:
            continue
        by_cls = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(None, 3)
            if len(parts) < 3:
                continue
            typ, cls, name = parts[0], parts[1], parts[2]
            by_cls.setdefault(cls, []).append((typ, name))
        out = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % pkg)
            for cls, items in sorted(by_cls.items()):
                f.write("  public static final class %s {\n" % cls)
                for typ, name in items:
                    if (cls, name) in app_fields:
                        f.write("    public static %s %s = %s.R.%s.%s;\n" % (typ, name, PKG, cls, name))
                    elif typ == "int[]":
                        f.write("    public static int[] %s = new int[0];\n" % name)
                    elif cls == "styleable" and name.endswith("_android_lStar") and (cls, "ColorStateListItem_lStar") in app_fields:
                        f.write("    public static int %s = %s.R.styleable.ColorStateListItem_lStar;\n" % (name, PKG))
                    else:
                        f.write("    public static int %s = 0;\n" % name)
                f.write("  }\n")
            f.write("}\n")


def run_aapt(aar_dirs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(T, "android"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    cmd += ["-J", gen, "-F", os.path.join(T, "android", "resources.ap_")]
    subprocess.run(cmd, check=True)
    app_r = os.path.join(gen, *PKG.split("."), "R.java")
    library_r(aar_dirs, gen, parse_r(app_r))
    sources = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    with open(os.path.join(T, "android", "r-sources.txt"), "w") as f:
        f.write("\n".join(sources))
    subprocess.run(["javac", "-nowarn", "-J-Xmx2g", "-d", os.path.join(T, "classes"),
                    "@" + os.path.join(T, "android", "r-sources.txt")], check=True)


def mirror_sources():
    excluded = set()
    with open(os.path.join(ROOT, "build", "excluded.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                excluded.add(line)
    dst = os.path.join(T, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    for base in ("src/main/java", "stubs/src"):
        top = os.path.join(ROOT, base)
        for dp, _, fs in os.walk(top):
            for f in fs:
                rel = os.path.relpath(os.path.join(dp, f), ROOT)
                if rel in excluded:
                    continue
                out = os.path.join(dst, os.path.relpath(os.path.join(dp, f), top))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(os.path.join(dp, f), out)


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "android", "resources.ap_"))
        f.write("android_custom_package=%s\n" % PKG)
        if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
            f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))


def main():
    KNOWN.update(framework_names())
    aar_dirs = open_aars()
    run_aapt(aar_dirs)
    mirror_sources()
    test_config()


if __name__ == "__main__":
    sys.exit(main())
