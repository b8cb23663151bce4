#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: unpacks every AAR that
# maven-dependency-plugin copied, makes its resources readable to Debian's aapt,
# compiles the app's resources with aapt (R classes for the app and each AAR package,
# and the resource APK Robolectric loads), and puts the AARs' classes on the classpath.
# Usage: build/android.sh <work dir> <framework-res.apk>
set -euo pipefail
D=$1
FRAMEWORK=$2
CLASSES=target/classes
TEST_CLASSES=target/test-classes
rm -rf "$D/aar" "$D/r" "$D/app-r"
mkdir -p "$D/aar" "$D/r" "$D/app-r" "$CLASSES" "$TEST_CLASSES"

res_args=()
packages=()
for f in "$D"/aars/*.aar; do
    n=$(basename "$f" .aar)
    a="$D/aar/$n"
    unzip -qo "$f" -d "$a"
    if [ -d "$a/res" ]; then
        # this aapt wants <item type="id">, no format on android: attrs and @+id in layouts
        find "$a/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$a/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
        res_args+=(-S "$a/res")
    fi
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
    case "$n" in
        com.sothree.*) ;;  # rewritten by jarjar in the pom
        androidx.test*) out=$TEST_CLASSES ;;
        *) out=$CLASSES ;;
    esac
    if [[ "$n" != com.sothree.* ]]; then
        [ -f "$a/classes.jar" ] && unzip -qo "$a/classes.jar" -d "$out"
        for j in "$a"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    --min-sdk-version 21 --target-sdk-version 29 \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" -A src/main/assets \
    --extra-packages "$extra" -J "$D/r" -F "$D/resources.ap_"

# the app's R is committed (src/main/java/.../R.java); aapt's copy is kept aside for the check
mv "$D/r/com/ixsalix/quranclouds/R.java" "$D/app-r/R.java"
