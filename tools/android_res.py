#!/usr/bin/env python3
"""Build Android resources with Debian's aapt 1 for a Maven build.

 1. copies app res + every unpacked AAR's res/ into target/android/res/<n>,
    dropping references to android: attributes that the API-29 framework-res.apk
    does not define (e.g. android:lStar from API 31);
 2. pass 1: aapt package -> names of all resources in the merged table;
 3. writes values/public.xml pinning every resource that a checked-in R.java
    names to that R.java's id (aapt 1 honours <public> type and entry ids);
 4. pass 2: aapt package -> resources.ap_ (for Robolectric), R.java for the app
    package and every AAR package (--extra-packages); generated R.java files for
    packages that have a checked-in R.java are deleted;
 5. writes com/android/tools/test_config.properties for Robolectric.
Deterministic: inputs are processed in sorted order; no timestamps are written.
"""
import argparse, os, re, shutil, subprocess, sys

ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction"
FW = "/usr/share/android-framework-res/framework-res.apk"

def sh(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(f"command failed: {' '.join(cmd[:3])} ... (exit {r.returncode})")
    return r.stdout

def framework_public_names():
    """{(type, name)} public in framework-res.apk"""
    out = sh(["aapt", "dump", "resources", FW])
    names = set()
    for m in re.finditer(r"spec resource 0x01\w+ android:(\w+)/(\S+): flags=0x40000000", out):
        names.add((m.group(1), m.group(2)))
    return names

def filter_xml(text, fw, is_values):
    """drop elements/attributes that name android: resources unknown to framework-res"""
    dropped = []
    def unknown_attr(n):
        return ("attr", n) not in fw
    if is_values:
        # aapt2-only shorthand <id name="x"/> -> aapt1 form <item type="id" name="x"/>
        text = re.sub(r'<id\b([^>]*?)\s*(?:/>|>\s*</id>)', r'<item type="id"\1/>', text)
        # <attr name="android:X"/> inside declare-styleable
        def f1(m):
            if unknown_attr(m.group(1)):
                dropped.append("attr android:" + m.group(1)); return ""
            return m.group(0)
        # (in declare-styleable: replaced by a local attr "android_X", so that the generated
        #  R.styleable.<Styleable>_android_X field that library code reads still exists)
        def f0(m):
            if unknown_attr(m.group(1)):
                dropped.append("attr android:" + m.group(1) + " -> android_" + m.group(1))
                return f'<attr name="android_{m.group(1)}" format="{ANY_FORMAT}"/>'
            return m.group(0)
        text = re.sub(r'<attr\b[^>]*?\bname="android:(\w+)"[^>]*/>', f0, text)
        # <item name="android:X">...</item> or <item name="android:X"/>
        text = re.sub(r'<item\b[^>]*?\bname="android:(\w+)"[^>]*?(?:/>|>.*?</item>)',
                      f1, text, flags=re.S)
    # android:X="..." attributes in any xml (layouts, drawables, color state lists)
    def f2(m):
        if unknown_attr(m.group(1)):
            dropped.append("xml attribute android:" + m.group(1)); return ""
        return m.group(0)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', f2, text)
    # references ?android:attr/X / @android:TYPE/X to unknown framework resources
    for m in re.finditer(r'[@?]android:(\w+)/(\w+)', text):
        if (m.group(1), m.group(2)) not in fw:
            dropped.append("UNHANDLED ref " + m.group(0))
    return text, dropped

def copy_res(src, dst, fw, log):
    for root, dirs, files in os.walk(src):
        dirs.sort()
        for f in sorted(files):
            s = os.path.join(root, f)
            d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if f.endswith(".xml"):
                is_values = os.path.basename(root).startswith("values")
                text, dropped = filter_xml(open(s, encoding="utf-8").read(), fw, is_values)
                for x in sorted(set(dropped)):
                    log.append(f"{os.path.relpath(s)}: dropped {x}")
                open(d, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, d)

def manifest_package(path):
    m = re.search(r'\bpackage="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None

def parse_r_java(path):
    """checked-in R.java -> (package, {(type, mangled_name): id})"""
    src = open(path, encoding="utf-8").read()
    pkg = re.search(r"^\s*package\s+([\w.]+)\s*;", src, re.M).group(1)
    ids = {}
    # each nested class runs to the next one; its ids are set where declared or in a static block
    for cm in re.finditer(r"static\s+final\s+class\s+(\w+)\s*\{(.*?)(?=static\s+final\s+class|\Z)", src, re.S):
        typ = cm.group(1)
        if typ == "styleable":
            continue
        for fm in re.finditer(r"(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", cm.group(2)):
            ids[(typ, fm.group(1))] = int(fm.group(2), 0)
    return pkg, ids

def aapt_package(a, res_dirs, extra, gen_dir, apk, symbols_dir):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", a.manifest, "-I", FW, "-J", gen_dir, "-F", apk,
           "--output-text-symbols", symbols_dir]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    if os.path.isdir(a.assets):
        cmd += ["-A", a.assets]
    for d in res_dirs:
        cmd += ["-S", d]
    return sh(cmd)

def main():
    p = argparse.ArgumentParser()
    p.add_argument("--manifest", required=True)
    p.add_argument("--app-res", required=True)
    p.add_argument("--assets", default="src/main/assets")
    p.add_argument("--aars", required=True, help="dir with one unpacked AAR per subdir")
    p.add_argument("--checked-in-src", action="append", default=[], help="source roots to scan for R.java")
    p.add_argument("--out", required=True)
    p.add_argument("--gen", required=True)
    p.add_argument("--test-config", required=True)
    a = p.parse_args()

    fw = framework_public_names()
    shutil.rmtree(a.out, ignore_errors=True)
    shutil.rmtree(a.gen, ignore_errors=True)
    os.makedirs(a.gen)
    log = []
    res_dirs = [os.path.join(a.out, "res", "00-app")]
    copy_res(a.app_res, res_dirs[0], fw, log)
    extra = []
    for lib in sorted(os.listdir(a.aars)):
        ld = os.path.join(a.aars, lib)
        rtxt = os.path.join(ld, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = manifest_package(os.path.join(ld, "AndroidManifest.xml"))
            if pkg and pkg not in extra:
                extra.append(pkg)
        if os.path.isdir(os.path.join(ld, "res")) and os.listdir(os.path.join(ld, "res")):
            d = os.path.join(a.out, "res", lib)
            copy_res(os.path.join(ld, "res"), d, fw, log)
            res_dirs.append(d)
    app_pkg = manifest_package(a.manifest)
    extra = sorted(x for x in extra if x != app_pkg)
    open(os.path.join(a.out, "filter.log"), "w").write("\n".join(log) + "\n")
    unhandled = [l for l in log if "UNHANDLED" in l]
    if unhandled:
        print("\n".join(unhandled), file=sys.stderr)

    # pass 1: which resources exist (real names, with dots)
    os.makedirs(os.path.join(a.out, "pass1"))
    aapt_package(a, res_dirs, [], os.path.join(a.out, "pass1"), os.path.join(a.out, "pass1", "r.ap_"),
                 os.path.join(a.out, "pass1"))
    dump = sh(["aapt", "dump", "resources", os.path.join(a.out, "pass1", "r.ap_")])
    real = {}
    for m in re.finditer(r"spec resource 0x7f\w+ [\w.]+:(\w+)/(\S+):", dump):
        real[(m.group(1), m.group(2).replace(".", "_"))] = m.group(2)

    # checked-in R classes -> public.xml
    checked_pkgs, pinned = set(), {}
    for root_dir in a.checked_in_src:
        for root, dirs, files in os.walk(root_dir):
            dirs.sort()
            if "R.java" in files:
                pkg, ids = parse_r_java(os.path.join(root, "R.java"))
                checked_pkgs.add(pkg)
                for k, v in sorted(ids.items()):
                    if k in pinned and pinned[k] != v:
                        sys.exit(f"conflicting checked-in ids for {k}: {pinned[k]:#x} vs {v:#x}")
                    pinned[k] = v
    lines = []
    missing = []
    for (typ, mangled), rid in sorted(pinned.items(), key=lambda kv: kv[1]):
        if (typ, mangled) in real:
            lines.append(f'    <public type="{typ}" name="{real[(typ, mangled)]}" id="0x{rid:08x}"/>')
        else:
            missing.append(f"{typ}/{mangled}")
    if missing:
        print(f"note: {len(missing)} checked-in R entries not in the resource table (ignored): "
              + ", ".join(missing[:20]), file=sys.stderr)
    if lines:
        with open(os.path.join(res_dirs[0], "values", "public.xml"), "w") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(lines) + "\n</resources>\n")

    # pass 2: the real thing
    apk = os.path.join(a.out, "resources.ap_")
    aapt_package(a, res_dirs, extra, a.gen, apk, a.out)
    for pkg in sorted(checked_pkgs):
        g = os.path.join(a.gen, *pkg.split("."), "R.java")
        if os.path.exists(g):
            os.remove(g)
    # verify that every pinned id made it
    dump = sh(["aapt", "dump", "resources", apk])
    got = {}
    for m in re.finditer(r"spec resource (0x7f\w+) [\w.]+:(\w+)/(\S+):", dump):
        got[(m.group(2), m.group(3).replace(".", "_"))] = int(m.group(1), 16)
    bad = [f"{k[0]}/{k[1]} want {v:#010x} got {got.get(k, 0):#010x}"
           for k, v in sorted(pinned.items()) if k in real and got.get(k) != v]
    if bad:
        sys.exit("public.xml ids not honoured:\n" + "\n".join(bad))

    os.makedirs(os.path.dirname(a.test_config), exist_ok=True)
    absp = lambda x: os.path.abspath(x)
    # Robolectric 4.18.1 (org.robolectric.internal.DefaultManifestFactory) reads exactly these 3 keys
    with open(a.test_config, "w") as f:
        f.write(f"android_merged_manifest={absp(a.manifest)}\n"
                f"android_resource_apk={absp(apk)}\n"
                f"android_custom_package={app_pkg}\n")
    print(f"aapt: {len(res_dirs)} res dirs, {len(extra)} extra R packages, {len(lines)} pinned ids, "
          f"{len(log)} filtered refs (see {a.out}/filter.log)")

if __name__ == "__main__":
    main()
