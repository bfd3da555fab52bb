#!/usr/bin/env bash
# Unpacks the AAR dependencies, makes R with Debian's aapt and writes Robolectric's config.
# Called by Maven in generate-sources: build-res.sh BASEDIR TARGET APP_PACKAGE
set -euo pipefail
BASE=$1 T=$2 APP_PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aars/x"

resdirs=() pkgs=()
unpack() { # unpack AAR into x/NAME, jars into the given classes dir
  local aar=$1 dest=$2 name d
  name=$(basename "$aar" .aar); d="$T/aars/x/$name"
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$aar" -d "$d"; fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
  true
}
for aar in "$T"/aars/main/*.aar; do
  unpack "$aar" "$T/classes"
  d="$T/aars/x/$(basename "$aar" .aar)"
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  fi
done
for aar in "$T"/aars/all/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# first -S wins; library res dirs are overlays (--auto-add-overlay lets them add new resources)
rm -rf "$T/r.tmp"; mkdir -p "$T/r.tmp"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${resdirs[@]}" \
  -I "$FW" \
  -J "$T/r.tmp" --custom-package "$APP_PKG" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# copy only changed R.java files, so an unchanged R does not force javac to recompile everything
(cd "$T/r.tmp" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$T/r.tmp/$f" "$T/generated-sources/r/$f"; then
    mkdir -p "$(dirname "$T/generated-sources/r/$f")"; cp "$T/r.tmp/$f" "$T/generated-sources/r/$f"
  fi
done

# read by org.robolectric.internal.DefaultManifestFactory (Robolectric 4.18.1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
