#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after dependency:copy-dependencies filled
# target/aars/main (compile+runtime AARs) and target/aars/all (all scopes), and dependency:copy
# put kotlin-android-extensions and ASM into target/tools.
#  1. unpacks every AAR; its classes.jar (+ libs/*.jar) go into target/aar-classes (test-only AARs
#     into target/aar-test-classes), copied on into target/classes (target/test-classes);
#  2. aapt: R.java for the app, every AAR package and the extra packages ($4) + target/resources.ap_;
#  3. test_config.properties for Robolectric;
#  4. kotlin-android-extensions jar relocated for the non-embeddable compiler.
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; EXTRA_PKGS=$4
FW=/usr/share/android-framework-res/framework-res.apk
TOOLS=$OUT/tools; EXP=$OUT/aar-exploded; GEN=$OUT/generated-sources/r
ASMCP=$TOOLS/asm.jar:$TOOLS/asm-commons.jar
rm -rf "$OUT/aar-classes" "$OUT/aar-test-classes"
mkdir -p "$EXP" "$OUT/aar-classes" "$OUT/aar-test-classes" "$OUT/classes" "$OUT/test-classes" "$GEN"

unpack() {  # $1 = aar, $2 = class output dir; prints the exploded dir
  local aar=$1 dest=$2 name d j
  name=$(basename "$aar" .aar); d=$EXP/$name
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$dest"
  done
  echo "$d"
}

res_args=(); pkgs=(${EXTRA_PKGS//:/ })
for aar in "$OUT"/aars/main/*.aar; do
  d=$(unpack "$aar" "$OUT/aar-classes")
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for aar in "$OUT"/aars/all/*.aar; do   # test-scope-only AARs (e.g. androidx.test:monitor)
  [ -f "$OUT/aars/main/$(basename "$aar")" ] || unpack "$aar" "$OUT/aar-test-classes" >/dev/null
done

# some classes.jar entries carry mode 000; kotlinc must not find library classes inside its own -d
# directory (nested classes then fail to resolve), so it reads aar-classes/ while javac and surefire
# see copies in classes/ and test-classes/
chmod -R u+rwX,go+rX "$OUT/aar-classes" "$OUT/aar-test-classes"
cp -a "$OUT/aar-classes/." "$OUT/classes/"
cp -a "$OUT/aar-test-classes/." "$OUT/test-classes/"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$extra" -F "$OUT/resources.ap_"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS

java -cp "$ASMCP" "$BASE/tools/Relocate.java" "$BASE/tools/unshade-kae.rules" \
  "$TOOLS/kotlin-android-extensions.jar" "$TOOLS/kotlin-android-extensions-unshaded.jar"
