#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes where javac and the tests find them, and has aapt2 compile
# src/main/res with the AARs' resources into target/resources.ap_ and the R classes.
# Usage: bash aar.sh <target dir>
set -euo pipefail
target=$1
aars=$target/aar
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# classes.jar (and any libs/*.jar) of each AAR, unzipped into the given classes folder
unpack() {
    local aar=$1 dir=$2 classes=$3
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    return 0
}

flat=$target/aar/flat
rm -rf "$flat" && mkdir -p "$flat"
overlays=() packages=()
for aar in "$aars"/main/*.aar; do
    dir=${aar%.aar}
    unpack "$aar" "$dir" "$target/classes"
    if [ -d "$dir/res" ]; then
        zip=$flat/$(basename "$dir").zip
        aapt2 compile --dir "$dir/res" -o "$zip"
        overlays+=(-R "$zip")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$aars"/test/*.aar; do
    unpack "$aar" "${aar%.aar}" "$target/test-classes"
done

# The app's own resources come last, so that they override the AARs'.
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link --auto-add-overlay "${overlays[@]}" -R "$flat/app.zip" \
    --manifest "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --java "$target/generated-sources/r" \
    -o "$target/resources.ap_" \
    --custom-package org.cocos2dx.javascript \
    --extra-packages "$extra"
