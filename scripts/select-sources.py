#!/usr/bin/env python3
"""Build step (generate-sources): mirror src/main/java into target/build-src as symbolic links,
leaving out every file that out-of-build.txt names, so that kotlinc and javac compile the rest.

out-of-build.txt: one path or pattern a line, relative to src/main/java; '#' starts a comment.
  a/b/C.kt      that file
  a/b/          everything under that folder (so does a/b/**)
  a/*/C*.java   a glob; '*' also crosses '/'
usage: select-sources.py <src/main/java> <out-of-build.txt> <target/build-src>
"""
import fnmatch, os, shutil, sys

src, listing, out = (os.path.abspath(a) for a in sys.argv[1:4])
exact, prefixes, globs = set(), [], []
for line in open(listing) if os.path.exists(listing) else []:
    line = line.split("#", 1)[0].strip()
    if not line:
        continue
    if line.endswith("/**"):
        line = line[:-2]
    if line.endswith("/"):
        prefixes.append(line)
    elif any(c in line for c in "*?["):
        globs.append(line)
    else:
        exact.add(line)
prefixes = tuple(prefixes)

shutil.rmtree(out, ignore_errors=True)
kept = left = 0
for d, _, files in os.walk(src):
    for f in files:
        if not f.endswith((".kt", ".java")):
            continue
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in exact or rel.startswith(prefixes) or any(fnmatch.fnmatchcase(rel, g) for g in globs):
            left += 1
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(d, f), dst)
        kept += 1
print(f"select-sources: {kept} files in the build, {left} on out-of-build.txt")
