#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR dependency on the
# classpath, then compiles the resources with Debian's aapt into R.java and a resources apk that
# Robolectric loads. Arguments: the target folder and android-all's jar.
set -euo pipefail
T=$1; ALL=$2; FW=/usr/share/android-framework-res/framework-res.apk
A=$T/aar; GEN=$T/generated-sources/r
rm -rf "$A" "$GEN"; mkdir -p "$A" "$GEN" "$T/classes" "$T/test-classes/com/android/tools" "$T/tmp"
res=(); pkgs=()
extract() { # aar file, classes folder
  local d=$A/$(basename "$1" .aar)
  [ -d "$d" ] && return 0
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/*' 'module-info.class' -d "$2" 2>/dev/null
    unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
}
for f in $(tr ':' ' ' < "$T/aars-main.txt"); do extract "$f" "$T/classes"; done
for f in $(tr ':' ' ' < "$T/aars-test.txt"); do extract "$f" "$T/test-classes"; done

# framework-res.apk is Android 10: declare the newer android attributes that the AARs use, with
# their real ids from android-all, in a small extra "android" package.
X=$T/fwx; mkdir -p "$X/res/values"
aapt dump resources "$FW" | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$X/have.txt"
unzip -qo "$ALL" 'android/R$attr.class' -d "$X"
javap -constants -cp "$X" 'android.R$attr' | sed -n 's/.*int \([A-Za-z0-9_]*\) = \([0-9-]*\);/\1 \2/p' | sort > "$X/all.txt"
used=$(grep -rhoE 'android:[A-Za-z0-9_]+' "$A"/*/res src/main/res 2>/dev/null | cut -d: -f2 | sort -u)
{
  echo '<resources>'
  for a in $used; do
    grep -qx "$a" "$X/have.txt" && continue
    id=$(awk -v a="$a" '$1 == a {print $2}' "$X/all.txt")
    [ -n "$id" ] || continue
    printf '<attr name="%s"/><public type="attr" name="%s" id="0x%08x"/>\n' "$a" "$a" "$id"
  done
  echo '</resources>'
} > "$X/res/values/attrs.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X/fwx.apk"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "$FW" -I "$X/fwx.apk" -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J "$GEN" -F "$T/resources.ap_" 2>&1 | grep -v 'ResourceType' || true
[ -f "$T/resources.ap_" ]
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.obtezo.fiv\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
