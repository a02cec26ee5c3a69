#!/bin/bash
# Build step for the Android parts that Maven does not know (run by the pom in generate-sources):
# puts each unpacked AAR's classes on the class path, makes R for the app and every AAR with aapt,
# and writes the resource package and test_config.properties that Robolectric reads.
# Usage: android.sh <target dir> <framework-res.apk>
set -euo pipefail
target="$1"
framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# each AAR unpacked into target/aar/<groupId>.<artifactId>/
for file in "$target"/aar-files/*.aar; do
    dir="$aars/$(basename "$file" .aar)"
    if [ ! -f "$dir/.unpacked" ] || [ "$file" -nt "$dir/.unpacked" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$file" -d "$dir" && touch "$dir/.unpacked"
    fi
done

res_args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
    name="$(basename "$dir")"
    # androidx.test:monitor is a test library: its classes go to the test class path only
    out="$target/classes"
    [ "$name" = androidx.test.monitor ] && out="$target/test-classes"
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
    [ "$name" = androidx.test.monitor ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

extra="$(IFS=:; echo "${packages[*]}")"
mkdir -p "$target/merged-assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -A "$target/merged-assets" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$target/merged-assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.dorsanor.app
PROPS
