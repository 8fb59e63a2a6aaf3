#!/bin/sh
# Android resources + AAR wiring for a plain Maven build (called by the pom in generate-sources,
# after maven-dependency-plugin has copied every AAR to target/aar/<artifactId>-<version>.aar).
#  1. unpacks each AAR into target/aars/<name>/ and rewrites AAPT2-only resource syntax for aapt v1;
#  2. unzips every AAR's classes.jar (+ libs/*.jar) into target/classes, so kotlinc, javac and
#     surefire all see them (target/classes is on every class path);
#  3. links app + AAR resources with aapt v1: R.java for the app and for every AAR package
#     (--extra-packages) into target/generated-sources/r, and target/app-resources.ap_ for
#     Robolectric (see src/test/resources/com/android/tools/test_config.properties).
# Needs: apt-get install aapt android-framework-res (and unzip), a JDK (for tools/InlineAaptAttr.java).
set -eu
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # API 29
mkdir -p "$T/classes" "$T/aars" "$T/generated-sources/r"
for f in "$T"/aar/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  [ -d "$d/res" ] || continue
  # API 30+ qualifiers use attrs/colors unknown to the API 29 framework-res: drop them
  find "$d/res" -maxdepth 1 -type d -name '*-v3[0-9]' -exec rm -rf {} +
  # AAPT2 <macro> (material >= 1.9): inline @macro/NAME, then drop the definitions
  grep -rho '<macro name="[^"]*">[^<]*</macro>' "$d/res" \
    | sed 's|<macro name="\([^"]*\)">\([^<]*\)</macro>|s#@macro/\1\\b#\2#g|' > "$d/macros.sed" || true
  if [ -s "$d/macros.sed" ]; then
    grep -rl '@macro/' "$d/res" | xargs -r sed -i -f "$d/macros.sed"
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<macro name="[^"]*">[^<]*</macro>||g' {} +
  fi
  # AAPT2 inline <aapt:attr> resources (material >= 1.9) -> separate resource files
  F=$(grep -rl 'aapt:attr' "$d/res" || true)
  [ -z "$F" ] || java tools/InlineAaptAttr.java $F
  # more AAPT2-only syntax: <id name=".."/>, format= on android: attrs, <dimen>N%</dimen>,
  # android:lStar (API 31) in styleables, forward @id/ references in layouts (aapt v1 needs @+id/)
  find "$d/res" -path '*/values*/*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
    -e 's|<attr name="android:lStar"/>||g' \
    -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
done
RES="" PKGS=""
for d in "$T"/aars/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  [ -d "${d}res" ] && RES="$RES -S ${d}res"
  # an R class only for libraries that have resources (non-empty R.txt)
  if [ -s "${d}R.txt" ] || { [ ! -f "${d}R.txt" ] && [ -d "${d}res" ]; }; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
set -x
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $RES -I "$FW" \
  --extra-packages "${PKGS#:}" -J "$T/generated-sources/r" -F "$T/app-resources.ap_"
set +x
# core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar (stripped above): alias it to
# the library's own ColorStateListItem_lStar so the field exists (NoSuchFieldError otherwise).
# Also drop aapt's javadoc from the R.java files (~5x smaller, much faster javac).
find "$T/generated-sources/r" -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\//d' \
  -e 's/^\( *public static final int \)ColorStateListItem_lStar = \([0-9]*\);/&\n\1ColorStateListItem_android_lStar = \2;/' {} +
