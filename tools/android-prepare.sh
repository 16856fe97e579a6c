#!/usr/bin/env bash
# Android "build steps" that Maven can't do by itself. Run by exec-maven-plugin in generate-sources,
# from the project basedir, after maven-dependency-plugin copied every resolved aar to target/aars/.
#  1. explode each aar; put its classes.jar (+ libs/*.jar) contents into target/classes, which is the
#     first entry of every Maven compile/test classpath (javac, kotlinc, surefire) -> no system scope needed
#  2. compile app res + all aar res with aapt v1 against Debian's framework-res.apk:
#       R.java for the app package (aapt) and every library package (tools/gen_lib_r.py from R.txt)
#                                                             -> target/generated-sources/r
#       resource apk for Robolectric                          -> target/resources.ap_
#  3. write com/android/tools/test_config.properties for Robolectric's binary-resources mode
# Usage: tools/android-prepare.sh <app.package>
set -euo pipefail
PKG="$1"
BASE="$(pwd)"
T="$BASE/target"
AARS="$T/aars"
EXP="$T/aar-exploded"
GEN="$T/generated-sources/r"
CLASSES="$T/classes"
TCFG="$T/generated-test-resources/android/com/android/tools"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"
MANIFEST="$BASE/src/main/AndroidManifest.xml"

command -v "$AAPT" >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "need Debian packages: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$CLASSES" "$TCFG"

# the sources that are built: src/main/java less the first-commit files listed in left-out.txt
SRCB="$T/src-build"; rm -rf "$SRCB"; mkdir -p "$SRCB" "$BASE/stubs"
sed -n 's#^src/main/java/\([^ :]*\).*#\1#p' "$BASE/left-out.txt" > "$T/left-out.paths"
(cd "$BASE/src/main/java" && find . -type f | sed 's#^\./##' | { grep -vxFf "$T/left-out.paths" || true; } | tar -cf - -T -) | tar -C "$SRCB" -xf -

rawres=()      # library res dirs (need sanitizing for aapt v1)
libres=()      # -S args for sanitized library res dirs
shopt -s nullglob
for aar in "$AARS"/*.aar; do
  name="$(basename "$aar" .aar)"; d="$EXP/$name"
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$CLASSES"; fi
  done
  [ -d "$d/res" ] && rawres+=("$d/res")
done

# aapt v1 + API 29 framework-res can't digest some aar res: make fixed copies (tools/sanitize_res.py)
FWLIST="$T/framework-public.txt"
[ -s "$FWLIST" ] || "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\): flags=0x4.*/\1/p' > "$FWLIST"
if [ ${#rawres[@]} -gt 0 ]; then
  while read -r r; do libres+=(-S "$r"); done < <(python3 "$BASE/tools/sanitize_res.py" "$FWLIST" "$T/aar-res" "${rawres[@]}")
fi

args=(package -f -m --auto-add-overlay
      -M "$MANIFEST" -I "$FRAMEWORK_RES"
      -S "$BASE/src/main/res" "${libres[@]}"
      -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
echo "aapt ${args[*]}" > "$T/aapt-cmdline.txt"
"$AAPT" "${args[@]}"
# library R classes from each aar's R.txt + the app R.txt (aapt --extra-packages would be ~2 MB each)
python3 "$BASE/tools/gen_lib_r.py" "$T/R.txt" "$GEN" "$PKG" "$EXP"/*/

cat > "$TCFG/test_config.properties" <<CFG
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
CFG
rm -f "$CLASSES/META-INF/MANIFEST.MF"
echo "android-prepare: $(ls "$AARS"/*.aar | wc -l) aars, R.java in $GEN, resource apk $T/resources.ap_"
