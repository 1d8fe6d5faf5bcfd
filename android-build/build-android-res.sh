#!/usr/bin/env bash
# Builds the Android parts of this app with plain Maven (no Gradle, no Android SDK).
# Called by Maven (maven-antrun-plugin) in generate-sources, after maven-dependency-plugin
# has written the ordered lists of resolved AAR files (build-classpath, includeTypes=aar):
#   $OUT/aar/main.txt : compile+runtime scope AARs  -> classes into target/classes, res into aapt
#   $OUT/aar/test.txt : test-only AARs (androidx.test:monitor, ...) -> classes into target/test-classes
# Then: patches the AARs' aapt2-era XML so aapt1 takes it (ResFix.java fix), runs Debian's aapt
# (API 29 framework-res) over app res + every AAR's res -> R.java of the app + resources.ap_,
# writes R.java for every library package from its R.txt (ResFix.java r), and writes Robolectric's
# com/android/tools/test_config.properties into target/test-classes.
# Needs: bash, unzip, aapt + android-framework-res (apt-get), a JDK 11+ (source launcher).
#
# usage: build-android-res.sh <basedir> <build-dir> <framework-res.apk> <app-package>
set -euo pipefail
BASE=$1; OUT=$2; FW=$3; APP_PKG=$4
MAIN=$BASE/src/main
AAR=$OUT/aar
EXPLODED=$AAR/exploded
GEN=$OUT/generated-sources/aapt
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "framework-res.apk not found at $FW: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$CLASSES" "$TEST_CLASSES"

# explode <list-file> <classes-dest>: unzip each AAR (in class-path order) and its jars
explode() {
  local list=$1 dest=$2 i=0 aar d
  [ -s "$list" ] || return 0
  while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    i=$((i+1))
    d=$EXPLODED/$(basename "$list" .txt)-$(printf %03d $i)-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    echo "$d"
  done < <(tr ':' '\n' < "$list")
}

MAIN_DIRS=$(explode "$AAR/main.txt" "$CLASSES")
explode "$AAR/test.txt" "$TEST_CLASSES" >/dev/null
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/META-INF/versions" "$CLASSES/module-info.class" \
       "$TEST_CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/versions" "$TEST_CLASSES/module-info.class"

# aapt: app res first (highest priority), then the AARs in class-path order
# (Maven's order: dependents before their dependencies).
RES_ARGS=()
[ -d "$MAIN/res" ] && RES_ARGS+=(-S "$MAIN/res")
LIB_RES=()
for d in $MAIN_DIRS; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); LIB_RES+=("$d/res"); fi
done

# AAR resources were compiled for aapt2: make aapt1 accept them
JAVA=${JAVA:-java}
TOOL=$(dirname "$0")/ResFix.java
if [ ${#LIB_RES[@]} -gt 0 ]; then "$JAVA" "$TOOL" fix "${LIB_RES[@]}"; fi

ASSET_ARGS=()
[ -d "$MAIN/assets" ] && ASSET_ARGS+=(-A "$MAIN/assets")

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" \
  --output-text-symbols "$AAR" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null

# R classes of the library packages: only each library's own R.txt symbols, with the app's ids
# (instead of aapt --extra-packages, which copies all ~9000 symbols into every package)
"$JAVA" "$TOOL" r "$AAR/R.txt" "$GEN" "$APP_PKG" $MAIN_DIRS

# Robolectric reads this (what AGP writes for unitTests.includeAndroidResources = true)
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MAIN/AndroidManifest.xml
android_merged_assets=$MAIN/assets
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs linked into $OUT/resources.ap_"
