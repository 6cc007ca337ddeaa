#!/usr/bin/env bash
# Unpacks each aar: its classes into target/classes, its res/ into the aapt call that makes R and the resource apk.
set -e
cd target
mkdir -p classes generated-sources/r test-classes/com/android/tools
res=() pkgs=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
manifest=$(realpath ../src/main/AndroidManifest.xml)
aapt package -f -m --auto-add-overlay -J generated-sources/r -M "$manifest" -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$manifest" "$(realpath resources.ap_)" \
  > test-classes/com/android/tools/test_config.properties
