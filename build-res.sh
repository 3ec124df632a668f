#!/bin/sh
# Unpacks the AAR dependencies (classes into target/aar-classes, res beside) and compiles resources with aapt.
set -e
T=${1:-target}
rm -rf $T/aar $T/aar-classes $T/generated-sources/r; mkdir -p $T/aar $T/generated-sources/r $T/aar-classes $T/test-classes/com/android/tools
S=""; P=""
for a in $T/aars/*.aar; do
  n=$(basename $a .aar); d=$T/aar/$n; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/aar-classes 
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/aar-classes ; done
  # aapt (v1) reads <item type="id"> but not the short <id> tag newer libraries use
  [ -d $d/res ] && find $d/res -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages ${P#:}:com.ixbetra.basiclib:com.ixbetra.componentservice:cn.renneno.share
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.ixbetra.gofly
EOP
