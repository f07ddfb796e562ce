#!/usr/bin/env python3
"""Dev-time helper (not run by the build): compute a Gradle-like dependency
closure (highest version wins, AAR type taken from the target POM's packaging,
AndroidX group alignment) for the roots listed in deps.txt and rewrite the
block between '<!-- BEGIN flat deps -->' and '<!-- END flat deps -->' in
pom.xml as explicit dependencies, each with a '*:*' exclusion, so Maven does
no transitive resolution of its own for them.

Why: Maven keeps 'nearest wins', fails on AndroidX's exact ranges
([1.7.0,1.7.0]) and treats typeless POM references to AAR libraries
(e.g. in material's and hilt-android's POMs) as missing .jar files.

deps.txt lines:  <scope> <group>:<artifact>:<version>   (scope: compile|test|pin;
  pin forces a version wherever the artifact appears)
usage: scripts/resolve-deps.py [deps.txt] [pom.xml]   (uses mvn to fetch POMs)
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
# groups whose artifacts are released together (Gradle metadata constraints)
ALIGN = ("androidx.lifecycle", "androidx.activity", "androidx.fragment",
         "androidx.savedstate", "androidx.compose.ui", "androidx.compose.runtime",
         "androidx.compose.foundation", "androidx.compose.animation",
         "androidx.compose.material", "androidx.navigation", "androidx.room",
         "org.jetbrains.kotlinx:kotlinx-coroutines-*", "androidx.core:core-ktx|androidx.core:core",
         "org.jetbrains.kotlin:kotlin-stdlib*")


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -4, "beta": -3, "rc": -2, "m": -5}.get(re.sub(r"\d+", "", q), -1)
            n = re.sub(r"\D", "", q)
            out.append((rank, int(n) if n else 0, q))
    while out and out[-1][0] == 2 and out[-1][1] == 0:
        out.pop()
    return out


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch_poms(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                f"<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
    # -fae: one missing POM must not hide the others
    subprocess.run(["mvn", "-q", "-B", "-fae", f"-Dmaven.repo.local={REPO}",
                    "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"],
                   cwd=d, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for x in gavs:
        if not os.path.exists(pom_path(*x)):
            print(f"WARNING: no POM for {':'.join(x)}", file=sys.stderr)


_cache = {}


def load(g, a, v):
    """-> dict(packaging, props, mgmt{(g,a):v}, deps[(g,a,v,type,scope,optional)])"""
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch_poms([k])
    if not os.path.exists(p):
        _cache[k] = None
        return None
    root = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or "").strip() if e is not None else ""
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pp = load(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        if pp:
            props.update(pp["props"]); mgmt.update(pp["mgmt"])
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    props.update({"project.version": v, "version": v, "project.groupId": g,
                  "pom.version": v, "project.parent.version": t(par, "version")})

    def sub(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    dm = root.find(f"{NS}dependencyManagement/{NS}dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
            if t(d, "scope") == "import":
                b = load(dg, da, dv)
                if b:
                    for kk, vv in b["mgmt"].items():
                        mgmt.setdefault(kk, vv)
            else:
                mgmt[(dg, da)] = dv
    deps = []
    de = root.find(f"{NS}dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or mgmt.get((dg, da), "")
            m = re.match(r"^[\[(]([^,\])]*)", dv)
            if m:  # range: take its lower bound ([1.7.0,1.7.0] -> 1.7.0)
                dv = m.group(1)
            ex = frozenset((sub(t(x, "groupId")), sub(t(x, "artifactId")))
                           for x in d.findall(f"{NS}exclusions/{NS}exclusion"))
            deps.append((dg, da, dv, sub(t(d, "type")), t(d, "scope") or "compile",
                         t(d, "optional") == "true", ex))
    r = {"packaging": t(root, "packaging") or "jar", "props": props, "mgmt": mgmt, "deps": deps}
    _cache[k] = r
    return r


def align_key(g, a):
    for al in ALIGN:
        for x in al.split("|"):
            if ":" not in x:
                hit = g == x
            elif x.endswith("*"):
                hit = f"{g}:{a}".startswith(x[:-1])
            else:
                hit = f"{g}:{a}" == x
            if hit:
                return al
    base = re.sub(r"-(jvm|android)$", "", a)
    if base != a:  # a Kotlin-multiplatform root and its -jvm/-android part go together
        return f"kmp:{g}:{base}"
    return None


PINS = {}


def resolve(roots):
    sel = dict(PINS)
    for g, a, v in roots:
        if (g, a) not in sel or vkey(v) > vkey(sel[(g, a)]):
            sel[(g, a)] = v
    while True:
        changed = False
        seen, queue = set(), [((g, a), frozenset()) for g, a, _ in roots]
        while queue:  # breadth first, like Maven; exclusions are inherited down a path
            ga, excl = queue.pop(0)
            if ga in seen:
                continue
            seen.add(ga)
            pom = load(ga[0], ga[1], sel[ga])
            if not pom:
                continue
            for dg, da, dv, dt, ds, opt, ex in pom["deps"]:
                if ds not in ("compile", "runtime") or opt or not dv:
                    continue
                if any((xg in ("*", dg)) and (xa in ("*", da)) for xg, xa in excl):
                    continue
                if (dg, da) in PINS:
                    pass
                elif (dg, da) not in sel or vkey(dv) > vkey(sel[(dg, da)]):
                    sel[(dg, da)] = dv
                    changed = True
                queue.append(((dg, da), excl | ex))
        # alignment
        groups = {}
        for (g, a) in seen:
            k = align_key(g, a)
            if k:
                groups.setdefault(k, []).append((g, a))
                if k.startswith("kmp:") and (g, k.split(":")[2]) in seen:
                    groups[k].append((g, k.split(":")[2]))
        for k, members in groups.items():
            top = max((sel[m] for m in members), key=vkey)
            for m in members:
                if m not in PINS and sel[m] != top and load(m[0], m[1], top):
                    sel[m] = top
                    changed = True
        if not changed:
            return {ga: sel[ga] for ga in seen}


def main():
    depsfile = sys.argv[1] if len(sys.argv) > 1 else "deps.txt"
    pomfile = sys.argv[2] if len(sys.argv) > 2 else "pom.xml"
    roots = {"compile": [], "test": []}
    for line in open(depsfile):
        line = line.split("#")[0].strip()
        if line:
            s, gav = line.split()
            g, a, v = gav.split(":")[:3]
            if s == "pin":
                PINS[(g, a)] = v
            else:
                roots[s].append((g, a, v))
    fetch_poms(roots["compile"] + roots["test"])
    main_sel = {k: v for k, v in resolve(roots["compile"]).items()}
    all_sel = resolve(roots["compile"] + roots["test"])
    for ga in main_sel:
        if all_sel[ga] != main_sel[ga]:
            print(f"WARNING: test deps raise {ga} {main_sel[ga]} -> {all_sel[ga]}", file=sys.stderr)
    lines = []
    for (g, a), v in sorted(all_sel.items()):
        if not os.path.exists(pom_path(g, a, v)):
            # a POM names a test library as compile, or a version the registry doesn't serve
            print(f"WARNING: dropped {g}:{a}:{v} (not served)", file=sys.stderr)
            continue
        pom = load(g, a, v)
        pk = pom["packaging"] if pom else "jar"
        if pk == "pom":
            continue
        typ = "aar" if pk == "aar" else "jar"
        scope = "" if (g, a) in main_sel else "<scope>test</scope>"
        tt = "<type>aar</type>" if typ == "aar" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"{tt}{scope}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                     f"</exclusion></exclusions></dependency>")
    text = open(pomfile).read()
    new = re.sub(r"(<!-- BEGIN flat deps[^>]*-->\n).*?\n?([ \t]*<!-- END flat deps -->)",
                 lambda m: m.group(1) + "\n".join(lines) + "\n" + m.group(2).lstrip("\n"), text, flags=re.S)
    open(pomfile, "w").write(new)
    print(f"{len(lines)} dependencies ({sum('<type>aar' in l for l in lines)} AARs) written to {pomfile}")


if __name__ == "__main__":
    main()
