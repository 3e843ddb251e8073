#!/usr/bin/env bash
# Android build step (Maven generate-sources): puts each AAR's classes.jar into target/classes and
# makes R for the app and every library with Debian's aapt, plus target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; A=$T/aars; G=$T/generated-sources/r
mkdir -p "$T/classes" "$G" "$T/aar-res"
res=(); pkgs=()
for aar in "$A"/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-res/$n
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    mkdir -p "$d"
    unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/classes"; fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
# AARs that only the tests use (Robolectric's androidx.test) go to target/test-classes
mkdir -p "$T/test-classes"
for aar in "$T"/aars-test/*.aar; do
  if [ ! -f "$A/$(basename "$aar")" ] && [ ! -f "$T/test-classes/.$(basename "$aar")" ]; then
    unzip -q -o -d "$T/aar-test" "$aar" classes.jar && unzip -q -o "$T/aar-test/classes.jar" -d "$T/test-classes" && touch "$T/test-classes/.$(basename "$aar")"
  fi
done
aapt package -f -m -J "$G" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
