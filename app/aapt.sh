#!/usr/bin/env bash
# Builds R (for the app and every AAR package) and the resource table that Robolectric loads,
# with Debian's aapt against Debian's framework-res.apk. $1: the unpacked AARs, $2: target/.
set -euo pipefail
aars=$1
target=$2
app=$(cd "$(dirname "$0")" && pwd)
args=()
packages=()
for dir in "$aars"/*/; do
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${args[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_custom_package=com.brokenpip3.gymbro
PROPS
