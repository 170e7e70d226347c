#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied, puts their
# classes on the class path, links all resources with Debian's aapt 1 (making R for the app and
# every library package) and builds the native stand-in from stubs/native.
# Usage: build/prepare.sh <build directory> <java.home>
set -euo pipefail
bd=$1; jhome=$2
cd "$(dirname "$0")/.."
mkdir -p "$bd/aar-unpacked" "$bd/classes" "$bd/generated-sources/r" "$bd/native"
res_args=(); pkgs=()
for aar in "$bd"/aar/*.aar; do
  dir="$bd/aar-unpacked/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # aapt 1 rejects <id name="x"/>
    [ -d "$dir/res/values" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$bd/classes"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$bd/generated-sources/r" \
  -F "$bd/resources.ap_" --extra-packages "$extra"
gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" -o "$bd/native/libnative-sd-realm.so" stubs/native/*.c
