#!/bin/bash
# Runs in generate-sources, after the AARs are copied to $T/aars/main and $T/aars/test:
#  1. unpacks each AAR to $T/aar/<name>/ and its jars into $T/classes (main) or $T/test-classes (test);
#  2. rewrites the aapt2-only syntax of the AARs' res/ for aapt v1;
#  3. aapt: the app's R.java, R.txt and $T/resources.ap_, which Robolectric loads;
#  4. an R.java for each library package, with its R.txt symbols and the app's ids.
# Usage: aar-aapt.sh <target-dir> <src/main> [framework-res.apk]
set -euo pipefail
export LC_ALL=C
T=$1 MAIN=$2
FW=${3:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r

unz() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

rm -rf "$T/aar" "$T/aapt" "$GEN" "$T/classes" "$T/test-classes"
mkdir -p "$T/aar" "$T/aapt" "$GEN" "$T/classes" "$T/test-classes"
S_ARGS=() LIBS=()
for scope in main test; do
  [ $scope = main ] && out=$T/classes || out=$T/test-classes
  for f in "$T/aars/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar)
    unz "$f" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unz "$j" "$out"; fi
    done
    [ $scope = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      S_ARGS+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && LIBS+=("$d")
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

aapt package -f -m --auto-add-overlay -M "$MAIN/AndroidManifest.xml" -S "$MAIN/res" "${S_ARGS[@]}" \
  -A "$MAIN/assets" -I "$FW" -J "$GEN" --output-text-symbols "$T/aapt" -F "$T/resources.ap_"

for d in "${LIBS[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); v[k] = $0; next }
    FNR == 1  { printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg }
    !(($2 " " $3) in v) { next }
    $2 != t   { if (t != "") print "  }"; t = $2; printf "  public static final class %s {\n    private %s() {}\n", t, t }
              { printf "    public static final %s %s = %s;\n", $1, $3, v[$2 " " $3] }
    END       { if (t != "") print "  }"; print "}" }' \
    "$T/aapt/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done
