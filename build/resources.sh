#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, then builds R and the resource package
# (target/resources.ap_, read by Robolectric) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar/unpacked
GEN=$T/generated-sources/r
rm -rf "$X" "$T/res" "$GEN"
mkdir -p "$X" "$T/res" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

appId=$(grep -oP 'APPLICATION_ID = "\K[^"]+' src/main/java/com/example/myapplicationkotlin/BuildConfig.java)
packages=$appId
libres=()

for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  # The test copy holds every AAR; only the test scope's own go on to the test class path.
  case $aar in */test/*) [ -f "$T/aar/main/$(basename "$aar")" ] && continue ;; esac
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  case $aar in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  case $aar in */test/*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects <id name=…/> in library values and a format on android: attributes.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    libres+=(-S "$d/res")
    packages+=:$(grep -oP 'package="\K[^"]+' "$d/AndroidManifest.xml")
  fi
done

# aapt v1 has no navigation type: each graph becomes xml/navigation_X plus a navigation alias.
cp -r src/main/res/. "$T/res/"
if [ -d "$T/res/navigation" ]; then
  mkdir -p "$T/res/xml" "$T/res/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    for f in "$T"/res/navigation/*.xml; do
      n=$(basename "$f" .xml)
      mv "$f" "$T/res/xml/navigation_$n.xml"
      echo "<item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>"
    done
    echo '</resources>'
  } > "$T/res/values/navigation_graphs.xml"
  rmdir "$T/res/navigation"
fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$T/res" "${libres[@]}" -A src/main/assets \
  -J "$GEN" --extra-packages "$packages" \
  -F "$T/resources.ap_"

echo "android_resource_apk=$(pwd)/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
