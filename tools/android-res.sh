#!/usr/bin/env bash
# Android resource + AAR preparation step, run by exec-maven-plugin in the generate-sources phase.
#
#   1. unpacks every .aar named in the (ordered) classpath files written by
#      maven-dependency-plugin:build-classpath into target/android/aar/<aar>/, and unzips each
#      classes.jar (+ libs/*.jar) into target/classes (runtime AARs) or target/test-classes
#      (test-only AARs such as androidx.test:monitor), so kotlinc, javac and surefire see them;
#   2. copies each AAR's res/ to target/android/aar-res/<aar>/res without the -v30+ qualifier
#      dirs (they only hold API 31+ values such as @android:color/system_accent1_100 that the
#      API-29 framework-res.apk lacks), then aar-res-filter.pl rewrites what Debian's aapt 1
#      (Android 10) rejects in aapt2-era resources (macros, <id>, % dimens, android:lStar, ...);
#   3. runs `aapt package` once over app res + library res (app first = highest priority):
#        target/generated-sources/aapt/<app package>/R.java
#        target/android/resources.ap_   (binary manifest + resources.arsc + res/ + assets/,
#                                        Robolectric's android_resource_apk)
#      and copies the text manifest to target/android/AndroidManifest.xml
#      (Robolectric's android_merged_manifest);
#   4. lib-r.pl writes a small R.java per library package from its R.txt, pointing at the app R
#      (what AGP does; aapt --extra-packages would emit a full 45k-line copy per package).
#
# Skips all work when nothing it reads has changed since the last run (target/android/.stamp).
# Needs bash, unzip, perl (all in the base image) and `apt-get install aapt android-framework-res`.
set -euo pipefail

basedir=$1           # ${project.basedir}
build=$2             # ${project.build.directory}
main_cp=$3           # file with ':'-separated runtime classpath (AARs + jars), in Maven order
test_cp=$4           # file with ':'-separated test classpath
framework=${5:-/usr/share/android-framework-res/framework-res.apk}
extra_aapt_args=${6:-}

manifest=$basedir/src/main/AndroidManifest.xml
appres=$basedir/src/main/res
assets=$basedir/src/main/assets
out=$build/android
gen=$build/generated-sources/aapt
classes=$build/classes
testclasses=$build/test-classes

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-res.sh: $framework not found (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$out" "$gen" "$classes" "$testclasses"

# ---- up-to-date check ---------------------------------------------------------------------
stamp_now=$( {
  cat "$main_cp" "$test_cp"; echo; echo "$extra_aapt_args"
  sha1sum "$0" "$manifest" "$basedir"/stubs/r/*.txt
  for d in "$appres" "$assets"; do
    if [ -d "$d" ]; then find "$d" -type f -printf '%P %s %T@\n' | sort; fi
  done
} | sha1sum | cut -d' ' -f1)
if [ -f "$out/.stamp" ] && [ "$(cat "$out/.stamp")" = "$stamp_now" ] \
   && [ -f "$out/resources.ap_" ] && [ -f "$classes/.aar-classes" ] && [ -f "$testclasses/.aar-classes" ]; then
  echo "android-res.sh: up to date"
  exit 0
fi
rm -f "$out/.stamp"

aars_of() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
mapfile -t main_aars < <(aars_of "$main_cp")
mapfile -t test_aars < <(aars_of "$test_cp")

unpack() { # $1 = aar file, $2 = classes dir
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  fi
  return 0
}

declare -A is_main=()
for a in "${main_aars[@]}"; do is_main[$(basename "$a")]=1; unpack "$a" "$classes"; done
for a in "${test_aars[@]}"; do [ -n "${is_main[$(basename "$a")]:-}" ] || unpack "$a" "$testclasses"; done
echo "${#main_aars[@]} runtime AARs" > "$classes/.aar-classes"
echo "${#test_aars[@]} test AARs" > "$testclasses/.aar-classes"

# ---- resources ----------------------------------------------------------------------------
# attrs the framework we compile against knows (spec lines of `aapt dump resources`)
fw_attrs=$out/framework-attrs.txt
if [ ! -s "$fw_attrs" ] || [ "$framework" -nt "$fw_attrs" ]; then
  aapt dump resources "$framework" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
    | sed 's#.*android:attr/##' | sort -u > "$fw_attrs"
fi

rm -rf "$out/aar-res"; mkdir -p "$out/aar-res"
res_args=()
packages=()
for a in "${main_aars[@]}"; do
  name=$(basename "$a" .aar)
  dir=$out/aar/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && packages+=("$pkg=$dir/R.txt")
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  dst=$out/aar-res/$name/res
  mkdir -p "$dst"
  for qdir in "$dir"/res/*/; do
    q=$(basename "$qdir")
    if [[ $q =~ -v([0-9]+)$ ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then continue; fi
    cp -r "$qdir" "$dst/$q"
  done
  res_args+=(-S "$dst")
done

# android: attributes used by the library resources but unknown to the framework
grep -rhoE '(name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=)' "$out/aar-res" 2>/dev/null \
  | sed -E 's/name="android:([A-Za-z0-9_]+)"/\1/; s/android:([A-Za-z0-9_]+)=/\1/' | sort -u > "$out/used-attrs.txt" || true
mapfile -t unknown < <(comm -23 "$out/used-attrs.txt" "$fw_attrs" | grep -vE '^[A-Z]' || true)
if [ ${#unknown[@]} -gt 0 ]; then
  echo "android-res.sh: android: attributes unknown to $(basename "$framework"), rewritten in library resources: ${unknown[*]}"
fi
perl "$(dirname "$0")/aar-res-filter.pl" "$out/aar-res" --unknown "${unknown[@]}"

# R classes of the stand-ins in stubs/ (stubs/r/<package>.txt in R.txt form)
for t in "$basedir"/stubs/r/*.txt; do
  [ -f "$t" ] && packages+=("$(basename "$t" .txt)=$t")
done

rm -rf "$gen"; mkdir -p "$gen"
asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")
app_res_args=()
[ -d "$appres" ] && app_res_args=(-S "$appres")

# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" \
  "${app_res_args[@]}" "${res_args[@]}" "${asset_args[@]}" \
  -J "$gen" -F "$out/resources.ap_" $extra_aapt_args

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
perl "$(dirname "$0")/lib-r.pl" "$gen" "$gen/${app_pkg//.//}/R.java" "${packages[@]}"

cp "$manifest" "$out/AndroidManifest.xml"
echo "$stamp_now" > "$out/.stamp"
echo "android-res.sh: R.java for $app_pkg + ${#packages[@]} library R.txt files; $(du -h "$out/resources.ap_" | cut -f1) resource apk"
