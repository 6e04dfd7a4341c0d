#!/bin/bash
# Helper for building an Android app with Maven (no Android SDK, no Gradle).
#
#   aar-link.sh unpack <aar-files-dir> <unpack-dir> <classes-dir>
#       unzips every *.aar that maven-dependency-plugin:copy-dependencies put in <aar-files-dir>
#       into <unpack-dir>/<name>/ and copies its classes.jar (and libs/*.jar) contents into
#       <classes-dir> (target/classes or target/test-classes), so javac and Surefire see them.
#       A class for which stubs/java holds a stand-in source of the same name is left out, with
#       its inner classes (Name$*.class), so no stand-in overwrites half of a real class.
#
#   aar-link.sh resources <basedir> <unpack-dir> <build-dir> [more:r:packages]
#       links src/main/res plus the res/ of every unpacked AAR with Debian's aapt (v1) against
#       the API-29 framework-res.apk; writes R.java for the app and for each AAR package that
#       code refers to (--extra-packages) into <build-dir>/generated-sources/r, and the binary
#       resource APK (resources.arsc, compiled XML, manifest, assets) to <build-dir>/resources.ap_,
#       which Robolectric loads in BINARY resources mode.
set -euo pipefail
# unzip is ~15x faster than jar xf (one JVM start per archive); jar is the fallback
extract() { # extract <archive> <dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" || [ $? -eq 1 ]  # 1: warning, e.g. empty classes.jar
  else (cd "$2" && jar xf "$1"); fi
}
mode=$1
case "$mode" in
unpack)
  mkdir -p "$3" "$4"
  files=$(realpath "$2"); unpacked=$(realpath "$3"); dest=$(realpath "$4")
  stubs=$(dirname "$(realpath "$0")")/../stubs/java
  drop=()   # unzip -x patterns: each stand-in class and its inner classes
  if [ -d "$stubs" ]; then
    while read -r c; do drop+=("$c.class" "$c\$*.class"); done \
      < <(cd "$stubs" && find . -name '*.java' | sed 's#^\./##; s#\.java$##')
  fi
  shopt -s nullglob
  for aar in "$files"/*.aar; do
    d="$unpacked/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    extract "$aar" "$d"
    # AARs built by AGP 3.x+ hold values XML written for aapt2; make it readable for aapt v1:
    #  <id name="x"/> -> <item type="id" name="x"/>; no format="" on android: attrs in styleables
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
        -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if command -v unzip >/dev/null; then
        { unzip -qo "$j" -d "$dest" ${drop[@]+-x "${drop[@]}"} || [ $? -eq 1 ]; } 2> >(grep -v '^caution: excluded' >&2)
      else
        (cd "$dest" && jar xf "$j") && for c in "${drop[@]}"; do rm -f "$dest"/$c; done
      fi
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  ;;
resources)
  base=$(realpath "$2"); unpacked=$(realpath "$3"); target=$(realpath "$4")
  out=$target/generated-sources/r
  framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  mkdir -p "$out"
  sargs=(-S "$base/src/main/res")     # first -S wins: app resources override libraries'
  pkgs=()
  for d in "$unpacked"/*/; do
    [ -f "${d}AndroidManifest.xml" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
    # an R class only for packages whose R some library class (already in target/classes)
    # or some app source refers to: R.java files are big (one per package, every resource)
    if [ -n "$p" ] && { grep -rqF "${p//.//}/R\$" "$target/classes" \
                        || grep -rqF "$p.R." "$base/src/main/java"; }; then
      pkgs+=("$p")
    fi
    if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then sargs+=(-S "${d}res"); fi
  done
  # aapt v1 wants an id declared before a layout refers to it with @id/ (aapt2 doesn't):
  # declare every id that the AAR resources name, in an extra res dir of lowest priority
  ids=$target/aar-ids/values
  mkdir -p "$ids"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$unpacked"/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u \
      | sed 's#.*#  <item type="id" name="&"/>#'
    echo '</resources>'; } > "$ids/ids.xml"
  sargs+=(-S "$target/aar-ids")
  # optional 5th argument: more R packages (colon-separated), e.g. library modules that
  # are built into this app, or R classes that app code names but no AAR declares
  if [ -n "${5:-}" ]; then IFS=: read -r -a more <<< "$5"; pkgs+=("${more[@]}"); fi
  extra=(); if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"); fi
  assets=()   # Robolectric 4.18 reads assets from the resource APK in binary mode
  if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${sargs[@]}" "${assets[@]}" \
    -I "$framework" \
    "${extra[@]}" \
    -J "$out" \
    -F "$target/resources.ap_"
  ;;
*) echo "usage: $0 unpack|resources ..." >&2; exit 2;;
esac
