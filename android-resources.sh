#!/usr/bin/env bash
# Run by Maven in generate-sources: puts each AAR's classes in target/classes, makes R for the app
# and every AAR package with aapt, and the resource APK that Robolectric loads.
set -eu
t=target; res=(); pkgs=()
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for a in $t/aar/*.aar; do
  d=$t/aar-unpacked/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.apk" \
  "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
