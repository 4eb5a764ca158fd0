#!/usr/bin/env python3
"""Unpacks the .aar libraries, rewrites what Debian's aapt (v1, Android 10) cannot read in their
resources, compiles the app's and the libraries' resources into target/resources.ap_ with R.java for
every package, and writes Robolectric's test_config.properties.

Usage: android-res.py PROJECT_DIR   (run by Maven in generate-sources)
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.calculator.app.hider.space"

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
app_res = os.path.join(base, "src/main/res")


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, "aar", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
    for jar in filter(os.path.isfile, jars):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF")])
    return out


def fix_values(text):
    """Rewrites the value constructs aapt v1 rejects."""
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    for name in re.findall(r"<dimen name=\"([^\"]+)\">-?[\d.]+%</dimen>", text):
        text = re.sub(r"<dimen name=\"%s\">(-?[\d.]+%%)</dimen>" % name,
                      r'<item name="%s" type="fraction">\1</item>' % name, text)
        text = text.replace("@dimen/%s<" % name, "@fraction/%s<" % name)

    def dedupe(m):
        seen = set()

        def once(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r"<attr name=\"([^\"]+)\"\s*/>", once, m.group(0))
    return re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", dedupe, text)


def fix_res(res):
    for d in glob.glob(os.path.join(res, "*")):
        v = re.search(r"-v(\d+)", os.path.basename(d))
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(d)
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(f, encoding="utf-8") as fh:
            text = fh.read()
        folder = os.path.basename(os.path.dirname(f))
        new = fix_values(text) if folder.startswith("values") else text.replace('"@id/', '"@+id/')
        if new != text:
            with open(f, "w", encoding="utf-8") as fh:
                fh.write(new)


def package_of(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r"package=\"([^\"]+)\"", fh.read()).group(1)


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    res_dirs, packages = [app_res], ["dualspace.multiapp.clone.app"]
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        out = unpack(aar, classes)
        # The support library lends SlidingUpPanelLayout its classes only; its resources clash with androidx.
        if os.path.basename(aar).startswith("support-"):
            continue
        if os.path.isdir(os.path.join(out, "res")):
            fix_res(os.path.join(out, "res"))
            res_dirs.append(os.path.join(out, "res"))
        packages.append(package_of(out))
    for aar in glob.glob(os.path.join(target, "test-aars", "*.aar")):
        unpack(aar, test_classes)

    gen = os.path.join(target, "generated-sources", "r")
    apk = os.path.join(target, "resources.ap_")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "--extra-packages", ":".join(sorted(set(packages)))]
    for res in res_dirs:
        cmd += ["-S", res]
    subprocess.run(cmd, check=True)

    assets = os.path.join(target, "assets")
    os.makedirs(assets, exist_ok=True)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\nandroid_merged_resources=%s\nandroid_merged_assets=%s\n"
                 "android_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (manifest, app_res, assets, apk, APP_PACKAGE))


main()
