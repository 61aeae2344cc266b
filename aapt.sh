#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the AARs
# to target/aar/<scope>/. Needs Debian's aapt, android-framework-res and unzip.
set -euo pipefail
cd "$(dirname "$0")"
T=target X=target/aar-x PKG=com.syneza.christmas.lights
rm -rf $X $T/r-src && mkdir -p $X $T/r-src $T/classes $T/test-classes/com/android/tools
res=() pkgs=()
for aar in $T/aar/*/*.aar; do
  d=$X/$(basename $aar .aar) out=$T/classes
  [[ $aar == $T/aar/test/* ]] && out=$T/test-classes
  unzip -qo $aar -d $d
  # AAR code onto the class path: classes.jar (and any libs/*.jar) unpacked into target/(test-)classes
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  # Libraries with resources need their R class: merge their res and name them in --extra-packages
  if [ -s $d/R.txt ] && [ -d $d/res ]; then
    res+=(-S $d/res) pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  fi
done
# aapt2-only syntax that Debian's aapt (v1) rejects: <id name="x"/> becomes <item type="id" name="x"/>.
# core >= 1.7 declares android:lStar (API 31), unknown to API 29 framework-res: make it a local attr,
# so R.styleable.ColorStateListItem_android_lStar still exists (it is just never set).
sed -i -e 's/<id name=/<item type="id" name=/' \
  -e 's/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/' $X/*/res/values*/*.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -m -J $T/r-src --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/r-src -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
