#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt: R sources for the app and every AAR,
the packaged resources Robolectric reads, and the test_config.properties that points at them."""
import os, re, subprocess, sys

base, aars, framework = sys.argv[1:4]
target = os.path.join(base, "target")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
res_dirs, packages = [], []
for name in sorted(os.listdir(aars)):
    lib = os.path.join(aars, name)
    if not os.path.isdir(lib):
        continue
    lib_manifest = os.path.join(lib, "AndroidManifest.xml")
    if os.path.exists(lib_manifest):
        found = re.search(r'package="([^"]+)"', open(lib_manifest, encoding="utf-8").read())
        if found and found.group(1) not in packages:
            packages.append(found.group(1))
    values = os.path.join(lib, "res/values/values.xml")
    if os.path.exists(values):  # aapt 1 refuses a format on the framework's own attributes
        text = open(values, encoding="utf-8").read()
        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        if fixed != text:
            open(values, "w", encoding="utf-8").write(fixed)
    if os.path.isdir(os.path.join(lib, "res")):
        res_dirs += ["-S", os.path.join(lib, "res")]
app_package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
r_dir = os.path.join(target, "generated-sources/r")
os.makedirs(r_dir, exist_ok=True)
apk = os.path.join(target, "resources.ap_")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-S", os.path.join(base, "src/main/res")] + res_dirs + [
           "-A", os.path.join(base, "src/main/assets"),
           "-I", framework, "-J", r_dir, "-F", apk,
           "--extra-packages", ":".join(p for p in packages if p != app_package)]
subprocess.run(command, check=True)
config = os.path.join(target, "test-config/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
    out.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
              f"android_custom_package={app_package}\n")
