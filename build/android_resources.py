#!/usr/bin/env python3
"""Does what the Android Gradle plugin would do before javac, for a plain Maven build.

1. Unpacks each AAR that maven-dependency-plugin copied (target/aars/main, target/aars/test) and
   puts its classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes).
2. Runs Debian's aapt over the app's res/ and every AAR's res/: R.java for the app and for each
   library package (--extra-packages), and the resource apk that Robolectric loads.
3. Writes com/android/tools/test_config.properties, which tells Robolectric where that apk is.

aapt v1 refuses some things newer AARs write; their copies are rewritten first (see fix_xml).
Usage: android_resources.py <project dir> <target dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

PACKAGE = "mobile.en.com.educationalnetworksmobile"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

base, target = sys.argv[1], sys.argv[2]
unpacked = os.path.join(target, "aar")
fixed_res = os.path.join(target, "aar-res")


def unpack_jars(aar_dir, classes_dir):
    jars = [os.path.join(aar_dir, "classes.jar")] + glob.glob(os.path.join(aar_dir, "libs", "*.jar"))
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith(".class") and not name.endswith("module-info.class"):
                    z.extract(name, classes_dir)


def unpack(aar_file, classes_dir):
    name = os.path.basename(aar_file)[:-len(".aar")]
    dest = os.path.join(unpacked, name)
    if not os.path.exists(os.path.join(dest, ".done")):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar_file) as z:
            z.extractall(dest)
        open(os.path.join(dest, ".done"), "w").close()
    unpack_jars(dest, classes_dir)
    return name, dest


def fix_xml(text):
    # <id name="x"/> is a newer short form of <item type="id" name="x"/>.
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    # An android: attr inside a declare-styleable may not give a format to aapt v1.
    def styleable(m):
        return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1",
                      re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", m.group(0)))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


ID_DEF = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def copy_res(src, dest, ids):
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            s = os.path.join(root, f)
            d = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if f.endswith(".xml"):
                with open(s, encoding="utf-8") as fh:
                    text = fh.read()
                ids.update(ID_DEF.findall(text))
                with open(d, "w", encoding="utf-8") as fh:
                    fh.write(fix_xml(text))
            else:
                shutil.copyfile(s, d)


def manifest_package(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    main_aars = sorted(glob.glob(os.path.join(target, "aars", "main", "*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    libraries = [unpack(a, classes) for a in main_aars]
    for a in sorted(glob.glob(os.path.join(target, "aars", "test", "*.aar"))):
        if os.path.basename(a) not in main_names:
            unpack(a, test_classes)

    ids = set()
    res_dirs, packages = [], []
    app_res = os.path.join(base, "src", "main", "res")
    for root, _, files in os.walk(app_res):
        for f in files:
            if f.endswith(".xml"):
                with open(os.path.join(root, f), encoding="utf-8") as fh:
                    ids.update(ID_DEF.findall(fh.read()))
    for name, dest in libraries:
        r_txt = os.path.join(dest, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            pkg = manifest_package(dest)
            if pkg != PACKAGE and pkg not in packages:
                packages.append(pkg)
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            copy_res(os.path.join(dest, "res"), os.path.join(fixed_res, name), ids)
            res_dirs.append(os.path.join(fixed_res, name))

    # A layout may name @id/x before the @+id/x that declares it: declare every id once more.
    ids_dir = os.path.join(fixed_res, "_ids", "values")
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, "ids.xml"), "w", encoding="utf-8") as fh:
        fh.write("<resources>\n")
        for i in sorted(ids):
            fh.write('  <item type="id" name="%s"/>\n' % i)
        fh.write("</resources>\n")

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-S", os.path.dirname(ids_dir)]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--custom-package", PACKAGE,
            "--extra-packages", ":".join(packages), "-F", apk]
    if subprocess.run(cmd).returncode != 0:
        sys.exit("aapt failed")

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_resource_apk=%s\n" % apk)
        fh.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        fh.write("android_custom_package=%s\n" % PACKAGE)


main()
