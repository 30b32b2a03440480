#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, and compiles the resources with Debian's aapt.
# Usage: build/aapt.sh TARGET_DIR FRAMEWORK_RES_APK (run by Maven in generate-sources)
# - the app's AARs (TARGET/aar/main) put their classes into TARGET/classes, the tests' ones
#   (TARGET/aar/test) into TARGET/test-classes;
# - aapt writes R for the app and each library into TARGET/generated-sources/r, and the resource
#   apk into TARGET/resources.ap_, which Robolectric loads through test_config.properties.
set -euo pipefail
target=$1 framework=$2

unpack() { # AAR_DIR CLASSES_DIR
  local aar dir jar
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [[ -e $aar ]] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [[ -e $jar ]]; then (cd "$2" && jar xf "$jar"); fi
    done
  done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

res=() packages=()
for dir in "$target"/aar/main/*/; do
  [[ -d $dir/res ]] || continue
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velrito.civilengineering
EOF
