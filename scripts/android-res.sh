#!/usr/bin/env bash
# Android build steps that Maven lacks, run in generate-sources (pom.xml): jetifies the AARs built on
# com.android.support, puts every AAR's classes on the class path, and has Debian's aapt make R (for
# the app and each library with resources) and the resource package that Robolectric reads
# (test_config.properties).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
target=${1:-$root/target}
aar=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk

# material-dialogs, its progress bar and materialdatetimepicker are built on com.android.support:
# rewrite them to AndroidX, then unpack them beside the other AARs.
for lib in "$target"/support/*.aar; do
    name=$(basename "$lib" .aar)
    if [ ! -f "$target/jetifier/$name.aar" ]; then
        java -cp "$target/jetifier/*" "$here/Jetify.java" "$lib" "$target/jetifier/$name.aar"
    fi
    mkdir -p "$aar/$name" && unzip -qo "$target/jetifier/$name.aar" -d "$aar/$name"
done

for lib in "$target"/aars/*.aar; do
    name=$(basename "$lib" .aar)
    mkdir -p "$aar/$name" && unzip -qo "$lib" -d "$aar/$name"
done

# The test-only AARs' classes go to the test class path.
mkdir -p "$target/test-classes"
for lib in "$target"/aars-test/*.aar; do
    unzip -qo -p "$lib" classes.jar > "$target/aar-test.jar"
    unzip -qo "$target/aar-test.jar" -d "$target/test-classes" -x 'META-INF/*'
done

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=() packages=()
for dir in "$aar"/*/; do
    dir=${dir%/}
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt knows ids only in their long form.
        sed -i 's|<id name=|<item type="id" name=|' "$dir"/res/values*/*.xml
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

# The app's assets, and those the libraries bring (materialdatetimepicker's fonts).
mkdir -p "$target/assets" && cp -r "$root/src/main/assets/." "$target/assets/"
for dir in "$aar"/*/assets; do
    if [ -d "$dir" ]; then cp -r "$dir/." "$target/assets/"; fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
    -A "$target/assets" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.talnevo.bus
PROPS
