#!/usr/bin/env python3
"""Prepares the Android parts that Maven can't: run by pom.xml in generate-sources.

1. Copies src/main/java, less the files named in build/excluded-sources.txt, to
   target/included-sources (javac would otherwise pull excluded files in through the source path).
2. Unzips each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar into target/classes (so they are on the compile and test class paths), its res into
   target/aar/<name>/res with the rewrites Debian's aapt needs.
3. Links src/main/res with the libraries' res by aapt into R (the app's package and every
   library's) and the resource APK that Robolectric loads.
4. Writes Robolectric's com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "com.ralrazo.reminder.event.businesscalendars"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def excluded():
    path = os.path.join(BASE, "build", "excluded-sources.txt")
    with open(path) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith("#")}


def copy_sources():
    out = os.path.join(TARGET, "included-sources")
    shutil.rmtree(out, ignore_errors=True)
    skip = excluded()
    src = os.path.join(BASE, "src", "main", "java")
    for root, _, files in os.walk(src):
        for name in files:
            full = os.path.join(root, name)
            rel = os.path.relpath(full, BASE)
            if rel in skip:
                continue
            dest = os.path.join(out, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(full, dest)


def rewrite_res(res):
    for root, _, files in os.walk(res):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(root, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr ([^>]*?)format="[^"]*"\s*([^>]*?name="android:[^"]+"[^>]*)/>',
                         r'<attr \1\2/>', new)
            new = re.sub(r'<attr (name="android:[^"]+")\s*format="[^"]*"\s*/>', r'<attr \1/>', new)
            if os.path.basename(root).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def unpack_aars():
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    packages, res_dirs = [], []
    aars = os.path.join(TARGET, "aars")
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(TARGET, "aar", name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            if not os.path.isdir(out):
                z.extractall(out)
                rewrite_res(os.path.join(out, "res"))
                jars = [os.path.join(out, "classes.jar")]
                libs = os.path.join(out, "libs")
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as j:
                            j.extractall(classes)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            if package not in packages:
                packages.append(package)
    return packages, res_dirs


def link_resources(packages, res_dirs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "--extra-packages", ":".join(packages),
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(BASE, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)


def test_support():
    test_libs = os.path.join(TARGET, "test-libs")
    os.makedirs(test_libs, exist_ok=True)
    monitor = os.path.join(TARGET, "test-aars", "monitor-1.8.0.aar")
    with zipfile.ZipFile(monitor) as z, open(os.path.join(test_libs, "monitor-classes.jar"), "wb") as out:
        out.write(z.read("classes.jar"))
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src", "main", "AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    copy_sources()
    link_resources(*unpack_aars())
    test_support()
