#!/bin/sh
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path (target/classes) and links their resources with the app's through
# Debian's aapt into R classes and the resources apk that Robolectric reads.
set -e
cd "$(dirname "$0")"
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res="-S src/main/res"
pkgs=""
for a in $t/aars/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d $t/classes
    done
    if [ -d "$d/res" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $res --extra-packages "${pkgs#:}" \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$t/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.street.map.live.street.view
PROPS
