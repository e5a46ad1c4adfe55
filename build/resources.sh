#!/usr/bin/env bash
# Puts the classes of every AAR (listed in target/aars.txt by the dependency plugin) on the
# class path: target/classes, or target/test-classes for the test-only androidx ones.
# Then Debian's aapt makes R.java for the app and for every library with resources, and
# the resource package Robolectric reads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aars"
res=(-S src/main/res)
pkgs=()
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  art=$(dirname "$(dirname "$aar")")
  d="$T/aars/$(basename "$art")-$(basename "$(dirname "$art")")"
  out="$T/classes"
  case "$aar" in */androidx/*) out="$T/test-classes" ;; esac
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out" || true; fi
    done
    rm -rf "$out/META-INF"
  fi
  [ "$out" = "$T/test-classes" ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
