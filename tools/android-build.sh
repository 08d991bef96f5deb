#!/usr/bin/env bash
# Android parts of the Maven build (generate-sources): unpacks the AARs' classes onto the class
# paths, compiles and links the resources with Debian's aapt2 (R for the app and for every library,
# target/resources.ap_ for Robolectric) and pins the ids of ViewIds.java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar/x $T/res $T/generated-sources/r

unpack() { # aar, classes folder
  local d=$T/aar/x/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null || true
    done
    touch "$d/.done"
  fi
}

pkgs=(); libs=()
for aar in $T/aar/main/*.aar; do
  unpack "$aar" $T/classes
  d=$T/aar/x/$(basename "$aar" .aar)
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$d/res.zip" ] || aapt2 compile --dir "$d/res" -o "$d/res.zip"
    libs+=(-R "$d/res.zip")
  fi
done
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

# The ids keep the numbers that ViewIds.java gives them.
mkdir -p $T/res/ids/values
{ echo '<resources>'
  sed -nE 's/.*public static final int ([A-Za-z0-9_]+) = ([0-9]+);.*/\1 \2/p' src/main/java/app/resources/ids/ViewIds.java |
    while read -r n v; do printf '<public type="id" name="%s" id="0x%08x"/>\n' "$n" "$v"; done
  echo '</resources>'; } > $T/res/ids/values/public.xml
aapt2 compile --dir $T/res/ids -o $T/res/ids.zip
aapt2 compile --dir src/main/res -o $T/res/app.zip

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link -o $T/resources.ap_ --manifest src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  --java $T/generated-sources/r --auto-add-overlay \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.evnedor.consultant | paste -sd:)" \
  "${libs[@]}" -R $T/res/app.zip -R $T/res/ids.zip

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.evnedor.consultant
PROPS
