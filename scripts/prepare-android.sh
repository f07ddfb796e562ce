#!/usr/bin/env bash
# Build step run by maven-antrun-plugin in generate-sources:
#  0. wipe target/classes, target/test-classes and kapt's outputs: the AAR classes are
#     unzipped into target/classes, which kapt then sees; stale generated classes there
#     make Dagger skip regenerating them, and javac's incremental cleanup (target/maven-status) deletes classes kotlinc wrote for files that were Java before;
#  1. unzip every AAR that maven-dependency-plugin copied to target/aars/{main,test}/
#     and put its classes.jar + libs/*.jar contents into target/classes (main)
#     or target/test-classes (test-only AARs);
#  2. run aapt over src/main/res + the main AARs' res/ folders -> R.java for the
#     app package and every AAR package, and target/resources.ap_;
#     (assets of src/main/assets + the AARs are merged into target/merged-assets and packed too);
#  3. write com/android/tools/test_config.properties for Robolectric.
# usage: prepare-android.sh <project.build.directory> <app package> <android-all jar>
set -euo pipefail
T=$(realpath "$1"); PKG=$2; ANDROID_ALL=$3; BASE=$(pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# ---- 0. clean ----------------------------------------------------------------
rm -rf "$T/classes" "$T/test-classes" "$T/kapt-classes" "$T/kaptStubs" "$T/maven-status" \
       "$T/generated-sources/kapt" "$T/generated-sources/kaptKotlin" "$T/generated-test-sources/kapt"

# ---- 1. unpack AARs -------------------------------------------------------
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  mkdir -p "$dest"
  for aar in "$T"/aars/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # a class that both an old support library and AndroidX ship (AIDL stubs, versionedparcelable)
    # keeps AndroidX's newer form
    ow=-o; [[ $(basename "$aar") == com.android.support.* ]] && ow=-n
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q $ow "$j" -d "$dest"; fi
    done
  done
  rm -f "$dest"/META-INF/MANIFEST.MF "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
done

# ---- 2. aapt -----------------------------------------------------------------
W=$T/aapt; A=$T/merged-assets
rm -rf "$W" "$A" "$T/generated-sources/r" "$T/resources.ap_"; mkdir -p "$W/res" "$A" "$T/generated-sources/r"
# names in the API-29 framework, and public ids of the newer framework (android-all = API 35)
"$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' > "$W/fw-names.txt"
javap -constants -cp "$ANDROID_ALL" $(for t in attr color dimen style drawable string integer bool id; do echo "android.R\$$t"; done) \
  | awk '/^public final class android.R\$/ {split($4, a, "$"); t=a[2]}
         /public static final int .* = -?[0-9]+;/ {v=$7; sub(";", "", v); print t, $5, v}' > "$W/android-r.txt"
pairs=(); pkgs=()
for d in "$T"/aars/main/*/; do
  d=${d%/}; n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  # the old support libraries' resources are AndroidX's under the same names (some with other
  # formats, which aapt rejects): their R classes take the AndroidX ones
  [ -d "$d/res" ] && [[ $n != com.android.support.* ]] && pairs+=("$d/res" "$n")
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$A/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$A/"; fi
python3 "$BASE/scripts/fix-res.py" "$W/fw-names.txt" "$W/android-r.txt" "$W/res" "$W/fw-ext/res" \
  "$BASE/src/main/res" app "${pairs[@]}"
# the newer framework resources the libraries use, as a second 'android' package (id 0x01)
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$W/fw-ext/AndroidManifest.xml"
"$AAPT" package -f -x -M "$W/fw-ext/AndroidManifest.xml" -S "$W/fw-ext/res" -F "$W/fw-ext.apk"
resargs=(-S "$W/res/app")
for ((i = 1; i < ${#pairs[@]}; i += 2)); do resargs+=(-S "$W/res/${pairs[i]}"); done
# A library's style <item> that this aapt rejects (e.g. an enum value newer than API 29, such as
# android:windowLayoutInDisplayCutoutMode=always in a values-v30 file) is deleted and aapt re-run;
# any other error, or one in src/main/res, fails the build.
ok=0
for attempt in $(seq 1 20); do
  if "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
      -M "$BASE/src/main/AndroidManifest.xml" \
      -I "$FRAMEWORK" -I "$W/fw-ext.apk" \
      "${resargs[@]}" -A "$A" \
      -J "$T/generated-sources/r" \
      -F "$T/resources.ap_" 2> "$W/aapt.err"; then
    ok=1; break
  fi
  fixed=0
  while IFS=: read -r f l; do
    if [[ $f == "$W/res/"* && $f != "$W/res/app/"* ]] && sed -n "${l}p" "$f" | grep -q '^ *<item name="android:[^"]*">[^<]*</item> *$'; then
      echo "prepare-android: dropped from $f:$l: $(sed -n "${l}p" "$f" | sed 's/^ *//')" >&2
      sed -i "${l}d" "$f"; fixed=1
    fi
  done < <(grep -oE "^$W/res/[^:]+:[0-9]+: error" "$W/aapt.err" | sed 's/: error$//' | sort -t: -k1,1 -k2,2nr -u)
  if [ $fixed = 0 ]; then
    grep -v -E 'entry count inconsistent|beyond type entryCount|is larger than entry count|Package not found for resource #0101' "$W/aapt.err" >&2
    exit 1
  fi
done
[ $ok = 1 ] || { echo "prepare-android: aapt still failing after 20 attempts" >&2; exit 1; }

# R for each AAR package. aapt --extra-packages would copy the whole app R (2.6 MB of
# source here) into every one of the ~90 packages; instead each library R.<type>
# extends the app's R.<type>: the JVM resolves static fields through superclasses.
APP_R=$T/generated-sources/r/${PKG//.//}/R.java
sed -i 's/^    public static final class /    public static class /' "$APP_R"
types=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
# the project's own R packages: each package an R is imported from, and each package whose files
# name a bare R.<type> without importing one
while read -r p; do pkgs+=("$p"); done < <(python3 - "$BASE/src/main/java" "$BASE/stubs" <<'PY'
import os, re, sys
imp = re.compile(r'^import\s+([\w.]+)\.R\b(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
bare = re.compile(r'(?<![\w.])R\.[a-z]+\.\w')
fq = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)+)R\.[a-z]+\.\w')
pkg = re.compile(r'^package\s+([\w.]+)', re.M)
found = set()
for root in sys.argv[1:]:
    for d, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith((".kt", ".java")):
                continue
            t = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            if "R." not in t:
                continue
            found.update(imp.findall(t))
            found.update(m.rstrip(".") for m in fq.findall(t))
            if not imp.search(t) and bare.search(t):
                m = pkg.search(t)
                if m:
                    found.add(m.group(1))
found.discard("android")
print("\n".join(sorted(found)))
PY
)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$PKG" ] && continue
  mkdir -p "$T/generated-sources/r/${p//.//}"
  { echo "package $p;"
    echo "/** Generated by scripts/prepare-android.sh: the merged resources of $PKG. */"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $PKG.R.$t { private $t() {} }"; done
    echo "}"; } > "$T/generated-sources/r/${p//.//}/R.java"
done

# ---- 3. Robolectric config ----------------------------------------------------
mkdir -p "$T/generated-test-resources/robolectric/com/android/tools"
cat > "$T/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$A
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
